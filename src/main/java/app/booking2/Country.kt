/*
 * Identifies a country by id, code and name, and is Serializable because City holds one. Two
 * countries are equal only when all three strings match exactly, case included.
 */
package app.booking2

import java.io.Serializable

class Country(val id: String, val code: String, val name: String) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Country) return false

        if (id != other.id) return false
        if (code != other.code) return false
        return name == other.name
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String = "Country(id=$id, code=$code, name=$name)"
}
