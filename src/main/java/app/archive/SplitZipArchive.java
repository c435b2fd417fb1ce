/*
 * Opens an archive file for reading. If the name ends in ".zip.001" it is opened as a
 * SplitRandomAccessFile over every sibling part that SplitPartFilter accepts; otherwise it is
 * opened as a plain RandomAccessFile. Before a split file is opened, the sorted part names are
 * checked so their numeric extensions run 1, 2, 3 in order. The streams list is shared state that
 * close() closes and empties, and toString shows the archive's path.
 */
package app.archive;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import splitfile.SplitRandomAccessFile;

import strings.StringJoin;

import support.SplitPartFilter;

import zipmodel.ArchiveModel;

public final class SplitZipArchive implements Closeable {
    public File file;
    public ArchiveModel sourceDescriptor;
    public ArrayList streams;

    public final RandomAccessFile openFile() throws IOException {
        File entry = (File) this.file;
        // The suffix test is case-sensitive, so a name ending in ".ZIP.001" takes the plain-file
        // branch.
        if ((entry.getName().endsWith(".zip.001") ? 0 : 1) == 0) {
            String name = entry.getName();
            int end = name.lastIndexOf(".");

            // For "data.zip.001" this strips the last extension and gives "data.zip" as the base
            // passed to the filter; a name with no dot is used whole.
            String baseName = end != -1 ? name.substring(0, end) : name;
            File parentDir = entry.getParentFile();

            SplitPartFilter filter = new SplitPartFilter(baseName);

            // listFiles returns null when parentDir is not a readable directory, and that null
            // becomes an empty array below.
            File[] listed = parentDir.listFiles(filter);

            File[] parts = listed;
            if (parts == null) {
                parts = new File[0];
            } else {
                // File.compareTo orders by path name, so zero-padded extensions with a shared
                // prefix sort in numeric order, e.g. .001 before .002 before .010.
                Arrays.sort(parts);
            }

            SplitRandomAccessFile splitFile = new SplitRandomAccessFile(entry, "r");

            splitFile.singleByteBuffer = new byte[1];
            splitFile.currentIndex = 0;
            splitFile.close();

            // entryIdx is the part number expected next. With parts "a.zip.001" and "a.zip.003",
            // the second check expects 2, finds 3 and throws "Split file number 2 does not exist".
            int entryIdx = 1;

            int partCount = parts.length;
            int partIdx = 0;

            // Parts must be numbered .001, .002, ... without gaps
            while (partIdx < partCount) {
                File splitPartInfo = parts[partIdx];
                String entrySplitPart = splitPartInfo.getName();
                String partName = entrySplitPart;
                String extension = null;
                if (!partName.contains(".")) {
                    extension = "";
                } else {
                    int dotIdx = partName.lastIndexOf(".");
                    extension = partName.substring(dotIdx + 1);
                }

                try {
                    // A part with no dot yields an empty extension, and a non-numeric one such as
                    // "zip" makes parseInt fail, which is reported as a format error.
                    int partNumber = Integer.parseInt(extension);
                    if ((entryIdx == partNumber ? 1 : 0) != 0) {
                        entryIdx++;
                        partIdx++;
                        continue;
                    }

                    StringBuilder message = new StringBuilder();
                    message.append("Split file number ");
                    message.append(entryIdx);
                    message.append(" does not exist");
                    throw new IOException(message.toString());
                } catch (NumberFormatException e) {
                    throw new IOException(StringJoin.join("Split file extension not in expected format. Found: ", extension,
                            " expected of format: .001, .002, etc"));
                }
            }
            splitFile.randomAccessFile = new RandomAccessFile(entry, "r");
            splitFile.splitFiles = parts;
            splitFile.splitLength = entry.length();
            splitFile.mode = "r";
            splitFile.openSplitFile(parts.length - 1);

            return (RandomAccessFile) splitFile;
        } else {
            RandomAccessFile plainFile = new RandomAccessFile(entry, "r");
            return plainFile;
        }
    }

    @Override
    public final String toString() {
        File archiveFile = this.file;
        return archiveFile.toString();
    }

    @Override
    public final void close() throws IOException {
        ArrayList openStreams = (ArrayList) this.streams;
        Iterator iter = openStreams.iterator();

        // If one close() throws, the loop stops there, leaving later streams open and the list
        // uncleared.
        while (iter.hasNext()) {
            InputStream stream = (InputStream) iter.next();
            stream.close();
        }
        openStreams.clear();
    }
}
