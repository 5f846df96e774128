/*
 * Adapts a plain callback into a Didomi event listener that fires it whenever the notice or the
 * preferences screen is hidden. Of all the event methods only hideNotice and hidePreferences do
 * work, and both call the same callback with no arguments, so the caller cannot tell which screen
 * closed. The listener holds no other state and never removes itself, so the callback runs again
 * on every later hide until whoever registered the listener removes it. Show, click, consent,
 * sync, language and error events are all ignored.
 */
package app.didomi.bridge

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
 * The callback is the only field; it receives no event data, so any SDK state it needs must come
 * from somewhere other than this listener.
 */
internal class HideCallbackListener(
    private val callback: () -> Unit,
): DidomiEventListener {

    /**
     * ReadyEvent is ignored, so registering this listener before or after the SDK is ready makes
     * no difference to when the callback runs.
     */
    override fun ready(event: ReadyEvent) { /* noop */ }

    override fun syncError(event: SyncErrorEvent) { /* noop */ }

    override fun syncDone(event: SyncDoneEvent) { /* noop */ }

    override fun syncReady(event: SyncReadyEvent) { /* noop */ }

    /**
     * An ErrorEvent does not call the callback, so an error before the UI hides produces no call
     * at all.
     */
    override fun error(event: ErrorEvent) { /* noop */ }

    /**
     * Showing the notice is ignored, so the callback marks only the end of a display, not its
     * start.
     */
    override fun showNotice(event: ShowNoticeEvent) { /* noop */ }

    override fun hideNotice(event: HideNoticeEvent) {
        // Runs synchronously inside the event method on the thread that delivers the event; an
        // exception thrown by the callback propagates back into that delivery.
        callback()
    }

    override fun showPreferences(event: ShowPreferencesEvent) { /* noop */ }

    override fun hidePreferences(event: HidePreferencesEvent) {
        // Same callback as hideNotice: if the SDK reports both hides for one dismissal, the
        // callback runs twice, so it must tolerate repeat calls.
        callback()
    }

    /**
     * Clicks inside the notice, including agree and disagree, do not call the callback by
     * themselves; only a hide event does.
     */
    override fun noticeClickAgree(event: NoticeClickAgreeEvent) { /* noop */ }

    override fun noticeClickDisagree(event: NoticeClickDisagreeEvent) { /* noop */ }

    override fun noticeClickMoreInfo(event: NoticeClickMoreInfoEvent) { /* noop */ }

    override fun noticeClickViewVendors(event: NoticeClickViewVendorsEvent) { /* noop */ }

    override fun noticeClickViewSPIPurposes(event: NoticeClickViewSPIPurposesEvent) { /* noop */ }

    override fun noticeClickPrivacyPolicy(event: NoticeClickPrivacyPolicyEvent) { /* noop */ }

    /**
     * Preference clicks, including save choices, are likewise ignored; the callback depends only
     * on the hide events.
     */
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

    /**
     * Consent changes do not trigger the callback; ConsentStatusListener handles that event for
     * the consent flow.
     */
    override fun consentChanged(event: ConsentChangedEvent) { /* noop */ }

    override fun dcsSignatureReady(event: DcsSignatureReadyEvent) { /* noop */ }

    override fun dcsSignatureError(event: DcsSignatureErrorEvent) { /* noop */ }

    override fun languageUpdated(event: LanguageUpdatedEvent) { /* noop */ }

    /**
     * To react to another event, call callback() from its method here; every method shares the
     * same callback, so calls from different events cannot be told apart.
     */
    override fun languageUpdateFailed(event: LanguageUpdateFailedEvent) { /* noop */ }
}
