package yr;

/** Kotlin's Function2 under the name its Java callers use. */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
