/*
 * Holds three response strings: a status value, its Hindi text and a status number. Each has a
 * plain getter and setter, and the number is kept as text, unparsed.
 */
package com.cytaro.model;

public class MsResponse {

    private String RStatusVal;
    private String RStatusValHin;
    /**
     * Stored as a string, so any numeric comparison needs the caller to parse it first.
     */
    private String ResponseStatusNo;

    public String getRStatusVal() {
        return RStatusVal;
    }

    public void setRStatusVal(String RStatusVal) {
        this.RStatusVal = RStatusVal;
    }

    public String getRStatusValHin() {
        return RStatusValHin;
    }

    public void setRStatusValHin(String RStatusValHin) {
        this.RStatusValHin = RStatusValHin;
    }

    public String getResponseStatusNo() {
        return ResponseStatusNo;
    }

    public void setResponseStatusNo(String responseStatusNo) {
        ResponseStatusNo = responseStatusNo;
    }
}
