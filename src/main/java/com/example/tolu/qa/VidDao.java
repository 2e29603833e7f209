/*
 * Declares inserting VidItem rows and looking them up by url.
 */
package com.example.tolu.qa;

import app.model.VidItem;

import java.util.List;

interface VidDao {
    void insert(VidItem... audios);

    List<VidItem> findByUrl(String keyword);

}
