package fr.quarevan.app.ui.module.auth.googlepay.register.confirm

import accounts.MultiActionLambda

/**
 * Holds the callback. While SmsReceiver has no listener, broadcasts are held as pending.
 */
class ResultListener(val callback: MultiActionLambda)
