/*
 * Sends analytics events to Firebase Analytics and keeps crash-report custom keys current.
 * Construction registers Firebase parameter names in the shared event context. It also starts
 * collectors that copy the installation id, content version and project into the crash reporter,
 * and it records the app and library versions. logEvent drops every event until a consent choice
 * sets enabled. It then maps event and parameter keys to names through the event context,
 * sanitizes those names, and adds the current project as group_id.
 */
package firebase

import analyticsparams.AnalyticsEvent
import analyticsparams.ParameterKey
import analyticsparams.itemCategory
import analyticsparams.itemId
import analyticsparams.itemName
import analyticsprovider.AnalyticsProviderBase
import analyticsprovider.EventContext
import android.content.Context
import android.os.Bundle
import appcore.AppCore
import buildinfo.BuildConfigProvider
import com.google.android.gms.internal.measurement.wg_2
import com.google.firebase.analytics.FirebaseAnalytics
import contentstore.ContentRepository
import crashreporting.CrashReporter
import flows.ValueStreams
import scopes.AutomationScope
import screenparams.screenClass
import screenparams.screenName
import text.TextChecks
import text.TextLimits

public class FirebaseProvider(
    internal val contentManager: ContentRepository,
    appCore: AppCore,
    context: Context,
    scope: AutomationScope,
    buildConfig: BuildConfigProvider
) : AnalyticsProviderBase {

    /**
     * Built on first access, which happens only in logEvent after enabling or in
     * ConsentController.setConsent.
     */
    internal val analytics: Lazy<Any?> = lazy { FirebaseAnalytics.getInstance(context) }

    internal val eventContext: EventContext = DefaultsHolder.defaultContext.value as EventContext

    /**
     * Starts false, so events are dropped until consent is given.
     */
    internal var enabled: Boolean = false

    init {
        ParameterKey.screenClass.register(eventContext, "screen_class")
        ParameterKey.screenName.register(eventContext, "screen_name")
        ParameterKey.itemId.register(eventContext, "item_id")
        ParameterKey.itemName.register(eventContext, "item_name")
        ParameterKey.itemCategory.register(eventContext, "item_category")
        val appTracker = CrashReporter.getInstance()
        // Keep crash reports tagged with the current installation id
        wg_2.e(scope, null, null, {
            ValueStreams.collect(appCore.installations.current().idStream) {
                appTracker.setCustomKey("installation_id", it)
            }
        }, 3)
        // Keep crash reports tagged with the loaded content version and project
        wg_2.e(scope, null, null, {
            ValueStreams.collect(contentManager.contentUpdates()) { content ->
                appTracker.setCustomKey("current_content_version", content?.version?.toString() ?: "unavailable")
                appTracker.setCustomKey("project_tag", content?.project ?: "unavailable")
            }
        }, 3)
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        appTracker.setCustomKey("version", versionName ?: "unavailable")
        appTracker.setCustomKey("library_version", buildConfig.libraryVersion())
    }

    override fun logEvent(event: AnalyticsEvent, parameters: Map<ParameterKey, String?>) {
        if (!enabled) return
        val ctx = eventContext
        // An event with no name in this context is dropped without logging.
        val name = event.nameIn(ctx) ?: return
        val eventName = name.sanitizeName()
        val bundle = Bundle().apply {
            contentManager.currentContent()?.project?.let { putString("group_id", it) }
            parameters.forEach { (key, value) ->
                if (!TextChecks.isBlank(value))
                    // Blank values are skipped, and the rest are cut to 100 characters. Keys are
                    // sanitized with the same 40-character rule as event names.
                    putString(key.nameIn(ctx)?.sanitizeName(), TextLimits.truncate(100, value))
            }
        }
        val measurement = analytics.value as FirebaseAnalytics
        measurement.logEvent(eventName, bundle)
    }

    companion object {
        /**
         * Truncation comes first and each replacement swaps one character for one, so the result
         * stays at most 40 long; for example, "add-to cart" becomes "add_to_cart".
         */
        fun String.sanitizeName(): String = TextLimits.truncate(40, this).replace("[^a-zA-Z0-9_]".toRegex(), "_")
    }
}
