package kr;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's NoWhenBranchMatchedException under the shrinker's name. */
public class m_2 extends NoWhenBranchMatchedException {
}
