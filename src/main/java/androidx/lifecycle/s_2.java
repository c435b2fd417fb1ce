package androidx.lifecycle;

/** The shrinker's name for LifecycleOwnerKt; the files call it here, and it forwards to the library's own. */
public final class s_2 {
    private s_2() {
    }

    public static LifecycleCoroutineScope c(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
