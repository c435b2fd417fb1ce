/*
 * Cloneable settings holder that ties a file and an enabled flag to a zip central directory and
 * three header records. Each instance creates its directory and records fresh, and active starts
 * as false.
 */
package app.storage.proto;

import net.lingala.zip4j.model.CentralDirectory;

import java.io.File;
import java.util.ArrayList;

public final class StoreSettings implements Cloneable {
    public boolean enabled;
    public File file;
    public CentralDirectory store;
    public IndexRecord indexRecord;
    public StampRecord stampRecord;
    public PositionRecord positionRecord;
    public boolean active;

    public StoreSettings() {
        new ArrayList<>();
        new ArrayList<>();
        this.store = new CentralDirectory();
        this.indexRecord = new IndexRecord(9);
        this.stampRecord = new StampRecord(9);
        this.positionRecord = new PositionRecord();
        this.active = false;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so a clone shares its directory, file and records
        // with the original.
        return super.clone();
    }
}
