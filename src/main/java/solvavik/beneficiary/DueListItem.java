package solvavik.beneficiary;

/** One row of the due list, its preview and the NPCI check list. */
public final class DueListItem {

	public String beneficiaryId;
	public String registerNo;
	public String nameAsInAadhar;
	public String aadharNo;
	public String phone;
	public String lmpDate;
	public String stateId;
	public String districtId;
	public String solvavikId;
	public String dob;
	public String state;
	public String district;
	public String solvavikName;
	public String userType;

	// The names the screens read, set from the constructor arguments above.
	public String beneficiaryName, nameAsInAadhaar, registrationNo, childType, stateCode, stateName,
			districtCode, districtName, awcCode, blockCode, blockName, beneficiaryType;
	// The due list carries the encrypted Aadhaar and mobile in the aadharNo and phone slots.
	public String name, encryptedAadhaar, encryptedMobile;

	public DueListItem(String beneficiaryId, String registerNo, String nameAsInAadhar,
			String aadharNo, String phone, String lmpDate, String stateId, String districtId,
			String solvavikId, String dob, String state, String district, String solvavikName,
			String userType) {
		this.beneficiaryId = beneficiaryId;
		this.registerNo = registerNo;
		this.registrationNo = registerNo;
		this.childType = registerNo;
		this.nameAsInAadhar = nameAsInAadhar;
		this.beneficiaryName = nameAsInAadhar;
		this.nameAsInAadhaar = nameAsInAadhar;
		this.aadharNo = aadharNo;
		this.blockCode = aadharNo;
		this.phone = phone;
		this.blockName = phone;
		this.lmpDate = lmpDate;
		this.stateId = stateId;
		this.stateCode = stateId;
		this.districtId = districtId;
		this.districtCode = districtId;
		this.solvavikId = solvavikId;
		this.awcCode = solvavikId;
		this.dob = dob;
		this.state = state;
		this.stateName = state;
		this.district = district;
		this.districtName = district;
		this.solvavikName = solvavikName;
		this.userType = userType;
		this.beneficiaryType = userType;
		this.name = nameAsInAadhar;
		this.encryptedAadhaar = aadharNo;
		this.encryptedMobile = phone;
	}
}
