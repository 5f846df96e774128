/*
 * Adapts a RecapContentRenderer to a LiveData Observer: each emitted value is cast to
 * RecapViewState and handed to the renderer, so a null or other-typed value makes the cast throw.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import androidx.lifecycle.Observer
import recap.ShowContentFunction as RecapContentRenderer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: RecapContentRenderer) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value as RecapViewState)
    }

    /**
     * Equality and hashCode follow the wrapped function, so two observers over equal functions
     * compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()
}
