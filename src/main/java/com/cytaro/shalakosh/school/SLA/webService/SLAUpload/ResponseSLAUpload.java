/*
 * Gson model for the upload response: a response code and message plus three separate int flags
 * for the periodic, formative and attendance parts, so the outcome of each part can be read on its
 * own; a missing flag reads 0.
 */
package com.cytaro.shalakosh.school.SLA.webService.SLAUpload;

import com.google.gson.annotations.SerializedName;

public class ResponseSLAUpload {

    @SerializedName("ResponseCode")
    private int responseCode;

    @SerializedName("ResponseMessage")
    private String responseMessage;

    @SerializedName("PeriodicSuccessFlag")
    private int periodicSuccessFlag;

    @SerializedName("FormativeSuccessFlag")
    private int formativeSuccessFlag;

    @SerializedName("AttendanceSuccessFlag")
    private int attendanceSuccessFlag;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public int getPeriodicSuccessFlag() {
        return periodicSuccessFlag;
    }

    public int getFormativeSuccessFlag() {
        return formativeSuccessFlag;
    }

    public int getAttendanceSuccessFlag() {
        return attendanceSuccessFlag;
    }
}
