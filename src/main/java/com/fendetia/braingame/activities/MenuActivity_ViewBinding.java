/*
 * Connects MenuActivity to its layout: finds the required recycler view and routes debounced
 * clicks on the floating button to onSettings. unbind clears both and throws if called a second
 * time.
 */
package com.fendetia.braingame.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fivetech.backnback.R;

public class MenuActivity_ViewBinding implements Unbinder {
  private MenuActivity target;

  /**
   * Held only so unbind can detach its listener and release the activity.
   */
  private View floatButton;

  public MenuActivity_ViewBinding(MenuActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btn_float, "method 'onSettings'");
    floatButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSettings();
      }
    });
  }

  @Override
  public void unbind() {
    MenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    floatButton.setOnClickListener(null);
    floatButton = null;
  }
}
