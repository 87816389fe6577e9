package app.beneficiary;

import java.util.ArrayList;

import solvavik.beneficiary.MaternityRecord;

/**
 * On error, DueListDetailCallback delivers a record whose first field holds the message text.
 */
public interface DetailListCallback {
    void onLoaded(ArrayList<MaternityRecord> records);
}
