/*
 * Turns Didomi consent-change events into Boolean values on a send channel, true when the user
 * status is no longer partial. consentSetupCoroutine creates it with its producer scope and adds
 * it with addEventListener before registering the onReady callback. When the scope closes,
 * consentSetupCoroutine hands it to ListenerRemover. Only consentChanged produces output; every
 * other callback is empty, so a collector sees one value per consent change and nothing for
 * clicks, syncs, errors or UI events. The channel and the Didomi instance are its only state, both
 * passed in and never reassigned.
 */
package app.didomi.bridge

import kotlinx.coroutines.channels.SendChannel
import io.didomi.sdk.Didomi
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.DcsSignatureErrorEvent
import io.didomi.sdk.events.DcsSignatureReadyEvent
import io.didomi.sdk.events.ErrorEvent
import io.didomi.sdk.events.HideNoticeEvent
import io.didomi.sdk.events.HidePreferencesEvent
import io.didomi.sdk.events.LanguageUpdateFailedEvent
import io.didomi.sdk.events.LanguageUpdatedEvent
import io.didomi.sdk.events.NoticeClickAgreeEvent
import io.didomi.sdk.events.NoticeClickDisagreeEvent
import io.didomi.sdk.events.NoticeClickMoreInfoEvent
import io.didomi.sdk.events.NoticeClickPrivacyPolicyEvent
import io.didomi.sdk.events.NoticeClickViewSPIPurposesEvent
import io.didomi.sdk.events.NoticeClickViewVendorsEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickAgreeToAllVendorsEvent
import io.didomi.sdk.events.PreferencesClickCategoryAgreeEvent
import io.didomi.sdk.events.PreferencesClickCategoryDisagreeEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllVendorsEvent
import io.didomi.sdk.events.PreferencesClickPurposeAgreeEvent
import io.didomi.sdk.events.PreferencesClickPurposeDisagreeEvent
import io.didomi.sdk.events.PreferencesClickResetAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickSPICategoryAgreeEvent
import io.didomi.sdk.events.PreferencesClickSPICategoryDisagreeEvent
import io.didomi.sdk.events.PreferencesClickSPIPurposeAgreeEvent
import io.didomi.sdk.events.PreferencesClickSPIPurposeDisagreeEvent
import io.didomi.sdk.events.PreferencesClickSPIPurposeSaveChoicesEvent
import io.didomi.sdk.events.PreferencesClickSaveChoicesEvent
import io.didomi.sdk.events.PreferencesClickVendorAgreeEvent
import io.didomi.sdk.events.PreferencesClickVendorDisagreeEvent
import io.didomi.sdk.events.PreferencesClickVendorSaveChoicesEvent
import io.didomi.sdk.events.PreferencesClickViewPurposesEvent
import io.didomi.sdk.events.PreferencesClickViewSPIPurposesEvent
import io.didomi.sdk.events.PreferencesClickViewVendorsEvent
import io.didomi.sdk.events.ReadyEvent
import io.didomi.sdk.events.ShowNoticeEvent
import io.didomi.sdk.events.ShowPreferencesEvent
import io.didomi.sdk.events.SyncDoneEvent
import io.didomi.sdk.events.SyncErrorEvent
import io.didomi.sdk.events.SyncReadyEvent
import io.didomi.sdk.functionalinterfaces.DidomiEventListener

/**
 * Holds only the channel it writes to and the Didomi instance it queries, and keeps nothing
 * between events, so each emission reflects the SDK status at the moment of that event.
 */
internal class ConsentStatusListener(
    private val continuation: SendChannel<Boolean>,
    private val didomi: Didomi,
): DidomiEventListener {

    /**
     * The event object is not read; the status is taken from the SDK at call time, so the value
     * reflects whatever Didomi reports when the callback runs.
     */
    override fun consentChanged(event: ConsentChangedEvent) {
        // If isUserStatusPartial() returns true, result is false; if it returns false, result is
        // true, meaning the status is complete.
        val result = didomi.isUserStatusPartial().not()
        // trySend does not suspend, which lets it run inside this plain SDK callback; if the
        // channel is closed or its buffer is full it returns a failed result that is ignored here,
        // so the value is dropped rather than thrown.
        continuation.trySend(result)
    }

    /**
     * ReadyEvent is ignored here; consentSetupCoroutine passes the same scope to a separate
     * onReady callback instead.
     */
    override fun ready(event: ReadyEvent) { /* noop */ }

    /**
     * Sync outcomes send nothing, so a collector sees no value from a sync unless a
     * ConsentChangedEvent is also delivered.
     */
    override fun syncError(event: SyncErrorEvent) { /* noop */ }

    override fun syncDone(event: SyncDoneEvent) { /* noop */ }

    override fun syncReady(event: SyncReadyEvent) { /* noop */ }

    /**
     * Errors are not forwarded and the channel is never closed here, so the flow keeps running
     * after an SDK error until the collector stops.
     */
    override fun error(event: ErrorEvent) { /* noop */ }

    override fun showNotice(event: ShowNoticeEvent) { /* noop */ }

    override fun hideNotice(event: HideNoticeEvent) { /* noop */ }

    override fun showPreferences(event: ShowPreferencesEvent) { /* noop */ }

    override fun hidePreferences(event: HidePreferencesEvent) { /* noop */ }

    /**
     * Notice and preference clicks send nothing on their own; only a ConsentChangedEvent, if the
     * SDK delivers one, produces a value.
     */
    override fun noticeClickAgree(event: NoticeClickAgreeEvent) { /* noop */ }

    override fun noticeClickDisagree(event: NoticeClickDisagreeEvent) { /* noop */ }

    override fun noticeClickMoreInfo(event: NoticeClickMoreInfoEvent) { /* noop */ }

    override fun noticeClickViewVendors(event: NoticeClickViewVendorsEvent) { /* noop */ }

    override fun noticeClickViewSPIPurposes(event: NoticeClickViewSPIPurposesEvent) { /* noop */ }

    override fun noticeClickPrivacyPolicy(event: NoticeClickPrivacyPolicyEvent) { /* noop */ }

    override fun preferencesClickAgreeToAll(event: PreferencesClickAgreeToAllEvent) { /* noop */ }

    override fun preferencesClickDisagreeToAll(event: PreferencesClickDisagreeToAllEvent) { /* noop */ }

    override fun preferencesClickCategoryAgree(event: PreferencesClickCategoryAgreeEvent) { /* noop */ }

    override fun preferencesClickCategoryDisagree(event: PreferencesClickCategoryDisagreeEvent) { /* noop */ }

    override fun preferencesClickPurposeAgree(event: PreferencesClickPurposeAgreeEvent) { /* noop */ }

    override fun preferencesClickPurposeDisagree(event: PreferencesClickPurposeDisagreeEvent) { /* noop */ }

    override fun preferencesClickViewVendors(event: PreferencesClickViewVendorsEvent) { /* noop */ }

    override fun preferencesClickViewPurposes(event: PreferencesClickViewPurposesEvent) { /* noop */ }

    override fun preferencesClickAgreeToAllPurposes(event: PreferencesClickAgreeToAllPurposesEvent) { /* noop */ }

    override fun preferencesClickDisagreeToAllPurposes(event: PreferencesClickDisagreeToAllPurposesEvent) { /* noop */ }

    override fun preferencesClickAgreeToAllVendors(event: PreferencesClickAgreeToAllVendorsEvent) { /* noop */ }

    override fun preferencesClickDisagreeToAllVendors(event: PreferencesClickDisagreeToAllVendorsEvent) { /* noop */ }

    override fun preferencesClickVendorAgree(event: PreferencesClickVendorAgreeEvent) { /* noop */ }

    override fun preferencesClickVendorDisagree(event: PreferencesClickVendorDisagreeEvent) { /* noop */ }

    override fun preferencesClickVendorSaveChoices(event: PreferencesClickVendorSaveChoicesEvent) { /* noop */ }

    override fun preferencesClickViewSPIPurposes(event: PreferencesClickViewSPIPurposesEvent) { /* noop */ }

    override fun preferencesClickResetAllPurposes(event: PreferencesClickResetAllPurposesEvent) { /* noop */ }

    override fun preferencesClickSPICategoryAgree(event: PreferencesClickSPICategoryAgreeEvent) { /* noop */ }

    override fun preferencesClickSPICategoryDisagree(event: PreferencesClickSPICategoryDisagreeEvent) { /* noop */ }

    override fun preferencesClickSPIPurposeAgree(event: PreferencesClickSPIPurposeAgreeEvent) { /* noop */ }

    override fun preferencesClickSPIPurposeDisagree(event: PreferencesClickSPIPurposeDisagreeEvent) { /* noop */ }

    override fun preferencesClickSPIPurposeSaveChoices(event: PreferencesClickSPIPurposeSaveChoicesEvent) { /* noop */ }

    override fun preferencesClickSaveChoices(event: PreferencesClickSaveChoicesEvent) { /* noop */ }

    override fun dcsSignatureReady(event: DcsSignatureReadyEvent) { /* noop */ }

    override fun dcsSignatureError(event: DcsSignatureErrorEvent) { /* noop */ }

    override fun languageUpdated(event: LanguageUpdatedEvent) { /* noop */ }

    /**
     * To emit on another event, call continuation.trySend from that method; a suspending send
     * cannot be used because these overrides are not suspend functions.
     */
    override fun languageUpdateFailed(event: LanguageUpdateFailedEvent) { /* noop */ }
}
