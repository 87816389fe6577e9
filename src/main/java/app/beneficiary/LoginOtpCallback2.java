/*
 * Handles the reply to a login OTP check and hands three strings to a ValueCallback. A 200 or 202
 * reply with a body is stored as the screen's lastResponse and yields the unquoted Auth_Token plus
 * the raw Status text. A network failure or an error reply yields a message in the first argument,
 * with the other two empty. The HTTP status is recorded on the screen before branching.
 */
package app.beneficiary;

import com.evnerel.pmmvy_application.view.activity.LoginResultHandler;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginOtpCallback2
        implements Callback<JsonObject> {

    public final PmmvyApiClient screen;
    public final ValueCallback listener;


    public LoginOtpCallback2(PmmvyApiClient screen, LoginResultHandler listener) {
        this.screen = screen;
        this.listener = listener;

    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {

        String errorMsg = t.getMessage();
        System.out.println("coming in onFailure on validate login otp " + t.getMessage());
        listener.accept(errorMsg, "", "");
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

        screen.lastStatusCode = String.valueOf(response.raw().code());

        if (response.body() != null) {

            // Both 200 and 202 count as success.
            if ((response.raw().code() == 200) || (response.raw().code() == 202)) {

                screen.lastResponse = response.body();
                System.out.println("login OTP validated ........" + screen.lastResponse.get("Status"));

                // Example: a token that prints as "abc", five characters with quotes, becomes abc
                // via substring(1, 4).
                String sessionToken_newLogin = screen.lastResponse.get("Auth_Token").toString().substring(1, (screen.lastResponse.get("Auth_Token").toString().length() - 1));
                // Status is not unquoted, so a string value arrives with its quotes.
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

            String msg = jObjError != null ? jObjError.optString("Message") : "";
            System.out.println("error msg..." + msg);
            screen.lastErrorMessage = msg;
            // The message takes the first argument slot, the one that holds the token on success;
            // the empty second argument is what sets it apart.
            listener.accept(msg, "", "");

        }
    }
}
