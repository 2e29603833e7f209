package com.example.tolu.qa;

import androidx.room.j_2;
import androidx.room.p_2;
import androidx.room.s_2;
import androidx.room.t_2;

import app.dao.CartDao;
import app.dao.CartDaoImpl;
import model.Cart;
import model.CartInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import u0.g_2;
import u0.h_2;

/**
 * Holds a single carts table, checked on every open against the column list built in g. Each DAO
 * is created on first request and then reused.
 */
public final class CartDatabase_Impl extends CartDatabase {
  private volatile CartDao cartDao;

  @Override
  protected h_2 h(j_2 config) {
    // The second string passed to t_2 below is the same literal that a writes into
    // room_master_table. Changing the carts columns means changing the CREATE statement, the
    // column map in g and both literals together.
    final t_2 _openCallback = new t_2(config, new t_2.a_2(1) {
      @Override
      public void a(g_2 db) {
        db.C("CREATE TABLE IF NOT EXISTS `carts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `email` TEXT, `price` TEXT, `category` TEXT, `tab` TEXT, `buyerName` TEXT, `buyerEmail` TEXT, `url` TEXT, `buyerPhone` TEXT, `location` TEXT, `file` TEXT)");
        db.C("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites row 42 if it already exists instead of failing.
        db.C("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f9967c3f2613fd703fd30a4291c6217')");
      }

      @Override
      public void b(g_2 db) {
        // Every stored cart row is lost here, before any callback in h is called.
        db.C("DROP TABLE IF EXISTS `carts`");
        // A null h means no callbacks run. The size is read once before the loop.
        if (CartDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = CartDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((s_2.b_2) CartDatabase_Impl.this.h.get(_i)).b(db);
          }
        }
      }

      @Override
      protected void c(g_2 db) {
        if (CartDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = CartDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((s_2.b_2) CartDatabase_Impl.this.h.get(_i)).a(db);
          }
        }
      }

      @Override
      public void d(g_2 db) {
        // Assigned before v and the callbacks run, so all of them see the field already set.
        CartDatabase_Impl.this.a = db;
        CartDatabase_Impl.this.v(db);
        if (CartDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = CartDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((s_2.b_2) CartDatabase_Impl.this.h.get(_i)).c(db);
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
        // Capacity 12 matches the twelve columns. Every column in the CREATE statement needs an
        // entry here, or the comparison below fails.
        final HashMap<String, s0.g_2.a_2> _columnsCart = new HashMap<String, s0.g_2.a_2>(12);
        _columnsCart.put("id", new s0.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCart.put("title", new s0.g_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsCart.put("email", new s0.g_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsCart.put("price", new s0.g_2.a_2("price", "TEXT", false, 0, null, 1));
        _columnsCart.put("category", new s0.g_2.a_2("category", "TEXT", false, 0, null, 1));
        _columnsCart.put("tab", new s0.g_2.a_2("tab", "TEXT", false, 0, null, 1));
        _columnsCart.put("buyerName", new s0.g_2.a_2("buyerName", "TEXT", false, 0, null, 1));
        _columnsCart.put("buyerEmail", new s0.g_2.a_2("buyerEmail", "TEXT", false, 0, null, 1));
        _columnsCart.put("url", new s0.g_2.a_2("url", "TEXT", false, 0, null, 1));
        _columnsCart.put("buyerPhone", new s0.g_2.a_2("buyerPhone", "TEXT", false, 0, null, 1));
        _columnsCart.put("location", new s0.g_2.a_2("location", "TEXT", false, 0, null, 1));
        _columnsCart.put("file", new s0.g_2.a_2("file", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCart = new HashSet<>(0);
        final HashSet _indicesCart = new HashSet<>(0);
        final s0.g_2 _infoCart = new s0.g_2("carts", _columnsCart, _foreignKeysCart, _indicesCart);
        final s0.g_2 _existingCart = s0.g_2.a(db, "carts");
        // Any difference between the expected and the found table description returns false. The
        // message carries both descriptions so they can be compared.
        if (!_infoCart.equals(_existingCart)) {
          return new t_2.b_2(false, "carts(com.example.tolu.qa.Cart).\n"
                  + " Expected:\n" + _infoCart + "\n"
                  + " Found:\n" + _existingCart);
        }
        return new t_2.b_2(true, null);
      }
    }, "0f9967c3f2613fd703fd30a4291c6217", "d59b1d1fa08d4347f0f2b776796c2632");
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
    return new p_2(this, _shadowTablesMap, _viewTables, "carts");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each key class maps to the list its own static method returns.
    _typeConvertersMap.put(Cart.class, CartInfo.getRequiredConverters());
    _typeConvertersMap.put(CartDao.class, CartDaoImpl.getEmptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set o() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List j(Map autoMigrationSpecs) {
    // No auto migrations are registered, because the array is empty.
    return Arrays.asList(new r0.a_2[0]);
  }

  @Override
  public CartDao cartDao() {
    // The volatile field lets this unlocked read see a fully built instance. The second null check
    // inside the lock stops two threads from each creating one.
    if (cartDao != null) {
      return cartDao;
    } else {
      synchronized(this) {
        if(cartDao == null) {
          cartDao = new CartDaoImpl(CartDatabase_Impl.this);
        }
        return cartDao;
      }
    }
  }
}
