/*
 * Converts a user detail response into UserProfile entries and passes the list to
 * client.userListCallback.onResponse. On HTTP 200, each element of the "User Details" array
 * becomes one profile. A 202 yields one profile holding the body's "Login Message". A 404, other
 * codes and transport failures yield one profile whose tenth slot holds a message and whose other
 * slots are blank. The non-empty 200 path and the 404 paths deliver and return, while the 202
 * path, other codes and a 200 whose list yields nothing fall through to a single shared delivery
 * at the end.
 */
package app.beneficiary;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import solvavik.beneficiary.UserProfile;
import app.dialog.UiHelper;
import console.ConsoleLogger;
import formatting.DateFormatHelper;
import logging.ErrorLogger;
import retrofit2.Call;
import retrofit2.Callback;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import retrofit2.Response;

/**
 * Callback for the user detail request.
 * Parses the JSON response and resolves each user record into a UserProfile.
 */
public final class UserDetailCallback implements Callback<JsonObject> {

    /**
     * Shared client: supplies userListCallback and config, and receives lastStatusCode.
     */
    public final PmmvyApiClient               client;
    /**
     * Caller-owned list. Rows are appended, and the same instance is handed to
     * client.userListCallback.
     */
    public final ArrayList<UserProfile> profiles;

    /**
     * Every delivery goes to client.userListCallback, so it must be set before this callback
     * runs.
     */
    public UserDetailCallback(PmmvyApiClient client, ArrayList<UserProfile> profiles) {
        this.client   = client;
        this.profiles = profiles;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        String errorMessage = t.getMessage();
        ErrorLogger.log(t, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure User Detail "), System.out);
        // The error text goes in the tenth slot. t.getMessage() may be null, and the null is
        // passed on unchanged.
        profiles.add(new UserProfile("", "", "", "", "", "", "", "", "",
                                     errorMessage, "", "", "", "", ""));
        client.userListCallback.onResponse(profiles);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Stored before branching, so the status is kept whichever path follows.
        client.lastStatusCode = String.valueOf(response.raw().code());
        int httpStatus = response.raw().code();

        if (httpStatus == 200) {
            JsonArray userList = response.body().getAsJsonArray("User Details");
            // Profiles are built only when printSize returns more than zero. Otherwise control
            // reaches the final delivery with the list unchanged.
            if (android.support.v4.media.JsonOutlines.printSize("User detail : ", userList, System.out) > 0) {
                for (int i = 0; i < userList.size(); i++) {
                    JsonObject item = UiHelper.resolveItem(userList, i, client.config);

                    // userid and the id and code fields below are taken raw. JSON numbers come out
                    // as plain digits, while JSON strings keep their quotes.
                    String userId       = String.valueOf(item.get("userid"));
                    // Text fields go through DateFormatHelper.unquote with the key, the raw quoted
                    // element text and two 1 arguments.
                    String firstName    = DateFormatHelper.unquote(
                            item, "firstname", 1, String.valueOf(item.get("firstname")), 1);
                    String phoneNo      = DateFormatHelper.unquote(
                            item, "phoneno", 1, String.valueOf(item.get("phoneno")), 1);
                    String designation  = String.valueOf(item.get("designation"))
                            .substring(1, String.valueOf(item.get("designation")).length() - 1);
                    String emailId      = DateFormatHelper.unquote(
                            item, "emailid", 1, String.valueOf(item.get("emailid")), 1);
                    String userType     = DateFormatHelper.unquote(
                            item, "usertype", 1, String.valueOf(item.get("usertype")), 1);
                    String stateId      = String.valueOf(item.get("stateid"));
                    String districtId   = String.valueOf(item.get("districtid"));
                    String blockId      = String.valueOf(item.get("blockid"));
                    String solvavikId  = String.valueOf(item.get("anganvadiid"));
                    String sectorId     = String.valueOf(item.get("sectorid"));
                    String sectorCode   = String.valueOf(item.get("sectorcode"));
                    String awcCode      = String.valueOf(item.get("awccode"));
                    // Read through JsonOutlines.readValue, which is given both the "projectcode"
                    // and the "version_code" key.
                    String projectCode  = android.support.v4.media.JsonOutlines.readValue(item, "projectcode", "version_code");
                    String versionName  = String.valueOf(item.get("version_name"))
                            .substring(1, String.valueOf(item.get("version_name")).length() - 1);
                    String passwordChk  = String.valueOf(item.get("ispasswordchanged"));
                    String preToken     = DateFormatHelper.unquote(
                            item, "pretoken", 1, String.valueOf(item.get("pretoken")), 1);
                    String loginMessage = String.valueOf(item.get("Login Message"))
                            .substring(1, String.valueOf(item.get("Login Message")).length() - 1);

                    // On success the tenth slot gets the literal "msg". Error profiles put their
                    // message in that same slot.
                    profiles.add(new UserProfile(firstName, userId, phoneNo,
                            stateId, districtId, blockId, solvavikId,
                            emailId, userType, "msg",
                            sectorId, sectorCode, awcCode, projectCode, preToken));
                }
                client.userListCallback.onResponse(profiles);
                ConsoleLogger.print(android.support.v4.media.StringOutlines.builderOf("User payload: "), profiles, System.out);
                // Returning avoids a second delivery by the shared call at the end.
                return;
            }
            // empty list — deliver what is collected below

        } else if (httpStatus == 202) {
            // On 202 the body is present. String.valueOf keeps a string's quotes, and a missing
            // key gives the text "null".
            String errorMessage = String.valueOf(response.body().get("Login Message"));
            profiles.add(new UserProfile("", "", "", "", "", "", "", "", "",
                                         errorMessage, "", "", "", "", ""));

        } else if (httpStatus == 404) {
            try {
                // For non-2xx codes the payload is read from errorBody. optString yields "" when
                // "Message" is absent.
                JSONObject json    = new JSONObject(response.errorBody().string());
                String errorMessage = json.optString("Message");
                profiles.add(new UserProfile("", "", "", "", "", "", "", "", "",
                                             errorMessage, "", "", "", "", ""));
                client.userListCallback.onResponse(profiles);
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                // Unlike the other callbacks, this one reports the exception's own message when
                // the error body cannot be parsed or read.
                profiles.add(new UserProfile("", "", "", "", "", "", "", "", "",
                                             e.getMessage(), "", "", "", "", ""));
                client.userListCallback.onResponse(profiles);
                return;
            } catch (IOException e) {
                e.printStackTrace();
                profiles.add(new UserProfile("", "", "", "", "", "", "", "", "",
                                             e.getMessage(), "", "", "", "", ""));
                client.userListCallback.onResponse(profiles);
                return;
            }

        } else {
            // Uses the HTTP reason phrase from the raw response rather than anything in the body.
            String errorMessage = response.raw().message();
            System.out.println(errorMessage);
            profiles.add(new UserProfile("", "", "", "", "", "", "", "", "",
                                         errorMessage, "", "", "", "", ""));
        }

        // Shared delivery for the 202 path, the other-code path and a 200 whose list yields
        // nothing.
        client.userListCallback.onResponse(profiles);
    }
}
