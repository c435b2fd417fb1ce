package diagnostics

import com.google.android.gms.location.GeofenceStatusCodes

// The names the files use for the app's logger (logging.Logger) and its functions, joined to them.

typealias Logger = logging.Logger

fun Logger.logError(message: String, throwable: Throwable? = null) = error(message, throwable)

fun Logger.logMessage(message: String, throwable: Throwable? = null) = debug(message, throwable)

/** Logs a geofencing event's error code, by its name in GeofenceStatusCodes. */
fun logGeofencingError(logger: Logger, errorCode: Int) =
    logger.error("Geofencing error: " + GeofenceStatusCodes.getStatusCodeString(errorCode))
