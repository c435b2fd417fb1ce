/*
 * Value type pairing a screen name with a class name string. equals and hashCode use exactly these
 * two fields, so equal pairs behave as the same key in hash maps and sets.
 */
package app.screen

class Screen(val name: String, val klass: String) {

    companion object {}

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        (other as? Screen)?.let { obj ->
            if (name != obj.name) return false
            if (klass != obj.klass) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        return result * 31 + klass.hashCode()
    }

    override fun toString(): String {
        return "Screen(name=$name, klass=$klass)"
    }
}
