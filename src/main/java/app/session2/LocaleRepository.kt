package app.session2

import f2.DataStore
import k2.Preferences
import kotlin.coroutines.CoroutineContext

/**
 * Shared by the locale flows and LocaleInitLambda, which read and write localeDataStore.
 */
class LocaleRepository(
    val localeDataStore: DataStore<Preferences>,
    val ioCoroutineContext: CoroutineContext,
)
