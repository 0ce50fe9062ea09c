// Stand-in for MPAndroidChart's YAxis: only its axis dependency is used.
package com.github.mikephil.charting.components;

public class YAxis {
    /**
     * Only LEFT exists here; MPAndroidChart also has RIGHT.
     */
    public enum AxisDependency { LEFT }
}
