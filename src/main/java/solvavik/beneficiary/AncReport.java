package solvavik.beneficiary;

import serialization.JsonKey;

public final class AncReport {

	@JsonKey("beneficiaryid") public String beneficiaryId;
	@JsonKey("beneficiary") public String beneficiary;
	@JsonKey("lmpdate") public String lmpDate;
	@JsonKey("DistrictName") public String districtName;
	@JsonKey("SolvavikName") public String solvavikName;
	@JsonKey("CDPOName") public String cdpoName;
	@JsonKey("SelectReason") public String selectReason;
	@JsonKey("ancdate") public String ancDate;
	@JsonKey("BeneficiaryRegistrationDate") public String registrationDate;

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
