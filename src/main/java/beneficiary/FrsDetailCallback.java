/*
 * Retrofit callback that turns one reply into MaternityRecord rows appended to a caller-supplied
 * list, then hands that list to the listener. On a 200 with a body, each array entry becomes a
 * row. On any other reply or a transport failure, a single row carries the message in its name
 * slot. Each callback invocation records the status code for responses and calls the listener
 * once.
 */
package beneficiary;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.beneficiary.DetailListCallback;
import app.beneficiary.PmmvyApiClient;
import app.dialog.UiHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import solvavik.beneficiary.MaternityRecord;

/**
 * Builds the FRS list rows: id 1st, registration date 3rd, name 5th, encrypted Aadhaar 6th, LMP
 * date 9th, AWC name 49th. Errors come back as one row whose name slot holds the message.
 */
public final class FrsDetailCallback implements Callback<JsonObject> {
    public final PmmvyApiClient client;
    /**
     * Appended to and not cleared, so rows from earlier calls stay ahead of the new ones if the
     * list is reused.
     */
    public final ArrayList<MaternityRecord> results;
    public final DetailListCallback listener;

    public FrsDetailCallback(PmmvyApiClient client, ArrayList<MaternityRecord> results, DetailListCallback listener) {
        this.client = client;
        this.results = results;
        this.listener = listener;
    }

    /**
     * Missing keys and JSON nulls both become empty strings, so the text slots filled from the
     * reply are never null.
     */
    private static String text(JsonObject item, String key) {
        JsonElement e = item.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /**
     * Fills all 62 constructor slots with empty strings except the 5th, the name, and the 55th, an
     * int set to 0. A null message stays null in the name slot.
     */
    private static MaternityRecord error(String message) {
        return new MaternityRecord("", "", "", "", message, "", "", "",
                        "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", 0, "",
                        "", "", "", "", "", "");
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        System.out.println("coming in onFailure FRS detail " + t);
        // getMessage can be null for exceptions built without a message, and then the row's name
        // is null.
        results.add(error(t.getMessage()));
        listener.onListLoaded(results);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Recorded before any parsing, for example "404", so the client keeps the latest code even
        // when the row comes from the error branch.
        client.lastStatusCode = String.valueOf(response.raw().code());
        // Only exactly 200 counts as success, so a 201 or a 204 goes to the error branch.
        if (response.raw().code() == 200 && response.body() != null) {
            // A missing key gives null. The loop's null test then adds no rows, and the listener
            // gets the list unchanged.
            JsonArray list = response.body().getAsJsonArray("Beneficiary List for FRS");
            for (int i = 0; list != null && i < list.size(); i++) {
                // Each entry passes through UiHelper.resolveItem with the client's config before
                // any field is read.
                JsonObject item = UiHelper.resolveItem(list, i, client.config);
                results.add(new MaternityRecord(text(item, "beneficiaryid"), "", text(item, "BeneficiaryRegistrationDate"), "", text(item, "nameasinaadhar"), text(item, "EncryptedAadhaarNo"), "", "",
                        text(item, "lmpdate"), "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "",
                        text(item, "anganwadiname"), "", "", "", "", "", 0, "",
                        "", "", "", "", "", ""));
            }
        } else {
            // Starts empty, so an unreadable or non-JSON error body still adds a row, with an
            // empty name.
            String message = "";
            try {
                // optString gives an empty string when Message is absent. For example,
                // {"Message":"No data"} makes the row's name No data.
                message = new JSONObject(response.errorBody().string()).optString("Message");
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            results.add(error(message));
        }
        // Reached after both branches, so the listener is called once per reply, with new rows or
        // one error row.
        listener.onListLoaded(results);
    }
}
