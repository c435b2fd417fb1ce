/*
 * Serves three unrelated lazy actions chosen by the kind fixed at construction, with source cast
 * to a different type in each branch. Kind 0 picks the login step by whether the ticketing
 * settings configure a showclix provider. Kind 1 starts the leap screen's launch block against its
 * view lifecycle. Any other kind maps a text style to its point size.
 */
package app.ui.wiring;

import androidx.lifecycle.s_2;

import app.core.TicketingConfig;
import app.core.TicketingProvider;
import app.leap.LeapScreen;
import app.leap.LeapScreen$LaunchBlock;

import com.google.android.gms.internal.measurement.wg_2;
import com.allevan.lorroren.textstyle.subsystem.TextStyleSubsystem;

import config.ConfigReader;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ThemeTextSizeSupplier implements Function0<Object> {
    public final int kind;
    public final Object source;

    public ThemeTextSizeSupplier(Object source, int i) {
        kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object src = this.source;
        switch (kind) {
            case 0:
                {
                    ShowclixLoginFragment viewModel = (ShowclixLoginFragment) src;
                    ShowclixLoginFragment.Companion companion = ShowclixLoginFragment.Companion;
                    // The config is read from its holder on each invoke, and the providers section
                    // of its settings is turned into a string map that is then checked for a
                    // showclix key.
                    Map<String, String> code = (Map) ConfigReader.read(((TicketingConfig) viewModel.ticketingConfig.getValue()).settings).providers().toMap();
                    TicketingProvider provider = TicketingProvider.PELVALIA;
                    // A missing key and a key mapped to null both lead to the email entry step;
                    // any non-null value shows the EMAIL_SENT step instead.
                    if (code.get("showclix") == null) {
                        viewModel.showStep(ShowclixLoginFragment.Step.ENTER_EMAIL);
                    } else {
                        viewModel.showStep(ShowclixLoginFragment.Step.EMAIL_SENT);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LeapScreen leapScreen = (LeapScreen) src;
                    KProperty<Object>[] properties = LeapScreen.delegatedProperties;
                    // getViewLifecycleOwner throws while the fragment has no view, so this branch
                    // may only run while the view exists. The new LaunchBlock is passed to wg_2.e
                    // together with a value derived from that owner.
                    wg_2.e(s_2.c(leapScreen.getViewLifecycleOwner()), null, null, new LeapScreen$LaunchBlock(leapScreen, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    TextStyleSubsystem.Style style = (TextStyleSubsystem.Style) src;

                    // Point size for each text style
                    float size;
                    // Sizes go by ordinal, so reordering or inserting Style constants silently
                    // shifts them. For example, ordinals 5, 8 and 13 give 12.0, while 16 gives
                    // 10.0.
                    switch (style.ordinal()) {
                        case 0:
                            size = 34.0F;
                            break;
                        case 1:
                            size = 28.0F;
                            break;
                        case 2:
                            size = 24.0F;
                            break;
                        case 3:
                            size = 20.0F;
                            break;
                        case 4:
                        case 9:
                            size = 18.0F;
                            break;
                        case 5:
                        case 8:
                        case 13:
                            size = 12.0F;
                            break;
                        case 6:
                        case 10:
                            size = 16.0F;
                            break;
                        case 7:
                        case 11:
                            size = 15.0F;
                            break;
                        case 12:
                        case 14:
                        case 15:
                            size = 14.0F;
                            break;
                        case 16:
                        case 17:
                            size = 10.0F;
                            break;
                        default:
                            // Ordinals above 17 have no size and throw.
                            throw new NoWhenBranchMatchedException();
                    }

                    // The float is returned boxed as a Float.
                    return size;
                }
        }
    }
}
