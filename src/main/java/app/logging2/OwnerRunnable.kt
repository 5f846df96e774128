/*
 * A Runnable that calls process on its CityMessages owner when run.
 */
package app.logging2

class OwnerRunnable(
    val owner: CityMessages,
) : Runnable {
    override fun run() {
        owner.process()
    }
}
