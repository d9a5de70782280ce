/*
 * Gson model for one question in a paper: its id, number, competency, maximum marks, objective
 * flag and its own Paper object. A missing number reads as 0, a missing flag as false and a
 * missing maxMarks as null.
 */
package com.cytaro.shalakosh.school.SLA.webService.SLAGetAllMasters;

import com.google.gson.annotations.SerializedName;

public class QuestionsItem {

    @SerializedName("ID")
    private int iD;

    @SerializedName("QuestionNumber")
    private int questionNumber;

    @SerializedName("Competency")
    private CompetencyItem competencyItem;

    @SerializedName("MaxMarks")
    private Integer maxMarks;

    @SerializedName("IsObjective")
    private boolean isObjective;

    @SerializedName("Paper")
    private PapersItem paper;

    public int getID() {
        return iD;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public CompetencyItem getCompetencyItem() {
        return competencyItem;
    }

    public Integer getMaxMarks() {
        return maxMarks;
    }

    public boolean isIsObjective() {
        return isObjective;
    }

    public PapersItem getPaper() {
        return paper;
    }
}
