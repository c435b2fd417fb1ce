package vr;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Kotlin's FilesKt under the shrinker's name: p is writeText. */
public class j_2 {
    public static void p(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
