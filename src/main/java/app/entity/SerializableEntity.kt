/*
 * Lets app.entity code use entity.SerializableEntity under the same name, keeping its type
 * parameter.
 */
package app.entity

typealias SerializableEntity<T> = entity.SerializableEntity<T>
