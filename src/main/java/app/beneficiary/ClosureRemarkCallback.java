/*
 * Handles the reply to a request that submits a closure remark and reports the outcome to a
 * FaceAuthErrorListener as one string. A 200 reply with a body is saved as the screen's
 * lastResponse, and its unquoted Message goes to onError. A reply without a body, or a network
 * failure, passes an error message through that same method. The HTTP status is recorded on the
 * screen before branching.
 */
package app.beneficiary;

import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClosureRemarkCallback
        implements Callback<JsonObject> {

    public final PmmvyApiClient screen;
    public final FaceAuthErrorListener listener;

    public ClosureRemarkCallback(PmmvyApiClient screen,
                                 FaceAuthErrorListener listener) {
        this.screen = screen;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {

        String errorMsg = t.getMessage();
        System.out.println("coming in onFailure on verification of Closure " + t.getMessage());
        listener.onError(errorMsg);
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

        screen.lastStatusCode = String.valueOf(response.raw().code());

        // Retrofit leaves body null for non-2xx replies, so those take the errorBody path below.
        if (response.body() != null) {

            if (response.raw().code() == 200) {

                screen.lastResponse = response.body();
                System.out.println("Sup remark for Closure updated successfully ........" + screen.lastResponse.get("Message"));

                // Example: a Message of "Updated" prints as nine characters with quotes, and
                // substring(1, 8) yields Updated.
                String successMsg = String.valueOf(screen.lastResponse.get("Message"));
                // drop the quotes around the JSON string value
                listener.onError(successMsg.substring(1, String.valueOf(screen.lastResponse.get("Message")).length() - 1));

            }

        } else {


            JSONObject jObjError = null;
            try {
                jObjError = new JSONObject(response.errorBody().string());

            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // Empty when the error body can't be read or parsed.
            String msg = jObjError != null ? jObjError.optString("Message") : "";
            System.out.println("error msg..." + msg);
            screen.lastErrorMessage = msg;
            listener.onError(msg);

        }
    }
}
