/*
 * Implements a one-argument function whose work is chosen by the kind fixed at construction. Kind
 * 0 treats the source as a StoreConfig and the argument as a Context, and returns the store's
 * preference migrations. Every other kind treats the source as an InterestState and the argument
 * as a LazyListItem, and copies the selected flag onto the item. The casts mean a wrong pairing of
 * kind, source and argument fails with ClassCastException only when invoke runs.
 */
package preferences.datastore;

import android.content.Context;

import java.util.LinkedHashSet;

import app.core.ColorUtils;

import app.serialization.InterestState;

import kotlin.jvm.functions.Function1;
import lang.VoidResult;

import migrations.PreferenceKeysHolder;
import migrations.PreferencesMigration;

import semantics.LazyListItem;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;

import sharedprefs.MigrationHandler;
import sharedprefs.RemoveDefaultSharedPreferenceKeysMigration;
import sharedprefs.SharedPreferencesKeys;

public final class StoreInitializer implements Function1 {
    /**
     * Selects the branch in invoke: 0 builds migrations and any other value, negative included,
     * takes the selection branch, so no value is rejected.
     */
    public final int kind;
    /**
     * Read only by invoke; its required type depends on kind.
     */
    public final Object source;

    public StoreInitializer(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object source = this.source;
        Object result;
        switch (kind) {
            case 0: {
                // Builds the migration list for the store named in the config.
                StoreConfig config = (StoreConfig) source;
                Context context = (Context) argument;
                String name = config.name;
                LinkedHashSet keysToMigrate = SharedPreferencesKeys.ALL_KEYS;
                RemoveDefaultSharedPreferenceKeysMigration migrateFromOldKeys = new RemoveDefaultSharedPreferenceKeysMigration(keysToMigrate, null);
                MigrationHandler handler = new MigrationHandler(3, null);
                LinkedHashSet keys = PreferenceKeysHolder.KEYS;
                // The Context argument is used only here; the single PreferencesMigration is
                // wrapped by ColorUtils.listOfOne to form the result.
                result = ColorUtils.listOfOne(new PreferencesMigration<>(context, name, keys, migrateFromOldKeys, handler));
                break;
            }
            // Reached for every kind other than 0.
            default: {
                InterestState state = (InterestState) source;
                LazyListItem receiver = (LazyListItem) argument;
                boolean selected = state.selected;
                SemanticsKey key = SemanticsKeys.SELECTED;
                receiver.set(key, selected);
                // This branch works only through its effect on the receiver, so it returns the
                // VoidResult singleton.
                result = VoidResult.INSTANCE;
            }
        }

        return result;
    }
}
