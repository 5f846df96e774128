package qrcode

import app.logging.Logger2
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment

/**
 * The recap's request to show a vehicle's QR code. No QR code screen is built, so the request is
 * only logged.
 */
class VehicleQrCodeDisplayer(private val fragment: OrderRecapFragment, private val kind: Int) : (String) -> Unit {
    override fun invoke(vehicleId: String) {
        fragment.logger.info("VehicleQrCodeDisplayer", "QR code asked for vehicle $vehicleId; no QR code screen is built")
    }
}
