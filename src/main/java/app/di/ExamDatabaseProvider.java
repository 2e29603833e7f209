package app.di;

import android.content.Context;

import com.example.tolu.v2.data.local.ExamDatabase;

public abstract class ExamDatabaseProvider implements n8.a_2 {

    public static ExamDatabase provide(DatabaseModule instance, Context context) {
        return k8.b_2.c(instance.provideExamDatabase(context));
    }
}
