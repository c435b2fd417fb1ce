/*
 * Makes model.SerializableEntity<T> the same type as entity.SerializableEntity<T>.
 */
package model

typealias SerializableEntity<T> = entity.SerializableEntity<T>
