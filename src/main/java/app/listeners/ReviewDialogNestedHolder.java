package app.listeners;

import app.beneficiary.ValueCallback;

/** What SelfRegistrationCallback hands the self-registration reply to. */
public interface ReviewDialogNestedHolder extends ValueCallback {
}
