package app.beneficiary;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import solvavik.beneficiary.AncReport;
import app.dialog.UiHelper;
import app.listeners.RejectionListLoadListener;
import formatting.DateFormatHelper;
import q6.m;
import q6.q_2;
import ya.b_2;
import ya.d0_2;
import ya.d_2;

/**
 * Appends the "Self Beneficiary list for Reject" rows to the caller's list as AncReport entries
 * and delivers it. Each error outcome adds one row that carries only a message.
 */
public final class RejectionListCallback implements d_2<q_2> {

    public final ApiContext host;
    /**
     * The caller supplies this list. It is only appended to here and never cleared.
     */
    public final ArrayList items;
    public final ItemListCallback listener;

    public RejectionListCallback(
            ApiContext host,
            ArrayList items,
            RejectionListLoadListener listener
    ) {
        this.host = host;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final void b(b_2<q_2> apiCall, final d0_2<q_2> response) {
        int loginRowCount = 0;

        // Set for every response, before any branching.
        host.lastStatusCode = String.valueOf(response.a.m);
        if (response.a.m == 200) {
            m itemArray = response.b.f("Self Beneficiary list for Reject");

            System.out.println("Self Beneficiary rejection list : " +itemArray);
            loginRowCount = itemArray.size();
            if (loginRowCount > 0) {
                for (int i = 0; i < itemArray.size(); i++) {
                    q_2 bitem = UiHelper.resolveItem(itemArray, i, host.config);
                    // The keys differ from the migration list: BeneficiaryId, NameAsInAadhar and
                    // register_no.
                    String beneficiaryid = String.valueOf(bitem.e("BeneficiaryId"));
                    String beneficiaryname = DateFormatHelper.valueOrDefault(bitem, "NameAsInAadhar", 1, String.valueOf(bitem.e("NameAsInAadhar")), 1);
                    String regdate = DateFormatHelper.valueOrDefault(bitem, "BeneficiaryRegistrationDate", 1, String.valueOf(bitem.e("BeneficiaryRegistrationDate")), 1);
                    String registerno = String.valueOf(bitem.e("register_no"));

                    // Only the id, name, register number and registration date are filled; the LMP
                    // and ANC date slots stay empty.
                    items.add(new AncReport(beneficiaryid, beneficiaryname,
                            "",
                            "",
                            registerno,
                            "",
                            "",
                            "",
                            regdate));
                }
                // Returning afterwards keeps the final deliver below from running a second time.
                listener.deliver(items);
                System.out.println("User payload: " + items);
                return;
            }
        } else if(response.a.m == 404) {

            try {
                // If the body cannot be read or parsed, the catch returns and the listener is
                // never called for this response.
                JSONObject obj = new JSONObject(response.c.v());
                String message = obj.optString("Message");

                // The message goes in the last slot, which holds the registration date in data
                // rows.
                items.add(new AncReport("",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        message));
                listener.deliver(items);
                return;
            }
            catch (JSONException | IOException e) {
                e.printStackTrace();
                return;
            }

        }else{
            JSONObject jsonobject = null;
            try {
                jsonobject = new JSONObject(response.c.v());
            }catch (JSONException | IOException e){
                e.printStackTrace();
            }

            String message = jsonobject.optString("Message");
            System.out.println(message);

            items.add(new AncReport("",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    message));

        }
        // Reached by the other-status branch and by a 200 with an empty list; in that case the
        // list is delivered with no row added.
        listener.deliver(items);
    }

    @Override
    public final void a(
            b_2<q_2> call,
            Throwable t
    ) {

        String message = t.getMessage();

        System.out.println("Coming in onFailure rejection list " +t.getMessage());

        // The message may be null, because Throwable.getMessage() can return null.
        items.add(new AncReport("",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                message));

        listener.deliver(items);

    }
}
