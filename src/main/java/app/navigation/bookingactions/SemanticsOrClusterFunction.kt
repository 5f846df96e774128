package app.navigation.bookingactions

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.compose.clustering.p

/**
 * Shared function body: [kind] 0 is an empty semantics block,
 * any other value maps a [ClusterItem] through the clustering library.
 */
class SemanticsOrClusterFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        0 -> {
            // Throws on null or on any other type; the cast's only job is this check.
            item as SemanticsPropertyReceiver
            Unit
        }
        else -> p(item as ClusterItem)
    }
}
