/*
 * Handles the reply to a beneficiary search, turning it into BeneficiaryDetails rows that are
 * appended to the caller's list and passed to the listener. On 200, each item of the Search Pre
 * Registered Beneficiary Details array is read field by field into one 29-argument record covering
 * location, bank, payment, registration and Aadhaar flags. On 404, other codes or transport
 * failure, one blank record is appended with the message in the second argument, the position that
 * holds the name on success. The HTTP code is stored in activity.lastStatusCode before branching,
 * and every path ends in one onResult call.
 */
package app.beneficiary;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;

import console.ConsoleLogger;
import logging.ErrorLogger;
import formatting.DateFormatHelper;
import solvavik.beneficiary.BeneficiaryDetails;
import org.json.JSONException;
import org.json.JSONObject;
import app.dialog.UiHelper;
import app.listeners.BeneficiaryListListener;
import retrofit2.Call;
import retrofit2.Callback;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import retrofit2.Response;

public final class SearchBeneficiaryCallback2 implements Callback<JsonObject> {
    public final PmmvyApiClient activity;
    /**
     * Raw ArrayList supplied by the caller. Rows are only appended, and the same instance goes to
     * the listener.
     */
    public final ArrayList results;
    public final DueListCallback listener;

    public SearchBeneficiaryCallback2(PmmvyApiClient activity, ArrayList results, BeneficiaryListListener listener) {
        this.activity = activity;
        this.results = results;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        String message = t.getMessage();
        PrintStream printStream = System.out;
        ErrorLogger.printError(t, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure Search Beneficiary "), printStream);
        // The failure record has an empty id, the exception message in the name position and 27
        // empty strings.
        this.results.add(new BeneficiaryDetails("", message,
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", ""));
        this.listener.onResult(this.results);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        JsonObject content;
        // This prints the Response object's own text, not its body.
        System.out.println("Report url is = " + response);
        activity.lastStatusCode = String.valueOf(response.raw().code());
        int statusCode = response.raw().code();
        if (statusCode == 200) {
            JsonArray items = response.body().getAsJsonArray("Search Pre Registered Beneficiary Details");
            // Rows are built only when printSize returns more than zero. Otherwise the list is
            // passed on unchanged by the onResult at the end.
            if (android.support.v4.media.JsonOutlines.printSize("Search Beneficiary Details : ", items, System.out) > 0) {
                for (int i = 0; i < items.size(); i = i + 1) {
                    // resolveItem yields item i as a JsonObject, using activity.config.
                    content = UiHelper.resolveItem(items, i, activity.config);
                    // Ids and flags read with String.valueOf keep raw JSON text: a number 7 gives
                    // "7", a string keeps its quotes and a missing key gives "null". Text fields
                    // go through readString instead.
                    String beneficiaryid = String.valueOf(content.get("beneficiaryid"));
                    String dbnname = DateFormatHelper.readString(content, "nameasinaadhar", 1, String.valueOf(content.get("nameasinaadhar")), 1);
                    String dbstate = DateFormatHelper.readString(content, "state", 1, String.valueOf(content.get("state")), 1);
                    String dbstateid = String.valueOf(content.get("stateid"));
                    String dbdistrict = DateFormatHelper.readString(content, "district", 1, String.valueOf(content.get("district")), 1);
                    String dbdistrictid = String.valueOf(content.get("districtid"));
                    String dbblock = DateFormatHelper.readString(content, "block", 1, String.valueOf(content.get("block")), 1);
                    String dbblockid = String.valueOf(content.get("blockid"));
                    // Keys map to locals as written: village and village_id fill dbward and
                    // dbwardid, while ward_name and ward_id fill dbvillage and dbvillageid.
                    // Renaming these locals must keep each key in its constructor position.
                    String dbward = DateFormatHelper.readString(content, "village", 1, String.valueOf(content.get("village")), 1);
                    String dbwardid = String.valueOf(content.get("village_id"));
                    String dbvillage = DateFormatHelper.readString(content, "ward_name", 1, String.valueOf(content.get("ward_name")), 1);
                    String dbvillageid = String.valueOf(content.get("ward_id"));
                    String dbanganwadi = DateFormatHelper.readString(content, "anganvadi", 1, String.valueOf(content.get("anganvadi")), 1);
                    String dbawcode = String.valueOf(content.get("awccode"));
                    String dbamountreceived = DateFormatHelper.readString(content, "amount_received", 1, String.valueOf(content.get("amount_received")), 1);
                    String dbamountinpipeline = DateFormatHelper.readString(content, "amount_in_pipeline", 1, String.valueOf(content.get("amount_in_pipeline")), 1);
                    String dbbanname = DateFormatHelper.readString(content, "paid_bank_name", 1, String.valueOf(content.get("paid_bank_name")), 1);
                    String account_no = DateFormatHelper.readString(content, "bank_account_no", 1, String.valueOf(content.get("bank_account_no")), 1);
                    String registeredby = DateFormatHelper.readString(content, "registeredby", 1, String.valueOf(content.get("registeredby")), 1);
                    String registeredfor = DateFormatHelper.readString(content, "registeredfor", 1, String.valueOf(content.get("registeredfor")), 1);
                    String installment = DateFormatHelper.readString(content, "installment", 1, String.valueOf(content.get("installment")), 1);
                    String area = DateFormatHelper.readString(content, "area", 1, String.valueOf(content.get("area")), 1);
                    String is_verified_sup = String.valueOf(content.get("is_verified_sup"));
                    // so comes from paymentapprovebyso and sno from paymentapprovebysno. The
                    // constructor takes sno before so.
                    String so = String.valueOf(content.get("paymentapprovebyso"));
                    String sno = String.valueOf(content.get("paymentapprovebysno"));
                    String aadharauth = String.valueOf(content.get("isaadhaarauth"));
                    String aadhaarmapp = String.valueOf(content.get("isaadhaarmaped"));
                    String pfmsPaymentStatusDate = DateFormatHelper.readString(content, "pfms_payment_status_date", 1, String.valueOf(content.get("pfms_payment_status_date")), 1);
                    String ben_reg_date = DateFormatHelper.readString(content, "ben_registration_date", 1, String.valueOf(content.get("ben_registration_date")), 1);
                    // Argument order differs from read order. Positions 1 to 4 are id, name, awc
                    // code and anganwadi. Positions 5 to 10 are state, district and block ids,
                    // then ward_id, ward_name and village_id. The text names of state, village,
                    // block and district come at 17 to 20, and sno and so at 21 and 22.
                    this.results.add(new BeneficiaryDetails(beneficiaryid, dbnname, dbawcode, dbanganwadi, dbstateid, dbdistrictid, dbblockid, dbvillageid, dbvillage, dbwardid,
                            registeredby, registeredfor, dbbanname, is_verified_sup, account_no, area,
                            dbstate, dbward, dbblock, dbdistrict, sno, so, pfmsPaymentStatusDate, installment,
                            dbamountreceived, dbamountinpipeline, ben_reg_date, aadharauth, aadhaarmapp));
                }

                // The listener gets the rows before they are logged. The return stops the final
                // onResult from firing a second time.
                this.listener.onResult(this.results);
                PrintStream printStream = System.out;
                ConsoleLogger.printList(android.support.v4.media.StringOutlines.builderOf("Search Beneficiary: "), this.results, printStream);
                return;
            }
        } else if (statusCode == 404) {
            String errorMsg = "";
            try {
                // The message stays empty if the error body cannot be read or parsed. The blank
                // record is still appended and delivered.
                errorMsg = new JSONObject(response.errorBody().string()).optString("Message");
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            this.results.add(new BeneficiaryDetails("", errorMsg,
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", ""));
            this.listener.onResult(this.results);
            return;
        } else {
            JSONObject jObjError = null;
            try {
                jObjError = new JSONObject(response.errorBody().string());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            // For codes other than 200 and 404, the message is printed and a blank record
            // appended. The call after this branch delivers it.
            String errorMsg = jObjError != null ? jObjError.optString("Message") : "";
            System.out.println(errorMsg);
            this.results.add(new BeneficiaryDetails("", errorMsg,
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", ""));
        }
        // Also reached on 200 when printSize gave zero or less, so the listener always receives
        // the list exactly once.
        this.listener.onResult(this.results);
    }
}
