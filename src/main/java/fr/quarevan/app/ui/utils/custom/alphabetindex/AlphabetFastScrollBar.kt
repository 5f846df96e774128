package fr.quarevan.app.ui.utils.custom.alphabetindex

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The POI panel's fast-scroll bar beside its city list; the panel only shows or hides it.
 */
class AlphabetFastScrollBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs)
