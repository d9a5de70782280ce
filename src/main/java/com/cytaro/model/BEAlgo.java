/*
 * Holds two strings, HBase and SBase, each set and read through a plain getter and setter with no
 * checks.
 */
package com.cytaro.model;

public class BEAlgo {
    private String HBase;
    private String SBase;

    public String getHBase() {
        return HBase;
    }

    public void setHBase(String HBase) {
        this.HBase = HBase;
    }

    public String getSBase() {
        return SBase;
    }

    public void setSBase(String SBase) {
        this.SBase = SBase;
    }
}
