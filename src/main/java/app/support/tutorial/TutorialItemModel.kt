/*
 * Cells of the support tutorial list, either a header or a section item, each giving a cellId to
 * identify it.
 */
package app.support.tutorial

import app.tutorial.TutorialSectionId

sealed class TutorialItemModel {

    abstract val cellId: String

    data class TutorialItem(
        val sectionId: TutorialSectionId,
        val text: String
    ) : TutorialItemModel() {
        /**
         * Embeds the section id's string form, e.g. a section that prints as X gives
         * support_tutorial_item_X.
         */
        val id = "support_tutorial_item_" + sectionId
        override val cellId: String
            get() = id
    }

    data class Header(val text: String) : TutorialItemModel() {
        /**
         * This is a constant, so every header shares one cellId.
         */
        val id = "support_tutorial_header"
        override val cellId: String
            get() = id
    }
}
