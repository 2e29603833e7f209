package com.example.tolu.qa;

import app.dao.VideoCartDao;

import androidx.room.RoomDatabase;

/**
 * Declares the only DAO accessor. VcartDatabase_Impl returns one cached VideoCartDao per database
 * instance.
 */
public abstract class VcartDatabase extends RoomDatabase {
    public abstract VideoCartDao getVcartDao();
}
