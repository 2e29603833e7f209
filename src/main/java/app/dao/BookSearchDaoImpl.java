/*
 * Implements BookSearchDao on a Room database. Each method hands a Callable to CoroutinesRoom,
 * which runs the SQL away from the caller's thread and resumes the given continuation with the
 * result. The constructor builds the insert adapter and two reusable statements once. insert,
 * update and deleteAll run those statements inside their own transaction. getAll and getByIdAndCat
 * bind a pooled query, map each row into a BookSearch and close the cursor. Writes and lookups
 * other than insert match rows by the pair id1 and cat rather than by id.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.example.tolu.v2.data.model.BookSearch;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BookSearchDaoImpl implements BookSearchDao {
    /**
     * Database that every statement here runs against; the write methods open and end their
     * transactions on it.
     */
    private final RoomDatabase __db;
    /**
     * Holds the INSERT statement and binds a BookSearch into it; used by insert.
     */
    private final EntityInsertionAdapter<BookSearch> __insertAdapterOfBookSearch;
    /**
     * Holder for one compiled DELETE statement; acquire hands it out, and release must follow so
     * the next caller can take it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * Holder for the UPDATE statement, acquired and released around each update call in the same
     * way as the delete.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdate;

    public BookSearchDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfBookSearch = new EntityInsertionAdapter<BookSearch>(__db) {
            @Override
            public String createQuery() {
                // nullif stores NULL in id when the entity's id is 0, so a new BookSearch with id
                // 0 is written with id NULL while one with id 5 keeps 5. If id is the table's
                // integer primary key, SQLite then assigns a fresh value. OR ABORT makes a
                // constraint conflict throw instead of replacing or skipping the row.
                return "INSERT OR ABORT INTO `BookSearch` (`id`,`title`,`location`,`id1`,`cat`,`downl`,`image_url`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BookSearch entity) {
                // Positions 1 to 7 follow the column list above. id is bound directly as a long;
                // each text field is bound as NULL explicitly when its getter returns null,
                // instead of being passed to bindString.
                statement.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getLocation() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getLocation());
                }
                if (entity.getId1() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getId1());
                }
                if (entity.getCat() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCat());
                }
                if (entity.getDownl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getDownl());
                }
                if (entity.getImage_url() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getImage_url());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row because there is no WHERE clause; on an empty table it changes
                // nothing.
                return "DELETE FROM bookSearch";
            }
        };
        this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholders run title, location, downl, image_url, then id1 and cat, so update
                // binds its arguments in this order, not in its parameter order. Every row with
                // the given id1 and cat is changed, and id is never touched.
                return "UPDATE bookSearch SET  title = ?, location = ?, downl = ?, image_url = ? WHERE id1 = ? AND cat = ?";
            }
        };
    }

    /**
     * Returns the shared immutable empty list from Collections, raw-typed; adding to it throws
     * UnsupportedOperationException.
     */
    public static List getEmptyList() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        // true tells Room to run the callable as a write in a transaction context; the returned
        // Object is the suspend-function result handed back through $completion.
        return CoroutinesRoom.Companion.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired before the transaction and released in finally after endTransaction, so
                // the statement goes back to its holder even when the delete throws.
                SupportSQLiteStatement _stmt = BookSearchDaoImpl.this.__preparedStmtOfDeleteAll.acquire();
                BookSearchDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Marking success before endTransaction is what commits. If
                    // executeUpdateDelete throws, this line is skipped and endTransaction rolls
                    // the delete back.
                    BookSearchDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BookSearchDaoImpl.this.__db.endTransaction();
                    BookSearchDaoImpl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getAll(Continuation<? super List<BookSearch>> $completion) {
        // Pooled query with no arguments. Highest ids come first, so rows with id 1, 2 and 3 are
        // returned as 3, 2, 1. It is released in the callable's finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookSearch ORDER BY id DESC", 0);
        // Lets cancelling the calling coroutine cancel the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.Companion.execute(this.__db, false, _cancellationSignal, new Callable<List<BookSearch>>() {
            @Override
            public List<BookSearch> call() {
                BookSearch _item;
                // false means the cursor is not copied first; it is read to the end and closed
                // within this call.
                Cursor _cursor = DBUtil.query(BookSearchDaoImpl.this.__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once before the loop; a missing column
                    // throws instead of reading the wrong slot.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id1");
                    int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
                    int _cursorIndexOfDownl = CursorUtil.getColumnIndexOrThrow(_cursor, "downl");
                    int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    // Sized to the row count so the list does not grow while filling; an empty
                    // table yields an empty, non-null list.
                    ArrayList<BookSearch> _result = new ArrayList<>(_cursor.getCount());
                    while (true) {
                        if (!_cursor.moveToNext()) {
                            break;
                        }
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        // Each text column is checked with isNull, so a stored NULL stays null in
                        // the object instead of going through getString.
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        String _tmpLocation = _cursor.isNull(_cursorIndexOfLocation) ? null : _cursor.getString(_cursorIndexOfLocation);
                        String _tmpId1 = _cursor.isNull(_cursorIndexOfId1) ? null : _cursor.getString(_cursorIndexOfId1);
                        String _tmpCat = _cursor.isNull(_cursorIndexOfCat) ? null : _cursor.getString(_cursorIndexOfCat);
                        String _tmpDownl = _cursor.isNull(_cursorIndexOfDownl) ? null : _cursor.getString(_cursorIndexOfDownl);
                        String _tmpImage_url = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                        // Constructor arguments follow the column order id, title, location, id1,
                        // cat, downl, image_url.
                        _item = new BookSearch(_tmpId, _tmpTitle, _tmpLocation, _tmpId1, _tmpCat, _tmpDownl, _tmpImage_url);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled query both happen even if
                    // mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final BookSearch searched, Continuation<? super Unit> $completion) {
        // Runs as a write in a transaction; the caller resumes with Unit only after the commit.
        return CoroutinesRoom.Companion.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                BookSearchDaoImpl.this.__db.beginTransaction();
                try {
                    // A constraint conflict under OR ABORT throws here. That skips
                    // setTransactionSuccessful, so nothing is committed.
                    BookSearchDaoImpl.this.__insertAdapterOfBookSearch.insert(searched);
                    BookSearchDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BookSearchDaoImpl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Binds values to the shared UPDATE statement, then executes it in a transaction. A null id1
     * or cat matches no row, because SQL's = is never true against NULL, so the call then changes
     * nothing and reports no error. The number of changed rows is discarded.
     */
    @Override
    public Object update(final String title, final String location, final String id1, final String cat, final String downl, final String imageUrl, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.Companion.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Binding happens after acquire and before beginTransaction; release in finally
                // returns the statement whether or not the update succeeds.
                SupportSQLiteStatement _stmt = BookSearchDaoImpl.this.__preparedStmtOfUpdate.acquire();
                if (title == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, title);
                }
                if (location == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, location);
                }
                if (downl == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindString(3, downl);
                }
                if (imageUrl == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindString(4, imageUrl);
                }
                // id1 and cat fill placeholders 5 and 6, the two conditions in the WHERE clause.
                if (id1 == null) {
                    _stmt.bindNull(5);
                } else {
                    _stmt.bindString(5, id1);
                }
                if (cat == null) {
                    _stmt.bindNull(6);
                } else {
                    _stmt.bindString(6, cat);
                }
                BookSearchDaoImpl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    BookSearchDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BookSearchDaoImpl.this.__db.endTransaction();
                    BookSearchDaoImpl.this.__preparedStmtOfUpdate.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * The parameter named id is matched against the id1 column, not the id key. Arguments are
     * bound on the calling thread before the query is scheduled, and the bound query travels with
     * the callable.
     */
    @Override
    public Object getByIdAndCat(String id, String cat, Continuation<? super List<BookSearch>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bookSearch WHERE id1 = ? AND cat = ?", 2);
        // A null id or cat binds NULL, which = never matches, so the result is then an empty list.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        if (cat == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, cat);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The read runs outside a transaction and can be cancelled through the signal, as in
        // getAll.
        return CoroutinesRoom.Companion.execute(this.__db, false, _cancellationSignal, new Callable<List<BookSearch>>() {
            @Override
            public List<BookSearch> call() {
                BookSearch _item;
                Cursor _cursor = DBUtil.query(BookSearchDaoImpl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
                    int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id1");
                    int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
                    int _cursorIndexOfDownl = CursorUtil.getColumnIndexOrThrow(_cursor, "downl");
                    int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    // Several rows can share id1 and cat, so every match is collected; no match
                    // gives an empty list.
                    ArrayList<BookSearch> _result = new ArrayList<>(_cursor.getCount());
                    while (true) {
                        if (!_cursor.moveToNext()) {
                            break;
                        }
                        int _tmpId = _cursor.getInt(_cursorIndexOfId);
                        String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                        String _tmpLocation = _cursor.isNull(_cursorIndexOfLocation) ? null : _cursor.getString(_cursorIndexOfLocation);
                        String _tmpId1 = _cursor.isNull(_cursorIndexOfId1) ? null : _cursor.getString(_cursorIndexOfId1);
                        String _tmpCat = _cursor.isNull(_cursorIndexOfCat) ? null : _cursor.getString(_cursorIndexOfCat);
                        String _tmpDownl = _cursor.isNull(_cursorIndexOfDownl) ? null : _cursor.getString(_cursorIndexOfDownl);
                        String _tmpImage_url = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
                        _item = new BookSearch(_tmpId, _tmpTitle, _tmpLocation, _tmpId1, _tmpCat, _tmpDownl, _tmpImage_url);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor and pooled query are freed even if a row fails to map.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
