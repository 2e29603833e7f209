package app.dao;

import com.example.tolu.v2.data.model.CbtSearch;

/**
 * Kotlin suspend functions seen from Java: each returns its result or a suspension marker and
 * later resumes $completion. update takes thirteen field values by position.
 */
public interface CbtSearchDao {
    Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    Object getAll(kotlin.coroutines.Continuation<? super java.util.List<CbtSearch>> $completion);

    Object insert(CbtSearch cbtSearch, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    Object update(String title, String location, int id, int timeGroupId, String cbtGroup, String cbtSchool, int rank, boolean aggregate, String facebook, boolean whatsapp, String phone, String email, boolean close, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    Object getByCategory(String category, kotlin.coroutines.Continuation<? super java.util.List<CbtSearch>> $completion);
}
