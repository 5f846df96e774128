/*
 * Creates an ApiTermsRepository around the UploadService from ProvideUploadServiceFactory, one new
 * repository per get() call.
 */
package app.repository;

import app.network.api.ProvideUploadServiceFactory;
import app.network.api.UploadService;

public final class DiscountFactory implements dagger.internal.Factory {
    public final ProvideUploadServiceFactory discountProvider;

    public DiscountFactory(ProvideUploadServiceFactory provideUploadServiceFactory) {
        this.discountProvider = provideUploadServiceFactory;
    }

    @Override 
    public final Object get() {
        // The module factory's get() returns Object, hence the cast.
        UploadService uploadService = (UploadService) this.discountProvider.get(); 
        return new ApiTermsRepository(uploadService);
    } 
}
