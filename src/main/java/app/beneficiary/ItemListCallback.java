package app.beneficiary;

import java.util.ArrayList;

import solvavik.beneficiary.AncReport;

// Callback interface for returning a list of AncReport objects
public interface ItemListCallback
{
    /**
     * One abstract method, so a lambda or method reference can implement it.
     */
    void deliver(final ArrayList<AncReport> records);

    default void onDetails(ArrayList<AncReport> records) {
        deliver(records);
    }
}
