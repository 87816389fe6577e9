/*
 * Loads the self beneficiary rejection list into AncReport rows on a caller-supplied list and
 * delivers that list to the listener. A 200 reply adds one row per array element with id, name,
 * register number and registration date. A 404, any other code and a transport failure each add a
 * single row whose ninth slot holds a message. The list is appended to, not replaced, so reusing
 * it across calls accumulates rows.
 */
package app.beneficiary;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import solvavik.beneficiary.AncReport;
import app.dialog.UiHelper;
import app.listeners.RejectionListLoadListener;
import formatting.DateFormatHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class RejectionListCallback implements Callback<JsonObject> {

    public final PmmvyApiClient host;
    public final ArrayList items;
    /**
     * Typed as ItemListCallback while the constructor takes a RejectionListLoadListener, so that
     * type must be assignable to it.
     */
    public final ItemListCallback listener;

    public RejectionListCallback(
            PmmvyApiClient host,
            ArrayList items,
            RejectionListLoadListener listener
    ) {
        this.host = host;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final void onResponse(Call<JsonObject> apiCall, final Response<JsonObject> response) {
        int loginRowCount = 0;

        host.lastStatusCode = String.valueOf(response.raw().code());
        if (response.raw().code() == 200) {
            // The key, spaces included, must match the server's field name exactly.
            JsonArray itemArray = response.body().getAsJsonArray("Self Beneficiary list for Reject");

            System.out.println("Self Beneficiary rejection list : " +itemArray);
            loginRowCount = itemArray.size();
            if (loginRowCount > 0) {
                for (int i = 0; i < itemArray.size(); i++) {
                    JsonObject bitem = UiHelper.resolveItem(itemArray, i, host.config);
                    // BeneficiaryId and register_no are not unquoted. A numeric 12 becomes the
                    // text 12, while 12 sent as a JSON string becomes "12" with the quote
                    // characters kept.
                    String beneficiaryid = String.valueOf(bitem.get("BeneficiaryId"));
                    String beneficiaryname = DateFormatHelper.unquote(bitem, "NameAsInAadhar", 1, String.valueOf(bitem.get("NameAsInAadhar")), 1);
                    String regdate = DateFormatHelper.unquote(bitem, "BeneficiaryRegistrationDate", 1, String.valueOf(bitem.get("BeneficiaryRegistrationDate")), 1);
                    String registerno = String.valueOf(bitem.get("register_no"));

                    // Only slots 1, 2, 5 and 9 are filled here: id, name, register number and
                    // registration date.
                    items.add(new AncReport(beneficiaryid, beneficiaryname,
                            "",
                            "",
                            registerno,
                            "",
                            "",
                            "",
                            regdate));
                }
                // Delivers and returns so the trailing deliver call does not send the list twice.
                listener.deliver(items);
                System.out.println("User payload: " + items);
                return;
            }
        } else if(response.raw().code() == 404) {

            try {
                // If the body cannot be read or parsed, the catch delivers a row with the
                // exception's message.
                JSONObject obj = new JSONObject(response.errorBody().string());
                String message = obj.optString("Message");

                items.add(new AncReport("",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        message));
                listener.deliver(items);
                return;
            }
            catch (JSONException | IOException e) {
                e.printStackTrace();
                items.add(new AncReport("", "", "", "", "", "", "", "", e.getMessage()));
                listener.deliver(items);
                return;
            }

        }else{
            JSONObject jsonobject = null;
            try {
                jsonobject = new JSONObject(response.errorBody().string());
            }catch (JSONException | IOException e){
                e.printStackTrace();
            }

            // An unreadable error body leaves jsonobject null, which gives an empty message.
            String message = jsonobject != null ? jsonobject.optString("Message") : "";
            System.out.println(message);

            items.add(new AncReport("",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    message));

        }
        // Runs after the generic error row is added, and also after a 200 reply with an empty
        // array, in which case the list is delivered unchanged.
        listener.deliver(items);
    }

    @Override
    public final void onFailure(
            Call<JsonObject> call,
            Throwable t
    ) {

        String message = t.getMessage();

        System.out.println("Coming in onFailure rejection list " +t.getMessage());

        // A transport failure becomes one placeholder row with the exception text in the last
        // slot; that text can be null.
        items.add(new AncReport("",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                message));

        listener.deliver(items);

    }
}
