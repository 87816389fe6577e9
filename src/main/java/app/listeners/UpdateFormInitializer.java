/*
 * Fills the registration-update form of UpdateRegActivity from a loaded beneficiary record,
 * writing into the activity's public fields and into the form views reached through the activity's
 * static binding. onLoaded acts only when the data service's last status code is "200" and the
 * list is non-null, and it reads the first record throughout. It starts several option fetches
 * (banks, categories, villages, institutions, functionaries, blocks, and rural or urban areas).
 * Each fetch's callback stores the names and ids on the activity, builds an adapter and selects
 * the record's entry. Alongside the fetches, onLoaded fills the plain fields directly: child
 * counts, Aadhaar parts, dates, address, child and vaccination details. The activity's location
 * ids, user id and key must already be set when onLoaded runs, because the fetches read and parse
 * them.
 */
package app.listeners;

import static com.evnerel.pmmvy_application.view.activity.UpdateRegActivity.binding;

import android.os.Bundle;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import solvavik.beneficiary.MaternityRecord;
import app.beneficiary.AesCipher;
import app.beneficiary.DetailListCallback;
import app.beneficiary.FourListCallback;
import app.beneficiary.OptionListCallback;

import com.evnerel.pmmvy_application.R;
import com.evnerel.pmmvy_application.view.activity.UpdateRegActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

/**
 * Receives the loaded record list as a DetailListCallback; the activity and the launch bundle it
 * needs are fixed at construction.
 */
public final class UpdateFormInitializer
    implements DetailListCallback
{
    /**
     * Activity whose fields this class both reads (ids, key, date format, option lists) and writes
     * (selections, flags, adapters); the anonymous callbacks below reach it through this field.
     */
    public final UpdateRegActivity activity;
    /**
     * Launch extras; only the "regDate" entry is read here, as the activity's reference date.
     */
    public final Bundle bundle;

    /**
     * Does nothing unless lastStatusCode equals "200" and the list is non-null. The list must hold
     * at least one record, since every later step reads get(0); any further records are ignored.
     * The option fetches finish in their own callbacks, which also read get(0) from the stored
     * list.
     */
    @Override
    public final void onLoaded(ArrayList<MaternityRecord> beneficiaries)
    {
        // lmp holds the record's LMP date text; lmpDate holds the bundle's "regDate" text.
        String lmp;
        String lmpDate;

        // After parsing, entryDate holds today and currentDate holds the LMP date. Both start as
        // null so that a failed parse skips the day count.
        Date entryDate = null;
        Date currentDate = null;

        // Stored on the activity first, because the option callbacks read
        // activity.beneficiaries.get(0) rather than the parameter.
        activity.beneficiaries = beneficiaries;

        // equals is called on lastStatusCode itself, so it must be non-null at this point.
        if (activity.dataService.lastStatusCode.equals("200"))
        {
            if (activity.beneficiaries != null)
            {
                lmp = activity.beneficiaries.get(0).lmpDate;
                lmpDate = bundle.getString("regDate");
                try
                {
                    // The three parses share one try. If the LMP parse fails, today and the
                    // reference date are not parsed either. If only the regDate parse fails, both
                    // earlier dates are already set and the day count still runs.
                    currentDate = activity.dateFormat.parse(lmp);
                    // Formatting now and parsing it back keeps only what dateFormat's pattern
                    // keeps. When the pattern has no time of day, entryDate drops the clock time,
                    // just as the parsed LMP date has none.
                    entryDate = activity.dateFormat.parse(activity.dateFormat.format(activity.now));
                    activity.referenceDate = activity.dateFormat.parse(lmpDate);
                }
                catch (ParseException exception)
                {
                    // On ParseException only the trace is printed; the method carries on and the
                    // remaining fields are still filled.
                    exception.printStackTrace();
                }
                // Whole days from the LMP date to today
                if (currentDate != null && entryDate != null)
                {
                    // Integer division truncates: a difference of 24192000000 ms divides to 280
                    // days, and 280 days plus a few hours still gives 280. An LMP date later than
                    // today gives a negative count.
                    activity.ageInDays = (entryDate.getTime() - currentDate.getTime()) / 86400000L;
                }

                // Ngân hàng
                activity.progressDialog.show();
                // Every fetch here is preceded by show() on the one shared progressDialog, and
                // every callback posts a dismiss one second after setting its spinner. Because the
                // dialog is a single object, a dismiss from any callback hides it, whatever other
                // fetches remain.
                activity.dataService.fetchBanks(activity.encryptedUserKey, activity.userId, new OptionListCallback() {
                    @Override
                    public final void onOptionsLoaded(ArrayList<String> names, ArrayList<String> ids)
                    {
                        activity.bankNames = names;
                        activity.bankIds = ids;
                        // The record's bankName is looked up among the ids, not the names, so it
                        // holds a bank id. That id must be present: a missing id gives index -1,
                        // and get(-1) throws IndexOutOfBoundsException.
                        int index = ids.indexOf(activity.beneficiaries.get(0).bankName);
                        ArrayList<String> bankNames = activity.bankNames;
                        // position is the first occurrence of that name, so it equals index unless
                        // an earlier bank has the same name. With names [A, B, A] and index 2,
                        // position becomes 0.
                        int position = bankNames.indexOf(bankNames.get(index));
                        activity.bankAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.bankNames);
                        activity.bankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        binding.bankSpinner.setAdapter(activity.bankAdapter);
                        // The position is taken from the same list the adapter wraps, so it lines
                        // up with the spinner's rows.
                        binding.bankSpinner.setSelection(position);
                        // Handler() with no argument binds to the calling thread's Looper, so this
                        // callback must run on a thread that has one, such as the main thread.
                        new Handler().postDelayed(() -> activity.progressDialog.dismiss(), 1000L);
                    }
                });

                activity.progressDialog.show();
                activity.dataService.fetchCategories(activity.encryptedUserKey, activity.userId, new OptionListCallback() {
                    @Override
                    public final void onOptionsLoaded(ArrayList<String> names, ArrayList<String> ids)
                    {
                        activity.categoryNames = names;
                        activity.categoryIds = ids;
                        // As with banks, the record's category holds an id that is found in ids.
                        // The name at that index, not at position, decides whether the ST section
                        // is shown.
                        int index = ids.indexOf(activity.beneficiaries.get(0).category);
                        ArrayList<String> categoryNames = activity.categoryNames;
                        int position = categoryNames.indexOf(categoryNames.get(index));
                        // The ST question is shown and stFlag set from the record only when the
                        // chosen category's name is exactly "ST". Any other name hides the section
                        // and leaves stFlag as it was.
                        if (activity.categoryNames.get(index).equals("ST"))
                        {
                            binding.stLayout.setVisibility(View.VISIBLE);
                            // stStatus "true" checks yes and stores "yes"; any other text checks
                            // no and stores "no". stStatus must be non-null for equals.
                            if (activity.beneficiaries.get(0).stStatus.equals("true"))
                            {
                                binding.stYesRadio.setChecked(true);
                                activity.stFlag = "yes";
                            }
                            else
                            {
                                binding.stNoRadio.setChecked(true);
                                activity.stFlag = "no";
                            }
                        }
                        else
                        {
                            binding.stLayout.setVisibility(View.GONE);
                        }
                        activity.categoryAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.categoryNames);
                        activity.categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        binding.categorySpinner.setAdapter(activity.categoryAdapter);
                        binding.categorySpinner.setSelection(position);
                        new Handler().postDelayed(() -> activity.progressDialog.dismiss(), 1000L);
                    }
                });

                // isVerifiedSup "1" gives jsyId "yes" and anything else gives "no". When immunFlag
                // is "true", jsyId is set again further down together with the JSY radios and
                // amount.
                if (!activity.beneficiaries.get(0).isVerifiedSup.equals("1"))
                {
                    activity.jsyId = "no";
                }
                else
                {
                    activity.jsyId = "yes";
                }

                activity.progressDialog.show();
                // Integer.parseInt on stateId, districtId and blockId throws NumberFormatException
                // unless the activity holds integer text in them. Such an exception ends onLoaded
                // before any later field is filled.
                activity.dataService.fetchVillages(activity.encryptedUserKey, activity.userId, Integer.parseInt(activity.stateId), Integer.parseInt(activity.districtId), Integer.parseInt(activity.blockId), new OptionListCallback() {
                    @Override
                    public final void onOptionsLoaded(ArrayList<String> names, ArrayList<String> ids)
                    {
                        activity.villageNames = names;
                        activity.villageIds = ids;
                        // The record's villageId is matched against the village ids, and the
                        // spinner then shows the first name equal to that village's name.
                        int index = ids.indexOf(activity.beneficiaries.get(0).villageId);
                        ArrayList<String> villageNames = activity.villageNames;
                        int position = villageNames.indexOf(villageNames.get(index));
                        activity.villageAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.villageNames);
                        activity.villageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        binding.villageSpinner.setAdapter(activity.villageAdapter);
                        binding.villageSpinner.setSelection(position);
                        new Handler().postDelayed(() -> activity.progressDialog.dismiss(), 1000L);
                    }
                });

                activity.progressDialog.show();
                activity.dataService.fetchInstitutions(activity.encryptedUserKey, activity.userId, new OptionListCallback() {
                    @Override
                    public final void onOptionsLoaded(ArrayList<String> names, ArrayList<String> ids)
                    {
                        activity.institutionNames = names;
                        activity.institutionIds = ids;
                        // Unlike the other option lists, the adapter is set before any lookup, so
                        // the spinner has its list even when no institution is taken from the
                        // record.
                        activity.institutionAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.institutionNames);
                        activity.institutionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        binding.institutionSpinner.setAdapter(activity.institutionAdapter);
                        // The record's institution is selected only when immunFlag is "true";
                        // otherwise the first entry, position 0, is shown. The same flag later
                        // opens the child-details section.
                        if (activity.beneficiaries.get(0).immunFlag.equals("true"))
                        {
                            int index = activity.institutionIds.indexOf(activity.beneficiaries.get(0).institutionId);
                            ArrayList<String> institutionNames = activity.institutionNames;
                            int position = institutionNames.indexOf(institutionNames.get(index));
                            binding.institutionSpinner.setSelection(position);
                        }
                        else
                        {
                            binding.institutionSpinner.setSelection(0);
                        }
                        new Handler().postDelayed(() -> activity.progressDialog.dismiss(), 1000L);
                    }
                });

                activity.progressDialog.show();
                // sectorId is parsed with Long.valueOf while the other location ids are parsed as
                // ints. userType is passed through unchanged and also decides the branch inside
                // the callback.
                activity.dataService.fetchFunctionaries(activity.encryptedUserKey, activity.userId, Integer.parseInt(activity.stateId), Integer.parseInt(activity.districtId), Integer.parseInt(activity.blockId), Long.valueOf(activity.sectorId), activity.userType, new FourListCallback() {
                    @Override
                    public final void onResult(ArrayList<String> names, ArrayList<String> ids, ArrayList<String> codes, ArrayList<String> details)
                    {
                        activity.functionaryNames = names;
                        activity.functionaryIds = ids;
                        activity.functionaryCodes = codes;
                        activity.functionaryDetails = details;
                        // This adapter uses the dropdown layout for the closed spinner as well as
                        // for its list.
                        activity.functionaryAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, activity.functionaryNames);
                        activity.functionaryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        binding.functionarySpinner.setAdapter(activity.functionaryAdapter);
                        // "FFDEO Level" users see the record's functionary fixed: the spinner is
                        // disabled, the label uses R.string.solvavik1 and the note is hidden.
                        // Other user types get an enabled spinner, the field_fun label, a visible
                        // note, and selectedFunctionaryId preset to the record's functionary id.
                        // In both cases the record's functionaryId must be among the ids.
                        boolean ffdeoLevel = activity.userType.equals("FFDEO Level");
                        // visibility starts as VISIBLE and becomes GONE only in the FFDEO branch.
                        // Both branches point noteView at the same view, so the single
                        // setVisibility after the branch applies whichever value was chosen.
                        int visibility = View.VISIBLE;
                        View noteView;
                        if (ffdeoLevel)
                        {
                            int index = activity.functionaryIds.indexOf(activity.beneficiaries.get(0).functionaryId);
                            ArrayList<String> functionaryNames = activity.functionaryNames;
                            int position = functionaryNames.indexOf(functionaryNames.get(index));
                            System.out.println("value of a" + position);
                            binding.functionarySpinner.setSelection(position);
                            binding.functionarySpinner.setEnabled(false);
                            binding.functionaryLabel.setText(R.string.solvavik1);
                            noteView = binding.functionaryNoteView;
                            visibility = View.GONE;
                        }
                        else
                        {
                            activity.selectedFunctionaryId = activity.beneficiaries.get(0).functionaryId;
                            int index = activity.functionaryIds.indexOf(activity.beneficiaries.get(0).functionaryId);
                            ArrayList<String> functionaryNames = activity.functionaryNames;
                            int position = functionaryNames.indexOf(functionaryNames.get(index));
                            binding.functionarySpinner.setSelection(position);
                            binding.functionarySpinner.setEnabled(true);
                            binding.functionaryLabel.setText(R.string.field_fun);
                            noteView = binding.functionaryNoteView;
                        }
                        noteView.setVisibility(visibility);
                        new Handler().postDelayed(() -> activity.progressDialog.dismiss(), 1000L);
                    }
                });

                // Any area value other than "R" takes the urban path. The later area-radio check
                // on the same field splits the same way.
                if (!activity.beneficiaries.get(0).area.equals("R"))
                {
                    activity.areaId = "urban";
                    binding.ruralBlockLayout.setVisibility(View.GONE);
                    binding.ruralLayout.setVisibility(View.GONE);
                    binding.urbanLayout.setVisibility(View.VISIBLE);
                    activity.progressDialog.show();
                    // Blocks are requested by state and district only, with the "U" code here and
                    // "R" in the rural branch.
                    activity.dataService.fetchBlocks(activity.encryptedUserKey, activity.userId, Integer.parseInt(activity.stateId), Integer.parseInt(activity.districtId), "U", new OptionListCallback() {
                        @Override
                        public final void onOptionsLoaded(ArrayList<String> names, ArrayList<String> ids)
                        {
                            activity.blockNames = names;
                            activity.blockIds = ids;
                            // With more than one block, the activity's blockId is located in the
                            // ids, its name is written to blockNameText and the same index is
                            // selected; that blockId must then be present. With one block or none,
                            // the list is shown at position 0 and blockNameText is left as it was.
                            if (ids.size() > 1)
                            {
                                int index = activity.blockIds.indexOf(activity.blockId);
                                ArrayList<String> blockNames = activity.blockNames;
                                blockNames.indexOf(blockNames.get(index));
                                binding.blockNameText.setText(activity.blockNames.get(index));
                                activity.blockAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.blockNames);
                                activity.blockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.urbanBlockSpinner.setAdapter(activity.blockAdapter);
                                binding.urbanBlockSpinner.setSelection(index);
                            }
                            else
                            {
                                activity.blockAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.blockNames);
                                activity.blockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.urbanBlockSpinner.setAdapter(activity.blockAdapter);
                                binding.urbanBlockSpinner.setSelection(0);
                            }
                            new Handler().postDelayed(() -> activity.progressDialog.dismiss(), 1000L);
                        }
                    });
                    activity.progressDialog.show();
                    // Urban areas are filtered by the activity's block, and the record's
                    // urbanAreaId picks the selection; that id must be among the returned ids.
                    activity.dataService.fetchUrbanAreas(activity.encryptedUserKey, activity.userId, Integer.parseInt(activity.stateId), Integer.parseInt(activity.districtId), Integer.parseInt(activity.blockId), new OptionListCallback() {
                        @Override
                        public final void onOptionsLoaded(ArrayList<String> names, ArrayList<String> ids)
                        {
                            activity.urbanAreaNames = names;
                            activity.urbanAreaIds = ids;
                            int index = ids.indexOf(activity.beneficiaries.get(0).urbanAreaId);
                            ArrayList<String> urbanAreaNames = activity.urbanAreaNames;
                            int position = urbanAreaNames.indexOf(urbanAreaNames.get(index));
                            activity.urbanAreaAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.urbanAreaNames);
                            activity.urbanAreaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.urbanAreaSpinner.setAdapter(activity.urbanAreaAdapter);
                            binding.urbanAreaSpinner.setSelection(position);
                            new Handler().postDelayed(() -> activity.progressDialog.dismiss(), 1000L);
                        }
                    });
                }
                else{
                    // The rural path hides the urban block row and the urban layout, shows the
                    // rural layout, and loads the rural areas and rural blocks.
                    activity.areaId = "rural";
                    binding.urbanBlockLayout.setVisibility(View.GONE);
                    binding.ruralLayout.setVisibility(View.VISIBLE);
                    binding.urbanLayout.setVisibility(View.GONE);
                    activity.progressDialog.show();
                    activity.dataService.fetchRuralAreas(activity.encryptedUserKey, activity.userId, Integer.parseInt(activity.stateId), Integer.parseInt(activity.districtId), Integer.parseInt(activity.blockId), new OptionListCallback() {
                        @Override
                        public final void onOptionsLoaded(ArrayList<String> names, ArrayList<String> ids)
                        {
                            activity.ruralAreaNames = names;
                            activity.ruralAreaIds = ids;
                            // The record's ruralAreaId must be among the rural area ids; the first
                            // name equal to its name is selected.
                            int index = ids.indexOf(activity.beneficiaries.get(0).ruralAreaId);
                            ArrayList<String> ruralAreaNames = activity.ruralAreaNames;
                            int position = ruralAreaNames.indexOf(ruralAreaNames.get(index));
                            activity.ruralAreaAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.ruralAreaNames);
                            activity.ruralAreaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.ruralAreaSpinner.setAdapter(activity.ruralAreaAdapter);
                            binding.ruralAreaSpinner.setSelection(position);
                            new Handler().postDelayed(() -> activity.progressDialog.dismiss(), 1000L);
                        }
                    });
                    activity.progressDialog.show();
                    activity.dataService.fetchBlocks(activity.encryptedUserKey, activity.userId, Integer.parseInt(activity.stateId), Integer.parseInt(activity.districtId), "R", new OptionListCallback() {
                        @Override
                        public final void onOptionsLoaded(ArrayList<String> names, ArrayList<String> ids)
                        {
                            activity.blockNames = names;
                            activity.blockIds = ids;
                            // Unlike the urban case there is no size check, so the activity's
                            // blockId must be among the rural block ids. The spinner is then
                            // disabled, so the block cannot be changed on this form.
                            int index = ids.indexOf(activity.blockId);
                            ArrayList<String> blockNames = activity.blockNames;
                            int position = blockNames.indexOf(blockNames.get(index));
                            binding.blockNameText.setText(activity.blockNames.get(index));
                            activity.blockAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, activity.blockNames);
                            activity.blockAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.ruralBlockSpinner.setAdapter(activity.blockAdapter);
                            binding.ruralBlockSpinner.setSelection(position);
                            binding.ruralBlockSpinner.setEnabled(false);
                            new Handler().postDelayed(() -> activity.progressDialog.dismiss(), 1000L);
                        }
                    });
                }
                System.out.println("In side init fun.....");

                // registerNo "1" selects the "one" child group with the childCountsWithPrompt
                // list; any other value selects "more" with childCountsAlt. The two lists are
                // offset differently, so the same livingChildren value maps to different
                // positions.
                if (activity.beneficiaries.get(0).registerNo.equals("1"))
                {
                    binding.oneChildRadio.setChecked(true);
                    activity.childGroup = "one";
                    ArrayList<String> list = activity.childCountsWithPrompt;
                    activity.districtAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, list);

                    activity.districtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding.livingChildrenSpinner.setAdapter(activity.districtAdapter);
                    // With childCountsWithPrompt, livingChildren "0" selects position 1 and "1" to
                    // "4" select positions 2 to 5, one above the count. Any other value leaves the
                    // adapter's default, position 0.
                    if( !activity.beneficiaries.get(0).livingChildren.equals("0") )
                    {
                        if( activity.beneficiaries.get(0).livingChildren.equals("1") )
                        {
                            binding.livingChildrenSpinner.setSelection(2);
                        }
                        else
                        {
                            String s = activity.beneficiaries.get(0).livingChildren;
                            if( s.equals("2") )
                            {
                                binding.livingChildrenSpinner.setSelection(3);
                            }
                            else if( activity.beneficiaries.get(0).livingChildren.equals("3") )
                            {
                                binding.livingChildrenSpinner.setSelection(4);
                            }
                            else if( activity.beneficiaries.get(0).livingChildren.equals("4") )
                            {
                                binding.livingChildrenSpinner.setSelection(5);
                            }
                        }
                    }
                    else
                    {
                        binding.livingChildrenSpinner.setSelection(1);
                    }
                }else{
                    ArrayList<String> list = activity.childCountsAlt;
                    activity.districtAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, list);
                    activity.districtAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding.livingChildrenSpinner.setAdapter(activity.districtAdapter);
                    binding.moreChildRadio.setChecked(true);
                    activity.childGroup = "more";
                    // With childCountsAlt, livingChildren "1" to "4" select positions 1 to 4,
                    // equal to the count. "0" or any other value matches none of the inner checks,
                    // so position 0 stays.
                    if( !activity.beneficiaries.get(0).livingChildren.equals("1") )
                    {
                        if( activity.beneficiaries.get(0).livingChildren.equals("2") )
                        {
                            binding.livingChildrenSpinner.setSelection(2);
                        }
                        else if( activity.beneficiaries.get(0).livingChildren.equals("3") )
                        {
                            binding.livingChildrenSpinner.setSelection(3);
                        }
                        else if( activity.beneficiaries.get(0).livingChildren.equals("4") )
                        {
                            binding.livingChildrenSpinner.setSelection(4);
                        }
                    }
                    else
                    {
                        binding.livingChildrenSpinner.setSelection(1);
                    }
                }
                // The Aadhaar name is filled and made read-only before either Aadhaar branch runs.
                binding.aadhaarNameText.setText(activity.beneficiaries.get(0).nameAsInAadhar);
                binding.aadhaarNameText.setEnabled(false);
                // An authenticated record shows its decrypted number split over three disabled
                // fields. Otherwise the enrolment id is kept in aadhaarNumber and the whole
                // Aadhaar layout is hidden.
                if (activity.beneficiaries.get(0).isAadhaarAuthenticated.equals("true"))
                {
                    binding.aadhaarYesRadio.setChecked(true);
                    activity.aadhaarFlag = "yes";
                    try
                    {
                        // If decryption throws, the trace is printed, decryptedAadhaar is cleared
                        // and the parts below are not filled.
                        activity.decryptedAadhaar = AesCipher.decrypt(activity.beneficiaries.get(0).aadharNo);
                        System.out.println("aadhaar....");
                    }
                    catch (Exception exception1)
                    {
                        exception1.printStackTrace();
                        activity.decryptedAadhaar = null;
                    }
                    if (activity.decryptedAadhaar != null)
                    {
                        // For a 12-character number the cuts are 0–4, 4–8 and 8–12, giving three
                        // groups of four. Only the first two groups are masked by
                        // PasswordTransformationMethod, so the last four digits stay readable.
                        // Other lengths shift the first two cuts, and a value shorter than eight
                        // characters makes substring throw.
                        binding.aadhaarPart1.setText(activity.decryptedAadhaar.substring(0, activity.decryptedAadhaar.length() - 8));
                        TextView edittext = binding.aadhaarPart1;
                        edittext.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        binding.aadhaarPart2.setText(activity.decryptedAadhaar.substring(4, activity.decryptedAadhaar.length() - 4));
                        edittext = binding.aadhaarPart2;
                        edittext.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        binding.aadhaarPart3.setText(activity.decryptedAadhaar.substring(8, activity.decryptedAadhaar.length()));
                    }
                    // The three fields are disabled whether or not decryption succeeded, so after
                    // a failed decryption they stay unfilled and locked.
                    binding.aadhaarPart1.setEnabled(false);
                    binding.aadhaarPart2.setEnabled(false);
                    binding.aadhaarPart3.setEnabled(false);
                }
                else
                {
                    activity.aadhaarFlag = "no";
                    activity.aadhaarNumber = activity.beneficiaries.get(0).aadhaarEnrolmentId;
                    binding.aadhaarLayout.setVisibility(View.GONE);
                    binding.aadhaarNoRadio.setChecked(true);
                }
                // "01-01-0001" and "ul" both count as no date and are shown as an empty field; the
                // MCP and delivery dates are checked against the same pair. dob must be non-null,
                // since equals is called on it.
                String dob = activity.beneficiaries.get(0).dob;
                if (!dob.equals("01-01-0001") && !dob.equals("ul"))
                {
                    binding.dobText.setText(dob);
                } else {
                    binding.dobText.setText("");
                }
                // String.valueOf followed by parseInt accepts age whatever its declared type, as
                // long as its text is an integer. Otherwise NumberFormatException ends onLoaded
                // here.
                activity.ageYears = Integer.parseInt(String.valueOf(activity.beneficiaries.get(0).age));
                // A record whose user type is "Self Level" gets a locked institute type field; the
                // field is filled with the record's value in either case.
                if (activity.beneficiaries.get(0).userType.equals("Self Level"))
                {
                    binding.instituteTypeText.setEnabled(false);
                }
                binding.instituteTypeText.setText(activity.beneficiaries.get(0).instituteType);
                // The branch row is shown only when the record's bankName, the same id used for
                // the bank spinner, equals "7". For other ids this code leaves the row's
                // visibility untouched.
                if (activity.beneficiaries.get(0).bankName.equals("7"))
                {
                    binding.branchLayout.setVisibility(View.VISIBLE);
                    binding.branchText.setText(activity.beneficiaries.get(0).branch);
                }
                binding.identityNoText.setText(activity.beneficiaries.get(0).identityNo);
                // The document row is made visible whatever the record holds, and it shows the
                // uploaded document's name.
                binding.documentLayout.setVisibility(View.VISIBLE);
                binding.uploadedDocumentText.setText(activity.beneficiaries.get(0).uploadedDocument);
                binding.healthIdText.setText(activity.beneficiaries.get(0).healthId);
                // The record's photo slot carries the MCP card's file name (mcpfilename).
                binding.photoText.setText(activity.beneficiaries.get(0).photoBase64);
                if (!activity.beneficiaries.get(0).mcpDate.equals("01-01-0001") && !activity.beneficiaries.get(0).mcpDate.equals("ul"))
                {
                    binding.mcpDateText.setText(activity.beneficiaries.get(0).mcpDate);
                } else {
                    binding.mcpDateText.setText("");
                }
                // The LMP text shown here is the same value that was parsed for the day count.
                binding.lmpDateText.setText(activity.beneficiaries.get(0).lmpDate);
                binding.addressLine1Text.setText(activity.beneficiaries.get(0).addressLine1);
                // isChildBorn "true" enables the delivery date and fills it unless it holds a
                // placeholder date. Otherwise the field is disabled and its text is not set.
                if (activity.beneficiaries.get(0).isChildBorn.equals("true"))
                {
                    binding.childBornYesRadio.setChecked(true);
                    binding.deliveryDateText.setEnabled(true);
                    if (!activity.beneficiaries.get(0).dateOfDelivery.equals("01-01-0001") && !activity.beneficiaries.get(0).dateOfDelivery.equals("ul"))
                    {
                        binding.deliveryDateText.setText(activity.beneficiaries.get(0).dateOfDelivery);
                    }
                    else
                    {
                        binding.deliveryDateText.setText("");
                    }
                }
                else
                {
                    binding.childBornNoRadio.setChecked(true);
                    binding.deliveryDateText.setEnabled(false);
                }
                // immunFlag "true" opens the child-details section and copies the flag to
                // activity.immunFlag. Here the institutions are fetched a second time, through an
                // InstitutionLoadListener built on the activity, in addition to the earlier fetch
                // that fills institutionSpinner.
                if (activity.beneficiaries.get(0).immunFlag.equals("true"))
                {
                    activity.immunFlag = true;
                    binding.childDetailsLayout.setVisibility(View.VISIBLE);
                    binding.childbirthInstituteText.setText(activity.beneficiaries.get(0).instituteOfChildbirth);
                    activity.progressDialog.show();

                    activity.dataService.fetchInstitutions(activity.encryptedUserKey, activity.userId, new InstitutionLoadListener(activity));

                    ArrayList<String> list = activity.childCountsAlt;
                    activity.childCountAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, list);
                    activity.childCountAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding.childCountSpinner.setAdapter(activity.childCountAdapter);
                    // childCountsAlt positions 1 to 4 match numberOfChildren "1" to "4". Any other
                    // value keeps position 0 and matches none of the child-row branches below, so
                    // the rows keep their current visibility.
                    boolean removeIf = activity.beneficiaries.get(0).numberOfChildren.equals("1");
                    if (removeIf)
                    {
                        binding.childCountSpinner.setSelection(1);
                    }
                    else if (activity.beneficiaries.get(0).numberOfChildren.equals("2"))
                    {
                        binding.childCountSpinner.setSelection(2);
                    }
                    else if (activity.beneficiaries.get(0).numberOfChildren.equals("3"))
                    {
                        binding.childCountSpinner.setSelection(3);
                    }
                    else if (activity.beneficiaries.get(0).numberOfChildren.equals("4"))
                    {
                        binding.childCountSpinner.setSelection(4);
                    }
                    if (activity.beneficiaries.get(0).isVaccineGiven.equals("true"))
                    {
                        binding.vaccineYesRadio.setChecked(true);
                    }
                    else
                    {
                        binding.vaccineNoRadio.setChecked(true);
                    }
                    // The number of children decides how many child rows are visible, starting
                    // from child1, and the remaining rows are hidden. A gender of "M" checks male
                    // and any other value checks female, storing "M" or "F" on the activity.
                    if (activity.beneficiaries.get(0).numberOfChildren.equals("1"))
                    {
                        binding.child1Layout.setVisibility(View.VISIBLE);
                        binding.child2Layout.setVisibility(View.GONE);
                        binding.child3Layout.setVisibility(View.GONE);
                        binding.child4Layout.setVisibility(View.GONE);
                        if (activity.beneficiaries.get(0).firstChildGender.equals("M"))
                        {
                            binding.child1MaleRadio.setChecked(true);
                            activity.childGender1 = "M";
                        }
                        else
                        {
                            binding.child1FemaleRadio.setChecked(true);
                            activity.childGender1 = "F";
                        }
                    }
                    else if (activity.beneficiaries.get(0).numberOfChildren.equals("2"))
                    {
                        binding.child1Layout.setVisibility(View.VISIBLE);
                        binding.child2Layout.setVisibility(View.VISIBLE);
                        binding.child3Layout.setVisibility(View.GONE);
                        binding.child4Layout.setVisibility(View.GONE);
                        if (activity.beneficiaries.get(0).firstChildGender.equals("M"))
                        {
                            binding.child1MaleRadio.setChecked(true);
                            activity.childGender1 = "M";
                        }
                        else
                        {
                            binding.child1FemaleRadio.setChecked(true);
                            activity.childGender1 = "F";
                        }
                        if (activity.beneficiaries.get(0).secondChildGender.equals("M"))
                        {
                            binding.child2MaleRadio.setChecked(true);
                            activity.childGender2 = "M";
                        }
                        else
                        {
                            binding.child2FemaleRadio.setChecked(true);
                            activity.childGender2 = "F";
                        }
                    }
                    else if (activity.beneficiaries.get(0).numberOfChildren.equals("3"))
                    {
                        binding.child1Layout.setVisibility(View.VISIBLE);
                        binding.child2Layout.setVisibility(View.VISIBLE);
                        binding.child3Layout.setVisibility(View.VISIBLE);
                        binding.child4Layout.setVisibility(View.GONE);
                        if (activity.beneficiaries.get(0).firstChildGender.equals("M"))
                        {
                            binding.child1MaleRadio.setChecked(true);
                            activity.childGender1 = "M";
                        }
                        else
                        {
                            binding.child1FemaleRadio.setChecked(true);
                            activity.childGender1 = "F";
                        }
                        if (activity.beneficiaries.get(0).secondChildGender.equals("M"))
                        {
                            binding.child2MaleRadio.setChecked(true);
                            activity.childGender2 = "M";
                        }
                        else
                        {
                            binding.child2FemaleRadio.setChecked(true);
                            activity.childGender2 = "F";
                        }
                        if (activity.beneficiaries.get(0).thirdChildGender.equals("M"))
                        {
                            binding.child3MaleRadio.setChecked(true);
                            activity.childGender3 = "M";
                        }
                        else
                        {
                            binding.child3FemaleRadio.setChecked(true);
                            activity.childGender3 = "F";
                        }
                    }
                    else if (activity.beneficiaries.get(0).numberOfChildren.equals("4"))
                    {
                        binding.child1Layout.setVisibility(View.VISIBLE);
                        binding.child2Layout.setVisibility(View.VISIBLE);
                        binding.child3Layout.setVisibility(View.VISIBLE);
                        binding.child4Layout.setVisibility(View.VISIBLE);
                        if (activity.beneficiaries.get(0).firstChildGender.equals("M"))
                        {
                            binding.child1MaleRadio.setChecked(true);
                            activity.childGender1 = "M";
                        }
                        else
                        {
                            binding.child1FemaleRadio.setChecked(true);
                            activity.childGender1 = "F";
                        }
                        if (activity.beneficiaries.get(0).secondChildGender.equals("M"))
                        {
                            binding.child2MaleRadio.setChecked(true);
                            activity.childGender2 = "M";
                        }
                        else
                        {
                            binding.child2FemaleRadio.setChecked(true);
                            activity.childGender2 = "F";
                        }
                        if (activity.beneficiaries.get(0).thirdChildGender.equals("M"))
                        {
                            binding.child3MaleRadio.setChecked(true);
                            activity.childGender3 = "M";
                        }
                        else
                        {
                            binding.child3FemaleRadio.setChecked(true);
                            activity.childGender3 = "F";
                        }
                        if (activity.beneficiaries.get(0).fourthChildGender.equals("M"))
                        {
                            binding.child4MaleRadio.setChecked(true);
                            activity.childGender4 = "M";
                        }
                        else
                        {
                            binding.child4FemaleRadio.setChecked(true);
                            activity.childGender4 = "F";
                        }
                    }
                    // Inside the child details, isVerifiedSup "1" shows the JSY amount from the
                    // record; any other value clears and hides it. Both radios are set explicitly
                    // so that the pair never shows two checks.
                    if (activity.beneficiaries.get(0).isVerifiedSup.equals("1"))
                    {
                        binding.jsyYesRadio.setChecked(true);
                        activity.jsyId = "yes";
                        binding.jsyNoRadio.setChecked(false);
                        binding.jsyAmountLayout.setVisibility(View.VISIBLE);
                        binding.jsyAmountText.setText(activity.beneficiaries.get(0).jsyAmount);
                    }
                    else
                    {
                        binding.jsyNoRadio.setChecked(true);
                        activity.jsyId = "no";
                        binding.jsyYesRadio.setChecked(false);
                        binding.jsyAmountText.setText("");
                        binding.jsyAmountLayout.setVisibility(View.GONE);
                    }
                    // Sets the vaccine radios a second time and also stores "yes" or "no" in
                    // vaccineGiven.
                    if (activity.beneficiaries.get(0).isVaccineGiven.equals("true"))
                    {
                        binding.vaccineYesRadio.setChecked(true);
                        activity.vaccineGiven = "yes";
                    }
                    else
                    {
                        binding.vaccineNoRadio.setChecked(true);
                        activity.vaccineGiven = "no";
                    }
                    // For BCG, OPV, DPT and hepatitis B alike, a flag of "true" ticks the checkbox
                    // and shows the record's date. Any other value unticks it and clears the date.
                    if (activity.beneficiaries.get(0).isVaccinationBcg.equals("true"))
                    {
                        binding.bcgCheck.setChecked(true);
                        binding.bcgDateText.setText(activity.beneficiaries.get(0).bcgDate);
                    }
                    else
                    {
                        binding.bcgCheck.setChecked(false);
                        binding.bcgDateText.setText("");
                    }
                    if (activity.beneficiaries.get(0).isVaccinationOpv.equals("true"))
                    {
                        binding.opvCheck.setChecked(true);
                        binding.opvDateText.setText(activity.beneficiaries.get(0).opvDate);
                    }
                    else
                    {
                        binding.opvCheck.setChecked(false);
                        binding.opvDateText.setText("");
                    }
                    if (activity.beneficiaries.get(0).isVaccinationDpt.equals("true"))
                    {
                        binding.dptCheck.setChecked(true);
                        binding.dptDateText.setText(activity.beneficiaries.get(0).dptDate);
                    }
                    else
                    {
                        binding.dptCheck.setChecked(false);
                        binding.dptDateText.setText("");
                    }
                    if (activity.beneficiaries.get(0).isVaccinationHepatitisB.equals("true"))
                    {
                        binding.hepatitisBCheck.setChecked(true);
                        binding.hepatitisBDateText.setText(activity.beneficiaries.get(0).hepatitisBDate);
                    }
                    else
                    {
                        binding.hepatitisBCheck.setChecked(false);
                        binding.hepatitisBDateText.setText("");
                    }
                }
                else
                {
                    // Unless immunFlag is "true", the child section is hidden and
                    // activity.immunFlag is set to false.
                    binding.childDetailsLayout.setVisibility(View.GONE);
                    activity.immunFlag = false;
                }
                // The record's area radio is checked and the other radio is disabled, so the area
                // cannot be switched on this form. As with the layouts, only "R" counts as rural.
                if (activity.beneficiaries.get(0).area.equals("R"))
                {
                    binding.ruralRadio.setChecked(true);
                    binding.urbanRadio.setEnabled(false);
                }
                else
                {
                    binding.urbanRadio.setChecked(true);
                    binding.ruralRadio.setEnabled(false);
                }
                binding.addressLine2Text.setText(activity.beneficiaries.get(0).addressLine2);
                binding.pincodeText.setText(activity.beneficiaries.get(0).pincode);
                // A final dismiss is posted one second after the direct fields are filled,
                // independent of whether the fetch callbacks have run.
                new Handler().postDelayed(() -> activity.progressDialog.dismiss(), 1000L);
                new Handler().postDelayed(() -> activity.progressDialog.dismiss(), 1000L);
            }
        }
    }

    /**
     * Only stores the activity and the bundle; all the work happens in onLoaded.
     */
    public UpdateFormInitializer(UpdateRegActivity updateregactivity, Bundle bundle1)
    {
        activity = updateregactivity;
        bundle = bundle1;
    }
}
