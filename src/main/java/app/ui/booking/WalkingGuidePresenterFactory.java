/*
 * Builds a BookingMainInfoMapper per create call, pulling each collaborator from the shared
 * WalkingGuideDependencies and passing the caller's isBookingPage flag and params through. Every
 * get runs at creation time, and the address and taxi factories construct new objects, so each
 * mapper gets its own address and taxi mappers.
 */
package app.ui.booking;

import android.content.res.Resources;

import brand.AppBrand;
import app.di.CurrencyFormatProvider;
import app.timezone2.TimeZoneWarningFormatter;

import java.text.NumberFormat;
import java.time.format.DateTimeFormatter;

public final class WalkingGuidePresenterFactory implements BookingMainInfoMapper.BookingMainInfoMapperFactory {
    public final WalkingGuideDependencies dependencies;

    public WalkingGuidePresenterFactory(WalkingGuideDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final BookingMainInfoMapper create(boolean isBookingPage, BookingMainInfoMapper.Params params) {
        WalkingGuideDependencies dependencies = this.dependencies;
        Resources resources = dependencies.resources.get();
        BookingAddressUiMapper addressMapper = (BookingAddressUiMapper) dependencies.guideFactory.get();
        BookingTaxiUiMapper taxiMapper = (BookingTaxiUiMapper) dependencies.formatterFactory.get();
        // The number format comes from CurrencyFormatProvider's shared holder, not from
        // dependencies, so it cannot be replaced through WalkingGuideDependencies.
        NumberFormat numberFormat = (NumberFormat) CurrencyFormatProvider.Holder.instance.get();
        AppBrand appBrand = dependencies.cacheProvider.get();
        // The cast assumes sessionHolder yields a TimeZoneWarningFormatter; anything else throws
        // ClassCastException here.
        TimeZoneWarningFormatter timeZoneFormatter = (TimeZoneWarningFormatter) dependencies.sessionHolder.get();
        DateTimeFormatter dateFormatter = dependencies.dateFormatter.get();
        DateTimeFormatter timeFormatter = dependencies.timeFormatter.get();
        return new BookingMainInfoMapper(resources, addressMapper, taxiMapper, numberFormat, isBookingPage, params, appBrand, timeZoneFormatter, dateFormatter, timeFormatter);
    }
}
