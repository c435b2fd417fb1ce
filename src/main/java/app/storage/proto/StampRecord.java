package app.storage.proto;

import net.lingala.zip4j.model.ZipHeader;

public final class StampRecord extends ZipHeader {
    public long stamp;

    /**
     * stamp starts at 0; the argument is unused (zip4j's ZipHeader takes none).
     */
    public StampRecord(int i) {
        super();
    }
}
