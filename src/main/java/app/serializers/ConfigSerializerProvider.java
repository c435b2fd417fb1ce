/*
 * Returns list serializers for configuration data chosen by kind. Kind 0 gives strings, kind 1
 * onboarding page info, and any other kind widget collection cell layout data. Each call builds a
 * new serializer.
 */
package app.serializers;

import com.allevan.event.schedule.ScheduleLayoutData;
import com.allevan.lorroren.navigation.feature.DIFeatureResolver;
import com.allevan.lorroren.onboarding.pages.OnboardingPageInfo;
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ConfigSerializerProvider implements Function0 {
    public final int kind;

    public ConfigSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 1:
                // The OnboardingParams companion is read but never used. The element serializer
                // comes from OnboardingPageInfo.
                DIFeatureResolver.OnboardingParams.Companion companion2 = DIFeatureResolver.OnboardingParams.Companion;
                return new ArrayListSerializer(OnboardingPageInfo.Companion.serializer());
            default:
                // Any kind other than 0 and 1 ends here.
                return new ArrayListSerializer(WidgetCollectionCellLayoutData.Companion.serializer());
        }
    }
}
