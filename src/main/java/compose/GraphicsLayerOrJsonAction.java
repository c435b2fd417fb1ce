package compose;

import kotlinx.serialization.json.JsonElement;

import l1.f0_2;

import q0.i4_2;

import zr.e0_2;

/**
 * Kind 0 copies the state's float into both G0 and O of the layer scope. Other kinds store each
 * JSON element into the ref's n, so the last element wins.
 */
public final class GraphicsLayerOrJsonAction implements yr.l_2
{
    public final int kind;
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
                final e0_2 ref = (e0_2)target;
                final JsonElement element = (JsonElement)o;
                zr.m_2.e(element, "it");
                ref.n = element;
                return kr.f0_2.a;
            }
            case 0: {
                final i4_2 state = (i4_2)target;
                final f0_2 graphicsLayerScope = (f0_2)o;
                zr.m_2.e(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.G0(((Number)state.getValue()).floatValue());
                graphicsLayerScope.O(((Number)state.getValue()).floatValue());
                return kr.f0_2.a;
            }
        }
    }
}
