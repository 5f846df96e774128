/*
 * Web view client for the evaluation page: each finished load clears the loading flag, and a
 * finished URL containing the success marker triggers the callback.
 */
package app.dialog

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.webcontent.BaseWebViewClient

class EvaluationWebViewClient(
    val loadingState: MutableState<Boolean>,
    val onEvaluationSuccess: () -> Unit
) : BaseWebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loadingState.value = false
        if (url?.contains("evaluation?success") == true) {
            onEvaluationSuccess.invoke()
        }
    }

}
