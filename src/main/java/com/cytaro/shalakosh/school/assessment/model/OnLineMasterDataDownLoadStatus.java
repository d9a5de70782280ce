/*
 * Holds one online data status string, which can be read but has no setter.
 */
package com.cytaro.shalakosh.school.assessment.model;

public class OnLineMasterDataDownLoadStatus {

    private String OnLineDataStatus;

    public String getOnLineDataStatus() {
        return OnLineDataStatus;
    }
}
