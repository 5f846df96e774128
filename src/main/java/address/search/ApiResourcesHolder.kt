package address.search

import app.network.api.ResourcesFetcher

/**
 * Wraps the ResourcesFetcher and exposes it unchanged as apiResources.
 */
class ApiResourcesHolder(val apiResources: ResourcesFetcher)
