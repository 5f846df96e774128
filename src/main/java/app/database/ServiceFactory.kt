/*
 * One factory class serves three object kinds, chosen by the integer type. Type 0 gets the shared
 * ORMLite helper for a context and sets the logger as its error listener. Type 1 builds a
 * PartnerServiceVehicleDao from a logger and a helper. Any other value builds a
 * CredentialsService. Both providers are read on every get() call and cast to what the chosen
 * branch expects, so a provider of the wrong kind fails with ClassCastException only at get time.
 */
package app.database

import android.content.Context
import app.database2.AppDatabaseHelper
import app.database2.AppDatabaseHelperImpl
import app.db.user.PartnerServiceVehicleDao
import logging.LogContextProviderFactory
import app.logging.Logger2
import com.j256.ormlite.android.apptools.OpenHelperManager
import credentials.CredentialService as CredentialsService
import fr.quarevan.app.data.db.model.PartnerServiceVehicleOrmLite
import androidx.credentials.CredentialManager
import dagger.internal.Factory
import javax.inject.Provider

class ServiceFactory : Factory<Any> {

    /**
     * Any value other than 0 or 1 selects the credentials branch.
     */
    private val type: Int
    private val primaryProvider: Provider<*>
    private val loggerProvider: Provider<*>

    constructor(type: Int, primaryProvider: Factory<*>, loggerProvider: Provider<*>) {
        this.type = type
        this.primaryProvider = primaryProvider
        this.loggerProvider = loggerProvider
    }

    override fun get(): Any {
        return when (type) {
            0 -> primaryProvider.get()
                .let { context ->
                    val logger = loggerProvider.get() as Logger2
                    // The shared helper is obtained under the manager's class lock
                    val session = OpenHelperManager.getHelper(context as Context, AppDatabaseHelperImpl::class.java)
                    val helper: AppDatabaseHelper = session as AppDatabaseHelperImpl
                    // apply returns the helper itself, so this branch yields the helper with the
                    // logger attached.
                    helper.apply {
                        errorListener = logger
                    }
                }

            1 -> {
                val logger = loggerProvider.get() as Logger2
                val helper = primaryProvider.get() as AppDatabaseHelperImpl
                // The DAO is tied to the PartnerServiceVehicleOrmLite entity class and uses the
                // helper obtained from the primary provider.
                PartnerServiceVehicleDao(
                    logger,
                    helper,
                    PartnerServiceVehicleOrmLite::class.java
                )
            }

            else -> primaryProvider.get().let { contextProviderFactory ->
                loggerProvider.get().let { contextProvider ->
                    CredentialsService(
                        contextProviderFactory as LogContextProviderFactory,
                        contextProvider as CredentialManager,
                    )
                }
            }
        }
    }

    /**
     * The argument order differs from the first constructor: the logger provider comes first here,
     * and type is fixed to 1.
     */
    constructor(
        loggerProvider: Provider<*>,
        primaryProvider: Provider<*>
    ) {
        this.type = 1
        this.loggerProvider = loggerProvider
        this.primaryProvider = primaryProvider
    }
}
