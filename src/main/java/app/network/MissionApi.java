/*
 * Declares the app's HTTP endpoints as a Retrofit service: Retrofit builds an implementation of
 * the interface at run time, and each method turns its arguments into one request against a path
 * resolved relative to the base URL of the Retrofit instance. Every method returns an unstarted
 * Call whose response body is converted into a Gson JsonObject, so callers read fields by name and
 * must handle absent keys themselves. Most calls carry a session token header plus a userid query
 * parameter, while the login, OTP, password and pre-token endpoints take no token header. A Call
 * runs once, through execute() or enqueue(), and a retry needs clone().
 */
package app.network;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import com.google.gson.JsonObject;

import retrofit2.Call;

public interface MissionApi {

    /**
     * The map becomes the request body with its keys used exactly as given. Passing a null map
     * makes Retrofit throw before any request is made, instead of sending an empty body.
     */
    @POST("RegisterAaganvadiWorker/RegisterAWWASHA")
    Call<JsonObject> registerAwwAsha(@Header("token") String token, @Query("userid") String userId, @Body Map<String, Object> params);

    /**
     * State, district and awccode are typed long here, so large values are sent intact, for
     * example 9876543210 goes out as awccode=9876543210, which an int parameter could not hold.
     */
    @GET("RegisterAaganvadiWorker/SNOverifiedAWC")
    Call<JsonObject> getSnoVerifiedAwc(@Header("token") String token, @Query("userid") String userId, @Query("stateid") long stateid, @Query("districtid") long districtid, @Query("awccode") long awccode);

    /**
     * The user type travels as a header here, not as a query parameter. Endpoints in this
     * interface mix both placements, so moving it from one to the other changes the request the
     * server receives.
     */
    @GET("BeneficiaryRegistration/GetBeneficiaryDetail")
    Call<JsonObject> getBeneficiaryDetail(@Header("token") String token, @Query("userid") String userId, @Header("usertype") String userType);

    /**
     * Query names are sent exactly as spelled, so this request carries stateId, districtId,
     * blockId and Awccode, whereas getSnoVerifiedAwc sends lowercase stateid, districtid and
     * awccode.
     */
    @GET("UpdateDetail/GetPreRegistredBeneficiary")
    Call<JsonObject> getPreRegisteredBeneficiaries(@Header("token") String token, @Header("usertype") String userType, @Query("userid") String userId, @Query("stateId") int stateid, @Query("districtId") int districtid, @Query("blockId") int blockid, @Query("Awccode") long awccode);

    @GET("UpdateDetail/GetPreRegistredBeneficiaryDetail")
    Call<JsonObject> getPreRegisteredBeneficiaryDetail(@Header("token") String token, @Query("userid") String userId, @Header("usertype") String userType, @Query("benid") String beneficiaryId);

    @POST("UpdateDetail/DueListBeneUpdate")
    Call<JsonObject> updateDueListBeneficiary(@Header("token") String token, @Query("userid") String userId, @Header("usertype") String userType, @Body Map<String, Object> body);

    @POST("UpdateDetail/AddPreregBeneAadhaardetals")
    Call<JsonObject> addPreRegAadhaarDetails(@Header("token") String token, @Header("usertype") String userType, @Query("userid") String userId, @Body Map<String, Object> body);

    @GET("UpdateDetail/GetImmunizationDetail")
    Call<JsonObject> getImmunizationDetail(@Header("token") String token, @Query("userid") String userId, @Query("beneficiaryid") String beneficiaryId);

    /**
     * The header is spelled userType here while neighbouring methods use usertype. HTTP header
     * names compare case-insensitively, so both reach the server as the same header.
     */
    @GET("UpdateDetail/GetdueListDetail")
    Call<JsonObject> getDueListDetail(@Header("token") String token, @Query("userid") String userId, @Query("stateId") int stateid, @Query("districtId") int districtid, @Header("userType") String userType, @Query("Awccode") long awccode);

    @GET("UpdateDetail/GetNPCInotMappedDetail")
    Call<JsonObject> getNpciNotMappedDetail(@Header("token") String token, @Query("userid") String userId, @Query("stateId") int stateid, @Query("districtId") int districtid, @Query("blockId") int blockid, @Header("userType") String userType, @Query("Awccode") long awccode);

    @POST("UpdateDetail/BeneNPCIUpdate")
    Call<JsonObject> updateNpciMapping(@Header("token") String token, @Query("userid") String userId, @Header("usertype") String userType, @Query("Benficiaryid") long beneficiaryId, @Header("ipaddress") String ipAddress);

    @GET("UpdateDetail/GetImmunizationList")
    Call<JsonObject> getImmunizationList(@Header("token") String token, @Query("userid") String userId, @Query("stateid") int stateid, @Query("districtid") int districtid, @Query("blockid") int blockid, @Header("usertype") String userType);

    /**
     * blockId is a long here, although the sibling list calls take it as an int.
     */
    @GET("UpdateDetail/GetBeneficiaryforFRS")
    Call<JsonObject> getBeneficiaryForFrs(@Header("token") String token, @Query("userid") String userId, @Query("stateId") int stateid, @Query("districtId") int districtid, @Query("blockId") long blockid, @Header("userType") String userType);

    /**
     * The frsauth value goes into the URL query beside the JSON body, so it is percent-encoded and
     * appears in the request line rather than in the body.
     */
    @POST("UpdateDetail/UpdateBeneficiaryFRS")
    Call<JsonObject> updateBeneficiaryFrs(@Header("token") String token, @Query("userid") String userId, @Query("frsauth") String frsCode, @Header("usertype") String userType, @Body Map<String, Object> body);

    @POST("UpdateDetail/UpdateImmunizationDetail")
    Call<JsonObject> updateImmunizationDetail(@Header("token") String token, @Query("userid") String userId, @Query("authaadhar") String authAadhar, @Body Map<String, Object> body);

    /**
     * Although this is a POST, all search criteria travel as query parameters and there is no
     * body, so Retrofit posts an empty request body. A null identityType is left out of the URL,
     * while identityTypeid, being an int, is always sent.
     */
    @POST("BeneficiaryRegistration/SearchBeneficiary")
    Call<JsonObject> searchBeneficiary(@Header("token") String token, @Header("usertype") String userType, @Query("userid") String userId, @Query("identityTypeid") int identityTypeid, @Query("identityType") String identityType, @Query("stateid") int stateid, @Query("districtid") int districtid, @Query("blockid") int blockid, @Query("awccode") long awccode);

    /**
     * Takes the same arguments and query names as searchBeneficiary; only the path differs.
     */
    @POST("BeneficiaryRegistration/SearchPreRegBeneficiary")
    Call<JsonObject> searchPreRegBeneficiary(@Header("token") String token, @Header("usertype") String userType, @Query("userid") String userId, @Query("identityTypeid") int identityTypeid, @Query("identityType") String identityType, @Query("stateid") int stateid, @Query("districtid") int districtid, @Query("blockid") int blockid, @Query("awccode") long awccode);

    @GET("BeneficiaryRegistration/GetRegistredBeneficiary")
    Call<JsonObject> getRegisteredBeneficiary(@Header("token") String token, @Query("userid") String userId, @Header("usertype") String userType, @Query("benid") String beneficiaryId);

    /**
     * The aadhaarno string is percent-encoded into the URL query, so it appears in the request
     * line. regno is an int and is always sent, even when it is zero.
     */
    @GET("BeneficiaryRegistration/CheckBeneAadharReg")
    Call<JsonObject> checkBeneAadharRegistered(@Header("token") String token, @Query("userid") String userId, @Query("aadhaarno") String aadhaarNo, @Query("regno") int regno, @Header("usertype") String userType);

    @GET("BeneficiaryRegistration/CheckBeneMobileReg")
    Call<JsonObject> checkBeneMobileRegistered(@Header("token") String token, @Query("userid") String userId, @Query("mobile") String mobile, @Query("regno") int regno, @Header("usertype") String userType);

    @POST("BeneficiaryRegistration/BeneficiaryRegistrations")
    Call<JsonObject> registerBeneficiaries(@Header("token") String token, @Header("usertype") String userType, @Query("userid") String userId, @Body Map<String, Object> body);

    /**
     * immunFlag is written into the URL as immunFlag=true or immunFlag=false, alongside the JSON
     * body.
     */
    @POST("BeneficiaryRegistration/UpdateBeneficiaryDetail")
    Call<JsonObject> updateBeneficiaryDetail(@Header("token") String token, @Header("usertype") String userType, @Query("userid") String userId, @Query("immunFlag") boolean immunFlag, @Body Map<String, Object> body);

    /**
     * The migration endpoints take userid as an int, unlike most others where it is a String, so
     * callers holding a string id must convert it before calling.
     */
    @GET("Migration/GetMigrationInDetail")
    Call<JsonObject> getMigrationInDetail(@Header("token") String token, @Query("userid") int userid, @Query("stateId") int stateid, @Query("districtId") int districtid, @Query("blockId") int blockid, @Query("BeneficiaryId") int beneficiaryId, @Header("userType") String userType, @Query("migrationstatus") String migrationstatus);

    /**
     * Takes the same kinds of inputs as getMigrationInDetail, but with lowercase query names and a
     * usertype header. The order of userType, migrationstatus and BeneficiaryId also differs, so
     * argument lists cannot be copied between the two calls as they are.
     */
    @GET("Migration/GetMigrationoutDetail")
    Call<JsonObject> getMigrationOutDetail(@Header("token") String token, @Query("userid") int userid, @Query("stateid") int stateid, @Query("districtid") int districtid, @Query("blockid") int blockid, @Header("usertype") String userType, @Query("migrationstatus") String migrationstatus, @Query("BeneficiaryId") int beneficiaryId);

    /**
     * The awcCode argument is sent under the query name anganvadiid, not awccode.
     */
    @GET("Migration/GetMigrationInList")
    Call<JsonObject> getMigrationInList(@Header("token") String token, @Query("userid") int userid, @Query("stateId") int stateid, @Query("districtId") int districtid, @Query("blockId") int blockid, @Query("anganvadiid") long awcCode, @Header("userType") String userType);

    @GET("Migration/getbenbyaadharno")
    Call<JsonObject> getBeneByAadhar(@Header("token") String token, @Query("userid") int userid, @Query("Aadharno") String aadhaarNo, @Query("migrationid") int migrationId);

    @POST("Migration/UpdateMigrationInDetail")
    Call<JsonObject> updateMigrationInDetail(@Header("token") String token, @Query("userid") int userid, @Body Map<String, Object> body);

    @POST("Migration/Updatemigrationoutaddress")
    Call<JsonObject> updateMigrationOutAddress(@Header("token") String token, @Query("userid") int userid, @Body Map<String, Object> body);

    /**
     * This call filters by awccode, while getFfListForResidency below filters by sectorcode. Both
     * codes are longs.
     */
    @GET("FieldVisit/GetFFDetailforResidencyPeriodAWC")
    Call<JsonObject> getFfDetailForResidencyAwc(@Header("token") String token, @Query("userid") String userId, @Header("usertype") String userType, @Query("awccode") long awccode);

    @GET("FieldVisit/GetFFListlforResidencyPeriod")
    Call<JsonObject> getFfListForResidency(@Header("token") String token, @Query("userid") String userId, @Header("usertype") String userType, @Query("sectorcode") long sectorcode);

    @GET("FieldVisit/GetFaceAuthBenDetail")
    Call<JsonObject> getFaceAuthBenDetail(@Header("token") String token, @Query("userid") String userId, @Header("usertype") String userType);

    @POST("FieldVisit/InsertFaceAuthBenDetail")
    Call<JsonObject> insertFaceAuthBeneficiary(@Header("token") String token, @Query("userid") String userId, @Header("usertype") String userType, @Body Map<String, Object> body);

    @GET("FieldVisit/GetFaceAuthFFDetailAWC")
    Call<JsonObject> getFaceAuthFfDetailAwc(@Header("token") String token, @Query("userid") String userId, @Header("usertype") String userType, @Query("awccode") long awccode);

    @POST("FieldVisit/InsertFaceAuthFFDetail")
    Call<JsonObject> insertFaceAuthFfDetail(@Header("token") String token, @Query("userid") String userId, @Header("usertype") String userType, @Body Map<String, Object> body);

    @GET("FieldVisit/GetFaceAuthFFDetail")
    Call<JsonObject> getFaceAuthFfDetail(@Header("token") String token, @Query("userid") String userId, @Header("usertype") String userType, @Query("sectorcode") long sectorcode);

    @GET("FieldVisit/GetFaceAuthBenDetailSUP")
    Call<JsonObject> getFaceAuthBenDetailSup(@Header("token") String token, @Query("userid") String userId, @Header("usertype") String userType, @Query("stateId") int stateid, @Query("districtId") int districtid, @Query("blockId") int blockid);

    @POST("FieldVisit/UpdateResidancyFFDetail")
    Call<JsonObject> updateResidencyFfDetail(@Header("token") String token, @Query("userid") String userId, @Header("usertype") String userType, @Body Map<String, Object> body);

    @POST("FieldVisit/CorrectionforFaceAuthFFDetail")
    Call<JsonObject> correctFaceAuthDetail(@Header("token") String token, @Query("userid") String userId, @Header("usertype") String userType, @Body Map<String, Object> body);

    /**
     * Every filter, including the user type, is a query parameter, and the user type is sent under
     * the name userTyp as spelled. blockId and AWCCode are longs while the state and district ids
     * are ints.
     */
    @GET("ManageReports/PendencyReport")
    Call<JsonObject> getPendencyReport(@Header("token") String token, @Query("userid") int userid, @Query("stateId") int stateid, @Query("districtId") int districtid, @Query("blockId") long blockid, @Query("userTyp") String userType, @Query("Locationflag") String locationFlag, @Query("registerno") int regno, @Query("reportFlag") int reportFlag, @Query("AWCCode") long awccode);

    /**
     * The token is sent as a query parameter here rather than as a header, so its value appears
     * percent-encoded in the URL. The user type goes in a header named userTyp.
     */
    @GET("ManageReports/BeneficiaryReport")
    Call<JsonObject> getBeneficiaryReport(@Query("token") String token, @Query("userid") int userid, @Query("stateId") int stateid, @Query("districtId") int districtid, @Query("blockId") int blockid, @Header("userTyp") String userType, @Query("Locationflag") String locationFlag);

    @GET("ManageReports/AadharStatusReport")
    Call<JsonObject> getAadharStatusReport(@Header("token") String token, @Query("userid") int userid, @Query("stateId") int stateid, @Query("districtId") int districtid, @Query("blockId") long blockid, @Query("userTyp") String userType, @Query("Locationflag") String locationFlag, @Query("reportFlag") int reportFlag, @Query("AWCCode") long awccode);

    @GET("master/Immunizationcenter")
    Call<JsonObject> getImmunizationCenters(@Header("token") String token, @Query("userid") String userId);

    /**
     * The header name Token is capitalized here. Header names are case-insensitive, so it reaches
     * the server as the same header that other methods call token.
     */
    @GET("master/CategoryMaster")
    Call<JsonObject> getCategoryMaster(@Header("Token") String token, @Query("userid") String userId);

    @GET("master/relationmaster")
    Call<JsonObject> getRelationMaster(@Header("token") String token, @Query("userid") String userId);

    @GET("master/documentmaster")
    Call<JsonObject> getDocumentMaster(@Header("token") String token, @Query("userid") String userId);

    @GET("Master/VillageMaster")
    Call<JsonObject> getVillageMaster(@Header("token") String token, @Query("userid") String userId, @Query("stateid") int stateid, @Query("districtid") int districtid, @Query("blockid") int blockid);

    @GET("Master/statemaster")
    Call<JsonObject> getStateMaster(@Header("token") String token, @Query("userid") String userId);

    @GET("Master/districtMaster")
    Call<JsonObject> getDistrictMaster(@Header("token") String token, @Query("userid") String userId, @Query("stateid") int stateid);

    /**
     * A null area is dropped from the query string, while the three int ids are always sent.
     */
    @GET("Master/BlockMaster")
    Call<JsonObject> getBlockMaster(@Header("token") String token, @Query("userid") String userId, @Query("stateid") int stateid, @Query("districtid") int districtid, @Query("area") String area);

    @GET("Master/WardMaster")
    Call<JsonObject> getWardMaster(@Header("token") String token, @Query("userid") String userId, @Query("stateid") int stateid, @Query("districtid") int districtid, @Query("subdistrictid") int subdistrictid);

    @GET("Master/UlbMaster")
    Call<JsonObject> getUlbMaster(@Header("token") String token, @Query("userid") int userid, @Query("stateid") int stateid, @Query("districtid") int districtid);

    /**
     * usertype is a query parameter here, not a header, and sectoreid is sent as spelled, taking a
     * long.
     */
    @GET("Master/AnganvadiMaster")
    Call<JsonObject> getSolvavikMaster(@Header("token") String token, @Query("userid") String userId, @Query("stateid") int stateid, @Query("districtid") int districtid, @Query("blockid") int blockid, @Query("sectoreid") long sectoreid, @Query("usertype") String userType);

    @GET("Master/DuelistReasonMaster")
    Call<JsonObject> getDuelistReasons(@Header("token") String token, @Query("userid") String userId);

    @GET("Master/RejectionReasonMaster")
    Call<JsonObject> getRejectionReasonMaster(@Header("token") String token, @Query("userid") String userId);

    @GET("Master/ResedencyrejectMaster")
    Call<JsonObject> getResidencyRejectMaster(@Header("token") String token, @Query("userid") String userId);

    /**
     * Takes no header or query arguments, so everything the server needs must be in the body map.
     */
    @POST("Account/UserDetailsMaster")
    Call<JsonObject> getUserDetailsMaster(@Body Map<String, Object> body);

    /**
     * The email address is sent under the query name emaild, as spelled, together with value. Both
     * are plain strings, and a null one is omitted.
     */
    @GET("Account/EmailUserDetails")
    Call<JsonObject> getEmailUserDetails(@Query("emaild") String emailId, @Query("value") String value);

    @POST("Account/AppDetails")
    Call<JsonObject> getAppDetails(@Body Map<String, Object> body);

    @GET("Approval/SUPBeneClosureDetail")
    Call<JsonObject> getBeneficiaryClosureDetail(@Header("token") String token, @Query("userid") String userId, @Header("userType") String userType, @Query("benid") String beneficiaryId);

    @POST("Approval/SUPVerifyClosureStatus")
    Call<JsonObject> verifyClosureStatus(@Header("token") String token, @Query("userid") String userId, @Query("reasonId") int reasonId, @Query("BenId") String benId, @Query("Status") String status, @Query("IPAddress") String ipAddress);

    @POST("Approval/SUPImmunApproval")
    Call<JsonObject> approveSupImmun(@Header("token") String token, @Query("userid") String userId, @Query("reasonId") int reasonId, @Query("benId") String benId, @Query("Status") String status, @Query("ipaddress") String ipAddress);

    /**
     * userType is a query parameter here, while getSupImmunEditList and several other approval
     * calls send it as a header.
     */
    @GET("Approval/SUPBeneVerifaction")
    Call<JsonObject> getSupBeneVerification(@Header("token") String token, @Query("userid") String userId, @Query("stateId") int stateid, @Query("districtId") int districtid, @Query("blockId") int blockId, @Query("userType") String userType, @Query("pmmvy_register_no") int pmmvyRegisterNo);

    @POST("Approval/SUPBeneApproval")
    Call<JsonObject> approveSupBeneficiary(@Header("token") String token, @Query("userid") String userId, @Query("reasonId") int reasonId, @Query("benId") String benId, @Query("Status") String status, @Query("ipaddress") String ipAddress);

    @GET("Approval/SUPImmunVerifaction")
    Call<JsonObject> getSupImmunVerification(@Header("token") String token, @Query("userid") String userId, @Query("stateId") int stateid, @Query("districtId") int districtid, @Query("blockId") int blockId, @Query("userType") String userType);

    /**
     * Mixes all three placements: benId and IPAddress go in the query, usertype goes in a header,
     * and the detail map becomes the JSON body.
     */
    @POST("Approval/SUPImmunUpdate")
    Call<JsonObject> updateSupImmun(@Header("token") String token, @Query("userid") String userId, @Query("benId") String benId, @Query("IPAddress") String ipAddress, @Header("usertype") String userType, @Body Map<String, Object> body);

    @GET("Approval/GetImmunVerificationatSUP")
    Call<JsonObject> getImmunVerificationAtSup(@Header("token") String token, @Query("userid") String userId, @Header("usertype") String userType, @Query("benid") String beneficiaryId);

    @GET("Approval/SUPImmunEditList")
    Call<JsonObject> getSupImmunEditList(@Header("token") String token, @Query("userid") String userId, @Query("sectorcode") long sectorcode, @Header("userType") String userType);

    @GET("Approval/SUPImmunEditDetail")
    Call<JsonObject> getImmunEditDetail(@Header("token") String token, @Query("userid") String userId, @Query("beneficiaryid") String beneficiaryId, @Header("usertype") String userType);

    /**
     * Sends no token header. The location ids are longs here, unlike the int ids used by the other
     * approval lists.
     */
    @GET("Approval/BenValidate")
    Call<JsonObject> validateBeneficiary(@Query("userid") String userId, @Query("stateId") long stateid, @Query("districtId") long districtid, @Query("blockId") long blockid, @Query("benId") String benId);

    @GET("Approval/SUPBeneEdit")
    Call<JsonObject> getSupBeneEdit(@Header("token") String token, @Query("userid") String userId, @Query("stateId") int stateid, @Query("districtId") int districtid, @Query("blockId") int blockid, @Query("userType") String userType, @Query("pmmvy_register_no") int pmmvyRegisterNo);

    /**
     * The state id is sent under the query name steteId, exactly as spelled, so renaming it
     * changes the request.
     */
    @GET("Approval/SUPBeneClosureList")
    Call<JsonObject> getSupBeneClosureList(@Header("token") String token, @Query("userid") String userId, @Query("steteId") int steteid, @Query("districtId") int districtid, @Query("blockId") int blockid, @Query("userType") String userType);

    @GET("Approval/GetSelfBeneFFApproval")
    Call<JsonObject> getSelfBeneFfApproval(@Header("token") String token, @Query("userid") String userId, @Header("usertype") String userType);

    @POST("Approval/FFSelfBeneApproveReject")
    Call<JsonObject> rejectSelfBeneficiary(@Header("token") String token, @Query("userid") String userId, @Query("benId") String benId, @Query("ipaddress") String ipAddress, @Query("reasonId") int reasonid);

    @POST("Approval/CloseApplication")
    Call<JsonObject> closeApplication(@Header("token") String token, @Query("userid") String userId, @Query("reasonId") int reasonid, @Query("benId") String benId, @Query("IPAddress") String ipAddress);

    @GET("Approval/GetApplicationClosure")
    Call<JsonObject> getApplicationClosure(@Header("token") String token, @Query("userid") String userId, @Query("stateId") int stateid, @Query("districtId") int districtid, @Query("blockId") int blockid, @Header("userType") String userType);

    /**
     * Retrofit percent-encodes these query values, so characters such as '+', '/' and '=' are
     * escaped rather than placed raw in the URL.
     */
    @GET("UIDAI/UIDAIAuth")
    Call<JsonObject> authenticateUidai(@Header("token") String token, @Query("userid") String userId, @Query("EncAadhar") String encAadhar, @Query("name") String name, @Query("gender") String gender);

    @GET("UIDAI/NPCIVerify")
    Call<JsonObject> verifyNpci(@Header("token") String token, @Query("userid") String userId, @Query("EncAadhar") String encAadhar, @Query("request_Number") String requestNumber);

    @Multipart
    @POST("UIDAI/FACEAuth")
    Call<JsonObject> uploadFaceAuth(@Header("token") String token, @Query("userid") String userId, @Part MultipartBody.Part image);

    @GET("ADV/Tokenization")
    Call<JsonObject> tokenizeAadhar(@Header("token") String token, @Query("userid") String userId, @Query("EncAadhar") String encAadhar);

    @GET("FRSPoshan/FRSAuth")
    Call<JsonObject> authFrs(@Header("token") String token, @Query("EncAadhar") String encAadhar, @Query("userid") String userId);

    /**
     * The only request here with no header, query or body arguments.
     */
    @GET("Account/ApkVersion")
    Call<JsonObject> getApkVersion();

    /**
     * Same five query values as authPassOtp; only the path differs. Null values are omitted from
     * the URL.
     */
    @GET("Account/AuthLoginOTP")
    Call<JsonObject> authLoginOtp(@Query("id") String loginId, @Query("mob") String mobile, @Query("Email") String email, @Query("systemdetail") String systemDetail, @Query("ipaddress") String ipAddress);

    @GET("Account/AuthPassOTP")
    Call<JsonObject> authPassOtp(@Query("id") String loginId, @Query("mob") String mobile, @Query("Email") String email, @Query("systemdetail") String systemDetail, @Query("ipaddress") String ipAddress);

    /**
     * Takes mobile before email, while validatePassOtp takes email before mobile. Both are
     * Strings, so swapped arguments compile without complaint.
     */
    @GET("Account/ValidateloginOTP")
    Call<JsonObject> validateLoginOtp(@Query("encypotp") String encypto, @Query("MobileNo") String mobileno, @Query("Email") String email);

    @GET("Account/ValidatePassOTP")
    Call<JsonObject> validatePassOtp(@Query("encypotp") String encypto, @Query("Email") String email, @Query("MobileNo") String mobileno);

    @POST("Account/ForgrtPassword")
    Call<JsonObject> forgotPassword(@Header("token") String token, @Query("userid") String userId, @Body Map<String, Object> body);

    @POST("Account/ChangePassword")
    Call<JsonObject> changePassword(@Body Map<String, Object> body);

    @POST("Account/Logout")
    Call<JsonObject> logout(@Query("userid") String userId);

    @POST("Account/Userlogintrack")
    Call<JsonObject> recordUserLoginTrack(@Body Map<String, Object> body);

    /**
     * The pretoken is passed in the query string, not in a header.
     */
    @POST("Account/validatepretoken")
    Call<JsonObject> validatePreToken(@Query("pretoken") String pretoken);

    @POST("Account/pretokenremove")
    Call<JsonObject> removePreToken(@Query("pretoken") String pretoken);

    @POST("Account/SelfBeneficiaryMaster")
    Call<JsonObject> submitSelfBeneficiary(@Body Map<String, Object> body);

    /**
     * Builds two sections: the file part, named by its own headers, and a text part named Filename
     * whose content is the given RequestBody. The caller sets the content type of each.
     */
    @Multipart
    @POST("BeneficiaryRegistrationImageUpload/ImageUploadsSFTP")
    Call<JsonObject> uploadImageSftp(@Header("token") String token, @Query("userid") String userId, @Header("usertype") String userType, @Part MultipartBody.Part image, @Part("Filename") RequestBody fileName);

    /**
     * The response is parsed as a JSON object, so any file data must come back inside that object
     * rather than as a raw byte stream.
     */
    @GET("BeneficiaryRegistrationImageUpload/ImageDownloadSFTP")
    Call<JsonObject> downloadImageSftp(@Header("token") String token, @Query("userid") String userId, @Query("FileName") String fileName);

    /**
     * Uses the same part layout and header placement as uploadImageSftp; only the path differs.
     */
    @Multipart
    @POST("BeneficiaryRegistrationImageUpload/MCPCardUploadsToCreatedPath")
    Call<JsonObject> uploadMcpCard(@Header("token") String token, @Query("userid") String userId, @Header("usertype") String userType, @Part MultipartBody.Part image, @Part("Filename") RequestBody fileName);

    /**
     * The query name here is Filename, while downloadImageSftp uses FileName; each is sent as
     * spelled.
     */
    @GET("BeneficiaryRegistrationImageUpload/MCPCardDownloadFromPath")
    Call<JsonObject> downloadMcpCard(@Header("token") String token, @Query("userid") String userId, @Query("Filename") String fileName);

    /**
     * userid is an int here, unlike the String used by the other image transfer calls.
     */
    @GET("BeneficiaryRegistrationImageUpload/DownloadManual")
    Call<JsonObject> downloadManual(@Header("token") String token, @Query("userid") int userid, @Query("FileName") String fileName);

}
