/*
 * Stores and reads CbtSearch rows in a local SQLite table through Room. Each operation takes a
 * Kotlin Continuation and hands its work to CoroutinesRoom.execute. The constructor prepares three
 * reusable statements on the shared RoomDatabase: an insert that maps all 24 entity fields to
 * columns, a delete of every row, and an update keyed by examId. Each write opens an explicit
 * transaction, runs one statement, marks success and ends the transaction in a finally block, so a
 * thrown error rolls the change back. Each read builds a pooled query, turns every cursor row into
 * a new CbtSearch, and closes the cursor and releases the query even on failure.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.tolu.v2.data.model.CbtSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements CbtSearchDao against one RoomDatabase. Every instance field is final and set once in
 * the constructor, so the prepared statements live as long as this object does.
 */
public final class CbtSearchDaoImpl implements CbtSearchDao {
    /**
     * Opens the transactions and runs the queries, and all three prepared statements are tied to
     * it as well.
     */
    private final RoomDatabase db;

    /**
     * Writes one CbtSearch per call. The adapter holds the insert SQL and binds the entity's
     * fields into it on every insert.
     */
    private final EntityInsertionAdapter<CbtSearch> insertAdapter;

    /**
     * Shared statement that clears the table. It has no placeholders, so it can be executed as
     * soon as it is acquired.
     */
    private final SharedSQLiteStatement deleteAdapter;

    /**
     * Shared statement for the column update keyed by examId. Its thirteen placeholders are filled
     * in update before it runs.
     */
    private final SharedSQLiteStatement updateAdapter;

    /**
     * Only wires the statement holders to the given database. No SQL is executed here.
     */
    public CbtSearchDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertAdapter = new EntityInsertionAdapter<CbtSearch>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind index each field must use in bind below,
                // from 1 for id through 24 for startTime. Reordering one side without the other
                // would write values into the wrong columns. nullif(?, 0) turns an id of 0 into
                // NULL, while any other id is stored as given. OR ABORT makes a constraint
                // conflict fail this statement with an exception instead of replacing the existing
                // row.
                return "INSERT OR ABORT INTO `CbtSearch` (`id`,`cbtId`,`subcatId`,`numQuestions`,`price`,`title`,`instruction`,`description`,`duration`,`isActive`,`createdAt`,`sellerEmail`,`hasSample`,`examName`,`examParent`,`examId`,`isProvisioned`,`numViews`,`image`,`category`,`isMaxAttempts`,`disableReview`,`disablePractice`,`startTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CbtSearch entity) {
                // id is a primitive and is always bound as a number. A new entity with id 0
                // therefore reaches the nullif above as the value 0.
                statement.bindLong(1, entity.getId());
                // Every nullable text field follows this pattern: a null is bound with bindNull,
                // because Android's bindString rejects a null value.
                if (entity.getCbtId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCbtId());
                }
                if (entity.getSubcatId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSubcatId());
                }
                // Numeric fields go through bindLong, which widens the int values without loss.
                statement.bindLong(4, entity.getNumQuestions());
                statement.bindLong(5, entity.getPrice());
                if (entity.getTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getTitle());
                }
                if (entity.getInstruction() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getInstruction());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getDescription());
                }
                statement.bindLong(9, entity.getDuration());
                // Booleans are stored as 1 or 0. The readers turn any nonzero value back into
                // true.
                statement.bindLong(10, entity.isActive() ? 1L : 0L);
                if (entity.getCreatedAt() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getCreatedAt());
                }
                if (entity.getSellerEmail() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getSellerEmail());
                }
                statement.bindLong(13, entity.getHasSample() ? 1L : 0L);
                if (entity.getExamName() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getExamName());
                }
                if (entity.getExamParent() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getExamParent());
                }
                if (entity.getExamId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getExamId());
                }
                statement.bindLong(17, entity.isProvisioned() ? 1L : 0L);
                statement.bindLong(18, entity.getNumViews());
                if (entity.getImage() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getImage());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getCategory());
                }
                // The three flags at indexes 21 to 23 use the same 1/0 form. Their order must
                // match isMaxAttempts, disableReview and disablePractice in the column list above.
                statement.bindLong(21, entity.isMaxAttempts() ? 1L : 0L);
                statement.bindLong(22, entity.getDisableReview() ? 1L : 0L);
                statement.bindLong(23, entity.getDisablePractice() ? 1L : 0L);
                if (entity.getStartTime() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getStartTime());
                }
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it removes every row. On an empty table it affects zero
                // rows and does not fail.
                return "DELETE FROM cbtSearch";
            }
        };
        this.updateAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only these twelve columns change. id, cbtId, instruction, createdAt, numViews,
                // image, category, isMaxAttempts, disableReview, disablePractice and startTime
                // keep their stored values. Every row whose examId matches is updated, so several
                // rows can change at once. Because NULL never compares equal in SQL, a null examId
                // matches no row.
                return "UPDATE cbtSearch SET  subcatId = ?, numQuestions = ?, price = ?, title= ?, description = ?, duration = ?, isActive = ?, sellerEmail = ?, hasSample = ?, examName = ?, examParent = ?, isProvisioned = ? WHERE examId = ?";
            }
        };
    }

    /**
     * Returns an empty list because every field is bound and read as a plain integer or text
     * column, so no type converters take part.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Clears the whole table as one write. The Continuation lets a Kotlin suspend caller wait for
     * completion, and the returned Object is whatever CoroutinesRoom.execute yields for it.
     */
    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // The true flag marks this block as a transaction for Room's coroutine execution. The read
        // methods pass false instead.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired before the transaction starts and released only after
                // it ends, so it is never handed back while still in use.
                SupportSQLiteStatement statement = CbtSearchDaoImpl.this.deleteAdapter.acquire();
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Without this call, endTransaction would roll the delete back. It is skipped
                    // if executeUpdateDelete throws, so a failed delete leaves the table
                    // unchanged.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on both success and failure, committing or rolling back. The shared
                    // statement is released afterwards so later calls can reuse it.
                    db.endTransaction();
                    deleteAdapter.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Loads every row, highest id first: stored ids 1, 5 and 3 come back as 5, 3, 1. An empty
     * table yields an empty list, not null.
     */
    @Override
    public Object getAll(Continuation<? super List<CbtSearch>> continuation) {
        // Declares zero arguments because the SQL has no placeholders. The pooled query must be
        // released after use, which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cbtSearch ORDER BY id DESC", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false: the read is not wrapped in a transaction, unlike the three writes.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<CbtSearch>>() {
            @Override
            public List<CbtSearch> call() {
                // The cursor is opened inside the callable, so the query runs wherever
                // CoroutinesRoom.execute runs the block rather than on the caller's thread.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Each column index is looked up once by name before the loop, and the loop
                    // then reads by position. SELECT * leaves the positions to the table layout,
                    // which is why names are resolved instead of hard-coded numbers. A missing
                    // column throws here, before any row is built.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCbtId = CursorUtil.getColumnIndexOrThrow(_cursor, "cbtId");
                    final int _cursorIndexOfSubcatId = CursorUtil.getColumnIndexOrThrow(_cursor, "subcatId");
                    final int _cursorIndexOfNumQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "numQuestions");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfSellerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerEmail");
                    final int _cursorIndexOfHasSample = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSample");
                    final int _cursorIndexOfExamName = CursorUtil.getColumnIndexOrThrow(_cursor, "examName");
                    final int _cursorIndexOfExamParent = CursorUtil.getColumnIndexOrThrow(_cursor, "examParent");
                    final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "examId");
                    final int _cursorIndexOfIsProvisioned = CursorUtil.getColumnIndexOrThrow(_cursor, "isProvisioned");
                    final int _cursorIndexOfNumViews = CursorUtil.getColumnIndexOrThrow(_cursor, "numViews");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfIsMaxAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaxAttempts");
                    final int _cursorIndexOfDisableReview = CursorUtil.getColumnIndexOrThrow(_cursor, "disableReview");
                    final int _cursorIndexOfDisablePractice = CursorUtil.getColumnIndexOrThrow(_cursor, "disablePractice");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    // Sized from getCount so the list does not have to grow while rows are added.
                    final List<CbtSearch> _result = new ArrayList<>(_cursor.getCount());
                    // The cursor starts before the first row, so each pass reads exactly one row.
                    // An empty result never enters the loop.
                    while (_cursor.moveToNext()) {
                        final CbtSearch _item;
                        final int _tmpId;
                        // int columns are read directly with getInt. Only the text columns check
                        // isNull first, so that a stored NULL reaches the entity as a null String.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCbtId;
                        if (_cursor.isNull(_cursorIndexOfCbtId)) {
                            _tmpCbtId = null;
                        } else {
                            _tmpCbtId = _cursor.getString(_cursorIndexOfCbtId);
                        }
                        final String _tmpSubcatId;
                        if (_cursor.isNull(_cursorIndexOfSubcatId)) {
                            _tmpSubcatId = null;
                        } else {
                            _tmpSubcatId = _cursor.getString(_cursorIndexOfSubcatId);
                        }
                        final int _tmpNumQuestions;
                        _tmpNumQuestions = _cursor.getInt(_cursorIndexOfNumQuestions);
                        final int _tmpPrice;
                        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpInstruction;
                        if (_cursor.isNull(_cursorIndexOfInstruction)) {
                            _tmpInstruction = null;
                        } else {
                            _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final boolean _tmpIsActive;
                        // Any nonzero stored value reads as true, so 1 gives true and 0 gives
                        // false, matching how bind writes booleans.
                        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                        final String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final String _tmpSellerEmail;
                        if (_cursor.isNull(_cursorIndexOfSellerEmail)) {
                            _tmpSellerEmail = null;
                        } else {
                            _tmpSellerEmail = _cursor.getString(_cursorIndexOfSellerEmail);
                        }
                        final boolean _tmpHasSample;
                        final int _tmp;
                        // Same 1/0 decoding as isActive, done through a temporary int.
                        _tmp = _cursor.getInt(_cursorIndexOfHasSample);
                        _tmpHasSample = _tmp != 0;
                        final String _tmpExamName;
                        if (_cursor.isNull(_cursorIndexOfExamName)) {
                            _tmpExamName = null;
                        } else {
                            _tmpExamName = _cursor.getString(_cursorIndexOfExamName);
                        }
                        final String _tmpExamParent;
                        if (_cursor.isNull(_cursorIndexOfExamParent)) {
                            _tmpExamParent = null;
                        } else {
                            _tmpExamParent = _cursor.getString(_cursorIndexOfExamParent);
                        }
                        final String _tmpExamId;
                        if (_cursor.isNull(_cursorIndexOfExamId)) {
                            _tmpExamId = null;
                        } else {
                            _tmpExamId = _cursor.getString(_cursorIndexOfExamId);
                        }
                        final boolean _tmpIsProvisioned;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsProvisioned);
                        _tmpIsProvisioned = _tmp_1 != 0;
                        final int _tmpNumViews;
                        _tmpNumViews = _cursor.getInt(_cursorIndexOfNumViews);
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        final boolean _tmpIsMaxAttempts;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMaxAttempts);
                        _tmpIsMaxAttempts = _tmp_2 != 0;
                        final boolean _tmpDisableReview;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfDisableReview);
                        _tmpDisableReview = _tmp_3 != 0;
                        final boolean _tmpDisablePractice;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfDisablePractice);
                        _tmpDisablePractice = _tmp_4 != 0;
                        final String _tmpStartTime;
                        if (_cursor.isNull(_cursorIndexOfStartTime)) {
                            _tmpStartTime = null;
                        } else {
                            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                        }
                        // The constructor arguments follow the same 24-column order as the insert,
                        // from id to startTime. Adding a field needs matching changes in bind, in
                        // both readers and in this call.
                        _item = new CbtSearch(_tmpId, _tmpCbtId, _tmpSubcatId, _tmpNumQuestions, _tmpPrice, _tmpTitle, _tmpInstruction, _tmpDescription, _tmpDuration, _tmpIsActive, _tmpCreatedAt, _tmpSellerEmail, _tmpHasSample, _tmpExamName, _tmpExamParent, _tmpExamId, _tmpIsProvisioned, _tmpNumViews, _tmpImage, _tmpCategory, _tmpIsMaxAttempts, _tmpDisableReview, _tmpDisablePractice, _tmpStartTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closes the cursor first and then returns the query to its pool, both even
                    // when reading a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the rows whose examId column equals the argument, in no stated order. A null
     * argument binds SQL NULL, and since NULL = NULL is not true in SQL, that call returns an
     * empty list.
     */
    @Override
    public Object getByCategory(String examId, Continuation<? super List<CbtSearch>> continuation) {
        // Declares one placeholder, which is bound below before the callable is handed off, so the
        // query is complete before any thread runs it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cbtSearch WHERE examId = ?", 1);
        int _argIndex = 1;
        if (examId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, examId);
        }
        // Created here and passed to CoroutinesRoom.execute together with the read block, just as
        // in getAll.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<CbtSearch>>() {
            @Override
            public List<CbtSearch> call() {
                // Uses the same cursor-to-entity mapping as getAll. Only the query and its one
                // argument differ.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCbtId = CursorUtil.getColumnIndexOrThrow(_cursor, "cbtId");
                    final int _cursorIndexOfSubcatId = CursorUtil.getColumnIndexOrThrow(_cursor, "subcatId");
                    final int _cursorIndexOfNumQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "numQuestions");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfInstruction = CursorUtil.getColumnIndexOrThrow(_cursor, "instruction");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfSellerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "sellerEmail");
                    final int _cursorIndexOfHasSample = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSample");
                    final int _cursorIndexOfExamName = CursorUtil.getColumnIndexOrThrow(_cursor, "examName");
                    final int _cursorIndexOfExamParent = CursorUtil.getColumnIndexOrThrow(_cursor, "examParent");
                    final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "examId");
                    final int _cursorIndexOfIsProvisioned = CursorUtil.getColumnIndexOrThrow(_cursor, "isProvisioned");
                    final int _cursorIndexOfNumViews = CursorUtil.getColumnIndexOrThrow(_cursor, "numViews");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfIsMaxAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "isMaxAttempts");
                    final int _cursorIndexOfDisableReview = CursorUtil.getColumnIndexOrThrow(_cursor, "disableReview");
                    final int _cursorIndexOfDisablePractice = CursorUtil.getColumnIndexOrThrow(_cursor, "disablePractice");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    // If no row has the given examId, the loop never runs and the caller gets an
                    // empty list.
                    final List<CbtSearch> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CbtSearch _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpCbtId;
                        if (_cursor.isNull(_cursorIndexOfCbtId)) {
                            _tmpCbtId = null;
                        } else {
                            _tmpCbtId = _cursor.getString(_cursorIndexOfCbtId);
                        }
                        final String _tmpSubcatId;
                        if (_cursor.isNull(_cursorIndexOfSubcatId)) {
                            _tmpSubcatId = null;
                        } else {
                            _tmpSubcatId = _cursor.getString(_cursorIndexOfSubcatId);
                        }
                        final int _tmpNumQuestions;
                        _tmpNumQuestions = _cursor.getInt(_cursorIndexOfNumQuestions);
                        final int _tmpPrice;
                        _tmpPrice = _cursor.getInt(_cursorIndexOfPrice);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpInstruction;
                        if (_cursor.isNull(_cursorIndexOfInstruction)) {
                            _tmpInstruction = null;
                        } else {
                            _tmpInstruction = _cursor.getString(_cursorIndexOfInstruction);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final int _tmpDuration;
                        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                        final boolean _tmpIsActive;
                        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
                        final String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        } else {
                            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final String _tmpSellerEmail;
                        if (_cursor.isNull(_cursorIndexOfSellerEmail)) {
                            _tmpSellerEmail = null;
                        } else {
                            _tmpSellerEmail = _cursor.getString(_cursorIndexOfSellerEmail);
                        }
                        final boolean _tmpHasSample;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfHasSample);
                        _tmpHasSample = _tmp != 0;
                        final String _tmpExamName;
                        if (_cursor.isNull(_cursorIndexOfExamName)) {
                            _tmpExamName = null;
                        } else {
                            _tmpExamName = _cursor.getString(_cursorIndexOfExamName);
                        }
                        final String _tmpExamParent;
                        if (_cursor.isNull(_cursorIndexOfExamParent)) {
                            _tmpExamParent = null;
                        } else {
                            _tmpExamParent = _cursor.getString(_cursorIndexOfExamParent);
                        }
                        final String _tmpExamId;
                        if (_cursor.isNull(_cursorIndexOfExamId)) {
                            _tmpExamId = null;
                        } else {
                            _tmpExamId = _cursor.getString(_cursorIndexOfExamId);
                        }
                        final boolean _tmpIsProvisioned;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsProvisioned);
                        _tmpIsProvisioned = _tmp_1 != 0;
                        final int _tmpNumViews;
                        _tmpNumViews = _cursor.getInt(_cursorIndexOfNumViews);
                        final String _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        final boolean _tmpIsMaxAttempts;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMaxAttempts);
                        _tmpIsMaxAttempts = _tmp_2 != 0;
                        final boolean _tmpDisableReview;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfDisableReview);
                        _tmpDisableReview = _tmp_3 != 0;
                        final boolean _tmpDisablePractice;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfDisablePractice);
                        _tmpDisablePractice = _tmp_4 != 0;
                        final String _tmpStartTime;
                        if (_cursor.isNull(_cursorIndexOfStartTime)) {
                            _tmpStartTime = null;
                        } else {
                            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                        }
                        // Same 24-argument order as in getAll, so both readers must be kept in
                        // step with the column list.
                        _item = new CbtSearch(_tmpId, _tmpCbtId, _tmpSubcatId, _tmpNumQuestions, _tmpPrice, _tmpTitle, _tmpInstruction, _tmpDescription, _tmpDuration, _tmpIsActive, _tmpCreatedAt, _tmpSellerEmail, _tmpHasSample, _tmpExamName, _tmpExamParent, _tmpExamId, _tmpIsProvisioned, _tmpNumViews, _tmpImage, _tmpCategory, _tmpIsMaxAttempts, _tmpDisableReview, _tmpDisablePractice, _tmpStartTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Releases the query only after the cursor is closed, on both the normal and
                    // the failing path.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Overwrites the twelve columns named in the shared statement for every row matching examId.
     * The parameter order differs from the placeholder order: examId is the second parameter here
     * but is bound last, at index 13, for the WHERE clause. Mixing up positions would write values
     * into the wrong columns.
     */
    @Override
    public Object update(final String subcatId, final String examId, final int numQuestions,
                         final int price, final String title, final String description,
                         final int duration, final boolean isActive, final String sellerEmail,
                         final boolean hasSample, final String examName, final String examParent,
                         final boolean isProvisioned, Continuation<? super Unit> continuation) {
        // true runs the block as a write transaction, as in deleteAll and insert.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired and bound before the transaction opens. Indexes 1 to
                // 12 follow the SET list, and 13 is the WHERE value.
                final SupportSQLiteStatement statement = updateAdapter.acquire();
                int _argIndex = 1;
                if (subcatId == null) {
                    statement.bindNull(_argIndex);
                } else {
                    statement.bindString(_argIndex, subcatId);
                }
                // numQuestions and price go to placeholders 2 and 3, and the ints widen to long.
                statement.bindLong(2, numQuestions);
                statement.bindLong(3, price);
                _argIndex = 4;
                if (title == null) {
                    statement.bindNull(_argIndex);
                } else {
                    statement.bindString(_argIndex, title);
                }
                _argIndex = 5;
                if (description == null) {
                    statement.bindNull(_argIndex);
                } else {
                    statement.bindString(_argIndex, description);
                }
                statement.bindLong(6, duration);
                // Stored as 1 or 0 so that the readers' nonzero test gives back the same boolean.
                statement.bindLong(7, isActive ? 1L : 0L);
                _argIndex = 8;
                if (sellerEmail == null) {
                    statement.bindNull(_argIndex);
                } else {
                    statement.bindString(_argIndex, sellerEmail);
                }
                statement.bindLong(9, hasSample ? 1L : 0L);
                _argIndex = 10;
                if (examName == null) {
                    statement.bindNull(_argIndex);
                } else {
                    statement.bindString(_argIndex, examName);
                }
                _argIndex = 11;
                if (examParent == null) {
                    statement.bindNull(_argIndex);
                } else {
                    statement.bindString(_argIndex, examParent);
                }
                statement.bindLong(12, isProvisioned ? 1L : 0L);
                // Binds the WHERE placeholder. A null here matches no row, so the update changes
                // nothing and still commits.
                _argIndex = 13;
                if (examId == null) {
                    statement.bindNull(_argIndex);
                } else {
                    statement.bindString(_argIndex, examId);
                }
                db.beginTransaction();
                try {
                    // The affected-row count is discarded, so callers cannot tell whether any row
                    // matched examId.
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The transaction is ended before the statement is released, and both happen
                    // even when execution throws.
                    db.endTransaction();
                    updateAdapter.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Inserts one entity in its own transaction. With OR ABORT, a conflict throws out of insert,
     * so setTransactionSuccessful is skipped and endTransaction rolls back. The exception then
     * reaches the caller's coroutine.
     */
    @Override
    public Object insert(final CbtSearch cbt, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                db.beginTransaction();
                try {
                    // The adapter acquires its statement, fills it through bind above, executes it
                    // and releases it, so this method does not manage that statement itself.
                    insertAdapter.insert(cbt);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Ends the transaction on both paths, committing only when
                    // setTransactionSuccessful was reached.
                    db.endTransaction();
                }
            }
        }, continuation);
    }
}
