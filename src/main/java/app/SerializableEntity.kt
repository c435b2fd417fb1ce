/*
 * Makes entity.SerializableEntity usable from package app, with its type parameter unchanged.
 */
package app

typealias SerializableEntity<T> = entity.SerializableEntity<T>
