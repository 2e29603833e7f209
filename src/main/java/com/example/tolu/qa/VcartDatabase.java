package com.example.tolu.qa;

import app.dao.RecordDao;

import androidx.room.s_2;

/**
 * Declares the only DAO accessor. VcartDatabase_Impl returns one cached RecordDao per database
 * instance.
 */
public abstract class VcartDatabase extends s_2 {
    public abstract RecordDao getVcartDao();
}
