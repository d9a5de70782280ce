/*
 * Row of the "TrainingDetail" array in TeacherDataSet: a serial number, description, institution
 * name and year, all kept as the strings received.
 */
package com.cytaro.model;

public class TrainingDetail {
    private String Sno;
    private String TrainingDescHin;
    private String InstName;
    private String TrainingYear;

    public String getSno() {
        return Sno;
    }

    public void setSno(String sno) {
        Sno = sno;
    }

    public String getTrainingDescHin() {
        return TrainingDescHin;
    }

    public void setTrainingDescHin(String trainingDescHin) {
        TrainingDescHin = trainingDescHin;
    }

    public String getInstName() {
        return InstName;
    }

    public void setInstName(String instName) {
        InstName = instName;
    }

    /**
     * TrainingYear is text, so any sorting by it compares characters, not numeric years.
     */
    public String getTrainingYear() {
        return TrainingYear;
    }

    public void setTrainingYear(String trainingYear) {
        TrainingYear = trainingYear;
    }
}
