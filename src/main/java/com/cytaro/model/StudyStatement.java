/*
 * Gson-filled row of the "StudyStatement" array in TeacherDataSet, naming a class, section,
 * subject and a date range held as unparsed strings.
 */
package com.cytaro.model;

public class StudyStatement {

    public String getClassName() {
        return ClassName;
    }

    public String getSectionName() {
        return SectionName;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public String getSno() {
        return Sno;
    }

    /**
     * Sno is the only field with a setter, so it alone can be renumbered after parsing.
     */
    public void setSno(String sno) {
        Sno = sno;
    }

    private String ClassName;
    private String SectionName;
    private String SubjectName;
    private String FromDate;
    private String ToDate;
    private String Sno;

}
