/*
 * Configuration store under the default configuration name, also usable as a cache file source.
 */
package app.onboarding2

import android.content.Context
import cachefiles.CacheFileSource
import com.allevan.lorroren.onboarding.recipe.OnboardingConfigurationStore
import java.io.File

class OnboardingConfigCache(
    private val context: Context,
    configurationHolder: OnboardingConfigurationStore
) : ConfigurationStore(configurationHolder), CacheFileSource {

    override val configurationName = defaultConfigurationName

    /**
     * Writes through the superclass to getCacheFile(context), whatever file is passed in.
     */
    override suspend fun writeFile(file: File) = super.writeFile(getCacheFile(context))
}
