/*
 * Room access to the UserInfo table: school and user details, plus a ColOne value that
 * UpdatePassword sets and the count queries test for null or for a match.
 */
package com.cytaro.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.cytaro.model.UserInfo;

import java.util.List;

@Dao
public interface DAUserInfo
{
    @Insert
    void insertAll(UserInfo list);

    @Query("SELECT * FROM UserInfo")
    List<UserInfo> getAll();
    /**
     * A result above zero means at least one row has no ColOne set yet.
     */
    @Query("Select count(*) FROM UserInfo where ColOne is null")
    int getUserPwdStatus();
   /**
    * No where clause, so every UserInfo row gets the new value.
    */
   @Query("Update UserInfo set ColOne=:ColOne")
    int UpdatePassword(String ColOne);
   @Query("Update UserInfo set UdiseID=:UdiseID,SchoolName=:SchoolName, DistrictId=:DistrictId, BlockId=:BlockId ,ClusterID=:ClusterID, IsClassAttendanceAuth=:IsClassAttendanceAuth,IsMDMAttendanceAuth=:IsMDMAttendanceAuth where EmployeeCode=:EmployeeCode")
    int UpdateUserInfo(String UdiseID, String SchoolName, String DistrictId, String BlockId, String ClusterID,String IsClassAttendanceAuth, String IsMDMAttendanceAuth ,String EmployeeCode);
    @Query("Select count(*) from UserInfo where ColOne=:Pwd")
    int UserValidatedPasword(String Pwd);

    @Query("Delete FROM UserInfo")
    int DeleteAll();
    @Delete
    void delete(UserInfo user);

}
