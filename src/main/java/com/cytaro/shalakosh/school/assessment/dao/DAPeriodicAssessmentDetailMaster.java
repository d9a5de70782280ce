/*
 * Declares the Room DAO for PeriodicAssessmentDetailMaster rows, which hold class, subject,
 * section, student and exam date plus an UploadStatus. The queries here treat that status as 'N'
 * for pending and 'Y' for uploaded. Callers insert rows, read pending ones in batches, mark them
 * uploaded and count both states.
 */
package com.cytaro.shalakosh.school.assessment.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.TypeConverters;

import com.cytaro.model.TimestampConverter;
import com.cytaro.shalakosh.school.assessment.model.PeriodicAssessmentDetailMaster;

import java.util.Date;
import java.util.List;

@Dao

public interface DAPeriodicAssessmentDetailMaster {
    @Insert()
    void insertAll(List<PeriodicAssessmentDetailMaster> periodicAssessmentDetails);

    @Query("SELECT * FROM PeriodicAssessmentDetailMaster")
    List<PeriodicAssessmentDetailMaster> getAll();

    @Query("Delete FROM PeriodicAssessmentDetailMaster")
    int DeleteAll();

    /**
     * Returns the row id of the inserted row.
     */
    @Insert()
    long insert(PeriodicAssessmentDetailMaster periodicAssessmentDetailMaster);

    /**
     * Returns at most 500 pending rows per call, so more may still be waiting after one batch.
     */
    @Query("SELECT * FROM PeriodicAssessmentDetailMaster where UploadStatus='N' limit 500")
    List<PeriodicAssessmentDetailMaster> NotUploadRecord();

    /**
     * Returns a count; 0 means the student has no row for that class and subject.
     */
    @Query("SELECT count(AssessmentDetailMasterNo) FROM PeriodicAssessmentDetailMaster where  ClassId=:ClassId and SubjectId=:SubjectId and StudentId=:StudentId")
    int IsExistStudent(int ClassId, int SubjectId,String StudentId);

    @Query("SELECT * FROM PeriodicAssessmentDetailMaster where  ClassId=:ClassId and SubjectId=:SubjectId and SectionId=:SectionId")
    List<PeriodicAssessmentDetailMaster> IsExistStudentRecord(String ClassId, String SubjectId,String SectionId);

    /**
     * ExamDate is bound through TimestampConverter and must equal the stored value. The return is
     * the number of rows changed, which is 0 if they are already 'Y'.
     */
    @Query("update PeriodicAssessmentDetailMaster set UploadStatus='Y' where UploadStatus='N' and ClassId=:ClassId and SubjectId=:SubjectId and StudentId=:StudentId  and  ExamDate=:ExamDate")
    @TypeConverters({TimestampConverter.class})
    int UploadSuccessRecord(Integer ClassId, Integer SubjectId,String StudentId,Date ExamDate);

    /**
     * Rows whose status is neither 'N' nor 'Y' are counted by neither this query nor the next.
     */
    @Query("SELECT count(*) FROM PeriodicAssessmentDetailMaster where UploadStatus='N'")
    int getTotalCountUnUpload();

    @Query("SELECT count(*) FROM PeriodicAssessmentDetailMaster where UploadStatus='Y'")
    int getTotalCountUpload();


}
