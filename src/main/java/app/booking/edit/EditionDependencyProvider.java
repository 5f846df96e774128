/*
 * Dagger factory that builds one of two objects depending on kind: a BookingEditFormatter for 0,
 * or a SupportViewModel for any other value. Both branches reuse the same seven slots but cast
 * them to different concrete provider types. Each slot must therefore hold the type its branch
 * expects, or get throws ClassCastException. Every get call builds a new object and calls get on
 * the providers again.
 */
package app.booking.edit;

import account.update.CurrentUserUseCase;
import account.update.GetReferentUseCase;

import android.content.res.Resources;

import app.brand.Brand;
import app.link.LinkUseCase;
import app.account.NetworkMonitor;
import app.repository.LinkUseCaseProvider;
import app.timezone2.TimeZoneWarningFormatter;
import app.timezone.ZoneIdResolver;
import app.tripdate.labels.StringResolver;

import fr.quarevan.app.ui.module.booking.edit.BookingEditFormatter;
import fr.quarevan.app.ui.module.support.SupportCellMapper;
import fr.quarevan.app.ui.module.support.SupportViewModel;

import java.time.format.DateTimeFormatter;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class EditionDependencyProvider implements Factory {
    // Selects which object get() builds: 0 for the booking edit formatter, otherwise the support view model
    public final int kind;
    /**
     * Branch 0 reads the Resources straight from this InstanceFactory's b field. The other branch
     * treats it as a LinkUseCaseProvider.
     */
    public final Factory resources;
    public final Factory viewModelFactory;
    public final Factory dataFormatter;
    /**
     * Branch 0 casts session to a SessionProvider for the time zone warning formatter. The other
     * branch uses it as a plain Provider of a Logger.
     */
    public final Provider session;
    /**
     * Branch 0 casts config to a ZoneIdResolverProvider. The other branch uses it as a plain
     * Provider of a NetworkMonitor.
     */
    public final Provider config;
    /**
     * Branch 0 takes the short date formatter from this slot. The other branch takes a
     * SupportCellMapper from it through support.ResourcesProvider.
     */
    public final Factory dateFormatter;
    /**
     * Branch 0 takes the short time formatter from this slot. The other branch takes an
     * app.mapper.Mapper from it through MapperProvider.
     */
    public final Factory clock;

    /**
     * kind comes last in the parameter list even though it decides how every other argument is
     * cast.
     */
    public EditionDependencyProvider(Factory resources, Factory viewModelFactory, Factory dataFormatter, Provider session, Provider config, Factory dateFormatter, Factory clock, int kind) {
        this.kind = kind;
        this.resources = resources;
        this.viewModelFactory = viewModelFactory;
        this.dataFormatter = dataFormatter;
        this.session = session;
        this.config = config;
        this.dateFormatter = dateFormatter;
        this.clock = clock;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Resources resources = (Resources) ((InstanceFactory) this.resources).b;
                StringResolver stringResolver = (StringResolver) ((app.tripdate.labels.StringResolverProvider) this.viewModelFactory).get();
                ((app.services.ServiceSwitchProvider) this.dataFormatter).get();
                // The brand is always Brand.GP here, whatever the injected providers hold.
                Brand brand = Brand.GP;
                TimeZoneWarningFormatter timeZoneWarningFormatter = (TimeZoneWarningFormatter) ((app.timezone2.SessionProvider) this.session).get();
                ZoneIdResolver zoneIdResolver = (ZoneIdResolver) ((app.timezone.ZoneIdResolverProvider) this.config).get();
                DateTimeFormatter shortDateFormatter = (DateTimeFormatter) ((app.di.ShortDateFormatterProvider) this.dateFormatter).get();
                DateTimeFormatter shortTimeFormatter = (DateTimeFormatter) ((app.di.ShortTimeFormatterProvider) this.clock).get();
                // The two DateTimeFormatter values must stay in this order, date before time, to
                // match the constructor's parameters.
                return new BookingEditFormatter(resources, stringResolver, brand, timeZoneWarningFormatter, zoneIdResolver, shortDateFormatter, shortTimeFormatter);
            default:
                LinkUseCase linkUseCase = (LinkUseCase) ((LinkUseCaseProvider) this.resources).get();
                CurrentUserUseCase currentUserUseCase = (CurrentUserUseCase) ((account.update.CurrentUserUseCaseProvider) this.viewModelFactory).get();
                GetReferentUseCase getReferentUseCase = (GetReferentUseCase) ((account.update.GetReferentUseCaseProvider) this.dataFormatter).get();
                app.logging.Logger logger = (app.logging.Logger) this.session.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) this.config.get();
                SupportCellMapper supportCellMapper = (SupportCellMapper) ((support.ResourcesProvider) this.dateFormatter).get();
                app.mapper.Mapper mapperOfBoolean = (app.mapper.Mapper) ((app.mapper.MapperProvider) this.clock).get();
                // Dependencies are fetched in the same order as the constructor's parameters, so
                // each local maps to one argument position.
                return new SupportViewModel(linkUseCase, currentUserUseCase, getReferentUseCase, logger, networkMonitor, supportCellMapper, mapperOfBoolean);
        }
    }
}
