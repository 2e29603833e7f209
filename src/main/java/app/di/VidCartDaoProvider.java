package app.di;

import app.dao.RecordDao;

import com.example.tolu.qa.VcartDatabase;

public abstract class VidCartDaoProvider implements n8.a_2 {

    public static RecordDao provide(DatabaseModule instance, VcartDatabase database) {
        return k8.b_2.c(instance.provideVidCartDao(database));
    }
}
