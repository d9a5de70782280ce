/*
 * Gson model for a paper: its code, name, class, subject, periodic and formative mark totals,
 * assessment id, and the lists of questions and formative activities under it. Questions and
 * activities can carry their own Paper object, so the JSON may nest papers inside papers.
 */
package com.cytaro.shalakosh.school.SLA.webService.SLAGetAllMasters;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PapersItem {

    /**
     * Read as an int, so a numeric value, or a string holding digits, fits, but a non-numeric code
     * makes the whole parse fail.
     */
    @SerializedName("PaperCode")
    private int paperCode;

    @SerializedName("PaperName")
    private String paperName;

    @SerializedName("StudyingClass")
    private StudyingClassesItem studyingClassesItem;

    @SerializedName("Subject")
    private SubjectsItem subject;

    @SerializedName("TotalMarks")
    private Integer totalMarks;

    @SerializedName("TotalMarksFA")
    private Integer totalMarksFA;

    @SerializedName("Questions")
    private List<QuestionsItem> questions;

    @SerializedName("FormativeActivities")
    private List<FormativeActivitiesItem> formativeActivities;

    @SerializedName("AssessmentId")
    private String assessmentId;

    public int getPaperCode() {
        return paperCode;
    }

    public String getPaperName() {
        return paperName;
    }

    public StudyingClassesItem getStudyingClassesItem() {
        return studyingClassesItem;
    }

    public SubjectsItem getSubject() {
        return subject;
    }

    public Integer getTotalMarks() {
        return totalMarks;
    }

    public Integer getTotalMarksFA() {
        return totalMarksFA;
    }

    public List<QuestionsItem> getQuestions() {
        return questions;
    }

    public List<FormativeActivitiesItem> getFormativeActivities() {
        return formativeActivities;
    }

    public String getAssessmentId() {
        return assessmentId;
    }
}
