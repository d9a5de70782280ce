/*
 * Gson model for a competency: its code and the nested learning outcome object, which Gson builds
 * as a LearningOutcomeItem.
 */
package com.cytaro.shalakosh.school.SLA.webService.SLAGetAllMasters;

import com.google.gson.annotations.SerializedName;

public class CompetencyItem {

    @SerializedName("CompetencyCode")
    private String competencyCode;

    @SerializedName("LearningOutcome")
    private LearningOutcomeItem learningOutcomeItem;

    public String getCompetencyCode() {
        return competencyCode;
    }

    public LearningOutcomeItem getLearningOutcomeItem() {
        return learningOutcomeItem;
    }
}
