package map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the map is ready. suspendCoroutine is not cancellable while waiting.
 */
suspend fun MapView.awaitMap(): GoogleMap = suspendCoroutine { continuation ->
    getMapAsync(ContinuationCallback(continuation))
}

// The padding is only applied when the view is taller than the vertical padding.
fun MapView.setMapPadding(left: Int, top: Int, right: Int, bottom: Int) {
    // With top 40 and bottom 60, a height of 100 or less skips the padding.
    if ((height) > top + bottom) {
        getMapAsync(PaddingCallback(left, top, right, bottom, null))
    }
}
