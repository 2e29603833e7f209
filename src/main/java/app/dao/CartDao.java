package app.dao;

import java.util.List;

import kotlin.Unit;
import model.BankTransferRequest;

/**
 * Kotlin suspend functions seen from Java: each returns its result or a suspension marker, and
 * later resumes $completion.
 */
public interface CartDao {
    Object findByUrl(String url, kotlin.coroutines.Continuation<? super List<BankTransferRequest>> $completion);

    Object deleteByUrl(String url, kotlin.coroutines.Continuation<? super Unit> $completion);

    Object clearAll(kotlin.coroutines.Continuation<? super Unit> $completion);

    Object getAll(kotlin.coroutines.Continuation<? super List<BankTransferRequest>> $completion);

    Object count(kotlin.coroutines.Continuation<? super Integer> $completion);

    Object insertAll(BankTransferRequest[] entities, kotlin.coroutines.Continuation<? super Unit> $completion);
}
