/*
 * Serves as a lazy factory whose kind and source are fixed at construction. Source is cast to a
 * different type in each branch, so pairing the wrong source with a kind fails with a
 * ClassCastException on invoke. Kind 0 moves the login flow to the email entry step and returns
 * Unit. Kind 1 wraps a WorkDatabase_Impl in a new q6.j_2. Any other kind builds screen parameters
 * for the interests picker.
 */
package app.ui.wiring;

import androidx.work.impl.WorkDatabase_Impl;

import com.allevan.lorroren.interests.InterestsLayoutData;

import interests.InterestsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import lr.z_2;

import screenparams.ScreenParameterProvider;

import app.screen.Screen;

public final class InterestsPickerSupplier implements Function0<Object> {

    public final int kind;
    public final Object source;

    public InterestsPickerSupplier(Object source, int i) {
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
                    ShowclixLoginFragment.Step step = ShowclixLoginFragment.Step.ENTER_EMAIL;
                    ShowclixLoginFragment.Companion companion = ShowclixLoginFragment.Companion;
                    viewModel.showStep(step);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    WorkDatabase_Impl database = (WorkDatabase_Impl) src;
                    return new q6.j_2(database);
                }
            default:
                {
                    InterestsFragment fragment = (InterestsFragment) src;
                    KProperty<Object>[] properties = InterestsFragment.delegatedProperties;
                    Screen.Companion screenCompanion = Screen.Companion;
                    // The layout data must be an InterestsLayoutData or the cast throws. Its
                    // analytics name becomes the screen name, and the fixed string
                    // interests_picker is passed as the second Screen argument.
                    String name = ((InterestsLayoutData) fragment.getLayoutData()).analytics.name;
                    Screen screen = new Screen(name, "interests_picker");
                    java.util.Map noParameters = z_2.n;
                    return new ScreenParameterProvider(screen, noParameters);
                }
        }
    }
}
