/*
 * Turns the reply of a beneficiary-list request into MaternityRecord entries appended to a
 * caller-supplied list, then hands that list to a DetailListCallback through onLoaded. On a 200
 * reply each element of the "Beneficiary details for Aadhar not Seeded" array becomes one record
 * carrying ids, names and location fields. A failed call, a 404 or any other status instead
 * appends a single record whose first slot holds the error message and whose other slots are empty
 * or zero. The status code of every received response is written to the shared PmmvyApiClient
 * before branching.
 */
package app.beneficiary;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import solvavik.beneficiary.MaternityRecord;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.dialog.UiHelper;
import app.listeners.NpciCheckCallback;
import console.ConsoleLogger;
import logging.ErrorLogger;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;

public final class BeneficiaryListCallback implements Callback<JsonObject>
{
    /**
     * Raw list owned by the caller; records are only appended here and nothing clears it, so
     * reusing one list across calls accumulates entries.
     */
    public final ArrayList beneficiaries;
    public final DetailListCallback listener;
    public final PmmvyApiClient session;

    /**
     * The NpciCheckCallback argument is stored in a DetailListCallback field, so the type it is
     * passed as must be assignable to that interface.
     */
    public BeneficiaryListCallback(final PmmvyApiClient session, final ArrayList beneficiaries, final NpciCheckCallback callback)
    {
        this.session = session;
        this.beneficiaries = beneficiaries;
        this.listener = callback;
    }

    @Override
    public final void onFailure(final Call<JsonObject> call, final Throwable t)
    {
        // The throwable's message becomes the first constructor argument, the same slot the
        // success path fills with beneficiaryId, so the listener receives the error text in place
        // of an id.
        final String message = t.getMessage();
        final PrintStream out = System.out;
        ErrorLogger.log(t, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure get NPCI list detail "), out);
        this.beneficiaries.add(new MaternityRecord(message, "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", (int)0,
                "", "", "", "", "",
                "", ""));
        this.listener.onLoaded(this.beneficiaries);
    }

    @Override
    public final void onResponse(final Call<JsonObject> call, final Response<JsonObject> response)
    {
        // Set for every received response, whatever its code, but never on onFailure, so after a
        // network failure it still holds the previous call's code.
        this.session.lastStatusCode = String.valueOf(response.raw().code());
        if(response.raw().code() == 200)
        {
            final JsonArray beneficiaryList = response.body().getAsJsonArray("Beneficiary details for Aadhar not Seeded");

            // The loop runs only when printSize returns a positive value; an empty array skips it
            // and falls through to the final onLoaded with no records added.
            if (android.support.v4.media.JsonOutlines.printSize("Beneficiary Detail for NPCI list : ", beneficiaryList, System.out) > 0)
            {
                for (int i = 0; i < beneficiaryList.size(); i++)
                {
                    final JsonObject obj = UiHelper.resolveItem(beneficiaryList, i, this.session.config); // Select the item object at position i from the configured response structure.

                    // String.valueOf on a Gson element gives its JSON text, so a number 42 becomes
                    // "42", a JSON string keeps its quotes and a missing key becomes "null"; only
                    // the name fields go through the unquote helper.
                    final String id = String.valueOf(obj.get("beneficiaryId"));
                    final String name = android.support.v4.media.StringOutlines.unquote(obj, "beneficiaryname", -1, String.valueOf(obj.get("beneficiaryname")), 1);
                    final String pmmvy_register_no = String.valueOf(obj.get("pmmvy_register_no"));
                    final String anganwadiname = android.support.v4.media.StringOutlines.unquote(obj, "anganwadiname", -1, String.valueOf(obj.get("anganwadiname")), 1);
                    final String awccode = String.valueOf(obj.get("awccode"));
                    final String statename = android.support.v4.media.StringOutlines.unquote(obj, "state", -1, String.valueOf(obj.get("state")), 1);
                    final String stateid = String.valueOf(obj.get("stateid"));
                    final String districtname = android.support.v4.media.StringOutlines.unquote(obj, "district", -1, String.valueOf(obj.get("district")), 1);
                    final String districtid = String.valueOf(obj.get("districtid"));
                    final String blockid = String.valueOf(obj.get("blockid"));
                    final String blockname = android.support.v4.media.StringOutlines.unquote(obj, "blockname", -1, String.valueOf(obj.get("blockname")), 1);

                    // Add the parsed beneficiary record to the list
                    this.beneficiaries.add(
                            new MaternityRecord(id, pmmvy_register_no, "", "",
                                    name, "", "", "",
                                    "", "", "",
                                    "", "", stateid, districtid,
                                    blockid, awccode, "", "", "",
                                    "", "", "", "",
                                    "", "", "", "",
                                    "", "", "", "",
                                    "", "", "", "",
                                    "", "", "", "",
                                    statename, "", blockname, districtname, "",
                                    "", "", "", anganwadiname,
                                    "", "", "","", "",
                                    0, "", "",
                                    "", "", "", "", ""));
                }
                // Notify listener that parsing and loading results is complete
                this.listener.onLoaded(this.beneficiaries);
                final PrintStream out = System.out;
                ConsoleLogger.print(android.support.v4.media.StringOutlines.builderOf("Face Auth Payload : "), this.beneficiaries, out);
                // Returning here keeps the trailing onLoaded from running a second time with the
                // same list.
                return;
            }

        } else if(response.raw().code() == 404)
        {

            JSONObject obj = null;
            String msg = "";
            // If reading or parsing the body fails, msg stays "" and an error record with an empty
            // message is still added.
            try {
                // If the error body cannot be read or parsed, the record has an empty message.
                obj = new JSONObject(response.errorBody().string());

                msg = obj.optString("Message");
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            this.beneficiaries.add(new MaternityRecord(msg, "", "", "", "",
                    "", "", "", "", "",
                    "", "", "", "", "",
                    "", "", "", "", "",
                    "", "", "", "", "",
                    "", "", "", "", "",
                    "", "", "", "", "",
                    "", "", "", "", "",
                    "", "", "", "", "",
                    "", "", "", "", "",
                    "", "", "", "", (int)0,
                    "", "", "", "", "",
                    "", ""));
            this.listener.onLoaded(this.beneficiaries);
            // Returns so the 404 path reports exactly once; without it the trailing onLoaded would
            // fire again.
            return;

        } else {

            JSONObject obj = null;
            try {
                obj = new JSONObject(response.errorBody().string());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            // obj stays null when the error body cannot be read or parsed, giving an empty message
            // rather than an exception.
            String msg = (obj != null) ? obj.optString("Message") : "";
            System.out.println(msg);
            // Unlike the 404 branch this one does not return, so its single notification comes
            // from the onLoaded after the if-chain.
            this.beneficiaries.add(new MaternityRecord(msg,"", "", "", "",
                    "", "", "", "", "",
                    "", "", "", "", "",
                    "", "", "", "", "",
                    "", "", "", "", "",
                    "", "", "", "", "",
                    "", "", "", "", "",
                    "", "", "", "", "",
                    "", "", "", "", "",
                    "", "", "", "", "",
                    "", "", "", "", (int)0,
                    "", "", "", "", "",
                    "", ""));


        }
        // Notify the listener that processing of the API call and result delivery is complete
        this.listener.onLoaded(this.beneficiaries);
    }
}
