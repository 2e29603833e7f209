package com.example.tolu.qa;

import app.dao.CartDaoImpl2;
import app.dao.RecordDao;
import model.Vcart;
import model.VcartInfo;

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
 * Holds a single vcarts table with six columns. It is checked on every open against the map built
 * in g.
 */
public final class VcartDatabase_Impl extends VcartDatabase {
  private volatile RecordDao vcartDao;

  @Override
  protected h_2 h(j_2 config) {
    // The second string passed here must stay equal to the literal written by a into
    // room_master_table. A column change needs both updated, along with the CREATE statement and
    // the map in g.
    final t_2 _openCallback = new t_2(config, new t_2.a_2(1) {
      @Override
      public void a(g_2 db) {
        db.C("CREATE TABLE IF NOT EXISTS `vcarts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `email` TEXT, `price` TEXT, `category` TEXT, `cx` TEXT)");
        db.C("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row 42 even when this runs against an existing table.
        db.C("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b9658d17d57d5586d5b381eab1c0e58f')");
      }

      @Override
      public void b(g_2 db) {
        // This discards every vcarts row before the callbacks in h are called.
        db.C("DROP TABLE IF EXISTS `vcarts`");
        // A null h skips the callbacks. The size is read once before iterating.
        if (VcartDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = VcartDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((s_2.b_2) VcartDatabase_Impl.this.h.get(_i)).b(db);
          }
        }
      }

      @Override
      protected void c(g_2 db) {
        if (VcartDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = VcartDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((s_2.b_2) VcartDatabase_Impl.this.h.get(_i)).a(db);
          }
        }
      }

      @Override
      public void d(g_2 db) {
        // Set before v and the callbacks, so they all run with the field assigned.
        VcartDatabase_Impl.this.a = db;
        VcartDatabase_Impl.this.v(db);
        if (VcartDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = VcartDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((s_2.b_2) VcartDatabase_Impl.this.h.get(_i)).c(db);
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
        // Capacity 6 matches the six columns. A column missing here but present in the CREATE
        // statement makes the check below fail.
        final HashMap<String, s0.g_2.a_2> _columnsVcart = new HashMap<String, s0.g_2.a_2>(6);
        _columnsVcart.put("id", new s0.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsVcart.put("title", new s0.g_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsVcart.put("email", new s0.g_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsVcart.put("price", new s0.g_2.a_2("price", "TEXT", false, 0, null, 1));
        _columnsVcart.put("category", new s0.g_2.a_2("category", "TEXT", false, 0, null, 1));
        _columnsVcart.put("cx", new s0.g_2.a_2("cx", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysVcart = new HashSet<>(0);
        final HashSet _indicesVcart = new HashSet<>(0);
        final s0.g_2 _infoVcart = new s0.g_2("vcarts", _columnsVcart, _foreignKeysVcart, _indicesVcart);
        final s0.g_2 _existingVcart = s0.g_2.a(db, "vcarts");
        // On mismatch, false is returned with the expected and found layouts in the message.
        if (!_infoVcart.equals(_existingVcart)) {
          return new t_2.b_2(false, "vcarts(com.example.tolu.qa.Vcart).\n"
                  + " Expected:\n" + _infoVcart + "\n"
                  + " Found:\n" + _existingVcart);
        }
        return new t_2.b_2(true, null);
      }
    }, "b9658d17d57d5586d5b381eab1c0e58f", "8a585c9fedc006231a03876b1a84b9f2");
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
    return new p_2(this, _shadowTablesMap, _viewTables, "vcarts");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(Vcart.class, VcartInfo.getRequiredConverters());
    _typeConvertersMap.put(RecordDao.class, CartDaoImpl2.getEmptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set o() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List j(Map autoMigrationSpecs) {
    // The empty array means no auto migrations.
    return Arrays.asList(new r0.a_2[0]);
  }

  @Override
  public RecordDao getVcartDao() {
    // The unlocked read relies on volatile. The recheck under the lock ensures only one
    // CartDaoImpl2 is ever built per instance.
    if (vcartDao != null) {
      return vcartDao;
    } else {
      synchronized(this) {
        if(vcartDao == null) {
          vcartDao = new CartDaoImpl2(VcartDatabase_Impl.this);
        }
        return vcartDao;
      }
    }
  }
}
