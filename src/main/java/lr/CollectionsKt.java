package lr;

/** Kotlin's listOf(vararg) under the name its callers use, see o_2. */
public class CollectionsKt extends o_2 {
}
