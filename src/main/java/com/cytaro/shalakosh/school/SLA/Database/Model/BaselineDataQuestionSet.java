/*
 * Room entity storing the marks for each question, grouped under a baselineDataMainID value.
 */
package com.cytaro.shalakosh.school.SLA.Database.Model;

import android.arch.persistence.room.Entity;

/**
 * The composite key allows each questionNumber only once per baselineDataMainID. No foreign key is
 * declared, so Room does not check that the parent row exists.
 */
@Entity(primaryKeys = {"baselineDataMainID", "questionNumber"})
public class BaselineDataQuestionSet {

    public long baselineDataMainID;
    public String studentID;
    public String paperCode;
    public int classID;
    public int questionNumber;
    public int marksObtained;
    public int maxMarks;
    public String subjectID;
    // This column is a String here, while BaselineDataMain stores an int under the same name.
    public String dateTimeStamp;
    public int uploadStatus;
}
