/*
 * Receives a loaded list of maternity records; onList, onListLoaded, onListReady and onResult all
 * forward to onLoaded, so an implementer only has to provide onLoaded.
 */
package app.beneficiary;

import java.util.ArrayList;

import solvavik.beneficiary.MaternityRecord;

public interface DetailListCallback {
    void onLoaded(ArrayList<MaternityRecord> records);

    default void onList(ArrayList<MaternityRecord> records) {
        onLoaded(records);
    }

    default void onListLoaded(ArrayList<MaternityRecord> records) {
        onLoaded(records);
    }

    default void onListReady(ArrayList<MaternityRecord> records) {
        onLoaded(records);
    }

    default void onResult(ArrayList<MaternityRecord> records) {
        onLoaded(records);
    }
}
