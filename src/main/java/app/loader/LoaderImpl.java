/*
 * A LifecycleLoaderHost whose only state is a reload flag in a LoaderViewModel, obtained from the
 * given store through LoaderFactory; reload sets the flag and dump prints it.
 */
package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * The host that create() returns. Its state lives in the owner's ViewModelStore, so hosts made
 * for one owner share it.
 */
class LoaderImpl extends LifecycleLoaderHost {

    private final LifecycleOwner owner;
    private final LoaderViewModel state;

    LoaderImpl(LifecycleOwner owner, ViewModelStore store) {
        this.owner = owner;
        // ViewModelProvider returns the model already in that store for this class and creates it
        // through LoaderFactory only the first time.
        this.state = new ViewModelProvider(store, new LoaderFactory()).get(LoaderViewModel.class);
    }

    @Override
    public void reload() {
        // Within this class the flag is only ever set, never cleared.
        state.reloadRequested = true;
    }

    @Override
    @Deprecated
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.print(prefix);
        writer.println(state);
    }

    static class LoaderViewModel extends ViewModel {
        boolean reloadRequested;

        @Override
        public String toString() {
            return "LoaderState{reloadRequested=" + reloadRequested + "}";
        }
    }
}
