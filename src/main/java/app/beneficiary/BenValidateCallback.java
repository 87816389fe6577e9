/*
 * Handles the reply to a beneficiary validation request. A 200 reply is stored as the screen's
 * lastResponse, and its validation flag and remark are passed to the listener. A network failure
 * or any other status sends a message to the screen's pendingCallback through onError instead.
 * Each response records its HTTP status on the screen before branching.
 */
package app.beneficiary;

import com.evnerel.pmmvy_application.view.activity.PreviewActivity;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class BenValidateCallback
        implements Callback<JsonObject> {

    public final PmmvyApiClient screen;
    public final ValueCallback listener;

    public BenValidateCallback(PmmvyApiClient screen,
                               PreviewActivity.ValidateAction.PreviewValidateHandler listener) {
        this.screen = screen;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {

        System.out.println("coming in onFailure on Ben Validate " + t.getMessage());

        String msg = t.getMessage();
        screen.pendingCallback.onError(msg);
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

        screen.lastStatusCode = String.valueOf(response.raw().code());

        if (response.raw().code() == 200) {

            screen.lastResponse = response.body();
            System.out.println("Beneficiary Validation ........" + screen.lastResponse.get("validationremarkflag"));

            // Passed as raw JSON text, so a string flag keeps its quotes and an absent key becomes
            // the text null.
            String validationFlag = String.valueOf(screen.lastResponse.get("validationremarkflag"));
            String validationRemark = String.valueOf(screen.lastResponse.get("validationremark"));

            // drop the quotes around the JSON string value
            boolean hasRemark = screen.lastResponse.has("validationremark")
                    && !screen.lastResponse.get("validationremark").isJsonNull();
            // The remark is unquoted only when it is present and not JSON null; otherwise an empty
            // string goes out instead of cutting the text null.
            listener.accept(validationFlag, hasRemark ? validationRemark.substring(1, validationRemark.length() - 1) : "", "");

        } else {


            JSONObject jObjError = null;
            try {
                jObjError = new JSONObject(response.errorBody().string());

            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // When the error body can't be read as JSON, the HTTP reason phrase from
            // response.message() is used.
            String msg = jObjError != null ? jObjError.optString("Message") : response.message();
            System.out.println("error msg..." + msg);
            screen.pendingCallback.onError(msg);
            // The message is stored on the screen only after onError has run.
            screen.lastErrorMessage = msg;

        }
    }
}
