// Stand-in for the Didomi consent SDK (io.didomi.sdk:android), which Maven Central does not serve.
package io.didomi.sdk.functionalinterfaces

fun interface DidomiCallable {
    fun call()
}
