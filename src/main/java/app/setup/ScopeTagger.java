/*
 * Writes to a Sentry scope. Kind 0 tags the library version, the content version and the project,
 * read from an application instance. Any other kind sets the scope's transaction to the stored
 * string.
 */
package app.setup;

import com.allevan.app.KibaApplication;
import com.allevan.core.content.manager.Content;

import io.sentry.IScope;
import io.sentry.ScopeCallback;

import kotlin.Lazy;

import ve.ContentSource;

import zq.LibraryInfo;

// Scope callbacks sharing one class; kind picks what is written to the scope.
public final class ScopeTagger implements ScopeCallback {
    public final int kind;
    /**
     * Holds the KibaApplication for kind 0 and the transaction String otherwise; a mismatched type
     * fails the cast in run.
     */
    public final Object value;

    public ScopeTagger(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final void run(IScope scope) {
        Object value = this.value;
        switch (this.kind) {
            case 0:
                KibaApplication kibaApplication = (KibaApplication) value;
                scope.setTag("library.version", ((LibraryInfo) kibaApplication.libraryInfo.getValue()).getVersion());
                Lazy lazy = kibaApplication.contentSource;
                Content currentContent = ((ContentSource) lazy.getValue()).currentContent();
                String version;
                // When there is no current content, the tag falls back to "unknownVersion";
                // otherwise the int is turned into text, so version 12 gives "12".
                if (currentContent == null || (version = Integer.valueOf(currentContent.version).toString()) == null) {
                    version = "unknownVersion";
                }
                scope.setTag("content.version", version);
                // The current content is read a second time rather than reused. If it is absent,
                // or its project is null, the tag is "unknownProject".
                Content latestContent = ((ContentSource) lazy.getValue()).currentContent();
                String project;
                if (latestContent == null || (project = latestContent.project) == null) {
                    project = "unknownProject";
                }
                scope.setTag("project.tag", project);
                return;
            default:
                scope.setTransaction((String) value);
                return;
        }
    }
}
