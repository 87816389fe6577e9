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
	}

}
