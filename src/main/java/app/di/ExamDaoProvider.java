package app.di;

import app.dao.CbtSearchStore;

import com.example.tolu.v2.data.local.ExamDatabase;

public abstract class ExamDaoProvider implements dagger.internal.Factory {

    public static CbtSearchStore provide(DatabaseModule instance, ExamDatabase examDatabase) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideExamDao(examDatabase));
    }
}
