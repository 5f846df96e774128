/*
 * Builds the list of vehicles to offer for the current order cart, with the category list and a
 * peak-hour flag. fetchVehicles picks a vehicle source by taxi operator and drops duplicate
 * service levels. It then splits off the selected and showcased vehicles and sorts the rest by the
 * order of the remote categories. fetchResponse gives a one-time result, and the response flow
 * rebuilds one on every cart or resource emission.
 */
package app.booking.preorder

import app.booking2.OrderCart
import app.booking2.Schedule
import app.booking2.ServiceLevel
import app.booking2.ServiceLevelCategoryId
import app.booking2.Vehicle2
import app.booking2.VehicleUtils
import app.booking2.extractDetails
import app.booking2.toTiming
import app.core.UnexpectedError
import app.errorhandling.logErrors
import app.logging.Logger2
import app.repository2.OrderRepository
import app.repository2.PeakHourRepository
import app.repository2.ResourceRepository
import app.repository2.ServiceLevelRepository
import app.repository2.VehicleRepository
import app.rules.matches
import app.usecase.UseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import util.simpleNameOf
import usecase.BookingResponse

class FetchVehiclesUseCase(
	logger: Logger2,
	private val orderRepository: OrderRepository,
	private val peakHourRepository: PeakHourRepository,
	private val vehicleRepository: VehicleRepository,
	private val resourceRepository: ResourceRepository,
	private val serviceLevelRepository: ServiceLevelRepository,
): UseCase<Unit, FetchVehiclesUseCase.Response>(logger) {
	/**
	 * The parameter is Unit, so each call reads its inputs from the repositories at call time.
	 */
	override suspend fun doExecute(params: Unit): Response = fetchResponse()

	data class FetchVehiclesResponse(val selectedVehicle: Vehicle2?, val showcasedVehicle: Vehicle2?, val vehiclesWithoutSelectedAndShowcasedVehicles: List<Vehicle2>)

	data class Response(
		val showcasedVehicle: Vehicle2?,
		val serviceLevelCategories: List<BookingResponse.CartItem>,
		val vehiclesWithoutSelectedAndShowcasedVehicles: List<Vehicle2>,
		val isDuringPeakHours: Boolean
	)

	/** Fetches all data needed to show cars. */
	suspend fun fetchResponse(): Response {
		// The peak-hour check further down reads currentState again rather than this cart value.
		val cart = orderRepository.currentState
		val fetchVehiclesResponse = fetchVehicles(cart)

		// fetchVehicles has already fetched these resources once, so each call fetches them twice.
		// A null result here becomes an empty category list.
		val bookingResponse = resourceRepository.fetchRemoteResources()
		val serviceLevelCategories = bookingResponse?.cartItems ?: emptyList()

		return Response(
			showcasedVehicle = fetchVehiclesResponse.showcasedVehicle,
			serviceLevelCategories = serviceLevelCategories,
			vehiclesWithoutSelectedAndShowcasedVehicles = fetchVehiclesResponse.vehiclesWithoutSelectedAndShowcasedVehicles,
			isDuringPeakHours = peakHourRepository.isDuringPeakHours((orderRepository.currentState.desiredDate?.toSchedule() ?: Schedule.Immediate).resolveTime())
		)
	}

	/**
	 * Any operator that is not Cabco or Partner throws UnexpectedError. distinctBy keeps the first
	 * vehicle for each serviceLevelId.
	 */
	private suspend fun fetchVehicles(cart: OrderCart): FetchVehiclesResponse {
		// When availability is not TaxiAvailable, showcasedVehicleId is null. Then no vehicle
		// counts as showcased, and filterVehicles adds no level just for being showcased.
		val orderInfo = (cart.orderInfo as? OrderCart.TaxiAvailability.TaxiAvailable)
		val showcasedVehicleId = orderInfo?.preOrderInfo?.showcasedVehicleId

		val vehicles: List<Vehicle2> = when (val operator = cart.taxiOperator) {
			is OrderCart.TaxiOperator.Cabco -> filterVehicles(cart, showcasedVehicleId)
			is OrderCart.TaxiOperator.Partner -> fetchSingleVehicle(operator)
			else -> throw UnexpectedError(null)
		}.distinctBy { it.serviceLevelId }

		val serviceLevelCategories: List<BookingResponse.CartItem>? =
			resourceRepository.fetchRemoteResources()?.cartItems

		val selectedVehicle: Vehicle2? = cart.vehicle
		// The showcased vehicle must be in the deduplicated list, or this yields null.
		val showcasedVehicle: Vehicle2? = vehicles.find { it.serviceLevelId == showcasedVehicleId }
		// Vehicles are excluded by equality, so a selected vehicle that is not equal to any
		// fetched vehicle removes nothing.
		val vehiclesWithoutSelectedAndShowcasedVehicles: List<Vehicle2> =
			vehicles.filter { vehicle ->
				vehicle != selectedVehicle && vehicle != showcasedVehicle
			}

		// Without categories, the remaining vehicles keep their fetched order and are not
		// regrouped.
		if (serviceLevelCategories == null) {
			logger.logMessage(simpleNameOf, "Empty resource field : serviceLevelCategories")
			return FetchVehiclesResponse(
				selectedVehicle,
				showcasedVehicle,
				vehiclesWithoutSelectedAndShowcasedVehicles
			)
		}

		val fetchedServiceLevelCategoryIds = serviceLevelCategories.map { ServiceLevelCategoryId(it.id) }

		// Gives one list per category, in the order the categories arrive. Vehicles with a null
		// category match no category here. For example, categories [A, B] and vehicles [x(B),
		// y(A), z(null)] give [[y], [x]].
		val categoryIdToVehicles = fetchedServiceLevelCategoryIds
			.map { categoryId -> vehiclesWithoutSelectedAndShowcasedVehicles
				.filter { it.serviceLevelCategory?.value.let { serviceLevelCategory ->
					if(serviceLevelCategory != null) {
						serviceLevelCategory == categoryId.value
					} else {
						false
					}
				}
				}
		}.toMutableList()


		// Vehicles whose category is not in the fetched id list are gathered here, in their
		// original order.
		val leftovers = vehiclesWithoutSelectedAndShowcasedVehicles
			.filter { vehicle ->
				!vehicle.serviceLevelCategory.let { fetchedServiceLevelCategoryIds.contains(it) }
			}
			.toMutableList()
		// Leftovers go last. Flattening the example above gives [y, x, z].
		categoryIdToVehicles.add(leftovers)

		return FetchVehiclesResponse(
			selectedVehicle,
			showcasedVehicle,
			categoryIdToVehicles.flatten()
		)
	}

	private suspend fun filterVehicles(
		cart: OrderCart,
		showcasedVehicleId: String?
	): List<Vehicle2> {
		// Only the first emission of the service-level flow is used. If the flow ends with no
		// emission, the list is empty.
		val serviceLevels: List<ServiceLevel> = serviceLevelRepository.getServiceLevels().firstOrNull().orEmpty()
		val matchingServiceLevels = serviceLevels.filter { it.matches(cart.toTiming()) }

		// A level is kept if it is a default offer, or it is "G7ZEN" and the cart's details set
		// isG7Zen, or it is the showcased id. A level that matches the timing but none of these is
		// dropped.
		val filteredServiceLevels = matchingServiceLevels.filter { serviceLevel ->
			val preOrderInfo = cart.extractDetails()
			val isZen = preOrderInfo?.isG7Zen ?: false
			val isZenVehicle = isZen && serviceLevel.id == "G7ZEN"
			val isShowcasedVehicle = serviceLevel.id == showcasedVehicleId
			serviceLevel.isDefaultOffer || isZenVehicle || isShowcasedVehicle
		}
		val vehicles = VehicleUtils.getVehicles(filteredServiceLevels)
		// The range is inclusive, so a vehicle with 1..4 seats keeps a count of 4 but drops 5.
		return vehicles.filter {
			cart.passengerCount in it.minPassengerCount..it.maxPassengerCount
		}
	}

	/**
	 * Partner orders always give exactly one vehicle, built from the partner id.
	 */
	private suspend fun fetchSingleVehicle(partnerOperator: OrderCart.TaxiOperator.Partner): List<Vehicle2> {
		val partnerVehicleId = partnerOperator.partnerId
		return listOf(vehicleRepository.buildVehicleOffer(partnerVehicleId))
	}

	/**
	 * combine recomputes whenever either the cart or the resources emit. The categories come from
	 * the resources flow, while fetchVehicles still fetches resources itself. Errors are logged,
	 * and the work runs on Dispatchers.Default.
	 */
	val response: Flow<Response> =
		combine(
			orderRepository.stateFlow,
			resourceRepository.resourcesFlow().map { it?.cartItems.orEmpty() }
		) { cart, serviceLevelCategories ->

			// gather data into response
			val fetchVehiclesResponse = fetchVehicles(cart)
			// The peak-hour check reads currentState rather than the emitted cart. A desired date
			// that is absent falls back to an immediate schedule.
			Response(
				showcasedVehicle = fetchVehiclesResponse.showcasedVehicle,
				serviceLevelCategories = serviceLevelCategories,
				vehiclesWithoutSelectedAndShowcasedVehicles = fetchVehiclesResponse.vehiclesWithoutSelectedAndShowcasedVehicles,
				isDuringPeakHours = peakHourRepository.isDuringPeakHours((orderRepository.currentState.desiredDate?.toSchedule() ?: Schedule.Immediate).resolveTime())
			)
	}
		.logErrors<Response>(logger)
		.flowOn(Dispatchers.Default)
}
