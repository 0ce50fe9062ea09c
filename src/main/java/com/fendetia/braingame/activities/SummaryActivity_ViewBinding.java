/*
 * Finds the summary header, the answer count label and the answer RecyclerView in a source view
 * and assigns them to a SummaryActivity. unbind nulls those fields and can run only once: a second
 * call throws.
 */
package com.fendetia.braingame.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fivetech.backnback.R;

public class SummaryActivity_ViewBinding implements Unbinder {
  private SummaryActivity target;

  public SummaryActivity_ViewBinding(SummaryActivity target, View source) {
    this.target = target;

    target.mHeader = Utils.findRequiredViewAsType(source, R.id.txt_header_result, "field 'mHeader'", TextView.class);
    target.mAns = Utils.findRequiredViewAsType(source, R.id.ans_count, "field 'mAns'", TextView.class);
    // If any of the three ids is missing from the layout, or belongs to a view of another class,
    // this constructor throws.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mAns = null;
    target.mRecycler = null;
  }
}
