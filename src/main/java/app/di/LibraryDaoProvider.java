package app.di;

import app.dao.ItemDao;

import com.example.tolu.qa.AppDatabase;

public abstract class LibraryDaoProvider implements n8.a_2 {

    public static ItemDao provide(DatabaseModule instance, AppDatabase database) {
        return k8.b_2.c(instance.provideLibraryDao(database));
    }
}
