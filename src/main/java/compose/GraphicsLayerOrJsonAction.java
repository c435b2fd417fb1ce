/*
 * Single-method callback whose effect is fixed by kind, holding its target as Object and casting
 * it in the matching branch. ComposedStateBorder uses kind 0 with its animation controller as the
 * State, so the layer scale follows the animated value.
 */
package compose;

import kotlinx.serialization.json.JsonElement;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import androidx.compose.runtime.State;

import kotlin.jvm.internal.Ref;

/**
 * Kind 0 copies the state's float into both scaleX and scaleY of the layer scope. Other kinds store each
 * JSON element into the ref's element, so the last element wins.
 */
public final class GraphicsLayerOrJsonAction implements yr.l_2
{
    public final int kind;
    /**
     * A State for kind 0 and a Ref.ObjectRef for any other kind; a mismatch throws
     * ClassCastException only when k runs.
     */
    public final Object target;

    public GraphicsLayerOrJsonAction(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object k(final Object o) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            default: {
                final Ref.ObjectRef ref = (Ref.ObjectRef)target;
                final JsonElement element = (JsonElement)o;
                // The null check comes before the write, so a null argument throws and leaves the
                // ref's previous element in place.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "it");
                ref.element = element;
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                final State state = (State)target;
                final GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope)o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // The state is read once per axis and converted from Number to float, so a value
                // of 0.9 scales the layer to 90 percent both horizontally and vertically.
                graphicsLayerScope.setScaleX(((Number)state.getValue()).floatValue());
                graphicsLayerScope.setScaleY(((Number)state.getValue()).floatValue());
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
