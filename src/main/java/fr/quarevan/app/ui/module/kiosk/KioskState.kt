/*
 * Sealed state types for two separate parts of the kiosk screen: press titles and downloadable
 * items. Each branch has content, progress, empty and error cases, and items add an unavailable
 * case with styled text. Progress and empty are singletons that override equals by type and return
 * a fixed hash code. Every case returns a short toString without its branch name, so "Progress" or
 * "Empty" in a log does not say which branch it came from.
 */
package fr.quarevan.app.ui.module.kiosk

import android.text.SpannedString
import app.errors2.GenericErrorUiModel
import app.download.model.KioskCategoryUiModel
import app.download.model.PressTitleUiModel

sealed class KioskState {
    sealed class PressTitlesState : KioskState() {
        /**
         * Equality is a data class comparison of the list contents, and the list is a mutable
         * ArrayList.
         */
        data class PressTitlesContent(val titles: ArrayList<PressTitleUiModel>) : PressTitlesState() {
            override fun toString(): String = "Content(pressTitles=$titles)"
        }

        object PressTitlesProgress : PressTitlesState() {
            /**
             * Equality matches any instance of this type, and the constant hash keeps equal values
             * hashing alike.
             */
            override fun equals(other: Any?): Boolean = other is PressTitlesProgress

            override fun hashCode(): Int = 1375660815

            override fun toString(): String = "Progress"
        }

        object PressTitlesEmpty : PressTitlesState() {
            override fun equals(other: Any?): Boolean = other is PressTitlesEmpty

            override fun hashCode(): Int = 808048555

            override fun toString(): String = "Empty"
        }

        data class PressTitlesError(val error: GenericErrorUiModel) : PressTitlesState() {
            override fun toString(): String = "Error(error=$error)"
        }
    }

    sealed class ItemsState : KioskState() {
        /**
         * Content equality compares the category lists element by element.
         */
        data class ItemsContent(val items: ArrayList<KioskCategoryUiModel>) : ItemsState() {
            override fun toString(): String = "Content(items=$items)"
        }

        object ItemsProgress : ItemsState() {
            override fun equals(other: Any?): Boolean = other is ItemsProgress

            override fun hashCode(): Int = 1058603004

            override fun toString(): String = "Progress"
        }

        object ItemsEmpty : ItemsState() {
            override fun equals(other: Any?): Boolean = other is ItemsEmpty

            override fun hashCode(): Int = -25120290

            override fun toString(): String = "Empty"
        }

        /**
         * Shows a styled title and description in place of the items.
         */
        data class ItemsUnavailable(
            val title: SpannedString,
            val description: SpannedString,
        ) : ItemsState() {
            override fun toString(): String = "Unavailable(title=$title, description=$description)"
        }

        /**
         * Wraps the error model, so two errors are equal when their models are equal.
         */
        data class ItemsError(val error: GenericErrorUiModel) : ItemsState() {
            override fun toString(): String = "Error(error=$error)"
        }
    }
}
