/*
 * Room data-access contract for per-student meal attendance rows in MDMStudentAttendanceTrack.
 * Each row ties a StudentID and ClassId to a CreateDate and a MidDayMealAttendanceStatus. Counts
 * decide whether a student or class already has a row for a date, updates rewrite the status in
 * place, and the UploadStatus flag marks rows as pending ('N') until UploadSuccessRecord switches
 * a class's rows for a date to 'Y'.
 */
package com.cytaro.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.TypeConverters;

import com.cytaro.model.MDMStudentAttendanceTrack;
import com.cytaro.model.TimestampConverter;

import java.util.Date;
import java.util.List;

@Dao
public interface DAMDMStudentAttendanceTrack {
    @Query("SELECT * FROM MDMStudentAttendanceTrack")
    List<MDMStudentAttendanceTrack> getAll();

    @Query("SELECT count(*) FROM MDMStudentAttendanceTrack where StudentID=:StudentID and  CreateDate=:SelectDate")
    @TypeConverters(TimestampConverter.class)
    int FindStudentAttendanceDate(String StudentID, Date SelectDate);

    /**
     * Like FindStudentAttendanceDate but counts only rows still waiting for upload.
     */
    @Query("SELECT count(*) FROM MDMStudentAttendanceTrack where StudentID=:StudentID and  CreateDate=:SelectDate and UploadStatus='N'")
    @TypeConverters(TimestampConverter.class)
    int FindAllReadySaveStudentAttendanceDate(String StudentID, Date SelectDate);

    /**
     * Counts rows for the whole class on the date, not one student.
     */
    @Query("SELECT count(*) FROM MDMStudentAttendanceTrack where  ClassId=:ClassId and CreateDate=:SelectDate")
    @TypeConverters(TimestampConverter.class)
    int FindAttendanceDate(String ClassId, Date SelectDate);

    /**
     * Matches on StudentID and date only, so a student with rows under several classes on that
     * date has all of them changed; returns the count of rows changed.
     */
    @Query("Update MDMStudentAttendanceTrack set MidDayMealAttendanceStatus=:AttendanceStatus where StudentID =:StudentID and CreateDate =:SelectDate")
    @TypeConverters(TimestampConverter.class)
    int UpdateStudentAttendanceDate(String AttendanceStatus, String StudentID, Date SelectDate);


    @Query("SELECT * FROM MDMStudentAttendanceTrack where ClassId=:ClassId  and CreateDate=:ChDate and MidDayMealAttendanceStatus=:MidDayMealAttendanceStatus")
    @TypeConverters(TimestampConverter.class)
    List<MDMStudentAttendanceTrack> getStudentDateCategoryWise(String ClassId, Date ChDate, String MidDayMealAttendanceStatus);


    @Query("SELECT * FROM MDMStudentAttendanceTrack where ClassId=:ClassId  and CreateDate=:ChDate")
    @TypeConverters(TimestampConverter.class)
    List<MDMStudentAttendanceTrack> getStudentDateWiseAll(String ClassId, Date ChDate);

    /**
     * Clears every class's rows for the date.
     */
    @Query("Delete FROM MDMStudentAttendanceTrack where CreateDate=:ChDate")
    @TypeConverters(TimestampConverter.class)
    int DeleteAll(Date ChDate);

    /**
     * With no filter this empties the whole table.
     */
    @Query("Delete FROM MDMStudentAttendanceTrack")
    int DeleteAll();

    /**
     * Returns only pending rows whose status is 'A' or 'L'; rows with any other status are never
     * included even when not uploaded.
     */
    @Query("SELECT * FROM MDMStudentAttendanceTrack where ClassId=:ClassId  and CreateDate=:AttendanceDate and UploadStatus='N' and (MidDayMealAttendanceStatus='A' or MidDayMealAttendanceStatus='L')")
    @TypeConverters(TimestampConverter.class)
    List<MDMStudentAttendanceTrack> NotUploadRecord(String ClassId, Date AttendanceDate);

    @Query("SELECT * FROM MDMStudentAttendanceTrack where ClassId=:ClassId and CreateDate=:CreateDate and UploadStatus='Y'")
    @TypeConverters(TimestampConverter.class)
    List<MDMStudentAttendanceTrack> getAllReadyUpload(String ClassId, Date CreateDate);


    /**
     * Marks the class's pending rows for the date as uploaded and returns how many changed.
     */
    @Query("update MDMStudentAttendanceTrack set UploadStatus='Y' where UploadStatus='N' and ClassId=:ClassId  and CreateDate=:CreateDate")
    @TypeConverters(TimestampConverter.class)
    int UploadSuccessRecord(String ClassId, Date CreateDate);


    @Insert
    void insertAll(List<MDMStudentAttendanceTrack> mdmStudentAttendanceTrackAllDbData);

    @Insert
    long insert(MDMStudentAttendanceTrack students);

    @Delete
    void delete(MDMStudentAttendanceTrack students);
}
