/*
 * Handles the Retrofit reply to an FF face-authentication update, following the same steps as the
 * BenFaceAuth callback but reading the FFFaceAuth key. The status code, the stored 201 body and
 * any error text are written to the owning PmmvyApiClient. A transport failure or a reply without
 * a body ends in the listener's onError. A 201 body has its FFFaceAuth value passed with the
 * listener to RequestOutlines.reportUnquoted.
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

public final class FfFaceAuthUpdateCallback implements Callback<JsonObject> {
   public final PmmvyApiClient owner;
   public final FaceAuthErrorListener listener;

   public FfFaceAuthUpdateCallback(PmmvyApiClient owner, FaceAuthErrorListener listener) {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public final void onFailure(Call<JsonObject> call, Throwable t) {
      PrintStream ps = System.out;
      ErrorLogger.log(t, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on Update FF Face Auth Detail "), ps);

      FaceAuthErrorListener errorListener = this.listener;
      errorListener.onError(t.getMessage());
   }

   @Override
   public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
      // The status code is set first, so it reflects every HTTP reply, including one with a
      // non-201 body that triggers nothing else.
      this.owner.lastStatusCode = String.valueOf(response.raw().code());
      Object responseData = response.body();

      if (responseData != null) {
         if (response.raw().code() == 201) {
            this.owner.lastResponse = response.body();

            PrintStream ps2 = System.out;
            StringBuilder sb2 = android.support.v4.media.StringOutlines.builderOf("FF Face auth Data updated successfully ........");
            MessageDisplay.print(this.owner.lastResponse, "FFFaceAuth", sb2, ps2);

            FaceAuthErrorListener errorListener2 = this.listener;
            // This is the raw JSON text of the element, so a string keeps its quotes and an absent
            // key gives null.
            String status = String.valueOf(this.owner.lastResponse.get("FFFaceAuth"));
            androidx.fragment.app.RequestOutlines.reportUnquoted(this.owner.lastResponse, "FFFaceAuth", 1, status, 1, errorListener2);
         }
      } else {
         JSONObject json = null;
         try {
            json = new JSONObject(response.errorBody().string());
         } catch (JSONException | IOException e) {
            e.printStackTrace();
         }

         // An unreadable or non-JSON error body leaves json null and falls back to the HTTP reason
         // phrase. A missing Message field gives an empty string.
         String message = json != null ? json.optString("Message") : response.message();
         LogHelper.print("error msg...", message, System.out);
         this.owner.lastErrorMessage = message;
         this.listener.onError(message);
      }
   }
}
