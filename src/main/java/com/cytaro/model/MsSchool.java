/*
 * Holds one school record that is both a Room table row and a Gson target, so the same object can
 * be parsed from JSON and stored locally without copying. Every value except the local id is a
 * string. Room reads and writes the private columns through the plain getters and setters, so each
 * column field needs its matching pair.
 */
package com.cytaro.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "MsSchool")
public class MsSchool {

    /**
     * Room auto-generates this key, and an instance left at id 0 gets a fresh row id on insert.
     * Rows are therefore identified by the local id rather than by UDISEID, and nothing in this
     * entity stops two rows from sharing a UDISEID.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    private long id;

    @ColumnInfo
    private String UDISEID;
    /**
     * The JSON keys "SchoolName" here and "CategoryId" below fill these fields, while their Room
     * columns keep the field names. Renaming either field therefore changes its table column but
     * not its JSON key. The other fields match JSON keys only under their exact spelling.
     */
    @ColumnInfo
    @SerializedName("SchoolName")
    private String SchoolName_Eng;
    @ColumnInfo
    private String SchoolName_Hin;
    @ColumnInfo
    private String  BlockId;
    @ColumnInfo
    private String DistrictId;
    @ColumnInfo
    private String  ClusterId;
    @ColumnInfo
    @SerializedName("CategoryId")
    private String SchoolCategoryId;
    @ColumnInfo
    private String  FromClass;
    @ColumnInfo
    private String ToClass;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUDISEID() {
        return UDISEID;
    }
    public void setUDISEID(String value) {
        this.UDISEID = value;
    }
    public String getSchoolName_Eng() {
        return SchoolName_Eng;
    }
    public void setSchoolName_Eng(String value) {
        this.SchoolName_Eng = value;
    }
    public String getSchoolName_Hin() {
        return SchoolName_Hin;
    }
    public void setSchoolName_Hin(String value) {
        this.SchoolName_Hin = value;
    }
    public String getBlockId() {
        return BlockId;
    }
    public void setBlockId(String value) {
        this.BlockId = value;
    }
    public String getDistrictId() {
        return DistrictId;
    }
    public void setDistrictId(String value) {
        this.DistrictId = value;
    }
    public String getClusterId() {
        return ClusterId;
    }
    public void setClusterId(String value) {
        this.ClusterId = value;
    }
    public String getSchoolCategoryId() {
        return SchoolCategoryId;
    }
    public void setSchoolCategoryId(String value) {
        this.SchoolCategoryId = value;
    }
    public String getFromClass() {
        return FromClass;
    }
    public void setFromClass(String value) {
        this.FromClass = value;
    }
    public String getToClass() {
        return ToClass;
    }
    public void setToClass(String value) {
        this.ToClass = value;
    }
}
