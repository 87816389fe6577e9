/*
 * Handles the reply listing field functionaries for a residency-period update, appending
 * MaternityRecord rows to the caller's list and handing the list to onListReady. On HTTP 200, each
 * element of the "Field Functionary List for Residency Period at SUP" array becomes a row laid out
 * in the 62-argument beneficiary format. On a transport failure, a parsed 404 or any other status,
 * a single row carries the error text as its first argument. The status code is stored on the
 * shared client before branching, and the client's config is used to resolve each array item.
 */
package app.beneficiary;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import solvavik.beneficiary.MaternityRecord;
import app.listeners.ResidencyPeriodListCallback;
import app.dialog.UiHelper;
import console.ConsoleLogger;
import logging.ErrorLogger;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.support.v4.media.JsonOutlines;
import android.support.v4.media.StringOutlines;

public final class ResidencyPeriodFetchCallback implements Callback<JsonObject> {
    public final PmmvyApiClient host;
    public final ArrayList<MaternityRecord> results;
    /**
     * Assigned from a ResidencyPeriodListCallback, which must therefore be a DetailListCallback.
     */
    public final DetailListCallback callback;

    public ResidencyPeriodFetchCallback(PmmvyApiClient host, ArrayList<MaternityRecord> results, ResidencyPeriodListCallback callback) {
        this.host = host;
        this.results = results;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        String errormsg = t.getMessage();
        PrintStream out = System.out;
        ErrorLogger.logFailure(t, StringOutlines.builderOf("Coming in onFailure FF list residency period "), out);
        // Error row: message first, 0 as the 55th argument, everything else empty.
        results.add(new MaternityRecord(errormsg,
                "","","","","","","",
                "","","","","","","",
                "","","","","","","",
                "","","","","","","",
                "","","","","","","",
                "","","","","","","",
                "","","","","","","",
                "","","","",0,
                "","","","","","",""));
        callback.onListReady(results);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        host.lastStatusCode = String.valueOf(response.raw().code());
        int statusCode = response.raw().code();
        if(statusCode == 200) {
            // Only exactly 200 is parsed; the key, spaces included, must match the server's field
            // name.
            JsonArray JsonArray2 = response.body().getAsJsonArray("Field Functionary List for Residency Period at SUP");
            if (JsonOutlines.printSize("FF List for update residency period : ", JsonArray2, System.out) > 0) {
                for (int i = 0; i < JsonArray2.size(); i++) {
                    JsonObject item = UiHelper.resolveItem(JsonArray2, i, host.config);
                    String AwcCode = String.valueOf(item.get("AwcCode"));
                    // ffbenid is unquoted and later placed in two positions of the record.
                    String ffBenId = (String) StringOutlines.unquote(item,"ffbenid", -1, String.valueOf(item.get("ffbenid")), 1);
                    String NameAsinAadhaar = (String) StringOutlines.unquote(item,"NameAsinAadhaar", -1, String.valueOf(item.get("NameAsinAadhaar")), 1);
                    // FaceAuthenticated, AadhaarAuthenticated, Approvedby and AwcCode keep their
                    // raw JSON text, so strings keep their quotes and missing keys give "null".
                    String FaceAuthenticated = String.valueOf(item.get("FaceAuthenticated"));
                    String UpdatedByName = (String) StringOutlines.unquote(item,"RecentFFName", -1, String.valueOf(item.get("RecentFFName")), 1);
                    String AadhaarAuthenticated = (String) String.valueOf(item.get("AadhaarAuthenticated"));
                    String Approvedby = String.valueOf(item.get("Approvedby"));
                    String Address = (String) StringOutlines.unquote(item,"Address", -1, String.valueOf(item.get("Address")), 1);
                    String DateAppointFrom = (String) StringOutlines.unquote(item,"AuthenticateDate", -10, String.valueOf(item.get("AuthenticateDate")), 1);
                    // Values are placed by position: ffBenId 1st and 42nd, authenticate date 3rd,
                    // Aadhaar flag 4th, Aadhaar name 5th, face flag 6th, approver 8th, address
                    // 13th, AWC code 17th and recent FF name 31st.
                    results.add(new MaternityRecord(ffBenId,"",DateAppointFrom,AadhaarAuthenticated,NameAsinAadhaar,FaceAuthenticated,"",Approvedby,
                            "","","","",Address,"","","",AwcCode,
                            "","","","","","","",
                            "","","","","","",UpdatedByName,
                            "","","","","","","","","","",ffBenId,
                            "","","","","","","",
                            "","","","","",0,
                            "","","","","","",""));
                }
                callback.onListReady(results);
                PrintStream out = System.out;
                ConsoleLogger.printList(StringOutlines.builderOf("FF Face Auth Payload 1: "), results, out);
                // Return keeps the trailing onListReady from running a second time.
                return;
            }
        }else if(statusCode == 404){
            //errorBody
            try {
                // On 404 the raw error body's "Message" is used. A read or parse failure
                // prints the stack trace and delivers the list as it stands.
                final JSONObject jsonObject = new JSONObject(response.errorBody().string());
                String  errormsg = jsonObject.optString("Message");


                results.add(new MaternityRecord(errormsg,
                        "","","","","","","",
                        "","","","","","","",
                        "","","","","","","",
                        "","","","","","","",
                        "","","","","","","",
                        "","","","","","","",
                        "","","","","","","",
                        "","","","",0,
                        "","","","","","",""));
                callback.onListReady(results);

            } catch (JSONException | IOException e) {
                e.printStackTrace();
                callback.onListReady(results);
            }
            // Both outcomes of the 404 branch have already delivered the list, so it returns
            // before the trailing call.
            return;
        }else{
            // Starting from an empty JSONObject means a read or parse failure still leaves
            // optString callable, which yields an empty message without a null check.
            JSONObject jsonObject=new JSONObject();
            try {
                jsonObject = new JSONObject(response.errorBody().string());

            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            String errormsg = jsonObject.optString("Message");
            System.out.println(errormsg);

            // Appended here; delivered by the onListReady at the end of the method.
            results.add(new MaternityRecord(errormsg,
                    "","","","","","","",
                    "","","","","","","",
                    "","","","","","","",
                    "","","","","","","",
                    "","","","","","","",
                    "","","","","","","",
                    "","","","","","","",
                    "","","","",0,
                    "","","","","","",""));
        }
        // Runs for the final else and for a 200 reply whose array size check did not pass; the
        // latter delivers the list with no new rows.
        callback.onListReady(results);

    }
}
