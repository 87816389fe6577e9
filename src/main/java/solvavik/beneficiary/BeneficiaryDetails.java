package solvavik.beneficiary;

import serialization.JsonKey;

/**
 * Every value, including amounts, dates and yes/no flags, is held as a String; nothing here parses
 * or checks them.
 */
public final class BeneficiaryDetails {

	/**
	 * Key strings mix case and style; each must match the JSON property text exactly, whatever the
	 * field is called.
	 */
	@JsonKey("BeneficiaryId") public String beneficiaryId;
	@JsonKey("NameAsInAadhar") public String nameAsInAadhar;
	@JsonKey("StateID") public String stateId;
	@JsonKey("DistrictID") public String districtId;
	@JsonKey("BlockID") public String blockId;
	@JsonKey("SolvavikID") public String solvavikId;
	@JsonKey("VillageID") public String villageId;
	@JsonKey("registeredby") public String registeredBy;
	@JsonKey("ward_id") public String wardId;
	@JsonKey("ward_name") public String wardName;
	@JsonKey("registeredfor") public String registeredFor;
	@JsonKey("BankName") public String bankName;
	@JsonKey("is_verified_sup") public String isVerifiedSup;
	@JsonKey("BankAccountNo") public String bankAccountNo;
	@JsonKey("State") public String stateName;
	@JsonKey("VillageName") public String villageName;
	@JsonKey("Block") public String blockName;
	@JsonKey("District") public String districtName;
	@JsonKey("Solvavik") public String solvavikName;
	@JsonKey("area") public String area;
	@JsonKey("paymentapprovebysno") public String paymentApprovedBySno;
	@JsonKey("paymentapprovebyso") public String paymentApprovedBySo;
	@JsonKey("pfms_payment_status_date") public String pfmsPaymentStatusDate;
	@JsonKey("installment") public String installment;
	@JsonKey("amount_received") public String amountReceived;
	@JsonKey("amount_in_pipeline") public String amountInPipeline;
	@JsonKey("ben_registration_date") public String registrationDate;
	@JsonKey("isaadhaarauth") public String isAadhaarAuth;
	@JsonKey("isaadhaarmaped") public String isAadhaarMapped;

	/**
	 * Parameter order differs from field order: solvavikId and solvavikName come third and
	 * fourth. Callers pass about thirty Strings by position, so a swapped argument compiles and
	 * silently lands in the wrong field.
	 */
	public BeneficiaryDetails(String beneficiaryId, String nameAsInAadhar, String solvavikId,
			String solvavikName, String stateId, String districtId,
			String blockId, String wardId, String wardName, String villageId,
			String registeredBy, String registeredFor, String bankName,
			String isVerifiedSup, String accountNo, String area,
			String stateName, String villageName, String blockName,
			String districtName, String paymentApprovedBySno,
			String paymentApprovedBySo, String pfmsPaymentStatusDate,
			String installment, String amountReceived, String amountInPipeline,
			String registrationDate, String isAadhaarAuth, String isAadhaarMapped) {
		this.beneficiaryId = beneficiaryId;
		this.nameAsInAadhar = nameAsInAadhar;
		this.stateId = stateId;
		this.districtId = districtId;
		this.blockId = blockId;
		this.solvavikId = solvavikId;
		this.villageId = villageId;
		this.registeredBy = registeredBy;
		this.wardId = wardId;
		this.wardName = wardName;
		this.registeredFor = registeredFor;
		this.bankName = bankName;
		this.isVerifiedSup = isVerifiedSup;
		// The only assignment whose parameter name, accountNo, differs from its field name.
		this.bankAccountNo = accountNo;
		this.stateName = stateName;
		this.villageName = villageName;
		this.blockName = blockName;
		this.districtName = districtName;
		this.solvavikName = solvavikName;
		this.area = area;
		this.paymentApprovedBySno = paymentApprovedBySno;
		this.paymentApprovedBySo = paymentApprovedBySo;
		this.pfmsPaymentStatusDate = pfmsPaymentStatusDate;
		this.installment = installment;
		this.amountReceived = amountReceived;
		this.amountInPipeline = amountInPipeline;
		this.registrationDate = registrationDate;
		this.isAadhaarAuth = isAadhaarAuth;
		this.isAadhaarMapped = isAadhaarMapped;
	}

}
