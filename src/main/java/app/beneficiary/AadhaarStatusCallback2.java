package app.beneficiary;

import solvavik.beneficiary.AncReport;
import app.dialog.UiHelper;
import q6.m;
import q6.q_2;
import report.ReportThreeDataListener;
import ya.b_2;
import ya.d0_2;
import ya.d_2;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the beneficiary report reply into AncReport rows in the caller's results list and hands
 * the list to listener. Rows are appended, and the list is never cleared here.
 */
public final class AadhaarStatusCallback2
        implements d_2<q_2> {

    public final PmmvyApiClient screen;
    public final ArrayList results;
    public final ItemListCallback listener;

    public AadhaarStatusCallback2(PmmvyApiClient screen,
                                  ArrayList results,
                                  ReportThreeDataListener listener) {
        this.screen = screen;
        this.results = results;
        this.listener = listener;
    }

    @Override
    public final void a(b_2<q_2> call, Throwable t) {

        String errorMsg = t.getMessage();
        System.out.println("Coming in onFailure Aadhaar Status " + t.getMessage());
        results.add(new AncReport("", "", "", "", "", "", "", "", errorMsg));
        listener.deliver(results);
    }

    @Override
    public final void b(b_2<q_2> call, d0_2<q_2> response) {

        // Recorded before any branch, so it holds the latest value even if the parsing below
        // throws.
        screen.lastStatusCode = String.valueOf(response.a.m);

        if (response.a.m == 200) {

            m dataArray = response.b.f("Beneficiary report");

            System.out.println("Aadhaar Status Detail : " + dataArray);

            // With 200 and an empty array, the loop is skipped and the final deliver passes
            // results unchanged.
            if (dataArray.size() > 0) {

                for (int i = 0; i < dataArray.size(); i++) {

                    q_2 user = UiHelper.resolveItem(dataArray, i, screen.config);

                    // text values come as quoted JSON strings; drop the quotes
                    String location = String.valueOf(user.e(("location_name"))).substring(1, String.valueOf(user.e(("location_name"))).length() - 1);
                    // Each stripped value needs at least two characters, or substring throws. The
                    // text "12" with its quotes has length 4, so substring(1, 3) gives 12.
                    String totben = String.valueOf(user.e(("tot_ben"))).substring(1, String.valueOf(user.e(("tot_ben"))).length() - 1);
                    String self_el = String.valueOf(user.e(("self_eligible"))).substring(1, String.valueOf(user.e(("self_eligible"))).length() - 1);
                    String self_inel = String.valueOf(user.e(("self_ineligible"))).substring(1, String.valueOf(user.e(("self_ineligible"))).length() - 1);
                    String ff_el = String.valueOf(user.e(("ff_eligible"))).substring(1, String.valueOf(user.e(("ff_eligible"))).length() - 1);
                    String ff_inel = String.valueOf(user.e(("ff_ineligible"))).substring(1, String.valueOf(user.e(("ff_ineligible"))).length() - 1);
                    // Kept as returned, without quote stripping.
                    String so_apr = String.valueOf(user.e(("so_approved")));

                    // Data rows leave the ninth argument empty, and error rows put their message
                    // there.
                    results.add(new AncReport(location, totben, self_el, self_inel, ff_el, ff_inel, "", so_apr, ""));

                }

                listener.deliver(results);
                System.out.println("User payload: " + results);
                return;

            }

        } else if (response.a.m == 404) {

            String msg = "";

            // If the body can't be read or parsed, nothing is delivered for this 404.
            try {

                JSONObject jObjError = new JSONObject(response.c.v());
                msg = jObjError.optString("Message");

                results.add(new AncReport("", "", "", "", "", "", "", "", msg));
                listener.deliver(results);

            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            return;

        } else {

            JSONObject jObjError = null;

            try {
                jObjError = new JSONObject(response.c.v());

            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            String msg = jObjError.optString("Message");
            System.out.println(msg);

            results.add(new AncReport("", "", "", "", "", "", "", "", msg));

        }

        listener.deliver(results);

    }
}
