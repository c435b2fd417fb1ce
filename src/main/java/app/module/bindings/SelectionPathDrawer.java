/*
 * Draws the text selection highlight for a character range into a destination PathShape. Given a
 * SelectionInput, it maps the stored start and end to offsets and checks them against the text
 * length. It then asks the text layout for the selection path and shifts that path down by the
 * layout's offsetY. Finally it renders a PathShape built from that path, tagged with the input's
 * width.
 */
package app.module.bindings;

import android.graphics.Path;

import graphics.PathShape;
import graphics.ShapeRenderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import text.TextLayoutHolder;
import validation.Validation;

public final class SelectionPathDrawer implements Function1 {
  /**
   * The shape that receives the rendered selection on every call.
   */
  public final PathShape destination;
  /**
   * Positions that are converted through SelectionInput.offsetOf on each call, so the same drawer
   * can serve inputs with different mappings.
   */
  public final int start;
  public final int end;

  public SelectionPathDrawer(PathShape pathShape, int i, int i2) {
    this.destination = pathShape;
    this.start = i;
    this.end = i2;
  }

  @Override
  public final Object invoke(Object obj) {
    SelectionInput selectionInput = (SelectionInput) obj;
    TextContent textContent = selectionInput.content;
    int offsetOf = selectionInput.offsetOf(this.start);
    int offsetOf2 = selectionInput.offsetOf(this.end);
    CharSequence charSequence = textContent.text;
    // The offsets must satisfy 0 <= start <= end <= length, and an empty range is allowed. With a
    // text length of 10, (3, 10) passes, but (4, 11) and (6, 2) fail.
    if (offsetOf < 0 || offsetOf > offsetOf2 || offsetOf2 > charSequence.length()) {
      Validation.fail("start(" + offsetOf + ") or end(" + offsetOf2 + ") is out of range [0.." + charSequence.length() + "], or start > end!");
    }
    Path path = new Path();
    TextLayoutHolder textLayoutHolder = textContent.layout;
    textLayoutHolder.layout.getSelectionPath(offsetOf, offsetOf2, path);
    int i = textLayoutHolder.offsetY;
    // The shift is skipped when offsetY is zero or the path is empty, because there is nothing to
    // move.
    if (i != 0 && !path.isEmpty()) {
      path.offset(0.0F, i);
    }
    PathShape pathShape = new PathShape(path);
    // The high half comes from 0.0F, so the packed long holds only the width's raw bits; a width
    // of 120.0 packs to 0x0000000042F00000.
    float f = selectionInput.width;
    float f2 = 0.0F;
    // Packs (0, f) into one long: first value in the high 32 bits, second in the low 32 bits.
    pathShape.setPacked((((long) Float.floatToRawIntBits(f2)) << 32) | (Float.floatToRawIntBits(f) & 4294967295L));
    ShapeRenderer.draw(this.destination, pathShape);
    return Unit.INSTANCE;
  }
}
