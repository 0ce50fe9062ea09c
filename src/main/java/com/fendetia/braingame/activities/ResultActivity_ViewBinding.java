package com.fendetia.braingame.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fivetech.backnback.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Created for ResultActivity by ButterKnife.bind; assigns its five TextViews and the LineChart
 * from the source view by layout id, each quoted name labelling its lookup.
 */
public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  public ResultActivity_ViewBinding(ResultActivity target, View source) {
    this.target = target;

    target.mHeading = Utils.c(source, R.id.tv_record_name, "field 'mHeading'", TextView.class);
    target.mTrainingCount = Utils.c(source, R.id.training_count, "field 'mTrainingCount'", TextView.class);
    target.mTrainingAvg = Utils.c(source, R.id.training_avg, "field 'mTrainingAvg'", TextView.class);
    target.mTrainingMax = Utils.c(source, R.id.training_max, "field 'mTrainingMax'", TextView.class);
    target.mTrainingMin = Utils.c(source, R.id.training_min, "field 'mTrainingMin'", TextView.class);
    target.mChart = Utils.c(source, R.id.chart, "field 'mChart'", LineChart.class);
  }
}
