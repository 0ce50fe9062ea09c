// Stand-in for MPAndroidChart's XAxis: its labels always sit at the bottom.
package com.github.mikephil.charting.components;

public class XAxis {
    /**
     * Only BOTTOM exists here; MPAndroidChart's enum also has TOP and other positions.
     */
    public enum XAxisPosition { BOTTOM }

    public void setPosition(XAxisPosition position) {
    }
}
