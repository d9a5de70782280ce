/*
 * Student master record that is both a Room table and the Gson target for the "StudentDetails"
 * array in TeacherDataSet, so an object parsed from the response is already a valid entity.
 * Besides identity and names, it carries class, section, stream, gender and a class range, all as
 * strings.
 */
package com.cytaro.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "StudentDetails")
public class StudentDetails {

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String fatherName) {
        FatherName = fatherName;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getSectionId() {
        return SectionId;
    }

    public void setSectionId(String sectionId) {
        SectionId = sectionId;
    }

    public String getUDISEID() {
        return UDISEID;
    }

    public void setUDISEID(String UDISEID) {
        this.UDISEID = UDISEID;
    }

    /**
     * Local row key, separate from the server's StudentID. When the JSON has no "id" key, Gson
     * leaves it at 0 and Room generates a key on insert, so inserting the same student again
     * creates a second row.
     */
    @ColumnInfo
    @PrimaryKey(autoGenerate = true)
    private long id;

    @ColumnInfo
    private String StudentID;

    @ColumnInfo
    private String Name;

    @ColumnInfo
    private String FatherName;

    @ColumnInfo
    @SerializedName("Class")
    private String ClassId;

    @ColumnInfo
    private String SectionId;

    @ColumnInfo
    private String UDISEID;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getStreamID() {
        return StreamID;
    }

    public void setStreamID(String streamID) {
        StreamID = streamID;
    }

    public String getGenderID() {
        return GenderID;
    }

    public void setGenderID(String genderID) {
        GenderID = genderID;
    }

    public String getFromClass() {
        return FromClass;
    }

    public void setFromClass(String fromClass) {
        FromClass = fromClass;
    }

    public String getToClass() {
        return ToClass;
    }

    public void setToClass(String toClass) {
        ToClass = toClass;
    }

    @ColumnInfo
    private String StreamID;

    @ColumnInfo
    private String GenderID;

    @ColumnInfo
    private String FromClass;

    @ColumnInfo
    private String ToClass;


}
