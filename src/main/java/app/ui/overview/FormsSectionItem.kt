package app.ui.overview

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.composable.TitledButton

class FormsSectionItem(private val holder: DebugDesignActions) {

    @Composable
    operator fun LazyItemScope.invoke() {
        // Rendered with enabled = false while holder.onForms is still wired as the click handler.
        TitledButton(
            "FORMS",
            enabled = false,
            onClick = holder.onForms
        )
    }

}
