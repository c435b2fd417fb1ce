/*
 * Builds a private log tag from "BatteryNotLowTracker" through Logger.tagWithPrefix.
 */
package app.constraints

import app.work.Logger

private val TAG: String = Logger.tagWithPrefix("BatteryNotLowTracker")
