/*
 * Declares the Room DAO for MsPeriodicPaper: bulk insert, clearing, full reads, and a per-class
 * list of papers shaped as MsSubject.
 */
package com.cytaro.shalakosh.school.assessment.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.cytaro.model.MsSubject;
import com.cytaro.shalakosh.school.assessment.model.MsPeriodicPaper;

import java.util.List;

@Dao
public interface DAMsPeriodicPaper {
    @Insert()
    void insertAll(List<MsPeriodicPaper> msPeriodicPapers);

    @Query("Delete FROM MsPeriodicPaper")
    int DeleteAll();

    @Query("SELECT * FROM MsPeriodicPaper")
    List<MsPeriodicPaper> getAll();

    /**
     * Joins code and name, for example '3/Math', and sorts by numeric code, so '2' comes before
     * '10'.
     */
    @Query("SELECT PaperCode,PaperCode||'/'||PaperName as PaperName FROM MsPeriodicPaper where ClassId=:ClassId  order by CAST(PaperCode AS INTEGER)")
    List<MsSubject> getSubjectByClassId(Integer ClassId);
}
