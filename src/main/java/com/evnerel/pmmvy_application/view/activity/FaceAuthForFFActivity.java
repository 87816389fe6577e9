/*
 * Loads a list of worker profiles from the server, shows each as a coloured card with capture and
 * reject buttons, and uploads the result of a face capture. onCreate builds the screen, reads the
 * session from shared preferences and decrypts the token. It then checks the stored version code,
 * starts a location lookup and enqueues the list request before it attaches the adapter. Row
 * clicks reach FaceCaptureClickListener and FaceAuthItemClickListener through the adapter
 * callbacks. A result with request code 999 comes back to onActivityResult, which turns the
 * capture XML into a PID block, writes it to a private file and posts it as multipart. One
 * non-cancelable progress dialog is shown and dismissed across these asynchronous steps.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationRequest;
import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.model.pid.XstreamCommonMethos;
import com.evnerel.pmmvy_application.model.pid.settings.ConfigUtils;
import com.evnerel.pmmvy_application.model.pojo.CaptureResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import app.binding.LinearRecyclerBinding;
import app.binding.SummaryBinding;
import app.beneficiary.AesCipher;
import app.beneficiary.FaceAuthFetchCallback;
import app.beneficiary.ItemViewHolder;
import app.beneficiary.PmmvyApiClient;
import solvavik.beneficiary.MaternityRecord;
import solvavik.beneficiary.FaceAuthResult;
import solvavik.beneficiary.WorkerProfile;
import app.listeners.ActivityFinishListener;
import app.listeners.AlertDismissClickListener;
import app.listeners.DialogCancelListener;
import app.listeners.FaceAuthCallback;
import app.listeners.FaceAuthForFFListCallback;
import app.listeners.FaceAuthItemClickListener;
import app.listeners.FaceCaptureClickListener;
import app.listeners.LocationSettingsCallback;
import adapters.BeneficiaryListAdapter;
import views.ViewFinder;

/**
 * All screen state is held in public fields. Listener and callback objects get this activity, or
 * the adapter callbacks that expose it, as a constructor argument, so they can read and change
 * that state.
 */
public class FaceAuthForFFActivity extends base.ActivityHolder {

    public HashMap<String, Object> requestParams = new HashMap<>();

    // FF list
    public ArrayList<WorkerProfile> faceItemList = new ArrayList<>();


    //Location
    public double latitude,longitude;
    /**
     * Set up in onCreate and used here only as the single entry of the location-settings check in
     * getCurrentLocation.
     */
    public LocationRequest locationRequest;
    /**
     * Fused location client, created in onCreate; getCurrentLocation only asks it for the last
     * known location and never subscribes to updates.
     */
    public com.google.android.gms.location.FusedLocationProviderClient Place_FF;

    /**
     * Shared by onCreate, getCurrentLocation and the upload in onActivityResult. It cannot be
     * cancelled, so it stays up until some code path calls dismiss.
     */
    public androidx.appcompat.app.AlertDialog progressDialog;

    /**
     * Filled from shared preferences in onCreate. A key that is absent leaves the field null,
     * because that is the field's value when the default is read.
     */
    public String userId,mobileNumber;
    public String  userType, authToken,  stateId,districtId ,blockId,sectorCode,ipAddress;

    public String aadhaarNo,deviceModel,deviceManufacturer,beneficiaryId,screeningDate,height,weight,muac,headCircumference,whr,distribution,address,aadhaarName;

    /**
     * Decrypted form of authToken, sent with both the list request and the upload. It stays null
     * if decryption throws.
     */
    public String decodedAuthToken;
    public static final int DEFAULT_ZERO = 0;
    public int versionCode;

    public ArrayAdapter<String> reasonAdapter;
    public boolean statusFlag;
    public String[] reasonOptions = {"Select Reason", "Not Eligible"};
    /**
     * Assigned in onCreate before any other method reads it, and only after every required view
     * was found.
     */
    public LinearRecyclerBinding viewBinding;
    public ArrayList<FaceAuthResult> reasonItemList = new ArrayList<>();

    //Face Auth
    public BeneficiaryListAdapter faceListAdapter;
    /**
     * Created with the activity, so its apiInterface is ready before onCreate enqueues the list
     * request and before the upload in onActivityResult.
     */
    public PmmvyApiClient ffAuthPresenter=new PmmvyApiClient();
    /**
     * Options string handed, together with the re-serialized capture XML, to processPidBlock in
     * onActivityResult.
     */
    public String pidOptions;
    public ArrayList<MaternityRecord> unassignedItemList = new ArrayList<>();
    /** The rows the list request delivered. */
    public ArrayList<MaternityRecord> unusedItemList = new ArrayList<>();
    /** The row picked for face capture: AWC, mobile, Aadhaar-authenticated flag, encrypted Aadhaar,
     * name as in Aadhaar, worker name, user-management name, address and appointment date. */
    public String unusedStringA, unusedStringF, unusedStringY, unusedStringZ, unusedStringU, unusedStringB,
            unusedStringW, unusedStringO, unusedStringD;
    /** Whether the picked row's names match; the reply text of the last insert. */
    public boolean unusedFlag;
    public String unusedStringC;
    /** The row picked for rejection, and the reason chosen. */
    public String awcCode, aadhaarVerified, encryptedAadhaarNo, nameAsInAadhaar, workerName, dateAppointFrom,
            rejectedReason;
    public boolean nameMatched;

    /** The list's callbacks; the row listeners reach the screen through them. */
    public abstract class ListCallbacks implements BeneficiaryListAdapter.AdapterCallbacks {
        /**
         * Typed reference to the enclosing activity, so adapter-side code can reach the screen's
         * fields from the callbacks object.
         */
        public final FaceAuthForFFActivity activity = FaceAuthForFFActivity.this;
    }

    public abstract class FaceAuthAdapterCallbacks extends ListCallbacks {
        /**
         * Same reference as activity. initRecyclerViewAdapter makes the only shown concrete
         * subclass, and passes that object as "this" to the row listeners.
         */
        public final FaceAuthForFFActivity outerActivity = FaceAuthForFFActivity.this;
    }


    public FaceAuthForFFActivity() {
        SimpleDateFormat newDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date dateNow=new Date();

    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. The root is cast to LinearLayout when the binding is built, so
        // the layout's root must be a LinearLayout.
        View rootView = getLayoutInflater().inflate(R.layout.activity_face_auth_for_ffactivity, null, false);
        LinearRecyclerBinding binding = null;
        int missingId;
        // Each lookup stores its id in missingId before checking the result. The first null breaks
        // out of the block with binding still null. Example: if form_header is absent, missingId
        // holds R.id.form_header and the exception names that resource.
        missingViews:
        {
            missingId = R.id.back_iv;
            ImageView backIv = ViewFinder.findChildViewById(rootView, R.id.back_iv);
            if (backIv == null) {
                break missingViews;
            }
            missingId = R.id.footer_text;
            // Footer, header and head layout are only checked for presence; the binding keeps just
            // the root, the back icon and the recycler.
            if ((TextView) ViewFinder.findChildViewById(rootView, R.id.footer_text) == null) {
                break missingViews;
            }
            missingId = R.id.form_header;
            if ((TextView) ViewFinder.findChildViewById(rootView, R.id.form_header) == null) {
                break missingViews;
            }
            missingId = R.id.head_layout;
            if ((LinearLayout) ViewFinder.findChildViewById(rootView, R.id.head_layout) == null) {
                break missingViews;
            }
            missingId = R.id.total_list_rv;
            RecyclerView totalListRv = ViewFinder.findChildViewById(rootView, R.id.total_list_rv);
            if (totalListRv == null) {
                break missingViews;
            }
            binding = new LinearRecyclerBinding((LinearLayout) rootView, backIv, totalListRv);
        }
        if (binding == null) {
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        viewBinding = binding;

        viewBinding.backIv.setColorFilter(androidx.core.content.ContextCompat.getColor(this, R.color.white));


        LayoutInflater inflater = LayoutInflater.from(this);
        View progressLayout = inflater.inflate(R.layout.api_progress_bar, null);
        // The window background is transparent so only the api_progress_bar layout shows.
        // getWindow() is called right after create(), before the dialog is shown.
        progressDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Back presses and outside touches cannot close it; only explicit dismiss calls do.
        progressDialog.setCancelable(false);
        progressDialog.setView(progressLayout);


        //Get User Data
        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        // Each read passes the field's current value as the default. That value is null for every
        // string field here and 0 for versionCode, so a missing versionCode passes the version
        // check below.
        userId = prefs.getString("userId", userId);
        stateId = prefs.getString("stateId", stateId);
        districtId = prefs.getString("districtId", districtId);
        userType = prefs.getString("userType", userType);
        authToken = prefs.getString("authToken", authToken);
        mobileNumber = prefs.getString("mobileNo", mobileNumber);
        blockId = prefs.getString("blockId", blockId);
        sectorCode = prefs.getString("sectorCode", sectorCode);
        versionCode = prefs.getInt("versionCode", versionCode);
        ipAddress = prefs.getString("ipAddress", ipAddress);


        //Location
        locationRequest = new LocationRequest();
        // 100 is the value of LocationRequest.PRIORITY_HIGH_ACCURACY. The intervals that follow
        // are in milliseconds: 5000 for normal updates and 2000 for the fastest.
        locationRequest.setPriority(100);
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(2000);

        com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> locationApi = com.google.android.gms.location.LocationServices.API;
        Place_FF = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this);

        System.out.println("IP address is 1 "+ipAddress);

        //Device Details
        deviceManufacturer= Build.MANUFACTURER;
        deviceModel= Build.MODEL;

        // If decrypt throws, the stack trace is printed and execution goes on with
        // decodedAuthToken unchanged, so the list request below is still sent.
        try {
            decodedAuthToken = AesCipher.decrypt(authToken);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A stored versionCode greater than 88 starts LoginActivity with CLEAR_TOP and NEW_TASK.
        // This activity is then finished and onCreate returns.
        if (88 < versionCode) {
            Toast.makeText(this, "Application is not updated", Toast.LENGTH_LONG).show();
            Intent i = new Intent(this, LoginActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(i);
            finish();
            return;
        }

        // Runs before the dialog is shown below. The dismiss calls inside getCurrentLocation that
        // run synchronously therefore have nothing to close. The dialog shown next is left to
        // calls that run later, such as the last-location listener.
        getCurrentLocation();

        viewBinding.backIv.setOnClickListener(new ActivityFinishListener(this, 1));// on back press

        progressDialog.show();

        System.out.println("In FF Face Auth..............................");
        // Raw list handed to FaceAuthFetchCallback with the presenter, alongside a
        // FaceAuthForFFListCallback that holds this activity.
        ArrayList list = new ArrayList<>();
        // Long.valueOf throws NumberFormatException when sectorCode is null or not a decimal
        // number, which ends onCreate here.
        long sectorCodeValue = Long.valueOf(sectorCode);
        // enqueue returns at once, so the adapter is built and the content view set before any
        // reply is handled.
        ffAuthPresenter.apiInterface.getFaceAuthFfDetail(decodedAuthToken, userId, userType, sectorCodeValue)
                .enqueue(new FaceAuthFetchCallback(ffAuthPresenter, list, new FaceAuthForFFListCallback(this)));


        // The adapter reads faceItemList on every count and bind, so rows show whatever the list
        // holds when the RecyclerView next lays out.
        initRecyclerViewAdapter();

        // The views were looked up on the detached root, so the binding is valid before the root
        // is attached here.
        setContentView(viewBinding.rootView);
    }

    /**
     * Static helper that takes the activity explicitly. It builds a non-cancelable dialog from
     * custom_alert_dialog showing message; the image button and the plain button each get their
     * own closing listener.
     */
    public static void showAlertDialog(FaceAuthForFFActivity context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert);
        View view = context.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        TextView tv = view.findViewById(R.id.text_dialog);
        tv.setText(message);
        ImageButton ok = view.findViewById(R.id.btn_dialog_iv);
        Button iv = view.findViewById(R.id.btn_dialog);
        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        // requestFeature has to run before the dialog's content is installed, which is why it
        // comes before the first show().
        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alertDialog.show();
        // The listeners are attached after show(); they hold the same AlertDialog instance, so
        // they act on the dialog already on screen.
        ok.setOnClickListener(new DialogCancelListener(alertDialog));
        iv.setOnClickListener(new AlertDismissClickListener(alertDialog));
        alertDialog.show();
    }

    /**
     * Three paths. If the permission is missing, permission code 1 is requested. If the permission
     * is granted and GPS is on, the last known location is read asynchronously. If the permission
     * is granted and GPS is off, a settings check is sent to LocationSettingsCallback. Only the
     * last-location path returns early and skips the dismiss at the end.
     */
    @SuppressLint("MissingPermission")
    public final void getCurrentLocation() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {

            if(isGPSEnabled()) {

                Place_FF.getLastLocation().addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<Location>() {
                    @Override
                    public final void onComplete(com.google.android.gms.tasks.Task task) {
                        // getResult can be null when the device has no cached location. latitude
                        // and longitude then keep their earlier values, 0.0 on first use, and this
                        // listener does not dismiss the dialog.
                        Location location = (Location) task.getResult();
                        System.out.println("Location is ===" + location);

                        if (location != null) {
                            try {
                                longitude = location.getLongitude();
                                latitude = location.getLatitude();

                                System.out.println("Location is ===" + longitude + "," + latitude);

                                // The geocoder's answer is discarded. If the call throws, the
                                // catch logs the message and the dismiss on the next line is
                                // skipped.
                                new Geocoder(FaceAuthForFFActivity.this, Locale.getDefault())
                                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                                progressDialog.dismiss();
                            } catch (Exception e) {
                                Log.d("Content : ", e.getMessage());
                            }
                        }

                    }
                });
                // Returning here skips the dismiss at the end of the method, so on this path only
                // the listener above closes the dialog.
                return;
            }

            // GPS is off: ask the user to enable location settings
            ArrayList locationRequests = new ArrayList<>();
            LocationRequest request = locationRequest;
            if (request != null){
                locationRequests.add(request);
            }

            com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> locationApi = com.google.android.gms.location.LocationServices.API;
            // setAlwaysShow(true) asks the settings API to show its dialog even when location is
            // only partly off; the outcome goes to LocationSettingsCallback with this activity.
            com.google.android.gms.location.LocationServices.getSettingsClient(this).checkLocationSettings(new com.google.android.gms.location.LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).build())
                    .addOnCompleteListener(new LocationSettingsCallback(this));
        } else {
            // Activity.requestPermissions needs API 23 or later; the answer comes back with
            // request code 1.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
        progressDialog.dismiss();

    }

    public final void initRecyclerViewAdapter() {
        // The anonymous FaceAuthAdapterCallbacks is the callbacks object the adapter calls for
        // holder creation, binding, item count and view type.
        faceListAdapter = new BeneficiaryListAdapter(new FaceAuthAdapterCallbacks() {
            @Override
            public final ItemViewHolder onCreateHolder() {
                // Same presence check as in onCreate: the first missing child ends the block, and
                // its id is reported in the exception. The root of ff_face_list_rv_item is cast to
                // ConstraintLayout, so it must be one.
                View itemView = getLayoutInflater().inflate(R.layout.ff_face_list_rv_item, null, false);
                int missingId;
                missingViews:
                {
                    missingId = R.id.aadhaar_name_et;
                    TextView aadhaarNameEt = ViewFinder.findChildViewById(itemView, R.id.aadhaar_name_et);
                    if (aadhaarNameEt == null) {
                        break missingViews;
                    }
                    missingId = R.id.aadhaar_name_tv;
                    if ((TextView) ViewFinder.findChildViewById(itemView, R.id.aadhaar_name_tv) == null) {
                        break missingViews;
                    }
                    missingId = R.id.aadhaar_tv;
                    if ((TextView) ViewFinder.findChildViewById(itemView, R.id.aadhaar_tv) == null) {
                        break missingViews;
                    }
                    missingId = R.id.aadhaar_val;
                    TextView aadhaarVal = ViewFinder.findChildViewById(itemView, R.id.aadhaar_val);
                    if (aadhaarVal == null) {
                        break missingViews;
                    }
                    missingId = R.id.address_et;
                    TextView addressEt = ViewFinder.findChildViewById(itemView, R.id.address_et);
                    if (addressEt == null) {
                        break missingViews;
                    }
                    missingId = R.id.address_tv;
                    if ((TextView) ViewFinder.findChildViewById(itemView, R.id.address_tv) == null) {
                        break missingViews;
                    }
                    missingId = R.id.awc_et;
                    TextView awcEt = ViewFinder.findChildViewById(itemView, R.id.awc_et);
                    if (awcEt == null) {
                        break missingViews;
                    }
                    missingId = R.id.awc_tv;
                    if ((TextView) ViewFinder.findChildViewById(itemView, R.id.awc_tv) == null) {
                        break missingViews;
                    }
                    missingId = R.id.btn_layout;
                    if ((LinearLayout) ViewFinder.findChildViewById(itemView, R.id.btn_layout) == null) {
                        break missingViews;
                    }
                    missingId = R.id.edit;
                    Button edit = ViewFinder.findChildViewById(itemView, R.id.edit);
                    if (edit == null) {
                        break missingViews;
                    }
                    missingId = R.id.from_date_et;
                    TextView fromDateEt = ViewFinder.findChildViewById(itemView, R.id.from_date_et);
                    if (fromDateEt == null) {
                        break missingViews;
                    }
                    missingId = R.id.from_date_tv;
                    if ((TextView) ViewFinder.findChildViewById(itemView, R.id.from_date_tv) == null) {
                        break missingViews;
                    }
                    missingId = R.id.layout;
                    if ((ConstraintLayout) ViewFinder.findChildViewById(itemView, R.id.layout) == null) {
                        break missingViews;
                    }
                    missingId = R.id.layout1;
                    ConstraintLayout layout1 = ViewFinder.findChildViewById(itemView, R.id.layout1);
                    if (layout1 == null) {
                        break missingViews;
                    }
                    missingId = R.id.name_et;
                    TextView nameEt = ViewFinder.findChildViewById(itemView, R.id.name_et);
                    if (nameEt == null) {
                        break missingViews;
                    }
                    missingId = R.id.name_tv;
                    if ((TextView) ViewFinder.findChildViewById(itemView, R.id.name_tv) == null) {
                        break missingViews;
                    }
                    missingId = R.id.reject;
                    Button reject = ViewFinder.findChildViewById(itemView, R.id.reject);
                    if (reject == null) {
                        break missingViews;
                    }
                    missingId = R.id.user_name_et;
                    TextView userNameEt = ViewFinder.findChildViewById(itemView, R.id.user_name_et);
                    if (userNameEt == null) {
                        break missingViews;
                    }
                    missingId = R.id.user_name_tv;
                    if ((TextView) ViewFinder.findChildViewById(itemView, R.id.user_name_tv) == null) {
                        break missingViews;
                    }
                    SummaryBinding binding = new SummaryBinding(edit, reject, aadhaarNameEt, aadhaarVal, addressEt,
                            awcEt, fromDateEt, nameEt, userNameEt, (ConstraintLayout) itemView, layout1);
                    return new ItemViewHolder(binding);
                }
                String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }


            @Override
            @SuppressLint("ResourceAsColor")
            public final void onBindHolder(ItemViewHolder holder, int position) {

                int yellow_l= androidx.core.content.ContextCompat.getColor(FaceAuthForFFActivity.this, R.color.yellow_l);
                int red_l= androidx.core.content.ContextCompat.getColor(FaceAuthForFFActivity.this, R.color.red_l);

                int yellowb= androidx.core.content.ContextCompat.getColor(FaceAuthForFFActivity.this, R.color.yellowb);
                Drawable drawable_yellow_btn = getResources().getDrawable(R.drawable.btn_style2, null);

                // The cast relies on onCreateHolder always wrapping a SummaryBinding in the
                // holder.
                SummaryBinding binding = (SummaryBinding) holder.binding;

                // Names are compared after trim and ignoring case, so " Name " and "NAME" match
                // and give a yellow card. Any mismatch gives a red card with button6 hidden,
                // whether or not the worker name matches. Each name field must be non-null, or
                // trim throws.
                if(faceItemList.get(position).nameAsUserManagement.trim().equalsIgnoreCase(faceItemList.get(position).nameAsInAadhaar.trim())) {

                    binding.constraintLayout8.setBackgroundColor(yellow_l);
                    System.out.println("condition 1" + faceItemList);

                }else if (faceItemList.get(position).awwWorkerName.trim().equalsIgnoreCase(faceItemList.get(position).nameAsInAadhaar.trim()) && !faceItemList.get(position).nameAsUserManagement.trim().equalsIgnoreCase(faceItemList.get(position).nameAsInAadhaar.trim())) {

                    binding.constraintLayout8.setBackgroundColor(red_l);
                    binding.button6.setVisibility(View.GONE);

                    System.out.println("condition 2" + faceItemList);
                } else {

                    binding.constraintLayout8.setBackgroundColor(red_l);
                    binding.button6.setVisibility(View.GONE);
                    System.out.println("condition 3" + faceItemList);
                }

                binding.textView5.setText(faceItemList.get(position).awcCode);
                binding.textView9.setText(faceItemList.get(position).awwWorkerName);
                binding.textView11.setText(faceItemList.get(position).nameAsUserManagement);
                binding.textView3.setText(faceItemList.get(position).aadhaarAuthenticated);
                binding.aadhaarNameEt.setText(faceItemList.get(position).nameAsInAadhaar);
                binding.textView7.setText(faceItemList.get(position).dateAppointFrom);
                // An address equal to "ul" is shown as empty text, any other value as it is. The
                // address must be non-null, because equals is called on it.
                binding.textView4.setText(faceItemList.get(position).address.equals("ul")?"":faceItemList.get(position).address);

                // The listener gets this callbacks object, the row position and two flags: whether
                // the user-management name matches the Aadhaar name, and whether the worker name
                // does. It is attached even when button6 is hidden.
                binding.button6.setOnClickListener(new FaceCaptureClickListener(this,position,faceItemList.get(position).nameAsUserManagement.trim().equalsIgnoreCase(faceItemList.get(position).nameAsInAadhaar.trim()),faceItemList.get(position).awwWorkerName.trim().equalsIgnoreCase(faceItemList.get(position).nameAsInAadhaar.trim()))
                );

                // The reject listener gets the callbacks object, the row position and 0.
                binding.button10.setOnClickListener(new FaceAuthItemClickListener(this,position,0));

            }

            @Override
            public final int getItemCount() {
                // Follows faceItemList directly, so the row count changes as soon as the list is
                // filled or cleared.
                return faceItemList.size();
            }

            @Override
            public final int getItemViewType(int position) {
                // Every position gets its own view type, so a holder is never reused for another
                // position. A GONE state set on one row's button cannot carry over to a different
                // row.
                return position;
            }
        });

        // A grid with a span count of 1 lays the cards out as a single column.
        viewBinding.itemList.setLayoutManager(new GridLayoutManager(this, 1));
        viewBinding.itemList.setAdapter(faceListAdapter);
    }

    //LocationAvailability
    public final boolean isGPSEnabled() {
        // Only the GPS provider is checked. A device with only network location on counts as off,
        // and getCurrentLocation then takes the settings-dialog path.
        return ((LocationManager) this
                .getSystemService(Context.LOCATION_SERVICE))
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    //Pid Capture Result
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null intent with request code 999 and RESULT_OK is handled; any other result
        // is ignored without a message.
        if (data != null) {

            if (requestCode == 999 && resultCode == RESULT_OK) {
                // The capture reply is an XML string in the "response" extra.
                // CaptureResponse.fromXML parses it, and on failure the exception text is shown in
                // a toast.
                String result = data.getStringExtra("response");

                Toast.makeText(this, "Face Captured", Toast.LENGTH_SHORT).show();

                ConfigUtils.getConfigData(this);

                try {

                    CaptureResponse captureResponse = CaptureResponse.fromXML(result);

                    if (captureResponse.isSuccess()) {

                        // The parsed response is serialized back to XML before processPidBlock
                        // gets it along with pidOptions and false.
                        String captureResponseXml = captureResponse.toXML();

                        String pid_block = XstreamCommonMethos.processPidBlock(captureResponseXml, pidOptions, false, FaceAuthForFFActivity.this);


                        // Test.txt sits in the app's private files directory. It is overwritten on
                        // every capture, so it only ever holds the latest PID block.
                        File path1 = new File(getFilesDir(), "Test.txt");

                        FileOutputStream fOut1 = new FileOutputStream(path1);
                        OutputStreamWriter myOutWriter1 = new OutputStreamWriter(fOut1);
                        myOutWriter1.write(pid_block);

                        // The writer is flushed and closed before the stream, so the whole block
                        // is on disk before the file is read for upload.
                        myOutWriter1.flush();
                        myOutWriter1.close();
                        fOut1.close();


                        File imgFile = new File(getFilesDir(), "Test.txt");

                        // RequestBody.create(File, MediaType) reads the file contents when the
                        // request body is written, and sends them with the media type
                        // "multipart/txt".
                        RequestBody mFile = RequestBody.create(imgFile, MediaType.parse("multipart/txt"));

                        // The upload sends the file under the form field "file", with the name
                        // "Test.txt".
                        MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("file", imgFile.getName(), mFile);

                        RequestBody.create(MediaType.parse("FileName"), imgFile.getName());
                        HashMap<String, String> filename = new HashMap<>();
                        filename.put("FileName", imgFile.getName());

                        System.out.println("File for update ==" + imgFile.getName());
                        // Shown before the upload starts; no later line in this method dismisses
                        // it.
                        progressDialog.show();

                        // Sends the decoded token, userId and the file part; the reply goes to a
                        // FaceAuthCallback that holds this activity.
                        ffAuthPresenter.faceAuth(decodedAuthToken, userId, fileToUpload,new FaceAuthCallback(this));


                    } else {
                        Toast.makeText(this, "Face Captured failed", Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(this, " " + ex, Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    @Override
    public final void onBackPressed() {
        // finish() is called after the base class's back handling, whatever that handling did.
        super.onBackPressed();
        this.finish();
    }
}
