package fr.quarevan.app.account

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.clickText
import fr.quarevan.app.ui.composeNodes
import fr.quarevan.app.ui.composeTexts
import fr.quarevan.app.ui.texts
import fr.quarevan.app.ui.module.auth.gp.login.LoginFragment
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment
import databinding.FragmentRegisterFormBinding
import fr.quarevan.app.databinding.FragmentConfirmRegisterBinding
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment
import fr.quarevan.app.ui.module.home.HomeFragment
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The root views of every window the app shows (the activity's, its dialogs' and sheets'). */
fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isAttachedToWindow }

/** The texts that the Compose views of every window show. */
fun shownTexts(): List<String> = windows().flatMap(::composeTexts)

/** Clicks [text] in whichever window shows it. */
fun tap(text: String) = clickText(windows().last { text in composeTexts(it) }, text)

/** Idles the main looper (and lets background work run) until [condition] holds. */
fun AppLaunch.LaunchedApp.waitUntil(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "Still waiting for $what; shown: ${shownTexts()}" }
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}

/** The editable field whose label or placeholder reads [label], or that holds the text [label] (masked or not). */
private fun field(label: String): SemanticsNode = windows().flatMap(::composeNodes).first { node ->
    node.config.contains(SemanticsActions.SetText) &&
        (label in node.allTexts() || node.config.getOrNull(SemanticsProperties.EditableText)?.text in listOf(label, "\u2022".repeat(label.length)))
}

/** Scrolls the lists of every window on until [text] shows. */
fun AppLaunch.LaunchedApp.scrollTo(text: String) = waitUntil(text) {
    windows().flatMap(::composeNodes).filter { it.config.contains(SemanticsActions.ScrollBy) }
        .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 300f) }
    text in shownTexts()
}

private fun SemanticsNode.allTexts(): List<String> = texts() + children.flatMap { it.allTexts() }

/** Types [text] into the field labelled [label], replacing what it held. */
fun typeInto(label: String, text: String) {
    field(label).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    ShadowLooper.idleMainLooper()
}

/** Taps the click target laid over the field labelled [label] (the login form's, before editing). */
fun tapOver(label: String) {
    val bounds = field(label).boundsInRoot
    windows().flatMap(::composeNodes).last { node ->
        node.config.contains(SemanticsActions.OnClick) && node.texts().isEmpty() && node.boundsInRoot.contains(bounds.center) &&
            node.boundsInRoot.width >= bounds.width
    }.config[SemanticsActions.OnClick].action!!.invoke()
    ShadowLooper.idleMainLooper()
}

/** From a signed-out start: home's menu row, the pre-login screen's button, then the login form's email field opened for typing. */
fun AppLaunch.LaunchedApp.openLoginForm() {
    val signIn = activity.getString(R.string.login_title)
    assertEquals(HomeFragment::class.java, screenAfterSplash()?.javaClass)
    waitUntil("the signed-out menu") { signIn in shownTexts() }
    tap(signIn) // the menu's row
    tap(signIn) // the pre-login screen's button
    assertEquals(LoginFragment::class.java, screen?.javaClass)
    tapOver(activity.getString(R.string.search_text_field_hint))
}

/** From a signed-out start: home's menu row, then the pre-login screen's "Create an account"; the register form's views. */
fun AppLaunch.LaunchedApp.openRegisterForm(): FragmentRegisterFormBinding {
    assertEquals(HomeFragment::class.java, screenAfterSplash()?.javaClass)
    waitUntil("the signed-out menu") { activity.getString(R.string.login_title) in shownTexts() }
    tap(activity.getString(R.string.login_title)) // the menu's row
    tap(activity.getString(R.string.login_create_account)) // the pre-login screen's button
    return (screen as RegisterFormFragment).binding
}

/** From a signed-out start: the register form filled in with [email], its terms accepted and sent; the confirmation by code's views. */
fun AppLaunch.LaunchedApp.registerUntilConfirmation(email: String): FragmentConfirmRegisterBinding {
    val binding = openRegisterForm()
    binding.fillIn(email)
    binding.termsCdsCheckBox.isChecked = true
    binding.registerBtn.performClick()
    waitUntil("the confirmation by code") { screen is ConfirmRegisterFragment }
    return (screen as ConfirmRegisterFragment).binding
}

/** Fills each field of the register form with a value that passes its check, [email] as the email. */
fun FragmentRegisterFormBinding.fillIn(email: String) {
    firstNameEditText.setText("Jeanne")
    lastNameEditText.setText("Martin")
    emailEditText.setText(email)
    passwordEditText.setText("Taxi#Paris2026")
    typeInto(root.context.getString(R.string.field_phone_placeholder), "06 12 34 56 78")
    ShadowLooper.idleMainLooper()
}

/** The web view inside this view, when there is one (a web page's screen or dialog). */
fun View.findWebView(): WebView? =
    this as? WebView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findWebView() } }

/**
 * Fills the server's card page once it is shown (posts its form as the page would) and taps "Done":
 * the steps of adding a card, wherever the app opens that page.
 */
fun AppLaunch.LaunchedApp.addCardOnServerPage() {
    var webView: WebView? = null
    waitUntil("the card page") {
        webView = windows().firstNotNullOfOrNull { it.findWebView() }
        webView?.let { org.robolectric.Shadows.shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("cardNum") } == true
    }
    val page = org.robolectric.Shadows.shadowOf(webView!!).lastLoadDataWithBaseURL
    val action = Regex("action=\"([^\"]+)\"").find(page.data)!!.groupValues[1]
    val url = java.net.URI(page.baseUrl).resolve(action).toString()
    val card = okhttp3.FormBody.Builder().add("cardNum", "5555555555554444").add("validThru", "11/31").build()
    okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).post(card).build()).execute().use { assertEquals(200, it.code) }
    org.robolectric.Shadows.shadowOf(webView).webViewClient.onPageStarted(webView, url, null)
    val done = activity.getString(R.string.m2_general_done)
    waitUntil(done) { done in shownTexts() }
    tap(done)
}

/** A second account on the backend stand-in, which the account switcher's tests add beside the demo account. */
fun BackendState.withSecondAccount() = apply {
    accounts += BackendState.Account(
        nextId("A"), "K2", SECOND_LOGIN, SECOND_PASSWORD, "Mme", "Claire", "Martin", "+33698765432", "N",
        BackendState.TERMS_VERSION, null,
    ).apply { termsAcceptedAt = now() }
}

const val SECOND_LOGIN = "claire.martin@example.com"
const val SECOND_PASSWORD = "Taxi#Paris2026"

/** Taps home's header (the account's label and ride count), which opens the account switcher, and waits for [names] in it. */
fun AppLaunch.LaunchedApp.openAccountSwitcher(vararg names: String) {
    composeNodes(activity.findViewById<View>(R.id.header)!!).first { it.config.contains(SemanticsActions.OnClick) }
        .config[SemanticsActions.OnClick].action!!.invoke()
    ShadowLooper.idleMainLooper()
    waitUntil("the switcher's accounts") { shownTexts().containsAll(names.toList()) }
}

/** In the open switcher: its "add an account" button, then the pre-login screen and the login form with [login]; home, signed in. */
fun AppLaunch.LaunchedApp.addAccountFromSwitcher(login: String, password: String) {
    fun text(id: Int) = activity.getString(id)
    tap(text(R.string.profile_account_manage))
    waitUntil("the sign-in") { text(R.string.login_title) in shownTexts() }
    tap(text(R.string.login_title)) // the pre-login screen's button
    assertEquals(LoginFragment::class.java, screen?.javaClass)
    tapOver(text(R.string.search_text_field_hint))
    typeInto(text(R.string.search_text_field_hint), login)
    typeInto(text(R.string.default_text_field_access_token_hint), password)
    tap(text(R.string.credential_link))
    waitUntil("home, signed in") { screen is HomeFragment && text(R.string.menu_profile) in shownTexts() }
}

/** The texts the profile's fields hold, once the menu's profile row has opened it. */
fun AppLaunch.LaunchedApp.profileFields(): List<String> {
    tap(activity.getString(R.string.menu_profile))
    waitUntil("the profile") { activity.getString(R.string.profile_save) in shownTexts() }
    return windows().flatMap(::composeNodes).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
}
