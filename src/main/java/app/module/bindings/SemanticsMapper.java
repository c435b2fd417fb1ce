/*
 * Acts as a one-argument function whose branch is chosen by the variant. Variant 0 is a predicate
 * that returns true for any SourceInfo.Entry that is not an OnboardingConfig. Any other variant
 * marks the receiving SemanticsScope with the ROOT property set to Unit and returns Unit.
 */
package app.module.bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import semantics.SemanticsKeys;
import semantics.SemanticsProperties;
import semantics.SemanticsProperty;
import semantics.SemanticsScope;

public final class SemanticsMapper implements Function1 {
  public final int variant;

  public SemanticsMapper(int i) {
    this.variant = i;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
        // The cast runs before instanceof, so a non-Entry argument throws ClassCastException,
        // while null passes the cast and yields true.
        return Boolean.valueOf(true ^ ((SourceInfo.Entry) obj instanceof OnboardingConfig));
      default:
        SemanticsScope semantics = (SemanticsScope) obj;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        KProperty<Object>[] properties = SemanticsKeys.properties;
        SemanticsProperty root = SemanticsProperties.ROOT;
        Unit unit = Unit.INSTANCE;
        semantics.set(root, unit);
        return unit;
    }
  }
}
