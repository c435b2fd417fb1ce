package yr;

/** Kotlin's Function0 under the name its Java callers use; create is invoke. */
public interface NullaryFunction<R> extends kotlin.jvm.functions.Function0<R> {
    R create();

    @Override
    default R invoke() {
        return create();
    }
}
