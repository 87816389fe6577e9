package solvavik.beneficiary;

import serialization.JsonKey;

/**
 * Apart from age, every value is a String, so dates, amounts, counts and vaccination flags arrive
 * unparsed and may be null.
 */
public final class MaternityRecord {
	@JsonKey("BeneficiaryId") public String beneficiaryId;
	@JsonKey("register_no") public String registerNo;
	@JsonKey("BeneficiaryRegistrationDate") public String registrationDate;
	@JsonKey("isaadhaarauthenticated") public String isAadhaarAuthenticated;
	@JsonKey("NameAsInAadhar") public String nameAsInAadhar;
	/**
	 * Aadhaar number, enrolment ID and identity number are three separate fields, all stored
	 * unchanged.
	 */
	@JsonKey("AadharNo") public String aadharNo;
	@JsonKey("category") public String category;
	@JsonKey("Phone") public String phone;
	@JsonKey("LMPDate") public String lmpDate;
	@JsonKey("MCPdate") public String mcpDate;
	@JsonKey("HealthId") public String healthId;
	@JsonKey("Area") public String area;
	@JsonKey("AddressLine1") public String addressLine1;
	@JsonKey("StateID") public String stateId;
	@JsonKey("DistrictID") public String districtId;
	@JsonKey("BlockID") public String blockId;
	@JsonKey("SolvavikID") public String solvavikId;
	@JsonKey("VillageID") public String villageId;
	@JsonKey("Pincode") public String pincode;
	@JsonKey("jsyreceived") public String jsyReceived;
	@JsonKey("jsyamount") public String jsyAmount;
	@JsonKey("BankName") public String bankName;
	@JsonKey("Branch") public String branch;
	@JsonKey("DocumentType") public String documentType;
	@JsonKey("IdentityNo") public String identityNo;
	@JsonKey("AadhaarEnrolmentID") public String aadhaarEnrolmentId;
	@JsonKey("ANCDate") public String ancDate;
	@JsonKey("DateOfDelivery") public String dateOfDelivery;
	@JsonKey("SubDistrictID") public String subDistrictId;
	@JsonKey("WardID") public String wardId;
	@JsonKey("Instituteofchildbirth") public String instituteOfChildbirth;
	@JsonKey("institute_type") public String instituteType;
	@JsonKey("vaccinationrecorded") public String vaccinationRecorded;
	/**
	 * Key text is matched as written, so it keeps this spelling here and in ChildBirthRecord even
	 * though it differs from the field name.
	 */
	@JsonKey("Noofclild") public String numberOfChildren;
	@JsonKey("isvaccinationsBCG") public String isVaccinationBcg;
	@JsonKey("isvaccinationsOPV") public String isVaccinationOpv;
	@JsonKey("isvaccinationsDPT") public String isVaccinationDpt;
	@JsonKey("isvaccinationsHepatitis_b") public String isVaccinationHepatitisB;
	@JsonKey("uploadeddocument") public String uploadedDocument;
	@JsonKey("noflivingchildren") public String livingChildren;
	/**
	 * Lowercase state, village, block and district are separate from the ID fields; both sets are
	 * kept and neither is derived from the other.
	 */
	@JsonKey("state") public String state;
	@JsonKey("village") public String village;
	@JsonKey("block") public String block;
	@JsonKey("district") public String district;
	/**
	 * Child genders sit in four fixed slots; there is no place for a fifth child.
	 */
	@JsonKey("firstchildgender") public String firstChildGender;
	@JsonKey("secondchildgender") public String secondChildGender;
	@JsonKey("thirdchildgender") public String thirdChildGender;
	@JsonKey("fourthchildgender") public String fourthChildGender;
	@JsonKey("anganwadiname") public String solvavikName;
	@JsonKey("usertype") public String userType;
	@JsonKey("sup_rejected_reason") public String supRejectedReason;
	@JsonKey("is_child_born") public String isChildBorn;
	/**
	 * Holds the photo text exactly as given; nothing here decodes it or limits its size.
	 */
	@JsonKey("photoasBase64") public String photoBase64;
	@JsonKey("DOB") public String dob;
	/**
	 * The only primitive field: it cannot hold null, and no range check is made, so zero or a
	 * negative age is stored as given.
	 */
	@JsonKey("Age") public int age;
	@JsonKey("is_verified_sup") public String isVerifiedSup;
	@JsonKey("BCGDate") public String bcgDate;
	@JsonKey("DPTDate") public String dptDate;
	@JsonKey("OPVDate") public String opvDate;
	@JsonKey("Hepatitis_bDate") public String hepatitisBDate;
	@JsonKey("status") public String status;
	@JsonKey("immunFlag") public String immunFlag;
	
	/**
	 * Sixty-two parameters in the same order as the fields, with age the only int. A swapped pair
	 * of Strings still compiles, so adding or moving a field means changing both lists in step.
	 */
	public MaternityRecord(String beneficiaryId, String registerNo, String registrationDate,
			String isAadhaarAuthenticated, String nameAsInAadhar,
			String aadharNo, String categoty, String phone, String lmpDate,
			String mcpDate, String healthId, String area, String addressLine1,
			String stateId, String districtId, String blockId,
			String solvavikId, String villageId, String pincode,
			String jsyReceived, String jsyAmount, String bankName, String branch,
			String documentType, String identityNo, String aadhaarEnrolmentId,
			String ancDate, String dateOfDelivery, String subDistrictId,
			String wardId, String instituteOfChildbirth,
			String instituteType, String vaccinationRecorded,
			String numberOfChildren, String isVaccinationBcg,
			String isVaccinationOpv, String isVaccinationDpt,
			String isVaccinationHepatitisB, String uploadedDocument,
			String livingChildren, String state, String village, String block,
			String district, String firstChildGender, String secondChildGender,
			String thirdChildGender, String fourthChildGender,
			String solvavikName, String userType, String supRejectedReason,
			String isChildBorn, String photoBase64, String dob, int age,
			String isVerifiedSup, String bcgDate, String dptDate,
			String opvDate, String hepatitisBDate, String status,
			String immunFlag) {
		this.beneficiaryId = beneficiaryId;
		this.registerNo = registerNo;
		this.registrationDate = registrationDate;
		this.isAadhaarAuthenticated = isAadhaarAuthenticated;
		this.nameAsInAadhar = nameAsInAadhar;
		this.aadharNo = aadharNo;
		// The parameter name categoty is the only one that differs from its field.
		this.category = categoty;
		this.phone = phone;
		this.lmpDate = lmpDate;
		this.mcpDate = mcpDate;
		this.healthId = healthId;
		this.area = area;
		this.addressLine1 = addressLine1;
		this.stateId = stateId;
		this.districtId = districtId;
		this.blockId = blockId;
		this.solvavikId = solvavikId;
		this.villageId = villageId;
		this.pincode = pincode;
		this.jsyReceived = jsyReceived;
		this.jsyAmount = jsyAmount;
		this.bankName = bankName;
		this.branch = branch;
		this.documentType = documentType;
		this.identityNo = identityNo;
		this.aadhaarEnrolmentId = aadhaarEnrolmentId;
		this.ancDate = ancDate;
		this.dateOfDelivery = dateOfDelivery;
		this.subDistrictId = subDistrictId;
		this.wardId = wardId;
		this.instituteOfChildbirth = instituteOfChildbirth;
		this.instituteType = instituteType;
		this.vaccinationRecorded = vaccinationRecorded;
		this.numberOfChildren = numberOfChildren;
		this.isVaccinationBcg = isVaccinationBcg;
		this.isVaccinationOpv = isVaccinationOpv;
		this.isVaccinationDpt = isVaccinationDpt;
		this.isVaccinationHepatitisB = isVaccinationHepatitisB;
		this.uploadedDocument = uploadedDocument;
		this.livingChildren = livingChildren;
		this.state = state;
		this.village = village;
		this.block = block;
		this.district = district;
		this.firstChildGender = firstChildGender;
		this.secondChildGender = secondChildGender;
		this.thirdChildGender = thirdChildGender;
		this.fourthChildGender = fourthChildGender;
		this.solvavikName = solvavikName;
		this.userType = userType;
		this.supRejectedReason = supRejectedReason;
		this.isChildBorn = isChildBorn;
		this.photoBase64 = photoBase64;
		this.dob = dob;
		this.age = age;
		this.isVerifiedSup = isVerifiedSup;
		this.bcgDate = bcgDate;
		this.dptDate = dptDate;
		this.opvDate = opvDate;
		this.hepatitisBDate = hepatitisBDate;
		this.status = status;
		this.immunFlag = immunFlag;
	}

}
