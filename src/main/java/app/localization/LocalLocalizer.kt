/*
 * Exposes app.ui.LazyTranslator in this package under the name LocalLocalizer.
 */
package app.localization

val LocalLocalizer = app.ui.LazyTranslator
