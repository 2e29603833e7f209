package com.example.tolu.qa;

import app.dao.VideoDao;

import androidx.room.s_2;

/**
 * The implementation creates only the vids table. Each accessor returns a lazily built, cached
 * instance.
 */
public abstract  class VidDatabase extends s_2 {
    public abstract VidDao getVidDao();
    public abstract VideoDao getAuxDao();
}
