package app.ui.registration;

import androidx.lifecycle.ViewModel;

/** The home fragment's view model; the fragment obtains it but keeps no state in it. */
public class BeneficiaryViewModel extends ViewModel {
}
