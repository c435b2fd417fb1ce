/*
 * Composable lambda that takes a Modifier and forwards it to
 * CarouselRenderers.renderModifierComponent, together with six dependencies captured at
 * construction. It first records in the changed bits whether the modifier differs from the last
 * pass. The composer then either runs the render or skips to the end of its group.
 */
package app.carousel;

import com.allevan.lorroren.widgets.initializer.FullWidthImageCarouselWidgetParameters;

import remoteconfig.RemoteConfigProvider;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import locator.ServiceLocator;

import app.navigation.RouteController;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.fragment.app.Fragment;

public final class ModifierComposable implements Function3 {
    public final ServiceLocator service;
    public final RouteController handler;
    public final RemoteConfigProvider config;
    public final String label;
    public final FullWidthImageCarouselWidgetParameters parameters;
    public final Fragment holder;

    public ModifierComposable(FullWidthImageCarouselWidgetParameters fullWidthImageCarouselWidgetParameters, String str, RemoteConfigProvider configProvider, RouteController routeController, Fragment stateHolder, ServiceLocator serviceLocator) {
        this.service = serviceLocator;
        this.handler = routeController;
        this.config = configProvider;
        this.label = str;
        this.parameters = fullWidthImageCarouselWidgetParameters;
        this.holder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // With bits 1 and 2 both clear, the caller has not said whether modifier changed, so it is
        // compared here: 4 marks changed and 2 marks unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(modifier) ? 4 : 2;
        }
        // The composer may skip only when (changed & 19) equals 18. For example, changed = 2 gives
        // 2 & 19 = 2, not 18, so the render runs.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // The shift moves the modifier's flag bits up by 18. The mask 3670016 keeps bits 19 to
            // 21, so changed bits 1 to 3 pass on and bit 0 is dropped.
            CarouselRenderers.renderModifierComponent(service, handler, config, label, parameters, holder, modifier, composer, (changed << 18) & 3670016);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
