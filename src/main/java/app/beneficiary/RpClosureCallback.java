/*
 * Fills two index-matched lists from the residency closure-reason response and passes both to the
 * listener: labels go in the caller's list and ids in form.closureReasonList. Every outcome calls
 * onResult once. A 200 adds a "Select Reason" placeholder with id "0" followed by the reasons. A
 * network failure or error status adds one entry whose label is the message and whose id is "0".
 * Entries are appended, so the lists keep anything already in them.
 */
package app.beneficiary;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.listeners.ResidencyListCallback;
import app.dialog.UiHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// get RP closure data callback
public final class RpClosureCallback implements Callback<JsonObject> {
    public final PmmvyApiClient form;
    public final ClosureReasonsCallback callback;
    public final ArrayList reasonLabels;

    /**
     * The ResidencyListCallback is held in the ClosureReasonsCallback field, so onResult with
     * labels and ids is the only call made on it.
     */
    public RpClosureCallback(PmmvyApiClient form, ArrayList reasonLabels, ResidencyListCallback callback) {
        this.form = form;
        this.reasonLabels = reasonLabels;
        this.callback = callback;
    }

    @Override public void onFailure(Call<JsonObject> call, Throwable t) {
        System.out.println("Coming in onFailure RP Closure option " + t.toString());
        this.reasonLabels.add(t.getMessage());
        this.form.closureReasonList.add("0");
        this.callback.onResult(this.reasonLabels, this.form.closureReasonList);
    }

    @Override public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        form.lastStatusCode = String.valueOf(response.raw().code());
        if (response.raw().code() == 200) {
            JsonArray data = response.body().getAsJsonArray("residencyreject_reason");
            System.out.println("RP closure detail : " + data);
            reasonLabels.add("Select Reason");
            // Pairing the placeholder with id "0" keeps both lists the same length, so real
            // reasons start at index 1 in each.
            form.closureReasonList.add("0");
            for (int i = 0; i < data.size(); i++) {
                JsonObject item = UiHelper.resolveItem(data, i, form.config);
                // reasondesc is quote-stripped, but reasonid keeps its raw JSON text, so a numeric
                // id 7 is stored as "7".
                reasonLabels.add(String.valueOf(item.get("reasondesc")).substring(1, String.valueOf(item.get("reasondesc")).length() - 1));
                form.closureReasonList.add(String.valueOf(item.get("reasonid")));
            }
            this.callback.onResult(this.reasonLabels, this.form.closureReasonList);
            System.out.println("RP Closure payload: " + reasonLabels);
            System.out.println("RP Closure payload:1 " + form.closureReasonList.toString());
        } else {
            JSONObject errorJson = new JSONObject();
            try {
                errorJson = new JSONObject(response.errorBody().string());
            } catch(JSONException | IOException e) {
                e.printStackTrace();
            }
            // Empty if the body is unreadable; reported like onFailure, with id "0".
            String errorMsg = errorJson.optString("Message"); 
            System.out.println(errorMsg);
            this.reasonLabels.add(errorMsg);
            this.form.closureReasonList.add("0");
            this.callback.onResult(this.reasonLabels, this.form.closureReasonList);
        }
    }
}
