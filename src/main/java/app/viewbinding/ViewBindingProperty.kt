/*
 * Read-only fragment delegate that binds the fragment's current view once and keeps the binding in
 * a view tag. Later reads on the same view return that cached binding.
 */
package app.viewbinding

import fr.quarevan.app.R
import androidx.viewbinding.ViewBinding
import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewBindingProperty<ViewBindingT : ViewBinding>(
    private val binder: (View) -> ViewBindingT
) : ReadOnlyProperty<Fragment, ViewBindingT> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): ViewBindingT {
        // requireView throws when no view exists, so read this only while the fragment has a view.
        val fragView = thisRef.requireView()
        // In case this ViewBinding is already cached, return it.
        @Suppress("UNCHECKED_CAST")
        val cached = fragView.getTag(R.id.viewBindingView) as? ViewBindingT
        // The cache lives on the view, so a recreated view gets a fresh binding.
        cached?.let { return@getValue it }

        return binder(fragView).also {
            fragView.setTag(R.id.viewBindingView, it)
        }
    }
}
