/*
 * Holds one face-authentication reply, binding the Faceauthstatus, Code and Address keys to three
 * Strings.
 */
package solvavik.beneficiary;

import com.google.gson.annotations.SerializedName;

public final class FaceAuthResult {

	@SerializedName("Faceauthstatus") public String faceAuthStatus;
	@SerializedName("Code") public String code;
	@SerializedName("Address") public String address;
	
	public FaceAuthResult(String faceAuthStatus, String code, String address) {
		this.faceAuthStatus = faceAuthStatus;
		this.code = code;
		this.address = address;
	}

}
