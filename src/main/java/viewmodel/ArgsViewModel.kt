package viewmodel

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.core.os.BundleCompat

/**
 * A view model of this fragment that [create] builds from the navigation arguments the fragment
 * was opened with (the "args" entry its directions put in the bundle).
 */
inline fun <reified VM : ViewModel, reified A : Parcelable> Fragment.argsViewModel(noinline create: (A) -> VM): Lazy<VM> =
    daggerViewModels {
        create(BundleCompat.getParcelable(requireArguments(), "args", A::class.java) ?: error("Required value was null."))
    }
