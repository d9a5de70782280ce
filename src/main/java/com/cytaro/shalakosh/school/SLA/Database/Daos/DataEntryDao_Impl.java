/*
 * Implements DataEntryDao over a Room database for the fifteen DataEntry columns it reads and
 * writes. Writes go through an INSERT OR REPLACE adapter, an UPDATE adapter and three reusable
 * statements, all set up in the constructor. Each write runs in its own transaction, which commits
 * only when the statement did not throw. Reads acquire a pooled query and bind their arguments in
 * placeholder order. They then either map each cursor row into a new DataEntry or read column 0 as
 * a count or a string. Nullable Java values bind as SQL NULL, and the Boolean upload flag is
 * stored as 1 or 0.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import com.cytaro.shalakosh.school.SLA.Database.Model.DataEntry;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter and statement fields below are declared with raw types, which is why unchecked
 * warnings are suppressed for the class.
 */
@SuppressWarnings("unchecked")
public class DataEntryDao_Impl implements DataEntryDao {
  /**
   * This is the one database every method works on. Reads go through its query method and writes
   * through its transactions, and all adapters and statements below are tied to it in the
   * constructor.
   */
  private final RoomDatabase __db;

  /**
   * Runs INSERT OR REPLACE for one DataEntry at a time. Both insertInDataEntry and
   * insertListInDataEntry go through it, so changing its column list changes both.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDataEntry;

  /**
   * Runs the full-row UPDATE keyed on dataEntryID; only updateSingleDataEntry uses it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDataEntry;

  /**
   * Reusable statement that sets one entry's AssessmentId. A caller acquires it, binds, runs it
   * and then releases it so the next call can use it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAssessmentIDForDataEntryID;

  /**
   * Backs both delete-by-ID methods, so the two run the very same SQL through the very same
   * statement object.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDataFromDataEntryFordataEntryID;

  /**
   * Reusable statement, with no arguments, that empties the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataFromDataEntry;

  /**
   * The constructor only builds the adapters and statements from the given database and stores
   * them. No SQL runs until one of the methods below is called.
   */
  public DataEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataEntry = new EntityInsertionAdapter<DataEntry>(__db) {
      @Override
      public String createQuery() {
        // The key placeholder is wrapped in nullif(?, 0). An entry whose dataEntryID is 0 binds
        // NULL there, so the database chooses the key, while any other ID, such as 42, is written
        // as given. Because of OR REPLACE, if a row with ID 42 already exists it is replaced by
        // the new row instead of the insert failing.
        return "INSERT OR REPLACE INTO `DataEntry`(`dataEntryID`,`studentID`,`classIdentifier`,`paperCode`,`totalMarksObtained`,`entryType`,`entryDate`,`lastUpdated`,`uploadStatus`,`AssessmentId`,`extraOne`,`extraTwo`,`extraThree`,`extraFour`,`extraFive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataEntry value) {
        // Bind positions 1 to 15 follow the column list of the INSERT text; changing the order in
        // one place and not the other would write values into the wrong columns. The ID is bound
        // with no null check, so 0, not null, marks an entry that has no key yet.
        stmt.bindLong(1, value.getDataEntryID());
        // A text column is bound as NULL when its getter returns null, because a null String
        // cannot go through bindString. The same pattern repeats for every nullable column.
        if (value.getStudentID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStudentID());
        }
        if (value.getClassIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassIdentifier());
        }
        if (value.getPaperCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPaperCode());
        }
        // Marks and entry type are bound as integers when present and as NULL otherwise. A missing
        // mark therefore stays NULL in the table and is never turned into 0.
        if (value.getTotalMarksObtained() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTotalMarksObtained());
        }
        if (value.getEntryType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEntryType());
        }
        // The entry date and last-updated time are stored as whatever text the entity carries;
        // nothing here checks their format.
        if (value.getEntryDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEntryDate());
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastUpdated());
        }
        final Integer _tmp;
        // The nullable Boolean becomes 1 for true, 0 for false and NULL when unset. The read
        // queries bind their uploadStatus filter as 1 or 0 too, so an entry saved with null never
        // matches those filters.
        _tmp = value.getUploadStatus() == null ? null : (value.getUploadStatus() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.getAssessmentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAssessmentId());
        }
        if (value.getExtraOne() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExtraOne());
        }
        if (value.getExtraTwo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExtraTwo());
        }
        if (value.getExtraThree() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtraThree());
        }
        if (value.getExtraFour() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtraFour());
        }
        if (value.getExtraFive() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtraFive());
        }
      }
    };
    this.__updateAdapterOfDataEntry = new EntityDeletionOrUpdateAdapter<DataEntry>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict stop this statement and raise an error rather than
        // replace another row. Every column is rewritten from the entity, so fields left null in
        // the object become NULL in the table. An entity whose ID matches no row changes nothing.
        return "UPDATE OR ABORT `DataEntry` SET `dataEntryID` = ?,`studentID` = ?,`classIdentifier` = ?,`paperCode` = ?,`totalMarksObtained` = ?,`entryType` = ?,`entryDate` = ?,`lastUpdated` = ?,`uploadStatus` = ?,`AssessmentId` = ?,`extraOne` = ?,`extraTwo` = ?,`extraThree` = ?,`extraFour` = ?,`extraFive` = ? WHERE `dataEntryID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataEntry value) {
        // Positions 1 to 15 mirror the SET list in order, the same layout as the insert binding
        // above.
        stmt.bindLong(1, value.getDataEntryID());
        if (value.getStudentID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStudentID());
        }
        if (value.getClassIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassIdentifier());
        }
        if (value.getPaperCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPaperCode());
        }
        if (value.getTotalMarksObtained() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTotalMarksObtained());
        }
        if (value.getEntryType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEntryType());
        }
        if (value.getEntryDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEntryDate());
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastUpdated());
        }
        final Integer _tmp;
        _tmp = value.getUploadStatus() == null ? null : (value.getUploadStatus() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.getAssessmentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAssessmentId());
        }
        if (value.getExtraOne() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExtraOne());
        }
        if (value.getExtraTwo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExtraTwo());
        }
        if (value.getExtraThree() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtraThree());
        }
        if (value.getExtraFour() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtraFour());
        }
        if (value.getExtraFive() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtraFive());
        }
        // Position 16 fills the WHERE clause with the same ID as position 1. The update therefore
        // always targets the entity's own row and never moves it to a different key.
        stmt.bindLong(16, value.getDataEntryID());
      }
    };
    this.__preparedStmtOfUpdateAssessmentIDForDataEntryID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only AssessmentId. The first placeholder is the new value and the second is the
        // row to change, the order in which updateAssessmentIDForDataEntryID binds them.
        final String _query = "Update DataEntry set AssessmentId = ? where dataEntryID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDataFromDataEntryFordataEntryID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder for the ID; the number of deleted rows is not passed back to the
        // callers.
        final String _query = "delete from DataEntry where dataEntryID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDataFromDataEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed.
        final String _query = "delete from DataEntry";
        return _query;
      }
    };
  }

  @Override
  public long insertInDataEntry(DataEntry dataEntry) {
    // setTransactionSuccessful is reached only if insertAndReturnId did not throw. endTransaction
    // in finally then commits, or rolls back if that call was skipped. The returned number is the
    // row ID of the inserted row, so for an entry passed with ID 0 it is the key the database
    // chose.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDataEntry.insertAndReturnId(dataEntry);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertListInDataEntry(List<DataEntry> dataEntryList) {
    // The whole list goes in under one transaction, so if any entry fails, the entries already
    // written from this list are rolled back too. Entries are written in list order. Because of OR
    // REPLACE, two entries with the same nonzero ID leave only the later one in the table. An
    // empty list just commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataEntry.insert(dataEntryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSingleDataEntry(DataEntry dataEntry) {
    // handle issues the UPDATE for this entity and its count of changed rows is dropped. A caller
    // cannot tell from here whether a row with that ID existed.
    __db.beginTransaction();
    try {
      __updateAdapterOfDataEntry.handle(dataEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAssessmentIDForDataEntryID(Long dataEntryID, String AssessmentId) {
    // The shared statement is taken before the transaction starts and released in finally after
    // endTransaction. It therefore goes back for reuse whether or not the update threw.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAssessmentIDForDataEntryID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null AssessmentId binds NULL and so clears the column for that row.
      if (AssessmentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, AssessmentId);
      }
      _argIndex = 2;
      // A null dataEntryID binds NULL into dataEntryID = ?, which is never true in SQL, so no row
      // changes.
      if (dataEntryID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, dataEntryID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAssessmentIDForDataEntryID.release(_stmt);
    }
  }

  @Override
  public void deleteDataFromDataEntryFordataEntryID(Long dataEntryID) {
    // Same acquire, transaction and release steps as the update above. A null ID, or an ID with no
    // row, deletes nothing and raises no error.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataFromDataEntryFordataEntryID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (dataEntryID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, dataEntryID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDataFromDataEntryFordataEntryID.release(_stmt);
    }
  }

  @Override
  public void deleteDataFromDataEntryForDataEntryID(Long dataEntryID) {
    // Same SQL, statement and steps as the method above; the two names differ only in the case of
    // one letter, and either may be called.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataFromDataEntryFordataEntryID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (dataEntryID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, dataEntryID);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDataFromDataEntryFordataEntryID.release(_stmt);
    }
  }

  @Override
  public void deleteAllDataFromDataEntry() {
    // Removes every row in a single statement inside its own transaction. If the statement throws,
    // the rollback leaves the table as it was.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataFromDataEntry.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDataFromDataEntry.release(_stmt);
    }
  }

  @Override
  public long getDataEntryCount() {
    // count(1) always yields exactly one row, even for an empty table. The 0 in the else branch is
    // only a fallback for a cursor that has no row.
    final String _sql = "select count(1) from DataEntry";
    // acquire takes a pooled query object sized for the given number of arguments, here none. It
    // has to be handed back through release, which the finally block does after closing the
    // cursor.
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

  @Override
  public long getUnUploadedDataEntryCount(boolean uploadStatus) {
    // A true flag is bound as 1 and false as 0, and rows whose uploadStatus is NULL match neither.
    // So the counts for true and for false need not add up to getDataEntryCount. For example, 10
    // rows with 6 at 1, 3 at 0 and 1 NULL give 6 for true and 3 for false.
    final String _sql = "select count(1) from DataEntry where uploadStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = uploadStatus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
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

  @Override
  public long getDataEntryCountForAssessmentIDNulls() {
    // IS NULL is used because AssessmentId = NULL would match nothing. This counts the same rows
    // that getDataEntryForAssessmentIDNulls returns.
    final String _sql = "select count(1) from DataEntry where AssessmentId is null";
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

  @Override
  public List<DataEntry> getDataEntry() {
    final String _sql = "select * from DataEntry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are found by name once per query, not once per row. If any of the fifteen
      // names is missing from the result, getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfDataEntryID = _cursor.getColumnIndexOrThrow("dataEntryID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfClassIdentifier = _cursor.getColumnIndexOrThrow("classIdentifier");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfTotalMarksObtained = _cursor.getColumnIndexOrThrow("totalMarksObtained");
      final int _cursorIndexOfEntryType = _cursor.getColumnIndexOrThrow("entryType");
      final int _cursorIndexOfEntryDate = _cursor.getColumnIndexOrThrow("entryDate");
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("lastUpdated");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      // The list is sized from the cursor's row count; an empty table gives an empty list, never
      // null.
      final List<DataEntry> _result = new ArrayList<DataEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataEntry _item;
        _item = new DataEntry();
        final long _tmpDataEntryID;
        // The ID is read straight as a long. Text columns come back as null when they hold NULL,
        // but integer columns are checked with isNull first, because getInt by itself does not
        // report NULL.
        _tmpDataEntryID = _cursor.getLong(_cursorIndexOfDataEntryID);
        _item.setDataEntryID(_tmpDataEntryID);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpClassIdentifier;
        _tmpClassIdentifier = _cursor.getString(_cursorIndexOfClassIdentifier);
        _item.setClassIdentifier(_tmpClassIdentifier);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        _item.setPaperCode(_tmpPaperCode);
        final Integer _tmpTotalMarksObtained;
        if (_cursor.isNull(_cursorIndexOfTotalMarksObtained)) {
          _tmpTotalMarksObtained = null;
        } else {
          _tmpTotalMarksObtained = _cursor.getInt(_cursorIndexOfTotalMarksObtained);
        }
        _item.setTotalMarksObtained(_tmpTotalMarksObtained);
        final Integer _tmpEntryType;
        if (_cursor.isNull(_cursorIndexOfEntryType)) {
          _tmpEntryType = null;
        } else {
          _tmpEntryType = _cursor.getInt(_cursorIndexOfEntryType);
        }
        _item.setEntryType(_tmpEntryType);
        final String _tmpEntryDate;
        _tmpEntryDate = _cursor.getString(_cursorIndexOfEntryDate);
        _item.setEntryDate(_tmpEntryDate);
        final String _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        _item.setLastUpdated(_tmpLastUpdated);
        final Boolean _tmpUploadStatus;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUploadStatus);
        }
        // Any nonzero stored value reads back as true: 1 gives true, 0 gives false and NULL gives
        // null. This undoes the 1, 0 or NULL that the adapters write.
        _tmpUploadStatus = _tmp == null ? null : _tmp != 0;
        _item.setUploadStatus(_tmpUploadStatus);
        final String _tmpAssessmentId;
        _tmpAssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        _item.setAssessmentId(_tmpAssessmentId);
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
      // Closing the cursor and releasing the pooled query happen even when a column lookup or
      // setter throws, so neither is left open after an error.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DataEntry> getDataEntryByPapersAndStudentIDAssessmentIDAndUnUploaded(String studentId,
      String paperCode, String AssessmentId, boolean uploadStatus) {
    // All four conditions must hold. A null studentId, paperCode or AssessmentId binds NULL, and
    // column = NULL is never true. Such a call returns an empty list rather than the rows where
    // that column is empty.
    final String _sql = "select * from DataEntry where studentID = ? and paperCode = ? and AssessmentId = ? and uploadStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentId);
    }
    _argIndex = 2;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    _argIndex = 3;
    if (AssessmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, AssessmentId);
    }
    _argIndex = 4;
    final int _tmp;
    // The flag is bound as 1 or 0, the encoding the adapters write, so rows saved with a null flag
    // never come back from this query.
    _tmp = uploadStatus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDataEntryID = _cursor.getColumnIndexOrThrow("dataEntryID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfClassIdentifier = _cursor.getColumnIndexOrThrow("classIdentifier");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfTotalMarksObtained = _cursor.getColumnIndexOrThrow("totalMarksObtained");
      final int _cursorIndexOfEntryType = _cursor.getColumnIndexOrThrow("entryType");
      final int _cursorIndexOfEntryDate = _cursor.getColumnIndexOrThrow("entryDate");
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("lastUpdated");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      final List<DataEntry> _result = new ArrayList<DataEntry>(_cursor.getCount());
      // Rows map to DataEntry objects exactly as in getDataEntry. The flag's holder is named
      // _tmp_1 only because _tmp already holds the bound argument.
      while(_cursor.moveToNext()) {
        final DataEntry _item;
        _item = new DataEntry();
        final long _tmpDataEntryID;
        _tmpDataEntryID = _cursor.getLong(_cursorIndexOfDataEntryID);
        _item.setDataEntryID(_tmpDataEntryID);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpClassIdentifier;
        _tmpClassIdentifier = _cursor.getString(_cursorIndexOfClassIdentifier);
        _item.setClassIdentifier(_tmpClassIdentifier);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        _item.setPaperCode(_tmpPaperCode);
        final Integer _tmpTotalMarksObtained;
        if (_cursor.isNull(_cursorIndexOfTotalMarksObtained)) {
          _tmpTotalMarksObtained = null;
        } else {
          _tmpTotalMarksObtained = _cursor.getInt(_cursorIndexOfTotalMarksObtained);
        }
        _item.setTotalMarksObtained(_tmpTotalMarksObtained);
        final Integer _tmpEntryType;
        if (_cursor.isNull(_cursorIndexOfEntryType)) {
          _tmpEntryType = null;
        } else {
          _tmpEntryType = _cursor.getInt(_cursorIndexOfEntryType);
        }
        _item.setEntryType(_tmpEntryType);
        final String _tmpEntryDate;
        _tmpEntryDate = _cursor.getString(_cursorIndexOfEntryDate);
        _item.setEntryDate(_tmpEntryDate);
        final String _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        _item.setLastUpdated(_tmpLastUpdated);
        final Boolean _tmpUploadStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUploadStatus);
        }
        _tmpUploadStatus = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setUploadStatus(_tmpUploadStatus);
        final String _tmpAssessmentId;
        _tmpAssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        _item.setAssessmentId(_tmpAssessmentId);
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

  @Override
  public List<DataEntry> getDataEntryForAssessmentIDNulls() {
    // IS NULL picks the rows that have no AssessmentId yet. These are the same rows that
    // getDataEntryCountForAssessmentIDNulls counts, so the list size equals that count when
    // nothing changes in between.
    final String _sql = "select * from DataEntry where AssessmentId is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDataEntryID = _cursor.getColumnIndexOrThrow("dataEntryID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfClassIdentifier = _cursor.getColumnIndexOrThrow("classIdentifier");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfTotalMarksObtained = _cursor.getColumnIndexOrThrow("totalMarksObtained");
      final int _cursorIndexOfEntryType = _cursor.getColumnIndexOrThrow("entryType");
      final int _cursorIndexOfEntryDate = _cursor.getColumnIndexOrThrow("entryDate");
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("lastUpdated");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      final List<DataEntry> _result = new ArrayList<DataEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataEntry _item;
        _item = new DataEntry();
        final long _tmpDataEntryID;
        _tmpDataEntryID = _cursor.getLong(_cursorIndexOfDataEntryID);
        _item.setDataEntryID(_tmpDataEntryID);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpClassIdentifier;
        _tmpClassIdentifier = _cursor.getString(_cursorIndexOfClassIdentifier);
        _item.setClassIdentifier(_tmpClassIdentifier);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        _item.setPaperCode(_tmpPaperCode);
        final Integer _tmpTotalMarksObtained;
        if (_cursor.isNull(_cursorIndexOfTotalMarksObtained)) {
          _tmpTotalMarksObtained = null;
        } else {
          _tmpTotalMarksObtained = _cursor.getInt(_cursorIndexOfTotalMarksObtained);
        }
        _item.setTotalMarksObtained(_tmpTotalMarksObtained);
        final Integer _tmpEntryType;
        if (_cursor.isNull(_cursorIndexOfEntryType)) {
          _tmpEntryType = null;
        } else {
          _tmpEntryType = _cursor.getInt(_cursorIndexOfEntryType);
        }
        _item.setEntryType(_tmpEntryType);
        final String _tmpEntryDate;
        _tmpEntryDate = _cursor.getString(_cursorIndexOfEntryDate);
        _item.setEntryDate(_tmpEntryDate);
        final String _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        _item.setLastUpdated(_tmpLastUpdated);
        final Boolean _tmpUploadStatus;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUploadStatus);
        }
        _tmpUploadStatus = _tmp == null ? null : _tmp != 0;
        _item.setUploadStatus(_tmpUploadStatus);
        final String _tmpAssessmentId;
        _tmpAssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        _item.setAssessmentId(_tmpAssessmentId);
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

  @Override
  public List<DataEntry> getDataEntryByPapersAndStudentIDAndEntryTypeAndUnuploaded(String studentId,
      String paperCode, Integer entryType, boolean uploadStatus) {
    // Same shape as the AssessmentId query above but filtered on entryType. A null entryType binds
    // NULL and therefore matches no row.
    final String _sql = "select * from DataEntry where studentID = ? and paperCode = ? and entryType = ? and uploadStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentId);
    }
    _argIndex = 2;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    _argIndex = 3;
    if (entryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      // entryType is a boxed Integer, so it is unboxed into bindLong only after the null check;
      // unboxing null would throw.
      _statement.bindLong(_argIndex, entryType);
    }
    _argIndex = 4;
    final int _tmp;
    _tmp = uploadStatus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDataEntryID = _cursor.getColumnIndexOrThrow("dataEntryID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfClassIdentifier = _cursor.getColumnIndexOrThrow("classIdentifier");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfTotalMarksObtained = _cursor.getColumnIndexOrThrow("totalMarksObtained");
      final int _cursorIndexOfEntryType = _cursor.getColumnIndexOrThrow("entryType");
      final int _cursorIndexOfEntryDate = _cursor.getColumnIndexOrThrow("entryDate");
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("lastUpdated");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      final List<DataEntry> _result = new ArrayList<DataEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataEntry _item;
        _item = new DataEntry();
        final long _tmpDataEntryID;
        _tmpDataEntryID = _cursor.getLong(_cursorIndexOfDataEntryID);
        _item.setDataEntryID(_tmpDataEntryID);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpClassIdentifier;
        _tmpClassIdentifier = _cursor.getString(_cursorIndexOfClassIdentifier);
        _item.setClassIdentifier(_tmpClassIdentifier);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        _item.setPaperCode(_tmpPaperCode);
        final Integer _tmpTotalMarksObtained;
        if (_cursor.isNull(_cursorIndexOfTotalMarksObtained)) {
          _tmpTotalMarksObtained = null;
        } else {
          _tmpTotalMarksObtained = _cursor.getInt(_cursorIndexOfTotalMarksObtained);
        }
        _item.setTotalMarksObtained(_tmpTotalMarksObtained);
        final Integer _tmpEntryType;
        if (_cursor.isNull(_cursorIndexOfEntryType)) {
          _tmpEntryType = null;
        } else {
          _tmpEntryType = _cursor.getInt(_cursorIndexOfEntryType);
        }
        _item.setEntryType(_tmpEntryType);
        final String _tmpEntryDate;
        _tmpEntryDate = _cursor.getString(_cursorIndexOfEntryDate);
        _item.setEntryDate(_tmpEntryDate);
        final String _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        _item.setLastUpdated(_tmpLastUpdated);
        final Boolean _tmpUploadStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUploadStatus);
        }
        _tmpUploadStatus = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setUploadStatus(_tmpUploadStatus);
        final String _tmpAssessmentId;
        _tmpAssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        _item.setAssessmentId(_tmpAssessmentId);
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

  @Override
  public List<DataEntry> getDataEntryByEntryTypeAndUnuploaded(Integer entryType,
      boolean uploadStatus) {
    // Filters only on entryType and the flag, across all students, papers and assessments, with no
    // order and no limit.
    final String _sql = "select * from DataEntry where entryType = ? and uploadStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (entryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, entryType);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = uploadStatus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDataEntryID = _cursor.getColumnIndexOrThrow("dataEntryID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfClassIdentifier = _cursor.getColumnIndexOrThrow("classIdentifier");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfTotalMarksObtained = _cursor.getColumnIndexOrThrow("totalMarksObtained");
      final int _cursorIndexOfEntryType = _cursor.getColumnIndexOrThrow("entryType");
      final int _cursorIndexOfEntryDate = _cursor.getColumnIndexOrThrow("entryDate");
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("lastUpdated");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      final List<DataEntry> _result = new ArrayList<DataEntry>(_cursor.getCount());
      // Each matching row becomes a new DataEntry, filled column by column as in getDataEntry,
      // with NULL integers kept as null.
      while(_cursor.moveToNext()) {
        final DataEntry _item;
        _item = new DataEntry();
        final long _tmpDataEntryID;
        _tmpDataEntryID = _cursor.getLong(_cursorIndexOfDataEntryID);
        _item.setDataEntryID(_tmpDataEntryID);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpClassIdentifier;
        _tmpClassIdentifier = _cursor.getString(_cursorIndexOfClassIdentifier);
        _item.setClassIdentifier(_tmpClassIdentifier);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        _item.setPaperCode(_tmpPaperCode);
        final Integer _tmpTotalMarksObtained;
        if (_cursor.isNull(_cursorIndexOfTotalMarksObtained)) {
          _tmpTotalMarksObtained = null;
        } else {
          _tmpTotalMarksObtained = _cursor.getInt(_cursorIndexOfTotalMarksObtained);
        }
        _item.setTotalMarksObtained(_tmpTotalMarksObtained);
        final Integer _tmpEntryType;
        if (_cursor.isNull(_cursorIndexOfEntryType)) {
          _tmpEntryType = null;
        } else {
          _tmpEntryType = _cursor.getInt(_cursorIndexOfEntryType);
        }
        _item.setEntryType(_tmpEntryType);
        final String _tmpEntryDate;
        _tmpEntryDate = _cursor.getString(_cursorIndexOfEntryDate);
        _item.setEntryDate(_tmpEntryDate);
        final String _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        _item.setLastUpdated(_tmpLastUpdated);
        final Boolean _tmpUploadStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUploadStatus);
        }
        _tmpUploadStatus = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setUploadStatus(_tmpUploadStatus);
        final String _tmpAssessmentId;
        _tmpAssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        _item.setAssessmentId(_tmpAssessmentId);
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

  @Override
  public List<DataEntry> getDataEntryByPapersAndStudentIDAndUnuploaded(String studentId,
      String paperCode, boolean uploadStatus) {
    // Filters on student, paper and flag only. entryType and AssessmentId are not checked, so
    // entries of every type and assessment for that pair come back.
    final String _sql = "select * from DataEntry where studentID = ? and paperCode = ? and uploadStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentId);
    }
    _argIndex = 2;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    _argIndex = 3;
    final int _tmp;
    _tmp = uploadStatus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDataEntryID = _cursor.getColumnIndexOrThrow("dataEntryID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfClassIdentifier = _cursor.getColumnIndexOrThrow("classIdentifier");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfTotalMarksObtained = _cursor.getColumnIndexOrThrow("totalMarksObtained");
      final int _cursorIndexOfEntryType = _cursor.getColumnIndexOrThrow("entryType");
      final int _cursorIndexOfEntryDate = _cursor.getColumnIndexOrThrow("entryDate");
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("lastUpdated");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      final List<DataEntry> _result = new ArrayList<DataEntry>(_cursor.getCount());
      // Rows come back in whatever order the database yields them; nothing here sorts them by date
      // or ID.
      while(_cursor.moveToNext()) {
        final DataEntry _item;
        _item = new DataEntry();
        final long _tmpDataEntryID;
        _tmpDataEntryID = _cursor.getLong(_cursorIndexOfDataEntryID);
        _item.setDataEntryID(_tmpDataEntryID);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpClassIdentifier;
        _tmpClassIdentifier = _cursor.getString(_cursorIndexOfClassIdentifier);
        _item.setClassIdentifier(_tmpClassIdentifier);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        _item.setPaperCode(_tmpPaperCode);
        final Integer _tmpTotalMarksObtained;
        if (_cursor.isNull(_cursorIndexOfTotalMarksObtained)) {
          _tmpTotalMarksObtained = null;
        } else {
          _tmpTotalMarksObtained = _cursor.getInt(_cursorIndexOfTotalMarksObtained);
        }
        _item.setTotalMarksObtained(_tmpTotalMarksObtained);
        final Integer _tmpEntryType;
        if (_cursor.isNull(_cursorIndexOfEntryType)) {
          _tmpEntryType = null;
        } else {
          _tmpEntryType = _cursor.getInt(_cursorIndexOfEntryType);
        }
        _item.setEntryType(_tmpEntryType);
        final String _tmpEntryDate;
        _tmpEntryDate = _cursor.getString(_cursorIndexOfEntryDate);
        _item.setEntryDate(_tmpEntryDate);
        final String _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        _item.setLastUpdated(_tmpLastUpdated);
        final Boolean _tmpUploadStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUploadStatus);
        }
        _tmpUploadStatus = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setUploadStatus(_tmpUploadStatus);
        final String _tmpAssessmentId;
        _tmpAssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        _item.setAssessmentId(_tmpAssessmentId);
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

  @Override
  public List<String> getListOfStudentIDPaperCodeAssessmentIdUnUploaded(boolean uploadStatus,
      List<String> AssessmentIdList) {
    // The SQL has to be built at call time because the IN list needs one placeholder per element
    // of AssessmentIdList.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Each result joins studentID, paperCode and AssessmentId with hyphens, so S1, P2 and A3 give
    // S1-P2-A3. If any of the three is NULL, the joined value is NULL, since || with NULL yields
    // NULL. DISTINCT drops repeated triples before limit 200 keeps at most 200 of them. With no
    // ORDER BY, which 200 are kept is not fixed.
    _stringBuilder.append("select distinct studentID||'-'|| paperCode||'-'|| AssessmentId from DataEntry where uploadStatus = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and AssessmentId in (");
    // The list's size is read before anything is bound, so a null list throws here. For three IDs
    // the SQL ends in in (?,?,?) limit 200.
    final int _inputSize = AssessmentIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") limit 200");
    final String _sql = _stringBuilder.toString();
    // One slot for the flag plus one per ID; with three IDs that is 1 + 3 = 4 arguments.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Position 1 takes the flag as 1 or 0, and the IDs then fill positions 2, 3, 4 and onward in
    // list order. A null element binds NULL, which can never make the IN test true, so it adds no
    // rows.
    int _argIndex = 1;
    final int _tmp;
    _tmp = uploadStatus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (String _item : AssessmentIdList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        final String _tmp_1;
        // Column 0 is the joined string; a NULL there becomes a null element of the returned list.
        _tmp_1 = _cursor.getString(0);
        _item_1 = _tmp_1;
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getListOfStudentIDPaperCodessUnuploaded(boolean uploadStatus) {
    // Same join with two parts, so S1 and P2 give S1-P2, capped at 200 distinct pairs. Without the
    // assessment part, one pair stands for all of its entries that carry the given flag.
    final String _sql = "select distinct studentID||'-'|| paperCode from DataEntry where uploadStatus = ? limit 200";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = uploadStatus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Sized from the cursor count; no matching rows gives an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        final String _tmp_1;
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

  @Override
  public DataEntry getDataEntryByStudentAndPaperIDEntryTypeAssessmentID(String studentID,
      String paperCode, Integer entryType, String AssessmentId) {
    // Returns a single entry or null. No ORDER BY is given, so if several rows match all four
    // values, the database decides which one comes first. A null in any argument binds NULL and
    // matches no row.
    final String _sql = "select * from DataEntry where studentID = ? and paperCode = ? and entryType = ? and AssessmentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    _argIndex = 3;
    if (entryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, entryType);
    }
    _argIndex = 4;
    if (AssessmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, AssessmentId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDataEntryID = _cursor.getColumnIndexOrThrow("dataEntryID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfClassIdentifier = _cursor.getColumnIndexOrThrow("classIdentifier");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfTotalMarksObtained = _cursor.getColumnIndexOrThrow("totalMarksObtained");
      final int _cursorIndexOfEntryType = _cursor.getColumnIndexOrThrow("entryType");
      final int _cursorIndexOfEntryDate = _cursor.getColumnIndexOrThrow("entryDate");
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("lastUpdated");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      final DataEntry _result;
      // moveToFirst is false when no row matched, and the method then returns null rather than an
      // empty DataEntry, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new DataEntry();
        final long _tmpDataEntryID;
        _tmpDataEntryID = _cursor.getLong(_cursorIndexOfDataEntryID);
        _result.setDataEntryID(_tmpDataEntryID);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _result.setStudentID(_tmpStudentID);
        final String _tmpClassIdentifier;
        _tmpClassIdentifier = _cursor.getString(_cursorIndexOfClassIdentifier);
        _result.setClassIdentifier(_tmpClassIdentifier);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        _result.setPaperCode(_tmpPaperCode);
        final Integer _tmpTotalMarksObtained;
        if (_cursor.isNull(_cursorIndexOfTotalMarksObtained)) {
          _tmpTotalMarksObtained = null;
        } else {
          _tmpTotalMarksObtained = _cursor.getInt(_cursorIndexOfTotalMarksObtained);
        }
        _result.setTotalMarksObtained(_tmpTotalMarksObtained);
        final Integer _tmpEntryType;
        if (_cursor.isNull(_cursorIndexOfEntryType)) {
          _tmpEntryType = null;
        } else {
          _tmpEntryType = _cursor.getInt(_cursorIndexOfEntryType);
        }
        _result.setEntryType(_tmpEntryType);
        final String _tmpEntryDate;
        _tmpEntryDate = _cursor.getString(_cursorIndexOfEntryDate);
        _result.setEntryDate(_tmpEntryDate);
        final String _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        _result.setLastUpdated(_tmpLastUpdated);
        final Boolean _tmpUploadStatus;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUploadStatus);
        }
        _tmpUploadStatus = _tmp == null ? null : _tmp != 0;
        _result.setUploadStatus(_tmpUploadStatus);
        final String _tmpAssessmentId;
        _tmpAssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        _result.setAssessmentId(_tmpAssessmentId);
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataEntry getDataEntryByStudentAndPaperIDEntryType(String studentID, String paperCode,
      Integer entryType) {
    // Same as the lookup above without the AssessmentId filter, so entries from every assessment
    // compete for the single returned row.
    final String _sql = "select * from DataEntry where studentID = ? and paperCode = ? and entryType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    _argIndex = 3;
    if (entryType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, entryType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDataEntryID = _cursor.getColumnIndexOrThrow("dataEntryID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfClassIdentifier = _cursor.getColumnIndexOrThrow("classIdentifier");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfTotalMarksObtained = _cursor.getColumnIndexOrThrow("totalMarksObtained");
      final int _cursorIndexOfEntryType = _cursor.getColumnIndexOrThrow("entryType");
      final int _cursorIndexOfEntryDate = _cursor.getColumnIndexOrThrow("entryDate");
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("lastUpdated");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      final DataEntry _result;
      if(_cursor.moveToFirst()) {
        _result = new DataEntry();
        final long _tmpDataEntryID;
        _tmpDataEntryID = _cursor.getLong(_cursorIndexOfDataEntryID);
        _result.setDataEntryID(_tmpDataEntryID);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _result.setStudentID(_tmpStudentID);
        final String _tmpClassIdentifier;
        _tmpClassIdentifier = _cursor.getString(_cursorIndexOfClassIdentifier);
        _result.setClassIdentifier(_tmpClassIdentifier);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        _result.setPaperCode(_tmpPaperCode);
        final Integer _tmpTotalMarksObtained;
        if (_cursor.isNull(_cursorIndexOfTotalMarksObtained)) {
          _tmpTotalMarksObtained = null;
        } else {
          _tmpTotalMarksObtained = _cursor.getInt(_cursorIndexOfTotalMarksObtained);
        }
        _result.setTotalMarksObtained(_tmpTotalMarksObtained);
        final Integer _tmpEntryType;
        if (_cursor.isNull(_cursorIndexOfEntryType)) {
          _tmpEntryType = null;
        } else {
          _tmpEntryType = _cursor.getInt(_cursorIndexOfEntryType);
        }
        _result.setEntryType(_tmpEntryType);
        final String _tmpEntryDate;
        _tmpEntryDate = _cursor.getString(_cursorIndexOfEntryDate);
        _result.setEntryDate(_tmpEntryDate);
        final String _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        _result.setLastUpdated(_tmpLastUpdated);
        final Boolean _tmpUploadStatus;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUploadStatus);
        }
        _tmpUploadStatus = _tmp == null ? null : _tmp != 0;
        _result.setUploadStatus(_tmpUploadStatus);
        final String _tmpAssessmentId;
        _tmpAssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        _result.setAssessmentId(_tmpAssessmentId);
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataEntry getDataEntryByStudentAndPaperID(String studentID, String paperCode) {
    // Same SQL as getDataEntryByStudentAndPaperIDList below, but only the first matching row is
    // kept and the rest are dropped.
    final String _sql = "select * from DataEntry where studentID = ? and paperCode = ?";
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
      final int _cursorIndexOfDataEntryID = _cursor.getColumnIndexOrThrow("dataEntryID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfClassIdentifier = _cursor.getColumnIndexOrThrow("classIdentifier");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfTotalMarksObtained = _cursor.getColumnIndexOrThrow("totalMarksObtained");
      final int _cursorIndexOfEntryType = _cursor.getColumnIndexOrThrow("entryType");
      final int _cursorIndexOfEntryDate = _cursor.getColumnIndexOrThrow("entryDate");
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("lastUpdated");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      final DataEntry _result;
      if(_cursor.moveToFirst()) {
        _result = new DataEntry();
        final long _tmpDataEntryID;
        _tmpDataEntryID = _cursor.getLong(_cursorIndexOfDataEntryID);
        _result.setDataEntryID(_tmpDataEntryID);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _result.setStudentID(_tmpStudentID);
        final String _tmpClassIdentifier;
        _tmpClassIdentifier = _cursor.getString(_cursorIndexOfClassIdentifier);
        _result.setClassIdentifier(_tmpClassIdentifier);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        _result.setPaperCode(_tmpPaperCode);
        final Integer _tmpTotalMarksObtained;
        if (_cursor.isNull(_cursorIndexOfTotalMarksObtained)) {
          _tmpTotalMarksObtained = null;
        } else {
          _tmpTotalMarksObtained = _cursor.getInt(_cursorIndexOfTotalMarksObtained);
        }
        _result.setTotalMarksObtained(_tmpTotalMarksObtained);
        final Integer _tmpEntryType;
        if (_cursor.isNull(_cursorIndexOfEntryType)) {
          _tmpEntryType = null;
        } else {
          _tmpEntryType = _cursor.getInt(_cursorIndexOfEntryType);
        }
        _result.setEntryType(_tmpEntryType);
        final String _tmpEntryDate;
        _tmpEntryDate = _cursor.getString(_cursorIndexOfEntryDate);
        _result.setEntryDate(_tmpEntryDate);
        final String _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        _result.setLastUpdated(_tmpLastUpdated);
        final Boolean _tmpUploadStatus;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUploadStatus);
        }
        _tmpUploadStatus = _tmp == null ? null : _tmp != 0;
        _result.setUploadStatus(_tmpUploadStatus);
        final String _tmpAssessmentId;
        _tmpAssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        _result.setAssessmentId(_tmpAssessmentId);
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
        // Null, not an exception, signals that the student has no entry for that paper.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DataEntry> getDataEntryByStudentAndPaperIDList(String studentID, String paperCode) {
    // The list form of the query above: every row for the student and paper, whatever its entry
    // type, assessment or upload state.
    final String _sql = "select * from DataEntry where studentID = ? and paperCode = ?";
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
      final int _cursorIndexOfDataEntryID = _cursor.getColumnIndexOrThrow("dataEntryID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfClassIdentifier = _cursor.getColumnIndexOrThrow("classIdentifier");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfTotalMarksObtained = _cursor.getColumnIndexOrThrow("totalMarksObtained");
      final int _cursorIndexOfEntryType = _cursor.getColumnIndexOrThrow("entryType");
      final int _cursorIndexOfEntryDate = _cursor.getColumnIndexOrThrow("entryDate");
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("lastUpdated");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      final List<DataEntry> _result = new ArrayList<DataEntry>(_cursor.getCount());
      // One DataEntry per row, so a student with three entries for the paper, say of different
      // entry types, yields three objects.
      while(_cursor.moveToNext()) {
        final DataEntry _item;
        _item = new DataEntry();
        final long _tmpDataEntryID;
        _tmpDataEntryID = _cursor.getLong(_cursorIndexOfDataEntryID);
        _item.setDataEntryID(_tmpDataEntryID);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpClassIdentifier;
        _tmpClassIdentifier = _cursor.getString(_cursorIndexOfClassIdentifier);
        _item.setClassIdentifier(_tmpClassIdentifier);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        _item.setPaperCode(_tmpPaperCode);
        final Integer _tmpTotalMarksObtained;
        if (_cursor.isNull(_cursorIndexOfTotalMarksObtained)) {
          _tmpTotalMarksObtained = null;
        } else {
          _tmpTotalMarksObtained = _cursor.getInt(_cursorIndexOfTotalMarksObtained);
        }
        _item.setTotalMarksObtained(_tmpTotalMarksObtained);
        final Integer _tmpEntryType;
        if (_cursor.isNull(_cursorIndexOfEntryType)) {
          _tmpEntryType = null;
        } else {
          _tmpEntryType = _cursor.getInt(_cursorIndexOfEntryType);
        }
        _item.setEntryType(_tmpEntryType);
        final String _tmpEntryDate;
        _tmpEntryDate = _cursor.getString(_cursorIndexOfEntryDate);
        _item.setEntryDate(_tmpEntryDate);
        final String _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        _item.setLastUpdated(_tmpLastUpdated);
        final Boolean _tmpUploadStatus;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUploadStatus);
        }
        _tmpUploadStatus = _tmp == null ? null : _tmp != 0;
        _item.setUploadStatus(_tmpUploadStatus);
        final String _tmpAssessmentId;
        _tmpAssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        _item.setAssessmentId(_tmpAssessmentId);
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

  @Override
  public List<String> getListOfStudentIDsUnuploaded(boolean uploadStatus) {
    // Distinct student IDs that carry the given flag, at most 500 of them, in no set order. This
    // cap is 500, not the 200 used by the joined-string queries.
    final String _sql = "select distinct studentID from DataEntry where uploadStatus = ? limit 500";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = uploadStatus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL studentID comes back as a null element; DISTINCT keeps at most one such element.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getListOfPapersByStudentIDAndUnuploaded(String studentId,
      boolean uploadStatus) {
    // Distinct paper codes for one student and flag, with no limit. A null studentId matches
    // nothing and gives an empty list.
    final String _sql = "select distinct paperCode from DataEntry where studentID = ? and uploadStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentId);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = uploadStatus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DataEntry> getDataEntryUnuploaded(boolean uploadStatus) {
    // Every row with the given flag, with no limit or order. Passing false returns rows stored
    // with 0 and leaves out rows whose flag is NULL.
    final String _sql = "select * from DataEntry where uploadStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = uploadStatus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDataEntryID = _cursor.getColumnIndexOrThrow("dataEntryID");
      final int _cursorIndexOfStudentID = _cursor.getColumnIndexOrThrow("studentID");
      final int _cursorIndexOfClassIdentifier = _cursor.getColumnIndexOrThrow("classIdentifier");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfTotalMarksObtained = _cursor.getColumnIndexOrThrow("totalMarksObtained");
      final int _cursorIndexOfEntryType = _cursor.getColumnIndexOrThrow("entryType");
      final int _cursorIndexOfEntryDate = _cursor.getColumnIndexOrThrow("entryDate");
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("lastUpdated");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      final List<DataEntry> _result = new ArrayList<DataEntry>(_cursor.getCount());
      // The returned objects are new instances built from the cursor; changing them does nothing
      // to the table until they are passed to an insert or update.
      while(_cursor.moveToNext()) {
        final DataEntry _item;
        _item = new DataEntry();
        final long _tmpDataEntryID;
        _tmpDataEntryID = _cursor.getLong(_cursorIndexOfDataEntryID);
        _item.setDataEntryID(_tmpDataEntryID);
        final String _tmpStudentID;
        _tmpStudentID = _cursor.getString(_cursorIndexOfStudentID);
        _item.setStudentID(_tmpStudentID);
        final String _tmpClassIdentifier;
        _tmpClassIdentifier = _cursor.getString(_cursorIndexOfClassIdentifier);
        _item.setClassIdentifier(_tmpClassIdentifier);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        _item.setPaperCode(_tmpPaperCode);
        final Integer _tmpTotalMarksObtained;
        if (_cursor.isNull(_cursorIndexOfTotalMarksObtained)) {
          _tmpTotalMarksObtained = null;
        } else {
          _tmpTotalMarksObtained = _cursor.getInt(_cursorIndexOfTotalMarksObtained);
        }
        _item.setTotalMarksObtained(_tmpTotalMarksObtained);
        final Integer _tmpEntryType;
        if (_cursor.isNull(_cursorIndexOfEntryType)) {
          _tmpEntryType = null;
        } else {
          _tmpEntryType = _cursor.getInt(_cursorIndexOfEntryType);
        }
        _item.setEntryType(_tmpEntryType);
        final String _tmpEntryDate;
        _tmpEntryDate = _cursor.getString(_cursorIndexOfEntryDate);
        _item.setEntryDate(_tmpEntryDate);
        final String _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        _item.setLastUpdated(_tmpLastUpdated);
        final Boolean _tmpUploadStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUploadStatus);
        }
        _tmpUploadStatus = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setUploadStatus(_tmpUploadStatus);
        final String _tmpAssessmentId;
        _tmpAssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        _item.setAssessmentId(_tmpAssessmentId);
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

  @Override
  public List<String> getDataEntryStudentListClassAndPaperWise(String classIdentifier,
      String paperCode) {
    // Distinct students entered for one class and paper, whatever their upload flag. A null in
    // either argument matches nothing and gives an empty list.
    final String _sql = "select distinct studentID from DataEntry where classIdentifier = ? and paperCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (classIdentifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, classIdentifier);
    }
    _argIndex = 2;
    if (paperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paperCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only column 0, the student ID, is read from each row.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
