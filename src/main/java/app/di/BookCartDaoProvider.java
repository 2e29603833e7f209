package app.di;

import app.dao.CartDao;

import com.example.tolu.qa.CartDatabase;

public abstract class BookCartDaoProvider implements n8.a_2 {

    public static CartDao provide(DatabaseModule instance, CartDatabase database) {
        return k8.b_2.c(instance.provideBookCartDao(database));
    }
}
