package app.beneficiary;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import solvavik.beneficiary.MaternityRecord;
import app.dialog.UiHelper;
import json.ItemLookup;
import json.ApiResponse;
import http.ApiCall;
import http.ApiCallback;

// get due list detail callback
public final class DueListDetailCallback implements ApiCallback<ApiResponse> {
    public final PmmvyApiClient form;
    public final DetailListCallback callback;
    /**
     * Caller-owned list, only appended to; every outcome adds at most one error record or one
     * record per item.
     */
    public final ArrayList details;

    public DueListDetailCallback(PmmvyApiClient form, ArrayList details, DetailListCallback callback) {
        this.form = form;
        this.details = details;
        this.callback = callback;
    }

    /**
     * On failure the message fills the first constructor argument and every other field is empty,
     * so consumers find the error text in that first slot.
     */
    @Override public void onFailure(ApiCall<ApiResponse> call, Throwable t) {
        String resultStr = t.getMessage();
        System.out.println("Coming in onFailure get due list detail " + t.toString());
        // The arguments are positional: 54 strings, then the int 0, then 7 strings. The success
        // row below keeps the same layout.
        this.details.add(new MaternityRecord(resultStr,
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "",
                0, "", "", "", "", "", "", ""));
        this.callback.onLoaded(this.details);
    }

    @Override public void onResponse(ApiCall<ApiResponse> call, http.ApiResponse<ApiResponse> response) {
        form.lastStatusCode = String.valueOf(response.raw().code());
        // Only 200 is parsed; every other code goes to the error branch.
        if (response.raw().code() == 200) {
            ItemLookup data = response.body().f("Beneficiaries for Due List");
            System.out.println("Beneficiary Detail for due list : " + data);
            if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // Text fields have their JSON quotes stripped, e.g. "\"Asha\"" becomes "Asha".
                // PoshanPmmvyUniqueId, StateLgdCode, DistrictLgdCode and AwcCode are kept as raw
                // text. The empty strings keep each value at its expected position.
                ApiResponse item = UiHelper.resolveItem(data, i, form.config);
                // text values are JSON strings; their surrounding quotes are stripped
                details.add(new MaternityRecord(String.valueOf(item.e("PoshanPmmvyUniqueId")),
                        String.valueOf(item.e("IsFirstChild")).substring(1, String.valueOf(item.e("IsFirstChild")).length() - 1),
                        "", "",
                        String.valueOf(item.e("BeneficiaryName")).substring(1, String.valueOf(item.e("BeneficiaryName")).length() - 1),
                        String.valueOf(item.e("BeneficiaryEncryptedAadhaarNo")).substring(1, String.valueOf(item.e("BeneficiaryEncryptedAadhaarNo")).length() - 1),
                        "",
                        String.valueOf(item.e("BeneficiaryEncryptedMobileNo")).substring(1, String.valueOf(item.e("BeneficiaryEncryptedMobileNo")).length() - 1),
                        String.valueOf(item.e("LmpDate")).substring(1, String.valueOf(item.e("LmpDate")).length() - 1),
                        "", "", "", "",
                        String.valueOf(item.e("StateLgdCode")),
                        String.valueOf(item.e("DistrictLgdCode")),
                        "",
                        String.valueOf(item.e("AwcCode")),
                        "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "",
                        "", "", "",
                        String.valueOf(item.e("StateName")).substring(1, String.valueOf(item.e("StateName")).length() - 1),
                        "", "",
                        String.valueOf(item.e("DistrictName")).substring(1, String.valueOf(item.e("DistrictName")).length() - 1),
                        "", "", "", "",
                        String.valueOf(item.e("AwcName")).substring(1, String.valueOf(item.e("AwcName")).length() - 1),
                        String.valueOf(item.e("BeneficiaryType")).substring(1, String.valueOf(item.e("BeneficiaryType")).length() - 1),
                        "", "", "",
                        String.valueOf(item.e("BeneficiaryDob")).substring(1, String.valueOf(item.e("BeneficiaryDob")).length() - 1),
                        0, "", "", "", "", "", "", ""));
            }
            this.callback.onLoaded(this.details);
            System.out.println("Face Auth Payload : " + details);
            return;
            }
        } else {
            // A 404 is reported as a record whose first field is the server's "Message".
            if (response.raw().code() == 404) {
                JSONObject errorJson = new JSONObject();
                try {
                    // If the error body cannot be read or parsed, no record is added and onLoaded
                    // is not called.
                    errorJson = new JSONObject(response.errorBody().string());
                    String errorMsg1 = errorJson.optString("Message");
                    details.add(new MaternityRecord(errorMsg1,
                            "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "",
                            "", "", "",
                            0, "", "", "", "", "", "", ""));
                    this.callback.onLoaded(this.details);
                } catch(JSONException | IOException e) {
                    e.printStackTrace();
                }
                return;
            }
            // For other error codes the record's first field is "Message", or "" if the body is
            // not JSON.
            JSONObject errorJson = new JSONObject();
            try {
                errorJson = new JSONObject(response.errorBody().string());
            } catch(JSONException | IOException e) {
                e.printStackTrace();
            }
            String errorMsg = errorJson.optString("Message"); 
            System.out.println(errorMsg);
            details.add(new MaternityRecord(errorMsg,
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "",
                    0, "", "", "", "", "", "", ""));
        }
        // Reached for non-404 errors and for an empty 200 result, so either of these produces
        // exactly one delivery.
        this.callback.onLoaded(this.details);
    }
}
