/*
 * Describes one question in a paper: its paper, class and subject, question number, maximum marks,
 * LO code, whether it is objective, a mode and a description. DataEntryFragment pages through
 * these and takes the paper code, class, question number and LO code from each to build the
 * student's answer records. It is a plain bean with setters only, so fields start as Java
 * defaults.
 */
package com.cytaro.shalakosh.school.SLA.DataEntryEssentialsNew;

public class DataEntryModel {
    private String paperCode;
    private String classIdentifier;
    private String subjectID;
    private String questionNumber;
    private Integer maxMarks;
    /**
     * Used as the map key in mode 2, so questions that share an LO code share one entry.
     */
    private String lOCode;
    /**
     * Primitive, so it starts false rather than null.
     */
    private boolean isObjective;
    /**
     * Boxed, so it stays null until set.
     */
    private Integer mode;
    private String description;

    public String getClassIdentifier() {
        return classIdentifier;
    }

    public void setClassIdentifier(String classIdentifier) {
        this.classIdentifier = classIdentifier;
    }

    public String getlOCode() {
        return lOCode;
    }

    public void setlOCode(String lOCode) {
        this.lOCode = lOCode;
    }

    public Integer getMaxMarks() {
        return maxMarks;
    }

    public void setMaxMarks(Integer maxMarks) {
        this.maxMarks = maxMarks;
    }

    public String getPaperCode() {
        return paperCode;
    }

    public void setPaperCode(String paperCode) {
        this.paperCode = paperCode;
    }

    public String getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(String questionNumber) {
        this.questionNumber = questionNumber;
    }

    public String getSubjectID() {
        return subjectID;
    }

    public void setSubjectID(String subjectID) {
        this.subjectID = subjectID;
    }

    public boolean isObjective() {
        return isObjective;
    }

    public void setObjective(boolean objective) {
        isObjective = objective;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
