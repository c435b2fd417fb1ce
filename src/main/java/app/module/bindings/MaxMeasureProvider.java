/*
 * Computes, on each call, the widest item of the MeasureOwner it holds. It reads the owner's items
 * list at call time, so later changes to that list show up in the result.
 */
package app.module.bindings;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class MaxMeasureProvider implements Function0 {
  /**
   * Shared with the owner; only its items list is read.
   */
  public final MeasureOwner owner;

  public MaxMeasureProvider(MeasureOwner measureOwner) {
    this.owner = measureOwner;
  }

  // Largest width among the owner's items, or 0 when there are none.
  @Override
  public final Object invoke() {
    ArrayList items = this.owner.items;
    Object widest;
    if (items.isEmpty()) {
      widest = null;
    } else {
      widest = items.get(0);
      float maxWidth = ((MeasuredItem) widest).node.metrics.getWidth();
      int lastIndex = CollectionsKt.getLastIndex(items);
      int i = 1;
      // Skipped for a one-item list, where item 0 is already the answer.
      if (1 <= lastIndex) {
        while (true) {
          Object candidate = items.get(i);
          float width = ((MeasuredItem) candidate).node.metrics.getWidth();
          // The strict comparison keeps the earliest item on ties. Float.compare ranks NaN above
          // every number, so a NaN width wins once it is seen.
          if (Float.compare(maxWidth, width) < 0) {
            widest = candidate;
            maxWidth = width;
          }
          if (i == lastIndex) {
            break;
          }
          i++;
        }
      }
    }
    MeasuredItem measuredItem = (MeasuredItem) widest;
    // The width is read again from the chosen item and returned boxed as a Float.
    return measuredItem != null ? measuredItem.node.metrics.getWidth() : 0.0F;
  }
}
