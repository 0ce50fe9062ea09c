// Stand-in for MPAndroidChart's LineData: holds one data set.
package com.github.mikephil.charting.data;

public class LineData {
    private final LineDataSet dataSet;

    /**
     * Takes exactly one data set, whereas MPAndroidChart's LineData takes any number.
     */
    public LineData(LineDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public LineDataSet getDataSet() {
        return dataSet;
    }
}
