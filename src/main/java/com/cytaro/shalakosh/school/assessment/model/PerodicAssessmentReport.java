/*
 * Read-only row of a student id, NAME, FATHER and two mark totals, all strings; with no setters or
 * constructor, its fields are filled only by reflection, for example by Gson, or else stay null.
 */
package com.cytaro.shalakosh.school.assessment.model;

public class PerodicAssessmentReport {

    private String STUDENTID;
    private String NAME;
    private String FATHER;
    private String TOTALMARKS;
    private String TOTALMARKSOBTAINED;

    public String getSTUDENTID() {
        return STUDENTID;
    }

    public String getNAME() {
        return NAME;
    }

    public String getFATHER() {
        return FATHER;
    }

    public String getTOTALMARKS() {
        return TOTALMARKS;
    }

    public String getTOTALMARKSOBTAINED() {
        return TOTALMARKSOBTAINED;
    }
}
