/*
 * Loads the user's beneficiaries awaiting face authentication into a one-column list, then takes a
 * chosen beneficiary through capture, verification and recording. openFaceDetection starts the
 * capture; onActivityResult checks it, writes the wrapped PID block to a file and uploads it;
 * AuthResponseCallback compares the verdict with aadhaarNo and, on a match, sends the record,
 * whose reply FaceAuthCallback uses to drop the row on a 201. The beneficiary fields (name, benId,
 * aadhaarNo and the rest) and requestParams are shared state these steps read in turn, so they
 * must describe the current beneficiary before a capture result arrives.
 */
package com.evnerel.pmmvy_application.view.activity;

import app.dialog.UiHelper;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.model.pid.XstreamCommonMethos;
import com.evnerel.pmmvy_application.model.pojo.CaptureResponse;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;

import adapters.BeneficiaryListAdapter;
import app.beneficiary.AesCipher;
import app.beneficiary.FaceAuthErrorListener;
import app.beneficiary.ItemListCallbackTwo;
import app.beneficiary.ItemViewHolder;
import app.beneficiary.PmmvyApiClient;
import app.binding.ButtonTextBinding;
import app.binding.ListHolderBinding;
import app.listeners.ActivityActionClickListener;
import app.listeners.DeferredDialogDismissRunnable;
import app.listeners.DelayedActionTask;
import app.listeners.DialogDismissRunnable;
import app.listeners.FaceAuthItemClickListener2;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import solvavik.beneficiary.BeneficiarySummary;
import solvavik.beneficiary.FaceAuthResult;

/**
 * Field visit: face authentication of the user's beneficiaries (written from its callers). The
 * list comes from GetFaceAuthBenDetail; a row's button captures the face through the RD-service
 * app, checks it at UIDAI/FACEAuth and records it with InsertFaceAuthBenDetail. It reuses the FRS
 * list's layouts.
 */
public class FaceAuthActivity extends base.ActivityHolder {
    public ListHolderBinding binding;
    public androidx.appcompat.app.AlertDialog alertDialog;
    public PmmvyApiClient apiClient = new PmmvyApiClient();
    public BeneficiaryListAdapter adapter;
    /**
     * Backs the adapter: AuthCallback appends rows and FaceAuthCallback removes them, each
     * followed by adapter.refresh().
     */
    public ArrayList<BeneficiarySummary> benList = new ArrayList<>();
    /**
     * One map reused for every record request; each match writes the same keys again, so earlier
     * values under those keys are overwritten.
     */
    public HashMap<String, Object> requestParams = new HashMap<>();
    public String userId, userType, authToken, decryptedToken, ipAddress;
    /**
     * Fields of the beneficiary being authenticated; the upload, the match check and the record
     * request read them.
     */
    public String name, benId, address, pincode, dob, age, aadhaarNo;
    public double latitude, longitude;
    public FusedLocationProviderClient locationClient;

    /** The back arrow's click (ActivityActionClickListener kind 2). */
    public static void handleClick(FaceAuthActivity activity, View view) {
        activity.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_frslist, null, false);
        ImageView backIv = view.findViewById(R.id.back_iv);
        RecyclerView list = view.findViewById(R.id.total_list_rv);
        ((TextView) view.findViewById(R.id.form_header)).setText("Field Visit");
        binding = new ListHolderBinding((ConstraintLayout) view, backIv, list, 0);
        backIv.setColorFilter(ContextCompat.getColor(this, R.color.white));
        // A non-cancellable dialog with a transparent window and the progress-bar layout serves as
        // the busy indicator for this screen's requests.
        alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(false);
        alertDialog.setView(LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null));

        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        // Each key falls back to the field's current value, which is still null here, so a missing
        // preference leaves the field null.
        userId = prefs.getString("userId", userId);
        userType = prefs.getString("userType", userType);
        authToken = prefs.getString("authToken", authToken);
        ipAddress = prefs.getString("ipAddress", ipAddress);
        // If decryption throws, the trace is only printed and decryptedToken stays null for every
        // later request.
        try {
            decryptedToken = AesCipher.decrypt(authToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        // Called before the list loads because the coordinates are only read later, when a match
        // is recorded.
        getCurrentLocation();
        binding.backIv.setOnClickListener(new ActivityActionClickListener(this, 2));

        adapter = new BeneficiaryListAdapter(new BeneficiaryAdapter(this));
        binding.totalListRv.setLayoutManager(new GridLayoutManager(this, 1));
        binding.totalListRv.setAdapter(adapter);
        setContentView(binding.getLayout());

        // Shown before the list request is queued; both reply paths post a delayed task one second
        // after they finish.
        alertDialog.show();
        apiClient.api.getFaceAuthBenDetail(decryptedToken, userId, userType).enqueue(new AuthCallback(this));
    }

    public final void customDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        View view = getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        AlertDialog dialog = UiHelper.showDialog(builder, view, false, view.findViewById(R.id.text_dialog), message);
        // Feature 1 is Window.FEATURE_NO_TITLE, dropping the title bar from the dialog window;
        // both the close icon and the button dismiss it.
        dialog.getWindow().requestFeature(1);
        dialog.show();
        ((ImageButton) view.findViewById(R.id.btn_dialog_iv)).setOnClickListener(v -> dialog.dismiss());
        ((Button) view.findViewById(R.id.btn_dialog)).setOnClickListener(v -> dialog.dismiss());
    }

    public final boolean isGPSEnabled() {
        return ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** Reads the last known location into latitude/longitude; asks for the permission when missing. */
    @SuppressLint("MissingPermission")
    public final void getCurrentLocation() {
        // Request code 1 ties this to onRequestPermissionsResult, which calls back here once the
        // permission is granted; a denial leaves the coordinates at 0.0.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }
        // With the GPS provider off nothing is read, so the coordinates keep their previous
        // values.
        if (isGPSEnabled()) {
            locationClient.getLastLocation().addOnCompleteListener(task -> {
                // A failed task or a null last location also leaves latitude and longitude
                // unchanged; the listener runs later, so the values are not updated yet when this
                // method returns.
                Location location = task.isSuccessful() ? task.getResult() : null;
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 1 with a granted first result retries; an empty result array, which an
        // interrupted request can produce, does nothing.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getCurrentLocation();
        }
    }

    /** Asks the RD-service app for a face capture (result code 999). */
    public final void openFaceDetection() {
        Intent intent = new Intent("in.gov.uidai.rdservice.face.CAPTURE");
        // The PID options ask for a face capture with a random txnId from 0 to 9998, since
        // SecureRandom.nextInt(9999) excludes the bound.
        intent.putExtra("request", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<PidOptions ver=\"1.0\" env=\"P\">\n   <Opts format=\"0\" pidVer=\"2.0\" otp=\"\" wadh=\"sgydIC09zzy6f8Lb3xaAqzKquKe9lFcNR9uTvYxFp+A=\" />\n   <CustOpts>\n      <Param name=\"txnId\" value=\""
                + new SecureRandom().nextInt(9999) + "\"/>\n      <Param name=\"language\" value=\"en\"/>\n   </CustOpts>\n   <BioData />\n</PidOptions>");
        // Request code 999 is what onActivityResult checks to accept the reply.
        startActivityForResult(intent, 999);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, another request code or a missing intent is ignored silently.
        if (data == null || requestCode != 999 || resultCode != RESULT_OK) {
            return;
        }
        try {
            // The reply XML sits in the "response" extra; a parse error or a missing extra lands
            // in the catch below and shows as a toast.
            CaptureResponse capture = CaptureResponse.fromXML(data.getStringExtra("response"));
            if (!capture.isSuccess()) {
                Toast.makeText(this, "Face Captured failed", Toast.LENGTH_SHORT).show();
                return;
            }
            // The file in the app's files directory is truncated and rewritten on each capture; it
            // holds the Auth-wrapped PID block with aadhaarNo as the uid, and the false flag
            // selects a face-biometric request rather than OTP.
            File file = new File(getFilesDir(), "Test.txt");
            OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(file));
            try {
                out.write(XstreamCommonMethos.processPidBlock(capture.toXML(), aadhaarNo, false, this));
            } finally {
                // Closed in finally so the text is flushed before the file is read for the upload,
                // and the stream is closed even when wrapping fails.
                out.close();
            }
            // The whole file goes up as form field "file" under its own name, with the media type
            // multipart/txt.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                    RequestBody.create(file, MediaType.parse("multipart/txt")));
            alertDialog.show();
            // The busy dialog is shown again for the verification call, whose reply goes to
            // AuthResponseCallback.
            apiClient.faceAuth(decryptedToken, userId, part, new AuthResponseCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, " " + e, Toast.LENGTH_SHORT).show();
        }
    }

    /** The list rows: name, id, AWC, registration date; the button starts the face capture. */
    public static final class BeneficiaryAdapter implements BeneficiaryListAdapter.AdapterCallbacks {
        public final FaceAuthActivity outer;

        public BeneficiaryAdapter(FaceAuthActivity outer) {
            this.outer = outer;
        }

        @Override
        public ItemViewHolder createViewHolder() {
            // Inflates the FRS row layout and hides its reject button, leaving the edit button as
            // the row's only action.
            View v = outer.getLayoutInflater().inflate(R.layout.frs_list_rv_item, null, false);
            v.findViewById(R.id.reject).setVisibility(View.GONE);
            return new ItemViewHolder(new ButtonTextBinding((ConstraintLayout) v, v.findViewById(R.id.ang_name_val),
                    v.findViewById(R.id.ben_id_val), v.findViewById(R.id.ben_name_val), v.findViewById(R.id.edit),
                    v.findViewById(R.id.lmp_date_val), v.findViewById(R.id.reg_date_val), v.findViewById(R.id.reject)));
        }

        @Override
        public void bindViewHolder(ItemViewHolder holder, int position) {
            ButtonTextBinding b = (ButtonTextBinding) holder.binding;
            BeneficiarySummary row = outer.benList.get(position);
            b.titleText.setText(row.solvavikName);
            b.subtitleText.setText(row.beneficiaryId);
            b.detailText.setText(row.nameAsInAadhar);
            b.infoText.setText(row.registrationDate);
            // Each bind attaches a fresh listener that receives this adapter and the row's
            // position in benList.
            b.actionButton.setOnClickListener(new FaceAuthItemClickListener2(this, position));
        }

        @Override
        public int getItemCount() {
            return outer.benList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives every row its own view type.
            return position;
        }
    }

    /**
     * Missing keys and JSON nulls both become empty strings, so this helper never returns null.
     */
    private static String text(JsonObject item, String key) {
        JsonElement e = item.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** GetFaceAuthBenDetail's reply: the rows, or the server's message. */
    public static final class AuthCallback implements Callback<JsonObject> {
        public final FaceAuthActivity outer;

        public AuthCallback(FaceAuthActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // Records the HTTP status on the shared client before anything else, whatever the
            // outcome.
            outer.apiClient.lastStatusCode = String.valueOf(response.code());
            if (response.code() == 200 && response.body() != null) {
                // A missing array under this key leaves the loop with nothing to do, and the
                // adapter is still refreshed.
                JsonArray rows = response.body().getAsJsonArray("Beneficiary List for Face Auth");
                for (int i = 0; rows != null && i < rows.size(); i++) {
                    JsonObject r = rows.get(i).getAsJsonObject();
                    // The encrypted Aadhaar rides in the register-number slot, pincode in the email
                    // slot, date of birth and age in the registration-date and AWC-name slots.
                    outer.benList.add(new BeneficiarySummary(text(r, "nameasinaadhar"), text(r, "EncryptedAadhaarNo"),
                            text(r, "beneficiaryid"), text(r, "address"), text(r, "pincode"), text(r, "BeneficiaryRegistrationDate"),
                            text(r, "anganwadiname")));
                }
                outer.adapter.refresh();
            } else {
                // Any other status, or a 200 without a body, takes this branch; the message comes
                // from the error body's "Message" field, and if that cannot be read the dialog
                // shows an empty string.
                String message = "";
                try {
                    message = new JSONObject(response.errorBody().string()).optString("Message");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                outer.customDialog(message);
            }
            // Runs on success and error alike; the task gets only a ResultCallback pointing back
            // at this callback.
            new Handler().postDelayed(new DeferredDialogDismissRunnable(6, new ResultCallback(this)), 1000);
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            // A network failure shows the throwable's message and schedules the same delayed task
            // as onResponse.
            outer.customDialog(t.getMessage());
            new Handler().postDelayed(new DeferredDialogDismissRunnable(6, new ResultCallback(this)), 1000);
        }

        public static final class ResultCallback {
            public final AuthCallback parentOuter;

            public ResultCallback(AuthCallback parentOuter) {
                this.parentOuter = parentOuter;
            }
        }
    }

    /** UIDAI/FACEAuth's verdict: a match for this row's Aadhaar is recorded. */
    public static final class AuthResponseCallback implements ItemListCallbackTwo {
        public final FaceAuthActivity outer;

        public AuthResponseCallback(FaceAuthActivity outer) {
            this.outer = outer;
        }

        @Override
        public void deliver(ArrayList<FaceAuthResult> results) {
            // The reply's address slot holds an encrypted value compared with aadhaarNo from index
            // 8 on; if decryption fails, lastFour stays null and the comparison below fails.
            String lastFour = null;
            try {
                lastFour = AesCipher.decrypt(results.get(0).address);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A match needs the exact status "True", an aadhaarNo longer than 8 characters and
            // equality of the rest: "123456789012" gives "9012", which must equal the decrypted
            // value.
            if ("True".equals(results.get(0).faceAuthStatus) && outer.aadhaarNo != null && outer.aadhaarNo.length() > 8
                    && outer.aadhaarNo.substring(8).equals(lastFour)) {
                outer.requestParams.put("BeneficiaryId", outer.benId);
                outer.requestParams.put("NameAsInAadhar", outer.name);
                outer.requestParams.put("FaceAuthenticated", true);
                outer.requestParams.put("Address", outer.address);
                outer.requestParams.put("Pincode", outer.pincode);
                // Coordinates are joined with a comma; without a location fix this is "0.0,0.0".
                outer.requestParams.put("geocordinates", outer.latitude + "," + outer.longitude);
                // Combines the device maker, the model and the stored IP address, joined by
                // hyphens.
                outer.requestParams.put("ipaddress", Build.MANUFACTURER + "-" + Build.MODEL + "-" + outer.ipAddress);
                outer.apiClient.updateFaceAuthDetail(outer.decryptedToken, outer.userId, outer.userType, outer.requestParams,
                        new FaceAuthCallback(outer));
            } else {
                outer.customDialog("Face is not Authenticated.");
            }
            // Scheduled after either outcome, one second later, with a ResultHandler that only
            // holds this callback.
            new Handler().postDelayed(new DelayedActionTask(6, new ResultHandler(this)), 1000);
        }

        public static final class ResultHandler {
            public final AuthResponseCallback outer;

            public ResultHandler(AuthResponseCallback outer) {
                this.outer = outer;
            }
        }
    }

    /** InsertFaceAuthBenDetail's reply: on success the row leaves the list. */
    public static final class FaceAuthCallback implements FaceAuthErrorListener {
        public final FaceAuthActivity this$0;

        public FaceAuthCallback(FaceAuthActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onError(String message) {
            // Only a 201 status counts as inserted: the first row whose id equals benId is removed
            // and the list refreshed; otherwise the list stays as it was.
            if (this$0.apiClient.lastStatusCode.equals("201")) {
                for (int i = 0; i < this$0.benList.size(); i++) {
                    if (this$0.benList.get(i).beneficiaryId.equals(this$0.benId)) {
                        this$0.benList.remove(i);
                        break;
                    }
                }
                this$0.adapter.refresh();
                Toast.makeText(this$0.getApplicationContext(), "Data Inserted", Toast.LENGTH_LONG).show();
            }
            // The message dialog appears after either outcome, so a success shows both the toast
            // and the server's message.
            this$0.customDialog(message);
            new Handler().postDelayed(new DialogDismissRunnable(6, new FaceAuthDismissTask(this)), 1000);
        }

        public static final class FaceAuthDismissTask {
            public final FaceAuthCallback this$1;

            public FaceAuthDismissTask(FaceAuthCallback callback) {
                this.this$1 = callback;
            }
        }
    }
}
