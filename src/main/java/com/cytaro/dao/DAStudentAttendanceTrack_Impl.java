/*
 * Stores and queries per-student daily attendance rows in the StudentAttendanceTrack table, and
 * also reads and rewrites the per-class daily totals in StudentAttendanceMain. Entity writes go
 * through three adapters that bind every field of a StudentAttendanceTrack by position. Fixed-text
 * updates and the bulk delete reuse shared statements: each call acquires one, binds it, runs it
 * and releases it. Every write runs inside its own transaction on the one RoomDatabase, while
 * reads bind their arguments into pooled queries, walk a Cursor and copy each row into a fresh
 * model object. Dates cross the database boundary only as the strings TimestampConverter produces,
 * so every date filter is a match on those strings. Upload state lives in UploadStatus: the
 * queries select rows by 'N' or 'Y', and the two upload updates set 'Y'.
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
import com.cytaro.model.StudentAttendanceTrack;
import com.cytaro.model.TimestampConverter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The adapter fields are declared without type arguments, so calls such as insert(list) on them
 * are unchecked; this annotation silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public class DAStudentAttendanceTrack_Impl implements DAStudentAttendanceTrack {
  /**
   * Single database handle shared by all adapters and statements. Each write method brackets its
   * work in beginTransaction and endTransaction on it, while the read methods query it without
   * opening a transaction.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter shared by insert and insertAll; it binds all eleven columns of one entity per
   * row, in the order its SQL lists them.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStudentAttendanceTrack;

  /**
   * Delete adapter that identifies a row only by its Id, so the other fields of the passed entity
   * have no effect on which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStudentAttendanceTrack;

  /**
   * Update adapter that rewrites all eleven columns of the row whose Id matches the entity's Id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStudentAttendanceTrack;

  /**
   * Shared statements with fixed SQL. Each call acquires one, binds its parameters, runs it and
   * releases it in a finally block, so later calls can reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentAttendanceDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUploadStatus;

  private final SharedSQLiteStatement __preparedStmtOfUploadSuccessRecord;

  /**
   * Unlike the other shared statements, this one writes to StudentAttendanceMain, not
   * StudentAttendanceTrack.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStudentAttendanceMain;

  /**
   * Statement that empties the whole StudentAttendanceTrack table, since its SQL has no WHERE
   * clause.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters and shared statements around the given database; no SQL is run
   * against it here.
   */
  public DAStudentAttendanceTrack_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudentAttendanceTrack = new EntityInsertionAdapter<StudentAttendanceTrack>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL and leaves the key for the database to assign,
        // while any other Id is stored as given. Binding 0 inserts a row with a fresh key, and
        // binding 42 inserts row 42. OR ABORT means a constraint clash, such as reusing an
        // existing key, throws and abandons the statement.
        return "INSERT OR ABORT INTO `StudentAttendanceTrack`(`Id`,`ClassId`,`SectionId`,`UploadStatus`,`AttendanceStatus`,`CreateDate`,`StudentID`,`UDISEID`,`DeviceId`,`StudentName`,`FatherName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentAttendanceTrack value) {
        // Parameter numbers must follow the column order in createQuery: Id is 1, ClassId is 2,
        // and so on through FatherName at 11. Adding or moving a column means renumbering every
        // bind below.
        stmt.bindLong(1, value.getId());
        // Each nullable string field takes bindNull when absent, so bindString is never handed a
        // null value.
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
        if (value.getAttendanceStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAttendanceStatus());
        }
        final String _tmp;
        // CreateDate is stored as the String that TimestampConverter returns, and a null result is
        // written as SQL NULL. Reads and date filters elsewhere depend on this same conversion.
        _tmp = TimestampConverter.dateToTimestamp(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getStudentID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStudentID());
        }
        if (value.getUDISEID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUDISEID());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceId());
        }
        if (value.getStudentName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStudentName());
        }
        if (value.getFatherName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFatherName());
        }
      }
    };
    this.__deletionAdapterOfStudentAttendanceTrack = new EntityDeletionOrUpdateAdapter<StudentAttendanceTrack>(__db) {
      @Override
      public String createQuery() {
        // Deletes by key alone; if no row has this Id, nothing is removed and no error is raised.
        return "DELETE FROM `StudentAttendanceTrack` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentAttendanceTrack value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfStudentAttendanceTrack = new EntityDeletionOrUpdateAdapter<StudentAttendanceTrack>(__db) {
      @Override
      public String createQuery() {
        // Writes every column, including Id, back from the entity. Because Id is set to the same
        // value it is matched on, the row's key never changes. OR ABORT makes a constraint clash
        // on any column throw instead of skipping the row.
        return "UPDATE OR ABORT `StudentAttendanceTrack` SET `Id` = ?,`ClassId` = ?,`SectionId` = ?,`UploadStatus` = ?,`AttendanceStatus` = ?,`CreateDate` = ?,`StudentID` = ?,`UDISEID` = ?,`DeviceId` = ?,`StudentName` = ?,`FatherName` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentAttendanceTrack value) {
        // Parameters 1 to 11 fill the SET list in the same order the insert adapter uses.
        // Parameter 12 below repeats the Id for the WHERE clause.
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
        if (value.getAttendanceStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAttendanceStatus());
        }
        final String _tmp;
        _tmp = TimestampConverter.dateToTimestamp(value.getCreateDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getStudentID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStudentID());
        }
        if (value.getUDISEID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUDISEID());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeviceId());
        }
        if (value.getStudentName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStudentName());
        }
        if (value.getFatherName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFatherName());
        }
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfUpdateStudentAttendanceDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only AttendanceStatus for one student on one date. UploadStatus is left
        // untouched, so a row already set to 'Y' keeps that value after its status changes.
        final String _query = "Update StudentAttendanceTrack set AttendanceStatus=? where StudentID =? and CreateDate =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUploadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets UploadStatus to 'Y' for the student's rows on that date whatever their current
        // value, so rows already at 'Y' are still counted in the result.
        final String _query = "Update StudentAttendanceTrack set UploadStatus='Y'  WHERE StudentID= ? and CreateDate=?";
        return _query;
      }
    };
    this.__preparedStmtOfUploadSuccessRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows still at 'N' are flipped, so the returned count is the number newly marked for
        // that class, section and date. A second call with the same arguments returns 0 unless new
        // 'N' rows arrive in between.
        final String _query = "update StudentAttendanceTrack set UploadStatus='Y' where UploadStatus='N' and ClassId=? and SectionId=? and CreateDate=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStudentAttendanceMain = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on UDISEID as well as class, section and date, and overwrites all four totals.
        // If no such summary row exists, nothing is created and the count is 0.
        final String _query = "Update StudentAttendanceMain set TotalStudent=?,TotalPresent=?,TotalAbsent=?,TotalLeave=? where UDISEID=? and ClassId=? and SectionId=? and CreateDate=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM StudentAttendanceTrack";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<StudentAttendanceTrack> list) {
    // All rows of the list share one transaction. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the rows already inserted from this list. For a
    // list of three where the third clashes, none of the three remains.
    __db.beginTransaction();
    try {
      // The adapter binds and runs its insert once per element, in list order. An empty list
      // inserts nothing and still commits the empty transaction.
      __insertionAdapterOfStudentAttendanceTrack.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(StudentAttendanceTrack attendance) {
    // A single row still gets its own transaction, like the other writes. This method does not
    // report the key the database assigns.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStudentAttendanceTrack.insert(attendance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(StudentAttendanceTrack attendance) {
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but that number is dropped here, so a caller
      // cannot tell whether a row was found.
      __deletionAdapterOfStudentAttendanceTrack.handle(attendance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void UpdateAll(List<StudentAttendanceTrack> attendance) {
    __db.beginTransaction();
    try {
      // Runs the update once per list element inside the one transaction. Either every row of the
      // list is updated or, if any update throws, none of them is. Elements whose Id has no row
      // simply change nothing.
      __updateAdapterOfStudentAttendanceTrack.handleMultiple(attendance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows whose status was set. A result of 0 means no row matched, for
   * example when StudentID is null or the student has no record for that date.
   */
  @Override
  public int UpdateStudentAttendanceDate(String AttendanceStatus, String StudentID,
      Date SelectDate) {
    // The statement is taken before the transaction opens and given back in the finally block
    // after it closes, so it is returned even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStudentAttendanceDate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument binds SQL NULL. Since a comparison with NULL is never true in SQL, a null
      // here makes the statement match no rows.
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
      // The date must convert to exactly the string stored in CreateDate. A Date that differs in
      // any part the converter encodes finds no rows, and a null conversion binds NULL and finds
      // none.
      _tmp = TimestampConverter.dateToTimestamp(SelectDate);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      // executeUpdateDelete returns how many rows the UPDATE touched, and that count becomes this
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      // setTransactionSuccessful comes after execution, so a failed UPDATE leaves the transaction
      // unmarked and endTransaction rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStudentAttendanceDate.release(_stmt);
    }
  }

  /**
   * Marks every row for one student on one date as uploaded, whatever the class or section. The
   * result is the count of matched rows.
   */
  @Override
  public int updateUploadStatus(String StudentID, Date SelectDate) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUploadStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (StudentID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, StudentID);
      }
      _argIndex = 2;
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
      __preparedStmtOfUpdateUploadStatus.release(_stmt);
    }
  }

  /**
   * Unlike NotUploadRecord, which lists only 'N' rows whose status is 'A' or 'L', this update
   * flips every 'N' row for the class, section and date, whatever its AttendanceStatus.
   */
  @Override
  public int UploadSuccessRecord(String ClassId, String SectionId, Date CreateDate) {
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
      // Example: with five rows for the class, section and date, two at 'Y' and three at 'N', the
      // call returns 3 and all five end at 'Y'.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUploadSuccessRecord.release(_stmt);
    }
  }

  /**
   * The four totals are supplied by the caller. Nothing here counts Track rows, so keeping them
   * consistent with StudentAttendanceTrack is up to whoever calls this.
   */
  @Override
  public int UpdateStudentAttendanceMain(Long TotalStudent, Long TotalPresent, Long TotalAbsent,
      Long TotalLeave, String UdiseId, String ClassId, String SectionId, Date SelectDate) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStudentAttendanceMain.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Totals are boxed Longs, and a null total is stored as SQL NULL rather than 0.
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
      if (UdiseId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, UdiseId);
      }
      _argIndex = 6;
      if (ClassId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ClassId);
      }
      _argIndex = 7;
      if (SectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, SectionId);
      }
      _argIndex = 8;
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
      __preparedStmtOfUpdateStudentAttendanceMain.release(_stmt);
    }
  }

  /**
   * Returns the number of Track rows removed, and an empty table gives 0. StudentAttendanceMain is
   * not touched.
   */
  @Override
  public int DeleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The whole table is cleared in one statement inside a transaction, so a failure leaves all
      // rows in place.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Counts summary rows for a class, section and date. Unlike UpdateStudentAttendanceMain it
   * ignores UDISEID, so a positive count does not guarantee that an update with a given UDISEID
   * will match.
   */
  @Override
  public int FindAttendanceMain(String ClassId, String SectionId, Date SelectDate) {
    final String _sql = "SELECT count(*) FROM StudentAttendanceMain where ClassId=? and SectionId=? and CreateDate=?";
    // The pooled query is acquired for exactly three arguments, matching the three placeholders;
    // changing the SQL means changing this count too.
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
    // Reads run outside any transaction and return a Cursor that must be closed, which the finally
    // block does.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) without GROUP BY yields one row even when nothing matches, so no match reads as 0
      // here. The else branch only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to its pool, and both happen even
      // if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts only the student's rows on that date that are still at 'N'. A row already marked 'Y' is
   * left out here but is counted by FindStudentAttendanceDate.
   */
  @Override
  public int FindAllReadySaveStudentAttendanceDate(String StudentID, Date SelectDate) {
    final String _sql = "SELECT count(*) FROM StudentAttendanceTrack where StudentID=? and  CreateDate=? and UploadStatus='N'";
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

  /**
   * Counts Track rows for a class, section and date, across every student, whatever their upload
   * or attendance state.
   */
  @Override
  public int FindAttendanceDate(String ClassId, String SectionId, Date SelectDate) {
    final String _sql = "SELECT count(*) FROM StudentAttendanceTrack where  ClassId=? and SectionId=? and CreateDate=?";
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

  /**
   * Counts every row for the student on that date, uploaded or not. It is therefore always at
   * least the count FindAllReadySaveStudentAttendanceDate gives for the same arguments.
   */
  @Override
  public int FindStudentAttendanceDate(String StudentID, Date SelectDate) {
    final String _sql = "SELECT count(*) FROM StudentAttendanceTrack where StudentID=? and  CreateDate=?";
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

  /**
   * Returns the rows still at 'N' for the class, section and date whose AttendanceStatus is 'A' or
   * 'L'. Rows with any other status, including NULL, are left out, and the result has no set
   * order.
   */
  @Override
  public List<StudentAttendanceTrack> NotUploadRecord(String ClassId, String SectionId,
      Date AttendanceDate) {
    final String _sql = "SELECT * FROM StudentAttendanceTrack where ClassId=? and SectionId=? and CreateDate=? and UploadStatus='N' and (AttendanceStatus='A' or AttendanceStatus='L')";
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
    _tmp = TimestampConverter.dateToTimestamp(AttendanceDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop. getColumnIndexOrThrow throws if the
      // result lacks a named column, so renaming a field in the entity means changing these names
      // too.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfAttendanceStatus = _cursor.getColumnIndexOrThrow("AttendanceStatus");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("DeviceId");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("StudentName");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("FatherName");
      // The list is sized from the row count up front. An empty result returns an empty list,
      // never null.
      final List<StudentAttendanceTrack> _result = new ArrayList<StudentAttendanceTrack>(_cursor.getCount());
      // Each row becomes a new StudentAttendanceTrack, filled through its setters one column at a
      // time.
      while(_cursor.moveToNext()) {
        final StudentAttendanceTrack _item;
        _item = new StudentAttendanceTrack();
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
        final String _tmpAttendanceStatus;
        _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
        _item.setAttendanceStatus(_tmpAttendanceStatus);
        final Date _tmpCreateDate;
        final String _tmp_1;
        // CreateDate is read as the stored string and turned back into a Date by
        // TimestampConverter.fromTimestamp, the counterpart of the dateToTimestamp call used when
        // writing.
        _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = TimestampConverter.fromTimestamp(_tmp_1);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpStudentName;
        _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.setStudentName(_tmpStudentName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows for the class, section and date whose UploadStatus is 'Y'. Those are rows
   * flipped by UploadSuccessRecord or updateUploadStatus, or inserted with 'Y'.
   */
  @Override
  public List<StudentAttendanceTrack> getAllReadyUpload(String ClassId, String SectionId,
      Date CreateDate) {
    final String _sql = "SELECT * FROM StudentAttendanceTrack where ClassId=? and SectionId=? and CreateDate=? and UploadStatus='Y'";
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
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfAttendanceStatus = _cursor.getColumnIndexOrThrow("AttendanceStatus");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("DeviceId");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("StudentName");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("FatherName");
      final List<StudentAttendanceTrack> _result = new ArrayList<StudentAttendanceTrack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentAttendanceTrack _item;
        _item = new StudentAttendanceTrack();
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
        final String _tmpAttendanceStatus;
        _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
        _item.setAttendanceStatus(_tmpAttendanceStatus);
        final Date _tmpCreateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = TimestampConverter.fromTimestamp(_tmp_1);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpStudentName;
        _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.setStudentName(_tmpStudentName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters by one AttendanceStatus value and sorts by StudentName. A null status matches nothing,
   * and rows with a NULL name sort first because SQLite orders NULL before text in ascending
   * order.
   */
  @Override
  public List<StudentAttendanceTrack> getStudentDateCategoryWise(String ClassId, String SectionId,
      Date ChDate, String AttendanceStatus) {
    final String _sql = "SELECT * FROM StudentAttendanceTrack where ClassId=? and SectionId=? and CreateDate=? and AttendanceStatus=? order by StudentName";
    // Four placeholders, so the pooled query reserves four arguments.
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
    _tmp = TimestampConverter.dateToTimestamp(ChDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    if (AttendanceStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, AttendanceStatus);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfAttendanceStatus = _cursor.getColumnIndexOrThrow("AttendanceStatus");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("DeviceId");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("StudentName");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("FatherName");
      final List<StudentAttendanceTrack> _result = new ArrayList<StudentAttendanceTrack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentAttendanceTrack _item;
        _item = new StudentAttendanceTrack();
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
        final String _tmpAttendanceStatus;
        _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
        _item.setAttendanceStatus(_tmpAttendanceStatus);
        final Date _tmpCreateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = TimestampConverter.fromTimestamp(_tmp_1);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpStudentName;
        _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.setStudentName(_tmpStudentName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This overload drops the section filter, so it returns the class's rows for every section on
   * that date, in no guaranteed order.
   */
  @Override
  public List<StudentAttendanceTrack> getStudentDateWiseAll(String ClassId, Date ChDate) {
    final String _sql = "SELECT * FROM StudentAttendanceTrack where ClassId=?  and CreateDate=?";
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
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfAttendanceStatus = _cursor.getColumnIndexOrThrow("AttendanceStatus");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("DeviceId");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("StudentName");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("FatherName");
      final List<StudentAttendanceTrack> _result = new ArrayList<StudentAttendanceTrack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentAttendanceTrack _item;
        _item = new StudentAttendanceTrack();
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
        final String _tmpAttendanceStatus;
        _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
        _item.setAttendanceStatus(_tmpAttendanceStatus);
        final Date _tmpCreateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = TimestampConverter.fromTimestamp(_tmp_1);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpStudentName;
        _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.setStudentName(_tmpStudentName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as getStudentDateWise, with rows sorted by StudentName. The two-argument overload
   * above has no section filter and no sort.
   */
  @Override
  public List<StudentAttendanceTrack> getStudentDateWiseAll(String ClassId, String SectionId,
      Date ChDate) {
    final String _sql = "SELECT * FROM StudentAttendanceTrack where ClassId=? and SectionId=? and CreateDate=? order by StudentName";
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
    _tmp = TimestampConverter.dateToTimestamp(ChDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfAttendanceStatus = _cursor.getColumnIndexOrThrow("AttendanceStatus");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("DeviceId");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("StudentName");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("FatherName");
      final List<StudentAttendanceTrack> _result = new ArrayList<StudentAttendanceTrack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentAttendanceTrack _item;
        _item = new StudentAttendanceTrack();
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
        final String _tmpAttendanceStatus;
        _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
        _item.setAttendanceStatus(_tmpAttendanceStatus);
        final Date _tmpCreateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = TimestampConverter.fromTimestamp(_tmp_1);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpStudentName;
        _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.setStudentName(_tmpStudentName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same rows as the three-argument getStudentDateWiseAll but without ORDER BY, so they come back
   * in whatever order SQLite returns them.
   */
  @Override
  public List<StudentAttendanceTrack> getStudentDateWise(String ClassId, String SectionId,
      Date ChDate) {
    final String _sql = "SELECT * FROM StudentAttendanceTrack where ClassId=? and SectionId=? and CreateDate=?";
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
    _tmp = TimestampConverter.dateToTimestamp(ChDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("UploadStatus");
      final int _cursorIndexOfAttendanceStatus = _cursor.getColumnIndexOrThrow("AttendanceStatus");
      final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("CreateDate");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("DeviceId");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("StudentName");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("FatherName");
      final List<StudentAttendanceTrack> _result = new ArrayList<StudentAttendanceTrack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentAttendanceTrack _item;
        _item = new StudentAttendanceTrack();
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
        final String _tmpAttendanceStatus;
        _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
        _item.setAttendanceStatus(_tmpAttendanceStatus);
        final Date _tmpCreateDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCreateDate);
        _tmpCreateDate = TimestampConverter.fromTimestamp(_tmp_1);
        _item.setCreateDate(_tmpCreateDate);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpStudentName;
        _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.setStudentName(_tmpStudentName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads summary rows, not Track rows, for a class and section whose CreateDate lies between the
   * two bounds, inclusive, newest first.
   */
  @Override
  public List<StudentAttendanceMain> getStudentDateWiseMain(String ClassId, String SectionId,
      Date FormDate, Date ToDate) {
    // Both bounds are bound as converter strings, so the range test and the descending sort
    // compare stored values against those strings. They give date order only if the converter's
    // strings sort the same way as the dates. If FormDate is after ToDate, or either converts to
    // null, no row qualifies.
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
    // _tmp_1 holds the upper bound, and the row loop below uses _tmp_2, so the three converted
    // values keep separate names in this one method.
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
      // Maps the ten StudentAttendanceMain columns into new StudentAttendanceMain objects, one per
      // row, in the query's descending date order.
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
        // Totals are read with getLong into primitives, so a NULL total written through
        // UpdateStudentAttendanceMain cannot come back as null here. What getLong yields for NULL
        // is left to the Cursor implementation.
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
