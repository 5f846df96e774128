package transition

import androidx.transition.Fade

/** The transition of a search panel that another panel replaces: it fades in and out. */
class PanelTransition : Fade()
