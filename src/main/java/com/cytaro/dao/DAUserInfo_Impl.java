/*
 * A data-access object for the UserInfo SQLite table, built on Android Room. It can insert and
 * delete single rows, clear the table, update the location and attendance fields of one employee,
 * overwrite ColOne, list every row, and count rows by ColOne. The constructor builds one insertion
 * adapter, one delete-by-key adapter and three reusable update statements over the RoomDatabase it
 * is given. Every write method runs inside a transaction on that database and rolls back if a step
 * throws. The two counting queries and getAll build a fresh RoomSQLiteQuery each time and release
 * it with the cursor in a finally block.
 */
package com.cytaro.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.cytaro.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw adapter types are used without type arguments in the field declarations, so the unchecked
 * warnings they raise are silenced here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class DAUserInfo_Impl implements DAUserInfo {
  // The database that each adapter and statement below is bound to; all transactions and queries
  // in this class go through it.
  private final RoomDatabase __db;
  private final EntityInsertionAdapter __insertionAdapterOfUserInfo;
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserInfo;
  // The three SharedSQLiteStatement fields hold compiled statements that the DeleteAll,
  // UpdateUserInfo and UpdatePassword methods reuse, each guarded by acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserInfo;
  private final SharedSQLiteStatement __preparedStmtOfUpdatePassword;
  // All adapters and statements are created here, but their SQL strings are compiled only when
  // first needed, through createQuery.
  public DAUserInfo_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes one UserInfo as a new row, binding its 27 getters to the 27 placeholders in column
    // order.
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes SQLite stop the statement and report an error if the row breaks a
        // table constraint, so insertAll then throws and its transaction is rolled back.
        return "INSERT OR ABORT INTO `UserInfo`(`EmployeeCode`,`EmployeeName`,`MobileNo`,`UdiseID`,`SchoolName`,`FromClass`,`ToClass`,`IsClassAttendanceAuth`,`IsMDMAttendanceAuth`,`DistrictId`,`BlockId`,`ClusterId`,`ColOne`,`ColTwo`,`ColThree`,`ColFour`,`ColFive`,`ColSix`,`ColSeven`,`ColEight`,`ColNine`,`ColTen`,`ColEleven`,`ColTwelve`,`ColThirTeen`,`ColFourTeen`,`ColFifTeen`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        if (value.getEmployeeCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmployeeCode());
        }
        if (value.getEmployeeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmployeeName());
        }
        if (value.getMobileNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMobileNo());
        }
        if (value.getUdiseID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUdiseID());
        }
        if (value.getSchoolName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSchoolName());
        }
        // FromClass and ToClass are the only numeric fields; their Integer values are unboxed and
        // bound as long, so a FromClass of 3 is stored as the integer 3, not the text "3".
        if (value.getFromClass() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFromClass());
        }
        if (value.getToClass() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getToClass());
        }
        if (value.getIsClassAttendanceAuth() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIsClassAttendanceAuth());
        }
        if (value.getIsMDMAttendanceAuth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIsMDMAttendanceAuth());
        }
        if (value.getDistrictId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDistrictId());
        }
        if (value.getBlockId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBlockId());
        }
        if (value.getClusterId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClusterId());
        }
        if (value.getColOne() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getColOne());
        }
        if (value.getColTwo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getColTwo());
        }
        if (value.getColThree() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getColThree());
        }
        if (value.getColFour() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getColFour());
        }
        if (value.getColFive() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getColFive());
        }
        if (value.getColSix() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getColSix());
        }
        if (value.getColSeven() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getColSeven());
        }
        if (value.getColEight() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getColEight());
        }
        if (value.getColNine() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getColNine());
        }
        if (value.getColTen() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getColTen());
        }
        if (value.getColEleven() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getColEleven());
        }
        if (value.getColTwelve() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getColTwelve());
        }
        if (value.getColThirTeen() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getColThirTeen());
        }
        if (value.getColFourTeen() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getColFourTeen());
        }
        if (value.getColFifTeen() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getColFifTeen());
        }
      }
    };
    // Deletes the row whose EmployeeCode matches the given object; no other field of that object
    // is read.
    this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `UserInfo` WHERE `EmployeeCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // With a null EmployeeCode the WHERE clause becomes "= NULL", which is never true in SQL,
        // so no row is removed.
        if (value.getEmployeeCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmployeeCode());
        }
      }
    };
    // Has no WHERE clause, so executing it empties the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM UserInfo";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders are bound by UpdateUserInfo in this order, with the employee code
        // last. SQLite matches column names regardless of case, so ClusterID refers to the
        // ClusterId column.
        final String _query = "Update UserInfo set UdiseID=?,SchoolName=?, DistrictId=?, BlockId=? ,ClusterID=?, IsClassAttendanceAuth=?,IsMDMAttendanceAuth=? where EmployeeCode=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePassword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so the bound value is written to ColOne in every row of the table.
        final String _query = "Update UserInfo set ColOne=?";
        return _query;
      }
    };
  }

  // Runs the single insert in its own transaction. If the insert throws, setTransactionSuccessful
  // is skipped and endTransaction rolls the change back.
  @Override
  public void insertAll(UserInfo obj) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfo.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The value returned by handle, the number of deleted rows, is discarded here.
  @Override
  public void delete(UserInfo user) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserInfo.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed, for example 0 on an empty table.
  @Override
  public int DeleteAll() {
    // The shared statement is acquired before the transaction starts and released in the finally
    // block, so the compiled statement can be reused by the next call even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Updates seven columns of the row or rows whose EmployeeCode equals EmpCode and returns how
  // many rows changed. The result is 0 when no code matches, and also when EmpCode is null,
  // because "= NULL" matches nothing.
  @Override
  public int UpdateUserInfo(String UdiseID, String SchoolName, String DistrictId, String BlockId,
      String ClusterId, String IsClassAttendanceAuth, String IsMDMAttendanceAuth,
      String EmpCode) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserInfo.acquire();
    __db.beginTransaction();
    try {
      // _argIndex is set explicitly before each parameter, so each Java argument lands on the
      // placeholder of the same position in the SQL.
      int _argIndex = 1;
      // A null argument stores SQL NULL in that column instead of leaving the old value unchanged.
      if (UdiseID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, UdiseID);
      }
      _argIndex = 2;
      if (SchoolName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, SchoolName);
      }
      _argIndex = 3;
      if (DistrictId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, DistrictId);
      }
      _argIndex = 4;
      if (BlockId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, BlockId);
      }
      _argIndex = 5;
      if (ClusterId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ClusterId);
      }
      _argIndex = 6;
      if (IsClassAttendanceAuth == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, IsClassAttendanceAuth);
      }
      _argIndex = 7;
      if (IsMDMAttendanceAuth == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, IsMDMAttendanceAuth);
      }
      _argIndex = 8;
      if (EmpCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, EmpCode);
      }
      // executeUpdateDelete returns the number of rows the UPDATE touched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The release happens after endTransaction, so the statement is returned for reuse only once
      // the transaction is finished.
      __preparedStmtOfUpdateUserInfo.release(_stmt);
    }
  }

  // Writes pwd into ColOne of every row and returns the number of rows changed, which equals the
  // table size; a null pwd clears ColOne everywhere.
  @Override
  public int UpdatePassword(String pwd) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePassword.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (pwd == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, pwd);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePassword.release(_stmt);
    }
  }

  // Reads every row into a new UserInfo object. The result is an empty list when the table is
  // empty. No transaction is opened because this method only reads.
  @Override
  public List<UserInfo> getAll() {
    final String _sql = "SELECT * FROM UserInfo";
    // The second argument is the number of bind arguments, 0 here since the query has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row.
      // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a named column.
      final int _cursorIndexOfEmployeeCode = _cursor.getColumnIndexOrThrow("EmployeeCode");
      final int _cursorIndexOfEmployeeName = _cursor.getColumnIndexOrThrow("EmployeeName");
      final int _cursorIndexOfMobileNo = _cursor.getColumnIndexOrThrow("MobileNo");
      final int _cursorIndexOfUdiseID = _cursor.getColumnIndexOrThrow("UdiseID");
      final int _cursorIndexOfSchoolName = _cursor.getColumnIndexOrThrow("SchoolName");
      final int _cursorIndexOfFromClass = _cursor.getColumnIndexOrThrow("FromClass");
      final int _cursorIndexOfToClass = _cursor.getColumnIndexOrThrow("ToClass");
      final int _cursorIndexOfIsClassAttendanceAuth = _cursor.getColumnIndexOrThrow("IsClassAttendanceAuth");
      final int _cursorIndexOfIsMDMAttendanceAuth = _cursor.getColumnIndexOrThrow("IsMDMAttendanceAuth");
      final int _cursorIndexOfDistrictId = _cursor.getColumnIndexOrThrow("DistrictId");
      final int _cursorIndexOfBlockId = _cursor.getColumnIndexOrThrow("BlockId");
      final int _cursorIndexOfClusterId = _cursor.getColumnIndexOrThrow("ClusterId");
      final int _cursorIndexOfColOne = _cursor.getColumnIndexOrThrow("ColOne");
      final int _cursorIndexOfColTwo = _cursor.getColumnIndexOrThrow("ColTwo");
      final int _cursorIndexOfColThree = _cursor.getColumnIndexOrThrow("ColThree");
      final int _cursorIndexOfColFour = _cursor.getColumnIndexOrThrow("ColFour");
      final int _cursorIndexOfColFive = _cursor.getColumnIndexOrThrow("ColFive");
      final int _cursorIndexOfColSix = _cursor.getColumnIndexOrThrow("ColSix");
      final int _cursorIndexOfColSeven = _cursor.getColumnIndexOrThrow("ColSeven");
      final int _cursorIndexOfColEight = _cursor.getColumnIndexOrThrow("ColEight");
      final int _cursorIndexOfColNine = _cursor.getColumnIndexOrThrow("ColNine");
      final int _cursorIndexOfColTen = _cursor.getColumnIndexOrThrow("ColTen");
      final int _cursorIndexOfColEleven = _cursor.getColumnIndexOrThrow("ColEleven");
      final int _cursorIndexOfColTwelve = _cursor.getColumnIndexOrThrow("ColTwelve");
      final int _cursorIndexOfColThirTeen = _cursor.getColumnIndexOrThrow("ColThirTeen");
      final int _cursorIndexOfColFourTeen = _cursor.getColumnIndexOrThrow("ColFourTeen");
      final int _cursorIndexOfColFifTeen = _cursor.getColumnIndexOrThrow("ColFifTeen");
      // The list is pre-sized to the row count so it does not have to grow while rows are added.
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInfo _item;
        _item = new UserInfo();
        final String _tmpEmployeeCode;
        _tmpEmployeeCode = _cursor.getString(_cursorIndexOfEmployeeCode);
        _item.setEmployeeCode(_tmpEmployeeCode);
        final String _tmpEmployeeName;
        _tmpEmployeeName = _cursor.getString(_cursorIndexOfEmployeeName);
        _item.setEmployeeName(_tmpEmployeeName);
        final String _tmpMobileNo;
        _tmpMobileNo = _cursor.getString(_cursorIndexOfMobileNo);
        _item.setMobileNo(_tmpMobileNo);
        final String _tmpUdiseID;
        _tmpUdiseID = _cursor.getString(_cursorIndexOfUdiseID);
        _item.setUdiseID(_tmpUdiseID);
        final String _tmpSchoolName;
        _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
        _item.setSchoolName(_tmpSchoolName);
        // The numeric columns are checked with isNull first because getInt gives a number even for
        // NULL. This keeps a NULL FromClass as null in the object instead of turning it into 0.
        final Integer _tmpFromClass;
        if (_cursor.isNull(_cursorIndexOfFromClass)) {
          _tmpFromClass = null;
        } else {
          _tmpFromClass = _cursor.getInt(_cursorIndexOfFromClass);
        }
        _item.setFromClass(_tmpFromClass);
        final Integer _tmpToClass;
        if (_cursor.isNull(_cursorIndexOfToClass)) {
          _tmpToClass = null;
        } else {
          _tmpToClass = _cursor.getInt(_cursorIndexOfToClass);
        }
        _item.setToClass(_tmpToClass);
        final String _tmpIsClassAttendanceAuth;
        // String columns need no such check, since getString returns null for a NULL value.
        _tmpIsClassAttendanceAuth = _cursor.getString(_cursorIndexOfIsClassAttendanceAuth);
        _item.setIsClassAttendanceAuth(_tmpIsClassAttendanceAuth);
        final String _tmpIsMDMAttendanceAuth;
        _tmpIsMDMAttendanceAuth = _cursor.getString(_cursorIndexOfIsMDMAttendanceAuth);
        _item.setIsMDMAttendanceAuth(_tmpIsMDMAttendanceAuth);
        final String _tmpDistrictId;
        _tmpDistrictId = _cursor.getString(_cursorIndexOfDistrictId);
        _item.setDistrictId(_tmpDistrictId);
        final String _tmpBlockId;
        _tmpBlockId = _cursor.getString(_cursorIndexOfBlockId);
        _item.setBlockId(_tmpBlockId);
        final String _tmpClusterId;
        _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
        _item.setClusterId(_tmpClusterId);
        final String _tmpColOne;
        _tmpColOne = _cursor.getString(_cursorIndexOfColOne);
        _item.setColOne(_tmpColOne);
        final String _tmpColTwo;
        _tmpColTwo = _cursor.getString(_cursorIndexOfColTwo);
        _item.setColTwo(_tmpColTwo);
        final String _tmpColThree;
        _tmpColThree = _cursor.getString(_cursorIndexOfColThree);
        _item.setColThree(_tmpColThree);
        final String _tmpColFour;
        _tmpColFour = _cursor.getString(_cursorIndexOfColFour);
        _item.setColFour(_tmpColFour);
        final String _tmpColFive;
        _tmpColFive = _cursor.getString(_cursorIndexOfColFive);
        _item.setColFive(_tmpColFive);
        final String _tmpColSix;
        _tmpColSix = _cursor.getString(_cursorIndexOfColSix);
        _item.setColSix(_tmpColSix);
        final String _tmpColSeven;
        _tmpColSeven = _cursor.getString(_cursorIndexOfColSeven);
        _item.setColSeven(_tmpColSeven);
        final String _tmpColEight;
        _tmpColEight = _cursor.getString(_cursorIndexOfColEight);
        _item.setColEight(_tmpColEight);
        final String _tmpColNine;
        _tmpColNine = _cursor.getString(_cursorIndexOfColNine);
        _item.setColNine(_tmpColNine);
        final String _tmpColTen;
        _tmpColTen = _cursor.getString(_cursorIndexOfColTen);
        _item.setColTen(_tmpColTen);
        final String _tmpColEleven;
        _tmpColEleven = _cursor.getString(_cursorIndexOfColEleven);
        _item.setColEleven(_tmpColEleven);
        final String _tmpColTwelve;
        _tmpColTwelve = _cursor.getString(_cursorIndexOfColTwelve);
        _item.setColTwelve(_tmpColTwelve);
        final String _tmpColThirTeen;
        _tmpColThirTeen = _cursor.getString(_cursorIndexOfColThirTeen);
        _item.setColThirTeen(_tmpColThirTeen);
        final String _tmpColFourTeen;
        _tmpColFourTeen = _cursor.getString(_cursorIndexOfColFourTeen);
        _item.setColFourTeen(_tmpColFourTeen);
        final String _tmpColFifTeen;
        _tmpColFifTeen = _cursor.getString(_cursorIndexOfColFifTeen);
        _item.setColFifTeen(_tmpColFifTeen);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even if reading a row throws, so
      // neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the rows whose ColOne is NULL. For example, after UpdatePassword has set a non-null
  // value, the count is 0; after an insert with a null ColOne and no update, it is 1.
  @Override
  public int getUserPwdStatus() {
    final String _sql = "Select count(*) FROM UserInfo where ColOne is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) without GROUP BY always yields exactly one row, so the 0 fallback only applies if
      // the cursor is unexpectedly empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns how many rows have ColOne equal to pass. For example, it returns 1 for a one-row table
  // whose ColOne matches and 0 otherwise.
  @Override
  public int UserValidatedPasword(String pass) {
    final String _sql = "Select count(*) from UserInfo where ColOne=?";
    // One bind slot is reserved for the single placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pass is bound as NULL, and "ColOne = NULL" is never true in SQL, so the count is 0
    // even for rows whose ColOne is NULL.
    if (pass == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pass);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the query object after closing the cursor lets RoomSQLiteQuery reuse it for a
      // later query.
      _statement.release();
    }
  }
}
