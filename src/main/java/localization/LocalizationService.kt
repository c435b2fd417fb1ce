/*
 * Gives translation.Translator the name LocalizationService inside this package.
 */
package localization

typealias LocalizationService = translation.Translator
