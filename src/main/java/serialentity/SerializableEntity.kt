/*
 * Re-exports entity.SerializableEntity in this package, keeping its type parameter unchanged.
 */
package serialentity

typealias SerializableEntity<T> = entity.SerializableEntity<T>
