/*
 * Looks up the result screen's heading, its four training statistic labels and its line chart in a
 * source view, and stores them on a ResultActivity. unbind clears those fields again, so the
 * constructor must run first.
 */
package com.fendetia.braingame.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fivetech.backnback.R;
import com.github.mikephil.charting.charts.LineChart;

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  public ResultActivity_ViewBinding(ResultActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted text names the field in that error.
    target.mHeading = Utils.findRequiredViewAsType(source, R.id.tv_heading_record, "field 'mHeading'", TextView.class);
    target.mTrainingCount = Utils.findRequiredViewAsType(source, R.id.txt_training_count, "field 'mTrainingCount'", TextView.class);
    target.mTrainingAvg = Utils.findRequiredViewAsType(source, R.id.txt_total_avg, "field 'mTrainingAvg'", TextView.class);
    target.mTrainingMax = Utils.findRequiredViewAsType(source, R.id.txt_training_max, "field 'mTrainingMax'", TextView.class);
    target.mTrainingMin = Utils.findRequiredViewAsType(source, R.id.txt_training_min, "field 'mTrainingMin'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    ResultActivity target = this.target;
    // unbind works only once: a second call finds target already null and throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeading = null;
    target.mTrainingCount = null;
    target.mTrainingAvg = null;
    target.mTrainingMax = null;
    target.mTrainingMin = null;
    target.mChart = null;
  }
}
