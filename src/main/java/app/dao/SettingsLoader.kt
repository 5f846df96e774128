/*
 * Reads the configuration row from a prepared query and assembles it into a
 * ConfigurationRoomEntity made of nested embedded groups. Every column index is resolved first,
 * then only the first row, if any, is converted: seconds become durations, epoch seconds become
 * date-times, integers become booleans, and a few groups collapse to null when their columns are
 * NULL. An empty result gives null, while a missing column or a required date that converts to
 * null makes the call throw. The cursor is closed on every path; the query itself is released only
 * at finalization.
 */
package app.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.content.ConfigurationRoomEntity
import app.util2.DateTimeConverters
import app.util2.DurationUtils

/**
 * database is the DAO implementation, not the Room database; its database property is what the
 * query runs on.
 */
internal class SettingsLoader(
    private val database: ConfigurationDaoImpl,
    private val query: RoomSQLiteQuery
) : java.util.concurrent.Callable<ConfigurationRoomEntity?> {

    /**
     * No transaction is opened here; a single SELECT is run and read.
     */
    override fun call(): ConfigurationRoomEntity? {
        // Stays null unless the cursor has a first row.
        var configs: ConfigurationRoomEntity? = null
        val cursor = query(database.database, query, false, null)
        try {
            // getColumnIndexOrThrow fails if the result lacks any of these columns, so a mismatch
            // between query and columns surfaces before any row is read rather than as a wrong
            // value.
            val containerId = getColumnIndexOrThrow(cursor, "id")
            val containerConnectBlacklistedId =
                getColumnIndexOrThrow(cursor, "g7_connect_blacklisted_cod_abonnes")
            val containerRideFollowPositionRefreshDelay =
                getColumnIndexOrThrow(cursor, "ride_follow_pos_refresh")
            val containerRideFollowFirstStageUnassignedDelay =
                getColumnIndexOrThrow(cursor, "ride_follow_first_stage_unassigned")
            val containerRideFollowSecondStageUnassignedDelay =
                getColumnIndexOrThrow(cursor, "ride_follow_second_stage_unassigned")
            val containerRadarRefreshPeriod =
                getColumnIndexOrThrow(cursor, "radar_refresh_period")
            val containerRadarRefreshDistance =
                getColumnIndexOrThrow(cursor, "radar_refresh_distance")
            val containerRadarNbMax =
                getColumnIndexOrThrow(cursor, "radar_nb_max")
            val containerRadarDrvState =
                getColumnIndexOrThrow(cursor, "radar_drv_state")
            val containerRadarGpsMax =
                getColumnIndexOrThrow(cursor, "radar_gps_max")
            val containerAddressProximityRadius =
                getColumnIndexOrThrow(cursor, "address_proximity_radius")
            val containerPoiEventDisplayRadius =
                getColumnIndexOrThrow(cursor, "poi_event_display_radius")
            val containerAddressLabelHome =
                getColumnIndexOrThrow(cursor, "address_label_home")
            val containerAddressLabelWork =
                getColumnIndexOrThrow(cursor, "address_label_work")
            val containerFeaturePassengerNbFilterIsEnabled =
                getColumnIndexOrThrow(cursor, "feature_passenger_nb_filter_is_enabled")
            val containerFeatureMusicConfigIsEnabled =
                getColumnIndexOrThrow(cursor, "feature_music_configuration_is_enabled")
            val containerFeatureMusicConfigIsNew =
                getColumnIndexOrThrow(cursor, "feature_music_configuration_is_new")
            val containerFeatureKioskConfigIsEnabled =
                getColumnIndexOrThrow(cursor, "feature_kiosk_configuration_is_enabled")
            val containerFeatureKioskConfigIsNew =
                getColumnIndexOrThrow(cursor, "feature_kiosk_configuration_is_new")
            val containerFeatureBriroTecIsEnabled =
                getColumnIndexOrThrow(cursor, "feature_waiting_option_is_enabled")
            val containerBookingAdvanceMaxWindow =
                getColumnIndexOrThrow(cursor, "booking_advance_max_window")
            val containerCardValidityMargin =
                getColumnIndexOrThrow(cursor, "card_validity_margin")
            val containerTipMaxTipAmount =
                getColumnIndexOrThrow(cursor, "tip_max_tip_amount")
            val containerTipDefaultTipAmount =
                getColumnIndexOrThrow(cursor, "tip_default_tip_amount")
            val containerLastUpdateResources =
                getColumnIndexOrThrow(cursor, "last_update_resources_tz")
            val containerLastUpdateTutorials =
                getColumnIndexOrThrow(cursor, "last_update_tutorials_tz")
            val containerLastUpdateWalkingGuides =
                getColumnIndexOrThrow(cursor, "walking_guides_tz")
            val containerMaintenanceStartingDate =
                getColumnIndexOrThrow(cursor, "maintenance_starting_date")
            val containerMaintenanceEndDate =
                getColumnIndexOrThrow(cursor, "maintenance_end_date")
            val containerMaintenanceText =
                getColumnIndexOrThrow(cursor, "maintenance_text")
            val containerMaintenanceTextCall =
                getColumnIndexOrThrow(cursor, "maintenance_text_call_g7")
            val containerOverloadStartingDate =
                getColumnIndexOrThrow(cursor, "overload_starting_date")
            val containerOverloadEndDate =
                getColumnIndexOrThrow(cursor, "overload_end_date")
            val containerOverloadText =
                getColumnIndexOrThrow(cursor, "overload_text")
            val containerOverloadTextCall =
                getColumnIndexOrThrow(cursor, "overload_text_call_g7")
            val containerTermsVersion =
                getColumnIndexOrThrow(cursor, "terms_version")
            val containerTermsContentHash =
                getColumnIndexOrThrow(cursor, "terms_content_hash")
            val containerTermsContentExt =
                getColumnIndexOrThrow(cursor, "terms_content_ext")
            val containerGeolocationConfirmationAccuracyInMeter =
                getColumnIndexOrThrow(cursor, "geolocation_confirmation_accuracy_in_meter")
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                val _id = cursor.getInt(containerId)
                // The blacklist value is kept as null when its column is NULL instead of being
                // read with getString.
                val _connectBlacklisted = if (cursor.isNull(containerConnectBlacklistedId)) {
                    null
                } else {
                    cursor.getString(containerConnectBlacklistedId)
                }
                // The position refresh delay stays a raw Int, while the two unassigned delays are
                // stored as seconds and converted; for example, a stored 90 becomes a 90-second
                // duration.
                val _rideFollow_posRefreshDelay = cursor.getInt(containerRideFollowPositionRefreshDelay)
                val _rideFollow_firstStageUnassignedDelay =
                    DurationUtils.fromSeconds(cursor.getLong(containerRideFollowFirstStageUnassignedDelay))
                val _rideFollow_secondStageUnassignedDelay =
                    DurationUtils.fromSeconds(cursor.getLong(containerRideFollowSecondStageUnassignedDelay))
                // Arguments are positional, so their order must match the embedded class
                // constructor.
                val _rideFollow = ConfigurationRoomEntity.RideFollowEmbedded(
                    _rideFollow_posRefreshDelay,
                    _rideFollow_firstStageUnassignedDelay,
                    _rideFollow_secondStageUnassignedDelay
                )
                // The refresh period is stored in seconds, like the ride follow delays.
                val _radar_refreshPeriod =
                    DurationUtils.fromSeconds(cursor.getLong(containerRadarRefreshPeriod))
                val _radar_refreshDistance = cursor.getFloat(containerRadarRefreshDistance)
                val _radar_nbMax = cursor.getInt(containerRadarNbMax)
                val _radar_drvState = cursor.getString(containerRadarDrvState)
                val _radar_gpsMax = cursor.getInt(containerRadarGpsMax)
                // The constructor order differs from the read order: distance, max count, GPS max,
                // driver state, then period. The two Int arguments could be swapped without a
                // compile error, silently mixing the values.
                val _radar = ConfigurationRoomEntity.RadarEmbedded(
                    _radar_refreshDistance,
                    _radar_nbMax,
                    _radar_gpsMax,
                    _radar_drvState,
                    _radar_refreshPeriod
                )
                // Both radii are floats; neither they nor the two labels below are checked for
                // NULL.
                val _address_proximityRadius = cursor.getFloat(containerAddressProximityRadius)
                val _address_poiEventDisplayRadius = cursor.getFloat(containerPoiEventDisplayRadius)
                val _address_labelHome = cursor.getString(containerAddressLabelHome)
                val _address_labelWork = cursor.getString(containerAddressLabelWork)
                // Radii come first, then the home and work labels, matching the read order.
                val _address = ConfigurationRoomEntity.AddressEmbedded(
                    _address_proximityRadius,
                    _address_poiEventDisplayRadius,
                    _address_labelHome,
                    _address_labelWork
                )
                // Booleans are stored as integers: any non-zero value is true, so 1 and 2 both
                // give true and only 0 gives false.
                val _feature_passengerNbFilter_isEnabled = cursor.getInt(containerFeaturePassengerNbFilterIsEnabled) != 0
                val _feature_passengerNbFilter = ConfigurationRoomEntity.FeatureEmbedded.PassengerNbFilterEmbedded(
                    _feature_passengerNbFilter_isEnabled
                )
                // The music and kiosk groups each carry an enabled flag and a separate is-new
                // flag, read with the same non-zero rule.
                val _feature_musicConfiguration_isEnabled = cursor.getInt(containerFeatureMusicConfigIsEnabled) != 0
                val _feature_musicConfiguration_isNew = cursor.getInt(containerFeatureMusicConfigIsNew) != 0
                val _feature_musicConfiguration = ConfigurationRoomEntity.FeatureEmbedded.MusicConfigurationEmbedded(
                    _feature_musicConfiguration_isEnabled,
                    _feature_musicConfiguration_isNew
                )
                val _feature_kioskConfiguration_isEnabled = cursor.getInt(containerFeatureKioskConfigIsEnabled) != 0
                val _feature_kioskConfiguration_isNew = cursor.getInt(containerFeatureKioskConfigIsNew) != 0
                val _feature_kioskConfiguration = ConfigurationRoomEntity.FeatureEmbedded.KioskConfigurationEmbedded(
                    _feature_kioskConfiguration_isEnabled,
                    _feature_kioskConfiguration_isNew
                )
                // The waiting option column feeds the BriroTec flag.
                val _feature_briroTec_isEnabled = cursor.getInt(containerFeatureBriroTecIsEnabled) != 0
                val _feature_briroTec = ConfigurationRoomEntity.FeatureEmbedded.BriroTecEmbedded(
                    _feature_briroTec_isEnabled
                )
                // Groups the four feature flags in this fixed positional order.
                val _feature = ConfigurationRoomEntity.FeatureEmbedded(
                    _feature_passengerNbFilter,
                    _feature_musicConfiguration,
                    _feature_kioskConfiguration,
                    _feature_briroTec
                )
                // The advance window has no NULL check and is converted from seconds.
                val _booking_advanceMaxWindow =
                    DurationUtils.fromSeconds(cursor.getLong(containerBookingAdvanceMaxWindow))
                val _booking = ConfigurationRoomEntity.BookingEmbedded(_booking_advanceMaxWindow)
                // The card group is optional: a NULL validity margin yields no CardEmbedded at all
                // rather than one holding a converted value.
                val _card = if (cursor.isNull(containerCardValidityMargin)) {
                    null
                } else {
                    val _card_validityMargin =
                        DurationUtils.fromSeconds(cursor.getLong(containerCardValidityMargin))
                    ConfigurationRoomEntity.CardEmbedded(_card_validityMargin)
                }
                // The tip group is null only when both amounts are NULL; if just one is NULL, the
                // group is still built and both amounts are read with getInt.
                val _tip = if (cursor.isNull(containerTipMaxTipAmount) && cursor.isNull(containerTipDefaultTipAmount)) {
                    null
                } else {
                    val _tip_maxTipAmount = cursor.getInt(containerTipMaxTipAmount)
                    val _tip_defaultTipAmount = cursor.getInt(containerTipDefaultTipAmount)
                    ConfigurationRoomEntity.TipEmbedded(_tip_maxTipAmount, _tip_defaultTipAmount)
                }
                // Each date column is read as nullable epoch seconds and passed to the converter;
                // if the converted value is null, the load throws IllegalStateException instead of
                // returning a partial entity.
                val _lastUpdate_resources = DateTimeConverters.fromEpochSeconds(if (cursor.isNull(containerLastUpdateResources)) {
                    null
                } else {
                    cursor.getLong(containerLastUpdateResources)
                })
                    ?: throw IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                // The tutorial and walking guide timestamps follow the same required rule.
                val _lastUpdate_tutorials = DateTimeConverters.fromEpochSeconds(if (cursor.isNull(containerLastUpdateTutorials)) {
                    null
                } else {
                    cursor.getLong(containerLastUpdateTutorials)
                })
                    ?: throw IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                val _lastUpdate_walkingGuides = DateTimeConverters.fromEpochSeconds(if (cursor.isNull(containerLastUpdateWalkingGuides)) {
                    null
                } else {
                    cursor.getLong(containerLastUpdateWalkingGuides)
                })
                    ?: throw IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                val _lastUpdate = ConfigurationRoomEntity.LastUpdateEmbedded(
                    _lastUpdate_resources,
                    _lastUpdate_tutorials,
                    _lastUpdate_walkingGuides
                )
                // Maintenance start and end must also convert to non-null date-times, or the whole
                // load throws.
                val _maintenance_startingDate = DateTimeConverters.fromEpochSeconds(if (cursor.isNull(containerMaintenanceStartingDate)) {
                    null
                } else {
                    cursor.getLong(containerMaintenanceStartingDate)
                })
                    ?: throw IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                val _maintenance_endDate = DateTimeConverters.fromEpochSeconds(if (cursor.isNull(containerMaintenanceEndDate)) {
                    null
                } else {
                    cursor.getLong(containerMaintenanceEndDate)
                })
                    ?: throw IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                // Both maintenance texts are read without a NULL check.
                val _maintenance_text = cursor.getString(containerMaintenanceText)
                val _maintenance_textCall = cursor.getString(containerMaintenanceTextCall)
                // Texts come first in the constructor, then the start and end dates, unlike the
                // read order above.
                val _maintenance = ConfigurationRoomEntity.MaintenanceEmbedded(
                    _maintenance_text,
                    _maintenance_textCall,
                    _maintenance_startingDate,
                    _maintenance_endDate
                )
                // The overload window follows the same required-date rule as maintenance.
                val _overload_startingDate = DateTimeConverters.fromEpochSeconds(if (cursor.isNull(containerOverloadStartingDate)) {
                    null
                } else {
                    cursor.getLong(containerOverloadStartingDate)
                })
                    ?: throw IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                val _overload_endDate = DateTimeConverters.fromEpochSeconds(if (cursor.isNull(containerOverloadEndDate)) {
                    null
                } else {
                    cursor.getLong(containerOverloadEndDate)
                })
                    ?: throw IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                val _overload_text = cursor.getString(containerOverloadText)
                val _overload_textCall = cursor.getString(containerOverloadTextCall)
                // Same argument layout as the maintenance group: texts, then start and end.
                val _overload = ConfigurationRoomEntity.OverloadEmbedded(
                    _overload_text,
                    _overload_textCall,
                    _overload_startingDate,
                    _overload_endDate
                )
                // Terms are null only when all three columns are NULL; if any one is non-NULL, the
                // full group is built with the other columns read as they are.
                val _terms = if (cursor.isNull(containerTermsVersion) && cursor.isNull(containerTermsContentHash) && cursor.isNull(containerTermsContentExt)) {
                    null
                } else {
                    val _terms_content_version = cursor.getString(containerTermsVersion)
                    val _terms_content_contentHash = cursor.getString(containerTermsContentHash)
                    val _terms_content_contentExt = cursor.getString(containerTermsContentExt)
                    // The version belongs to the outer TermsEmbedded, while hash and extension
                    // form the nested content object.
                    val _terms_content = ConfigurationRoomEntity.TermsEmbedded.TermsContentEmbedded(
                        _terms_content_contentHash,
                        _terms_content_contentExt
                    )
                    ConfigurationRoomEntity.TermsEmbedded(_terms_content_version, _terms_content)
                }
                // The accuracy is a float read without a NULL check.
                val _geolocationConfirmation_accuracyInMeter = cursor.getFloat(
                    containerGeolocationConfirmationAccuracyInMeter
                )
                val _geolocationConfirmation = ConfigurationRoomEntity.GeolocationConfirmationEmbedded(
                    _geolocationConfirmation_accuracyInMeter
                )
                // Fourteen positional arguments in constructor order; the nullable groups card,
                // tip and terms may be null here.
                configs = ConfigurationRoomEntity(
                    _id,
                    _connectBlacklisted,
                    _rideFollow,
                    _radar,
                    _address,
                    _feature,
                    _booking,
                    _card,
                    _tip,
                    _lastUpdate,
                    _maintenance,
                    _overload,
                    _terms,
                    _geolocationConfirmation
                )
            }
            // Returns null when the cursor had no rows.
            return configs
        } finally {
            // Closed even when a column lookup or a required-value check throws.
            cursor.close()
        }
    }

    /**
     * The prepared query is released only when this object is finalized, so call can be run
     * repeatedly on the same bound statement.
     */
    protected fun finalize() {
        query.release()
    }
}
