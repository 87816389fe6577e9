/*
 * Receives a loaded beneficiary list; the default onResult just forwards to onLoaded, the only
 * abstract method.
 */
package app.beneficiary;

import java.util.ArrayList;

import solvavik.beneficiary.BeneficiaryDetails;

public interface DueListCallback {
    void onLoaded(ArrayList<BeneficiaryDetails> beneficiaryList);

    default void onResult(ArrayList<BeneficiaryDetails> beneficiaryList) {
        onLoaded(beneficiaryList);
    }
}
