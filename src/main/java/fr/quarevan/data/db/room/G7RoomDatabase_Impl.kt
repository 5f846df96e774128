/*
 * Builds the concrete Room database behind G7RoomDatabase and answers the hooks Room calls while
 * opening and maintaining it. Each DAO implementation is constructed with this database instance,
 * wrapped in a private cnf holder, and returned through an overriding getter. clearAllTables and
 * createInvalidationTracker name the same tables in the same order.
 * getRequiredTypeConverterClasses has a key for every DAO type, including the ones that have no
 * getter here. When a table or DAO is added or removed, the holder, the getter, both table lists
 * and the converter map have to change together.
 */
package fr.quarevan.data.db.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import kotlin.reflect.KClass

import unnamed.AboUserDao_Impl
import unnamed.AccountLabelDao_Impl
import unnamed.AddressDao
import unnamed.AddressDao_Impl
import unnamed.AutoMigration10To11
import unnamed.AutoMigration12To13
import unnamed.AutoMigration13To14
import unnamed.AutoMigration14To15
import unnamed.AutoMigration18To19
import unnamed.AutoMigration20To21
import unnamed.AutoMigration21To22
import unnamed.AutoMigration23To24
import unnamed.AutoMigration25To26
import unnamed.AutoMigration2To3
import unnamed.AutoMigration4To5
import unnamed.AvailabilityDao
import unnamed.AvailabilityDao_Impl
import unnamed.CharacteristicDao
import unnamed.CharacteristicDao_Impl
import unnamed.CountryDao
import unnamed.CountryDao_Impl
import unnamed.CreditCardDao
import unnamed.CreditCardDao_Impl
import unnamed.DatabaseOpenDelegate
import unnamed.GpUserDao
import unnamed.GpUserDao_Impl
import unnamed.InterstitialWarningDisplayRuleDao
import unnamed.InterstitialWarningDisplayRuleDao_Impl
import unnamed.LoginConfigurationDao
import unnamed.LoginConfigurationDao_Impl
import unnamed.LoyaltyVoucherDao_Impl
import unnamed.MeetingPointDao
import unnamed.MeetingPointDao_Impl
import unnamed.MeetingPointPoiCityCrossRefDao
import unnamed.MeetingPointPoiCityCrossRefDao_Impl
import unnamed.NotifyOptDao_Impl
import unnamed.OfferPromotionContentDao
import unnamed.OfferPromotionContentDao_Impl
import unnamed.PartnerDao
import unnamed.PartnerDao_Impl
import unnamed.PartnerMeetingPointDao
import unnamed.PartnerMeetingPointDao_Impl
import unnamed.PartnerPoiDao
import unnamed.PartnerPoiDao_Impl
import unnamed.PartnerServiceDao
import unnamed.PartnerServiceDao_Impl
import unnamed.PartnerServicePartnerMeetingPointCrossRefDao
import unnamed.PartnerServicePartnerMeetingPointCrossRefDao_Impl
import unnamed.PaymentTypeDao_Impl
import unnamed.PeakDao
import unnamed.PeakDao_Impl
import unnamed.PeakHourDao
import unnamed.PeakHourDao_Impl
import unnamed.PoiAreaDao
import unnamed.PoiAreaDao_Impl
import unnamed.PoiCityDao
import unnamed.PoiCityDao_Impl
import unnamed.PoiDao
import unnamed.PoiDao_Impl
import unnamed.ReferentDao
import unnamed.ReferentDao_Impl
import unnamed.ResourceServiceLevelSectionDao
import unnamed.ResourceServiceLevelSectionDao_Impl
import unnamed.ResourcesDao
import unnamed.ResourcesDao_Impl
import unnamed.ResourcesOfferPromotionContentCrossRefDao
import unnamed.ResourcesOfferPromotionContentCrossRefDao_Impl
import unnamed.ResourcesServiceLevelCrossRefDao
import unnamed.ResourcesServiceLevelCrossRefDao_Impl
import unnamed.ResourcesServiceLevelSectionCrossRefDao
import unnamed.ResourcesServiceLevelSectionCrossRefDao_Impl
import unnamed.ResourcesWarningFollowCrossRefDao
import unnamed.ResourcesWarningFollowCrossRefDao_Impl
import unnamed.ResourcesWarningMessageCrossRefDao
import unnamed.ResourcesWarningMessageCrossRefDao_Impl
import unnamed.ResourcesWarningPopupCrossRefDao
import unnamed.ResourcesWarningPopupCrossRefDao_Impl
import unnamed.ScheduleRestrictionDao
import unnamed.ScheduleRestrictionDao_Impl
import unnamed.ServiceLevelDao
import unnamed.ServiceLevelDao_Impl
import unnamed.ServiceLevelSectionDao
import unnamed.ServiceLevelSectionDao_Impl
import unnamed.ServiceLevelTwsAvailabilityCrossRefDao
import unnamed.ServiceLevelTwsAvailabilityCrossRefDao_Impl
import unnamed.ServiceLevelTwsDao
import unnamed.ServiceLevelTwsDao_Impl
import unnamed.ServiceLevelTwsVehicleCrossRefDao
import unnamed.ServiceLevelTwsVehicleCrossRefDao_Impl
import unnamed.TutorialSectionDao
import unnamed.TutorialSectionDao_Impl
import unnamed.TutorialSectionPictureDao
import unnamed.TutorialSectionPictureDao_Impl
import unnamed.TwsOptionAvailabilityCrossRefDao
import unnamed.TwsOptionAvailabilityCrossRefDao_Impl
import unnamed.TwsOptionDao
import unnamed.TwsOptionDao_Impl
import unnamed.UserAddressDao
import unnamed.UserAddressDao_Impl
import unnamed.UserCharacteristicDao
import unnamed.UserCharacteristicDao_Impl
import unnamed.UserDao
import unnamed.UserDao_Impl
import unnamed.UserNotifyOptCrossRefDao_Impl
import unnamed.UserPartnerServiceCrossRefDao
import unnamed.UserPartnerServiceCrossRefDao_Impl
import unnamed.UserPaymentTypeCrossRefDao_Impl
import unnamed.UserPoiCrossRefDao
import unnamed.UserPoiCrossRefDao_Impl
import unnamed.UserPoiMeetingPointDao
import unnamed.UserPoiMeetingPointDao_Impl
import unnamed.UserServiceLevelTwsVehicleCrossRefDao
import unnamed.UserServiceLevelTwsVehicleCrossRefDao_Impl
import unnamed.UserWaitOptCrossRefDao_Impl
import unnamed.VehicleDao
import unnamed.VehicleDao_Impl
import unnamed.WaitOptDao_Impl
import unnamed.WalkingGuideDao
import unnamed.WalkingGuideDao_Impl
import unnamed.WalkingGuideStepDao
import unnamed.WalkingGuideStepDao_Impl
import unnamed.WarningDisplayRuleDao
import unnamed.WarningDisplayRuleDao_Impl
import unnamed.WarningFollowDao
import unnamed.WarningFollowDao_Impl
import unnamed.WarningMessageDao
import unnamed.WarningMessageDao_Impl
import unnamed.WarningPopupDao
import unnamed.WarningPopupDao_Impl
import unnamed.WheelchairTypeDao
import unnamed.WheelchairTypeDao_Impl
import unnamed.cnf
import unnamed.ti8
import unnamed.ws4

// DAO types without an accessor on this database, used only as type converter keys.
import unnamed.AboUserDao
import unnamed.AccountLabelDao
import unnamed.LoyaltyVoucherDao
import unnamed.NotifyOptDao
import unnamed.PaymentTypeDao
import unnamed.UserNotifyOptCrossRefDao
import unnamed.UserPaymentTypeCrossRefDao
import unnamed.UserWaitOptCrossRefDao
import unnamed.WaitOptDao

/**
 * Fills in the abstract DAO properties of G7RoomDatabase and its Room hooks. Kotlin runs the
 * property initializers and init blocks below from top to bottom while the instance is being
 * constructed, so every holder exists before any getter or Room hook on this object can run.
 */
public class G7RoomDatabase_Impl : G7RoomDatabase() {
  /**
   * Every holder follows this pattern: ti8.b receives a block that builds the _Impl class and
   * passes it this@G7RoomDatabase_Impl, the outer database rather than the block's own receiver.
   * The getter of the same name reads the result through .value. A new DAO needs a holder like
   * this and a matching override.
   */
  private val _addressDao: cnf<AddressDao> = ti8.b { AddressDao_Impl(this@G7RoomDatabase_Impl) }

  private val _loginConfigurationDao: cnf<LoginConfigurationDao> = ti8.b { LoginConfigurationDao_Impl(this@G7RoomDatabase_Impl) }

  private val _peakDao: cnf<PeakDao> = ti8.b { PeakDao_Impl(this@G7RoomDatabase_Impl) }

  private val _peakHourDao: cnf<PeakHourDao> = ti8.b { PeakHourDao_Impl(this@G7RoomDatabase_Impl) }

  private val _referentDao: cnf<ReferentDao> = ti8.b { ReferentDao_Impl(this@G7RoomDatabase_Impl) }

  /**
   * This holder and the six after it pair with the resources table and the six
   * resources_..._cross_ref tables named in clearAllTables. Each cross-reference DAO has its own
   * holder and getter.
   */
  private val _resourcesDao: cnf<ResourcesDao> = ti8.b { ResourcesDao_Impl(this@G7RoomDatabase_Impl) }

  private val _resourcesServiceLevelCrossRefDao: cnf<ResourcesServiceLevelCrossRefDao> = ti8.b { ResourcesServiceLevelCrossRefDao_Impl(this@G7RoomDatabase_Impl) }

  private val _resourcesWarningPopupCrossRefDao: cnf<ResourcesWarningPopupCrossRefDao> = ti8.b { ResourcesWarningPopupCrossRefDao_Impl(this@G7RoomDatabase_Impl) }

  private val _resourcesWarningFollowCrossRefDao: cnf<ResourcesWarningFollowCrossRefDao> = ti8.b { ResourcesWarningFollowCrossRefDao_Impl(this@G7RoomDatabase_Impl) }

  private val _resourcesWarningMessageCrossRefDao: cnf<ResourcesWarningMessageCrossRefDao> = ti8.b { ResourcesWarningMessageCrossRefDao_Impl(this@G7RoomDatabase_Impl) }

  private val _resourcesServiceLevelSectionCrossRefDao: cnf<ResourcesServiceLevelSectionCrossRefDao> = ti8.b { ResourcesServiceLevelSectionCrossRefDao_Impl(this@G7RoomDatabase_Impl) }

  private val _resourcesOfferPromotionContentCrossRefDao: cnf<ResourcesOfferPromotionContentCrossRefDao> = ti8.b { ResourcesOfferPromotionContentCrossRefDao_Impl(this@G7RoomDatabase_Impl) }

  private val _serviceLevelDao: cnf<ServiceLevelDao> = ti8.b { ServiceLevelDao_Impl(this@G7RoomDatabase_Impl) }

  private val _tutorialSectionDao: cnf<TutorialSectionDao> = ti8.b { TutorialSectionDao_Impl(this@G7RoomDatabase_Impl) }

  private val _tutorialSectionPictureDao: cnf<TutorialSectionPictureDao> = ti8.b { TutorialSectionPictureDao_Impl(this@G7RoomDatabase_Impl) }

  private val _twsOptionDao: cnf<TwsOptionDao> = ti8.b { TwsOptionDao_Impl(this@G7RoomDatabase_Impl) }

  private val _userAddressDao: cnf<UserAddressDao> = ti8.b { UserAddressDao_Impl(this@G7RoomDatabase_Impl) }

  private val _walkingGuideDao: cnf<WalkingGuideDao> = ti8.b { WalkingGuideDao_Impl(this@G7RoomDatabase_Impl) }

  private val _walkingGuideStepDao: cnf<WalkingGuideStepDao> = ti8.b { WalkingGuideStepDao_Impl(this@G7RoomDatabase_Impl) }

  private val _warningPopupDao: cnf<WarningPopupDao> = ti8.b { WarningPopupDao_Impl(this@G7RoomDatabase_Impl) }

  private val _warningFollowDao: cnf<WarningFollowDao> = ti8.b { WarningFollowDao_Impl(this@G7RoomDatabase_Impl) }

  private val _warningMessageDao: cnf<WarningMessageDao> = ti8.b { WarningMessageDao_Impl(this@G7RoomDatabase_Impl) }

  /**
   * The singular resource here is deliberate. This holder is separate from
   * _resourcesServiceLevelSectionCrossRefDao above, and the two pair with different tables,
   * resource_service_level_section and resources_service_level_section_cross_ref. Mixing them up
   * in a getter would compile if the types lined up, but it would query the wrong table.
   */
  private val _resourceServiceLevelSectionDao: cnf<ResourceServiceLevelSectionDao> = ti8.b { ResourceServiceLevelSectionDao_Impl(this@G7RoomDatabase_Impl) }

  private val _poiAreaDao: cnf<PoiAreaDao> = ti8.b { PoiAreaDao_Impl(this@G7RoomDatabase_Impl) }

  private val _warningDisplayRuleDao: cnf<WarningDisplayRuleDao> = ti8.b { WarningDisplayRuleDao_Impl(this@G7RoomDatabase_Impl) }

  private val _offerPromotionContentDao: cnf<OfferPromotionContentDao> = ti8.b { OfferPromotionContentDao_Impl(this@G7RoomDatabase_Impl) }

  private val _characteristicDao: cnf<CharacteristicDao> = ti8.b { CharacteristicDao_Impl(this@G7RoomDatabase_Impl) }

  private val _wheelchairTypeDao: cnf<WheelchairTypeDao> = ti8.b { WheelchairTypeDao_Impl(this@G7RoomDatabase_Impl) }

  private val _userCharacteristicDao: cnf<UserCharacteristicDao> = ti8.b { UserCharacteristicDao_Impl(this@G7RoomDatabase_Impl) }

  private val _serviceLevelSectionDao: cnf<ServiceLevelSectionDao> = ti8.b { ServiceLevelSectionDao_Impl(this@G7RoomDatabase_Impl) }

  /**
   * Because init blocks run in declaration order together with property initializers, these four
   * calls happen after _serviceLevelSectionDao is assigned and before _creditCardDao is. Their
   * results are dropped, so nothing in this class can reach those DAO instances later.
   */
  init {
    // Lazy holders whose value is never read: these DAOs have no accessor here.
    ti8.b { NotifyOptDao_Impl(this@G7RoomDatabase_Impl) }
    ti8.b { WaitOptDao_Impl(this@G7RoomDatabase_Impl) }
    ti8.b { UserNotifyOptCrossRefDao_Impl(this@G7RoomDatabase_Impl) }
    ti8.b { UserWaitOptCrossRefDao_Impl(this@G7RoomDatabase_Impl) }
  }

  /**
   * In the payment-related group this is the only holder kept in a field, and the only one with a
   * getter. payment_type, user_payment_type_cross_ref, loyalty_voucher and account_label still
   * appear in clearAllTables and in the invalidation tracker.
   */
  private val _creditCardDao: cnf<CreditCardDao> = ti8.b { CreditCardDao_Impl(this@G7RoomDatabase_Impl) }

  /**
   * Same shape as the block above: each ti8.b result is discarded. No override in this class
   * returns a PaymentTypeDao, UserPaymentTypeCrossRefDao, LoyaltyVoucherDao or AccountLabelDao.
   * Their types are still keys in getRequiredTypeConverterClasses.
   */
  init {
    ti8.b { PaymentTypeDao_Impl(this@G7RoomDatabase_Impl) }
    ti8.b { UserPaymentTypeCrossRefDao_Impl(this@G7RoomDatabase_Impl) }
    ti8.b { LoyaltyVoucherDao_Impl(this@G7RoomDatabase_Impl) }
    ti8.b { AccountLabelDao_Impl(this@G7RoomDatabase_Impl) }
  }

  /**
   * The holders from here down to _interstitialWarningDisplayRuleDao use the same pattern as the
   * first one. Each is read only by the override with the same name, further down.
   */
  private val _poiDao: cnf<PoiDao> = ti8.b { PoiDao_Impl(this@G7RoomDatabase_Impl) }

  private val _meetingPointDao: cnf<MeetingPointDao> = ti8.b { MeetingPointDao_Impl(this@G7RoomDatabase_Impl) }

  private val _poiCityDao: cnf<PoiCityDao> = ti8.b { PoiCityDao_Impl(this@G7RoomDatabase_Impl) }

  private val _meetingPointPoiCityCrossRefDao: cnf<MeetingPointPoiCityCrossRefDao> = ti8.b { MeetingPointPoiCityCrossRefDao_Impl(this@G7RoomDatabase_Impl) }

  private val _userPoiCrossRefDao: cnf<UserPoiCrossRefDao> = ti8.b { UserPoiCrossRefDao_Impl(this@G7RoomDatabase_Impl) }

  private val _userPoiMeetingPointDao: cnf<UserPoiMeetingPointDao> = ti8.b { UserPoiMeetingPointDao_Impl(this@G7RoomDatabase_Impl) }

  private val _countryDao: cnf<CountryDao> = ti8.b { CountryDao_Impl(this@G7RoomDatabase_Impl) }

  private val _partnerDao: cnf<PartnerDao> = ti8.b { PartnerDao_Impl(this@G7RoomDatabase_Impl) }

  private val _vehicleDao: cnf<VehicleDao> = ti8.b { VehicleDao_Impl(this@G7RoomDatabase_Impl) }

  private val _availabilityDao: cnf<AvailabilityDao> = ti8.b { AvailabilityDao_Impl(this@G7RoomDatabase_Impl) }

  private val _serviceLevelTwsDao: cnf<ServiceLevelTwsDao> = ti8.b { ServiceLevelTwsDao_Impl(this@G7RoomDatabase_Impl) }

  private val _serviceLevelTwsAvailabilityCrossRefDao: cnf<ServiceLevelTwsAvailabilityCrossRefDao> = ti8.b { ServiceLevelTwsAvailabilityCrossRefDao_Impl(this@G7RoomDatabase_Impl) }

  private val _serviceLevelTwsVehicleCrossRefDao: cnf<ServiceLevelTwsVehicleCrossRefDao> = ti8.b { ServiceLevelTwsVehicleCrossRefDao_Impl(this@G7RoomDatabase_Impl) }

  private val _userServiceLevelTwsVehicleCrossRefDao: cnf<UserServiceLevelTwsVehicleCrossRefDao> = ti8.b { UserServiceLevelTwsVehicleCrossRefDao_Impl(this@G7RoomDatabase_Impl) }

  private val _partnerServiceDao: cnf<PartnerServiceDao> = ti8.b { PartnerServiceDao_Impl(this@G7RoomDatabase_Impl) }

  private val _scheduleRestrictionDao: cnf<ScheduleRestrictionDao> = ti8.b { ScheduleRestrictionDao_Impl(this@G7RoomDatabase_Impl) }

  private val _userPartnerServiceCrossRefDao: cnf<UserPartnerServiceCrossRefDao> = ti8.b { UserPartnerServiceCrossRefDao_Impl(this@G7RoomDatabase_Impl) }

  private val _partnerPoiDao: cnf<PartnerPoiDao> = ti8.b { PartnerPoiDao_Impl(this@G7RoomDatabase_Impl) }

  private val _partnerMeetingPointDao: cnf<PartnerMeetingPointDao> = ti8.b { PartnerMeetingPointDao_Impl(this@G7RoomDatabase_Impl) }

  private val _partnerServicePartnerMeetingPointCrossRefDao: cnf<PartnerServicePartnerMeetingPointCrossRefDao> = ti8.b { PartnerServicePartnerMeetingPointCrossRefDao_Impl(this@G7RoomDatabase_Impl) }

  private val _twsOptionAvailabilityCrossRefDao: cnf<TwsOptionAvailabilityCrossRefDao> = ti8.b { TwsOptionAvailabilityCrossRefDao_Impl(this@G7RoomDatabase_Impl) }

  private val _interstitialWarningDisplayRuleDao: cnf<InterstitialWarningDisplayRuleDao> = ti8.b { InterstitialWarningDisplayRuleDao_Impl(this@G7RoomDatabase_Impl) }

  /**
   * abo_user is cleared and tracked like every other table, and AboUserDao is a key in the
   * converter map. This discarded call is the only place AboUserDao_Impl is constructed in this
   * class, and there is no getter for it.
   */
  init {
    ti8.b { AboUserDao_Impl(this@G7RoomDatabase_Impl) }
  }

  /**
   * gp_user has a getter, while abo_user, listed right next to it in clearAllTables, does not.
   */
  private val _gpUserDao: cnf<GpUserDao> = ti8.b { GpUserDao_Impl(this@G7RoomDatabase_Impl) }

  private val _userDao: cnf<UserDao> = ti8.b { UserDao_Impl(this@G7RoomDatabase_Impl) }

  /**
   * Each override returns .value of its private holder. Code outside this class reaches a DAO only
   * through these properties, because the holders are private. Changing which implementation a
   * getter returns means changing the block given to ti8.b, not this getter.
   */
  override val addressDao: AddressDao
    get() = _addressDao.value

  override val loginConfigurationDao: LoginConfigurationDao
    get() = _loginConfigurationDao.value

  override val peakDao: PeakDao
    get() = _peakDao.value

  override val peakHourDao: PeakHourDao
    get() = _peakHourDao.value

  override val referentDao: ReferentDao
    get() = _referentDao.value

  override val resourcesDao: ResourcesDao
    get() = _resourcesDao.value

  override val resourcesServiceLevelCrossRefDao: ResourcesServiceLevelCrossRefDao
    get() = _resourcesServiceLevelCrossRefDao.value

  override val resourcesWarningPopupCrossRefDao: ResourcesWarningPopupCrossRefDao
    get() = _resourcesWarningPopupCrossRefDao.value

  override val resourcesWarningFollowCrossRefDao: ResourcesWarningFollowCrossRefDao
    get() = _resourcesWarningFollowCrossRefDao.value

  override val resourcesWarningMessageCrossRefDao: ResourcesWarningMessageCrossRefDao
    get() = _resourcesWarningMessageCrossRefDao.value

  override val resourcesServiceLevelSectionCrossRefDao: ResourcesServiceLevelSectionCrossRefDao
    get() = _resourcesServiceLevelSectionCrossRefDao.value

  override val resourcesOfferPromotionContentCrossRefDao: ResourcesOfferPromotionContentCrossRefDao
    get() = _resourcesOfferPromotionContentCrossRefDao.value

  override val serviceLevelDao: ServiceLevelDao
    get() = _serviceLevelDao.value

  override val tutorialSectionDao: TutorialSectionDao
    get() = _tutorialSectionDao.value

  override val tutorialSectionPictureDao: TutorialSectionPictureDao
    get() = _tutorialSectionPictureDao.value

  override val twsOptionDao: TwsOptionDao
    get() = _twsOptionDao.value

  override val userAddressDao: UserAddressDao
    get() = _userAddressDao.value

  override val walkingGuideDao: WalkingGuideDao
    get() = _walkingGuideDao.value

  override val walkingGuideStepDao: WalkingGuideStepDao
    get() = _walkingGuideStepDao.value

  override val warningPopupDao: WarningPopupDao
    get() = _warningPopupDao.value

  override val warningFollowDao: WarningFollowDao
    get() = _warningFollowDao.value

  override val warningMessageDao: WarningMessageDao
    get() = _warningMessageDao.value

  override val resourceServiceLevelSectionDao: ResourceServiceLevelSectionDao
    get() = _resourceServiceLevelSectionDao.value

  override val poiAreaDao: PoiAreaDao
    get() = _poiAreaDao.value

  override val warningDisplayRuleDao: WarningDisplayRuleDao
    get() = _warningDisplayRuleDao.value

  override val offerPromotionContentDao: OfferPromotionContentDao
    get() = _offerPromotionContentDao.value

  override val characteristicDao: CharacteristicDao
    get() = _characteristicDao.value

  override val wheelchairTypeDao: WheelchairTypeDao
    get() = _wheelchairTypeDao.value

  override val userCharacteristicDao: UserCharacteristicDao
    get() = _userCharacteristicDao.value

  override val serviceLevelSectionDao: ServiceLevelSectionDao
    get() = _serviceLevelSectionDao.value

  /**
   * The only payment-related getter. The other payment DAOs built in the init block at the top
   * have no property here.
   */
  override val creditCardDao: CreditCardDao
    get() = _creditCardDao.value

  override val poiDao: PoiDao
    get() = _poiDao.value

  override val meetingPointDao: MeetingPointDao
    get() = _meetingPointDao.value

  override val poiCityDao: PoiCityDao
    get() = _poiCityDao.value

  override val meetingPointPoiCityCrossRefDao: MeetingPointPoiCityCrossRefDao
    get() = _meetingPointPoiCityCrossRefDao.value

  override val userPoiCrossRefDao: UserPoiCrossRefDao
    get() = _userPoiCrossRefDao.value

  override val userPoiMeetingPointDao: UserPoiMeetingPointDao
    get() = _userPoiMeetingPointDao.value

  override val countryDao: CountryDao
    get() = _countryDao.value

  override val partnerDao: PartnerDao
    get() = _partnerDao.value

  override val vehicleDao: VehicleDao
    get() = _vehicleDao.value

  override val availabilityDao: AvailabilityDao
    get() = _availabilityDao.value

  override val serviceLevelTwsDao: ServiceLevelTwsDao
    get() = _serviceLevelTwsDao.value

  override val serviceLevelTwsAvailabilityCrossRefDao: ServiceLevelTwsAvailabilityCrossRefDao
    get() = _serviceLevelTwsAvailabilityCrossRefDao.value

  override val serviceLevelTwsVehicleCrossRefDao: ServiceLevelTwsVehicleCrossRefDao
    get() = _serviceLevelTwsVehicleCrossRefDao.value

  override val userServiceLevelTwsVehicleCrossRefDao: UserServiceLevelTwsVehicleCrossRefDao
    get() = _userServiceLevelTwsVehicleCrossRefDao.value

  override val partnerServiceDao: PartnerServiceDao
    get() = _partnerServiceDao.value

  override val scheduleRestrictionDao: ScheduleRestrictionDao
    get() = _scheduleRestrictionDao.value

  override val userPartnerServiceCrossRefDao: UserPartnerServiceCrossRefDao
    get() = _userPartnerServiceCrossRefDao.value

  override val partnerPoiDao: PartnerPoiDao
    get() = _partnerPoiDao.value

  override val partnerMeetingPointDao: PartnerMeetingPointDao
    get() = _partnerMeetingPointDao.value

  override val partnerServicePartnerMeetingPointCrossRefDao: PartnerServicePartnerMeetingPointCrossRefDao
    get() = _partnerServicePartnerMeetingPointCrossRefDao.value

  override val twsOptionAvailabilityCrossRefDao: TwsOptionAvailabilityCrossRefDao
    get() = _twsOptionAvailabilityCrossRefDao.value

  override val interstitialWarningDisplayRuleDao: InterstitialWarningDisplayRuleDao
    get() = _interstitialWarningDisplayRuleDao.value

  override val gpUserDao: GpUserDao
    get() = _gpUserDao.value

  /**
   * The user table is the last name in both table lists. UserDao is also the last key in the
   * converter map.
   */
  override val userDao: UserDao
    get() = _userDao.value

  /**
   * Deletes the rows of every listed table, not the tables themselves. A table added to the schema
   * but left out of this list keeps its rows after clearAllTables. The list must therefore stay in
   * step with the one given to InvalidationTracker below.
   */
  public override fun clearAllTables() {
    // The true argument tells Room the schema has foreign keys, so Room relaxes foreign key
    // enforcement while it deletes. That lets tables be emptied in this listed order even where
    // one references another, such as user_poi_cross_ref before user. The table names are plain
    // strings and are not checked against the entities at compile time.
    super.performClear(true, "address", "login_configuration", "peak", "peak_hour", "referent",
        "resources", "resources_service_level_cross_ref", "resources_warning_popup_cross_ref",
        "resources_warning_follow_cross_ref", "resources_warning_message_cross_ref",
        "resources_service_level_section_cross_ref",
        "resources_offer_promotion_content_cross_ref", "service_level", "tutorial_section",
        "tutorial_section_picture", "tws_option", "user_address", "walking_guide",
        "walking_guide_step", "warning_popup", "warning_follow", "warning_message",
        "service_level_section", "poi_area", "warning_display_rule", "offer_promotion_content",
        "characteristic", "wheelchair_type", "user_characteristic", "resource_service_level_section",
        "notify_opt", "wait_opt", "user_notify_opt_cross_ref", "user_wait_opt_cross_ref",
        "credit_card", "payment_type", "user_payment_type_cross_ref", "loyalty_voucher",
        "account_label", "poi", "meeting_point", "poi_city", "meeting_point_poi_city_cross_ref",
        "user_poi_cross_ref", "user_poi_meeting_point", "country", "partner", "vehicle",
        "availability", "service_level_tws", "service_level_tws_availability_cross_ref",
        "service_level_tws_vehicle_cross_ref", "user_service_level_tws_vehicle_cross_ref",
        "partner_service", "schedule_restriction", "user_partner_service_cross_ref",
        "partner_poi", "partner_meeting_point",
        "partner_service_partner_meeting_point_cross_ref", "abo_user", "gp_user",
        "tws_option_availability_cross_ref", "interstitial_warning_display_rule", "user")
  }

  /**
   * Room asks for this delegate while it initializes the database and uses it to create, check and
   * open the schema. All the schema-handling logic lives in DatabaseOpenDelegate. This method only
   * constructs it around this database.
   */
  public override fun createOpenDelegate(): RoomOpenDelegateMarker {
    val openDelegate: RoomOpenDelegateMarker = DatabaseOpenDelegate(this)
    return openDelegate
  }

  /**
   * The autoMigrationSpecs map is never read in this body. That matches
   * getRequiredAutoMigrationSpecClasses, which returns an empty set, so Room has no spec instances
   * to pass that these constructors would need.
   */
  public override fun createAutoMigrations(autoMigrationSpecs:
      Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val autoMigrations: MutableList<Migration> = mutableListOf()
    // Room indexes these by start and end version and chains them to reach the current version.
    // For example, an upgrade from 12 to 15 runs AutoMigration12To13, then AutoMigration13To14,
    // then AutoMigration14To15. Entries are added in ascending start order.
    autoMigrations.add(AutoMigration2To3(2, 3))
    autoMigrations.add(AutoMigration4To5(4, 5))
    // Some migrations receive their versions as constructor arguments, for example (4, 5) above,
    // while others such as this one take none. A constructor's arguments must match the step its
    // name gives, or Room will file it under the wrong versions.
    autoMigrations.add(AutoMigration5To6())
    autoMigrations.add(AutoMigration6To7())
    autoMigrations.add(AutoMigration10To11(10, 11))
    autoMigrations.add(AutoMigration12To13(12, 13))
    autoMigrations.add(AutoMigration13To14(13, 14))
    autoMigrations.add(AutoMigration14To15(14, 15))
    autoMigrations.add(AutoMigration15To16())
    autoMigrations.add(AutoMigration16To17())
    autoMigrations.add(AutoMigration18To19(18, 19))
    autoMigrations.add(AutoMigration19To20())
    autoMigrations.add(AutoMigration20To21(20, 21))
    autoMigrations.add(AutoMigration21To22(21, 22))
    autoMigrations.add(AutoMigration23To24(23, 24))
    autoMigrations.add(AutoMigration25To26(25, 26))
    autoMigrations.add(AutoMigration26To27())
    autoMigrations.add(AutoMigration27To28())
    // A new mutable list is built on each call, so changes a caller makes to one result do not
    // affect the next one.
    return autoMigrations
  }

  /**
   * Builds the tracker that Room uses to tell observers which tables a write has touched. When a
   * write changes partner, for example, observers registered on partner are notified, and
   * observers registered only on other tables are not.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty. No table is mapped to a shadow table and no view is mapped to base
    // tables, so a table name is matched only against itself.
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The table names follow the same order as in clearAllTables. A table missing from this list
    // would never notify observers when its rows change.
    return InvalidationTracker(
      this,
      shadowTablesMap,
      viewTables,
      "address",
      "login_configuration",
      "peak",
      "peak_hour",
      "referent",
      "resources",
      "resources_service_level_cross_ref",
      "resources_warning_popup_cross_ref",
      "resources_warning_follow_cross_ref",
      "resources_warning_message_cross_ref",
      "resources_service_level_section_cross_ref",
      "resources_offer_promotion_content_cross_ref",
      "service_level",
      "tutorial_section",
      "tutorial_section_picture",
      "tws_option",
      "user_address",
      "walking_guide",
      "walking_guide_step",
      "warning_popup",
      "warning_follow",
      "warning_message",
      "service_level_section",
      "poi_area",
      "warning_display_rule",
      "offer_promotion_content",
      "characteristic",
      "wheelchair_type",
      "user_characteristic",
      "resource_service_level_section",
      "notify_opt",
      "wait_opt",
      "user_notify_opt_cross_ref",
      "user_wait_opt_cross_ref",
      "credit_card",
      "payment_type",
      "user_payment_type_cross_ref",
      "loyalty_voucher",
      "account_label",
      "poi",
      "meeting_point",
      "poi_city",
      "meeting_point_poi_city_cross_ref",
      "user_poi_cross_ref",
      "user_poi_meeting_point",
      "country",
      "partner",
      "vehicle",
      "availability",
      "service_level_tws",
      "service_level_tws_availability_cross_ref",
      "service_level_tws_vehicle_cross_ref",
      "user_service_level_tws_vehicle_cross_ref",
      "partner_service",
      "schedule_restriction",
      "user_partner_service_cross_ref",
      "partner_poi",
      "partner_meeting_point",
      "partner_service_partner_meeting_point_cross_ref",
      "abo_user",
      "gp_user",
      "tws_option_availability_cross_ref",
      "interstitial_warning_display_rule",
      "user"
    )
  }

  /**
   * An empty set means Room is told that no auto-migration needs a spec instance from the builder.
   * Adding a migration that needs a spec would require naming its class here and building it from
   * the map in createAutoMigrations.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val autoMigrationSpecClasses: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return autoMigrationSpecClasses
  }

  /**
   * Room reads this map during initialization. For every converter class listed under a DAO type,
   * it expects an instance among the converters given to its builder. The keys include DAO types
   * such as NotifyOptDao and WaitOptDao that have no getter in this class.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // This one ws4.a value is assigned to every key below, so every DAO type gets the identical
    // list. To give one DAO its own converters, assign a different list to that key rather than
    // changing this shared value.
    val noConverters = ws4.a
    typeConvertersMap[AddressDao::class] = noConverters
    typeConvertersMap[LoginConfigurationDao::class] = noConverters
    typeConvertersMap[PeakDao::class] = noConverters
    typeConvertersMap[PeakHourDao::class] = noConverters
    typeConvertersMap[ReferentDao::class] = noConverters
    typeConvertersMap[ResourcesDao::class] = noConverters
    typeConvertersMap[ResourcesServiceLevelCrossRefDao::class] = noConverters
    typeConvertersMap[ResourcesWarningPopupCrossRefDao::class] = noConverters
    typeConvertersMap[ResourcesWarningFollowCrossRefDao::class] = noConverters
    typeConvertersMap[ResourcesWarningMessageCrossRefDao::class] = noConverters
    typeConvertersMap[ResourcesServiceLevelSectionCrossRefDao::class] = noConverters
    typeConvertersMap[ResourcesOfferPromotionContentCrossRefDao::class] = noConverters
    typeConvertersMap[ServiceLevelDao::class] = noConverters
    typeConvertersMap[TutorialSectionDao::class] = noConverters
    typeConvertersMap[TutorialSectionPictureDao::class] = noConverters
    typeConvertersMap[TwsOptionDao::class] = noConverters
    typeConvertersMap[UserAddressDao::class] = noConverters
    typeConvertersMap[WalkingGuideDao::class] = noConverters
    typeConvertersMap[WalkingGuideStepDao::class] = noConverters
    typeConvertersMap[WarningPopupDao::class] = noConverters
    typeConvertersMap[WarningFollowDao::class] = noConverters
    typeConvertersMap[WarningMessageDao::class] = noConverters
    typeConvertersMap[ResourceServiceLevelSectionDao::class] = noConverters
    typeConvertersMap[PoiAreaDao::class] = noConverters
    typeConvertersMap[WarningDisplayRuleDao::class] = noConverters
    typeConvertersMap[OfferPromotionContentDao::class] = noConverters
    typeConvertersMap[CharacteristicDao::class] = noConverters
    typeConvertersMap[WheelchairTypeDao::class] = noConverters
    typeConvertersMap[UserCharacteristicDao::class] = noConverters
    typeConvertersMap[ServiceLevelSectionDao::class] = noConverters
    // These next entries, and the later ones for PaymentTypeDao, LoyaltyVoucherDao,
    // AccountLabelDao and AboUserDao, cover the DAO types whose implementations are built only in
    // the init blocks. Their keys are still required here even though no getter exposes them.
    typeConvertersMap[NotifyOptDao::class] = noConverters
    typeConvertersMap[WaitOptDao::class] = noConverters
    typeConvertersMap[UserNotifyOptCrossRefDao::class] = noConverters
    typeConvertersMap[UserWaitOptCrossRefDao::class] = noConverters
    typeConvertersMap[CreditCardDao::class] = noConverters
    typeConvertersMap[PaymentTypeDao::class] = noConverters
    typeConvertersMap[UserPaymentTypeCrossRefDao::class] = noConverters
    typeConvertersMap[LoyaltyVoucherDao::class] = noConverters
    typeConvertersMap[AccountLabelDao::class] = noConverters
    typeConvertersMap[PoiDao::class] = noConverters
    typeConvertersMap[MeetingPointDao::class] = noConverters
    typeConvertersMap[PoiCityDao::class] = noConverters
    typeConvertersMap[MeetingPointPoiCityCrossRefDao::class] = noConverters
    typeConvertersMap[UserPoiCrossRefDao::class] = noConverters
    typeConvertersMap[UserPoiMeetingPointDao::class] = noConverters
    typeConvertersMap[CountryDao::class] = noConverters
    typeConvertersMap[PartnerDao::class] = noConverters
    typeConvertersMap[VehicleDao::class] = noConverters
    typeConvertersMap[AvailabilityDao::class] = noConverters
    typeConvertersMap[ServiceLevelTwsDao::class] = noConverters
    typeConvertersMap[ServiceLevelTwsAvailabilityCrossRefDao::class] = noConverters
    typeConvertersMap[ServiceLevelTwsVehicleCrossRefDao::class] = noConverters
    typeConvertersMap[UserServiceLevelTwsVehicleCrossRefDao::class] = noConverters
    typeConvertersMap[PartnerServiceDao::class] = noConverters
    typeConvertersMap[ScheduleRestrictionDao::class] = noConverters
    typeConvertersMap[UserPartnerServiceCrossRefDao::class] = noConverters
    typeConvertersMap[PartnerPoiDao::class] = noConverters
    typeConvertersMap[PartnerMeetingPointDao::class] = noConverters
    typeConvertersMap[PartnerServicePartnerMeetingPointCrossRefDao::class] = noConverters
    typeConvertersMap[TwsOptionAvailabilityCrossRefDao::class] = noConverters
    typeConvertersMap[InterstitialWarningDisplayRuleDao::class] = noConverters
    typeConvertersMap[AboUserDao::class] = noConverters
    typeConvertersMap[GpUserDao::class] = noConverters
    typeConvertersMap[UserDao::class] = noConverters
    return typeConvertersMap
  }

  /**
   * Holds a single compile-time constant reachable as G7RoomDatabase_Impl.ZERO_VALUE without an
   * instance. Because it is const, Kotlin inlines its value 0 at each use site.
   */
  public companion object {
    public const val ZERO_VALUE: Int = 0
  }
}
