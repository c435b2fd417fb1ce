/*
 * Lets code in the entities package name entity.SerializableEntity without importing it.
 */
package entities

typealias SerializableEntity<T> = entity.SerializableEntity<T>
