/*
 * Handles the result of a Retrofit call for field functionary rows used in the residency-period
 * flow, appending a MaternityRecord per returned element to the caller's list and then notifying
 * the listener once. Status 200 reads one named array and trims most string fields of their JSON
 * quotes. Transport failures and other statuses add one record whose first argument holds the
 * error message. The exception is a 404 whose body can't be read or parsed, where the list is
 * passed on without a new row.
 */
package app.beneficiary;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.listeners.ResidencyPeriodCallbackListener;
import solvavik.beneficiary.MaternityRecord;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import app.dialog.UiHelper;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

// Callback to fetch Field Functionary details for updating residency period
public final class FfResidencyCallback implements Callback<JsonObject> {
    /**
     * Its lastStatusCode is replaced on each response, and its config is handed to
     * UiHelper.resolveItem.
     */
    public final PmmvyApiClient host;
    public final ArrayList results;
    /**
     * Declared as DetailListCallback while the constructor receives a
     * ResidencyPeriodCallbackListener; called once per callback.
     */
    public final DetailListCallback listener;

    public FfResidencyCallback(PmmvyApiClient host, ArrayList results, ResidencyPeriodCallbackListener listener) {
        this.host = host;
        this.results = results;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {
        // The message may be null; it goes in the first argument, with every other text field
        // empty and the numeric field 0.
        String ffFaceAuthErr = t.getMessage();
        System.out.println("Coming in onFailure FF detail for residency period "+t);
        results.add(new MaternityRecord(ffFaceAuthErr, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", 0, "", "", "", "", "", "", ""));
        listener.onListLoaded(results);
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> apiResponse) {
        // Recorded before the status check, so even error responses update the host.
        host.lastStatusCode = String.valueOf(apiResponse.raw().code());
        if (apiResponse.raw().code() == 200) {
            JsonObject ffFaceAuthDetail = apiResponse.body();
            // The 200 payload is expected under this exact key; a different key would leave dt
            // null.
            JsonArray dt = ffFaceAuthDetail.getAsJsonArray("Field Functionary Detail for Update Residency Period at SUP");

            int re_attachList = dt.size();
            System.out.println("FF Detail for Correction : "+re_attachList);

            // An empty array adds no rows and falls through to the final onListLoaded.
            if (re_attachList > 0) {
                for (int i = 0; i < re_attachList; i++) {
                    JsonObject element = UiHelper.resolveItem(dt, i, host.config);

                    // values arrive quoted, so the surrounding quotes are cut off
                    String ffAwcCode = String.valueOf(element.get("AwcCode"));
                    // The ffbenid value is trimmed of its quotes and goes into the forty-second
                    // position, the one the face-auth correction layout uses for the
                    // user-management name.
                    String ffIdEnroll = String.valueOf(element.get("ffbenid"));
                    String ffIdEnroll1 = ffIdEnroll.substring(1, ffIdEnroll.length()-1);
                    String ffBenName = String.valueOf(element.get("NameAsinAadhaar"));
                    String ffBenName1 = ffBenName.substring(1, ffBenName.length()-1);
                    // FaceAuthenticated, AadhaarAuthenticated, Approvedby and AwcCode are kept as
                    // raw JSON text, so string values keep their quotes.
                    String ffAuthenticated = String.valueOf(element.get("FaceAuthenticated"));
                    String ffWorkerName = String.valueOf(element.get("RecentFFName"));
                    String ffWorkerName1 = ffWorkerName.substring(1, ffWorkerName.length()-1);
                    String ffAadhaarAuthenticated = String.valueOf(element.get("AadhaarAuthenticated"));
                    String approvedBy = String.valueOf(element.get("Approvedby"));
                    String ffAddress = String.valueOf(element.get("Address"));
                    String ffAddress1 = ffAddress.substring(1, ffAddress.length()-1);
                    // The cut below removes the opening quote and the last ten characters; a
                    // 21-character value keeps the 10 characters after the quote.
                    String ffDateAppoint = String.valueOf(element.get("DateappointFrom"));
                    // keeps only the date part
                    String ffDateAppoint1 = ffDateAppoint.substring(1, ffDateAppoint.length()-10);

                    // Aadhaar flag goes fourth, name fifth, face-auth flag sixth, approver eighth,
                    // address thirteenth, AWC code seventeenth, recent worker name thirty-first
                    // and ffbenid forty-second; the first, error position is empty.
                    results.add(new MaternityRecord("", "", ffDateAppoint1, ffAadhaarAuthenticated, ffBenName1, ffAuthenticated, "", approvedBy, "", "", "", "", ffAddress1, "", "", "", ffAwcCode, "", "", "", "",
                            "", "", "", "", "", "", "", "", "", ffWorkerName1, "", "", "", "", "", "", "", "", "", "", ffIdEnroll1, "", "",
                            "", "", "", "", "", "", "", "", "", "", 0, "", "", "", "", "", "", ""));
                }

                // The early return stops the trailing notification from running again.
                listener.onListLoaded(results);
                System.out.println("FF Face Auth Payload 2: "+results);
                return;
            }
        } else {
            // A 404 body's Message field becomes the first argument; optString returns an empty
            // string if it is missing.
            if (apiResponse.raw().code() == 404) {
                try {
                    JSONObject errorObj = new JSONObject(apiResponse.errorBody().string());
                    String ffFaceAuthErr = errorObj.optString("Message");

                    results.add(new MaternityRecord(ffFaceAuthErr, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", 0, "", "", "", "", "", "", ""));
                    listener.onListLoaded(results);
                    return;
                } catch (JSONException e) {
                    // When the 404 body isn't valid JSON no record is added, and the listener
                    // receives the list exactly as it was.
                    e.printStackTrace();
                    listener.onListLoaded(results);
                    return;
                } catch (IOException e) {
                    // A read failure on the body is handled the same way, with no row added.
                    e.printStackTrace();
                    listener.onListLoaded(results);
                    return;
                }
            } else {
                // Left null after a read or parse failure, in which case the ternary below
                // substitutes an empty message.
                JSONObject err = null;
                try {
                    err = new JSONObject(apiResponse.errorBody().string());
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String failure = err != null ? err.optString("Message") : "";
                System.out.println(failure);

                // No return here, so the list is delivered by the call after the if-else.
                results.add(new MaternityRecord(failure, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", 0, "", "", "", "", "", "", ""));
            }
        }
        listener.onListLoaded(results);
    }
}
