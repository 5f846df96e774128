package app.ui.navigation2

import D2.NavController
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.R

/**
 * Implementation of [NavCommandTarget] that bridges to the [NavController].
 * Finishes [host] when nothing could be popped from the back stack.
 */
class NavCommandHandler(
    private val navController: NavController,
    private val host: FragmentActivity
) : NavCommandTarget {

    @Suppress("UNCHECKED_CAST")
    override fun <T> getResult(): LiveData<T>? {
        // Returns null when there is no current entry or its value is unset.
        val currentEntry = navController.g.s() ?: return null
        val event = currentEntry.k.value ?: return null
        (event.c["result"] as? MutableLiveData<T>)?.let { return it }
        // Create the saving live data for the key, seeded with a stored value if present
        val liveData = if (event.a.containsKey("result")) {
            SavedStateHandle.SavingStateLiveData(event.a["result"] as T)
        } else {
            SavedStateHandle.SavingStateLiveData<T>()
        }
        liveData.l = "result"
        liveData.m = event
        // Storing under "result" makes later calls return this same instance rather than building
        // another.
        event.c["result"] = liveData
        return liveData
    }

    override fun consume(command: NavCommand) {
        when (command) {
            is NavCommand.NavigateCommand -> {
                try {
                    val direction = command.navDirection
                    val options = command.navOptions
                    navController.k(direction.c(), direction.b(), options)
                } catch (e: Throwable) {
                    // Navigation failures are ignored
                }
            }

            is NavCommand.PopBackStackCommand -> {
                val result = command.result
                // Written before the pop below; with no entry or handle, the result is silently
                // dropped.
                navController.i()?.k?.value?.let { event: SavedStateHandle ->
                    event.c(result, "result")
                }

                // Only whether destination is null matters; its fields are never read.
                val popped = if (command.destination != null) {
                    val id = R.id.destination_start
                    navController.m(id, true)
                } else {
                    // An empty back stack counts as not popped, so host finishes; otherwise f()
                    // must be non-null.
                    if (navController.g.isEmpty()) false
                    else navController.m(navController.f()!!.h, true)
                }

                if (!popped) host.finish()
            }
        }
    }
}
