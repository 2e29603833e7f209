/*
 * Abstract Room database whose only declared accessor returns a CartDao.
 */
package com.example.tolu.qa;

import app.dao.CartDao;

import androidx.room.RoomDatabase;

public abstract class CartDatabase extends RoomDatabase {
    public abstract CartDao cartDao();
}
