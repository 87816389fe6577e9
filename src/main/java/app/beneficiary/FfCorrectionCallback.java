/*
 * Handles the result of a Retrofit call that returns a JSON object, turning it into
 * MaternityRecord rows appended to the caller's results list, then handing that list to the
 * listener. On HTTP 200 each element of one named array becomes a record with only some positions
 * filled. On a transport failure or an error status, a single record carries the error message in
 * its first argument, or empty strings when the error body can't be parsed. Every path calls
 * onListLoaded exactly once, and the same list that is mutated is the one passed on.
 */
package app.beneficiary;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.listeners.FaceAuthDataCallback;
import solvavik.beneficiary.MaternityRecord;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import app.dialog.UiHelper;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

// Callback for Field Functionary face auth with correction at SUP level
public final class FfCorrectionCallback implements Callback<JsonObject> {
    /**
     * Client whose lastStatusCode is overwritten on every response and whose config is passed to
     * UiHelper.resolveItem for each array element.
     */
    public final PmmvyApiClient host;
    /**
     * Receives the list once per callback; declared as DetailListCallback although the constructor
     * is given a FaceAuthDataCallback.
     */
    public final DetailListCallback listener;
    /**
     * Raw list owned by the caller; this class only appends to it, so rows already present stay in
     * what the listener receives.
     */
    public final ArrayList results;

    public FfCorrectionCallback(PmmvyApiClient host, ArrayList results, FaceAuthDataCallback listener) {
        this.host = host;
        this.results = results;
        this.listener = listener;
    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {
        // The throwable's message, which may be null, becomes the first argument of a record whose
        // other text fields are empty and whose numeric field is 0.
        String ffFaceAuthErr = t.getMessage();
        System.out.println("Coming in onFailure FF correction "+t);
        results.add(new MaternityRecord(ffFaceAuthErr, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", 0, "", "", "", "", "", "", ""));
        listener.onListLoaded(results);
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> apiResponse) {
        // Stored before any branching, so the host sees the status code even for an empty body or
        // an error status.
        host.lastStatusCode = String.valueOf(apiResponse.raw().code());
        if (apiResponse.raw().code() == 200) {
            JsonObject ffFaceAuthDetail = apiResponse.body();
            // A 200 body must hold its rows under this exact key; the array's size drives the loop
            // below.
            JsonArray dt = ffFaceAuthDetail.getAsJsonArray("Field Functionary Detail for Face Auth with Correction at SUP");

            int re_attachList = dt.size();
            System.out.println("FF Detail for Correction : "+re_attachList);

            // With an empty array nothing is added and control falls to the final onListLoaded,
            // which passes the list on unchanged.
            if (re_attachList > 0) {
                for (int i = 0; i < re_attachList; i++) {
                    // Each element comes through UiHelper.resolveItem with the host's config
                    // rather than being read from the array directly.
                    JsonObject element = UiHelper.resolveItem(dt, i, host.config);

                    // values arrive quoted, so the surrounding quotes are cut off
                    String ffAwcCode = String.valueOf(element.get("AwcCode"));
                    String ffBenName = String.valueOf(element.get("NameAsinAadhaar"));
                    String ffBenName1 = ffBenName.substring(1, ffBenName.length()-1);
                    String ffUmName = String.valueOf(element.get("NameAsUsermangement"));
                    String ffUmName1 = ffUmName.substring(1, ffUmName.length()-1);
                    String ffIdEnroll = String.valueOf(element.get("EncryptedAadhaarNo"));
                    String ffIdEnroll1 = ffIdEnroll.substring(1, ffIdEnroll.length()-1);
                    String ffWorkerName = String.valueOf(element.get("AwwWorkerName"));
                    String ffWorkerName1 = ffWorkerName.substring(1, ffWorkerName.length()-1);
                    // AadhaarAuthenticated and Mobile, like AwcCode above, are not trimmed, so a
                    // string value keeps its quotes while a number or boolean stays as plain text.
                    String ffAuthenticated = String.valueOf(element.get("AadhaarAuthenticated"));
                    String ffMobileNo = String.valueOf(element.get("Mobile"));
                    String ffAddress = String.valueOf(element.get("Address"));
                    String ffAddress1 = ffAddress.substring(1, ffAddress.length()-1);
                    // The date cut below drops the opening quote and the last ten characters, the
                    // closing quote plus nine more; a 21-character quoted value goes through
                    // substring(1, 11) and keeps 10 characters.
                    String ffDateAppoint = String.valueOf(element.get("DateappointFrom"));
                    // keeps only the date part
                    String ffDateAppoint1 = ffDateAppoint.substring(1, ffDateAppoint.length()-10);

                    // Filled positions are date third, Aadhaar flag fourth, name fifth, enrolment
                    // value sixth, mobile eighth, address thirteenth, AWC code seventeenth, worker
                    // name thirty-first and user-management name forty-second; the first, error
                    // position stays empty.
                    results.add(new MaternityRecord("", "", ffDateAppoint1, ffAuthenticated, ffBenName1, ffIdEnroll1, "", ffMobileNo, "", "", "", "", ffAddress1, "", "", "", ffAwcCode, "", "", "", "",
                            "", "", "", "", "", "", "", "", "", ffWorkerName1, "", "", "", "", "", "", "", "", "", "", ffUmName1, "", "",
                            "", "", "", "", "", "", "", "", "", "", 0, "", "", "", "", "", "", ""));
                }

                // Returning here keeps the final notification below from firing a second time for
                // the same response.
                listener.onListLoaded(results);
                System.out.println("FF Face Auth Payload : "+results);
                return;
            }
        } else {
            // For a 404 the error body is parsed as JSON and its Message field fills the first
            // argument; optString yields an empty string when Message is absent.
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
                    e.printStackTrace();
                    // A 404 body that isn't valid JSON still adds one record with every text field
                    // empty, so the listener always gets a row for this case.
                    results.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", 0, "", "", "", "", "", "", ""));
                    listener.onListLoaded(results);
                    return;
                } catch (IOException e) {
                    // A failure reading the body takes the same all-empty route.
                    e.printStackTrace();
                    results.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", 0, "", "", "", "", "", "", ""));
                    listener.onListLoaded(results);
                    return;
                }
            } else {
                // Starting from an empty object means a body that can't be read or parsed leaves
                // err empty, and optString then gives an empty message.
                JSONObject err = new JSONObject();
                try {
                    err = new JSONObject(apiResponse.errorBody().string());
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String failure = err.optString("Message");
                System.out.println(failure);

                // Unlike the 404 branch this path does not return, so the notification after the
                // if-else delivers the list.
                results.add(new MaternityRecord(failure, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", 0, "", "", "", "", "", "", ""));
            }
        }
        // Reached by a 200 with an empty array and by every status other than 200 and 404.
        listener.onListLoaded(results);
    }
}
