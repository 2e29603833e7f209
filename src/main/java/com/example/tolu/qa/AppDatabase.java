package com.example.tolu.qa;

import app.dao.ItemDao;

import androidx.room.RoomDatabase;

/**
 * This Room database exposes only getLibraryDao(). AppDatabase_Impl implements it.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract ItemDao getLibraryDao();
}
