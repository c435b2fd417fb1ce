package jvm;

/** Kotlin's Intrinsics under the name its callers use, see zr.m_2. */
public class Intrinsics extends zr.m_2 {
}
