package app.core

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Added to the process lifecycle at startup; it keeps DefaultLifecycleObserver's empty callbacks.
 */
class AppLifecycleObserver : DefaultLifecycleObserver
