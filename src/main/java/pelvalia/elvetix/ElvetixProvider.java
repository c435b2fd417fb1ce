/*
 * Returns whatever ElvetixFragment.createDefault produces, calling it again on each request.
 */
package pelvalia.elvetix;

public final class ElvetixProvider implements yr.a_2 {
    @Override
    public final Object a() {
        return ElvetixFragment.createDefault();
    }
}
