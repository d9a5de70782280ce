/*
 * Stores and reads DataEntryDetails rows in a Room database for the DataEntryDetailsDao interface.
 * The constructor prepares everything up front: an insert adapter and an update adapter that map
 * all sixteen entity fields to columns, plus five shared statements for targeted updates and
 * deletes. Each write method opens a transaction on the shared RoomDatabase, runs its statement,
 * marks success and ends the transaction in a finally block, so a thrown exception leaves nothing
 * committed. Read methods run a pooled RoomSQLiteQuery without a transaction, copy each cursor row
 * into a new DataEntryDetails, and close the cursor and release the query in finally.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import com.cytaro.shalakosh.school.SLA.Database.Model.DataEntryDetails;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields below are declared with raw types but called with typed entities and lists,
 * which raises unchecked warnings; this annotation silences them for the whole class.
 */
@SuppressWarnings("unchecked")
public class DataEntryDetailsDao_Impl implements DataEntryDetailsDao {
  /**
   * Every statement runs against this database. Its transaction methods wrap all writes, and its
   * query method runs all reads.
   */
  private final RoomDatabase __db;

  /**
   * Shared by the single-entity and list insert methods; it writes with INSERT OR REPLACE, so an
   * insert can overwrite an existing row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDataEntryDetails;

  /**
   * Overwrites every column of the row whose key equals the entity's dataEntryDetailsID.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDataEntryDetails;

  /**
   * Sets only AssessmentId for one key. Like the other shared statements, it is acquired and
   * released on each call so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAssessmentIDForDataEntryDetailsID;

  /**
   * Changes score, answer flag, timestamp and upload flag on every row matched by both entry id
   * and question id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateEntriedByDataEntryIDAndQuestionID;

  /**
   * Makes the same four changes plus questionID, but matches rows by entry id and loCode instead
   * of by question id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFormativeEntriedByDataEntryIDAndQuestionID;

  /**
   * Removes every row that belongs to one dataEntryID.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromDataFromDataEntryDetailsForDataEntryID;

  /**
   * Empties the table with no condition.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataFromDataEntryDetails;

  /**
   * Stores the database and builds the adapters and statement holders. No SQL runs here; each
   * statement runs only when a DAO method below uses it.
   */
  public DataEntryDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataEntryDetails = new EntityInsertionAdapter<DataEntryDetails>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound key of 0 into NULL, so a new entity left at id 0 is inserted
        // with a NULL key rather than a literal 0. With an auto-assigned integer key, the database
        // then picks the id. OR REPLACE first deletes any existing row that conflicts on the
        // primary key or a unique constraint, then inserts the new one.
        return "INSERT OR REPLACE INTO `DataEntryDetails`(`dataEntryDetailsID`,`dataEntryID`,`questionID`,`loCode`,`score`,`isAnswered`,`isDeleted`,`entryDate`,`lastUpdated`,`uploadStatus`,`AssessmentId`,`extraOne`,`extraTwo`,`extraThree`,`extraFour`,`extraFive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataEntryDetails value) {
        // Positions follow the column list in the SQL, 1 to 16. The key is a primitive and is
        // always bound as a number; nullif then decides whether it reaches the table as NULL.
        stmt.bindLong(1, value.getDataEntryDetailsID());
        // Each nullable field binds NULL when unset, so the column holds SQL NULL instead of a 0
        // or an empty string.
        if (value.getDataEntryID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDataEntryID());
        }
        if (value.getQuestionID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestionID());
        }
        if (value.getLoCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLoCode());
        }
        if (value.getScore() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getScore());
        }
        final Integer _tmp;
        // A Boolean is stored as 1 or 0, and a null Boolean as NULL. For example, answered=true
        // with deleted=null binds 1 at position 6 and NULL at position 7.
        _tmp = value.getAnswered() == null ? null : (value.getAnswered() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getDeleted() == null ? null : (value.getDeleted() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getEntryDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEntryDate());
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastUpdated());
        }
        final Integer _tmp_2;
        // The upload flag uses the same three-way mapping at position 10.
        _tmp_2 = value.getUploadStatus() == null ? null : (value.getUploadStatus() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        // Positions 11 to 16 are plain strings: AssessmentId and the five extra fields, each bound
        // as NULL when unset.
        if (value.getAssessmentId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAssessmentId());
        }
        if (value.getExtraOne() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExtraOne());
        }
        if (value.getExtraTwo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtraTwo());
        }
        if (value.getExtraThree() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtraThree());
        }
        if (value.getExtraFour() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtraFour());
        }
        if (value.getExtraFive() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtraFive());
        }
      }
    };
    this.__updateAdapterOfDataEntryDetails = new EntityDeletionOrUpdateAdapter<DataEntryDetails>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement and backs out its own changes on a constraint
        // violation. The resulting exception then skips the caller's setTransactionSuccessful.
        // Position 17 is the WHERE key, so an entity whose key matches no row changes nothing.
        return "UPDATE OR ABORT `DataEntryDetails` SET `dataEntryDetailsID` = ?,`dataEntryID` = ?,`questionID` = ?,`loCode` = ?,`score` = ?,`isAnswered` = ?,`isDeleted` = ?,`entryDate` = ?,`lastUpdated` = ?,`uploadStatus` = ?,`AssessmentId` = ?,`extraOne` = ?,`extraTwo` = ?,`extraThree` = ?,`extraFour` = ?,`extraFive` = ? WHERE `dataEntryDetailsID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataEntryDetails value) {
        // Positions 1 to 16 mirror the insert binding exactly, except that the key is bound as its
        // raw value with no nullif around it.
        stmt.bindLong(1, value.getDataEntryDetailsID());
        if (value.getDataEntryID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDataEntryID());
        }
        if (value.getQuestionID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuestionID());
        }
        if (value.getLoCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLoCode());
        }
        if (value.getScore() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getScore());
        }
        final Integer _tmp;
        _tmp = value.getAnswered() == null ? null : (value.getAnswered() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getDeleted() == null ? null : (value.getDeleted() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getEntryDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEntryDate());
        }
        if (value.getLastUpdated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastUpdated());
        }
        final Integer _tmp_2;
        _tmp_2 = value.getUploadStatus() == null ? null : (value.getUploadStatus() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_2);
        }
        if (value.getAssessmentId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAssessmentId());
        }
        if (value.getExtraOne() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExtraOne());
        }
        if (value.getExtraTwo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtraTwo());
        }
        if (value.getExtraThree() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtraThree());
        }
        if (value.getExtraFour() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtraFour());
        }
        if (value.getExtraFive() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtraFive());
        }
        // The key is bound a second time for the WHERE clause. For an entity with id 42, positions
        // 1 and 17 both receive 42, so the row keeps its key and every other column is
        // overwritten.
        stmt.bindLong(17, value.getDataEntryDetailsID());
      }
    };
    this.__preparedStmtOfUpdateAssessmentIDForDataEntryDetailsID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SQL takes AssessmentId first and the key second, the reverse of the Java parameter
        // order in the method that uses this statement.
        final String _query = "Update DataEntryDetails set AssessmentId = ? where dataEntryDetailsID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEntriedByDataEntryIDAndQuestionID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both WHERE terms must match. One dataEntryID with a given questionID can touch one row
        // or several, depending on what was stored.
        final String _query = "UPDATE DataEntryDetails SET score = ?, isAnswered = ?, lastUpdated = ?, uploadStatus = ? WHERE dataEntryID = ? and questionID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFormativeEntriedByDataEntryIDAndQuestionID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on loCode rather than questionID, and questionID is itself overwritten,
        // so this can change which question a row points to.
        final String _query = "UPDATE DataEntryDetails SET score = ?, isAnswered = ?, lastUpdated = ?, uploadStatus = ?, questionID = ? WHERE dataEntryID = ? and loCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFromDataFromDataEntryDetailsForDataEntryID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows for one dataEntryID. There is no other filter, so the count removed
        // depends only on that id.
        final String _query = "delete from DataEntryDetails where dataEntryID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDataFromDataEntryDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows. The SQL has no placeholders, so nothing is ever bound to it.
        final String _query = "delete from DataEntryDetails";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity in its own transaction. If the adapter throws, endTransaction runs without
   * the success mark and nothing is kept.
   */
  @Override
  public void insertInDataEntryDetails(DataEntryDetails dataEntryDetails) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataEntryDetails.insert(dataEntryDetails);
      // The success mark must come after the insert; endTransaction then commits instead of
      // rolling back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every row is written or, if any insert
   * throws, none is. An empty list commits an empty transaction.
   */
  @Override
  public void insertListInDataEntryDetails(List<DataEntryDetails> dataEntryDetailsList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataEntryDetails.insert(dataEntryDetailsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites one row by key through the update adapter. The row count from handle is discarded, so
   * an entity whose key is absent leaves the table unchanged and the caller is not told.
   */
  @Override
  public void updateSingleDataEntryDetail(DataEntryDetails dataEntryDetails) {
    __db.beginTransaction();
    try {
      __updateAdapterOfDataEntryDetails.handle(dataEntryDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds the string to the first placeholder and the key to the second, matching the SQL order
   * rather than the parameter order. A null key binds NULL, and since = NULL is never true in SQL,
   * no row is updated.
   */
  @Override
  public void updateAssessmentIDForDataEntryDetailsID(Long dataEntryDetailsID,
      String AssessmentId) {
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction. It is therefore returned for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAssessmentIDForDataEntryDetailsID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (AssessmentId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, AssessmentId);
      }
      _argIndex = 2;
      if (dataEntryDetailsID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, dataEntryDetailsID);
      }
      // The affected-row count is ignored, so callers cannot tell whether the key existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAssessmentIDForDataEntryDetailsID.release(_stmt);
    }
  }

  /**
   * Returns the number of rows changed, taken from executeUpdateDelete; 0 means no row matched
   * both ids. For example, score 7, answered true and upload false bind 7, 1, lastUpdated and 0,
   * then the entry id at position 5 and the question id at position 6.
   */
  @Override
  public int updateEntriedByDataEntryIDAndQuestionID(long dataEntryID, String questionID, int score,
      boolean isAnswered, String lastUpdated, boolean uploadStatus) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEntriedByDataEntryIDAndQuestionID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, score);
      _argIndex = 2;
      final int _tmp;
      // Primitive booleans cannot be null, so they always bind 1 or 0, unlike the entity's boxed
      // flags.
      _tmp = isAnswered ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 3;
      if (lastUpdated == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lastUpdated);
      }
      _argIndex = 4;
      final int _tmp_1;
      _tmp_1 = uploadStatus ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp_1);
      _argIndex = 5;
      _stmt.bindLong(_argIndex, dataEntryID);
      _argIndex = 6;
      // A null questionID binds NULL and matches nothing, which gives a result of 0.
      if (questionID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, questionID);
      }
      // The count is read before the success mark and returned from inside try. The finally block
      // still ends the transaction and releases the statement after the value is computed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEntriedByDataEntryIDAndQuestionID.release(_stmt);
    }
  }

  /**
   * Parameters arrive in placeholder order: the five new values first, then dataEntryID and loCode
   * for the WHERE clause. The returned count can exceed 1 if several rows share the entry id and
   * loCode; each of them then receives the same new questionID.
   */
  @Override
  public int updateFormativeEntriedByDataEntryIDAndQuestionID(int score, boolean isAnswered,
      String lastUpdated, boolean uploadStatus, String questionID, long dataEntryID,
      String loCode) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFormativeEntriedByDataEntryIDAndQuestionID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, score);
      _argIndex = 2;
      final int _tmp;
      _tmp = isAnswered ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 3;
      if (lastUpdated == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lastUpdated);
      }
      _argIndex = 4;
      final int _tmp_1;
      _tmp_1 = uploadStatus ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp_1);
      _argIndex = 5;
      if (questionID == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, questionID);
      }
      _argIndex = 6;
      _stmt.bindLong(_argIndex, dataEntryID);
      _argIndex = 7;
      // A null loCode binds NULL, so the update matches no rows and returns 0.
      if (loCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, loCode);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFormativeEntriedByDataEntryIDAndQuestionID.release(_stmt);
    }
  }

  /**
   * Deletes every detail row for one entry id. A null id binds NULL and deletes nothing. The
   * number of removed rows is not returned.
   */
  @Override
  public void deleteFromDataFromDataEntryDetailsForDataEntryID(Long dataEntryID) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromDataFromDataEntryDetailsForDataEntryID.acquire();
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
      __preparedStmtOfDeleteFromDataFromDataEntryDetailsForDataEntryID.release(_stmt);
    }
  }

  /**
   * Clears the table in one statement inside one transaction. A failure rolls the deletion back,
   * leaving all rows in place.
   */
  @Override
  public void deleteAllDataFromDataEntryDetails() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataFromDataEntryDetails.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDataFromDataEntryDetails.release(_stmt);
    }
  }

  /**
   * Counts every row in the table. COUNT returns one row even for an empty table, so the first
   * branch is normally taken and yields 0 there. The else branch covers a cursor that has no rows
   * at all.
   */
  @Override
  public long getDataEntryDetailsCount() {
    final String _sql = "select count(1) from DataEntryDetails";
    // The argument count is zero because the SQL has no placeholders. The query object comes from
    // a shared pool and must be released in finally.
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
   * Reads the whole table into a list with no ORDER BY, so row order is whatever SQLite returns.
   * An empty table gives an empty list, not null.
   */
  @Override
  public List<DataEntryDetails> getDataEntryDetails() {
    final String _sql = "select * from DataEntryDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, which exposes a schema mismatch before any row is read.
      final int _cursorIndexOfDataEntryDetailsID = _cursor.getColumnIndexOrThrow("dataEntryDetailsID");
      final int _cursorIndexOfDataEntryID = _cursor.getColumnIndexOrThrow("dataEntryID");
      final int _cursorIndexOfQuestionID = _cursor.getColumnIndexOrThrow("questionID");
      final int _cursorIndexOfLoCode = _cursor.getColumnIndexOrThrow("loCode");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfIsAnswered = _cursor.getColumnIndexOrThrow("isAnswered");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfEntryDate = _cursor.getColumnIndexOrThrow("entryDate");
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("lastUpdated");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      // The list is pre-sized from the cursor's row count, so adding every row never grows it.
      final List<DataEntryDetails> _result = new ArrayList<DataEntryDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataEntryDetails _item;
        _item = new DataEntryDetails();
        final long _tmpDataEntryDetailsID;
        // The key is read with getLong and no null check, because the entity stores it as a
        // primitive.
        _tmpDataEntryDetailsID = _cursor.getLong(_cursorIndexOfDataEntryDetailsID);
        _item.setDataEntryDetailsID(_tmpDataEntryDetailsID);
        final Long _tmpDataEntryID;
        // Boxed numeric fields check isNull first, because getLong and getInt report 0 for NULL
        // and would otherwise turn a missing value into a real 0.
        if (_cursor.isNull(_cursorIndexOfDataEntryID)) {
          _tmpDataEntryID = null;
        } else {
          _tmpDataEntryID = _cursor.getLong(_cursorIndexOfDataEntryID);
        }
        _item.setDataEntryID(_tmpDataEntryID);
        final String _tmpQuestionID;
        _tmpQuestionID = _cursor.getString(_cursorIndexOfQuestionID);
        _item.setQuestionID(_tmpQuestionID);
        final String _tmpLoCode;
        _tmpLoCode = _cursor.getString(_cursorIndexOfLoCode);
        _item.setLoCode(_tmpLoCode);
        final Integer _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        }
        _item.setScore(_tmpScore);
        final Boolean _tmpIsAnswered;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsAnswered)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAnswered);
        }
        // Any nonzero stored value reads back as true: 1 and, for example, 2 both become true, 0
        // becomes false, and NULL stays null.
        _tmpIsAnswered = _tmp == null ? null : _tmp != 0;
        _item.setAnswered(_tmpIsAnswered);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpEntryDate;
        _tmpEntryDate = _cursor.getString(_cursorIndexOfEntryDate);
        _item.setEntryDate(_tmpEntryDate);
        final String _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        _item.setLastUpdated(_tmpLastUpdated);
        final Boolean _tmpUploadStatus;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfUploadStatus);
        }
        _tmpUploadStatus = _tmp_2 == null ? null : _tmp_2 != 0;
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
      // Closing the cursor and releasing the query in finally frees both even when a column lookup
      // or a setter throws mid-loop.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same row mapping as the full read, limited to one dataEntryID. A null id binds NULL
   * and returns an empty list. Rows are not ordered.
   */
  @Override
  public List<DataEntryDetails> getDataEntryDetailsByStudentAndPaperID(Long dataEntryID) {
    final String _sql = "select * from DataEntryDetails where dataEntryID = ?";
    // The pooled query is requested with one argument slot to match the single placeholder;
    // binding a second index would fall outside it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dataEntryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, dataEntryID);
    }
    // Runs outside any transaction, like every read here, so it sees whatever has been committed
    // at query time.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDataEntryDetailsID = _cursor.getColumnIndexOrThrow("dataEntryDetailsID");
      final int _cursorIndexOfDataEntryID = _cursor.getColumnIndexOrThrow("dataEntryID");
      final int _cursorIndexOfQuestionID = _cursor.getColumnIndexOrThrow("questionID");
      final int _cursorIndexOfLoCode = _cursor.getColumnIndexOrThrow("loCode");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfIsAnswered = _cursor.getColumnIndexOrThrow("isAnswered");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfEntryDate = _cursor.getColumnIndexOrThrow("entryDate");
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("lastUpdated");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      final List<DataEntryDetails> _result = new ArrayList<DataEntryDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataEntryDetails _item;
        _item = new DataEntryDetails();
        final long _tmpDataEntryDetailsID;
        _tmpDataEntryDetailsID = _cursor.getLong(_cursorIndexOfDataEntryDetailsID);
        _item.setDataEntryDetailsID(_tmpDataEntryDetailsID);
        final Long _tmpDataEntryID;
        if (_cursor.isNull(_cursorIndexOfDataEntryID)) {
          _tmpDataEntryID = null;
        } else {
          _tmpDataEntryID = _cursor.getLong(_cursorIndexOfDataEntryID);
        }
        _item.setDataEntryID(_tmpDataEntryID);
        final String _tmpQuestionID;
        _tmpQuestionID = _cursor.getString(_cursorIndexOfQuestionID);
        _item.setQuestionID(_tmpQuestionID);
        final String _tmpLoCode;
        _tmpLoCode = _cursor.getString(_cursorIndexOfLoCode);
        _item.setLoCode(_tmpLoCode);
        final Integer _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        }
        _item.setScore(_tmpScore);
        final Boolean _tmpIsAnswered;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsAnswered)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAnswered);
        }
        _tmpIsAnswered = _tmp == null ? null : _tmp != 0;
        _item.setAnswered(_tmpIsAnswered);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpEntryDate;
        _tmpEntryDate = _cursor.getString(_cursorIndexOfEntryDate);
        _item.setEntryDate(_tmpEntryDate);
        final String _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        _item.setLastUpdated(_tmpLastUpdated);
        final Boolean _tmpUploadStatus;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfUploadStatus);
        }
        _tmpUploadStatus = _tmp_2 == null ? null : _tmp_2 != 0;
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

  /**
   * Uses the same filter as the previous read but sorts by loCode ascending, and SQLite places
   * rows with a NULL loCode first. Rows that share a loCode have no defined order among
   * themselves.
   */
  @Override
  public List<DataEntryDetails> getDataEntryDetailsByStudentAndPaperIDOrderByLOCode(Long dataEntryID) {
    final String _sql = "select * from DataEntryDetails where dataEntryID = ? order by loCode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dataEntryID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, dataEntryID);
    }
    // The cursor is opened before the try block, so the finally block that closes it only runs
    // once the query has succeeded.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDataEntryDetailsID = _cursor.getColumnIndexOrThrow("dataEntryDetailsID");
      final int _cursorIndexOfDataEntryID = _cursor.getColumnIndexOrThrow("dataEntryID");
      final int _cursorIndexOfQuestionID = _cursor.getColumnIndexOrThrow("questionID");
      final int _cursorIndexOfLoCode = _cursor.getColumnIndexOrThrow("loCode");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfIsAnswered = _cursor.getColumnIndexOrThrow("isAnswered");
      final int _cursorIndexOfIsDeleted = _cursor.getColumnIndexOrThrow("isDeleted");
      final int _cursorIndexOfEntryDate = _cursor.getColumnIndexOrThrow("entryDate");
      final int _cursorIndexOfLastUpdated = _cursor.getColumnIndexOrThrow("lastUpdated");
      final int _cursorIndexOfUploadStatus = _cursor.getColumnIndexOrThrow("uploadStatus");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      // The mapping loop is identical to the other two reads; a change to the column set must be
      // made in all three places and in both adapters.
      final List<DataEntryDetails> _result = new ArrayList<DataEntryDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataEntryDetails _item;
        _item = new DataEntryDetails();
        final long _tmpDataEntryDetailsID;
        _tmpDataEntryDetailsID = _cursor.getLong(_cursorIndexOfDataEntryDetailsID);
        _item.setDataEntryDetailsID(_tmpDataEntryDetailsID);
        final Long _tmpDataEntryID;
        if (_cursor.isNull(_cursorIndexOfDataEntryID)) {
          _tmpDataEntryID = null;
        } else {
          _tmpDataEntryID = _cursor.getLong(_cursorIndexOfDataEntryID);
        }
        _item.setDataEntryID(_tmpDataEntryID);
        final String _tmpQuestionID;
        _tmpQuestionID = _cursor.getString(_cursorIndexOfQuestionID);
        _item.setQuestionID(_tmpQuestionID);
        final String _tmpLoCode;
        _tmpLoCode = _cursor.getString(_cursorIndexOfLoCode);
        _item.setLoCode(_tmpLoCode);
        final Integer _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        }
        _item.setScore(_tmpScore);
        final Boolean _tmpIsAnswered;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsAnswered)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAnswered);
        }
        _tmpIsAnswered = _tmp == null ? null : _tmp != 0;
        _item.setAnswered(_tmpIsAnswered);
        final Boolean _tmpIsDeleted;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        _tmpIsDeleted = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final String _tmpEntryDate;
        _tmpEntryDate = _cursor.getString(_cursorIndexOfEntryDate);
        _item.setEntryDate(_tmpEntryDate);
        final String _tmpLastUpdated;
        _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
        _item.setLastUpdated(_tmpLastUpdated);
        final Boolean _tmpUploadStatus;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUploadStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfUploadStatus);
        }
        _tmpUploadStatus = _tmp_2 == null ? null : _tmp_2 != 0;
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

  /**
   * Counts rows that match both the entry id and the loCode. A null loCode binds NULL, which never
   * compares equal, so the count is 0.
   */
  @Override
  public long getDataEntryDetailsCountFOrDataEntryIDAndLOCode(long dataEntryID, String loCode) {
    final String _sql = "select count(1) from DataEntryDetails WHERE dataEntryID = ? and loCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The entry id is a primitive long, so it always binds as a number and can never produce the
    // NULL no-match case.
    _statement.bindLong(_argIndex, dataEntryID);
    _argIndex = 2;
    if (loCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      // The count comes from column 0 of the single result row, and an empty cursor is treated as
      // a count of 0.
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
}
