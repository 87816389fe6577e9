/*
 * Handles the result of a Retrofit call for beneficiary migration-out details, appending a
 * 23-argument MigrationRecord per returned element to the caller's list and then notifying the
 * listener once. Location names, beneficiary name, address and registration date are trimmed of
 * their JSON quotes, while IDs and codes are passed as raw JSON text. Every error path (transport
 * failure, 404, other statuses) adds one record whose only non-empty slot is the last argument,
 * holding the error message. Data rows leave that last slot empty, which is how error rows can be
 * told apart.
 */
package app.beneficiary;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import solvavik.beneficiary.MigrationRecord;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import app.dialog.UiHelper;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class MigrationDetailCallback3 implements Callback<JsonObject> {
    /**
     * Each response writes its status code into lastStatusCode; config is passed to
     * UiHelper.resolveItem for every element.
     */
    public final PmmvyApiClient host;
    /**
     * Owned by the caller and only appended to, so any earlier rows are delivered along with new
     * ones.
     */
    public final ArrayList results;
    /**
     * Called exactly once per callback, always with the same results list.
     */
    public final UserListListener listener;

    public MigrationDetailCallback3(PmmvyApiClient host, ArrayList results, UserListListener listener) {
        this.host = host;
        this.results = results;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {
        // The throwable's message, which may be null, fills the twenty-third argument; all other
        // arguments are empty.
        String errMsg = t.getMessage();
        System.out.println("Coming in onFailure Migration Detail "+t);
        results.add(new MigrationRecord("","","",
                "","","","","",
                "","","","","","",
                "","","","","",
                "","","",errMsg));
        listener.onListLoaded(results);
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> apiResponse) {
        // Set before branching so callers can inspect the status even when an error record is
        // produced.
        host.lastStatusCode = String.valueOf(apiResponse.raw().code());
        if (apiResponse.raw().code() == 200) {
            JsonObject detailData = apiResponse.body();
            // Rows must be under this exact key in a 200 body.
            JsonArray dt = detailData.getAsJsonArray("Beneficiary Migration Out Detail");

            int re_attachList = dt.size();
            System.out.println("Beneficiary Migration Detail : "+re_attachList);

            // An empty array adds nothing and reaches the final onListLoaded with the list
            // unchanged.
            if (re_attachList > 0) {
                for (int i = 0; i < re_attachList; i++) {
                    JsonObject element = UiHelper.resolveItem(dt, i, host.config);

                    // values arrive quoted, so the surrounding quotes are cut off
                    String benId = String.valueOf(element.get("beneficiaryid"));
                    String benName = String.valueOf(element.get("nameasinaadhar"));
                    String benName1 = benName.substring(1, benName.length()-1);
                    String wardName = String.valueOf(element.get("ward_name"));
                    String wardName1 = wardName.substring(1, wardName.length()-1);
                    String regDate = String.valueOf(element.get("registrationdate"));
                    // Only the quotes are removed, so the whole registration date text is kept,
                    // including any time part.
                    String regDate1 = regDate.substring(1, regDate.length()-1);
                    String address = String.valueOf(element.get("addressline1"));
                    String address1 = address.substring(1, address.length()-1);
                    String stateCode = String.valueOf(element.get("stateid"));
                    String districtCode = String.valueOf(element.get("districtid"));
                    String blockCode = String.valueOf(element.get("districtblockid"));
                    String awcCode = String.valueOf(element.get("anganwadiid"));
                    String villageCode = String.valueOf(element.get("villageid"));
                    String pinCode = String.valueOf(element.get("pincode"));
                    String wardId = String.valueOf(element.get("wardid"));
                    String subDistrictName = String.valueOf(element.get("subdistrict_name"));
                    String subDistrictName1 = subDistrictName.substring(1, subDistrictName.length()-1);

                    String stateName = String.valueOf(element.get("state_name"));
                    String stateName1 = stateName.substring(1, stateName.length()-1);
                    String villageName = String.valueOf(element.get("village_name"));
                    String villageName1 = villageName.substring(1, villageName.length()-1);
                    String blockName = String.valueOf(element.get("block_name"));
                    String blockName1 = blockName.substring(1, blockName.length()-1);
                    String districtName = String.valueOf(element.get("district_name"));
                    String districtName1 = districtName.substring(1, districtName.length()-1);
                    String awcName = String.valueOf(element.get("solvavik_name"));
                    String awcName1 = awcName.substring(1, awcName.length()-1);

                    // Ward name goes fourth, state code fifth, state name seventh, district code
                    // eighth, district name tenth, block code eleventh, block name twelfth,
                    // beneficiary ID thirteenth, name fourteenth, address fifteenth, village name
                    // eighteenth, pincode nineteenth and registration date twenty-second; the last
                    // slot stays empty.
                    results.add(new MigrationRecord("","","",
                            wardName1,stateCode,"",stateName1,districtCode,"",districtName1,blockCode,
                            blockName1,benId,benName1,address1,"","",villageName1,
                            pinCode,"","",regDate1,""));
                }

                // Returning here prevents the trailing notification from firing twice.
                listener.onListLoaded(results);
                System.out.println("User payload: "+results);
                return;
            }
        } else {
            // For a 404, the Message field of the body (or, if the body cannot be read or parsed,
            // the exception's message) becomes the only added record, placed in the last argument.
            if (apiResponse.raw().code() == 404) {
                String errMsg;
                try {
                    JSONObject errorObj = new JSONObject(apiResponse.errorBody().string());
                    errMsg = errorObj.optString("Message");
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure puts the exception's own message, which may be null, in the
                    // error slot instead of the server's text.
                    errMsg = e.getMessage();
                } catch (IOException e) {
                    e.printStackTrace();
                    errMsg = e.getMessage();
                }

                results.add(new MigrationRecord("","","",
                        "","","","","",
                        "","","","","","",
                        "","","","","",
                        "","","",errMsg));
                listener.onListLoaded(results);
                return;
            } else {
                // Null after a read or parse failure, so the ternary below supplies an empty
                // message and the record still gets added.
                JSONObject err = null;
                try {
                    err = new JSONObject(apiResponse.errorBody().string());
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String failure = err != null ? err.optString("Message") : "";
                System.out.println(failure);

                // This branch doesn't return, so the call after the if-else delivers the list.
                results.add(new MigrationRecord("","","",
                        "","","","","",
                        "","","","","","",
                        "","","","","",
                        "","","",failure));
            }
        }
        // Reached by a 200 with an empty array and by statuses other than 200 and 404.
        listener.onListLoaded(results);
    }
}
