/*
 * Joins automation's AutomationHandler name to app.automation's handler type.
 */
package automation

typealias AutomationHandler = app.automation.AutomationHandler
