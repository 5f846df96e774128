/*
 * Returns a swiped address row to its centered anchor without animation, by snapping its
 * anchored-drag state to DismissValue.Center. The coroutine scope argument is not used.
 */
package fr.quarevan.app.ui.module.user.addresses.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapTo
import kotlinx.coroutines.CoroutineScope
import swipe.DismissValue

@OptIn(ExperimentalFoundationApi::class)
class ScrollToCenterLambda(private val label: FavoriteAddressDraggableItem) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        label.itemAnchoredState.snapTo(DismissValue.Center)
    }
}
