/*
 * Dagger factory whose get() casts the fetcher provider's value to ResourcesFetcher and wraps it
 * in a new ApiResourcesHolder on every call.
 */
package address.search;

import remote.ResourcesFetcherProvider;
import app.network.api.ResourcesFetcher;

public final class ApiResourcesHolderFactory implements dagger.internal.Factory {
    public final ResourcesFetcherProvider sourceProvider;

    public ApiResourcesHolderFactory(ResourcesFetcherProvider resourcesFetcherProvider) {
        this.sourceProvider = resourcesFetcherProvider;
    }

    @Override
    public final Object get() {
        ResourcesFetcher fetcher = (ResourcesFetcher) sourceProvider.get();
        return new ApiResourcesHolder(fetcher);
    }
}
