/*
 * SelfSerializable here is exactly entity.SerializableEntity, so both names are interchangeable.
 */
package serialization

typealias SelfSerializable<T> = entity.SerializableEntity<T>
