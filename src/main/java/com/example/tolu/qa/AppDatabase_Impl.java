/*
 * Room implementation of AppDatabase backed by one table, items, with five columns.
 * createOpenHelper supplies a RoomOpenHelper delegate that creates, drops, validates and opens the
 * schema and forwards lifecycle events to registered callbacks; the invalidation tracker watches
 * items, and getLibraryDao lazily builds a single ItemDaoImpl over this database.
 */
package com.example.tolu.qa;

import app.dao.ItemDao;
import app.dao.ItemDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unsynchronized null check in getLibraryDao sees a fully published DAO built
     * by another thread.
     */
    private volatile ItemDao itemDao;
    @Override
    public ItemDao getLibraryDao() {
        if (itemDao != null) {
            return itemDao;
        } else {
            // Double-checked locking: the second null check inside the lock keeps two racing
            // threads from each creating an ItemDaoImpl.
            synchronized(this) {
                if(itemDao == null) {
                    itemDao = new ItemDaoImpl(this);
                }
                return itemDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Rejected on the main thread, as the delete, checkpoint and VACUUM below do blocking I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `items`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally so the transaction is closed even when the delete
            // throws; the rows stay deleted only if setTransactionSuccessful was reached.
            super.endTransaction();
            // A full WAL checkpoint writes logged pages back to the main database file before
            // VACUUM rebuilds it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no shadow tables and no views, so only the items table is observed.
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "items");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is the schema version the open helper compares with the version stored in the
        // database file.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `location` TEXT, `url` TEXT, `file` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema identity hash so a later open can check the file matches this
                // schema; the same string is the first hash passed at the end of the
                // RoomOpenHelper constructor.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4b04baf41d61263b12ceeb462a7253a5')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `items`");
                // After the table is dropped, each registered callback is told a destructive
                // migration happened.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The field is assigned before internalInitInvalidationTracker(db) and the callbacks run.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops FTS sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsItem = new HashMap<String, TableInfo.Column>(5);
                // Column arguments are name, type, not-null, primary key position, default value
                // and creation source; only id is not null and first in the key.
                _columnsItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsItem.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
                _columnsItem.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                _columnsItem.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysItem = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesItem = new HashSet<>(0);
                final TableInfo _infoItem = new TableInfo("items", _columnsItem, _foreignKeysItem, _indicesItem);
                // Reads the table's actual shape from the open database; any difference in
                // columns, foreign keys or indices fails validation with both descriptions in the
                // message.
                final TableInfo _existingItem = TableInfo.read(db, "items");
                if (! _infoItem.equals(_existingItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "items(com.example.tolu.qa.Item).\n"
                            + " Expected:\n" + _infoItem + "\n"
                            + " Found:\n" + _existingItem);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4b04baf41d61263b12ceeb462a7253a5", "63c58ff75a0c5e3c6808a86934563412");
        // The SQLite helper uses the configured database name and routes create, upgrade and open
        // events through _openCallback.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations and no auto-migration specs are declared.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO is mapped to the type converters it requires. ItemDao requires none.
        _typeConvertersMap.put(ItemDao.class, ItemDaoImpl.emptyList());
        return _typeConvertersMap;
    }
}
