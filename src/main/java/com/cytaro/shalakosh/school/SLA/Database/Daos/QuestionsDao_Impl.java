/*
 * Stores and reads MsQuestions rows in a Room database. The constructor builds three reusable
 * statement holders: a 13-column insert, a delete by questionId and a delete of every row. Each
 * write method runs its holder inside a beginTransaction/setTransactionSuccessful/endTransaction
 * block, so a failure rolls the whole call back. Each read method acquires a pooled
 * RoomSQLiteQuery, binds any paperCode and AssessmentId arguments, walks the cursor and copies
 * every column into a new MsQuestions, then closes the cursor and releases the query in finally.
 * The insert column list, the bind positions and the cursor-to-field mapping in the three readers
 * must stay in step with the table.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.cytaro.shalakosh.school.SLA.Database.Model.MsQuestions;

import java.util.ArrayList;
import java.util.List;

public class QuestionsDao_Impl implements QuestionsDao {
  /**
   * Database that every statement and query here runs against; the adapters below are bound to it
   * in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR ABORT statement and its binding, shared by the single-row and the list
   * insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMsQuestions;

  /**
   * Deletes by questionId alone; no other field of the passed entity is used.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMsQuestions;

  /**
   * Reusable statement that empties the table; every acquire must be paired with a release, as
   * deleteAllFromMsQuestions does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromMsQuestions;

  /**
   * Builds all three statement holders up front against the given database; no SQL runs until a
   * method uses them.
   */
  public QuestionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsQuestions = new EntityInsertionAdapter<MsQuestions>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders fix the 1-based positions used in bind, so adding a column
        // means changing this list, bind and all three readers together. OR ABORT makes a
        // constraint clash, such as a repeated key, throw instead of overwriting the existing row.
        return "INSERT OR ABORT INTO `MsQuestions`(`questionId`,`learningOutcome`,`maxMarks`,`questionNumber`,`paperCode`,`competencyCode`,`isObjective`,`AssessmentId`,`extraOne`,`extraTwo`,`extraThree`,`extraFour`,`extraFive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsQuestions value) {
        // Each nullable field binds NULL explicitly because bindString rejects null values; the
        // column then holds SQL NULL.
        if (value.getQuestionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuestionId());
        }
        if (value.getLearningOutcome() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLearningOutcome());
        }
        // maxMarks is an Integer, so it is written with bindLong unless it is null. For example,
        // 25 is stored as the integer 25, while null leaves the column NULL, which the readers
        // turn back into a null Integer.
        if (value.getMaxMarks() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMaxMarks());
        }
        if (value.getQuestionNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuestionNumber());
        }
        if (value.getPaperCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPaperCode());
        }
        if (value.getCompetencyCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompetencyCode());
        }
        final int _tmp;
        // The boolean has no null case: true is stored as 1 and false as 0.
        _tmp = value.isObjective() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // AssessmentId is read from the public field rather than through a getter, and it fills
        // position 8.
        if (value.AssessmentId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.AssessmentId);
        }
        if (value.getExtraOne() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtraOne());
        }
        if (value.getExtraTwo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtraTwo());
        }
        if (value.getExtraThree() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExtraThree());
        }
        if (value.getExtraFour() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExtraFour());
        }
        if (value.getExtraFive() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtraFive());
        }
      }
    };
    this.__deletionAdapterOfMsQuestions = new EntityDeletionOrUpdateAdapter<MsQuestions>(__db) {
      @Override
      public String createQuery() {
        // A null questionId binds NULL, and because `= NULL` is never true in SQL, that entity
        // removes no row.
        return "DELETE FROM `MsQuestions` WHERE `questionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsQuestions value) {
        if (value.getQuestionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuestionId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllFromMsQuestions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, the statement removes every row.
        final String _query = "Delete from MsQuestions";
        return _query;
      }
    };
  }

  @Override
  public void insertListToMsQuestions(List<MsQuestions> questions) {
    // The transaction makes an ABORT on any element undo the elements already inserted. The
    // exception skips setTransactionSuccessful, so endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMsQuestions.insert(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertToMsQuestion(MsQuestions questions) {
    // Uses the same transaction pattern as the list insert, for a single row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMsQuestions.insert(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFromMsQuestions(List<MsQuestions> questions) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element inside this one transaction. An element
      // that matches no row changes nothing and raises no error.
      __deletionAdapterOfMsQuestions.handleMultiple(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFromMsQuestions() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromMsQuestions.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFromMsQuestions.release(_stmt);
    }
  }

  @Override
  public int getAllQuestionsCount() {
    // count(*) yields one row even for an empty table, where it gives 0; the moveToFirst fallback
    // of 0 covers only a cursor with no rows.
    final String _sql = "Select count(*) from MsQuestions";
    // The second argument is the number of bind arguments, none here. The pooled query must be
    // released once the cursor is closed, as the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
      // The cursor is closed first, then the query is returned to the pool; both happen even if
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MsQuestions> getAllQuestions() {
    // Returns every row in no stated order; an empty table gives an empty list, not null.
    final String _sql = "Select * from MsQuestions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks any of these columns.
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfLearningOutcome = _cursor.getColumnIndexOrThrow("learningOutcome");
      final int _cursorIndexOfMaxMarks = _cursor.getColumnIndexOrThrow("maxMarks");
      final int _cursorIndexOfQuestionNumber = _cursor.getColumnIndexOrThrow("questionNumber");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfCompetencyCode = _cursor.getColumnIndexOrThrow("competencyCode");
      final int _cursorIndexOfObjective = _cursor.getColumnIndexOrThrow("isObjective");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      // The list is presized to the row count and ends with one MsQuestions per row.
      final List<MsQuestions> _result = new ArrayList<MsQuestions>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop stops after the last row.
      while(_cursor.moveToNext()) {
        final MsQuestions _item;
        _item = new MsQuestions();
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpLearningOutcome;
        _tmpLearningOutcome = _cursor.getString(_cursorIndexOfLearningOutcome);
        _item.setLearningOutcome(_tmpLearningOutcome);
        final Integer _tmpMaxMarks;
        // isNull is checked first because getInt returns a primitive and cannot yield null; this
        // keeps a stored NULL as a null Integer.
        if (_cursor.isNull(_cursorIndexOfMaxMarks)) {
          _tmpMaxMarks = null;
        } else {
          _tmpMaxMarks = _cursor.getInt(_cursorIndexOfMaxMarks);
        }
        _item.setMaxMarks(_tmpMaxMarks);
        final String _tmpQuestionNumber;
        _tmpQuestionNumber = _cursor.getString(_cursorIndexOfQuestionNumber);
        _item.setQuestionNumber(_tmpQuestionNumber);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        _item.setPaperCode(_tmpPaperCode);
        final String _tmpCompetencyCode;
        _tmpCompetencyCode = _cursor.getString(_cursorIndexOfCompetencyCode);
        _item.setCompetencyCode(_tmpCompetencyCode);
        final boolean _tmpObjective;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfObjective);
        // Any non-zero stored value becomes true; for example, 1 gives true and 0 gives false.
        _tmpObjective = _tmp != 0;
        _item.setObjective(_tmpObjective);
        final String _tmpAssessmentId;
        _tmpAssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        // The value is assigned straight to the public field, mirroring how the insert binding
        // reads it.
        _item.AssessmentId = _tmpAssessmentId;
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
  public List<MsQuestions> getAllQuestionsForPaperCode(String selectedPaperCode) {
    // A null selectedPaperCode binds NULL, and `paperCode = NULL` matches nothing. The result is
    // then an empty list, not the rows whose paperCode is NULL.
    final String _sql = "Select * from MsQuestions where paperCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (selectedPaperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedPaperCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The row mapping is the same as in getAllQuestions; a change to one copy must be repeated
      // in the other readers.
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfLearningOutcome = _cursor.getColumnIndexOrThrow("learningOutcome");
      final int _cursorIndexOfMaxMarks = _cursor.getColumnIndexOrThrow("maxMarks");
      final int _cursorIndexOfQuestionNumber = _cursor.getColumnIndexOrThrow("questionNumber");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfCompetencyCode = _cursor.getColumnIndexOrThrow("competencyCode");
      final int _cursorIndexOfObjective = _cursor.getColumnIndexOrThrow("isObjective");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      final List<MsQuestions> _result = new ArrayList<MsQuestions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsQuestions _item;
        _item = new MsQuestions();
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpLearningOutcome;
        _tmpLearningOutcome = _cursor.getString(_cursorIndexOfLearningOutcome);
        _item.setLearningOutcome(_tmpLearningOutcome);
        final Integer _tmpMaxMarks;
        if (_cursor.isNull(_cursorIndexOfMaxMarks)) {
          _tmpMaxMarks = null;
        } else {
          _tmpMaxMarks = _cursor.getInt(_cursorIndexOfMaxMarks);
        }
        _item.setMaxMarks(_tmpMaxMarks);
        final String _tmpQuestionNumber;
        _tmpQuestionNumber = _cursor.getString(_cursorIndexOfQuestionNumber);
        _item.setQuestionNumber(_tmpQuestionNumber);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        _item.setPaperCode(_tmpPaperCode);
        final String _tmpCompetencyCode;
        _tmpCompetencyCode = _cursor.getString(_cursorIndexOfCompetencyCode);
        _item.setCompetencyCode(_tmpCompetencyCode);
        final boolean _tmpObjective;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfObjective);
        _tmpObjective = _tmp != 0;
        _item.setObjective(_tmpObjective);
        final String _tmpAssessmentId;
        _tmpAssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        _item.AssessmentId = _tmpAssessmentId;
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
  public List<MsQuestions> getAllQuestionsForPaperCodeAndAssessmentID(String selectedPaperCode,
      String assessmentId) {
    // Both conditions must hold. A null for either argument binds NULL and yields an empty list,
    // as in getAllQuestionsForPaperCode.
    final String _sql = "Select * from MsQuestions where paperCode = ? and AssessmentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (selectedPaperCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedPaperCode);
    }
    // Positions follow the placeholder order in the SQL: paperCode is 1 and AssessmentId is 2.
    _argIndex = 2;
    if (assessmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assessmentId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Uses the same per-row mapping as the other two readers.
      final int _cursorIndexOfQuestionId = _cursor.getColumnIndexOrThrow("questionId");
      final int _cursorIndexOfLearningOutcome = _cursor.getColumnIndexOrThrow("learningOutcome");
      final int _cursorIndexOfMaxMarks = _cursor.getColumnIndexOrThrow("maxMarks");
      final int _cursorIndexOfQuestionNumber = _cursor.getColumnIndexOrThrow("questionNumber");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfCompetencyCode = _cursor.getColumnIndexOrThrow("competencyCode");
      final int _cursorIndexOfObjective = _cursor.getColumnIndexOrThrow("isObjective");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      final List<MsQuestions> _result = new ArrayList<MsQuestions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsQuestions _item;
        _item = new MsQuestions();
        final String _tmpQuestionId;
        _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final String _tmpLearningOutcome;
        _tmpLearningOutcome = _cursor.getString(_cursorIndexOfLearningOutcome);
        _item.setLearningOutcome(_tmpLearningOutcome);
        final Integer _tmpMaxMarks;
        if (_cursor.isNull(_cursorIndexOfMaxMarks)) {
          _tmpMaxMarks = null;
        } else {
          _tmpMaxMarks = _cursor.getInt(_cursorIndexOfMaxMarks);
        }
        _item.setMaxMarks(_tmpMaxMarks);
        final String _tmpQuestionNumber;
        _tmpQuestionNumber = _cursor.getString(_cursorIndexOfQuestionNumber);
        _item.setQuestionNumber(_tmpQuestionNumber);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        _item.setPaperCode(_tmpPaperCode);
        final String _tmpCompetencyCode;
        _tmpCompetencyCode = _cursor.getString(_cursorIndexOfCompetencyCode);
        _item.setCompetencyCode(_tmpCompetencyCode);
        final boolean _tmpObjective;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfObjective);
        _tmpObjective = _tmp != 0;
        _item.setObjective(_tmpObjective);
        final String _tmpAssessmentId;
        _tmpAssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        _item.AssessmentId = _tmpAssessmentId;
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
}
