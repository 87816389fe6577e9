/*
 * A ViewModel whose constructor only sets a fixed text on a LiveData held in a local variable.
 */
package app.migration;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class SlideshowViewModel extends ViewModel {
    public SlideshowViewModel() {
        MutableLiveData<String> mText = new MutableLiveData<>();
        mText.setValue("This is slideshow fragment");
    }
}
