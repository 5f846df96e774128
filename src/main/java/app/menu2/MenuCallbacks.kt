/*
 * One callback type serves two uses, chosen by index. MenuScreen builds it with index 0 as the
 * semantics block of the dismiss spacer, and `arg` is then the label string; any other index
 * expects an Event as input and a permissions launcher as `arg`.
 */
package app.menu2

import android.Manifest
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import event.Event

/**
 * Index 0 labels the dismiss area for accessibility; any other index asks for the
 * Bluetooth permissions once the received event has not been handled yet.
 */
class MenuCallbacks(
    val index: Int,
    val arg: Any
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Unit {
        when (index) {
            0 -> {
                val semantics = input as SemanticsPropertyReceiver
                semantics.contentDescription = arg as String
            }

            else -> {
                val maybeEvent = input as Event<Unit>?
                val event = maybeEvent ?: return
                // A null result ends the call, so an event that has already been handled launches
                // nothing.
                event.getContentIfNotHandled() ?: return
                val launcher = arg as ActivityResultLauncher<Array<String>>
                // Below API level S the launcher still runs, but with an empty array.
                val permissions = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                        arrayOf(
                            Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.BLUETOOTH_SCAN
                        )
                    else -> emptyArray<String>()
                }
                launcher.launch(permissions)
            }
        }
    }
}
