/*
 * Receives the due-list records for the preview screen and copies each one into a DueListItem on
 * the activity. It then finds the item whose beneficiaryId matches the "benId" intent extra and
 * fills the screen's text fields from it. Dates are trimmed, the decrypted mobile number is
 * masked, and state and district are shown with their ids. The delayed DialogDismisser is posted
 * whenever the list is non-null, whatever the status, while a null list leaves everything
 * untouched.
 */
package app.listeners;

import android.os.BaseBundle;
import android.os.Handler;

import solvavik.beneficiary.DueListItem;
import solvavik.beneficiary.MaternityRecord;
import app.beneficiary.AesCipher;
import app.beneficiary.DetailListCallback;
import com.evnerel.pmmvy_application.view.activity.DueListPreviewActivity;

import java.util.ArrayList;

public final class DueListPreviewCallback implements DetailListCallback {
    public final DueListPreviewActivity activity;

    public DueListPreviewCallback(DueListPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(ArrayList<MaternityRecord> dueItems) {
        DueListPreviewActivity current = activity;

        // The list is stored on the activity first, and the rest of the method reads it back
        // through activity.dueItems.
        current.dueItems = dueItems;
        if (current.dueItems != null) {
            // Fields are filled only when the repository's last status code is "200" and at least
            // one record arrived. Otherwise only the delayed dismissal below runs.
            if (activity.repository.lastStatusCode.equals("200") && activity.dueItems.size() > 0) {
                for (int i = 0; i < activity.dueItems.size(); i++) {
                    // The new items are appended to previewItems without clearing it, so any items
                    // already there stay ahead of them.
                    activity.previewItems.add(new DueListItem(activity.dueItems.get(i).beneficiaryId,
                            activity.dueItems.get(i).registerNo,
                            activity.dueItems.get(i).nameAsInAadhar,
                            activity.dueItems.get(i).aadharNo,
                            activity.dueItems.get(i).phone,
                            activity.dueItems.get(i).lmpDate,
                            activity.dueItems.get(i).stateId,
                            activity.dueItems.get(i).districtId,
                            activity.dueItems.get(i).solvavikId,
                            activity.dueItems.get(i).dob,
                            activity.dueItems.get(i).state,
                            activity.dueItems.get(i).district,
                            activity.dueItems.get(i).solvavikName,
                            activity.dueItems.get(i).userType
                    ));

                }

                DueListPreviewActivity previewActivity = activity;
                BaseBundle extras = previewActivity.getIntent().getExtras();
                ArrayList<DueListItem> items = previewActivity.previewItems;
                String string = extras.getString("benId");
                // Stays -1 when no item matches the extra. The lookups below assume the requested
                // beneficiary is in the list.
                int index = -1;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).beneficiaryId.equals(string)) {
                        index = i;
                        break;
                    }
                }
                previewActivity.binding.registerNoText.setText(activity.previewItems.get(index).registerNo);
                String str = "";
                // Any value other than the exact string "ul" shows "Yes", and "ul" leaves the
                // field empty.
                if (!activity.previewItems.get(index).aadharNo.equals("ul")) {
                    str = "Yes";
                }
                previewActivity.binding.aadhaarText.setText(str);
                previewActivity.binding.nameText.setText(activity.previewItems.get(index).nameAsInAadhaar);
                // Drops the last nine characters, so a 19-character value keeps its first 10.
                previewActivity.binding.dobText.setText(activity.previewItems.get(index).dob.substring(0, activity.previewItems.get(index).dob.length() - 9));

                String mobile = null;
                try {
                    // If decryption throws, the stack trace is printed and mobile stays null.
                    mobile = AesCipher.decrypt(activity.previewItems.get(index).phone );
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // masks the first six digits of the mobile number
                previewActivity.binding.mobileText.setText("XXXXXX" + (mobile.substring(6, mobile.length())));
                // Same trim as the birth date: the nine trailing characters are removed.
                previewActivity.binding.lmpDateText.setText(activity.previewItems.get(index).lmpDate.substring(0, activity.previewItems.get(index).lmpDate.length() - 9));
                previewActivity.binding.stateText.setText(activity.previewItems.get(index).state + "(" + activity.previewItems.get(index).stateId + ")");
                // Every userType other than "pregnant_woman" gets the lactating-mother label.
                str = "Lactating Mother";
                if (activity.previewItems.get(index).userType.equals("pregnant_woman")) {
                    str = "Pragnant Woman";
                }
                previewActivity.binding.beneficiaryTypeText.setText(str);
                previewActivity.binding.districtText.setText(activity.previewItems.get(index).district + "(" + activity.previewItems.get(index).districtId + ")");
                previewActivity.binding.solvavikNameText.setText(activity.previewItems.get(index).solvavikName);
                previewActivity.binding.solvavikIdText.setText(activity.previewItems.get(index).solvavikId);

            }
            // Posted after 1000 ms on a new Handler, which is bound to the looper of the thread
            // running this callback.
            new Handler().postDelayed(new DialogDismisser(4, this), 1000);
        }
    }
}
