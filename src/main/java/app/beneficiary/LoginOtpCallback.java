/*
 * Handles the login OTP reply by calling a three-argument ValueCallback, whose first argument
 * carries an error message and whose second carries the IsSuccess value. A 200 or 202 response
 * with a body stores the JSON on client.lastResponse. A response without a body stores the error
 * body's "Message" on client.lastErrorMessage. A transport failure passes the exception's message.
 */
package app.beneficiary;


import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import logging.LogHelper;
import display.MessageDisplay;
import logging.ErrorLogger;
import retrofit2.Call;
import retrofit2.Callback;
import com.google.gson.JsonObject;
import retrofit2.Response;

/**
 * Callback for the login OTP request.
 */
public final class LoginOtpCallback implements Callback<JsonObject> {

    public final PmmvyApiClient             client;
    public final ValueCallback handler;

    public LoginOtpCallback(PmmvyApiClient client, ValueCallback view) {
        this.client  = client;
        this.handler = view;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        String errorMsg = t.getMessage();
        ErrorLogger.log(t, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on get login otp "), System.out);
        handler.accept(errorMsg, "", "");
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        client.lastStatusCode = String.valueOf(response.raw().code());
        if (response.body() != null) {
            // A body with any other status code stores nothing and calls no handler.
            if (response.raw().code() == 200 || response.raw().code() == 202) {
                client.lastResponse = response.body();
                StringBuilder builder = android.support.v4.media.StringOutlines.builderOf("login OTP received successfully ........");
                MessageDisplay.show(client.lastResponse, "IsSuccess", builder, System.out);
                // String.valueOf of the Gson element keeps its JSON form, so a boolean arrives as
                // "true" or "false" and a string value keeps its quotes.
                handler.accept("", String.valueOf(client.lastResponse.get("IsSuccess")), "");
            }
        } else {
            // Stays null when the error body cannot be read or parsed, so the reported message
            // becomes "".
            JSONObject json = null;
            try {
                json = new JSONObject(response.errorBody().string());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            String errorMsg = json != null ? json.optString("Message") : "";
            LogHelper.print("error msg...", errorMsg, System.out);
            client.lastErrorMessage = errorMsg;
            handler.accept(errorMsg, "", "");
        }
    }
}
