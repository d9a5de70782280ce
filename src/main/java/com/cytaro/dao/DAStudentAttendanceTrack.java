/*
 * Declares Room queries over per-student StudentAttendanceTrack rows and per-class
 * StudentAttendanceMain summary rows, mostly filtered by ClassId, SectionId and a CreateDate bound
 * through TimestampConverter. Count queries report whether rows exist for a date, update queries
 * change statuses and totals, and select queries build lists for display or upload. UploadStatus
 * goes from 'N' to 'Y': NotUploadRecord reads pending rows, then UploadSuccessRecord or
 * updateUploadStatus marks them.
 */
package com.cytaro.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.TypeConverters;
import android.arch.persistence.room.Update;

import com.cytaro.model.StudentAttendanceMain;
import com.cytaro.model.StudentAttendanceTrack;
import com.cytaro.model.TimestampConverter;

import java.util.Date;
import java.util.List;

@Dao
public interface DAStudentAttendanceTrack {
    /**
     * A count above zero means a summary row already exists for that class, section and day.
     * CreateDate is compared for equality after conversion, so the Date passed must equal the
     * stored value exactly.
     */
    @Query("SELECT count(*) FROM StudentAttendanceMain where ClassId=:ClassId and SectionId=:SectionId and CreateDate=:SelectDate")
    @TypeConverters(TimestampConverter.class)
    int FindAttendanceMain(String ClassId, String SectionId, Date SelectDate);
    /**
     * Counts only rows still at UploadStatus 'N', unlike FindStudentAttendanceDate, which counts
     * them whatever their upload state.
     */
    @Query("SELECT count(*) FROM StudentAttendanceTrack where StudentID=:StudentID and  CreateDate=:SelectDate and UploadStatus='N'")
    @TypeConverters(TimestampConverter.class)
    int FindAllReadySaveStudentAttendanceDate(String StudentID, Date SelectDate);
    @Query("SELECT count(*) FROM StudentAttendanceTrack where  ClassId=:ClassId and SectionId=:SectionId and CreateDate=:SelectDate")
    @TypeConverters(TimestampConverter.class)
    int FindAttendanceDate(String ClassId,String SectionId, Date SelectDate);
    @Query("SELECT count(*) FROM StudentAttendanceTrack where StudentID=:StudentID and  CreateDate=:SelectDate")
    @TypeConverters(TimestampConverter.class)
    int FindStudentAttendanceDate(String StudentID, Date SelectDate);
    /**
     * Changes every row of the student on that date and returns how many changed, so 0 means no
     * row existed.
     */
    @Query("Update StudentAttendanceTrack set AttendanceStatus=:AttendanceStatus where StudentID =:StudentID and CreateDate =:SelectDate")
    @TypeConverters(TimestampConverter.class)
    int UpdateStudentAttendanceDate(String AttendanceStatus,String StudentID, Date SelectDate);

    @Query("Update StudentAttendanceTrack set UploadStatus='Y'  WHERE StudentID= :StudentID and CreateDate=:SelectDate")
    @TypeConverters(TimestampConverter.class)
    int updateUploadStatus(String StudentID,Date SelectDate);
    /**
     * Marks every pending row of the class, section and date, including statuses NotUploadRecord
     * leaves out, and returns the number of rows changed.
     */
    @Query("update StudentAttendanceTrack set UploadStatus='Y' where UploadStatus='N' and ClassId=:ClassId and SectionId=:SectionId and CreateDate=:CreateDate")
    @TypeConverters(TimestampConverter.class)
    int UploadSuccessRecord(String ClassId,String SectionId,Date CreateDate);
    /**
     * Overwrites the four totals on the one summary row matching school, class, section and date;
     * it inserts nothing, so a missing row gives 0.
     */
    @Query("Update StudentAttendanceMain set TotalStudent=:TotalStudent,TotalPresent=:TotalPresent,TotalAbsent=:TotalAbsent,TotalLeave=:TotalLeave where UDISEID=:UdiseId and ClassId=:ClassId and SectionId=:SectionId and CreateDate=:SelectDate")
    @TypeConverters(TimestampConverter.class)
    int UpdateStudentAttendanceMain(Long TotalStudent,Long TotalPresent,Long TotalAbsent,Long TotalLeave, String UdiseId,String ClassId,String SectionId, Date SelectDate);

    /**
     * Only 'A' or 'L' rows are returned; pending rows with any other status stay out.
     */
    @Query("SELECT * FROM StudentAttendanceTrack where ClassId=:ClassId and SectionId=:SectionId and CreateDate=:AttendanceDate and UploadStatus='N' and (AttendanceStatus='A' or AttendanceStatus='L')")
    @TypeConverters(TimestampConverter.class)
    List<StudentAttendanceTrack> NotUploadRecord(String ClassId,String SectionId,Date AttendanceDate);
    @Query("SELECT * FROM StudentAttendanceTrack where ClassId=:ClassId and SectionId=:SectionId and CreateDate=:CreateDate and UploadStatus='Y'")
    @TypeConverters(TimestampConverter.class)
    List<StudentAttendanceTrack> getAllReadyUpload(String ClassId,String SectionId, Date CreateDate);

    @Query("SELECT * FROM StudentAttendanceTrack where ClassId=:ClassId and SectionId=:SectionId and CreateDate=:ChDate and AttendanceStatus=:AttendanceStatus order by StudentName")
    @TypeConverters(TimestampConverter.class)
    List<StudentAttendanceTrack> getStudentDateCategoryWise(String ClassId,String SectionId, Date ChDate,String AttendanceStatus);
    /**
     * This overload has no section filter and no ordering, so it spans every section of the class.
     */
    @Query("SELECT * FROM StudentAttendanceTrack where ClassId=:ClassId  and CreateDate=:ChDate")
    @TypeConverters(TimestampConverter.class)
    List<StudentAttendanceTrack> getStudentDateWiseAll(String ClassId, Date ChDate);
    @Query("SELECT * FROM StudentAttendanceTrack where ClassId=:ClassId and SectionId=:SectionId and CreateDate=:ChDate order by StudentName")
    @TypeConverters(TimestampConverter.class)
    List<StudentAttendanceTrack> getStudentDateWiseAll(String ClassId,String SectionId, Date ChDate);
    @Query("SELECT * FROM StudentAttendanceTrack where ClassId=:ClassId and SectionId=:SectionId and CreateDate=:ChDate")
    @TypeConverters(TimestampConverter.class)
    List<StudentAttendanceTrack> getStudentDateWise(String ClassId,String SectionId, Date ChDate);

    /**
     * Both range ends are inclusive and the newest dates come first.
     */
    @Query("SELECT * FROM StudentAttendanceMain where ClassId=:ClassId and SectionId=:SectionId and (CreateDate>=:FormDate and CreateDate<=:ToDate) order by CreateDate desc ")
    @TypeConverters(TimestampConverter.class)
    List<StudentAttendanceMain> getStudentDateWiseMain(String ClassId,String SectionId,Date FormDate, Date  ToDate);


    /**
     * Room's default conflict strategy aborts, so a row clashing with an existing key makes the
     * call fail.
     */
    @Insert

    void insertAll(List<StudentAttendanceTrack> list);

    @Insert
    void insert(StudentAttendanceTrack attendance);
    @Update
    void UpdateAll(List<StudentAttendanceTrack> attendance);

    @Delete
    void delete(StudentAttendanceTrack attendance);


    /**
     * Returns how many rows were removed, whatever their class or upload state.
     */
    @Query("Delete FROM StudentAttendanceTrack")
    int DeleteAll();
}
