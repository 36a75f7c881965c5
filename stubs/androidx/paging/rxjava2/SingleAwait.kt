// Part of the stand-in for androidx.paging:paging-rxjava2 (see RxPagingSource.java): awaits a
// Single in a coroutine, disposing it when the coroutine is cancelled.
package androidx.paging.rxjava2

import io.reactivex.Single
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T : Any> awaitSingle(single: Single<T>): T =
    suspendCancellableCoroutine { continuation ->
        val disposable = single.subscribe(
            { value -> continuation.resume(value) },
            { error -> continuation.resumeWithException(error) })
        continuation.invokeOnCancellation { disposable.dispose() }
    }
