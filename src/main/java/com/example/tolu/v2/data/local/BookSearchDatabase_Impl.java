/*
 * Room database holding the single BookSearch table at schema version 2. The open helper built in
 * createOpenHelper drives the lifecycle: it creates or drops the table, hands the opened
 * connection to the invalidation tracker, and checks the live schema against the expected columns.
 * The DAO is created on first request and shared after that. clearAllTables empties the table off
 * the main thread, and no automatic migrations or migration specs are declared.
 */
package com.example.tolu.v2.data.local;

import app.dao.BookSearchDao;
import app.dao.BookSearchDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookSearchDatabase_Impl extends BookSearchDatabase{

    // volatile so that a DAO published by one thread inside the lock is seen fully by threads that
    // read it without the lock.
    private volatile BookSearchDao searchDao;

    @Override
    public BookSearchDao getBookSearchDao(){
        // Fast path without locking; the synchronized block rechecks the field, so concurrent
        // first calls still create exactly one BookSearchDaoImpl.
        if (this.searchDao != null){
            return searchDao;
        }else {
            synchronized (this){
                if (this.searchDao == null){
                    this.searchDao = new BookSearchDaoImpl(this);
                }
                return searchDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Rejects calls from the main thread, because the delete, checkpoint and vacuum below
        // block on disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `BookSearch`");
            super.setTransactionSuccessful();
        } finally {
            // Runs whether or not the delete succeeded: the transaction ends and is rolled back if
            // setTransactionSuccessful was never reached, a full WAL checkpoint writes the log
            // back into the main file, and VACUUM then shrinks it.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so the step is skipped while the caller
            // still holds an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker(){

        // There are no full-text shadow tables and no views, so both maps stay empty and only
        // BookSearch is watched for changes.
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTablesMap = new HashMap<String, Set<String>>(0);

        return new InvalidationTracker(this, shadowTablesMap, viewTablesMap,
                "BookSearch"
        );
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration){
        // 2 is the schema version this code expects; the first string after the delegate is the
        // identity hash that Room compares with the value stored in room_master_table.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2){
            @Override
            public void createAllTables(SupportSQLiteDatabase _db){
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BookSearch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `location` TEXT NOT NULL, `id1` TEXT NOT NULL, `cat` TEXT NOT NULL, `downl` TEXT NOT NULL, `image_url` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This stored hash must equal the first hash passed to RoomOpenHelper below; if
                // the table definition changes, both must change together.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '57a0a4fe67252f4f11eb2a983edb2b37')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db){
                // After the table is dropped during a destructive migration, each registered
                // callback is told in list order.
                _db.execSQL("DROP TABLE IF EXISTS `BookSearch`");
                if (mCallbacks != null){
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db){
                if (mCallbacks != null){
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db){
                // The connection is stored and the tracker initialised before the callbacks run,
                // so callbacks can already query and observe changes.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null){
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++){
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db){

            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db){
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db){
                final HashMap<String, TableInfo.Column> _columnsBookSearch = new HashMap<>(7);
                // Column arguments are name, type, not-null flag, primary-key position, default
                // and origin: id sits at key position 1 and the other six at 0. All seven are not
                // null, which matches the CREATE TABLE text.
                _columnsBookSearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsBookSearch.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsBookSearch.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, 1));
                _columnsBookSearch.put("id1", new TableInfo.Column("id1", "TEXT", true, 0, null, 1));
                _columnsBookSearch.put("cat", new TableInfo.Column("cat", "TEXT", true, 0, null, 1));
                _columnsBookSearch.put("downl", new TableInfo.Column("downl", "TEXT", true, 0, null, 1));
                _columnsBookSearch.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBookSearch = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesBookSearch = new HashSet<>(0);
                final TableInfo _infoBookSearch = new TableInfo("BookSearch", _columnsBookSearch, _foreignKeysBookSearch, _indicesBookSearch);
                // Reads the table as it exists on disk; any difference in columns, foreign keys or
                // indices makes equals return false.
                final TableInfo _existingBookSearch = TableInfo.read(_db, "BookSearch");
                if (!_infoBookSearch.equals(_existingBookSearch)) {
                    // A false result makes RoomOpenHelper fail the open, and this text shows the
                    // expected and found layouts side by side.
                    return new RoomOpenHelper.ValidationResult(false, "BookSearch(com.example.tolu.v2.data.model.BookSearch).\n"
                            + " Expected:\n" + _infoBookSearch + "\n"
                            + " Found:\n" + _existingBookSearch);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "57a0a4fe67252f4f11eb2a983edb2b37", "30ab396cb8b1824d53cc9d0f3e27d322");
        final SupportSQLiteOpenHelper.Configuration _configuration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the Room configuration builds the real SQLite helper, with the callback
        // above wired in for version checks, creation and validation.
        final SupportSQLiteOpenHelper _sqliteOpenHelper = configuration.sqliteOpenHelperFactory.create(_configuration);
        return _sqliteOpenHelper;
    }

    @Override
    public List<Migration> getAutoMigrations(
            @androidx.annotation.NonNull
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Maps the DAO to the converter list its implementation reports, so Room can check that
        // each listed converter was supplied when the database was built.
        _typeConvertersMap.put(BookSearchDao.class, BookSearchDaoImpl.getEmptyList());
        return _typeConvertersMap;
    }

}
