/*
 * Converts the app configuration in both directions between the stored Room entity and the
 * in-memory Configuration model, one section at a time. toConfiguration and toEntity mirror each
 * other field for field, so each nested embedded type has a matching model type. The subscriber
 * list is the one field that changes shape: the entity holds it as a single semicolon-joined
 * string. The card, tip and terms sections can be absent and stay null in either direction, while
 * every other section is always rebuilt. Adding a field means editing both methods and both sets
 * of nested types.
 */
package app.mapper

import app.content.ConfigurationRoomEntity
import app.login.config.Configuration

object ConfigurationMapper {
	/**
	 * Builds a Configuration from a stored row. The stored subscriber string is split on
	 * semicolons, so "A;B" becomes ["A", "B"], and a null column becomes an empty list, matching
	 * toEntity writing null for an empty list. Inside each run block the receiver is not used,
	 * because every value is read again through entity, so the blocks only group construction.
	 */
	fun toConfiguration(entity: ConfigurationRoomEntity): Configuration = Configuration(
		g7ConnectBlacklistedCodAbonnes = entity.g7ConnectBlacklistedCodAbonnes?.split(";") ?: emptyList(),
		rideFollow = entity.rideFollow.run {
			Configuration.RideFollow(
				posRefresh = entity.rideFollow.posRefresh,
				firstStageUnassigned = entity.rideFollow.firstStageUnassigned,
				secondStageUnassigned = entity.rideFollow.secondStageUnassigned
			)
		},
		radar = entity.radar.run {
			// refreshDistanceInMeter feeds refreshDistance with the number copied as is, so a
			// stored 500 reads back as 500 with no unit conversion.
			Configuration.Radar(
				refreshDistance = entity.radar.refreshDistanceInMeter,
				nbMax = entity.radar.nbMax,
				gpsMax = entity.radar.gpsMax,
				drvState = entity.radar.drvState,
				refreshPeriod = entity.radar.refreshPeriod
			)
		},
		address = entity.address.run {
			// Both radius fields lose the InMeter suffix in the model, but their numbers are
			// copied unchanged.
			Configuration.Address(
				proximityRadius = entity.address.proximityRadiusInMeter,
				poiEventDisplayRadius = entity.address.poiEventDisplayRadiusInMeter,
				labelHome = entity.address.labelHome,
				labelWork = entity.address.labelWork,
			)
		},
		feature = entity.feature.run {
			Configuration.Feature(
				passengerNbFilter = Configuration.Feature.PassengerNbFilter(
					isEnabled = entity.feature.passengerNbFilter.isEnabled
				),
				musicConfiguration = Configuration.Feature.MusicConfiguration(
					isEnabled = entity.feature.musicConfiguration.isEnabled,
					isNew = entity.feature.musicConfiguration.isNew
				),
				kioskConfiguration = Configuration.Feature.KioskConfiguration(
					isEnabled = entity.feature.kioskConfiguration.isEnabled,
					isNew = entity.feature.kioskConfiguration.isNew
				),
				briroTec = Configuration.Feature.BriroTec(
					isEnabled = entity.feature.briroTec.isEnabled
				),
			)
		},
		booking = Configuration.Booking(advanceMaxWindow = entity.booking.advanceMaxWindow),
		card = entity.card?.run {
			// ?.run means this block only runs when entity.card is non-null, so a missing card
			// yields a null Card rather than a default one; tip and terms behave the same way.
			Configuration.Card(validityMargin = entity.card.validityMargin)
		},
		tip = entity.tip?.run {
			Configuration.Tip(maxTipAmount = entity.tip.maxTipAmount, defaultTipAmount = entity.tip.defaultTipAmount)
		},
		maintenance = entity.maintenance.run {
			Configuration.Maintenance(
				text = entity.maintenance.text,
				textCallG7 = entity.maintenance.textCallG7,
				startingDate = entity.maintenance.startingDate,
				endDate = entity.maintenance.endDate,
			)
		},
		lastUpdate = entity.lastUpdate.run {
			// The entity's walkingGuideTz feeds the model's walkingGuidesTz, and the spellings
			// differ, so renaming either side means updating both mappers.
			Configuration.LastUpdate(
				resourcesTz = entity.lastUpdate.resourcesTz,
				tutorialsTz = entity.lastUpdate.tutorialsTz,
				walkingGuidesTz = entity.lastUpdate.walkingGuideTz,
			)
		},
		overload = entity.overload.run {
			Configuration.Overload(
				text = entity.overload.text,
				textCallG7 = entity.overload.textCallG7,
				startingDate = entity.overload.startingDate,
				endDate = entity.overload.endDate,
			)
		},
		terms = entity.terms?.run {
			Configuration.Terms(
				version = entity.terms.version,
				content = entity.terms.content.run {
					// Content is built only inside a present Terms, so its hash and ext are never
					// mapped on their own.
					Configuration.Terms.Content(
						hash = entity.terms.content.hash,
						ext = entity.terms.content.ext
					)
				}
			)
		},
		geolocationConfirmation = entity.geolocationConfirmation.run {
			// accuracyInMeter becomes accuracy with the same value.
			Configuration.GeolocationConfirmation(
				accuracy = entity.geolocationConfirmation.accuracyInMeter
			)
		}
	)

	/**
	 * Builds the Room entity to store. The first constructor argument is the constant 42 for every
	 * call, so each entity produced carries that same value whatever the input. An empty
	 * subscriber list is written as null, and a list such as ["A", "B"] is joined to "A;B".
	 * Entries must not contain a semicolon, or toConfiguration will split them apart on reading.
	 */
	fun toEntity(configuration: Configuration): ConfigurationRoomEntity
		= ConfigurationRoomEntity(
			42,
			g7ConnectBlacklistedCodAbonnes = if (configuration.g7ConnectBlacklistedCodAbonnes.isEmpty()) null else configuration.g7ConnectBlacklistedCodAbonnes.joinToString(
				";"
			),
			rideFollow = configuration.rideFollow.run {
				ConfigurationRoomEntity.RideFollowEmbedded(
					posRefresh = configuration.rideFollow.posRefresh,
					firstStageUnassigned = configuration.rideFollow.firstStageUnassigned,
					secondStageUnassigned = configuration.rideFollow.secondStageUnassigned
				)
			},
			radar = configuration.radar.run {
				ConfigurationRoomEntity.RadarEmbedded(
					refreshDistanceInMeter = configuration.radar.refreshDistance,
					nbMax = configuration.radar.nbMax,
					gpsMax = configuration.radar.gpsMax,
					drvState = configuration.radar.drvState,
					refreshPeriod = configuration.radar.refreshPeriod,
				)
			},
			address = configuration.address.run {
				ConfigurationRoomEntity.AddressEmbedded(
					proximityRadiusInMeter = configuration.address.proximityRadius,
					poiEventDisplayRadiusInMeter = configuration.address.poiEventDisplayRadius,
					labelHome = configuration.address.labelHome,
					labelWork = configuration.address.labelWork,
				)
			},
			feature = configuration.feature.run {
				ConfigurationRoomEntity.FeatureEmbedded(
					passengerNbFilter = ConfigurationRoomEntity.FeatureEmbedded.PassengerNbFilterEmbedded(
						isEnabled = configuration.feature.passengerNbFilter.isEnabled
					),
					musicConfiguration = ConfigurationRoomEntity.FeatureEmbedded.MusicConfigurationEmbedded(
						isEnabled = configuration.feature.musicConfiguration.isEnabled,
						isNew = configuration.feature.musicConfiguration.isNew
					),
					kioskConfiguration = ConfigurationRoomEntity.FeatureEmbedded.KioskConfigurationEmbedded(
						isEnabled = configuration.feature.kioskConfiguration.isEnabled,
						isNew = configuration.feature.kioskConfiguration.isNew
					),
					briroTec = ConfigurationRoomEntity.FeatureEmbedded.BriroTecEmbedded(
						isEnabled = configuration.feature.briroTec.isEnabled
					),
				)
			},
			booking = ConfigurationRoomEntity.BookingEmbedded(advanceMaxWindow = configuration.booking.advanceMaxWindow),
			card = configuration.card?.run {
				// A null card, tip or terms in the model is stored as a null embedded section,
				// while the other sections are always written.
				ConfigurationRoomEntity.CardEmbedded(validityMargin = configuration.card.validityMargin)
			},
			tip = configuration.tip?.run {
				ConfigurationRoomEntity.TipEmbedded(
					maxTipAmount = configuration.tip.maxTipAmount,
					defaultTipAmount = configuration.tip.defaultTipAmount
				)
			},
			lastUpdate = configuration.lastUpdate.run {
				ConfigurationRoomEntity.LastUpdateEmbedded(
					resourcesTz = configuration.lastUpdate.resourcesTz,
					tutorialsTz = configuration.lastUpdate.tutorialsTz,
					walkingGuideTz = configuration.lastUpdate.walkingGuidesTz,
				)
			},
			maintenance = configuration.maintenance.run {
				ConfigurationRoomEntity.MaintenanceEmbedded(
					text = configuration.maintenance.text,
					textCallG7 = configuration.maintenance.textCallG7,
					startingDate = configuration.maintenance.startingDate,
					endDate = configuration.maintenance.endDate,
				)
			},
			overload = configuration.overload.run {
				ConfigurationRoomEntity.OverloadEmbedded(
					text = configuration.overload.text,
					textCallG7 = configuration.overload.textCallG7,
					startingDate = configuration.overload.startingDate,
					endDate = configuration.overload.endDate,
				)
			},
			terms = configuration.terms?.run {
				ConfigurationRoomEntity.TermsEmbedded(
					version = configuration.terms.version,
					content = configuration.terms.content.run {
						ConfigurationRoomEntity.TermsEmbedded.TermsContentEmbedded(
							hash = configuration.terms.content.hash,
							ext = configuration.terms.content.ext
						)
					}
				)
			},
			geolocationConfirmation = configuration.geolocationConfirmation.run {
				ConfigurationRoomEntity.GeolocationConfirmationEmbedded(
					accuracyInMeter = configuration.geolocationConfirmation.accuracy
				)
			}
	)
}
