/*
 * Handles the Retrofit reply to a face-authentication update. It records the status, the result or
 * the error text on the owning PmmvyApiClient and notifies a FaceAuthErrorListener. Transport
 * failures and replies without a body reach the listener's onError. A 201 reply with a body is
 * stored in owner.lastResponse, and its BenFaceAuth value is passed with the listener to
 * RequestOutlines.reportUnquoted.
 */
package app.beneficiary;

import java.io.IOException;
import java.io.PrintStream;

import org.json.JSONException;
import org.json.JSONObject;

import display.MessageDisplay;
import logging.LogHelper;
import logging.ErrorLogger;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FaceAuthUpdateCallback implements Callback<JsonObject> {
   public final PmmvyApiClient owner;
   public final FaceAuthErrorListener listener;

   public FaceAuthUpdateCallback(PmmvyApiClient owner, FaceAuthErrorListener listener) {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public final void onFailure(Call<JsonObject> call, Throwable t) {
      PrintStream out = System.out;
      ErrorLogger.log(t, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on Update Face Auth Detail "), out);
      FaceAuthErrorListener errorListener = this.listener;
      errorListener.onError(t.getMessage());
   }

   @Override
   public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
      // The status code is recorded before any branch, so it is set even when nothing else
      // happens.
      owner.lastStatusCode = String.valueOf(response.raw().code());
      Object body = response.body();
      String message;
      if (body != null) {
         // A body that arrives with any code other than 201 falls through without calling the
         // listener.
         if (response.raw().code() == 201) {
            owner.lastResponse = response.body();
            PrintStream out = System.out;
            StringBuilder builder = android.support.v4.media.StringOutlines.builderOf("Face auth Data updated successfully ........");
            MessageDisplay.print(owner.lastResponse, "BenFaceAuth", builder, out);
            FaceAuthErrorListener errorListener = this.listener;
            // String.valueOf on a Gson element gives its JSON text, so a string value keeps its
            // quotes and a missing key yields the text null.
            String status = String.valueOf(owner.lastResponse.get("BenFaceAuth"));
            androidx.fragment.app.RequestOutlines.reportUnquoted(owner.lastResponse, "BenFaceAuth", 1, status, 1, errorListener);
         }
      } else {
         JSONObject errorJson = null;

         try {
            errorJson = new JSONObject(response.errorBody().string());
         } catch (JSONException | IOException e) {
            e.printStackTrace();
         }

         // If the error body is not valid JSON, errorJson stays null and the HTTP reason phrase is
         // used instead. A JSON body without Message gives an empty string.
         message = errorJson != null ? errorJson.optString("Message") : response.message();
         LogHelper.print("error msg...", message, System.out);
         owner.lastErrorMessage = message;
         this.listener.onError(message);
      }

   }
}
