/*
 * Pairs a percent value with its display name, both kept as strings.
 */
package com.cytaro.model;

public class MsLoPer {

    private String Percent;
    private String PercentName;

    public String getPercent() {
        return Percent;
    }

    public void setPercent(String percent) {
        Percent = percent;
    }

    public String getPercentName() {
        return PercentName;
    }

    public void setPercentName(String percentName) {
        PercentName = percentName;
    }

    /**
     * Returns PercentName, so toString-based lists show the name. It returns null before
     * setPercentName is called.
     */
    @Override
    public String toString() {
        return this.PercentName;
    }
}
