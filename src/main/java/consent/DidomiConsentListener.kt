/*
 * Tracks whether one vendor, identified by appsIdentifier.datadogAppId, has the user's consent,
 * and exposes that as a read-only StateFlow of Boolean. The class registers itself with the Didomi
 * SDK during construction and computes a first value. It recomputes the same Boolean on the ready
 * and consent-changed callbacks. Every other SDK callback is empty and leaves the value untouched.
 * The value stays false while the SDK reports it is not ready, so collectors see true only once
 * the SDK is ready and the vendor id is in the enabled global-consent vendor list.
 */
package consent

import app.booking2.DidomiAppsIdentifier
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The instance registers itself as a listener in init, so callbacks can arrive from the moment it
 * is constructed; nothing here removes that registration.
 */
internal class DidomiConsentListener(
    private val didomi: Didomi,
    private val appsIdentifier: DidomiAppsIdentifier,
) : DidomiEventListener {

    /**
     * Starts false, so collectors see no consent until construction or a ready or consent-changed
     * event recomputes it.
     */
    private val consentFlow = MutableStateFlow(false)

    /**
     * Collectors get a read-only view. As a StateFlow it replays the latest value to new
     * collectors and does not emit again when a recomputation yields the same Boolean, for example
     * after repeated consent changes that keep the vendor enabled.
     */
    val consentStateFlow = consentFlow.asStateFlow()

    /**
     * This block runs after consentFlow and consentStateFlow are initialized because they are
     * declared above it; moving them below would let a callback set off by the registration touch
     * an uninitialized field.
     */
    init {
        // Registering before the first computation means a ready event that fires right after the
        // check is still delivered and recomputes the value, rather than falling between the check
        // and the registration.
        didomi.addEventListener(this)
        // This seeds the value for the case where the SDK was already ready before this listener
        // existed, since no ready event would follow then.
        consentFlow.value = isDatadogEnabled()
    }

    /**
     * SDK errors leave the consent value as it was.
     */
    override fun error(event: ErrorEvent) {
    }

    /**
     * Readiness switches isDatadogEnabled from its forced false to the real lookup, so the value
     * is recomputed here.
     */
    override fun ready(event: ReadyEvent) {
        consentFlow.value = isDatadogEnabled()
    }

    /**
     * The recomputation reads the full user status rather than the event, so the result is the
     * same whichever vendor or purpose changed.
     */
    override fun consentChanged(event: ConsentChangedEvent) {
        consentFlow.value = isDatadogEnabled()
    }

    /**
     * Returns true only when the SDK is ready and appsIdentifier.datadogAppId is among the vendors
     * with enabled global consent; a missing id or an empty enabled set gives false.
     */
    private fun isDatadogEnabled(): Boolean = when {
        // This check comes first so the user status is never queried before the SDK is ready.
        !didomi.isReady -> false
        else -> didomi.getUserStatus().vendors.globalConsent.enabled.contains(appsIdentifier.datadogAppId)
    }

    /**
     * DidomiEventListener requires this callback and the ones below it, but none of them changes
     * the tracked value; only init, ready and consentChanged write consentFlow.
     */
    override fun dcsSignatureError(event: DcsSignatureErrorEvent) {}

    override fun dcsSignatureReady(event: DcsSignatureReadyEvent) {}

    override fun hideNotice(event: HideNoticeEvent) {}

    override fun hidePreferences(event: HidePreferencesEvent) {}

    override fun languageUpdateFailed(event: LanguageUpdateFailedEvent) {}

    override fun languageUpdated(event: LanguageUpdatedEvent) {}

    override fun noticeClickAgree(event: NoticeClickAgreeEvent) {}

    override fun noticeClickDisagree(event: NoticeClickDisagreeEvent) {}

    override fun noticeClickMoreInfo(event: NoticeClickMoreInfoEvent) {}

    override fun noticeClickPrivacyPolicy(event: NoticeClickPrivacyPolicyEvent) {}

    override fun noticeClickViewSPIPurposes(event: NoticeClickViewSPIPurposesEvent) {}

    override fun noticeClickViewVendors(event: NoticeClickViewVendorsEvent) {}

    override fun preferencesClickAgreeToAll(event: PreferencesClickAgreeToAllEvent) {}

    override fun preferencesClickAgreeToAllPurposes(event: PreferencesClickAgreeToAllPurposesEvent) {}

    override fun preferencesClickAgreeToAllVendors(event: PreferencesClickAgreeToAllVendorsEvent) {}

    override fun preferencesClickCategoryAgree(event: PreferencesClickCategoryAgreeEvent) {}

    override fun preferencesClickCategoryDisagree(event: PreferencesClickCategoryDisagreeEvent) {}

    override fun preferencesClickDisagreeToAll(event: PreferencesClickDisagreeToAllEvent) {}

    override fun preferencesClickDisagreeToAllPurposes(event: PreferencesClickDisagreeToAllPurposesEvent) {}

    override fun preferencesClickDisagreeToAllVendors(event: PreferencesClickDisagreeToAllVendorsEvent) {}

    override fun preferencesClickPurposeAgree(event: PreferencesClickPurposeAgreeEvent) {}

    override fun preferencesClickPurposeDisagree(event: PreferencesClickPurposeDisagreeEvent) {}

    override fun preferencesClickResetAllPurposes(event: PreferencesClickResetAllPurposesEvent) {}

    override fun preferencesClickSPICategoryAgree(event: PreferencesClickSPICategoryAgreeEvent) {}

    override fun preferencesClickSPICategoryDisagree(event: PreferencesClickSPICategoryDisagreeEvent) {}

    override fun preferencesClickSPIPurposeAgree(event: PreferencesClickSPIPurposeAgreeEvent) {}

    override fun preferencesClickSPIPurposeDisagree(event: PreferencesClickSPIPurposeDisagreeEvent) {}

    override fun preferencesClickSPIPurposeSaveChoices(event: PreferencesClickSPIPurposeSaveChoicesEvent) {}

    override fun preferencesClickSaveChoices(event: PreferencesClickSaveChoicesEvent) {}

    override fun preferencesClickVendorAgree(event: PreferencesClickVendorAgreeEvent) {}

    override fun preferencesClickVendorDisagree(event: PreferencesClickVendorDisagreeEvent) {}

    override fun preferencesClickVendorSaveChoices(event: PreferencesClickVendorSaveChoicesEvent) {}

    override fun preferencesClickViewPurposes(event: PreferencesClickViewPurposesEvent) {}

    override fun preferencesClickViewSPIPurposes(event: PreferencesClickViewSPIPurposesEvent) {}

    override fun preferencesClickViewVendors(event: PreferencesClickViewVendorsEvent) {}

    override fun showNotice(event: ShowNoticeEvent) {}

    override fun showPreferences(event: ShowPreferencesEvent) {}

    override fun syncDone(event: SyncDoneEvent) {}

    override fun syncError(event: SyncErrorEvent) {}

    override fun syncReady(event: SyncReadyEvent) {}
}
