/*
 * Delegates fetching a user's resources to the wrapped ResourcesFetcher.
 */
package address.search

import app.booking2.User
import app.network.api.ResourcesFetcher

class ApiResourcesHolder(val apiResources: ResourcesFetcher) {
    suspend fun fetch(user: User) = apiResources.fetchResources(user)
}
