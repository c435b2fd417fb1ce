/*
 * Exposes entity.SerializableEntity in the app.model package, with the same type parameter.
 */
package app.model

typealias SerializableEntity<T> = entity.SerializableEntity<T>
