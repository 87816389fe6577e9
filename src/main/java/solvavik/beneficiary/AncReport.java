package solvavik.beneficiary;

import com.google.gson.annotations.SerializedName;

public final class AncReport {

	@SerializedName("beneficiaryid") public String beneficiaryId;
	@SerializedName("beneficiary") public String beneficiary;
	@SerializedName("lmpdate") public String lmpDate;
	@SerializedName("DistrictName") public String districtName;
	@SerializedName("SolvavikName") public String solvavikName;
	@SerializedName("CDPOName") public String cdpoName;
	@SerializedName("SelectReason") public String selectReason;
	@SerializedName("ancdate") public String ancDate;
	@SerializedName("BeneficiaryRegistrationDate") public String registrationDate;
	// Names the closure list rows and their click listener read (ClosureListActivity).
	public transient String name, benId, regNo, entryDate, noAadhaar, total;
	// Names the immunization edit list reads (UpdateImmunListActivity).
	public transient String beneficiaryName, spouseName, mobileNo, childDob;
	// Names the Aadhaar status report rows read (location, app, register, seeded, enrolled, sent,
	// AEPS, account verify, paid in constructor order).
	public transient String date, form, address, pfms, aeps;
	// Names the beneficiary (eligibility) report table reads; errors carry the message last.
	public transient String villageName, totalBeneficiaries, selfEligible, selfIneligible, deoEligible,
			deoIneligible, soApproved, message;

	/**
	 * Order differs from the fields: districtName comes eighth, after ancdate, and cdponame fills
	 * cdpoName. Positional Strings swap silently, so match callers to this list, not to the
	 * declaration.
	 */
	public AncReport(String beneficiaryId, String beneficiary, String lmpDate,
			String solvavikName, String cdponame, String selectReason,
			String ancdate, String districtName, String registrationDate) {
		this.beneficiaryId = beneficiaryId;
		this.beneficiary = beneficiary;
		this.lmpDate = lmpDate;
		this.districtName = districtName;
		this.solvavikName = solvavikName;
		this.cdpoName = cdponame;
		this.selectReason = selectReason;
		this.ancDate = ancdate;
		this.registrationDate = registrationDate;
		this.name = beneficiary;
		this.benId = this.entryDate = beneficiaryId;
		this.noAadhaar = selectReason;
		this.regNo = this.total = registrationDate;
		this.beneficiaryName = beneficiary;
		this.spouseName = cdponame;
		this.mobileNo = lmpDate;
		this.childDob = ancdate;
		this.date = lmpDate;
		this.form = solvavikName;
		this.address = cdponame;
		this.pfms = districtName;
		this.aeps = ancdate;
		this.villageName = beneficiaryId;
		this.totalBeneficiaries = beneficiary;
		this.selfEligible = lmpDate;
		this.selfIneligible = solvavikName;
		this.deoEligible = cdponame;
		this.deoIneligible = selectReason;
		this.soApproved = districtName;
		this.message = registrationDate;
	}

}
