package com.example.tolu.qa;

import app.dao.RecordDao;

import androidx.room.RoomDatabase;

/**
 * Declares the only DAO accessor. VcartDatabase_Impl returns one cached RecordDao per database
 * instance.
 */
public abstract class VcartDatabase extends RoomDatabase {
    public abstract RecordDao getVcartDao();
}
