/*
 * Non-cancelable loading dialog showing dialog_loading on a transparent window background.
 */
package app.loading

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import fr.quarevan.app.R
import androidx.appcompat.app.AppCompatDialog

class LoadingDialog(context: Context) : AppCompatDialog(context, 0) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        val view = layoutInflater.inflate(R.layout.dialog_loading, null, false)
            ?: throw NullPointerException("rootView")
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        setContentView(view as ConstraintLayout)
        // Back presses and outside touches do not close it; only dismiss(), as
        // DialogLifecycleObserver calls, does.
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
