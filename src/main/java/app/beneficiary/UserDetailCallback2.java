/*
 * Turns a beneficiary-details response into MaternityRecord objects appended to a caller-supplied
 * list, then hands that list to a DetailListCallback. On 200, each element of the "Beneficiary
 * Details" array is read field by field from Gson JSON text, mostly through
 * StringOutlines.unquote, and packed into a 62-argument constructor. On a 404, on other error
 * codes and on transport failures, one placeholder record carrying the error message is appended
 * instead, so the listener receives the same list type whatever happened. The list is not cleared
 * here, so earlier entries stay in front of new ones.
 */
package app.beneficiary;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import solvavik.beneficiary.MaternityRecord;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import console.ConsoleLogger;
import logging.ErrorLogger;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import app.dialog.UiHelper;

public final class UserDetailCallback2 implements Callback<JsonObject> {
    public final PmmvyApiClient screen;
    /**
     * Raw list owned by the caller; this class only appends to it and passes the same instance to
     * onLoaded.
     */
    public final ArrayList users;
    public final DetailListCallback listener;

    public UserDetailCallback2(final PmmvyApiClient screen, final ArrayList users, final DetailListCallback listener) {
        this.screen = screen;
        this.users = users;
        this.listener = listener;
    }

    @Override
    public final void onResponse(final Call<JsonObject> call, final Response<JsonObject> response) {
        // Stored for every response, before the code is examined.
        screen.lastStatusCode = String.valueOf(response.raw().code());
        final int statusCode = response.raw().code();
        if (statusCode == 200) {
            final JsonArray arrayObject = response.body().getAsJsonArray("Beneficiary Details");
            // The returned count only gates the loop, which itself is bounded by
            // arrayObject.size(). A count of zero or less skips both the loop and the early
            // return, leaving control to the final onLoaded with the list unchanged.
            final int arrayLength = android.support.v4.media.JsonOutlines.printSize("Beneficiary detail : ", arrayObject, System.out);
            if (arrayLength > 0) {
                for (int i = 0; i < arrayObject.size(); i++) {
                    final JsonObject jsObject = UiHelper.resolveItem(arrayObject, i, screen.config);
                    // String.valueOf on a Gson element yields its JSON text, so a string value
                    // keeps its quotes ("B12" becomes "\"B12\"") while a number 12 becomes "12".
                    // Fields read this way, without unquote, carry those quotes into the record.
                    final String beneficiaryId = String.valueOf(jsObject.get("BeneficiaryId"));
                    // String.valueOf turns a missing value into "null", and parseInt then throws
                    // NumberFormatException. That exception leaves onResponse before the listener
                    // is called.
                    final int userid = Integer.parseInt(String.valueOf(jsObject.get("userid")));
                    final String beneficiaryName = android.support.v4.media.StringOutlines.unquote(jsObject, "NameAsInAadhar", -1, String.valueOf(jsObject.get("NameAsInAadhar")), 1);
                    final String isaadharauthenticate = String.valueOf(jsObject.get("isaadhaarauthenticated"));
                    final String aadharno = android.support.v4.media.StringOutlines.unquote(jsObject, "AadharNo", -1, String.valueOf(jsObject.get("AadharNo")), 1);
                    final String category = android.support.v4.media.StringOutlines.unquote(jsObject, "category", -1, String.valueOf(jsObject.get("category")), 1);
                    final String mobileno = android.support.v4.media.StringOutlines.unquote(jsObject, "Phone", -1, String.valueOf(jsObject.get("Phone")), 1);
                    final String beneficiaryregistrationdate = android.support.v4.media.StringOutlines.unquote(jsObject, "BeneficiaryRegistrationDate", -1, String.valueOf(jsObject.get("BeneficiaryRegistrationDate")), 1);
                    final String lmp_dt = android.support.v4.media.StringOutlines.unquote(jsObject, "LMPDate", -1, String.valueOf(jsObject.get("LMPDate")), 1);
                    final String mct_mc_dt = android.support.v4.media.StringOutlines.unquote(jsObject, "MCPdate", -1, String.valueOf(jsObject.get("MCPdate")), 1);
                    final String healthid = android.support.v4.media.StringOutlines.unquote(jsObject, "HealthId", -1, String.valueOf(jsObject.get("HealthId")), 1);
                    final String area = android.support.v4.media.StringOutlines.unquote(jsObject, "Area", -1, String.valueOf(jsObject.get("Area")), 1);
                    final String address = android.support.v4.media.StringOutlines.unquote(jsObject, "AddressLine1", -1, String.valueOf(jsObject.get("AddressLine1")), 1);
                    final String StateId = String.valueOf(jsObject.get("StateID"));
                    final String DistrictId = String.valueOf(jsObject.get("DistrictID"));
                    final String ispvtg = String.valueOf(jsObject.get("ispvtg"));
                    final String blockid = String.valueOf(jsObject.get("BlockID"));
                    final String anganwadiid = String.valueOf(jsObject.get("SolvavikID"));
                    final String villageid = String.valueOf(jsObject.get("VillageID"));
                    final String pincode = android.support.v4.media.StringOutlines.unquote(jsObject, "Pincode", -1, String.valueOf(jsObject.get("Pincode")), 1);
                    // schemetype, husbandbene and buhid are not read from the response; they,
                    // stillBirth and is_verified_by_sup go into the record as empty strings.
                    final String schemetype = "";
                    final String husbandbene = "";
                    final String buhid = "";
                    final String doctype = android.support.v4.media.StringOutlines.unquote(jsObject, "DocumentType", -1, String.valueOf(jsObject.get("DocumentType")), 1);
                    final String docid = android.support.v4.media.StringOutlines.unquote(jsObject, "IdentityNo", -1, String.valueOf(jsObject.get("IdentityNo")), 1);
                    final String aadharenrolmentId = android.support.v4.media.StringOutlines.unquote(jsObject, "AadhaarEnrolmentID", -1, String.valueOf(jsObject.get("AadhaarEnrolmentID")), 1);
                    final String ancdate = android.support.v4.media.StringOutlines.unquote(jsObject, "ANCDate", -1, String.valueOf(jsObject.get("ANCDate")), 1);
                    final String deliverydate = android.support.v4.media.StringOutlines.unquote(jsObject, "DateOfDelivery", -1, String.valueOf(jsObject.get("DateOfDelivery")), 1);
                    final String subdistrictid = String.valueOf(jsObject.get("SubDistrictID"));
                    final String wardid = String.valueOf(jsObject.get("WardID"));
                    // Strips the first and last characters, which removes the quotes of a JSON
                    // string: "\"Yes\"" becomes "Yes". The text must be at least two characters
                    // long, or substring throws.
                    final String isgovtapproved = String.valueOf(jsObject.get("Governmentapproved")).substring(1, String.valueOf(jsObject.get("Governmentapproved")).length() - 1);
                    final String instituteofchildbirth = android.support.v4.media.StringOutlines.unquote(jsObject, "Instituteofchildbirth", -1, String.valueOf(jsObject.get("Instituteofchildbirth")), 1);
                    final String instituteoftype = String.valueOf(jsObject.get("institute_type"));
                    final String vaccinationrecorded = String.valueOf(jsObject.get("vaccinationrecorded"));
                    final String noforchild = String.valueOf(jsObject.get("Noofclild"));
                    final String bccg = String.valueOf(jsObject.get("isvaccinationsBCG"));
                    final String dpt = String.valueOf(jsObject.get("isvaccinationsOPV"));
                    final String opv = String.valueOf(jsObject.get("isvaccinationsDPT"));
                    final String hepatitisb = String.valueOf(jsObject.get("isvaccinationsHepatitis_b"));
                    final String uploadeddocument = android.support.v4.media.StringOutlines.unquote(jsObject, "uploadeddocument", -1, String.valueOf(jsObject.get("uploadeddocument")), 1);
                    // A missing key or JSON null gives 0; otherwise the JSON text goes to
                    // parseInt, so a bare number 1 becomes 1.
                    final int immunized = jsObject.get("isimmunized") == null || jsObject.get("isimmunized").isJsonNull() ? 0 : Integer.parseInt(String.valueOf(jsObject.get("isimmunized")));
                    final String livingchild = String.valueOf(jsObject.get("noflivingchildren"));
                    // Here the raw text comes from JsonOutlines.readValue with the keys
                    // "isbenhassameprgnancy" and "state" rather than from String.valueOf; BCGDate
                    // and is_applicationclosed below are read through readValue with their own key
                    // pairs.
                    final String statename = android.support.v4.media.StringOutlines.unquote(jsObject, "state", -1, android.support.v4.media.JsonOutlines.readValue(jsObject, "isbenhassameprgnancy", "state"), 1);
                    final String villagename = android.support.v4.media.StringOutlines.unquote(jsObject, "village", -1, String.valueOf(jsObject.get("village")), 1);
                    final String blockname = android.support.v4.media.StringOutlines.unquote(jsObject, "block", -1, String.valueOf(jsObject.get("block")), 1);
                    final String distrcitname = android.support.v4.media.StringOutlines.unquote(jsObject, "district", -1, String.valueOf(jsObject.get("district")), 1);
                    final String firstchildgender = android.support.v4.media.StringOutlines.unquote(jsObject, "firstchildgender", -1, String.valueOf(jsObject.get("firstchildgender")), 1);
                    final String secondchildgender = android.support.v4.media.StringOutlines.unquote(jsObject, "secondchildgender", -1, String.valueOf(jsObject.get("secondchildgender")), 1);
                    final String thirdchildgender = android.support.v4.media.StringOutlines.unquote(jsObject, "thirdchildgender", -1, String.valueOf(jsObject.get("thirdchildgender")), 1);
                    final String forthchildgender = android.support.v4.media.StringOutlines.unquote(jsObject, "fourthchildgender", -1, String.valueOf(jsObject.get("fourthchildgender")), 1);
                    final String anganwadiname = android.support.v4.media.StringOutlines.unquote(jsObject, "anganwadiname", -1, String.valueOf(jsObject.get("anganwadiname")), 1);

                    final String usertype = android.support.v4.media.StringOutlines.unquote(jsObject, "usertype", -1, String.valueOf(jsObject.get("usertype")), 1);
                    final String stillBirth = "";
                    final String is_child_born = String.valueOf(jsObject.get("is_child_born"));
                    final String is_verified_by_sup = "";
                    final String is_verified_sup = String.valueOf(jsObject.get("is_verified_sup"));
                    // getAsInt accepts a numeric value or a numeric string such as "25"; a missing
                    // or JSON-null Age becomes 0.
                    final int age = jsObject.get("Age") == null || jsObject.get("Age").isJsonNull() ? 0 : jsObject.get("Age").getAsInt();
                    final String dob = android.support.v4.media.StringOutlines.unquote(jsObject, "DOB", -1, String.valueOf(jsObject.get("DOB")), 1);

                    final String bccgchild5monthdate = android.support.v4.media.StringOutlines.unquote(jsObject, "BCGDate", -1, android.support.v4.media.JsonOutlines.readValue(jsObject, "PhotoName", "BCGDate"), 1);
                    final String opvchild5monthdate = android.support.v4.media.StringOutlines.unquote(jsObject, "DPTDate", -1, String.valueOf(jsObject.get("DPTDate")), 1);
                    final String dtpchild5monthdate = android.support.v4.media.StringOutlines.unquote(jsObject, "OPVDate", -1, String.valueOf(jsObject.get("OPVDate")), 1);
                    final String Hepatitischild5monthdate = android.support.v4.media.StringOutlines.unquote(jsObject, "Hepatitis_bDate", -1, String.valueOf(jsObject.get("Hepatitis_bDate")), 1);
                    final String vaccinationimmuncestatus = String.valueOf(jsObject.get("immunFlag"));

                    // Passed as returned into the second constructor slot, with no unquote step.
                    final String is_applicationclosed = android.support.v4.media.JsonOutlines.readValue(jsObject, "isapplicationclosed", "register_no");

                    // The constructor is positional with 62 arguments, so any added field must go
                    // in at the matching index. is_applicationclosed is second, a literal "" sits
                    // between buhid and doctype, and age is the only int, in 55th place.
                    final MaternityRecord modelDetails = new MaternityRecord(beneficiaryId, is_applicationclosed, beneficiaryregistrationdate, isaadharauthenticate, beneficiaryName,
                            aadharno, category, mobileno, lmp_dt,
                            mct_mc_dt, healthid, area,
                            address, StateId, DistrictId, blockid,
                            anganwadiid, villageid, pincode,
                            schemetype, husbandbene, buhid, "",
                            doctype, docid, aadharenrolmentId,
                            ancdate, deliverydate, subdistrictid,
                            wardid, instituteofchildbirth, instituteoftype,
                            vaccinationrecorded, noforchild,
                            bccg, dpt, opv, hepatitisb,
                            uploadeddocument, livingchild, statename, villagename, blockname, distrcitname, firstchildgender,
                            secondchildgender, thirdchildgender, forthchildgender, anganwadiname, usertype, stillBirth, is_child_born, is_verified_by_sup, dob, age,
                            is_verified_sup, bccgchild5monthdate, opvchild5monthdate, dtpchild5monthdate, Hepatitischild5monthdate, ispvtg, vaccinationimmuncestatus);

                    // Appends in response order; if a later element throws, the records already
                    // added stay in users.
                    users.add(modelDetails);

                }
                // Returning right after this keeps the closing onLoaded from firing a second time
                // for the same response.
                listener.onLoaded(users);
                // Logged after the listener runs, on the same list instance the listener received.
                ConsoleLogger.printList(new StringBuilder("User payload: "), users, System.out);
                return;
            }
        } else if (statusCode == 404) {
            // If reading or parsing the error body fails, the listener still gets a placeholder
            // record.
            String errorMessage;
            try {
                // optString returns "" when the body parses but lacks "Message".
                final JSONObject jObjError = new JSONObject(response.errorBody().string());
                errorMessage = jObjError.optString("Message");
            } catch (final JSONException | IOException e) {
                e.printStackTrace();
                errorMessage = e.getMessage();
            }
            // A placeholder record carries the error message to the listener
            users.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "", "", errorMessage, "", "", "", "", 0, "", "", "", "", "", "", ""));

            listener.onLoaded(users);
            // The return keeps the shared onLoaded below from adding a second call.
            return;

        } else {
            // Any status other than 200 and 404 lands here, including other 2xx codes.
            JSONObject jObjError = null;
            try {
                jObjError = new JSONObject(response.errorBody().string());
            } catch (final JSONException | IOException e) {
                e.printStackTrace();
            }
            // Unlike the 404 branch, a failed parse here leaves errorMessage null rather than the
            // exception text, and that null is what the placeholder carries.
            final String errorMessage = jObjError == null ? null : jObjError.optString("Message");
            System.out.println(errorMessage);
            users.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "", "", errorMessage, "", "", "", "", 0, "", "", "", "", "", "", ""));
        }
        // Reached from the generic error branch after its placeholder, and from a 200 response
        // whose reported count is not positive, in which case no record is added.
        listener.onLoaded(users);
    }

    @Override
    public final void onFailure(final Call<JsonObject> call, final Throwable throwable) {
        // Throwable.getMessage can return null, and that null then goes into the placeholder's
        // usertype slot.
        final String errorMessage = throwable.getMessage();
        ErrorLogger.printMessage(throwable, new StringBuilder("Coming in onFailure User Detail "), System.out);
        users.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", errorMessage, "", "", "", "", 0, "", "", "", "", "", "", ""));
        // A transport error still produces one onLoaded call with one appended placeholder.
        listener.onLoaded(users);
    }
}
