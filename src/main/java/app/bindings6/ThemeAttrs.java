/*
 * Holds a single-entry int array containing the platform's enabled attribute.
 */
package app.bindings6;

public final class ThemeAttrs {
    public static final int[] ENABLED_ATTRS = new int[]{android.R.attr.enabled};
}
