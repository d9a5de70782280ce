/*
 * Gson model for the MasterData object of the masters response: six lists, one per kind of master
 * record, each filled from the JSON array with the same key. A key absent from the JSON leaves its
 * getter returning null rather than an empty list.
 */
package com.cytaro.shalakosh.school.SLA.webService.SLAGetAllMasters;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterData {

    @SerializedName("LearningOutcomes")
    private List<LearningOutcomeItem> learningOutcomeItems;

    @SerializedName("Competencies")
    private List<CompetencyItem> competencies;

    @SerializedName("Papers")
    private List<PapersItem> papers;

    @SerializedName("Subjects")
    private List<SubjectsItem> subjects;

    @SerializedName("StudyingClasses")
    private List<StudyingClassesItem> studyingClasses;

    @SerializedName("AssessmentMaster")
    private List<AssessmentMasterItem> assessmentMaster;

    public List<LearningOutcomeItem> getLearningOutcomeItems() {
        return learningOutcomeItems;
    }

    public List<CompetencyItem> getCompetencies() {
        return competencies;
    }

    public List<PapersItem> getPapers() {
        return papers;
    }

    public List<SubjectsItem> getSubjects() {
        return subjects;
    }

    public List<StudyingClassesItem> getStudyingClasses() {
        return studyingClasses;
    }

    public List<AssessmentMasterItem> getAssessmentMaster() {
        return assessmentMaster;
    }
}
