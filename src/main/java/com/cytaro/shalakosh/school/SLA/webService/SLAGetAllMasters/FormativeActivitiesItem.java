/*
 * Gson model for one formative activity inside a paper, with its codes, title, learning outcome,
 * maximum marks and a nested Paper object. When the JSON leaves them out, the int fields read 0
 * and maxMarks reads null.
 */
package com.cytaro.shalakosh.school.SLA.webService.SLAGetAllMasters;

import com.google.gson.annotations.SerializedName;

public class FormativeActivitiesItem {

    @SerializedName("ActivityCode")
    private int activityCode;

    @SerializedName("ActivityID")
    private int activityID;

    @SerializedName("Title")
    private String title;

    @SerializedName("LearningOutcome")
    private LearningOutcomeItem learningOutcomeItem;

    @SerializedName("MaxMarks")
    private Integer maxMarks;

    @SerializedName("Paper")
    private PapersItem paper;

    public int getActivityCode() {
        return activityCode;
    }

    public int getActivityID() {
        return activityID;
    }

    public String getTitle() {
        return title;
    }

    public LearningOutcomeItem getLearningOutcomeItem() {
        return learningOutcomeItem;
    }

    public Integer getMaxMarks() {
        return maxMarks;
    }

    public PapersItem getPaper() {
        return paper;
    }
}
