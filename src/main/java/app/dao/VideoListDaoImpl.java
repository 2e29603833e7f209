/*
 * Reads, refills and clears the video table, mapping each row to and from the Video entity through
 * Room's coroutine helpers. The constructor builds two shared pieces: an insertion adapter whose
 * createQuery and bind turn a Video into an eighteen-column INSERT, and a reusable statement that
 * deletes every row. The two read methods differ only in their WHERE clause. Each one acquires a
 * fresh query, runs it as a cancellable read and rebuilds each row through Video's
 * eighteen-argument constructor. deleteAll and insertAll each commit on their own, so calling one
 * after the other gives two transactions, not one.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.tolu.v2.data.model.entities.Video;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO over the video table. Reads build a Video from all eighteen columns, including the int key
 * i. Each write runs in its own transaction, so a failure leaves the table unchanged.
 */
public final class VideoListDaoImpl implements VideoListDao {
    /**
     * Shared by every method. The adapter, the delete statement and every callable run against it.
     */
    private final RoomDatabase db;

    /**
     * Compiles the INSERT once and reuses it for each entity in a list. insertAll is its only
     * caller in this class.
     */
    private final EntityInsertionAdapter<Video> insertAdapter;

    /**
     * Holds DELETE FROM video for reuse. deleteAll pairs each acquire with a release.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only creates the adapter and statement objects. No SQL is executed while the object is being
     * built.
     */
    public VideoListDaoImpl(final RoomDatabase __db) {
        this.db = __db;
        // Room's EntityInsertionAdapter takes its SQL from createQuery and calls bind once for
        // each entity before executing the statement.
        this.insertAdapter = new EntityInsertionAdapter<Video>(__db) {

            @Override
            public String createQuery() {
                // Eighteen columns and eighteen placeholders. nullif(?, 0) writes an i of 0 as
                // NULL and leaves any other value, such as 12, unchanged. OR ABORT fails the
                // statement on a constraint conflict instead of replacing the row.
                return "INSERT OR ABORT INTO `video` (`i`,`id`,`id1`,`title`,`category`,`authorName`,`authorEmail`,`price`,`length`,`description`,`video`,`filetype`,`id2`,`link`,`cat`,`created`,`imageUrl`,`videoUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder n binds the nth column of the INSERT list: 1 i, 2 id, 3 id1, 4 title, 5
            // category, 6 authorName, 7 authorEmail, 8 price, 9 length, 10 description, 11 video,
            // 12 filetype, 13 id2, 14 link, 15 cat, 16 created, 17 imageUrl, 18 videoUrl. Adding
            // or moving a column means changing the SQL text, this method and both read methods
            // together.
            public void bind(final SupportSQLiteStatement statement,
                             final Video entity) {
                // There is no null branch for i, unlike the seventeen string columns that follow.
                statement.bindLong(1, entity.getI());
                // Each of the seventeen string fields is null-checked before binding. Its getter
                // is called once for the check and once for the value.
                if (entity.getId() == null) {
                    // bindNull writes SQL NULL. Both read methods turn it back into a Java null
                    // through their isNull checks, so a null field survives a write and a read
                    // unchanged.
                    statement.bindNull(2);
                } else {
                    // Only the value from the second getter call is bound. The first call served
                    // only the null check.
                    statement.bindString(2, entity.getId());
                }
                if (entity.getId1() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getId1());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getTitle());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCategory());
                }
                if (entity.getAuthorName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getAuthorName());
                }
                if (entity.getAuthorEmail() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getAuthorEmail());
                }
                if (entity.getPrice() == null) {
                    statement.bindNull(8);
                } else {
                    // price is bound as text like every other string field. No numeric conversion
                    // happens on write or on read.
                    statement.bindString(8, entity.getPrice());
                }
                if (entity.getLength() == null) {
                    statement.bindNull(9);
                } else {
                    // length is stored as a string too, so any unit or format in it is kept
                    // exactly as given.
                    statement.bindString(9, entity.getLength());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getDescription());
                }
                if (entity.getVideo() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getVideo());
                }
                if (entity.getFiletype() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getFiletype());
                }
                if (entity.getId2() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getId2());
                }
                if (entity.getLink() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getLink());
                }
                // cat at 15 is bound separately from category at 5. getVideosByCategory filters on
                // this value, so a Video whose cat is null is never returned by that query.
                if (entity.getCat() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getCat());
                }
                if (entity.getCreated() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getCreated());
                }
                if (entity.getImageUrl() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getImageUrl());
                }
                if (entity.getVideoUrl() == null) {
                    statement.bindNull(18);
                } else {
                    // The last of the eighteen placeholders. A nineteenth column would need a
                    // matching nullif-free placeholder in the SQL and a bind here.
                    statement.bindString(18, entity.getVideoUrl());
                }
            }
        };
        // Same shared-statement pattern as the insert adapter, but with no arguments to bind.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row is removed whatever its values.
                return "DELETE FROM video";
            }
        };
    }

    /**
     * The argument is bound before CoroutinesRoom.execute is called. The query object is therefore
     * fully prepared on the caller's thread, and the callable only runs it.
     */
    @Override
    public Object getVideosByCategory(final String category,
                                      final Continuation<? super List<Video>> arg1) {
        // The category argument is compared with the cat column, not with the category column.
        // Both columns are stored separately.
        final String _sql = "SELECT * FROM video WHERE cat = ?";
        // Sized for one bind argument. RoomSQLiteQuery.acquire takes the object from Room's pool,
        // and the finally block inside the callable gives it back with release.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // If the argument reaches the query as NULL, cat = ? matches no row and the list comes
        // back empty.
        int _argIndex = 1;
        if (category == null) {
            _statement.bindNull(_argIndex);
        } else {
            // A non-null category is bound as text at position 1, the query's only placeholder.
            _statement.bindString(_argIndex, category);
        }
        // The signal goes to CoroutinesRoom.execute together with the callable, which ties it to
        // the calling coroutine's cancellation.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false marks a read that needs no transaction. The list the callable returns becomes the
        // suspend function's result.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Video>>() {
            @Override
            public List<Video> call() {
                // The cursor is opened inside the callable, so it is created and read on whichever
                // thread runs this read.
                Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Indexes are resolved by column name once, before the loop, and reused for
                    // every row. Column order in SELECT * does not matter.
                    final int _cursorIndexOfI = CursorUtil.getColumnIndexOrThrow(_cursor, "i");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id1");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    // category gets its own index even though the filter uses cat. The two columns
                    // can hold different values in the same row.
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
                    final int _cursorIndexOfAuthorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "authorEmail");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
                    final int _cursorIndexOfFiletype = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
                    final int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id2");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    // SQLite has already applied the WHERE filter, so every row in this cursor has
                    // a cat equal to the bound argument.
                    final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
                    // Presized to the cursor's row count. A category with no rows gives an empty
                    // list, never null.
                    final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
                    // A new cursor starts before the first row, so the first moveToNext lands on
                    // row 0 and the loop ends after the last row. An empty cursor skips the loop
                    // entirely.
                    while (_cursor.moveToNext()) {
                        final Video _item;
                        final int _tmpI;
                        // i is the only column read with getInt and without an isNull check. It
                        // goes straight into the first constructor argument.
                        _tmpI = _cursor.getInt(_cursorIndexOfI);
                        final String _tmpId;
                        // Each string column is checked with isNull before getString, so SQL NULL
                        // reaches the constructor as a Java null.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpId1;
                        if (_cursor.isNull(_cursorIndexOfId1)) {
                            _tmpId1 = null;
                        } else {
                            _tmpId1 = _cursor.getString(_cursorIndexOfId1);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpCategory;
                        // Read into its own constructor slot, separate from cat. Filtering on cat
                        // says nothing about this value.
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        final String _tmpAuthorName;
                        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                            _tmpAuthorName = null;
                        } else {
                            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                        }
                        final String _tmpAuthorEmail;
                        if (_cursor.isNull(_cursorIndexOfAuthorEmail)) {
                            _tmpAuthorEmail = null;
                        } else {
                            _tmpAuthorEmail = _cursor.getString(_cursorIndexOfAuthorEmail);
                        }
                        final String _tmpPrice;
                        // price comes back as the same text it was stored as, with no parsing.
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null;
                        } else {
                            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        }
                        final String _tmpLength;
                        if (_cursor.isNull(_cursorIndexOfLength)) {
                            _tmpLength = null;
                        } else {
                            _tmpLength = _cursor.getString(_cursorIndexOfLength);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpVideo;
                        if (_cursor.isNull(_cursorIndexOfVideo)) {
                            _tmpVideo = null;
                        } else {
                            _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
                        }
                        final String _tmpFiletype;
                        if (_cursor.isNull(_cursorIndexOfFiletype)) {
                            _tmpFiletype = null;
                        } else {
                            _tmpFiletype = _cursor.getString(_cursorIndexOfFiletype);
                        }
                        final String _tmpId2;
                        if (_cursor.isNull(_cursorIndexOfId2)) {
                            _tmpId2 = null;
                        } else {
                            _tmpId2 = _cursor.getString(_cursorIndexOfId2);
                        }
                        final String _tmpLink;
                        if (_cursor.isNull(_cursorIndexOfLink)) {
                            _tmpLink = null;
                        } else {
                            _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        }
                        final String _tmpCat;
                        // Never null on this path, because a NULL cat cannot satisfy cat = ? and
                        // so never reaches the cursor.
                        if (_cursor.isNull(_cursorIndexOfCat)) {
                            _tmpCat = null;
                        } else {
                            _tmpCat = _cursor.getString(_cursorIndexOfCat);
                        }
                        final String _tmpCreated;
                        if (_cursor.isNull(_cursorIndexOfCreated)) {
                            _tmpCreated = null;
                        } else {
                            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final String _tmpVideoUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                            _tmpVideoUrl = null;
                        } else {
                            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                        }
                        // Arguments must follow Video's constructor order, which here matches the
                        // INSERT column list. A mismatch between adjacent string fields would
                        // compile and silently swap values.
                        _item = new Video(_tmpI,_tmpId,_tmpId1,_tmpTitle,_tmpCategory,_tmpAuthorName,_tmpAuthorEmail,_tmpPrice,_tmpLength,_tmpDescription,_tmpVideo,_tmpFiletype,_tmpId2,_tmpLink,_tmpCat,_tmpCreated,_tmpImageUrl,_tmpVideoUrl);
                        // Rows are appended in cursor order. This query has no ORDER BY either, so
                        // that order is whatever SQLite returns.
                        _result.add(_item);
                    }
                    // The return value is fixed here, but the finally block still closes the
                    // cursor before the caller receives the list.
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when building a Video throws.
                    _cursor.close();
                    // After release the query object belongs to Room's pool again. That is why
                    // each call acquires a new one instead of keeping it in a field.
                    _statement.release();
                }
            }
        }, arg1);
    }

    /**
     * Same path as getVideosByCategory without the bind step. It takes no arguments and returns
     * every row of the table.
     */
    @Override
    public Object getAllVideos(final Continuation<? super List<Video>> arg0) {
        // There is no ORDER BY, so SQLite may return rows in any order. Callers that need a stable
        // order must sort the list.
        final String _sql = "SELECT * FROM video";
        // Zero bind arguments, matching SQL that has no placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // A read without a transaction, cancellable through the signal, exactly as in
        // getVideosByCategory.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<Video>>() {
            @Override
            public List<Video> call() {
                // Opened inside the callable, like the category query's cursor, and closed in the
                // finally block below.
                Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Same name-based index lookup as getVideosByCategory; the two read methods
                    // must stay in step with the table's columns.
                    final int _cursorIndexOfI = CursorUtil.getColumnIndexOrThrow(_cursor, "i");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id1");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
                    final int _cursorIndexOfAuthorEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "authorEmail");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
                    final int _cursorIndexOfFiletype = CursorUtil.getColumnIndexOrThrow(_cursor, "filetype");
                    final int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id2");
                    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
                    // Presized to the row count. An empty table gives an empty list, not null.
                    final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
                    // One Video is built per row. Rows with null string columns still produce a
                    // Video, with nulls in those fields.
                    while (_cursor.moveToNext()) {
                        final Video _item;
                        final int _tmpI;
                        // Read with getInt and no isNull check, as in the category query.
                        _tmpI = _cursor.getInt(_cursorIndexOfI);
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpId1;
                        if (_cursor.isNull(_cursorIndexOfId1)) {
                            _tmpId1 = null;
                        } else {
                            _tmpId1 = _cursor.getString(_cursorIndexOfId1);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        final String _tmpAuthorName;
                        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                            _tmpAuthorName = null;
                        } else {
                            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                        }
                        final String _tmpAuthorEmail;
                        if (_cursor.isNull(_cursorIndexOfAuthorEmail)) {
                            _tmpAuthorEmail = null;
                        } else {
                            _tmpAuthorEmail = _cursor.getString(_cursorIndexOfAuthorEmail);
                        }
                        final String _tmpPrice;
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null;
                        } else {
                            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        }
                        final String _tmpLength;
                        if (_cursor.isNull(_cursorIndexOfLength)) {
                            _tmpLength = null;
                        } else {
                            _tmpLength = _cursor.getString(_cursorIndexOfLength);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpVideo;
                        if (_cursor.isNull(_cursorIndexOfVideo)) {
                            _tmpVideo = null;
                        } else {
                            _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
                        }
                        final String _tmpFiletype;
                        if (_cursor.isNull(_cursorIndexOfFiletype)) {
                            _tmpFiletype = null;
                        } else {
                            _tmpFiletype = _cursor.getString(_cursorIndexOfFiletype);
                        }
                        final String _tmpId2;
                        if (_cursor.isNull(_cursorIndexOfId2)) {
                            _tmpId2 = null;
                        } else {
                            _tmpId2 = _cursor.getString(_cursorIndexOfId2);
                        }
                        final String _tmpLink;
                        if (_cursor.isNull(_cursorIndexOfLink)) {
                            _tmpLink = null;
                        } else {
                            _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        }
                        final String _tmpCat;
                        if (_cursor.isNull(_cursorIndexOfCat)) {
                            _tmpCat = null;
                        } else {
                            // Unlike the category query, nothing filters here, so cat may be null
                            // in the result.
                            _tmpCat = _cursor.getString(_cursorIndexOfCat);
                        }
                        final String _tmpCreated;
                        if (_cursor.isNull(_cursorIndexOfCreated)) {
                            _tmpCreated = null;
                        } else {
                            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final String _tmpVideoUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                            _tmpVideoUrl = null;
                        } else {
                            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                        }
                        // Same argument order as in getVideosByCategory. Changing one constructor
                        // call without the other makes the two queries build different objects
                        // from the same row.
                        _item = new Video(_tmpI,_tmpId,_tmpId1,_tmpTitle,_tmpCategory,_tmpAuthorName,_tmpAuthorEmail,_tmpPrice,_tmpLength,_tmpDescription,_tmpVideo,_tmpFiletype,_tmpId2,_tmpLink,_tmpCat,_tmpCreated,_tmpImageUrl,_tmpVideoUrl);
                        // Every row of the table ends up in the list. There is no paging or limit,
                        // so memory use grows with the table.
                        _result.add(_item);
                    }
                    // Returned before the finally block runs. The cursor is still closed before
                    // the caller gets the list.
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even if building a Video throws
                    // partway through the rows.
                    _cursor.close();
                    // Returns the query object to Room's pool. It must not be touched after this
                    // point.
                    _statement.release();
                }
            }
        }, arg0);
    }

    /**
     * Runs as a write through CoroutinesRoom.execute and then inside its own transaction. No
     * cancellation signal is passed.
     */
    @Override
    public Object deleteAll(final Continuation<? super Unit> arg0) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // acquire returns the shared compiled statement. If another call holds it at that
                // moment, a new statement is created.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                // If the delete throws, setTransactionSuccessful is skipped, endTransaction rolls
                // it back and the table keeps its rows.
                db.beginTransaction();
                try {
                    // The row count it returns is discarded. An empty table deletes zero rows and
                    // still commits.
                    _stmt.executeUpdateDelete();
                    // Reached only if the delete returned normally. It marks the transaction to
                    // commit when endTransaction runs.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    // The statement is handed back only after endTransaction, whether the delete
                    // succeeded or not.
                    deleteAllStatement.release(_stmt);
                }
            }
        }, arg0);
    }

    /**
     * Writes the whole list through the shared insert adapter. An empty list opens and commits a
     * transaction that contains no rows.
     */
    @Override
    public Object insertAll(final List<Video> videos,
                            final Continuation<? super Unit> arg1) {
        // true marks a write, as in deleteAll. No cancellation signal is passed.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The whole list goes in one transaction. One row aborting on a conflict discards
                // the rows inserted before it in the same call.
                db.beginTransaction();
                try {
                    // The adapter binds and executes its one compiled statement once per Video, in
                    // list order. Three videos mean three executions of the same INSERT.
                    insertAdapter.insert(videos);
                    // Reached only after every entity has been inserted without an exception.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs whether insert returned or threw. After a rollback, the exception from
                    // an aborted row carries on to the caller.
                    db.endTransaction();
                }
            }
        }, arg1);
    }

    /**
     * Collections.emptyList() is immutable and shared. Callers must copy it before adding items.
     */
    public static List<Class<?>> getEmptyList() {
        return Collections.emptyList();
    }
}
