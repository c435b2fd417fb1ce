/*
 * Concrete record that adds an extra index, payload and stamp; its text form is just its name.
 */
package app.storage.proto;

public final class ProtoDerivedRecord extends ProtoBaseRecord {
    public int extraIndex;
    public byte[] extraPayload;
    public long extraStamp;

    @Override
    public final String toString() {
        return name;
    }
}
