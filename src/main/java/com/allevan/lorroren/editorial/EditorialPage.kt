/*
 * Registers the editorial page feature and the recipe that loads its configuration. The feature
 * decodes its JSON parameters into a file name and analytics, builds a redirection hash from the
 * feature key and that file name, and returns a fragment layout. That layout holds the
 * repository's URL for the file, the analytics and the same hash. The override recipe has the same
 * decoding but saves to a file chosen from the context.
 */
package com.allevan.lorroren.editorial

import android.content.Context
import base.FeatureBase
import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.data.KiboSerializable
import com.allevan.core.data.writeToPath
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import editorial.EditorialPageFragment
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import pages.EditorialConfiguration
import pages.EditorialPageRepository
import recipes.ConfigurationRecipe
import recipes.ContextRecipe
import v4.FeatureLayout

/** The editorial page feature: a page of the content (its file name) shown in a web view. */
internal class EditorialPage(private val repository: EditorialPageRepository, private val json: Json) : FeatureBase<EditorialPageData>() {

    override val featureKey: FeatureKey = FEATURE_KEY

    /**
     * Returns the same constant as featureKey, so both ways of asking for the key agree.
     */
    override fun key(): FeatureKey = FEATURE_KEY

    override fun decodeInput(params: JsonElement): EditorialPageData = json.decodeFromJsonElement(EditorialPageData.serializer(), params)

    /**
     * Pages with the same file name get equal hashes. For "about.html" the hash is built from the
     * feature key and "about.html".
     */
    override fun redirectionHash(params: EditorialPageData): RedirectionHash = RedirectionHash(FEATURE_KEY, params.fileName)

    /**
     * When the repository has no URL for the file name, the layout gets an empty string instead of
     * null.
     */
    override fun buildOutput(params: EditorialPageData): FeatureLayout = EditorialPageFragment(
        EditorialPageLayoutData(repository.url(params.fileName).orEmpty(), params.analytics, redirectionHash(params))
    )

    internal companion object {
        val FEATURE_KEY: FeatureKey = FeatureKey("LorroRen.EditorialPage", 1)
    }
}

/** The content's editorial page recipe: its file sets the editorial pages' configuration. */
internal open class EditorialPageRecipe(repository: EditorialPageRepository) :
    ConfigurationRecipe<EditorialConfiguration, EditorialPageRepository>(repository, KiboSerializable.Companion::decodeFromString, ::writeToPath) {
    /**
     * The content recipe is keyed as "EditorialPage" at version 1, and its file is named
     * "editorial_page".
     */
    override val key: ContentRecipeKey = ContentRecipeKey("EditorialPage", 1)

    override val recipeName: String = "editorial_page"
}

/** The local override of the editorial pages' configuration: the app's own editorial_page.json. */
internal class EditorialPageRecipeOverride(val context: Context, repository: EditorialPageRepository) :
    EditorialPageRecipe(repository), ContextRecipe {
    override val name: String = recipeName

    /**
     * Writes to the context's destination file rather than the destination passed in.
     */
    override suspend fun saveToFile(destination: File) {
        super.saveToFile(destinationFile(context))
    }
}
