package fr.quarevan.app

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.j256.ormlite.android.apptools.OpenHelperManager
import backend.BackendState
import com.google.firebase.provider.FirebaseInitProvider
import fr.quarevan.app.app.G7App
import fr.quarevan.app.ui.NavigationActivity
import app.ui.util2.getInitializerComponent
import kotlinx.coroutines.awaitCancellation
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.android.controller.ActivityController
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The app's start as every job test runs it (call it from a test under RobolectricTestRunner):
 * Robolectric builds G7App from the manifest, the content providers the system would start with
 * the process start, then NavigationActivity is created, started and resumed; [block] runs with
 * the launched app, and everything this set-up changed in the JVM is put back afterwards.
 *
 * Robolectric delivers each frame as soon as the one before asks for it, advancing its clock, and
 * every step of the activity controller (recreate() included, which the activity calls once to
 * switch from the launch theme) idles the main looper until nothing is left. An infinite Compose
 * animation, such as the splash's indeterminate progress indicator, would keep that idle running
 * forever; the recomposers of the launched app therefore hold infinite animations at their first
 * frame.
 */
object AppLaunch {

    /** What the app's threads threw and nothing caught, during the latest launch: each one a crash on a device. */
    val uncaught = java.util.concurrent.CopyOnWriteArrayList<Throwable>()

    /** [backend] is the backend stand-in the app talks to, started for this launch on the `baseUrl` setting's port. */
    class LaunchedApp(val controller: ActivityController<NavigationActivity>, val backend: BackendServer) {
        val activity: NavigationActivity get() = controller.get()
        val navHost: NavHostFragment
            get() = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

        /** The fragment the nav host shows, once pending transactions have run. */
        val screen: Fragment?
            get() = navHost.childFragmentManager.run {
                executePendingTransactions()
                primaryNavigationFragment
            }

        /** The texts and content descriptions of the shown views, in tree order. */
        fun visibleTexts(view: View = activity.window.decorView): List<String> {
            if (view.visibility != View.VISIBLE) return emptyList()
            val own = listOfNotNull((view as? TextView)?.text?.toString(), view.contentDescription?.toString())
                .filter { it.isNotBlank() }
            val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visibleTexts(group.getChildAt(it)) } }
            return own + children.orEmpty()
        }
    }

    @OptIn(InternalComposeUiApi::class)
    /**
     * [backendState] is what the backend stand-in holds when the app starts (its seed unless a test
     * changes it); [online] is whether the device has a validated network; [intent] is the intent the
     * activity is started with (the launcher's when null); [markTutorialSeen] is whether the launch first
     * marks the start-up tutorial seen, as an earlier run's tutorial screen would have (a test that
     * runs that earlier start itself passes false); [beforeStart] runs on the app's graph once the
     * process has started (the initializers have run), before the activity starts.
     */
    fun <T> launch(
        backendState: BackendState = BackendState(),
        online: Boolean = true,
        intent: Intent? = null,
        markTutorialSeen: Boolean = true,
        beforeStart: (app.di.AppComponent) -> Unit = {},
        block: (LaunchedApp) -> T,
    ): T {
        val holdingRecomposers =
            WindowRecomposerFactory { view -> view.createLifecycleAwareWindowRecomposer(HoldInfiniteAnimations) }
        // Robolectric has no AndroidKeyStore; the app's CryptoManager opens it when the user
        // repository is built. An in-memory one stands in for it.
        Security.addProvider(TestAndroidKeyStore)
        // Crash handlers (Datadog, Crashlytics) chain to the handler they find when they start; on a
        // device that is the system's, on the test JVM there is none and Crashlytics then exits the
        // JVM. SDK threads that fail under Robolectric (AppsFlyer's) are reported here instead.
        val systemHandler = Thread.getDefaultUncaughtExceptionHandler()
        uncaught.clear()
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> System.err.println("Uncaught on ${thread.name}: $error"); uncaught += error }
        val watchdog = haltIfStuck(360_000)
        val backend = BackendServer.start(RuntimeEnvironment.getApplication().getString(R.string.baseUrl), backendState)
        try {
            forgetProcessSingletons()
            setNetwork(online)
            // The app runs in its default process, named after its package as the system names it;
            // Robolectric's application info names no process, and WorkManager then takes itself for
            // a secondary process and runs no work.
            RuntimeEnvironment.getApplication().run {
                applicationInfo.processName = packageName
                ShadowApplication.setProcessName(packageName)
            }
            // Robolectric starts none of the manifest's content providers. These two are the ones the
            // system starts with the process: FirebaseApp first (its initOrder), then androidx.startup's
            // initializers. Here they start after G7App.onCreate, which only injects the app itself.
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "fr.quarevan.app.firebaseinitprovider")
            Robolectric.setupContentProvider(InitializationProvider::class.java, "fr.quarevan.app.androidx-startup")
            // The user has seen the start-up tutorial on an earlier run (its view model marks it shown
            // as it opens, DismissTutorialUseCase). Its page timer keeps the screen busy for as long
            // as it shows, so a start that shows it would never come to rest under Robolectric.
            val graph = RuntimeEnvironment.getApplication().getInitializerComponent() as app.di.AppComponent
            if (markTutorialSeen) kotlinx.coroutines.runBlocking {
                app.tutorial.DismissTutorialUseCase(graph.loggerProvider.get(), graph.tutorialRepositoryProvider.get()).execute(Unit)
            }
            beforeStart(graph)
            return WindowRecomposerPolicy.withFactory(holdingRecomposers) {
                block(LaunchedApp(Robolectric.buildActivity(NavigationActivity::class.java, intent).setup(), backend))
            }
        } finally {
            backend.stop()
            watchdog.interrupt()
            Thread.setDefaultUncaughtExceptionHandler(systemHandler)
            Security.removeProvider(TestAndroidKeyStore.name)
        }
    }

    /**
     * androidx.startup's AppInitializer (with the app's graph that DaggerInitializer built),
     * WorkManager and ORMLite's OpenHelperManager (the database helper) live in static fields,
     * which outlive the application of an earlier test in this JVM, and G7App.onCreate took its
     * graph from there. The app starts on a new graph, as a new
     * process does: they are dropped and G7App is injected again.
     */
    private fun forgetProcessSingletons() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        OpenHelperManager::class.java.getDeclaredField("helper").apply { isAccessible = true }.set(null, null)
        OpenHelperManager::class.java.getDeclaredField("instanceCount").apply { isAccessible = true }.setInt(null, 0)
        (RuntimeEnvironment.getApplication() as G7App).apply {
            unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
            getInitializerComponent().injectApp(this)
            registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        }
    }

    /**
     * Online, the device's default network is active and has validated internet access, which the
     * splash's start-up checks and the consent SDK's start wait for; offline, it has neither.
     */
    private fun setNetwork(online: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setDefaultNetworkActive(online)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * Robolectric's timeout only interrupts the test's main thread, which a main looper kept busy
     * never notices. Past this later deadline the watchdog prints where the main thread is and ends
     * the test JVM, so that Maven reports the failure instead of waiting for ever.
     */
    private fun haltIfStuck(afterMillis: Long): Thread {
        val main = Thread.currentThread()
        return Thread {
            try {
                Thread.sleep(afterMillis)
            } catch (e: InterruptedException) {
                return@Thread
            }
            System.err.println("A launched app is stuck; main thread:\n" + main.stackTrace.joinToString("\n") { "\tat $it" })
            Runtime.getRuntime().halt(1)
        }.apply {
            isDaemon = true
            start()
        }
    }

    /**
     * Test stand-in for the device's "AndroidKeyStore" provider: a key store and an AES key
     * generator that keep keys in memory under the alias of their KeyGenParameterSpec.
     */
    private object TestAndroidKeyStore : Provider("AndroidKeyStore", "1.0", "In-memory AndroidKeyStore for Robolectric tests") {
        private fun readResolve(): Any = TestAndroidKeyStore

        val storedKeys = ConcurrentHashMap<String, Key>()

        init {
            putService(object : Service(this, "KeyStore", "AndroidKeyStore", MemoryKeyStore::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = MemoryKeyStore()
            })
            putService(object : Service(this, "KeyGenerator", "AES", MemoryAesKeyGenerator::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = MemoryAesKeyGenerator()
            })
        }
    }

    private class MemoryKeyStore : KeyStoreSpi() {
        private val keys get() = TestAndroidKeyStore.storedKeys
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) { keys[alias] = SecretKeySpec(key, "AES") }
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    private class MemoryAesKeyGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var size = 256
        private var random = SecureRandom()
        override fun engineInit(random: SecureRandom?) { random?.let { this.random = it } }
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            if (spec.keySize > 0) size = spec.keySize
            random?.let { this.random = it }
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize; random?.let { this.random = it } }
        override fun engineGenerateKey(): SecretKey {
            val key = SecretKeySpec(ByteArray(size / 8).also(random::nextBytes), "AES")
            alias?.let { TestAndroidKeyStore.storedKeys[it] = key }
            return key
        }
    }

    private object HoldInfiniteAnimations : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }
}
