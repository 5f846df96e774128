/*
 * Keeps a ProgressBar in step with a WebView's loading progress, showing it while loading and
 * hiding it at 100.
 */
package ui.base

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

internal class ProgressWebChromeClient(private val progressBar: ProgressBar) : WebChromeClient() {

    init {
        progressBar.max = 100
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        progressBar.apply {
            // Only GONE switches to VISIBLE, so an INVISIBLE bar stays hidden. Progress 40 on a
            // gone bar shows it at 40, and 100 sets progress and then hides it.
            if (newProgress < 100 && visibility == View.GONE) {
                visibility = View.VISIBLE
            }
            progress = newProgress
            if (newProgress == 100) {
                visibility = View.GONE
            }
        }
    }
}
