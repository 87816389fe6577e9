package app.beneficiary;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import solvavik.beneficiary.MigrationRecord;
import q6.m;
import q6.q_2;
import util.ItemResolver;
import ya.b_2;
import ya.d0_2;
import ya.d_2;

/**
 * Loads beneficiary migration-out details into MigrationRecord rows. Failures become a record
 * whose last argument carries the message.
 */
public final class MigrationDetailCallback3 implements d_2<q_2> {
    public final ApiClient host;
    /**
     * The caller owns this list. Records are appended to existing entries, and the listener
     * receives this same instance.
     */
    public final ArrayList results;
    public final UserListListener listener;

    public MigrationDetailCallback3(ApiClient host, ArrayList results, UserListListener listener) {
        this.host = host;
        this.results = results;
        this.listener = listener;
    }

    @Override
    public final void a(b_2<q_2> call, Throwable t) {
        String errMsg = t.getMessage();
        System.out.println("Coming in onFailure Migration Detail "+t);
        // Every argument is blank except the 23rd and last, which carries the throwable's message.
        results.add(new MigrationRecord("","","",
                "","","","","",
                "","","","","","",
                "","","","","",
                "","","",errMsg));
        listener.onListLoaded(results);
    }

    @Override
    public final void b(b_2<q_2> call, d0_2<q_2> apiResponse) {
        // The code is saved before branching so it is available for every outcome.
        host.lastStatusCode = String.valueOf(apiResponse.a.m);
        if (apiResponse.a.m == 200) {
            q_2 detailData = apiResponse.b;
            // The key must match the response text exactly, or no rows are read.
            m dt = detailData.f("Beneficiary Migration Out Detail");

            int re_attachList = dt.size();
            System.out.println("Beneficiary Migration Detail : "+re_attachList);

            if (re_attachList > 0) {
                for (int i = 0; i < re_attachList; i++) {
                    // Each item is resolved through the host's config before its fields are read.
                    q_2 element = ItemResolver.resolveItem(dt, i, host.config);

                    // values arrive quoted, so the surrounding quotes are cut off
                    String benId = String.valueOf(element.e("beneficiaryid"));
                    String benName = String.valueOf(element.e("nameasinaadhar"));
                    // Quoted text loses its first and last character, e.g. a 5-character quoted
                    // value keeps 3. Values shorter than two characters make substring throw.
                    String benName1 = benName.substring(1, benName.length()-1);
                    String wardName = String.valueOf(element.e("ward_name"));
                    String wardName1 = wardName.substring(1, wardName.length()-1);
                    String regDate = String.valueOf(element.e("registrationdate"));
                    // Unlike the FF callbacks, the registration date only loses its quotes, and
                    // the rest of its text is kept.
                    String regDate1 = regDate.substring(1, regDate.length()-1);
                    String address = String.valueOf(element.e("addressline1"));
                    String address1 = address.substring(1, address.length()-1);
                    // The codes, the beneficiary ID and the pincode are used as received, without
                    // removing quotes.
                    String stateCode = String.valueOf(element.e("stateid"));
                    String districtCode = String.valueOf(element.e("districtid"));
                    String blockCode = String.valueOf(element.e("districtblockid"));
                    String awcCode = String.valueOf(element.e("anganwadiid"));
                    String villageCode = String.valueOf(element.e("villageid"));
                    String pinCode = String.valueOf(element.e("pincode"));
                    String wardId = String.valueOf(element.e("wardid"));
                    String subDistrictName = String.valueOf(element.e("subdistrict_name"));
                    String subDistrictName1 = subDistrictName.substring(1, subDistrictName.length()-1);

                    String stateName = String.valueOf(element.e("state_name"));
                    String stateName1 = stateName.substring(1, stateName.length()-1);
                    String villageName = String.valueOf(element.e("village_name"));
                    String villageName1 = villageName.substring(1, villageName.length()-1);
                    String blockName = String.valueOf(element.e("block_name"));
                    String blockName1 = blockName.substring(1, blockName.length()-1);
                    String districtName = String.valueOf(element.e("district_name"));
                    String districtName1 = districtName.substring(1, districtName.length()-1);
                    String awcName = String.valueOf(element.e("solvavik_name"));
                    String awcName1 = awcName.substring(1, awcName.length()-1);

                    // Arguments are positional: the ward name is fourth, each state, district and
                    // block code comes before its name, the beneficiary ID and name follow the
                    // block name, and the registration date is 22nd.
                    results.add(new MigrationRecord("","","",
                            wardName1,stateCode,"",stateName1,districtCode,"",districtName1,blockCode,
                            blockName1,benId,benName1,address1,"","",villageName1,
                            pinCode,"","",regDate1,""));
                }

                // The listener is notified once, after all rows are appended.
                listener.onListLoaded(results);
                System.out.println("User payload: "+results);
                return;
            }
        } else {
            // For a 404, the Message field of the body becomes the only added record, placed in
            // the last argument.
            if (apiResponse.a.m == 404) {
                try {
                    JSONObject errorObj = new JSONObject(apiResponse.c.v());
                    String errMsg = errorObj.optString("Message");

                    results.add(new MigrationRecord("","","",
                            "","","","","",
                            "","","","","","",
                            "","","","","",
                            "","","",errMsg));
                    listener.onListLoaded(results);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            } else {
                JSONObject err = null;
                try {
                    err = new JSONObject(apiResponse.c.v());
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String failure = err.optString("Message");
                System.out.println(failure);

                results.add(new MigrationRecord("","","",
                        "","","","","",
                        "","","","","","",
                        "","","","","",
                        "","","",failure));
            }
        }
        // This is reached for non-404 errors and for a 200 response with an empty list, where the
        // listener gets the list unchanged.
        listener.onListLoaded(results);
    }
}
