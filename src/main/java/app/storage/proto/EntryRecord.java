package app.storage.proto;

import net.lingala.zip4j.model.ZipHeader;

public final class EntryRecord extends ZipHeader {
    public long stamp;
    public int sizeValue;
    public byte[] payload;

    /**
     * zip4j's ZipHeader constructor takes no argument.
     */
    public EntryRecord() {
        super();
    }
}
