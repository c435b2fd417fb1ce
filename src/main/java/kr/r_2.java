package kr;

/** Kotlin's ResultKt under the shrinker's name: a is createFailure, b is throwOnFailure. */
public class r_2 {
    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
