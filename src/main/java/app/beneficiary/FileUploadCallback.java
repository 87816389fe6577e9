/*
 * Handles the reply to a file upload request and reports the result to a three-string listener.
 * The HTTP status goes onto the shared client, and a successful JSON body is stored there too. A
 * 200 with a body passes the Status and FileMessage fields. A missing body is treated as an error,
 * and its Message is read from the error body. A transport failure passes the exception text as
 * the first string.
 */
package app.beneficiary;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import formatting.DateFormatHelper;
import logging.LogHelper;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class FileUploadCallback implements Callback<JsonObject> {

    public final PmmvyApiClient host;
    public final ValueCallback listener;

    public FileUploadCallback(
            PmmvyApiClient host,
            ValueCallback listener
    ) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void onResponse(Call<JsonObject> apiCall, final Response<JsonObject> response) {
        // The status code is stored before any branch, so it is set for every response that
        // reaches this method, error or not.
        host.lastStatusCode = String.valueOf(response.raw().code());
        if (response.body() != null) {

            if (response.raw().code() == 200) {
                host.lastResponse = response.body();
                System.out.println("File Uploaded successfully ........" + host.lastResponse.get("Status"));

                listener.accept(DateFormatHelper.unquote(host.lastResponse, "Status", 1, String.valueOf(host.lastResponse.get("Status")), 1), DateFormatHelper.unquote(host.lastResponse, "FileMessage", 1, String.valueOf(host.lastResponse.get("FileMessage")), 1), "");
            }


        } else {
            JSONObject jsonobject = new JSONObject();
            try {
                // If the error body cannot be read or is not valid JSON, the empty object created
                // above stays in place, so optString gives an empty message.
                jsonobject = new JSONObject(response.errorBody().string());
            }catch (JSONException | IOException e){
                e.printStackTrace();
            }
            String message = jsonobject.optString("Message");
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
        System.out.println("coming in onFailure on File Upload " + t.getMessage());
        String message = t.getMessage();
        listener.accept(message, "","");
    }
}
