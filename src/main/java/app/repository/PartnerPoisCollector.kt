package app.repository

import app.core.BaseError
import kotlinx.coroutines.flow.FlowCollector
import app.booking2.User

internal class PartnerPoisCollector(val owner: PoiUpdater): FlowCollector<User> {

    override suspend fun emit(value: User) {
        handleUpdate(value)
    }

    /**
     * A BaseError from runUpdate is logged and swallowed, keeping the collection alive for later
     * users.
     */
    private suspend fun handleUpdate(user: User) {
        try{
            owner.runUpdate(user, "Partner POIs")
        }catch (e: BaseError){
            owner.logger.error(e, "Error during Partners POIs update. Non essential data.\n We can ignore it.")
        }
    }
}
