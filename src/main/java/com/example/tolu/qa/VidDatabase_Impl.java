package com.example.tolu.qa;

import app.dao.VideoDao;
import app.dao.VideoDaoImpl;

import androidx.room.j_2;
import androidx.room.p_2;
import androidx.room.s_2;
import androidx.room.t_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import u0.g_2;
import u0.h_2;

/**
 * Two DAOs are cached independently, but both lazy getters lock on this, so they never build
 * concurrently.
 */
public final class VidDatabase_Impl extends VidDatabase {
  private volatile VidDao vidDao;

  private volatile VideoDao auxDao;

  @Override
  protected h_2 h(j_2 config) {
    // This identity string must equal the one a stores in room_master_table. Change both, plus the
    // CREATE statement and the map in g, whenever vids columns change.
    final t_2 _openCallback = new t_2(config, new t_2.a_2(1) {
      @Override
      public void a(g_2 db) {
        db.C("CREATE TABLE IF NOT EXISTS `vids` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `author` TEXT, `url` TEXT)");
        db.C("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.C("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6accc8a7b81d6b2245bdda9aef5d2223')");
      }

      @Override
      public void b(g_2 db) {
        // Every vids row is dropped before the callbacks in h are called.
        db.C("DROP TABLE IF EXISTS `vids`");
        // When h is null, no callbacks run. Otherwise its size is read once.
        if (VidDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = VidDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((s_2.b_2) VidDatabase_Impl.this.h.get(_i)).b(db);
          }
        }
      }

      @Override
      protected void c(g_2 db) {
        if (VidDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = VidDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((s_2.b_2) VidDatabase_Impl.this.h.get(_i)).a(db);
          }
        }
      }

      @Override
      public void d(g_2 db) {
        // Assigned before v and the callbacks, so each of them runs after the field holds db.
        VidDatabase_Impl.this.a = db;
        VidDatabase_Impl.this.v(db);
        if (VidDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = VidDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((s_2.b_2) VidDatabase_Impl.this.h.get(_i)).c(db);
          }
        }
      }

      @Override
      public void f(g_2 db) {
        s0.c_2.b(db);
      }

      @Override
      public void e(g_2 db) {
      }

      @Override
      protected t_2.b_2 g(g_2 db) {
        // Four entries for the four columns of the CREATE statement. A missing or extra entry
        // makes the comparison fail.
        final HashMap<String, s0.g_2.a_2> _columnsVids = new HashMap<String, s0.g_2.a_2>(4);
        _columnsVids.put("id", new s0.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsVids.put("title", new s0.g_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsVids.put("author", new s0.g_2.a_2("author", "TEXT", false, 0, null, 1));
        _columnsVids.put("url", new s0.g_2.a_2("url", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysVids = new HashSet<>(0);
        final HashSet _indicesVids = new HashSet<>(0);
        final s0.g_2 _infoVids = new s0.g_2("vids", _columnsVids, _foreignKeysVids, _indicesVids);
        final s0.g_2 _existingVids = s0.g_2.a(db, "vids");
        // A mismatch returns false, with both the expected and the found layouts in the message.
        if (!_infoVids.equals(_existingVids)) {
          return new t_2.b_2(false, "vids(com.example.tolu.qa.Vid).\n"
                  + " Expected:\n" + _infoVids + "\n"
                  + " Found:\n" + _existingVids);
        }
        return new t_2.b_2(true, null);
      }
    }, "6accc8a7b81d6b2245bdda9aef5d2223", "fdbbfcb51ff7b873535b6089c0f12f92");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.b)
            .c(config.c)
            .b(_openCallback)
            .a();
    return config.a.a(_sqliteConfig);
  }

  @Override
  protected p_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new p_2(this, _shadowTablesMap, _viewTables, "vids");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VidDao.class, VidDao_Impl.emptyList());
    _typeConvertersMap.put(VideoDao.class, VideoDaoImpl.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set o() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List j(Map autoMigrationSpecs) {
    // No auto migrations, because the array is empty.
    return Arrays.asList(new r0.a_2[0]);
  }

  @Override
  public VidDao getVidDao() {
    // The volatile read outside the lock needs the recheck inside it, so only one VidDao_Impl is
    // created.
    if (vidDao != null) {
      return vidDao;
    } else {
      synchronized(this) {
        if(vidDao == null) {
          vidDao = new VidDao_Impl(VidDatabase_Impl.this);
        }
        return vidDao;
      }
    }
  }

  @Override
  public VideoDao getAuxDao() {
    // Same double-checked pattern as getVidDao, sharing the same lock.
    if (auxDao != null) {
      return auxDao;
    } else {
      synchronized(this) {
        if(auxDao == null) {
          auxDao = new VideoDaoImpl(VidDatabase_Impl.this);
        }
        return auxDao;
      }
    }
  }
}
