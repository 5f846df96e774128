package fr.quarevan.app.app.notification

import androidx.work.WorkManager

/**
 * Holds the WorkManager through which the messaging service hands each order tracking push to its
 * own expedited worker.
 */
class OrderTrackingNotificationLauncher(val workManager: WorkManager)
