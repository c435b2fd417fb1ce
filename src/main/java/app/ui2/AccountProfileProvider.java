/*
 * Returns one of three values picked by kind. Kind 0 resolves the "subtitle" color of the current
 * theme's timeline item through ColorResolver, using LogProvider's locator and the default
 * palette's secondary text color. Kind 1 builds a new kv.e_2 around the KClass of
 * AccountProvider.AccountProviderQualifier, with no annotations. Other kinds return
 * AccountProfileDefaults.create().
 */
package app.ui2;

import app.colors.ColorTheme;
import kotlin.jvm.functions.Function0;
import app.locator.ServiceLocator;
import app.presentation.ColorResolver;
import app.profile.AccountProfileDefaults;
import app.provider.LogProvider;

import com.allevan.event.schedule.ui.timeline.TimelineViewHolder;
import com.allevan.lorroren.accountprovider.AccountProvider;
import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.widgets.initializer.AccountProfileWidgetParameters;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

import zr.f0_2;

public final class AccountProfileProvider implements Function0 {
    public final int kind;

    public AccountProfileProvider(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ColorNode colorNode = ColorTheme.current.timeline.item;
                // getClass() forces a NullPointerException if the theme's timeline item node is
                // null, before the locator is fetched.
                colorNode.getClass();
                ServiceLocator locator = LogProvider.locator();
                ArrayList path = colorNode.nodePath("subtitle");
                ColorNode.Companion.getClass();
                return ColorResolver.resolveColor(locator, path, ColorNode.Defaults.palette().text.secondary);
            case 1:
                AccountProfileWidgetParameters.Provider.Companion companion = AccountProfileWidgetParameters.Provider.Companion;
                return new kv.e_2<>(f0_2.a.b(AccountProvider.AccountProviderQualifier.class), new Annotation[0]);
            default:
                return AccountProfileDefaults.create();
        }
    }

    /**
     * The holder is not stored; this constructor only selects kind 0, the subtitle color.
     */
    public AccountProfileProvider(TimelineViewHolder holder) {
        this.kind = 0;
    }
}
