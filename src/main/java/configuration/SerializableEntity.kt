/*
 * Joins configuration's SerializableEntity name to entity.SerializableEntity, keeping its type
 * parameter.
 */
package configuration

typealias SerializableEntity<T> = entity.SerializableEntity<T>
