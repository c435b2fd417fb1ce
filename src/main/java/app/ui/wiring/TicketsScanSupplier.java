/*
 * Returns a value picked by the kind and source fixed at construction, casting source to a
 * different type in each branch. Kind 0 moves the login flow to the email entry step, and kind 1
 * gives the provider qualifier named in a tickets scan fragment's layout data. Any other kind gets
 * a file from a file-producing function and checks its name before returning it.
 */
package app.ui.wiring;

import app.core.TicketingProviders;

import com.allevan.ticketing.ticketsscan.TicketsScanLayoutData;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import ticketsscan.TicketsScanFragment;

import wu.u_2;

public final class TicketsScanSupplier implements Function0<Object> {

    public final int kind;
    public final Object source;

    public TicketsScanSupplier(Object source, int i) {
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
                    TicketsScanFragment fragment = (TicketsScanFragment) src;
                    KProperty<Object>[] properties = TicketsScanFragment.delegatedProperties;
                    TicketsScanLayoutData layoutData = (TicketsScanLayoutData) fragment.getLayoutData();
                    return TicketingProviders.qualifier(layoutData.provider);
                }
            default:
                {
                    Function0<?> fileSource = (Function0<?>) src;
                    // The file function is called on every invoke, so a changed result is picked
                    // up each time.
                    File file = (File) fileSource.invoke();
                    String name = file.getName();
                    // The string computed from the file name must equal preferences_pb. Otherwise
                    // an IllegalStateException naming the file is thrown; on a match, the file's
                    // absolute form is returned.
                    if (!u_2.S('.', name, "").equals("preferences_pb")) {
                        String message = "File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb";
                        throw new IllegalStateException(message.toString());
                    } else {
                        return file.getAbsoluteFile();
                    }
                }
        }
    }
}
