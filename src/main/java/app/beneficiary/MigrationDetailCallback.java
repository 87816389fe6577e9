/*
 * Turns the Retrofit reply for beneficiary migration-in details into MigrationRecord objects that
 * hold both current and previous location values. It appends them to a caller-supplied list and
 * passes the whole list to a UserListListener. A 200 reply adds one record per array item. A
 * transport failure, a 404 or another error code adds a single record with the error text in its
 * last slot. A 404 whose body cannot be parsed records the exception message instead. The owner's
 * lastStatusCode is updated on every HTTP reply.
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

public final class MigrationDetailCallback implements Callback<JsonObject> {
   public final PmmvyApiClient owner;
   public final ArrayList beneficiaries;
   public final UserListListener listener;

   public MigrationDetailCallback(PmmvyApiClient owner, ArrayList beneficiaries, UserListListener listener) {
      this.owner = owner;
      this.beneficiaries = beneficiaries;
      this.listener = listener;
   }

   @Override
   public final void onFailure(Call<JsonObject> call, Throwable t) {
      String errorMessage = t.getMessage();
      PrintStream ps = System.out;
      ErrorLogger.log(t, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure Migration Detail "), ps);

      // The record holds 22 empty slots and then the message in the 23rd, which is the slot that
      // success records leave empty.
      MigrationRecord record = new MigrationRecord(
              "", "", "", "", "",
              "", "", "", "", "",
              "", "", "", "", "",
              "", "", "", "", "",
              "", "", errorMessage
      );

      this.beneficiaries.add(record);
      this.listener.deliver(this.beneficiaries);
   }

   @Override
   public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
      this.owner.lastStatusCode = String.valueOf(response.raw().code());
      int statusCode = response.raw().code();

      if (statusCode == 200) {
         JsonObject responseBody = response.body();
         // This array key differs from the one in the Aadhaar lookup and must match the server's
         // field name exactly, spaces included.
         JsonArray items = responseBody.getAsJsonArray("Beneficiary Migration In Detail List");

         // prints the list and returns its size
         if (android.support.v4.media.JsonOutlines.printSize("Beneficiary Migration Detail1 : ", items, System.out) > 0) {
            for (int i = 0; i < items.size(); i++) {
               JsonObject item = UiHelper.resolveItem(items, i, this.owner.config);

               // Values taken with String.valueOf keep their JSON form, so a string keeps its
               // quotes and a missing key becomes the text null.
               String beneficiaryId = String.valueOf(item.get("beneficiaryid"));
               String nameInAadhar = DateFormatHelper.unquote(item, "nameasinaadhar", 1, String.valueOf(item.get("nameasinaadhar")), 1);
               String registrationDate = DateFormatHelper.unquote(item, "registrationdate", 1, String.valueOf(item.get("registrationdate")), 1);
               String area = DateFormatHelper.unquote(item, "area", 1, String.valueOf(item.get("area")), 1);
               // Each current field has an _old counterpart. Keys are case-sensitive, as with
               // blockID and Pincode_old.
               String oldArea = DateFormatHelper.unquote(item, "area_old", 1, String.valueOf(item.get("area_old")), 1);
               String address = DateFormatHelper.unquote(item, "addressline1", 1, String.valueOf(item.get("addressline1")), 1);
               String oldAddress = DateFormatHelper.unquote(item, "addressline1_old", 1, String.valueOf(item.get("addressline1_old")), 1);
               String stateId = String.valueOf(item.get("stateid"));
               String oldStateId = String.valueOf(item.get("stateid_old"));
               String districtId = String.valueOf(item.get("districtid"));
               String oldDistrictId = String.valueOf(item.get("districtid_old"));
               String blockId = String.valueOf(item.get("blockID"));
               String oldBlockId = String.valueOf(item.get("blockID_old"));
               String solvavikId = String.valueOf(item.get("anganwadiid"));
               String oldSolvavikId = String.valueOf(item.get("anganwadiid_old"));
               String villageId = String.valueOf(item.get("villageid"));
               String pincode = android.support.v4.media.JsonOutlines.readValue(item, "villageid_old", "pincode");
               String oldPincode = DateFormatHelper.unquote(item, "Pincode_old", 1, String.valueOf(item.get("Pincode_old")), 1);
               String subDistrictId = String.valueOf(item.get("subdistrictid"));
               String wardId = android.support.v4.media.JsonOutlines.readValue(item, "subdistrictid_old", "wardid");
               String oldWardId = String.valueOf(item.get("wardid_old"));

               // Position matters because current and previous values sit in pairs. These are area
               // and oldArea at 1 and 2, stateId and oldStateId at 5 and 6, districtId and
               // oldDistrictId at 8 and 9, address and oldAddress at 15 and 16, and pincode and
               // oldPincode at 19 and 20. The layout must match the one MigrationAadhaarCallback
               // uses with the same constructor.
               MigrationRecord record = new MigrationRecord(
                       area,
                       oldArea,
                       wardId,
                       "",
                       stateId,
                       oldStateId,
                       "",
                       districtId,
                       oldDistrictId,
                       "",
                       blockId,
                       "",
                       beneficiaryId,
                       nameInAadhar,
                       address,
                       oldAddress,
                       villageId,
                       "",
                       pincode,
                       oldPincode,
                       subDistrictId,
                       registrationDate,
                       ""
               );

               this.beneficiaries.add(record);
            }
            // The list is delivered once after the loop, and the payload is logged after delivery.
            this.listener.deliver(this.beneficiaries);
            PrintStream ps2 = System.out;
            ConsoleLogger.print(android.support.v4.media.StringOutlines.builderOf("User payload: "), this.beneficiaries, ps2);
         } else {
            // An empty array delivers the list unchanged.
            this.listener.deliver(this.beneficiaries);
         }

      } else if (statusCode == 404) {
         try {
            JSONObject jsonObject = new JSONObject(response.errorBody().string());
            String errorMessage = jsonObject.optString("Message");

            MigrationRecord record = new MigrationRecord(
                    "", "", "", "", "", "",
                    "", "", "", "", "", "",
                    "", "", "", "", "", "",
                    "", "", "", "", errorMessage
            );

            this.beneficiaries.add(record);
            this.listener.deliver(this.beneficiaries);
         } catch (JSONException | IOException e) {
            e.printStackTrace();
            // Unlike the Aadhaar lookup, a 404 body that cannot be read or parsed still adds a
            // record, which carries the exception message.
            this.beneficiaries.add(new MigrationRecord(
                    "", "", "", "", "", "",
                    "", "", "", "", "", "",
                    "", "", "", "", "", "",
                    "", "", "", "", e.getMessage()
            ));
            this.listener.deliver(this.beneficiaries);
         }

      } else {
         JSONObject jsonObject = null;
         try {
            jsonObject = new JSONObject(response.errorBody().string());
         } catch (JSONException | IOException e) {
            e.printStackTrace();
         }
         // A null object after a failed parse gives an empty message.
         String message = jsonObject != null ? jsonObject.optString("Message") : "";
         System.out.println(message);

         MigrationRecord record = new MigrationRecord(
                 "", "", "", "", "", "",
                 "", "", "", "", "", "",
                 "", "", "", "", "", "",
                 "", "", "", "", message
         );

         this.beneficiaries.add(record);
         this.listener.deliver(this.beneficiaries);
      }
   }
}
