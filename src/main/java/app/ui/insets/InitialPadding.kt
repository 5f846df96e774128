package app.ui.insets

/**
 * Stores the padding values at the initial state for a given view.
 *
 * @property left The left padding of the view at the initial state.
 * @property top The top padding of the view at the initial state.
 * @property right The right padding of the view at the initial state.
 * @property bottom The bottom padding of the view at the initial state.
 */
data class InitialPadding(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
)
