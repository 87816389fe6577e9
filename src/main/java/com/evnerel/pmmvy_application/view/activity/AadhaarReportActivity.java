/*
 * Shows the Aadhaar status report. onCreate checks that each required view is in the layout and
 * binds them, then reads the session from shared preferences. If the stored version code is too
 * high it returns to login; otherwise it decrypts the token and user id, sends the status report
 * request and installs a one-column list. The request's callback is handed an
 * AadhaarReportCallbackListener built on this activity. The list rows read the reports field,
 * which onCreate creates empty before the adapter is installed. showDialog is a static entry point
 * that forwards to showMessageDialog.
 */
package com.evnerel.pmmvy_application.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evnerel.pmmvy_application.R;

import java.util.ArrayList;
import java.util.HashMap;

import adapters.BeneficiaryListAdapter;
import app.beneficiary.AadhaarStatusCallback;
import app.beneficiary.AesCipher;
import app.beneficiary.ItemViewHolder;
import app.beneficiary.PmmvyApiClient;
import app.binding.AadhaarListItemBinding;
import app.binding.ListItemBinding;
import app.listeners.AadhaarReportCallbackListener;
import app.listeners.DismissAlertListener;
import app.listeners.DismissDialogListener;
import app.listeners.NavigationClickListener;
import solvavik.beneficiary.AncReport;

public class AadhaarReportActivity extends base.ActivityHolder {
    /** Read by the back-button listener. */
    public static final int DEFAULT_INDEX = 0;
  /**
   * Session token from shared preferences; it is passed through AesCipher.decrypt before it goes
   * into the request.
   */
  public String authToken;
  public ListItemBinding binding;
  public String blockId;
  public String districtId;
  /**
   * Holds AesCipher.decrypt applied to authToken and is sent as the first request argument; it
   * stays null if decryption throws.
   */
  public String encryptedAuthToken;
  /**
   * Holds AesCipher.decrypt applied to userId; onCreate parses it as an int, so it must hold
   * digits.
   */
  public String encryptedUserId;
  /**
   * Set in the constructor; repository points to the same instance.
   */
  public PmmvyApiClient apiClient;
  public String mobileNo;
  public String awcCode;
  public String sectorCode;
  public ArrayList<AncReport> records;
  public BeneficiaryListAdapter adapter;
  /**
   * The rows the list shows: getItemCount and bindViewHolder read this field on every call, so it
   * must be set before the adapter is asked for items.
   */
  public ArrayList<AncReport> reports;
  /** The last batch the report request delivered. */
  public ArrayList<AncReport> reportList;
  public PmmvyApiClient repository;
  /**
   * Non-cancelable dialog with a transparent background around the progress layout; onCreate shows
   * it just before the request is sent.
   */
  public androidx.appcompat.app.AlertDialog progressDialog;
  public String stateId;
  public String userId;
  public String userType;

  /**
   * Stored version code; it stays 0 when no value is saved, because the field's default is the
   * fallback.
   */
  public int versionCode;

  /**
   * apiClient and repository end up sharing one PmmvyApiClient, and records starts empty.
   */
  public AadhaarReportActivity() {
    new HashMap<>();
    apiClient = new PmmvyApiClient();
    repository = apiClient;
    records = new ArrayList<>();
  }

  /**
   * Forwards to showMessageDialog with the same activity and text.
   */
  public static void showDialog(AadhaarReportActivity activity, String message) {
    showMessageDialog(activity, message);
  }

  /**
   * Builds a non-cancelable alert from custom_alert_dialog that shows the given text; back and
   * outside touches do not close it, but either of its two buttons does.
   */
  public static void showMessageDialog(AadhaarReportActivity aadhaarReportActivity, String str) {
    AlertDialog.Builder builder =
        new AlertDialog.Builder(aadhaarReportActivity, android.R.style.Theme_Material_Dialog_Alert);
    View inflate =
        aadhaarReportActivity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
    TextView textView = (TextView) inflate.findViewById(R.id.text_dialog);
    ImageButton imageButton = (ImageButton) inflate.findViewById(R.id.btn_dialog_iv);
    Button button = (Button) inflate.findViewById(R.id.btn_dialog);
    builder.setView(inflate);
    builder.setCancelable(false);
    textView.setText(str);
    AlertDialog showDialog = builder.create();
    // The no-title feature is requested before the dialog is first shown, because window features
    // must be requested before the content is installed.
    showDialog.getWindow().requestFeature(1);
    showDialog.show();
    // The listeners are attached after show; they act only on later clicks, so attaching them
    // after show still lets each button dismiss the dialog.
    imageButton.setOnClickListener(new DismissAlertListener(showDialog));
    button.setOnClickListener(new DismissDialogListener(showDialog));
    showDialog.show();
  }

  /**
   * The callbacks read reports on every call rather than holding a copy, so changes to that list
   * show up once the adapter refreshes, without building a new adapter.
   */
  public final void initRecyclerViewAdapter() {
    this.adapter =
        new BeneficiaryListAdapter(
            new BeneficiaryListAdapter.AdapterCallbacks() {
              // Each holder wraps a freshly inflated Aadhaar row binding.
              @Override
              public final ItemViewHolder createViewHolder() {
                AadhaarListItemBinding aadhaarListItemBinding =
                    AadhaarListItemBinding.inflate(getLayoutInflater());
                return new ItemViewHolder(aadhaarListItemBinding);
              }

              // Fills row i from reports.get(i); for example, position 0 shows the first report's
              // entry date, date, name, form and address, plus its pfms, aeps, noAadhaar and total
              // values.
              @Override
              public final void bindViewHolder(ItemViewHolder itemViewHolder, int i) {
                    ((AadhaarListItemBinding)itemViewHolder.binding).dateTv3.setText(reports.get(i).entryDate);
                    ((AadhaarListItemBinding)itemViewHolder.binding).dateTv.setText(reports.get(i).date);
                    ((AadhaarListItemBinding)itemViewHolder.binding).dateTv2.setText(reports.get(i).name);
                    ((AadhaarListItemBinding)itemViewHolder.binding).formTv.setText(reports.get(i).form);
                    ((AadhaarListItemBinding)itemViewHolder.binding).addressTv.setText(reports.get(i).address);
                ((AadhaarListItemBinding)itemViewHolder.binding).pfmsVal.setText(reports.get(i).pfms);
                ((AadhaarListItemBinding)itemViewHolder.binding).aepsVal.setText(reports.get(i).aeps);
                ((AadhaarListItemBinding)itemViewHolder.binding).noAadhaarVal.setText(reports.get(i).noAadhaar);
                ((AadhaarListItemBinding)itemViewHolder.binding).totalBenVal.setText(reports.get(i).total);
              }

              // An empty reports list gives no rows.
              @Override
              public final int getItemCount() {
                return reports.size();
              }

              // The position is returned as the view type, so each position has its own type, and
              // a holder is recycled only for the same position.
              @Override
              public final int getItemViewType(int i) {
                return i;
              }
            });
    // A span count of 1 makes the grid a single vertical column.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
    this.binding.recyclerView.setLayoutManager(gridLayoutManager);
    this.binding.recyclerView.setAdapter(this.adapter);
  }

  /**
   * Binds the layout, loads the session, checks the version, then sends the report request; the
   * content view is set last, once the view tree is bound and the adapter is installed.
   */
  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    View view = getLayoutInflater().inflate(R.layout.activity_aadhaar_report, null, false);
    // missingId follows the view being checked, so a failed lookup names that view; for example,
    // if hscrll1 is absent, the exception ends with the resource name of hscrll1.
    int missingId = R.id.back_iv;
    ImageView backIv = (ImageView) ViewBindings.findChildViewById(view, R.id.back_iv);
    if (backIv != null) {
      missingId = R.id.form_header;
      TextView formHeader = (TextView) ViewBindings.findChildViewById(view, R.id.form_header);
      if (formHeader != null) {
        missingId = R.id.frame_total;
        if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_total) != null) {
          missingId = R.id.head_layout;
          if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.head_layout) != null) {
            missingId = R.id.hscrll1;
            if ((HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.hscrll1) != null) {
              missingId = R.id.table_report1;
              if ((TableLayout) ViewBindings.findChildViewById(view, R.id.table_report1) != null) {
                missingId = R.id.total_list_rv;
                RecyclerView totalListRv =
                    (RecyclerView) ViewBindings.findChildViewById(view, R.id.total_list_rv);
                if (totalListRv != null) {
                  // The binding keeps the root, back icon, header and list; the other lookups only
                  // confirm that those views exist.
                  this.binding =
                      new ListItemBinding((ConstraintLayout) view, backIv, formHeader, totalListRv, 0);
                  backIv.setColorFilter(ContextCompat.getColor(this, R.color.white));
                  View progressView = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
                  this.progressDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
                  this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                  this.progressDialog.setCancelable(false);
                  this.progressDialog.setView(progressView);
                  // Each read falls back to the field's current value, which is null on a fresh
                  // activity, so a missing key leaves the field null.
                  SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", 0);
                  this.userId = sharedPreferences.getString("userId", this.userId);
                  this.stateId = sharedPreferences.getString("stateId", this.stateId);
                  this.districtId = sharedPreferences.getString("districtId", this.districtId);
                  this.userType = sharedPreferences.getString("userType", this.userType);
                  this.authToken = sharedPreferences.getString("authToken", this.authToken);
                  this.mobileNo = sharedPreferences.getString("mobileNo", this.mobileNo);
                  this.blockId = sharedPreferences.getString("blockId", this.blockId);
                  this.sectorCode = sharedPreferences.getString("sectorCode", this.sectorCode);
                  this.awcCode = sharedPreferences.getString("awcCode", this.awcCode);
                  this.versionCode = sharedPreferences.getInt("versionCode", this.versionCode);
                  // A stored version code above this build's means the app is outdated.
                  if (this.versionCode > 88) {
                    Toast.makeText(this, "Application is not updated", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(this, LoginActivity.class);
                    // NEW_TASK together with CLEAR_TOP brings up LoginActivity with any activities
                    // above an existing instance removed.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    // Returning here skips the request and setContentView, so this screen never
                    // shows its content.
                    return;
                  }
                  this.reports = new ArrayList<>();
                  // A missing userType is null here and makes equals throw; DEO Level users get
                  // awcCode "0", which later parses to 0 for the request.
                  if (this.userType.equals("DEO Level")) {
                    this.awcCode = "0";
                  }
                  // If decrypt throws, the trace is printed and the affected fields stay null;
                  // Integer.parseInt(null) below then throws NumberFormatException.
                  try {
                    this.encryptedAuthToken = AesCipher.decrypt(authToken);
                    encryptedUserId = AesCipher.decrypt(userId);
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                  this.binding.backButton.setOnClickListener(new NavigationClickListener(this, 0));

                  this.progressDialog.show();

                  PmmvyApiClient pmmvyApiClient = this.apiClient;
                  String str = this.encryptedAuthToken;
                  // The ids are parsed on the main thread before the request is built; a missing
                  // or non-numeric stored value throws NumberFormatException and ends onCreate.
                  int parseInt = Integer.parseInt(this.encryptedUserId);
                  int parseInt2 = Integer.parseInt(this.stateId);
                  int parseInt3 = Integer.parseInt(this.districtId);
                  // Sector and AWC codes are sent as longs, so they must also be numeric strings.
                  long longValue = Long.valueOf(this.sectorCode);
                  String str2 = this.userType;
                  long longValue2 = Long.valueOf(this.awcCode);
                  AadhaarReportCallbackListener reportCallbackListener = new AadhaarReportCallbackListener(this);
                  System.out.println("In detail fetch for Aadhaar Status..............................");
                  ArrayList resultList = new ArrayList();
                  // The fixed arguments "A" and 2 go alongside the session values; enqueue runs
                  // the call asynchronously, so the adapter below is installed before any result
                  // arrives.
                  pmmvyApiClient.api.getAadharStatusReport(
                          str, parseInt, parseInt2, parseInt3, longValue, str2, "A", 2, longValue2)
                      .enqueue(new AadhaarStatusCallback(pmmvyApiClient, resultList, reportCallbackListener));

                  initRecyclerViewAdapter();

                  setContentView(this.binding.getRootLayout());
                  return;
                }
              }
            }
          }
        }
      }
    }
    // Reached when any lookup fails; the message carries the resource name of the view checked
    // last.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
