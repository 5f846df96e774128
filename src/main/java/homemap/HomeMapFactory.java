package homemap;

import address.AddressFormatter;
import address.ContextProvider;
import android.content.res.Resources;
import app.db.user.CityDao;
import app.db.user.CityDaoProvider;
import app.db.mapper.CityDbMapper;
import app.db.mapper.StoreProviderFactory;
import app.data.repository.CityRepository;
import app.di.providers2.MainContextFactory;
import fr.quarevan.app.ui.module.home.map.MapTagMapper;
import app.geo.DistanceComputer;
import app.geo.DistanceComputerFactory;
import app.address3.AddressMappingKt;

import kotlin.coroutines.CoroutineContext;

/** Case 0 builds the map tag mapper, any other value the city repository. */
public final class HomeMapFactory implements dagger.internal.Factory {
	/**
	 * v1 and v2 must match i. Case 0 takes a dagger.internal.InstanceFactory and a ContextProvider. Other values take a
	 * CityDaoProvider and a StoreProviderFactory. A mismatch fails only in get(), with
	 * ClassCastException.
	 */
	public HomeMapFactory(final dagger.internal.Factory v1, final dagger.internal.Factory v2, final int i) {
		this.i = i;
		this.v1 = v1;
		this.v2 = v2;
	}

	@Override
	public final Object get() {
		// Every call to get() builds a new mapper or repository; nothing is cached here.
		Object result = null;
		final int i = this.i;
		switch (i) {
			case 0:
        final Resources res = (Resources) ((dagger.internal.InstanceFactory) v1).get();
				final DistanceComputer dc = (DistanceComputer) DistanceComputerFactory.InstanceHolder.INSTANCE.get();
				final AddressFormatter fmt = (AddressFormatter) ((ContextProvider) v2).get();
				final AddressMappingKt ak = new AddressMappingKt();
        result = new MapTagMapper(res, dc, fmt, ak);
				break;
			default:
				final CityDao cd = (CityDao) ((CityDaoProvider) v1).get();
				final CityDbMapper cdm = (CityDbMapper) ((StoreProviderFactory) v2).get();
				final CoroutineContext ctx = MainContextFactory.provideContext();
        final CityRepository repository = new CityRepository(cd, cdm, ctx);
				result = repository;
		}
		return result;
	}

	public final int i;
  public final dagger.internal.Factory v1;
	public final dagger.internal.Factory v2;
}
