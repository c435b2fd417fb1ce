/*
 * Callback with two unrelated behaviors picked by kind, both returning through k.
 * AnimatedFloatSpec remembers the kind 0 instance and runs it on a fresh q0_2 builder to make its
 * keyframe spec, while other kinds produce a String per map entry.
 */
package compose;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;

import kotlin.Unit;

import kotlinx.serialization.json.internal.StringOpsKt;

import androidx.compose.animation.core.KeyframesSpec;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 fills a keyframes builder. Any other kind formats a map entry as the key written by
 * printQuoted, a colon, then the JSON element's text.
 */
public final class KeyframeOrEntryFunction implements yr.l_2
{
    public final int kind;

    public KeyframeOrEntryFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(final Object o) {
        switch (this.kind) {
            default: {
                // A key that is not a String, or a value that is not a JsonElement, throws
                // ClassCastException before any text is built.
                final Map.Entry entry = (Map.Entry)o;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                final String str = (String)entry.getKey();
                final JsonElement jsonElement = (JsonElement)entry.getValue();
                final StringBuilder sb = new StringBuilder();
                StringOpsKt.printQuoted(sb, str);
                ((StringBuilder)sb.append((CharSequence)":")).append((Object)jsonElement);
                return sb.toString();
            }
            case 0: {
                final KeyframesSpec.KeyframesSpecConfig builder = (KeyframesSpec.KeyframesSpecConfig)o;
                Intrinsics.checkNotNullParameter(builder, "$this$keyframes");
                // Over 300 ms the value starts at 0.9 at 0 ms, rises to 1.1 at 150 ms and settles
                // at 1.0 at 300 ms, matching the keys AnimatedFloatSpec remembers.
                builder.setDurationMillis(300);
                builder.at(Float.valueOf(0.9f), 0);
                builder.at(Float.valueOf(1.1f), 150);
                builder.at(Float.valueOf(1.0f), 300);
                return Unit.INSTANCE;
            }
        }
    }
}
