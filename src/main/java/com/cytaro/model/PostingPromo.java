/*
 * Carries one posting record, in which every value, dates and pay figures included, is held as a
 * string. The class has no persistence annotations and no logic, and callers fill it one field at
 * a time through the setters. CurrentBasicSalary has no setter, so it stays null unless it is
 * filled reflectively.
 */
package com.cytaro.model;

public class PostingPromo {
    private String PostingType;
    public String getPostingType() {
        return PostingType;
    }
    public void setPostingType(String value) {
        this.PostingType = value;
    }
    private String PostingId;
    public String getPostingId() {
        return PostingId;
    }
    public void setPostingId(String value) {
        this.PostingId = value;
    }
    private String SchoolName;
    public String getSchoolName() {
        return SchoolName;
    }
    public void setSchoolName(String value) {
        this.SchoolName = value;
    }
    private String DesignationDescHin;
    public String getDesignationDescHin() {
        return DesignationDescHin;
    }
    public void setDesignationDescHin(String value) {
        this.DesignationDescHin = value;
    }
    private String SubjectDescHin;
    public String getSubjectDescHin() {
        return SubjectDescHin;
    }
    public void setSubjectDescHin(String value) {
        this.SubjectDescHin = value;
    }
    /**
     * Pay band and grade pay are strings, so callers must parse them before any arithmetic.
     * Parsing an empty or non-numeric value throws.
     */
    private String PostingPayBand;
    public String getPostingPayBand() {
        return PostingPayBand;
    }
    public void setPostingPayBand(String value) {
        this.PostingPayBand = value;
    }
    private String PostingGradePay;
    public String getPostingGradePay() {
        return PostingGradePay;
    }
    public void setPostingGradePay(String value) {
        this.PostingGradePay = value;
    }
    private String PostingOrderNo;
    public String getPostingOrderNo() {
        return PostingOrderNo;
    }
    public void setPostingOrderNo(String value) {
        this.PostingOrderNo = value;
    }
    /**
     * The dates are plain strings with no format check, so comparing two of them orders them by
     * text, not by calendar date.
     */
    private String PostingOrderDate;
    public String getPostingOrderDate() {
        return PostingOrderDate;
    }
    public void setPostingOrderDate(String value) {
        this.PostingOrderDate = value;
    }
    private String PostingJoinDate;
    public String getPostingJoinDate() {
        return PostingJoinDate;
    }
    public void setPostingJoinDate(String value) {
        this.PostingJoinDate = value;
    }
    private String PostingRelieveDate;
    public String getPostingRelieveDate() {
        return PostingRelieveDate;
    }
    public void setPostingRelieveDate(String value) {
        this.PostingRelieveDate = value;
    }
    private String PostingFlag;
    public String getPostingFlag() {
        return PostingFlag;
    }
    public void setPostingFlag(String value) {
        this.PostingFlag = value;
    }
    /**
     * JDate is independent of PostingJoinDate, and nothing here keeps the two in step.
     */
    private String JDate;
    public String getJDate() {
        return JDate;
    }
    public void setJDate(String value) {
        this.JDate = value;
    }
    /**
     * Sno is a string, so sorting by it puts "10" before "9".
     */
    private String Sno;
    public String getSno() {
        return Sno;
    }
    public void setSno(String value) {
        this.Sno = value;
    }
    /**
     * There is no setter, so a fresh instance returns null here unless the field is filled by
     * reflection.
     */
    private String CurrentBasicSalary;
    public String getCurrentBasicSalary() {
        return CurrentBasicSalary;
    }
}
