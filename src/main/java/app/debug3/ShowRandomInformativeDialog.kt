/*
 * Configures an AppDialog in which the title, close button, content, positive button and negative
 * button are each turned on or off by one draw from a Random seeded with the current epoch second.
 */
package app.debug3

import dialog.AppDialog
import java.time.Instant
import kotlin.random.Random

class ShowRandomInformativeDialog(
    private val fragment: DebugDesignDialogsFragment
) : Function1<AppDialog.Builder, Unit> {
    override fun invoke(builder: AppDialog.Builder) {
        // Seeded with the current second, so each parameter varies between clicks
        val random = Random(Instant.now().epochSecond)

        // The five draws always happen in this order, so the seed alone decides every choice, and
        // two clicks within the same second give identical dialogs.
        if (random.nextBoolean()) {
            builder.attributes.title = "Title"
        }

        builder.attributes.showClose = random.nextBoolean()

        if (random.nextBoolean()) {
            builder.setContent("This is a informative message\nIt can fit on multiple lines")
        }

        if (random.nextBoolean()) {
            builder.setPositiveButton("positive button", PositiveToastClickListener4(fragment))
        }

        if (random.nextBoolean()) {
            builder.attributes.negativeButton = "negative button"
            builder.attributes.negativeButtonListener = NegativeToastClickListener4(fragment)
        }
    }
}
