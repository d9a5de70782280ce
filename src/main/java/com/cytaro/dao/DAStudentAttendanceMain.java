/*
 * Room data-access interface for StudentAttendanceMain rows, which queries identify by class,
 * section and creation date and which carry per-day attendance totals and an UploadStatus flag.
 * UploadStatus moves one way: NotUploadRecord lists rows still at 'N', and UploadSuccessRecord
 * switches them to 'Y'. Every Date parameter passes through TimestampConverter, so comparisons use
 * the converted stored form.
 */
package com.cytaro.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.TypeConverters;
import android.arch.persistence.room.Update;

import com.cytaro.model.StudentAttendanceMain;
import com.cytaro.model.TimestampConverter;

import java.util.Date;
import java.util.List;

@Dao
public interface DAStudentAttendanceMain {
    @Query("SELECT * FROM StudentAttendanceMain")
    List<StudentAttendanceMain> getAll();

    @Query("SELECT * FROM StudentAttendanceMain where UploadStatus='N'")
    List<StudentAttendanceMain> NotUploadRecord();


    /**
     * Returns only rows whose status UploadSuccessRecord has already set to 'Y', for one class,
     * section and exact date.
     */
    @Query("SELECT * FROM StudentAttendanceMain where ClassId=:ClassId and SectionId=:SectionId and CreateDate=:CreateDate and UploadStatus='Y'")
    @TypeConverters(TimestampConverter.class)
    List<StudentAttendanceMain> getAllReadyUpload(String ClassId, String SectionId, Date CreateDate);

    /**
     * The count acts as an existence check. CreateDate must equal the stored value exactly, so a
     * Date carrying a different time of day counts as a different key.
     */
    @Query("SELECT count(*) FROM StudentAttendanceMain where ClassId=:ClassId and SectionId=:SectionId and CreateDate=:SelectDate")
    @TypeConverters(TimestampConverter.class)
    int FindAttendanceMain(String ClassId, String SectionId, Date SelectDate);

    /**
     * Both range ends are inclusive and results come newest first. This overload has no section
     * filter, so it covers every section of the class.
     */
    @Query("SELECT * FROM StudentAttendanceMain where ClassId=:ClassId  and (CreateDate>=:FormDate and CreateDate<=:ToDate) order by CreateDate desc ")
    @TypeConverters(TimestampConverter.class)
    List<StudentAttendanceMain> getStudentDateWiseMain(String ClassId, Date FormDate, Date ToDate);

    @Query("SELECT * FROM StudentAttendanceMain where ClassId=:ClassId and SectionId=:SectionId and (CreateDate>=:FormDate and CreateDate<=:ToDate) order by CreateDate desc ")
    @TypeConverters(TimestampConverter.class)
    List<StudentAttendanceMain> getStudentDateWiseMain(String ClassId, String SectionId, Date FormDate, Date ToDate);



    @Insert
    void insertAll(List<StudentAttendanceMain> list);

    /**
     * Returns the SQLite row id of the new row.
     */
    @Insert
    long insert(StudentAttendanceMain studentAttendanceMain);

    @Delete
    void delete(StudentAttendanceMain studentAttendanceMain);

    @Update
    void UpdateAll(List<StudentAttendanceMain> list);

    @Query("Delete FROM StudentAttendanceMain")
    int DeleteAll();

    /**
     * Overwrites the four totals on each matching row and returns how many rows changed, which is
     * 0 when no row exists for that class, section and date.
     */
    @Query("Update StudentAttendanceMain set TotalStudent=:TotalStudent,TotalPresent=:TotalPresent,TotalAbsent=:TotalAbsent,TotalLeave=:TotalLeave where ClassId=:ClassId and SectionId=:SectionId and CreateDate=:SelectDate")
    @TypeConverters(TimestampConverter.class)
    int UpdateStudentAttendanceMain(Long TotalStudent, Long TotalPresent, Long TotalAbsent, Long TotalLeave,String ClassId, String SectionId, Date SelectDate);

    /**
     * Only rows still at 'N' match, so repeating the call for the same key returns 0.
     */
    @Query("update StudentAttendanceMain set UploadStatus='Y' where UploadStatus='N' and ClassId=:ClassId and SectionId=:SectionId and CreateDate=:CreateDate")
    @TypeConverters(TimestampConverter.class)
    int UploadSuccessRecord(String ClassId, String SectionId, Date CreateDate);

}
