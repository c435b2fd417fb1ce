/*
 * Defines one shared restartable lambda wrapping a SingletonContent instance.
 */
package app.overlay

import composition.RestartableLambda

val composableLambda = RestartableLambda(
    2086359247,
    false,
    SingletonContent()
)
