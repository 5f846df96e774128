/*
 * Starts the startup work of eight repositories during App Startup, once DaggerInitializer has
 * built the component they are injected from.
 */
package fr.quarevan.app.startup

import android.content.Context
import androidx.startup.Initializer
import app.repository2.LoyaltyRepository
import app.repository2.OrderRepository
import app.repository2.PartnerRepository
import app.repository2.PaymentCardRepository
import app.repository2.PoiRepository
import app.repository2.ReferentRepository
import app.repository2.ResourceRepository
import app.repository2.ServiceLevelRepository
import app.ui.util2.getInitializerComponent
import javax.inject.Inject

class RepositoryInitializer : Initializer<Unit> {
    @Inject lateinit var poiRepository: PoiRepository

    @Inject lateinit var orderRepository: OrderRepository

    @Inject lateinit var loyaltyRepository: LoyaltyRepository

    @Inject lateinit var partnerRepository: PartnerRepository

    @Inject lateinit var resourceRepository: ResourceRepository

    @Inject lateinit var referentRepository: ReferentRepository

    @Inject lateinit var paymentCardRepository: PaymentCardRepository

    @Inject lateinit var serviceLevelRepository: ServiceLevelRepository

    override fun dependencies() = listOf(DaggerInitializer::class.java)

    override fun create(context: Context) {
        // Injection must come first, since every repository field is lateinit and reading one
        // earlier throws UninitializedPropertyAccessException.
        context.getInitializerComponent().injectRepository(this)

        // The eight calls run one after another in this fixed order on the startup thread. Whether
        // each one blocks or only starts work elsewhere is decided inside that repository, so
        // moving or adding calls here can change how long startup takes.
        loyaltyRepository.startLoyaltyReset()
        orderRepository.observeUserChanges()
        partnerRepository.observeEnvironment()
        paymentCardRepository.syncCards()
        poiRepository.launchSyncs()
        referentRepository.sync()
        resourceRepository.startObservingEnvironment()
        serviceLevelRepository.startCollecting()
    }
}
