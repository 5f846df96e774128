package fr.quarevan.app.services

import androidx.fragment.app.FragmentManager
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.account.findWebView
import fr.quarevan.app.account.waitUntil
import ixdelix.IxdeLixDialogFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import java.net.URI

/** The card authentication page that opens in [fragmentManager], once it shows the bank's form. */
fun AppLaunch.LaunchedApp.cardAuthenticationPage(fragmentManager: FragmentManager): IxdeLixDialogFragment {
    fun page() = fragmentManager.findFragmentByTag("card_authentication") as? IxdeLixDialogFragment
    waitUntil("the card authentication page") {
        page()?.view?.findWebView()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("name=\"code\"") } == true
    }
    return page()!!
}

/**
 * The page's web view sends the bank's form with [code] (as a browser would) and runs its answer's
 * script, which hands the outcome to the page.
 */
fun answerCardAuthentication(page: IxdeLixDialogFragment, code: String) {
    val form = shadowOf(page.requireView().findWebView()!!).lastLoadDataWithBaseURL
    val action = URI(form.baseUrl).resolve(Regex("action=\"([^\"]+)\"").find(form.data)!!.groupValues[1]).toString()
    val answer = OkHttpClient().newCall(Request.Builder().url(action).post(FormBody.Builder().add("code", code).build()).build())
        .execute().use { it.body!!.string() }
    val message = Regex("postMessage\\('(.*)'\\)").find(answer)!!.groupValues[1].replace("\\'", "'")
    page.webAppInterface.postMessage(message)
}
