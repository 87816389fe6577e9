package solvavik.beneficiary;

import com.google.gson.annotations.SerializedName;

public final class BeneficiarySummary {

	@SerializedName("NameAsInAadhar") public String nameAsInAadhar;
	@SerializedName("register_no") public String registerNo;
	@SerializedName("BeneficiaryId") public String beneficiaryId;
	@SerializedName("AddressLine1") public String addressLine1;
	/**
	 * This key is upper case, unlike its neighbours.
	 */
	@SerializedName("EMAIL") public String email;
	@SerializedName("BeneficiaryRegistrationDate") public String registrationDate;
	@SerializedName("SolvavikName") public String solvavikName;
	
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
