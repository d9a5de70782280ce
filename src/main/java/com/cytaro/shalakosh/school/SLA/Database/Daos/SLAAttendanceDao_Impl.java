/*
 * Stores and reads SLAAttendance entities in the SLAAttendance table through Room, mapping the
 * seventeen columns to entity fields on write and back again on read. Each write method wraps its
 * statement in a transaction on the shared RoomDatabase, so a failure rolls that call back.
 * Statements that are reused are built once in the constructor and are acquired and released
 * around each call. Each read method acquires a RoomSQLiteQuery, binds its arguments, walks a
 * Cursor, and closes the cursor and releases the query in a finally block. The two boolean fields
 * are stored as 0/1 integers, and null strings are bound as SQL NULL.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import com.cytaro.shalakosh.school.SLA.Database.Model.SLAAttendance;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements SLAAttendanceDao against one RoomDatabase. It holds one insertion adapter, one
 * deletion adapter and three shared statements, all created in the constructor and kept for the
 * life of the object.
 */
@SuppressWarnings("unchecked")
public class SLAAttendanceDao_Impl implements SLAAttendanceDao {
  /**
   * The database that every query and transaction runs against; each beginTransaction here is
   * paired with an endTransaction in a finally block.
   */
  private final RoomDatabase __db;

  /**
   * Binds all seventeen entity columns for each insert. Because the statement is INSERT OR ABORT,
   * a constraint conflict makes the insert throw. setTransactionSuccessful is then skipped, so the
   * caller's transaction rolls back.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSLAAttendance;

  /**
   * Deletes by the id column alone; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSLAAttendance;

  /**
   * Reusable statement that empties the whole table; acquired and released inside
   * deleteAllFromMsSLAAttendance.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromMsSLAAttendance;

  /**
   * Reusable statement that removes rows matching both a studentID and a paperCode.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromSLAAttendanceOnStudentAndPaper;

  /**
   * Reusable statement that sets uploadStatus on every row matching a studentID and paperCode
   * pair.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSingleSLAAttendanceData;

  public SLAAttendanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSLAAttendance = new EntityInsertionAdapter<SLAAttendance>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used below, 1 for id through 17 for
        // extraFive; adding or moving a column means renumbering bind to match.
        return "INSERT OR ABORT INTO `SLAAttendance`(`id`,`studentID`,`studentName`,`studentFatherName`,`studentUdiseCode`,`classIdentifier`,`paperCode`,`testCode`,`attendanceStatus`,`dateTimeStamp`,`uploadStatus`,`AssessmentId`,`extraOne`,`extraTwo`,`extraThree`,`extraFour`,`extraFive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SLAAttendance value) {
        // id is a boxed value, so a null is bound as NULL rather than unboxed into bindLong, which
        // would throw a NullPointerException.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        // Each string column follows the same rule: a null field becomes SQL NULL, otherwise its
        // text is bound at the column's fixed index.
        if (value.studentID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.studentID);
        }
        if (value.studentName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.studentName);
        }
        if (value.studentFatherName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.studentFatherName);
        }
        if (value.studentUdiseCode == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.studentUdiseCode);
        }
        if (value.classIdentifier == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.classIdentifier);
        }
        if (value.paperCode == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.paperCode);
        }
        if (value.testCode == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.testCode);
        }
        // attendanceStatus is a primitive boolean stored as an integer, e.g. true binds 1 and
        // false binds 0.
        final int _tmp;
        _tmp = value.attendanceStatus ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.dateTimeStamp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.dateTimeStamp);
        }
        // uploadStatus uses the same 1/0 encoding, which the update and count queries below rely
        // on when they bind their own boolean arguments.
        final int _tmp_1;
        _tmp_1 = value.uploadStatus ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.AssessmentId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.AssessmentId);
        }
        // The five extra columns are read through getters, while the fields above are read
        // directly.
        if (value.getExtraOne() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtraOne());
        }
        if (value.getExtraTwo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtraTwo());
        }
        if (value.getExtraThree() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtraThree());
        }
        if (value.getExtraFour() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtraFour());
        }
        if (value.getExtraFive() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExtraFive());
        }
      }
    };
    // Deletes one row per entity by id. A null id binds NULL, and since `id = NULL` is never true
    // in SQL, such an entity deletes nothing.
    this.__deletionAdapterOfSLAAttendance = new EntityDeletionOrUpdateAdapter<SLAAttendance>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SLAAttendance` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SLAAttendance value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }
    };
    // No WHERE clause, so running this removes every row in the table.
    this.__preparedStmtOfDeleteAllFromMsSLAAttendance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from SLAAttendance";
        return _query;
      }
    };
    // Both arguments must match. A null argument binds NULL, and `= NULL` matches no row, so the
    // call then deletes nothing.
    this.__preparedStmtOfDeleteFromSLAAttendanceOnStudentAndPaper = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from SLAAttendance where studentID = ? and paperCode = ?";
        return _query;
      }
    };
    // This can change more than one row if several rows share the same studentID and paperCode;
    // the caller gets that row count back.
    this.__preparedStmtOfUpdateSingleSLAAttendanceData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update SLAAttendance set uploadStatus = ? where studentID = ? and paperCode = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity inside its own transaction. If the insert throws, setTransactionSuccessful
   * is never reached, and endTransaction rolls the insert back.
   */
  @Override
  public void insertToSLAAttendance(SLAAttendance data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSLAAttendance.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All items are inserted in a single transaction. If one conflicts and aborts, the exception
   * skips setTransactionSuccessful and none of the list is kept.
   */
  @Override
  public void insertListToMsSLAAttendance(List<SLAAttendance> items) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSLAAttendance.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the id-based delete once per item within one transaction. Items whose id
   * matches no row are passed over without error.
   */
  @Override
  public void deleteFromMsSLAAttendance(List<SLAAttendance> items) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSLAAttendance.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction starts. It is released only after
   * endTransaction, inside finally, so it returns to the shared pool even when the delete throws.
   */
  @Override
  public void deleteAllFromMsSLAAttendance() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromMsSLAAttendance.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFromMsSLAAttendance.release(_stmt);
    }
  }

  /**
   * Removes every row for the given student and paper pair in one transaction; the number of rows
   * removed is not reported.
   */
  @Override
  public void deleteFromSLAAttendanceOnStudentAndPaper(String studentID, String paperCode) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromSLAAttendanceOnStudentAndPaper.acquire();
    __db.beginTransaction();
    try {
      // Placeholder 1 is studentID and placeholder 2 is paperCode, matching their order in the
      // statement text.
      int _argIndex = 1;
      if (studentID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, studentID);
      }
      _argIndex = 2;
      if (paperCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, paperCode);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFromSLAAttendanceOnStudentAndPaper.release(_stmt);
    }
  }

  /**
   * Returns how many rows had their flag changed. For example, two stored rows for student S1 and
   * paper P1 with uploadStatus=true give a result of 2; 0 means no row matched.
   */
  @Override
  public int updateSingleSLAAttendanceData(boolean uploadStatus, String studentID,
      String paperCode) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSingleSLAAttendanceData.acquire();
    __db.beginTransaction();
    try {
      // The boolean is turned into 1 or 0 to match how the insertion adapter stored it; otherwise
      // rows written with true would not be compared consistently.
      int _argIndex = 1;
      final int _tmp;
      _tmp = uploadStatus ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      if (studentID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, studentID);
      }
      _argIndex = 3;
      if (paperCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, paperCode);
      }
      // The count is captured before commit and returned from inside try. The finally block still
      // ends the transaction and releases the statement.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSingleSLAAttendanceData.release(_stmt);
    }
  }

  /**
   * Loads every row as a new SLAAttendance. An empty table gives an empty list, never null.
   */
  @Override
  public List<SLAAttendance> getAllSLAAttendance() {
    final String _sql = "Select * from SLAAttendance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks any of these columns.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("studentName");
      final int _cursorIndexOfStudentFatherName = _cursor.getColumnIndexOrThrow("studentFatherName");
      final int _cursorIndexOfStudentUdiseCode = _cursor.getColumnIndexOrThrow("studentUdiseCode");
      final int _cursorIndexOfClassIdentifier = _cursor.getColumnIndexOrThrow("classIdentifier");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfTestCode = _cursor.getColumnIndexOrThrow("testCode");
      final int _cursorIndexOfAttendanceStatus = _cursor.getColumnIndexOrThrow("attendanceStatus");
      final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("dateTimeStamp");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      // The list is pre-sized to the cursor's row count, so adding rows does not make it grow.
      final List<SLAAttendance> _result = new ArrayList<SLAAttendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SLAAttendance _item;
        _item = new SLAAttendance();
        // id is checked for NULL first so a NULL stays null in the entity instead of being read as
        // a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.studentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.studentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.studentFatherName = _cursor.getString(_cursorIndexOfStudentFatherName);
        _item.studentUdiseCode = _cursor.getString(_cursorIndexOfStudentUdiseCode);
        _item.classIdentifier = _cursor.getString(_cursorIndexOfClassIdentifier);
        _item.paperCode = _cursor.getString(_cursorIndexOfPaperCode);
        _item.testCode = _cursor.getString(_cursorIndexOfTestCode);
        final int _tmp;
        // Any nonzero stored value reads back as true, e.g. 1 or 2 give true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfAttendanceStatus);
        _item.attendanceStatus = _tmp != 0;
        _item.dateTimeStamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.uploadStatus = _tmp_1 != 0;
        _item.AssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        final String _tmpExtraOne;
        _tmpExtraOne = _cursor.getString(_cursorIndexOfExtraOne);
        _item.setExtraOne(_tmpExtraOne);
        final String _tmpExtraTwo;
        _tmpExtraTwo = _cursor.getString(_cursorIndexOfExtraTwo);
        _item.setExtraTwo(_tmpExtraTwo);
        final String _tmpExtraThree;
        _tmpExtraThree = _cursor.getString(_cursorIndexOfExtraThree);
        _item.setExtraThree(_tmpExtraThree);
        final String _tmpExtraFour;
        _tmpExtraFour = _cursor.getString(_cursorIndexOfExtraFour);
        _item.setExtraFour(_tmpExtraFour);
        final String _tmpExtraFive;
        _tmpExtraFive = _cursor.getString(_cursorIndexOfExtraFive);
        _item.setExtraFive(_tmpExtraFive);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether mapping succeeds or throws; the query
      // is released after the cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows whose paperCode equals the argument. A null argument binds NULL and so
   * returns an empty list.
   */
  @Override
  public List<SLAAttendance> getAllSLAAttendanceForPaperCode(String paperCode) {
    final String _sql = "Select * from SLAAttendance where paperCode = ?";
    // The 1 passed to acquire is the number of bind arguments the SQL has; it must match the
    // placeholder count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The row mapping below is the same as in getAllSLAAttendance; only the WHERE filter
      // differs.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("studentName");
      final int _cursorIndexOfStudentFatherName = _cursor.getColumnIndexOrThrow("studentFatherName");
      final int _cursorIndexOfStudentUdiseCode = _cursor.getColumnIndexOrThrow("studentUdiseCode");
      final int _cursorIndexOfClassIdentifier = _cursor.getColumnIndexOrThrow("classIdentifier");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfTestCode = _cursor.getColumnIndexOrThrow("testCode");
      final int _cursorIndexOfAttendanceStatus = _cursor.getColumnIndexOrThrow("attendanceStatus");
      final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("dateTimeStamp");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      final List<SLAAttendance> _result = new ArrayList<SLAAttendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SLAAttendance _item;
        _item = new SLAAttendance();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.studentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.studentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.studentFatherName = _cursor.getString(_cursorIndexOfStudentFatherName);
        _item.studentUdiseCode = _cursor.getString(_cursorIndexOfStudentUdiseCode);
        _item.classIdentifier = _cursor.getString(_cursorIndexOfClassIdentifier);
        _item.paperCode = _cursor.getString(_cursorIndexOfPaperCode);
        _item.testCode = _cursor.getString(_cursorIndexOfTestCode);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAttendanceStatus);
        _item.attendanceStatus = _tmp != 0;
        _item.dateTimeStamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.uploadStatus = _tmp_1 != 0;
        _item.AssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        final String _tmpExtraOne;
        _tmpExtraOne = _cursor.getString(_cursorIndexOfExtraOne);
        _item.setExtraOne(_tmpExtraOne);
        final String _tmpExtraTwo;
        _tmpExtraTwo = _cursor.getString(_cursorIndexOfExtraTwo);
        _item.setExtraTwo(_tmpExtraTwo);
        final String _tmpExtraThree;
        _tmpExtraThree = _cursor.getString(_cursorIndexOfExtraThree);
        _item.setExtraThree(_tmpExtraThree);
        final String _tmpExtraFour;
        _tmpExtraFour = _cursor.getString(_cursorIndexOfExtraFour);
        _item.setExtraFour(_tmpExtraFour);
        final String _tmpExtraFive;
        _tmpExtraFive = _cursor.getString(_cursorIndexOfExtraFive);
        _item.setExtraFive(_tmpExtraFive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Both filters must match. For example, paperCode P1 and classIdentifier C5 return only rows
   * stored with exactly P1 and C5, and a null for either returns nothing.
   */
  @Override
  public List<SLAAttendance> getAllSLAAttendanceForPaperCodeclassIdentifier(String paperCode,
      String classIdentifier) {
    final String _sql = "Select * from SLAAttendance where paperCode = ? and classIdentifier = ?";
    // Two bind arguments: paperCode at index 1, classIdentifier at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    _argIndex = 2;
    if (classIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classIdentifier);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("studentName");
      final int _cursorIndexOfStudentFatherName = _cursor.getColumnIndexOrThrow("studentFatherName");
      final int _cursorIndexOfStudentUdiseCode = _cursor.getColumnIndexOrThrow("studentUdiseCode");
      final int _cursorIndexOfClassIdentifier = _cursor.getColumnIndexOrThrow("classIdentifier");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfTestCode = _cursor.getColumnIndexOrThrow("testCode");
      final int _cursorIndexOfAttendanceStatus = _cursor.getColumnIndexOrThrow("attendanceStatus");
      final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("dateTimeStamp");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      final List<SLAAttendance> _result = new ArrayList<SLAAttendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SLAAttendance _item;
        _item = new SLAAttendance();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.studentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.studentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.studentFatherName = _cursor.getString(_cursorIndexOfStudentFatherName);
        _item.studentUdiseCode = _cursor.getString(_cursorIndexOfStudentUdiseCode);
        _item.classIdentifier = _cursor.getString(_cursorIndexOfClassIdentifier);
        _item.paperCode = _cursor.getString(_cursorIndexOfPaperCode);
        _item.testCode = _cursor.getString(_cursorIndexOfTestCode);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAttendanceStatus);
        _item.attendanceStatus = _tmp != 0;
        _item.dateTimeStamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploadStatus);
        _item.uploadStatus = _tmp_1 != 0;
        _item.AssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        final String _tmpExtraOne;
        _tmpExtraOne = _cursor.getString(_cursorIndexOfExtraOne);
        _item.setExtraOne(_tmpExtraOne);
        final String _tmpExtraTwo;
        _tmpExtraTwo = _cursor.getString(_cursorIndexOfExtraTwo);
        _item.setExtraTwo(_tmpExtraTwo);
        final String _tmpExtraThree;
        _tmpExtraThree = _cursor.getString(_cursorIndexOfExtraThree);
        _item.setExtraThree(_tmpExtraThree);
        final String _tmpExtraFour;
        _tmpExtraFour = _cursor.getString(_cursorIndexOfExtraFour);
        _item.setExtraFour(_tmpExtraFour);
        final String _tmpExtraFive;
        _tmpExtraFive = _cursor.getString(_cursorIndexOfExtraFive);
        _item.setExtraFive(_tmpExtraFive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns distinct studentID-paperCode keys for rows whose uploadStatus equals the argument; for
   * example, studentID S1 and paperCode P1 give "S1-P1". In SQLite, || with a NULL operand yields
   * NULL, so such a row contributes a null entry. With no ORDER BY, SQLite decides which pairs
   * fill the 500-entry limit when more exist.
   */
  @Override
  public List<String> getListOfStudentIDsUnuploaded(boolean uploadStatus) {
    final String _sql = "select distinct studentID||'-'|| paperCode from SLAAttendance where uploadStatus = ? limit 500";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag is bound as 1 or 0 to compare against the stored integer encoding.
    _tmp = uploadStatus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        final String _tmp_1;
        // The query selects one computed column, so it is read by position 0 rather than by name.
        _tmp_1 = _cursor.getString(0);
        _item = _tmp_1;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts rows whose uploadStatus equals the argument. For example, passing false counts the rows
   * stored with 0.
   */
  @Override
  public long getAllSLAAttendanceCountForUnUploaded(boolean uploadStatus) {
    final String _sql = "Select count(*) from SLAAttendance where uploadStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = uploadStatus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      // count(*) always yields one row, but a cursor with no row still falls back to 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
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
   * Counts all rows regardless of any flag, using the same single-row read as the filtered count
   * above.
   */
  @Override
  public long getAllSLAAttendanceCount() {
    final String _sql = "Select count(*) from SLAAttendance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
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
   * Returns one entity for the student and paper pair, or null when no row matches. If several
   * rows match, only the first row the cursor yields is mapped, and with no ORDER BY SQLite
   * chooses which row that is.
   */
  @Override
  public SLAAttendance getAttendanceDetailsForStudentAndPaperCode(String studentID,
      String paperCode) {
    final String _sql = "Select * from SLAAttendance where studentID = ? and paperCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (studentID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentID);
    }
    _argIndex = 2;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("studentName");
      final int _cursorIndexOfStudentFatherName = _cursor.getColumnIndexOrThrow("studentFatherName");
      final int _cursorIndexOfStudentUdiseCode = _cursor.getColumnIndexOrThrow("studentUdiseCode");
      final int _cursorIndexOfClassIdentifier = _cursor.getColumnIndexOrThrow("classIdentifier");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfTestCode = _cursor.getColumnIndexOrThrow("testCode");
      final int _cursorIndexOfAttendanceStatus = _cursor.getColumnIndexOrThrow("attendanceStatus");
      final int _cursorIndexOfDateTimeStamp = _cursor.getColumnIndexOrThrow("dateTimeStamp");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      final SLAAttendance _result;
      // moveToFirst is false when nothing matched, which is the case that yields the null result.
      if(_cursor.moveToFirst()) {
        _result = new SLAAttendance();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getInt(_cursorIndexOfId);
        }
        _result.studentID = _cursor.getString(_cursorIndexOfStudentID);
        _result.studentName = _cursor.getString(_cursorIndexOfStudentName);
        _result.studentFatherName = _cursor.getString(_cursorIndexOfStudentFatherName);
        _result.studentUdiseCode = _cursor.getString(_cursorIndexOfStudentUdiseCode);
        _result.classIdentifier = _cursor.getString(_cursorIndexOfClassIdentifier);
        _result.paperCode = _cursor.getString(_cursorIndexOfPaperCode);
        _result.testCode = _cursor.getString(_cursorIndexOfTestCode);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAttendanceStatus);
        _result.attendanceStatus = _tmp != 0;
        _result.dateTimeStamp = _cursor.getString(_cursorIndexOfDateTimeStamp);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploadStatus);
        _result.uploadStatus = _tmp_1 != 0;
        _result.AssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        final String _tmpExtraOne;
        _tmpExtraOne = _cursor.getString(_cursorIndexOfExtraOne);
        _result.setExtraOne(_tmpExtraOne);
        final String _tmpExtraTwo;
        _tmpExtraTwo = _cursor.getString(_cursorIndexOfExtraTwo);
        _result.setExtraTwo(_tmpExtraTwo);
        final String _tmpExtraThree;
        _tmpExtraThree = _cursor.getString(_cursorIndexOfExtraThree);
        _result.setExtraThree(_tmpExtraThree);
        final String _tmpExtraFour;
        _tmpExtraFour = _cursor.getString(_cursorIndexOfExtraFour);
        _result.setExtraFour(_tmpExtraFour);
        final String _tmpExtraFive;
        _tmpExtraFive = _cursor.getString(_cursorIndexOfExtraFive);
        _result.setExtraFive(_tmpExtraFive);
      } else {
        // Callers must handle this null return; no empty entity is produced when nothing matches.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
