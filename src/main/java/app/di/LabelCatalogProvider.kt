package app.di

import fr.quarevan.app.data.net.entity.resources.RestResources
import ia.y_2
import java.lang.reflect.Type
import dagger.internal.Factory

class LabelCatalogProvider : Factory<y_2> {
    override fun get(): y_2 = build()

    companion object {
        @JvmStatic
        fun build(): y_2 {
            val builder = y_2.a_2()
            val labels = emptyList<String>()
            val jsonElementTypes = emptyList<Type>()
            // Each step rejects a label already present, then appends it and its class at the same
            // index, keeping the two lists paired.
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
            // Result pairs internal, url and tutorial with the three button classes in that order.
            // The lists start empty, so no uniqueness check can throw here.
            val factory = ja.a_2<Any>(labelsWithTutorial, typesWithTutorial)
            builder.a.add(builder.b++, factory)
            return y_2(builder)
        }
    }
}
