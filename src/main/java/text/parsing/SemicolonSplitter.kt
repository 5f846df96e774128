package text.parsing

/**
 * Décomposition d'une chaîne à séparateur `;` vers une liste de fragments.
 *
 * NOTE:
 *  - Une chaîne terminée par `;` produit des entrées vides en fin de liste : cet objet
 *    supprime ces segments de fin (les segments vides au milieu ou en tête sont conservés).
 */
object SemicolonSplitter {
    /**
     * Split sur `;` et nettoie les segments vides en fin de liste.
     * @param raw chaîne d'entrée (ou null)
     * @return liste sans segments vides en fin; vide si input null ou que ";"
     */
    fun split(raw: String?): List<String> {
        if (raw == null) return emptyList()
        val parts = raw.split(";")
        // -1 when every segment is empty, as for "", ";" or ";;".
        val lastNonEmptyIndex = parts.indexOfLast { it.isNotEmpty() }

        return if (lastNonEmptyIndex == -1) {
            emptyList()
        } else {
            // Example: "a;;b;;" splits to [a, "", b, "", ""], last non-empty index 2, result [a,
            // "", b].
            parts.take(lastNonEmptyIndex + 1)
        }
    }
}
