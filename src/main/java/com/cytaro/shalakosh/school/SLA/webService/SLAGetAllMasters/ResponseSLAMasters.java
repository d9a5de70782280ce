/*
 * Gson model for the top level of the masters response: a response code, a message and the
 * MasterData payload, which stays null when its key is absent.
 */
package com.cytaro.shalakosh.school.SLA.webService.SLAGetAllMasters;

import com.google.gson.annotations.SerializedName;

public class ResponseSLAMasters {

    @SerializedName("ResponseCode")
    private int responseCode;

    @SerializedName("ResponseMessage")
    private String responseMessage;

    @SerializedName("MasterData")
    private MasterData masterData;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public MasterData getMasterData() {
        return masterData;
    }
}
