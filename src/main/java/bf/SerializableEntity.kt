/*
 * Gives entity.SerializableEntity the name bf.SerializableEntity, keeping its type parameter.
 */
package bf

typealias SerializableEntity<T> = entity.SerializableEntity<T>
