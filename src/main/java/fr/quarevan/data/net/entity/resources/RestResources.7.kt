package fr.quarevan.data.net.entity.resources

import unnamed.GenerateAdapter
import unnamed.JsonName

@GenerateAdapter(generateAdapter = true)
data class RestResources(
  val id: Int
) {

  @GenerateAdapter(generateAdapter = true)
  data class RestSubscriptionPromotion(
    @JsonName("leClubLinkURL") val leClubLinkURL: String,
    @JsonName("businessPassLinkURL") val businessPassLinkURL: String
  )

  /**
   * The image is read from the JSON key "largeImage", not "image". Button and image may be absent.
   */
  @GenerateAdapter(generateAdapter = true)
  data class RestWarningFollow(
    @JsonName("id") val id: Int,
    @JsonName("tag") val tag: String,
    @JsonName("title") val title: String,
    @JsonName("text") val text: String,
    @JsonName("startingDate") val startingDate: String,
    @JsonName("endDate") val endDate: String,
    @JsonName("button") val button: RestButton?,
    @JsonName("largeImage") val image: RestImage?,
    @JsonName("asPriorityOnOnboardStatus") val asPriorityOnOnboardStatus: Boolean
  ) {
    /**
     * Only the subclasses carry generated adapters. They share text and type but differ in
     * payload: a link or a tutorial section id.
     */
    sealed class RestButton {
      abstract val text: String
      abstract val type: String

      /**
       * The key of the discriminating field and its values, one per subclass. These must match
       * what the subclasses receive in "type".
       */
      companion object {
        const val TYPE_JSON_NAME = "type"
        const val TYPE_URL_VALUE = "url"
        const val TYPE_INTERNAL_VALUE = "internal"
        const val TYPE_TUTORIAL_VALUE = "tutorial"
      }

      @GenerateAdapter(generateAdapter = true)
      data class RestUrlButton(
        @JsonName("text") override val text: String,
        @JsonName("type") override val type: String,
        @JsonName("link") val link: String
      ) : RestButton()

      @GenerateAdapter(generateAdapter = true)
      data class RestInternalButton(
        @JsonName("text") override val text: String,
        @JsonName("type") override val type: String,
        @JsonName("link") val link: String
      ) : RestButton()

      /**
       * Opens a tutorial section by numeric id rather than following a link.
       */
      @GenerateAdapter(generateAdapter = true)
      data class RestTutorialButton(
        @JsonName("text") override val text: String,
        @JsonName("type") override val type: String,
        @JsonName("tutorialSectionId") val tutorialSectionId: Int
      ) : RestButton()
    }

    @GenerateAdapter(generateAdapter = true)
    data class RestImage(
      @JsonName("alternativeText") val alternativeText: String?,
      @JsonName("url") val url: String
    )
  }
}
