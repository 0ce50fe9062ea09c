/*
 * Binds a stage row's name button and its lock overlay button onto a
 * StageButtonAdapter.ViewHolder, and sends clicks on either one to the same onSelectStageButton
 * handler. It keeps its own references to both views so that unbind can detach their click
 * listeners after clearing the holder's fields.
 */
package com.fendetia.braingame.adapters;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fivetech.backnback.R;

public class StageButtonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StageButtonAdapter.ViewHolder target;

  private View stageButtonView;

  private View overlayView;

  public StageButtonAdapter$ViewHolder_ViewBinding(final StageButtonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_stage_name, "field 'mStageButton' and method 'onSelectStageButton'");
    target.mStageButton = Utils.castView(view, R.id.btn_stage_name, "field 'mStageButton'", Button.class);
    stageButtonView = view;
    // DebouncingOnClickListener filters out taps that come in quick succession, so a rapid double
    // tap does not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectStageButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.lock_layer, "field 'mBtnOverlay' and method 'onSelectStageButton'");
    target.mBtnOverlay = Utils.castView(view, R.id.lock_layer, "field 'mBtnOverlay'", Button.class);
    overlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectStageButton();
      }
    });
  }

  @Override
  public void unbind() {
    StageButtonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStageButton = null;
    target.mBtnOverlay = null;

    // Removing the listeners matters because each one captures target, which would otherwise keep
    // the holder reachable from its views.
    stageButtonView.setOnClickListener(null);
    stageButtonView = null;
    overlayView.setOnClickListener(null);
    overlayView = null;
  }
}
