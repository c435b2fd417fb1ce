package or;

import kotlin.coroutines.CoroutineContext;

/** Kotlin's CoroutineContext under the shrinker's names: a_2.a_3.c is Element.plus. */
public class h_2 {
    public static class a_2 {
        public static class a_3 {
            public static CoroutineContext c(CoroutineContext.Element element, CoroutineContext context) {
                return element.plus(context);
            }
        }
    }
}
