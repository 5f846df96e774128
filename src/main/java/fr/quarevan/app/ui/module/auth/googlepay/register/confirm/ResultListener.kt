/*
 * Holds the callback that the SMS receiver invokes with each result.
 */
package fr.quarevan.app.ui.module.auth.googlepay.register.confirm

import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.SmsReaderCallback as MultiActionLambda

class ResultListener(val callback: MultiActionLambda)
