package fr.quarevan.app.ui.module.auth.googlepay.register.confirm

/** What the SMS code reader hands each result to. */
typealias SmsReaderCallback = (SmsCodeReader.SmsReaderResult) -> Unit
