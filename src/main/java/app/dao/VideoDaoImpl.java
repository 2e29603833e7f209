/*
 * Lists and deletes rows of the vids table through Room's coroutine helpers. The constructor
 * prepares one shared DELETE keyed on url. getAll builds a fresh query on every call, runs it as a
 * cancellable read and maps each row to a VidItem. deleteByUrl binds the url into the shared
 * statement and runs it inside a transaction. Both methods take a Continuation and return what
 * CoroutinesRoom.execute returns, which is how a Kotlin suspend function appears to Java.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.model.VidItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room DAO over the vids table (downloaded videos and audios). AudioDownloadService writes the
 * rows through VidDao; this one lists and removes them.
 */
public final class VideoDaoImpl implements VideoDao {
    /**
     * Every query and transaction in this class runs against this database, and the shared delete
     * statement is built on it.
     */
    private final RoomDatabase __db;
    /**
     * One compiled DELETE reused across calls. Each acquire must be paired with a release, as
     * deleteByUrl does in its finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUrl;

    public VideoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // SharedSQLiteStatement compiles the SQL from createQuery on first use and hands the same
        // statement back while no other call holds it.
        this.__preparedStmtOfDeleteByUrl = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM vids WHERE url = ?";
            }
        };
    }

    public static List<Class<?>> emptyList() {
        return Collections.emptyList();
    }

    @Override
    public Object getAll(Continuation<? super List<VidItem>> $completion) {
        // Takes no bind arguments. ORDER BY id DESC puts the highest id first, so rows with ids 3,
        // 1 and 2 come back as 3, 2, 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM vids ORDER BY id DESC", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false marks a read that needs no transaction. The callable's list becomes the suspend
        // function's result.
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<VidItem>>() {
            @Override
            public List<VidItem> call() {
                final Cursor _cursor = DBUtil.query(VideoDaoImpl.this.__db, _statement, false, null);
                try {
                    // Indexes are looked up by name once, before the loop. A missing column throws
                    // here instead of reading a wrong index.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final List<VidItem> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final VidItem _item = new VidItem();
                        // id is read with getInt and no isNull check, unlike the three string
                        // columns below.
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                        _item.setAuthor(_cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor));
                        _item.setUrl(_cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs on success and on exception. The cursor is closed first, then the query
                    // object goes back to Room.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByUrl(final String url, Continuation<? super Unit> $completion) {
        // true marks a write. No cancellation signal is passed here, unlike getAll.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = VideoDaoImpl.this.__preparedStmtOfDeleteByUrl.acquire();
                // A null url binds SQL NULL, and url = NULL is never true, so the call then
                // deletes nothing.
                if (url == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, url);
                }
                VideoDaoImpl.this.__db.beginTransaction();
                try {
                    // Every row whose url equals the argument is removed, so two rows with the
                    // same url both go. The row count is not returned.
                    _stmt.executeUpdateDelete();
                    VideoDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    VideoDaoImpl.this.__db.endTransaction();
                    // The statement is released only after endTransaction, whether the delete
                    // succeeded or threw.
                    VideoDaoImpl.this.__preparedStmtOfDeleteByUrl.release(_stmt);
                }
            }
        }, $completion);
    }
}
