/*
 * Names entity.SerializableEntity in this package, keeping its type parameter.
 */
package app.serialization

typealias SerializableEntity<T> = entity.SerializableEntity<T>
