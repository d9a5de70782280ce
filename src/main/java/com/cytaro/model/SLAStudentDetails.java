/*
 * Read-only holder for per-student assessment result rows, decoded by Gson from the
 * "SLAStudentDetails" array of TeacherDataSet. It has no setters, so its private fields are filled
 * only by reflection during deserialization and are read back through the getters.
 */
package com.cytaro.model;

import com.google.gson.annotations.SerializedName;

public class SLAStudentDetails {

    public String getLearningOutcome() {
        return LearningOutcome;
    }



    public String getStudentid() {
        return studentid;
    }

    public String getName() {
        return Name;
    }

    public String getCountStudent() {
        return CountStudent;
    }

    public String getPerOfStd() {
        return PerOfStd;
    }

    public String getPaperName() {
        return PaperName;
    }

    public String getTotalMarksObtained() {
        return TotalMarksObtained;
    }

    public String getDist_Percentile() {
        return Dist_Percentile;
    }

    public String getState_Percentile() {
        return State_Percentile;
    }

    public String getClassID() {
        return ClassID;
    }
    public String getStudentpercent() {
        return studentpercent;
    }
    public String getLO_DESC() {
        return LO_DESC;
    }

    @SerializedName("student")
    private String CountStudent;
    private String State_Percentile;
    private String LearningOutcome;
    private String ClassID;
    private String PerOfStd;
    private String PaperName;
    private String TotalMarksObtained;
    private String Dist_Percentile;
    private String Name;
    private String studentid;
    private String studentpercent;
    private String LO_DESC;

}
