package errors

/** The app's base exception: it carries the message it is given (app.conditions.ConditionException extends it). */
open class BaseException(message: String) : Exception(message)
