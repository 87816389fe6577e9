package solvavik.beneficiary;

import serialization.JsonKey;

public final class WorkerProfile {

	/**
	 * Key casing here differs from the beneficiary classes and must stay as written to match the
	 * JSON.
	 */
	@JsonKey("NameAsinAadhaar") public String nameAsInAadhaar;
	@JsonKey("NameAsUsermangement") public String nameAsUserManagement;
	@JsonKey("AwwWorkerName") public String awwWorkerName;
	/**
	 * Stores whatever String is passed; no encryption or decryption happens in this class.
	 */
	@JsonKey("EncryptedAadhaarNo") public String encryptedAadhaarNo;
	@JsonKey("AwcCode") public String awcCode;
	@JsonKey("AadhaarAuthenticated") public String aadhaarAuthenticated;
	@JsonKey("Mobile") public String mobile;
	@JsonKey("DateappointFrom") public String dateAppointFrom;
	@JsonKey("Address") public String address;
	
	public WorkerProfile(String nameAsInAadhaar, String nameAsUserManagement,
			String awwWorkerName, String encryptedAadhaarNo, String awcCode,
			String aadhaarAuthenticated, String mobile, String dateAppointFrom,
			String address) {
		this.nameAsInAadhaar = nameAsInAadhaar;
		this.nameAsUserManagement = nameAsUserManagement;
		this.awwWorkerName = awwWorkerName;
		this.encryptedAadhaarNo = encryptedAadhaarNo;
		this.awcCode = awcCode;
		this.aadhaarAuthenticated = aadhaarAuthenticated;
		this.mobile = mobile;
		this.dateAppointFrom = dateAppointFrom;
		this.address = address;
	}

}
