/*
 * Stores and reads VidItem rows in the vids table of a RoomDatabase. insert binds each item
 * through bindVid inside one transaction. findByUrl binds the url, runs a pooled query and maps
 * each cursor row back into a VidItem.
 */
package com.example.tolu.qa;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.VidItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps VidItem objects to rows of vids. VidDao exposes only insert and findByUrl.
 */
public final class VidDao_Impl implements VidDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<VidItem> insertionAdapter;

  private final SharedSQLiteStatement deleteByUrlStatement;

  public VidDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<VidItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next id. A nonzero id is
        // used as given, and OR ABORT fails the statement if that id already exists. Example: id 0
        // gets a fresh id, while inserting id 7 when row 7 exists aborts.
        return "INSERT OR ABORT INTO `vids` (`id`,`title`,`author`,`url`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VidItem value) {
        bindVid(stmt, value);
      }
    };
    this.deleteByUrlStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vids WHERE url = ?";
        return _query;
      }
    };
  }
 /**
  * Positions 1 to 4 follow the column order in createQuery. Each null string is bound as SQL NULL,
  * and the id is always bound as a number.
  */
 private  void bindVid(SupportSQLiteStatement statement, VidItem  entity) {
          statement.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getTitle());
        }
        if (entity.getAuthor() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getAuthor());
        }
        if (entity.getUrl() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getUrl());
        }

    }

  @Override
  public void insert(final VidItem... audios) {
    // The whole array shares one transaction, so a failure on any item leaves none of them stored.
    db.assertNotMainThread();
    db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only after insert returns for every item. If insert
      // throws, it is skipped and endTransaction still runs in finally.
      insertionAdapter.insert(audios);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<VidItem> findByUrl(final String keyword) {
    final String _sql = "SELECT * FROM vids WHERE url = ?";
    // Borrowed from Room's shared pool with one argument slot; release in the finally block hands
    // it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
      // A null keyword binds NULL, and url = NULL is never true in SQL, so null yields an empty
      // list even for rows whose url is NULL.
      if (keyword == null) {
          _statement.bindNull(_argIndex);
      } else {
          _statement.bindString(_argIndex, keyword);
      }
    db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up once by name; getColumnIndexOrThrow throws if the result
      // lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final List<VidItem> _result = new ArrayList<VidItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VidItem  _item;
        _item = new VidItem();
        final int _tmpId;
        // id is NOT NULL in vids, so it is read without a null check. Each text column is checked
        // with isNull first, so SQL NULL becomes a Java null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
         _item.setId(_tmpId);
          final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
          final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        _item.setAuthor(_tmpAuthor);
          final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every exit, including when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an immutable empty list; VidDatabase_Impl registers it as VidDao's required
   * converters.
   */
  public static List<Class<?>> emptyList() {
    return Collections.emptyList();
  }
}
