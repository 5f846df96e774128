/*
 * Each get() call builds a CityDbMapper around its own new CountryDbMapper.
 */
package app.db.mapper;

public final class StoreProviderFactory implements dagger.internal.Factory {
    @Override
    public final Object get() {
        CountryDbMapper countryDbMapper = new CountryDbMapper();
        return new CityDbMapper(countryDbMapper);
    }
}
