package app.loader;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

final class LoaderFactory implements ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored. The unchecked cast holds only when LoaderImpl.LoaderViewModel is
        // the class requested.
        return (T) new LoaderImpl.LoaderViewModel();
    }
}
