/*
 * Flat record filled by one constructor from 23 strings. Each argument goes into its own field,
 * and many also go into one or more fields under another name, so both names hold the same value
 * right after construction. All fields are public and mutable, so a later write to one name leaves
 * its twins unchanged.
 */
package solvavik.beneficiary;

/** One migration row (migration in/out lists and the Aadhaar search); error paths fill only message. */
public final class MigrationRecord {

	public String area;
	public String oldArea;
	public String wardId;
	public String wardName;
	public String stateId;
	public String oldStateId;
	public String stateName;
	public String districtId;
	public String oldDistrictId;
	public String districtName;
	public String blockId;
	public String blockName;
	public String beneficiaryId;
	public String nameInAadhar;
	public String address;
	public String oldAddress;
	public String villageId;
	public String villageName;
	public String pincode;
	public String oldPincode;
	public String subDistrictId;
	public String registrationDate;
	public String message;

	// The names the screens read, set from the constructor arguments above.
	public String areaType;
	/**
	 * Holds the oldArea argument, as areaType above holds area.
	 */
	public String oldAreaType;
	/**
	 * Holds the wardId argument.
	 */
	public String ulbName;
	/**
	 * Holds the wardName argument.
	 */
	public String mobileNo;
	/**
	 * Both hold the districtId argument.
	 */
	public String districtCode, phone;
	/**
	 * Holds the oldDistrictId argument.
	 */
	public String areaCode;
	/**
	 * Both hold the blockId argument.
	 */
	public String ulbId, ulbCode;
	/**
	 * Both hold the beneficiaryId argument.
	 */
	public String pregnancyId, referenceId;
	/**
	 * All three hold the nameInAadhar argument.
	 */
	public String nameAsInAadhar, name, beneficiaryName;
	/**
	 * Both hold the address argument.
	 */
	public String details, detailText;
	/**
	 * Holds the villageId argument.
	 */
	public String villageCode;
	/**
	 * Holds the pincode argument, as oldPinCode below holds oldPincode.
	 */
	public String pinCode;
	public String oldPinCode;
	/** Not part of the list replies; stays null. */
	public String lmpDate;

	/**
	 * No argument is checked or converted, so a null argument leaves its field and every twin of
	 * it null.
	 */
	public MigrationRecord(String area, String oldArea, String wardId, String wardName, String stateId, String
			oldStateId, String stateName, String districtId, String oldDistrictId, String
			districtName, String blockId, String blockName, String beneficiaryId, String nameInAadhar,
			String address, String oldAddress, String villageId, String villageName, String pincode,
			String oldPincode, String subDistrictId, String registrationDate, String message) {
		this.area = area;
		this.areaType = area;
		this.oldArea = oldArea;
		this.oldAreaType = oldArea;
		this.wardId = wardId;
		this.ulbName = wardId;
		this.wardName = wardName;
		this.mobileNo = wardName;
		this.stateId = stateId;
		this.oldStateId = oldStateId;
		this.stateName = stateName;
		this.districtId = districtId;
		this.districtCode = districtId;
		this.phone = districtId;
		this.oldDistrictId = oldDistrictId;
		this.areaCode = oldDistrictId;
		this.districtName = districtName;
		this.blockId = blockId;
		this.ulbId = blockId;
		this.ulbCode = blockId;
		this.blockName = blockName;
		this.beneficiaryId = beneficiaryId;
		this.pregnancyId = beneficiaryId;
		this.referenceId = beneficiaryId;
		this.nameInAadhar = nameInAadhar;
		this.nameAsInAadhar = nameInAadhar;
		this.name = nameInAadhar;
		this.beneficiaryName = nameInAadhar;
		this.address = address;
		this.details = address;
		this.detailText = address;
		this.oldAddress = oldAddress;
		this.villageId = villageId;
		this.villageCode = villageId;
		this.villageName = villageName;
		this.pincode = pincode;
		this.pinCode = pincode;
		this.oldPincode = oldPincode;
		this.oldPinCode = oldPincode;
		this.subDistrictId = subDistrictId;
		this.registrationDate = registrationDate;
		this.message = message;
	}
}
