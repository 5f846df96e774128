package insets

import android.view.View

/** Keeps this view below the status bar. */
fun View.applyTopInsets() = app.ui.insets.applyTopInsets(this)
