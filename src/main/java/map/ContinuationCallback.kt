package map

import Q6.c_2
import Q6.g_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationCallback(val continuation: Continuation<c_2>) : g_2 {
    override fun onMapReady(map: c_2) {
        // Resumes the coroutine waiting in awaitMap; this must happen at most once.
        continuation.resume(map)
    }
}
