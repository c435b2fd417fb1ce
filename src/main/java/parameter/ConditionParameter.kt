/*
 * Gives the serializable entity type a second name for condition parameters.
 */
package parameter

typealias ConditionParameter<T> = entity.SerializableEntity<T>
