/*
 * Room table, also decoded by Gson from TeacherDataSet's "UserInfo" array. It holds an employee's
 * code, name and mobile number, a class range, district, block, cluster and school codes, the
 * school name, and two Is...Auth strings. Rows are keyed by EmployeeCode rather than a generated
 * id, so storing an employee already present conflicts with the existing row instead of adding a
 * new one. Fifteen spare string columns, ColOne through ColFifTeen, follow the named fields, each
 * reachable only through its own getter and setter; nothing in this class gives them a meaning.
 */
package com.cytaro.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "UserInfo")
public class UserInfo {


    @PrimaryKey
    @NonNull
    private String EmployeeCode;

    @ColumnInfo
    private String EmployeeName;

    @ColumnInfo
    private String MobileNo;

    /**
     * FromClass and ToClass are boxed Integers, so they can be null both in the table and from
     * JSON. Assigning getFromClass() to an int unboxes it and throws NullPointerException when the
     * value is missing. UdiseInfo and StudentDetails hold the same range as Strings.
     */
    @ColumnInfo
    private Integer FromClass;

    @ColumnInfo
    private Integer ToClass;

    @ColumnInfo
    private String DistrictId;

    @ColumnInfo
    private String BlockId;

    @ColumnInfo
    private String ClusterId;

    /**
     * This field is named UdiseID, while the other models use UDISEID, so both the column name and
     * the JSON key it binds to differ in case from theirs.
     */
    @ColumnInfo
    private String UdiseID;

    @ColumnInfo
    private String SchoolName;

    /**
     * Both Is...Auth fields are stored as text, not booleans, and nothing here interprets them.
     * Any check must compare against whatever string the source sends.
     */
    @ColumnInfo
    private String IsClassAttendanceAuth;

    @ColumnInfo
    private String IsMDMAttendanceAuth;

    public String getUdiseID() {
        return UdiseID;
    }

    public void setUdiseID(String udiseID) {
        UdiseID = udiseID;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    @NonNull
    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public void setEmployeeCode(@NonNull String employeeCode) {
        EmployeeCode = employeeCode;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public Integer getFromClass() {
        return FromClass;
    }

    public void setFromClass(Integer fromClass) {
        FromClass = fromClass;
    }

    public Integer getToClass() {
        return ToClass;
    }

    public void setToClass(Integer toClass) {
        ToClass = toClass;
    }

    public String getIsClassAttendanceAuth() {
        return IsClassAttendanceAuth;
    }

    public void setIsClassAttendanceAuth(String isClassAttendanceAuth) {
        IsClassAttendanceAuth = isClassAttendanceAuth;
    }

    public String getIsMDMAttendanceAuth() {
        return IsMDMAttendanceAuth;
    }

    public void setIsMDMAttendanceAuth(String isMDMAttendanceAuth) {
        IsMDMAttendanceAuth = isMDMAttendanceAuth;
    }

    public String getDistrictId() {
        return DistrictId;
    }

    public void setDistrictId(String districtId) {
        DistrictId = districtId;
    }

    public String getBlockId() {
        return BlockId;
    }

    public void setBlockId(String blockId) {
        BlockId = blockId;
    }

    public String getClusterId() {
        return ClusterId;
    }

    public void setClusterId(String clusterId) {
        ClusterId = clusterId;
    }

    public String getColOne() {
        return ColOne;
    }

    public void setColOne(String colOne) {
        ColOne = colOne;
    }

    public String getColTwo() {
        return ColTwo;
    }

    public void setColTwo(String colTwo) {
        ColTwo = colTwo;
    }

    public String getColThree() {
        return ColThree;
    }

    public void setColThree(String colThree) {
        ColThree = colThree;
    }

    public String getColFour() {
        return ColFour;
    }

    public void setColFour(String colFour) {
        ColFour = colFour;
    }

    public String getColFive() {
        return ColFive;
    }

    public void setColFive(String colFive) {
        ColFive = colFive;
    }

    public String getColSix() {
        return ColSix;
    }

    public void setColSix(String colSix) {
        ColSix = colSix;
    }

    public String getColSeven() {
        return ColSeven;
    }

    public void setColSeven(String colSeven) {
        ColSeven = colSeven;
    }

    public String getColEight() {
        return ColEight;
    }

    public void setColEight(String colEight) {
        ColEight = colEight;
    }

    public String getColNine() {
        return ColNine;
    }

    public void setColNine(String colNine) {
        ColNine = colNine;
    }

    public String getColTen() {
        return ColTen;
    }

    public void setColTen(String colTen) {
        ColTen = colTen;
    }

    public String getColEleven() {
        return ColEleven;
    }

    public void setColEleven(String colEleven) {
        ColEleven = colEleven;
    }

    public String getColTwelve() {
        return ColTwelve;
    }

    public void setColTwelve(String colTwelve) {
        ColTwelve = colTwelve;
    }

    public String getColThirTeen() {
        return ColThirTeen;
    }

    public void setColThirTeen(String colThirTeen) {
        ColThirTeen = colThirTeen;
    }

    public String getColFourTeen() {
        return ColFourTeen;
    }

    public void setColFourTeen(String colFourTeen) {
        ColFourTeen = colFourTeen;
    }

    public String getColFifTeen() {
        return ColFifTeen;
    }

    public void setColFifTeen(String colFifTeen) {
        ColFifTeen = colFifTeen;
    }

    /**
     * Each ColXxx field becomes a column named exactly like the field, odd capitals included
     * (ColThirTeen, ColFourTeen, ColFifTeen), and Gson binds each to a key with the same spelling.
     * Renaming one changes both the schema and the JSON key it reads.
     */
    @ColumnInfo
    private String ColOne;

    @ColumnInfo
    private String ColTwo;

    @ColumnInfo
    private String ColThree;

    @ColumnInfo
    private String ColFour;

    @ColumnInfo
    private String ColFive;

    @ColumnInfo
    private String ColSix;

    @ColumnInfo
    private String ColSeven;

    @ColumnInfo
    private String ColEight;

    @ColumnInfo
    private String ColNine;

    @ColumnInfo
    private String ColTen;

    @ColumnInfo
    private String ColEleven;

    @ColumnInfo
    private String ColTwelve;

    @ColumnInfo
    private String ColThirTeen;

    @ColumnInfo
    private String ColFourTeen;

    @ColumnInfo
    private String ColFifTeen;

}
