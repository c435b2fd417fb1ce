package kr;

/** Kotlin's Unit under the name its callers use: Unit.INSTANCE, see kr.f0_2. */
public class NoValue extends f0_2 {
}
