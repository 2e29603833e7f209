/*
 * Declares two DAO accessors, one for VidDao and one for VideoDao.
 */
package com.example.tolu.qa;

import app.dao.VideoDao;

import androidx.room.RoomDatabase;

public abstract  class VidDatabase extends RoomDatabase {
    public abstract VidDao getVidDao();
    public abstract VideoDao getVideoDao();
}
