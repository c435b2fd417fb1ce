/*
 * Holds the translator composition local that ViewBuilder provides around each widget's content.
 */
package app.review

import app.ui.LazyTranslator

object Locals {
    val translator = LazyTranslator
}
