/*
 * Creates the app's Room databases and their DAOs as app-wide singletons, so each database file
 * has one open instance per process. Each DAO method takes its database as a parameter, so Dagger
 * builds the database before the DAO and every DAO comes from that single instance. Eight
 * databases are built. Three take their file name from a companion getDatabaseName() and allow
 * destructive migration, and the other five use fixed names that differ from one another.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;

import app.dao.BookSearchDao;
import app.dao.CartDao;
import app.dao.CbtSearchDao;
import app.dao.ExamDao;
import app.dao.ItemDao;
import app.dao.VideoCartDao;
import app.dao.VideoDao;
import app.dao.VideoListDao;

import com.example.tolu.qa.AppDatabase;
import com.example.tolu.qa.CartDatabase;
import com.example.tolu.qa.VcartDatabase;
import com.example.tolu.qa.VidDatabase;
import com.example.tolu.v2.data.local.BookSearchDatabase;
import com.example.tolu.v2.data.local.CbtDatabase;
import com.example.tolu.v2.data.local.ExamDatabase;
import com.example.tolu.v2.data.local.VideoDatabase;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public final class DatabaseModule {

    @Provides
    @Singleton
    public AppDatabase provideAppDatabase(@ApplicationContext Context context) {
        // @ApplicationContext ties the database to the application rather than to an Activity.
        // build() does not open the file; Room opens it on first access. This builder has no
        // destructive fallback, so a version change with no matching Migration makes Room throw
        // IllegalStateException. The same holds for every builder here that lacks
        // fallbackToDestructiveMigration.
        return Room.databaseBuilder(context, AppDatabase.class, "mydb")
                .build();
    }

    @Provides
    @Singleton
    public CartDatabase provideCartDatabase(@ApplicationContext Context context) {
        return Room.databaseBuilder(context, CartDatabase.class, "db")
                .build();
    }

    /**
     * A DAO is obtained from its database instance, and because both bindings are singletons, each
     * DAO type resolves to one object.
     */
    @Provides
    @Singleton
    public CartDao provideBookCartDao(CartDatabase database) {
        return database.cartDao();
    }

    @Provides
    @Singleton
    public ItemDao provideLibraryDao(AppDatabase database) {
        return database.getLibraryDao();
    }

    @Provides
    @Singleton
    public BookSearchDatabase provideBookSearchDatabase(@ApplicationContext Context context) {
        // When the schema version changes and no Migration is given, Room drops and recreates
        // every table in this file, so stored rows are lost instead of the open failing.
        return Room.databaseBuilder(context, BookSearchDatabase.class, BookSearchDatabase.Companion.getDatabaseName())
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    public BookSearchDao provideBookSearchDao(BookSearchDatabase bookSearchDatabase) {
        return bookSearchDatabase.getBookSearchDao();
    }

    @Provides
    @Singleton
    public VidDatabase provideVidDatabase(@ApplicationContext Context context) {
        return Room.databaseBuilder(context, VidDatabase.class, "yourdb")
                .build();
    }

    @Provides
    @Singleton
    public VcartDatabase provideVcartDatabase(@ApplicationContext Context context) {
        return Room.databaseBuilder(context, VcartDatabase.class, "vb")
                .build();
    }

    @Provides
    @Singleton
    public VideoCartDao provideVidCartDao(VcartDatabase database) {
        return database.getVcartDao();
    }

    @Provides
    @Singleton
    public ExamDatabase provideExamDatabase(@ApplicationContext Context context) {
        // Uses the same destructive fallback as the book-search database, and the file name comes
        // from ExamDatabase's companion.
        return Room.databaseBuilder(context, ExamDatabase.class, ExamDatabase.Companion.getDatabaseName())
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    public ExamDao provideExamDao(ExamDatabase examDatabase) {
        return examDatabase.getExamDao();
    }

    @Provides
    @Singleton
    public CbtDatabase provideCbtDatabase(@ApplicationContext Context context) {
        // Uses the same destructive fallback, and the file name comes from CbtDatabase's
        // companion.
        return Room.databaseBuilder(context, CbtDatabase.class, CbtDatabase.Companion.getDatabaseName())
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    public CbtSearchDao provideCbtDao(CbtDatabase cbtDatabase) {
        return cbtDatabase.getCbtDao();
    }

    @Provides
    @Singleton
    public VideoDatabase provideVideoDatabase(@ApplicationContext Context context) {
        return Room.databaseBuilder(context, VideoDatabase.class, "video_full_db")
                .build();
    }

    /**
     * Returns the VideoListDao of VideoDatabase ("video_full_db"), not a DAO of VidDatabase.
     */
    @Provides
    @Singleton
    public VideoListDao provideVideoDao(VideoDatabase videoDatabase) {
        return videoDatabase.getVideoDao();
    }

    /**
     * Returns the VideoDao of VidDatabase ("yourdb"), so the two video DAO types read from
     * separate database files.
     */
    @Provides
    @Singleton
    public VideoDao provideVLibraryDao(VidDatabase vidDatabase) {
        return vidDatabase.getVideoDao();
    }
}
