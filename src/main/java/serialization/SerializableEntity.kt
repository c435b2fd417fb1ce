/*
 * Names entity.SerializableEntity within serialization so its files need no extra import.
 */
package serialization

typealias SerializableEntity<T> = entity.SerializableEntity<T>
