/*
 * Gson model for a studying class, read from ClassIdentifier and ClassName; it is the same pair
 * that MsStudyingClass stores.
 */
package com.cytaro.shalakosh.school.SLA.webService.SLAGetAllMasters;

import com.google.gson.annotations.SerializedName;

public class StudyingClassesItem {

    @SerializedName("ClassIdentifier")
    private String classIdentifier;

    @SerializedName("ClassName")
    private String className;

    public String getClassIdentifier() {
        return classIdentifier;
    }

    public String getClassName() {
        return className;
    }
}
