/*
 * Wraps the backend's REST calls for the screens. The constructor builds one pinned OkHttp client
 * and a Retrofit proxy of MissionApi; most request methods print a marker line, enqueue one call
 * on that proxy and return at once. Replies run on the main thread, either in an anonymous
 * Callback here or in a named callback class that is given this client. Most master-data fetches
 * turn a JSON array into parallel lists of quote-stripped display names and raw ids, led by a
 * prompt paired with id "0", and publish the id list in a field. The detail fetches handled here
 * turn every outcome into a record list, and single-result calls hand text to a three-string
 * ValueCallback or a FaceAuthErrorListener. Replies also write the shared fields lastStatusCode,
 * lastResponse and lastErrorMessage; the methods at the end forward to these calls under other
 * names, some with their arguments in other positions.
 */
package app.beneficiary;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import org.json.JSONException;
import org.json.JSONObject;

import solvavik.beneficiary.AncReport;
import solvavik.beneficiary.ChildBirthRecord;
import solvavik.beneficiary.MaternityRecord;
import app.dialog.UiHelper;
import app.network.MissionApi;
import console.PrintHelper;
import logging.ErrorLogger;
import display.MessageDisplay;
import logging.LogHelper;
import console.ConsoleLogger;
import formatting.DateFormatHelper;
import retrofit2.Call;
import retrofit2.Callback;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * Network client for the beneficiary backend.
 * Wraps the Retrofit-based API calls and hands the results to simple callbacks
 * so that the UI layer does not deal with responses directly.
 */
public final class PmmvyApiClient {

    /** Temporary list holders used during dropdown population. */
    public ArrayList<String> relationList, documentList, categoryList, immunizationCenterList, closureReasonList,
            stateList, districtList, blockList, subDistrictList, villageList, solvavikList, wardList,
            migrationInList, pendingList, versionNames;

    /** Stores the HTTP status code of the last API response. */
    public String lastStatusCode;
    /** Reference to the pending list-response callback. */
    public ListResponseCallback userListCallback;
    /** Reference to the pending single-response callback. */
    public FaceAuthErrorListener pendingCallback;
    /** Stores the error message from the last failed API call. */
    public String lastErrorMessage;

    /** Certificate pinner for the API server. */
    public CertificatePinner certificatePinner;

    /** Shared HTTP client used by Retrofit for all calls. */
    public OkHttpClient httpClient;

    /** Gson instance used to read list items. */
    public Gson config;

    /** The Retrofit interface containing all API endpoint definitions. */
    public MissionApi api;
    /** Other names the screens use for {@link #api}; all hold the same instance. */
    public MissionApi apiService, apiInterface, service;

    /** Holds the last successful API response object. */
    public JsonObject lastResponse;

    /**
     * Builds the HTTP client with certificate pinning, hostname verification and timeouts,
     * and creates the Retrofit service.
     */
    public PmmvyApiClient() {
        // Build certificate pinner for the API server
        CertificatePinner.Builder pinBuilder = new CertificatePinner.Builder();
        // OkHttp accepts a connection to the pinned host name only if some certificate in the
        // server's chain has a public-key SHA-256 equal to one of these pins; on a mismatch the
        // handshake fails and the call reaches its onFailure. Any single entry may match, so a
        // second entry here lets a new key be accepted alongside the current one.
        String[] pins = {"sha256/bAFTCmwPbZcHNya1EGK3O5hvTCTBZiNdiA3JI3Wg0S8="};
        for (String pin : pins) {
            // Every pin is registered for the same single host name. OkHttp checks pins only for
            // the names they are added under, so a server on another host name, such as one chosen
            // through the pmmvy.baseUrl property, is not compared with them.
            pinBuilder.add("api.service.example", pin);
        }
        // The built pinner is kept in a public field and also given to the client below, so both
        // refer to the same pinner object.
        certificatePinner = pinBuilder.build();

        // Configure the HTTP client with timeouts, hostname verification and the pinner
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // The client uses this verifier in place of OkHttp's default host name check on the
        // connections it opens.
        PlatformHostnameVerifier verifier = new PlatformHostnameVerifier();
        clientBuilder.hostnameVerifier(verifier);
        // Both timeouts below are one minute. connectTimeout limits opening the TCP connection;
        // readTimeout limits each single wait for data, not the whole reply, so a slow but steady
        // download can run past a minute. A timeout reaches the call's onFailure as an exception.
        TimeUnit unit = TimeUnit.MINUTES;
        clientBuilder.connectTimeout(1, unit);
        clientBuilder.readTimeout(1, unit);
        CertificatePinner pinner = certificatePinner;
        // The pinner has to be set on the builder before build(); the built OkHttpClient cannot be
        // changed afterwards, only copied through newBuilder().
        clientBuilder.certificatePinner(pinner);
        // This one client carries every call, so its connection pool, pins, verifier and timeouts
        // are shared by all requests this instance makes.
        httpClient = clientBuilder.build();

        // Gson used to convert list items
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient reading lets this Gson accept JSON that strict mode rejects, such as unquoted
        // names. This is the instance passed as config to UiHelper.resolveItem for each list
        // element below.
        gsonBuilder.setLenient();
        config = gsonBuilder.create();

        // Build Retrofit instance pointing to the API server
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit resolves each relative endpoint path against this URL, so the URL must end in
        // "/". The "pmmvy.baseUrl" system property can point it at another server.
        retrofitBuilder.baseUrl(System.getProperty("pmmvy.baseUrl", "https://api.service.example/"));
        // Retrofit asks converter factories in the order they are added. The scalars factory comes
        // first and handles String and primitive bodies as plain text; it declines other types, so
        // JsonObject requests and replies fall through to the Gson factory added next.
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
        // A separate default-configured Gson backs the Retrofit converter; the lenient instance in
        // config plays no part in turning replies into JsonObject.
        Gson jsonConfig = new Gson();
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(jsonConfig));
        // Attaching the client makes Retrofit send everything through its pinning, verifier and
        // timeouts instead of creating an OkHttpClient of its own.
        retrofitBuilder.client(httpClient);
        // Every response and failure callback below is delivered on the main thread, as the
        // Android platform default of Retrofit does.
        retrofitBuilder.callbackExecutor(cmd -> new Handler(Looper.getMainLooper()).post(cmd));
        // Every MissionApi method call goes through the Retrofit instance. Each method below calls
        // enqueue(...) on the returned call with its own callback.
        api = retrofitBuilder.build().create(MissionApi.class);
        // All four fields refer to the one proxy, so code may call through any of them; assigning
        // a new value to one of these fields later leaves the other three on the old proxy.
        apiService = apiInterface = service = api;
        new JsonObject();
        // lastResponse starts as null and is written only by the success branches of several calls
        // below; reading it before such a reply yields null.
        lastResponse = null;
    }

    // -----------------------------------------------------------------------
    // Master data fetch methods
    // -----------------------------------------------------------------------

    /**
     * Fetches the list of states from the master API.
     *
     * @param callback receives state names list and corresponding IDs
     */
    public final void fetchStates(String token, String email, ClosureReasonsCallback callback) {
        // The list returned here is captured by the anonymous callback below, which adds the
        // prompt and the display names to it when the reply arrives.
        ArrayList<String> stateNames = PrintHelper.printAndNewList(System.out, "In state fetch..............................");
        // The field is replaced at once, so code that reads stateList while the request is in
        // flight sees an empty list rather than the result of an earlier call.
        stateList = new ArrayList<>();
        // enqueue returns immediately and the callback runs later on the main thread, so neither
        // list is filled when fetchStates returns; the caller has to wait for onResult.
        api.getStateMaster(token, email).enqueue(new Callback<JsonObject>() {
            @Override
            public final void onFailure(Call<JsonObject> call, Throwable error) {
                // Log the failure
                PrintStream out = System.out;
                // A transport failure such as no network, a timeout or a pin mismatch is only
                // logged here: the callback is not called, so the caller's dropdown keeps whatever
                // it showed before.
                ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure State "), out);
            }

            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The HTTP code is stored as decimal text, 404 becoming "404", before any branch,
                // so lastStatusCode describes this reply whether it succeeded or not. Replies run
                // one at a time on the main thread, so each write finishes before the next
                // reply's.
                lastStatusCode = String.valueOf(response.raw().code());
                // Only exactly 200 counts as success; every other code, including other 2xx codes,
                // takes the error branch, where the callback is not called.
                if (response.raw().code() == 200) {
                    // Extract state list from successful response
                    JsonArray stateData = response.body().getAsJsonArray("StateList");
                    System.out.println("State detail : " + stateData);
                    // Position 0 pairs the prompt with id "0", so a spinner position maps to the
                    // same index in both lists: picking the third entry gives stateNames index 2
                    // and stateList index 2.
                    stateNames.add("Select State");
                    // A fresh id list per reply: lookups of the same master may overlap (the migration
                    // screens ask for two states' districts at once), and a shared one would mix them.
                    stateList = new ArrayList<>();
                    stateList.add("0");
                    for (int i = 0; i < stateData.size(); i++) {
                        // resolveItem is given element i and the lenient Gson from config and
                        // returns the element as a JsonObject.
                        JsonObject item = UiHelper.resolveItem(stateData, i, config);
                        // Strip surrounding quotes from the state name
                        stateNames.add(String.valueOf(item.get("state")).substring(1, String.valueOf(item.get("state")).length() - 1));
                        // Ids are not trimmed: a numeric id such as 12 stays 12, but an id sent as
                        // a JSON string keeps its quote marks, so names and ids are treated
                        // differently.
                        stateList.add(String.valueOf(item.get("id")));
                    }
                    // The callback receives the two lists themselves, not copies, and the id list
                    // is the one stateList now holds, so a change made through either reference is
                    // seen through the other.
                    callback.onResult(stateNames, stateList);
                    PrintStream out = System.out;
                    ConsoleLogger.printList(android.support.v4.media.StringOutlines.builderOf("State payload: "), stateNames, out);
                    System.out.println(android.support.v4.media.StringOutlines.builderOf("State payload:1 ").append(stateList.toString()).toString());
                } else {
                    // Parse error response body for message
                    JSONObject errorObj = new JSONObject();
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        // errorBody().string() reads the body to its end and closes it, so a
                        // reply's error body can be read only once.
                        errorObj = new JSONObject(response.errorBody().string());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    // The message is only printed: nothing reaches the callback or
                    // lastErrorMessage when a master fetch fails with an error code.
                    String message = errorObj.optString("Message");
                    System.out.println(message);
                }
            }
        });
    }

    /**
     * Fetches the urban local body list.
     *
     * @param callback receives names and corresponding IDs
     */
    public final void fetchSubDistricts(String token, int pageNo, int stateId, int blockId, ClosureReasonsCallback callback) {
        // The prompt for this list is Select Urban Local Body; the four-argument fetchWards
        // overload near the end of the class forwards here.
        ArrayList<String> subDistrictNames = PrintHelper.printAndNewList(System.out, "In Sub-District fetch..............................");

        subDistrictList = new ArrayList<>();

        // getUlbMaster takes no email, unlike the other master calls; pageNo, stateId and blockId
        // are passed in that order.
        api.getUlbMaster(token, pageNo, stateId, blockId).enqueue(new Callback<JsonObject>() {
            @Override
            public final void onFailure(Call<JsonObject> call, Throwable error) {
                // Error logging
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure Sub-District "), out);
            }

            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                lastStatusCode = String.valueOf(response.raw().code());
                if (response.raw().code() == 200) {
                    // Fetch sub-district list from the response
                    JsonArray subDistrictData = response.body().getAsJsonArray("UlbList");
                    System.out.println("Sub-District detail : " + subDistrictData);
                    subDistrictNames.add("Select Urban Local Body");
                    // A fresh id list per reply: lookups of the same master may overlap (the migration
                    // screens ask for two states' districts at once), and a shared one would mix them.
                    subDistrictList = new ArrayList<>();
                    subDistrictList.add("0");

                    // When there is no array the callback still fires, with only the placeholder
                    // pair, so the screen can reset its dropdown.
                    if (subDistrictData != null) {
                        // Parse each sub-district entry from the list
                        for (int i = 0; i < subDistrictData.size(); i++) {
                            JsonObject item = UiHelper.resolveItem(subDistrictData, i, config);
                            // Each display name comes from the element's block key with its first
                            // and last characters dropped; the id comes from id unchanged.
                            subDistrictNames.add(String.valueOf(item.get("block")).substring(1, String.valueOf(item.get("block")).length() - 1));
                            subDistrictList.add(String.valueOf(item.get("id")));
                        }
                        callback.onResult(subDistrictNames, subDistrictList);
                        PrintStream out = System.out;
                        ConsoleLogger.printList(android.support.v4.media.StringOutlines.builderOf("Sub-District payload: "), subDistrictNames, out);
                        System.out.println(android.support.v4.media.StringOutlines.builderOf("Sub-District payload:1 ").append(subDistrictList.toString()).toString());
                    } else {
                        callback.onResult(subDistrictNames, subDistrictList);
                    }
                } else {
                    // Parse error response body for message
                    JSONObject errorObj = new JSONObject();
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.errorBody().string());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    String message = errorObj.optString("Message");
                    // As in the other master fetches, an error code ends with this printed message
                    // and the waiting screen receives no callback.
                    System.out.println(message);
                }
            }
        });
    }

    /**
     * Fetches the village list.
     *
     * @param callback receives village names and corresponding IDs
     */
    public final void fetchVillages(String token, String email, int pageNo, int stateId, int blockId, ClosureReasonsCallback callback) {
        ArrayList<String> villageNames = PrintHelper.printAndNewList(System.out, "In Village fetch..............................");
        // villageList is replaced here when the call is made and again when a 200 reply with a
        // body arrives.
        villageList = new ArrayList<>();

        api.getVillageMaster(token, email, pageNo, stateId, blockId).enqueue(new Callback<JsonObject>() {
            @Override
            public final void onFailure(Call<JsonObject> call, Throwable error) {
                // Error logging
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure Village "), out);
            }

            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                lastStatusCode = String.valueOf(response.raw().code());
                if (response.raw().code() == 200) {
                    // When a 200 reply has a null body nothing else happens: no prompt is added
                    // and the callback is not called.
                    JsonObject data = response.body();
                    if (data != null) {
                        // Fetch the village list from response
                        JsonArray villageData = data.getAsJsonArray("VillageList");
                        System.out.println("Village detail : " + villageData);
                        villageNames.add("Select Village");
                        // A fresh id list per reply: lookups of the same master may overlap (the migration
                        // screens ask for two states' districts at once), and a shared one would mix them.
                        villageList = new ArrayList<>();
                        villageList.add("0");

                        if (villageData != null) {
                            for (int i = 0; i < villageData.size(); i++) {
                                JsonObject item = UiHelper.resolveItem(villageData, i, config);
                                // A worked case: the 8-character text "Rampur", quotes included,
                                // gives substring(1, 7), which is Rampur.
                                villageNames.add(String.valueOf(item.get("village")).substring(1, String.valueOf(item.get("village")).length() - 1));
                                villageList.add(String.valueOf(item.get("id")));
                            }
                            callback.onResult(villageNames, villageList);
                            PrintStream out = System.out;
                            ConsoleLogger.printList(android.support.v4.media.StringOutlines.builderOf("Village payload: "), villageNames, out);
                            System.out.println(android.support.v4.media.StringOutlines.builderOf("Village payload:1 ").append(villageList.toString()).toString());
                        } else {
                            // A body without VillageList still produces a callback with the prompt
                            // and id "0" only.
                            callback.onResult(villageNames, villageList);
                        }
                    }
                } else {
                    // Parse error response body
                    JSONObject errorObj = new JSONObject();
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.errorBody().string());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    String message = errorObj.optString("Message");
                    System.out.println(message);
                }
            }
        });
    }

    /**
     * Fetches the ward list.
     *
     * @param callback receives ward names and corresponding IDs
     */
    public final void fetchWards(String token, String email, int pageNo, int stateId, int blockId, ClosureReasonsCallback callback) {
        ArrayList<String> wardNames = PrintHelper.printAndNewList(System.out, "In Ward fetch..............................");
        wardList = new ArrayList<>();

        // getWardMaster takes the same arguments in the same order as the village master.
        api.getWardMaster(token, email, pageNo, stateId, blockId).enqueue(new Callback<JsonObject>() {
            @Override
            public final void onFailure(Call<JsonObject> call, Throwable error) {
                // Error logging
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure Ward "), out);
            }

            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                lastStatusCode = String.valueOf(response.raw().code());
                if (response.raw().code() == 200) {
                    JsonObject data = response.body();
                    if (data != null) {
                        // Fetch ward list from the response
                        JsonArray wardData = data.getAsJsonArray("WardList");
                        System.out.println("Ward detail : " + wardData);
                        wardNames.add("Select Ward");
                        // A fresh id list per reply: lookups of the same master may overlap (the migration
                        // screens ask for two states' districts at once), and a shared one would mix them.
                        wardList = new ArrayList<>();
                        wardList.add("0");

                        if (wardData != null) {
                            for (int i = 0; i < wardData.size(); i++) {
                                JsonObject item = UiHelper.resolveItem(wardData, i, config);
                                // Wards use their own keys: the display name comes from wardname
                                // and the id from wardid, not id.
                                wardNames.add(String.valueOf(item.get("wardname")).substring(1, String.valueOf(item.get("wardname")).length() - 1));
                                wardList.add(String.valueOf(item.get("wardid")));
                            }
                            callback.onResult(wardNames, wardList);
                            PrintStream out = System.out;
                            ConsoleLogger.printList(android.support.v4.media.StringOutlines.builderOf("Ward payload: "), wardNames, out);
                            System.out.println(android.support.v4.media.StringOutlines.builderOf("Ward payload:1 ").append(wardList.toString()).toString());
                        } else {
                            // A body without WardList still calls back with the prompt and "0"
                            // only.
                            callback.onResult(wardNames, wardList);
                        }
                    }
                } else {
                    // Parse error response body
                    JSONObject errorObj = new JSONObject();
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.errorBody().string());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    String message = errorObj.optString("Message");
                    System.out.println(message);
                }
            }
        });
    }

    /**
     * Logs the user out on the server.
     *
     * @param listener receives the status or the error message
     */
    public final void updateLogout(String token, FaceAuthErrorListener listener) {
        System.out.println("Update log out ..............................");
        // pendingCallback holds the listener of the latest call that set it; with two calls in
        // flight it names only the second one.
        pendingCallback = listener;
        api.logout(token).enqueue(new Callback<JsonObject>() {
            @Override
            public final void onFailure(Call<JsonObject> call, Throwable error) {
                // getMessage() can be null for an exception created without a message, and that
                // null is then what the listener receives.
                String errorMessage = error.getMessage();
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on log out "), out);
                listener.onError(errorMessage);
            }

            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                lastStatusCode = String.valueOf(response.raw().code());
                // Retrofit supplies a body only for 2xx codes and leaves other codes' content in
                // errorBody, so a null body here normally means the server answered with an error
                // code.
                JsonObject body = response.body();

                if (body != null) {
                    // A 2xx code other than 200, such as 201, has a body but fails this test, and
                    // the listener hears nothing for it.
                    if (response.raw().code() == 200) {
                        // The whole reply body goes into lastResponse; the next success branch of
                        // any method that writes it replaces it.
                        lastResponse = body;
                        PrintStream out = System.out;
                        StringBuilder builder = android.support.v4.media.StringOutlines.builderOf("successfully log out  ........");
                        MessageDisplay.printField(lastResponse, "Status", builder, out);
                        FaceAuthErrorListener statusListener = listener;
                        String status = String.valueOf(lastResponse.get("Status"));
                        // reportUnquoted passes the result of DateFormatHelper.unquote on the
                        // Status text to listener.onError, so even this successful outcome reaches
                        // the listener through its onError method.
                        androidx.fragment.app.RequestOutlines.reportUnquoted(lastResponse, "Status", 1, status, 1, statusListener);
                    }
                } else {
                    // For an error reply this uses the HTTP reason phrase, such as Not Found,
                    // rather than any text in the error body; the phrase can be empty when the
                    // server sends none. It is printed, stored in lastErrorMessage and passed to
                    // the listener.
                    String message = response.raw().message();
                    System.out.println(message);
                    LogHelper.printPair("error msg...", message, System.out);
                    lastErrorMessage = message;
                    listener.onError(message);
                }
            }
        });
    }

    /**
     * Records user login tracking details.
     *
     * @param loginData        login-related details map
     * @param responseCallback receives API response
     */
    public final void trackLoginDetails(HashMap loginData, ValueCallback responseCallback) {
        System.out.println("Track login details ..............................");
        // The raw HashMap is sent as it stands, and the reply goes to TrackLoginCallback, which is
        // given this client and the caller's callback. Unlike the listener methods, this one
        // leaves pendingCallback alone.
        api.recordUserLoginTrack(loginData).enqueue(new TrackLoginCallback(this, responseCallback));
    }

    /**
     * Uploads an MCP card file.
     *
     * @param responseCallback receives the upload result
     */
    public final void uploadMcpFile(String authToken, String email, String pId, MultipartBody.Part filePart,
                                    RequestBody requestBody, ValueCallback responseCallback) {
        System.out.println("MCP File Upload..............................");
        // filePart and requestBody are sent with the three identifying strings in one multipart
        // request; McpUploadCallback receives this client and the callback for the reply.
        api.uploadMcpCard(authToken, email, pId, filePart, requestBody)
                .enqueue(new McpUploadCallback(this, responseCallback));
    }

    /**
     * Sends face authentication details of a beneficiary.
     *
     * @param listener callback with response and error message
     */
    public final void updateFaceAuthDetail(String authToken, String email, String fileName, HashMap detailMap,
                                           FaceAuthErrorListener listener) {
        System.out.println("Update Face Auth Detail ..............................");
        // The listener is stored in pendingCallback before the request starts and is also given
        // straight to FaceAuthUpdateCallback with this client.
        pendingCallback = listener;
        api.insertFaceAuthBeneficiary(authToken, email, fileName, detailMap)
                .enqueue(new FaceAuthUpdateCallback(this, listener));
    }

    /**
     * Sends face authentication details for a field functionary.
     *
     * @param listener callback with response and error message
     */
    public final void updateFfFaceAuthDetail(String authToken, String email, String fileName,
                                             HashMap detailMap, FaceAuthErrorListener listener) {
        System.out.println("Update FF Face Auth Detail ..............................");
        pendingCallback = listener;
        // Same flow as updateFaceAuthDetail, but through insertFaceAuthFfDetail and
        // FfFaceAuthUpdateCallback; startFaceAuth near the end of the class comes here.
        api.insertFaceAuthFfDetail(authToken, email, fileName, detailMap).enqueue(new FfFaceAuthUpdateCallback(this, listener));
    }

    /**
     * Updates the FRS status of a beneficiary.
     *
     * @param listener callback with response and error message
     */
    public final void updateFrsStatus(String authToken, String email, String p_id, String checkSum,
                                      HashMap detailMap, FaceAuthErrorListener listener) {
        System.out.println("Update FRS Status ..............................");
        pendingCallback = listener;
        // p_id and checkSum travel with the detail map to updateBeneficiaryFrs, and
        // FrsStatusUpdateCallback handles the reply; updateFrsDetail forwards here unchanged.
        api.updateBeneficiaryFrs(authToken, email, p_id, checkSum, detailMap)
                .enqueue(new FrsStatusUpdateCallback(this, listener));
    }

    /**
     * Verifies an Aadhaar number; the gender sent is always "Female".
     *
     * @param responseCallback receives the verification details
     */
    public final void verifyAadhaar(String authToken, String email, String aadhaarQr, String aadhaarKey,
                                    ValueCallback responseCallback) {
        System.out.println("Aadhaar Verification..............................");
        // AadhaarVerificationCallback gets this client and the three-string callback.
        // authenticateAadhaar, updateImmunization and addAadhaar near the end of the class all end
        // up here.
        api.authenticateUidai(authToken, email, aadhaarQr, aadhaarKey, "Female")
                .enqueue(new AadhaarVerificationCallback(this, responseCallback));
    }

    /**
     * Sends the supervisor remark for a beneficiary verification.
     *
     * @param listener callback with response and error message
     */
    public final void updateVerificationDetail(String authToken, String email, int age, String p_id, String remark,
                                               String walletBalance, FaceAuthErrorListener listener) {
        System.out.println("Update verification Detail ..............................");
        pendingCallback = listener;
        // Arguments go to approveSupBeneficiary in the interface's order, age, p_id, remark,
        // walletBalance; submitStatus near the end of the class fills these positions with its own
        // parameters.
        api.approveSupBeneficiary(authToken, email, age, p_id, remark, walletBalance)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public final void onFailure(Call<JsonObject> call, Throwable error) {
                        String errorMessage = error.getMessage();
                        PrintStream out = System.out;
                        ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on verification of beneficiary "), out);
                        listener.onError(errorMessage);
                    }

                    @Override
                    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        lastStatusCode = String.valueOf(response.raw().code());
                        JsonObject body = response.body();

                        // Error codes have a null body and take the else branch; a 2xx code other
                        // than 200 delivers nothing to the listener.
                        if (body != null) {
                            if (response.raw().code() == 200) {
                                lastResponse = body;
                                PrintStream out = System.out;
                                StringBuilder builder = android.support.v4.media.StringOutlines
                                        .builderOf("Sup remark updated successfully ........");
                                MessageDisplay.printField(lastResponse, "Message", builder, out);
                                FaceAuthErrorListener statusListener = listener;
                                String message = String.valueOf(lastResponse.get("Message"));
                                // After printing the Message field, reportUnquoted hands it to
                                // listener.onError as the success result, the same path
                                // updateLogout uses for Status.
                                androidx.fragment.app.RequestOutlines.reportUnquoted(lastResponse, "Message", 1, message, 1, statusListener);
                            }
                        } else {
                            // Unlike logout, the error path reads the Message key from the JSON
                            // error body; if that body is missing or not JSON the empty object
                            // gives an empty message, which is stored and passed to onError.
                            JSONObject errorObj = new JSONObject();
                            try {
                                // v() throws IOException without declaring it
                                if (false) {
                                    throw (IOException) null;
                                }
                                errorObj = new JSONObject(response.errorBody().string());
                            } catch (JSONException | IOException error1) {
                                error1.printStackTrace();
                            }
                            String message = errorObj.optString("Message");
                            LogHelper.printPair("error msg...", message, System.out);
                            lastErrorMessage = message;
                            listener.onError(message);
                        }
                    }
                });
    }

    /**
     * Sends the supervisor remark for a beneficiary closure.
     *
     * @param listener callback with response and error message
     */
    /** The beneficiary whose closure the supervisor verifies; the verify screen sets it. */
    public String closureBenId;

    /**
     * closureBenId is read when the request is built and sent between pId and mbId, so the screen
     * must set it before calling; if it is unset, its null value is what gets passed.
     * ClosureRemarkCallback handles the reply, and updateClosureStatus forwards here.
     */
    public final void updateClosureVerificationDetail(String authToken, String email, int pId, String mbId, String remark,
                                                      FaceAuthErrorListener listener) {
        System.out.println("Update Closure verification Detail ..............................");
        pendingCallback = listener;
        api.verifyClosureStatus(authToken, email, pId, closureBenId, mbId, remark)
                .enqueue(new ClosureRemarkCallback(this, listener));
    }

    /**
     * Sends the supervisor remark for an immunization verification.
     *
     * @param listener callback with response and error message
     */
    public final void updateImmunVerificationDetail(String authToken, String email, int age, String pId, String mbId,
                                                    String remark, FaceAuthErrorListener listener) {
        System.out.println("Update immun verification Detail ..............................");
        pendingCallback = listener;
        // age, pId, mbId and remark go to approveSupImmun in this order; submitLinkedStatus reuses
        // these positions for differently named arguments.
        api.approveSupImmun(authToken, email, age, pId, mbId, remark)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public final void onFailure(Call<JsonObject> call, Throwable error) {
                        String errorMessage = error.getMessage();
                        PrintStream out = System.out;
                        ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on verification of immunization "), out);
                        listener.onError(errorMessage);
                    }

                    @Override
                    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        lastStatusCode = String.valueOf(response.raw().code());
                        JsonObject body = response.body();

                        // Outcome rules match updateVerificationDetail: a body with code 200
                        // reports its Message through onError, a null body reports the error
                        // body's Message, and other 2xx codes report nothing.
                        if (body != null) {
                            if (response.raw().code() == 200) {
                                lastResponse = body;
                                PrintStream out = System.out;
                                StringBuilder builder = android.support.v4.media.StringOutlines
                                        .builderOf("Sup remark for immun updated successfully ........");
                                MessageDisplay.printField(lastResponse, "Message", builder, out);
                                FaceAuthErrorListener statusListener = listener;
                                String message = String.valueOf(lastResponse.get("Message"));
                                androidx.fragment.app.RequestOutlines.reportUnquoted(lastResponse, "Message", 1, message, 1, statusListener);
                            }
                        } else {
                            JSONObject errorObj = new JSONObject();
                            try {
                                // v() throws IOException without declaring it
                                if (false) {
                                    throw (IOException) null;
                                }
                                errorObj = new JSONObject(response.errorBody().string());
                            } catch (JSONException | IOException error1) {
                                error1.printStackTrace();
                            }
                            String message = errorObj.optString("Message");
                            LogHelper.printPair("error msg...", message, System.out);
                            lastErrorMessage = message;
                            listener.onError(message);
                        }
                    }
                });
    }

    /**
     * Verifies an Aadhaar number through NPCI.
     *
     * @param responseCallback receives the verification details
     */
    public final void verifyNpciAadhaar(String authToken, String email, String npciQr, String cpUniquCode,
                                        ValueCallback responseCallback) {
        System.out.println("NPCI Aadhaar Verification..............................");
        // npciQr and cpUniquCode are sent unchanged, and NpciVerificationCallback receives this
        // client and the callback.
        api.verifyNpci(authToken, email, npciQr, cpUniquCode)
                .enqueue(new NpciVerificationCallback(this, responseCallback));
    }

    /**
     * Tokenizes an Aadhaar number.
     *
     * @param responseCallback receives tokenization status, token and status
     */
    public final void tokenizeAadhaar(String authToken, String email, String aadhaarNo,
                                      ValueCallback responseCallback) {
        System.out.println("Aadhaar Tokenization..............................");
        api.tokenizeAadhar(authToken, email, aadhaarNo).enqueue(new Callback<JsonObject>() {
            @Override
            public final void onFailure(Call<JsonObject> call, Throwable error) {
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on Aadhaar Tokenization "), out);
                // On a transport failure the first of the three values carries the error message
                // and the other two are empty strings.
                responseCallback.accept(error.getMessage(), "", "");
            }

            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                lastStatusCode = String.valueOf(response.raw().code());
                int statusCode = response.raw().code();

                // On 200 the three values are the tokenization status, the ADV token and Status,
                // each taken as JSON text and passed through DateFormatHelper.stripEnds with 1 and
                // 1 before delivery.
                if (statusCode == 200) {
                    // The body is stored in lastResponse first and the fields below are then read
                    // from it, so they come from this reply.
                    lastResponse = response.body();
                    PrintStream out = System.out;
                    StringBuilder builder = android.support.v4.media.StringOutlines.builderOf("Aadhaar Tokenization successfully ........");
                    MessageDisplay.printField(lastResponse, "Tokenizationstatus", builder, out);
                    ValueCallback valueCallback = responseCallback;
                    String tokenStatus = String.valueOf(lastResponse.get("Tokenizationstatus"));
                    String s5 = DateFormatHelper.stripEnds(lastResponse, "Tokenizationstatus", 1, tokenStatus, 1);
                    String advToken = String.valueOf(lastResponse.get("ADVToken"));
                    String s8 = DateFormatHelper.stripEnds(lastResponse, "ADVToken", 1, advToken, 1);
                    String status = String.valueOf(lastResponse.get("Status"));
                    valueCallback.accept(s5, s8, DateFormatHelper.stripEnds(lastResponse, "Status", 1, status, 1));

                } else if (statusCode == 404) {
                    // A 404 reads "Tokenizationstatus" from the error body. This path leaves
                    // lastErrorMessage unchanged, and if the body cannot be parsed the callback
                    // gets the parse error's message.
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        // optString returns an empty string when the 404 body lacks
                        // Tokenizationstatus, and the callback then gets three empty strings.
                        String tokenStatus = new JSONObject(response.errorBody().string()).optString("Tokenizationstatus");
                        responseCallback.accept(tokenStatus, "", "");
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                        responseCallback.accept(error.getMessage(), "", "");
                    }
                } else {
                    JSONObject errorObj = new JSONObject();
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.errorBody().string());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    String tokenStatus = errorObj.optString("Tokenizationstatus");
                    LogHelper.printPair("error msg...", tokenStatus, System.out);
                    // Other error codes read the same key. The callback runs before
                    // lastErrorMessage is written, so code inside the callback that reads that
                    // field still sees the previous value.
                    responseCallback.accept(tokenStatus, "", "");
                    lastErrorMessage = tokenStatus;
                }
            }
        });
    }

    // -----------------------------------------------------------------------
    // Status checks and misc operations
    // -----------------------------------------------------------------------

    /**
     * Checks whether an Aadhaar number is already registered.
     *
     * @param listener callback to handle success/error
     */
    public final void checkAadhaarRegistration(int appId, FaceAuthErrorListener listener, String authToken,
                                               String email, String aadhaarNo, String ulbId) {
        System.out.println("Aadhaar Reg Check..............................");
        pendingCallback = listener;
        // appId and ulbId are sent after the Aadhaar number; the listener is kept in
        // pendingCallback and given to AadhaarCheckCallback with this client.
        api.checkBeneAadharRegistered(authToken, email, aadhaarNo, appId, ulbId)
                .enqueue(new AadhaarCheckCallback(this, listener));
    }

    /**
     * Checks the FRS status.
     *
     * @param responseCallback receives FRS status and response
     */
    public final void checkFrsStatus(String authToken, String email, String appID, ValueCallback responseCallback) {
        System.out.println("FRS status Check..............................");
        api.authFrs(authToken, email, appID).enqueue(new Callback<JsonObject>() {
            @Override
            public final void onFailure(Call<JsonObject> call, Throwable error) {
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on FRS status check "), out);
                // The first value holds status text on success and a 404, and error text on
                // failure or other codes, so callers cannot tell them apart by position alone.
                responseCallback.accept(error.getMessage(), "", "");
            }

            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                lastStatusCode = String.valueOf(response.raw().code());
                int statusCode = response.raw().code();

                if (statusCode == 200) {
                    lastResponse = response.body();
                    PrintStream out = System.out;
                    StringBuilder builder = android.support.v4.media.StringOutlines.builderOf("FRS Status checked ........");
                    MessageDisplay.printField(lastResponse, "FRSstatus", builder, out);
                    ValueCallback valueCallback = responseCallback;
                    String frsStatus = String.valueOf(lastResponse.get("FRSstatus"));
                    String s5 = DateFormatHelper.stripEnds(lastResponse, "FRSstatus", 1, frsStatus, 1);
                    String frsResp = String.valueOf(lastResponse.get("FRSresp"));
                    // On success the second value is FRSresp and the third is always empty.
                    valueCallback.accept(s5, DateFormatHelper.stripEnds(lastResponse, "FRSresp", 1, frsResp, 1), "");

                } else if (statusCode == 404) {
                    // A 404 reads "FRSstatus" from the error body. If that body cannot be parsed
                    // the callback gets the parse error's message.
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        String frsStatus = new JSONObject(response.errorBody().string()).optString("FRSstatus");
                        responseCallback.accept(frsStatus, "", "");
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                        responseCallback.accept(error.getMessage(), "", "");
                    }
                } else {
                    JSONObject errorObj = new JSONObject();
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.errorBody().string());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    // Here the text comes from Message, while the 404 path reads FRSstatus, so an
                    // error body carrying only FRSstatus delivers an empty string on this path.
                    String frsStatus = errorObj.optString("Message");
                    LogHelper.printPair("error msg...", frsStatus, System.out);
                    responseCallback.accept(frsStatus, "", "");
                    lastErrorMessage = frsStatus;
                }
            }
        });
    }

    /**
     * Downloads the user manual.
     *
     * @param responseCallback receives the file content and message
     */
    public final void downloadManual(String authToken, int ulbId, String type, ValueCallback responseCallback) {
        System.out.println("Download Manual..............................");
        // ulbId and type select what is downloaded; on success the reply's FileBase64 and
        // FileMessage fields become the first two values.
        api.downloadManual(authToken, ulbId, type).enqueue(new Callback<JsonObject>() {
            @Override
            public final void onFailure(Call<JsonObject> call, Throwable error) {
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on download manual "), out);
                // The download methods put error text in the second value and leave the first
                // empty, the reverse of tokenization, so a caller can test the first value for
                // content.
                responseCallback.accept("", error.getMessage(), "");
            }

            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                lastStatusCode = String.valueOf(response.raw().code());
                int statusCode = response.raw().code();

                if (statusCode == 200) {
                    lastResponse = response.body();
                    PrintStream out = System.out;
                    StringBuilder builder = android.support.v4.media.StringOutlines.builderOf("user manual ........");
                    // The FileBase64 field is printed whole before it is delivered.
                    MessageDisplay.printField(lastResponse, "FileBase64", builder, out);
                    ValueCallback valueCallback = responseCallback;
                    String fileBase64 = String.valueOf(lastResponse.get("FileBase64"));
                    String s5 = DateFormatHelper.stripEnds(lastResponse, "FileBase64", 1, fileBase64, 1);
                    String fileMessage = String.valueOf(lastResponse.get("FileMessage"));
                    valueCallback.accept(s5, DateFormatHelper.stripEnds(lastResponse, "FileMessage", 1, fileMessage, 1), "");

                } else if (statusCode == 404) {
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        // A 404 reports FileMessage from the error body in the second value; an
                        // unreadable body reports the parse error's message there instead.
                        String fileMessage = new JSONObject(response.errorBody().string()).optString("FileMessage");
                        responseCallback.accept("", fileMessage, "");
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                        responseCallback.accept("", error.getMessage(), "");
                    }
                } else {
                    JSONObject errorObj = new JSONObject();
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.errorBody().string());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    String fileMessage = errorObj.optString("FileMessage");
                    LogHelper.printPair("error msg...", fileMessage, System.out);
                    responseCallback.accept("", fileMessage, "");
                    // As in the other three-string paths, lastErrorMessage is written only after
                    // the callback has returned.
                    lastErrorMessage = fileMessage;
                }
            }
        });
    }

    // -----------------------------------------------------------------------
    // File uploads and face authentication
    // -----------------------------------------------------------------------

    /**
     * Uploads a face image for authentication.
     *
     * @param listener callback with the result
     */
    public final void faceAuth(String authToken, String email, MultipartBody.Part filePart, ItemListCallbackTwo listener) {
        ArrayList dummyList = PrintHelper.printAndNewList(System.out, "Face Auth..............................");
        // The list from printAndNewList is passed with this client and the listener to
        // FaceAuthCallback, which handles the reply.
        api.uploadFaceAuth(authToken, email, filePart).enqueue(new FaceAuthCallback(this, dummyList, listener));
    }

    /**
     * Uploads a file.
     *
     * @param responseCallback receives the upload result
     */
    public final void uploadFile(String authToken, String email, String fileName, MultipartBody.Part filePart,
                                 RequestBody requestBody, ValueCallback responseCallback) {
        System.out.println("File Upload..............................");
        // fileName, filePart and requestBody go to uploadImageSftp in that order, and
        // FileUploadCallback handles the reply.
        api.uploadImageSftp(authToken, email, fileName, filePart, requestBody)
                .enqueue(new FileUploadCallback(this, responseCallback));
    }

    /**
     * Fetches the Solvavik list.
     *
     * @param callback receives names, IDs, AWC codes and FF IDs
     */
    public final void fetchAnganwadis(String authToken, String email, int stateId, int districtId, int blockId,
                                      long villageId, String code, FourListCallback callback) {
        ArrayList<String> awcNames = PrintHelper.printAndNewList(System.out, "In Anganvadi fetch..............................");

        // The code and ff_id lists are local to this call, so unlike solvavikList they cannot be
        // reached by another fetch.
        ArrayList<String> awcCodes = new ArrayList<>();
        ArrayList<String> awcIds = new ArrayList<>();
        solvavikList = new ArrayList<>();

        // villageId is a long here; int values passed by callers widen to it automatically.
        api.getSolvavikMaster(authToken, email, stateId, districtId, blockId, villageId, code)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public final void onFailure(Call<JsonObject> call, Throwable error) {
                        // Handle failure scenario
                        PrintStream out = System.out;
                        ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure Anganvadi "), out);
                    }

                    @Override
                    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        lastStatusCode = String.valueOf(response.raw().code());
                        if (response.raw().code() == 200) {
                            JsonObject data = response.body();
                            if (data != null) {
                                // Parse Solvavik list from response
                                JsonArray awcData = data.getAsJsonArray("AngawadiList");
                                System.out.println("Anganvadi detail : " + awcData);
                                awcNames.add("Select Anganvadi");
                                // A fresh id list per reply: lookups of the same master may overlap (the migration
                                // screens ask for two states' districts at once), and a shared one would mix them.
                                solvavikList = new ArrayList<>();
                                // All four lists start with "0" at index 0, so index i in any of
                                // them describes the same element of AngawadiList, shifted by one
                                // for the prompt.
                                solvavikList.add("0");
                                awcCodes.add("0");
                                awcIds.add("0");

                                if (awcData != null) {
                                    for (int i = 0; i < awcData.size(); i++) {
                                        JsonObject item = UiHelper.resolveItem(awcData, i, config);
                                        // Only the name loses its quotes; id, awccode and ff_id
                                        // keep their JSON text, so a string-valued code arrives
                                        // quoted.
                                        awcNames.add(String.valueOf(item.get("anganvadi")).substring(1, String.valueOf(item.get("anganvadi")).length() - 1));
                                        solvavikList.add(String.valueOf(item.get("id")));
                                        awcCodes.add(String.valueOf(item.get("awccode")));
                                        awcIds.add(String.valueOf(item.get("ff_id")));
                                    }
                                    callback.onResult(awcNames, solvavikList, awcCodes, awcIds);
                                    PrintStream out = System.out;
                                    ConsoleLogger.printList(android.support.v4.media.StringOutlines.builderOf("Anganvadi payload: "), awcNames, out);
                                    System.out.println(android.support.v4.media.StringOutlines.builderOf("Anganvadi payload:1 ").append(solvavikList.toString()).toString());
                                } else {
                                    // Without AngawadiList the callback still runs, with each of
                                    // the four lists holding only its first entry.
                                    callback.onResult(awcNames, solvavikList, awcCodes, awcIds);
                                }
                            }

                        } else {
                            // Parse error response from server
                            JSONObject errorObj = new JSONObject();
                            try {
                                // v() throws IOException without declaring it
                                if (false) {
                                    throw (IOException) null;
                                }
                                errorObj = new JSONObject(response.errorBody().string());
                            } catch (JSONException | IOException error) {
                                error.printStackTrace();
                            }
                            String message = errorObj.optString("Message");
                            System.out.println(message);
                        }
                    }
                });
    }

    /**
     * Fetches beneficiary details.
     *
     * @param callback returns list of beneficiary details for UI
     */
    public final void fetchBeneficiaries(String authToken, String email, String solvavikId, DetailListCallback callback) {
        ArrayList beneficiaryData = PrintHelper.printAndNewList(System.out, "In Beneficiary fetch..............................");
        // solvavikId is the only selector sent; BeneficiaryFetchCallback gets this client, the
        // list and the callback.
        api.getBeneficiaryDetail(authToken, email, solvavikId)
                .enqueue(new BeneficiaryFetchCallback(this, beneficiaryData, callback));
    }

    /**
     * Fetches beneficiaries for supervisor verification.
     *
     * @param callback returns list of beneficiaries for supervisor verification
     */
    public final void fetchSupervisorBeneficiaries(String authToken, String email, int stateId, int districtId,
                                                   int blockId, String code, int pageNo, DetailListCallback callback) {
        // Every outcome reaches onList. An error outcome delivers one MaternityRecord whose only
        // non-empty string is the message, with 0 for the int argument.
        ArrayList<MaternityRecord> maternityList = PrintHelper.printAndNewList(System.out,
                "In Beneficiary fetch for Supervisor verification..............................");
        // pageNo is sent last, after code, as getSupBeneVerification takes it.
        api.getSupBeneVerification(authToken, email, stateId, districtId, blockId, code, pageNo)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public final void onFailure(Call<JsonObject> call, Throwable error) {
                        // On failure, add an error record and return
                        String errorMessage = error.getMessage();
                        PrintStream out = System.out;
                        ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure Sup Reg Edit  "), out);
                        maternityList.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                "", "", "", errorMessage, "", "", "", "", 0, "", "", "", "", "", "", ""));
                        callback.onList(maternityList);
                    }

                    @Override
                    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        lastStatusCode = String.valueOf(response.raw().code());
                        int statusCode = response.raw().code();

                        if (statusCode == 200) {
                            // The array is looked up under the key SUPBeneVerifactionList exactly
                            // as spelt; any other spelling returns null.
                            JsonArray beneficiaryData = response.body().getAsJsonArray("SUPBeneVerifactionList");
                            // printSize prints the array and returns its size. A size of 0 skips
                            // the loop and falls through to the onList at the end, so an empty
                            // server list arrives as an empty list rather than an error record.
                            if (android.support.v4.media.JsonOutlines.printSize("Beneficiary detail : ", beneficiaryData, System.out) > 0) {
                                for (int i = 0; i < beneficiaryData.size(); i++) {
                                    JsonObject item = UiHelper.resolveItem(beneficiaryData, i, config);
                                    // Extract and strip quotes from API response values
                                    String beneficiaryId = String.valueOf(item.get("beneficiaryid"));
                                    // unquote with start 1 and end -1 returns value.substring(1,
                                    // length - 1): the 5-character text "abc" becomes abc.
                                    String beneficiaryName = android.support.v4.media.StringOutlines.unquote(item, "beneficiary", -1, String.valueOf(item.get("beneficiary")), 1);
                                    String registrationDate = android.support.v4.media.StringOutlines.unquote(item, "BeneficiaryRegistrationDate", -1, String.valueOf(item.get("BeneficiaryRegistrationDate")), 1);
                                    String solvavikName = android.support.v4.media.StringOutlines.unquote(item, "SolvavikName", -1, String.valueOf(item.get("SolvavikName")), 1);
                                    String userType = android.support.v4.media.StringOutlines.unquote(item, "usertype", -1, String.valueOf(item.get("usertype")), 1);
                                    String isVerified = String.valueOf(item.get("is_verified_sup"));
                                    String pmmvyRegisterNo = String.valueOf(item.get("pmmvy_register_no"));

                                    // Each element becomes one MaternityRecord; fields the
                                    // supervisor list does not carry are empty strings and the int
                                    // position is 0.
                                    maternityList.add(new MaternityRecord(beneficiaryId, pmmvyRegisterNo, registrationDate, "", beneficiaryName, "", "", "", "", "", "", "", "", "", "", "", "", "",
                                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                            "", "", "", "", "", "", "", "", "", solvavikName, userType, "", "", "", "", 0, isVerified, "", "", "", "",
                                            "", ""));
                                }

                                // The success path returns right after its own onList so the
                                // shared onList at the end of onResponse is not reached a second
                                // time.
                                callback.onList(maternityList);
                                PrintStream out = System.out;
                                ConsoleLogger.printList(android.support.v4.media.StringOutlines.builderOf("User payload: "), maternityList, out);
                                return;
                            }

                        } else {
                            // A 404 differs from other error codes only in returning early; both
                            // put the error body's Message into a single record.
                            if (statusCode == 404) {
                                try {
                                    // v() throws IOException without declaring it
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    String errorMessage = new JSONObject(response.errorBody().string()).optString("Message");
                                    maternityList.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                            "", "", "", "", "", "", "", "", "", errorMessage, "", "", "", "", 0, "", "", "", "", "", "",
                                            ""));
                                    callback.onList(maternityList);
                                    return;
                                } catch (JSONException | IOException error) {
                                    error.printStackTrace();
                                    maternityList.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                            "", "", "", "", "", "", "", "", "", error.getMessage(), "", "", "", "", 0, "", "", "", "", "", "",
                                            ""));
                                    callback.onList(maternityList);
                                    return;
                                }
                            }
                            // Codes other than 200 and 404 arrive here; after their record is
                            // added, control reaches the final onList.
                            JSONObject errorObj = new JSONObject();
                            try {
                                // v() throws IOException without declaring it
                                if (false) {
                                    throw (IOException) null;
                                }
                                errorObj = new JSONObject(response.errorBody().string());
                            } catch (JSONException | IOException error) {
                                error.printStackTrace();
                            }
                            String errorMessage = errorObj.optString("Message");
                            System.out.println(errorMessage);
                            maternityList.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                    "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                    "", "", "", "", "", errorMessage, "", "", "", "", 0, "", "", "", "", "", "", ""));
                        }

                        // This one call serves the generic error path and the 200-with-empty-array
                        // path; together with the early returns, onList runs exactly once per
                        // reply.
                        callback.onList(maternityList);
                    }
                });
    }

    /**
     * Fetches the list of blocks.
     *
     * @param callback includes block names and corresponding IDs
     */
    public final void fetchBlocks(String token, String email, int stateId, int districtId, String code, ClosureReasonsCallback callback) {
        ArrayList<String> blockNames = PrintHelper.printAndNewList(System.out, "In Block fetch..............................");
        blockList = new ArrayList<>();
        // stateId, districtId and code select the blocks; loadWards, the String-code fetchVillages
        // overload, getBlocks and the six-argument loadBlocks all forward here.
        api.getBlockMaster(token, email, stateId, districtId, code).enqueue(new Callback<JsonObject>() {
            @Override
            public final void onFailure(Call<JsonObject> call, Throwable error) {
                // Error logging
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure Block "), out);
            }

            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                lastStatusCode = String.valueOf(response.raw().code());
                if (response.raw().code() == 200) {
                    // Parse block list from response
                    JsonArray blockData = response.body().getAsJsonArray("BlockList");
                    System.out.println("Block detail : " + blockData);
                    blockNames.add("Select Block");
                    // A fresh id list per reply: lookups of the same master may overlap (the migration
                    // screens ask for two states' districts at once), and a shared one would mix them.
                    blockList = new ArrayList<>();
                    blockList.add("0");

                    if (blockData != null) {
                        for (int i = 0; i < blockData.size(); i++) {
                            JsonObject item = UiHelper.resolveItem(blockData, i, config);
                            // Blocks read the block key, the same key fetchSubDistricts reads from
                            // UlbList.
                            blockNames.add(String.valueOf(item.get("block")).substring(1, String.valueOf(item.get("block")).length() - 1));
                            blockList.add(String.valueOf(item.get("id")));
                        }
                        callback.onResult(blockNames, blockList);
                        PrintStream out = System.out;
                        ConsoleLogger.printList(android.support.v4.media.StringOutlines.builderOf("Block payload: "), blockNames, out);
                        System.out.println(android.support.v4.media.StringOutlines.builderOf("Block payload:1 ").append(blockList.toString()).toString());
                    } else {
                        // A body without BlockList still calls back with the prompt and "0" alone.
                        callback.onResult(blockNames, blockList);
                    }
                } else {
                    // Parse error response body
                    JSONObject errorObj = new JSONObject();
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.errorBody().string());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    String message = errorObj.optString("Message");
                    System.out.println(message);
                }
            }
        });
    }

    /**
     * Fetches the list of categories.
     *
     * @param callback receives category names and IDs
     */
    public final void fetchCategories(String token, String email, ClosureReasonsCallback callback) {
        ArrayList<String> categoryNames = PrintHelper.printAndNewList(System.out, "In Category fetch..............................");
        // categoryList is created here and not again in the reply, so the reply appends to
        // whatever list the field holds when it arrives.
        categoryList = new ArrayList<>();
        api.getCategoryMaster(token, email).enqueue(new Callback<JsonObject>() {
            @Override
            public final void onFailure(Call<JsonObject> call, Throwable error) {
                // Error logging
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure Category "), out);
            }

            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                lastStatusCode = String.valueOf(response.raw().code());
                if (response.raw().code() == 200) {
                    JsonObject data = response.body();
                    if (data != null) {
                        // Names come from categoryname and ids from categoryid in the loop below.
                        JsonArray categoryData = data.getAsJsonArray("CategoryList");
                        System.out.println("Category detail : " + categoryData);
                        categoryNames.add("Select Category");
                        categoryList.add("0");

                        if (categoryData != null) {
                            for (int i = 0; i < categoryData.size(); i++) {
                                JsonObject item = UiHelper.resolveItem(categoryData, i, config);
                                // The same trimming applies: the 2-character text of an empty JSON
                                // string gives substring(1, 1), an empty name.
                                categoryNames.add(String.valueOf(item.get("categoryname"))
                                        .substring(1, String.valueOf(item.get("categoryname")).length() - 1));
                                categoryList.add(String.valueOf(item.get("categoryid")));
                            }
                            callback.onResult(categoryNames, categoryList);
                            PrintStream out = System.out;
                            ConsoleLogger.printList(android.support.v4.media.StringOutlines.builderOf("Category payload: "), categoryNames, out);
                            System.out.println(android.support.v4.media.StringOutlines.builderOf("Category payload:1 ").append(categoryList.toString()).toString());
                        } else {
                            callback.onResult(categoryNames, categoryList);
                        }
                    }
                } else {
                    // Parse error response body
                    JSONObject errorObj = new JSONObject();
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.errorBody().string());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    String message = errorObj.optString("Message");
                    System.out.println(message);
                }
            }
        });
    }

    /**
     * Fetches the list of closure options from the server.
     *
     * @param callback receives closure option names and IDs
     */
    public final void fetchClosureOptions(String token, String email, ClosureReasonsCallback callback) {
        ArrayList<String> closureOptions = PrintHelper.printAndNewList(System.out, "In closure option fetch..............................");
        closureReasonList = new ArrayList<>();
        api.getRejectionReasonMaster(token, email).enqueue(new Callback<JsonObject>() {
            @Override
            public final void onFailure(Call<JsonObject> call, Throwable error) {
                // Error logging
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure Closure option "), out);
                // Unlike the other master fetches, a transport failure still calls back: the names
                // list gets the error message, null if there is none, where the prompt would be,
                // and the ids list gets "0".
                closureOptions.add(error.getMessage());

                closureReasonList.add("0");
                callback.onResult(closureOptions, closureReasonList);
            }

            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                lastStatusCode = String.valueOf(response.raw().code());
                if (response.raw().code() == 200) {
                    // The array key is Rejection_reason; reasondesc supplies the names and
                    // reasonid the ids.
                    JsonArray reasonData = response.body().getAsJsonArray("Rejection_reason");
                    System.out.println("closure detail : " + reasonData);
                    closureOptions.add("Select Reason");
                    closureReasonList.add("0");
                    for (int i = 0; i < reasonData.size(); i++) {
                        JsonObject item = UiHelper.resolveItem(reasonData, i, config);
                        closureOptions.add(String.valueOf(item.get("reasondesc")).substring(1, String.valueOf(item.get("reasondesc")).length() - 1));
                        closureReasonList.add(String.valueOf(item.get("reasonid")));
                    }
                    callback.onResult(closureOptions, closureReasonList);
                    PrintStream out = System.out;
                    ConsoleLogger.printList(android.support.v4.media.StringOutlines.builderOf("Closure payload: "), closureOptions, out);
                    System.out.println(android.support.v4.media.StringOutlines.builderOf("Closure payload:1 ").append(closureReasonList.toString()).toString());
                } else {
                    // Parse error response body
                    JSONObject errorObj = new JSONObject();
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.errorBody().string());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    String message = errorObj.optString("Message");
                    System.out.println(message);
                }
            }
        });
    }

    /**
     * Fetches beneficiary details for closure.
     *
     * @param callback returns the closure detail records
     */
    public final void fetchClosureDetails(String authToken, String email, int stateId, int districtId, int blockId,
                                          String code, ItemListCallback callback) {
        ArrayList<AncReport> closureList = PrintHelper.printAndNewList(System.out, "In detail fetch for Closure..............................");
        api.getApplicationClosure(authToken, email, stateId, districtId, blockId, code).enqueue(new Callback<JsonObject>() {
            @Override
            public final void onFailure(Call<JsonObject> call, Throwable error) {
                String errorMessage = error.getMessage();
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure Migration Detail "), out);
                // AncReport takes nine strings; each error record leaves the first eight empty and
                // puts the message last.
                closureList.add(new AncReport("", "", "", "", "", "", "", "", errorMessage));
                callback.onDetails(closureList);
            }

            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                lastStatusCode = String.valueOf(response.raw().code());
                int statusCode = response.raw().code();
                if (statusCode == 200) {
                    // The array is read under the key CloserList, spelt that way.
                    JsonArray closureData = response.body().getAsJsonArray("CloserList");
                    // As with the supervisor list, an empty array skips to the final onDetails,
                    // which then receives an empty list.
                    if (android.support.v4.media.JsonOutlines.printSize("Beneficiary Closure Detail : ", closureData, System.out) > 0) {
                        for (int i = 0; i < closureData.size(); i++) {
                            JsonObject item = UiHelper.resolveItem(closureData, i, config);
                            String beneficiaryId = String.valueOf(item.get("beneficiaryid"));
                            // The name, the two dates and the two location labels pass through
                            // DateFormatHelper.stripEnds with 1 and 1; beneficiaryid,
                            // pmmvy_register_no, SelectReason and ancdate keep their JSON text.
                            String beneficiaryName = DateFormatHelper.stripEnds(item, "beneficiary", 1, String.valueOf(item.get("beneficiary")), 1);
                            String registrationDate = DateFormatHelper.stripEnds(item, "BeneficiaryRegistrationDate", 1,
                                    String.valueOf(item.get("BeneficiaryRegistrationDate")), 1);
                            String lmpDate = DateFormatHelper.stripEnds(item, "lmpdate", 1, String.valueOf(item.get("lmpdate")), 1);
                            String registerNo = String.valueOf(item.get("pmmvy_register_no"));
                            String reason = String.valueOf(item.get("SelectReason"));
                            String ancDate = String.valueOf(item.get("ancdate"));
                            String districtName = DateFormatHelper.stripEnds(item, "DistrictName", 1, String.valueOf(item.get("DistrictName")), 1);
                            String solvavikName = DateFormatHelper.stripEnds(item, "SolvavikName", 1, String.valueOf(item.get("SolvavikName")), 1);
                            // The constructor order is not the read order: the solvavik name goes
                            // fourth and the registration date last, the slot that holds the
                            // message in error records.
                            closureList.add(new AncReport(beneficiaryId, beneficiaryName, lmpDate, solvavikName, registerNo,
                                    reason, ancDate, districtName, registrationDate));
                        }
                        callback.onDetails(closureList);
                        PrintStream out = System.out;
                        ConsoleLogger.printList(android.support.v4.media.StringOutlines.builderOf("User payload: "), closureList, out);
                        return;
                    }
                } else {
                    if (statusCode == 404) {
                        try {
                            // v() throws IOException without declaring it
                            if (false) {
                                throw (IOException) null;
                            }
                            String errorMessage = new JSONObject(response.errorBody().string()).optString("Message");
                            closureList.add(new AncReport("", "", "", "", "", "", "", "", errorMessage));
                            callback.onDetails(closureList);
                            return;
                        } catch (JSONException | IOException error) {
                            error.printStackTrace();
                            closureList.add(new AncReport("", "", "", "", "", "", "", "", error.getMessage()));
                            callback.onDetails(closureList);
                            return;
                        }
                    }
                    JSONObject errorObj = new JSONObject();
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.errorBody().string());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    String errorMessage = errorObj.optString("Message");
                    System.out.println(errorMessage);
                    closureList.add(new AncReport("", "", "", "", "", "", "", "", errorMessage));
                }
                // Reached after the generic error record or after an empty 200 array; the 404 and
                // non-empty paths return before it.
                callback.onDetails(closureList);
            }
        });
    }

    /**
     * Fetches the list of immunization beneficiaries.
     *
     * @param callback callback to return data
     */
    public final void fetchImmunBeneficiaries(String authToken, String email, int stateId, int districtId, int blockId,
                                              String code, ItemListCallbackThree callback) {
        ArrayList<ChildBirthRecord> immunList = PrintHelper.printAndNewList(System.out, "In Beneficiary Immun fetch..............................");
        api.getImmunizationList(authToken, email, stateId, districtId, blockId, code).enqueue(new Callback<JsonObject>() {
            @Override
            public final void onFailure(Call<JsonObject> call, Throwable error) {
                // Handle failure
                String errorMessage = error.getMessage();
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure Immun Detail "), out);
                // A ChildBirthRecord takes 27 strings, and the error record puts the message in
                // the last of them.
                immunList.add(new ChildBirthRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", errorMessage));
                callback.deliver(immunList);
            }

            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                lastStatusCode = String.valueOf(response.raw().code());
                int statusCode = response.raw().code();

                if (statusCode == 200) {
                    // The key contains spaces, Beneficiary Immunization List, and has to match the
                    // server's text exactly.
                    JsonArray immunData = response.body().getAsJsonArray("Beneficiary Immunization List");

                    if (android.support.v4.media.JsonOutlines.printSize("Beneficiary Immunization List : ", immunData, System.out) > 0) {
                        for (int i = 0; i < immunData.size(); i++) {
                            JsonObject item = UiHelper.resolveItem(immunData, i, config);

                            // Parse fields from immunization record
                            String beneficiaryId = String.valueOf(item.get("beneficiaryid"));
                            // Only the name and LMP date go through stripEnds; Noofclild,
                            // noflivingchildren, pmmvy_register_no and actualdateofchildbirth keep
                            // their JSON text.
                            String beneficiaryName = DateFormatHelper.stripEnds(item, "nameasinaadhar", 1, String.valueOf(item.get("nameasinaadhar")), 1);
                            String lmpDate = DateFormatHelper.stripEnds(item, "lmpdate", 1, String.valueOf(item.get("lmpdate")), 1);
                            String.valueOf(item.get("mctsrchid"))
                                    .substring(1, String.valueOf(item.get("mctsrchid")).length() - 1);
                            String.valueOf(item.get("DateOfDelivery"))
                                    .substring(1, String.valueOf(item.get("DateOfDelivery")).length() - 1);
                            String totalChildren = String.valueOf(item.get("Noofclild"));
                            String livingChildren = String.valueOf(item.get("noflivingchildren"));
                            String registerNo = String.valueOf(item.get("pmmvy_register_no"));
                            String.valueOf(item.get("pmmvy_register_no"));
                            String.valueOf(item.get("beneficiarytype"))
                                    .substring(1, String.valueOf(item.get("beneficiarytype")).length() - 1);
                            String.valueOf(item.get("immunization_status"))
                                    .substring(1, String.valueOf(item.get("immunization_status")).length() - 1);
                            String actualBirthDate = String.valueOf(item.get("actualdateofchildbirth"));

                            // Of the 27 positions only six are filled; actualBirthDate takes the
                            // last one, the same slot the error records use for their message.
                            immunList.add(new ChildBirthRecord(beneficiaryId, registerNo, beneficiaryName, "", "", lmpDate,
                                    "", "", "", "", totalChildren, "", "", "", "", livingChildren,
                                    "", "", "", "", "", "", "", "", "", "", actualBirthDate));
                        }

                        callback.deliver(immunList);
                        PrintStream out = System.out;
                        ConsoleLogger.printList(android.support.v4.media.StringOutlines.builderOf("User payload: "), immunList, out);
                        return;
                    }

                } else {
                    // A 404 delivers its error record and returns. If its body cannot be parsed,
                    // the record carries the parse error's message.
                    if (statusCode == 404) {
                        try {
                            // v() throws IOException without declaring it
                            if (false) {
                                throw (IOException) null;
                            }
                            String errorMessage = new JSONObject(response.errorBody().string()).optString("Message");
                            immunList.add(new ChildBirthRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                    "", "", "", "", "", "", "", errorMessage));
                            callback.deliver(immunList);
                            return;
                        } catch (JSONException | IOException error) {
                            error.printStackTrace();
                            immunList.add(new ChildBirthRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                    "", "", "", "", "", "", "", error.getMessage()));
                            callback.deliver(immunList);
                            return;
                        }
                    }
                    JSONObject errorObj = new JSONObject();
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.errorBody().string());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    String errorMessage = errorObj.optString("Message");
                    System.out.println(errorMessage);
                    immunList.add(new ChildBirthRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", errorMessage));
                }

                callback.deliver(immunList);
            }
        });
    }

    /**
     * Fetches the migration-in list; the last entry is "Add More".
     *
     * @param callback receives beneficiary names and IDs
     */
    public final void fetchMigrationIn(String token, int stateId, int districtId, int blockId, int pageNo, long villageId,
                                       String code, ClosureReasonsCallback callback) {
        ArrayList<String> migrationNames = PrintHelper.printAndNewList(System.out, "In detail fetch for Migration In..............................");
        // migrationInList is created here only, so the reply appends to whichever list the field
        // holds when it arrives.
        migrationInList = new ArrayList<>();
        api.getMigrationInList(token, stateId, districtId, blockId, pageNo, villageId, code).enqueue(new Callback<JsonObject>() {
            @Override
            public final void onFailure(Call<JsonObject> call, Throwable error) {
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure Migration In "), out);
            }

            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                lastStatusCode = String.valueOf(response.raw().code());
                // A worked case of the lists delivered: with two entries, names are
                // Migration-in-List, the two names and Add More, with ids 0, both ids and 1. With
                // an empty array they are Migration-in-List and Add More with ids 0 and 1. An
                // error code gives just the message with id 0, and a transport failure gives
                // nothing.
                if (response.raw().code() == 200) {
                    JsonArray migrationData = response.body().getAsJsonArray("MigrationInList");
                    System.out.println("Beneficiary detail : " + migrationData);
                    migrationNames.add("Migration-in-List");
                    migrationInList.add("0");
                    // The non-empty branch returns after its own callback; the empty case appends
                    // Add More and reaches the shared callback at the end.
                    if (migrationData.size() > 0) {
                        for (int i = 0; i < migrationData.size(); i++) {
                            JsonObject item = UiHelper.resolveItem(migrationData, i, config);
                            migrationNames.add(String.valueOf(item.get("nameasinaadhar"))
                                    .substring(1, String.valueOf(item.get("nameasinaadhar")).length() - 1));
                            migrationInList.add(String.valueOf(item.get("beneficiaryid")));
                        }
                        migrationNames.add("Add More");
                        // "1" is the id paired with Add More, as "0" is paired with the header
                        // entry.
                        migrationInList.add("1");
                        callback.onResult(migrationNames, migrationInList);
                        PrintStream out = System.out;
                        ConsoleLogger.printList(android.support.v4.media.StringOutlines.builderOf("Beneficiary payload: "), migrationNames, out);
                        System.out.println(android.support.v4.media.StringOutlines.builderOf("Beneficiary payload:1 ").append(migrationInList.toString()).toString());
                        return;
                    }
                    migrationNames.add("Add More");
                    migrationInList.add("1");
                } else {
                    JSONObject errorObj = new JSONObject();
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.errorBody().string());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    String message = errorObj.optString("Message");
                    System.out.println(message);
                    // The error text takes the header's place in the names, paired with id "0".
                    migrationNames.add(message);
                    migrationInList.add("0");
                }
                callback.onResult(migrationNames, migrationInList);
            }
        });
    }

    /**
     * Fetches beneficiaries for migration-in.
     *
     * @param callback receives the beneficiary list
     */
    public final void fetchMigrationInBeneficiaries(int stateId, int districtId, int blockId, int villageId, int pageNo,
                                                    UserListListener callback, String token, String code) {
        ArrayList list = PrintHelper.printAndNewList(System.out, "In Beneficiary Migration In1 fetch..............................");
        // getMigrationInDetail takes villageId and pageNo before code, with the fixed
        // Migration_OUT text last; MigrationDetailCallback handles the reply.
        api.getMigrationInDetail(token, stateId, districtId, blockId, villageId, pageNo, code, "Migration_OUT")
                .enqueue(new MigrationDetailCallback(this, list, callback));
    }

    /**
     * Fetches beneficiaries for migration.
     *
     * @param callback receives the beneficiary list
     */
    public final void fetchMigrationBeneficiaries(int stateId, int districtId, int blockId, int villageId, int pageNo,
                                                  UserListListener callback, String token, String code) {
        ArrayList list = PrintHelper.printAndNewList(System.out, "In Beneficiary Migration fetch..............................");
        // getMigrationOutDetail takes code and the same fixed text before pageNo, the reverse of
        // the call above, so each call's arguments must follow its own interface method;
        // MigrationDetailCallback3 handles the reply.
        api.getMigrationOutDetail(token, stateId, districtId, blockId, villageId, code, "Migration_OUT", pageNo)
                .enqueue(new MigrationDetailCallback3(this, list, callback));
    }

    /**
     * Fetches the list of districts for a given state.
     *
     * @param callback includes district names and corresponding IDs
     */
    public final void fetchDistricts(String token, String email, int stateId, ClosureReasonsCallback callback) {
        ArrayList<String> districtNames = PrintHelper.printAndNewList(System.out, "In District fetch..............................");
        districtList = new ArrayList<>();

        // Only stateId selects the districts; the single-state loadVillages and fetchPanchayats
        // overloads, getDistricts and loadDistricts all forward here.
        api.getDistrictMaster(token, email, stateId).enqueue(new Callback<JsonObject>() {
            @Override
            public final void onFailure(Call<JsonObject> call, Throwable error) {
                // Error logging
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure District "), out);
            }

            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                lastStatusCode = String.valueOf(response.raw().code());
                if (response.raw().code() == 200) {
                    // Parse district list from response
                    JsonArray districtData = response.body().getAsJsonArray("DistrictList");
                    System.out.println("District detail : " + districtData);
                    districtNames.add("Select District");
                    // A fresh id list per reply: lookups of the same master may overlap (the migration
                    // screens ask for two states' districts at once), and a shared one would mix them.
                    districtList = new ArrayList<>();
                    districtList.add("0");

                    // An empty array still calls the callback, with only the prompt and "0".
                    if (districtData.size() > 0) {
                        for (int i = 0; i < districtData.size(); i++) {
                            JsonObject item = UiHelper.resolveItem(districtData, i, config);
                            districtNames.add(String.valueOf(item.get("district")).substring(1, String.valueOf(item.get("district")).length() - 1));
                            districtList.add(String.valueOf(item.get("id")));
                        }
                        callback.onResult(districtNames, districtList);
                        PrintStream out = System.out;
                        ConsoleLogger.printList(android.support.v4.media.StringOutlines.builderOf("District payload: "), districtNames, out);
                        System.out.println(android.support.v4.media.StringOutlines.builderOf("District payload:1 ").append(districtList.toString()).toString());
                    } else {
                        callback.onResult(districtNames, districtList);
                    }
                } else {
                    // Parse error response body
                    JSONObject errorObj = new JSONObject();
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.errorBody().string());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    String message = errorObj.optString("Message");
                    System.out.println(message);
                }
            }
        });
    }

    /**
     * Fetches the list of identity proof documents.
     *
     * @param callback receives document names and IDs
     */
    public final void fetchDocuments(String token, String email, ClosureReasonsCallback callback) {
        ArrayList<String> documentNames = PrintHelper.printAndNewList(System.out, "In Document fetch..............................");
        documentList = new ArrayList<>();

        api.getDocumentMaster(token, email).enqueue(new Callback<JsonObject>() {

            @Override
            public final void onFailure(Call<JsonObject> call, Throwable error) {
                // Handle failure
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure Document "), out);
            }

            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                lastStatusCode = String.valueOf(response.raw().code());

                if (response.raw().code() == 200) {
                    // Success → parse documents
                    JsonObject data = response.body();
                    if (data != null) {
                        // DocumentList supplies documentname and documentid; documentList, like
                        // categoryList, is created only when the call is made.
                        JsonArray documentData = data.getAsJsonArray("DocumentList");
                        System.out.println("Document detail : " + documentData);

                        documentNames.add("Select Document");
                        documentList.add("0");

                        if (documentData != null) {
                            for (int i = 0; i < documentData.size(); i++) {
                                JsonObject item = UiHelper.resolveItem(documentData, i, config);
                                documentNames.add(String.valueOf(item.get("documentname"))
                                        .substring(1, String.valueOf(item.get("documentname")).length() - 1));
                                documentList.add(String.valueOf(item.get("documentid")));
                            }
                            callback.onResult(documentNames, documentList);
                            PrintStream out = System.out;
                            ConsoleLogger.printList(android.support.v4.media.StringOutlines.builderOf("Document payload: "), documentNames, out);
                            System.out.println(android.support.v4.media.StringOutlines.builderOf("Document payload:1 ").append(documentList.toString()).toString());
                        } else {
                            // With no DocumentList in the body, the callback gets the prompt and
                            // "0" only.
                            callback.onResult(documentNames, documentList);
                        }
                    }

                } else {
                    // Failure → parse error message
                    JSONObject errorObj = new JSONObject();
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.errorBody().string());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    String message = errorObj.optString("Message");
                    System.out.println(message);
                }
            }
        });
    }

    /**
     * Downloads an uploaded document.
     *
     * @param responseCallback receives the file content and message
     */
    public final void downloadDocument(String authToken, String email, String fileName, ValueCallback responseCallback) {
        System.out.println("Download Document..............................");
        // fileName selects the stored file; the three values follow downloadManual: content first,
        // message second, third always empty.
        api.downloadImageSftp(authToken, email, fileName).enqueue(new Callback<JsonObject>() {
            @Override
            public final void onFailure(Call<JsonObject> call, Throwable error) {
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on document download "), out);
                responseCallback.accept("", error.getMessage(), "");
            }

            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                lastStatusCode = String.valueOf(response.raw().code());
                int statusCode = response.raw().code();

                if (statusCode == 200) {
                    lastResponse = response.body();
                    PrintStream out = System.out;
                    StringBuilder builder = android.support.v4.media.StringOutlines.builderOf("uploaded document ........");
                    MessageDisplay.printField(lastResponse, "FileBase64", builder, out);
                    ValueCallback valueCallback = responseCallback;
                    String fileBase64 = String.valueOf(lastResponse.get("FileBase64"));
                    String s5 = DateFormatHelper.stripEnds(lastResponse, "FileBase64", 1, fileBase64, 1);
                    String fileMessage = String.valueOf(lastResponse.get("FileMessage"));
                    valueCallback.accept(s5, DateFormatHelper.stripEnds(lastResponse, "FileMessage", 1, fileMessage, 1), "");

                } else if (statusCode == 404) {
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        String fileMessage = new JSONObject(response.errorBody().string()).optString("FileMessage");
                        responseCallback.accept("", fileMessage, "");
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                        responseCallback.accept("", error.getMessage(), "");
                    }
                } else {
                    JSONObject errorObj = new JSONObject();
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.errorBody().string());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    String fileMessage = errorObj.optString("FileMessage");
                    LogHelper.printPair("error msg...", fileMessage, System.out);
                    responseCallback.accept("", fileMessage, "");
                    // lastErrorMessage is written only after the callback has run, as in the other
                    // three-string error paths.
                    lastErrorMessage = fileMessage;
                }
            }
        });
    }

    /**
     * Fetches the due list.
     *
     * @param listener callback to return the list
     */
    public final void fetchDueList(int stateId, int districtId, long villageId, DetailListCallback listener,
                                   String authToken, String email, String code) {
        ArrayList dueList = PrintHelper.printAndNewList(System.out, "In get due list detail..............................");
        // villageId is sent last, after code, in getDueListDetail's order; DueListDetailCallback
        // gets this client, the list and the listener.
        api.getDueListDetail(authToken, email, stateId, districtId, code, villageId)
                .enqueue(new DueListDetailCallback(this, dueList, listener));
    }

    /**
     * Fetches the list of immunization centers (institutes).
     *
     * @param callback returns institute names and their IDs
     */
    public final void fetchImmunizationCenters(String token, String email, ClosureReasonsCallback callback) {
        ArrayList<String> centerNames = PrintHelper.printAndNewList(System.out, "In Immunization Center fetch..............................");
        immunizationCenterList = new ArrayList<>();

        // fetchInstitutions, getInstitutes, loadVerifyList and loadFacilities all forward here.
        api.getImmunizationCenters(token, email).enqueue(new Callback<JsonObject>() {

            @Override
            public final void onFailure(Call<JsonObject> call, Throwable error) {
                // Handle failure
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure Immunization Center "), out);
            }

            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                lastStatusCode = String.valueOf(response.raw().code());

                if (response.raw().code() == 200) {
                    // Success response with immunization center list
                    JsonObject data = response.body();
                    if (data != null) {
                        JsonArray instituteData = data.getAsJsonArray("ImmunizationCenter");
                        System.out.println("Immunization Center detail : " + instituteData);

                        // The prompt reads Select Institute of Child Birth, and the items come
                        // from institutename and instituteid.
                        centerNames.add("Select Institute of Child Birth");
                        immunizationCenterList.add("0");

                        if (instituteData != null) {
                            for (int i = 0; i < instituteData.size(); i++) {
                                JsonObject item = UiHelper.resolveItem(instituteData, i, config);
                                centerNames.add(String.valueOf(item.get("institutename"))
                                        .substring(1, String.valueOf(item.get("institutename")).length() - 1));
                                immunizationCenterList.add(String.valueOf(item.get("instituteid")));
                            }
                            callback.onResult(centerNames, immunizationCenterList);
                            PrintStream out = System.out;
                            ConsoleLogger.printList(android.support.v4.media.StringOutlines.builderOf("Immunization Center payload: "), centerNames, out);
                            System.out.println(android.support.v4.media.StringOutlines.builderOf("Immunization Center payload:1 ").append(immunizationCenterList.toString()).toString());
                        } else {
                            callback.onResult(centerNames, immunizationCenterList);
                        }
                    }

                } else {
                    // Failure → parse error message from response body
                    JSONObject errorObj = new JSONObject();
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.errorBody().string());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    String message = errorObj.optString("Message");
                    System.out.println(message);
                }
            }
        });
    }

    /**
     * Downloads an uploaded MCP document.
     *
     * @param responseCallback receives the file content and message
     */
    public final void downloadMcpDocument(String authToken, String email, String fileName, ValueCallback responseCallback) {
        System.out.println("Download MCP Document..............................");
        // Same value layout and status handling as downloadDocument, through downloadMcpCard.
        api.downloadMcpCard(authToken, email, fileName).enqueue(new Callback<JsonObject>() {
            @Override
            public final void onFailure(Call<JsonObject> call, Throwable error) {
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on MCP document download "), out);
                responseCallback.accept("", error.getMessage(), "");
            }

            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                lastStatusCode = String.valueOf(response.raw().code());
                int statusCode = response.raw().code();

                if (statusCode == 200) {
                    lastResponse = response.body();
                    PrintStream out = System.out;
                    StringBuilder builder = android.support.v4.media.StringOutlines.builderOf("uploaded mcp document ........");
                    MessageDisplay.printField(lastResponse, "FileBase64", builder, out);
                    ValueCallback valueCallback = responseCallback;
                    String fileBase64 = String.valueOf(lastResponse.get("FileBase64"));
                    String s5 = DateFormatHelper.stripEnds(lastResponse, "FileBase64", 1, fileBase64, 1);
                    String fileMessage = String.valueOf(lastResponse.get("FileMessage"));
                    valueCallback.accept(s5, DateFormatHelper.stripEnds(lastResponse, "FileMessage", 1, fileMessage, 1), "");

                } else if (statusCode == 404) {
                    // A 404 prints the same marker as success before its error body is read.
                    System.out.println("uploaded mcp document ........");
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        String fileMessage = new JSONObject(response.errorBody().string()).optString("FileMessage");
                        responseCallback.accept("", fileMessage, "");
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                        responseCallback.accept("", error.getMessage(), "");
                    }
                } else {
                    JSONObject errorObj = new JSONObject();
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.errorBody().string());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    String fileMessage = errorObj.optString("FileMessage");
                    LogHelper.printPair("error msg...", fileMessage, System.out);
                    responseCallback.accept("", fileMessage, "");
                    lastErrorMessage = fileMessage;
                }
            }
        });
    }

    /**
     * Requests a password reset OTP.
     *
     * @param responseCallback callback with response & error message
     */
    public final void requestPassOtp(String authToken, String email, String ulbId, String secretLW, String password,
                                     ValueCallback responseCallback) {
        System.out.println("Get pass OTP..............................");
        // ulbId, secretLW and password are passed to authPassOtp in that order.
        api.authPassOtp(authToken, email, ulbId, secretLW, password).enqueue(new Callback<JsonObject>() {
            @Override
            public final void onFailure(Call<JsonObject> call, Throwable error) {
                String errorMessage = error.getMessage();
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("coming in onFailure on get pass otp "), out);
                responseCallback.accept(errorMessage, "", "");
            }

            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                lastStatusCode = String.valueOf(response.raw().code());
                JsonObject apiResponse = response.body();

                if (apiResponse != null) {
                    int statusCode = response.raw().code();
                    // Both 200 and 202 count as success here; a body with any other 2xx code is
                    // ignored and the callback is not called.
                    if (statusCode == 200 || statusCode == 202) {
                        lastResponse = apiResponse;
                        PrintStream out = System.out;
                        StringBuilder builder = android.support.v4.media.StringOutlines.builderOf("pass OTP received successfully ........");
                        MessageDisplay.printField(lastResponse, "IsSuccess", builder, out);
                        // IsSuccess goes through String.valueOf without trimming, so a JSON
                        // boolean arrives as true or false while a JSON string keeps its quotes; a
                        // missing key arrives as the text null.
                        responseCallback.accept("", String.valueOf(lastResponse.get("IsSuccess")), "");
                    }
                } else {
                    // A null body means an error code; the Message from the error body goes in the
                    // first value, where the transport-failure path also puts its text.
                    JSONObject errorObj = new JSONObject();
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.errorBody().string());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    String message = errorObj.optString("Message");
                    LogHelper.printPair("error msg...", message, System.out);
                    lastErrorMessage = message;
                    responseCallback.accept(message, "", "");
                }
            }
        });
    }

    /**
     * Fetches the pendency report details.
     *
     * @param callback returns the report records
     */
    public final void fetchPendencyReport(String token, int stateId, int districtId, int blockId, long areaId,
                                          String code, int pageNo, long centerId, ItemListCallback callback) {
        ArrayList list = PrintHelper.printAndNewList(System.out, "In detail fetch for Pendency Report..............................");
        // The fixed "A" and 2 are sent between code and pageNo and between pageNo and centerId, so
        // callers cannot change them; PendencyReportCallback handles the reply.
        api.getPendencyReport(token, stateId, districtId, blockId, areaId, code, "A", pageNo, 2, centerId)
                .enqueue(new PendencyReportCallback(this, list, callback));
    }

    /**
     * Fetches the list of relations from the master API.
     *
     * @param callback receives relation names and IDs
     */
    public final void fetchRelations(String token, String email, ClosureReasonsCallback callback) {
        ArrayList<String> relationNames = PrintHelper.printAndNewList(System.out, "In Relation fetch..............................");
        relationList = new ArrayList<>();
        api.getRelationMaster(token, email).enqueue(new Callback<JsonObject>() {
            @Override
            public final void onFailure(Call<JsonObject> call, Throwable error) {
                // Error logging
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure Relation "), out);
            }

            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                lastStatusCode = String.valueOf(response.raw().code());
                if (response.raw().code() == 200) {
                    JsonObject data = response.body();
                    if (data != null) {
                        // Extract relation list from response
                        JsonArray relationData = data.getAsJsonArray("RelationList");
                        System.out.println("Relation detail : " + relationData);
                        relationNames.add("Select Relation");
                        // relationList gets its "0" in the list created when the call was made;
                        // the reply does not replace it.
                        relationList.add("0");

                        if (relationData != null) {
                            for (int i = 0; i < relationData.size(); i++) {
                                JsonObject item = UiHelper.resolveItem(relationData, i, config);
                                // Relations use the relationshipwithbeneficiaryname and
                                // relationshipwithbeneficiaryid keys.
                                relationNames.add(String.valueOf(item.get("relationshipwithbeneficiaryname")).substring(1, String.valueOf(item.get("relationshipwithbeneficiaryname")).length() - 1));
                                relationList.add(String.valueOf(item.get("relationshipwithbeneficiaryid")));
                            }
                            callback.onResult(relationNames, relationList);
                            PrintStream out = System.out;
                            ConsoleLogger.printList(android.support.v4.media.StringOutlines.builderOf("Relation payload: "), relationNames, out);
                            System.out.println(android.support.v4.media.StringOutlines.builderOf("Relation payload:1 ").append(relationList.toString()).toString());
                        } else {
                            callback.onResult(relationNames, relationList);
                        }
                    }
                } else {
                    // Parse error response body
                    JSONObject errorObj = new JSONObject();
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.errorBody().string());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    String message = errorObj.optString("Message");
                    System.out.println(message);
                }
            }
        });
    }

    // Other names the screens call these methods by.

    public final void logOut(String token, FaceAuthErrorListener listener) {
        // logOut and logout differ only in letter case; both forward unchanged to updateLogout.
        updateLogout(token, listener);
    }

    public final void logout(String token, FaceAuthErrorListener listener) {
        updateLogout(token, listener);
    }

    public final void downloadFile(String authToken, int ulbId, String type, ValueCallback responseCallback) {
        // downloadFile fetches the manual: ulbId and type go straight to downloadManual, with its
        // value layout.
        downloadManual(authToken, ulbId, type, responseCallback);
    }

    public final void updateFrsDetail(String authToken, String email, String p_id, String checkSum,
                                      HashMap detailMap, FaceAuthErrorListener listener) {
        // Same parameters as updateFrsStatus, in the same order.
        updateFrsStatus(authToken, email, p_id, checkSum, detailMap, listener);
    }

    public final void startFaceAuth(String authToken, String email, String fileName, HashMap detailMap,
                                    FaceAuthErrorListener listener) {
        // startFaceAuth goes to the functionary variant, updateFfFaceAuthDetail, not
        // updateFaceAuthDetail.
        updateFfFaceAuthDetail(authToken, email, fileName, detailMap, listener);
    }

    public final void fetchClosureDetail(String authToken, String email, int stateId, int districtId, int blockId,
                                         String code, ItemListCallback callback) {
        // fetchClosureDetail differs from fetchClosureDetails only by its final letter and
        // forwards unchanged.
        fetchClosureDetails(authToken, email, stateId, districtId, blockId, code, callback);
    }

    public final void fetchCentres(String authToken, String email, int stateId, int districtId, int blockId,
                                   long villageId, String code, FourListCallback callback) {
        // fetchCentres, fetchFunctionaries, loadClosures, getSolvavikCentres and the
        // eight-argument loadSectors all run fetchAnganwadis with their arguments unchanged, so
        // each receives the same four lists.
        fetchAnganwadis(authToken, email, stateId, districtId, blockId, villageId, code, callback);
    }

    public final void fetchFunctionaries(String authToken, String email, int stateId, int districtId, int blockId,
                                         long villageId, String code, FourListCallback callback) {
        // Same forwarding as fetchCentres, under another name.
        fetchAnganwadis(authToken, email, stateId, districtId, blockId, villageId, code, callback);
    }

    public final void loadClosures(String authToken, String email, int stateId, int districtId, int blockId,
                                   long villageId, String code, FourListCallback callback) {
        // loadClosures loads the AngawadiList master, not closure records; the closure lists come
        // from fetchClosureDetails and fetchClosureOptions.
        fetchAnganwadis(authToken, email, stateId, districtId, blockId, villageId, code, callback);
    }

    public final void getVerifyRecords(String authToken, String email, int stateId, int districtId, int blockId,
                                       String code, int pageNo, DetailListCallback callback) {
        // getVerifyRecords keeps fetchSupervisorBeneficiaries' order, pageNo after code.
        fetchSupervisorBeneficiaries(authToken, email, stateId, districtId, blockId, code, pageNo, callback);
    }

    public final void getVerifyRegData(String authToken, String email, String solvavikId, DetailListCallback callback) {
        // getVerifyRegData is fetchBeneficiaries under another name.
        fetchBeneficiaries(authToken, email, solvavikId, callback);
    }

    public final void loadBlocks(String token, String email, ClosureReasonsCallback callback) {
        // This loadBlocks takes no state or district and forwards to fetchStates, so its callback
        // receives the state list; the overload with stateId, districtId and area loads blocks.
        fetchStates(token, email, callback);
    }

    public final void loadSectors(String token, String email, ClosureReasonsCallback callback) {
        // loadSectors with only token and email returns the category master.
        fetchCategories(token, email, callback);
    }

    public final void loadDocuments(String token, String email, ClosureReasonsCallback callback) {
        // loadDocuments forwards unchanged to fetchDocuments.
        fetchDocuments(token, email, callback);
    }

    public final void loadVerifyList(String token, String email, ClosureReasonsCallback callback) {
        // loadVerifyList returns the immunization centre list with its Select Institute of Child
        // Birth prompt.
        fetchImmunizationCenters(token, email, callback);
    }

    public final void getInstitutes(String token, String email, ClosureReasonsCallback callback) {
        // getInstitutes forwards unchanged to fetchImmunizationCenters.
        fetchImmunizationCenters(token, email, callback);
    }

    public final void getCategories(String token, String email, ClosureReasonsCallback callback) {
        // getCategories forwards unchanged to fetchCategories.
        fetchCategories(token, email, callback);
    }

    public final void getDocumentTypes(String token, String email, ClosureReasonsCallback callback) {
        // getDocumentTypes forwards unchanged to fetchDocuments.
        fetchDocuments(token, email, callback);
    }

    public final void getStates(String token, String email, ClosureReasonsCallback callback) {
        // getStates forwards unchanged to fetchStates.
        fetchStates(token, email, callback);
    }

    public final void getDistricts(String token, String email, int stateId, ClosureReasonsCallback callback) {
        // getDistricts forwards unchanged to fetchDistricts.
        fetchDistricts(token, email, stateId, callback);
    }

    public final void getBlocks(String token, String email, int stateId, int districtId, String code,
                                ClosureReasonsCallback callback) {
        // getBlocks passes its String code through, keeping fetchBlocks' own argument order.
        fetchBlocks(token, email, stateId, districtId, code, callback);
    }

    public final void getVillages(String token, String email, int pageNo, int stateId, int blockId,
                                  ClosureReasonsCallback callback) {
        // getVillages keeps pageNo before stateId and blockId, the order fetchVillages takes.
        fetchVillages(token, email, pageNo, stateId, blockId, callback);
    }

    public final void getWards(String token, String email, int pageNo, int stateId, int blockId,
                               ClosureReasonsCallback callback) {
        // getWards keeps the same positions for the email form of fetchWards.
        fetchWards(token, email, pageNo, stateId, blockId, callback);
    }

    public final void getSolvavikCentres(String authToken, String email, int stateId, int districtId, int blockId,
                                         long villageId, String code, FourListCallback callback) {
        // getSolvavikCentres forwards unchanged to fetchAnganwadis.
        fetchAnganwadis(authToken, email, stateId, districtId, blockId, villageId, code, callback);
    }

    public final void updateClosureStatus(String authToken, String email, int pId, String mbId, String remark,
                                          FaceAuthErrorListener listener) {
        // updateClosureStatus forwards to updateClosureVerificationDetail, which also reads
        // closureBenId, so that field has to be set first.
        updateClosureVerificationDetail(authToken, email, pId, mbId, remark, listener);
    }

    public final void fetchSpinnerData(String token, String email, ClosureReasonsCallback callback) {
        // fetchSpinnerData fills its list from the closure reason master, including the
        // error-message entry that fetchClosureOptions adds on a transport failure.
        fetchClosureOptions(token, email, callback);
    }

    public final void loadVillages(String token, String email, int stateId, ClosureReasonsCallback callback) {
        // loadVillages with a single stateId forwards to fetchDistricts; the overload with three
        // ids loads villages.
        fetchDistricts(token, email, stateId, callback);
    }

    public final void fetchPanchayats(String token, String email, int stateId, ClosureReasonsCallback callback) {
        // This fetchPanchayats overload loads districts; the one with pageNo, stateId and blockId
        // loads villages.
        fetchDistricts(token, email, stateId, callback);
    }

    public final void loadWards(String token, String email, int stateId, int districtId, String code,
                                ClosureReasonsCallback callback) {
        // loadWards with a String code loads blocks; the three-int overload loads wards.
        fetchBlocks(token, email, stateId, districtId, code, callback);
    }

    public final void loadChildren(String token, String email, int pageNo, int stateId, int blockId,
                                   ClosureReasonsCallback callback) {
        // loadChildren forwards to the village master with its arguments in the same positions.
        fetchVillages(token, email, pageNo, stateId, blockId, callback);
    }

    public final void fetchPanchayats(String token, String email, int pageNo, int stateId, int blockId,
                                      ClosureReasonsCallback callback) {
        // This fetchPanchayats overload, with pageNo, stateId and blockId, forwards to the village
        // master.
        fetchVillages(token, email, pageNo, stateId, blockId, callback);
    }

    public final void fetchSectors(String token, String email, int pageNo, int stateId, int blockId,
                                   ClosureReasonsCallback callback) {
        // fetchSectors with pageNo, stateId and blockId forwards to the village master as well.
        fetchVillages(token, email, pageNo, stateId, blockId, callback);
    }

    // The migration screens call the ward and urban-local-body fetches by each other's names; the
    // argument lists tell them apart.
    public final void fetchWards(String token, int pageNo, int stateId, int blockId, ClosureReasonsCallback callback) {
        // pageNo, stateId and blockId keep their positions in fetchSubDistricts, which takes no
        // email either.
        fetchSubDistricts(token, pageNo, stateId, blockId, callback);
    }

    public final void fetchSubDistricts(String token, String email, int pageNo, int stateId, int blockId,
                                        ClosureReasonsCallback callback) {
        // This fetchSubDistricts overload, the one with an email, forwards to the village master.
        fetchVillages(token, email, pageNo, stateId, blockId, callback);
    }

    public final void fetchVillages(String token, String email, int stateId, int districtId, String code,
                                    ClosureReasonsCallback callback) {
        // The String code in the fifth position makes Java pick this overload over the int-only
        // fetchVillages; it loads blocks.
        fetchBlocks(token, email, stateId, districtId, code, callback);
    }

    public final void loadReasons(String token, String email, int pageNo, int stateId, int blockId,
                                  ClosureReasonsCallback callback) {
        // loadReasons keeps the ward call's positions and returns the ward list.
        fetchWards(token, email, pageNo, stateId, blockId, callback);
    }

    // The immunization screen's names for the institution list and the Aadhaar check.
    public final void fetchInstitutions(String token, String email, ClosureReasonsCallback callback) {
        // fetchInstitutions forwards unchanged to fetchImmunizationCenters.
        fetchImmunizationCenters(token, email, callback);
    }

    public final void authenticateAadhaar(String authToken, String email, String aadhaarQr, String aadhaarKey,
                                          ValueCallback responseCallback) {
        // authenticateAadhaar forwards unchanged to verifyAadhaar, so its gender argument is also
        // the fixed one.
        verifyAadhaar(authToken, email, aadhaarQr, aadhaarKey, responseCallback);
    }

    public final void updateImmunization(String authToken, String email, String aadhaarQr, String aadhaarKey,
                                         ValueCallback responseCallback) {
        // updateImmunization sends the same Aadhaar check, forwarding its four strings as token,
        // email, QR and key.
        verifyAadhaar(authToken, email, aadhaarQr, aadhaarKey, responseCallback);
    }

    // The pre-registration Aadhaar screen's name for the UIDAI check.
    public final void addAadhaar(String authToken, String email, String aadhaarQr, String aadhaarKey,
                                 ValueCallback responseCallback) {
        // addAadhaar forwards unchanged to verifyAadhaar.
        verifyAadhaar(authToken, email, aadhaarQr, aadhaarKey, responseCallback);
    }

    public final void fetchDocument(String authToken, String email, String fileName, ValueCallback responseCallback) {
        // fetchDocument forwards to downloadDocument, not to the document master of
        // fetchDocuments.
        downloadDocument(authToken, email, fileName, responseCallback);
    }

    public final void submitStatus(String authToken, String email, int reasonId, String benId, String status,
                                   String deviceInfo, FaceAuthErrorListener listener) {
        // The arguments map by position: reasonId is sent as age, benId as p_id, status as remark
        // and deviceInfo as walletBalance.
        updateVerificationDetail(authToken, email, reasonId, benId, status, deviceInfo, listener);
    }

    public final void submitLinkedStatus(String authToken, String email, int reasonId, String benId, String status,
                                         String deviceInfo, FaceAuthErrorListener listener) {
        // By position, reasonId becomes age, benId becomes pId, status becomes mbId and deviceInfo
        // becomes remark in updateImmunVerificationDetail.
        updateImmunVerificationDetail(authToken, email, reasonId, benId, status, deviceInfo, listener);
    }

    // UpdateFormInitializer's lookups. MissionApi has no bank master, so no bank list ever arrives;
    // rural areas are the village master and urban areas the ward master.
    public final void fetchBanks(String token, String email, ClosureReasonsCallback callback) {
    }

    public final void fetchRuralAreas(String token, String email, int stateId, int districtId, int blockId,
                                      ClosureReasonsCallback callback) {
        // Java resolves this to fetchVillages(token, email, pageNo, stateId, blockId, callback),
        // because the other six-argument overload needs a String fifth; stateId is therefore sent
        // as pageNo, districtId as stateId and blockId as blockId.
        fetchVillages(token, email, stateId, districtId, blockId, callback);
    }

    public final void fetchUrbanAreas(String token, String email, int stateId, int districtId, int blockId,
                                      ClosureReasonsCallback callback) {
        // This resolves to the email form of fetchWards, which takes pageNo, stateId and blockId;
        // stateId fills the pageNo position and districtId the stateId position.
        fetchWards(token, email, stateId, districtId, blockId, callback);
    }

    // The immunisation verify screen's names; it loads the same masters as the registration one.
    public final void loadAnganwadis(String token, String email, ClosureReasonsCallback callback) {
        // loadAnganwadis with only token and email returns the category master.
        fetchCategories(token, email, callback);
    }

    public final void loadSubDistricts(String token, String email, ClosureReasonsCallback callback) {
        // loadSubDistricts with only token and email returns the document master.
        fetchDocuments(token, email, callback);
    }

    public final void loadVillages(String token, String email, int stateId, int districtId, int blockId,
                                   ClosureReasonsCallback callback) {
        // Resolves to the same fetchVillages overload as fetchRuralAreas, with the same positions:
        // stateId as pageNo, districtId as stateId.
        fetchVillages(token, email, stateId, districtId, blockId, callback);
    }

    public final void loadBlocks(String token, String email, int stateId, int districtId, String area,
                                 ClosureReasonsCallback callback) {
        // The String area fills fetchBlocks' code position.
        fetchBlocks(token, email, stateId, districtId, area, callback);
    }

    public final void loadWards(String token, String email, int stateId, int districtId, int blockId,
                                ClosureReasonsCallback callback) {
        // Resolves like fetchUrbanAreas: stateId takes the pageNo position and districtId the
        // stateId position.
        fetchWards(token, email, stateId, districtId, blockId, callback);
    }

    public final void loadStates(String token, String email, ClosureReasonsCallback callback) {
        // loadStates forwards unchanged to fetchStates.
        fetchStates(token, email, callback);
    }

    public final void loadDistricts(String token, String email, int stateId, ClosureReasonsCallback callback) {
        // loadDistricts forwards unchanged to fetchDistricts.
        fetchDistricts(token, email, stateId, callback);
    }

    public final void loadSectors(String authToken, String email, int stateId, int districtId, int blockId,
                                  long villageId, String code, FourListCallback callback) {
        // This eight-argument loadSectors loads the AngawadiList master; the three-argument one
        // loads categories.
        fetchAnganwadis(authToken, email, stateId, districtId, blockId, villageId, code, callback);
    }

    public final void loadFacilities(String token, String email, ClosureReasonsCallback callback) {
        // loadFacilities forwards unchanged to fetchImmunizationCenters.
        fetchImmunizationCenters(token, email, callback);
    }
}
