/*
 * Forwards each emitted user to the owner's G7 POI sync. A BaseError from that sync is logged and
 * swallowed, so collection continues for later users.
 */
package app.repository

import app.core.BaseError
import kotlinx.coroutines.flow.FlowCollector
import app.booking2.User

internal class G7PoisCollector(val owner: PoiUpdater): FlowCollector<User> {

    override suspend fun emit(value: User) {
        handleUpdate(value)
    }

    private suspend fun handleUpdate(user: User) {
        try{
            owner.syncG7Pois(user)
        }catch (e: BaseError){
            owner.logger.error(e, "Error during G7 POIs update. Non essential data.\n We can ignore it.")
        }
    }
}
