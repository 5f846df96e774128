/*
 * Builds a TextInputBinding from an inflated view by looking up three TextInputLayout children and
 * stopping with an exception if any is absent. The binding is made only after all three lookups
 * succeed; the root is cast to LinearLayout and only the second layout is passed on.
 */
package app.dorlenex

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import app.ui.binding.TextInputBinding
import com.google.android.material.textfield.TextInputLayout
import fr.quarevan.app.R

object DebugDesignFormsBinder : (View) -> TextInputBinding {
    override fun invoke(view: View): TextInputBinding {
        val textInputLayout: TextInputLayout = view.findViewById(R.id.text_input)
            ?: return missingId(view, R.id.text_input)
        val textInputLayout2: TextInputLayout = view.findViewById(R.id.text_input2)
            ?: return missingId(view, R.id.text_input2)
        val textInputLayout3: TextInputLayout = view.findViewById(R.id.text_input3)
            ?: return missingId(view, R.id.text_input3)

        return TextInputBinding(
            view as LinearLayout,
            textInputLayout2
        )
    }

    /**
     * Declared as Nothing because it always throws, which lets each elvis branch above type-check
     * as a TextInputLayout.
     */
    private fun missingId(view: View, @IdRes id: Int): Nothing {
        val name = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
