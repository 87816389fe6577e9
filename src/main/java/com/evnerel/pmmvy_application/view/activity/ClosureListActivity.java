/*
 * Lists beneficiaries awaiting closure verification. onCreate binds the required views, reads the
 * session from shared preferences, and returns to login when the stored version code is too high.
 * Otherwise it decrypts the auth token and requests the closure list for the stored state,
 * district and block. The request's callback is given a ClosureListCallback built on this
 * activity. The list adapter reads reports, which closureRecords and closureList alias, and each
 * row's Verify button gets a ClosureItemClickListener carrying the row's position and holder.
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

import adapters.BeneficiaryListAdapter;
import app.beneficiary.AesCipher;
import app.beneficiary.ClosureVerificationCallback;
import app.beneficiary.ItemViewHolder;
import app.beneficiary.PmmvyApiClient;
import app.binding.CalendarBinding;
import app.binding.CbenListItemBinding;
import app.listeners.ClosureItemClickListener;
import app.listeners.ClosureListCallback;
import app.listeners.DialogDismissClickListener4;
import app.listeners.DismissDialogClickListener5;
import app.listeners.NavigationClickListener2;
import solvavik.beneficiary.AncReport;
import solvavik.beneficiary.MaternityRecord;

public class ClosureListActivity extends base.ActivityHolder {
  /**
   * Zero, used as the shared-preferences mode and as the back listener argument.
   */
  private static final int NO_FLAG = 0;
  public PmmvyApiClient apiClient;
  public String authToken;
  public CalendarBinding binding;
  public String blockId;
  public String districtId;
  /**
   * Created empty in the constructor.
   */
  public ArrayList<MaternityRecord> maternityRecords;
  public String mobileNo;
  public BeneficiaryListAdapter adapter;
  /**
   * The rows the adapter reads on every call; the constructor makes closureRecords and closureList
   * refer to this same list.
   */
  public ArrayList<AncReport> reports;
  public String stateId;
  public String userId;
  public String userType;
  /**
   * Non-cancelable dialog with a gray background around the progress layout; onCreate shows it
   * before the request is sent.
   */
  public androidx.appcompat.app.AlertDialog progressDialog;
  public String extraName;
  public String extraValue;
  public String encryptedAuthToken;

  public String extraText;
  /**
   * Stored version code; it stays 0 when no value is saved, because the field's default is the
   * fallback.
   */
  public int versionCode;
  public static final int DEFAULT_STATE = NO_FLAG;
  // Names the list callback and the row click listener use: the loaded records, the rows and the
  // chosen row.
  public ArrayList<MaternityRecord> beneficiaries;
  public ArrayList<AncReport> closureRecords, closureList;
  public String selectedName, selectedBenId, selectedRegNo;

  /** The row callbacks; the row click listener reaches the screen through activity. */
  public abstract static class ClosureAdapter implements BeneficiaryListAdapter.AdapterCallbacks {
    public final ClosureListActivity activity;

    public ClosureAdapter(ClosureListActivity activity) {
      this.activity = activity;
    }
  }

  public ClosureListActivity() {
    this.apiClient = new PmmvyApiClient();
    this.maternityRecords = new ArrayList<>();
    this.reports = new ArrayList<>();
    // All three names refer to one list, so adding to any of them changes the rows; assigning a
    // new list to one of them breaks the link with the others.
    this.closureRecords = this.closureList = this.reports;
  }

  /**
   * Builds a non-cancelable custom_alert_dialog showing the text; either of its two buttons
   * dismisses it, while back and outside touches do not.
   */
  public static void showMessageDialog(ClosureListActivity closureListActivity, String str) {
    AlertDialog.Builder builder = new AlertDialog.Builder(closureListActivity, android.R.style.Theme_Material_Dialog_Alert);
    View inflate = closureListActivity.getLayoutInflater().inflate(R.layout.custom_alert_dialog, null);
    TextView textView = inflate.findViewById(R.id.text_dialog);
    ImageButton imageButton = inflate.findViewById(R.id.btn_dialog_iv);
    Button button = inflate.findViewById(R.id.btn_dialog);
    builder.setView(inflate);
    builder.setCancelable(false);
    textView.setText(str);
    AlertDialog showDialog = builder.create();
    // The window feature is requested before the first show, because features must be requested
    // before the content is installed.
    showDialog.getWindow().requestFeature(1);
    showDialog.show();
    imageButton.setOnClickListener(new DialogDismissClickListener4(showDialog));
    button.setOnClickListener(new DismissDialogClickListener5(showDialog));
    showDialog.show();
  }

  /**
   * Forwards to showMessageDialog with the same activity and text.
   */
  public static void showDialog(ClosureListActivity closureListActivity, String str) {
    showMessageDialog(closureListActivity, str);
  }

  /**
   * Uses an anonymous ClosureAdapter subclass, so each row listener receives a callbacks object
   * that reaches the activity through its activity field.
   */
  public final void initRecyclerViewAdapter() {
    this.adapter = new BeneficiaryListAdapter(new ClosureAdapter(this) {

      @Override
      public final ItemViewHolder createViewHolder() {
        // Each holder wraps a freshly inflated closure row binding.
        CbenListItemBinding inflate = CbenListItemBinding.inflate(ClosureListActivity.this.getLayoutInflater());
        return new ItemViewHolder(inflate);
      }

      // Fills row i from reports.get(i): the name, entry date, the fixed label Reason, and the
      // noAadhaar and total values. It also sets a Verify button whose listener carries i and the
      // holder, so each click knows which row it came from.
      @Override
      public final void bindViewHolder(ItemViewHolder itemViewHolder, int i) {
        ((CbenListItemBinding) itemViewHolder.binding).nameTv2.setText(ClosureListActivity.this.reports.get(i).name);
        ((CbenListItemBinding) itemViewHolder.binding).dateTv3.setText(ClosureListActivity.this.reports.get(i).entryDate);
        ((CbenListItemBinding) itemViewHolder.binding).refNoTv2.setText("Reason");
        ((CbenListItemBinding) itemViewHolder.binding).dateTv.setText(ClosureListActivity.this.reports.get(i).noAadhaar);
        ((CbenListItemBinding) itemViewHolder.binding).formTv.setText(ClosureListActivity.this.reports.get(i).total);
        ((CbenListItemBinding) itemViewHolder.binding).editButton.setText("Verify");
        ((CbenListItemBinding) itemViewHolder.binding).editButton.setOnClickListener(new ClosureItemClickListener(this, i, itemViewHolder));
      }

      // An empty reports list gives no rows.
      @Override
      public final int getItemCount() {
        return ClosureListActivity.this.reports.size();
      }

      // The position is returned as the view type, so a holder is recycled only for the same
      // position.
      @Override
      public final int getItemViewType(int i) {
        return i;
      }
    });
    // A span count of 1 makes the grid a single vertical column.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
    ((RecyclerView) binding.recyclerView).setLayoutManager(gridLayoutManager);
    ((RecyclerView) binding.recyclerView).setAdapter(this.adapter);
  }

  /**
   * Runs the default back handling and then finish.
   */
  @Override
  public final void onBackPressed() {
    super.onBackPressed();
    finish();
  }

  /**
   * Binds the layout, loads the session, checks the version, then sends the closure-list request;
   * the content view is set last.
   */
  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    View view = getLayoutInflater().inflate(R.layout.activity_closure_list, null, false);
    // missingId follows the view being checked, so a failed lookup reports that view's resource
    // name.
    int missingId = R.id.back_iv;
    ImageView backIv = (ImageView) ViewBindings.findChildViewById(view, R.id.back_iv);
    if (backIv != null) {
      missingId = R.id.form_header;
      TextView formHeader = (TextView) ViewBindings.findChildViewById(view, R.id.form_header);
      if (formHeader != null) {
        missingId = R.id.frame_total;
        FrameLayout frameTotal = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_total);
        if (frameTotal != null) {
          missingId = R.id.head_layout;
          LinearLayout headLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.head_layout);
          if (headLayout != null) {
            missingId = R.id.hscrll1;
            HorizontalScrollView horizontalScroll =
                (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.hscrll1);
            if (horizontalScroll != null) {
              missingId = R.id.table_child;
              TableLayout tableChild = (TableLayout) ViewBindings.findChildViewById(view, R.id.table_child);
              if (tableChild != null) {
                missingId = R.id.total_list_rv;
                RecyclerView totalListRv =
                    (RecyclerView) ViewBindings.findChildViewById(view, R.id.total_list_rv);
                if (totalListRv != null) {
                  binding = new CalendarBinding((ConstraintLayout) view, backIv, formHeader, frameTotal,
                      headLayout, horizontalScroll, tableChild, totalListRv, 0);
                  backIv.setColorFilter(ContextCompat.getColor(this, R.color.white));
                  View inflate = LayoutInflater.from(this).inflate(R.layout.api_progress_bar, null);
                  this.progressDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
                  progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.GRAY));
                  this.progressDialog.setCancelable(false);
                  this.progressDialog.setView(inflate);
                  SharedPreferences sharedPreferences = getSharedPreferences("MY_PREFS_NAME", NO_FLAG);
                  // Each read falls back to the field's current value, which is null on a fresh
                  // activity, so a missing key leaves the field null.
                  this.userId = sharedPreferences.getString("userId", this.userId);
                  this.stateId = sharedPreferences.getString("stateId", this.stateId);
                  this.districtId = sharedPreferences.getString("districtId", this.districtId);
                  this.userType = sharedPreferences.getString("userType", this.userType);
                  this.authToken = sharedPreferences.getString("authToken", this.authToken);
                  this.mobileNo = sharedPreferences.getString("mobileNo", this.mobileNo);
                  this.blockId = sharedPreferences.getString("blockId", this.blockId);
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
                    // Returning here skips the request and setContentView.
                    return;
                  }
                  try {
                    // The stored token is already encrypted; encrypting it again is refused by the server.
                    this.encryptedAuthToken = AesCipher.decrypt(authToken);
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                  ((ImageView) binding.imageView).setOnClickListener(new NavigationClickListener2(this, 0));
                  // The progress dialog is shown before the asynchronous request is enqueued.
                  progressDialog.show();
                  PmmvyApiClient pmmvyApiClient = this.apiClient;
                  String token = this.encryptedAuthToken;
                  // The user id goes into the request as the stored string; it is not decrypted or
                  // parsed here, unlike the state, district and block ids.
                  String user = this.userId;
                  // A missing or non-numeric state, district or block id throws
                  // NumberFormatException and ends onCreate before the request is sent.
                  int parseInt = Integer.parseInt(stateId);
                  int parseInt1 = Integer.parseInt(districtId);
                  int parseInt2 = Integer.parseInt(blockId);
                  String type = this.userType;
                  ClosureListCallback closureListCallback = new ClosureListCallback(this);
                  System.out.println("In Beneficiary fetch for closure verification..............................");
                  ArrayList resultList = new ArrayList();
                  // If decryption failed above, this call is still built, with encryptedAuthToken
                  // null; enqueue is asynchronous, so the adapter below is installed before any
                  // result arrives.
                  pmmvyApiClient.api.getSupBeneClosureList(token, user, parseInt, parseInt1, parseInt2, type)
                      .enqueue(new ClosureVerificationCallback(pmmvyApiClient, resultList, closureListCallback));
                  initRecyclerViewAdapter();

                  // The content is set only after the request has started and the adapter is in
                  // place.
                  setContentView(binding.getRootLayout());
                  return;
                }
              }
            }
          }
        }
      }
    }
    // Reached when any lookup fails; the message names the view checked last.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
