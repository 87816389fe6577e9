package app.beneficiary;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import formatting.DateFormatHelper;
import logging.LogHelper;
import q6.q_2;
import ya.b_2;
import ya.d0_2;
import ya.d_2;

/**
 * Reports a file upload as (Status, FileMessage, "") on a 200 and as (message, "", "") otherwise.
 */
public final class FileUploadCallback implements d_2<q_2> {

    public final ApiContext host;
    public final ValueCallback listener;

    public FileUploadCallback(
            ApiContext host,
            ValueCallback listener
    ) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void b(b_2<q_2> apiCall, final d0_2<q_2> response) {
        host.lastStatusCode = String.valueOf(response.a.m);
        if (response.b != null) {

            // Only 200 is handled; any other code that comes with a body produces no listener
            // call.
            if (response.a.m == 200) {
                host.lastResponse = response.b;
                System.out.println("File Uploaded successfully ........" + host.lastResponse.e("Status"));

                listener.accept(DateFormatHelper.valueOrDefault(host.lastResponse, "Status", 1, String.valueOf(host.lastResponse.e("Status")), 1), DateFormatHelper.valueOrDefault(host.lastResponse, "FileMessage", 1, String.valueOf(host.lastResponse.e("FileMessage")), 1), "");
            }


        } else {
            JSONObject jsonobject = null;
            try {
                jsonobject = new JSONObject(response.c.v());
            }catch (JSONException | IOException e){
                e.printStackTrace();
            }
            // The message is passed in the first slot, where Status goes on success.
            String message = jsonobject.optString("Message");
            LogHelper.logMessage("error msg...", message, System.out);
            host.lastErrorMessage = message;

            listener.accept( message, "", "");
        }
    }

    @Override
    public final void a(
            b_2<q_2> call,
            Throwable t
    ) {
        System.out.println("coming in onFailure on File Upload " + t.getMessage());
        // Can be null, since Throwable.getMessage() may return null; lastErrorMessage is left
        // unchanged.
        String message = t.getMessage();
        listener.accept(message, "","");
    }
}
