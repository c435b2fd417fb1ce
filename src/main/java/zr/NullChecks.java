package zr;

/** Kotlin's Intrinsics under the name its callers use, see zr.m_2. */
public class NullChecks extends m_2 {
}
