package app.loader;

import androidx.lifecycle.i_2;
import androidx.lifecycle.w_2;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Loader host associated with an {@link i_2} owner.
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
    public static <T extends i_2 & w_2>
    LifecycleLoaderHost create(T owner) {
        // The owner is passed twice, as itself and through its l() result, so T must implement
        // both i_2 and w_2 for this to compile.
        return new LoaderImpl(owner, owner.l());
    }

    public abstract void reload();

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer,
            String[] args);
}
