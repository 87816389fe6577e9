/*
 * Drives the beneficiary registration form. onCreate builds a view binding into a static field,
 * reads the user's ids from preferences, turns away stored version codes above 88, prefills from
 * due-list extras, wires the listeners and starts four lookups behind the progress dialog. Submit
 * runs onFormButtonClick's rules in a fixed order, then a mobile check; a free number leads to an
 * Aadhaar check, and a free Aadhaar opens PreviewActivity with the form as a map. File uploads go
 * from handleClick to chooseFile, onActivityResult and upload, and the shared uploadDoc field
 * decides which row and which upload call a picked file goes to. The static handlers reach views
 * through registrationFormBinding and reach state through the activity reference each callback
 * holds.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnerel.pmmvy_application.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import app.beneficiary.ClosureReasonsCallback;
import app.beneficiary.FaceAuthErrorListener;
import app.beneficiary.MobileCheckCallback;
import app.beneficiary.PmmvyApiClient;
import app.binding.RegistrationFormBinding;
import app.listeners.ActivityFinishListener;
import app.listeners.ButtonClickListener;
import app.listeners.DatePickerClickListener7;
import app.listeners.DeferredDialogDismissRunnable;
import app.listeners.DelayedActionTask;
import app.listeners.DialogDismissRunnable;
import app.listeners.FormFocusChangeListener;
import base.ActivityHolder;

/**
 * Registers a new beneficiary: the form (optionally prefilled from a due-list row or the Aadhaar
 * QR scan), the mobile and Aadhaar checks, the document and MCP card uploads, then PreviewActivity.
 */
public class RegistrationFormActivity extends ActivityHolder {
    /**
     * Request code passed by chooseFile; onActivityResult acts on a result only under this code.
     */
    public static final int PICK_FILE_REQUEST = 102;
    /**
     * Request code for the ScannerView that the scan button starts.
     */
    public static final int SCAN_REQUEST = 103;

    /**
     * Static so the static handlers and callbacks can reach the views. Each onCreate replaces it,
     * so it points at the views of the most recently created form.
     */
    public static RegistrationFormBinding registrationFormBinding;

    /**
     * Shared by the four lookups, both uploads and both registration checks.
     */
    public PmmvyApiClient apiClient = new PmmvyApiClient();
    public AlertDialog alertDialog;
    /** "mcp" while the MCP card is being uploaded, "doc" for the identity document. */
    public String uploadDoc = "doc";
    /**
     * Read from preferences in onCreate. stateId, districtId and blockId default to "0" because
     * the lookups parse them as integers, and blockId also chooses the block spinner row.
     */
    public String userId, authToken, userType, stateId, districtId, blockId, awcCode;
    /**
     * regNo goes unchanged to both the mobile and the Aadhaar check. versionCode keeps 0 when
     * preferences have no value, which passes the version gate.
     */
    public int regNo = 1, versionCode;
    /**
     * Holds the last picked date; DateSetListener sets it before formatting, so the shown text
     * comes from this calendar.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Two-digit day and month, then the four-digit year; for example, day 5 of the third month
     * shows as 05-03 followed by the year.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /** The field the open date picker writes to. */
    public TextView dateField;
    /**
     * Parallel lists filled by the lookups: index i of a names list belongs to index i of its ids
     * list. The spinner position finds a block id this way, and the document choice finds a
     * document id.
     */
    public ArrayList<String> stateNames, stateIds, districtNames, districtIds, blockNames, blockIds, documentNames, documentIds;
    /** The document master id of the type chosen before the document upload. */
    public String documentType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and with attachToRoot false, so the root is attached only by
        // setContentView below.
        View root = getLayoutInflater().inflate(R.layout.activity_registration_form, null, false);
        // Views go to the binding by position, so this argument order must match the
        // RegistrationFormBinding constructor; a view of another type than its cast fails here
        // with a ClassCastException.
        registrationFormBinding = new RegistrationFormBinding((ConstraintLayout) root,
                (TextView) root.findViewById(R.id.textView),
                (LinearLayout) root.findViewById(R.id.linearLayout),
                (TextView) root.findViewById(R.id.textView2),
                (TextView) root.findViewById(R.id.textView3),
                (LinearLayout) root.findViewById(R.id.linearLayout2),
                (TextView) root.findViewById(R.id.textView4),
                (TextView) root.findViewById(R.id.textView5),
                (TextView) root.findViewById(R.id.textView6),
                (ImageView) root.findViewById(R.id.imageView),
                (CheckBox) root.findViewById(R.id.checkBox),
                (TextView) root.findViewById(R.id.textView7),
                (TextView) root.findViewById(R.id.textView8),
                (LinearLayout) root.findViewById(R.id.linearLayout3),
                (TextView) root.findViewById(R.id.textView9),
                (RadioButton) root.findViewById(R.id.radioButton),
                (RadioButton) root.findViewById(R.id.radioButton2),
                (RadioButton) root.findViewById(R.id.radioButton3),
                (RadioButton) root.findViewById(R.id.radioButton4),
                (RadioButton) root.findViewById(R.id.radioButton5),
                (RadioButton) root.findViewById(R.id.radioButton6),
                (RadioButton) root.findViewById(R.id.radioButton7),
                (RadioButton) root.findViewById(R.id.radioButton8),
                (Button) root.findViewById(R.id.button),
                (TextView) root.findViewById(R.id.textView10),
                (RadioButton) root.findViewById(R.id.radioButton9),
                (RadioButton) root.findViewById(R.id.radioButton10),
                (LinearLayout) root.findViewById(R.id.linearLayout4),
                (LinearLayout) root.findViewById(R.id.linearLayout5),
                (LinearLayout) root.findViewById(R.id.linearLayout6),
                (LinearLayout) root.findViewById(R.id.linearLayout7),
                (TextView) root.findViewById(R.id.textView11),
                (TextView) root.findViewById(R.id.textView12),
                (TextView) root.findViewById(R.id.textView13),
                (LinearLayout) root.findViewById(R.id.linearLayout8),
                (Spinner) root.findViewById(R.id.spinner),
                (TextView) root.findViewById(R.id.textView14),
                (LinearLayout) root.findViewById(R.id.linearLayout9),
                (TextView) root.findViewById(R.id.textView15),
                (TextView) root.findViewById(R.id.textView16),
                (CheckBox) root.findViewById(R.id.checkBox2),
                (TextView) root.findViewById(R.id.textView17),
                (TextView) root.findViewById(R.id.textView18),
                (ConstraintLayout) root.findViewById(R.id.constraintLayout),
                (TextView) root.findViewById(R.id.textView19),
                (CheckBox) root.findViewById(R.id.checkBox3),
                (TextView) root.findViewById(R.id.textView20),
                (TextView) root.findViewById(R.id.textView21),
                (TextView) root.findViewById(R.id.textView22),
                (TextView) root.findViewById(R.id.textView23),
                (RadioButton) root.findViewById(R.id.radioButton11),
                (RadioButton) root.findViewById(R.id.radioButton12),
                (TextView) root.findViewById(R.id.textView24),
                (LinearLayout) root.findViewById(R.id.linearLayout10),
                (TextView) root.findViewById(R.id.textView25),
                (TextView) root.findViewById(R.id.textView26),
                (TextView) root.findViewById(R.id.textView27),
                (TextView) root.findViewById(R.id.textView28),
                (TextView) root.findViewById(R.id.textView29),
                (CheckBox) root.findViewById(R.id.checkBox4),
                (TextView) root.findViewById(R.id.textView30),
                (TextView) root.findViewById(R.id.textView31),
                (Button) root.findViewById(R.id.button2),
                (TextView) root.findViewById(R.id.textView32),
                (LinearLayout) root.findViewById(R.id.linearLayout11),
                (TextView) root.findViewById(R.id.textView33),
                (TextView) root.findViewById(R.id.textView34),
                (RadioButton) root.findViewById(R.id.radioButton13),
                (RadioButton) root.findViewById(R.id.radioButton14),
                (TextView) root.findViewById(R.id.textView35),
                (LinearLayout) root.findViewById(R.id.linearLayout12),
                (LinearLayout) root.findViewById(R.id.linearLayout13),
                (TextView) root.findViewById(R.id.textView36));
        // The content view is the same root the binding was built from, so the binding's views are
        // the ones on screen.
        setContentView(root);
        RegistrationFormBinding binding = registrationFormBinding;

        View progressView = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
        // Not cancelable, and shown during the lookups, the uploads and the two checks; only
        // dismiss calls or the app's dismiss runnables close it.
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.setCancelable(false);
        alertDialog.setView(progressView);

        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        userId = prefs.getString("userId", userId);
        authToken = prefs.getString("authToken", authToken);
        userType = prefs.getString("userType", userType);
        stateId = prefs.getString("stateId", "0");
        districtId = prefs.getString("districtId", "0");
        blockId = prefs.getString("blockId", "0");
        awcCode = prefs.getString("awcCode", awcCode);
        versionCode = prefs.getInt("versionCode", versionCode);
        // Gate on the stored version: 89 or more sends the user to LoginActivity in a new task
        // with the stack cleared, while 88, or no stored value, lets the form go on.
        if (versionCode > 88) {
            Toast.makeText(this, "Application is not updated", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            // The return skips the listeners and lookups of a form that is already finishing.
            return;
        }

        // A due-list row opens the form with what it knows about the beneficiary.
        Bundle extras = getIntent().getExtras();
        // Only the presence of the dueList extra matters, not its value; the other extras fall
        // back to "" through the getString defaults.
        if (extras != null && extras.getString("dueList") != null) {
            String aadhaar = extras.getString("aadhaar", "");
            binding.aadhaarNameEt.setText(extras.getString("name", ""));
            // A 12-character value is split 4-4-4 over the three Aadhaar boxes, e.g.
            // "111122223333" fills "1111", "2222" and "3333". Any other length leaves the boxes
            // empty while the other fields still fill.
            if (aadhaar.length() == 12) {
                binding.aadhaarFirstEt.setText(aadhaar.substring(0, 4));
                binding.aadhaarMiddleEt.setText(aadhaar.substring(4, 8));
                binding.aadhaarLastEt.setText(aadhaar.substring(8));
            }
            binding.dobEt.setText(extras.getString("dob", ""));
            binding.textView33.setText(extras.getString("lmpDate", ""));
            binding.textView30.setText(extras.getString("mob", ""));
        }

        // The four views given ActivityFinishListener code 3 are the same four that handleClick
        // tells apart by identity.
        binding.imageView.setOnClickListener(new ActivityFinishListener(this, 3));
        binding.button.setOnClickListener(new ActivityFinishListener(this, 3));
        binding.textView32.setOnClickListener(new ActivityFinishListener(this, 3));
        binding.textView36.setOnClickListener(new ActivityFinishListener(this, 3));
        binding.button2.setOnClickListener(new ButtonClickListener(this, 1));
        binding.textView30.setOnFocusChangeListener(new FormFocusChangeListener(this, 0));
        DateSetListener dateSet = new DateSetListener(this);
        // The date is read once here, so each picker opens on the day the form was created, not on
        // the last date picked. Both date fields share one DateSetListener, which writes whichever
        // field dateField names.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        binding.dobEt.setOnClickListener(new DatePickerClickListener7(this, dateSet, year, month, day, 0));
        binding.textView33.setOnClickListener(new DatePickerClickListener7(this, dateSet, year, month, day, 0));

        // Shown before the lookups start; FetchCallback schedules a DeferredDialogDismissRunnable
        // once the blocks have arrived.
        alertDialog.show();
        apiClient.fetchStates(authToken, userId, new LookupCallback(this));
        // Parsed with Integer.parseInt, so a stored id must fit an int; the "0" defaults parse to
        // 0.
        apiClient.fetchDistricts(authToken, userId, Integer.parseInt(stateId), new UpdateCallback(this));
        apiClient.fetchBlocks(authToken, userId, Integer.parseInt(stateId), Integer.parseInt(districtId), "R",
                new FetchCallback(this));
        // documentNames and documentIds stay null until this callback runs, and the document row
        // in handleClick reads both.
        apiClient.fetchDocuments(authToken, userId, (names, ids) -> {
            documentNames = names;
            documentIds = ids;
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /** Submit: the form's rules in order, then the mobile check. */
    public static void onFormButtonClick(RegistrationFormActivity activity, View view) {
        // Only the first failing rule is reported. With a name and an 11-digit Aadhaar the message
        // is the Aadhaar one, and the date, mobile, file and LMP rules are not checked.
        RegistrationFormBinding binding = registrationFormBinding;
        // The three boxes are joined with no separator, so "1111", "2222" and "333" give 11
        // characters and fail the length rule.
        String aadhaar = binding.aadhaarFirstEt.getText().toString() + binding.aadhaarMiddleEt.getText().toString()
                + binding.aadhaarLastEt.getText().toString();
        // The mobile rule needs ten digits, the first from 6 to 9: "9000000000" passes, while
        // "5000000000" and any nine-digit value fail.
        String mobile = binding.textView30.getText().toString();
        String message = null;
        if (binding.aadhaarNameEt.getText().toString().trim().isEmpty()) {
            message = "Please Enter Name";
        } else if (aadhaar.length() != 12) {
            message = "Please Enter 12 Digit Aadhaar Number";
        } else if (binding.dobEt.getText().toString().isEmpty()) {
            message = "Please Enter Date of Birth";
        } else if (!mobile.matches("^[6-9]{1}[0-9]{9}$")) {
            message = "Please Enter Correct Mobile number";
        } else if (binding.docNameTv.getText().toString().isEmpty()) {
            // The document and MCP rules read the name text views that upload sets as soon as a
            // file is picked, so they pass before the upload call has answered.
            message = "Please Upload Document";
        } else if (binding.mcpNameTv.getText().toString().isEmpty()) {
            message = "Please Upload MCP Card";
        } else if (binding.textView33.getText().toString().isEmpty()) {
            message = "Please Select LMP Date";
        }
        // Any message stops here with the progress dialog untouched; only a fully valid form shows
        // it and calls the server.
        if (message != null) {
            activity.customDialog(message);
            return;
        }
        activity.alertDialog.show();
        // The answer text arrives in MobileCheck.Listener.onError; the progress dialog stays up
        // into the Aadhaar check unless the number is taken.
        activity.apiClient.apiService.checkBeneMobileRegistered(activity.authToken, activity.userId, mobile,
                activity.regNo, activity.userType)
                .enqueue(new MobileCheckCallback(activity.apiClient, new MobileCheck.Listener(new MobileCheck(activity))));
    }

    /** Back, scan and the two upload buttons. */
    public static void handleClick(RegistrationFormActivity activity, View view) {
        // Views are compared by identity: the back image finishes, the scan button starts
        // ScannerView, the document row asks for a type first, and any other view starts an MCP
        // card pick.
        RegistrationFormBinding binding = registrationFormBinding;
        if (view == binding.imageView) {
            activity.finish();
        } else if (view == binding.button) {
            activity.startActivityForResult(new Intent(activity, ScannerView.class), SCAN_REQUEST);
        } else if (view == binding.textView32) {
            // The verify screen shows the document under its type, so the type is chosen first.
            String[] names = activity.documentNames.subList(1, activity.documentNames.size()).toArray(new String[0]);
            new AlertDialog.Builder(activity).setTitle("Select Document").setItems(names, (dialog, which) -> {
                activity.documentType = activity.documentIds.get(which + 1);
                chooseFile(activity, "doc");
            }).show();
        } else {
            chooseFile(activity, "mcp");
        }
    }

    /** Opens the system file chooser for the document ("doc") or the MCP card ("mcp"). */
    static void chooseFile(RegistrationFormActivity activity, String uploadDoc) {
        // Set before the chooser opens, because the returned intent carries no sign of which row
        // the file is for; a later chooseFile overwrites it.
        activity.uploadDoc = uploadDoc;
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*");
        activity.startActivityForResult(Intent.createChooser(intent, "Choose File"), PICK_FILE_REQUEST);
    }

    /** Leaving a complete mobile field checks that the number is not registered yet. */
    public static void handleFocusChange(RegistrationFormActivity activity, View view, boolean hasFocus) {
        // Reacts only when focus leaves the field and the text is non-empty and fails the pattern:
        // "12345" shows the mobile message, an empty field shows nothing, and no server call is
        // made here.
        String mobile = registrationFormBinding.textView30.getText().toString();
        if (!hasFocus && !mobile.matches("^[6-9]{1}[0-9]{9}$") && !mobile.isEmpty()) {
            activity.customDialog("Please Enter Correct Mobile number");
        }
    }

    public static void openDatePicker(RegistrationFormActivity activity, int theme, DatePickerDialog.OnDateSetListener listener,
                                      int year, int month, int day, View view) {
        // A caller view that is not a TextView sets dateField to null, so DateSetListener then
        // updates only the calendar and no field.
        activity.dateField = view instanceof TextView ? (TextView) view : null;
        new DatePickerDialog(activity, theme, listener, year, month, day).show();
    }

    /**
     * Each of the three show methods passes its arguments straight to openDatePicker, so all three
     * behave the same.
     */
    public static void showDatePicker(RegistrationFormActivity activity, int theme, DatePickerDialog.OnDateSetListener listener,
                                      int year, int month, int day, View view) {
        openDatePicker(activity, theme, listener, year, month, day, view);
    }

    public static void showDateDialog(RegistrationFormActivity activity, int theme, DatePickerDialog.OnDateSetListener listener,
                                      int year, int month, int day, View view) {
        openDatePicker(activity, theme, listener, year, month, day, view);
    }

    public static void showDatePickerDialog(RegistrationFormActivity activity, int theme,
                                            DatePickerDialog.OnDateSetListener listener, int year, int month, int day,
                                            View view) {
        openDatePicker(activity, theme, listener, year, month, day, view);
    }

    /**
     * An AppCompat dialog that the back key cannot close; the close image and the button both only
     * dismiss it, so the user stays on the form.
     */
    public void customDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
        ((TextView) view.findViewById(R.id.text_dialog)).setText(message);
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        view.findViewById(R.id.btn_dialog_iv).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.btn_dialog).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Hands the checked form to PreviewActivity. */
    public void openPreview() {
        // Values go in as the text shown, not parsed, e.g. the three Aadhaar boxes joined into one
        // 12-character string; PreviewActivity lists these keys and sends them as its request
        // body.
        RegistrationFormBinding binding = registrationFormBinding;
        HashMap<String, Object> data = new HashMap<>();
        data.put("NameAsInAadhar", binding.aadhaarNameEt.getText().toString());
        data.put("AadhaarNo", binding.aadhaarFirstEt.getText().toString() + binding.aadhaarMiddleEt.getText().toString()
                + binding.aadhaarLastEt.getText().toString());
        data.put("DOB", binding.dobEt.getText().toString());
        data.put("Mobile", binding.textView30.getText().toString());
        data.put("Pincode", binding.pincodeEt.getText().toString());
        data.put("LmpDate", binding.textView33.getText().toString());
        data.put("DocumentType", documentType);
        data.put("uploadeddocument", binding.docNameTv.getText().toString());
        data.put("mcpfilename", binding.mcpNameTv.getText().toString());
        // The form takes only a beneficiary with Aadhaar (its rules ask for all 12 digits).
        data.put("isaadhaarauthenticated", true);
        data.put("Stateid", stateId);
        data.put("Districtid", districtId);
        // The spinner position indexes blockIds, which FetchCallback filled in step with the
        // spinner's names.
        data.put("Blockid", blockIds.get(binding.spinner.getSelectedItemPosition()));
        data.put("AwcCode", awcCode);
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.putExtra(PreviewActivity.EXTRA_MODE, PreviewActivity.MODE_REGISTER);
        // HashMap is Serializable, so putExtra stores it as a Serializable extra, and
        // PreviewActivity casts it back.
        intent.putExtra(PreviewActivity.EXTRA_DATA, data);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick has a result code other than RESULT_OK and is ignored; results for
        // other request codes, SCAN_REQUEST among them, do nothing here.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_FILE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            upload(data.getData());
        }
    }

    /** Lists the picked file on its row and uploads it (ImageUploadsSFTP or MCPCardUploadsToCreatedPath). */
    public void upload(Uri uri) {
        // A null result posts DialogDismissRunnable code 13 with no delay, shows "File not found"
        // and starts no upload.
        PickedFile file = PickedFile.read(getContentResolver(), uri);
        if (file == null) {
            new Handler().post(new DialogDismissRunnable(13, new ImageUploadFailureTask(this)));
            customDialog("File not found");
            return;
        }
        RegistrationFormHolder holder = new RegistrationFormHolder(this);
        RegistrationFormBinding binding = registrationFormBinding;
        // The progress dialog shows before the upload starts; both upload listeners get the
        // RegistrationFormHolder that wraps this activity.
        alertDialog.show();
        // uploadDoc was set by chooseFile. Exactly "mcp" fills the MCP row and calls
        // uploadMcpFile; "doc" or any other value fills the document row and calls uploadFile.
        if (uploadDoc.equals("mcp")) {
            binding.mcpNameTv.setText(file.name);
            binding.mcpInfoTv.setText(file.size / 1024 + " KB");
            binding.mcpLayout.setVisibility(View.VISIBLE);
            apiClient.uploadMcpFile(authToken, userId, userType, file.part, file.nameBody, new RegFormMcpUploadStatusListener(holder));
        } else {
            binding.docNameTv.setText(file.name);
            binding.docInfoTv.setText(file.size / 1024 + " KB");
            binding.docLayout.setVisibility(View.VISIBLE);
            apiClient.uploadFile(authToken, userId, userType, file.part, file.nameBody, new RegFormFileUploadStatusListener(holder));
        }
    }

    /** Writes a picked date into the field whose picker was opened. */
    public static final class DateSetListener implements DatePickerDialog.OnDateSetListener {
        public final RegistrationFormActivity activity;

        public DateSetListener(RegistrationFormActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            activity.calendar.set(year, month, day);
            if (activity.dateField != null) {
                activity.dateField.setText(activity.dateFormat.format(activity.calendar.getTime()));
            }
        }
    }

    /** The mobile check, then the Aadhaar check, then the preview. */
    public static final class MobileCheck {
        public final RegistrationFormActivity outer;

        public MobileCheck(RegistrationFormActivity outer) {
            this.outer = outer;
        }

        /** Gets the MobileRegexist text (or an error message). */
        public static final class Listener implements FaceAuthErrorListener {
            public final MobileCheck outer;

            public Listener(MobileCheck outer) {
                this.outer = outer;
            }

            @Override
            public void onError(String message) {
                // The check's answer arrives through onError whether or not the number is taken.
                RegistrationFormActivity activity = outer.outer;
                // A taken number ends the chain here with the dialog dismissed. Otherwise the
                // Aadhaar is rebuilt from the boxes and checked while the progress dialog stays
                // up.
                if (isRegistered(message)) {
                    activity.alertDialog.dismiss();
                    activity.customDialog("Mobile number is already registered");
                    return;
                }
                RegistrationFormBinding binding = registrationFormBinding;
                String aadhaar = binding.aadhaarFirstEt.getText().toString() + binding.aadhaarMiddleEt.getText().toString()
                        + binding.aadhaarLastEt.getText().toString();
                // Its answer goes to CheckCallback, which opens the preview or shows the server's
                // text.
                activity.apiClient.checkAadhaarRegistration(activity.regNo, new CheckCallback(activity),
                        activity.authToken, activity.userId, aadhaar, activity.userType);
            }
        }
    }

    /** The checks name a taken number "Mobile Exist" / "Aadhar Exist for ..." (a free one "... not Exist ..."). */
    static boolean isRegistered(String message) {
        // Exact and case-sensitive: "Mobile Exist" and "Aadhar Exist for X" count as taken, while
        // "mobile exist", "Mobile not Exist" and null do not.
        return message != null && (message.equals("Mobile Exist") || message.startsWith("Aadhar Exist"));
    }

    /** Gets the AadharRegexist text of the Aadhaar check. */
    public static final class CheckCallback implements FaceAuthErrorListener {
        public final RegistrationFormActivity outer;

        public CheckCallback(RegistrationFormActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onError(String message) {
            // A taken Aadhaar shows the server's own text, not a fixed message, and any other text
            // opens the preview; either way DelayedActionTask code 13 runs one second later with a
            // ResultHandler that leads back here.
            new Handler().postDelayed(new DelayedActionTask(13, new ResultHandler(this)), 1000L);
            if (isRegistered(message)) {
                outer.customDialog(message);
            } else {
                outer.openPreview();
            }
        }

        /**
         * Only a link back to its CheckCallback for DelayedActionTask.
         */
        public static final class ResultHandler {
            public final CheckCallback outer;

            public ResultHandler(CheckCallback outer) {
                this.outer = outer;
            }
        }
    }

    static ArrayAdapter<String> spinnerAdapter(RegistrationFormActivity activity, ArrayList<String> names) {
        // Uses the platform's simple spinner layouts for the closed item and the drop-down rows;
        // the block spinner gets its adapter here.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /** States: the user's own state is shown. */
    public static final class LookupCallback implements ClosureReasonsCallback {
        public final RegistrationFormActivity outer;

        public LookupCallback(RegistrationFormActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onResult(ArrayList<String> names, ArrayList<String> ids) {
            // Only stores the state lists and schedules DelayedActionTask code 8 one second later;
            // no spinner is filled here.
            outer.stateNames = names;
            outer.stateIds = ids;
            new Handler().postDelayed(new DelayedActionTask(8, new ResultHandler(this)), 1000L);
        }

        public static final class ResultHandler {
            public final LookupCallback outer;

            public ResultHandler(LookupCallback outer) {
                this.outer = outer;
            }
        }
    }

    /** Districts: the user's own district is shown. */
    public static final class UpdateCallback implements ClosureReasonsCallback {
        public final RegistrationFormActivity outer;

        public UpdateCallback(RegistrationFormActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onResult(ArrayList<String> names, ArrayList<String> ids) {
            // Stores the district lists in the same way as LookupCallback, with DelayedActionTask
            // code 14.
            outer.districtNames = names;
            outer.districtIds = ids;
            new Handler().postDelayed(new DelayedActionTask(14, new ResultHandler(this)), 1000L);
        }

        public static final class ResultHandler {
            public final UpdateCallback outer;

            public ResultHandler(UpdateCallback outer) {
                this.outer = outer;
            }
        }
    }

    /** Blocks fill the block spinner. */
    public static final class FetchCallback implements ClosureReasonsCallback {
        public final RegistrationFormActivity outer;

        public FetchCallback(RegistrationFormActivity outer) {
            this.outer = outer;
        }

        @Override
        public void onResult(ArrayList<String> names, ArrayList<String> ids) {
            outer.blockNames = names;
            outer.blockIds = ids;
            Spinner spinner = registrationFormBinding.spinner;
            spinner.setAdapter(spinnerAdapter(outer, names));
            // The stored blockId picks the spinner row. When it is not in ids, e.g. the "0"
            // default, indexOf gives -1 and Math.max moves the selection to row 0.
            int position = ids.indexOf(outer.blockId);
            spinner.setSelection(Math.max(position, 0));
            // This callback itself goes to DeferredDialogDismissRunnable code 11, the runnable
            // scheduled after the blocks arrive.
            new Handler().postDelayed(new DeferredDialogDismissRunnable(11, this), 1000L);
        }
    }

    // The holders below are what the app's delayed dismiss runnables reach the dialog through.

    public static final class SaveCallback {
        /**
         * Holds only the activity; its nested ResultCallback links back through it.
         */
        public final RegistrationFormActivity outer;

        public SaveCallback(RegistrationFormActivity outer) {
            this.outer = outer;
        }

        public static final class ResultCallback {
            public final SaveCallback parentOuter;

            public ResultCallback(SaveCallback parentOuter) {
                this.parentOuter = parentOuter;
            }
        }
    }

    /**
     * outer and this$0 are set to the same activity.
     */
    public static final class SubmitCallback {
        public final RegistrationFormActivity outer;
        public final RegistrationFormActivity this$0;

        public SubmitCallback(RegistrationFormActivity outer) {
            this.outer = outer;
            this.this$0 = outer;
        }

        public static final class SubmitDismissTask {
            public final SubmitCallback this$1;

            public SubmitDismissTask(SubmitCallback this$1) {
                this.this$1 = this$1;
            }
        }
    }

    /**
     * Like SaveCallback: one activity reference, and a nested ResultCallback that links to it.
     */
    public static final class PhotoUploadCallback {
        public final RegistrationFormActivity outer;

        public PhotoUploadCallback(RegistrationFormActivity outer) {
            this.outer = outer;
        }

        public static final class ResultCallback {
            public final PhotoUploadCallback parentOuter;

            public ResultCallback(PhotoUploadCallback parentOuter) {
                this.parentOuter = parentOuter;
            }
        }
    }

    /**
     * Same shape as PhotoUploadCallback: the activity, and a nested ResultCallback pointing back
     * here.
     */
    public static final class DocumentUploadCallback {
        public final RegistrationFormActivity outer;

        public DocumentUploadCallback(RegistrationFormActivity outer) {
            this.outer = outer;
        }

        public static final class ResultCallback {
            public final DocumentUploadCallback parentOuter;

            public ResultCallback(DocumentUploadCallback parentOuter) {
                this.parentOuter = parentOuter;
            }
        }
    }

    /**
     * A three-level chain: ResultCallback to ResponseCallback to FileUploadCallback to the
     * activity.
     */
    public static final class FileUploadCallback {
        public final RegistrationFormActivity outer;

        public FileUploadCallback(RegistrationFormActivity outer) {
            this.outer = outer;
        }

        public static final class ResponseCallback {
            public final FileUploadCallback parentOuter;

            public ResponseCallback(FileUploadCallback parentOuter) {
                this.parentOuter = parentOuter;
            }

            public static final class ResultCallback {
                public final ResponseCallback grandOuter;

                public ResultCallback(ResponseCallback grandOuter) {
                    this.grandOuter = grandOuter;
                }
            }
        }
    }

    /**
     * Both fields name the same activity, as in SubmitCallback.
     */
    public static final class UploadCallback {
        public final RegistrationFormActivity outer;
        public final RegistrationFormActivity this$0;

        public UploadCallback(RegistrationFormActivity outer) {
            this.outer = outer;
            this.this$0 = outer;
        }

        public static final class UploadDismissTask {
            public final UploadCallback this$1;

            public UploadDismissTask(UploadCallback this$1) {
                this.this$1 = this$1;
            }
        }
    }

    /**
     * Both fields name the same activity; VerifyResultTask links back through this class.
     */
    public static final class VerifyCallback {
        public final RegistrationFormActivity outer;
        public final RegistrationFormActivity this$0;

        public VerifyCallback(RegistrationFormActivity outer) {
            this.outer = outer;
            this.this$0 = outer;
        }

        public static final class VerifyResultTask {
            public final VerifyCallback this$1;

            public VerifyResultTask(VerifyCallback this$1) {
                this.this$1 = this$1;
            }
        }
    }

    /**
     * Holds the activity; the StatusCallback nested under StatusClickListener is a different class
     * with the same simple name.
     */
    public static final class StatusCallback {
        public final RegistrationFormActivity outer;

        public StatusCallback(RegistrationFormActivity outer) {
            this.outer = outer;
        }
    }

    public static final class SaveDismissTask {
        public final RegistrationFormActivity this$0;

        public SaveDismissTask(RegistrationFormActivity this$0) {
            this.this$0 = this$0;
        }
    }

    /**
     * upload passes one of these with code 13 to DialogDismissRunnable when the picked file cannot
     * be read.
     */
    public static final class ImageUploadFailureTask {
        public final RegistrationFormActivity this$0;

        public ImageUploadFailureTask(RegistrationFormActivity this$0) {
            this.this$0 = this$0;
        }
    }

    public static final class StatusSpinnerDelay {
        public final RegistrationFormActivity this$0;

        public StatusSpinnerDelay(RegistrationFormActivity this$0) {
            this.this$0 = this$0;
        }
    }

    /**
     * Three levels: StatusDismissTask to StatusCallback to StatusClickListener to the activity.
     */
    public static final class StatusClickListener {
        public final RegistrationFormActivity this$0;

        public StatusClickListener(RegistrationFormActivity this$0) {
            this.this$0 = this$0;
        }

        public static final class StatusCallback {
            public final StatusClickListener this$1;

            public StatusCallback(StatusClickListener this$1) {
                this.this$1 = this$1;
            }

            public static final class StatusDismissTask {
                public final StatusCallback this$2;

                public StatusDismissTask(StatusCallback this$2) {
                    this.this$2 = this$2;
                }
            }
        }
    }
}
