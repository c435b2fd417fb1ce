package d2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The shrinker's name for Compose UI's layout node (ComposeUiNode, which the library publishes only
 * to its own inline layouts); a_2 holds its companion's constructor and setters.
 */
public final class e_2 {
    private e_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class a_2 {
        private a_2() {
        }

        public static final Function0<Object> b_5 = (Function0) ComposeUiNode.Companion.getConstructor();

        public static final Function2<Object, Object, Unit> f_4 = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();

        public static final Function2<Object, Object, Unit> e_4 = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();

        public static final Function2<Object, Object, Unit> g = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();

        public static final Function2<Object, Object, Unit> d_4 = (Function2) ComposeUiNode.Companion.getSetModifier();
    }
}
