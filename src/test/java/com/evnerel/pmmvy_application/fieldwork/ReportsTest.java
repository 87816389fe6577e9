/*
 * Robolectric tests of the report screens and report fragments, each run after a sign-in that
 * resets StandIn.SERVER. host puts a fragment into a bare AppCompatActivity, so fragments can be
 * tested without the drawer that normally holds them. The tests check which rows appear and their
 * first text, and that the pendency report reloads when its filter changes. The remaining screens
 * must open and return to MainActivity2.
 */
package com.evnerel.pmmvy_application.fieldwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.AadhaarReportActivity;
import com.evnerel.pmmvy_application.view.activity.EligibilityReportActivity;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.PendencyReportActivity;
import com.evnerel.pmmvy_application.view.fragments.reports.Report2Fragment;
import com.evnerel.pmmvy_application.view.fragments.reports.Report3Fragment;
import com.evnerel.pmmvy_application.view.fragments.reports.ReportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /**
     * The theme is set on the unstarted activity before setup, because views inflate with the
     * theme they have at creation. commitNow then attaches the fragment at once, so its binding
     * can be read straight away.
     */
    private static AppCompatActivity host(Fragment fragment) {
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(R.style.AppTheme);
        AppCompatActivity a = c.setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return a;
    }

    @Test
    public void aadhaarStatusReportListsTheUsersCentre() throws Exception {
        Screens.signIn("ffdeo.uk01");
        AadhaarReportActivity a = Robolectric.buildActivity(AadhaarReportActivity.class).setup().get();
        // The field-worker login belongs to a single centre, so the report holds exactly one row.
        StandIn.await(() -> a.adapter.getItemCount() == 1);
        assertEquals("AWC Bhogpur-1", Screens.text(Screens.row(a.binding.recyclerView, 0), R.id.date_tv3));
    }

    @Test
    public void pendencyReportForFirstAndSecondChild() throws Exception {
        Screens.signIn("deo.uk01");
        PendencyReportActivity a = Robolectric.buildActivity(PendencyReportActivity.class).setup().get();
        StandIn.await(() -> a.adapter.getItemCount() > 0);
        View row = Screens.row(a.binding.recylerview, 0);
        // The village column holds centre names, each beginning with "AWC ".
        assertTrue(Screens.text(row, R.id.village_val).startsWith("AWC "));
        // This reference to the first list is kept so the later wait can tell, by identity, that a
        // new list replaced it after the filter changed.
        java.util.List<?> first = a.records;
        // AWC Bhogpur-1 registered four women for a first child and one for a second.
        assertEquals("4", a.records.get(0).lmpDate);
        // Checking the R.id.more option switches the report to second children and starts a fresh
        // load.
        a.binding.filterGroup.check(R.id.more);
        // Comparing by reference means a reload that yields equal contents still counts as new.
        StandIn.await(() -> a.records != first && a.adapter.getItemCount() > 0);
        assertTrue(Screens.text(Screens.row(a.binding.recylerview, 0), R.id.village_val).startsWith("AWC "));
        // The count is read from the lmpDate field. For the same centre it drops from 4 for first
        // children to 1 for second.
        assertEquals("1", a.records.get(0).lmpDate);
    }

    @Test
    public void eligibilityReportFillsTheVillageTable() throws Exception {
        Screens.signIn("deo.uk01");
        Report3Fragment f = new Report3Fragment();
        host(f);
        // A child count above 1 means at least one data row sits below the header.
        StandIn.await(() -> f.binding.reportTable.getChildCount() > 1);
        TableRow header = (TableRow) f.binding.reportTable.getChildAt(0);
        // Column 0 comes before the village column, and the header text has a space on each side.
        assertEquals(" Village ", ((TextView) header.getChildAt(1)).getText().toString());
        TableRow first = (TableRow) f.binding.reportTable.getChildAt(1);
        assertTrue(((TextView) first.getChildAt(1)).getText().toString().startsWith("AWC "));
        // The last column, approved by the sanctioning officer, is a bare count.
        assertTrue(((TextView) first.getChildAt(first.getChildCount() - 1)).getText().toString().matches("\\d+"));
    }

    @Test
    public void otherReportScreensOpenAndLeave() throws Exception {
        Screens.signIn("deo.uk01");
        EligibilityReportActivity e = Robolectric.buildActivity(EligibilityReportActivity.class).setup().get();
        // The eligibility activity has no rows right after setup. The test checks it at once, with
        // no wait.
        assertEquals(0, e.adapter.getItemCount());

        ReportFragment one = new ReportFragment();
        AppCompatActivity a = host(one);
        // The fragment's button must start MainActivity2.
        one.binding.button.performClick();
        Screens.assertStarted(a, MainActivity2.class);
        Report2Fragment two = new Report2Fragment();
        // A new host is built for the second fragment, so assertStarted reads that host's intent
        // queue and not the first one's.
        a = host(two);
        assertEquals("Pendency Status Report", two.binding.title.getText().toString());
        two.binding.button.performClick();
        Screens.assertStarted(a, MainActivity2.class);
    }
}
