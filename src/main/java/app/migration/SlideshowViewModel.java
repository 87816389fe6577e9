package app.migration;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s_2;

public final class SlideshowViewModel extends ViewModel {
    public SlideshowViewModel() {
        s_2<String> mText = new s_2<>();
        mText.h("This is slideshow fragment");
    }
}
