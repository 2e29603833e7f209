/*
 * Returns DatabaseModule.provideExamDatabase(context) and throws NullPointerException instead of
 * passing a null database on.
 */
package app.di;

import android.content.Context;

import com.example.tolu.v2.data.local.ExamDatabase;

public abstract class ExamDatabaseProvider implements dagger.internal.Factory {

    public static ExamDatabase provide(DatabaseModule instance, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideExamDatabase(context));
    }
}
