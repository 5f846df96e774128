/*
 * Holds the observable Compose state of a web-content screen; each field is snapshot state, so
 * reads during composition recompose when the value changes.
 */
package app.webcontent

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList

class WebContentState(webContent: WebContent) {
    /**
     * Stays null until a value is first set, so "not yet known" is kept apart from false.
     */
    val loading = mutableStateOf<Boolean?>(null)
    var webContent by mutableStateOf(webContent)
    val url = mutableStateOf(DebugActions.Initial)
    val error = mutableStateOf<String?>(null)
    val result = mutableStateOf<String?>(null)
    val callbacks = SnapshotStateList<BookingEditContent>()
}
