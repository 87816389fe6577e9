package app.beneficiary;

import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import solvavik.beneficiary.AncReport;
import solvavik.beneficiary.ChildBirthRecord;
import solvavik.beneficiary.MaternityRecord;
import app.dialog.UiHelper;
import app.network.MissionApi;
import console.PrintHelper;
import failure.ErrorLogger;
import fields.MessageDisplay;
import messages.LogHelper;
import payload.ConsoleLogger;
import text.DateFormatHelper;

/**
 * Network client for the beneficiary backend.
 * Wraps the Retrofit-based API calls and hands the results to simple callbacks
 * so that the UI layer does not deal with responses directly.
 */
public final class BeneficiaryApiClient {

    /** Temporary list holders used during dropdown population. */
    public ArrayList<String> relationList, documentList, categoryList, immunizationCenterList, closureReasonList,
            stateList, districtList, blockList, subDistrictList, villageList, solvavikList, wardList,
            migrationInList, pendingList, extraList;

    /** Stores the HTTP status code of the last API response. */
    public String lastStatusCode;
    /** Reference to the pending list-response callback. */
    public ListResponseCallback pendingHolder;
    /** Reference to the pending single-response callback. */
    public FaceAuthErrorListener pendingCallback;
    /** Stores the error message from the last failed API call. */
    public String lastErrorMessage;

    /** Certificate pinner for the API server. */
    public n9.f_2 certificatePinner;

    /** Shared HTTP client used by Retrofit for all calls. */
    public n9.v_2 httpClient;

    /** Gson instance used to read list items. */
    public q6.j_2 config;

    /** The Retrofit interface containing all API endpoint definitions. */
    public MissionApi api;

    /** Holds the last successful API response object. */
    public q6.q_2 lastResponse;

    /**
     * Builds the HTTP client with certificate pinning, hostname verification and timeouts,
     * and creates the Retrofit service.
     */
    public BeneficiaryApiClient() {
        // Build certificate pinner for the API server
        n9.f_2.a_2 pinBuilder = new n9.f_2.a_2();
        // Every entry in this array is added to the pinner below, and the pinner is built from
        // this array alone. Each entry is a "sha256/" prefix followed by a Base64 hash. When the
        // server's key changes, list the new hash here beside the current one.
        String[] pins = {"sha256/bAFTCmwPbZcHNya1EGK3O5hvTCTBZiNdiA3JI3Wg0S8="};
        for (String pin : pins) {
            pinBuilder.a.add(new n9.f_2.c_2(pin));
        }
        // The pinner is stored in the field before the client builder reads it back, so this line
        // has to run before the client is built.
        certificatePinner = new n9.f_2(o8.k_2.b0(pinBuilder.a), null);

        // Configure the HTTP client with timeouts, hostname verification and the pinner
        n9.v_2.a_2 clientBuilder = new n9.v_2.a_2();
        // Host names are checked by PlatformHostnameVerifier, which hands each check to the
        // platform's default verifier.
        PlatformHostnameVerifier verifier = new PlatformHostnameVerifier();
        clientBuilder.p = verifier;
        // Both timeout fields are set from the same MINUTES-based value, so the two limits always
        // match. Change them together.
        TimeUnit unit = TimeUnit.MINUTES;
        clientBuilder.r = o9.c_2.b(unit);
        clientBuilder.s = o9.c_2.b(unit);
        // The field is read back here, so the client uses the same pinner instance that
        // certificatePinner exposes.
        n9.f_2 pinner = certificatePinner;
        clientBuilder.q = pinner;
        // One client lives as long as this object. Every endpoint call below shares its pins,
        // verifier and timeouts.
        httpClient = new n9.v_2(clientBuilder);

        // Gson used to convert list items
        q6.k_2 gsonBuilder = new q6.k_2();
        // config is the instance each fetch passes to UiHelper.resolveItem to read list elements.
        // It is separate from the converter's JSON instance built further down.
        gsonBuilder.j = true;
        config = gsonBuilder.a();

        // Build Retrofit instance pointing to the API server
        ya.a0_2 platform = ya.a0_2.a;
        // Only caller-supplied converters and adapters go in these lists. The built-in converter
        // and the platform defaults are wrapped around them later.
        ArrayList converters = new ArrayList<>();
        ArrayList customAdapters = new ArrayList<>();
        n9.r_2.a_2 urlBuilder = new n9.r_2.a_2();
        // Retrofit resolves each relative endpoint path against this URL, so the URL must end in
        // "/". The next check enforces this.
        urlBuilder.c(null, "https://api.service.example/");
        n9.r_2 baseUrl = urlBuilder.a();
        List<String> pathSegments = baseUrl.g;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
        }
        // Converters are tried in list order and the first one that accepts a type wins. This one
        // is therefore consulted before the JSON converter added next.
        converters.add(new ab.i_2());
        // This instance is used only by the body converter. The config field is a different
        // instance, so changing one leaves the other alone.
        q6.j_2 jsonConfig = new q6.j_2(s6.f_2.o, q6.c_2.IDENTITY, Collections.emptyMap(),
                true, false, q6.t_2.DEFAULT, Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList());
        converters.add(new za.a_2(jsonConfig));
        n9.v_2 clientRef = httpClient;
        // A missing client fails construction here rather than on the first request.
        if (clientRef == null) {
            throw new NullPointerException("client == null");
        }
        // The same executor goes to the default call adapters and to the Retrofit instance, so
        // every response and failure callback below is delivered through it.
        Executor executor = platform.b();
        // Custom adapters come first and platform defaults last. Earlier entries win when several
        // match a return type.
        ArrayList adapters = new ArrayList<>(customAdapters);
        adapters.addAll(platform.a(executor));
        // The capacity counts the caller converters, the one built-in converter added first, and
        // the platform defaults. With two caller converters and no platform defaults it is 2 + 1 +
        // 0 = 3.
        int count = converters.size() + 1;
        int capacity = platform.d() + count;
        ArrayList converterList = new ArrayList<>(capacity);
        // The final order is built-in converter, then caller converters, then platform defaults.
        // The built-in one always gets the first look.
        converterList.add(new ya.a_2());
        converterList.addAll(converters);
        converterList.addAll(platform.c());
        // The lists are frozen so that nothing can change what Retrofit holds after construction.
        List unmodifiableConverters = Collections.unmodifiableList(converterList);
        List unmodifiableAdapters = Collections.unmodifiableList(adapters);
        ya.f0_2 retrofit = new ya.f0_2(clientRef, baseUrl, unmodifiableConverters, unmodifiableAdapters, executor);
        Class<MissionApi> originalServiceInterface = MissionApi.class;
        // Proxy.newProxyInstance accepts only interfaces. Both checks reject MissionApi at
        // construction if it becomes a class or extends another interface.
        if (!originalServiceInterface.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (originalServiceInterface.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        // Every MissionApi method call goes through this invocation handler, which holds the
        // Retrofit instance. Each method below calls v(...) on the returned call with its own
        // callback.
        api = (MissionApi) Proxy.newProxyInstance(
                originalServiceInterface.getClassLoader(),
                new Class[]{originalServiceInterface},
                new ya.e0_2(retrofit));
        new q6.q_2();
        // lastResponse stays null until a handled 200 response stores its body. Every later
        // success overwrites it, whichever method made the call.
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
        // The names list is local and captured by the callback, while the ids go in the stateList
        // field. Index 0 of both is a placeholder ("Select State" with id "0"), and each row adds
        // exactly one name and one id, so a spinner position maps to the id at the same index.
        ArrayList<String> stateNames = PrintHelper.printAndNewList(System.out, "In state fetch..............................");
        // A fresh id list is made on each call. The callback reads the field when the response
        // arrives, so it fills whichever list the field holds at that moment.
        stateList = new ArrayList<>();
        api.getStateMaster(token, email).v(new ya.d_2<q6.q_2>() {
            @Override
            public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                // Log the failure
                PrintStream out = System.out;
                // A transport failure is only logged and the callback is never invoked, so the
                // screen keeps whatever it showed before.
                ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("Coming in onFailure State "), out);
            }

            @Override
            public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                // The status is recorded for every HTTP response, errors included. It is not
                // recorded on a transport failure, where the field keeps the previous call's code.
                lastStatusCode = String.valueOf(response.a.m);
                if (response.a.m == 200) {
                    // Extract state list from successful response
                    q6.m stateData = response.b.f("StateList");
                    System.out.println("State detail : " + stateData);
                    stateNames.add("Select State");
                    stateList.add("0");
                    for (int i = 0; i < stateData.size(); i++) {
                        // Each name must be a JSON string. Its text form carries the quotes, which
                        // the substring drops, so "\"North\"" becomes "North". Ids are kept as raw
                        // text, so a numeric id 12 is stored as "12".
                        q6.q_2 item = UiHelper.resolveItem(stateData, i, config);
                        // Strip surrounding quotes from the state name
                        stateNames.add(String.valueOf(item.e("state")).substring(1, String.valueOf(item.e("state")).length() - 1));
                        stateList.add(String.valueOf(item.e("id")));
                    }
                    // The callback receives the list the field holds at this point. A later
                    // fetchStates replaces the field but not a list already handed out.
                    callback.onResult(stateNames, stateList);
                    PrintStream out = System.out;
                    ConsoleLogger.printList(android.support.v4.media.b_2.c("State payload: "), stateNames, out);
                    System.out.println(android.support.v4.media.b_2.c("State payload:1 ").append(stateList.toString()).toString());
                } else {
                    // Parse error response body for message
                    JSONObject errorObj = null;
                    // On a non-200 status only the server's Message is printed. The callback is
                    // not called.
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.c.v());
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
     * Fetches the urban local body list.
     *
     * @param callback receives names and corresponding IDs
     */
    public final void fetchSubDistricts(String token, int pageNo, int stateId, int blockId, ClosureReasonsCallback callback) {
        // Urban local bodies are read from the "UlbList" key, with names taken from each row's
        // "block" field. The placeholder is "Select Urban Local Body" with id "0".
        ArrayList<String> subDistrictNames = PrintHelper.printAndNewList(System.out, "In Sub-District fetch..............................");

        subDistrictList = new ArrayList<>();

        // The callback reads subDistrictList when the response arrives, not the list created on
        // the line above at call time.
        api.getUlbMaster(token, pageNo, stateId, blockId).v(new ya.d_2<q6.q_2>() {
            @Override
            public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                // Error logging
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("Coming in onFailure Sub-District "), out);
            }

            @Override
            public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                lastStatusCode = String.valueOf(response.a.m);
                if (response.a.m == 200) {
                    // Fetch sub-district list from the response
                    q6.m subDistrictData = response.b.f("UlbList");
                    System.out.println("Sub-District detail : " + subDistrictData);
                    subDistrictNames.add("Select Urban Local Body");
                    subDistrictList.add("0");

                    // A response without UlbList still reaches the callback, carrying only the
                    // placeholder pair.
                    if (subDistrictData != null) {
                        // Parse each sub-district entry from the list
                        for (int i = 0; i < subDistrictData.size(); i++) {
                            q6.q_2 item = UiHelper.resolveItem(subDistrictData, i, config);
                            // Names are stripped of their surrounding quotes, but ids are not,
                            // which keeps the placeholder "0" in the same format as numeric ids.
                            subDistrictNames.add(String.valueOf(item.e("block")).substring(1, String.valueOf(item.e("block")).length() - 1));
                            subDistrictList.add(String.valueOf(item.e("id")));
                        }
                        callback.onResult(subDistrictNames, subDistrictList);
                        PrintStream out = System.out;
                        ConsoleLogger.printList(android.support.v4.media.b_2.c("Sub-District payload: "), subDistrictNames, out);
                        System.out.println(android.support.v4.media.b_2.c("Sub-District payload:1 ").append(subDistrictList.toString()).toString());
                    } else {
                        callback.onResult(subDistrictNames, subDistrictList);
                    }
                } else {
                    // Parse error response body for message
                    JSONObject errorObj = null;
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.c.v());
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
     * Fetches the village list.
     *
     * @param callback receives village names and corresponding IDs
     */
    public final void fetchVillages(String token, String email, int pageNo, int stateId, int blockId, ClosureReasonsCallback callback) {
        // Index 0 of both lists is the "Select Village" placeholder with id "0". Names and ids
        // grow together after that.
        ArrayList<String> villageNames = PrintHelper.printAndNewList(System.out, "In Village fetch..............................");
        villageList = new ArrayList<>();

        api.getVillageMaster(token, email, pageNo, stateId, blockId).v(new ya.d_2<q6.q_2>() {
            @Override
            public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                // Error logging
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("Coming in onFailure Village "), out);
            }

            @Override
            public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                lastStatusCode = String.valueOf(response.a.m);
                if (response.a.m == 200) {
                    // A 200 with no body produces no callback at all. A body that lacks
                    // VillageList produces a callback with only the placeholder.
                    q6.q_2 data = response.b;
                    if (data != null) {
                        // Fetch the village list from response
                        q6.m villageData = data.f("VillageList");
                        System.out.println("Village detail : " + villageData);
                        villageNames.add("Select Village");
                        villageList.add("0");

                        if (villageData != null) {
                            for (int i = 0; i < villageData.size(); i++) {
                                q6.q_2 item = UiHelper.resolveItem(villageData, i, config);
                                // "village" must be a JSON string value of at least two
                                // characters, because the first and last characters are cut off.
                                villageNames.add(String.valueOf(item.e("village")).substring(1, String.valueOf(item.e("village")).length() - 1));
                                villageList.add(String.valueOf(item.e("id")));
                            }
                            callback.onResult(villageNames, villageList);
                            PrintStream out = System.out;
                            ConsoleLogger.printList(android.support.v4.media.b_2.c("Village payload: "), villageNames, out);
                            System.out.println(android.support.v4.media.b_2.c("Village payload:1 ").append(villageList.toString()).toString());
                        } else {
                            callback.onResult(villageNames, villageList);
                        }
                    }
                } else {
                    // Parse error response body
                    JSONObject errorObj = null;
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.c.v());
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
        // Ward rows use the "wardname" and "wardid" keys, not the name/id keys the other masters
        // use.
        ArrayList<String> wardNames = PrintHelper.printAndNewList(System.out, "In Ward fetch..............................");
        wardList = new ArrayList<>();

        api.getWardMaster(token, email, pageNo, stateId, blockId).v(new ya.d_2<q6.q_2>() {
            @Override
            public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                // Error logging
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("Coming in onFailure Ward "), out);
            }

            @Override
            public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                lastStatusCode = String.valueOf(response.a.m);
                if (response.a.m == 200) {
                    q6.q_2 data = response.b;
                    // As with villages, a 200 with no body sends nothing to the callback.
                    if (data != null) {
                        // Fetch ward list from the response
                        q6.m wardData = data.f("WardList");
                        System.out.println("Ward detail : " + wardData);
                        wardNames.add("Select Ward");
                        wardList.add("0");

                        if (wardData != null) {
                            for (int i = 0; i < wardData.size(); i++) {
                                q6.q_2 item = UiHelper.resolveItem(wardData, i, config);
                                // Names lose their quotes; ward ids are stored as their raw text.
                                wardNames.add(String.valueOf(item.e("wardname")).substring(1, String.valueOf(item.e("wardname")).length() - 1));
                                wardList.add(String.valueOf(item.e("wardid")));
                            }
                            callback.onResult(wardNames, wardList);
                            PrintStream out = System.out;
                            ConsoleLogger.printList(android.support.v4.media.b_2.c("Ward payload: "), wardNames, out);
                            System.out.println(android.support.v4.media.b_2.c("Ward payload:1 ").append(wardList.toString()).toString());
                        } else {
                            callback.onResult(wardNames, wardList);
                        }
                    }
                } else {
                    // Parse error response body
                    JSONObject errorObj = null;
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.c.v());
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
        // This only clears the session on the server. Nothing on this object is reset by it.
        System.out.println("Update log out ..............................");
        // pendingCallback is overwritten by every call that sets it, so it refers only to the
        // listener of the most recent such call.
        pendingCallback = listener;
        api.logOut(token).v(new ya.d_2<q6.q_2>() {
            @Override
            public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                String errorMessage = error.getMessage();
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("coming in onFailure on log out "), out);
                listener.onError(errorMessage);
            }

            @Override
            public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                lastStatusCode = String.valueOf(response.a.m);
                q6.q_2 body = response.b;

                // The branch tests the body first. A non-null body with a non-200 status calls
                // neither listener method.
                if (body != null) {
                    if (response.a.m == 200) {
                        // A successful logout leaves its body in lastResponse, where the next
                        // success of any kind will replace it.
                        lastResponse = body;
                        PrintStream out = System.out;
                        StringBuilder builder = android.support.v4.media.b_2.c("successfully log out  ........");
                        MessageDisplay.printField(lastResponse, "Status", builder, out);
                        FaceAuthErrorListener statusListener = listener;
                        String status = String.valueOf(lastResponse.e("Status"));
                        androidx.fragment.app.d1_2.f(lastResponse, "Status", 1, status, 1, statusListener);
                    }
                } else {
                    // On this path the error text comes from response.a.i rather than from parsing
                    // the body the way the other calls do. It is also kept in lastErrorMessage.
                    String message = response.a.i;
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
        // The map is sent as given. TrackLoginCallback receives both the response and this client.
        api.recordUserLoginTrack(loginData).v(new TrackLoginCallback(this, responseCallback));
    }

    /**
     * Uploads an MCP card file.
     *
     * @param responseCallback receives the upload result
     */
    public final void uploadMcpFile(String authToken, String email, String pId, n9.u_2.c_2 filePart,
                                    n9.a0_2 requestBody, ValueCallback responseCallback) {
        System.out.println("MCP File Upload..............................");
        // filePart and requestBody are passed straight to the endpoint. McpUploadCallback handles
        // the result.
        api.uploadMcpCard(authToken, email, pId, filePart, requestBody)
                .v(new McpUploadCallback(this, responseCallback));
    }

    /**
     * Sends face authentication details of a beneficiary.
     *
     * @param listener callback with response and error message
     */
    public final void updateFaceAuthDetail(String authToken, String email, String fileName, HashMap detailMap,
                                           FaceAuthErrorListener listener) {
        System.out.println("Update Face Auth Detail ..............................");
        // The listener is remembered in pendingCallback before the request goes out. The response
        // itself is handled by FaceAuthUpdateCallback.
        pendingCallback = listener;
        api.insertFaceAuthBeneficiary(authToken, email, fileName, detailMap)
                .v(new FaceAuthUpdateCallback(this, listener));
    }

    /**
     * Sends face authentication details for a field functionary.
     *
     * @param listener callback with response and error message
     */
    public final void updateFfFaceAuthDetail(String authToken, String email, String fileName,
                                             HashMap detailMap, FaceAuthErrorListener listener) {
        System.out.println("Update FF Face Auth Detail ..............................");
        // This is the field-functionary variant. It records its listener the same way the
        // beneficiary variant does, then sends the request.
        pendingCallback = listener;
        api.updateFfFaceAuth(authToken, email, fileName, detailMap).v(new FfFaceAuthUpdateCallback(this, listener));
    }

    /**
     * Updates the FRS status of a beneficiary.
     *
     * @param listener callback with response and error message
     */
    public final void updateFrsStatus(String authToken, String email, String p_id, String checkSum,
                                      HashMap detailMap, FaceAuthErrorListener listener) {
        System.out.println("Update FRS Status ..............................");
        // The checksum and p_id are forwarded unchanged, and FrsStatusUpdateCallback handles the
        // response.
        pendingCallback = listener;
        api.updateBeneficiaryFrs(authToken, email, p_id, checkSum, detailMap)
                .v(new FrsStatusUpdateCallback(this, listener));
    }

    /**
     * Verifies an Aadhaar number; the gender sent is always "Female".
     *
     * @param responseCallback receives the verification details
     */
    public final void verifyAadhaar(String authToken, String email, String aadhaarQr, String aadhaarKey,
                                    ValueCallback responseCallback) {
        System.out.println("Aadhaar Verification..............................");
        // The gender argument is the fixed literal "Female" whatever the caller passes. The QR
        // text and key go through as given.
        api.authenticateUidai(authToken, email, aadhaarQr, aadhaarKey, "Female")
                .v(new AadhaarVerificationCallback(this, responseCallback));
    }

    /**
     * Sends the supervisor remark for a beneficiary verification.
     *
     * @param listener callback with response and error message
     */
    public final void updateVerificationDetail(String authToken, String email, int age, String p_id, String remark,
                                               String walletBalance, FaceAuthErrorListener listener) {
        System.out.println("Update verification Detail ..............................");
        // age is sent as an int and walletBalance as a String, in that order after p_id and
        // remark.
        pendingCallback = listener;
        api.approveSupBeneficiary(authToken, email, age, p_id, remark, walletBalance)
                .v(new ya.d_2<q6.q_2>() {
                    @Override
                    public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                        String errorMessage = error.getMessage();
                        PrintStream out = System.out;
                        ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("coming in onFailure on verification of beneficiary "), out);
                        listener.onError(errorMessage);
                    }

                    @Override
                    public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                        lastStatusCode = String.valueOf(response.a.m);
                        q6.q_2 body = response.b;

                        // Success needs a non-null body and a 200. With no body, the error JSON's
                        // Message goes to the listener and to lastErrorMessage. A body with any
                        // other status is dropped silently.
                        if (body != null) {
                            if (response.a.m == 200) {
                                lastResponse = body;
                                PrintStream out = System.out;
                                StringBuilder builder = android.support.v4.media.b_2
                                        .c("Sup remark updated successfully ........");
                                MessageDisplay.printField(lastResponse, "Message", builder, out);
                                FaceAuthErrorListener statusListener = listener;
                                String message = String.valueOf(lastResponse.e("Message"));
                                androidx.fragment.app.d1_2.f(lastResponse, "Message", 1, message, 1, statusListener);
                            }
                        } else {
                            JSONObject errorObj = null;
                            try {
                                // v() throws IOException without declaring it
                                if (false) {
                                    throw (IOException) null;
                                }
                                errorObj = new JSONObject(response.c.v());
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
    public final void updateClosureVerificationDetail(String authToken, String email, int pId, String mbId, String remark,
                                                      FaceAuthErrorListener listener) {
        System.out.println("Update Closure verification Detail ..............................");
        // pId is an int here, while the other supervisor remark calls take a String. The fourth
        // endpoint argument is always null.
        pendingCallback = listener;
        api.verifyClosureStatus(authToken, email, pId, null, mbId, remark)
                .v(new ClosureRemarkCallback(this, listener));
    }

    /**
     * Sends the supervisor remark for an immunization verification.
     *
     * @param listener callback with response and error message
     */
    public final void updateImmunVerificationDetail(String authToken, String email, int age, String pId, String mbId,
                                                    String remark, FaceAuthErrorListener listener) {
        System.out.println("Update immun verification Detail ..............................");
        // Same flow as updateVerificationDetail, but for the immunization endpoint, which also
        // sends mbId.
        pendingCallback = listener;
        api.approveSupImmun(authToken, email, age, pId, mbId, remark)
                .v(new ya.d_2<q6.q_2>() {
                    @Override
                    public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                        String errorMessage = error.getMessage();
                        PrintStream out = System.out;
                        ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("coming in onFailure on verification of immunization "), out);
                        listener.onError(errorMessage);
                    }

                    @Override
                    public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                        lastStatusCode = String.valueOf(response.a.m);
                        q6.q_2 body = response.b;

                        // A body with a non-200 status reaches neither listener method, the same
                        // as the other remark calls.
                        if (body != null) {
                            if (response.a.m == 200) {
                                lastResponse = body;
                                PrintStream out = System.out;
                                StringBuilder builder = android.support.v4.media.b_2
                                        .c("Sup remark for immun updated successfully ........");
                                MessageDisplay.printField(lastResponse, "Message", builder, out);
                                FaceAuthErrorListener statusListener = listener;
                                String message = String.valueOf(lastResponse.e("Message"));
                                androidx.fragment.app.d1_2.f(lastResponse, "Message", 1, message, 1, statusListener);
                            }
                        } else {
                            JSONObject errorObj = null;
                            try {
                                // v() throws IOException without declaring it
                                if (false) {
                                    throw (IOException) null;
                                }
                                errorObj = new JSONObject(response.c.v());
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
        // The NPCI QR text and cpUniquCode go through unchanged. NpciVerificationCallback handles
        // the response.
        api.verifyNpci(authToken, email, npciQr, cpUniquCode)
                .v(new NpciVerificationCallback(this, responseCallback));
    }

    /**
     * Tokenizes an Aadhaar number.
     *
     * @param responseCallback receives tokenization status, token and status
     */
    public final void tokenizeAadhaar(String authToken, String email, String aadhaarNo,
                                      ValueCallback responseCallback) {
        System.out.println("Aadhaar Tokenization..............................");
        // The callback's first slot holds the tokenization status or the error text. The second
        // holds the ADV token and the third the Status. Failure and error paths fill only the
        // first slot and leave the others "".
        api.tokenizeAadhaar(authToken, email, aadhaarNo).v(new ya.d_2<q6.q_2>() {
            @Override
            public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("coming in onFailure on Aadhaar Tokenization "), out);
                responseCallback.accept(error.getMessage(), "", "");
            }

            @Override
            public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                lastStatusCode = String.valueOf(response.a.m);
                int statusCode = response.a.m;

                if (statusCode == 200) {
                    // The 200 path does not check for a missing body before reading its fields.
                    lastResponse = response.b;
                    PrintStream out = System.out;
                    StringBuilder builder = android.support.v4.media.b_2.c("Aadhaar Tokenization successfully ........");
                    MessageDisplay.printField(lastResponse, "Tokenizationstatus", builder, out);
                    ValueCallback valueCallback = responseCallback;
                    String tokenStatus = String.valueOf(lastResponse.e("Tokenizationstatus"));
                    String s5 = DateFormatHelper.stripEnds(lastResponse, "Tokenizationstatus", 1, tokenStatus, 1);
                    String advToken = String.valueOf(lastResponse.e("ADVToken"));
                    String s8 = DateFormatHelper.stripEnds(lastResponse, "ADVToken", 1, advToken, 1);
                    String status = String.valueOf(lastResponse.e("Status"));
                    valueCallback.accept(s5, s8, DateFormatHelper.stripEnds(lastResponse, "Status", 1, status, 1));

                } else if (statusCode == 404) {
                    // A 404 reads "Tokenizationstatus" from the error body. This path leaves
                    // lastErrorMessage unchanged, and if the body cannot be parsed the callback is
                    // never called.
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        String tokenStatus = new JSONObject(response.c.v()).optString("Tokenizationstatus");
                        responseCallback.accept(tokenStatus, "", "");
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                } else {
                    JSONObject errorObj = null;
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.c.v());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    // Other errors also read "Tokenizationstatus", not "Message", and record it in
                    // lastErrorMessage after the callback has run.
                    String tokenStatus = errorObj.optString("Tokenizationstatus");
                    LogHelper.printPair("error msg...", tokenStatus, System.out);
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
        // The listener is kept in pendingCallback. AadhaarCheckCallback handles the response, with
        // appId and ulbId forwarded as given.
        pendingCallback = listener;
        api.checkBeneAadharRegistered(authToken, email, aadhaarNo, appId, ulbId)
                .v(new AadhaarCheckCallback(this, listener));
    }

    /**
     * Checks the FRS status.
     *
     * @param responseCallback receives FRS status and response
     */
    public final void checkFrsStatus(String authToken, String email, String appID, ValueCallback responseCallback) {
        System.out.println("FRS status Check..............................");
        // The slots are FRS status first and FRS response second, with the third always "". A
        // transport failure puts the error text in the first slot.
        api.authFrs(authToken, email, appID).v(new ya.d_2<q6.q_2>() {
            @Override
            public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("coming in onFailure on FRS status check "), out);
                responseCallback.accept(error.getMessage(), "", "");
            }

            @Override
            public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                lastStatusCode = String.valueOf(response.a.m);
                int statusCode = response.a.m;

                if (statusCode == 200) {
                    lastResponse = response.b;
                    PrintStream out = System.out;
                    StringBuilder builder = android.support.v4.media.b_2.c("FRS Status checked ........");
                    MessageDisplay.printField(lastResponse, "FRSstatus", builder, out);
                    ValueCallback valueCallback = responseCallback;
                    String frsStatus = String.valueOf(lastResponse.e("FRSstatus"));
                    String s5 = DateFormatHelper.stripEnds(lastResponse, "FRSstatus", 1, frsStatus, 1);
                    String frsResp = String.valueOf(lastResponse.e("FRSresp"));
                    valueCallback.accept(s5, DateFormatHelper.stripEnds(lastResponse, "FRSresp", 1, frsResp, 1), "");

                } else if (statusCode == 404) {
                    // A 404 reads "FRSstatus" from the error body. If that body cannot be parsed
                    // the callback is skipped.
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        String frsStatus = new JSONObject(response.c.v()).optString("FRSstatus");
                        responseCallback.accept(frsStatus, "", "");
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                } else {
                    JSONObject errorObj = null;
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.c.v());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    // Other errors read "Message" rather than "FRSstatus". Either way the text
                    // lands in the first slot.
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
        // The slot order is reversed compared with tokenizeAadhaar. File content comes first and
        // the message second, so failure text arrives in the second slot.
        api.downloadManual(authToken, ulbId, type).v(new ya.d_2<q6.q_2>() {
            @Override
            public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("coming in onFailure on download manual "), out);
                responseCallback.accept("", error.getMessage(), "");
            }

            @Override
            public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                lastStatusCode = String.valueOf(response.a.m);
                int statusCode = response.a.m;

                if (statusCode == 200) {
                    lastResponse = response.b;
                    PrintStream out = System.out;
                    StringBuilder builder = android.support.v4.media.b_2.c("user manual ........");
                    MessageDisplay.printField(lastResponse, "FileBase64", builder, out);
                    ValueCallback valueCallback = responseCallback;
                    String fileBase64 = String.valueOf(lastResponse.e("FileBase64"));
                    String s5 = DateFormatHelper.stripEnds(lastResponse, "FileBase64", 1, fileBase64, 1);
                    String fileMessage = String.valueOf(lastResponse.e("FileMessage"));
                    // Both values are stripped of their quotes before delivery. The third slot is
                    // always "".
                    valueCallback.accept(s5, DateFormatHelper.stripEnds(lastResponse, "FileMessage", 1, fileMessage, 1), "");

                } else if (statusCode == 404) {
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        // A 404 delivers only the "FileMessage" text, with empty content in the
                        // first slot.
                        String fileMessage = new JSONObject(response.c.v()).optString("FileMessage");
                        responseCallback.accept("", fileMessage, "");
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                } else {
                    JSONObject errorObj = null;
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.c.v());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    // Other errors also use "FileMessage" and record it in lastErrorMessage after
                    // the callback has run.
                    String fileMessage = errorObj.optString("FileMessage");
                    LogHelper.printPair("error msg...", fileMessage, System.out);
                    responseCallback.accept("", fileMessage, "");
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
    public final void faceAuth(String authToken, String email, n9.u_2.c_2 filePart, FaceAuthListener listener) {
        ArrayList dummyList = PrintHelper.printAndNewList(System.out, "Face Auth..............................");
        // The new list belongs to FaceAuthCallback, which fills it and passes it to the listener.
        api.uploadFaceAuth(authToken, email, filePart).v(new FaceAuthCallback(this, dummyList, listener));
    }

    /**
     * Uploads a file.
     *
     * @param responseCallback receives the upload result
     */
    public final void uploadFile(String authToken, String email, String fileName, n9.u_2.c_2 filePart,
                                 n9.a0_2 requestBody, ValueCallback responseCallback) {
        System.out.println("File Upload..............................");
        // fileName, filePart and requestBody are passed through. FileUploadCallback handles the
        // result.
        api.uploadImageSftp(authToken, email, fileName, filePart, requestBody)
                .v(new FileUploadCallback(this, responseCallback));
    }

    /**
     * Fetches the Solvavik list.
     *
     * @param callback receives names, IDs, AWC codes and FF IDs
     */
    public final void fetchAnganwadis(String authToken, String email, int stateId, int districtId, int blockId,
                                      long villageId, String code, FourListCallback callback) {
        ArrayList<String> awcNames = PrintHelper.printAndNewList(System.out, "In Anganvadi fetch..............................");

        // Four parallel lists make up the result: names, ids, AWC codes and FF ids. A "0"
        // placeholder at index 0 of each keeps the four indexes aligned.
        ArrayList<String> awcCodes = new ArrayList<>();
        ArrayList<String> awcIds = new ArrayList<>();
        // Only the id list lives in a field. The names, codes and FF ids are local to this call.
        solvavikList = new ArrayList<>();

        api.getSolvavikMaster(authToken, email, stateId, districtId, blockId, villageId, code)
                .v(new ya.d_2<q6.q_2>() {
                    @Override
                    public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                        // Handle failure scenario
                        PrintStream out = System.out;
                        ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("Coming in onFailure Anganvadi "), out);
                    }

                    @Override
                    public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                        lastStatusCode = String.valueOf(response.a.m);
                        if (response.a.m == 200) {
                            q6.q_2 data = response.b;
                            if (data != null) {
                                // Parse Solvavik list from response
                                q6.m awcData = data.f("AngawadiList");
                                System.out.println("Anganvadi detail : " + awcData);
                                awcNames.add("Select Anganvadi");
                                solvavikList.add("0");
                                awcCodes.add("0");
                                awcIds.add("0");

                                if (awcData != null) {
                                    for (int i = 0; i < awcData.size(); i++) {
                                        q6.q_2 item = UiHelper.resolveItem(awcData, i, config);
                                        // Only names are stripped. "awccode" and "ff_id" are
                                        // stored as their raw text.
                                        awcNames.add(String.valueOf(item.e("anganvadi")).substring(1, String.valueOf(item.e("anganvadi")).length() - 1));
                                        solvavikList.add(String.valueOf(item.e("id")));
                                        awcCodes.add(String.valueOf(item.e("awccode")));
                                        awcIds.add(String.valueOf(item.e("ff_id")));
                                    }
                                    callback.onResult(awcNames, solvavikList, awcCodes, awcIds);
                                    PrintStream out = System.out;
                                    ConsoleLogger.printList(android.support.v4.media.b_2.c("Anganvadi payload: "), awcNames, out);
                                    System.out.println(android.support.v4.media.b_2.c("Anganvadi payload:1 ").append(solvavikList.toString()).toString());
                                } else {
                                    // A missing list still calls back, with each of the four lists
                                    // holding only its placeholder.
                                    callback.onResult(awcNames, solvavikList, awcCodes, awcIds);
                                }
                            }

                        } else {
                            // Parse error response from server
                            JSONObject errorObj = null;
                            try {
                                // v() throws IOException without declaring it
                                if (false) {
                                    throw (IOException) null;
                                }
                                errorObj = new JSONObject(response.c.v());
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
    public final void fetchBeneficiaries(String authToken, String email, String solvavikId, ListCallback callback) {
        ArrayList beneficiaryData = PrintHelper.printAndNewList(System.out, "In Beneficiary fetch..............................");
        // BeneficiaryFetchCallback owns the new list and fills it before handing it to the
        // callback.
        api.getBeneficiaryDetail(authToken, email, solvavikId)
                .v(new BeneficiaryFetchCallback(this, beneficiaryData, callback));
    }

    /**
     * Fetches beneficiaries for supervisor verification.
     *
     * @param callback returns list of beneficiaries for supervisor verification
     */
    public final void fetchSupervisorBeneficiaries(String authToken, String email, int stateId, int districtId,
                                                   int blockId, String code, int pageNo, ListCallback callback) {
        // Every outcome reaches onList except a 404 whose body cannot be parsed, which returns
        // silently. An error outcome delivers one MaternityRecord whose only non-empty string is
        // the message, with 0 for the int argument.
        ArrayList<MaternityRecord> maternityList = PrintHelper.printAndNewList(System.out,
                "In Beneficiary fetch for Supervisor verification..............................");
        api.getSupBeneVerification(authToken, email, stateId, districtId, blockId, code, pageNo)
                .v(new ya.d_2<q6.q_2>() {
                    @Override
                    public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                        // On failure, add an error record and return
                        String errorMessage = error.getMessage();
                        PrintStream out = System.out;
                        ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("Coming in onFailure Sup Reg Edit  "), out);
                        maternityList.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                "", "", "", errorMessage, "", "", "", "", 0, "", "", "", "", "", "", ""));
                        callback.onList(maternityList);
                    }

                    @Override
                    public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                        lastStatusCode = String.valueOf(response.a.m);
                        int statusCode = response.a.m;

                        if (statusCode == 200) {
                            q6.m beneficiaryData = response.b.f("SUPBeneVerifactionList");
                            // When this check is not positive, nothing is added and the final
                            // onList delivers an empty list.
                            if (android.support.v4.media.a_2.c("Beneficiary detail : ", beneficiaryData, System.out) > 0) {
                                for (int i = 0; i < beneficiaryData.size(); i++) {
                                    q6.q_2 item = UiHelper.resolveItem(beneficiaryData, i, config);
                                    // Extract and strip quotes from API response values
                                    String beneficiaryId = String.valueOf(item.e("beneficiaryid"));
                                    String beneficiaryName = android.support.v4.media.b_2.b(item, "beneficiary", -1, String.valueOf(item.e("beneficiary")), 1);
                                    String registrationDate = android.support.v4.media.b_2.b(item, "BeneficiaryRegistrationDate", -1, String.valueOf(item.e("BeneficiaryRegistrationDate")), 1);
                                    String solvavikName = android.support.v4.media.b_2.b(item, "SolvavikName", -1, String.valueOf(item.e("SolvavikName")), 1);
                                    String userType = android.support.v4.media.b_2.b(item, "usertype", -1, String.valueOf(item.e("usertype")), 1);
                                    // The verification flag and register number are kept as raw
                                    // text. The string fields above are trimmed by the helper.
                                    String isVerified = String.valueOf(item.e("is_verified_sup"));
                                    String pmmvyRegisterNo = String.valueOf(item.e("pmmvy_register_no"));

                                    maternityList.add(new MaternityRecord(beneficiaryId, pmmvyRegisterNo, registrationDate, "", beneficiaryName, "", "", "", "", "", "", "", "", "", "", "", "", "",
                                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                            "", "", "", "", "", "", "", "", "", solvavikName, userType, "", "", "", "", 0, isVerified, "", "", "", "",
                                            "", ""));
                                }

                                callback.onList(maternityList);
                                PrintStream out = System.out;
                                ConsoleLogger.printList(android.support.v4.media.b_2.c("User payload: "), maternityList, out);
                                // This return keeps the list from being delivered a second time by
                                // the onList at the end.
                                return;
                            }

                        } else {
                            // A 404 delivers its error record and returns. The general error
                            // branch below adds its record and falls through to the final onList.
                            if (statusCode == 404) {
                                try {
                                    // v() throws IOException without declaring it
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    String errorMessage = new JSONObject(response.c.v()).optString("Message");
                                    maternityList.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                            "", "", "", "", "", "", "", "", "", errorMessage, "", "", "", "", 0, "", "", "", "", "", "",
                                            ""));
                                    callback.onList(maternityList);
                                    return;
                                } catch (JSONException | IOException error) {
                                    error.printStackTrace();
                                    return;
                                }
                            }
                            JSONObject errorObj = null;
                            try {
                                // v() throws IOException without declaring it
                                if (false) {
                                    throw (IOException) null;
                                }
                                errorObj = new JSONObject(response.c.v());
                            } catch (JSONException | IOException error) {
                                error.printStackTrace();
                            }
                            String errorMessage = errorObj.optString("Message");
                            System.out.println(errorMessage);
                            maternityList.add(new MaternityRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                    "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                    "", "", "", "", "", errorMessage, "", "", "", "", 0, "", "", "", "", "", "", ""));
                        }

                        // This is reached by the general error branch and by a 200 whose check
                        // failed.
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
        // The layout is the same as the other masters: "Select Block" with id "0" at index 0, then
        // one name and one id per row.
        api.getBlockMaster(token, email, stateId, districtId, code).v(new ya.d_2<q6.q_2>() {
            @Override
            public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                // Error logging
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("Coming in onFailure Block "), out);
            }

            @Override
            public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                lastStatusCode = String.valueOf(response.a.m);
                if (response.a.m == 200) {
                    // Parse block list from response
                    q6.m blockData = response.b.f("BlockList");
                    System.out.println("Block detail : " + blockData);
                    blockNames.add("Select Block");
                    blockList.add("0");

                    // A missing BlockList still calls back with only the placeholder pair.
                    if (blockData != null) {
                        for (int i = 0; i < blockData.size(); i++) {
                            q6.q_2 item = UiHelper.resolveItem(blockData, i, config);
                            blockNames.add(String.valueOf(item.e("block")).substring(1, String.valueOf(item.e("block")).length() - 1));
                            blockList.add(String.valueOf(item.e("id")));
                        }
                        callback.onResult(blockNames, blockList);
                        PrintStream out = System.out;
                        ConsoleLogger.printList(android.support.v4.media.b_2.c("Block payload: "), blockNames, out);
                        System.out.println(android.support.v4.media.b_2.c("Block payload:1 ").append(blockList.toString()).toString());
                    } else {
                        callback.onResult(blockNames, blockList);
                    }
                } else {
                    // Parse error response body
                    JSONObject errorObj = null;
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.c.v());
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
        categoryList = new ArrayList<>();
        // Categories use the "categoryname" and "categoryid" keys. A 200 with no body produces no
        // callback.
        api.getCategoryMaster(token, email).v(new ya.d_2<q6.q_2>() {
            @Override
            public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                // Error logging
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("Coming in onFailure Category "), out);
            }

            @Override
            public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                lastStatusCode = String.valueOf(response.a.m);
                if (response.a.m == 200) {
                    q6.q_2 data = response.b;
                    if (data != null) {
                        q6.m categoryData = data.f("CategoryList");
                        System.out.println("Category detail : " + categoryData);
                        categoryNames.add("Select Category");
                        categoryList.add("0");

                        if (categoryData != null) {
                            for (int i = 0; i < categoryData.size(); i++) {
                                q6.q_2 item = UiHelper.resolveItem(categoryData, i, config);
                                categoryNames.add(String.valueOf(item.e("categoryname"))
                                        .substring(1, String.valueOf(item.e("categoryname")).length() - 1));
                                categoryList.add(String.valueOf(item.e("categoryid")));
                            }
                            callback.onResult(categoryNames, categoryList);
                            PrintStream out = System.out;
                            ConsoleLogger.printList(android.support.v4.media.b_2.c("Category payload: "), categoryNames, out);
                            System.out.println(android.support.v4.media.b_2.c("Category payload:1 ").append(categoryList.toString()).toString());
                        } else {
                            callback.onResult(categoryNames, categoryList);
                        }
                    }
                } else {
                    // Parse error response body
                    JSONObject errorObj = null;
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.c.v());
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
        api.getRejectionReasonMaster(token, email).v(new ya.d_2<q6.q_2>() {
            @Override
            public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                // Error logging
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("Coming in onFailure Closure option "), out);
                // Unlike the other masters, a transport failure still reaches the callback here.
                // The error text is the only name, paired with id "0".
                closureOptions.add(error.getMessage());

                closureReasonList.add("0");
                callback.onResult(closureOptions, closureReasonList);
            }

            @Override
            public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                lastStatusCode = String.valueOf(response.a.m);
                if (response.a.m == 200) {
                    q6.m reasonData = response.b.f("Rejection_reason");
                    System.out.println("closure detail : " + reasonData);
                    // On a 200 the placeholder is "Select Reason" with id "0", followed by one
                    // entry per "Rejection_reason" row.
                    closureOptions.add("Select Reason");
                    closureReasonList.add("0");
                    for (int i = 0; i < reasonData.size(); i++) {
                        q6.q_2 item = UiHelper.resolveItem(reasonData, i, config);
                        closureOptions.add(String.valueOf(item.e("reasondesc")).substring(1, String.valueOf(item.e("reasondesc")).length() - 1));
                        closureReasonList.add(String.valueOf(item.e("reasonid")));
                    }
                    callback.onResult(closureOptions, closureReasonList);
                    PrintStream out = System.out;
                    ConsoleLogger.printList(android.support.v4.media.b_2.c("Closure payload: "), closureOptions, out);
                    System.out.println(android.support.v4.media.b_2.c("Closure payload:1 ").append(closureReasonList.toString()).toString());
                } else {
                    // Parse error response body
                    JSONObject errorObj = null;
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.c.v());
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
                                          String code, DetailListCallback callback) {
        // Each outcome delivers AncReport records. The 404 path with an unparseable body is the
        // exception and returns without a callback.
        ArrayList<AncReport> closureList = PrintHelper.printAndNewList(System.out, "In detail fetch for Closure..............................");
        api.getClosureDetail(authToken, email, stateId, districtId, blockId, code).v(new ya.d_2<q6.q_2>() {
            @Override
            public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                String errorMessage = error.getMessage();
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("Coming in onFailure Migration Detail "), out);
                // An error record puts the message in the ninth argument, the slot a success
                // record uses for the registration date, and leaves the id empty. Check the id to
                // tell the two apart.
                closureList.add(new AncReport("", "", "", "", "", "", "", "", errorMessage));
                callback.onDetails(closureList);
            }

            @Override
            public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                lastStatusCode = String.valueOf(response.a.m);
                int statusCode = response.a.m;
                if (statusCode == 200) {
                    // Rows are read from the "CloserList" key.
                    q6.m closureData = response.b.f("CloserList");
                    if (android.support.v4.media.a_2.c("Beneficiary Closure Detail : ", closureData, System.out) > 0) {
                        for (int i = 0; i < closureData.size(); i++) {
                            q6.q_2 item = UiHelper.resolveItem(closureData, i, config);
                            String beneficiaryId = String.valueOf(item.e("beneficiaryid"));
                            String beneficiaryName = DateFormatHelper.stripEnds(item, "beneficiary", 1, String.valueOf(item.e("beneficiary")), 1);
                            String registrationDate = DateFormatHelper.stripEnds(item, "BeneficiaryRegistrationDate", 1,
                                    String.valueOf(item.e("BeneficiaryRegistrationDate")), 1);
                            String lmpDate = DateFormatHelper.stripEnds(item, "lmpdate", 1, String.valueOf(item.e("lmpdate")), 1);
                            // The register number, reason and ANC date are kept as raw text. The
                            // other text fields are trimmed by the helper.
                            String registerNo = String.valueOf(item.e("pmmvy_register_no"));
                            String reason = String.valueOf(item.e("SelectReason"));
                            String ancDate = String.valueOf(item.e("ancdate"));
                            String districtName = DateFormatHelper.stripEnds(item, "DistrictName", 1, String.valueOf(item.e("DistrictName")), 1);
                            String solvavikName = DateFormatHelper.stripEnds(item, "SolvavikName", 1, String.valueOf(item.e("SolvavikName")), 1);
                            closureList.add(new AncReport(beneficiaryId, beneficiaryName, lmpDate, solvavikName, registerNo,
                                    reason, ancDate, districtName, registrationDate));
                        }
                        callback.onDetails(closureList);
                        PrintStream out = System.out;
                        ConsoleLogger.printList(android.support.v4.media.b_2.c("User payload: "), closureList, out);
                        // Returning here keeps closureList from being delivered twice.
                        return;
                    }
                } else {
                    if (statusCode == 404) {
                        try {
                            // v() throws IOException without declaring it
                            if (false) {
                                throw (IOException) null;
                            }
                            String errorMessage = new JSONObject(response.c.v()).optString("Message");
                            closureList.add(new AncReport("", "", "", "", "", "", "", "", errorMessage));
                            callback.onDetails(closureList);
                            return;
                        } catch (JSONException | IOException error) {
                            error.printStackTrace();
                            return;
                        }
                    }
                    JSONObject errorObj = null;
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.c.v());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    String errorMessage = errorObj.optString("Message");
                    System.out.println(errorMessage);
                    closureList.add(new AncReport("", "", "", "", "", "", "", "", errorMessage));
                }
                // This is reached after the general error record is added, or when a 200's check
                // fails, in which case the list is empty.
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
                                              String code, FaceAuthRetryListener callback) {
        // Each ChildBirthRecord has 27 string arguments. An error record puts its message in the
        // last one, the slot a success record uses for the actual birth date, and leaves the id
        // empty.
        ArrayList<ChildBirthRecord> immunList = PrintHelper.printAndNewList(System.out, "In Beneficiary Immun fetch..............................");
        api.getImmunizationList(authToken, email, stateId, districtId, blockId, code).v(new ya.d_2<q6.q_2>() {
            @Override
            public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                // Handle failure
                String errorMessage = error.getMessage();
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("Coming in onFailure Immun Detail "), out);
                immunList.add(new ChildBirthRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", errorMessage));
                callback.deliver(immunList);
            }

            @Override
            public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                lastStatusCode = String.valueOf(response.a.m);
                int statusCode = response.a.m;

                if (statusCode == 200) {
                    // The key contains spaces and has to match "Beneficiary Immunization List"
                    // exactly.
                    q6.m immunData = response.b.f("Beneficiary Immunization List");

                    if (android.support.v4.media.a_2.c("Beneficiary Immunization List : ", immunData, System.out) > 0) {
                        for (int i = 0; i < immunData.size(); i++) {
                            q6.q_2 item = UiHelper.resolveItem(immunData, i, config);

                            // Parse fields from immunization record
                            String beneficiaryId = String.valueOf(item.e("beneficiaryid"));
                            String beneficiaryName = DateFormatHelper.stripEnds(item, "nameasinaadhar", 1, String.valueOf(item.e("nameasinaadhar")), 1);
                            String lmpDate = DateFormatHelper.stripEnds(item, "lmpdate", 1, String.valueOf(item.e("lmpdate")), 1);
                            String.valueOf(item.e("mctsrchid"))
                                    .substring(1, String.valueOf(item.e("mctsrchid")).length() - 1);
                            String.valueOf(item.e("DateOfDelivery"))
                                    .substring(1, String.valueOf(item.e("DateOfDelivery")).length() - 1);
                            // The child counts, register number and actual birth date are kept as
                            // raw text. Only the name and LMP date are trimmed.
                            String totalChildren = String.valueOf(item.e("Noofclild"));
                            String livingChildren = String.valueOf(item.e("noflivingchildren"));
                            String registerNo = String.valueOf(item.e("pmmvy_register_no"));
                            String.valueOf(item.e("pmmvy_register_no"));
                            String.valueOf(item.e("beneficiarytype"))
                                    .substring(1, String.valueOf(item.e("beneficiarytype")).length() - 1);
                            String.valueOf(item.e("immunization_status"))
                                    .substring(1, String.valueOf(item.e("immunization_status")).length() - 1);
                            String actualBirthDate = String.valueOf(item.e("actualdateofchildbirth"));

                            // Only the id, register number, name, LMP date, child counts and
                            // actual birth date are filled. Every other argument is "".
                            immunList.add(new ChildBirthRecord(beneficiaryId, registerNo, beneficiaryName, "", "", lmpDate,
                                    "", "", "", "", totalChildren, "", "", "", "", livingChildren,
                                    "", "", "", "", "", "", "", "", "", "", actualBirthDate));
                        }

                        callback.deliver(immunList);
                        PrintStream out = System.out;
                        ConsoleLogger.printList(android.support.v4.media.b_2.c("User payload: "), immunList, out);
                        return;
                    }

                } else {
                    // A 404 delivers its error record and returns. If its body cannot be parsed,
                    // the callback is skipped.
                    if (statusCode == 404) {
                        try {
                            // v() throws IOException without declaring it
                            if (false) {
                                throw (IOException) null;
                            }
                            String errorMessage = new JSONObject(response.c.v()).optString("Message");
                            immunList.add(new ChildBirthRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                    "", "", "", "", "", "", "", errorMessage));
                            callback.deliver(immunList);
                            return;
                        } catch (JSONException | IOException error) {
                            error.printStackTrace();
                            return;
                        }
                    }
                    JSONObject errorObj = null;
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.c.v());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    String errorMessage = errorObj.optString("Message");
                    System.out.println(errorMessage);
                    immunList.add(new ChildBirthRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                            "", "", "", "", "", errorMessage));
                }

                // This is reached after the general error record, or after a 200 whose check
                // failed, in which case the list is empty.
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
        // The names start with "Migration-in-List"/"0". Every 200 ends with "Add More" paired with
        // id "1", so callers find that choice in the last position.
        ArrayList<String> migrationNames = PrintHelper.printAndNewList(System.out, "In detail fetch for Migration In..............................");
        migrationInList = new ArrayList<>();
        api.getMigrationInList(token, stateId, districtId, blockId, pageNo, villageId, code).v(new ya.d_2<q6.q_2>() {
            @Override
            public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                // A transport failure is only logged, and the callback is not called.
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("Coming in onFailure Migration In "), out);
            }

            @Override
            public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                lastStatusCode = String.valueOf(response.a.m);
                if (response.a.m == 200) {
                    q6.m migrationData = response.b.f("MigrationInList");
                    System.out.println("Beneficiary detail : " + migrationData);
                    migrationNames.add("Migration-in-List");
                    migrationInList.add("0");
                    if (migrationData.size() > 0) {
                        for (int i = 0; i < migrationData.size(); i++) {
                            q6.q_2 item = UiHelper.resolveItem(migrationData, i, config);
                            migrationNames.add(String.valueOf(item.e("nameasinaadhar"))
                                    .substring(1, String.valueOf(item.e("nameasinaadhar")).length() - 1));
                            migrationInList.add(String.valueOf(item.e("beneficiaryid")));
                        }
                        migrationNames.add("Add More");
                        migrationInList.add("1");
                        callback.onResult(migrationNames, migrationInList);
                        PrintStream out = System.out;
                        ConsoleLogger.printList(android.support.v4.media.b_2.c("Beneficiary payload: "), migrationNames, out);
                        System.out.println(android.support.v4.media.b_2.c("Beneficiary payload:1 ").append(migrationInList.toString()).toString());
                        return;
                    }
                    // An empty list still gets the "Add More" entry, then falls through to the
                    // final onResult.
                    migrationNames.add("Add More");
                    migrationInList.add("1");
                } else {
                    JSONObject errorObj = null;
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.c.v());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    String message = errorObj.optString("Message");
                    System.out.println(message);
                    // On error the server's Message appears as a selectable name with id "0",
                    // after the placeholder is skipped.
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
                                                    MigrationListCallback callback, String token, String code) {
        ArrayList list = PrintHelper.printAndNewList(System.out, "In Beneficiary Migration In1 fetch..............................");
        // Both migration fetches send the type "Migration_OUT". The argument order differs between
        // them: here pageNo comes before code, while in fetchMigrationBeneficiaries code comes
        // before the type and pageNo comes last.
        api.getMigrationInBeneficiaries(token, stateId, districtId, blockId, villageId, pageNo, code, "Migration_OUT")
                .v(new MigrationInFetchCallback(this, list, callback));
    }

    /**
     * Fetches beneficiaries for migration.
     *
     * @param callback receives the beneficiary list
     */
    public final void fetchMigrationBeneficiaries(int stateId, int districtId, int blockId, int villageId, int pageNo,
                                                  MigrationListCallback callback, String token, String code) {
        ArrayList list = PrintHelper.printAndNewList(System.out, "In Beneficiary Migration fetch..............................");
        // The endpoint's order is token, ids, villageId, code, type and then pageNo, which is not
        // the order of this method's parameters.
        api.getMigrationBeneficiaries(token, stateId, districtId, blockId, villageId, code, "Migration_OUT", pageNo)
                .v(new MigrationFetchCallback(this, list, callback));
    }

    /**
     * Fetches the list of districts for a given state.
     *
     * @param callback includes district names and corresponding IDs
     */
    public final void fetchDistricts(String token, String email, int stateId, ClosureReasonsCallback callback) {
        // "Select District" with id "0" sits at index 0, followed by one name and one id per row
        // of "DistrictList".
        ArrayList<String> districtNames = PrintHelper.printAndNewList(System.out, "In District fetch..............................");
        districtList = new ArrayList<>();

        api.getDistrictMaster(token, email, stateId).v(new ya.d_2<q6.q_2>() {
            @Override
            public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                // Error logging
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("Coming in onFailure District "), out);
            }

            @Override
            public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                lastStatusCode = String.valueOf(response.a.m);
                if (response.a.m == 200) {
                    // Parse district list from response
                    q6.m districtData = response.b.f("DistrictList");
                    System.out.println("District detail : " + districtData);
                    districtNames.add("Select District");
                    districtList.add("0");

                    // An empty list still calls back with only the placeholder pair.
                    if (districtData.size() > 0) {
                        for (int i = 0; i < districtData.size(); i++) {
                            q6.q_2 item = UiHelper.resolveItem(districtData, i, config);
                            districtNames.add(String.valueOf(item.e("district")).substring(1, String.valueOf(item.e("district")).length() - 1));
                            districtList.add(String.valueOf(item.e("id")));
                        }
                        callback.onResult(districtNames, districtList);
                        PrintStream out = System.out;
                        ConsoleLogger.printList(android.support.v4.media.b_2.c("District payload: "), districtNames, out);
                        System.out.println(android.support.v4.media.b_2.c("District payload:1 ").append(districtList.toString()).toString());
                    } else {
                        callback.onResult(districtNames, districtList);
                    }
                } else {
                    // Parse error response body
                    JSONObject errorObj = null;
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.c.v());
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
        // Documents use the "documentname" and "documentid" keys. A 200 with no body produces no
        // callback.
        ArrayList<String> documentNames = PrintHelper.printAndNewList(System.out, "In Document fetch..............................");
        documentList = new ArrayList<>();

        api.getDocumentMaster(token, email).v(new ya.d_2<q6.q_2>() {

            @Override
            public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                // Handle failure
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("Coming in onFailure Document "), out);
            }

            @Override
            public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                lastStatusCode = String.valueOf(response.a.m);

                if (response.a.m == 200) {
                    // Success → parse documents
                    q6.q_2 data = response.b;
                    if (data != null) {
                        q6.m documentData = data.f("DocumentList");
                        System.out.println("Document detail : " + documentData);

                        documentNames.add("Select Document");
                        documentList.add("0");

                        if (documentData != null) {
                            for (int i = 0; i < documentData.size(); i++) {
                                q6.q_2 item = UiHelper.resolveItem(documentData, i, config);
                                documentNames.add(String.valueOf(item.e("documentname"))
                                        .substring(1, String.valueOf(item.e("documentname")).length() - 1));
                                documentList.add(String.valueOf(item.e("documentid")));
                            }
                            callback.onResult(documentNames, documentList);
                            PrintStream out = System.out;
                            ConsoleLogger.printList(android.support.v4.media.b_2.c("Document payload: "), documentNames, out);
                            System.out.println(android.support.v4.media.b_2.c("Document payload:1 ").append(documentList.toString()).toString());
                        } else {
                            callback.onResult(documentNames, documentList);
                        }
                    }

                } else {
                    // Failure → parse error message
                    JSONObject errorObj = null;
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.c.v());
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
        // The slots are file content first and message second, matching downloadManual. A
        // transport failure puts the error text in the second slot.
        api.downloadDocument(authToken, email, fileName).v(new ya.d_2<q6.q_2>() {
            @Override
            public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("coming in onFailure on document download "), out);
                responseCallback.accept("", error.getMessage(), "");
            }

            @Override
            public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                lastStatusCode = String.valueOf(response.a.m);
                int statusCode = response.a.m;

                if (statusCode == 200) {
                    lastResponse = response.b;
                    PrintStream out = System.out;
                    StringBuilder builder = android.support.v4.media.b_2.c("uploaded document ........");
                    MessageDisplay.printField(lastResponse, "FileBase64", builder, out);
                    ValueCallback valueCallback = responseCallback;
                    String fileBase64 = String.valueOf(lastResponse.e("FileBase64"));
                    String s5 = DateFormatHelper.stripEnds(lastResponse, "FileBase64", 1, fileBase64, 1);
                    String fileMessage = String.valueOf(lastResponse.e("FileMessage"));
                    valueCallback.accept(s5, DateFormatHelper.stripEnds(lastResponse, "FileMessage", 1, fileMessage, 1), "");

                } else if (statusCode == 404) {
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        // A 404 delivers only the "FileMessage" text, with empty content.
                        String fileMessage = new JSONObject(response.c.v()).optString("FileMessage");
                        responseCallback.accept("", fileMessage, "");
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                } else {
                    JSONObject errorObj = null;
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.c.v());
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
     * Fetches the due list.
     *
     * @param listener callback to return the list
     */
    public final void fetchDueList(int stateId, int districtId, long villageId, ListCallback listener,
                                   String authToken, String email, String code) {
        ArrayList dueList = PrintHelper.printAndNewList(System.out, "In get due list detail..............................");
        // The endpoint takes code before villageId, the reverse of this method's parameter order.
        // DueListDetailCallback fills the list.
        api.getDueListDetail(authToken, email, stateId, districtId, code, villageId)
                .v(new DueListDetailCallback(this, dueList, listener));
    }

    /**
     * Fetches the list of immunization centers (institutes).
     *
     * @param callback returns institute names and their IDs
     */
    public final void fetchImmunizationCenters(String token, String email, ClosureReasonsCallback callback) {
        // The placeholder is "Select Institute of Child Birth" with id "0", followed by
        // "institutename"/"instituteid" pairs from "ImmunizationCenter".
        ArrayList<String> centerNames = PrintHelper.printAndNewList(System.out, "In Immunization Center fetch..............................");
        immunizationCenterList = new ArrayList<>();

        api.getImmunizationCenters(token, email).v(new ya.d_2<q6.q_2>() {

            @Override
            public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                // Handle failure
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("Coming in onFailure Immunization Center "), out);
            }

            @Override
            public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                lastStatusCode = String.valueOf(response.a.m);

                if (response.a.m == 200) {
                    // Success response with immunization center list
                    q6.q_2 data = response.b;
                    // A 200 with no body produces no callback, and a missing list produces only
                    // the placeholder.
                    if (data != null) {
                        q6.m instituteData = data.f("ImmunizationCenter");
                        System.out.println("Immunization Center detail : " + instituteData);

                        centerNames.add("Select Institute of Child Birth");
                        immunizationCenterList.add("0");

                        if (instituteData != null) {
                            for (int i = 0; i < instituteData.size(); i++) {
                                q6.q_2 item = UiHelper.resolveItem(instituteData, i, config);
                                centerNames.add(String.valueOf(item.e("institutename"))
                                        .substring(1, String.valueOf(item.e("institutename")).length() - 1));
                                immunizationCenterList.add(String.valueOf(item.e("instituteid")));
                            }
                            callback.onResult(centerNames, immunizationCenterList);
                            PrintStream out = System.out;
                            ConsoleLogger.printList(android.support.v4.media.b_2.c("Immunization Center payload: "), centerNames, out);
                            System.out.println(android.support.v4.media.b_2.c("Immunization Center payload:1 ").append(immunizationCenterList.toString()).toString());
                        } else {
                            callback.onResult(centerNames, immunizationCenterList);
                        }
                    }

                } else {
                    // Failure → parse error message from response body
                    JSONObject errorObj = null;
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.c.v());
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
        // The slot layout is the same as downloadDocument: content first, message second, third
        // always "".
        api.downloadMcpDocument(authToken, email, fileName).v(new ya.d_2<q6.q_2>() {
            @Override
            public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("coming in onFailure on MCP document download "), out);
                responseCallback.accept("", error.getMessage(), "");
            }

            @Override
            public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                lastStatusCode = String.valueOf(response.a.m);
                int statusCode = response.a.m;

                if (statusCode == 200) {
                    lastResponse = response.b;
                    PrintStream out = System.out;
                    StringBuilder builder = android.support.v4.media.b_2.c("uploaded mcp document ........");
                    MessageDisplay.printField(lastResponse, "FileBase64", builder, out);
                    ValueCallback valueCallback = responseCallback;
                    String fileBase64 = String.valueOf(lastResponse.e("FileBase64"));
                    String s5 = DateFormatHelper.stripEnds(lastResponse, "FileBase64", 1, fileBase64, 1);
                    String fileMessage = String.valueOf(lastResponse.e("FileMessage"));
                    valueCallback.accept(s5, DateFormatHelper.stripEnds(lastResponse, "FileMessage", 1, fileMessage, 1), "");

                } else if (statusCode == 404) {
                    // The 404 path prints the same banner as the success path before reading
                    // "FileMessage".
                    System.out.println("uploaded mcp document ........");
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        String fileMessage = new JSONObject(response.c.v()).optString("FileMessage");
                        responseCallback.accept("", fileMessage, "");
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                } else {
                    JSONObject errorObj = null;
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.c.v());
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
        // The error or failure text goes in the first slot. The raw "IsSuccess" text goes in the
        // second, unstripped.
        api.authPassOtp(authToken, email, ulbId, secretLW, password).v(new ya.d_2<q6.q_2>() {
            @Override
            public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                String errorMessage = error.getMessage();
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("coming in onFailure on get pass otp "), out);
                responseCallback.accept(errorMessage, "", "");
            }

            @Override
            public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                lastStatusCode = String.valueOf(response.a.m);
                q6.q_2 apiResponse = response.b;

                if (apiResponse != null) {
                    int statusCode = response.a.m;
                    // Both 200 and 202 count as success. A body with any other status reaches no
                    // callback.
                    if (statusCode == 200 || statusCode == 202) {
                        lastResponse = apiResponse;
                        PrintStream out = System.out;
                        StringBuilder builder = android.support.v4.media.b_2.c("pass OTP received successfully ........");
                        MessageDisplay.printField(lastResponse, "IsSuccess", builder, out);
                        responseCallback.accept("", String.valueOf(lastResponse.e("IsSuccess")), "");
                    }
                } else {
                    JSONObject errorObj = null;
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.c.v());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    // Without a body, the error JSON's Message goes to the callback and to
                    // lastErrorMessage.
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
                                          String code, int pageNo, long centerId, DetailListCallback callback) {
        ArrayList list = PrintHelper.printAndNewList(System.out, "In detail fetch for Pendency Report..............................");
        // The "A" and 2 arguments are fixed for every request. PendencyReportCallback fills the
        // list.
        api.getPendencyReport(token, stateId, districtId, blockId, areaId, code, "A", pageNo, 2, centerId)
                .v(new PendencyReportCallback(this, list, callback));
    }

    /**
     * Fetches the list of relations from the master API.
     *
     * @param callback receives relation names and IDs
     */
    public final void fetchRelations(String token, String email, ClosureReasonsCallback callback) {
        // "Select Relation" with id "0" sits at index 0, followed by one pair per "RelationList"
        // row.
        ArrayList<String> relationNames = PrintHelper.printAndNewList(System.out, "In Relation fetch..............................");
        relationList = new ArrayList<>();
        api.getRelationMaster(token, email).v(new ya.d_2<q6.q_2>() {
            @Override
            public final void a(ya.b_2<q6.q_2> call, Throwable error) {
                // Error logging
                PrintStream out = System.out;
                ErrorLogger.logFailure(error, android.support.v4.media.b_2.c("Coming in onFailure Relation "), out);
            }

            @Override
            public final void b(ya.b_2<q6.q_2> call, ya.d0_2<q6.q_2> response) {
                lastStatusCode = String.valueOf(response.a.m);
                if (response.a.m == 200) {
                    q6.q_2 data = response.b;
                    if (data != null) {
                        // Extract relation list from response
                        q6.m relationData = data.f("RelationList");
                        System.out.println("Relation detail : " + relationData);
                        relationNames.add("Select Relation");
                        relationList.add("0");

                        if (relationData != null) {
                            for (int i = 0; i < relationData.size(); i++) {
                                q6.q_2 item = UiHelper.resolveItem(relationData, i, config);
                                // Names come from "relationshipwithbeneficiaryname", with their
                                // quotes removed. Ids from "relationshipwithbeneficiaryid" are
                                // kept raw.
                                relationNames.add(String.valueOf(item.e("relationshipwithbeneficiaryname")).substring(1, String.valueOf(item.e("relationshipwithbeneficiaryname")).length() - 1));
                                relationList.add(String.valueOf(item.e("relationshipwithbeneficiaryid")));
                            }
                            callback.onResult(relationNames, relationList);
                            PrintStream out = System.out;
                            ConsoleLogger.printList(android.support.v4.media.b_2.c("Relation payload: "), relationNames, out);
                            System.out.println(android.support.v4.media.b_2.c("Relation payload:1 ").append(relationList.toString()).toString());
                        } else {
                            callback.onResult(relationNames, relationList);
                        }
                    }
                } else {
                    // Parse error response body
                    JSONObject errorObj = null;
                    try {
                        // v() throws IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        errorObj = new JSONObject(response.c.v());
                    } catch (JSONException | IOException error) {
                        error.printStackTrace();
                    }
                    String message = errorObj.optString("Message");
                    System.out.println(message);
                }
            }
        });
    }
}
