/*
 * Implements DAStudentAttendanceMain over a RoomDatabase for the StudentAttendanceMain table,
 * whose rows hold attendance totals per class, section and CreateDate, plus an UploadStatus flag.
 * The constructor builds the write statements once, and they are reused on every call. Each write
 * method runs inside a database transaction that commits only if no exception escapes. Reads bind
 * their arguments into a pooled RoomSQLiteQuery, copy each cursor row into a new
 * StudentAttendanceMain, and always close the cursor and release the query in a finally block.
 * Dates pass through TimestampConverter in both directions, so an equality match on CreateDate
 * works only when the converter yields the same string that was stored. The queries share an
 * upload cycle: NotUploadRecord reads rows marked 'N', UploadSuccessRecord turns matching 'N' rows
 * into 'Y', and getAllReadyUpload reads the 'Y' rows.
 */
package com.cytaro.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import com.cytaro.model.StudentAttendanceMain;
import com.cytaro.model.TimestampConverter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds no per-call state of its own: every field is final and set in the constructor, so one
 * instance serves all callers of the database it wraps.
 */
@SuppressWarnings("unchecked")
public class DAStudentAttendanceMain_Impl implements DAStudentAttendanceMain {
  /**
   * Database that every adapter, shared statement and query below runs against; it also owns the
   * transactions that the methods open and close.
   */
  private final RoomDatabase __db;

  /**
   * Inserts whole entities, binding all ten columns in the order that its INSERT statement lists
   * them.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStudentAttendanceMain;

  /**
   * Deletes one row per entity, matching on Id only, so the other fields of the passed object are
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStudentAttendanceMain;

  /**
   * Rewrites every column of the row whose Id equals the entity's Id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStudentAttendanceMain;

  /**
   * Compiled once and shared, because DeleteAll takes no arguments and can reuse the same
   * statement on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement for the bulk totals update; parameters are rebound on every call, and a call
   * must release it when done.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentAttendanceMain;

  /**
   * Shared statement that flips the upload flag; acquire and release pair up in
   * UploadSuccessRecord.
   */
  private final SharedSQLiteStatement __preparedStmtOfUploadSuccessRecord;

  /**
   * Only builds the statement wrappers here; no SQL runs until a method is called.
   */
  public DAStudentAttendanceMain_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter; its insert and insertAndReturnId calls are made inside the transactions
    // opened by insertAll and insert.
    this.__insertionAdapterOfStudentAttendanceMain = new EntityInsertionAdapter<StudentAttendanceMain>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL, so a new entity with Id 0 lets SQLite pick the
        // key when Id is an integer primary key, while any other Id is inserted as given. OR ABORT
        // makes a key conflict throw and undo the current statement.
        return "INSERT OR ABORT INTO `StudentAttendanceMain`(`Id`,`ClassId`,`SectionId`,`UploadStatus`,`TotalStudent`,`TotalPresent`,`TotalAbsent`,`TotalLeave`,`CreateDate`,`UDISEID`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentAttendanceMain value) {
        // Id is a primitive long, so it is always bound; the nullable String columns in the checks
        // below are bound as SQL NULL when null.
        stmt.bindLong(1, value.getId());
        if (value.getClassId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassId());
        }
        if (value.getSectionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSectionId());
        }
        if (value.getUploadStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUploadStatus());
        }
        stmt.bindLong(5, value.getTotalStudent());
        stmt.bindLong(6, value.getTotalPresent());
        stmt.bindLong(7, value.getTotalAbsent());
        stmt.bindLong(8, value.getTotalLeave());
        final String _tmp;
        // CreateDate is stored as the String returned by TimestampConverter, and a null result is
        // stored as NULL. Every later match on CreateDate compares against this same string form.
        _tmp = TimestampConverter.dateToTimestamp(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.getUDISEID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUDISEID());
        }
      }
    };
    // Deletion adapter; handle returns the number of rows removed, which delete does not pass back
    // to its caller.
    this.__deletionAdapterOfStudentAttendanceMain = new EntityDeletionOrUpdateAdapter<StudentAttendanceMain>(__db) {
      @Override
      public String createQuery() {
        // If no row has this Id, nothing is deleted and no error is raised.
        return "DELETE FROM `StudentAttendanceMain` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentAttendanceMain value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter used by UpdateAll; each entity becomes one UPDATE keyed by its Id.
    this.__updateAdapterOfStudentAttendanceMain = new EntityDeletionOrUpdateAdapter<StudentAttendanceMain>(__db) {
      @Override
      public String createQuery() {
        // The eleventh parameter is the WHERE key. OR ABORT makes a constraint violation throw,
        // which rolls back the whole UpdateAll transaction.
        return "UPDATE OR ABORT `StudentAttendanceMain` SET `Id` = ?,`ClassId` = ?,`SectionId` = ?,`UploadStatus` = ?,`TotalStudent` = ?,`TotalPresent` = ?,`TotalAbsent` = ?,`TotalLeave` = ?,`CreateDate` = ?,`UDISEID` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentAttendanceMain value) {
        stmt.bindLong(1, value.getId());
        if (value.getClassId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassId());
        }
        if (value.getSectionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSectionId());
        }
        if (value.getUploadStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUploadStatus());
        }
        stmt.bindLong(5, value.getTotalStudent());
        stmt.bindLong(6, value.getTotalPresent());
        stmt.bindLong(7, value.getTotalAbsent());
        stmt.bindLong(8, value.getTotalLeave());
        final String _tmp;
        _tmp = TimestampConverter.dateToTimestamp(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        if (value.getUDISEID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUDISEID());
        }
        // The same getId value is bound as both the new Id and the WHERE key, so this update can
        // never move a row to a different Id; an entity whose Id has no row matches nothing.
        stmt.bindLong(11, value.getId());
      }
    };
    // Takes no parameters, so the statement can be reused as-is on every DeleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM StudentAttendanceMain";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStudentAttendanceMain = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites only the four totals; a row is matched on ClassId, SectionId and the
        // CreateDate string. Any number of rows sharing those three values are all updated.
        final String _query = "Update StudentAttendanceMain set TotalStudent=?,TotalPresent=?,TotalAbsent=?,TotalLeave=? where ClassId=? and SectionId=? and CreateDate=?";
        return _query;
      }
    };
    this.__preparedStmtOfUploadSuccessRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows still marked 'N' change, so calling this a second time for the same class,
        // section and date updates 0 rows.
        final String _query = "update StudentAttendanceMain set UploadStatus='Y' where UploadStatus='N' and ClassId=? and SectionId=? and CreateDate=?";
        return _query;
      }
    };
  }

  /**
   * All inserts share one transaction: if the third of five entities hits a conflict, the
   * exception skips setTransactionSuccessful and endTransaction rolls back the first two as well.
   */
  @Override
  public void insertAll(List<StudentAttendanceMain> list) {
    // Starting the transaction before the loop of inserts also lets SQLite commit them in one
    // write instead of one per row.
    __db.beginTransaction();
    try {
      // Entities are inserted in list order; an empty list commits an empty transaction.
      __insertionAdapterOfStudentAttendanceMain.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the rowid of the new row, so a caller that passed Id 0 learns the key SQLite assigned.
   */
  @Override
  public long insert(StudentAttendanceMain studentAttendanceMain) {
    __db.beginTransaction();
    try {
      // The id is read before the commit, but it is returned only after endTransaction has run in
      // the finally block.
      long _result = __insertionAdapterOfStudentAttendanceMain.insertAndReturnId(studentAttendanceMain);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs a single delete in its own transaction, so it commits or fails on its own.
   */
  @Override
  public void delete(StudentAttendanceMain studentAttendanceMain) {
    __db.beginTransaction();
    try {
      // Only the entity's Id is read here; a changed ClassId or total on the object has no effect
      // on which row goes.
      __deletionAdapterOfStudentAttendanceMain.handle(studentAttendanceMain);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies every update in one transaction; if any of them throws, none of the list's updates are
   * kept.
   */
  @Override
  public void UpdateAll(List<StudentAttendanceMain> list) {
    __db.beginTransaction();
    try {
      // Per-entity affected counts are added up by handleMultiple, but this method discards the
      // total and returns void.
      __updateAdapterOfStudentAttendanceMain.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were deleted, for example 12 when the table held 12 rows, and 0 on an
   * empty table.
   */
  @Override
  public int DeleteAll() {
    // The statement is acquired before the transaction begins and released only after it ends, so
    // the finally block must keep both calls in that order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing the statement lets the next call reuse it; skipping this would leave the shared
      // statement marked as in use.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the number of rows whose totals changed; 0 means no row matched the class, section and
   * date, and no row is inserted in that case.
   */
  @Override
  public int UpdateStudentAttendanceMain(Long TotalStudent, Long TotalPresent, Long TotalAbsent,
      Long TotalLeave, String ClassId, String SectionId, Date SelectDate) {
    // Parameters 1 to 4 are the new totals, and parameters 5 to 7 pick the rows to change.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStudentAttendanceMain.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (TotalStudent == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, TotalStudent);
      }
      _argIndex = 2;
      if (TotalPresent == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, TotalPresent);
      }
      _argIndex = 3;
      if (TotalAbsent == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, TotalAbsent);
      }
      _argIndex = 4;
      if (TotalLeave == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, TotalLeave);
      }
      _argIndex = 5;
      if (ClassId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ClassId);
      }
      _argIndex = 6;
      if (SectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, SectionId);
      }
      _argIndex = 7;
      final String _tmp;
      _tmp = TimestampConverter.dateToTimestamp(SelectDate);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      // A null ClassId, SectionId or SelectDate is bound as NULL, and since "= NULL" is never true
      // in SQL, such a call matches nothing and returns 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStudentAttendanceMain.release(_stmt);
    }
  }

  /**
   * Marks matching rows as uploaded and returns how many were flipped from 'N' to 'Y'.
   */
  @Override
  public int UploadSuccessRecord(String ClassId, String SectionId, Date CreateDate) {
    // Uses the same acquire, bind, execute and release sequence as UpdateStudentAttendanceMain,
    // inside its own transaction.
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
      if (SectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, SectionId);
      }
      _argIndex = 3;
      final String _tmp;
      _tmp = TimestampConverter.dateToTimestamp(CreateDate);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      // The count excludes matching rows that were already 'Y', so it can be smaller than
      // FindAttendanceMain for the same arguments.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUploadSuccessRecord.release(_stmt);
    }
  }

  /**
   * Reads the whole table with no ordering clause, so the order of the returned list is whatever
   * SQLite yields.
   */
  @Override
  public List<StudentAttendanceMain> getAll() {
    final String _sql = "SELECT * FROM StudentAttendanceMain";
    // The query takes no arguments; acquire borrows a pooled query object, which must be released
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfTotalStudent = _cursor.getColumnIndexOrThrow("TotalStudent");
      final int _cursorIndexOfTotalPresent = _cursor.getColumnIndexOrThrow("TotalPresent");
      final int _cursorIndexOfTotalAbsent = _cursor.getColumnIndexOrThrow("TotalAbsent");
      final int _cursorIndexOfTotalLeave = _cursor.getColumnIndexOrThrow("TotalLeave");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      // Sized from the row count to avoid regrowing; on an empty table the loop never runs and an
      // empty list is returned, never null.
      final List<StudentAttendanceMain> _result = new ArrayList<StudentAttendanceMain>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentAttendanceMain _item;
        _item = new StudentAttendanceMain();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        final long _tmpTotalStudent;
        _tmpTotalStudent = _cursor.getLong(_cursorIndexOfTotalStudent);
        _item.setTotalStudent(_tmpTotalStudent);
        final long _tmpTotalPresent;
        _tmpTotalPresent = _cursor.getLong(_cursorIndexOfTotalPresent);
        _item.setTotalPresent(_tmpTotalPresent);
        final long _tmpTotalAbsent;
        _tmpTotalAbsent = _cursor.getLong(_cursorIndexOfTotalAbsent);
        _item.setTotalAbsent(_tmpTotalAbsent);
        final long _tmpTotalLeave;
        _tmpTotalLeave = _cursor.getLong(_cursorIndexOfTotalLeave);
        _item.setTotalLeave(_tmpTotalLeave);
        final Date _tmpCreateDate;
        final String _tmp;
        // CreateDate is read back as text and turned into a Date by
        // TimestampConverter.fromTimestamp, the reverse of the conversion used when writing.
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = TimestampConverter.fromTimestamp(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        _result.add(_item);
      }
      // Returning from inside try still runs the finally block, so the cursor is closed and the
      // query released before the caller sees the list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StudentAttendanceMain> NotUploadRecord() {
    // Only rows whose flag is exactly 'N' are returned; rows with NULL or any other value are left
    // out.
    final String _sql = "SELECT * FROM StudentAttendanceMain where UploadStatus='N'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfTotalStudent = _cursor.getColumnIndexOrThrow("TotalStudent");
      final int _cursorIndexOfTotalPresent = _cursor.getColumnIndexOrThrow("TotalPresent");
      final int _cursorIndexOfTotalAbsent = _cursor.getColumnIndexOrThrow("TotalAbsent");
      final int _cursorIndexOfTotalLeave = _cursor.getColumnIndexOrThrow("TotalLeave");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final List<StudentAttendanceMain> _result = new ArrayList<StudentAttendanceMain>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentAttendanceMain _item;
        _item = new StudentAttendanceMain();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        final long _tmpTotalStudent;
        _tmpTotalStudent = _cursor.getLong(_cursorIndexOfTotalStudent);
        _item.setTotalStudent(_tmpTotalStudent);
        final long _tmpTotalPresent;
        _tmpTotalPresent = _cursor.getLong(_cursorIndexOfTotalPresent);
        _item.setTotalPresent(_tmpTotalPresent);
        final long _tmpTotalAbsent;
        _tmpTotalAbsent = _cursor.getLong(_cursorIndexOfTotalAbsent);
        _item.setTotalAbsent(_tmpTotalAbsent);
        final long _tmpTotalLeave;
        _tmpTotalLeave = _cursor.getLong(_cursorIndexOfTotalLeave);
        _item.setTotalLeave(_tmpTotalLeave);
        final Date _tmpCreateDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = TimestampConverter.fromTimestamp(_tmp);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StudentAttendanceMain> getAllReadyUpload(String ClassId, String SectionId,
      Date CreateDate) {
    // Returns rows of one class, section and date that are already marked 'Y', that is, rows that
    // UploadSuccessRecord has flipped.
    final String _sql = "SELECT * FROM StudentAttendanceMain where ClassId=? and SectionId=? and CreateDate=? and UploadStatus='Y'";
    // The 3 is the number of ? placeholders in the SQL above; it must change if a parameter is
    // added or removed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ClassId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ClassId);
    }
    _argIndex = 2;
    if (SectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SectionId);
    }
    _argIndex = 3;
    final String _tmp;
    _tmp = TimestampConverter.dateToTimestamp(CreateDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Arguments are bound before the query runs, and a null argument again matches no rows, giving
    // an empty list.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfTotalStudent = _cursor.getColumnIndexOrThrow("TotalStudent");
      final int _cursorIndexOfTotalPresent = _cursor.getColumnIndexOrThrow("TotalPresent");
      final int _cursorIndexOfTotalAbsent = _cursor.getColumnIndexOrThrow("TotalAbsent");
      final int _cursorIndexOfTotalLeave = _cursor.getColumnIndexOrThrow("TotalLeave");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final List<StudentAttendanceMain> _result = new ArrayList<StudentAttendanceMain>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentAttendanceMain _item;
        _item = new StudentAttendanceMain();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        final long _tmpTotalStudent;
        _tmpTotalStudent = _cursor.getLong(_cursorIndexOfTotalStudent);
        _item.setTotalStudent(_tmpTotalStudent);
        final long _tmpTotalPresent;
        _tmpTotalPresent = _cursor.getLong(_cursorIndexOfTotalPresent);
        _item.setTotalPresent(_tmpTotalPresent);
        final long _tmpTotalAbsent;
        _tmpTotalAbsent = _cursor.getLong(_cursorIndexOfTotalAbsent);
        _item.setTotalAbsent(_tmpTotalAbsent);
        final long _tmpTotalLeave;
        _tmpTotalLeave = _cursor.getLong(_cursorIndexOfTotalLeave);
        _item.setTotalLeave(_tmpTotalLeave);
        final Date _tmpCreateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = TimestampConverter.fromTimestamp(_tmp_1);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int FindAttendanceMain(String ClassId, String SectionId, Date SelectDate) {
    // Counts the rows for one class, section and date; a result above 0 shows that such a row
    // exists.
    final String _sql = "SELECT count(*) FROM StudentAttendanceMain where ClassId=? and SectionId=? and CreateDate=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ClassId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ClassId);
    }
    _argIndex = 2;
    if (SectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SectionId);
    }
    _argIndex = 3;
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
      // count(*) always yields one row, so the else branch returning 0 only covers an empty
      // cursor.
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
  public List<StudentAttendanceMain> getStudentDateWiseMain(String ClassId, Date FormDate,
      Date ToDate) {
    // Both bounds are inclusive, and the newest rows come first. Dates are compared as their
    // stored values, so rows match only when the string written by TimestampConverter falls
    // between the two bound strings.
    final String _sql = "SELECT * FROM StudentAttendanceMain where ClassId=?  and (CreateDate>=? and CreateDate<=?) order by CreateDate desc ";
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
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfTotalStudent = _cursor.getColumnIndexOrThrow("TotalStudent");
      final int _cursorIndexOfTotalPresent = _cursor.getColumnIndexOrThrow("TotalPresent");
      final int _cursorIndexOfTotalAbsent = _cursor.getColumnIndexOrThrow("TotalAbsent");
      final int _cursorIndexOfTotalLeave = _cursor.getColumnIndexOrThrow("TotalLeave");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final List<StudentAttendanceMain> _result = new ArrayList<StudentAttendanceMain>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentAttendanceMain _item;
        _item = new StudentAttendanceMain();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        final long _tmpTotalStudent;
        _tmpTotalStudent = _cursor.getLong(_cursorIndexOfTotalStudent);
        _item.setTotalStudent(_tmpTotalStudent);
        final long _tmpTotalPresent;
        _tmpTotalPresent = _cursor.getLong(_cursorIndexOfTotalPresent);
        _item.setTotalPresent(_tmpTotalPresent);
        final long _tmpTotalAbsent;
        _tmpTotalAbsent = _cursor.getLong(_cursorIndexOfTotalAbsent);
        _item.setTotalAbsent(_tmpTotalAbsent);
        final long _tmpTotalLeave;
        _tmpTotalLeave = _cursor.getLong(_cursorIndexOfTotalLeave);
        _item.setTotalLeave(_tmpTotalLeave);
        final Date _tmpCreateDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = TimestampConverter.fromTimestamp(_tmp_2);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StudentAttendanceMain> getStudentDateWiseMain(String ClassId, String SectionId,
      Date FormDate, Date ToDate) {
    // This overload adds SectionId to the filter, while the three-argument version returns rows
    // for every section of the class. A null FormDate or ToDate binds NULL, and the range then
    // matches nothing.
    final String _sql = "SELECT * FROM StudentAttendanceMain where ClassId=? and SectionId=? and (CreateDate>=? and CreateDate<=?) order by CreateDate desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (ClassId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ClassId);
    }
    _argIndex = 2;
    if (SectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SectionId);
    }
    _argIndex = 3;
    final String _tmp;
    _tmp = TimestampConverter.dateToTimestamp(FormDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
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
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfTotalStudent = _cursor.getColumnIndexOrThrow("TotalStudent");
      final int _cursorIndexOfTotalPresent = _cursor.getColumnIndexOrThrow("TotalPresent");
      final int _cursorIndexOfTotalAbsent = _cursor.getColumnIndexOrThrow("TotalAbsent");
      final int _cursorIndexOfTotalLeave = _cursor.getColumnIndexOrThrow("TotalLeave");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final List<StudentAttendanceMain> _result = new ArrayList<StudentAttendanceMain>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentAttendanceMain _item;
        _item = new StudentAttendanceMain();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpUploadStatus;
        _tmpUploadStatus = _cursor.getString(_cursorIndexOfUploadStatus);
        _item.setUploadStatus(_tmpUploadStatus);
        final long _tmpTotalStudent;
        _tmpTotalStudent = _cursor.getLong(_cursorIndexOfTotalStudent);
        _item.setTotalStudent(_tmpTotalStudent);
        final long _tmpTotalPresent;
        _tmpTotalPresent = _cursor.getLong(_cursorIndexOfTotalPresent);
        _item.setTotalPresent(_tmpTotalPresent);
        final long _tmpTotalAbsent;
        _tmpTotalAbsent = _cursor.getLong(_cursorIndexOfTotalAbsent);
        _item.setTotalAbsent(_tmpTotalAbsent);
        final long _tmpTotalLeave;
        _tmpTotalLeave = _cursor.getLong(_cursorIndexOfTotalLeave);
        _item.setTotalLeave(_tmpTotalLeave);
        final Date _tmpCreateDate;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = TimestampConverter.fromTimestamp(_tmp_2);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
