/*
 * Click handler on the third report screen that opens MainActivity2 from the fragment's context.
 */
package report;

import android.content.Intent;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.fragments.reports.Report3Fragment;

public final class ReportThreeClickListener implements View.OnClickListener {
    public final Report3Fragment fragment;

    public ReportThreeClickListener(Report3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.fragment.getContext(), MainActivity2.class);
        // 0x14000000 combines FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TOP.
        intent.addFlags(0x14000000);
        this.fragment.startActivity(intent);
    }
}
