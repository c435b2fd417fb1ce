/*
 * Adapts a single-argument call into a call on AccountProfileWidget: the widget, widget parameters
 * and color palette are fixed at construction, and k supplies the account info that arrives later.
 */
package app.accountprofile;

import com.allevan.lorroren.accountprovider.AccountProvider;
import com.allevan.lorroren.color.ColorTheme;
import com.allevan.lorroren.widgets.initializer.AccountProfileWidgetParameters;

import yr.l_2;

public final class AccountProfileFactory implements l_2 {
    public final AccountProfileWidget owner;
    public final AccountProfileWidgetParameters parameters;
    public final ColorTheme.Palette colors;

    public AccountProfileFactory(AccountProfileWidget viewModelHandle, AccountProfileWidgetParameters parameters, ColorTheme.Palette colors) {
        this.owner = viewModelHandle;
        this.parameters = parameters;
        this.colors = colors;
    }

    @Override
    public final Object k(Object it) {
        ColorTheme.Palette palette = this.colors;
        // The argument must be an AccountProvider.AccountInfo or the cast throws
        // ClassCastException; the static helper's result is returned unchanged.
        return AccountProfileWidget.onAccountInfo(this.owner, this.parameters, palette, (AccountProvider.AccountInfo) it);
    }
}
