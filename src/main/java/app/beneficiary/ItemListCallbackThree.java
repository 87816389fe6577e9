package app.beneficiary;

import java.util.ArrayList;

import solvavik.beneficiary.ChildBirthRecord;

// Callback interface for returning a list of ChildBirthRecord objects
public interface ItemListCallbackThree
{
    /**
     * As a single-method interface, it can be supplied as a lambda.
     */
    void deliver(final ArrayList<ChildBirthRecord> children);
}
