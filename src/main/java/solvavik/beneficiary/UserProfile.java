/*
 * Holds the signed-in user's profile as returned in JSON: Gson binds the lowercase keys, plus
 * Message, onto String fields, and the constructor sets the same fields by position. The
 * anganvadiid key lands in solvavikId.
 */
package solvavik.beneficiary;

import com.google.gson.annotations.SerializedName;

public final class UserProfile {

	@SerializedName("firstname") public String firstName;
	@SerializedName("userid") public String userId;
	@SerializedName("phoneno") public String phoneNo;
	@SerializedName("stateid") public String stateId;
	@SerializedName("districtid") public String districtId;
	@SerializedName("blockid") public String blockId;
	@SerializedName("anganvadiid") public String solvavikId;
	@SerializedName("emailid") public String emailId;
	@SerializedName("usertype") public String userType;
	@SerializedName("sectorcode") public String sectorCode;
	@SerializedName("awccode") public String awcCode;
	@SerializedName("sectorid") public String sectorId;
	@SerializedName("version_code") public String versionCode;
	/**
	 * Message is the only capitalized key, and matching is case-sensitive, so a lowercase message
	 * key would leave this null.
	 */
	@SerializedName("Message") public String message;
	@SerializedName("pretoken") public String preToken;

	
	/**
	 * Parameters put message tenth and sectorId before sectorCode, unlike the field order; all
	 * fifteen are Strings, so a swapped argument still compiles.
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
