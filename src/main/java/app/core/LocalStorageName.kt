/*
 * Holds a storage name that must pass VALID_NAME_PATTERN.b when constructed, whose pattern admits
 * "@", "%" or lowercase letters, digits, underscores and hyphens; equality, hashing and toString
 * use the name alone.
 */
package app.core

import wu.j_2

class LocalStorageName(@JvmField val name: String) {
  init {
    require(VALID_NAME_PATTERN.b(name)) { "$name is not a valid LocalStorageName." }
  }

  override fun equals(other: Any?): Boolean {
    return this === other || other != null && other is LocalStorageName && other.name == name
  }

  override fun hashCode(): Int {
    return name.hashCode()
  }

  override fun toString(): String {
    return name
  }

  companion object {
    @JvmField
    val VALID_NAME_PATTERN = j_2("^(?:@|%|[0-9a-z_-]+)$", 0)
  }
}
