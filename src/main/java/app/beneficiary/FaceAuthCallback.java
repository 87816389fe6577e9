/*
 * Turns the reply to a face authentication request into FaceAuthResult entries, appends them to a
 * caller-supplied list and hands that list to an ItemListCallbackTwo. Success, a 404 error body,
 * any other error body and a transport failure each add at most one entry. The 404 branch returns
 * early, so the final deliver call is not reached a second time. Errors other than 404 also leave
 * their Message text in lastErrorMessage on the shared PmmvyApiClient.
 */
package app.beneficiary;

import logging.LogHelper;
import java.io.IOException;
import java.util.ArrayList;
import com.google.gson.JsonObject;
import solvavik.beneficiary.FaceAuthResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.json.JSONException;
import org.json.JSONObject;
import formatting.DateFormatHelper;

public final class FaceAuthCallback
        implements Callback<JsonObject> {
    public final PmmvyApiClient state;
    public final ArrayList<FaceAuthResult> results;
    public final ItemListCallbackTwo callback;

    public FaceAuthCallback(PmmvyApiClient state,
                            ArrayList<FaceAuthResult> results,
                            ItemListCallbackTwo callback) {
        this.state    = state;
        this.results  = results;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        System.out.println(android.support.v4.media.StringOutlines.builderOf("coming in onFailure on Face Auth ").append(t.getMessage()).toString());
        // The failure text goes in the first slot, where a successful reply puts Faceauthstatus.
        results.add(new FaceAuthResult(t.getMessage(), "",""));
        callback.deliver(results);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        state.lastStatusCode = String.valueOf(response.raw().code());
        if (response.body() != null) {
            // A 2xx reply other than 200 adds no entry, yet the list is still delivered by the
            // call at the end.
            if (response.raw().code() == 200) {
                JsonObject leanData = response.body();
                System.out.println(android.support.v4.media.StringOutlines.builderOf("Face Auth successfully ........").append(leanData.get("Faceauthstatus")).toString());
                String faceAuthStatus = DateFormatHelper.unquote(leanData, "Faceauthstatus", 1, String.valueOf(leanData.get("Faceauthstatus")), 1);
                String code = DateFormatHelper.unquote(leanData, "Code", 1, String.valueOf(leanData.get("Code")), 1);
                String ret = String.valueOf(leanData.get("Ret"));
                // Cutting the first and last character strips the quotes from a JSON string's
                // text. For example, "\"OK\"" of length 4 becomes OK.
                ret = ret.substring(1, ret.length() - 1);
                String status = String.valueOf(leanData.get("Status"));
                status = status.substring(1, status.length() - 1);
                String error = String.valueOf(leanData.get("Error"));
                error = error.substring(1, error.length() - 1);
                String Faceid = DateFormatHelper.unquote(leanData, "Faceid", 1, String.valueOf(leanData.get("Faceid")), 1);
                // On success, the second slot holds Code and the third holds Faceid.
                results.add(new FaceAuthResult(faceAuthStatus, code, Faceid));
            }
        }
        else if (response.raw().code() == 404) {
            try {
                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                String faceAuthStatus = jsonObject.optString("Faceauthstatus");
                String errorMessage = jsonObject.optString("Error");
                // Here the second slot carries the Error text instead of a Code.
                results.add(new FaceAuthResult(faceAuthStatus, errorMessage, ""));
                callback.deliver(results);
                return;
            } catch (JSONException | IOException e) {
                e.printStackTrace();
                // An unreadable 404 body still yields one entry, with all three fields empty.
                results.add(new FaceAuthResult("", "", ""));
                callback.deliver(results);
                return;
            }
        } else {
            // stays empty when the error body is not valid JSON
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject = new JSONObject(response.errorBody().string());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            String msg = jsonObject.optString("Message");
            LogHelper.printLabeled("error msg...", msg, System.out);
            state.lastErrorMessage = msg;
            results.add(new FaceAuthResult(msg, "",""));

        }
        // Reached after success and after non-404 errors; both early-return branches have already
        // delivered.
        callback.deliver(results);
    }
}
