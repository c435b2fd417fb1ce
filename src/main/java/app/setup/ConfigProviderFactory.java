/*
 * Supplies one of three values, chosen by kind: a LibraryInfo resolved from the global container,
 * Boolean.TRUE, or the serializer for the status bar style.
 */
package app.setup;

import com.allevan.app.KibaApplication;
import com.allevan.lorroren.color.DefaultColors;
import com.allevan.lorroren.color.OverrideStatusBar;

import kotlin.reflect.KClass;

import java.util.Arrays;

import jq.GlobalContainer;

import kq.Container;
import kq.DefaultContainer;

import kotlin.Unit;

import ku.ResultUtils;

import mq.ArgumentList;

import yr.NullaryFunction;

import zq.LibraryInfo;

import zr.TypeRefs;

// Provider lambdas sharing one class; kind picks which value is produced.
public final class ConfigProviderFactory implements NullaryFunction {
    /**
     * 0 and 1 select their cases; any other value returns the status bar style serializer.
     */
    public final int kind;

    public ConfigProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                Container container = GlobalContainer.get();
                Object[] args = new Object[0];
                kotlin.Unit noValue = Unit.INSTANCE;
                KClass type = TypeRefs.factory.of(LibraryInfo.class);
                ArgumentList argumentList = new ArgumentList(Arrays.copyOf(args, 0));
                // The global container must be a DefaultContainer for this cast to succeed.
                // Resolution uses Unit and no arguments, and the result is unwrapped before it is
                // cast to LibraryInfo.
                return (LibraryInfo) ResultUtils.unwrap(((DefaultContainer) container).resolve(type, noValue, argumentList));
            case 1:
                return Boolean.TRUE;
            default:
                OverrideStatusBar.Companion companion = OverrideStatusBar.Companion;
                return DefaultColors.StatusBar.Style.Companion.serializer();
        }
    }
}
