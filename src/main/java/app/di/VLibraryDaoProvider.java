package app.di;

import app.dao.VideoDao;

import com.example.tolu.qa.VidDatabase;

public abstract class VLibraryDaoProvider implements n8.a_2 {

    public static VideoDao provide(DatabaseModule instance, VidDatabase vidDatabase) {
        return k8.b_2.c(instance.provideVLibraryDao(vidDatabase));
    }
}
