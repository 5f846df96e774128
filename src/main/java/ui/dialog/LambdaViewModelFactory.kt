/*
 * Creates saved-state ViewModels by passing the SavedStateHandle to the creator and casting its
 * result to the requested type; key and modelClass are ignored, so the creator must return that
 * type.
 */
package ui.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class LambdaViewModelFactory(
    activity: FragmentActivity,
    private val creator: (SavedStateHandle) -> Any?,
    extras: Bundle?
) : AbstractSavedStateViewModelFactory(activity, extras) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        @Suppress("UNCHECKED_CAST")
        return creator(handle) as T
    }
}
