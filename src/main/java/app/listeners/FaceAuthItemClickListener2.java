/*
 * Handles a tap on a face-auth list row. It copies the row's summary fields into the activity,
 * requests the current location and decrypts the stored Aadhaar value. It then opens face
 * detection only when GPS is on and both coordinates are non-zero. Each failing check shows a
 * dialog instead of proceeding.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import com.evnerel.pmmvy_application.view.activity.FaceAuthActivity;

import solvavik.beneficiary.BeneficiarySummary;
import app.beneficiary.AesCipher;

public final class FaceAuthItemClickListener2 implements View.OnClickListener {
    public final FaceAuthActivity.BeneficiaryAdapter holder;
    public final int position;

    public FaceAuthItemClickListener2(FaceAuthActivity.BeneficiaryAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        FaceAuthActivity.BeneficiaryAdapter adapter = holder;
        int index = position;

        FaceAuthActivity activity = adapter.outer;
        boolean status;
        // The mapping comes straight from the summary: pincode is taken from email, dob from
        // registrationDate and age from solvavikName.
        activity.name = ((BeneficiarySummary) activity.benList.get(index)).nameAsInAadhar;
        adapter.outer.benId = ((BeneficiarySummary) adapter.outer.benList.get(index)).beneficiaryId;
        adapter.outer.address = ((BeneficiarySummary) adapter.outer.benList.get(index)).addressLine1;
        adapter.outer.pincode = ((BeneficiarySummary) adapter.outer.benList.get(index)).email;
        adapter.outer.dob = ((BeneficiarySummary) adapter.outer.benList.get(index)).registrationDate;
        adapter.outer.age = ((BeneficiarySummary) adapter.outer.benList.get(index)).solvavikName;
        // The location request starts before decryption, and the check further down reads whatever
        // coordinates the activity holds at that moment.
        adapter.outer.getCurrentLocation();

        // If decryption throws, the trace is printed, aadhaarNo is cleared and the click stops
        // before the GPS checks.
        try {
            // In this list, registerNo carries the encrypted Aadhaar value.
            adapter.outer.aadhaarNo = AesCipher.decrypt(((BeneficiarySummary) adapter.outer.benList.get(index)).registerNo);
        } catch (Exception e) {
            e.printStackTrace();
            adapter.outer.aadhaarNo = null;
            adapter.outer.customDialog("Unable to read beneficiary details, please try again.");
            return;
        }

        Bundle extras = new Bundle();
        extras.putString("name", adapter.outer.name);
        extras.putString("benId", adapter.outer.benId);

        status = adapter.outer.isGPSEnabled();
        if (status) {
            // A value of exactly 0.0 on either axis counts as not captured, so latitude 0.0 with
            // longitude 77.2 still shows the retry message.
            if (adapter.outer.longitude != 0.0 && adapter.outer.latitude != 0.0) {
                adapter.outer.openFaceDetection();
            } else {
                adapter.outer.customDialog("GPS location is not captured, please try again.");
            }
        } else {
            adapter.outer.customDialog("Please turn on device location");
        }
    }
}
