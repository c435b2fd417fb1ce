package yr;

/** The shrinker's name for Kotlin's Function0; a is invoke. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
