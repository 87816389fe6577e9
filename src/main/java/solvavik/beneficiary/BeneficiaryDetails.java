/*
 * Holds one beneficiary's registration, location, bank and payment record as parsed from JSON:
 * each @SerializedName key maps onto a public String field, and the constructor fills the same
 * fields when code builds a record by hand. Every value, ids and amounts included, is kept as
 * text, so any comparison or sum needs parsing first. Unlike the sibling records, this class has
 * no transient alias fields, so a record built by Gson and one built by the constructor carry the
 * same data.
 */
package solvavik.beneficiary;

import com.google.gson.annotations.SerializedName;

public final class BeneficiaryDetails {

	/**
	 * Keys must match the JSON exactly, since Gson compares SerializedName keys case-sensitively,
	 * so "BeneficiaryId" here is a different key from the "beneficiaryid" used by other records.
	 */
	@SerializedName("BeneficiaryId") public String beneficiaryId;
	@SerializedName("NameAsInAadhar") public String nameAsInAadhar;
	@SerializedName("StateID") public String stateId;
	@SerializedName("DistrictID") public String districtId;
	@SerializedName("BlockID") public String blockId;
	@SerializedName("SolvavikID") public String solvavikId;
	@SerializedName("VillageID") public String villageId;
	@SerializedName("registeredby") public String registeredBy;
	@SerializedName("ward_id") public String wardId;
	@SerializedName("ward_name") public String wardName;
	@SerializedName("registeredfor") public String registeredFor;
	@SerializedName("BankName") public String bankName;
	@SerializedName("is_verified_sup") public String isVerifiedSup;
	@SerializedName("BankAccountNo") public String bankAccountNo;
	/**
	 * State, VillageName, Block and District carry display names, while the ID keys above carry
	 * ids, and the two sets are filled independently of each other.
	 */
	@SerializedName("State") public String stateName;
	@SerializedName("VillageName") public String villageName;
	@SerializedName("Block") public String blockName;
	@SerializedName("District") public String districtName;
	@SerializedName("Solvavik") public String solvavikName;
	@SerializedName("area") public String area;
	@SerializedName("paymentapprovebysno") public String paymentApprovedBySno;
	@SerializedName("paymentapprovebyso") public String paymentApprovedBySo;
	@SerializedName("pfms_payment_status_date") public String pfmsPaymentStatusDate;
	@SerializedName("installment") public String installment;
	/**
	 * Amounts arrive as strings and a missing key leaves the field null, so guard before parsing
	 * or adding installments.
	 */
	@SerializedName("amount_received") public String amountReceived;
	@SerializedName("amount_in_pipeline") public String amountInPipeline;
	@SerializedName("ben_registration_date") public String registrationDate;
	@SerializedName("isaadhaarauth") public String isAadhaarAuth;
	@SerializedName("isaadhaarmaped") public String isAadhaarMapped;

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
		// The parameter is named accountNo but lands in bankAccountNo, the field bound to the
		// BankAccountNo key.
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
