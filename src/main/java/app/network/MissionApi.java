package app.network;

import bb.a_2;
import bb.f_2;
import bb.i_2;
import bb.l_2;
import bb.o_2;
import bb.t_2;

import java.util.Map;

import n9.b0_2;
import n9.u_2;

import q6.q_2;

import ya.b_2;

/**
 * Key strings vary in case and spelling between methods (stateId, stateid, steteId; Awccode,
 * AWCCode; Token, token). Keep each one exactly as written rather than making them uniform. Value
 * types also differ: userid is an int in the Migration, Ulb, report and DownloadManual methods and
 * a String elsewhere, and blockid and awccode are long in some methods and int in others, so check
 * each signature before reusing a value.
 */
public interface MissionApi {

    @o_2("RegisterAaganvadiWorker/RegisterAWWASHA")
    b_2<q_2> registerAwwAsha(@i_2("token") String token, @t_2("userid") String userId, @a_2 Map<String, Object> params);

    @f_2("RegisterAaganvadiWorker/SNOverifiedAWC")
    b_2<q_2> getSnoVerifiedAwc(@i_2("token") String token, @t_2("userid") String userId, @t_2("stateid") long stateid, @t_2("districtid") long districtid, @t_2("awccode") long awccode);

    @f_2("BeneficiaryRegistration/GetBeneficiaryDetail")
    b_2<q_2> getBeneficiaryDetail(@i_2("token") String token, @t_2("userid") String userId, @i_2("usertype") String userType);

    /**
     * userType comes before userId here but after it in getBeneficiaryDetail. Both are Strings, so
     * a call with the two swapped still compiles; match the order of each signature.
     */
    @f_2("UpdateDetail/GetPreRegistredBeneficiary")
    b_2<q_2> getPreRegisteredBeneficiaries(@i_2("token") String token, @i_2("usertype") String userType, @t_2("userid") String userId, @t_2("stateId") int stateid, @t_2("districtId") int districtid, @t_2("blockId") int blockid, @t_2("Awccode") long awccode);

    @f_2("UpdateDetail/GetPreRegistredBeneficiaryDetail")
    b_2<q_2> getPreRegisteredBeneficiaryDetail(@i_2("token") String token, @t_2("userid") String userId, @i_2("usertype") String userType, @t_2("benid") String beneficiaryId);

    @o_2("UpdateDetail/DueListBeneUpdate")
    b_2<q_2> updateDueListBeneficiary(@i_2("token") String token, @t_2("userid") String userId, @i_2("usertype") String userType, @a_2 Map<String, Object> body);

    @o_2("UpdateDetail/AddPreregBeneAadhaardetals")
    b_2<q_2> addPreRegAadhaarDetails(@i_2("token") String token, @i_2("usertype") String userType, @t_2("userid") String userId, @a_2 Map<String, Object> body);

    @f_2("UpdateDetail/GetImmunizationDetail")
    b_2<q_2> getImmunizationDetail(@i_2("token") String token, @t_2("userid") String userId, @t_2("beneficiaryid") String beneficiaryId);

    @f_2("UpdateDetail/GetdueListDetail")
    b_2<q_2> getDueListDetail(@i_2("token") String token, @t_2("userid") String userId, @t_2("stateId") int stateid, @t_2("districtId") int districtid, @i_2("userType") String userType, @t_2("Awccode") long awccode);

    @f_2("UpdateDetail/GetNPCInotMappedDetail")
    b_2<q_2> getNpciNotMappedDetail(@i_2("token") String token, @t_2("userid") String userId, @t_2("stateId") int stateid, @t_2("districtId") int districtid, @t_2("blockId") int blockid, @i_2("userType") String userType, @t_2("Awccode") long awccode);

    @o_2("UpdateDetail/BeneNPCIUpdate")
    b_2<q_2> updateNpciMapping(@i_2("token") String token, @t_2("userid") String userId, @i_2("usertype") String userType, @t_2("Benficiaryid") long beneficiaryId, @i_2("ipaddress") String ipAddress);

    @f_2("UpdateDetail/GetImmunizationList")
    b_2<q_2> getImmunizationList(@i_2("token") String token, @t_2("userid") String userId, @t_2("stateid") int stateid, @t_2("districtid") int districtid, @t_2("blockid") int blockid, @i_2("usertype") String userType);

    @f_2("UpdateDetail/GetBeneficiaryforFRS")
    b_2<q_2> getBeneficiaryForFrs(@i_2("token") String token, @t_2("userid") String userId, @t_2("stateId") int stateid, @t_2("districtId") int districtid, @t_2("blockId") long blockid, @i_2("userType") String userType);

    @o_2("UpdateDetail/UpdateBeneficiaryFRS")
    b_2<q_2> updateBeneficiaryFrs(@i_2("token") String token, @t_2("userid") String userId, @t_2("frsauth") String frsCode, @i_2("usertype") String userType, @a_2 Map<String, Object> body);

    @o_2("UpdateDetail/UpdateImmunizationDetail")
    b_2<q_2> updateImmunizationDetail(@i_2("token") String token, @t_2("userid") String userId, @t_2("authaadhar") String authAadhar, @a_2 Map<String, Object> body);

    /**
     * This has the same parameter list and order as searchPreRegBeneficiary; only the path
     * differs.
     */
    @o_2("BeneficiaryRegistration/SearchBeneficiary")
    b_2<q_2> searchBeneficiary(@i_2("token") String token, @i_2("usertype") String userType, @t_2("userid") String userId, @t_2("identityTypeid") int identityTypeid, @t_2("identityType") String identityType, @t_2("stateid") int stateid, @t_2("districtid") int districtid, @t_2("blockid") int blockid, @t_2("awccode") long awccode);

    @o_2("BeneficiaryRegistration/SearchPreRegBeneficiary")
    b_2<q_2> searchPreRegBeneficiary(@i_2("token") String token, @i_2("usertype") String userType, @t_2("userid") String userId, @t_2("identityTypeid") int identityTypeid, @t_2("identityType") String identityType, @t_2("stateid") int stateid, @t_2("districtid") int districtid, @t_2("blockid") int blockid, @t_2("awccode") long awccode);

    @f_2("BeneficiaryRegistration/GetRegistredBeneficiary")
    b_2<q_2> getRegisteredBeneficiary(@i_2("token") String token, @t_2("userid") String userId, @i_2("usertype") String userType, @t_2("benid") String beneficiaryId);

    @f_2("BeneficiaryRegistration/CheckBeneAadharReg")
    b_2<q_2> checkBeneAadharRegistered(@i_2("token") String token, @t_2("userid") String userId, @t_2("aadhaarno") String aadhaarNo, @t_2("regno") int regno, @i_2("usertype") String userType);

    @f_2("BeneficiaryRegistration/CheckBeneMobileReg")
    b_2<q_2> checkBeneMobileRegistered(@i_2("token") String token, @t_2("userid") String userId, @t_2("mobile") String mobile, @t_2("regno") int regno, @i_2("usertype") String userType);

    @o_2("BeneficiaryRegistration/BeneficiaryRegistrations")
    b_2<q_2> registerBeneficiaries(@i_2("token") String token, @i_2("usertype") String userType, @t_2("userid") String userId, @a_2 Map<String, Object> body);

    @o_2("BeneficiaryRegistration/UpdateBeneficiaryDetail")
    b_2<q_2> updateBeneficiaryDetail(@i_2("token") String token, @i_2("usertype") String userType, @t_2("userid") String userId, @t_2("immunFlag") boolean immunFlag, @a_2 Map<String, Object> body);

    /**
     * This takes the same inputs as getMigrationOutDetail, but beneficiaryId comes before the two
     * strings here and last there. Keep call sites matched to each signature.
     */
    @f_2("Migration/GetMigrationInDetail")
    b_2<q_2> getMigrationInDetail(@i_2("token") String token, @t_2("userid") int userid, @t_2("stateId") int stateid, @t_2("districtId") int districtid, @t_2("blockId") int blockid, @t_2("BeneficiaryId") int beneficiaryId, @i_2("userType") String userType, @t_2("migrationstatus") String migrationstatus);

    @f_2("Migration/GetMigrationoutDetail")
    b_2<q_2> getMigrationOutDetail(@i_2("token") String token, @t_2("userid") int userid, @t_2("stateid") int stateid, @t_2("districtid") int districtid, @t_2("blockid") int blockid, @i_2("usertype") String userType, @t_2("migrationstatus") String migrationstatus, @t_2("BeneficiaryId") int beneficiaryId);

    /**
     * awcCode goes under the key anganvadiid, not under the awccode key used by other methods.
     */
    @f_2("Migration/GetMigrationInList")
    b_2<q_2> getMigrationInList(@i_2("token") String token, @t_2("userid") int userid, @t_2("stateId") int stateid, @t_2("districtId") int districtid, @t_2("blockId") int blockid, @t_2("anganvadiid") long awcCode, @i_2("userType") String userType);

    @f_2("Migration/getbenbyaadharno")
    b_2<q_2> getBeneByAadhar(@i_2("token") String token, @t_2("userid") int userid, @t_2("Aadharno") String aadhaarNo, @t_2("migrationid") int migrationId);

    @o_2("Migration/UpdateMigrationInDetail")
    b_2<q_2> updateMigrationInDetail(@i_2("token") String token, @t_2("userid") int userid, @a_2 Map<String, Object> body);

    @o_2("Migration/Updatemigrationoutaddress")
    b_2<q_2> updateMigrationOutAddress(@i_2("token") String token, @t_2("userid") int userid, @a_2 Map<String, Object> body);

    @f_2("FieldVisit/GetFFDetailforResidencyPeriodAWC")
    b_2<q_2> getFfDetailForResidencyAwc(@i_2("token") String token, @t_2("userid") String userId, @i_2("usertype") String userType, @t_2("awccode") long awccode);

    @f_2("FieldVisit/GetFFListlforResidencyPeriod")
    b_2<q_2> getFfListForResidency(@i_2("token") String token, @t_2("userid") String userId, @i_2("usertype") String userType, @t_2("sectorcode") long sectorcode);

    @f_2("FieldVisit/GetFaceAuthBenDetail")
    b_2<q_2> getFaceAuthBenDetail(@i_2("token") String token, @t_2("userid") String userId, @i_2("usertype") String userType);

    @o_2("FieldVisit/InsertFaceAuthBenDetail")
    b_2<q_2> insertFaceAuthBeneficiary(@i_2("token") String token, @t_2("userid") String userId, @i_2("usertype") String userType, @a_2 Map<String, Object> body);

    @f_2("FieldVisit/GetFaceAuthFFDetailAWC")
    b_2<q_2> getFaceAuthFfDetailAwc(@i_2("token") String token, @t_2("userid") String userId, @i_2("usertype") String userType, @t_2("awccode") long awccode);

    @o_2("FieldVisit/InsertFaceAuthFFDetail")
    b_2<q_2> insertFaceAuthFfDetail(@i_2("token") String token, @t_2("userid") String userId, @i_2("usertype") String userType, @a_2 Map<String, Object> body);

    @f_2("FieldVisit/GetFaceAuthFFDetail")
    b_2<q_2> getFaceAuthFfDetail(@i_2("token") String token, @t_2("userid") String userId, @i_2("usertype") String userType, @t_2("sectorcode") long sectorcode);

    @f_2("FieldVisit/GetFaceAuthBenDetailSUP")
    b_2<q_2> getFaceAuthBenDetailSup(@i_2("token") String token, @t_2("userid") String userId, @i_2("usertype") String userType, @t_2("stateId") int stateid, @t_2("districtId") int districtid, @t_2("blockId") int blockid);

    @o_2("FieldVisit/UpdateResidancyFFDetail")
    b_2<q_2> updateResidencyFfDetail(@i_2("token") String token, @t_2("userid") String userId, @i_2("usertype") String userType, @a_2 Map<String, Object> body);

    @o_2("FieldVisit/CorrectionforFaceAuthFFDetail")
    b_2<q_2> correctFaceAuthDetail(@i_2("token") String token, @t_2("userid") String userId, @i_2("usertype") String userType, @a_2 Map<String, Object> body);

    @f_2("ManageReports/PendencyReport")
    b_2<q_2> getPendencyReport(@i_2("token") String token, @t_2("userid") int userid, @t_2("stateId") int stateid, @t_2("districtId") int districtid, @t_2("blockId") long blockid, @t_2("userTyp") String userType, @t_2("Locationflag") String locationFlag, @t_2("registerno") int regno, @t_2("reportFlag") int reportFlag, @t_2("AWCCode") long awccode);

    @f_2("ManageReports/BeneficiaryReport")
    b_2<q_2> getBeneficiaryReport(@t_2("token") String token, @t_2("userid") int userid, @t_2("stateId") int stateid, @t_2("districtId") int districtid, @t_2("blockId") int blockid, @i_2("userTyp") String userType, @t_2("Locationflag") String locationFlag);

    @f_2("ManageReports/AadharStatusReport")
    b_2<q_2> getAadharStatusReport(@i_2("token") String token, @t_2("userid") int userid, @t_2("stateId") int stateid, @t_2("districtId") int districtid, @t_2("blockId") long blockid, @t_2("userTyp") String userType, @t_2("Locationflag") String locationFlag, @t_2("reportFlag") int reportFlag, @t_2("AWCCode") long awccode);

    @f_2("master/Immunizationcenter")
    b_2<q_2> getImmunizationCenters(@i_2("token") String token, @t_2("userid") String userId);

    @f_2("master/CategoryMaster")
    b_2<q_2> getCategoryMaster(@i_2("Token") String token, @t_2("userid") String userId);

    @f_2("master/relationmaster")
    b_2<q_2> getRelationMaster(@i_2("token") String token, @t_2("userid") String userId);

    @f_2("master/documentmaster")
    b_2<q_2> getDocumentMaster(@i_2("token") String token, @t_2("userid") String userId);

    @f_2("Master/VillageMaster")
    b_2<q_2> getVillageMaster(@i_2("token") String token, @t_2("userid") String userId, @t_2("stateid") int stateid, @t_2("districtid") int districtid, @t_2("blockid") int blockid);

    @f_2("Master/statemaster")
    b_2<q_2> getStateMaster(@i_2("token") String token, @t_2("userid") String userId);

    @f_2("Master/districtMaster")
    b_2<q_2> getDistrictMaster(@i_2("token") String token, @t_2("userid") String userId, @t_2("stateid") int stateid);

    @f_2("Master/BlockMaster")
    b_2<q_2> getBlockMaster(@i_2("token") String token, @t_2("userid") String userId, @t_2("stateid") int stateid, @t_2("districtid") int districtid, @t_2("area") String area);

    @f_2("Master/WardMaster")
    b_2<q_2> getWardMaster(@i_2("token") String token, @t_2("userid") String userId, @t_2("stateid") int stateid, @t_2("districtid") int districtid, @t_2("subdistrictid") int subdistrictid);

    @f_2("Master/UlbMaster")
    b_2<q_2> getUlbMaster(@i_2("token") String token, @t_2("userid") int userid, @t_2("stateid") int stateid, @t_2("districtid") int districtid);

    @f_2("Master/AnganvadiMaster")
    b_2<q_2> getSolvavikMaster(@i_2("token") String token, @t_2("userid") String userId, @t_2("stateid") int stateid, @t_2("districtid") int districtid, @t_2("blockid") int blockid, @t_2("sectoreid") long sectoreid, @t_2("usertype") String userType);

    @f_2("Master/DuelistReasonMaster")
    b_2<q_2> getDuelistReasons(@i_2("token") String token, @t_2("userid") String userId);

    @f_2("Master/RejectionReasonMaster")
    b_2<q_2> getRejectionReasonMaster(@i_2("token") String token, @t_2("userid") String userId);

    @f_2("Master/ResedencyrejectMaster")
    b_2<q_2> getResidencyRejectMaster(@i_2("token") String token, @t_2("userid") String userId);

    /**
     * This method and the other Account calls below, except forgotPassword, take no token
     * parameter.
     */
    @o_2("Account/UserDetailsMaster")
    b_2<q_2> getUserDetailsMaster(@a_2 Map<String, Object> body);

    @f_2("Account/EmailUserDetails")
    b_2<q_2> getEmailUserDetails(@t_2("emaild") String emailId, @t_2("value") String value);

    @o_2("Account/AppDetails")
    b_2<q_2> getAppDetails(@a_2 Map<String, Object> body);

    @f_2("Approval/SUPBeneClosureDetail")
    b_2<q_2> getBeneficiaryClosureDetail(@i_2("token") String token, @t_2("userid") String userId, @i_2("userType") String userType, @t_2("benid") String beneficiaryId);

    /**
     * The parameters match approveSupImmun and approveSupBeneficiary, but the keys here are
     * capitalised (BenId, IPAddress).
     */
    @o_2("Approval/SUPVerifyClosureStatus")
    b_2<q_2> verifyClosureStatus(@i_2("token") String token, @t_2("userid") String userId, @t_2("reasonId") int reasonId, @t_2("BenId") String benId, @t_2("Status") String status, @t_2("IPAddress") String ipAddress);

    @o_2("Approval/SUPImmunApproval")
    b_2<q_2> approveSupImmun(@i_2("token") String token, @t_2("userid") String userId, @t_2("reasonId") int reasonId, @t_2("benId") String benId, @t_2("Status") String status, @t_2("ipaddress") String ipAddress);

    @f_2("Approval/SUPBeneVerifaction")
    b_2<q_2> getSupBeneVerification(@i_2("token") String token, @t_2("userid") String userId, @t_2("stateId") int stateid, @t_2("districtId") int districtid, @t_2("blockId") int blockId, @t_2("userType") String userType, @t_2("pmmvy_register_no") int pmmvyRegisterNo);

    @o_2("Approval/SUPBeneApproval")
    b_2<q_2> approveSupBeneficiary(@i_2("token") String token, @t_2("userid") String userId, @t_2("reasonId") int reasonId, @t_2("benId") String benId, @t_2("Status") String status, @t_2("ipaddress") String ipAddress);

    @f_2("Approval/SUPImmunVerifaction")
    b_2<q_2> getSupImmunVerification(@i_2("token") String token, @t_2("userid") String userId, @t_2("stateId") int stateid, @t_2("districtId") int districtid, @t_2("blockId") int blockId, @t_2("userType") String userType);

    /**
     * userId, benId, ipAddress and userType are all Strings, so any order mistake still compiles;
     * keep them in this order at call sites.
     */
    @o_2("Approval/SUPImmunUpdate")
    b_2<q_2> updateSupImmun(@i_2("token") String token, @t_2("userid") String userId, @t_2("benId") String benId, @t_2("IPAddress") String ipAddress, @i_2("usertype") String userType, @a_2 Map<String, Object> body);

    @f_2("Approval/GetImmunVerificationatSUP")
    b_2<q_2> getImmunVerificationAtSup(@i_2("token") String token, @t_2("userid") String userId, @i_2("usertype") String userType, @t_2("benid") String beneficiaryId);

    @f_2("Approval/SUPImmunEditList")
    b_2<q_2> getSupImmunEditList(@i_2("token") String token, @t_2("userid") String userId, @t_2("sectorcode") long sectorcode, @i_2("userType") String userType);

    @f_2("Approval/SUPImmunEditDetail")
    b_2<q_2> getImmunEditDetail(@i_2("token") String token, @t_2("userid") String userId, @t_2("beneficiaryid") String beneficiaryId, @i_2("usertype") String userType);

    /**
     * Unlike the other Approval methods, this takes no token, and its ids are long rather than
     * int.
     */
    @f_2("Approval/BenValidate")
    b_2<q_2> validateBeneficiary(@t_2("userid") String userId, @t_2("stateId") long stateid, @t_2("districtId") long districtid, @t_2("blockId") long blockid, @t_2("benId") String benId);

    @f_2("Approval/SUPBeneEdit")
    b_2<q_2> getSupBeneEdit(@i_2("token") String token, @t_2("userid") String userId, @t_2("stateId") int stateid, @t_2("districtId") int districtid, @t_2("blockId") int blockid, @t_2("userType") String userType, @t_2("pmmvy_register_no") int pmmvyRegisterNo);

    @f_2("Approval/SUPBeneClosureList")
    b_2<q_2> getSupBeneClosureList(@i_2("token") String token, @t_2("userid") String userId, @t_2("steteId") int steteid, @t_2("districtId") int districtid, @t_2("blockId") int blockid, @t_2("userType") String userType);

    @f_2("Approval/GetSelfBeneFFApproval")
    b_2<q_2> getSelfBeneFfApproval(@i_2("token") String token, @t_2("userid") String userId, @i_2("usertype") String userType);

    @o_2("Approval/FFSelfBeneApproveReject")
    b_2<q_2> rejectSelfBeneficiary(@i_2("token") String token, @t_2("userid") String userId, @t_2("benId") String benId, @t_2("ipaddress") String ipAddress, @t_2("reasonId") int reasonid);

    @o_2("Approval/CloseApplication")
    b_2<q_2> closeApplication(@i_2("token") String token, @t_2("userid") String userId, @t_2("reasonId") int reasonid, @t_2("benId") String benId, @t_2("IPAddress") String ipAddress);

    @f_2("Approval/GetApplicationClosure")
    b_2<q_2> getApplicationClosure(@i_2("token") String token, @t_2("userid") String userId, @t_2("stateId") int stateid, @t_2("districtId") int districtid, @t_2("blockId") int blockid, @i_2("userType") String userType);

    @f_2("UIDAI/UIDAIAuth")
    b_2<q_2> authenticateUidai(@i_2("token") String token, @t_2("userid") String userId, @t_2("EncAadhar") String encAadhar, @t_2("name") String name, @t_2("gender") String gender);

    @f_2("UIDAI/NPCIVerify")
    b_2<q_2> verifyNpci(@i_2("token") String token, @t_2("userid") String userId, @t_2("EncAadhar") String encAadhar, @t_2("request_Number") String requestNumber);

    @l_2
    @o_2("UIDAI/FACEAuth")
    b_2<q_2> uploadFaceAuth(@i_2("token") String token, @t_2("userid") String userId, @bb.q_2 u_2.c_2 image);

    @f_2("ADV/Tokenization")
    b_2<q_2> tokenizeAadhar(@i_2("token") String token, @t_2("userid") String userId, @t_2("EncAadhar") String encAadhar);

    /**
     * encAadhar comes before userId here, the reverse of verifyNpci and tokenizeAadhar. Both are
     * Strings, so a swapped call still compiles.
     */
    @f_2("FRSPoshan/FRSAuth")
    b_2<q_2> authFrs(@i_2("token") String token, @t_2("EncAadhar") String encAadhar, @t_2("userid") String userId);

    /**
     * Needs no token, user id or other argument.
     */
    @f_2("Account/ApkVersion")
    b_2<q_2> getApkVersion();

    @f_2("Account/AuthLoginOTP")
    b_2<q_2> authLoginOtp(@t_2("id") String loginId, @t_2("mob") String mobile, @t_2("Email") String email, @t_2("systemdetail") String systemDetail, @t_2("ipaddress") String ipAddress);

    @f_2("Account/AuthPassOTP")
    b_2<q_2> authPassOtp(@t_2("id") String loginId, @t_2("mob") String mobile, @t_2("Email") String email, @t_2("systemdetail") String systemDetail, @t_2("ipaddress") String ipAddress);

    @f_2("Account/ValidateloginOTP")
    b_2<q_2> validateLoginOtp(@t_2("encypotp") String encypto, @t_2("MobileNo") String mobileno, @t_2("Email") String email);

    /**
     * Email comes before MobileNo here, the reverse of validateLoginOtp. Both are Strings, so a
     * swapped call still compiles.
     */
    @f_2("Account/ValidatePassOTP")
    b_2<q_2> validatePassOtp(@t_2("encypotp") String encypto, @t_2("Email") String email, @t_2("MobileNo") String mobileno);

    @o_2("Account/ForgrtPassword")
    b_2<q_2> forgotPassword(@i_2("token") String token, @t_2("userid") String userId, @a_2 Map<String, Object> body);

    @o_2("Account/ChangePassword")
    b_2<q_2> changePassword(@a_2 Map<String, Object> body);

    @o_2("Account/Logout")
    b_2<q_2> logout(@t_2("userid") String userId);

    @o_2("Account/Userlogintrack")
    b_2<q_2> recordUserLoginTrack(@a_2 Map<String, Object> body);

    @o_2("Account/validatepretoken")
    b_2<q_2> validatePreToken(@t_2("pretoken") String pretoken);

    @o_2("Account/pretokenremove")
    b_2<q_2> removePreToken(@t_2("pretoken") String pretoken);

    @o_2("Account/SelfBeneficiaryMaster")
    b_2<q_2> submitSelfBeneficiary(@a_2 Map<String, Object> body);

    @l_2
    @o_2("BeneficiaryRegistrationImageUpload/ImageUploadsSFTP")
    b_2<q_2> uploadImageSftp(@i_2("token") String token, @t_2("userid") String userId, @i_2("usertype") String userType, @bb.q_2 u_2.c_2 image, @bb.q_2("Filename") b0_2 fileName);

    @f_2("BeneficiaryRegistrationImageUpload/ImageDownloadSFTP")
    b_2<q_2> downloadImageSftp(@i_2("token") String token, @t_2("userid") String userId, @t_2("FileName") String fileName);

    @l_2
    @o_2("BeneficiaryRegistrationImageUpload/MCPCardUploadsToCreatedPath")
    b_2<q_2> uploadMcpCard(@i_2("token") String token, @t_2("userid") String userId, @i_2("usertype") String userType, @bb.q_2 u_2.c_2 image, @bb.q_2("Filename") b0_2 fileName);

    /**
     * The key is "Filename" here but "FileName" in downloadImageSftp and downloadManual; keep each
     * one as written.
     */
    @f_2("BeneficiaryRegistrationImageUpload/MCPCardDownloadFromPath")
    b_2<q_2> downloadMcpCard(@i_2("token") String token, @t_2("userid") String userId, @t_2("Filename") String fileName);

    @f_2("BeneficiaryRegistrationImageUpload/DownloadManual")
    b_2<q_2> downloadManual(@i_2("token") String token, @t_2("userid") int userid, @t_2("FileName") String fileName);

}
