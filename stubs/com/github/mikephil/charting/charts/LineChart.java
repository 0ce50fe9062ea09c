// Stand-in for MPAndroidChart's LineChart: draws the data set's entries as a plain line filling the view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private LineData data;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        linePaint.setColor(Color.rgb(0x33, 0x66, 0xCC));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /**
     * These four setters ignore their arguments, whereas MPAndroidChart uses them to limit the
     * visible x and y ranges, to cap value labels and to rescale the y axis.
     */
    public void setVisibleXRange(float minXRange, float maxXRange) {
    }

    public void setMaxVisibleValueCount(int count) {
    }

    public void setVisibleYRange(float minYRange, float maxYRange, YAxis.AxisDependency axis) {
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LineDataSet set = data == null ? null : data.getDataSet();
        List<Entry> entries = set == null ? null : set.getValues();
        // With no data nothing is drawn, whereas MPAndroidChart draws its no-data text.
        if (entries == null || entries.isEmpty()) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE;
        float minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Entry e : entries) {
            minX = Math.min(minX, e.getX());
            maxX = Math.max(maxX, e.getX());
            minY = Math.min(minY, e.getY());
            maxY = Math.max(maxY, e.getY());
        }
        float half = linePaint.getStrokeWidth() / 2;
        float left = getPaddingLeft() + half;
        float top = getPaddingTop() + half;
        float width = getWidth() - getPaddingRight() - half - left;
        float height = getHeight() - getPaddingBottom() - half - top;
        float rangeX = maxX - minX;
        float rangeY = maxY - minY;
        path.reset();
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            // A zero-width range puts its points in the middle.
            float fx = rangeX == 0 ? 0.5f : (e.getX() - minX) / rangeX;
            float fy = rangeY == 0 ? 0.5f : (e.getY() - minY) / rangeY;
            float px = left + fx * width;
            float py = top + (1 - fy) * height;
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        if (entries.size() == 1) {
            canvas.drawPoint(left + 0.5f * width, top + 0.5f * height, linePaint);
        } else {
            canvas.drawPath(path, linePaint);
        }
    }
}
