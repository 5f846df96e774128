/*
 * Reads and writes the feature-flag section of the configuration as a Feature, delegating each
 * nested block to a Moshi adapter obtained once in the constructor. fromJson walks the object key
 * by key and stores each decoded block in a nullable local. It constructs Feature only after
 * endObject. The first eight keys are mandatory and reject JSON null, while the last six may be
 * absent or null and stay null. toJson writes all fourteen keys in the same order as the options
 * table, including the nullable ones.
 */
package fr.quarevan.data.net.entity.configuration

import fr.quarevan.data.net.entity.configuration.RestConfiguration.Feature
import fr.quarevan.data.net.entity.configuration.RestConfiguration.Feature.AnimationFollowPositionsLogs
import fr.quarevan.data.net.entity.configuration.RestConfiguration.Feature.CharacteristicProfile
import fr.quarevan.data.net.entity.configuration.RestConfiguration.Feature.ChatbotFeature
import fr.quarevan.data.net.entity.configuration.RestConfiguration.Feature.InterstitialToMontparnasseGp
import fr.quarevan.data.net.entity.configuration.RestConfiguration.Feature.InvoiceDownloadGp
import fr.quarevan.data.net.entity.configuration.RestConfiguration.Feature.KioskConfiguration
import fr.quarevan.data.net.entity.configuration.RestConfiguration.Feature.MusicConfiguration
import fr.quarevan.data.net.entity.configuration.RestConfiguration.Feature.OAuthAbo
import fr.quarevan.data.net.entity.configuration.RestConfiguration.Feature.PartnersSvcGp
import fr.quarevan.data.net.entity.configuration.RestConfiguration.Feature.PassengerNbFilter
import fr.quarevan.data.net.entity.configuration.RestConfiguration.Feature.PoiArea
import fr.quarevan.data.net.entity.configuration.RestConfiguration.Feature.PushNotification
import fr.quarevan.data.net.entity.configuration.RestConfiguration.Feature.BriroTec
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RestConfiguration_FeatureJsonAdapter(moshi: Moshi) : JsonAdapter<Feature>() {
  /**
   * The position of each name in this table is the index that selectName returns in fromJson.
   * Inserting or reordering a name therefore shifts every branch after it. For example,
   * polygonPoisConfiguration sits at index 4 and lands in poiArea.
   */
  private val options: Options = Options.of("passengerNbFilter", "musicConfiguration",
      "kioskConfiguration", "briroTec", "polygonPoisConfiguration",
      "animationFollowPositionsLogs", "characteristicProfile", "pushNotification", "partnersSvcGp",
      "oAuthAbo", "invoiceDownloadGp", "interstitialToMontparnasseGp", "chabotHelpAccess",
      "chabotHistoryAccess")

  private val passengerNbFilterAdapter: JsonAdapter<PassengerNbFilter> =
      moshi.adapter(PassengerNbFilter::class.java, emptySet(), "passengerNbFilter")

  private val musicConfigurationAdapter: JsonAdapter<MusicConfiguration> =
      moshi.adapter(MusicConfiguration::class.java, emptySet(), "musicConfiguration")

  private val kioskConfigurationAdapter: JsonAdapter<KioskConfiguration> =
      moshi.adapter(KioskConfiguration::class.java, emptySet(), "kioskConfiguration")

  private val briroTecAdapter: JsonAdapter<BriroTec> =
      moshi.adapter(BriroTec::class.java, emptySet(), "briroTec")

  /**
   * Serves the wire key polygonPoisConfiguration, whose Kotlin property is poiArea, so error
   * messages below cite both names.
   */
  private val poiAreaAdapter: JsonAdapter<PoiArea> = moshi.adapter(PoiArea::class.java,
      emptySet(), "poiArea")

  private val animationFollowPositionsLogsAdapter: JsonAdapter<AnimationFollowPositionsLogs> =
      moshi.adapter(AnimationFollowPositionsLogs::class.java, emptySet(),
      "animationFollowPositionsLogs")

  private val characteristicProfileAdapter: JsonAdapter<CharacteristicProfile> =
      moshi.adapter(CharacteristicProfile::class.java, emptySet(), "characteristicProfile")

  private val pushNotificationAdapter: JsonAdapter<PushNotification> =
      moshi.adapter(PushNotification::class.java, emptySet(), "pushNotification")

  private val partnersSvcGpAdapter: JsonAdapter<PartnersSvcGp> =
      moshi.adapter(PartnersSvcGp::class.java, emptySet(), "partnersSvcGp")

  private val oAuthAboAdapter: JsonAdapter<OAuthAbo> = moshi.adapter(OAuthAbo::class.java,
      emptySet(), "oAuthAbo")

  private val invoiceDownloadGpAdapter: JsonAdapter<InvoiceDownloadGp> =
      moshi.adapter(InvoiceDownloadGp::class.java, emptySet(), "invoiceDownloadGp")

  private val interstitialToMontparnasseGpAdapter: JsonAdapter<InterstitialToMontparnasseGp> =
      moshi.adapter(InterstitialToMontparnasseGp::class.java, emptySet(),
      "interstitialToMontparnasseGp")

  /**
   * One adapter instance serves both chatbot keys at indices 12 and 13, because both decode to
   * ChatbotFeature.
   */
  private val chatbotFeatureAdapter: JsonAdapter<ChatbotFeature> =
      moshi.adapter(ChatbotFeature::class.java, emptySet(), "chatbotHelpAccess")

  override fun fromJson(reader: JsonReader): Feature {
    var passengerNbFilter: PassengerNbFilter? = null
    var musicConfiguration: MusicConfiguration? = null
    var kioskConfiguration: KioskConfiguration? = null
    var briroTec: BriroTec? = null
    var poiArea: PoiArea? = null
    var animationFollowPositionsLogs: AnimationFollowPositionsLogs? = null
    var characteristicProfile: CharacteristicProfile? = null
    var pushNotification: PushNotification? = null
    var partnersSvcGp: PartnersSvcGp? = null
    var oAuthAbo: OAuthAbo? = null
    var invoiceDownloadGp: InvoiceDownloadGp? = null
    var interstitialToMontparnasseGp: InterstitialToMontparnasseGp? = null
    var chabotHelpAccess: ChatbotFeature? = null
    var chabotHistoryAccess: ChatbotFeature? = null
    // Every local starts as null. After the loop, a null distinguishes a key that never appeared
    // from one that was read.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Branches 0 to 7 turn a JSON null into a JsonDataException through Util.unexpectedNull,
        // which names the property and the wire key. They do this before the object is finished.
        0 -> passengerNbFilter = passengerNbFilterAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("passengerNbFilter", "passengerNbFilter", reader)
        1 -> musicConfiguration = musicConfigurationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("musicConfiguration", "musicConfiguration", reader)
        2 -> kioskConfiguration = kioskConfigurationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("kioskConfiguration", "kioskConfiguration", reader)
        3 -> briroTec = briroTecAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("briroTec", "briroTec", reader)
        // The property name poiArea and the wire name polygonPoisConfiguration differ here, unlike
        // the neighbouring branches.
        4 -> poiArea = poiAreaAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("poiArea", "polygonPoisConfiguration", reader)
        5 -> animationFollowPositionsLogs = animationFollowPositionsLogsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("animationFollowPositionsLogs",
            "animationFollowPositionsLogs", reader)
        6 -> characteristicProfile = characteristicProfileAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("characteristicProfile", "characteristicProfile", reader)
        7 -> pushNotification = pushNotificationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("pushNotification", "pushNotification", reader)
        // Branches 8 to 13 keep whatever the nested adapter returns, including null, so these six
        // features are optional in the payload.
        8 -> partnersSvcGp = partnersSvcGpAdapter.fromJson(reader)
        9 -> oAuthAbo = oAuthAboAdapter.fromJson(reader)
        10 -> invoiceDownloadGp = invoiceDownloadGpAdapter.fromJson(reader)
        11 -> interstitialToMontparnasseGp = interstitialToMontparnasseGpAdapter.fromJson(reader)
        12 -> chabotHelpAccess = chatbotFeatureAdapter.fromJson(reader)
        13 -> chabotHistoryAccess = chatbotFeatureAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The eight required arguments throw Util.missingProperty when their key never appeared, and
    // the optional six pass through as they stand. Arguments are evaluated in order, so an empty
    // object {} reports passengerNbFilter first.
    return Feature(
        passengerNbFilter = passengerNbFilter ?: throw
            Util.missingProperty("passengerNbFilter", "passengerNbFilter", reader),
        musicConfiguration = musicConfiguration ?: throw
            Util.missingProperty("musicConfiguration", "musicConfiguration", reader),
        kioskConfiguration = kioskConfiguration ?: throw
            Util.missingProperty("kioskConfiguration", "kioskConfiguration", reader),
        briroTec = briroTec ?: throw Util.missingProperty("briroTec",
            "briroTec", reader),
        poiArea = poiArea ?: throw Util.missingProperty("poiArea", "polygonPoisConfiguration",
            reader),
        animationFollowPositionsLogs = animationFollowPositionsLogs ?: throw
            Util.missingProperty("animationFollowPositionsLogs",
            "animationFollowPositionsLogs", reader),
        characteristicProfile = characteristicProfile ?: throw
            Util.missingProperty("characteristicProfile", "characteristicProfile", reader),
        pushNotification = pushNotification ?: throw
            Util.missingProperty("pushNotification", "pushNotification", reader),
        partnersSvcGp = partnersSvcGp,
        oAuthAbo = oAuthAbo,
        invoiceDownloadGp = invoiceDownloadGp,
        interstitialToMontparnasseGp = interstitialToMontparnasseGp,
        chatbotHelpAccess = chabotHelpAccess,
        chatbotHistoryAccess = chabotHistoryAccess
    )
  }

  override fun toJson(writer: JsonWriter, value_: Feature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order as the options table. poiArea is written under
    // polygonPoisConfiguration, so the output reads back through index 4.
    writer.beginObject()
    writer.name("passengerNbFilter")
    passengerNbFilterAdapter.toJson(writer, value_.passengerNbFilter)
    writer.name("musicConfiguration")
    musicConfigurationAdapter.toJson(writer, value_.musicConfiguration)
    writer.name("kioskConfiguration")
    kioskConfigurationAdapter.toJson(writer, value_.kioskConfiguration)
    writer.name("briroTec")
    briroTecAdapter.toJson(writer, value_.briroTec)
    writer.name("polygonPoisConfiguration")
    poiAreaAdapter.toJson(writer, value_.poiArea)
    writer.name("animationFollowPositionsLogs")
    animationFollowPositionsLogsAdapter.toJson(writer, value_.animationFollowPositionsLogs)
    writer.name("characteristicProfile")
    characteristicProfileAdapter.toJson(writer, value_.characteristicProfile)
    writer.name("pushNotification")
    pushNotificationAdapter.toJson(writer, value_.pushNotification)
    // The four optional values from here on, and the two chatbot values below, are handed to their
    // adapters even when null. How a null is emitted depends on the adapter Moshi supplied.
    writer.name("partnersSvcGp")
    partnersSvcGpAdapter.toJson(writer, value_.partnersSvcGp)
    writer.name("oAuthAbo")
    oAuthAboAdapter.toJson(writer, value_.oAuthAbo)
    writer.name("invoiceDownloadGp")
    invoiceDownloadGpAdapter.toJson(writer, value_.invoiceDownloadGp)
    writer.name("interstitialToMontparnasseGp")
    interstitialToMontparnasseGpAdapter.toJson(writer, value_.interstitialToMontparnasseGp)
    // Both chatbot values use the one shared adapter, under the same key spellings that fromJson
    // matches at indices 12 and 13.
    writer.name("chabotHelpAccess")
    chatbotFeatureAdapter.toJson(writer, value_.chatbotHelpAccess)
    writer.name("chabotHistoryAccess")
    chatbotFeatureAdapter.toJson(writer, value_.chatbotHistoryAccess)
    writer.endObject()
  }

  /**
   * 47 is the exact label length: 21 for the prefix, 25 for RestConfiguration.Feature and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RestConfiguration.Feature").append(')') }
}
