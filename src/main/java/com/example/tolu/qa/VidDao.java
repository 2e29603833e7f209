package com.example.tolu.qa;

import app.model.BookItem;

import java.util.List;

interface VidDao {
    void insert(BookItem... audios);

    /**
     * keyword is compared with =, so this is an exact match on url with no wildcards.
     */
    List<BookItem> findByUrl(String keyword);

}
