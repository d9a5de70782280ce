/*
 * Reads and writes the StudentDetails table through a RoomDatabase, and joins it to attendance
 * tables to build per-class student lists. Writes (insert, delete by id, bulk delete by class or
 * by class and section) each run inside one transaction on __db. That transaction is marked
 * successful only after the statement returns, so an exception rolls the whole call back. Reads
 * acquire a RoomSQLiteQuery and bind their parameters in placeholder order, with null sent as SQL
 * NULL; they map each Cursor row by column name to StudentDetails, Students, SLAAttendance or
 * Integer, then close the cursor and release the query in a finally block. Four reads join
 * StudentDetails to StudentAttendanceTrack, MDMStudentAttendanceTrack or SLAAttendance on UDISEID,
 * StudentID and ClassId (or their aliased equivalents), and dates reach SQL only as strings
 * produced by TimestampConverter.dateToTimestamp.
 */
package com.cytaro.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.cytaro.model.StudentDetails;
import com.cytaro.model.Students;
import com.cytaro.model.TimestampConverter;
import com.cytaro.shalakosh.school.SLA.Database.Model.SLAAttendance;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each method implements one DAStudentDetails call against the RoomDatabase handed to the
 * constructor; the five statement helpers built there are created once per instance and reused by
 * every later call instead of being rebuilt.
 */
@SuppressWarnings("unchecked")
public class DAStudentDetails_Impl implements DAStudentDetails {
  /**
   * Shared database handle; each write brackets its work with beginTransaction and endTransaction
   * on it, and each read passes its query to its query method.
   */
  private final RoomDatabase __db;

  /**
   * Writer behind both insertAll overloads; its SQL text and bind order are defined once in the
   * constructor.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStudentDetails;

  /**
   * Used only by delete; it matches rows on id alone, so the other fields of the object passed in
   * play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStudentDetails;

  /**
   * Reusable statement for DeleteAll, which empties the whole table with no filter.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement for DeleteAllClassIdAndSectionId; its two placeholders are bound afresh on
   * each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllClassIdAndSectionId;

  /**
   * Reusable statement for DeleteAllClassId, holding one ClassId placeholder.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllClassId;

  public DAStudentDetails_Impl(RoomDatabase __db) {
    super();
    this.__db = __db;
    // Maps one StudentDetails object onto one INSERT: createQuery supplies the SQL and bind fills
    // its eleven placeholders for each object inserted.
    this.__insertionAdapterOfStudentDetails = new EntityInsertionAdapter<StudentDetails>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the id column, so an object
        // whose id was left at 0 is not stored with the literal 0; OR ABORT makes any constraint
        // conflict fail the statement with an exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `StudentDetails`(`id`,`UDISEID`,`StudentID`,`Name`,`FatherName`,`ClassId`,`SectionId`,`StreamID`,`GenderID`,`FromClass`,`ToClass`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentDetails value) {
        // The id is a primitive long and is always bound; the nullif in the SQL, not this line,
        // decides whether a 0 is kept.
        stmt.bindLong(1, value.getId());
        // bindString does not take null, so each text field is checked and sent as SQL NULL when
        // absent; positions 2 to 11 must follow the column order written in createQuery, and
        // adding a column means updating both places together.
        if (value.getUDISEID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUDISEID());
        }
        if (value.getStudentID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStudentID());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getFatherName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFatherName());
        }
        if (value.getClassId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClassId());
        }
        if (value.getSectionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSectionId());
        }
        if (value.getStreamID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStreamID());
        }
        if (value.getGenderID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGenderID());
        }
        if (value.getFromClass() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFromClass());
        }
        if (value.getToClass() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getToClass());
        }
      }
    };
    // Builds the single-row DELETE used by delete; its bind step writes only the id.
    this.__deletionAdapterOfStudentDetails = new EntityDeletionOrUpdateAdapter<StudentDetails>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `StudentDetails` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentDetails value) {
        // Only position 1 exists; a StudentDetails whose id matches no row makes the DELETE remove
        // nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    // No WHERE clause: executing this removes every row of StudentDetails.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM StudentDetails";
        return _query;
      }
    };
    // Both conditions must hold, so a row is removed only when its ClassId and its SectionId both
    // equal the bound values.
    this.__preparedStmtOfDeleteAllClassIdAndSectionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM StudentDetails where ClassId=? and SectionId=?";
        return _query;
      }
    };
    // Removes every row of one class regardless of its section.
    this.__preparedStmtOfDeleteAllClassId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM StudentDetails where ClassId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(StudentDetails studentDetails) {
    // beginTransaction here and endTransaction in finally bracket the insert; if insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      // A conflicting row trips OR ABORT, which throws from this call and leaves the transaction
      // unmarked.
      __insertionAdapterOfStudentDetails.insert(studentDetails);
      // Marking success must come after the insert; reaching this line is what lets endTransaction
      // commit rather than roll back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<StudentDetails> studentDetails) {
    // One transaction covers the whole list, so the call is all or nothing: if the third of five
    // rows conflicts, the first two are rolled back too and the exception propagates. An empty
    // list commits without writing anything.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStudentDetails.insert(studentDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(StudentDetails studentDetails) {
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; its row count is discarded, so deleting an object
      // with no matching row ends quietly with no error.
      __deletionAdapterOfStudentDetails.handle(studentDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int DeleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows removed; a table holding 40 rows gives 40,
      // and an empty table gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // The count is returned from inside try; the finally block still ends the transaction and
      // releases the statement before the caller receives it.
      return _result;
    } finally {
      __db.endTransaction();
      // Every acquire is paired with this release so the next call can reuse the same compiled
      // statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int DeleteAllClassIdAndSectionId(String ClassId, String SectionId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllClassIdAndSectionId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null ClassId binds SQL NULL, and ClassId=NULL is never true in SQL, so a null argument
      // deletes no rows and returns 0; the same holds for a null SectionId.
      if (ClassId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ClassId);
      }
      // The index is set by hand to match the second placeholder in the shared statement's SQL.
      _argIndex = 2;
      if (SectionId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, SectionId);
      }
      // Returns how many rows matched both values; if three students are in the given class and
      // section, this returns 3 and removes all three.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllClassIdAndSectionId.release(_stmt);
    }
  }

  @Override
  public int DeleteAllClassId(String ClassId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllClassId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Null binds SQL NULL, which matches no row, so DeleteAllClassId(null) returns 0.
      if (ClassId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ClassId);
      }
      // The returned count covers every section of the class, since SectionId is not tested.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllClassId.release(_stmt);
    }
  }

  @Override
  public List<StudentDetails> getAll() {
    // Reads every row with no ORDER BY, so the list comes back in whatever order SQLite returns.
    final String _sql = "SELECT * FROM StudentDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is looked up once by name before the loop; getColumnIndexOrThrow throws
      // if the result lacks a column, so a renamed column fails here instead of yielding silent
      // nulls.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("FatherName");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfStreamID = _cursor.getColumnIndexOrThrow("StreamID");
      final int _cursorIndexOfGenderID = _cursor.getColumnIndexOrThrow("GenderID");
      final int _cursorIndexOfFromClass = _cursor.getColumnIndexOrThrow("FromClass");
      final int _cursorIndexOfToClass = _cursor.getColumnIndexOrThrow("ToClass");
      // getCount presizes the list to the number of rows, so adding each item never has to grow
      // it.
      final List<StudentDetails> _result = new ArrayList<StudentDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentDetails _item;
        _item = new StudentDetails();
        final long _tmpId;
        // A NULL id would read as 0 through getLong, while the text columns below read back as
        // null when NULL.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpStreamID;
        _tmpStreamID = _cursor.getString(_cursorIndexOfStreamID);
        _item.setStreamID(_tmpStreamID);
        final String _tmpGenderID;
        _tmpGenderID = _cursor.getString(_cursorIndexOfGenderID);
        _item.setGenderID(_tmpGenderID);
        final String _tmpFromClass;
        _tmpFromClass = _cursor.getString(_cursorIndexOfFromClass);
        _item.setFromClass(_tmpFromClass);
        final String _tmpToClass;
        _tmpToClass = _cursor.getString(_cursorIndexOfToClass);
        _item.setToClass(_tmpToClass);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws, so the
      // RoomSQLiteQuery goes back to the pool acquire took it from.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getAllClass() {
    // Casting ClassId to INTEGER both removes duplicates and sorts numerically: stored values
    // '10', '2', '2' and '9' give [2, 9, 10], whereas text order would put '10' first. Values with
    // the same numeric form, such as '2' and '02', collapse into one entry.
    final String _sql = "SELECT distinct(CAST(ClassId AS INTEGER))  FROM StudentDetails order by CAST(ClassId AS INTEGER)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // getInt would report a NULL ClassId as 0, so NULL is checked first and kept as a null
        // Integer; in SQLite's ascending order that null sorts ahead of every number.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Students> GetStudentDetailsClassAndSectionWiseList(String classId,
      String sectionId) {
    // Every row gets the fixed strings 'P' for AttendanceStatus and 'Y' for
    // MidDayMealAttendanceStatus; no attendance table is read. Because all returned rows share one
    // SectionId, the second sort key never changes the Name order here.
    final String _sql = "select UDISEID,StudentID,Name,FatherName,ClassId ,SectionId,GenderID,StreamID,'P' AttendanceStatus,'Y' MidDayMealAttendanceStatus from StudentDetails where ClassId=? and SectionId=? order by Name,CAST(SectionId AS INTEGER)";
    // The argument count passed to acquire must equal the number of placeholders, here ClassId
    // then SectionId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null classId or sectionId binds SQL NULL, which matches nothing and gives an empty list.
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("FatherName");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfGenderID = _cursor.getColumnIndexOrThrow("GenderID");
      final int _cursorIndexOfStreamID = _cursor.getColumnIndexOrThrow("StreamID");
      final int _cursorIndexOfAttendanceStatus = _cursor.getColumnIndexOrThrow("AttendanceStatus");
      final int _cursorIndexOfMidDayMealAttendanceStatus = _cursor.getColumnIndexOrThrow("MidDayMealAttendanceStatus");
      final List<Students> _result = new ArrayList<Students>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Students _item;
        _item = new Students();
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpGenderID;
        _tmpGenderID = _cursor.getString(_cursorIndexOfGenderID);
        _item.setGenderID(_tmpGenderID);
        final String _tmpStreamID;
        _tmpStreamID = _cursor.getString(_cursorIndexOfStreamID);
        _item.setStreamID(_tmpStreamID);
        final String _tmpAttendanceStatus;
        _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
        _item.setAttendanceStatus(_tmpAttendanceStatus);
        final String _tmpMidDayMealAttendanceStatus;
        _tmpMidDayMealAttendanceStatus = _cursor.getString(_cursorIndexOfMidDayMealAttendanceStatus);
        _item.setMidDayMealAttendanceStatus(_tmpMidDayMealAttendanceStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Students> GetStudentDetailsClassAndSectionWiseList() {
    // Same fixed 'P' and 'Y' columns as the filtered overload, over all students; sorting by Name
    // first means two students with the same name are ordered by numeric SectionId, so section '2'
    // precedes section '10'.
    final String _sql = "select UDISEID,StudentID,Name,FatherName,ClassId ,SectionId,GenderID,StreamID,'P' AttendanceStatus,'Y' MidDayMealAttendanceStatus from StudentDetails  order by Name,CAST(SectionId AS INTEGER)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("FatherName");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfGenderID = _cursor.getColumnIndexOrThrow("GenderID");
      final int _cursorIndexOfStreamID = _cursor.getColumnIndexOrThrow("StreamID");
      final int _cursorIndexOfAttendanceStatus = _cursor.getColumnIndexOrThrow("AttendanceStatus");
      final int _cursorIndexOfMidDayMealAttendanceStatus = _cursor.getColumnIndexOrThrow("MidDayMealAttendanceStatus");
      final List<Students> _result = new ArrayList<Students>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Students _item;
        _item = new Students();
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpGenderID;
        _tmpGenderID = _cursor.getString(_cursorIndexOfGenderID);
        _item.setGenderID(_tmpGenderID);
        final String _tmpStreamID;
        _tmpStreamID = _cursor.getString(_cursorIndexOfStreamID);
        _item.setStreamID(_tmpStreamID);
        final String _tmpAttendanceStatus;
        _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
        _item.setAttendanceStatus(_tmpAttendanceStatus);
        final String _tmpMidDayMealAttendanceStatus;
        _tmpMidDayMealAttendanceStatus = _cursor.getString(_cursorIndexOfMidDayMealAttendanceStatus);
        _item.setMidDayMealAttendanceStatus(_tmpMidDayMealAttendanceStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Students> GetStudentAttendanceAllReadyTaken(String classId, String sectionId,
      Date todayDate) {
    // Inner join: only students with a StudentAttendanceTrack row matching UDISEID, StudentID and
    // ClassId on the given CreateDate appear. Name, class, section and status come from that track
    // row, while GenderID and StreamID come from StudentDetails. MidDayMealAttendanceStatus is
    // always an empty string, and two track rows for one student on the same date produce two list
    // entries.
    final String _sql = "select sat.UDISEID,sat.StudentID,sat.StudentName Name,sat.FatherName,sat.ClassId,sat.SectionId,sd.GenderID,sd.StreamID,sat.AttendanceStatus,'' MidDayMealAttendanceStatus from StudentDetails sd inner join StudentAttendanceTrack sat on sat.UDISEID=sd.UDISEID and sat.StudentID=sd.StudentID and sat.ClassId=sd.ClassId   where  sd.ClassId=? and sd.SectionId=? and sat.CreateDate=? order by sat.StudentName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 2;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    _argIndex = 3;
    final String _tmp;
    // dateToTimestamp yields the string compared with sat.CreateDate; the comparison is plain
    // equality, so a stored value written in any other form is never matched.
    _tmp = TimestampConverter.dateToTimestamp(todayDate);
    // A null result binds SQL NULL, and CreateDate=NULL is never true, so the list comes back
    // empty.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("FatherName");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfGenderID = _cursor.getColumnIndexOrThrow("GenderID");
      final int _cursorIndexOfStreamID = _cursor.getColumnIndexOrThrow("StreamID");
      final int _cursorIndexOfAttendanceStatus = _cursor.getColumnIndexOrThrow("AttendanceStatus");
      final int _cursorIndexOfMidDayMealAttendanceStatus = _cursor.getColumnIndexOrThrow("MidDayMealAttendanceStatus");
      final List<Students> _result = new ArrayList<Students>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Students _item;
        _item = new Students();
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpGenderID;
        _tmpGenderID = _cursor.getString(_cursorIndexOfGenderID);
        _item.setGenderID(_tmpGenderID);
        final String _tmpStreamID;
        _tmpStreamID = _cursor.getString(_cursorIndexOfStreamID);
        _item.setStreamID(_tmpStreamID);
        final String _tmpAttendanceStatus;
        _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
        _item.setAttendanceStatus(_tmpAttendanceStatus);
        final String _tmpMidDayMealAttendanceStatus;
        _tmpMidDayMealAttendanceStatus = _cursor.getString(_cursorIndexOfMidDayMealAttendanceStatus);
        _item.setMidDayMealAttendanceStatus(_tmpMidDayMealAttendanceStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Students> GetMDMStudentDetailsClassWiseWithNotTakenToAttendanceList(String classId) {
    // Lists every student of one class with the fixed values 'NT' and 'P', without consulting any
    // attendance table; rows are ordered by numeric SectionId first and by Name within each
    // section.
    final String _sql = "select sd.UDISEID,sd.StudentID,sd.Name,sd.FatherName,sd.ClassId,sd.SectionId,sd.GenderID,sd.StreamID, 'NT' AttendanceStatus ,'P' MidDayMealAttendanceStatus from StudentDetails sd  where sd.ClassId=?  order by CAST(sd.SectionId AS INTEGER),sd.Name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("FatherName");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfGenderID = _cursor.getColumnIndexOrThrow("GenderID");
      final int _cursorIndexOfStreamID = _cursor.getColumnIndexOrThrow("StreamID");
      final int _cursorIndexOfAttendanceStatus = _cursor.getColumnIndexOrThrow("AttendanceStatus");
      final int _cursorIndexOfMidDayMealAttendanceStatus = _cursor.getColumnIndexOrThrow("MidDayMealAttendanceStatus");
      final List<Students> _result = new ArrayList<Students>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Students _item;
        _item = new Students();
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpGenderID;
        _tmpGenderID = _cursor.getString(_cursorIndexOfGenderID);
        _item.setGenderID(_tmpGenderID);
        final String _tmpStreamID;
        _tmpStreamID = _cursor.getString(_cursorIndexOfStreamID);
        _item.setStreamID(_tmpStreamID);
        final String _tmpAttendanceStatus;
        _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
        _item.setAttendanceStatus(_tmpAttendanceStatus);
        final String _tmpMidDayMealAttendanceStatus;
        _tmpMidDayMealAttendanceStatus = _cursor.getString(_cursorIndexOfMidDayMealAttendanceStatus);
        _item.setMidDayMealAttendanceStatus(_tmpMidDayMealAttendanceStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Students> GetMDMStudentDetailsClassWiseList(String classId, Date todayDate) {
    // The date test sits in the ON clause of the LEFT JOIN, so a student with no track row for
    // that date still appears, and coalesce supplies 'NT'; moving the test to WHERE would drop
    // those students. Each matching track row yields its own output row, so two rows for one date
    // repeat the student.
    final String _sql = "select sd.UDISEID,sd.StudentID,sd.Name,sd.FatherName,sd.ClassId,sd.SectionId,sd.GenderID,sd.StreamID,coalesce(sat.AttendanceStatus, 'NT') AttendanceStatus ,'P' MidDayMealAttendanceStatus from StudentDetails sd left join StudentAttendanceTrack sat on sat.UDISEID=sd.UDISEID and sat.StudentID=sd.StudentID and sat.ClassId=sd.ClassId and sat.CreateDate=? where sd.ClassId=? order by CAST(sd.SectionId AS INTEGER),sd.Name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The date binds first because its placeholder in the ON clause precedes the ClassId
    // placeholder in WHERE.
    int _argIndex = 1;
    final String _tmp;
    _tmp = TimestampConverter.dateToTimestamp(todayDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("FatherName");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfGenderID = _cursor.getColumnIndexOrThrow("GenderID");
      final int _cursorIndexOfStreamID = _cursor.getColumnIndexOrThrow("StreamID");
      final int _cursorIndexOfAttendanceStatus = _cursor.getColumnIndexOrThrow("AttendanceStatus");
      final int _cursorIndexOfMidDayMealAttendanceStatus = _cursor.getColumnIndexOrThrow("MidDayMealAttendanceStatus");
      final List<Students> _result = new ArrayList<Students>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Students _item;
        _item = new Students();
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpGenderID;
        _tmpGenderID = _cursor.getString(_cursorIndexOfGenderID);
        _item.setGenderID(_tmpGenderID);
        final String _tmpStreamID;
        _tmpStreamID = _cursor.getString(_cursorIndexOfStreamID);
        _item.setStreamID(_tmpStreamID);
        final String _tmpAttendanceStatus;
        _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
        _item.setAttendanceStatus(_tmpAttendanceStatus);
        final String _tmpMidDayMealAttendanceStatus;
        _tmpMidDayMealAttendanceStatus = _cursor.getString(_cursorIndexOfMidDayMealAttendanceStatus);
        _item.setMidDayMealAttendanceStatus(_tmpMidDayMealAttendanceStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Students> GetMDMStudentAttendanceAllReadyTaken(String classId, Date todayDate) {
    // MDMStudentAttendanceTrack is left joined, but the WHERE test on mdm.CreateDate rejects rows
    // where mdm is NULL, so only students with a meal record on that date are returned. Students
    // lacking an attendance row still come back with 'NT'. GROUP BY sd.StudentID folds the several
    // joined rows of one StudentID into one, taking the other columns from one of them.
    final String _sql = "select sd.UDISEID,sd.StudentID,sd.Name ,sd.FatherName,sd.ClassId,sd.GenderID,sd.StreamID,sd.SectionId,coalesce(sat.AttendanceStatus, 'NT') AttendanceStatus,mdm.MidDayMealAttendanceStatus from StudentDetails sd left join StudentAttendanceTrack sat on sat.UDISEID=sd.UDISEID and sat.StudentID=sd.StudentID and sat.ClassId=sd.ClassId and sat.CreateDate=? left join MDMStudentAttendanceTrack mdm on mdm.UDISEID=sd.UDISEID and mdm.StudentID=sd.StudentID and mdm.ClassId=sd.ClassId where  sd.ClassId=? and mdm.CreateDate=? group by sd.StudentID order by CAST(sd.SectionId AS INTEGER),sd.Name ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The date binds first for the attendance join, then classId, then the date again, in the
    // order of the placeholders in this SQL.
    int _argIndex = 1;
    final String _tmp;
    _tmp = TimestampConverter.dateToTimestamp(todayDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    _argIndex = 3;
    // The same converted string _tmp fills the third placeholder, so both date tests compare
    // against one value; a null date makes the WHERE date test fail and the result empty.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("FatherName");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfGenderID = _cursor.getColumnIndexOrThrow("GenderID");
      final int _cursorIndexOfStreamID = _cursor.getColumnIndexOrThrow("StreamID");
      // SectionId is selected after StreamID in this query, but columns are found by name, so the
      // select order does not affect mapping.
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfAttendanceStatus = _cursor.getColumnIndexOrThrow("AttendanceStatus");
      final int _cursorIndexOfMidDayMealAttendanceStatus = _cursor.getColumnIndexOrThrow("MidDayMealAttendanceStatus");
      final List<Students> _result = new ArrayList<Students>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Students _item;
        _item = new Students();
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpGenderID;
        _tmpGenderID = _cursor.getString(_cursorIndexOfGenderID);
        _item.setGenderID(_tmpGenderID);
        final String _tmpStreamID;
        _tmpStreamID = _cursor.getString(_cursorIndexOfStreamID);
        _item.setStreamID(_tmpStreamID);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpAttendanceStatus;
        _tmpAttendanceStatus = _cursor.getString(_cursorIndexOfAttendanceStatus);
        _item.setAttendanceStatus(_tmpAttendanceStatus);
        final String _tmpMidDayMealAttendanceStatus;
        _tmpMidDayMealAttendanceStatus = _cursor.getString(_cursorIndexOfMidDayMealAttendanceStatus);
        _item.setMidDayMealAttendanceStatus(_tmpMidDayMealAttendanceStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StudentDetails> getPeriodicStudent() {
    // Returns full rows whose ClassId is in the literal list (1, 2); there is no ORDER BY and no
    // parameter, so the filter changes only by editing the SQL.
    final String _sql = "SELECT * from StudentDetails where ClassId in(1,2)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("FatherName");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfStreamID = _cursor.getColumnIndexOrThrow("StreamID");
      final int _cursorIndexOfGenderID = _cursor.getColumnIndexOrThrow("GenderID");
      final int _cursorIndexOfFromClass = _cursor.getColumnIndexOrThrow("FromClass");
      final int _cursorIndexOfToClass = _cursor.getColumnIndexOrThrow("ToClass");
      final List<StudentDetails> _result = new ArrayList<StudentDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentDetails _item;
        _item = new StudentDetails();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpStreamID;
        _tmpStreamID = _cursor.getString(_cursorIndexOfStreamID);
        _item.setStreamID(_tmpStreamID);
        final String _tmpGenderID;
        _tmpGenderID = _cursor.getString(_cursorIndexOfGenderID);
        _item.setGenderID(_tmpGenderID);
        final String _tmpFromClass;
        _tmpFromClass = _cursor.getString(_cursorIndexOfFromClass);
        _item.setFromClass(_tmpFromClass);
        final String _tmpToClass;
        _tmpToClass = _cursor.getString(_cursorIndexOfToClass);
        _item.setToClass(_tmpToClass);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StudentDetails> studentDetailsList(String classId) {
    // ClassId is bound as text here, while studentDetailsListByUdiseCodeAndClass binds it as a
    // number; results are sorted by Name.
    final String _sql = "select * from StudentDetails where ClassId =? order by Name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null classId binds SQL NULL, which matches no row and gives an empty list.
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("FatherName");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfStreamID = _cursor.getColumnIndexOrThrow("StreamID");
      final int _cursorIndexOfGenderID = _cursor.getColumnIndexOrThrow("GenderID");
      final int _cursorIndexOfFromClass = _cursor.getColumnIndexOrThrow("FromClass");
      final int _cursorIndexOfToClass = _cursor.getColumnIndexOrThrow("ToClass");
      final List<StudentDetails> _result = new ArrayList<StudentDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentDetails _item;
        _item = new StudentDetails();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpStreamID;
        _tmpStreamID = _cursor.getString(_cursorIndexOfStreamID);
        _item.setStreamID(_tmpStreamID);
        final String _tmpGenderID;
        _tmpGenderID = _cursor.getString(_cursorIndexOfGenderID);
        _item.setGenderID(_tmpGenderID);
        final String _tmpFromClass;
        _tmpFromClass = _cursor.getString(_cursorIndexOfFromClass);
        _item.setFromClass(_tmpFromClass);
        final String _tmpToClass;
        _tmpToClass = _cursor.getString(_cursorIndexOfToClass);
        _item.setToClass(_tmpToClass);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SLAAttendance> GetSLAStudentDetailsClassWiseList(Integer classId) {
    // Each column is aliased to the SLAAttendance field it fills. The LEFT JOIN keeps every
    // student of the class; with no matching SLAAttendance row, attendanceStatus defaults to 1 and
    // uploadStatus to the text 'false'. No date is part of the join, so every stored SLAAttendance
    // row for the student matches, and several rows repeat the student.
    final String _sql = "select sd.UDISEID studentUdiseCode,sd.StudentID studentID,sd.Name studentName,sd.FatherName studentFatherName,sd.ClassId classIdentifier,coalesce(sat.AttendanceStatus, 1) attendanceStatus, coalesce(sat.uploadStatus, 'false') uploadStatus from StudentDetails sd left join SLAAttendance sat on sat.studentUdiseCode=sd.UDISEID and sat.StudentID=sd.StudentID and sat.classIdentifier=sd.ClassId where sd.ClassId=? order by sd.Name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (classId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and bound as a number; null binds SQL NULL and yields an empty
      // list.
      _statement.bindLong(_argIndex, classId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfStudentUdiseCode = _cursor.getColumnIndexOrThrow("studentUdiseCode");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("studentName");
      final int _cursorIndexOfStudentFatherName = _cursor.getColumnIndexOrThrow("studentFatherName");
      final int _cursorIndexOfClassIdentifier = _cursor.getColumnIndexOrThrow("classIdentifier");
      final int _cursorIndexOfAttendanceStatus = _cursor.getColumnIndexOrThrow("attendanceStatus");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final List<SLAAttendance> _result = new ArrayList<SLAAttendance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SLAAttendance _item;
        _item = new SLAAttendance();
        final String _tmpStudentUdiseCode;
        _tmpStudentUdiseCode = _cursor.getString(_cursorIndexOfStudentUdiseCode);
        // SLAAttendance values are assigned straight to its fields rather than through setters.
        _item.studentUdiseCode = _tmpStudentUdiseCode;
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.studentID = _tmpStudentID;
        final String _tmpStudentName;
        _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.studentName = _tmpStudentName;
        final String _tmpStudentFatherName;
        _tmpStudentFatherName = _cursor.getString(_cursorIndexOfStudentFatherName);
        _item.studentFatherName = _tmpStudentFatherName;
        final String _tmpClassIdentifier;
        _tmpClassIdentifier = _cursor.getString(_cursorIndexOfClassIdentifier);
        _item.classIdentifier = _tmpClassIdentifier;
        final boolean _tmpAttendanceStatus;
        final int _tmp;
        // The status is read as an int and any nonzero value becomes true, so the coalesce default
        // of 1 marks a student without an SLAAttendance row as true.
        _tmp = _cursor.getInt(_cursorIndexOfAttendanceStatus);
        _tmpAttendanceStatus = _tmp != 0;
        _item.attendanceStatus = _tmpAttendanceStatus;
        final boolean _tmpUploadStatus;
        final int _tmp_1;
        // The default text 'false' has no leading digits, so getInt reads it as 0 and the flag
        // becomes false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploadStatus);
        _tmpUploadStatus = _tmp_1 != 0;
        _item.uploadStatus = _tmpUploadStatus;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StudentDetails> studentDetailsListByUdiseCodeAndClass(String udiseCode, int classId) {
    // Filters on both UDISEID and ClassId and sorts the matches by Name.
    final String _sql = "select * from StudentDetails where UDISEID = ? and ClassId =? order by Name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (udiseCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, udiseCode);
    }
    _argIndex = 2;
    // classId is a primitive int, so no null check is needed and it is always bound as a number; a
    // null udiseCode binds SQL NULL and matches nothing.
    _statement.bindLong(_argIndex, classId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("FatherName");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfStreamID = _cursor.getColumnIndexOrThrow("StreamID");
      final int _cursorIndexOfGenderID = _cursor.getColumnIndexOrThrow("GenderID");
      final int _cursorIndexOfFromClass = _cursor.getColumnIndexOrThrow("FromClass");
      final int _cursorIndexOfToClass = _cursor.getColumnIndexOrThrow("ToClass");
      final List<StudentDetails> _result = new ArrayList<StudentDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudentDetails _item;
        _item = new StudentDetails();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _item.setUDISEID(_tmpUDISEID);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _item.setSectionId(_tmpSectionId);
        final String _tmpStreamID;
        _tmpStreamID = _cursor.getString(_cursorIndexOfStreamID);
        _item.setStreamID(_tmpStreamID);
        final String _tmpGenderID;
        _tmpGenderID = _cursor.getString(_cursorIndexOfGenderID);
        _item.setGenderID(_tmpGenderID);
        final String _tmpFromClass;
        _tmpFromClass = _cursor.getString(_cursorIndexOfFromClass);
        _item.setFromClass(_tmpFromClass);
        final String _tmpToClass;
        _tmpToClass = _cursor.getString(_cursorIndexOfToClass);
        _item.setToClass(_tmpToClass);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StudentDetails studentDetailsForID(String studentId) {
    // No ORDER BY and no LIMIT: several rows may share a StudentID, and only the first one the
    // cursor returns is mapped.
    final String _sql = "select * from StudentDetails where StudentID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null studentId binds SQL NULL, which matches nothing, so the method then returns null.
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUDISEID = _cursor.getColumnIndexOrThrow("UDISEID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("StudentID");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("Name");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("FatherName");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
      final int _cursorIndexOfStreamID = _cursor.getColumnIndexOrThrow("StreamID");
      final int _cursorIndexOfGenderID = _cursor.getColumnIndexOrThrow("GenderID");
      final int _cursorIndexOfFromClass = _cursor.getColumnIndexOrThrow("FromClass");
      final int _cursorIndexOfToClass = _cursor.getColumnIndexOrThrow("ToClass");
      final StudentDetails _result;
      // moveToFirst is false on an empty result, which is the only path to a null return, so
      // callers must handle null.
      if(_cursor.moveToFirst()) {
        _result = new StudentDetails();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUDISEID;
        _tmpUDISEID = _cursor.getString(_cursorIndexOfUDISEID);
        _result.setUDISEID(_tmpUDISEID);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _result.setStudentID(_tmpStudentID);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _result.setFatherName(_tmpFatherName);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _result.setClassId(_tmpClassId);
        final String _tmpSectionId;
        _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        _result.setSectionId(_tmpSectionId);
        final String _tmpStreamID;
        _tmpStreamID = _cursor.getString(_cursorIndexOfStreamID);
        _result.setStreamID(_tmpStreamID);
        final String _tmpGenderID;
        _tmpGenderID = _cursor.getString(_cursorIndexOfGenderID);
        _result.setGenderID(_tmpGenderID);
        final String _tmpFromClass;
        _tmpFromClass = _cursor.getString(_cursorIndexOfFromClass);
        _result.setFromClass(_tmpFromClass);
        final String _tmpToClass;
        _tmpToClass = _cursor.getString(_cursorIndexOfToClass);
        _result.setToClass(_tmpToClass);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
