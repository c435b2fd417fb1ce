package api

/** The check-in's name for an answer the attendee API refused (an HTTP error status): Retrofit's. */
typealias ApiException = retrofit2.HttpException
