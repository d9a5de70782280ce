/*
 * Room entity for the MsQuestions table, one row per question keyed by its question id, holding
 * its mark total, paper and competency codes, objective flag, assessment id and five spare text
 * columns. Room reaches the private fields through their getter and setter pairs, and reaches
 * AssessmentId directly because it is public.
 */
package com.cytaro.shalakosh.school.SLA.Database.Model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "MsQuestions")
public class MsQuestions {
    @PrimaryKey
    @NonNull
    private String questionId;

    @ColumnInfo
    private String learningOutcome;

    /**
     * Boxed Integer, so the column is nullable and a question without a mark total stores NULL
     * rather than 0.
     */
    @ColumnInfo
    private Integer maxMarks;

    @ColumnInfo
    private String questionNumber;

    @ColumnInfo
    private String paperCode;

    @ColumnInfo
    private String competencyCode;

    /**
     * The column is named isObjective while the field and its accessors use objective, so SQL
     * written against this table must use the column name.
     */
    @ColumnInfo(name = "isObjective")
    private boolean objective;

    @ColumnInfo
    public String AssessmentId;

    /**
     * extraOne to extraFive are spare text columns; nothing in this class fills them, so they stay
     * NULL until a caller sets them.
     */
    @ColumnInfo
    private String extraOne;

    @ColumnInfo
    private String extraTwo;

    @ColumnInfo
    private String extraThree;

    @ColumnInfo
    private String extraFour;

    @ColumnInfo
    private String extraFive;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getLearningOutcome() {
        return learningOutcome;
    }

    public void setLearningOutcome(String learningOutcome) {
        this.learningOutcome = learningOutcome;
    }

    public Integer getMaxMarks() {
        return maxMarks;
    }

    public void setMaxMarks(Integer maxMarks) {
        this.maxMarks = maxMarks;
    }

    public String getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(String questionNumber) {
        this.questionNumber = questionNumber;
    }

    public String getPaperCode() {
        return paperCode;
    }

    public void setPaperCode(String paperCode) {
        this.paperCode = paperCode;
    }

    public String getCompetencyCode() {
        return competencyCode;
    }

    public void setCompetencyCode(String competencyCode) {
        this.competencyCode = competencyCode;
    }

    public boolean isObjective() {
        return objective;
    }

    public void setObjective(boolean objective) {
        this.objective = objective;
    }

    public void setAssessmentId(String assessmentId) {
        AssessmentId = assessmentId;
    }

    public String getExtraOne() {
        return extraOne;
    }

    public void setExtraOne(String extraOne) {
        this.extraOne = extraOne;
    }

    public String getExtraTwo() {
        return extraTwo;
    }

    public void setExtraTwo(String extraTwo) {
        this.extraTwo = extraTwo;
    }

    public String getExtraThree() {
        return extraThree;
    }

    public void setExtraThree(String extraThree) {
        this.extraThree = extraThree;
    }

    public String getExtraFour() {
        return extraFour;
    }

    public void setExtraFour(String extraFour) {
        this.extraFour = extraFour;
    }

    public String getExtraFive() {
        return extraFive;
    }

    public void setExtraFive(String extraFive) {
        this.extraFive = extraFive;
    }
}
