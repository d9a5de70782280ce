/*
 * Room data-access contract for the per-class, per-date meal attendance summary rows in
 * MDMStudentAttendanceMain. Rows are looked up, counted, rewritten and deleted by CreateDate,
 * either alone or together with ClassId, with Date parameters passed through TimestampConverter.
 * The UploadStatus column drives an upload cycle: rows still marked 'N' are read back and then
 * switched to 'Y' for a class and date by UploadSuccessRecord.
 */
package com.cytaro.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.TypeConverters;
import android.arch.persistence.room.Update;

import com.cytaro.model.MDMStudentAttendanceMain;
import com.cytaro.model.TimestampConverter;

import java.util.Date;
import java.util.List;

@Dao
public interface DAMDMStudentAttendanceMain {
    @Query("SELECT * FROM MDMStudentAttendanceMain")
    List<MDMStudentAttendanceMain> getAll();

    /**
     * Counts summary rows for one class on one date, so a result above zero means that class
     * already has a row for that day.
     */
    @Query("SELECT count(*) FROM MDMStudentAttendanceMain where ClassId=:ClassId  and CreateDate=:SelectDate")
    @TypeConverters(TimestampConverter.class)
    int FindAttendanceMainYes(String ClassId, Date SelectDate);

    /**
     * Counts every summary row on the date regardless of class.
     */
    @Query("SELECT count(*) FROM MDMStudentAttendanceMain where  CreateDate=:SelectDate")
    @TypeConverters(TimestampConverter.class)
    int FindAttendanceMainNo(Date SelectDate);

    /**
     * Returns only rows for the date that are already marked uploaded; pending 'N' rows are left
     * out.
     */
    @Query("SELECT * FROM MDMStudentAttendanceMain where  CreateDate=:CreateDate and UploadStatus='Y'")
    @TypeConverters(TimestampConverter.class)
    List<MDMStudentAttendanceMain> CheckIfMdmNoAndNotUpload(Date CreateDate);


    /**
     * Despite the name this runs a DELETE: it removes the date's rows whose MDMNotPreparedReason
     * is nonzero and returns how many were removed.
     */
    @Query("Delete FROM MDMStudentAttendanceMain where MDMNotPreparedReason!=0 and CreateDate=:SelectDate")
    @TypeConverters(TimestampConverter.class)
    int CheckReasonExistInCurrentDate(Date SelectDate);

    /**
     * Rewrites the totals and meal flags of the one class's rows on the date and returns the
     * number of rows changed, so 0 means no row exists yet.
     */
    @Query("UPDATE MDMStudentAttendanceMain set IsMDMPrepared=:IsMDMPrepared,MDMNotPreparedReason=:MDMNotPreparedReason, TotalStudent=:TotalStudent,TotalPresent=:TotalPresent,TotalAbsent=:TotalAbsent,ToDayDate=:ToDayDate  where ClassId=:ClassId and CreateDate=:SelectDate")
    @TypeConverters(TimestampConverter.class)
    int UpdateAttendanceMainYes(Integer IsMDMPrepared, Integer MDMNotPreparedReason, long TotalStudent, long TotalPresent, long TotalAbsent, String ClassId, Date ToDayDate, Date SelectDate);

    /**
     * Unlike the class-scoped update, this matches on the date alone and also overwrites ClassId,
     * so every row for that date gets the same class and totals.
     */
    @Query("UPDATE MDMStudentAttendanceMain set ClassId=:ClassId,IsMDMPrepared=:IsMDMPrepared,MDMNotPreparedReason=:MDMNotPreparedReason, TotalStudent=:TotalStudent,TotalPresent=:TotalPresent,TotalAbsent=:TotalAbsent,TodayDate=:ToDayDate where CreateDate=:SelectDate")
    @TypeConverters(TimestampConverter.class)
    int UpdateAttendanceMainNo(String ClassId, Integer IsMDMPrepared, Integer MDMNotPreparedReason, long TotalStudent, long TotalPresent, long TotalAbsent, Date ToDayDate, Date SelectDate);
        /*Delete Method */

    @Query("Delete FROM MDMStudentAttendanceMain where CreateDate=:SelectDate")
    @TypeConverters(TimestampConverter.class)
    int DeleteAll(Date SelectDate);

    /**
     * Both range ends are inclusive, and rows come back newest first.
     */
    @Query("SELECT * FROM MDMStudentAttendanceMain where (CreateDate>=:FormDate and CreateDate<=:ToDate) order by CreateDate desc ")
    @TypeConverters(TimestampConverter.class)
    List<MDMStudentAttendanceMain> getStudentDateWiseMain(Date FormDate, Date ToDate);

    @Query("SELECT * FROM MDMStudentAttendanceMain where ClassId=:ClassId  and (CreateDate>=:FormDate and CreateDate<=:ToDate) order by CreateDate desc ")
    @TypeConverters(TimestampConverter.class)
    List<MDMStudentAttendanceMain> getStudentDateWiseMain(String ClassId, Date FormDate, Date ToDate);

    /**
     * No date or class filter: every pending row across all dates is returned.
     */
    @Query("SELECT * FROM MDMStudentAttendanceMain where UploadStatus='N'")
    List<MDMStudentAttendanceMain> NotUploadRecord();

    @Query("SELECT * FROM MDMStudentAttendanceMain where ClassId=:ClassId and CreateDate=:CreateDate and UploadStatus='Y'")
    @TypeConverters(TimestampConverter.class)
    List<MDMStudentAttendanceMain> getAllReadyUpload(String ClassId, Date CreateDate);

    /**
     * Only 'N' rows change, so a second call for the same class and date returns 0.
     */
    @Query("update MDMStudentAttendanceMain set UploadStatus='Y' where UploadStatus='N' and ClassId=:ClassId  and CreateDate=:CreateDate")
    @TypeConverters(TimestampConverter.class)
    int UploadSuccessRecord(String ClassId, Date CreateDate);


    @Insert
    void insertAll(List<MDMStudentAttendanceMain> AllDbData);

    @Update
    void UpdateAll(List<MDMStudentAttendanceMain> UpdateDbData);


    /**
     * Returns the row id of the inserted row.
     */
    @Insert
    long insert(MDMStudentAttendanceMain attendanceMain);

    @Delete
    void delete(MDMStudentAttendanceMain students);
}
