/*
 * Fills two index-matched lists from the due-list closure-reason response and passes both to the
 * listener: labels go in the caller's list and ids in form.closureReasonList. A network failure
 * adds one entry whose label is the error text and whose id is "0". A 200 response adds a "Select
 * Reason" placeholder with id "0" ahead of the reasons. Entries are appended, so the lists keep
 * anything already in them.
 */
package app.beneficiary;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.dialog.UiHelper;
import app.listeners.DueListDataListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// get due list closure data callback
public final class DueListClosureCallback implements Callback<JsonObject> {
    public final PmmvyApiClient form;
    public final ClosureReasonsCallback callback;
    public final ArrayList reasonLabels;

    /**
     * The DueListDataListener is kept in the ClosureReasonsCallback field, so onResult is the only
     * call made on it.
     */
    public DueListClosureCallback(PmmvyApiClient form, ArrayList reasonLabels, DueListDataListener callback) {
        this.form = form;
        this.reasonLabels = reasonLabels;
        this.callback = callback;
    }

    @Override public void onFailure(Call<JsonObject> call, Throwable t) {
        System.out.println("Coming in onFailure Due list Closure option " + t.toString());
        this.reasonLabels.add(t.getMessage());
        this.form.closureReasonList.add("0");
        callback.onResult(this.reasonLabels, this.form.closureReasonList);
    }

    @Override public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        form.lastStatusCode = String.valueOf(response.raw().code());
        if (response.raw().code() == 200) {
            JsonArray data = response.body().getAsJsonArray("Duelisreject_reason");
            System.out.println("due list closure detail : " + data);
            reasonLabels.add("Select Reason");
            form.closureReasonList.add("0");
            for (int i = 0; i < data.size(); i++) {
                JsonObject item = UiHelper.resolveItem(data, i, form.config);
                // Each label is the quote-stripped reasondesc, but the id on the next line keeps
                // its raw JSON text, so a numeric reasonid 4 is stored as "4".
                reasonLabels.add(String.valueOf(item.get("reasondesc")).substring(1, String.valueOf(item.get("reasondesc")).length() - 1));
                form.closureReasonList.add(String.valueOf(item.get("reasonid")));
            }
            this.callback.onResult(this.reasonLabels, this.form.closureReasonList);
            System.out.println("Due List Closure payload: " + reasonLabels);
            System.out.println("Due List Closure payload:1 " + form.closureReasonList.toString());
        } else {
            JSONObject errorJson = new JSONObject();
            try {
                errorJson = new JSONObject(response.errorBody().string());
            } catch(JSONException | IOException e) {
                e.printStackTrace();
            }
            String errorMsg = errorJson.optString("Message"); 
            System.out.println(errorMsg);
        }
    }
}
