/*
 * Factory for a ViewBindingProperty, so a fragment can declare its binding from a bind function.
 */
package app.viewbinding

import androidx.viewbinding.ViewBinding
import android.view.View

inline fun <T : ViewBinding> viewBinding(noinline bind: (View) -> T) =
    ViewBindingProperty(bind)
