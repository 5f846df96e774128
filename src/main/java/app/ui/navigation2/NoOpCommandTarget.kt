package app.ui.navigation2

import androidx.lifecycle.LiveData

/**
 * A "Null Object" implementation of [NavCommandTarget].
 *
 * Used when the [IllegalStateException] occurs in [navControllerLazy].
 */
object NoOpCommandTarget : NavCommandTarget {
    /**
     * A null result means observeResults registers nothing; commands are dropped.
     */
    override fun <T> getResult(): LiveData<T>? = null
    override fun consume(command: NavCommand) { }
}
