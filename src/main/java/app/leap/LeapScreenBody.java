/*
 * Reads the Leap view model's screen-state flow through b_2.a. Once a state is present, it renders
 * that state with a remembered logout action; while the state is null, it draws nothing. Each
 * branch opens its own replace group, with keys one apart, and both close it through the shared
 * endReplaceGroup call.
 */
package app.leap;

import app.viewmodels.LeapScreenState;
import app.viewmodels.LeapViewModel;

import b5.b_2;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class LeapScreenBody implements yr.p_2 {
    public final LeapScreen owner;
    public LeapScreenBody(LeapScreen owner) {
        this.owner = owner;
    }

    @Override
    public final Object q(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        Integer changed = (Integer)p2;
        KProperty<Object>[] properties = LeapScreen.delegatedProperties;
        // Example: changed 2 gives (2 & 3) == 2, so the first argument is false and the body is
        // skipped; changed 0 or 3 runs it.
        if (composer.shouldExecute((changed.intValue() & 3) != 2, changed.intValue() & 1)) {
            LeapScreen screen = this.owner;
            LeapScreenState state = (LeapScreenState)b_2.a(
                            ((LeapViewModel)screen.viewModelDelegate.getValue())
                                    .screenState.flow,
                            null,
                            composer)
                    .getValue();
            if (state == null) {
                composer.startReplaceGroup(-952266775);
            }
            else {
                composer.startReplaceGroup(-952266774);
                boolean changedInstance = composer.changedInstance(screen);
                Object rememberedValue = composer.rememberedValue();
                // The logout action is rebuilt only when the screen instance changed or nothing is
                // stored yet, so render receives the same action object across passes.
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = screen.logoutAction();
                    composer.updateRememberedValue(rememberedValue);
                }

                LeapScreenRenderer.render(state, ((yr.a_2)rememberedValue), composer, 0);
            }

            composer.endReplaceGroup();
        }
        else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
