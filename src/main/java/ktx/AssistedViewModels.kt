package ktx

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.bundle.requireParcelable

/**
 * The fragment's view model, made by [creator] from the arguments the fragment was given under [key].
 */
inline fun <reified VM : ViewModel, reified A : Parcelable> Fragment.assistedViewModels(
    key: String = "extra_args",
    crossinline creator: (A) -> VM,
): Lazy<VM> = viewModels {
    object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = creator(requireArguments().requireParcelable<A>(key)) as T
    }
}
