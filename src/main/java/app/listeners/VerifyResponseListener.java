/*
 * Fills the verification screen when the beneficiary detail list arrives. If the repository's last
 * status code is "200" and the list is non-null, it starts lookups for sectors, documents,
 * area-specific lists, blocks, villages and closures. Their callbacks store name lists on the
 * activity and select the spinner entry whose id matches the first record. The same method then
 * copies the first record's fields into the views. Callbacks and the success path end by posting
 * runnables one second later. Any other status shows the first record's status in a dialog. Only
 * beneficiaries.get(0) is ever read.
 */
package app.listeners;

import com.evnerel.pmmvy_application.view.activity.VerifyActivity;

/**
 * Keeps only the activity. Everything it reads and writes lives on that activity: repository,
 * binding, id strings, name lists and progress dialog.
 */
public final class VerifyResponseListener implements app.beneficiary.DetailListCallback {
    /**
     * Set once in the constructor; every callback below reaches the activity through this field.
     */
    public final com.evnerel.pmmvy_application.view.activity.VerifyActivity activity;

    public VerifyResponseListener(com.evnerel.pmmvy_application.view.activity.VerifyActivity verifyActivity) {
        this.activity = verifyActivity;
    }

    @Override // app.beneficiary.DetailListCallback
    public final void onLoaded(java.util.ArrayList<solvavik.beneficiary.MaternityRecord> records) {
        // Stored before the status check, so both branches and every callback read the records
        // from the activity, not from this parameter.
        this.activity.beneficiaries = records;

        // The status is read from the repository rather than passed in, so it must already belong
        // to the request that produced these records.
        if (this.activity.repository.lastStatusCode.equals("200")) {
            // With status "200" and a null list, nothing in this method runs, and the screen is
            // left unfilled.
            if (this.activity.beneficiaries != null) {
                // show() is called again before each later lookup, once per request.
                this.activity.progressDialog.show();
                // Sector lookup. The callback stores the names, shows the matching sector name and
                // decides whether the ST row is visible.
                this.activity.repository.loadSectors(this.activity.decryptedAuthToken, this.activity.userId, new app.beneficiary.ClosureReasonsCallback() {
                    @Override // app.beneficiary.ClosureReasonsCallback
                    public void onResult(java.util.ArrayList<String> names, java.util.ArrayList<String> ids) {
                        VerifyResponseListener.this.activity.sectorNames = names;
                        // names and ids are parallel lists; the name at index i belongs to the id
                        // at index i. With ids ["5","7"] and sectorId "7", indexOf gives 1 and
                        // names.get(1) is shown. An absent id gives -1, and get(-1) throws
                        // IndexOutOfBoundsException.
                        int indexOf = ids.indexOf(VerifyResponseListener.this.activity.beneficiaries.get(0).sectorId);
                        VerifyResponseListener.this.activity.binding.sectorTv.setText(VerifyResponseListener.this.activity.sectorNames.get(indexOf));
                        // The ST row appears only when the sector name is exactly "ST". Its status
                        // is a string compared with "true", not a parsed boolean.
                        if (VerifyResponseListener.this.activity.sectorNames.get(indexOf).equals("ST")) {
                            VerifyResponseListener.this.activity.binding.stLayout.setVisibility(android.view.View.VISIBLE);
                            if (VerifyResponseListener.this.activity.beneficiaries.get(0).stStatus.equals("true")) {
                                VerifyResponseListener.this.activity.binding.stStatusTv.setText("Yes");
                            } else {
                                VerifyResponseListener.this.activity.binding.stStatusTv.setText("No");
                            }
                        } else {
                            VerifyResponseListener.this.activity.binding.stLayout.setVisibility(android.view.View.GONE);
                        }
                        // new Handler() binds to the looper of the thread running this callback;
                        // the runnable runs one second later.
                        new android.os.Handler().postDelayed(new DelayedRunnable(29, VerifyResponseListener.this), 1000L);
                    }
                });

                this.activity.progressDialog.show();
                // The old list objects are emptied. The callback then replaces both fields with
                // the returned lists, so the fields stay empty until it runs.
                this.activity.documentNames.clear();
                this.activity.pendingNames.clear();
                this.activity.repository.loadDocuments(this.activity.decryptedAuthToken, this.activity.userId, new app.beneficiary.ClosureReasonsCallback() {
                    @Override // app.beneficiary.ClosureReasonsCallback
                    public void onResult(java.util.ArrayList<String> names, java.util.ArrayList<String> ids) {
                        VerifyResponseListener.this.activity.documentNames = names;
                        // pendingNames takes the ids list, so it stays parallel to documentNames
                        // by position.
                        VerifyResponseListener.this.activity.pendingNames = ids;
                        int indexOf = ids.indexOf(VerifyResponseListener.this.activity.beneficiaries.get(0).documentId);
                        // The document name matching the record's documentId is selected in the
                        // spinner. The value selectItem returns is used to post the runnable one
                        // second later.
                        logging.ListLogger.selectItem(VerifyResponseListener.this.activity.binding.documentSpinner, VerifyResponseListener.this.activity.documentNames.get(indexOf)).postDelayed(new DelayedRunnable(29, VerifyResponseListener.this), 1000L);
                    }
                });
                // Only "R" selects the rural layouts and lookups. Any other value, including
                // lowercase "r", takes the urban branch.
                if (this.activity.beneficiaries.get(0).area.equals("R")) {
                    // The rural branch shows ruralLayout and ruralExtraLayout and hides the urban
                    // pair. The else branch does the reverse, so only one pair is visible.
                    this.activity.binding.urbanLayout.setVisibility(android.view.View.GONE);
                    this.activity.binding.ruralLayout.setVisibility(android.view.View.VISIBLE);
                    this.activity.binding.ruralExtraLayout.setVisibility(android.view.View.VISIBLE);
                    this.activity.binding.urbanExtraLayout.setVisibility(android.view.View.GONE);

                    this.activity.progressDialog.show();
                    // stateId, districtId and blockId are strings parsed here. A non-numeric value
                    // throws NumberFormatException before the request is made.
                    this.activity.repository.loadChildren(this.activity.decryptedAuthToken, this.activity.userId, Integer.parseInt(this.activity.stateId), Integer.parseInt(this.activity.districtId), Integer.parseInt(this.activity.blockId), new app.beneficiary.ClosureReasonsCallback() {
                        @Override // app.beneficiary.ClosureReasonsCallback
                        public void onResult(java.util.ArrayList<String> names, java.util.ArrayList<String> ids) {
                            VerifyResponseListener.this.activity.childNames = names;
                            // The result goes to childNames and the childSpinner, but it is
                            // matched against the record's villageId.
                            int indexOf = ids.indexOf(VerifyResponseListener.this.activity.beneficiaries.get(0).villageId);
                            logging.ListLogger.selectItem(VerifyResponseListener.this.activity.binding.childSpinner, VerifyResponseListener.this.activity.childNames.get(indexOf)).postDelayed(new androidx.emoji2.text.m(25, VerifyResponseListener.this), 1000L);
                        }
                    });
                    this.activity.progressDialog.show();
                    // The "R" argument selects the rural ward list; the urban branch calls the
                    // same method with "U".
                    this.activity.repository.loadWards(this.activity.decryptedAuthToken, this.activity.userId, Integer.parseInt(this.activity.stateId), Integer.parseInt(this.activity.districtId), "R", new app.beneficiary.ClosureReasonsCallback() {
                        @Override // app.beneficiary.ClosureReasonsCallback
                        public void onResult(java.util.ArrayList<String> names, java.util.ArrayList<String> ids) {
                            VerifyResponseListener.this.activity.wardNames = names;
                            // This match uses the activity's blockId, not a field of the record.
                            int indexOf = ids.indexOf(VerifyResponseListener.this.activity.blockId);
                            logging.ListLogger.selectItem(VerifyResponseListener.this.activity.binding.wardSpinner, VerifyResponseListener.this.activity.wardNames.get(indexOf)).postDelayed(new DelayedRunnable(29, VerifyResponseListener.this), 1000L);
                        }
                    });
                } else {
                    // Urban layout mirror of the rural branch above.
                    this.activity.binding.urbanLayout.setVisibility(android.view.View.VISIBLE);
                    this.activity.binding.ruralLayout.setVisibility(android.view.View.GONE);
                    this.activity.binding.ruralExtraLayout.setVisibility(android.view.View.GONE);
                    this.activity.binding.urbanExtraLayout.setVisibility(android.view.View.VISIBLE);
                    this.activity.progressDialog.show();
                    // In the urban branch the ward result is stored as solvavikNames and matched
                    // against the record's solvavikId.
                    this.activity.repository.loadWards(this.activity.decryptedAuthToken, this.activity.userId, Integer.parseInt(this.activity.stateId), Integer.parseInt(this.activity.districtId), "U", new app.beneficiary.ClosureReasonsCallback() {
                        @Override // app.beneficiary.ClosureReasonsCallback
                        public void onResult(java.util.ArrayList<String> names, java.util.ArrayList<String> ids) {
                            VerifyResponseListener.this.activity.solvavikNames = names;
                            int indexOf = ids.indexOf(VerifyResponseListener.this.activity.beneficiaries.get(0).solvavikId);
                            logging.ListLogger.selectItem(VerifyResponseListener.this.activity.binding.solvavikSpinner, VerifyResponseListener.this.activity.solvavikNames.get(indexOf)).postDelayed(new androidx.activity.r_2(29, VerifyResponseListener.this), 1000L);
                        }
                    });
                    // Reason lookup, made only in the urban branch.
                    this.activity.progressDialog.show();
                    // solvavikId is parsed as an integer here, so it must be numeric even though
                    // the ward callback matches it as a string.
                    this.activity.repository.loadReasons(this.activity.decryptedAuthToken, this.activity.userId, Integer.parseInt(this.activity.stateId), Integer.parseInt(this.activity.districtId), Integer.parseInt(this.activity.beneficiaries.get(0).solvavikId), new app.beneficiary.ClosureReasonsCallback() {
                        @Override // app.beneficiary.ClosureReasonsCallback
                        public void onResult(java.util.ArrayList<String> names, java.util.ArrayList<String> ids) {
                            VerifyResponseListener.this.activity.reasonNames = names;
                            // The record's reasonId is located among the returned ids, and the
                            // name at the same index is selected.
                            int indexOf = ids.indexOf(VerifyResponseListener.this.activity.beneficiaries.get(0).reasonId);
                            logging.ListLogger.selectItem(VerifyResponseListener.this.activity.binding.reasonSpinner, VerifyResponseListener.this.activity.reasonNames.get(indexOf)).postDelayed(new DelayedRunnable(29, VerifyResponseListener.this), 1000L);
                        }
                    });
                }
                // Block lookup. It runs for both areas, after the area-specific lookups have been
                // started.
                this.activity.progressDialog.show();
                this.activity.repository.loadBlocks(this.activity.decryptedAuthToken, this.activity.userId, new app.beneficiary.ClosureReasonsCallback() {
                    @Override // app.beneficiary.ClosureReasonsCallback
                    public void onResult(java.util.ArrayList<String> names, java.util.ArrayList<String> ids) {
                        VerifyResponseListener.this.activity.blockNames = names;
                        // The block list is matched against the activity's stateId.
                        int indexOf = ids.indexOf(VerifyResponseListener.this.activity.stateId);
                        // Here this is the anonymous callback, not the listener, so
                        // DelayedDismissTask receives the callback object.
                        logging.ListLogger.selectItem(VerifyResponseListener.this.activity.binding.blockSpinner, VerifyResponseListener.this.activity.blockNames.get(indexOf)).postDelayed(new DelayedDismissTask(29, this), 1000L);
                    }
                });
                this.activity.progressDialog.show();
                // Both lists are emptied first. The callback then replaces villageNames with the
                // returned names and names with the returned ids.
                this.activity.names.clear();
                this.activity.villageNames.clear();
                this.activity.repository.loadVillages(this.activity.decryptedAuthToken, this.activity.userId, Integer.parseInt(this.activity.stateId), new app.beneficiary.ClosureReasonsCallback() {
                    @Override // app.beneficiary.ClosureReasonsCallback
                    public void onResult(java.util.ArrayList<String> names, java.util.ArrayList<String> ids) {
                        VerifyResponseListener.this.activity.villageNames = names;
                        VerifyResponseListener.this.activity.names = ids;
                        // The village list is matched against the activity's districtId.
                        int indexOf = ids.indexOf(VerifyResponseListener.this.activity.districtId);

                        // As with the block lookup, this refers to the anonymous callback, so
                        // DelayedFocusTask is built from it.
                        logging.ListLogger.selectItem(VerifyResponseListener.this.activity.binding.villageSpinner, VerifyResponseListener.this.activity.villageNames.get(indexOf)).postDelayed(new DelayedFocusTask(24, this), 1000L);
                    }
                });
                // Closure lookup, which takes the most arguments of any lookup here.
                this.activity.progressDialog.show();
                // sectorId goes through Long.valueOf while the other ids use Integer.parseInt;
                // userType is passed unchanged. The callback receives four lists but uses only the
                // first two.
                this.activity.repository.loadClosures(this.activity.decryptedAuthToken, this.activity.userId, Integer.parseInt(this.activity.stateId), Integer.parseInt(this.activity.districtId), Integer.parseInt(this.activity.blockId), Long.valueOf(this.activity.sectorId), this.activity.userType, new app.beneficiary.FourListCallback() {
                    @Override // app.beneficiary.FourListCallback
                    public void onResult(java.util.ArrayList<String> names, java.util.ArrayList<String> ids, java.util.ArrayList<String> extraNames, java.util.ArrayList<String> extraIds) {
                        VerifyResponseListener.this.activity.closureNames = names;
                        // stateNames receives the closure ids, parallel to closureNames. The
                        // record's closureId is looked up in it.
                        VerifyResponseListener.this.activity.stateNames = ids;
                        int indexOf = VerifyResponseListener.this.activity.stateNames.indexOf(VerifyResponseListener.this.activity.beneficiaries.get(0).closureId);

                        logging.ListLogger.selectItem(VerifyResponseListener.this.activity.binding.closureSpinner, VerifyResponseListener.this.activity.closureNames.get(indexOf)).postDelayed(new DelayedRunnable(25, VerifyResponseListener.this), 1000L);
                    }
                });
                // System.out output ends up in the device log on Android.
                System.out.println("In side init fun.....");

                // The rest of the method fills views straight from the first record and does not
                // use any lookup result.
                VerifyActivity verifyActivity = this.activity;
                // childOrder "1" labels the record First Child. Any other value, including an
                // unexpected one, gives Second Girl Child.
                if (verifyActivity.beneficiaries.get(0).childOrder.equals("1")) {
                    verifyActivity.binding.childOrderTv.setText("First Child");
                    // Values "0" to "4" are copied as-is. Any other value leaves the view's
                    // previous text in place.
                    if (verifyActivity.beneficiaries.get(0).childOrderValue.equals("0")) {
                        verifyActivity.binding.childOrderValueTv.setText("0");
                    } else if (verifyActivity.beneficiaries.get(0).childOrderValue.equals("1")) {
                        verifyActivity.binding.childOrderValueTv.setText("1");
                    } else if (verifyActivity.beneficiaries.get(0).childOrderValue.equals("2")) {
                        verifyActivity.binding.childOrderValueTv.setText("2");
                    } else if (verifyActivity.beneficiaries.get(0).childOrderValue.equals("3")) {
                        verifyActivity.binding.childOrderValueTv.setText("3");
                    } else if (verifyActivity.beneficiaries.get(0).childOrderValue.equals("4")) {
                        verifyActivity.binding.childOrderValueTv.setText("4");
                    }
                } else {
                    verifyActivity.binding.childOrderTv.setText("Second Girl Child");

                    // This branch has no "0" case, so a value of "0" leaves the text unchanged.
                    if (verifyActivity.beneficiaries.get(0).childOrderValue.equals("1")) {
                        verifyActivity.binding.childOrderValueTv.setText("1");
                    } else if (verifyActivity.beneficiaries.get(0).childOrderValue.equals("2")) {
                        verifyActivity.binding.childOrderValueTv.setText("2");
                    } else if (verifyActivity.beneficiaries.get(0).childOrderValue.equals("3")) {
                        verifyActivity.binding.childOrderValueTv.setText("3");
                    } else if (verifyActivity.beneficiaries.get(0).childOrderValue.equals("4")) {
                        verifyActivity.binding.childOrderValueTv.setText("4");
                    }
                }
                verifyActivity.binding.beneficiaryNameEt.setText(verifyActivity.beneficiaries.get(0).beneficiaryName);
                // The name is shown but disabled, so it cannot be edited on this screen.
                verifyActivity.binding.beneficiaryNameEt.setEnabled(false);

                // hasAadhaar is compared with the string "true"; any other value takes the
                // no-Aadhaar layout.
                if (verifyActivity.beneficiaries.get(0).hasAadhaar.equals("true")) {
                    verifyActivity.binding.aadhaarAvailableTv.setText("Yes");
                    verifyActivity.binding.noAadhaarLayout.setVisibility(android.view.View.GONE);
                    verifyActivity.binding.aadhaarLayout.setVisibility(android.view.View.VISIBLE);
                    // The decrypted number is kept in the activity's villageId field. A value
                    // ending 1234 shows as XXXX-XXXX-1234. A value shorter than four characters
                    // makes substring throw, which lands in the catch below.
                    try {
                        // If decryption fails, the exception is printed and the Aadhaar field is
                        // left empty.
                        verifyActivity.villageId = app.beneficiary.AesCipher.decrypt(verifyActivity.beneficiaries.get(0).encryptedAadhaar);
                        // Only the last four digits are shown
                        verifyActivity.binding.aadhaarTv.setText(android.support.v4.media.StringOutlines.builderOf("XXXX-XXXX-").append(verifyActivity.villageId.substring(verifyActivity.villageId.length() - 4)).toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                        verifyActivity.binding.aadhaarTv.setText("");
                    }
                    // Disabled whether decryption succeeded or not.
                    verifyActivity.binding.aadhaarTv.setEnabled(false);
                } else {
                    // Without Aadhaar, the alternate date is split by position and shown instead.
                    String alternateDate = verifyActivity.beneficiaries.get(0).alternateDate;
                    verifyActivity.binding.aadhaarAvailableTv.setText("No");
                    verifyActivity.binding.noAadhaarLayout.setVisibility(android.view.View.VISIBLE);
                    verifyActivity.binding.aadhaarLayout.setVisibility(android.view.View.GONE);
                    // Parts are characters 0 to length-10, 4 to length-5 and 9 to 13, joined with
                    // "/". For a 13-character value that gives characters 0–2, 4–7 and 9–12,
                    // dropping characters 3 and 8. A value shorter than 13 characters makes the
                    // last substring throw StringIndexOutOfBoundsException.
                    verifyActivity.binding.alternateDateTv.setText(alternateDate.substring(0, alternateDate.length() - 10) + "/" + alternateDate.substring(4, alternateDate.length() - 5) + "/" + alternateDate.substring(9, 13));
                    verifyActivity.binding.alternateDateTv.setEnabled(false);
                }
                String lmpDate = verifyActivity.beneficiaries.get(0).lmpDate;
                // "01-01-0001" and "ul" mark an empty date
                if (lmpDate.equals("01-01-0001") || lmpDate.equals("ul")) {
                    verifyActivity.binding.lmpDateTv.setText("");
                } else {
                    verifyActivity.binding.lmpDateTv.setText(lmpDate);
                }
                // Husband name, mobile number and the bank fields are copied as-is, with no
                // placeholder check.
                verifyActivity.binding.husbandNameTv.setText(verifyActivity.beneficiaries.get(0).husbandName);
                verifyActivity.binding.mobileNumberTv.setText(verifyActivity.beneficiaries.get(0).mobileNumber);
                // The account section is made visible for every record.
                verifyActivity.binding.accountLayout.setVisibility(android.view.View.VISIBLE);
                verifyActivity.binding.accountNumberTv.setText(verifyActivity.beneficiaries.get(0).accountNumber);
                verifyActivity.binding.ifscCodeTv.setText(verifyActivity.beneficiaries.get(0).ifscCode);
                verifyActivity.binding.bankNameTv.setText(verifyActivity.beneficiaries.get(0).bankName);
                // Uses the same two empty-date markers as the LMP date above.
                if (verifyActivity.beneficiaries.get(0).registrationDate.equals("01-01-0001") || verifyActivity.beneficiaries.get(0).registrationDate.equals("ul")) {
                    verifyActivity.binding.registrationDateTv.setText("");
                } else {
                    verifyActivity.binding.registrationDateTv.setText(verifyActivity.beneficiaries.get(0).registrationDate);
                }
                verifyActivity.binding.addressTv.setText(verifyActivity.beneficiaries.get(0).address);
                verifyActivity.binding.pincodeTv.setText(verifyActivity.beneficiaries.get(0).pincode);
                // "true" checks Yes and enables the date field. Otherwise No is checked and the
                // field is disabled without clearing its text.
                if (verifyActivity.beneficiaries.get(0).hasDeliveryDate.equals("true")) {
                    verifyActivity.binding.deliveryYesRb.setChecked(true);
                    verifyActivity.binding.deliveryDateTv.setEnabled(true);
                    if (verifyActivity.beneficiaries.get(0).deliveryDate.equals("01-01-0001") || verifyActivity.beneficiaries.get(0).deliveryDate.equals("ul")) {
                        verifyActivity.binding.deliveryDateTv.setText("");
                    } else {
                        verifyActivity.binding.deliveryDateTv.setText(verifyActivity.beneficiaries.get(0).deliveryDate);
                    }
                } else {
                    verifyActivity.binding.deliveryNoRb.setChecked(true);
                    verifyActivity.binding.deliveryDateTv.setEnabled(false);
                }
                // The whole previous-children section is filled only when this flag is "true".
                // Otherwise it is hidden and its views are left as they were.
                if (verifyActivity.beneficiaries.get(0).hasPreviousChildren.equals("true")) {
                    verifyActivity.binding.previousChildrenLayout.setVisibility(android.view.View.VISIBLE);
                    verifyActivity.binding.previousChildDetailTv.setText(verifyActivity.beneficiaries.get(0).previousChildDetail);
                    verifyActivity.progressDialog.show();
                    // A further lookup with its own callback built from the activity; it is
                    // started only when previous children exist.
                    verifyActivity.repository.loadVerifyList(verifyActivity.decryptedAuthToken, verifyActivity.userId, new VerifyListCallback(verifyActivity));
                    // childrenCount is shown as the raw string and also drives the layout choice
                    // below.
                    verifyActivity.binding.childrenCountTv.setText(verifyActivity.beneficiaries.get(0).childrenCount);
                    if (verifyActivity.beneficiaries.get(0).childStatusFlag.equals("true")) {
                        verifyActivity.binding.childStatusYesRb.setChecked(true);
                    } else {
                        verifyActivity.binding.childStatusNoRb.setChecked(true);
                    }
                    // Counts "1" to "4" show that many child layouts in order and set each shown
                    // child's gender. "M" checks Male and any other value checks Female. Any other
                    // count leaves all four layouts unchanged.
                    if (verifyActivity.beneficiaries.get(0).childrenCount.equals("1")) {
                        verifyActivity.binding.firstChildLayout.setVisibility(android.view.View.VISIBLE);
                        verifyActivity.binding.secondChildLayout.setVisibility(android.view.View.GONE);
                        verifyActivity.binding.thirdChildLayout.setVisibility(android.view.View.GONE);
                        verifyActivity.binding.fourthChildLayout.setVisibility(android.view.View.GONE);
                        if (verifyActivity.beneficiaries.get(0).firstChildGender.equals("M")) {
                            verifyActivity.binding.firstChildMaleRb.setChecked(true);
                        } else {
                            verifyActivity.binding.firstChildFemaleRb.setChecked(true);
                        }
                    } else if (verifyActivity.beneficiaries.get(0).childrenCount.equals("2")) {
                        verifyActivity.binding.firstChildLayout.setVisibility(android.view.View.VISIBLE);
                        verifyActivity.binding.secondChildLayout.setVisibility(android.view.View.VISIBLE);
                        verifyActivity.binding.thirdChildLayout.setVisibility(android.view.View.GONE);
                        verifyActivity.binding.fourthChildLayout.setVisibility(android.view.View.GONE);
                        if (verifyActivity.beneficiaries.get(0).firstChildGender.equals("M")) {
                            verifyActivity.binding.firstChildMaleRb.setChecked(true);
                        } else {
                            verifyActivity.binding.firstChildFemaleRb.setChecked(true);
                        }
                        if (verifyActivity.beneficiaries.get(0).secondChildGender.equals("M")) {
                            verifyActivity.binding.secondChildMaleRb.setChecked(true);
                        } else {
                            verifyActivity.binding.secondChildFemaleRb.setChecked(true);
                        }
                    } else if (verifyActivity.beneficiaries.get(0).childrenCount.equals("3")) {
                        verifyActivity.binding.firstChildLayout.setVisibility(android.view.View.VISIBLE);
                        verifyActivity.binding.secondChildLayout.setVisibility(android.view.View.VISIBLE);
                        verifyActivity.binding.thirdChildLayout.setVisibility(android.view.View.VISIBLE);
                        verifyActivity.binding.fourthChildLayout.setVisibility(android.view.View.GONE);
                        if (verifyActivity.beneficiaries.get(0).firstChildGender.equals("M")) {
                            verifyActivity.binding.firstChildMaleRb.setChecked(true);
                        } else {
                            verifyActivity.binding.firstChildFemaleRb.setChecked(true);
                        }
                        if (verifyActivity.beneficiaries.get(0).secondChildGender.equals("M")) {
                            verifyActivity.binding.secondChildMaleRb.setChecked(true);
                        } else {
                            verifyActivity.binding.secondChildFemaleRb.setChecked(true);
                        }
                        if (verifyActivity.beneficiaries.get(0).thirdChildGender.equals("M")) {
                            verifyActivity.binding.thirdChildMaleRb.setChecked(true);
                        } else {
                            verifyActivity.binding.thirdChildFemaleRb.setChecked(true);
                        }
                    } else if (verifyActivity.beneficiaries.get(0).childrenCount.equals("4")) {
                        verifyActivity.binding.firstChildLayout.setVisibility(android.view.View.VISIBLE);
                        verifyActivity.binding.secondChildLayout.setVisibility(android.view.View.VISIBLE);
                        verifyActivity.binding.thirdChildLayout.setVisibility(android.view.View.VISIBLE);
                        verifyActivity.binding.fourthChildLayout.setVisibility(android.view.View.VISIBLE);
                        if (verifyActivity.beneficiaries.get(0).firstChildGender.equals("M")) {
                            verifyActivity.binding.firstChildMaleRb.setChecked(true);
                        } else {
                            verifyActivity.binding.firstChildFemaleRb.setChecked(true);
                        }
                        if (verifyActivity.beneficiaries.get(0).secondChildGender.equals("M")) {
                            verifyActivity.binding.secondChildMaleRb.setChecked(true);
                        } else {
                            verifyActivity.binding.secondChildFemaleRb.setChecked(true);
                        }
                        if (verifyActivity.beneficiaries.get(0).thirdChildGender.equals("M")) {
                            verifyActivity.binding.thirdChildMaleRb.setChecked(true);
                        } else {
                            verifyActivity.binding.thirdChildFemaleRb.setChecked(true);
                        }
                        if (verifyActivity.beneficiaries.get(0).fourthChildGender.equals("M")) {
                            verifyActivity.binding.fourthChildMaleRb.setChecked(true);
                        } else {
                            verifyActivity.binding.fourthChildFemaleRb.setChecked(true);
                        }
                    }
                    if (verifyActivity.beneficiaries.get(0).childStatusFlag.equals("true")) {
                        verifyActivity.binding.childStatusYesRb.setChecked(true);
                    } else {
                        verifyActivity.binding.childStatusNoRb.setChecked(true);
                    }
                    // jsyReceived is compared with "1", not "true". Both radio buttons are set
                    // explicitly, so neither keeps a stale checked state.
                    if (verifyActivity.beneficiaries.get(0).jsyReceived.equals("1")) {
                        verifyActivity.binding.otherYesRb.setChecked(true);
                        verifyActivity.binding.otherNoRb.setChecked(false);
                        verifyActivity.binding.otherDetailTv.setText(verifyActivity.beneficiaries.get(0).otherDetail);
                        verifyActivity.binding.otherDetailLayout.setVisibility(android.view.View.VISIBLE);
                    } else {
                        verifyActivity.binding.otherNoRb.setChecked(true);
                        verifyActivity.binding.otherYesRb.setChecked(false);
                        verifyActivity.binding.otherDetailLayout.setVisibility(android.view.View.GONE);
                    }
                    // Each of the four document flags is compared with "true". When a flag is not
                    // set, the number view is cleared so no earlier text remains.
                    if (verifyActivity.beneficiaries.get(0).hasFirstDocument.equals("true")) {
                        verifyActivity.binding.firstDocumentCb.setChecked(true);
                        verifyActivity.binding.firstDocumentTv.setText(verifyActivity.beneficiaries.get(0).firstDocumentNumber);
                    } else {
                        verifyActivity.binding.firstDocumentCb.setChecked(false);
                        verifyActivity.binding.firstDocumentTv.setText("");
                    }
                    if (verifyActivity.beneficiaries.get(0).hasSecondDocument.equals("true")) {
                        verifyActivity.binding.secondDocumentCb.setChecked(true);
                        verifyActivity.binding.secondDocumentTv.setText(verifyActivity.beneficiaries.get(0).secondDocumentNumber);
                    } else {
                        verifyActivity.binding.secondDocumentCb.setChecked(false);
                        verifyActivity.binding.secondDocumentTv.setText("");
                    }
                    if (verifyActivity.beneficiaries.get(0).hasThirdDocument.equals("true")) {
                        verifyActivity.binding.thirdDocumentCb.setChecked(true);
                        verifyActivity.binding.thirdDocumentTv.setText(verifyActivity.beneficiaries.get(0).thirdDocumentNumber);
                    } else {
                        verifyActivity.binding.thirdDocumentCb.setChecked(false);
                        verifyActivity.binding.thirdDocumentTv.setText("");
                    }
                    if (verifyActivity.beneficiaries.get(0).hasFourthDocument.equals("true")) {
                        verifyActivity.binding.fourthDocumentCb.setChecked(true);
                        verifyActivity.binding.fourthDocumentTv.setText(verifyActivity.beneficiaries.get(0).fourthDocumentNumber);
                    } else {
                        verifyActivity.binding.fourthDocumentCb.setChecked(false);
                        verifyActivity.binding.fourthDocumentTv.setText("");
                    }
                } else {
                    // Hiding the section leaves its inner views untouched.
                    verifyActivity.binding.previousChildrenLayout.setVisibility(android.view.View.GONE);
                }
                // Same "R" test as the layout split above, so the label and the visible layouts
                // agree.
                if (verifyActivity.beneficiaries.get(0).area.equals("R")) {
                    verifyActivity.binding.areaTv.setText("Rural");
                } else {
                    verifyActivity.binding.areaTv.setText("Urban");
                }
                // Location name and remarks are copied without any check.
                verifyActivity.binding.locationNameTv.setText(verifyActivity.beneficiaries.get(0).locationName);
                verifyActivity.binding.remarksTv.setText(verifyActivity.beneficiaries.get(0).remarks);
                // The success path ends with two runnables posted for one second later: one built
                // from the activity and one from this listener.
                new android.os.Handler().postDelayed(new DelayedRunnable(28, verifyActivity), 1000L);
                new android.os.Handler().postDelayed(new DismissRunnable4(0, this), 1000L);
            }
        } else {
            // Error path. For example, a first record whose status is "X" shows "Status : X". This
            // reads get(0), so it needs at least one record.
            this.activity.customDialog(android.support.v4.media.StringOutlines.builderOf("Status : ").append(this.activity.beneficiaries.get(0).status).toString());
            // A task built from this listener runs one second after the dialog is shown.
            new android.os.Handler().postDelayed(new DelayedVisibilityTask(27, this), 1000L);
        }
    }
}
