/*
 * Holds one qualification entry as strings, each with a getter and setter, except
 * BoardUniNameHindi. That field has only a getter, so a fresh instance returns null for it unless
 * the field is filled reflectively. The class has no validation, and setters store whatever text
 * they are given.
 */
package com.cytaro.model;

public class ProfessionalQual {
    /**
     * AcadProfFlag is free text, and nothing here restricts which values it may take.
     */
    private String AcadProfFlag;
    private String LevelHin;
    private String Stream;
    private String SubjectName_Hin;
    private String BoardUniNameHindi;
    public String getBoardUniNameHindi() {
        return BoardUniNameHindi;
    }
    /**
     * YearofPassing and PercentageCGPA stay as text, so callers must parse them before comparing.
     * As strings, "9.5" sorts after "85" even though 9.5 is numerically smaller.
     */
    private String YearofPassing;
    public String getYearofPassing() {
        return YearofPassing;
    }
    public void setYearofPassing(String value) {
        this.YearofPassing = value;
    }
    private String PercentageCGPA;
    public String getPercentageCGPA() {
        return PercentageCGPA;
    }
    public void setPercentageCGPA(String value) {
        this.PercentageCGPA = value;
    }
    public String getAcadProfFlag() {
        return AcadProfFlag;
    }
    public void setAcadProfFlag(String value) {
        this.AcadProfFlag = value;
    }
    public String getLevelHin() {
        return LevelHin;
    }
    public void setLevelHin(String value) {
        this.LevelHin = value;
    }
    public String getStream() {
        return Stream;
    }
    public void setStream(String value) {
        this.Stream = value;
    }
    public String getSubjectName_Hin() {
        return SubjectName_Hin;
    }
    public void setSubjectName_Hin(String value) {
        this.SubjectName_Hin = value;
    }
    private String QualificationSubtype;
    public String getQualificationSubtype() {
        return QualificationSubtype;
    }
    /**
     * Unlike most setters in this class, this one takes a named parameter, but it still stores the
     * value unchanged.
     */
    public void setQualificationSubtype(String qualificationSubtype) {
        this.QualificationSubtype = qualificationSubtype;
    }
    private String MediumDescHi;
    public String getMediumDescHi() {
        return MediumDescHi;
    }
    public void setMediumDescHi(String mediumDescHi) {
        this.MediumDescHi = mediumDescHi;
    }
    /**
     * Sno is text, so "10" sorts before "2".
     */
    private String Sno;
    public String getSno() {
        return Sno;
    }
    public void setSno(String value) {
        this.Sno = value;
    }
}
