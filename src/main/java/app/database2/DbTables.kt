/*
 * Collects into one array the Class objects of 33 model types, all imported from the same db.model
 * package, for code that needs the whole set at once. The entries keep the order in which they are
 * written here. Nothing in this file sorts or filters them.
 */
package app.database2

import fr.quarevan.app.data.db.model.AccountLabelOrmLite
import fr.quarevan.app.data.db.model.AvailabilityOrmLite
import fr.quarevan.app.data.db.model.CityOrmLite
import fr.quarevan.app.data.db.model.CountryOrmLite
import fr.quarevan.app.data.db.model.CreditCardOrmLite
import fr.quarevan.app.data.db.model.LoyaltyVoucherOrmLite
import fr.quarevan.app.data.db.model.MeetingPointOrmLite
import fr.quarevan.app.data.db.model.NotifyOptOrmLite
import fr.quarevan.app.data.db.model.OptionAvailabilityOrmLite
import fr.quarevan.app.data.db.model.OptionOrmLite
import fr.quarevan.app.data.db.model.PartnerCityOrmLite
import fr.quarevan.app.data.db.model.PartnerMeetingPointOrmLite
import fr.quarevan.app.data.db.model.PartnerOrmLite
import fr.quarevan.app.data.db.model.PartnerPoiOrmLite
import fr.quarevan.app.data.db.model.PartnerServiceOrmLite
import fr.quarevan.app.data.db.model.PartnerServicePartnerMeetingPointOrmLite
import fr.quarevan.app.data.db.model.PartnerServiceVehicleOrmLite
import fr.quarevan.app.data.db.model.PaymentTypeOrmLite
import fr.quarevan.app.data.db.model.PoiOrmLite
import fr.quarevan.app.data.db.model.ScheduleRestrictionOrmLite
import fr.quarevan.app.data.db.model.ServiceLevelAvailabilityOrmLite
import fr.quarevan.app.data.db.model.ServiceLevelOrmLite
import fr.quarevan.app.data.db.model.UserNotifyOptOrmLite
import fr.quarevan.app.data.db.model.UserOrmLite
import fr.quarevan.app.data.db.model.UserPartnerServiceOrmLite
import fr.quarevan.app.data.db.model.UserPaymentTypeOrmLite
import fr.quarevan.app.data.db.model.UserPoiMeetingPointOrmLite
import fr.quarevan.app.data.db.model.UserPoiOrmLite
import fr.quarevan.app.data.db.model.UserServiceLevelVehicleOrmLite
import fr.quarevan.app.data.db.model.UserWaitOptOrmLite
import fr.quarevan.app.data.db.model.VehicleOrmLite
import fr.quarevan.app.data.db.model.WaitOptOrmLite
import fr.quarevan.app.data.db.model.WarningDisplayRuleOrmLite

@JvmField
val ormClasses: Array<Class<*>> =
    arrayOf<Class<*>>(
        AccountLabelOrmLite::class.java,
        NotifyOptOrmLite::class.java,
        WaitOptOrmLite::class.java,
        PaymentTypeOrmLite::class.java,
        UserPaymentTypeOrmLite::class.java,
        UserNotifyOptOrmLite::class.java,
        UserWaitOptOrmLite::class.java,
        PartnerOrmLite::class.java,
        PartnerServiceOrmLite::class.java,
        PartnerServiceVehicleOrmLite::class.java,
        ScheduleRestrictionOrmLite::class.java,
        CityOrmLite::class.java,
        CountryOrmLite::class.java,
        PartnerCityOrmLite::class.java,
        UserPartnerServiceOrmLite::class.java,
        PartnerPoiOrmLite::class.java,
        PartnerMeetingPointOrmLite::class.java,
        PartnerServicePartnerMeetingPointOrmLite::class.java,
        UserPoiOrmLite::class.java,
        UserPoiMeetingPointOrmLite::class.java,
        UserServiceLevelVehicleOrmLite::class.java,
        ServiceLevelAvailabilityOrmLite::class.java,
        UserOrmLite::class.java,
        PoiOrmLite::class.java,
        MeetingPointOrmLite::class.java,
        ServiceLevelOrmLite::class.java,
        VehicleOrmLite::class.java,
        OptionOrmLite::class.java,
        AvailabilityOrmLite::class.java,
        CreditCardOrmLite::class.java,
        LoyaltyVoucherOrmLite::class.java,
        WarningDisplayRuleOrmLite::class.java,
        OptionAvailabilityOrmLite::class.java
    )
