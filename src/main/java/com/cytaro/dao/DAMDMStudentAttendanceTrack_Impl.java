/*
 * Stores and reads per-student attendance rows in the MDMStudentAttendanceTrack table through a
 * Room database. The constructor builds reusable statements: one insertion adapter, one
 * delete-by-Id adapter and four shared write statements. Each write method acquires its statement,
 * binds arguments, runs it inside a transaction and releases it in a finally block. Each read
 * method takes a pooled RoomSQLiteQuery, binds arguments, turns every cursor row into a new
 * entity, then closes the cursor and releases the query. Every Date is passed through
 * TimestampConverter before binding and converted back on read, so CreateDate filters match only
 * rows whose stored string equals the converted argument. UploadStatus moves rows from 'N' to 'Y'
 * through UploadSuccessRecord, and several queries filter on one of those two values.
 */
package com.cytaro.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import com.cytaro.model.MDMStudentAttendanceTrack;
import com.cytaro.model.TimestampConverter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The adapter and statement fields are declared with raw types, so calls such as insert(List) on
 * them raise unchecked warnings; the annotation silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public class DAMDMStudentAttendanceTrack_Impl implements DAMDMStudentAttendanceTrack {
  /**
   * Every method goes through this database for its queries and transactions, so all work here
   * shares its connection and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR ABORT statement and its column binding; insert and insertAll both reuse
   * it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMDMStudentAttendanceTrack;

  /**
   * Only the entity's Id is bound, so a delete removes whichever row has that Id, whatever the
   * entity's other fields hold.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMDMStudentAttendanceTrack;

  /**
   * Shared statements are compiled once and handed out by acquire(); each must go back through
   * release() after use.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentAttendanceDate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The _1 suffix separates the no-argument delete-everything statement from the delete-by-date
   * statement in the previous field.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  private final SharedSQLiteStatement __preparedStmtOfUploadSuccessRecord;

  public DAMDMStudentAttendanceTrack_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMDMStudentAttendanceTrack = new EntityInsertionAdapter<MDMStudentAttendanceTrack>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 for the Id. For example, an entity with Id 0 binds
        // NULL and one with Id 7 binds 7. OR ABORT makes a constraint conflict stop the statement
        // and throw.
        return "INSERT OR ABORT INTO `MDMStudentAttendanceTrack`(`Id`,`StudentID`,`ClassId`,`SectionId`,`StudentName`,`FatherName`,`MidDayMealAttendanceStatus`,`CreateDate`,`DeviceId`,`UDISEID`,`UploadStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDMStudentAttendanceTrack value) {
        // Bind positions 1 to 11 must follow the column order in the INSERT text; adding or
        // reordering a column means changing both together.
        stmt.bindLong(1, value.getId());
        // Each nullable String field binds SQL NULL when it is null, because bindString cannot
        // take a null value.
        if (value.getStudentID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStudentID());
        }
        if (value.getClassId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassId());
        }
        if (value.getSectionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSectionId());
        }
        if (value.getStudentName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStudentName());
        }
        if (value.getFatherName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFatherName());
        }
        if (value.getMidDayMealAttendanceStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMidDayMealAttendanceStatus());
        }
        // CreateDate is stored as the String that TimestampConverter produces; if the converter
        // returns null, the column gets NULL.
        final String _tmp;
        _tmp = TimestampConverter.dateToTimestamp(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceId());
        }
        if (value.getUDISEID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUDISEID());
        }
        if (value.getUploadStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUploadStatus());
        }
      }
    };
    this.__deletionAdapterOfMDMStudentAttendanceTrack = new EntityDeletionOrUpdateAdapter<MDMStudentAttendanceTrack>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on Id alone, so an entity read back from the table (which carries its
        // stored Id) is the usual argument here.
        return "DELETE FROM `MDMStudentAttendanceTrack` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDMStudentAttendanceTrack value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateStudentAttendanceDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes the status of the rows for one student on one date. The date is bound as a
        // converted String, the same way it was stored on insert.
        final String _query = "Update MDMStudentAttendanceTrack set MidDayMealAttendanceStatus=? where StudentID =? and CreateDate =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose stored CreateDate string equals the bound value.
        final String _query = "Delete FROM MDMStudentAttendanceTrack where CreateDate=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: this empties the whole table.
        final String _query = "Delete FROM MDMStudentAttendanceTrack";
        return _query;
      }
    };
    this.__preparedStmtOfUploadSuccessRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows still marked 'N' for the given class and date become 'Y'. Rows already at 'Y'
        // do not count toward the returned number, so a second call for the same class and date
        // returns 0.
        final String _query = "update MDMStudentAttendanceTrack set UploadStatus='Y' where UploadStatus='N' and ClassId=?  and CreateDate=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<MDMStudentAttendanceTrack> mdmStudentAttendanceTrackAllDbData) {
    // All inserts share one transaction. If any row fails, for example through the ABORT conflict,
    // setTransactionSuccessful is skipped, and endTransaction rolls back the rows already inserted
    // in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDMStudentAttendanceTrack.insert(mdmStudentAttendanceTrackAllDbData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(MDMStudentAttendanceTrack students) {
    __db.beginTransaction();
    try {
      // Returns the row id of the new row, which may differ from the entity's Id when that Id was
      // 0 and was bound as NULL.
      long _result = __insertionAdapterOfMDMStudentAttendanceTrack.insertAndReturnId(students);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MDMStudentAttendanceTrack students) {
    __db.beginTransaction();
    try {
      // handle runs the delete-by-Id statement; if no row has that Id, nothing changes and no
      // error is raised.
      __deletionAdapterOfMDMStudentAttendanceTrack.handle(students);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int UpdateStudentAttendanceDate(String AttendanceStatus, String StudentID,
      Date SelectDate) {
    // The statement is acquired before the transaction begins and released only after
    // endTransaction in the finally block, so it goes back to the pool even when the update
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStudentAttendanceDate.acquire();
    __db.beginTransaction();
    try {
      // Arguments are bound in the order of the placeholders: status first, then student, then
      // date.
      int _argIndex = 1;
      if (AttendanceStatus == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, AttendanceStatus);
      }
      _argIndex = 2;
      if (StudentID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, StudentID);
      }
      _argIndex = 3;
      final String _tmp;
      _tmp = TimestampConverter.dateToTimestamp(SelectDate);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      // Returns how many rows were updated; 0 means no row exists for that student on that date.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStudentAttendanceDate.release(_stmt);
    }
  }

  @Override
  public int DeleteAll(Date ChDate) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final String _tmp;
      _tmp = TimestampConverter.dateToTimestamp(ChDate);
      // A null date binds NULL, and CreateDate = NULL is never true in SQL, so nothing is deleted
      // and the method returns 0.
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int DeleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  @Override
  public int UploadSuccessRecord(String ClassId, Date CreateDate) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUploadSuccessRecord.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (ClassId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ClassId);
      }
      _argIndex = 2;
      final String _tmp;
      _tmp = TimestampConverter.dateToTimestamp(CreateDate);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUploadSuccessRecord.release(_stmt);
    }
  }

  @Override
  public List<MDMStudentAttendanceTrack> getAll() {
    // Has no filter and no ORDER BY, so rows come back in whatever order SQLite reads them.
    final String _sql = "SELECT * FROM MDMStudentAttendanceTrack";
    // The second argument is the number of bind placeholders, which is 0 here because the query
    // has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if the table lacks any of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("StudentName");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("FatherName");
      final int _cursorIndexOfMidDayMealAttendanceStatus = _cursor.getColumnIndexOrThrow("MidDayMealAttendanceStatus");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("DeviceId");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      // The list is sized from the cursor's row count, so it never has to grow while the loop
      // fills it.
      final List<MDMStudentAttendanceTrack> _result = new ArrayList<MDMStudentAttendanceTrack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDMStudentAttendanceTrack _item;
        _item = new MDMStudentAttendanceTrack();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpStudentName;
        _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.setStudentName(_tmpStudentName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        final String _tmpMidDayMealAttendanceStatus;
        _tmpMidDayMealAttendanceStatus = _cursor.getString(_cursorIndexOfMidDayMealAttendanceStatus);
        _item.setMidDayMealAttendanceStatus(_tmpMidDayMealAttendanceStatus);
        final Date _tmpCreateDate;
        final String _tmp;
        // CreateDate is read as a String and turned back into a Date by the same converter used
        // when binding.
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = TimestampConverter.fromTimestamp(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both happen even when a column
      // lookup or conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int FindStudentAttendanceDate(String StudentID, Date SelectDate) {
    // Counts the rows for one student on one date, whatever their upload status.
    final String _sql = "SELECT count(*) FROM MDMStudentAttendanceTrack where StudentID=? and  CreateDate=?";
    // Two placeholders: StudentID at position 1 and the converted date at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (StudentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, StudentID);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = TimestampConverter.dateToTimestamp(SelectDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always yields exactly one row, so the fallback to 0 applies only if the cursor is
      // unexpectedly empty.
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

  @Override
  public int FindAllReadySaveStudentAttendanceDate(String StudentID, Date SelectDate) {
    // Counts the same student and date pairs as the method above but only rows still at 'N'. For
    // example, a student with one 'N' row and one 'Y' row on the date gives 1 here and 2 above.
    final String _sql = "SELECT count(*) FROM MDMStudentAttendanceTrack where StudentID=? and  CreateDate=? and UploadStatus='N'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (StudentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, StudentID);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = TimestampConverter.dateToTimestamp(SelectDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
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
      _statement.release();
    }
  }

  @Override
  public int FindAttendanceDate(String ClassId, Date SelectDate) {
    // Counts all rows for a class on a date, over every student and status.
    final String _sql = "SELECT count(*) FROM MDMStudentAttendanceTrack where  ClassId=? and CreateDate=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ClassId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ClassId);
    }
    _argIndex = 2;
    final String _tmp;
    // A null date binds NULL, which matches no row, so the count is 0.
    _tmp = TimestampConverter.dateToTimestamp(SelectDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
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
      _statement.release();
    }
  }

  @Override
  public List<MDMStudentAttendanceTrack> getStudentDateCategoryWise(String ClassId, Date ChDate,
      String MidDayMealAttendanceStatus) {
    // Filters on class, date and status together; a null status binds NULL and returns an empty
    // list.
    final String _sql = "SELECT * FROM MDMStudentAttendanceTrack where ClassId=?  and CreateDate=? and MidDayMealAttendanceStatus=?";
    // Three placeholders, bound below in the order ClassId, date, status.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ClassId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ClassId);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = TimestampConverter.dateToTimestamp(ChDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    if (MidDayMealAttendanceStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, MidDayMealAttendanceStatus);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("StudentName");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("FatherName");
      final int _cursorIndexOfMidDayMealAttendanceStatus = _cursor.getColumnIndexOrThrow("MidDayMealAttendanceStatus");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("DeviceId");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final List<MDMStudentAttendanceTrack> _result = new ArrayList<MDMStudentAttendanceTrack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDMStudentAttendanceTrack _item;
        _item = new MDMStudentAttendanceTrack();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpStudentName;
        _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.setStudentName(_tmpStudentName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        final String _tmpMidDayMealAttendanceStatus;
        _tmpMidDayMealAttendanceStatus = _cursor.getString(_cursorIndexOfMidDayMealAttendanceStatus);
        _item.setMidDayMealAttendanceStatus(_tmpMidDayMealAttendanceStatus);
        final Date _tmpCreateDate;
        // _tmp_1 is a separate name because _tmp already holds the bound date string in this
        // method.
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = TimestampConverter.fromTimestamp(_tmp_1);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MDMStudentAttendanceTrack> getStudentDateWiseAll(String ClassId, Date ChDate) {
    // Returns every row for the class on the date, whatever the status or upload state.
    final String _sql = "SELECT * FROM MDMStudentAttendanceTrack where ClassId=?  and CreateDate=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ClassId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ClassId);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = TimestampConverter.dateToTimestamp(ChDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("StudentName");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("FatherName");
      final int _cursorIndexOfMidDayMealAttendanceStatus = _cursor.getColumnIndexOrThrow("MidDayMealAttendanceStatus");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("DeviceId");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      // An empty result gives an empty list, never null.
      final List<MDMStudentAttendanceTrack> _result = new ArrayList<MDMStudentAttendanceTrack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDMStudentAttendanceTrack _item;
        _item = new MDMStudentAttendanceTrack();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpStudentName;
        _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.setStudentName(_tmpStudentName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        final String _tmpMidDayMealAttendanceStatus;
        _tmpMidDayMealAttendanceStatus = _cursor.getString(_cursorIndexOfMidDayMealAttendanceStatus);
        _item.setMidDayMealAttendanceStatus(_tmpMidDayMealAttendanceStatus);
        final Date _tmpCreateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = TimestampConverter.fromTimestamp(_tmp_1);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MDMStudentAttendanceTrack> NotUploadRecord(String ClassId, Date AttendanceDate) {
    // The status and upload values are written into the SQL text, so only ClassId and the date are
    // bound. A row is returned only if it is still at 'N' and its status is exactly 'A' or 'L';
    // any other status value leaves it out.
    final String _sql = "SELECT * FROM MDMStudentAttendanceTrack where ClassId=?  and CreateDate=? and UploadStatus='N' and (MidDayMealAttendanceStatus='A' or MidDayMealAttendanceStatus='L')";
    // The placeholder count is 2, matching the two ? marks; the quoted literals in the query are
    // not parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ClassId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ClassId);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = TimestampConverter.dateToTimestamp(AttendanceDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("StudentName");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("FatherName");
      final int _cursorIndexOfMidDayMealAttendanceStatus = _cursor.getColumnIndexOrThrow("MidDayMealAttendanceStatus");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("DeviceId");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final List<MDMStudentAttendanceTrack> _result = new ArrayList<MDMStudentAttendanceTrack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDMStudentAttendanceTrack _item;
        _item = new MDMStudentAttendanceTrack();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpStudentName;
        _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.setStudentName(_tmpStudentName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        final String _tmpMidDayMealAttendanceStatus;
        _tmpMidDayMealAttendanceStatus = _cursor.getString(_cursorIndexOfMidDayMealAttendanceStatus);
        _item.setMidDayMealAttendanceStatus(_tmpMidDayMealAttendanceStatus);
        final Date _tmpCreateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = TimestampConverter.fromTimestamp(_tmp_1);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MDMStudentAttendanceTrack> getAllReadyUpload(String ClassId, Date CreateDate) {
    // Returns the rows for the class and date that are already at 'Y', for example those flipped
    // by UploadSuccessRecord.
    final String _sql = "SELECT * FROM MDMStudentAttendanceTrack where ClassId=? and CreateDate=? and UploadStatus='Y'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ClassId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ClassId);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = TimestampConverter.dateToTimestamp(CreateDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("StudentName");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("FatherName");
      final int _cursorIndexOfMidDayMealAttendanceStatus = _cursor.getColumnIndexOrThrow("MidDayMealAttendanceStatus");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("DeviceId");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      // As in the other list queries, a row whose stored CreateDate cannot be matched is simply
      // absent, so an empty list can also mean the date string differs from the one stored.
      final List<MDMStudentAttendanceTrack> _result = new ArrayList<MDMStudentAttendanceTrack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDMStudentAttendanceTrack _item;
        _item = new MDMStudentAttendanceTrack();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpStudentName;
        _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.setStudentName(_tmpStudentName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        final String _tmpMidDayMealAttendanceStatus;
        _tmpMidDayMealAttendanceStatus = _cursor.getString(_cursorIndexOfMidDayMealAttendanceStatus);
        _item.setMidDayMealAttendanceStatus(_tmpMidDayMealAttendanceStatus);
        final Date _tmpCreateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = TimestampConverter.fromTimestamp(_tmp_1);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
