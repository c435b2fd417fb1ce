/*
 * Gives entity.SerializableEntity, with any type argument, a short name within this package.
 */
package widgetparams

typealias SerializableEntity = entity.SerializableEntity<*>
