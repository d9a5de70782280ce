/*
 * Gson model for a learning outcome, holding the code and the description read from the LOCode and
 * Description keys.
 */
package com.cytaro.shalakosh.school.SLA.webService.SLAGetAllMasters;

import com.google.gson.annotations.SerializedName;

public class LearningOutcomeItem {

    @SerializedName("LOCode")
    private String lOCode;

    @SerializedName("Description")
    private String description;

    public String getLOCode() {
        return lOCode;
    }

    public String getDescription() {
        return description;
    }
}
