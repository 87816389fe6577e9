/*
 * Turns the Retrofit reply for beneficiary migration details looked up by Aadhaar into
 * MigrationRecord objects. These are appended to a caller-supplied list, which is then passed
 * whole to a UserListListener. A 200 reply adds one record per array item. A transport failure, a
 * 404 or another error code adds a single record carrying only the error text, and the owner's
 * lastStatusCode is set on every HTTP reply. A 404 whose body cannot be parsed delivers the list
 * with nothing added.
 */
package app.beneficiary;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import solvavik.beneficiary.MigrationRecord;
import app.dialog.UiHelper;
import console.ConsoleLogger;
import formatting.DateFormatHelper;
import logging.ErrorLogger;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MigrationAadhaarCallback implements Callback<JsonObject> {
   public final PmmvyApiClient owner;
   public final ArrayList beneficiaries;
   public final UserListListener listener;

   public MigrationAadhaarCallback(PmmvyApiClient owner, ArrayList beneficiaries, UserListListener listener) {
      this.owner = owner;
      this.beneficiaries = beneficiaries;
      this.listener = listener;
   }

   @Override
   public final void onFailure(Call<JsonObject> call, Throwable t) {
      String errorMessage = t.getMessage();
      PrintStream ps = System.out;
      ErrorLogger.log(t, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure Migration Detail "), ps);
      // An error record fills 22 slots with empty strings and puts the message in the 23rd, a slot
      // that a successful record leaves empty.
      MigrationRecord record = new MigrationRecord(
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              "",
              errorMessage
      );
      this.beneficiaries.add(record);
      this.listener.deliver(this.beneficiaries);
   }

   @Override
   public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
      this.owner.lastStatusCode = String.valueOf(response.raw().code());
      int statusCode = response.raw().code();

      // Only 200 is treated as success, and any other code reaches one of the two error branches
      // below.
      if (statusCode == 200) {
         JsonObject data = response.body();
         // The array key must match the server's field name exactly, spaces and case included.
         JsonArray items = data.getAsJsonArray("Beneficiary Migration Detail by Aadhar");
         // prints the list and returns its size
         if (android.support.v4.media.JsonOutlines.printSize("Beneficiary Migration Detail1 : ", items, System.out) > 0) {
            for(int i = 0; i < items.size(); ++i) {
               JsonObject item = UiHelper.resolveItem(items, i, this.owner.config);

               // A raw String.valueOf keeps the JSON form, so an id like 12 arrives as 12 and a
               // missing key as null. Quoted text fields go through DateFormatHelper.unquote.
               String beneficiaryId = String.valueOf(item.get("beneficiaryid"));
               String nameAsInAadhaar = DateFormatHelper.unquote(item, "nameasinaadhar", 1, String.valueOf(item.get("nameasinaadhar")), 1);
               String startDate = DateFormatHelper.unquote(item, "registrationdate", 1, String.valueOf(item.get("registrationdate")), 1);
               String area = DateFormatHelper.unquote(item, "area", 1, String.valueOf(item.get("area")), 1);
               String addressLine1 = DateFormatHelper.unquote(item, "addressline1", 1, String.valueOf(item.get("addressline1")), 1);
               String stateId = String.valueOf(item.get("stateid"));
               String districtId = String.valueOf(item.get("districtid"));
               String districtBlockId = String.valueOf(item.get("districtblockid"));
               String villageId = android.support.v4.media.JsonOutlines.readValue(item, "anganwadiid", "villageid");
               String pincode = String.valueOf(item.get("pincode"));
               String subDistrictId = String.valueOf(item.get("subdistrictid"));
               String wardId = String.valueOf(item.get("wardid"));

               // Only 12 of the 23 positions are filled here. Some of the empty slots (2, 6, 9, 16
               // and 20) are the ones MigrationDetailCallback fills with previous values, so both
               // classes must keep the same layout. startDate holds registrationdate and goes in
               // slot 22.
               MigrationRecord record = new MigrationRecord(
                       area,
                       "",
                       wardId,
                       "",
                       stateId,
                       "",
                       "",
                       districtId,
                       "",
                       "",
                       districtBlockId,
                       "",
                       beneficiaryId,
                       nameAsInAadhaar,
                       addressLine1,
                       "",
                       villageId,
                       "",
                       pincode,
                       "",
                       subDistrictId,
                       startDate,
                       ""
               );
               this.beneficiaries.add(record);
            }
            // The list is delivered once, after every item has been added.
            this.listener.deliver(this.beneficiaries);
            PrintStream ps2 = System.out;
            ConsoleLogger.print(android.support.v4.media.StringOutlines.builderOf("User payload: "), this.beneficiaries, ps2);
         } else {
            // An empty array delivers the list unchanged.
            this.listener.deliver(this.beneficiaries);
         }

      } else if (statusCode == 404) {
         try {
            JSONObject jSONObject = new JSONObject(response.errorBody().string());
            // optString gives an empty string when the 404 body has no Message field.
            String message = jSONObject.optString("Message");
            MigrationRecord record = new MigrationRecord(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    message
            );
            this.beneficiaries.add(record);
            this.listener.deliver(this.beneficiaries);
         } catch (JSONException | IOException e) {
            // If the 404 body cannot be read or parsed, the list is delivered as it is, with no
            // error record added.
            e.printStackTrace();
            this.listener.deliver(this.beneficiaries);
         }

      } else {
         JSONObject jSONObject = null;
         try {
            jSONObject = new JSONObject(response.errorBody().string());
         } catch (JSONException | IOException e) {
            e.printStackTrace();
         }

         // A body that cannot be read or parsed leaves jSONObject null, which gives an empty
         // message here.
         String message = jSONObject == null ? "" : jSONObject.optString("Message");
         System.out.println(message);
         MigrationRecord record = new MigrationRecord(
                 "",
                 "",
                 "",
                 "",
                 "",
                 "",
                 "",
                 "",
                 "",
                 "",
                 "",
                 "",
                 "",
                 "",
                 "",
                 "",
                 "",
                 "",
                 "",
                 "",
                 "",
                 "",
                 message
         );
         this.beneficiaries.add(record);
         this.listener.deliver(this.beneficiaries);
      }
   }
}
