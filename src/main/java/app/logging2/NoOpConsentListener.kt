/*
 * An Uploader that ignores every consent upload and always reports zero pending items.
 */
package app.logging2

import app.consent.TrackingConsent
import feature.upload.Uploader

class NoOpConsentListener : Uploader {
    override fun upload(consent: TrackingConsent) {
        // Intentionally does nothing
    }

    override val pendingCount: Int
        get() = 0
}
