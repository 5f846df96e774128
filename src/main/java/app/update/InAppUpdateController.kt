/*
 * Checks Google Play for an app update and turns its priority into an UpdateMode that decides
 * whether, and how, the user is prompted. requestInAppUpdate takes the path availability →
 * resolveUpdatePriority → launchUpdateFlow and starts either a flexible or an immediate flow.
 * runInAppUpdate resolves the same mode but starts no flow: for flexible modes it registers a
 * FlexibleInstallStateListener and stays suspended until its coroutine is cancelled. SessionStore
 * is shared with LightNotificationConditionChecker, because launching a light flexible update
 * records a warned time in it.
 */
package app.update

import android.app.Activity
import android.content.Context
import app.logging.Logger2
import app.session.SessionStore
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.ktx.requestAppUpdateInfo
import app.crash.CrashReporter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Both entry points record and log every throwable instead of rethrowing it, except that runInAppUpdate rethrows
 * cancellation.
 */
internal class InAppUpdateController(
    private val applicationContext: Context,
    private val crashHelper: CrashReporter,
    internal val logger: Logger2,
    private val lightNotificationConditionChecker: LightNotificationConditionChecker,
    private val sessionInfoHolder: SessionStore
) {
    /**
     * launchUpdateFlow hands the flexible update type for flexible modes and the immediate type for Immediate to
     * AppUpdateOptions.defaultOptions.
     */
    sealed class UpdateMode {
        /**
         * priority keeps the Play value that chose the mode; the two flexible modes default to 1
         * and 2, and Immediate stores the actual value from 3 to 5.
         */
        sealed class PrioritizedMode : UpdateMode() {
            abstract val priority: Int

            /**
             * This is a marker used only in type checks, to pick AppUpdateType.FLEXIBLE and to
             * decide whether runInAppUpdate registers the install-state listener.
             */
            sealed interface FlexibleUpdateMode

            data class Immediate(
                override val priority: Int
            ) : PrioritizedMode()

            data class LightNotificationFlexible(
                override val priority: Int = 1
            ) : PrioritizedMode(), FlexibleUpdateMode

            data class HardNotificationFlexible(
                override val priority: Int = 2
            ) : PrioritizedMode(), FlexibleUpdateMode
        }

        /**
         * Returned for priority 0, and for priority 1 when the light-notification check fails;
         * both entry points then do nothing further.
         */
        data object Noop : UpdateMode()
    }

    /**
     * Noop and Immediate fall through to the else branch and return at once, so only flexible
     * modes keep this call suspended.
     */
    internal suspend fun runInAppUpdate(activity: Activity) {
        try {
            val appUpdateManager = getAppUpdateManager()

            val appUpdateInfo = appUpdateManager.requestAppUpdateInfo()

            val updateMode = resolveUpdatePriority(appUpdateInfo)

            when (updateMode) {
                // IF user needs to be notified and be able to quickly update :
                is UpdateMode.PrioritizedMode.FlexibleUpdateMode -> {
                    // The listener gets this controller and the same manager instance, so the
                    // restart button acts on the update being listened to.
                    val installStateListener = FlexibleInstallStateListener(activity, this, appUpdateManager)
                    logger.debug("In-app update : Listen flexible install state")
                    appUpdateManager.registerListener(installStateListener)
                    // The continuation is never resumed, so this waits until the caller's scope is
                    // cancelled; only then does StopWatchHandler receive the controller, manager
                    // and listener.
                    suspendCancellableCoroutine<Unit> { cont ->
                        cont.invokeOnCancellation(
                            StopWatchHandler(this, appUpdateManager, installStateListener)
                        )
                    }
                }
                else -> Unit
            }
        } catch (installErrorException: InstallException) {
            // InstallException is caught before Throwable; placed after it, this branch would never run. The
            // Throwable branch below also takes the IllegalArgumentException from
            // resolveUpdatePriority.
            crashHelper.recordException(installErrorException)
            logger.verbose(
                "Play Store in app update DISABLED. An install error occurred during InApp update request with error code : ${installErrorException.errorCode}"
            )
        } catch (cancellation: CancellationException) {
            // Leaving the wait by cancellation throws CancellationException, and rethrowing it
            // here keeps the Throwable branch below from recording it as a crash and swallowing
            // it.
            throw cancellation
        } catch (throwable: Throwable) {
            crashHelper.recordException(throwable)
            logger.verbose("Play Store in app update DISABLED An exception occurred during AppUpdateManager creation. Maybe you are running from emulator ?")
        }
    }

    /**
     * Both values 2 and 3 reach launchUpdateFlow, and any other availability only logs, so no
     * priority is resolved in that case.
     */
    private suspend fun handleUpdateAvailability(
        activity: Activity,
        appUpdateInfo: AppUpdateInfo,
        appUpdateManager: AppUpdateManager
    ) {
        // Availability values 2 and 3 both lead to the update flow
        when (appUpdateInfo.updateAvailability()) {
            2, 3 -> {
                logger.debug("In-app update : Update available")

                launchUpdateFlow(activity, appUpdateInfo, appUpdateManager)
            }
            else -> logger.debug("In-app update : No update available")
        }
    }

    internal suspend fun requestInAppUpdate(activity: Activity) {
        try {
            val appUpdateManager = getAppUpdateManager()

            val appUpdateInfo = appUpdateManager.requestAppUpdateInfo()

            handleUpdateAvailability(activity, appUpdateInfo, appUpdateManager)
        } catch (installErrorException: InstallException) {
            crashHelper.recordException(installErrorException)
            logger.verbose(
                "Play Store in app update DISABLED. An install error occurred during InApp update request with error code : ${installErrorException.errorCode}"
            )
        } catch (throwable: Throwable) {
            crashHelper.recordException(throwable)
            logger.verbose("Play Store in app update DISABLED An exception occurred during AppUpdateManager creation. Maybe you are running from emulator ?")
        }
    }

    private suspend fun launchUpdateFlow(
        activity: Activity,
        appUpdateInfo: AppUpdateInfo,
        appUpdateManager: AppUpdateManager
    ) {
        // The priority is resolved again here, so for priority 1 the session-history check runs at
        // launch time.
        val updateMode = resolveUpdatePriority(appUpdateInfo)
        if (updateMode == UpdateMode.Noop) {
            logger.debug("Noop priority is set to new APK. Skipping update.")
            return
        }
        // Because Noop has returned, the sealed hierarchy leaves only PrioritizedMode; the check
        // turns that into a smart cast and throws IllegalStateException if it fails.
        check(updateMode is UpdateMode.PrioritizedMode)

        // For example, priority 2 gives HardNotificationFlexible and FLEXIBLE, while priority 4
        // gives Immediate(4) and IMMEDIATE.
        val updateType = if (updateMode is UpdateMode.PrioritizedMode.FlexibleUpdateMode) AppUpdateType.FLEXIBLE else AppUpdateType.IMMEDIATE

        // The update type is allowed when the info yields a non-null result for it
        if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(updateType))) {
            // Only light mode writes a warned time, and only when the type is allowed, so a
            // rejected type leaves the stored history unchanged; a missing session start throws
            // before the flow, and requestInAppUpdate's Throwable branch catches it.
            if (updateMode is UpdateMode.PrioritizedMode.LightNotificationFlexible) {
                val startedAt = checkNotNull(sessionInfoHolder.getCurrentStartedAt()) {
                    "SessionId accessed before set."
                }
                // The write finishes on the store's ioContext before startUpdateFlow runs, so the
                // warning is recorded even if the flow then fails.
                withContext(sessionInfoHolder.ioContext) {
                    sessionInfoHolder.saveWarnedTime(startedAt)
                }
            }

            // The same type is used here: flexible modes pass FLEXIBLE and Immediate passes
            // IMMEDIATE.
            appUpdateManager.startUpdateFlow(
                appUpdateInfo,
                activity,
                AppUpdateOptions.defaultOptions(updateType)
            )
        }
    }

    /**
     * Each call builds a new manager, and each entry point calls it once per run, then passes that
     * one instance to everything downstream.
     */
    fun getAppUpdateManager(): AppUpdateManager =
        AppUpdateManagerFactory.create(applicationContext)

    /**
     * Values outside 0..5, such as -1 or 6, throw IllegalArgumentException, which both callers
     * catch as a Throwable and log as disabled.
     */
    internal suspend fun resolveUpdatePriority(appUpdateInfo: AppUpdateInfo): UpdateMode {
        return when (appUpdateInfo.updatePriority()) {
            0 -> UpdateMode.Noop
            1 -> checkLightNotificationEligible()
            2 -> UpdateMode.PrioritizedMode.HardNotificationFlexible()
            in 3..5 -> UpdateMode.PrioritizedMode.Immediate(appUpdateInfo.updatePriority())
            else -> throw IllegalArgumentException("In-app update : Invalid Google Play update priority value.")
        }
    }

    /**
     * The checker suspends, so this call and resolveUpdatePriority can only run from a coroutine.
     */
    internal suspend fun checkLightNotificationEligible(): UpdateMode {
        return if (lightNotificationConditionChecker.shouldShowLightNotification()) {
            UpdateMode.PrioritizedMode.LightNotificationFlexible()
        } else {
            UpdateMode.Noop
        }
    }
}
