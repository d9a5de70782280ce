/*
 * Stores and queries per-class MDM attendance summary rows in the MDMStudentAttendanceMain table
 * through a RoomDatabase. The constructor prepares the entity adapters and the shared UPDATE and
 * DELETE statements once. Each write method acquires its statement, binds arguments in placeholder
 * order, runs it inside a transaction and releases it in finally; each read method binds a
 * RoomSQLiteQuery, copies every cursor row into a new entity and closes the cursor. Dates cross
 * the boundary only as TimestampConverter strings, so every CreateDate match, range and ordering
 * compares those strings, and a null Date binds NULL, which no comparison matches.
 */
package com.cytaro.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import com.cytaro.model.MDMStudentAttendanceMain;
import com.cytaro.model.TimestampConverter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public class DAMDMStudentAttendanceMain_Impl implements DAMDMStudentAttendanceMain {
  /**
   * Runs every statement and query in this class and owns the transactions that the write methods
   * open.
   */
  private final RoomDatabase __db;

  /**
   * Inserts whole entities with INSERT OR ABORT, so a constraint conflict throws and, inside
   * insertAll, undoes the rows that call already inserted.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMDMStudentAttendanceMain;

  /**
   * Deletes by Id alone; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMDMStudentAttendanceMain;

  /**
   * Rewrites all twelve columns of the row whose Id equals the entity's Id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMDMStudentAttendanceMain;

  /**
   * A DELETE, not a read: removes the rows of one CreateDate whose MDMNotPreparedReason is
   * non-zero. Rows with a NULL reason stay, because NULL != 0 is not true in SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfCheckReasonExistInCurrentDate;

  /**
   * Sets the prepared flag, the reason, the three totals and TodayDate on rows matching both
   * ClassId and CreateDate; ToDayDate names the TodayDate column because SQLite column names
   * ignore case.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAttendanceMainYes;

  /**
   * Matches on CreateDate alone, unlike the Yes variant, so every row of that date is overwritten,
   * ClassId included. For example, three rows on the date all end up with the same ClassId and
   * totals.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAttendanceMainNo;

  /**
   * Deletes only the rows of the bound CreateDate, not the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Marks the 'N' rows of one class and date as 'Y'. Rows already 'Y', NULL or any other status
   * are left alone, so repeating the call changes nothing and returns 0.
   */
  private final SharedSQLiteStatement __preparedStmtOfUploadSuccessRecord;

  public DAMDMStudentAttendanceMain_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMDMStudentAttendanceMain = new EntityInsertionAdapter<MDMStudentAttendanceMain>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL in place of an Id of 0; any other Id is inserted as given, and a
        // clash with an existing key aborts.
        return "INSERT OR ABORT INTO `MDMStudentAttendanceMain`(`Id`,`ClassId`,`TotalStudent`,`TotalPresent`,`TotalAbsent`,`CreateDate`,`UDISEID`,`UploadStatus`,`IsMDMPrepared`,`MDMNotPreparedReason`,`OtherReason`,`TodayDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDMStudentAttendanceMain value) {
        // Bind indexes follow the column list above, from Id at 1 to TodayDate at 12. Reference
        // fields bind NULL when null, and the long counters always bind a number.
        stmt.bindLong(1, value.getId());
        if (value.getClassId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassId());
        }
        stmt.bindLong(3, value.getTotalStudent());
        stmt.bindLong(4, value.getTotalPresent());
        stmt.bindLong(5, value.getTotalAbsent());
        final String _tmp;
        // CreateDate is stored as the string TimestampConverter makes of it; a null result binds
        // NULL.
        _tmp = TimestampConverter.dateToTimestamp(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getUDISEID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUDISEID());
        }
        if (value.getUploadStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUploadStatus());
        }
        // IsMDMPrepared and MDMNotPreparedReason are Integer objects, checked for null first
        // because bindLong unboxes them and would throw NullPointerException on null.
        if (value.getIsMDMPrepared() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIsMDMPrepared());
        }
        if (value.getMDMNotPreparedReason() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMDMNotPreparedReason());
        }
        if (value.getOtherReason() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOtherReason());
        }
        final String _tmp_1;
        _tmp_1 = TimestampConverter.dateToTimestamp(value.getTodayDate());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfMDMStudentAttendanceMain = new EntityDeletionOrUpdateAdapter<MDMStudentAttendanceMain>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MDMStudentAttendanceMain` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDMStudentAttendanceMain value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMDMStudentAttendanceMain = new EntityDeletionOrUpdateAdapter<MDMStudentAttendanceMain>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `MDMStudentAttendanceMain` SET `Id` = ?,`ClassId` = ?,`TotalStudent` = ?,`TotalPresent` = ?,`TotalAbsent` = ?,`CreateDate` = ?,`UDISEID` = ?,`UploadStatus` = ?,`IsMDMPrepared` = ?,`MDMNotPreparedReason` = ?,`OtherReason` = ?,`TodayDate` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MDMStudentAttendanceMain value) {
        // Binds indexes 1 to 12 in the same way as the insert; index 13 feeds the WHERE clause.
        stmt.bindLong(1, value.getId());
        if (value.getClassId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassId());
        }
        stmt.bindLong(3, value.getTotalStudent());
        stmt.bindLong(4, value.getTotalPresent());
        stmt.bindLong(5, value.getTotalAbsent());
        final String _tmp;
        _tmp = TimestampConverter.dateToTimestamp(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getUDISEID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUDISEID());
        }
        if (value.getUploadStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUploadStatus());
        }
        if (value.getIsMDMPrepared() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getIsMDMPrepared());
        }
        if (value.getMDMNotPreparedReason() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getMDMNotPreparedReason());
        }
        if (value.getOtherReason() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOtherReason());
        }
        final String _tmp_1;
        _tmp_1 = TimestampConverter.dateToTimestamp(value.getTodayDate());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        // The WHERE Id repeats the value set at index 1, so the key is rewritten to itself; an
        // entity whose Id has no stored row updates nothing.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfCheckReasonExistInCurrentDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM MDMStudentAttendanceMain where MDMNotPreparedReason!=0 and CreateDate=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAttendanceMainYes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MDMStudentAttendanceMain set IsMDMPrepared=?,MDMNotPreparedReason=?, TotalStudent=?,TotalPresent=?,TotalAbsent=?,ToDayDate=?  where ClassId=? and CreateDate=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAttendanceMainNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MDMStudentAttendanceMain set ClassId=?,IsMDMPrepared=?,MDMNotPreparedReason=?, TotalStudent=?,TotalPresent=?,TotalAbsent=?,TodayDate=? where CreateDate=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM MDMStudentAttendanceMain where CreateDate=?";
        return _query;
      }
    };
    this.__preparedStmtOfUploadSuccessRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update MDMStudentAttendanceMain set UploadStatus='Y' where UploadStatus='N' and ClassId=?  and CreateDate=?";
        return _query;
      }
    };
  }

  /**
   * All inserts share one transaction. If any row aborts, the exception skips
   * setTransactionSuccessful and endTransaction rolls back the whole list. An empty list commits
   * nothing.
   */
  @Override
  public void insertAll(List<MDMStudentAttendanceMain> AllDbData) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMDMStudentAttendanceMain.insert(AllDbData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the rowid of the inserted row, as reported by insertAndReturnId, inside its own
   * transaction.
   */
  @Override
  public long insert(MDMStudentAttendanceMain attendanceMain) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMDMStudentAttendanceMain.insertAndReturnId(attendanceMain);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row that shares the entity's Id; an entity with no stored row deletes nothing and
   * raises no error.
   */
  @Override
  public void delete(MDMStudentAttendanceMain students) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMDMStudentAttendanceMain.handle(students);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity by its own Id within one transaction, so a conflict in any of them rolls
   * back the whole batch.
   */
  @Override
  public void UpdateAll(List<MDMStudentAttendanceMain> UpdateDbData) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMDMStudentAttendanceMain.handleMultiple(UpdateDbData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were deleted, not whether any exist. For example, two rows on the date
   * with reasons 2 and 0 leave the reason-0 row and return 1.
   */
  @Override
  public int CheckReasonExistInCurrentDate(Date SelectDate) {
    // The shared statement is acquired before the transaction and released in finally, so it
    // returns for reuse even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfCheckReasonExistInCurrentDate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final String _tmp;
      _tmp = TimestampConverter.dateToTimestamp(SelectDate);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      // executeUpdateDelete gives the number of rows the DELETE removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfCheckReasonExistInCurrentDate.release(_stmt);
    }
  }

  /**
   * Parameters arrive in a different order from the placeholders: ToDayDate is bound at 6, ahead
   * of ClassId at 7. For example, (1, 0, 40, 38, 2, "5", today, day) sets IsMDMPrepared 1, reason
   * 0 and totals 40/38/2 on class "5" rows created on day. It returns the count of rows changed,
   * or 0 if none matched.
   */
  @Override
  public int UpdateAttendanceMainYes(Integer IsMDMPrepared, Integer MDMNotPreparedReason,
      long TotalStudent, long TotalPresent, long TotalAbsent, String ClassId, Date ToDayDate,
      Date SelectDate) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttendanceMainYes.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null IsMDMPrepared or MDMNotPreparedReason writes NULL into its column, not 0.
      if (IsMDMPrepared == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, IsMDMPrepared);
      }
      _argIndex = 2;
      if (MDMNotPreparedReason == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, MDMNotPreparedReason);
      }
      _argIndex = 3;
      // The three totals are primitive longs and always bind as numbers.
      _stmt.bindLong(_argIndex, TotalStudent);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, TotalPresent);
      _argIndex = 5;
      _stmt.bindLong(_argIndex, TotalAbsent);
      _argIndex = 6;
      final String _tmp;
      _tmp = TimestampConverter.dateToTimestamp(ToDayDate);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _argIndex = 7;
      if (ClassId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ClassId);
      }
      _argIndex = 8;
      final String _tmp_1;
      // SelectDate, bound last, selects the rows by CreateDate; ToDayDate only supplies the
      // TodayDate value written.
      _tmp_1 = TimestampConverter.dateToTimestamp(SelectDate);
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp_1);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAttendanceMainYes.release(_stmt);
    }
  }

  /**
   * Writes the same ClassId, flags and totals into every row whose CreateDate equals SelectDate,
   * and returns how many rows changed; with no row on that date it writes nothing and returns 0.
   */
  @Override
  public int UpdateAttendanceMainNo(String ClassId, Integer IsMDMPrepared,
      Integer MDMNotPreparedReason, long TotalStudent, long TotalPresent, long TotalAbsent,
      Date ToDayDate, Date SelectDate) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttendanceMainNo.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (ClassId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ClassId);
      }
      _argIndex = 2;
      if (IsMDMPrepared == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, IsMDMPrepared);
      }
      _argIndex = 3;
      if (MDMNotPreparedReason == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, MDMNotPreparedReason);
      }
      _argIndex = 4;
      _stmt.bindLong(_argIndex, TotalStudent);
      _argIndex = 5;
      _stmt.bindLong(_argIndex, TotalPresent);
      _argIndex = 6;
      _stmt.bindLong(_argIndex, TotalAbsent);
      _argIndex = 7;
      final String _tmp;
      _tmp = TimestampConverter.dateToTimestamp(ToDayDate);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _argIndex = 8;
      final String _tmp_1;
      _tmp_1 = TimestampConverter.dateToTimestamp(SelectDate);
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp_1);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAttendanceMainNo.release(_stmt);
    }
  }

  /**
   * Returns the number of rows removed for that date; a null date binds NULL and removes nothing.
   */
  @Override
  public int DeleteAll(Date SelectDate) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final String _tmp;
      _tmp = TimestampConverter.dateToTimestamp(SelectDate);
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

  /**
   * Returns how many rows moved from 'N' to 'Y', or 0 when none matched or all were already
   * uploaded.
   */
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

  /**
   * Reads every row with no ORDER BY, so list order is whatever SQLite returns.
   */
  @Override
  public List<MDMStudentAttendanceMain> getAll() {
    final String _sql = "SELECT * FROM MDMStudentAttendanceMain";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfTotalStudent = _cursor.getColumnIndexOrThrow("TotalStudent");
      final int _cursorIndexOfTotalPresent = _cursor.getColumnIndexOrThrow("TotalPresent");
      final int _cursorIndexOfTotalAbsent = _cursor.getColumnIndexOrThrow("TotalAbsent");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfIsMDMPrepared = _cursor.getColumnIndexOrThrow("IsMDMPrepared");
      final int _cursorIndexOfMDMNotPreparedReason = _cursor.getColumnIndexOrThrow("MDMNotPreparedReason");
      final int _cursorIndexOfOtherReason = _cursor.getColumnIndexOrThrow("OtherReason");
      final int _cursorIndexOfTodayDate = _cursor.getColumnIndexOrThrow("TodayDate");
      // Sized to the cursor's row count; an empty table yields an empty list, never null.
      final List<MDMStudentAttendanceMain> _result = new ArrayList<MDMStudentAttendanceMain>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDMStudentAttendanceMain _item;
        _item = new MDMStudentAttendanceMain();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final long _tmpTotalStudent;
        _tmpTotalStudent = _cursor.getLong(_cursorIndexOfTotalStudent);
        _item.setTotalStudent(_tmpTotalStudent);
        final long _tmpTotalPresent;
        _tmpTotalPresent = _cursor.getLong(_cursorIndexOfTotalPresent);
        _item.setTotalPresent(_tmpTotalPresent);
        final long _tmpTotalAbsent;
        _tmpTotalAbsent = _cursor.getLong(_cursorIndexOfTotalAbsent);
        _item.setTotalAbsent(_tmpTotalAbsent);
        final Date _tmpCreateDate;
        final String _tmp;
        // Stored date strings go back through TimestampConverter.fromTimestamp to become Date
        // values.
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = TimestampConverter.fromTimestamp(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        final Integer _tmpIsMDMPrepared;
        // isNull is checked first because getInt cannot tell NULL from 0; this keeps a NULL
        // IsMDMPrepared as null in the entity.
        if (_cursor.isNull(_cursorIndexOfIsMDMPrepared)) {
          _tmpIsMDMPrepared = null;
        } else {
          _tmpIsMDMPrepared = _cursor.getInt(_cursorIndexOfIsMDMPrepared);
        }
        _item.setIsMDMPrepared(_tmpIsMDMPrepared);
        final Integer _tmpMDMNotPreparedReason;
        if (_cursor.isNull(_cursorIndexOfMDMNotPreparedReason)) {
          _tmpMDMNotPreparedReason = null;
        } else {
          _tmpMDMNotPreparedReason = _cursor.getInt(_cursorIndexOfMDMNotPreparedReason);
        }
        _item.setMDMNotPreparedReason(_tmpMDMNotPreparedReason);
        final String _tmpOtherReason;
        _tmpOtherReason = _cursor.getString(_cursorIndexOfOtherReason);
        _item.setOtherReason(_tmpOtherReason);
        final Date _tmpTodayDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTodayDate);
        _tmpTodayDate = TimestampConverter.fromTimestamp(_tmp_1);
        _item.setTodayDate(_tmpTodayDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in finally, even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int FindAttendanceMainYes(String ClassId, Date SelectDate) {
    // count(*) yields one row even when nothing matches, so the value is the match count. For
    // example, two rows for class "5" on the date give 2.
    final String _sql = "SELECT count(*) FROM MDMStudentAttendanceMain where ClassId=?  and CreateDate=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null ClassId binds NULL, and ClassId=NULL matches no row, so the count is 0.
    if (ClassId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ClassId);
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
  public int FindAttendanceMainNo(Date SelectDate) {
    // Counts all rows of one CreateDate regardless of class; for example, classes "5" and "6" on
    // the same day give 2.
    final String _sql = "SELECT count(*) FROM MDMStudentAttendanceMain where  CreateDate=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
  public List<MDMStudentAttendanceMain> CheckIfMdmNoAndNotUpload(Date CreateDate) {
    // Returns the rows of one CreateDate whose UploadStatus is 'Y'; rows with 'N' or NULL are left
    // out.
    final String _sql = "SELECT * FROM MDMStudentAttendanceMain where  CreateDate=? and UploadStatus='Y'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfTotalStudent = _cursor.getColumnIndexOrThrow("TotalStudent");
      final int _cursorIndexOfTotalPresent = _cursor.getColumnIndexOrThrow("TotalPresent");
      final int _cursorIndexOfTotalAbsent = _cursor.getColumnIndexOrThrow("TotalAbsent");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfIsMDMPrepared = _cursor.getColumnIndexOrThrow("IsMDMPrepared");
      final int _cursorIndexOfMDMNotPreparedReason = _cursor.getColumnIndexOrThrow("MDMNotPreparedReason");
      final int _cursorIndexOfOtherReason = _cursor.getColumnIndexOrThrow("OtherReason");
      final int _cursorIndexOfTodayDate = _cursor.getColumnIndexOrThrow("TodayDate");
      // Each matching row becomes a new entity, with NULL Integer columns kept as null as in
      // getAll.
      final List<MDMStudentAttendanceMain> _result = new ArrayList<MDMStudentAttendanceMain>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDMStudentAttendanceMain _item;
        _item = new MDMStudentAttendanceMain();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final long _tmpTotalStudent;
        _tmpTotalStudent = _cursor.getLong(_cursorIndexOfTotalStudent);
        _item.setTotalStudent(_tmpTotalStudent);
        final long _tmpTotalPresent;
        _tmpTotalPresent = _cursor.getLong(_cursorIndexOfTotalPresent);
        _item.setTotalPresent(_tmpTotalPresent);
        final long _tmpTotalAbsent;
        _tmpTotalAbsent = _cursor.getLong(_cursorIndexOfTotalAbsent);
        _item.setTotalAbsent(_tmpTotalAbsent);
        final Date _tmpCreateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = TimestampConverter.fromTimestamp(_tmp_1);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        final Integer _tmpIsMDMPrepared;
        if (_cursor.isNull(_cursorIndexOfIsMDMPrepared)) {
          _tmpIsMDMPrepared = null;
        } else {
          _tmpIsMDMPrepared = _cursor.getInt(_cursorIndexOfIsMDMPrepared);
        }
        _item.setIsMDMPrepared(_tmpIsMDMPrepared);
        final Integer _tmpMDMNotPreparedReason;
        if (_cursor.isNull(_cursorIndexOfMDMNotPreparedReason)) {
          _tmpMDMNotPreparedReason = null;
        } else {
          _tmpMDMNotPreparedReason = _cursor.getInt(_cursorIndexOfMDMNotPreparedReason);
        }
        _item.setMDMNotPreparedReason(_tmpMDMNotPreparedReason);
        final String _tmpOtherReason;
        _tmpOtherReason = _cursor.getString(_cursorIndexOfOtherReason);
        _item.setOtherReason(_tmpOtherReason);
        final Date _tmpTodayDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTodayDate);
        _tmpTodayDate = TimestampConverter.fromTimestamp(_tmp_2);
        _item.setTodayDate(_tmpTodayDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MDMStudentAttendanceMain> getStudentDateWiseMain(Date FormDate, Date ToDate) {
    // Both bounds are inclusive and rows come newest first by CreateDate. The comparison uses the
    // converter's strings, so range and order follow the string order of that format; if either
    // bound is null the comparison yields NULL and no rows return.
    final String _sql = "SELECT * FROM MDMStudentAttendanceMain where (CreateDate>=? and CreateDate<=?) order by CreateDate desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp;
    _tmp = TimestampConverter.dateToTimestamp(FormDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1;
    _tmp_1 = TimestampConverter.dateToTimestamp(ToDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfTotalStudent = _cursor.getColumnIndexOrThrow("TotalStudent");
      final int _cursorIndexOfTotalPresent = _cursor.getColumnIndexOrThrow("TotalPresent");
      final int _cursorIndexOfTotalAbsent = _cursor.getColumnIndexOrThrow("TotalAbsent");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfIsMDMPrepared = _cursor.getColumnIndexOrThrow("IsMDMPrepared");
      final int _cursorIndexOfMDMNotPreparedReason = _cursor.getColumnIndexOrThrow("MDMNotPreparedReason");
      final int _cursorIndexOfOtherReason = _cursor.getColumnIndexOrThrow("OtherReason");
      final int _cursorIndexOfTodayDate = _cursor.getColumnIndexOrThrow("TodayDate");
      final List<MDMStudentAttendanceMain> _result = new ArrayList<MDMStudentAttendanceMain>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDMStudentAttendanceMain _item;
        _item = new MDMStudentAttendanceMain();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final long _tmpTotalStudent;
        _tmpTotalStudent = _cursor.getLong(_cursorIndexOfTotalStudent);
        _item.setTotalStudent(_tmpTotalStudent);
        final long _tmpTotalPresent;
        _tmpTotalPresent = _cursor.getLong(_cursorIndexOfTotalPresent);
        _item.setTotalPresent(_tmpTotalPresent);
        final long _tmpTotalAbsent;
        _tmpTotalAbsent = _cursor.getLong(_cursorIndexOfTotalAbsent);
        _item.setTotalAbsent(_tmpTotalAbsent);
        final Date _tmpCreateDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = TimestampConverter.fromTimestamp(_tmp_2);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        final Integer _tmpIsMDMPrepared;
        if (_cursor.isNull(_cursorIndexOfIsMDMPrepared)) {
          _tmpIsMDMPrepared = null;
        } else {
          _tmpIsMDMPrepared = _cursor.getInt(_cursorIndexOfIsMDMPrepared);
        }
        _item.setIsMDMPrepared(_tmpIsMDMPrepared);
        final Integer _tmpMDMNotPreparedReason;
        if (_cursor.isNull(_cursorIndexOfMDMNotPreparedReason)) {
          _tmpMDMNotPreparedReason = null;
        } else {
          _tmpMDMNotPreparedReason = _cursor.getInt(_cursorIndexOfMDMNotPreparedReason);
        }
        _item.setMDMNotPreparedReason(_tmpMDMNotPreparedReason);
        final String _tmpOtherReason;
        _tmpOtherReason = _cursor.getString(_cursorIndexOfOtherReason);
        _item.setOtherReason(_tmpOtherReason);
        final Date _tmpTodayDate;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTodayDate);
        _tmpTodayDate = TimestampConverter.fromTimestamp(_tmp_3);
        _item.setTodayDate(_tmpTodayDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MDMStudentAttendanceMain> getStudentDateWiseMain(String ClassId, Date FormDate,
      Date ToDate) {
    // Uses the same inclusive range and descending order, limited to one ClassId; a null ClassId
    // matches nothing.
    final String _sql = "SELECT * FROM MDMStudentAttendanceMain where ClassId=?  and (CreateDate>=? and CreateDate<=?) order by CreateDate desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ClassId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ClassId);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = TimestampConverter.dateToTimestamp(FormDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = TimestampConverter.dateToTimestamp(ToDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfTotalStudent = _cursor.getColumnIndexOrThrow("TotalStudent");
      final int _cursorIndexOfTotalPresent = _cursor.getColumnIndexOrThrow("TotalPresent");
      final int _cursorIndexOfTotalAbsent = _cursor.getColumnIndexOrThrow("TotalAbsent");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfIsMDMPrepared = _cursor.getColumnIndexOrThrow("IsMDMPrepared");
      final int _cursorIndexOfMDMNotPreparedReason = _cursor.getColumnIndexOrThrow("MDMNotPreparedReason");
      final int _cursorIndexOfOtherReason = _cursor.getColumnIndexOrThrow("OtherReason");
      final int _cursorIndexOfTodayDate = _cursor.getColumnIndexOrThrow("TodayDate");
      final List<MDMStudentAttendanceMain> _result = new ArrayList<MDMStudentAttendanceMain>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDMStudentAttendanceMain _item;
        _item = new MDMStudentAttendanceMain();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final long _tmpTotalStudent;
        _tmpTotalStudent = _cursor.getLong(_cursorIndexOfTotalStudent);
        _item.setTotalStudent(_tmpTotalStudent);
        final long _tmpTotalPresent;
        _tmpTotalPresent = _cursor.getLong(_cursorIndexOfTotalPresent);
        _item.setTotalPresent(_tmpTotalPresent);
        final long _tmpTotalAbsent;
        _tmpTotalAbsent = _cursor.getLong(_cursorIndexOfTotalAbsent);
        _item.setTotalAbsent(_tmpTotalAbsent);
        final Date _tmpCreateDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = TimestampConverter.fromTimestamp(_tmp_2);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        final Integer _tmpIsMDMPrepared;
        if (_cursor.isNull(_cursorIndexOfIsMDMPrepared)) {
          _tmpIsMDMPrepared = null;
        } else {
          _tmpIsMDMPrepared = _cursor.getInt(_cursorIndexOfIsMDMPrepared);
        }
        _item.setIsMDMPrepared(_tmpIsMDMPrepared);
        final Integer _tmpMDMNotPreparedReason;
        if (_cursor.isNull(_cursorIndexOfMDMNotPreparedReason)) {
          _tmpMDMNotPreparedReason = null;
        } else {
          _tmpMDMNotPreparedReason = _cursor.getInt(_cursorIndexOfMDMNotPreparedReason);
        }
        _item.setMDMNotPreparedReason(_tmpMDMNotPreparedReason);
        final String _tmpOtherReason;
        _tmpOtherReason = _cursor.getString(_cursorIndexOfOtherReason);
        _item.setOtherReason(_tmpOtherReason);
        final Date _tmpTodayDate;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfTodayDate);
        _tmpTodayDate = TimestampConverter.fromTimestamp(_tmp_3);
        _item.setTodayDate(_tmpTodayDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MDMStudentAttendanceMain> NotUploadRecord() {
    // Only the exact status 'N' counts here; 'Y', NULL and other values are excluded, across all
    // dates and classes.
    final String _sql = "SELECT * FROM MDMStudentAttendanceMain where UploadStatus='N'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfTotalStudent = _cursor.getColumnIndexOrThrow("TotalStudent");
      final int _cursorIndexOfTotalPresent = _cursor.getColumnIndexOrThrow("TotalPresent");
      final int _cursorIndexOfTotalAbsent = _cursor.getColumnIndexOrThrow("TotalAbsent");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfIsMDMPrepared = _cursor.getColumnIndexOrThrow("IsMDMPrepared");
      final int _cursorIndexOfMDMNotPreparedReason = _cursor.getColumnIndexOrThrow("MDMNotPreparedReason");
      final int _cursorIndexOfOtherReason = _cursor.getColumnIndexOrThrow("OtherReason");
      final int _cursorIndexOfTodayDate = _cursor.getColumnIndexOrThrow("TodayDate");
      final List<MDMStudentAttendanceMain> _result = new ArrayList<MDMStudentAttendanceMain>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDMStudentAttendanceMain _item;
        _item = new MDMStudentAttendanceMain();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final long _tmpTotalStudent;
        _tmpTotalStudent = _cursor.getLong(_cursorIndexOfTotalStudent);
        _item.setTotalStudent(_tmpTotalStudent);
        final long _tmpTotalPresent;
        _tmpTotalPresent = _cursor.getLong(_cursorIndexOfTotalPresent);
        _item.setTotalPresent(_tmpTotalPresent);
        final long _tmpTotalAbsent;
        _tmpTotalAbsent = _cursor.getLong(_cursorIndexOfTotalAbsent);
        _item.setTotalAbsent(_tmpTotalAbsent);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = TimestampConverter.fromTimestamp(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        final Integer _tmpIsMDMPrepared;
        if (_cursor.isNull(_cursorIndexOfIsMDMPrepared)) {
          _tmpIsMDMPrepared = null;
        } else {
          _tmpIsMDMPrepared = _cursor.getInt(_cursorIndexOfIsMDMPrepared);
        }
        _item.setIsMDMPrepared(_tmpIsMDMPrepared);
        final Integer _tmpMDMNotPreparedReason;
        if (_cursor.isNull(_cursorIndexOfMDMNotPreparedReason)) {
          _tmpMDMNotPreparedReason = null;
        } else {
          _tmpMDMNotPreparedReason = _cursor.getInt(_cursorIndexOfMDMNotPreparedReason);
        }
        _item.setMDMNotPreparedReason(_tmpMDMNotPreparedReason);
        final String _tmpOtherReason;
        _tmpOtherReason = _cursor.getString(_cursorIndexOfOtherReason);
        _item.setOtherReason(_tmpOtherReason);
        final Date _tmpTodayDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTodayDate);
        _tmpTodayDate = TimestampConverter.fromTimestamp(_tmp_1);
        _item.setTodayDate(_tmpTodayDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MDMStudentAttendanceMain> getAllReadyUpload(String ClassId, Date CreateDate) {
    // Returns the rows of one class and date already marked 'Y', for example after
    // UploadSuccessRecord has flipped them from 'N'.
    final String _sql = "SELECT * FROM MDMStudentAttendanceMain where ClassId=? and CreateDate=? and UploadStatus='Y'";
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
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfTotalStudent = _cursor.getColumnIndexOrThrow("TotalStudent");
      final int _cursorIndexOfTotalPresent = _cursor.getColumnIndexOrThrow("TotalPresent");
      final int _cursorIndexOfTotalAbsent = _cursor.getColumnIndexOrThrow("TotalAbsent");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfIsMDMPrepared = _cursor.getColumnIndexOrThrow("IsMDMPrepared");
      final int _cursorIndexOfMDMNotPreparedReason = _cursor.getColumnIndexOrThrow("MDMNotPreparedReason");
      final int _cursorIndexOfOtherReason = _cursor.getColumnIndexOrThrow("OtherReason");
      final int _cursorIndexOfTodayDate = _cursor.getColumnIndexOrThrow("TodayDate");
      final List<MDMStudentAttendanceMain> _result = new ArrayList<MDMStudentAttendanceMain>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MDMStudentAttendanceMain _item;
        _item = new MDMStudentAttendanceMain();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final long _tmpTotalStudent;
        _tmpTotalStudent = _cursor.getLong(_cursorIndexOfTotalStudent);
        _item.setTotalStudent(_tmpTotalStudent);
        final long _tmpTotalPresent;
        _tmpTotalPresent = _cursor.getLong(_cursorIndexOfTotalPresent);
        _item.setTotalPresent(_tmpTotalPresent);
        final long _tmpTotalAbsent;
        _tmpTotalAbsent = _cursor.getLong(_cursorIndexOfTotalAbsent);
        _item.setTotalAbsent(_tmpTotalAbsent);
        final Date _tmpCreateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = TimestampConverter.fromTimestamp(_tmp_1);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        final Integer _tmpIsMDMPrepared;
        if (_cursor.isNull(_cursorIndexOfIsMDMPrepared)) {
          _tmpIsMDMPrepared = null;
        } else {
          _tmpIsMDMPrepared = _cursor.getInt(_cursorIndexOfIsMDMPrepared);
        }
        _item.setIsMDMPrepared(_tmpIsMDMPrepared);
        final Integer _tmpMDMNotPreparedReason;
        if (_cursor.isNull(_cursorIndexOfMDMNotPreparedReason)) {
          _tmpMDMNotPreparedReason = null;
        } else {
          _tmpMDMNotPreparedReason = _cursor.getInt(_cursorIndexOfMDMNotPreparedReason);
        }
        _item.setMDMNotPreparedReason(_tmpMDMNotPreparedReason);
        final String _tmpOtherReason;
        _tmpOtherReason = _cursor.getString(_cursorIndexOfOtherReason);
        _item.setOtherReason(_tmpOtherReason);
        final Date _tmpTodayDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfTodayDate);
        _tmpTodayDate = TimestampConverter.fromTimestamp(_tmp_2);
        _item.setTodayDate(_tmpTodayDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releases the cursor and statement here whether the loop finishes or a read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
