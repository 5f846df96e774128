package fr.quarevan.app.data.net.entity.kiosk

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/** Response telling whether the kiosk is open or not */
@Root(name = "kioskRsp", strict = false)
class RestIsKioskOpenResponse {
    /** Kiosk open ? */
    @field:Element(name = "kioskAvailable", required = false)
    var isKioskOpen: Boolean? = null
        /**
         * Only the XML parser sets this; it stays null when kioskAvailable is absent.
         */
        private set
}
