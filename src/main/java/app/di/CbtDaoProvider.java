package app.di;

import app.dao.CbtSearchDao;

import com.example.tolu.v2.data.local.CbtDatabase;

public abstract class CbtDaoProvider implements n8.a_2 {

    public static CbtSearchDao provide(DatabaseModule instance, CbtDatabase cbtDatabase) {
        return k8.b_2.c(instance.provideCbtDao(cbtDatabase));
    }
}
