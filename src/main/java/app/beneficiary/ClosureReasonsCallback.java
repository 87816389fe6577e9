/*
 * Delivers reason labels and their ids as two lists matched by index.
 */
package app.beneficiary;

import java.util.ArrayList;

public interface ClosureReasonsCallback {
    void onResult(ArrayList<String> labels, ArrayList<String> ids);
}
