package lang;

/** Kotlin's Unit under the name its callers use: Unit.INSTANCE, see kr.f0_2. */
public class Unit extends kr.f0_2 {
}
