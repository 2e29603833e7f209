package com.example.tolu.qa;

import android.database.Cursor;

import androidx.room.s_2;

import model.BookItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import q0.g_2;
import q0.h_2;
import q0.m_2;
import q0.n_2;

import s0.b_2;
import s0.c_2;

import u0.k_2;

/**
 * Maps BookItem objects to rows of vids. VidDao exposes only insert and findByUrl.
 */
public final class VidDao_Impl implements VidDao {
  private final s_2 db;

  private final h_2 insertionAdapter;

  private final g_2 deletionAdapter;

  private final g_2 updateAdapter;

  private final n_2 deleteByUrlStatement;

  public VidDao_Impl(s_2 __db) {
    this.db = __db;
    this.insertionAdapter = new h_2(__db) {
      @Override
      public String d() {
        // nullif turns a bound id of 0 into NULL, so SQLite assigns a fresh AUTOINCREMENT id. A
        // non-zero id is inserted as given and aborts if that id already exists.
        return "INSERT OR ABORT INTO `vids` (`id`,`title`,`author`,`url`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void g(k_2 stmt, Object value) {
        bindVid(stmt, (BookItem) value);
      }
    };
    this.deletionAdapter = new g_2(__db) {
      @Override
      public String d() {
        return "DELETE FROM `vids` WHERE `id` = ?";
      }
    };
    this.updateAdapter = new g_2(__db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `vids` SET `id` = ?,`title` = ?,`author` = ?,`url` = ? WHERE `id` = ?";
      }
    };
    this.deleteByUrlStatement = new n_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM vids WHERE url = ?";
        return _query;
      }
    };
  }
 /**
  * Positions 1 to 4 follow the column order in the INSERT string. Reordering either one requires
  * reordering the other.
  */
 private  void bindVid(k_2 statement, BookItem  entity) {
          // The id is always bound, so 0, not null, marks a new row for the nullif above.
          statement.u(1, entity.getId());
        if (entity.getTitle() == null) {
            statement.r0(2);
        } else {
            statement.m(2, entity.getTitle());
        }
        if (entity.getAuthor() == null) {
            statement.r0(3);
        } else {
            statement.m(3, entity.getAuthor());
        }
        if (entity.getUrl() == null) {
            statement.r0(4);
        } else {
            statement.m(4, entity.getUrl());
        }

    }

  @Override
  public void insert(final BookItem... audios) {
    db.d();
    db.e();
    try {
      // C is reached only after j returns for every item. If j throws, C is skipped and i still
      // runs in finally.
      insertionAdapter.j(audios);
      db.C();
    } finally {
      db.i();
    }
  }

  @Override
  public List<BookItem> findByUrl(final String keyword) {
    final String _sql = "SELECT * FROM vids WHERE url = ?";
    final m_2 _statement = m_2.f(_sql, 1);
    int _argIndex = 1;
      if (keyword == null) {
          _statement.r0(_argIndex);
      } else {
          _statement.m(_argIndex, keyword);
      }
    db.d();
    final Cursor _cursor = c_2.c(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, so the loop does not depend on the column
      // order of SELECT *.
      final int _cursorIndexOfId = b_2.e(_cursor, "id");
      final int _cursorIndexOfTitle = b_2.e(_cursor, "title");
      final int _cursorIndexOfAuthor = b_2.e(_cursor, "author");
      final int _cursorIndexOfUrl = b_2.e(_cursor, "url");
      // Sized from the row count. No match yields an empty list, never null.
      final List<BookItem> _result = new ArrayList<BookItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookItem  _item;
        _item = new BookItem();
        final int _tmpId;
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
      // Cursor and statement are released on both the return path and the exception path.
      _cursor.close();
      _statement.j();
    }
  }

  public static List<Class<?>> emptyList() {
    return Collections.emptyList();
  }
}
