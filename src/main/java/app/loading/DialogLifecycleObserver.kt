/*
 * Shows one LoadingDialog at a time for a lifecycle and dismisses it on ON_DESTROY, registering
 * itself as the lifecycle's observer when constructed.
 */
package app.loading

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DialogLifecycleObserver(
    lifecycle: Lifecycle,
) : LifecycleEventObserver {
    init {
        lifecycle.addObserver(this)
    }

    private var dialog: LoadingDialog? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> dismiss()
            else -> Unit
        }
    }

    fun show(context: Context) {
        // A call while the dialog is visible is ignored; otherwise a fresh dialog replaces the old
        // reference.
        if (dialog?.isShowing == true) return
        dialog = LoadingDialog(context)
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

}
