/*
 * Fetches the user's addresses from AddressRepository and keeps those that match a request's
 * filters, returning them in a new list. A Request holds a set of AddressFilter values, and each
 * filter decides for one address through matches. doExecute keeps an address when at least one
 * filter accepts it, so the filters combine as a logical OR.
 */
package app.address5

import app.booking2.AddressType
import app.booking2.UserAddress
import app.logging.Logger2
import app.mapping2.toPlaceCategory
import app.repository2.AddressRepository
import app.usecase.UseCase

class FilterAddressesUseCase(
    private val addressRepository: AddressRepository,
    logger: Logger2,
) : UseCase<FilterAddressesUseCase.Request, FilterAddressesUseCase.Response>(logger) {

    data class Request(
        val filters: Set<AddressFilter>,
    ) {

        companion object {

            /**
             * Lets every address through, since AllFilter matches unconditionally.
             */
            val DEFAULT = Request(filters = setOf(AddressFilter.AllFilter))

            /**
             * Keeps an address that is a favorite, home or work address, or that is complete.
             */
            val ALL_SUGGESTIONS = Request(
                filters = setOf(
                    AddressFilter.Type(AddressType.FAVORITE),
                    AddressFilter.Type(AddressType.HOME),
                    AddressFilter.Type(AddressType.WORK),
                    AddressFilter.CompleteFilter,
                )
            )
        }

        sealed class AddressFilter {

            data class Type(val type: AddressType) : AddressFilter() {
                override fun matches(address: UserAddress): Boolean =
                    this.type == address.toPlaceCategory()
            }

            object HistoryFilter : AddressFilter() {
                override fun matches(address: UserAddress): Boolean =
                    address.origin == UserAddress.AddressOriginKind.HISTORY
            }

            object AllFilter : AddressFilter() {
                override fun matches(address: UserAddress): Boolean =
                    true
            }

            object CompleteFilter : AddressFilter() {
                override fun matches(address: UserAddress): Boolean =
                    address.isComplete()
            }

            abstract fun matches(address: UserAddress): Boolean
        }
    }

    data class Response(
        val addresses: ArrayList<UserAddress>,
    )

    override suspend fun doExecute(request: Request): Response {
        val all = addressRepository.refreshUserAddresses()
        /**
         * With an empty filter set, any returns false, so the result is empty; the repository's
         * order is kept.
         */
        val filtered = all.filter { address ->
            request.filters.any { it.matches(address) }
        }
        return Response(addresses = ArrayList(filtered))
    }
}
