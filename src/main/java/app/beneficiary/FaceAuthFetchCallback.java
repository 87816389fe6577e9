/*
 * Handles the reply listing field functionaries for face authentication and turns it into
 * MaternityRecord rows for the caller's list. It reuses the beneficiary record's 62-argument
 * constructor and leaves most positions empty. On HTTP 200, each element of the "Field Functionary
 * List for Face Auth at SUP" array yields one row. On 404, other statuses or a transport failure,
 * a single row carries the error message as its first argument. The status code is stored on the
 * shared client first, and every completed path hands the same results list to onListReady.
 */
package app.beneficiary;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import solvavik.beneficiary.MaternityRecord;
import app.listeners.FaceAuthForFFListCallback;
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

public final class FaceAuthFetchCallback implements Callback<JsonObject> {
    public final PmmvyApiClient host;
    public final ArrayList<MaternityRecord> results;
    /**
     * Declared as DetailListCallback while the constructor takes a FaceAuthForFFListCallback, so
     * the assignment compiles only because that type is a DetailListCallback.
     */
    public final DetailListCallback callback;

    public FaceAuthFetchCallback(PmmvyApiClient host, ArrayList<MaternityRecord> results, FaceAuthForFFListCallback callback) {
        this.host = host;
        this.results = results;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        String errormsg = t.getMessage();
        PrintStream out = System.out;
        ErrorLogger.logFailure(t, StringOutlines.builderOf("Coming in onFailure FF faceAuth "), out);
        // Unlike the beneficiary placeholder, the error text is the first argument, which parsed
        // rows of this list always leave empty; 0 is again the 55th argument.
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
        // Only exactly 200 is parsed as a list.
        if(statusCode == 200) {
            JsonArray jsonArray2 = response.body().getAsJsonArray("Field Functionary List for Face Auth at SUP");
            if (JsonOutlines.printSize("FF Detail for Face Auth : ", jsonArray2, System.out) > 0) {
                for (int i = 0; i < jsonArray2.size(); i++) {
                    JsonObject item = UiHelper.resolveItem(jsonArray2, i, host.config);
                    // AwcCode, AadhaarAuthenticated and Mobile keep their raw JSON text, with
                    // quotes for strings and "null" if absent; the other fields go through
                    // StringOutlines.unquote.
                    String AwcCode = String.valueOf(item.get("AwcCode"));
                    String NameAsinAadhaar = (String) StringOutlines.unquote(item,"NameAsinAadhaar", -1, String.valueOf(item.get("NameAsinAadhaar")), 1);
                    String UserName = (String) StringOutlines.unquote(item,"NameAsUsermangement", -1, String.valueOf(item.get("NameAsUsermangement")), 1);
                    String EncryptedAadhaarNo = (String) StringOutlines.unquote(item,"EncryptedAadhaarNo", -1, String.valueOf(item.get("EncryptedAadhaarNo")), 1);
                    String AwwWorkerName = (String) StringOutlines.unquote(item,"AwwWorkerName", -1, String.valueOf(item.get("AwwWorkerName")), 1);
                    String AadhaarAuthenticated = (String) String.valueOf(item.get("AadhaarAuthenticated"));
                    String Mobile = String.valueOf(item.get("Mobile"));
                    String Address = (String) StringOutlines.unquote(item,"Address", -1, String.valueOf(item.get("Address")), 1);
                    String DateAppointFrom = (String) StringOutlines.unquote(item,"DateappointFrom", -10, String.valueOf(item.get("DateappointFrom")), 1);

                    // Values are placed in the beneficiary layout by position: date 3rd, Aadhaar
                    // flag 4th, Aadhaar name 5th, encrypted number 6th, mobile 8th, address 13th,
                    // AWC code 17th, worker name 31st and user name 42nd.
                    results.add(new MaternityRecord("","",DateAppointFrom,AadhaarAuthenticated,NameAsinAadhaar,EncryptedAadhaarNo,"",Mobile,
                            "","","","",Address,"","","",AwcCode,
                            "","","","","","","",
                            "","","","","","",AwwWorkerName,
                            "","","","","","","","","","",UserName,
                            "","","","","","","",
                            "","","","","",0,
                            "","","","","","",""));
                }
                callback.onListReady(results);
                PrintStream out = System.out;
                ConsoleLogger.printList(StringOutlines.builderOf("FF Face Auth Payload : "), results, out);
                // Return prevents the trailing onListReady from delivering the list a second time.
                return;
            }
        } else if(statusCode == 404){
            //errorBody
            String errormsg = "";
            try {
                // On 404 the "Message" field of the raw error body is used. If reading or parsing
                // fails, the stack trace is printed and the row is delivered with an empty message.
                final JSONObject jsonObject = new JSONObject(response.errorBody().string());
                errormsg = jsonObject.optString("Message");
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            // Placeholder with the server message first and the remaining 61 arguments empty or 0.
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
            return;
        }else{
            // Stays null if the error body fails to read or parse, which gives an empty message
            // below.
            JSONObject jsonObject=null;
            try {
                jsonObject = new JSONObject(response.errorBody().string());

            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            String errormsg = jsonObject != null ? jsonObject.optString("Message") : "";
            System.out.println(errormsg);

            // Appended here and delivered by the onListReady after the if-chain.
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
        // Serves the final else and a 200 reply whose size check failed; in the latter case the
        // list is delivered without new rows.
        callback.onListReady(results);

    }
}
