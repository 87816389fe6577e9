/*
 * Looks up a user's details by email and passes user id, phone number and email address to the
 * listener as three strings. A 200 or 202 reply reads the User Details for Email array, and an
 * empty array yields three empty strings. An error body's Message, or the HTTP reason phrase if
 * the body cannot be parsed, is saved as the last error and sent as the first string. A transport
 * failure sends the exception text in that slot without saving it. The first slot therefore holds
 * either a user id or an error text.
 */
package app.beneficiary;

import java.io.IOException;

import formatting.DateFormatHelper;
import logging.LogHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import app.dialog.UiHelper;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class VerifyUserCallback implements Callback<JsonObject> {

    public final PmmvyApiClient host;
    public final ValueCallback listener;

    public VerifyUserCallback(
            PmmvyApiClient host,
            ValueCallback listener
    ) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void onResponse(Call<JsonObject> apiCall, final Response<JsonObject> response) {
        host.lastStatusCode = String.valueOf(response.raw().code());
        if (response.body() != null) {
            if (response.raw().code() == 200 || response.raw().code() == 202) {

                JsonObject loginResponse = response.body();
                int loginRowCount;
                String emailidUser = "", phonenoUser = "", useridsendtodashboard = "";

                JsonArray itemArray = loginResponse.getAsJsonArray("User Details for Email");

                System.out.println("User Details for Email : " +itemArray);
                loginRowCount = itemArray.size();

                if (loginRowCount > 0) {
                    // Each element overwrites the three values, so with several matches only the
                    // last element is sent; two rows, for example, deliver the second row's id,
                    // phone and email.
                    for (int i = 0; i < itemArray.size(); i++) {
                        JsonObject bitem = UiHelper.resolveItem(itemArray, i, host.config);

                        String userid = DateFormatHelper.unquote(bitem, "userid1", 1, String.valueOf(bitem.get("userid1")), 1);
                        String phoneno = DateFormatHelper.unquote(bitem, "phoneno", 1, String.valueOf(bitem.get("phoneno")), 1);
                        String emailid = DateFormatHelper.unquote(bitem, "emailid", 1, String.valueOf(bitem.get("emailid")), 1);

                        useridsendtodashboard = userid;
                        phonenoUser = phoneno;
                        emailidUser = emailid;

                    }

                    // Order is user id, phone number, email, matching the listener's three slots.
                    listener.accept(useridsendtodashboard,phonenoUser,emailidUser);

                }else {

                    listener.accept("", "","");
                }
            }
        } else {
            JSONObject jsonobject = null;
            try {
                jsonobject = new JSONObject(response.errorBody().string());
            }catch (JSONException | IOException e){
                e.printStackTrace();
            }
            // Falls back to the HTTP reason phrase when the error body cannot be read or parsed.
            String message = jsonobject != null ? jsonobject.optString("Message") : response.message();
            LogHelper.logMessage("error msg...", message, System.out);
            host.lastErrorMessage = message;

            listener.accept( message, "", "");
        }
    }

    @Override
    public final void onFailure(
            Call<JsonObject> call,
            Throwable t
    ) {
        String message = t.getMessage();
        System.out.println("coming in onFailure on verify user " + t.getMessage());
        listener.accept(message, "","");
    }
}
