package fr.quarevan.app.ui.module.error

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.util.bundle.requireParcelable

/**
 * The navigation argument "args" of this destination, as the generated NavArgs classes store it.
 */
internal fun <T : Parcelable> Fragment.navArg(): T = requireArguments().requireParcelable("args")
