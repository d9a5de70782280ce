/*
 * Room entity for the MsStudyingClass table, pairing each class identifier, the primary key, with
 * its display name; the report screen lists the names in its class spinner and looks up papers by
 * the identifier.
 */
package com.cytaro.shalakosh.school.SLA.Database.Model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "MsStudyingClass")
public class MsStudyingClass {
    @PrimaryKey
    @NonNull
    private String classIdentifier;

    @ColumnInfo
    private String className;

    public String getClassIdentifier() {
        return classIdentifier;
    }

    public void setClassIdentifier(String classIdentifier) {
        this.classIdentifier = classIdentifier;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
