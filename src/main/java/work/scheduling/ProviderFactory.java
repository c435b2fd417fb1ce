/*
 * Implements a no-argument supplier whose result is chosen by the kind fixed at construction. Kind
 * 0 wraps a WorkDatabase_Impl in a ProviderImpl. Kind 1 opens the file of a FileCache, loads a
 * ParcelLoader handle from it and closes the descriptor whether or not loading succeeds. Any other
 * kind returns a list of two page view types for an onboarding fragment. Every throwable from the
 * branches, checked ones included, is passed on unchanged through rethrow.
 */
package work.scheduling;

import android.os.ParcelFileDescriptor;

import androidx.work.impl.WorkDatabase_Impl;

import java.io.File;

import app.core.ColorUtils;

import app.serialization.InterestsScreenPageViewType;

import app.ui.components.OnboardingFragment;

import app.ui.fragment.BaseOnboardingPageFragment;

import kotlin.jvm.functions.Function0;
import storage.FileCache;
import storage.ParcelLoader;

import work.model.ProviderImpl;

public final class ProviderFactory implements Function0 {
    public final int kind;
    public final Object source;

    public ProviderFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            Object source = this.source;
            Object result;
            switch (kind) {
                case 0: {
                    result = new ProviderImpl((WorkDatabase_Impl) source);
                    break;
                }
                case 1: {
                    FileCache cache = (FileCache) source;
                    String suffix = cache.suffix;
                    // The suffix is joined to the directory path as plain text, with no separator
                    // added, so directory /a/b with suffix x gives the file /a/bx.
                    File file = new File(cache.directory.getAbsolutePath() + suffix);
                    // Called before the descriptor is opened.
                    FileCache.createIfMissing(file);
                    ParcelFileDescriptor descriptor = null;
                    ParcelLoader.Handle handle;
                    try {
                        // read-write, created if missing
                        descriptor = ParcelFileDescriptor.open(file, 939524096);
                        handle = ParcelLoader.Factory.load(descriptor);
                    } catch (Throwable e) {
                        // Null when open itself threw, so there is nothing to close; the original
                        // error is rethrown either way.
                        if (descriptor != null) {
                            descriptor.close();
                        }
                        throw e;
                    }
                    // Success path: the descriptor is closed after load returns and before the
                    // handle is returned.
                    descriptor.close();
                    result = handle;
                    break;
                }
                default: {
                    // Cast to OnboardingFragment, then held as its supertype
                    // BaseOnboardingPageFragment for the getPageViewType call.
                    BaseOnboardingPageFragment fragment = (OnboardingFragment) source;
                    // InterestsScreenPageViewType(0) comes first, then the fragment's own page
                    // view type.
                    result = ColorUtils.listOfAll(new Object[]{new InterestsScreenPageViewType(0), fragment.getPageViewType()});
                }
            }

            return result;
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler, because rethrow never returns
            // normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions of the file calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is, with no wrapping.
        throw (T) thrown;
    }
}
