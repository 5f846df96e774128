package ui.viewfinder

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Finds a view binding's child by id under the given root, or null when the layout lacks it.
 */
object ViewFinder {
    fun <T : View> find(id: Int, view: View): T? = ViewBindings.findChildViewById(view, id)
}
