package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import com.example.tolu.v2.data.model.entities.Video;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import o8.B_2;

/**
 * DAO over the video table. Reads build a Video from all eighteen columns, including the int key
 * i. Each write runs in its own transaction, so a failure leaves the table unchanged.
 */
public final class VideoDaoImpl2 implements VideoDao2 {
    private final RoomDatabase db;

    private final q0.h_2 insertAdapter;

    private final q0.n_2 deleteAllStatement;

    public VideoDaoImpl2(final RoomDatabase __db) {
        this.db = __db;
        this.insertAdapter = new q0.h_2(__db) {

            @Override
            public String d() {
                // Eighteen columns and eighteen placeholders. nullif(?, 0) writes an i of 0 as
                // NULL and leaves any other value, such as 12, unchanged. OR ABORT fails the
                // statement on a constraint conflict instead of replacing the row.
                return "INSERT OR ABORT INTO `video` (`i`,`id`,`id1`,`title`,`category`,`authorName`,`authorEmail`,`price`,`length`,`description`,`video`,`filetype`,`id2`,`link`,`cat`,`created`,`imageUrl`,`videoUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(u0.k_2 statement, Object entity) {
                bind(statement, (Video) entity);
            }

            // Placeholder n binds the nth column of the INSERT list: 1 i, 2 id, 3 id1, 4 title, 5
            // category, 6 authorName, 7 authorEmail, 8 price, 9 length, 10 description, 11 video,
            // 12 filetype, 13 id2, 14 link, 15 cat, 16 created, 17 imageUrl, 18 videoUrl. Adding
            // or moving a column means changing the SQL text, this method and both read methods
            // together.
            public void bind(final u0.k_2 statement,
                             final Video entity) {
                statement.u(1, entity.getI());
                // Each of the seventeen string fields is null-checked before binding. Its getter
                // is called once for the check and once for the value.
                if (entity.getId() == null) {
                    statement.r0(2);
                } else {
                    statement.m(2, entity.getId());
                }
                if (entity.getId1() == null) {
                    statement.r0(3);
                } else {
                    statement.m(3, entity.getId1());
                }
                if (entity.getTitle() == null) {
                    statement.r0(4);
                } else {
                    statement.m(4, entity.getTitle());
                }
                if (entity.getCategory() == null) {
                    statement.r0(5);
                } else {
                    statement.m(5, entity.getCategory());
                }
                if (entity.getAuthorName() == null) {
                    statement.r0(6);
                } else {
                    statement.m(6, entity.getAuthorName());
                }
                if (entity.getAuthorEmail() == null) {
                    statement.r0(7);
                } else {
                    statement.m(7, entity.getAuthorEmail());
                }
                if (entity.getPrice() == null) {
                    statement.r0(8);
                } else {
                    statement.m(8, entity.getPrice());
                }
                if (entity.getLength() == null) {
                    statement.r0(9);
                } else {
                    statement.m(9, entity.getLength());
                }
                if (entity.getDescription() == null) {
                    statement.r0(10);
                } else {
                    statement.m(10, entity.getDescription());
                }
                if (entity.getVideo() == null) {
                    statement.r0(11);
                } else {
                    statement.m(11, entity.getVideo());
                }
                if (entity.getFiletype() == null) {
                    statement.r0(12);
                } else {
                    statement.m(12, entity.getFiletype());
                }
                if (entity.getId2() == null) {
                    statement.r0(13);
                } else {
                    statement.m(13, entity.getId2());
                }
                if (entity.getLink() == null) {
                    statement.r0(14);
                } else {
                    statement.m(14, entity.getLink());
                }
                if (entity.getCat() == null) {
                    statement.r0(15);
                } else {
                    statement.m(15, entity.getCat());
                }
                if (entity.getCreated() == null) {
                    statement.r0(16);
                } else {
                    statement.m(16, entity.getCreated());
                }
                if (entity.getImageUrl() == null) {
                    statement.r0(17);
                } else {
                    statement.m(17, entity.getImageUrl());
                }
                if (entity.getVideoUrl() == null) {
                    statement.r0(18);
                } else {
                    statement.m(18, entity.getVideoUrl());
                }
            }
        };
        this.deleteAllStatement = new q0.n_2(__db) {
            @Override
            public String d() {
                return "DELETE FROM video";
            }
        };
    }

    @Override
    public Object getVideosByCategory(final String category,
                                      final s8.d_2 arg1) {
        // The category argument is compared with the cat column, not with the category column.
        // Both columns are stored separately.
        final String _sql = "SELECT * FROM video WHERE cat = ?";
        final q0.m_2 _statement = q0.m_2.f(_sql, 1);
        // If the argument reaches the query as NULL, cat = ? matches no row and the list comes
        // back empty.
        int _argIndex = 1;
        if (category == null) {
            _statement.r0(_argIndex);
        } else {
            _statement.m(_argIndex, category);
        }
        final CancellationSignal _cancellationSignal = s0.c_2.a();
        return q0.f_2.a(db, false, _cancellationSignal, new Callable<List<Video>>() {
            @Override
            public List<Video> call() {
                Cursor _cursor = s0.c_2.c(db, _statement, false, null);
                try {
                    // Indexes are resolved by column name once, before the loop, and reused for
                    // every row. Column order in SELECT * does not matter.
                    final int _cursorIndexOfI = s0.b_2.e(_cursor, "i");
                    final int _cursorIndexOfId = s0.b_2.e(_cursor, "id");
                    final int _cursorIndexOfId1 = s0.b_2.e(_cursor, "id1");
                    final int _cursorIndexOfTitle = s0.b_2.e(_cursor, "title");
                    final int _cursorIndexOfCategory = s0.b_2.e(_cursor, "category");
                    final int _cursorIndexOfAuthorName = s0.b_2.e(_cursor, "authorName");
                    final int _cursorIndexOfAuthorEmail = s0.b_2.e(_cursor, "authorEmail");
                    final int _cursorIndexOfPrice = s0.b_2.e(_cursor, "price");
                    final int _cursorIndexOfLength = s0.b_2.e(_cursor, "length");
                    final int _cursorIndexOfDescription = s0.b_2.e(_cursor, "description");
                    final int _cursorIndexOfVideo = s0.b_2.e(_cursor, "video");
                    final int _cursorIndexOfFiletype = s0.b_2.e(_cursor, "filetype");
                    final int _cursorIndexOfId2 = s0.b_2.e(_cursor, "id2");
                    final int _cursorIndexOfLink = s0.b_2.e(_cursor, "link");
                    final int _cursorIndexOfCat = s0.b_2.e(_cursor, "cat");
                    final int _cursorIndexOfCreated = s0.b_2.e(_cursor, "created");
                    final int _cursorIndexOfImageUrl = s0.b_2.e(_cursor, "imageUrl");
                    final int _cursorIndexOfVideoUrl = s0.b_2.e(_cursor, "videoUrl");
                    // Presized to the cursor's row count. A category with no rows gives an empty
                    // list, never null.
                    final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Video _item;
                        final int _tmpI;
                        // i is the only column read with getInt and without an isNull check. It
                        // goes straight into the first constructor argument.
                        _tmpI = _cursor.getInt(_cursorIndexOfI);
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpId1;
                        if (_cursor.isNull(_cursorIndexOfId1)) {
                            _tmpId1 = null;
                        } else {
                            _tmpId1 = _cursor.getString(_cursorIndexOfId1);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        final String _tmpAuthorName;
                        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                            _tmpAuthorName = null;
                        } else {
                            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                        }
                        final String _tmpAuthorEmail;
                        if (_cursor.isNull(_cursorIndexOfAuthorEmail)) {
                            _tmpAuthorEmail = null;
                        } else {
                            _tmpAuthorEmail = _cursor.getString(_cursorIndexOfAuthorEmail);
                        }
                        final String _tmpPrice;
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null;
                        } else {
                            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        }
                        final String _tmpLength;
                        if (_cursor.isNull(_cursorIndexOfLength)) {
                            _tmpLength = null;
                        } else {
                            _tmpLength = _cursor.getString(_cursorIndexOfLength);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpVideo;
                        if (_cursor.isNull(_cursorIndexOfVideo)) {
                            _tmpVideo = null;
                        } else {
                            _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
                        }
                        final String _tmpFiletype;
                        if (_cursor.isNull(_cursorIndexOfFiletype)) {
                            _tmpFiletype = null;
                        } else {
                            _tmpFiletype = _cursor.getString(_cursorIndexOfFiletype);
                        }
                        final String _tmpId2;
                        if (_cursor.isNull(_cursorIndexOfId2)) {
                            _tmpId2 = null;
                        } else {
                            _tmpId2 = _cursor.getString(_cursorIndexOfId2);
                        }
                        final String _tmpLink;
                        if (_cursor.isNull(_cursorIndexOfLink)) {
                            _tmpLink = null;
                        } else {
                            _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        }
                        final String _tmpCat;
                        if (_cursor.isNull(_cursorIndexOfCat)) {
                            _tmpCat = null;
                        } else {
                            _tmpCat = _cursor.getString(_cursorIndexOfCat);
                        }
                        final String _tmpCreated;
                        if (_cursor.isNull(_cursorIndexOfCreated)) {
                            _tmpCreated = null;
                        } else {
                            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final String _tmpVideoUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                            _tmpVideoUrl = null;
                        } else {
                            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                        }
                        // Arguments must follow Video's constructor order, which here matches the
                        // INSERT column list. A mismatch between adjacent string fields would
                        // compile and silently swap values.
                        _item = new Video(_tmpI,_tmpId,_tmpId1,_tmpTitle,_tmpCategory,_tmpAuthorName,_tmpAuthorEmail,_tmpPrice,_tmpLength,_tmpDescription,_tmpVideo,_tmpFiletype,_tmpId2,_tmpLink,_tmpCat,_tmpCreated,_tmpImageUrl,_tmpVideoUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when building a Video throws.
                    _cursor.close();
                    _statement.j();
                }
            }
        }, arg1);
    }

    @Override
    public Object getAllVideos(final s8.d_2 arg0) {
        // There is no ORDER BY, so SQLite may return rows in any order. Callers that need a stable
        // order must sort the list.
        final String _sql = "SELECT * FROM video";
        final q0.m_2 _statement = q0.m_2.f(_sql, 0);
        final CancellationSignal _cancellationSignal = s0.c_2.a();
        return q0.f_2.a(db, false, _cancellationSignal, new Callable<List<Video>>() {
            @Override
            public List<Video> call() {
                Cursor _cursor = s0.c_2.c(db, _statement, false, null);
                try {
                    // Same name-based index lookup as getVideosByCategory; the two read methods
                    // must stay in step with the table's columns.
                    final int _cursorIndexOfI = s0.b_2.e(_cursor, "i");
                    final int _cursorIndexOfId = s0.b_2.e(_cursor, "id");
                    final int _cursorIndexOfId1 = s0.b_2.e(_cursor, "id1");
                    final int _cursorIndexOfTitle = s0.b_2.e(_cursor, "title");
                    final int _cursorIndexOfCategory = s0.b_2.e(_cursor, "category");
                    final int _cursorIndexOfAuthorName = s0.b_2.e(_cursor, "authorName");
                    final int _cursorIndexOfAuthorEmail = s0.b_2.e(_cursor, "authorEmail");
                    final int _cursorIndexOfPrice = s0.b_2.e(_cursor, "price");
                    final int _cursorIndexOfLength = s0.b_2.e(_cursor, "length");
                    final int _cursorIndexOfDescription = s0.b_2.e(_cursor, "description");
                    final int _cursorIndexOfVideo = s0.b_2.e(_cursor, "video");
                    final int _cursorIndexOfFiletype = s0.b_2.e(_cursor, "filetype");
                    final int _cursorIndexOfId2 = s0.b_2.e(_cursor, "id2");
                    final int _cursorIndexOfLink = s0.b_2.e(_cursor, "link");
                    final int _cursorIndexOfCat = s0.b_2.e(_cursor, "cat");
                    final int _cursorIndexOfCreated = s0.b_2.e(_cursor, "created");
                    final int _cursorIndexOfImageUrl = s0.b_2.e(_cursor, "imageUrl");
                    final int _cursorIndexOfVideoUrl = s0.b_2.e(_cursor, "videoUrl");
                    final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Video _item;
                        final int _tmpI;
                        _tmpI = _cursor.getInt(_cursorIndexOfI);
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpId1;
                        if (_cursor.isNull(_cursorIndexOfId1)) {
                            _tmpId1 = null;
                        } else {
                            _tmpId1 = _cursor.getString(_cursorIndexOfId1);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpCategory;
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _tmpCategory = null;
                        } else {
                            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        }
                        final String _tmpAuthorName;
                        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                            _tmpAuthorName = null;
                        } else {
                            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
                        }
                        final String _tmpAuthorEmail;
                        if (_cursor.isNull(_cursorIndexOfAuthorEmail)) {
                            _tmpAuthorEmail = null;
                        } else {
                            _tmpAuthorEmail = _cursor.getString(_cursorIndexOfAuthorEmail);
                        }
                        final String _tmpPrice;
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null;
                        } else {
                            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        }
                        final String _tmpLength;
                        if (_cursor.isNull(_cursorIndexOfLength)) {
                            _tmpLength = null;
                        } else {
                            _tmpLength = _cursor.getString(_cursorIndexOfLength);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpVideo;
                        if (_cursor.isNull(_cursorIndexOfVideo)) {
                            _tmpVideo = null;
                        } else {
                            _tmpVideo = _cursor.getString(_cursorIndexOfVideo);
                        }
                        final String _tmpFiletype;
                        if (_cursor.isNull(_cursorIndexOfFiletype)) {
                            _tmpFiletype = null;
                        } else {
                            _tmpFiletype = _cursor.getString(_cursorIndexOfFiletype);
                        }
                        final String _tmpId2;
                        if (_cursor.isNull(_cursorIndexOfId2)) {
                            _tmpId2 = null;
                        } else {
                            _tmpId2 = _cursor.getString(_cursorIndexOfId2);
                        }
                        final String _tmpLink;
                        if (_cursor.isNull(_cursorIndexOfLink)) {
                            _tmpLink = null;
                        } else {
                            _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        }
                        final String _tmpCat;
                        if (_cursor.isNull(_cursorIndexOfCat)) {
                            _tmpCat = null;
                        } else {
                            _tmpCat = _cursor.getString(_cursorIndexOfCat);
                        }
                        final String _tmpCreated;
                        if (_cursor.isNull(_cursorIndexOfCreated)) {
                            _tmpCreated = null;
                        } else {
                            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
                        }
                        final String _tmpImageUrl;
                        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                            _tmpImageUrl = null;
                        } else {
                            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        }
                        final String _tmpVideoUrl;
                        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                            _tmpVideoUrl = null;
                        } else {
                            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                        }
                        // Same argument order as in getVideosByCategory. Changing one constructor
                        // call without the other makes the two queries build different objects
                        // from the same row.
                        _item = new Video(_tmpI,_tmpId,_tmpId1,_tmpTitle,_tmpCategory,_tmpAuthorName,_tmpAuthorEmail,_tmpPrice,_tmpLength,_tmpDescription,_tmpVideo,_tmpFiletype,_tmpId2,_tmpLink,_tmpCat,_tmpCreated,_tmpImageUrl,_tmpVideoUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.j();
                }
            }
        }, arg0);
    }

    @Override
    public Object deleteAll(final s8.d_2 arg0) {
        return q0.f_2.b(db, true, new Callable<B_2>() {
            @Override
            public B_2 call() {
                final u0.k_2 _stmt = deleteAllStatement.a();
                // If the delete throws, setTransactionSuccessful is skipped, endTransaction rolls
                // it back and the table keeps its rows.
                db.beginTransaction();
                try {
                    _stmt.G();
                    db.setTransactionSuccessful();
                    return B_2.a;
                } finally {
                    db.endTransaction();
                    // The statement is handed back only after endTransaction, whether the delete
                    // succeeded or not.
                    deleteAllStatement.f(_stmt);
                }
            }
        }, arg0);
    }

    @Override
    public Object insertAll(final List<Video> videos,
                            final s8.d_2 arg1) {
        return q0.f_2.b(db, true, new Callable<B_2>() {
            @Override
            public B_2 call() {
                // The whole list goes in one transaction. One row aborting on a conflict discards
                // the rows inserted before it in the same call.
                db.beginTransaction();
                try {
                    insertAdapter.h(videos);
                    db.setTransactionSuccessful();
                    return B_2.a;
                } finally {
                    db.endTransaction();
                }
            }
        }, arg1);
    }

    /**
     * Collections.emptyList() is immutable and shared. Callers must copy it before adding items.
     */
    public static List<Video> getEmptyList() {
        return Collections.emptyList();
    }
}
