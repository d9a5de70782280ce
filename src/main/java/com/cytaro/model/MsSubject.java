/*
 * Pairs a paper code with its name in a plain object without persistence annotations; toString
 * returns the name, or null if unset.
 */
package com.cytaro.model;

public class MsSubject {
    private String PaperCode;
    private String PaperName;
    public String getPaperCode() {
        return PaperCode;
    }
    public void setPaperCode(String value) {
        this.PaperCode = value;
    }
    public String getPaperName() {
        return PaperName;
    }
    public void setPaperName(String value) {
        this.PaperName = value;
    }
    @Override
    public String toString() {
        return this.PaperName;
    }
}
