/*
 * Sets up the fragment's map once the view exists. It waits for the map, stores the map and a
 * camera mover on the fragment observer, and applies the style, padding and marker click handler.
 */
package app.jalnofen.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.quarevan.app.ui.module.jalnofen.CameraMover
import fr.quarevan.app.ui.module.jalnofen.JalnoFenFragment
import map.awaitMap
import map.setMapPadding
import maps.applyMapStyle

internal suspend fun JalnoFenFragment.onViewCreatedCoroutine() {
    // The block runs again each time the view lifecycle reaches CREATED and is cancelled when it
    // drops below.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            binding.map.awaitMap().also {
                fragmentObserver.googleMap = it
                it.q(fragmentObserver)
                it.n(fragmentObserver)
                requireContext().applyMapStyle(it)
                binding.map.setMapPadding(0, 0, 0, binding.bottomPanel.height)
                it.A(MarkerClickHandler(this@onViewCreatedCoroutine))
                fragmentObserver.cameraMover = CameraMover(this@onViewCreatedCoroutine, it)
            }
        }
}
