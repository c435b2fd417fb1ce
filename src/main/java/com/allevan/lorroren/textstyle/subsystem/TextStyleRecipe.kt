package com.allevan.lorroren.textstyle.subsystem

import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.data.KiboSerializable
import com.allevan.core.data.writeToPath
import recipes.ConfigurationRecipe

/** The content's text style recipe (bound as the text styles' "recipe", `TextStyles` v1): its file sets the text style configuration. */
class TextStyleRecipe(store: TextStyleConfigurationStore) : ConfigurationRecipe<TextStyleConfiguration, TextStyleConfigurationStore>(
    store,
    KiboSerializable.Companion::decodeFromString,
    ::writeToPath
) {
    override val key: ContentRecipeKey = ContentRecipeKey("TextStyles", 1)

    override val recipeName: String = "text_styles"
}
