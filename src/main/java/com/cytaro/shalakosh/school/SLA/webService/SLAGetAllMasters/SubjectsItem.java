/*
 * Gson model for a subject: a numeric SubjectID and its SubjectName, with the id reading 0 when
 * absent.
 */
package com.cytaro.shalakosh.school.SLA.webService.SLAGetAllMasters;

import com.google.gson.annotations.SerializedName;

public class SubjectsItem {

    @SerializedName("SubjectID")
    private int subjectID;

    @SerializedName("SubjectName")
    private String subjectName;

    public int getSubjectID() {
        return subjectID;
    }

    public String getSubjectName() {
        return subjectName;
    }
}
