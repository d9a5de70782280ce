/*
 * Room entity holding one row per student and paper with its total marks and an upload status, in
 * a table named after the class.
 */
package com.cytaro.shalakosh.school.SLA.Database.Model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class BaselineDataMain {

    /**
     * When this is left at 0 before insert, SQLite assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    public long baselineDataMainID;
    public String studentID;
    public String paperCode;
    public int classID;
    public String subjectID;
    public int totalMarks;
    public int totalMarksObtained;
    public int dateTimeStamp;
    public int uploadStatus;
}
