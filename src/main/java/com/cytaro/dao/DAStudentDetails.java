/*
 * Declares Room queries that read and replace the StudentDetails roster and join it to attendance
 * tables. Roster queries return the Students projection with fixed default statuses, while the
 * joined queries fill AttendanceStatus from StudentAttendanceTrack, MDMStudentAttendanceTrack or
 * SLAAttendance for one day. The delete queries clear all, one class or one section, and insertAll
 * adds rows back.
 */
package com.cytaro.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.TypeConverters;

import com.cytaro.model.StudentDetails;
import com.cytaro.model.Students;
import com.cytaro.model.TimestampConverter;
import com.cytaro.shalakosh.school.SLA.Database.Model.SLAAttendance;

import java.util.Date;
import java.util.List;

@Dao
public interface DAStudentDetails
{
    @Query("SELECT * FROM StudentDetails")
    List<StudentDetails> getAll();

    /**
     * Casting to INTEGER de-duplicates and sorts numerically, so stored '10', '2' and '9' come
     * back as 2, 9, 10 rather than in text order.
     */
    @Query("SELECT distinct(CAST(ClassId AS INTEGER))  FROM StudentDetails order by CAST(ClassId AS INTEGER)")
    List<Integer> getAllClass();
    @Query("SELECT * from StudentDetails where ClassId in(1,2)")
    List<StudentDetails> getPeriodicStudent();
    /**
     * Every student gets a constant 'P' AttendanceStatus and 'Y' MidDayMealAttendanceStatus, so
     * the list is a default roster; rows sort by Name, then numerically by SectionId.
     */
    @Query("select UDISEID,StudentID,Name,FatherName,ClassId ,SectionId,GenderID,StreamID,'P' AttendanceStatus,'Y' MidDayMealAttendanceStatus from StudentDetails where ClassId=:ClassId and SectionId=:SectionId order by Name,CAST(SectionId AS INTEGER)")
    List<Students>  GetStudentDetailsClassAndSectionWiseList(String ClassId,String SectionId);
    /**
     * Same defaults, across all classes and sections.
     */
    @Query("select UDISEID,StudentID,Name,FatherName,ClassId ,SectionId,GenderID,StreamID,'P' AttendanceStatus,'Y' MidDayMealAttendanceStatus from StudentDetails  order by Name,CAST(SectionId AS INTEGER)")
    List<Students>  GetStudentDetailsClassAndSectionWiseList();

    /**
     * The date test sits in the join condition, so every student of the class stays in the result
     * and those without a track row that day get 'NT'.
     */
    @Query("select sd.UDISEID,sd.StudentID,sd.Name,sd.FatherName,sd.ClassId,sd.SectionId,sd.GenderID,sd.StreamID," +
            "coalesce(sat.AttendanceStatus, 'NT') AttendanceStatus ,'P' MidDayMealAttendanceStatus " +
            "from StudentDetails sd " +
            "left join StudentAttendanceTrack sat on sat.UDISEID=sd.UDISEID and sat.StudentID=sd.StudentID and sat.ClassId=sd.ClassId and sat.CreateDate=:CurrentDate " +
            "where sd.ClassId=:ClassId order by CAST(sd.SectionId AS INTEGER),sd.Name")
    @TypeConverters(TimestampConverter.class)
    List<Students>  GetMDMStudentDetailsClassWiseList(String ClassId, Date CurrentDate);

    /**
     * Reads no attendance table; each student of the class gets 'NT'.
     */
    @Query("select sd.UDISEID,sd.StudentID,sd.Name,sd.FatherName,sd.ClassId,sd.SectionId,sd.GenderID,sd.StreamID," +
            "'NT' AttendanceStatus ,'P' MidDayMealAttendanceStatus " +
            " from StudentDetails sd " +
            "  where sd.ClassId=:ClassId  order by CAST(sd.SectionId AS INTEGER),sd.Name")
    List<Students>  GetMDMStudentDetailsClassWiseWithNotTakenToAttendanceList(String ClassId);

    /**
     * The aliases must match the SLAAttendance field names. A missing SLA row yields present (1)
     * and the string 'false'.
     */
    @Query("select sd.UDISEID studentUdiseCode," +
            "sd.StudentID studentID," +
            "sd.Name studentName," +
            "sd.FatherName studentFatherName," +
            "sd.ClassId classIdentifier," +
            "coalesce(sat.AttendanceStatus, 1) attendanceStatus, coalesce(sat.uploadStatus, 'false') uploadStatus " +
            "from StudentDetails sd " +
            "left join SLAAttendance sat on sat.studentUdiseCode=sd.UDISEID and sat.StudentID=sd.StudentID and sat.classIdentifier=sd.ClassId " +
            "where sd.ClassId=:ClassId " +
            "order by sd.Name")
    List<SLAAttendance> GetSLAStudentDetailsClassWiseList(Integer ClassId);

    /**
     * The inner join returns only students already holding a track row for CreateDate; name, class
     * and section come from that row, gender and stream from StudentDetails.
     */
    @Query("select sat.UDISEID,sat.StudentID,sat.StudentName Name,sat.FatherName,sat.ClassId ,sat.SectionId,sd.GenderID,sd.StreamID,sat.AttendanceStatus,'' MidDayMealAttendanceStatus from StudentDetails " +
            "sd inner join StudentAttendanceTrack sat on sat.UDISEID=sd.UDISEID and sat.StudentID=sd.StudentID " +
            " and sat.ClassId=sd.ClassId " +
            " where  sd.ClassId=:ClassId and sd.SectionId=:SectionId and sat.CreateDate=:CreateDate order by sat.StudentName")
    @TypeConverters(TimestampConverter.class)
    List<Students> GetStudentAttendanceAllReadyTaken(String ClassId, String SectionId,Date CreateDate);

    /**
     * The mdm.CreateDate test in the where clause keeps only students with an
     * MDMStudentAttendanceTrack row that day; of these, any without a class attendance row get
     * 'NT'. Grouping by StudentID leaves one row per student.
     */
    @Query("select sd.UDISEID,sd.StudentID,sd.Name ,sd.FatherName,sd.ClassId,sd.GenderID,sd.StreamID,sd.SectionId," +
            "coalesce(sat.AttendanceStatus, 'NT') AttendanceStatus,mdm.MidDayMealAttendanceStatus " +
            "from StudentDetails sd left join StudentAttendanceTrack sat on sat.UDISEID=sd.UDISEID  " +
            "and sat.StudentID=sd.StudentID and sat.ClassId=sd.ClassId and sat.CreateDate=:CurrentDate " +
            "left join MDMStudentAttendanceTrack mdm on mdm.UDISEID=sd.UDISEID and mdm.StudentID=sd.StudentID and mdm.ClassId=sd.ClassId  " +
            "where  sd.ClassId=:ClassId and mdm.CreateDate=:CurrentDate " +
            "group by sd.StudentID "+
            "order by CAST(sd.SectionId AS INTEGER),sd.Name ")
    @TypeConverters(TimestampConverter.class)
    List<Students>  GetMDMStudentAttendanceAllReadyTaken(String ClassId, Date CurrentDate);


    /**
     * Returns one entity; Room gives null when no row matches.
     */
    @Query("select * from StudentDetails where StudentID = :StudentID")
    StudentDetails studentDetailsForID(String StudentID);

    /**
     * Filters by school as well as class, unlike studentDetailsList.
     */
    @Query("select * from StudentDetails where UDISEID = :schoolUdiseCode and ClassId =:classSelected order by Name")
    List<StudentDetails> studentDetailsListByUdiseCodeAndClass(String schoolUdiseCode, int classSelected);

    @Query("select * from StudentDetails where ClassId =:classSelected order by Name")
    List<StudentDetails> studentDetailsList(String classSelected);


    @Query("Delete FROM StudentDetails")
    int DeleteAll();
    /**
     * Removes one class, and the next query one section of it; both return the rows deleted.
     */
    @Query("Delete FROM StudentDetails where ClassId=:ClassId")
    int DeleteAllClassId(String ClassId);
    @Query("Delete FROM StudentDetails where ClassId=:ClassId and SectionId=:SectionId")
    int DeleteAllClassIdAndSectionId(String ClassId,String SectionId);

    @Insert
    void insertAll(List<StudentDetails> list);

    /**
     * Single-row form of insertAll, failing on a key conflict like the list form.
     */
    @Insert

    void insertAll(StudentDetails list);


    @Delete
    void delete(StudentDetails user);

}
