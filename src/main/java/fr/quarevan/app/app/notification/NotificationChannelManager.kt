package fr.quarevan.app.app.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context

/**
 * The system notification manager, through which channels are created and notifications posted.
 */
class NotificationChannelManager(context: Context) {
    val manager: NotificationManager = requireNotNull(context.getSystemService(NotificationManager::class.java))

    val systemManager: NotificationManager get() = manager

    fun show(tag: String?, id: Int, notification: Notification) {
        manager.notify(tag, id, notification)
    }
}
