/*
 * Connects GameActivity to its layout. The constructor finds each required view by id, casts it
 * and stores it in the activity's fields, then wires the back button to onBack; unbind undoes all
 * of it. Utils throws an exception naming the field when a view is missing or has the wrong type.
 */
package com.fendetia.braingame.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.fivetech.backnback.R;

import flepsik.github.com.progress_ring.ProgressRingView;

public class GameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as used up.
   */
  private GameActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View backButton;

  public GameActivity_ViewBinding(GameActivity target, View source) {
    this.target = target;

    target.mProgressRing = Utils.findRequiredViewAsType(source, R.id.progress_ring_view, "field 'mProgressRing'", ProgressRingView.class);
    target.mTextDialog = Utils.findRequiredViewAsType(source, R.id.txt_dialog_hint, "field 'mTextDialog'", TextView.class);
    target.mRelativeDialog = Utils.findRequiredViewAsType(source, R.id.loading_dialog, "field 'mRelativeDialog'", RelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", RoundCornerProgressBar.class);
    target.mMainNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'mMainNumber'", TextView.class);
    target.mTextHeader = Utils.findRequiredViewAsType(source, R.id.tv_heading_record, "field 'mTextHeader'", TextView.class);
    target.mTextCurrentNum = Utils.findRequiredViewAsType(source, R.id.txt_current_num, "field 'mTextCurrentNum'", TextView.class);
    target.mBtnYes = Utils.findRequiredViewAsType(source, R.id.btn_yes, "field 'mBtnYes'", CheckBox.class);
    target.mBtnNo = Utils.findRequiredViewAsType(source, R.id.btn_no, "field 'mBtnNo'", CheckBox.class);
    View view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBack'");
    backButton = view;
    // The debouncing listener drops clicks that arrive before the first one is finished, so a
    // quick double tap calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    GameActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressRing = null;
    target.mTextDialog = null;
    target.mRelativeDialog = null;
    target.mProgressBar = null;
    target.mMainNumber = null;
    target.mTextHeader = null;
    target.mTextCurrentNum = null;
    target.mBtnYes = null;
    target.mBtnNo = null;

    // Removing the listener drops the back button's reference to the activity.
    backButton.setOnClickListener(null);
    backButton = null;
  }
}
