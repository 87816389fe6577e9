package app.beneficiary;

import java.util.ArrayList;

/**
 * Two parallel pairs: stateNames[i] matches stateIds[i], and districtNames[i] matches
 * districtIds[i].
 */
public interface FourListCallback {
    void onResult(ArrayList<String> stateNames, ArrayList<String> stateIds, ArrayList<String> districtNames, ArrayList<String> districtIds);
}
