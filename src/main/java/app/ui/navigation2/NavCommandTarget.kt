package app.ui.navigation2

import androidx.lifecycle.LiveData

/**
 * The interface that the [NavCommandHandler] implements.
 */
interface NavCommandTarget {
    /** Retrieves results from a previous screen in the back stack */
    fun <T> getResult(): LiveData<T>?

    /** Consumes a specific command and performs the navigation */
    fun consume(command: NavCommand)
}
