package kr;

import kotlin.Unit;

/** Holds Kotlin's Unit under the shrinker's name (a) and the name hand-renamed callers use (INSTANCE). */
public class f0_2 {
    public static final Unit a = Unit.INSTANCE;
    public static final Unit INSTANCE = Unit.INSTANCE;
}
