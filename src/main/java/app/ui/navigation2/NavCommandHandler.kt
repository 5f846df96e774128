package app.ui.navigation2

import androidx.navigation.NavController
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import fr.quarevan.app.R

/**
 * Implementation of [NavCommandTarget] that bridges to the [NavController].
 * Finishes [host] when nothing could be popped from the back stack.
 */
class NavCommandHandler(
    private val navController: NavController,
    private val host: FragmentActivity,
    /** The id of the back stack entry of the screen that asks (its fragment's tag), if known. */
    private val entryId: String? = null,
) : NavCommandTarget {

    @Suppress("UNCHECKED_CAST")
    override fun <T> getResult(): LiveData<T>? {
        // Returns null when there is no current entry. The handle keeps the live data under
        // "result", so later calls return this same instance rather than building another.
        // A screen restored under a dialog (after a recreate) reads its own entry, not the dialog's.
        val ownEntry = entryId?.let { id -> navController.currentBackStack.value.lastOrNull { it.id == id } }
        val currentEntry = ownEntry ?: navController.currentBackStackEntry ?: return null
        return currentEntry.savedStateHandle.getLiveData<T>("result")
    }

    override fun consume(command: NavCommand) {
        when (command) {
            is NavCommand.NavigateCommand -> {
                try {
                    val direction = command.navDirection
                    val options = command.navOptions
                    navController.navigate(direction.actionId, direction.arguments, options)
                } catch (e: Throwable) {
                    // Navigation failures are ignored
                }
            }

            is NavCommand.PopBackStackCommand -> {
                val result = command.result
                // Written after the pop below, on the entry that was under this screen, so that a
                // screen answering a result with a navigation navigates from itself; with no entry
                // or handle, the result is silently dropped.
                val previousEntry = navController.previousBackStackEntry

                // Only whether destination is null matters; its fields are never read.
                val popped = if (command.destination != null) {
                    val id = R.id.destination_start
                    navController.popBackStack(id, true)
                } else {
                    // An empty back stack counts as not popped, so host finishes; otherwise the
                    // current destination must be non-null.
                    if (navController.currentBackStackEntry == null) false
                    else navController.popBackStack(navController.currentDestination!!.id, true)
                }

                previousEntry?.savedStateHandle?.let { event: SavedStateHandle ->
                    event["result"] = result
                }
                if (!popped) host.finish()
            }
        }
    }
}
