/*
 * Inflates the report layout and binds its root ConstraintLayout, a Button, a TableLayout and a
 * TextView, each also reachable under a second name. The static inflate checks required children
 * by id in a fixed order and throws a NullPointerException naming the first one not found, so a
 * caller never receives a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnerel.pmmvy_application.R;
import views.ViewFinder;

public final class ReportFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final TableLayout tableLayout;
  public final TableLayout reportTable;

  @NonNull
  public final TextView textView;
  public final TextView title;

  public ReportFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TableLayout tableLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.button = button;
    this.tableLayout = tableLayout;
    this.reportTable = tableLayout;
    this.textView = textView;
    this.title = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the inflated tree comes back detached. parent only supplies layout
    // params, and the root must be added by whoever receives getRoot.
    View rootView = inflater.inflate(R.layout.fragment_report, parent, false);
    int id;
    // Each step stores id before searching, so a break leaves id naming the first view that came
    // back null. For example, if table_report1 is absent, the message ends with that id's resource
    // name from getResourceName.
    missingId: {
      id = R.id.back_btn;
      Button button = ViewFinder.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.hscrll1;
      HorizontalScrollView hscrll1 = ViewFinder.findChildViewById(rootView, id);
      if (hscrll1 == null) {
        break missingId;
      }

      id = R.id.table_report1;
      TableLayout tableReport1 = ViewFinder.findChildViewById(rootView, id);
      if (tableReport1 == null) {
        break missingId;
      }

      id = R.id.update_reg_tv;
      TextView updateRegTv = ViewFinder.findChildViewById(rootView, id);
      if (updateRegTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ReportFragmentBinding((ConstraintLayout) rootView, button, tableReport1,
          updateRegTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
