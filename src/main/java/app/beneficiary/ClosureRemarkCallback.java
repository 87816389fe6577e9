package app.beneficiary;

import q6.q_2;
import ya.b_2;
import ya.d0_2;
import ya.d_2;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the reply to a closure remark update through listener.onError. Both the message from a
 * 200 reply and error text go that way.
 */
public final class ClosureRemarkCallback
        implements d_2<q_2> {

    public final PmmvyApiClient screen;
    public final FaceAuthErrorListener listener;

    public ClosureRemarkCallback(PmmvyApiClient screen,
                                 FaceAuthErrorListener listener) {
        this.screen = screen;
        this.listener = listener;
    }

    @Override
    public final void a(b_2<q_2> call, Throwable t) {

        String errorMsg = t.getMessage();
        System.out.println("coming in onFailure on verification of Closure " + t.getMessage());
        listener.onError(errorMsg);
    }

    @Override
    public final void b(b_2<q_2> call, d0_2<q_2> response) {

        // Recorded before branching, so it is set on every path.
        screen.lastStatusCode = String.valueOf(response.a.m);

        if (response.b != null) {

            if (response.a.m == 200) {

                // Stored only on a 200 reply with a non-null response.b.
                screen.lastResponse = response.b;
                System.out.println("Sup remark for Closure updated successfully ........" + screen.lastResponse.e("Message"));

                // The message must be at least two characters. The text "Done" with its quotes has
                // length 6, so substring(1, 5) gives Done.
                String successMsg = String.valueOf(screen.lastResponse.e("Message"));
                // drop the quotes around the JSON string value
                listener.onError(successMsg.substring(1, String.valueOf(screen.lastResponse.e("Message")).length() - 1));

            }

        } else {


            JSONObject jObjError = null;
            try {
                jObjError = new JSONObject(response.c.v());

            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            String msg = jObjError.optString("Message");
            System.out.println("error msg..." + msg);
            // Set before onError, so the listener already sees it on screen.
            screen.lastErrorMessage = msg;
            listener.onError(msg);

        }
    }
}
