/*
 * Shows the support screen body for the given SupportUiState inside the scaffold's padding, and
 * animates between states with AnimatedContent.
 */
package support

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.support.SupportType
import fr.quarevan.app.ui.module.support.SupportUiState
import fr.quarevan.app.ui.module.support.SupportContentAnimation

@Composable
fun SupportScaffoldContent(
    module: SupportUiState ,
    onSupportTypeClick: (SupportType) -> Unit,
    paddingValues: PaddingValues
) {
    // Each state change builds a new SupportContentAnimation with the click callback. It is
    // invoked with the AnimatedContent scope and the target state, not the outer module.
    AnimatedContent(module, Modifier.padding(paddingValues)) { SupportContentAnimation(onSupportTypeClick)(this, it) }
}
