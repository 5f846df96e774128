/*
 * Builds a Moshi instance that reads RestButton JSON polymorphically, the field named by
 * TYPE_JSON_NAME choosing the subtype by the label "internal", "url" or "tutorial". Labels and
 * classes grow in two parallel lists, each step rejecting a duplicate label with
 * IllegalArgumentException, and are then folded into one PolymorphicJsonAdapterFactory that is
 * added to the builder.
 */
package app.di

import fr.quarevan.app.data.net.entity.resources.RestResources
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.lang.reflect.Type
import dagger.internal.Factory

class LabelCatalogProvider : Factory<Moshi> {
    override fun get(): Moshi = build()

    companion object {
        @JvmStatic
        fun build(): Moshi {
            val builder = Moshi.Builder()
            // Both lists start empty, so every duplicate check below passes and the final lists
            // hold exactly three entries in matching order.
            val labels = emptyList<String>()
            val jsonElementTypes = emptyList<Type>()
            if (labels.contains("internal")) {
                throw IllegalArgumentException("Labels must be unique.")
            }
            val labelsWithInternal = ArrayList(labels)
            labelsWithInternal.add("internal")
            val typesWithInternal = ArrayList<Type>(jsonElementTypes)
            typesWithInternal.add(RestResources.RestWarningFollow.RestButton.RestInternalButton::class.java)
            if (labelsWithInternal.contains("url")) {
                throw IllegalArgumentException("Labels must be unique.")
            }
            val labelsWithUrl = ArrayList(labelsWithInternal)
            labelsWithUrl.add("url")
            val typesWithUrl = ArrayList<Type>(typesWithInternal)
            typesWithUrl.add(RestResources.RestWarningFollow.RestButton.RestUrlButton::class.java)
            if (labelsWithUrl.contains("tutorial")) {
                throw IllegalArgumentException("Labels must be unique.")
            }
            val labelsWithTutorial = ArrayList(labelsWithUrl)
            labelsWithTutorial.add("tutorial")
            val typesWithTutorial = ArrayList<Type>(typesWithUrl)
            typesWithTutorial.add(RestResources.RestWarningFollow.RestButton.RestTutorialButton::class.java)
            // Index i pairs labelsWithTutorial[i] with typesWithTutorial[i], so for i = 1 the
            // label "url" maps to RestUrlButton; both lists must keep the same length and order.
            val factory = labelsWithTutorial.indices.fold(PolymorphicJsonAdapterFactory.of(RestResources.RestWarningFollow.RestButton::class.java, RestResources.RestWarningFollow.RestButton.TYPE_JSON_NAME)) { it, i -> it.withSubtype(typesWithTutorial[i] as Class<out RestResources.RestWarningFollow.RestButton>, labelsWithTutorial[i]) }
            builder.add(factory)
            return builder.build()
        }
    }
}
