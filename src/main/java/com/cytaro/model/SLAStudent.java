/*
 * Read-only student record whose fields have getters but no setters or constructor. A new instance
 * therefore returns null from every getter, and values can arrive only by reflection.
 */
package com.cytaro.model;

public class SLAStudent {
    private String StudentID;
    public String getStudentID() {
        return StudentID;
    }
    private String UDiseID;
    public String getUDiseID() {
        return UDiseID;
    }
    /**
     * Name and StudentName are two separate fields, and neither getter falls back to the other
     * when null.
     */
    private String Name;
    public String getName() {
        return Name;
    }
    private String Father;
    public String getFather() {
        return Father;
    }
    /**
     * DOB is text and is never parsed here.
     */
    private String DOB;
    public String getDOB() {
        return DOB;
    }
    private String Gender;
    public String getGender() {
        return Gender;
    }
    private String Disability;
    public String getDisability() {
        return Disability;
    }
    private String StudyingClass;
    public String getStudyingClass() {
        return StudyingClass;
    }
    private String Section;
    public String getSection() {
        return Section;
    }
    private String SocialCategory;
    public String getSocialCategory() {
        return SocialCategory;
    }
    /**
     * Studentpercent is text, so parse it before any numeric comparison; as strings, "9" sorts
     * after "80".
     */
    private String Studentpercent;
    public String getStudentpercent() {
        return Studentpercent;
    }
    private String StudentName;
    public String getStudentName() {
        return StudentName;
    }
}
