/*
 * Holds a recorded Picture together with its bounds rectangle; both fields are public and mutable.
 */
package app.svg;

import android.graphics.Picture;
import android.graphics.RectF;

public final class PictureData {
    public Picture picture;
    public RectF bounds;
}
