/*
 * A zero-argument function chosen by kind: kind 0 wraps the virtual access card serializer in an
 * f_2, and every other kind returns the primary colour of ColorNode's default palette.
 */
package app.di4;

import com.allevan.lorroren.color.ColorNode;
import com.allevan.pelvalia.PelvaliaResponse$Attendee;
import com.allevan.pelvalia.services.attendee.VirtualAccessCard;

import ov.f_2;

import kotlin.jvm.functions.Function0;
public final class SerializerProvider implements Function0 {
    public final int kind;

    public SerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The two branches return unrelated types, so a caller must know which kind it built.
        switch (kind) {
            case 0:
            {
                PelvaliaResponse$Attendee.Companion companion = PelvaliaResponse$Attendee.Companion;
                return new f_2(VirtualAccessCard.$serializer.INSTANCE);
            }
            default:
            {
                final ColorNode.Companion companion = ColorNode.Companion;
                // getClass() throws NullPointerException if the companion is null, before
                // defaultColors is reached.
                companion.getClass();
                return companion.defaultColors().palette.primary;
            }
        }

    }
}
