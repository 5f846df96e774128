package passengercount

/**
 * The view model factory injected into the passenger count sheet: each create() builds a new view
 * model through [repository].
 */
class PassengerCountPresenterFactory(private val repository: PassengerCountRepository) : PassengerCountViewModel.Factory {
    override fun create(args: SelectPassengerCountArgs): PassengerCountViewModel = repository.get(args)
}
