/*
 * Makes LocalizationService another name for translation.Translator.
 */
package com.allevan.core.localization.service

typealias LocalizationService = translation.Translator
