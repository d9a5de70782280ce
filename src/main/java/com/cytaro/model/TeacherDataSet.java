/*
 * Top-level Gson target for one server response. Each field binds a named JSON array to a typed
 * list, and the model classes of this package define the element shapes. Once Gson has filled it,
 * callers pull each list through its getter. Some element types, such as StudentDetails and
 * UserInfo, are also Room entities. There are no setters, so the lists are filled only during
 * deserialization.
 */
package com.cytaro.model;

import com.cytaro.shalakosh.school.assessment.model.MSPeriodicQuestion;
import com.cytaro.shalakosh.school.assessment.model.MsAssessmentMaster;
import com.cytaro.shalakosh.school.assessment.model.MsPeriodicPaper;
import com.cytaro.shalakosh.school.assessment.model.OnLineMasterDataDownLoadStatus;
import com.cytaro.shalakosh.school.assessment.model.PerodicAssessmentReport;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No field has an initializer, so any key absent from the JSON leaves its field null rather than
 * empty. A response containing only "Profile" makes every other getter return null, so each list
 * must be null-checked before iterating.
 */
public class TeacherDataSet {
    @SerializedName("Profile")
    private List<Profile> ProfileList;
    @SerializedName("PostingPromo")
    private List<PostingPromo> PostingPromoList;
    @SerializedName("EducationalQual")
    private List<EducationalQual> EducationalQualList;
    @SerializedName("MsResponse")
    private List<MsResponse> MsResponseList;
    /**
     * CurrentPosting and PostingPromo both decode to List<PostingPromo>; only the JSON key tells
     * the two sets apart.
     */
    @SerializedName("CurrentPosting")
    private List<PostingPromo> CurrentPostingList;
    /**
     * Elements are decoded with StudentDetails' own mappings, so each student's ClassId comes from
     * its "Class" key.
     */
    @SerializedName("StudentDetails")
    private List<StudentDetails> StudentsList;
    @SerializedName("MsSection")
    private List<MsSection> MsSectionList;
    @SerializedName("TrainingDetail")
    private List<TrainingDetail> TrainingDetailList;
    @SerializedName("MsSchool")
    private List<MsSchool> MsSchoolList;
    @SerializedName("MsReasons")
    private List<MsReasons> MsReasonsList;
    /**
     * Each element takes its CountStudent from the "student" key, as mapped in SLAStudentDetails.
     */
    @SerializedName("SLAStudentDetails")
    private List<SLAStudentDetails> SLAStudentDetailsList;
    @SerializedName("SLASchoolDetails")
    private List<SLASchoolDetails> SLASchoolDetailsList;
    @SerializedName("SLAStudent")
    private List<SLAStudent> SLAStudentList;
    @SerializedName("MsYear")
    private List<MsYear> MsYearList;
    @SerializedName("MsSubject")
    private List<MsSubject> MsSubjectList;
    @SerializedName("MsNotification")
    private List<MsNotification> MsNotificationList;
    @SerializedName("ProfessionalQual")
    private List<ProfessionalQual> ProfessionalQualList;
    @SerializedName("SLAMsLearningOutcome")
    private List<SLAMsLearningOutcome> SLAMsLearningOutcomeList;
    @SerializedName("NotificationCount")
    private List<NotificationCount> NotificationCountList;
    /**
     * Rows decode straight into the UserInfo entity, whose primary key is EmployeeCode.
     */
    @SerializedName("UserInfo")
    private List<UserInfo> UserInfoList;
    @SerializedName("MsLoPer")
    private List<MsLoPer> MsLoPerList;
    @SerializedName("MsPeriodicPaper")
    private List<MsPeriodicPaper> MsPeriodicPaperList;
    /**
     * The JSON key is spelled "MSPerodicQuestion" while the element type is MSPeriodicQuestion.
     * Gson matches only the key, so it must stay exactly as the server sends it.
     */
    @SerializedName("MSPerodicQuestion")
    private List<MSPeriodicQuestion> MSPeriodicQuestionList;
    @SerializedName("PerodicAssessmentReport")
    private List<PerodicAssessmentReport> PerodicAssessmentReportList;
    @SerializedName("MsAssessmentMaster")
    private List<MsAssessmentMaster> MsAssessmentMasterList;
    @SerializedName("StudyStatement")
    private List<StudyStatement> StudyStatementList;
    @SerializedName("OnLineMasterDataDownLoadStatus")
    private List<OnLineMasterDataDownLoadStatus> OnLineMasterDataDownLoadStatusList;

    /**
     * Each getter returns the field itself, not a copy, so adding or removing elements through a
     * returned list changes what every later caller of that getter sees.
     */
    public List<Profile> getProfileList() {
        return ProfileList;
    }

    public List<PostingPromo> getPostingPromoList() {
        return PostingPromoList;
    }

    public List<EducationalQual> getEducationalQualList() {
        return EducationalQualList;
    }

    public List<MsResponse> getMsResponseList() {
        return MsResponseList;
    }

    public List<PostingPromo> getCurrentPostingList() {
        return CurrentPostingList;
    }

    /**
     * Despite the name, this holds StudentDetails entities, not the plain Students model.
     */
    public List<StudentDetails> getStudentsList() {
        return StudentsList;
    }

    public List<MsSection> getMsSectionList() {
        return MsSectionList;
    }

    public List<TrainingDetail> getTrainingDetailList() {
        return TrainingDetailList;
    }

    public List<MsSchool> getMsSchoolList() {
        return MsSchoolList;
    }

    public List<MsReasons> getMsReasonsList() {
        return MsReasonsList;
    }

    public List<SLAStudentDetails> getSLAStudentDetailsList() {
        return SLAStudentDetailsList;
    }

    public List<SLASchoolDetails> getSLASchoolDetailsList() {
        return SLASchoolDetailsList;
    }

    public List<SLAStudent> getSLAStudentList() {
        return SLAStudentList;
    }

    public List<MsYear> getMsYearList() {
        return MsYearList;
    }

    public List<MsSubject> getMsSubjectList() {
        return MsSubjectList;
    }

    public List<MsNotification> getMsNotificationList() {
        return MsNotificationList;
    }

    public List<ProfessionalQual> getProfessionalQualList() {
        return ProfessionalQualList;
    }

    public List<SLAMsLearningOutcome> getSLAMsLearningOutcomeList() {
        return SLAMsLearningOutcomeList;
    }

    public List<NotificationCount> getNotificationCountList() {
        return NotificationCountList;
    }

    public List<UserInfo> getUserInfoList() {
        return UserInfoList;
    }

    public List<MsLoPer> getMsLoPerList() {
        return MsLoPerList;
    }

    public List<MsPeriodicPaper> getMsPeriodicPaperList() {
        return MsPeriodicPaperList;
    }

    public List<MSPeriodicQuestion> getMSPeriodicQuestionList() {
        return MSPeriodicQuestionList;
    }

    public List<PerodicAssessmentReport> getPerodicAssessmentReportList() {
        return PerodicAssessmentReportList;
    }

    public List<MsAssessmentMaster> getMsAssessmentMasterList() {
        return MsAssessmentMasterList;
    }

    public List<StudyStatement> getStudyStatementList() {
        return StudyStatementList;
    }
    /**
     * Like the other getters, this returns null when the response lacks the
     * "OnLineMasterDataDownLoadStatus" key.
     */
    public List<OnLineMasterDataDownLoadStatus> getOnLineMasterDataDownLoadStatusList() {
        return OnLineMasterDataDownLoadStatusList;
    }
}
