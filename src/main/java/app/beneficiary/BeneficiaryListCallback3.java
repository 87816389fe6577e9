/*
 * Turns the reply to a beneficiary-details request into MaternityRecord objects appended to a
 * caller-supplied list, then hands that same list to a DetailListCallback. onResponse first stores
 * the HTTP status as text on the owning PmmvyApiClient, then branches. A 200 whose "Beneficiary
 * Details" array passes the printSize check yields one record per element. A 404, any other
 * status, or a transport failure reaching onFailure instead adds a single placeholder record that
 * carries only an error message and age 0. Every path that finishes without throwing calls
 * onLoaded exactly once, and records are only appended here, so reusing one list across requests
 * accumulates them.
 */
package app.beneficiary;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.dialog.UiHelper;
import android.support.v4.media.JsonOutlines;
import android.support.v4.media.StringOutlines;
import console.ConsoleLogger;
import logging.ErrorLogger;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import solvavik.beneficiary.MaternityRecord;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BeneficiaryListCallback3 implements Callback<JsonObject> {
    /**
     * owner is both written, through lastStatusCode, and read, through config when each array
     * element is resolved.
     */
    public final PmmvyApiClient owner;
    /**
     * Raw ArrayList owned by the caller; this class only appends MaternityRecord objects to it and
     * passes this same reference to onLoaded.
     */
    public final ArrayList results;
    public final DetailListCallback listener;

    public BeneficiaryListCallback3(PmmvyApiClient owner, ArrayList results, DetailListCallback listener) {
        this.owner = owner;
        this.results = results;
        this.listener = listener;
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> apiResponse) {
        JsonObject repObj;
        JSONObject repObj2;
        // Recorded before any branch or parse, so the status is kept even if record building later
        // throws; a 404 reply stores "404".
        this.owner.lastStatusCode = String.valueOf(apiResponse.raw().code());
        if (apiResponse.raw().code() == 200) {
            repObj = apiResponse.body();
            JsonArray items = repObj.getAsJsonArray("Beneficiary Details");
            // The loop runs only when printSize returns more than 0; otherwise control skips this
            // block and reaches the final onLoaded at the end of the method with nothing added.
            if (JsonOutlines.printSize("Beneficiary detail : ", items, System.out) > 0) {
                int i = 0;
                while (i < items.size()) {
                    // Each element goes through UiHelper.resolveItem with the owner's config, and
                    // that result replaces repObj for the rest of the iteration.
                    repObj = UiHelper.resolveItem(items, i, this.owner.config);
                    // String.valueOf on a JsonElement gives its JSON text: a string keeps its
                    // quotes ("\"A1\""), a number has none, and a missing key gives "null". Fields
                    // read this way, unlike those passed through StringOutlines.unquote, keep that
                    // raw form.
                    String beneficiaryid = String.valueOf(repObj.get("BeneficiaryId"));
                    // The parsed int is not kept, but a userid that is not plain decimal text,
                    // such as a quoted string or "null" for a missing key, throws
                    // NumberFormatException out of onResponse before onLoaded is called.
                    Integer.parseInt(String.valueOf(repObj.get("userid")));
                    String name = StringOutlines.unquote(repObj, "NameAsInAadhar", -1, String.valueOf(repObj.get("NameAsInAadhar")), 1);
                    String verified = String.valueOf(repObj.get("isaadhaarauthenticated"));
                    String aadhar = StringOutlines.unquote(repObj, "AadharNo", -1, String.valueOf(repObj.get("AadharNo")), 1);
                    String category = StringOutlines.unquote(repObj, "category", -1, String.valueOf(repObj.get("category")), 1);
                    String mobile = StringOutlines.unquote(repObj, "Phone", -1, String.valueOf(repObj.get("Phone")), 1);
                    String regdate = StringOutlines.unquote(repObj, "BeneficiaryRegistrationDate", -1, String.valueOf(repObj.get("BeneficiaryRegistrationDate")), 1);
                    String lmpdate = StringOutlines.unquote(repObj, "LMPDate", -1, String.valueOf(repObj.get("LMPDate")), 1);
                    String mcpdate = StringOutlines.unquote(repObj, "MCPdate", -1, String.valueOf(repObj.get("MCPdate")), 1);
                    String healthid = StringOutlines.unquote(repObj, "HealthId", -1, String.valueOf(repObj.get("HealthId")), 1);
                    String area = StringOutlines.unquote(repObj, "Area", -1, String.valueOf(repObj.get("Area")), 1);
                    String address = StringOutlines.unquote(repObj, "AddressLine1", -1, String.valueOf(repObj.get("AddressLine1")), 1);
                    String stateid = String.valueOf(repObj.get("StateID"));
                    String distid = String.valueOf(repObj.get("DistrictID"));
                    String blockid = String.valueOf(repObj.get("BlockID"));
                    String awcid = String.valueOf(repObj.get("SolvavikID"));
                    String villageid = String.valueOf(repObj.get("VillageID"));
                    String pincode = StringOutlines.unquote(repObj, "Pincode", -1, String.valueOf(repObj.get("Pincode")), 1);
                    String doctype = StringOutlines.unquote(repObj, "DocumentType", -1, String.valueOf(repObj.get("DocumentType")), 1);
                    String idno = StringOutlines.unquote(repObj, "IdentityNo", -1, String.valueOf(repObj.get("IdentityNo")), 1);
                    String enrid = StringOutlines.unquote(repObj, "AadhaarEnrolmentID", -1, String.valueOf(repObj.get("AadhaarEnrolmentID")), 1);
                    String ancdate = StringOutlines.unquote(repObj, "ANCDate", -1, String.valueOf(repObj.get("ANCDate")), 1);
                    String delivdate = StringOutlines.unquote(repObj, "DateOfDelivery", -1, String.valueOf(repObj.get("DateOfDelivery")), 1);
                    String subDistId = String.valueOf(repObj.get("SubDistrictID"));
                    String wardId = String.valueOf(repObj.get("WardID"));
                    String governmentApproved = String.valueOf(repObj.get("Governmentapproved"));
                    // Drops one character at each end, so a JSON string Y whose text is "\"Y\""
                    // becomes Y; text only one character long, such as a bare digit, makes
                    // substring(1, 0) throw StringIndexOutOfBoundsException.
                    governmentApproved = governmentApproved.substring(1, governmentApproved.length() - 1);
                    String childbirthInstitute = StringOutlines.unquote(repObj, "Instituteofchildbirth", -1, String.valueOf(repObj.get("Instituteofchildbirth")), 1);
                    String instituteType = String.valueOf(repObj.get("institute_type"));
                    String vaccinationRecorded = String.valueOf(repObj.get("vaccinationrecorded"));
                    String noOfChild = String.valueOf(repObj.get("Noofclild"));
                    String isvaccinationsBCG = String.valueOf(repObj.get("isvaccinationsBCG"));
                    String isvaccinationsOPV = String.valueOf(repObj.get("isvaccinationsOPV"));
                    String isvaccinationsDPT = String.valueOf(repObj.get("isvaccinationsDPT"));
                    String isvaccinationsHepatitis_b = String.valueOf(repObj.get("isvaccinationsHepatitis_b"));
                    String uploaddocument = StringOutlines.unquote(repObj, "uploadeddocument", -1, String.valueOf(repObj.get("uploadeddocument")), 1);
                    String mcpfilename = StringOutlines.unquote(repObj, "mcpfilename", -1, String.valueOf(repObj.get("mcpfilename")), 1);
                    // As with userid, the value is dropped and any non-integer text throws out of
                    // onResponse.
                    Integer.parseInt(String.valueOf(repObj.get("isimmunized")));
                    String livingchildren = String.valueOf(repObj.get("noflivingchildren"));
                    // benImgPath comes from JsonOutlines.readValue with the keys
                    // "isbenhassameprgnancy" and "state", then unquote under "state", rather than
                    // from a single get like its neighbours.
                    String benImgPath = StringOutlines.unquote(repObj, "state", -1, JsonOutlines.readValue(repObj, "isbenhassameprgnancy", "state"), 1);
                    // stateName holds the value of the "village" key.
                    String stateName = StringOutlines.unquote(repObj, "village", -1, String.valueOf(repObj.get("village")), 1);
                    String blockName = StringOutlines.unquote(repObj, "block", -1, String.valueOf(repObj.get("block")), 1);
                    String dis_name = StringOutlines.unquote(repObj, "district", -1, String.valueOf(repObj.get("district")), 1);
                    String awcname = StringOutlines.unquote(repObj, "anganwadiname", -1, String.valueOf(repObj.get("anganwadiname")), 1);
                    String usertname = StringOutlines.unquote(repObj, "usertype", -1, String.valueOf(repObj.get("usertype")), 1);
                    String isChildborn = String.valueOf(repObj.get("is_child_born"));
                    String verifiedSup = String.valueOf(repObj.get("is_verified_sup"));
                    String ispvtg = String.valueOf(repObj.get("ispvtg"));
                    String jsyreceived = String.valueOf(repObj.get("jsyreceived"));
                    String jsyamount = String.valueOf(repObj.get("jsyamount"));
                    // A missing or null Age is stored as 0, the placeholders' age.
                    int age = repObj.get("Age") == null || repObj.get("Age").isJsonNull() ? 0 : repObj.get("Age").getAsInt();
                    String dob = StringOutlines.unquote(repObj, "DOB", -1, String.valueOf(repObj.get("DOB")), 1);
                    String mBelongsTo = String.valueOf(repObj.get("mbelongsto"));
                    String otherSpecify = StringOutlines.unquote(repObj, "otherspecify", -1, String.valueOf(repObj.get("otherspecify")), 1);
                    String gender = StringOutlines.unquote(repObj, "firstchildgender", -1, String.valueOf(repObj.get("firstchildgender")), 1);
                    String gender1 = StringOutlines.unquote(repObj, "secondchildgender", -1, String.valueOf(repObj.get("secondchildgender")), 1);
                    String gender2 = StringOutlines.unquote(repObj, "thirdchildgender", -1, String.valueOf(repObj.get("thirdchildgender")), 1);
                    String gender3 = StringOutlines.unquote(repObj, "fourthchildgender", -1, String.valueOf(repObj.get("fourthchildgender")), 1);
                    // bCGDate is likewise built through readValue, here with "PhotoName" and
                    // "BCGDate".
                    String bCGDate = StringOutlines.unquote(repObj, "BCGDate", -1, JsonOutlines.readValue(repObj, "PhotoName", "BCGDate"), 1);
                    String dPTDate = StringOutlines.unquote(repObj, "DPTDate", -1, String.valueOf(repObj.get("DPTDate")), 1);
                    String oPVDate = StringOutlines.unquote(repObj, "OPVDate", -1, String.valueOf(repObj.get("OPVDate")), 1);
                    String hepatitisbdate = StringOutlines.unquote(repObj, "Hepatitis_bDate", -1, String.valueOf(repObj.get("Hepatitis_bDate")), 1);
                    String immunFlag = String.valueOf(repObj.get("immunFlag"));
                    // register_no is taken directly from readValue, without the unquote step most
                    // text fields get.
                    String register_no = JsonOutlines.readValue(repObj, "isapplicationclosed", "register_no");
                    ArrayList arrayList = this.results;
                    // Argument order must match MaternityRecord's constructor: usertname fills the
                    // 50th slot, the 51st is always "", and age is the 55th and only int. The
                    // placeholders below put their message in that same 50th slot.
                    MaternityRecord maternityRecord = new MaternityRecord(beneficiaryid, register_no, regdate, verified, name, aadhar, category, mobile, lmpdate, mcpdate, healthid, area, address, stateid, distid, blockid, awcid, villageid, pincode, jsyreceived, jsyamount, mBelongsTo, otherSpecify, doctype, idno, enrid, ancdate, delivdate, subDistId, wardId, childbirthInstitute, instituteType, vaccinationRecorded, noOfChild, isvaccinationsBCG, isvaccinationsOPV, isvaccinationsDPT, isvaccinationsHepatitis_b, uploaddocument, livingchildren, benImgPath, stateName, blockName, dis_name, gender, gender1, gender2, gender3, awcname, usertname, "", isChildborn, mcpfilename, dob, age, verifiedSup, bCGDate, dPTDate, oPVDate, hepatitisbdate, ispvtg, immunFlag);
                    arrayList.add(maternityRecord);
                    i++;
                }
                // The listener runs before the payload is logged, and the return skips the final
                // onLoaded, so it is called once on this path.
                this.listener.onLoaded(this.results);
                PrintStream printStream2 = System.out;
                ConsoleLogger.printPayload(StringOutlines.builderOf("User payload: "), this.results, printStream2);
                return;
            }
        } else if (apiResponse.raw().code() == 404) {
            try {
                // optString returns "" when the error JSON has no Message key; a body
                // {"Message":"No record"} yields a placeholder carrying "No record".
                String substring = new JSONObject(apiResponse.errorBody().string()).optString("Message");
                ArrayList arrayList2 = this.results;
                MaternityRecord maternityRecord2 = new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", substring, "", "", "", "", 0, "", "", "", "", "", "", "");
                arrayList2.add(maternityRecord2);
                this.listener.onLoaded(this.results);
                return;
            } catch (JSONException | IOException e) {
                // On this 404 path, a body that cannot be read or parsed gives a placeholder with
                // an empty message, as on the other non-200 path, and the listener is notified.
                e.printStackTrace();
                this.results.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0, "", "", "", "", "", "", ""));
                this.listener.onLoaded(this.results);
                return;
            }
        } else {
            // Starting from null means a failed read or parse leaves the message as "".
            repObj2 = null;
            try {
                repObj2 = new JSONObject(apiResponse.errorBody().string());
            } catch (final JSONException | IOException ex) {
                ex.printStackTrace();
            }
            String subs = repObj2 != null ? repObj2.optString("Message") : "";
            // The message is printed and one placeholder is added; unlike the 404 branch there is
            // no return, so control falls through to the final onLoaded.
            System.out.println(subs);
            ArrayList arrayList3 = this.results;
            MaternityRecord maternityRecord3 = new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", subs, "", "", "", "", 0, "", "", "", "", "", "", "");
            arrayList3.add(maternityRecord3);
        }
        // Reached from the non-200, non-404 branch and from a 200 whose printSize result is 0 or
        // less.
        this.listener.onLoaded(this.results);
    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {
        // getMessage can return null, and the placeholder then holds null in its message slot
        // rather than "".
        String message = t.getMessage();
        PrintStream printStream = System.out;
        ErrorLogger.log(t, StringOutlines.builderOf("Coming in onFailure In Beneficiary fetch for get supervisor verification "), printStream);
        ArrayList arrayList = this.results;
        // The message lands in the 50th constructor slot, the one real records fill from usertype.
        MaternityRecord maternityRecord = new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", message, "", "", "", "", 0, "", "", "", "", "", "", "");
        arrayList.add(maternityRecord);
        this.listener.onLoaded(this.results);
    }
}
