/*
 * Zero-argument supplier with three outcomes by kind. Kind 0 returns ViewTintHelper.resolve(46).
 * Kind 1 passes the full name of RemoteStateEntry.Domain and all its values to c3_2.d. Any other
 * kind returns a new NamedKey named item_name.
 */
package app.sheet;

import com.allevan.core.remotestate.RemoteStateEntry;

import kotlin.jvm.functions.Function0;
import io.sentry.c3_2;

import keys.NamedKey;

import app.overlay.ViewTintHelper;

public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ViewTintHelper.resolve(46);
            case 1:
                RemoteStateEntry.Companion companion = RemoteStateEntry.Companion;
                return c3_2.d("com.allevan.core.remotestate.RemoteStateEntry.Domain", RemoteStateEntry.Domain.values());
            default:
                return new NamedKey("item_name");
        }
    }
}
