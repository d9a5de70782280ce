/*
 * Holds ten string fields for one qualification entry; Group keeps lists of these in EQItems.
 * Every value, including the year, percentage or CGPA and serial number, is stored as text and
 * never parsed, so callers must convert and validate it themselves. Only BoardUniNameHindi lacks a
 * setter, so no code in this class ever assigns it.
 */
package com.cytaro.model;

public class EducationalQual {

    /**
     * Has a getter but no setter, so it stays null unless something writes the field directly.
     */
    private String BoardUniNameHindi;
    private String SubjectName_Hin;
    private String AcadProfFlag;
    private String LevelHin;
    /**
     * May hold either a percentage or a CGPA as written; nothing here tells the two apart or
     * checks their range.
     */
    private String PercentageCGPA;
    private String QualificationSubtype;
    private String MediumDescHi;
    private String YearofPassing;
    private String Stream;
    /**
     * Kept as a string, so sorting by it is textual: "10" sorts before "9".
     */
    private String Sno;

    public String getBoardUniNameHindi() {
        return BoardUniNameHindi;
    }

    public String getYearofPassing() {
        return YearofPassing;
    }

    public void setYearofPassing(String yearofPassing) {
        YearofPassing = yearofPassing;
    }

    public String getPercentageCGPA() {
        return PercentageCGPA;
    }

    public void setPercentageCGPA(String percentageCGPA) {
        PercentageCGPA = percentageCGPA;
    }

    public String getAcadProfFlag() {
        return AcadProfFlag;
    }

    public void setAcadProfFlag(String acadProfFlag) {
        AcadProfFlag = acadProfFlag;
    }

    public String getLevelHin() {
        return LevelHin;
    }

    public void setLevelHin(String levelHin) {
        LevelHin = levelHin;
    }

    public String getStream() {
        return Stream;
    }

    public void setStream(String stream) {
        Stream = stream;
    }

    public String getSubjectName_Hin() {
        return SubjectName_Hin;
    }

    public void setSubjectName_Hin(String subjectName_Hin) {
        SubjectName_Hin = subjectName_Hin;
    }

    public String getQualificationSubtype() {
        return QualificationSubtype;
    }

    public void setQualificationSubtype(String qualificationSubtype) {
        QualificationSubtype = qualificationSubtype;
    }

    public String getMediumDescHi() {
        return MediumDescHi;
    }

    public void setMediumDescHi(String mediumDescHi) {
        MediumDescHi = mediumDescHi;
    }

    public String getSno() {
        return Sno;
    }

    public void setSno(String sno) {
        Sno = sno;
    }
}
