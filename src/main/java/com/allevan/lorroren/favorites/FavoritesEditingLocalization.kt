/*
 * Copies a FavoritesEditing, keeping both icon strings and replacing each accessibility label with
 * the result of nr_2.d given the Translator and that label.
 */
package com.allevan.lorroren.favorites

import com.google.android.gms.internal.measurement.nr_2
import translation.Translator

fun FavoritesEditing.localize(localizationService: Translator) = FavoritesEditing(
    add = FavoritesEditing.Icon(add.icon, nr_2.d(localizationService, add.accessibilityLabel)),
    remove = FavoritesEditing.Icon(remove.icon, nr_2.d(localizationService, remove.accessibilityLabel))
)
