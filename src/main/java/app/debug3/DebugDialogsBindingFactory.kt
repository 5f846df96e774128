/*
 * A function object that binds the fragment's layout view to its generated binding class, for use
 * with viewBinding.
 */
package app.debug3

import android.view.View
import fr.quarevan.app.databinding.FragmentDebugDesignDialogsBinding

object DebugDialogsBindingFactory : (View) -> FragmentDebugDesignDialogsBinding {
    override fun invoke(view: View): FragmentDebugDesignDialogsBinding {
        return FragmentDebugDesignDialogsBinding.bind(view)
    }
}
