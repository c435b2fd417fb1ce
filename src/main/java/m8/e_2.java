package m8;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The shrinker's name for Compose runtime's Updater as the inline layouts use it (its set, whose
 * compiled name Java can't call, written out as the library has it): a node's value is applied when
 * the node is new or the value changed.
 */
public final class e_2 {
    private e_2() {
    }

    public static void i(Object value, Composer composer, Function2<Object, Object, Unit> block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static void f(Composer composer, int compositeKeyHash, Function2<Object, Object, Unit> block) {
        i(compositeKeyHash, composer, block);
    }
}
