/*
 * Holds one ElvetixFragment reference, set at construction and never reassigned.
 */
package pelvalia.elvetix;

public final class ElvetixHolder {
    public final ElvetixFragment fragment;

    public ElvetixHolder(ElvetixFragment fragment) {
        this.fragment = fragment;
    }
}
