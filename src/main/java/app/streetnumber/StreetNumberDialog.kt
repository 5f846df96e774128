/*
 * Builds a non-cancelable AlertDialog that asks for a street number in a single EditText. The
 * field is limited to seven characters and inset by side margins. The positive button is handled
 * by StreetNumberTextWatcher, which receives the input field, the UI model and the positive
 * callback. The negative button is handled by StreetNumberCancelListener. The instance method
 * wraps both callbacks so callers receive a StreetNumberDecision tagged with the model's
 * launchContext.
 */
package app.streetnumber

import android.content.Context
import android.text.InputFilter
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import fr.quarevan.app.R

class StreetNumberDialog {

    /** The order sheet's form: the typed number is selected for [uiModel]'s address, or the address is skipped. */
    fun createStreetNumberDialog(
        themedContext: Context,
        uiModel: StreetNumberUiModel,
        onSelected: (StreetNumberDecision) -> Unit,
        onSkipped: (StreetNumberDecision) -> Any?,
    ): AlertDialog = Companion.createStreetNumberDialog(
        themedContext,
        uiModel,
        { onSelected(StreetNumberDecision.Selected(uiModel.launchContext, it)) },
        { onSkipped(StreetNumberDecision.Skipped(it.launchContext)) },
    )

    companion object {

        fun createStreetNumberDialog(
            themedContext: Context,
            uiModel: StreetNumberUiModel,
            onPositiveButtonClick: (String) -> Unit,
            onNegativeButtonClick: (StreetNumberUiModel) -> Unit
        ): AlertDialog {

            val alertDialog: AlertDialog = AlertDialog.Builder(themedContext).setTitle(uiModel.message).run {
				// LengthFilter truncates typing and pasting at 7 characters.
				val inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(7))
				// This value is in dp and is converted to pixels below.
				val textInputLayoutHorizontalPadding = 24

				val context = this.context

				val streetNumberInput = EditText(context).apply {
					setHint(R.string.streetnumber_edittext_hint)
					filters = inputFilters
				}

				// Wrap EditText in a LinearLayout for margins
				val container = LinearLayout(context).apply {
					val params = LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT
					)
					// The dp value is converted to pixels, with +0.5 rounding to nearest. At
					// density 2.0 this gives 24*2+0.5=48.5, so 48px. At density 1.5 it gives 36.5,
					// so 36px.
					params.setMargins(
						(textInputLayoutHorizontalPadding * context.resources.displayMetrics.density + 0.5f).toInt(), // Left margin
						0, // Top margin
						(textInputLayoutHorizontalPadding * context.resources.displayMetrics.density + 0.5f).toInt(), // Right margin
						0  // Bottom margin
					)
					streetNumberInput.layoutParams = params
					addView(streetNumberInput)
				}
				setView(container)

				val textWatcher = StreetNumberTextWatcher(
					streetNumberInput,
					uiModel,
					onPositiveButtonClick
				)

				// The text watcher is also passed as the positive button's click listener, so it
				// both reads the typed number and handles the press.
				setPositiveButton(R.string.streetnumber_positive_btn, textWatcher)

                val dialogClickListener = StreetNumberCancelListener(
                    uiModel,
                    onNegativeButtonClick
                )
                this.setNegativeButton(R.string.streetnumber_negative_btn, dialogClickListener)
                // Back presses and outside touches cannot dismiss the dialog, so it closes only
                // through one of its buttons.
                this.setCancelable(false)
                // create() is the last expression of run, so the built dialog becomes alertDialog.
                this.create()
            }
            return alertDialog
        }
    }
}
