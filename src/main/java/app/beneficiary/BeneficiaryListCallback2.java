/*
 * Builds a list of MaternityRecord objects from the reply to a pre-registered beneficiary detail
 * request and hands it to a DetailListCallback through onLoaded. A 200 reply maps every element of
 * the "Pre Registerd Beneficiary Details" array field by field into one record. It reads each
 * value's raw JSON text and passes most text fields through StringOutlines.unquote. Error outcomes
 * instead append one placeholder record whose only non-empty text is the error message. Every
 * path, success or error, calls onLoaded once per response, and the status code is written to the
 * shared PmmvyApiClient.
 */
package app.beneficiary;

import app.dialog.UiHelper;
import logging.ErrorLogger;
import java.io.IOException;
import java.util.ArrayList;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import app.listeners.BeneficiaryDetailsCallback;
import console.ConsoleLogger;
import solvavik.beneficiary.MaternityRecord;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import org.json.JSONException;
import org.json.JSONObject;

public final class BeneficiaryListCallback2
        implements Callback<JsonObject> {

    public final PmmvyApiClient state;
    /**
     * Supplied by the caller and only ever appended to, never cleared, so records from earlier
     * calls stay in front of the new ones.
     */
    public final ArrayList<MaternityRecord> results;
    /**
     * The constructor receives a BeneficiaryDetailsCallback and stores it here as a
     * DetailListCallback, so the former must be assignable to the latter.
     */
    public final DetailListCallback callback;

    public BeneficiaryListCallback2(PmmvyApiClient state,
                                    ArrayList<MaternityRecord> results,
                                    BeneficiaryDetailsCallback callback) {
        this.state    = state;
        this.results  = results;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        String errorMessage = t.getMessage();
        ErrorLogger.printMessage(t, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure User Detail "), System.out);
        // The placeholder has 62 constructor arguments: 49 empty strings, the error text in
        // position 50, four more empty strings, age 0 in position 55 and seven empty strings. In
        // the full record call, position 50 is usertype and position 55 is the age.
        results.add(
                new MaternityRecord(
                        "","","","","","","","","","",
                        "","","","","","","","","","",
                        "","","","","","","","","","",
                        "","","","","","","","","","",
                        "","","","","","","","","",
                        errorMessage,"","","","",0,"","","","","","",""
                )
        );
        callback.onLoaded(results);
    }

    @Override
    public void onResponse(Call<JsonObject> call,
                           Response<JsonObject> response) {
        // Stored as text, for example "404", before any branching, so every response path records
        // it.
        state.lastStatusCode = String.valueOf(response.raw().code());
        if (response.raw().code() == 200) {
            JsonObject r = response.body();
            JsonArray details;
            // The key must match the reply's field name character for character, spaces and
            // spelling included, or no array is found.
            details = r.getAsJsonArray("Pre Registerd Beneficiary Details");

            // Records are built only when printSize returns a value above zero. Otherwise control
            // leaves this branch, and the final onLoaded delivers the list with nothing added.
            if (android.support.v4.media.JsonOutlines.printSize("Beneficiary detail : ", details, System.out) > 0) {
                for (int i = 0; i < details.size(); i++) {
                    // Each element is obtained through UiHelper.resolveItem with the shared config
                    // rather than read straight from the array.
                    JsonObject leanData = UiHelper.resolveItem(details, i, state.config);
                    // String.valueOf of a Gson element yields its JSON text: numbers appear as
                    // digits, strings keep their surrounding quotes, and an absent key or JSON
                    // null gives "null". Fields not passed through unquote, such as these IDs,
                    // keep that raw text.
                    String beneficiaryIdP = String.valueOf(leanData.get("BeneficiaryId"));
                    String useridP = String.valueOf(leanData.get("userid"));
                    // userid must be a bare JSON number. Quoted text or "null" makes parseInt
                    // throw NumberFormatException, which nothing in this method catches.
                    int userid = Integer.parseInt(useridP);
                    // Text fields go through StringOutlines.unquote with the object, the key, -1,
                    // the raw text and 1. Every such call below follows the same argument pattern.
                    String nameAsInAadhar = android.support.v4.media.StringOutlines.unquote(leanData, "NameAsInAadhar", -1, String.valueOf(leanData.get("NameAsInAadhar")), 1);
                    String isaadhaarauthenticated = String.valueOf(leanData.get("isaadhaarauthenticated"));
                    String aadharNo = android.support.v4.media.StringOutlines.unquote(leanData, "AadharNo", -1, String.valueOf(leanData.get("AadharNo")), 1);
                    String category = android.support.v4.media.StringOutlines.unquote(leanData, "category", -1, String.valueOf(leanData.get("category")), 1);
                    String phone = android.support.v4.media.StringOutlines.unquote(leanData, "Phone", -1, String.valueOf(leanData.get("Phone")), 1);
                    String beneficiaryRegistrationDate = android.support.v4.media.StringOutlines.unquote(leanData, "BeneficiaryRegistrationDate", -1, String.valueOf(leanData.get("BeneficiaryRegistrationDate")), 1);
                    String lmpDate = android.support.v4.media.StringOutlines.unquote(leanData, "LMPDate", -1, String.valueOf(leanData.get("LMPDate")), 1);
                    String mcpDate = android.support.v4.media.StringOutlines.unquote(leanData, "MCPdate", -1, String.valueOf(leanData.get("MCPdate")), 1);
                    String healthId = android.support.v4.media.StringOutlines.unquote(leanData, "HealthId", -1, String.valueOf(leanData.get("HealthId")), 1);
                    String area = android.support.v4.media.StringOutlines.unquote(leanData, "Area", -1, String.valueOf(leanData.get("Area")), 1);
                    String addressLine1 = android.support.v4.media.StringOutlines.unquote(leanData, "AddressLine1", -1, String.valueOf(leanData.get("AddressLine1")), 1);
                    String stateID = String.valueOf(leanData.get("StateID"));
                    String districtID = String.valueOf(leanData.get("DistrictID"));
                    String blockID = String.valueOf(leanData.get("BlockID"));
                    String solvavikID = String.valueOf(leanData.get("SolvavikID"));
                    String villageID = String.valueOf(leanData.get("VillageID"));

                    String pinCode = android.support.v4.media.StringOutlines.unquote(leanData, "Pincode", -1, String.valueOf(leanData.get("Pincode")), 1);
                    String documentType = android.support.v4.media.StringOutlines.unquote(leanData, "DocumentType", -1, String.valueOf(leanData.get("DocumentType")), 1);
                    String identityNo = android.support.v4.media.StringOutlines.unquote(leanData, "IdentityNo", -1, String.valueOf(leanData.get("IdentityNo")), 1);
                    String aadhaarEnrollMentNo = android.support.v4.media.StringOutlines.unquote(leanData, "AadhaarEnrolmentID", -1, String.valueOf(leanData.get("AadhaarEnrolmentID")), 1);
                    String ancDate = android.support.v4.media.StringOutlines.unquote(leanData, "ANCDate", -1, String.valueOf(leanData.get("ANCDate")), 1);
                    String dod = android.support.v4.media.StringOutlines.unquote(leanData, "DateOfDelivery", -1, String.valueOf(leanData.get("DateOfDelivery")), 1);
                    String subDistrictID = String.valueOf(leanData.get("SubDistrictID"));
                    String wardID = String.valueOf(leanData.get("WardID"));

                    String governmentApprovedHospitalsP = String.valueOf(leanData.get("Governmentapproved"));
                    int governmentApprovedHospitalsS = String.valueOf(leanData.get("Governmentapproved")).length();
                    // Keeps everything between the first and last character, which drops the
                    // quotes of a JSON string. For example, a raw text of "\"Yes\"" (5 characters)
                    // gives substring(1, 4), that is Yes.
                    String governmentApprovedHospitals = governmentApprovedHospitalsP.substring(1, governmentApprovedHospitalsS - 1);
                    String instituteOfChildBirth = android.support.v4.media.StringOutlines.unquote(leanData, "Instituteofchildbirth", -1, String.valueOf(leanData.get("Instituteofchildbirth")), 1);
                    String instituteType = String.valueOf(leanData.get("institute_type"));
                    String vaccinationRecordedAs = String.valueOf(leanData.get("vaccinationrecorded"));
                    String noOfChild = String.valueOf(leanData.get("Noofclild"));
                    String vaccinationsBCGAs = String.valueOf(leanData.get("isvaccinationsBCG"));
                    String vaccinationsOPVAs = String.valueOf(leanData.get("isvaccinationsOPV"));
                    String vaccinationsDPTAs = String.valueOf(leanData.get("isvaccinationsDPT"));
                    String vaccinationsHepatitis_bAs = String.valueOf(leanData.get("isvaccinationsHepatitis_b"));
                    String uploadeddocument = android.support.v4.media.StringOutlines.unquote(leanData, "uploadeddocument", -1, String.valueOf(leanData.get("uploadeddocument")), 1);
                    String mcpfilename = android.support.v4.media.StringOutlines.unquote(leanData, "mcpfilename", -1, String.valueOf(leanData.get("mcpfilename")), 1);
                    String isimmunizedP = String.valueOf(leanData.get("isimmunized"));
                    // Like userid, isimmunized has to be a bare JSON number for parseInt to
                    // succeed.
                    int isimmunized = Integer.parseInt(isimmunizedP);
                    String noflivingchildren = String.valueOf(leanData.get("noflivingchildren"));
                    // The raw text for state comes from JsonOutlines.readValue, called with
                    // isbenhassameprgnancy and state, not from a direct lookup of state.
                    String stateTag = android.support.v4.media.StringOutlines.unquote(leanData, "state", -1, android.support.v4.media.JsonOutlines.readValue(leanData, "isbenhassameprgnancy", "state"), 1);
                    String village = android.support.v4.media.StringOutlines.unquote(leanData, "village", -1, String.valueOf(leanData.get("village")), 1);
                    String block = android.support.v4.media.StringOutlines.unquote(leanData, "block", -1, String.valueOf(leanData.get("block")), 1);
                    String district = android.support.v4.media.StringOutlines.unquote(leanData, "district", -1, String.valueOf(leanData.get("district")), 1);
                    String anganwadiname = android.support.v4.media.StringOutlines.unquote(leanData, "anganwadiname", -1, String.valueOf(leanData.get("anganwadiname")), 1);
                    String usertype = android.support.v4.media.StringOutlines.unquote(leanData, "usertype", -1, String.valueOf(leanData.get("usertype")), 1);
                    String is_child_born = String.valueOf(leanData.get("is_child_born"));
                    String isverified_sup = String.valueOf(leanData.get("is_verified_sup"));
                    String ispvtg = String.valueOf(leanData.get("ispvtg"));
                    String jsyreceived = String.valueOf(leanData.get("jsyreceived"));
                    String jsyamount = String.valueOf(leanData.get("jsyamount"));
                    String age = String.valueOf(leanData.get("Age"));
                    // A missing or null Age ("null" here) is stored as 0, the placeholders' age.
                    int ageAs = age.equals("null") ? 0 : Integer.parseInt(age);
                    String dob = android.support.v4.media.StringOutlines.unquote(leanData, "DOB", -1, String.valueOf(leanData.get("DOB")), 1);
                    String mbelongsto = String.valueOf(leanData.get("mbelongsto"));
                    String otherspecify = android.support.v4.media.StringOutlines.unquote(leanData, "otherspecify", -1, String.valueOf(leanData.get("otherspecify")), 1);
                    String firstchildgender = android.support.v4.media.StringOutlines.unquote(leanData, "firstchildgender", -1, String.valueOf(leanData.get("firstchildgender")), 1);
                    String secondchildgender = android.support.v4.media.StringOutlines.unquote(leanData, "secondchildgender", -1, String.valueOf(leanData.get("secondchildgender")), 1);
                    String thirdchildgender = android.support.v4.media.StringOutlines.unquote(leanData, "thirdchildgender", -1, String.valueOf(leanData.get("thirdchildgender")), 1);
                    String fourthchildgender = android.support.v4.media.StringOutlines.unquote(leanData, "fourthchildgender", -1, String.valueOf(leanData.get("fourthchildgender")), 1);
                    // BCGDate is likewise read through JsonOutlines.readValue, here with PhotoName
                    // as the second argument.
                    String bcgdate = android.support.v4.media.StringOutlines.unquote(leanData, "BCGDate", -1, android.support.v4.media.JsonOutlines.readValue(leanData, "PhotoName", "BCGDate"), 1);
                    String dptdate = android.support.v4.media.StringOutlines.unquote(leanData, "DPTDate", -1, String.valueOf(leanData.get("DPTDate")), 1);
                    String opvdate = android.support.v4.media.StringOutlines.unquote(leanData, "OPVDate", -1, String.valueOf(leanData.get("OPVDate")), 1);
                    String hepatitisBdate = android.support.v4.media.StringOutlines.unquote(leanData, "Hepatitis_bDate", -1, String.valueOf(leanData.get("Hepatitis_bDate")), 1);
                    String immunFlag = String.valueOf(leanData.get("immunFlag"));
                    // register_no is the only text field taken from readValue without a following
                    // unquote call.
                    String register_no = android.support.v4.media.JsonOutlines.readValue(leanData, "isapplicationclosed", "register_no");
                    // Arguments are positional and must follow the MaternityRecord constructor
                    // order exactly: register_no goes 2nd, the empty string 51st and the int age
                    // 55th. A swap between two String parameters would still compile and put the
                    // data in the wrong fields.
                    results.add(
                            new MaternityRecord(beneficiaryIdP, register_no, beneficiaryRegistrationDate, isaadhaarauthenticated, nameAsInAadhar, aadharNo, category, phone, lmpDate,
                                    mcpDate, healthId, area, addressLine1, stateID, districtID, blockID, solvavikID, villageID, pinCode, jsyreceived, jsyamount,
                                    mbelongsto, otherspecify, documentType, identityNo, aadhaarEnrollMentNo, ancDate, dod, subDistrictID, wardID, instituteOfChildBirth,
                                    instituteType, vaccinationRecordedAs, noOfChild, vaccinationsBCGAs, vaccinationsOPVAs, vaccinationsDPTAs,
                                    vaccinationsHepatitis_bAs, uploadeddocument, noflivingchildren, stateTag, village, block,
                                    district, firstchildgender, secondchildgender, thirdchildgender, fourthchildgender, anganwadiname, usertype, "",
                                    is_child_born, mcpfilename, dob, ageAs, isverified_sup, bcgdate, dptdate, opvdate, hepatitisBdate, ispvtg, immunFlag)
                    );
                }

                // The list reaches the listener before it is logged, and the return keeps the
                // final onLoaded from delivering it a second time.
                callback.onLoaded(results);
                ConsoleLogger.printList(android.support.v4.media.StringOutlines.builderOf("User payload: "), results, System.out);
                return;
            }
        }
        else {
            // Among non-200 codes, 404 builds its placeholder from the Message field and returns,
            // while all other codes share the code below.
            if (response.raw().code() == 404) {
                String message = "";
                try {
                    // message stays "" if the error body cannot be read or parsed.
                    message = new JSONObject(response.errorBody().string())
                            .optString("Message");
                }
                catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
                // Same 62-argument placeholder shape as in onFailure, here carrying the 404
                // Message text.
                results.add(
                        new MaternityRecord(
                                "","","","","","","","","","",
                                "","","","","","","","","","",
                                "","","","","","","","","","",
                                "","","","","","","","","","",
                                "","","","","","","","","",
                                message,"","","","",0,"","","","","","",""
                        )
                );
                callback.onLoaded(results);

                // Returning here keeps the trailing onLoaded from running a second time for a 404.
                return;
            }
            // stays empty when the error body is not valid JSON
            JSONObject object = new JSONObject();
            try {
                object = new JSONObject(response.errorBody().string());
            } catch (JSONException | IOException e) {
                e.printStackTrace();
            }
            // optString gives "" when Message is absent, so the placeholder may carry empty error
            // text.
            String msg = object.optString("Message");
            System.out.println(msg);
            results.add(
                    new MaternityRecord(
                            "","","","","","","","","","",
                            "","","","","","","","","","",
                            "","","","","","","","","","",
                            "","","","","","","","","","",
                            "","","","","","","","","",
                            msg,"","","","",0,"","","","","","",""
                    )
            );
        }
        // Reached by every non-404 error and by a 200 reply for which printSize does not report
        // entries.
        callback.onLoaded(results);
    }
}
