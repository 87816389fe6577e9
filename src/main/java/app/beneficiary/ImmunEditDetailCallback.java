/*
 * Turns the reply to an immunization detail request into ChildBirthRecord objects appended to a
 * caller-supplied list, then hands that same list to the listener. A 200 reply maps each array
 * element to a record holding the hospital name, vaccine flags and dates, child count and genders,
 * with the other slots left empty. A 404, any other code and a transport failure each append a
 * placeholder record instead, whose last argument is a message. The receiver therefore tells data
 * rows from message rows by their content. The class only appends to the list and never clears it,
 * so rows from earlier calls on the same list remain.
 */
package app.beneficiary;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import solvavik.beneficiary.ChildBirthRecord;
import app.dialog.UiHelper;
import app.listeners.EditImmunDataListener;
import formatting.DateFormatHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class ImmunEditDetailCallback implements Callback<JsonObject> {

    public final PmmvyApiClient host;
    /**
     * Raw list owned by the caller; this class only adds ChildBirthRecord objects to it and passes
     * the same instance to the listener.
     */
    public final ArrayList items;
    /**
     * Declared as ItemListCallbackThree while the constructor accepts an EditImmunDataListener, so
     * that listener type must be assignable to it.
     */
    public final ItemListCallbackThree listener;

    public ImmunEditDetailCallback(
            PmmvyApiClient host,
            ArrayList items,
            EditImmunDataListener listener
    ) {
        this.host = host;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final void onResponse(Call<JsonObject> apiCall, final Response<JsonObject> response) {
        // Set from the 200 reply's array size. An empty array leaves it at 0, which skips the loop
        // and reaches the final deliver with the list unchanged.
        int loginRowCount = 0;

        host.lastStatusCode = String.valueOf(response.raw().code());
        if (response.raw().code() == 200) {
            // The array key, spaces included, must match the field name in the server's JSON
            // exactly.
            JsonArray itemArray = response.body().getAsJsonArray("Beneficiary Immunization detail for Edit");


            System.out.println("Beneficiary Immunization edit detail : " +itemArray);
            loginRowCount = itemArray.size();
            if (loginRowCount > 0) {
                for (int i = 0; i < itemArray.size(); i++) {
                    JsonObject bitem = UiHelper.resolveItem(itemArray, i, host.config);

                    String hospital_name = DateFormatHelper.unquote(bitem, "name_institute_childbirth", 1, String.valueOf(bitem.get("name_institute_childbirth")), 1);
                    String is_bcg = DateFormatHelper.unquote(bitem, "is_bcg", 1, String.valueOf(bitem.get("is_bcg")), 1);
                    String is_opv = DateFormatHelper.unquote(bitem, "is_opv", 1, String.valueOf(bitem.get("is_opv")), 1);
                    String is_dpt = DateFormatHelper.unquote(bitem, "is_dpt", 1, String.valueOf(bitem.get("is_dpt")), 1);
                    String is_hepatitis_b = DateFormatHelper.unquote(bitem, "is_hepatitis_b", 1, String.valueOf(bitem.get("is_hepatitis_b")), 1);
                    String no_child_born = DateFormatHelper.unquote(bitem, "no_child_born", 1, String.valueOf(bitem.get("no_child_born")), 1);
                    String firstchildgender = DateFormatHelper.unquote(bitem, "firstchildgender", 1, String.valueOf(bitem.get("firstchildgender")), 1);
                    String secondchildgender = DateFormatHelper.unquote(bitem, "secondchildgender", 1, String.valueOf(bitem.get("secondchildgender")), 1);
                    String thirdchildgender = DateFormatHelper.unquote(bitem, "thirdchildgender", 1, String.valueOf(bitem.get("thirdchildgender")), 1);
                    String fourthchildgender = DateFormatHelper.unquote(bitem, "fourthchildgender", 1, String.valueOf(bitem.get("fourthchildgender")), 1);
                    String bcg_date = DateFormatHelper.unquote(bitem, "bcg_date", 1, String.valueOf(bitem.get("bcg_date")), 1);
                    String opv_date = DateFormatHelper.unquote(bitem, "opv_date", 1, String.valueOf(bitem.get("opv_date")), 1);
                    String dpt_date = DateFormatHelper.unquote(bitem, "dpt_date", 1, String.valueOf(bitem.get("dpt_date")), 1);
                    String hepatitis_b_date = DateFormatHelper.unquote(bitem, "hepatitis_b_date", 1, String.valueOf(bitem.get("hepatitis_b_date")), 1);
                    // Unlike the other fields, dateofchildbirth does not go through unquote.
                    // String.valueOf on a Gson string element keeps its JSON quotes, so a value
                    // abc arrives as "abc" with the quote characters, and a missing key gives the
                    // text null.
                    String dateofchildbirth = String.valueOf(bitem.get("dateofchildbirth"));


                    // Positional constructor with 27 arguments: slot 8 is the hospital name, and
                    // slots 12 to 20 are the four vaccine flags, child count and four genders.
                    // Slots 23 to 26 are the four vaccine dates, slot 27 is the birth date, and
                    // every other slot is an empty string.
                    items.add(new ChildBirthRecord("",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            hospital_name,
                            "",
                            "",
                            "",
                            is_bcg,
                            is_opv,
                            is_dpt,
                            is_hepatitis_b,
                            no_child_born,
                            firstchildgender,
                            secondchildgender,
                            thirdchildgender,
                            fourthchildgender,
                            "",
                            "",
                            bcg_date,
                            opv_date,
                            dpt_date,
                            hepatitis_b_date,
                            dateofchildbirth));
                }
                // Delivering and returning inside the non-empty branch keeps the deliver call at
                // the end of the method from sending the list a second time.
                listener.deliver(items);

                System.out.println("User payload: "+ items);
                return;

            }
        } else if(response.raw().code() == 404) {

            try {
                // If the body cannot be read or parsed, the catch delivers the row with an empty
                // message.
                JSONObject obj = new JSONObject(response.errorBody().string());
                String message = obj.optString("Message");

                // The server message goes in the 27th slot, the same slot that holds the birth
                // date in data rows.
                items.add(new ChildBirthRecord("",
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
                        message));

                listener.deliver(items);
                return;
            }
            catch (JSONException | IOException e) {
                e.printStackTrace();
                items.add(new ChildBirthRecord("", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", ""));
                listener.deliver(items);
                return;
            }

        }else{
            // Starts as null so a parse failure can be detected below; in that case the message
            // put into the record is null rather than an empty string.
            JSONObject jsonobject = null;
            try {
                jsonobject = new JSONObject(response.errorBody().string());
            }catch (JSONException | IOException e){
                e.printStackTrace();
            }

            String message = jsonobject != null ? jsonobject.optString("Message") : null;
            System.out.println(message);

            items.add(new ChildBirthRecord("",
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
                    message));

        }
        // Reached after the generic error row is added, and also after a 200 reply whose array was
        // empty.
        listener.deliver(items);
    }

    @Override
    public final void onFailure(
            Call<JsonObject> call,
            Throwable t
    ) {

        String message = t.getMessage();

        System.out.println("Coming in onFailure bene details for Immun Edit " +t.getMessage());

        // A transport failure puts the exception text into the last slot of a placeholder record;
        // Throwable.getMessage can return null, so that slot may be null.
        items.add(new ChildBirthRecord("",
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
                message));

        listener.deliver(items);
    }
}
