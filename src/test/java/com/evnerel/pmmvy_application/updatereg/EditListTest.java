/*
 * Drives the registration list screen under Robolectric. openList signs a login in through
 * StandIn, writes regNo to the MY_PREFS_NAME preferences, and only then builds
 * UpdateRegDetailActivity, so the value is in place when setup runs. Tests wait until the
 * activity's items fill and check beneficiary names and ids. For the field login, a forced layout
 * lets a row's edit button be clicked and the started intent read. StandIn.SERVER is reset before
 * and after every test.
 */
package com.evnerel.pmmvy_application.updatereg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.StandIn;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditListTest {

    /** The stand-in is shared by every test class: start from the seed and leave it as found. */
    @Before
    @After
    public void resetStandIn() {
        StandIn.SERVER.reset();
    }

    static UpdateRegDetailActivity openList(String login, int regNo) throws Exception {
        StandIn.use();
        StandIn.signIn(RuntimeEnvironment.getApplication(), login);
        // regNo picks which registrations the list holds: 1 for ffdeo.uk01 gives at least three
        // rows, and 2 for deo.uk01 gives exactly two. commit() writes synchronously, so the value
        // is stored before setup() below.
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS_NAME", 0).edit().putInt("regNo", regNo).commit();
        return Robolectric.buildActivity(UpdateRegDetailActivity.class).setup().get();
    }

    static View row(RecyclerView list, int i) {
        // Forces a measure and layout pass, 1080 pixels wide and up to 20000 tall, so rows are
        // bound and position i has a view holder. Without it, or for a row beyond that height, the
        // lookup returns null and itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void listsAFieldUsersRegistrationsAndOpensOneForEditing() throws Exception {
        UpdateRegDetailActivity a = openList("ffdeo.uk01", 1);
        StandIn.await(() -> a.items.size() >= 3);
        assertEquals("Sita Rawat", a.items.get(0).nameAsInAadhar);
        View first = row((RecyclerView) a.binding.recyclerView, 0);
        first.findViewById(R.id.edit).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(UpdateRegActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5000001", next.getStringExtra("benId"));
    }

    @Test
    public void aSupervisorGetsTheUnverifiedSecondChildRegistrations() throws Exception {
        UpdateRegDetailActivity a = openList("deo.uk01", 2);
        StandIn.await(() -> a.items.size() == 2);
        assertEquals("5000002", a.items.get(0).beneficiaryId);
        assertEquals("5000012", a.items.get(1).beneficiaryId);
    }
}
