/*
 * Holds one worker row from JSON, then copies the constructor's values into transient names the
 * list rows read; Gson skips those names, so they exist only on objects built through the
 * constructor.
 */
package solvavik.beneficiary;

import com.google.gson.annotations.SerializedName;

public final class WorkerProfile {

	@SerializedName("NameAsinAadhaar") public String nameAsInAadhaar;
	@SerializedName("NameAsUsermangement") public String nameAsUserManagement;
	@SerializedName("AwwWorkerName") public String awwWorkerName;
	@SerializedName("EncryptedAadhaarNo") public String encryptedAadhaarNo;
	@SerializedName("AwcCode") public String awcCode;
	@SerializedName("AadhaarAuthenticated") public String aadhaarAuthenticated;
	@SerializedName("Mobile") public String mobile;
	@SerializedName("DateappointFrom") public String dateAppointFrom;
	@SerializedName("Address") public String address;

	/** The names the list rows read; each is the constructor slot the fetch callbacks fill. */
	public transient String beneficiaryId, aadhaarName, userName, awcName, aadhaarNo, fromDate, faceAuthStatus, approvalStatus;
	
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
		// beneficiaryId holds the user-management name, not an id.
		this.beneficiaryId = nameAsUserManagement;
		this.aadhaarName = nameAsInAadhaar;
		// userName holds awwWorkerName, and awcName below holds the awc code.
		this.userName = awwWorkerName;
		this.awcName = awcCode;
		// aadhaarNo takes the authentication flag, while faceAuthStatus below takes the encrypted
		// Aadhaar number.
		this.aadhaarNo = aadhaarAuthenticated;
		this.fromDate = dateAppointFrom;
		this.faceAuthStatus = encryptedAadhaarNo;
		// approvalStatus holds the mobile number, and address gets no alias.
		this.approvalStatus = mobile;
	}

}
