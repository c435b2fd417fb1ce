package lang;

/** Kotlin's NoWhenBranchMatchedException under the name its callers use, see kr.m_2. */
public class UnmatchedBranchException extends kr.m_2 {
}
