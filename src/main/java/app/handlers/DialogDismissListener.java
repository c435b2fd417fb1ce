/*
 * Dialog button handler that closes the dialog whichever button was pressed; the button index is
 * ignored.
 */
package app.handlers;

import android.content.DialogInterface;

import kotlin.reflect.KProperty;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        KProperty<Object>[] kPropertyArr = BadgeSheetFragment.delegatedProperties;
        dialogInterface.dismiss();
    }
}
