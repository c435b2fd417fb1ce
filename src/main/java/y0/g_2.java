package y0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The shrinker's name for Compose runtime's ComposableLambdaKt; the files call its remembered,
 * tracked lambda here, and it forwards to the library's own.
 */
public final class g_2 {
    private g_2() {
    }

    public static ComposableLambda b(int key, Object block, Composer composer) {
        // 54: the key and the tracked flag are both static arguments.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
