package solvavik.beneficiary;

import serialization.JsonKey;

public final class FaceAuthResult {

	@JsonKey("Faceauthstatus") public String faceAuthStatus;
	@JsonKey("Code") public String code;
	@JsonKey("Address") public String address;
	
	/**
	 * Arguments map one to one, in declared order, with no checks.
	 */
	public FaceAuthResult(String faceAuthStatus, String code, String address) {
		this.faceAuthStatus = faceAuthStatus;
		this.code = code;
		this.address = address;
	}

}
