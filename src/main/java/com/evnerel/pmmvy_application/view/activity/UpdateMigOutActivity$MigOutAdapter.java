package com.evnerel.pmmvy_application.view.activity;

import adapters.BeneficiaryListAdapter;

/** Row callbacks of UpdateMigOutActivity's list; the row click listener reaches the screen through outer. */
public abstract class UpdateMigOutActivity$MigOutAdapter implements BeneficiaryListAdapter.AdapterCallbacks {
    public final UpdateMigOutActivity outer;

    public UpdateMigOutActivity$MigOutAdapter(UpdateMigOutActivity activity) {
        this.outer = activity;
    }
}
