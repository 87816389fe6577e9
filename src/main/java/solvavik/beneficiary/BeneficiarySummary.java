package solvavik.beneficiary;

import serialization.JsonKey;

public final class BeneficiarySummary {

	@JsonKey("NameAsInAadhar") public String nameAsInAadhar;
	@JsonKey("register_no") public String registerNo;
	@JsonKey("BeneficiaryId") public String beneficiaryId;
	@JsonKey("AddressLine1") public String addressLine1;
	/**
	 * This key is upper case, unlike its neighbours.
	 */
	@JsonKey("EMAIL") public String email;
	@JsonKey("BeneficiaryRegistrationDate") public String registrationDate;
	@JsonKey("SolvavikName") public String solvavikName;
	
	/**
	 * Parameters follow field order one for one, so each argument lands in the field declared at
	 * the same position.
	 */
	public BeneficiarySummary(String nameAsInAadhar, String registerNo, String beneficiaryId,
			String addressLine1, String email, String registrationDate, String solvavikName) {
		this.nameAsInAadhar = nameAsInAadhar;
		this.registerNo  = registerNo  ;
		this.beneficiaryId = beneficiaryId;
		this.addressLine1 = addressLine1;
		this.email = email;
		this.registrationDate = registrationDate;
		this.solvavikName = solvavikName; 
	}

}
