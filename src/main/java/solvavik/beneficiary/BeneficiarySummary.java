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
	// Names the list rows and their click listeners read.
	public transient String name, benId, address, regNo, regDate, title, subtitle, detail, childType;
	// The immunization edit list keeps the LMP and ANC dates in the address and email slots.
	public transient String lmpDate, ancDate;
	// The FRS list keeps the encrypted Aadhaar in the register-number slot.
	public transient String encryptedId, mobileNo, awcName, village;
	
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
		this.name = this.title = nameAsInAadhar;
		this.benId = this.subtitle = beneficiaryId;
		this.address = addressLine1;
		this.regNo = this.childType = registerNo;
		this.regDate = registrationDate;
		this.detail = solvavikName;
		this.lmpDate = addressLine1;
		this.ancDate = email;
		this.encryptedId = registerNo;
		this.mobileNo = email;
		this.awcName = solvavikName;
	}

}
