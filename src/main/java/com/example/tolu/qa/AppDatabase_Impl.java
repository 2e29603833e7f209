package com.example.tolu.qa;

import data.BookDao;
import data.BookDaoImpl;

import app.dao.ItemDao;
import app.dao.ItemDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import u0.g_2;
import u0.h_2;

public final class AppDatabase_Impl extends AppDatabase {
    private volatile ItemDao itemDao;
    @Override
    public ItemDao itemDao() {
        // Double-checked lazy init. The volatile read skips the lock once the field is set. The
        // second check under the lock ensures only one ItemDaoImpl is ever created.
        if (itemDao != null) {
            return itemDao;
        } else {
            synchronized(this) {
                if(itemDao == null) {
                    itemDao = new ItemDaoImpl(this);
                }
                return itemDao;
            }
        }
    }

    @Override
    protected InvalidationTracker g() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Invalidation is tracked only for the items table. There are no shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "items");
    }

    @Override
    protected h_2 h(DatabaseConfiguration configuration) {
        // Room compares the identity hash stored in room_master_table with the one passed below.
        // Both strings must stay identical to the hash written here.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void a(g_2 db) {
                db.C("CREATE TABLE IF NOT EXISTS `items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `location` TEXT, `url` TEXT, `file` TEXT)");
                db.C("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the schema identity hash, and INSERT OR REPLACE keeps it a
                // single row.
                db.C("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4b04baf41d61263b12ceeb462a7253a5')");
            }

            @Override
            public void b(g_2 db) {
                // The table is dropped first, and only then are the registered callbacks notified.
                db.C("DROP TABLE IF EXISTS `items`");
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.h.get(_i)).b(db);
                    }
                }
            }

            @Override
            protected void c(g_2 db) {
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.h.get(_i)).a(db);
                    }
                }
            }

            @Override
            public void d(g_2 db) {
                // The field is assigned before v(db) and the callbacks run.
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.v(db);
                if (AppDatabase_Impl.this.h != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.h.get(_i)).c(db);
                    }
                }
            }

            @Override
            public void e(g_2 db) {
            }

            @Override
            public void f(g_2 db) {
                s0.c_2.b(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult g(g_2 db) {
                // Expected items schema: id is the only NOT NULL column and is primary key
                // position 1. The other four columns are nullable TEXT with no default. Any
                // mismatch with the live table fails validation, and the message shows both the
                // expected and found descriptions.
                final HashMap<String, s0.g_2.a_2> _columnsItem = new HashMap<String, s0.g_2.a_2>(5);
                _columnsItem.put("id", new s0.g_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsItem.put("title", new s0.g_2.a_2("title", "TEXT", false, 0, null, 1));
                _columnsItem.put("location", new s0.g_2.a_2("location", "TEXT", false, 0, null, 1));
                _columnsItem.put("url", new s0.g_2.a_2("url", "TEXT", false, 0, null, 1));
                _columnsItem.put("file", new s0.g_2.a_2("file", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysItem = new HashSet<>(0);
                final HashSet _indicesItem = new HashSet<>(0);
                final s0.g_2 _infoItem = new s0.g_2("items", _columnsItem, _foreignKeysItem, _indicesItem);
                final s0.g_2 _existingItem = s0.g_2.a(db, "items");
                if (! _infoItem.equals(_existingItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "items(com.example.tolu.qa.Item).\n"
                            + " Expected:\n" + _infoItem + "\n"
                            + " Found:\n" + _existingItem);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4b04baf41d61263b12ceeb462a7253a5", "63c58ff75a0c5e3c6808a86934563412");
        // The open callback is wrapped into the SQLite helper config, and the configuration's
        // factory builds the helper from it.
        final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.b).c(configuration.c).b(_openCallback).a();
        final h_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<r0.a_2> j(Map map) {
        // This always returns an empty list.
        return Arrays.asList();
    }

    @Override
    public Set o() {
        return new HashSet<>();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> p() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO is mapped to the type converters it requires. ItemDao requires none.
        _typeConvertersMap.put(BookDao.class, BookDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ItemDao.class, ItemDaoImpl.emptyList());
        return _typeConvertersMap;
    }
}
