package fr.quarevan.app.ui.module.auth.gp.login

import fr.quarevan.app.ui.module.auth.gp.login.LoginDisplayMode.DisplayMode

/**
 * Return true if the current [DisplayMode] is [DisplayMode.AutoFillMode]
 */
val DisplayMode.isAutoFillMode: Boolean
    get() = this is DisplayMode.AutoFillMode
