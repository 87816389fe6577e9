package app.beneficiary;

import java.util.ArrayList;

import solvavik.beneficiary.MigrationRecord;

/**
 * Call-back interface — delivers the list of MigrationRecord entries
 * built once a remote API call completes.
 */
public interface UserListListener {

    /**
     * @param records list of MigrationRecord objects.
     */
    void onLoaded(ArrayList<MigrationRecord> records);

    default void deliver(ArrayList<MigrationRecord> records) {
        onLoaded(records);
    }

    default void onListLoaded(ArrayList<MigrationRecord> records) {
        onLoaded(records);
    }
}
