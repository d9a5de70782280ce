/*
 * Implements DAMsPeriodicPaper over a RoomDatabase, mapping MsPeriodicPaper objects to the
 * seventeen columns of the MsPeriodicPaper table and back. The constructor prepares an insert
 * adapter and a shared delete-all statement, and the write methods reuse both inside transactions.
 * getAll and getSubjectByClassId each acquire a pooled query and read its cursor into a fresh
 * list, releasing both in finally. getSubjectByClassId maps only two columns into MsSubject rather
 * than the full entity.
 */
package com.cytaro.shalakosh.school.assessment.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.cytaro.model.MsSubject;
import com.cytaro.shalakosh.school.assessment.model.MsPeriodicPaper;

import java.util.ArrayList;
import java.util.List;

public class DAMsPeriodicPaper_Impl implements DAMsPeriodicPaper {
  /**
   * Database shared by the insert adapter, the delete-all statement and both queries.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused on every insertAll call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMsPeriodicPaper;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DAMsPeriodicPaper_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsPeriodicPaper = new EntityInsertionAdapter<MsPeriodicPaper>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns match seventeen placeholders. An id of 0 is bound and then turned into
        // NULL by nullif, so id 0 stores NULL while id 12 stores 12. Adding a column means
        // changing this list, the binds and getAll together.
        return "INSERT OR ABORT INTO `MsPeriodicPaper`(`id`,`PaperCode`,`PaperName`,`TotalMarks`,`ClassId`,`SubjectId`,`SubjectName`,`ExtraOne`,`ExtraTwo`,`ExtraThree`,`ExtraFour`,`ExtraFive`,`ExtraSix`,`ExtraSeven`,`ExtraEight`,`ExtraNine`,`ExtraTen`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsPeriodicPaper value) {
        // Placeholder indexes must match the column list above: 1 is id, 2 to 7 run from PaperCode
        // through SubjectName, and 8 to 17 from ExtraOne through ExtraTen.
        stmt.bindLong(1, value.getId());
        if (value.getPaperCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPaperCode());
        }
        if (value.getPaperName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPaperName());
        }
        if (value.getTotalMarks() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTotalMarks());
        }
        // Each nullable getter is checked first because a null string has to be bound with
        // bindNull. Every field except id is bound as text.
        if (value.getClassId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClassId());
        }
        if (value.getSubjectId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSubjectId());
        }
        if (value.getSubjectName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubjectName());
        }
        // The ten Extra fields fill indexes 8 to 17 in order. Swapping two binds would store
        // values in the wrong columns with no error.
        if (value.getExtraOne() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExtraOne());
        }
        if (value.getExtraTwo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtraTwo());
        }
        if (value.getExtraThree() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtraThree());
        }
        if (value.getExtraFour() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExtraFour());
        }
        if (value.getExtraFive() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExtraFive());
        }
        if (value.getExtraSix() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtraSix());
        }
        if (value.getExtraSeven() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtraSeven());
        }
        if (value.getExtraEight() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtraEight());
        }
        if (value.getExtraNine() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExtraNine());
        }
        if (value.getExtraTen() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExtraTen());
        }
      }
    };
    // Shared statement for DeleteAll, created here and acquired on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM MsPeriodicPaper";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<MsPeriodicPaper> msPeriodicPapers) {
    // All rows of the list go in under one transaction, so an abort on any row rolls back the rows
    // inserted before it and leaves the table as it was.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMsPeriodicPaper.insert(msPeriodicPapers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int DeleteAll() {
    // Acquired outside the try and released after endTransaction in finally, so the statement
    // returns to its pool whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted, which is 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MsPeriodicPaper> getAll() {
    final String _sql = "SELECT * FROM MsPeriodicPaper";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws rather
      // than reading the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("PaperCode");
      final int _cursorIndexOfPaperName = _cursor.getColumnIndexOrThrow("PaperName");
      final int _cursorIndexOfTotalMarks = _cursor.getColumnIndexOrThrow("TotalMarks");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("ClassId");
      final int _cursorIndexOfSubjectId = _cursor.getColumnIndexOrThrow("SubjectId");
      final int _cursorIndexOfSubjectName = _cursor.getColumnIndexOrThrow("SubjectName");
      final int _cursorIndexOfExtraOne = _cursor.getColumnIndexOrThrow("ExtraOne");
      final int _cursorIndexOfExtraTwo = _cursor.getColumnIndexOrThrow("ExtraTwo");
      final int _cursorIndexOfExtraThree = _cursor.getColumnIndexOrThrow("ExtraThree");
      final int _cursorIndexOfExtraFour = _cursor.getColumnIndexOrThrow("ExtraFour");
      final int _cursorIndexOfExtraFive = _cursor.getColumnIndexOrThrow("ExtraFive");
      final int _cursorIndexOfExtraSix = _cursor.getColumnIndexOrThrow("ExtraSix");
      final int _cursorIndexOfExtraSeven = _cursor.getColumnIndexOrThrow("ExtraSeven");
      final int _cursorIndexOfExtraEight = _cursor.getColumnIndexOrThrow("ExtraEight");
      final int _cursorIndexOfExtraNine = _cursor.getColumnIndexOrThrow("ExtraNine");
      final int _cursorIndexOfExtraTen = _cursor.getColumnIndexOrThrow("ExtraTen");
      // Preallocated to the cursor's row count; no rows gives an empty list.
      final List<MsPeriodicPaper> _result = new ArrayList<MsPeriodicPaper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsPeriodicPaper _item;
        _item = new MsPeriodicPaper();
        final int _tmpId;
        // id is read as an int. The other sixteen columns are read with getString, which returns
        // null for NULL values.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        _item.setPaperCode(_tmpPaperCode);
        final String _tmpPaperName;
        _tmpPaperName = _cursor.getString(_cursorIndexOfPaperName);
        _item.setPaperName(_tmpPaperName);
        final String _tmpTotalMarks;
        _tmpTotalMarks = _cursor.getString(_cursorIndexOfTotalMarks);
        _item.setTotalMarks(_tmpTotalMarks);
        final String _tmpClassId;
        _tmpClassId = _cursor.getString(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpSubjectId;
        _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
        _item.setSubjectId(_tmpSubjectId);
        final String _tmpSubjectName;
        _tmpSubjectName = _cursor.getString(_cursorIndexOfSubjectName);
        _item.setSubjectName(_tmpSubjectName);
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
        final String _tmpExtraSix;
        _tmpExtraSix = _cursor.getString(_cursorIndexOfExtraSix);
        _item.setExtraSix(_tmpExtraSix);
        final String _tmpExtraSeven;
        _tmpExtraSeven = _cursor.getString(_cursorIndexOfExtraSeven);
        _item.setExtraSeven(_tmpExtraSeven);
        final String _tmpExtraEight;
        _tmpExtraEight = _cursor.getString(_cursorIndexOfExtraEight);
        _item.setExtraEight(_tmpExtraEight);
        final String _tmpExtraNine;
        _tmpExtraNine = _cursor.getString(_cursorIndexOfExtraNine);
        _item.setExtraNine(_tmpExtraNine);
        final String _tmpExtraTen;
        _tmpExtraTen = _cursor.getString(_cursorIndexOfExtraTen);
        _item.setExtraTen(_tmpExtraTen);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so an exception during
      // mapping leaks neither.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MsSubject> getSubjectByClassId(Integer ClassId) {
    // For code '3' and name 'Math' the concatenation yields '3/Math', and it is NULL if either
    // part is NULL. The CAST sorts codes '2' and '10' as numbers; sorted as text, '10' would come
    // first.
    final String _sql = "SELECT PaperCode,PaperCode||'/'||PaperName as PaperName FROM MsPeriodicPaper where ClassId=?  order by CAST(PaperCode AS INTEGER)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ClassId binds NULL, and ClassId=NULL is never true in SQL, so the call then returns
    // an empty list.
    if (ClassId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The Integer is unboxed and bound as a long.
      _statement.bindLong(_argIndex, ClassId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // This cursor holds only the two selected columns, so only PaperCode and PaperName are
      // mapped. Because of the alias, the combined text arrives under the PaperName column name.
      final int _cursorIndexOfPaperCode = _cursor.getColumnIndexOrThrow("PaperCode");
      final int _cursorIndexOfPaperName = _cursor.getColumnIndexOrThrow("PaperName");
      final List<MsSubject> _result = new ArrayList<MsSubject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsSubject _item;
        _item = new MsSubject();
        final String _tmpPaperCode;
        _tmpPaperCode = _cursor.getString(_cursorIndexOfPaperCode);
        _item.setPaperCode(_tmpPaperCode);
        final String _tmpPaperName;
        _tmpPaperName = _cursor.getString(_cursorIndexOfPaperName);
        _item.setPaperName(_tmpPaperName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are freed even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
