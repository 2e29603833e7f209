package app.di;

import app.dao.CbtSearchStore;

import com.example.tolu.v2.data.local.ExamDatabase;

public abstract class ExamDaoProvider implements n8.a_2 {

    public static CbtSearchStore provide(DatabaseModule instance, ExamDatabase examDatabase) {
        return k8.b_2.c(instance.provideExamDao(examDatabase));
    }
}
