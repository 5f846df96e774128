/*
 * Wraps the DiscountCodeRepository from ProvideDiscountCodeRepositoryFactory in a new
 * DiscountCodeRepositoryImpl on each get().
 */
package app.repository;

import address.search.DiscountCodeRepository;
import address.search.ProvideDiscountCodeRepositoryFactory;

public final class ServiceFactory implements dagger.internal.Factory {
    public final ProvideDiscountCodeRepositoryFactory serviceProvider;

    public ServiceFactory(ProvideDiscountCodeRepositoryFactory provideDiscountCodeRepositoryFactory) {
        this.serviceProvider = provideDiscountCodeRepositoryFactory;
    }

    @Override 
    public final Object get() {
        // The module factory returns Object, so the value is cast to DiscountCodeRepository.
        DiscountCodeRepository discountCodeRepository = (DiscountCodeRepository) this.serviceProvider.get();
        return new DiscountCodeRepositoryImpl(discountCodeRepository);
    }
}
