package navigation

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.util.bundle.requireParcelable

/** The screen's navigation arguments, read from its "args" entry the first time they are used. */
fun <T : Parcelable> Fragment.navArgs(): Lazy<T> = lazy { requireArguments().requireParcelable<T>("args") }
