/*
 * A BaseException subtype that only passes its message to the base constructor.
 */
package app.conditions

import errors.BaseException

class ConditionException(message: String) : BaseException(message)
