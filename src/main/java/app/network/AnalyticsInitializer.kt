package app.network

import javax.xml.namespace.QName

class AnalyticsInitializer : tj.v_2, C5.e_2.a_2 {

    /**
     * Returns no entries, whatever the input.
     */
    override fun a(
        input: uj.g_2,
        inputKind: tj.p_2,
        descriptor: vj.s_2,
        name: QName?,
        collection: Collection<*>
    ): List<Nothing> = emptyList()

    /**
     * When enabled, registers a callback with C5.n_2 and starts it; failures go to H5.a_2.
     */
    override fun c(enabled: Boolean) {
        o5.o_2.a
        if (enabled) {
            p5.D_2.a
            // Registration runs only while H5.a_2.b returns false for p5.D_2; nothing happens when
            // enabled is false.
            if (!H5.a_2.b(p5.D_2::class.java)) {
                try {
                    C5.n_2.a
                    val callback = p5.C_2()
                    // The callback is added to C5.n_2.f before C5.n_2.d() runs.
                    C5.n_2.f.add(callback)
                    C5.n_2.d()
                } catch (e: Throwable) {
                    // Any throwable is handed to H5.a_2.a instead of reaching the caller.
                    H5.a_2.a(p5.D_2::class.java, e)
                }
            }
        }
    }

    companion object {

        /**
         * Maps a statement type code to its name.
         */
        @JvmStatic
        fun statementTypeName(statementType: Int): String {
            // Codes outside 1..6, 0 included, return the text "null" and never a null reference.
            return when (statementType) {
                1 -> "SELECT"
                2 -> "SELECT_LONG"
                3 -> "SELECT_RAW"
                4 -> "UPDATE"
                5 -> "DELETE"
                6 -> "EXECUTE"
                else -> "null"
            }
        }
    }
}
