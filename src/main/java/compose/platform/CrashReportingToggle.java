/*
 * Reacts to changes of the reporting flag by registering crash, error and ANR senders with the
 * report registry.
 */
package compose.platform;

import reporters.AnrReportSender;
import reporters.CrashReportSender;
import reporters.ErrorReportSender;

import reporting.ReportRegistry;

import sdk.Sdk;
import sdk.UserSettings;

public final class CrashReportingToggle implements ReportRegistry.Listener {
    @Override
    public void onEnabledChanged(boolean enabled) {
        Sdk sdk = Sdk.INSTANCE;
        // Senders are added only when the flag is true and user settings allow reporting. Turning
        // the flag off neither registers nor removes anything here.
        if (enabled && UserSettings.isReportingAllowed()) {
            ReportRegistry registry = ReportRegistry.INSTANCE;
            ReportRegistry.register(new CrashReportSender(), ReportRegistry.ReportType.CrashReport);
            ReportRegistry.register(new ErrorReportSender(), ReportRegistry.ReportType.ErrorReport);
            ReportRegistry.register(new AnrReportSender(), ReportRegistry.ReportType.AnrReport);
        }
    }
}
