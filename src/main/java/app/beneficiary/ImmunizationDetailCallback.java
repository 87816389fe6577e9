/*
 * Turns the Retrofit reply for beneficiary immunization details into ChildBirthRecord objects and
 * appends them to a caller-supplied list. That whole list is then handed to an
 * ItemListCallbackThree. A 200 reply adds one record per array item. A transport failure, a 404 or
 * another error code adds a single record whose only non-empty value is the error text. Because
 * the list is shared, anything already in it is delivered too, and the owner's lastStatusCode is
 * updated on every HTTP reply.
 */
package app.beneficiary;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import solvavik.beneficiary.ChildBirthRecord;
import app.dialog.UiHelper;
import console.ConsoleLogger;
import formatting.DateFormatHelper;
import logging.ErrorLogger;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import screens.ImmunizationDetailHandler;

public final class ImmunizationDetailCallback implements Callback<JsonObject> {
   public final PmmvyApiClient owner;
   /**
    * This is the caller's list. This class only appends to it and never clears it, so records
    * accumulate if the same list is passed again.
    */
   public final ArrayList beneficiaries;
   public final ItemListCallbackThree listener;

   /**
    * The handler is stored in an ItemListCallbackThree field, so it must implement that type.
    */
   public ImmunizationDetailCallback(PmmvyApiClient owner, ArrayList beneficiaries, ImmunizationDetailHandler listener) {
      this.owner = owner;
      this.beneficiaries = beneficiaries;
      this.listener = listener;
   }

   @Override
   public final void onFailure(Call<JsonObject> call, Throwable t) {
      String errorMessage = t.getMessage();
      PrintStream out = System.out;
      ErrorLogger.log(t, android.support.v4.media.StringOutlines.builderOf("Coming in onFailure Immun Detail1 "), out);
      // An error record holds 26 empty strings and puts the message in the 27th position. A
      // successful record fills that same slot with actualdateofchildbirth.
      ChildBirthRecord record = new ChildBirthRecord(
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

      // Any code other than 200 is treated as an error. A 404 gets its own branch so that a failed
      // parse of its body still yields a record carrying the exception message.
      if (statusCode != 200) {
         if (statusCode == 404) {
            try {
               // A 404 body is read as JSON with a Message field, and optString gives an empty
               // string if that field is absent.
               String errorBody = new JSONObject(response.errorBody().string()).optString("Message");
               ChildBirthRecord record404 = new ChildBirthRecord(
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
                       "",
                       "",
                       "",
                       "",
                       errorBody
               );
               this.beneficiaries.add(record404);
               this.listener.deliver(this.beneficiaries);
            } catch (JSONException | IOException e) {
               e.printStackTrace();
               // If the 404 body cannot be read or parsed, the exception's message fills the error
               // slot instead.
               this.beneficiaries.add(new ChildBirthRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", e.getMessage()));
               this.listener.deliver(this.beneficiaries);
            }
            return;
         }

         // Fallback handling for unexpected errors
         JSONObject errorJson = new JSONObject();

         try {
            errorJson = new JSONObject(response.errorBody().string());
         } catch (JSONException | IOException e) {
            e.printStackTrace();
         }

         // errorJson starts as an empty object rather than null. So when the body cannot be
         // parsed, optString returns an empty string instead of throwing.
         String msgString = errorJson.optString("Message");
         PrintStream ps = System.out;
         ps.println(msgString);
         ChildBirthRecord fallbackRecord = new ChildBirthRecord(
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
                 "",
                 "",
                 "",
                 "",
                 msgString
         );
         this.beneficiaries.add(fallbackRecord);
         this.listener.deliver(this.beneficiaries);
         return;
      }

      JsonObject body = response.body();
      // The array key, spaces and case included, must match the server's field name exactly.
      JsonArray items = body.getAsJsonArray("Beneficiary Immunization Detail");

      // prints the list and returns its size
      if (android.support.v4.media.JsonOutlines.printSize("Beneficiary Immunization List1 : ", items, System.out) > 0) {
         for(int i = 0; i < items.size(); ++i) {
            JsonObject item = UiHelper.resolveItem(items, i, this.owner.config);

            // String.valueOf on a Gson element yields its JSON text. A string keeps its quotes, a
            // number like 12 becomes 12 and an absent key becomes null. Fields passed through
            // DateFormatHelper.unquote are given both the element and that text, while the others
            // keep the raw JSON form.
            String beneficiaryId = String.valueOf(item.get("beneficiaryid"));
            String nameInAadhar = DateFormatHelper.unquote(item, "nameasinaadhar", 1, String.valueOf(item.get("nameasinaadhar")), 1);
            String aadharNo = DateFormatHelper.unquote(item, "adharno", 1, String.valueOf(item.get("adharno")), 1);
            String isAadharAuthenticated = DateFormatHelper.unquote(item, "isaadharauthenticate", 1, String.valueOf(item.get("isaadharauthenticate")), 1);
            String lmpDate = DateFormatHelper.unquote(item, "lmpdate", 1, String.valueOf(item.get("lmpdate")), 1);
            String ancDate = DateFormatHelper.unquote(item, "ancdate", 1, String.valueOf(item.get("ancdate")), 1);
            String instituteType = String.valueOf(item.get("institute_type"));
            String instituteOfChildbirth = DateFormatHelper.unquote(item, "Instituteofchildbirth", 1, String.valueOf(item.get("Instituteofchildbirth")), 1);
            String vaccinationRecord = String.valueOf(item.get("Vaccinationrecard"));
            String noOfChild = String.valueOf(item.get("Noofchild"));
            String isBCG = String.valueOf(item.get("isvaccinationsBCG"));
            String isOPV = String.valueOf(item.get("isvaccinationsOPV"));
            String isDPT = String.valueOf(item.get("isvaccinationsDPT"));
            String isHepB = String.valueOf(item.get("isvaccinationsHepatitis_b"));
            String livingChildren = String.valueOf(item.get("noflivingchildren"));
            String pmmvyRegisterNo = String.valueOf(item.get("pmmvy_register_no"));
            String firstChildGender = DateFormatHelper.unquote(item, "firstchildgender", 1, String.valueOf(item.get("firstchildgender")), 1);
            String secondChildGender = DateFormatHelper.unquote(item, "secondchildgender", 1, String.valueOf(item.get("secondchildgender")), 1);
            String thirdChildGender = DateFormatHelper.unquote(item, "thirdchildgender", 1, String.valueOf(item.get("thirdchildgender")), 1);
            String fourthChildGender = DateFormatHelper.unquote(item, "fourthchildgender", 1, String.valueOf(item.get("fourthchildgender")), 1);
            String bcgDate = DateFormatHelper.unquote(item, "BCGDate", 1, android.support.v4.media.JsonOutlines.readValue(item, "beneficiarytype", "BCGDate"), 1);
            String opvDate = DateFormatHelper.unquote(item, "OPVDate", 1, String.valueOf(item.get("OPVDate")), 1);
            String dptDate = DateFormatHelper.unquote(item, "DPTDate", 1, String.valueOf(item.get("DPTDate")), 1);
            String hepbDate = DateFormatHelper.unquote(item, "Hepatitis_bDate", 1, String.valueOf(item.get("Hepatitis_bDate")), 1);
            String jsyReceived = String.valueOf(item.get("jsyreceived"));
            String jsyAmount = String.valueOf(item.get("jsyamount"));
            String actualDateOfChildbirth = String.valueOf(item.get("actualdateofchildbirth"));

            // The argument order differs from the reading order above. The register number goes
            // second, the institute of childbirth comes before the institute type, and the JSY
            // fields come before the four vaccine dates. A new field must go in its constructor
            // position, not its reading position.
            ChildBirthRecord record = new ChildBirthRecord(
                    beneficiaryId,
                    pmmvyRegisterNo,
                    nameInAadhar,
                    aadharNo,
                    isAadharAuthenticated,
                    lmpDate,
                    ancDate,
                    instituteOfChildbirth,
                    instituteType,
                    vaccinationRecord,
                    noOfChild,
                    isBCG,
                    isOPV,
                    isDPT,
                    isHepB,
                    livingChildren,
                    firstChildGender,
                    secondChildGender,
                    thirdChildGender,
                    fourthChildGender,
                    jsyReceived,
                    jsyAmount,
                    bcgDate,
                    opvDate,
                    dptDate,
                    hepbDate,
                    actualDateOfChildbirth
            );
            this.beneficiaries.add(record);
         }

         // The list is delivered once after the loop rather than per item, and the payload is
         // logged only after delivery.
         this.listener.deliver(this.beneficiaries);
         PrintStream out = System.out;
         ConsoleLogger.print(android.support.v4.media.StringOutlines.builderOf("User payload: "), this.beneficiaries, out);
      } else {
         // An empty array delivers the list unchanged and skips the payload log.
         this.listener.deliver(this.beneficiaries);
      }

   }
}
