package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Loader host associated with an {@link LifecycleOwner} owner.
 */
public abstract class LifecycleLoaderHost {

    /**
     * Create a new {@link LifecycleLoaderHost} associated with the
     * given {@code owner}.
     *
     * @param owner The owner of the returned LifecycleLoaderHost.
     * @param <T> The type of the {@code owner}.
     * @return The LifecycleLoaderHost instance associated with the {@code owner}.
     */
    public static <T extends LifecycleOwner & ViewModelStoreOwner>
    LifecycleLoaderHost create(T owner) {
        // The owner is passed twice, as itself and through its getViewModelStore() result, so T
        // must implement both LifecycleOwner and ViewModelStoreOwner for this to compile.
        return new LoaderImpl(owner, owner.getViewModelStore());
    }

    public abstract void reload();

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer,
            String[] args);
}
