package app.dao;

import com.example.tolu.v2.data.model.CbtSearch;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each call delivers its result, or Unit for writes, through the given continuation.
 */
public interface CbtSearchStore {
    Object insertAll(final List<CbtSearch> cbtSearches,
                     Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<CbtSearch>> continuation);

    Object findByExamId(String examId, Continuation<? super List<CbtSearch>> continuation);
}
