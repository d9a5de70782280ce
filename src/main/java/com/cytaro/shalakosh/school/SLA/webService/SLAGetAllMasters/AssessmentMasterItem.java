/*
 * Gson model for one AssessmentMaster entry of the masters response, holding its id, Hindi name
 * and formative and active flags; a flag missing from the JSON stays false.
 */
package com.cytaro.shalakosh.school.SLA.webService.SLAGetAllMasters;

import com.google.gson.annotations.SerializedName;

public class AssessmentMasterItem {

    @SerializedName("AssessmentID")
    private String assessmentID;

    @SerializedName("AssessmentNameHindi")
    private String assessmentNameHindi;

    @SerializedName("IsFormative")
    private boolean isFormative;

    @SerializedName("IsActive")
    private boolean isActive;

    public String getAssessmentID() {
        return assessmentID;
    }

    public String getAssessmentNameHindi() {
        return assessmentNameHindi;
    }

    public boolean isIsFormative() {
        return isFormative;
    }

    public boolean isIsActive() {
        return isActive;
    }
}
