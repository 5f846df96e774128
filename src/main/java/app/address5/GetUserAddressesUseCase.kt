/*
 * Refreshes the user's saved addresses from the repository and drops entries of HISTORY origin,
 * then sorts the rest into home, work, account and personal groups, returned with the full
 * filtered list.
 */
package app.address5

import app.booking2.UserAddress
import app.logging.Logger2
import app.repository2.AddressRepository
import app.usecase.UseCase

/**
 * Умеет только подтягивать из репозитория
 */
class GetUserAddressesUseCase(
    private val addressRepository: AddressRepository,
    logger: Logger2,
) : UseCase<Unit, GetUserAddressesUseCase.Response>(logger) {

    data class Response(
        val homeAddress: UserAddress?,
        val workAddress: UserAddress?,
        val accountAddresses: ArrayList<UserAddress>,
        val personalAddresses: ArrayList<UserAddress>,
        val allUserAddresses: ArrayList<UserAddress>,
    )

    override suspend fun doExecute(params: Unit): Response {
        return loadAddresses()
    }

    suspend fun loadAddresses(): Response {
        // filterNotTo collects into a new ArrayList, so allUserAddresses never contains HISTORY
        // entries.
        val allAddresses = addressRepository
            .refreshUserAddresses()
            .filterNotTo(ArrayList()) { it.origin == UserAddress.AddressOriginKind.HISTORY }

        var home: UserAddress? = null
        var work: UserAddress? = null
        val account = ArrayList<UserAddress>()
        val personal = ArrayList<UserAddress>()

        allAddresses.forEach {
            // Branch order matters: an ACCOUNT address goes to account even if it is home or work,
            // and when several addresses are home or work, the last one seen wins.
            when {
                it.origin == UserAddress.AddressOriginKind.ACCOUNT -> account.add(it)
                it.isHome() -> home = it
                it.isWork() -> work = it
                else -> personal.add(it)
            }
        }

        return Response(
            homeAddress = home,
            workAddress = work,
            accountAddresses = account,
            personalAddresses = personal,
            allUserAddresses = allAddresses,
        )
    }
}
