/*
 * Returns the ExamDao from DatabaseModule.provideExamDao and throws NullPointerException if that
 * method gives null.
 */
package app.di;

import app.dao.ExamDao;

import com.example.tolu.v2.data.local.ExamDatabase;

public abstract class ExamDaoProvider implements dagger.internal.Factory {

    public static ExamDao provide(DatabaseModule instance, ExamDatabase examDatabase) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideExamDao(examDatabase));
    }
}
