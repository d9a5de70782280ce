/*
 * Declares Room access to section rows: single and batch inserts, delete by object, read all,
 * clear all, and lookups by section id or by the students recorded for a school and class.
 */
package com.cytaro.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.cytaro.model.MsSection;

import java.util.List;

@Dao
public interface DAMsSection {
    @Insert
    void insert(MsSection msSection);

    @Insert
    void insertAll(List<MsSection> msSections);

    @Delete
    void delete(MsSection msSection);

    @Query("SELECT * FROM MsSection")
    List<MsSection> getAll();

    @Query("Delete FROM MsSection")
    int DeleteAll();

    /**
     * A section is returned only if some StudentDetails row has that school and class. distinct
     * lists a section id once however many students share it. The cast sorts ids numerically, so
     * "2" comes before "10".
     */
    @Query("select S.* from MsSection S "+
            "join ( select distinct SectionId from StudentDetails where UDISEID=:UDISEID and ClassId=:ClassId)SM on "+
            "S.SectionID=SM.SectionId "+
            "ORDER BY CAST(S.SectionID AS INTEGER)")
    List<MsSection> getClassWiseSection(String UDISEID,String ClassId);

    @Query("SELECT SectionName FROM MsSection where SectionID=:SectionID")
    String getSectionName(String SectionID);

}
