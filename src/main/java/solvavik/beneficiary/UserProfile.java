package solvavik.beneficiary;

import serialization.JsonKey;

public final class UserProfile {

	@JsonKey("firstname") public String firstName;
	@JsonKey("userid") public String userId;
	@JsonKey("phoneno") public String phoneNo;
	@JsonKey("stateid") public String stateId;
	@JsonKey("districtid") public String districtId;
	@JsonKey("blockid") public String blockId;
	/**
	 * Key text is matched as written, so keep this spelling.
	 */
	@JsonKey("anganvadiid") public String solvavikId;
	@JsonKey("emailid") public String emailId;
	@JsonKey("usertype") public String userType;
	@JsonKey("sectorcode") public String sectorCode;
	@JsonKey("awccode") public String awcCode;
	@JsonKey("sectorid") public String sectorId;
	@JsonKey("version_code") public String versionCode;
	@JsonKey("Message") public String message;
	@JsonKey("pretoken") public String preToken;

	
	/**
	 * Parameter order differs from the fields: message comes tenth, then sectorId, sectorCode,
	 * awcCode and versionCode. Callers passing Strings in field order would fill the wrong fields
	 * with no compile error.
	 */
	public UserProfile(String firstName, String userId, String phoneNo,
			String stateId, String districtId, String blockId,
			String solvavikId, String emailId, String userType, String message,
			String sectorId, String sectorCode, String awcCode, String versionCode,
			String preToken) {
		this.firstName = firstName;
		this.userId = userId;
		this.phoneNo = phoneNo;
		this.stateId = stateId;
		this.districtId = districtId;
		this.blockId = blockId;
		this.solvavikId = solvavikId;
		this.emailId = emailId;
		this.userType = userType;
		this.sectorCode = sectorCode;
		this.awcCode = awcCode;
		this.sectorId = sectorId;
		this.versionCode = versionCode;
		this.message = message;
		this.preToken = preToken;
	}

}
