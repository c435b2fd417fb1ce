/*
 * The same entity.SerializableEntity under the serializable package, for its importers here.
 */
package serializable

typealias SerializableEntity<T> = entity.SerializableEntity<T>
