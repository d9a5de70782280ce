/*
 * Holds five plain strings: a detail text, DDOCODE, BILLUNIT, a title and a subtitle. Each has a
 * getter and a setter. Nothing is parsed, checked or derived here, so every field stays null until
 * its setter is called.
 */
package com.cytaro.model;

public class BEPaySlipRegular {

    /**
     * Kept as one opaque string; this class never splits or interprets its content.
     */
    private String BasicAllowDedDetail;
    private String DDOCODE;
    private String BILLUNIT;
    private String Title;
    private String SubTitle;

    public String getBasicAllowDedDetail() {
        return BasicAllowDedDetail;
    }

    public void setBasicAllowDedDetail(String basicAllowDedDetail) {
        BasicAllowDedDetail = basicAllowDedDetail;
    }

    public String getDDOCODE() {
        return DDOCODE;
    }

    public void setDDOCODE(String DDOCODE) {
        this.DDOCODE = DDOCODE;
    }

    public String getBILLUNIT() {
        return BILLUNIT;
    }

    public void setBILLUNIT(String BILLUNIT) {
        this.BILLUNIT = BILLUNIT;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }
}
