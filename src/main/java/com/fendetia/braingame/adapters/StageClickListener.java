/*
 * Callback that receives the StageButton of a tapped stage row.
 */
package com.fendetia.braingame.adapters;

import com.fendetia.braingame.models.StageButton;

public interface StageClickListener {
    void onStageClick(StageButton button);
}
