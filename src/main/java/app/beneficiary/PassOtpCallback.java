/*
 * Handles the reply to the OTP check for a password change. It follows the same three-string
 * ValueCallback contract as the login OTP handler above. On a 200 or 202 reply the unquoted
 * Auth_Token and the raw Status are passed on. On a failure or error reply, the message goes first
 * and the other two arguments are empty. The HTTP status is recorded on the screen before
 * branching.
 */
package app.beneficiary;

import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class PassOtpCallback
        implements Callback<JsonObject> {

    public final PmmvyApiClient screen;
    public final ValueCallback listener;

    public PassOtpCallback(PmmvyApiClient screen,
                           ValueCallback listener) {
        this.screen = screen;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {

        String errorMsg = t.getMessage();
        System.out.println("coming in onFailure on validate pass otp " + t.getMessage());
        listener.accept(errorMsg, "", "");
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

        screen.lastStatusCode = String.valueOf(response.raw().code());

        if (response.body() != null) {

            // Success covers both 200 and 202; any other code with a body passes nothing to the
            // listener.
            if ((response.raw().code() == 200) || (response.raw().code() == 202)) {

                screen.lastResponse = response.body();
                System.out.println("pass change OTP validated ........" + screen.lastResponse.get("Status"));
                // Strips the surrounding quotes: "xyz", five characters, becomes xyz through
                // substring(1, 4).
                String sessionToken_newLogin = screen.lastResponse.get("Auth_Token").toString().substring(1, (screen.lastResponse.get("Auth_Token").toString().length() - 1));
                // Kept as raw JSON text, quotes included for a string value.
                String Status = String.valueOf(screen.lastResponse.get("Status"));

                listener.accept(sessionToken_newLogin, Status, "");
            }

        } else {


            JSONObject jObjError = null;
            try {
                jObjError = new JSONObject(response.errorBody().string());

            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // Empty when the error body can't be read or isn't JSON.
            String msg = (jObjError != null) ? jObjError.optString("Message") : "";
            System.out.println("error msg..." + msg);
            screen.lastErrorMessage = msg;
            // The error text is stored on the screen before the listener is called.
            listener.accept(msg, "", "");

        }
    }
}
