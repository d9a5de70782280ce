/*
 * Implements PaperDao for the MsPaper table on one shared RoomDatabase. Three reusable objects are
 * built in the constructor: an insertion adapter that writes all thirteen columns with INSERT OR
 * REPLACE, a deletion adapter keyed on paperCode, and a shared delete-all statement. Each write
 * method wraps its adapter or statement call in its own transaction. Both list readers use the
 * same cursor mapping. They build each MsPaper through its six-argument constructor and then set
 * the remaining columns, keeping NULL marks as null. Cursors and queries are always closed or
 * released in finally blocks.
 */
package com.cytaro.shalakosh.school.SLA.Database.Daos;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.cytaro.shalakosh.school.SLA.Database.Model.MsPaper;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class PaperDao_Impl implements PaperDao {
  /**
   * The database that all statements, queries and transactions in this class use.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insertIntoPapers and insertIntoPaper. A row that conflicts with an existing row on a
   * key replaces it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMsPaper;

  /**
   * Deletes one row per paper, matching only on paperCode.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMsPaper;

  /**
   * A reusable compiled DELETE with no WHERE clause, acquired and released around each call to
   * deleteAllFromMsPapers.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFromMsPapers;

  public PaperDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsPaper = new EntityInsertionAdapter<MsPaper>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders follow this column order, and bind() fills positions 1 to 13
        // to match.
        return "INSERT OR REPLACE INTO `MsPaper`(`paperCode`,`paperName`,`setName`,`classIdentifier`,`subjectID`,`totalMarks`,`totalMarksFA`,`AssessmentId`,`extraOne`,`extraTwo`,`extraThree`,`extraFour`,`extraFive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsPaper value) {
        if (value.getPaperCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPaperCode());
        }
        if (value.getPaperName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPaperName());
        }
        if (value.getSetName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSetName());
        }
        if (value.getClassIdentifier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClassIdentifier());
        }
        if (value.getSubjectID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubjectID());
        }
        // totalMarks is a boxed Integer, so null is stored as SQL NULL rather than 0. A value such
        // as 40 is bound with bindLong as 40.
        if (value.getTotalMarks() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTotalMarks());
        }
        if (value.getTotalMarksFA() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTotalMarksFA());
        }
        // AssessmentId is read straight from the field, while the other columns go through
        // getters.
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
    this.__deletionAdapterOfMsPaper = new EntityDeletionOrUpdateAdapter<MsPaper>(__db) {
      @Override
      public String createQuery() {
        // A paper whose code is null binds NULL here. In SQL, `paperCode = NULL` is never true, so
        // such a paper deletes no row.
        return "DELETE FROM `MsPaper` WHERE `paperCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsPaper value) {
        if (value.getPaperCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPaperCode());
        }
      }
    };
    this.__preparedStmtOfDeleteAllFromMsPapers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from MsPaper";
        return _query;
      }
    };
  }

  @Override
  public void insertIntoPapers(List<MsPaper> msPapers) {
    __db.beginTransaction();
    try {
      // Every paper in the list is written inside one transaction, so an exception partway through
      // leaves none of them stored.
      __insertionAdapterOfMsPaper.insert(msPapers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIntoPaper(MsPaper msPapers) {
    __db.beginTransaction();
    try {
      // The same adapter handles a single paper and also gets its own transaction.
      __insertionAdapterOfMsPaper.insert(msPapers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPapers(List<MsPaper> msPapers) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the keyed delete once per list item inside this single transaction. A
      // failure rolls back every delete made so far.
      __deletionAdapterOfMsPaper.handleMultiple(msPapers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFromMsPapers() {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFromMsPapers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFromMsPapers.release(_stmt);
    }
  }

  @Override
  public int getAllPapersCount() {
    // count(*) returns one row, for example 12 for twelve papers. The 0 branch covers only a
    // cursor with no row.
    final String _sql = "Select count(*) from MsPaper";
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MsPaper> getAllPapers() {
    final String _sql = "Select * from MsPaper";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name once per query. A missing column throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfPaperName = _cursor.getColumnIndexOrThrow("paperName");
      final int _cursorIndexOfSetName = _cursor.getColumnIndexOrThrow("setName");
      final int _cursorIndexOfClassIdentifier = _cursor.getColumnIndexOrThrow("classIdentifier");
      final int _cursorIndexOfSubjectID = _cursor.getColumnIndexOrThrow("subjectID");
      final int _cursorIndexOfTotalMarks = _cursor.getColumnIndexOrThrow("totalMarks");
      final int _cursorIndexOfTotalMarksFA = _cursor.getColumnIndexOrThrow("totalMarksFA");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      // An empty table gives an empty list, never null.
      final List<MsPaper> _result = new ArrayList<MsPaper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsPaper _item;
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        final String _tmpPaperName;
        _tmpPaperName = _cursor.getString(_cursorIndexOfPaperName);
        final String _tmpSetName;
        _tmpSetName = _cursor.getString(_cursorIndexOfSetName);
        final String _tmpClassIdentifier;
        _tmpClassIdentifier = _cursor.getString(_cursorIndexOfClassIdentifier);
        final String _tmpSubjectID;
        _tmpSubjectID = _cursor.getString(_cursorIndexOfSubjectID);
        final Integer _tmpTotalMarks;
        // Checking isNull first keeps a NULL totalMarks as null instead of reading it as a number.
        if (_cursor.isNull(_cursorIndexOfTotalMarks)) {
          _tmpTotalMarks = null;
        } else {
          _tmpTotalMarks = _cursor.getInt(_cursorIndexOfTotalMarks);
        }
        // The constructor takes the first six columns. totalMarksFA, AssessmentId and the extra
        // columns are filled in after it.
        _item = new MsPaper(_tmpPaperCode,_tmpPaperName,_tmpSetName,_tmpClassIdentifier,_tmpSubjectID,_tmpTotalMarks);
        final Integer _tmpTotalMarksFA;
        // totalMarksFA gets the same null check as totalMarks, so a NULL stays null on the object.
        if (_cursor.isNull(_cursorIndexOfTotalMarksFA)) {
          _tmpTotalMarksFA = null;
        } else {
          _tmpTotalMarksFA = _cursor.getInt(_cursorIndexOfTotalMarksFA);
        }
        _item.setTotalMarksFA(_tmpTotalMarksFA);
        _item.AssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        _item.setExtraOne(_cursor.getString(_cursorIndexOfExtraOne));
        _item.setExtraTwo(_cursor.getString(_cursorIndexOfExtraTwo));
        _item.setExtraThree(_cursor.getString(_cursorIndexOfExtraThree));
        _item.setExtraFour(_cursor.getString(_cursorIndexOfExtraFour));
        _item.setExtraFive(_cursor.getString(_cursorIndexOfExtraFive));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MsPaper> getPapersData(String class_identifier) {
    // Returns only papers whose classIdentifier equals the argument exactly.
    final String _sql = "Select * from MsPaper where classIdentifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL. Because `classIdentifier = NULL` is never true in SQL, the
    // result is then an empty list.
    if (class_identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, class_identifier);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("paperCode");
      final int _cursorIndexOfPaperName = _cursor.getColumnIndexOrThrow("paperName");
      final int _cursorIndexOfSetName = _cursor.getColumnIndexOrThrow("setName");
      final int _cursorIndexOfClassIdentifier = _cursor.getColumnIndexOrThrow("classIdentifier");
      final int _cursorIndexOfSubjectID = _cursor.getColumnIndexOrThrow("subjectID");
      final int _cursorIndexOfTotalMarks = _cursor.getColumnIndexOrThrow("totalMarks");
      final int _cursorIndexOfTotalMarksFA = _cursor.getColumnIndexOrThrow("totalMarksFA");
      final int _cursorIndexOfAssessmentId = _cursor.getColumnIndexOrThrow("AssessmentId");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("extraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("extraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("extraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("extraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("extraFive");
      // With no matching rows the loop never runs and an empty list is returned.
      final List<MsPaper> _result = new ArrayList<MsPaper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsPaper _item;
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        final String _tmpPaperName;
        _tmpPaperName = _cursor.getString(_cursorIndexOfPaperName);
        final String _tmpSetName;
        _tmpSetName = _cursor.getString(_cursorIndexOfSetName);
        final String _tmpClassIdentifier;
        _tmpClassIdentifier = _cursor.getString(_cursorIndexOfClassIdentifier);
        final String _tmpSubjectID;
        _tmpSubjectID = _cursor.getString(_cursorIndexOfSubjectID);
        final Integer _tmpTotalMarks;
        if (_cursor.isNull(_cursorIndexOfTotalMarks)) {
          _tmpTotalMarks = null;
        } else {
          _tmpTotalMarks = _cursor.getInt(_cursorIndexOfTotalMarks);
        }
        // The mapping matches getAllPapers: six constructor arguments, then setters for the rest.
        _item = new MsPaper(_tmpPaperCode,_tmpPaperName,_tmpSetName,_tmpClassIdentifier,_tmpSubjectID,_tmpTotalMarks);
        final Integer _tmpTotalMarksFA;
        if (_cursor.isNull(_cursorIndexOfTotalMarksFA)) {
          _tmpTotalMarksFA = null;
        } else {
          _tmpTotalMarksFA = _cursor.getInt(_cursorIndexOfTotalMarksFA);
        }
        _item.setTotalMarksFA(_tmpTotalMarksFA);
        _item.AssessmentId = _cursor.getString(_cursorIndexOfAssessmentId);
        _item.setExtraOne(_cursor.getString(_cursorIndexOfExtraOne));
        _item.setExtraTwo(_cursor.getString(_cursorIndexOfExtraTwo));
        _item.setExtraThree(_cursor.getString(_cursorIndexOfExtraThree));
        _item.setExtraFour(_cursor.getString(_cursorIndexOfExtraFour));
        _item.setExtraFive(_cursor.getString(_cursorIndexOfExtraFive));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
