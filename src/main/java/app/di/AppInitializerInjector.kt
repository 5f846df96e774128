/*
 * Declares one injection method per startup type, so whatever implements this interface can fill
 * the fields of an already-created application object or initializer after its construction.
 */
package app.di

import fr.quarevan.app.app.G7App
import fr.quarevan.app.startup.AppsflyerInitializer
import fr.quarevan.app.startup.DatadogInitializer
import fr.quarevan.app.startup.DidomiInitializer
import fr.quarevan.app.startup.KioskInitializer
import fr.quarevan.app.startup.LegacyDatabaseMigrationInitializer
import fr.quarevan.app.startup.LocaleInitializer
import fr.quarevan.app.startup.ProcessLifecycleObserverInitializer
import fr.quarevan.app.startup.RepositoryInitializer
import fr.quarevan.app.startup.SessionInfoInitializer
import fr.quarevan.app.startup.WorkerInitializer

interface AppInitializerInjector {

    /**
     * Takes the application instance itself, unlike every other method here, each of which takes
     * exactly one startup initializer type.
     */
    fun injectApp(instance: G7App)

    fun injectDatadog(instance: DatadogInitializer)

    fun injectLocale(instance: LocaleInitializer)

    fun injectAppsflyer(instance: AppsflyerInitializer)

    fun injectLegacyDatabaseMigration(instance: LegacyDatabaseMigrationInitializer)

    fun injectKiosk(instance: KioskInitializer)

    fun injectDidomi(instance: DidomiInitializer)

    fun injectSessionInfo(instance: SessionInfoInitializer)

    fun injectRepository(instance: RepositoryInitializer)

    fun injectProcessLifecycleObserver(instance: ProcessLifecycleObserverInitializer)

    fun injectWorker(instance: WorkerInitializer)
}
