/*
 * Dagger factory whose get() returns a new AddressSearchService. It combines the injected
 * DoubleTryApiCaller, AddressApi, Places client and MapperDependencies with a GeoApiContext read
 * from a static holder and fresh AddressComponents2, PlaceAddressUtil and YesNoCodec instances.
 * The eight values are passed positionally, so their order must match the AddressSearchService
 * constructor.
 */
package address.search;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.maps.GeoApiContext;

import app.di.GeoApiContextProvider;

import network.AddressApiProvider;

import app.services.ServiceSwitchProvider;

import api.partner.AddressApi;

import app.mapping3.AddressComponents2;
import app.mapping3.MapperDependencies;
import app.mapping3.PlaceAddressUtil;

import text.parsing.YesNoCodec;

import booking.request.DoubleTryApiCaller;
import request.DoubleTryApiCallerProvider;

public final class ProvideHandlerFactory implements dagger.internal.Factory {
    public final DoubleTryApiCallerProvider contextProvider;
    public final AddressApiProvider sourceProvider;
    /**
     * Raw dagger.internal.Provider; get() casts its value to the Places SDK PlacesClient.
     */
    public final dagger.internal.Provider clientProvider;
    /**
     * get() casts this provider's value to MapperDependencies.
     */
    public final ServiceSwitchProvider apiProvider;

    public ProvideHandlerFactory(DoubleTryApiCallerProvider doubleTryApiCallerProvider, AddressApiProvider addressApiProvider, dagger.internal.Provider placesClientProvider, ServiceSwitchProvider serviceSwitchProvider) {
        this.contextProvider = doubleTryApiCallerProvider;
        this.sourceProvider = addressApiProvider;
        this.clientProvider = placesClientProvider;
        this.apiProvider = serviceSwitchProvider;
    }

    @Override
    public final Object get() {
        DoubleTryApiCaller callerProvider = (DoubleTryApiCaller) contextProvider.get();
        AddressApi addressApi = (AddressApi) sourceProvider.get();
        // The Google Maps Services GeoApiContext comes from GeoApiContextProvider.Holder.INSTANCE
        // rather than from a constructor argument.
        GeoApiContext geoApiContext = (GeoApiContext) GeoApiContextProvider.Holder.INSTANCE.get();
        AddressComponents2 components = new AddressComponents2();
        PlacesClient placesClient = (PlacesClient) clientProvider.get();
        MapperDependencies dependencies = (MapperDependencies) apiProvider.get();
        PlaceAddressUtil placeAddressUtil = new PlaceAddressUtil();
        YesNoCodec yesNoCodec = new YesNoCodec();
        return new AddressSearchService(callerProvider, addressApi, geoApiContext, components, placesClient, dependencies, placeAddressUtil, yesNoCodec);
    }
}
