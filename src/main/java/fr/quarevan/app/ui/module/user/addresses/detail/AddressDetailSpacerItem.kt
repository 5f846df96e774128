/*
 * Emits a fixed 8 dp gap between list items, sized after whatever modifier the caller supplies.
 */
package fr.quarevan.app.ui.module.user.addresses.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class AddressDetailSpacerItem(
    private val spacingModifier: Modifier,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // size sets both width and height to 8 dp and is appended after spacingModifier, so it
        // applies on top of the caller's chain.
        Spacer (
            modifier = spacingModifier
                .size(8.dp),
        )
    }
}
