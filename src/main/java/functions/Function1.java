package functions;

/** Kotlin's Function1 under the name its Java callers use. */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
