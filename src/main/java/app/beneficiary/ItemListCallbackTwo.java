package app.beneficiary;

import java.util.ArrayList;

import solvavik.beneficiary.FaceAuthResult;

// Callback interface for returning a list of FaceAuthResult objects
public interface ItemListCallbackTwo
{
    /**
     * Single-method interface, so a lambda receiving the result list can implement it.
     */
    void deliver(final ArrayList<FaceAuthResult> results);
}
