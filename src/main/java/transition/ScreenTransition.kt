package transition

import androidx.transition.Fade

/** The transition of a full screen that another screen replaces: it fades out. */
class ScreenTransition : Fade()
