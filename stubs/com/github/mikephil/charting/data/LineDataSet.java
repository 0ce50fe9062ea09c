// Stand-in for MPAndroidChart's LineDataSet: a list of entries; the label is not shown.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
    private final List<Entry> values;

    /**
     * The label is dropped, and there is no getLabel as in MPAndroidChart.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.values = entries;
    }

    public List<Entry> getValues() {
        return values;
    }
}
