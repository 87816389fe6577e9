/*
 * Handles the reply to a beneficiary-detail request by appending rows to the caller's results list
 * and handing that same list to the callback's onListReady. On HTTP 200, each element of the
 * "Beneficiary Details" array becomes one MaternityRecord built from 62 positional constructor
 * arguments. On 404, on any other status, and on a transport failure, a single placeholder record
 * carries an error message instead. The status code is written to the shared PmmvyApiClient before
 * any branch runs, and the client's config is read while each array item is resolved. Each path
 * that completes normally calls onListReady once, so the listener sees the new rows after whatever
 * the list already held.
 */
package app.beneficiary;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import solvavik.beneficiary.MaternityRecord;
import app.listeners.UpdateFormInitializer;
import app.dialog.UiHelper;
import console.ConsoleLogger;
import logging.ErrorLogger;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.support.v4.media.JsonOutlines;
import android.support.v4.media.StringOutlines;

public final class BeneficiaryFetchCallback implements Callback<JsonObject> {
    /**
     * Shared client: lastStatusCode is overwritten on every response, and config is passed to
     * UiHelper.resolveItem for each row.
     */
    public final PmmvyApiClient host;
    /**
     * List owned by the caller; rows are only appended, never cleared, so reusing one list across
     * calls keeps rows from earlier replies.
     */
    public final ArrayList<MaternityRecord> results;
    /**
     * Receives the results list through onListReady on every completed path.
     */
    public final DetailListCallback callback;

    public BeneficiaryFetchCallback(PmmvyApiClient host, ArrayList<MaternityRecord> results, DetailListCallback callback) {
        this.host = host;
        this.results = results;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Throwable.getMessage may return null, in which case the placeholder holds null rather
        // than an empty string.
        String errormsg = t.getMessage();
        PrintStream out = System.out;
        ErrorLogger.logFailure(t, StringOutlines.builderOf("Coming in onFailure In Beneficiary fetch for supervisor edit "), out);
        // Placeholder row: all 62 arguments are empty or 0 except the 50th, which holds the error
        // text. In a parsed row the 50th position holds usertype and the 55th (0 here) holds age.
        results.add(new MaternityRecord(
                "","","","","","","",
                "","","","","","","",
                "","","","","","","",
                "","","","","","","",
                "","","","","","","",
                "","","","","","","",
                "","","","","","","",
                errormsg,"","","","",0,
                "","","","","","",""));
        callback.onListReady(results);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Recorded before branching, so the client keeps the code even when the body or error body
        // cannot be parsed.
        host.lastStatusCode = String.valueOf(response.raw().code());
        int statusCode = response.raw().code();

        // Only exactly 200 is parsed as a list; every other code goes to the 404 branch or the
        // final else.
        if (statusCode == 200) {
            // The key, space included, must match the server's field name exactly.
            JsonArray jsonArray1 = response.body().getAsJsonArray("Beneficiary Details");
            // The loop runs only when JsonOutlines.printSize returns a positive value. Otherwise control falls
            // through to the final onListReady, which delivers the list with no rows added.
            if (JsonOutlines.printSize("Beneficiary detail : ", jsonArray1, System.out) > 0) {
                // Rows are appended in array order, one MaternityRecord per element.
                for (int i = 0; i < jsonArray1.size(); i++) {
                    // Each element is obtained through UiHelper.resolveItem with the client's
                    // config, not read straight from the array.
                    JsonObject item = UiHelper.resolveItem(jsonArray1, i, host.config);

                    // String.valueOf on a Gson element yields its JSON text. A number 42 gives
                    // "42", a string keeps its surrounding quotes, and a missing key gives "null".
                    // Fields read this way keep that raw form in the record.
                    String id = String.valueOf(item.get("BeneficiaryId"));
                    int uid = Integer.parseInt(String.valueOf(item.get("userid")));
                    // Text fields are passed through StringOutlines.unquote together with their
                    // key and raw JSON text. ID and flag fields, such as StateID or the
                    // vaccination flags, skip it.
                    String name = StringOutlines.unquote(item, "NameAsInAadhar", -1, String.valueOf(item.get("NameAsInAadhar")), 1);
                    String faceAuth = String.valueOf(item.get("isaadhaarauthenticated"));
                    String fpStatus = (String) StringOutlines.unquote(item, "AadharNo", -1, String.valueOf(item.get("AadharNo")), 1);
                    String Category = (String) StringOutlines.unquote(item, "category", -1, String.valueOf(item.get("category")), 1);
                    String Phone = (String) StringOutlines.unquote(item, "Phone", -1, String.valueOf(item.get("Phone")), 1);
                    String RegDate = (String) StringOutlines.unquote(item, "BeneficiaryRegistrationDate", -1, String.valueOf(item.get("BeneficiaryRegistrationDate")), 1);
                    String LmpDate = (String) StringOutlines.unquote(item, "LMPDate", -1, String.valueOf(item.get("LMPDate")), 1);
                    String MCPdate = (String) StringOutlines.unquote(item, "MCPdate", -1, String.valueOf(item.get("MCPdate")), 1);
                    String HealthId = (String) StringOutlines.unquote(item, "HealthId", -1, String.valueOf(item.get("HealthId")), 1);
                    String Area = (String) StringOutlines.unquote(item, "Area", -1, String.valueOf(item.get("Area")), 1);
                    String AddressLine1 = (String) StringOutlines.unquote(item, "AddressLine1", -1, String.valueOf(item.get("AddressLine1")), 1);
                    String StateID = String.valueOf(item.get("StateID"));
                    String DistrictID = String.valueOf(item.get("DistrictID"));
                    String BlockID = String.valueOf(item.get("BlockID"));
                    String SolvavikID = String.valueOf(item.get("SolvavikID"));
                    String VillageID = String.valueOf(item.get("VillageID"));
                    String Pincode = (String) StringOutlines.unquote(item, "Pincode", -1, String.valueOf(item.get("Pincode")), 1);
                    String DocumentType = (String) StringOutlines.unquote(item, "DocumentType", -1, String.valueOf(item.get("DocumentType")), 1);
                    String IdentityNo = (String) StringOutlines.unquote(item, "IdentityNo", -1, String.valueOf(item.get("IdentityNo")), 1);
                    String AadhaarEnrolmentID = (String) StringOutlines.unquote(item, "AadhaarEnrolmentID", -1, String.valueOf(item.get("AadhaarEnrolmentID")), 1);
                    String ANCDate = (String) StringOutlines.unquote(item, "ANCDate", -1, String.valueOf(item.get("ANCDate")), 1);
                    String DateOfDelivery = (String) StringOutlines.unquote(item, "DateOfDelivery", -1, String.valueOf(item.get("DateOfDelivery")), 1);
                    String SubDistrictID = String.valueOf(item.get("SubDistrictID"));
                    String wardId = String.valueOf(item.get("WardID"));
                    String InstituteofChildbirthcondition = String.valueOf(item.get("Governmentapproved"));
                    InstituteofChildbirthcondition = InstituteofChildbirthcondition.substring(1, InstituteofChildbirthcondition.length() - 1);
                    String instituteofchildbirth = (String) StringOutlines.unquote(item, "Instituteofchildbirth", -1, String.valueOf(item.get("Instituteofchildbirth")), 1);
                    String institute_type = String.valueOf(item.get("institute_type"));
                    String vaccinationRecorded = String.valueOf(item.get("vaccinationrecorded"));
                    String noofChild = String.valueOf(item.get("Noofclild"));
                    String isvaccinationsBCG = String.valueOf(item.get("isvaccinationsBCG"));
                    String isvaccinationsOPV = String.valueOf(item.get("isvaccinationsOPV"));
                    String isvaccinationsDPT = String.valueOf(item.get("isvaccinationsDPT"));
                    String isvaccinationsHepatitisb = String.valueOf(item.get("isvaccinationsHepatitis_b"));
                    String uploadeddoc = (String) StringOutlines.unquote(item, "uploadeddocument", -1, String.valueOf(item.get("uploadeddocument")), 1);
                    String mcpfilename = (String) StringOutlines.unquote(item, "mcpfilename", -1, String.valueOf(item.get("mcpfilename")), 1);
                    int immunFlag = Integer.parseInt(String.valueOf(item.get("isimmunized")));

                    String noofLivingChildren = String.valueOf(item.get("noflivingchildren"));
                    String state = StringOutlines.unquote(item, "state", -1, JsonOutlines.readValue(item, "isbenhassameprgnancy", "state"), 1);
                    String village = (String) StringOutlines.unquote(item, "village", -1, String.valueOf(item.get("village")), 1);
                    String block = (String) StringOutlines.unquote(item, "block", -1, String.valueOf(item.get("block")), 1);
                    String district = (String) StringOutlines.unquote(item, "district", -1, String.valueOf(item.get("district")), 1);
                    String anganwadiname = StringOutlines.unquote(item, "anganwadiname", -1, String.valueOf(item.get("anganwadiname")), 1);
                    String usertype = StringOutlines.unquote(item, "usertype", -1, String.valueOf(item.get("usertype")), 1);
                    String isChildBorn = String.valueOf(item.get("is_child_born"));

                    String is_verified_sup = String.valueOf(item.get("is_verified_sup"));
                    String isPvtg = String.valueOf(item.get("ispvtg"));
                    // Not read from the reply; every parsed row gets an empty string here.
                    String isApplicationClosed = "";
                    String jsyreceived = String.valueOf(item.get("jsyreceived"));
                    String jsyamount = String.valueOf(item.get("jsyamount"));
                    // A missing or null Age is stored as 0, the placeholders' age.
                    int age = item.get("Age") == null || item.get("Age").isJsonNull() ? 0 : item.get("Age").getAsInt();
                    String dob = (String) StringOutlines.unquote(item, "DOB", -1, String.valueOf(item.get("DOB")), 1);
                    String mbelongsto = String.valueOf(item.get("mbelongsto"));
                    String otherspecify = StringOutlines.unquote(item, "otherspecify", -1, String.valueOf(item.get("otherspecify")), 1);

                    String fChildGendere = StringOutlines.unquote(item, "firstchildgender", -1, String.valueOf(item.get("firstchildgender")), 1);
                    String sChildGendere = StringOutlines.unquote(item, "secondchildgender", -1, String.valueOf(item.get("secondchildgender")), 1);
                    String tChildGendere = StringOutlines.unquote(item, "thirdchildgender", -1, String.valueOf(item.get("thirdchildgender")), 1);
                    String fourChildGendere = StringOutlines.unquote(item, "fourthchildgender", -1, String.valueOf(item.get("fourthchildgender")), 1);

                    String firstChildDeliveryDate = StringOutlines.unquote(item, "BCGDate", -1, JsonOutlines.readValue(item, "PhotoName", "BCGDate"), 1);
                    String secondChildDeliveryDate = StringOutlines.unquote(item, "DPTDate", -1, String.valueOf(item.get("DPTDate")), 1);
                    String thirdChildDeliveryDate = StringOutlines.unquote(item, "OPVDate", -1, String.valueOf(item.get("OPVDate")), 1);
                    String fourChildDeliveryDate = StringOutlines.unquote(item, "Hepatitis_bDate", -1, String.valueOf(item.get("Hepatitis_bDate")), 1);

                    String rationCardBpl = String.valueOf(item.get("immunFlag"));
                    // register_no is read through JsonOutlines.readValue rather than item.get, and
                    // it becomes the record's second argument.
                    String registerNo = JsonOutlines.readValue(item, "isapplicationclosed", "register_no");

                    // Arguments are positional and must match the MaternityRecord constructor: id
                    // first, registerNo second, age as the 55th and only int, rationCardBpl as the
                    // 62nd. A shift of one slot would move every later value without any error.
                    results.add(new MaternityRecord(id, registerNo, RegDate, faceAuth, name, fpStatus, Category,
                            Phone, LmpDate, MCPdate, HealthId, Area, AddressLine1, StateID, DistrictID, BlockID, SolvavikID, VillageID, Pincode,jsyreceived
                            ,jsyamount,mbelongsto,otherspecify,DocumentType, IdentityNo, AadhaarEnrolmentID, ANCDate, DateOfDelivery, SubDistrictID, wardId, instituteofchildbirth,
                            institute_type,vaccinationRecorded,noofChild,isvaccinationsBCG,isvaccinationsOPV,isvaccinationsDPT,isvaccinationsHepatitisb,uploadeddoc,
                            noofLivingChildren,state,village,block,district
                            ,fChildGendere,sChildGendere,tChildGendere,fourChildGendere,anganwadiname,usertype,isApplicationClosed,
                            isChildBorn,mcpfilename,dob,age,is_verified_sup,firstChildDeliveryDate,secondChildDeliveryDate,thirdChildDeliveryDate,fourChildDeliveryDate,isPvtg,rationCardBpl));

              }
                // The list is delivered before logging, so the listener already holds it when the
                // payload is printed.
                callback.onListReady(results);
                PrintStream out = System.out;
                ConsoleLogger.printList(StringOutlines.builderOf("User payload: "), results, out);
                // Returning here keeps the trailing onListReady from delivering the list a second
                // time.
                return;
            }
        } else if (statusCode == 404) {
            //errorBody
            String errormsg = "";
            try {
                // On 404 the text comes from the "Message" field of the raw error body; optString
                // gives an empty string if the key is absent. If reading or parsing fails, the
                // stack trace is printed and the row is delivered with an empty message.
                final JSONObject jsonObject = new JSONObject(response.errorBody().string());
                errormsg = jsonObject.optString("Message");
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            // Same 62-argument layout as the failure row, with the server message in the 50th
            // position.
            results.add(new MaternityRecord(
                    "","","","","","","",
                    "","","","","","","",
                    "","","","","","","",
                    "","","","","","","",
                    "","","","","","","",
                    "","","","","","","",
                    "","","","","","","",
                    errormsg,"","","","",0,
                    "","","","","","",""));
            callback.onListReady(results);

            // Return skips the shared onListReady at the end of the method.
            return;
        }else{
            // Left null if the error body cannot be read or parsed; the check below then falls
            // back to an empty message.
            JSONObject jsonObject=null;
            try {
                jsonObject = new JSONObject(response.errorBody().string());

            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }

            String errormsg = jsonObject != null ? jsonObject.optString("Message") : "";
            System.out.println(errormsg);

            // The row is appended here but delivered by the onListReady after the if-chain.
            results.add(new MaternityRecord(
                    "","","","","","","",
                    "","","","","","","",
                    "","","","","","","",
                    "","","","","","","",
                    "","","","","","","",
                    "","","","","","","",
                    "","","","","","","",
                    errormsg,"","","","",0,
                    "","","","","","",""));
        }
        // Reached only from the final else and from a 200 reply whose array size check did not
        // pass; the latter delivers the list with no new rows. All other paths have already
        // returned.
        callback.onListReady(results);

    }
}
