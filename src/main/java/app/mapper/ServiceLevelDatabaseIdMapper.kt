/*
 * Converts service level ids between REST strings and database integers through two matching when
 * tables covering 0 to 20. The two functions are inverses, so "G7GREEN" maps to 3 and 3 maps back
 * to "G7GREEN". Adding a level means adding the same pair to both tables.
 */
package app.mapper

/**
 * Maps service level ids between the REST API and the local database.
 */
object ServiceLevelDatabaseIdMapper {

	/**
	 * Throws IllegalArgumentException for any unlisted string, and RoomMapper catches this to skip
	 * that service level. Matching is exact and case-sensitive.
	 */
	fun restIdToDatabaseId(restServiceLevelId: String): Int {
		return when (restServiceLevelId) {
			"G7" -> 0
			"G7PROSVC" -> 1
			"G7PROPLUS" -> 2
			"G7GREEN" -> 3
			"G7VIP" -> 4
			"G7CONNECT" -> 5
			"G7GREENPRO" -> 6
			"G7CLUB" -> 7
			"G7CLUBPREMIUM" -> 8
			"G7GREENCLUB" -> 9
			"G7VAN" -> 10
			"G7VANVIP" -> 11
			"G7VANPRO" -> 12
			"G7BERLINEPLUS" -> 13
			"G7FAMILLE" -> 14
			"G7FAMILLEPLUS" -> 15
			"G7ACCESS" -> 16
			"G7COFFREPLUS" -> 17
			"G7VELO" -> 18
			"G7VELOPLUS" -> 19
			"G7ZEN" -> 20
			else -> throw IllegalArgumentException("Unknown REST service level id : $restServiceLevelId")
		}
	}

	/**
	 * Throws for any number outside 0 to 20. Changing an existing number would make stored values
	 * read back as a different REST id.
	 */
	fun databaseIdToRestId(databaseId: Int): String {
		return when (databaseId) {
			0 -> "G7"
			1 -> "G7PROSVC"
			2 -> "G7PROPLUS"
			3 -> "G7GREEN"
			4 -> "G7VIP"
			5 -> "G7CONNECT"
			6 -> "G7GREENPRO"
			7 -> "G7CLUB"
			8 -> "G7CLUBPREMIUM"
			9 -> "G7GREENCLUB"
			10 -> "G7VAN"
			11 -> "G7VANVIP"
			12 -> "G7VANPRO"
			13 -> "G7BERLINEPLUS"
			14 -> "G7FAMILLE"
			15 -> "G7FAMILLEPLUS"
			16 -> "G7ACCESS"
			17 -> "G7COFFREPLUS"
			18 -> "G7VELO"
			19 -> "G7VELOPLUS"
			20 -> "G7ZEN"
			else -> throw IllegalArgumentException("Unsupported service level type database id : $databaseId")
		}
	}
}
