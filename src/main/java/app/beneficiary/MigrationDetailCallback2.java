/*
 * Builds AncReport rows from the reply to an immunization edit list request, appends them to the
 * caller's list and delivers that list to the listener. On a 200 reply, each array element yields
 * a row with id, name, LMP date, register number, ANC date and registration date. A 404 with a
 * readable body, any other error code and a transport failure each append one placeholder row
 * carrying a message in its ninth slot. The list is only appended to, so rows from earlier calls
 * on the same list stay in it.
 */
package app.beneficiary;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import solvavik.beneficiary.AncReport;
import app.dialog.UiHelper;
import app.listeners.ImmunListLoadCallback;
import formatting.DateFormatHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class MigrationDetailCallback2 implements Callback<JsonObject> {

    public final PmmvyApiClient host;
    public final ArrayList items;
    /**
     * Typed as ItemListCallback while the constructor takes an ImmunListLoadCallback, which must
     * therefore be assignable to it.
     */
    public final ItemListCallback listener;

    public MigrationDetailCallback2(
            PmmvyApiClient host,
            ArrayList items,
            ImmunListLoadCallback listener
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
            JsonArray itemArray = response.body().getAsJsonArray("SUPImmunEditList");

            System.out.println("Beneficiary Immun edit list : " +itemArray);
            loginRowCount = itemArray.size();
            if (loginRowCount > 0) {
                for (int i = 0; i < itemArray.size(); i++) {
                    JsonObject bitem = UiHelper.resolveItem(itemArray, i, host.config);
                    // beneficiaryid, pmmvy_register_no and ancdate skip unquote. String values
                    // keep their JSON quotes, missing keys become the text null, and numeric
                    // values come through as plain digits.
                    String beneficiaryid = String.valueOf(bitem.get("beneficiaryid"));
                    String beneficiaryname = DateFormatHelper.unquote(bitem, "beneficiary", 1, String.valueOf(bitem.get("beneficiary")), 1);
                    String regdate = DateFormatHelper.unquote(bitem, "BeneficiaryRegistrationDate", 1, String.valueOf(bitem.get("BeneficiaryRegistrationDate")), 1);
                    String lmpdate = DateFormatHelper.unquote(bitem, "lmpdate", 1, String.valueOf(bitem.get("lmpdate")), 1);
                    String registerno = String.valueOf(bitem.get("pmmvy_register_no"));
                    String ancdate = String.valueOf(bitem.get("ancdate"));


                    // Argument order is id, name, LMP date, empty, register number, empty, ANC
                    // date, empty, registration date; error rows put their message in that ninth
                    // slot.
                    items.add(new AncReport(beneficiaryid, beneficiaryname,
                            lmpdate,
                            "",
                            registerno,
                            "",
                            ancdate,
                            "",
                            regdate));
                }
                // Returning here keeps the final deliver from running a second time for the same
                // list.
                listener.deliver(items);
                System.out.println("User payload: " + items);
                return;
            }
        } else if(response.raw().code() == 404) {
                try {
                    // If the body cannot be read or parsed, the catch hands the list to the
                    // listener with no row added.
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

            // A body that cannot be parsed gives an empty string here, where the immunization
            // detail callback would pass null.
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
            // Reached from the generic error branch and from a 200 reply whose array is empty, in
            // which case the list arrives unchanged.
            listener.deliver(items);
    }

    @Override
    public final void onFailure(
            Call<JsonObject> call,
            Throwable t
    ) {

        String message = t.getMessage();

        System.out.println("Coming in onFailure Migration Detail " +t.getMessage());

        // A transport failure produces one placeholder row with the exception text in the last
        // slot.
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
