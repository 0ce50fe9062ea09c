/*
 * Finds the number, answer and result TextViews of one summary row and assigns them to a
 * SummaryListAdapter.ViewHolder. unbind clears the three fields and throws if called a second
 * time.
 */
package com.fendetia.braingame.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fivetech.backnback.R;

public class SummaryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SummaryListAdapter.ViewHolder target;

  public SummaryListAdapter$ViewHolder_ViewBinding(SummaryListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view found is not a TextView, and the
    // message names the field.
    target.mSuggestNum = Utils.findRequiredViewAsType(source, R.id.txt_suggest_num, "field 'mSuggestNum'", TextView.class);
    target.mTextAns = Utils.findRequiredViewAsType(source, R.id.txt_ans, "field 'mTextAns'", TextView.class);
    target.mTextResult = Utils.findRequiredViewAsType(source, R.id.txt_result, "field 'mTextResult'", TextView.class);
  }

  @Override
  public void unbind() {
    SummaryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuggestNum = null;
    target.mTextAns = null;
    target.mTextResult = null;
  }
}
