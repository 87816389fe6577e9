/*
 * Fills the immunization edit screen from a list of child-birth records. The first record sets how
 * many child panels appear, their gender labels, the delivery details and the four immunization
 * check boxes, while the intent extras supply the name and the dates. The list is stored on the
 * activity before any check. The repository's last status code then chooses between filling the
 * form and showing a dialog. Every non-null delivery ends by scheduling a task one second later; a
 * successful fill with at least one record also schedules one at 1.5 seconds.
 */
package app.listeners;

import android.os.BaseBundle;
import android.os.Handler;

import solvavik.beneficiary.ChildBirthRecord;
import app.beneficiary.ItemListCallbackThree;
import com.evnerel.pmmvy_application.view.activity.EditImmunActivity;
import app.listeners.DelayedRunnable;

import java.util.ArrayList;

/**
 * Only the first record of the delivered list is ever read; any later records are ignored.
 */
public final class EditImmunDataListener implements ItemListCallbackThree {
    public final EditImmunActivity activity;

    public EditImmunDataListener(EditImmunActivity editImmunActivity) {
        this.activity = editImmunActivity;
    }

    @Override
    public final void deliver(ArrayList<ChildBirthRecord> records) {
        // The list is assigned even when it is null, so a null delivery clears the activity's
        // itemList and does nothing else.
        this.activity.itemList = records;
        if (records != null) {
            // The status is compared as the string "200". Any other value skips the form and goes
            // to the dialog branch, which still reads record 0, so a record must be present there.
            if (this.activity.repository.lastStatusCode.equals("200")) {
                // An empty list with status "200" fills nothing and skips the 1.5 second task, but
                // the one second task at the end is still queued.
                if (this.activity.itemList.size() > 0) {
                    // The child count is compared as a string. "1", "2" and "3" show that many
                    // panels. Any other text, including "4", shows all four and writes "4" into
                    // the count label.
                    if (this.activity.itemList.get(0).noOfLivingChildren.equals("1")) {
                        // 0 is View.VISIBLE and 8 is View.GONE, so hidden panels take no space in
                        // the layout.
                        this.activity.binding.child1Layout.setVisibility(0);
                        this.activity.binding.child2Layout.setVisibility(8);
                        this.activity.binding.child3Layout.setVisibility(8);
                        this.activity.binding.child4Layout.setVisibility(8);
                        this.activity.binding.childCountText.setText("1");
                    } else if (this.activity.itemList.get(0).noOfLivingChildren.equals("2")) {
                        this.activity.binding.child1Layout.setVisibility(0);
                        this.activity.binding.child2Layout.setVisibility(0);
                        this.activity.binding.child3Layout.setVisibility(8);
                        this.activity.binding.child4Layout.setVisibility(8);
                        this.activity.binding.childCountText.setText("2");
                    } else if (this.activity.itemList.get(0).noOfLivingChildren.equals("3")) {
                        this.activity.binding.child1Layout.setVisibility(0);
                        this.activity.binding.child2Layout.setVisibility(0);
                        this.activity.binding.child3Layout.setVisibility(0);
                        this.activity.binding.child4Layout.setVisibility(8);
                        this.activity.binding.childCountText.setText("3");
                    } else {
                        this.activity.binding.child1Layout.setVisibility(0);
                        this.activity.binding.child2Layout.setVisibility(0);
                        this.activity.binding.child3Layout.setVisibility(0);
                        this.activity.binding.child4Layout.setVisibility(0);
                        this.activity.binding.childCountText.setText("4");
                    }
                    // A second pass sets the same panel visibility again and also fills the gender
                    // labels. Only the first pass writes childCountText.
                    EditImmunActivity editImmunActivity = this.activity;
                    // The extras must carry name, lmpDate and ancDate. ancDate needs at least two
                    // characters, because substring(1, length - 1) throws on anything shorter.
                    BaseBundle extras = editImmunActivity.getIntent().getExtras();
                    editImmunActivity.binding.nameText.setText(extras.getString("name"));
                    editImmunActivity.binding.lmpDateText.setText(extras.getString("lmpDate"));
                    // the ANC date arrives wrapped in one leading and one trailing character
                    editImmunActivity.binding.ancDateText.setText(extras.getString("ancDate").substring(1, extras.getString("ancDate").length() - 1));
                    // The literal text "null" marks a missing birth date; in that case the
                    // delivery fields keep whatever they held. Otherwise the date loses its first
                    // and last characters, as ancDate does: a 12-character value comes out as its
                    // middle 10.
                    if (!editImmunActivity.itemList.get(0).actualDateOfChildbirth.equals("null")) {
                        editImmunActivity.binding.deliveryDateText.setText(editImmunActivity.itemList.get(0).actualDateOfChildbirth.substring(1, editImmunActivity.itemList.get(0).actualDateOfChildbirth.length() - 1));
                        // deliveryInfo is shown only together with a real delivery date.
                        editImmunActivity.binding.deliveryInfoText.setText(editImmunActivity.itemList.get(0).deliveryInfo);
                    }
                    // Each branch labels only the panels it shows. Gender "M" reads Male, and
                    // every other value, including an empty one, reads Female.
                    if (editImmunActivity.itemList.get(0).noOfLivingChildren.equals("1")) {
                        editImmunActivity.binding.child1Layout.setVisibility(0);
                        editImmunActivity.binding.child2Layout.setVisibility(8);
                        editImmunActivity.binding.child3Layout.setVisibility(8);
                        editImmunActivity.binding.child4Layout.setVisibility(8);
                        if (editImmunActivity.itemList.get(0).child1Gender.equals("M")) {
                            editImmunActivity.binding.child1GenderText.setText("Male");
                        } else {
                            editImmunActivity.binding.child1GenderText.setText("Female");
                        }
                    } else if (editImmunActivity.itemList.get(0).noOfLivingChildren.equals("2")) {
                        editImmunActivity.binding.child1Layout.setVisibility(0);
                        editImmunActivity.binding.child2Layout.setVisibility(0);
                        editImmunActivity.binding.child3Layout.setVisibility(8);
                        editImmunActivity.binding.child4Layout.setVisibility(8);
                        if (editImmunActivity.itemList.get(0).child1Gender.equals("M")) {
                            editImmunActivity.binding.child1GenderText.setText("Male");
                        } else {
                            editImmunActivity.binding.child1GenderText.setText("Female");
                        }
                        if (editImmunActivity.itemList.get(0).child2Gender.equals("M")) {
                            editImmunActivity.binding.child2GenderText.setText("Male");
                        } else {
                            editImmunActivity.binding.child2GenderText.setText("Female");
                        }
                    } else if (editImmunActivity.itemList.get(0).noOfLivingChildren.equals("3")) {
                        editImmunActivity.binding.child1Layout.setVisibility(0);
                        editImmunActivity.binding.child2Layout.setVisibility(0);
                        editImmunActivity.binding.child3Layout.setVisibility(0);
                        editImmunActivity.binding.child4Layout.setVisibility(8);
                        if (editImmunActivity.itemList.get(0).child1Gender.equals("M")) {
                            editImmunActivity.binding.child1GenderText.setText("Male");
                        } else {
                            editImmunActivity.binding.child1GenderText.setText("Female");
                        }
                        if (editImmunActivity.itemList.get(0).child2Gender.equals("M")) {
                            editImmunActivity.binding.child2GenderText.setText("Male");
                        } else {
                            editImmunActivity.binding.child2GenderText.setText("Female");
                        }
                        if (editImmunActivity.itemList.get(0).child3Gender.equals("M")) {
                            editImmunActivity.binding.child3GenderText.setText("Male");
                        } else {
                            editImmunActivity.binding.child3GenderText.setText("Female");
                        }
                    } else {
                        // As in the first pass, any count other than "1" to "3" is treated as four
                        // children, so all four gender fields are read here.
                        editImmunActivity.binding.child1Layout.setVisibility(0);
                        editImmunActivity.binding.child2Layout.setVisibility(0);
                        editImmunActivity.binding.child3Layout.setVisibility(0);
                        editImmunActivity.binding.child4Layout.setVisibility(0);
                        if (editImmunActivity.itemList.get(0).child1Gender.equals("M")) {
                            editImmunActivity.binding.child1GenderText.setText("Male");
                        } else {
                            editImmunActivity.binding.child1GenderText.setText("Female");
                        }
                        if (editImmunActivity.itemList.get(0).child2Gender.equals("M")) {
                            editImmunActivity.binding.child2GenderText.setText("Male");
                        } else {
                            editImmunActivity.binding.child2GenderText.setText("Female");
                        }
                        if (editImmunActivity.itemList.get(0).child3Gender.equals("M")) {
                            editImmunActivity.binding.child3GenderText.setText("Male");
                        } else {
                            editImmunActivity.binding.child3GenderText.setText("Female");
                        }
                        if (editImmunActivity.itemList.get(0).child4Gender.equals("M")) {
                            editImmunActivity.binding.child4GenderText.setText("Male");
                        } else {
                            editImmunActivity.binding.child4GenderText.setText("Female");
                        }
                    }
                    // Each flag must be exactly "True". Values such as "true" or "False" uncheck
                    // the box and clear its detail text, which also removes detail left from an
                    // earlier fill.
                    if (editImmunActivity.itemList.get(0).immunFlag1.equals("True")) {
                        editImmunActivity.binding.immunCheck1.setChecked(true);
                        editImmunActivity.binding.immunDetailText1.setText(editImmunActivity.itemList.get(0).immunDetail1);
                    } else {
                        editImmunActivity.binding.immunCheck1.setChecked(false);
                        editImmunActivity.binding.immunDetailText1.setText("");
                    }
                    if (editImmunActivity.itemList.get(0).immunFlag2.equals("True")) {
                        editImmunActivity.binding.immunCheck2.setChecked(true);
                        editImmunActivity.binding.immunDetailText2.setText(editImmunActivity.itemList.get(0).immunDetail2);
                    } else {
                        editImmunActivity.binding.immunCheck2.setChecked(false);
                        editImmunActivity.binding.immunDetailText2.setText("");
                    }
                    if (editImmunActivity.itemList.get(0).immunFlag3.equals("True")) {
                        editImmunActivity.binding.immunCheck3.setChecked(true);
                        editImmunActivity.binding.immunDetailText3.setText(editImmunActivity.itemList.get(0).immunDetail3);
                    } else {
                        editImmunActivity.binding.immunCheck3.setChecked(false);
                        editImmunActivity.binding.immunDetailText3.setText("");
                    }
                    if (editImmunActivity.itemList.get(0).immunFlag4.equals("True")) {
                        editImmunActivity.binding.immunCheck4.setChecked(true);
                        editImmunActivity.binding.immunDetailText4.setText(editImmunActivity.itemList.get(0).immunDetail4);
                    } else {
                        editImmunActivity.binding.immunCheck4.setChecked(false);
                        editImmunActivity.binding.immunDetailText4.setText("");
                    }
                    // This task is queued before the one at the end of the method but fires after
                    // it, 1500 ms against 1000 ms. Both use new Handlers on the calling thread's
                    // looper.
                    new Handler().postDelayed(new DelayedActionTask(4, this), 1500L);
                }
            } else {
                // On a status other than "200" the form is left untouched, and customDialog
                // receives record 0's actualDateOfChildbirth text rather than a fixed message.
                EditImmunActivity editImmunActivity = this.activity;
                editImmunActivity.customDialog(editImmunActivity.itemList.get(0).actualDateOfChildbirth);
            }
            // Queued for every non-null delivery, whatever the status or list size, so this
            // follow-up always fires one second later.
            new Handler().postDelayed(new DelayedRunnable(4, this), 1000L);
        }
    }
}
