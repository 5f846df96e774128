/*
 * Adds fragment helpers that reach the context, view lifecycle or child fragment manager at call
 * time, so several of them throw if the fragment is detached or has no view.
 * createViewModelFactory is the shared builder that the factory supplier classes in this package
 * call.
 */
@file:JvmName("FragmentExtensionsKt")

package ktx

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.SavedStateRegistryOwner
import dialog.AppDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Reading this before onCreateView or after onDestroyView throws, because viewLifecycleOwner
 * exists only while the fragment has a view.
 */
val Fragment.viewLifecycleScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycleScope

/**
 * Does nothing when the fragment has no view or the view has no window token, such as when it is
 * not attached to a window.
 */
fun Fragment.hideKeyboard() {
    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    view?.rootView?.windowToken?.let { windowToken: IBinder ->
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}

fun Fragment.repeatOnViewLifecycle(
    block: suspend () -> Unit,
) {
    val scope = viewLifecycleScope
    // launchWhenStarted runs block once, suspends it while the view lifecycle is below STARTED,
    // and cancels it when the view is destroyed.
    scope.launchWhenStarted { block() }
}

/**
 * Throws IllegalArgumentException with the id in its message when the context returns no drawable.
 */
fun Fragment.requireDrawable(@DrawableRes id: Int): Drawable {
    return requireNotNull(requireContext().getDrawable(id)) {
        "Drawable not found, Res Id : $id"
    }
}

fun Fragment.setFragmentResultListener(
    requestKey: String,
    listener: (String, Bundle) -> Unit,
) {
    // Registering on the child fragment manager means only child fragments' results for requestKey
    // arrive; they are delivered once this fragment is started, and the listener is removed on
    // destroy.
    childFragmentManager.setFragmentResultListener(
        requestKey,
        this,
        listener,
    )
}

fun Fragment.showAlertDialog(block: AppDialog.Builder.() -> Unit) {
    val context = requireContext()
    // The builder only collects settings from block; a separate dialog receives them through
    // attributes and is then shown.
    val dialogBuilder = AppDialog.Builder(context).apply(block)
    AppDialog(context, 0).apply {
        attributes = dialogBuilder.attributes
    }.show()
}

fun Fragment.showDialogBuilder(block: MaterialAlertDialogBuilder.() -> Unit) {
    MaterialAlertDialogBuilder(requireContext()).apply(block)
        .create()
        .show()
}

/**
 * A Fragment seeds the SavedStateHandle with its arguments, or with an empty Bundle when it has
 * none; any other owner, such as an activity, gets an empty Bundle.
 */
fun SavedStateRegistryOwner.createViewModelFactory(
    initializer: (SavedStateHandle) -> ViewModel,
) = LambdaSavedStateViewModelFactory(
    owner = this,
    initializer = initializer,
    defaultArgs = (this as? Fragment)?.arguments ?: Bundle(),
)
