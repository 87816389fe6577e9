/*
 * Routes a click to one of six actions chosen by clickAction, casting target to the type that
 * action expects, so a mismatched pairing throws ClassCastException. Actions 0, 2, 3 and 4 only
 * finish their activity. Action 1 checks the search field of SearchPreRegBeneActivity and starts a
 * search whose results reach BeneficiaryListListener. Any other value starts MainActivity2 from
 * MigrationInFragment.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.beneficiary.PmmvyApiClient;
import app.beneficiary.SearchBeneficiaryCallback2;
import app.binding.FormBinding;
import com.evnerel.pmmvy_application.view.activity.EditImmunActivity;
import com.evnerel.pmmvy_application.view.activity.MainActivity2;
import com.evnerel.pmmvy_application.view.activity.SearchPreRegBeneActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateMigrationActivity;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;
import com.evnerel.pmmvy_application.view.activity.VerifyLoginActivity;
import com.evnerel.pmmvy_application.view.fragments.migration.MigrationInFragment;
import console.ConsoleLogger;
import logging.ListLogger;

import java.util.ArrayList;

/**
 * Generic click listener that handles multiple actions for different activities.
 * Action types:
 * 0: EditImmunActivity - close
 * 1: SearchPreRegBeneActivity - validate and search
 * 2: UpdateMigrationActivity - close
 * 3: UpdateRegActivity - close
 * 4: VerifyLoginActivity - close
 * other: MigrationInFragment - back to MainActivity2
 */
public final class MultiActionClickListener2 implements View.OnClickListener {

    public final int clickAction;
    public final Object target;

    public MultiActionClickListener2(int clickAction, Object target) {
        this.clickAction = clickAction;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickAction) {
            case 0:
                // EditImmunActivity: close
                EditImmunActivity editImmunActivity = (EditImmunActivity) target;
                int i = EditImmunActivity.DEFAULT_STATE;
                editImmunActivity.finish();
                break;
                
            case 1:
                // SearchPreRegBeneActivity: validate input and search
                SearchPreRegBeneActivity searchPreReg = (SearchPreRegBeneActivity) target;
                // An empty field shows a prompt and sends no request.
                if (ConsoleLogger.isEmpty(searchPreReg.binding.editText4)) {
                    searchPreReg.customDialog("Please enter Beneficiary ID");
                } else {
                    // The progress dialog is shown before the ids are parsed and the request is
                    // queued.
                    searchPreReg.progressDialog.show();
                    PmmvyApiClient searchState = searchPreReg.searchState;
                    String token = searchPreReg.decryptedAuthToken;
                    String userId = searchPreReg.userId;
                    // Integer.parseInt throws NumberFormatException if stateId, districtId or
                    // blockId is null or not a decimal integer, so no request is sent in that
                    // case.
                    int stateId = Integer.parseInt(searchPreReg.stateId);
                    int districtId = Integer.parseInt(searchPreReg.districtId);
                    int blockId = Integer.parseInt(searchPreReg.blockId);
                    String userType = searchPreReg.userType;
                    // This is the text of editText4, the field checked for emptiness above. It
                    // goes into the parameter slot after the literal 1.
                    String nameAsInAadhar = searchPreReg.binding.editText4.getText().toString();
                    long awcId = searchPreReg.awcIdLong;
                    BeneficiaryListListener listener = new BeneficiaryListListener(searchPreReg);
                    searchState.getClass();
                    // The list returned by ListLogger.create is passed, together with the client
                    // and the listener, into SearchBeneficiaryCallback2.
                    ArrayList run = ListLogger.create(System.out,
                            "In detail fetch for Search Beneficiary..............................");
                    // The call is queued and the method returns at once, so results arrive later
                    // through SearchBeneficiaryCallback2.
                    searchState.api.searchPreRegBeneficiary(token, userType, userId, 1,
                                    nameAsInAadhar, stateId, districtId, blockId, awcId)
                            .enqueue(new SearchBeneficiaryCallback2(searchState, run, listener));
                }
                break;
                
            case 2:
                // UpdateMigrationActivity: close
                UpdateMigrationActivity updateMigration = (UpdateMigrationActivity) target;
                int i2 = UpdateMigrationActivity.DEFAULT_INDEX;
                updateMigration.finish();
                break;
                
            case 3:
                // UpdateRegActivity: close
                UpdateRegActivity updateReg = (UpdateRegActivity) target;
                FormBinding formBinding = UpdateRegActivity.binding;
                updateReg.finish();
                break;
                
            case 4:
                // VerifyLoginActivity: close
                VerifyLoginActivity verifyLogin = (VerifyLoginActivity) target;
                int i6 = VerifyLoginActivity.INITIAL_STATE;
                verifyLogin.finish();
                break;
                
            default:
                // MigrationInFragment back to MainActivity2
                MigrationInFragment migrationFragment = (MigrationInFragment) target;
                int i7 = MigrationInFragment.INITIAL_POSITION;
                migrationFragment.getClass();
                // The fragment's context is used as the intent's source, so the fragment must be
                // attached when clicked.
                Intent intent = new Intent(migrationFragment.getContext(), MainActivity2.class);
                intent.addFlags(335544320);
                migrationFragment.startActivity(intent);
                break;
        }
    }
}
