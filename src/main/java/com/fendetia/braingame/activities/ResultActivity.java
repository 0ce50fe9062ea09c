/*
 * Training record screen that pages through stages 1 to 10. For the stage on screen it shows the
 * number of stored results, their average, best and lowest score, and a line chart of up to the
 * first eleven. Navigation changes the page and redraws everything through showStage.
 */
package com.fendetia.braingame.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendetia.braingame.GameUtils;
import com.fendetia.braingame.models.Result;
import com.fivetech.backnback.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class ResultActivity extends BaseActivity {

    @BindView(R.id.txt_training_count)
    TextView mTrainingCount;

    @BindView(R.id.txt_total_avg)
    TextView mTrainingAvg;

    @BindView(R.id.txt_training_max)
    TextView mTrainingMax;

    @BindView(R.id.txt_training_min)
    TextView mTrainingMin;

    @BindView(R.id.tv_heading_record)
    TextView mHeading;

    @BindView(R.id.line_chart)
    LineChart mChart;

    /**
     * Stage on screen, kept between 1 and 10 by the navigation handlers.
     */
    int page = 1;


    /**
     * Scores 3, 7 and 5 give count 3, total 15, average 5.0, max 7 and min 3. If loading or
     * drawing throws, the four labels fall back to 0 and the chart keeps whatever it showed
     * before.
     */
    public void showStage(int stage) {
        mHeading.setText(stage + getString(R.string.txt_sub_record));
        try {
            List<Result> results = GameUtils.loadResults(stage, this);


            int trainingCount = results.size();

            int totalScore = 0, maxScore = 0;
            // Min is seeded from the first score so it can only take a stored value; an empty list
            // gives 0.
            int minScore = results.isEmpty() ? 0 : results.get(0).getScore();
            float avgScore;

            for (Result result : results) {
                totalScore = totalScore + result.getScore();


                if (result.getScore() > maxScore) {
                    maxScore = result.getScore();
                }
                if (result.getScore() < minScore) {
                    minScore = result.getScore();
                }
            }
            // An empty list makes total and count both 0, so this branch also avoids dividing by
            // zero; a list whose scores sum to 0 also averages 0.
            if (totalScore != 0) {
                avgScore = (float) totalScore / trainingCount;
            } else {
                avgScore = 0;
            }

            mTrainingCount.setText(getString(R.string.training_count) + " " + trainingCount);
            mTrainingAvg.setText(getString(R.string.total_avg) + " " + avgScore);
            mTrainingMax.setText(getString(R.string.training_max) + " " + maxScore);
            mTrainingMin.setText(getString(R.string.training_min) + " " + minScore);

            drawChart(results);
        } catch (Exception e) {
            e.printStackTrace();
            mTrainingCount.setText(getString(R.string.training_count) + " " + 0);
            mTrainingAvg.setText(getString(R.string.total_avg) + " " + 0);
            mTrainingMax.setText(getString(R.string.training_max) + " " + 0);
            mTrainingMin.setText(getString(R.string.training_min) + " " + 0);

        }


    }

    /**
     * Takes at most the first 11 results in stored order and places result i at x = i + 1, so the
     * chart starts at 1.
     */
    public ArrayList<Entry> toEntries(List<Result> results) {

        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            if (i < results.size())
                entries.add(new Entry(i + 1, results.get(i).getScore()));
        }
        return entries;
    }

    public void drawChart(List<Result> results) {
        ArrayList<Entry> entries = toEntries(results);
        // entries is never null; an empty list clears the chart so the previous stage's line does
        // not stay on screen.
        if (entries != null && entries.size() != 0) {
            LineDataSet dataSet = new LineDataSet(entries, "BacknBack");
            LineData lineData = new LineData(dataSet);
            mChart.setData(lineData);
            mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            mChart.setBackgroundColor(Color.WHITE);
            // Limits the visible window to a span of 10 on x and on the left y axis, and turns
            // autoscaling off.
            mChart.setVisibleXRange(0, 10);
            mChart.setMaxVisibleValueCount(10);
            mChart.setVisibleYRange(0, 10, YAxis.AxisDependency.LEFT);
            mChart.setAutoScaleMinMaxEnabled(false);
            mChart.invalidate();
        } else {
            mChart.setData(null);
            mChart.invalidate();
        }

    }

    public void onBack(View view) {
        onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
        setContentView(R.layout.activity_result);
        ButterKnife.bind(this);
        showStage(page);
    }

    /**
     * Both handlers stop at the ends, so presses past stage 1 or stage 10 do nothing.
     */
    public void onLeftNavigation(View view) {
        if (page > 1) {
            this.page--;
            showStage(page);
        }
    }

    public void onRightNavigation(View view) {
        if (page < 10) {
            this.page++;
            showStage(page);
        }
    }
}
