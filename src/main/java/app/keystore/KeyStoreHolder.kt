/*
 * Opens the platform Android keystore and exposes it as keyStore. It also loads a keystore of the
 * default type from default_keystore in the app files directory.
 */
package app.keystore

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.security.KeyStore

class KeyStoreHolder(context: Context) {

    val keyStore: KeyStore
    init {
        val androidKeyStore = KeyStore.getInstance("AndroidKeyStore")
        androidKeyStore.load(null)
        keyStore = androidKeyStore


        val location = File(context.filesDir, "default_keystore")
        val defaultKeyStore = KeyStore.getInstance(KeyStore.getDefaultType())

        if(location.exists().not()) {
            defaultKeyStore.load(null) // Create an empty keystore
        } else {
            // The stream is closed by use even when loading throws.
            FileInputStream(location).use { defaultKeyStore.load(it, null) }
        }
    }

}
