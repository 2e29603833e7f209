@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the channel of [scope] is closed and then runs [block], also when the wait fails.
 * Has to be called from the coroutine of [scope] itself.
 */
public suspend fun awaitCloseImpl(scope: ProducerScope<*>, block: () -> Unit) {
    // The producer coroutine is itself the Job of its scope, so this fails with
    // IllegalStateException when called from any child coroutine.
    check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
    try {
        // Resumes when the channel closes. If the waiting coroutine is cancelled first, it throws
        // CancellationException instead.
        suspendCancellableCoroutine<Unit> { cont ->
            scope.invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        // Runs on both paths, normal close and cancellation, so cleanup is never skipped.
        block()
    }
}

/**
 * Starts a producer coroutine in [scope] with a suspending buffer, the default start
 * and no completion handler.
 */
public fun <T> produceIn(
    scope: CoroutineScope,
    context: CoroutineContext,
    capacity: Int,
    block: suspend ProducerScope<T>.() -> Unit
): ReceiveChannel<T> =
    scope.produce(context, capacity, BufferOverflow.SUSPEND, CoroutineStart.DEFAULT, null, block)

/**
 * Starts a coroutine that sends into a new channel and returns that coroutine as the receiving side.
 */
public fun <T> CoroutineScope.produce(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    onCompletion: ((Throwable?) -> Unit)? = null,
    block: (suspend ProducerScope<T>.() -> Unit)
): ReceiveChannel<T> {
    // A capacity of 0 gives a rendezvous channel, where every send waits for a receiver.
    val channel = Channel<T>(capacity, onBufferOverflow)
    // Merges the receiver scope's context with [context].
    val newContext = newCoroutineContext(context)
    // The coroutine acts as both the ProducerScope for [block] and the ReceiveChannel returned to
    // callers. Both views share [channel].
    val coroutine = ProducerCoroutine<T>(newContext, channel)
    if (onCompletion != null) coroutine.invokeOnCompletion(onCompletion)
    // The coroutine is passed as the receiver, so inside [block] `this` is the producer scope.
    coroutine.start(start, coroutine, block)
    return coroutine
}
