/*
 * Holds the full maternity record that beneficiary forms load and edit: Gson binds the annotated
 * fields to JSON keys, and the constructor sets them from sixty-two positional arguments and then
 * copies many into transient alias fields read by the verify, closure, detail and immunisation
 * screens. Gson skips transient fields, so the aliases and the derived ancDone flag exist only on
 * records built through the constructor. One source value often feeds several aliases;
 * isChildBorn, for example, feeds four. Each alias is a snapshot, so changing a field later leaves
 * its aliases unchanged.
 */
package solvavik.beneficiary;

import com.google.gson.annotations.SerializedName;

public final class MaternityRecord {
	/**
	 * Keys mix cases (BeneficiaryId, isaadhaarauthenticated, LMPDate), and each must match the
	 * JSON exactly.
	 */
	@SerializedName("BeneficiaryId") public String beneficiaryId;
	@SerializedName("register_no") public String registerNo;
	@SerializedName("BeneficiaryRegistrationDate") public String registrationDate;
	@SerializedName("isaadhaarauthenticated") public String isAadhaarAuthenticated;
	@SerializedName("NameAsInAadhar") public String nameAsInAadhar;
	@SerializedName("AadharNo") public String aadharNo;
	@SerializedName("category") public String category;
	@SerializedName("Phone") public String phone;
	@SerializedName("LMPDate") public String lmpDate;
	@SerializedName("MCPdate") public String mcpDate;
	@SerializedName("HealthId") public String healthId;
	@SerializedName("Area") public String area;
	@SerializedName("AddressLine1") public String addressLine1;
	@SerializedName("StateID") public String stateId;
	@SerializedName("DistrictID") public String districtId;
	@SerializedName("BlockID") public String blockId;
	@SerializedName("SolvavikID") public String solvavikId;
	@SerializedName("VillageID") public String villageId;
	@SerializedName("Pincode") public String pincode;
	@SerializedName("jsyreceived") public String jsyReceived;
	@SerializedName("jsyamount") public String jsyAmount;
	@SerializedName("BankName") public String bankName;
	@SerializedName("Branch") public String branch;
	@SerializedName("DocumentType") public String documentType;
	@SerializedName("IdentityNo") public String identityNo;
	@SerializedName("AadhaarEnrolmentID") public String aadhaarEnrolmentId;
	/**
	 * ANCDate is kept as text exactly as sent; ancDone in the constructor is the only value
	 * derived from it.
	 */
	@SerializedName("ANCDate") public String ancDate;
	@SerializedName("DateOfDelivery") public String dateOfDelivery;
	@SerializedName("SubDistrictID") public String subDistrictId;
	@SerializedName("WardID") public String wardId;
	@SerializedName("Instituteofchildbirth") public String instituteOfChildbirth;
	@SerializedName("institute_type") public String instituteType;
	@SerializedName("vaccinationrecorded") public String vaccinationRecorded;
	@SerializedName("Noofclild") public String numberOfChildren;
	@SerializedName("isvaccinationsBCG") public String isVaccinationBcg;
	@SerializedName("isvaccinationsOPV") public String isVaccinationOpv;
	@SerializedName("isvaccinationsDPT") public String isVaccinationDpt;
	@SerializedName("isvaccinationsHepatitis_b") public String isVaccinationHepatitisB;
	@SerializedName("uploadeddocument") public String uploadedDocument;
	@SerializedName("noflivingchildren") public String livingChildren;
	@SerializedName("state") public String state;
	@SerializedName("village") public String village;
	@SerializedName("block") public String block;
	@SerializedName("district") public String district;
	@SerializedName("firstchildgender") public String firstChildGender;
	@SerializedName("secondchildgender") public String secondChildGender;
	@SerializedName("thirdchildgender") public String thirdChildGender;
	@SerializedName("fourthchildgender") public String fourthChildGender;
	/**
	 * The anganwadiname key binds to solvavikName, so this record's JSON uses that key rather than
	 * the SolvavikName key used by other records.
	 */
	@SerializedName("anganwadiname") public String solvavikName;
	@SerializedName("usertype") public String userType;
	@SerializedName("sup_rejected_reason") public String supRejectedReason;
	@SerializedName("is_child_born") public String isChildBorn;
	@SerializedName("photoasBase64") public String photoBase64;
	@SerializedName("DOB") public String dob;
	/**
	 * Age is the only non-String field: Gson fails the whole parse if the value is not a number,
	 * and a missing key leaves 0.
	 */
	@SerializedName("Age") public int age;
	@SerializedName("is_verified_sup") public String isVerifiedSup;
	@SerializedName("BCGDate") public String bcgDate;
	@SerializedName("DPTDate") public String dptDate;
	@SerializedName("OPVDate") public String opvDate;
	@SerializedName("Hepatitis_bDate") public String hepatitisBDate;
	/**
	 * status feeds both stFlag and stStatus, and immunFlag feeds both isImmunized and
	 * hasLinkedRecord.
	 */
	@SerializedName("status") public String status;
	@SerializedName("immunFlag") public String immunFlag;
	/** The face-auth and residency fetches put the worker's user name in the village slot. */
	public transient String nameAsUserManagement;
	/** The residency fetch puts the appointment date in the registration-date slot. */
	public transient String residencyPeriod;
	/** Read by the edit form; the detail list does not carry them, so they stay "0", the lookups' "Select" id. */
	public transient String institutionId = "0", functionaryId = "0", ruralAreaId = "0", urbanAreaId = "0", isVaccineGiven = "", addressLine2 = "";
	/** Names the closure verification screen reads: the MCP card file arrives in the photo slot. */
	public transient String documentNames, districtCode, mcpFileName;
	/** The pre-registration detail screen's names: ispvtg, MCP date, institution id, document file. */
	public transient String stFlag, additionalInfo, stateCode, documentName;
	/** The verify screens' names for the same slots (category code, ispvtg, the vaccine flags...). */
	public transient String sectorId, stStatus, documentId, reasonId, closureId, childOrder, childOrderValue,
			beneficiaryName, hasAadhaar, encryptedAadhaar, alternateDate, husbandName, mobileNumber, accountNumber,
			ifscCode, address, hasDeliveryDate, deliveryDate, hasPreviousChildren, previousChildDetail, childrenCount,
			childStatusFlag, otherDetail, hasFirstDocument, firstDocumentNumber, hasSecondDocument, secondDocumentNumber,
			hasThirdDocument, thirdDocumentNumber, hasFourthDocument, fourthDocumentNumber, locationName, remarks,
			isImmunized, hasLinkedRecord;
	/** The immunisation verify screen's names for the same slots. */
	public transient String ancDone, anmName, areaType, ashaName, bankAccount, birthCertificateNumber, childBirthDate,
			childBorn, childCount, enrolmentDate, firstVaccineDate, firstVaccineGiven, secondVaccineDate, secondVaccineGiven,
			thirdVaccineDate, thirdVaccineGiven, fourthVaccineDate, fourthVaccineGiven, liveBirth, mcpCardDate, mcpCardNumber,
			sectorCode, statusMessage, urbanBlockId, villageCode;
	
	/**
	 * Vaccine dates come BCG, DPT, OPV, hepatitis B here, unlike ChildBirthRecord's BCG, OPV, DPT;
	 * every argument but age is a String, so a swapped date still compiles and callers must match
	 * this order.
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
		// The parameter categoty fills category and, below, sectorId.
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
		// age is copied as an int with no range check, so a zero or negative value passes through
		// unchanged.
		this.age = age;
		this.isVerifiedSup = isVerifiedSup;
		this.bcgDate = bcgDate;
		this.dptDate = dptDate;
		this.opvDate = opvDate;
		this.hepatitisBDate = hepatitisBDate;
		this.status = status;
		this.immunFlag = immunFlag;
		// From here each transient alias copies a constructor parameter, and none reads another
		// alias, so reordering these lines changes no value.
		this.nameAsUserManagement = village;
		this.residencyPeriod = registrationDate;
		// documentNames and documentId both take documentType, while uploadedDocument goes to
		// documentName.
		this.documentNames = documentType;
		this.districtCode = districtId;
		this.mcpFileName = photoBase64;
		this.stFlag = status;
		this.additionalInfo = mcpDate;
		// stateCode copies instituteType, not stateId; districtCode above does copy districtId.
		this.stateCode = instituteType;
		this.documentName = uploadedDocument;
		this.sectorId = categoty;
		this.stStatus = status;
		this.documentId = documentType;
		this.reasonId = wardId;
		// closureId and sectorCode below both take solvavikId, and reasonId above takes wardId.
		this.closureId = solvavikId;
		// childOrder holds the register number, and childOrderValue holds the living-children
		// count.
		this.childOrder = registerNo;
		this.childOrderValue = livingChildren;
		this.beneficiaryName = nameAsInAadhar;
		this.hasAadhaar = isAadhaarAuthenticated;
		this.encryptedAadhaar = aadharNo;
		// alternateDate and enrolmentDate both carry aadhaarEnrolmentId.
		this.alternateDate = aadhaarEnrolmentId;
		this.mobileNumber = phone;
		// address copies addressLine1; no second address line is passed, so addressLine2 keeps its
		// empty default.
		this.address = addressLine1;
		// isChildBorn feeds hasDeliveryDate, hasPreviousChildren, childBorn and liveBirth alike,
		// so one answer drives all four.
		this.hasDeliveryDate = this.hasPreviousChildren = isChildBorn;
		this.deliveryDate = dateOfDelivery;
		// previousChildDetail holds instituteOfChildbirth, childStatusFlag holds the
		// vaccinationrecorded value, and otherDetail holds jsyAmount.
		this.previousChildDetail = instituteOfChildbirth;
		this.childrenCount = numberOfChildren;
		this.childStatusFlag = vaccinationRecorded;
		this.otherDetail = jsyAmount;
		// Document slots map to vaccines in BCG, OPV, DPT, hepatitis B order: first holds the BCG
		// flag and date, second OPV, third DPT and fourth hepatitis B, whatever the date
		// parameters' order.
		this.hasFirstDocument = isVaccinationBcg;
		this.firstDocumentNumber = bcgDate;
		this.hasSecondDocument = isVaccinationOpv;
		this.secondDocumentNumber = opvDate;
		this.hasThirdDocument = isVaccinationDpt;
		this.thirdDocumentNumber = dptDate;
		this.hasFourthDocument = isVaccinationHepatitisB;
		this.fourthDocumentNumber = hepatitisBDate;
		// locationName holds solvavikName, and remarks holds supRejectedReason.
		this.locationName = solvavikName;
		this.remarks = supRejectedReason;
		this.isImmunized = this.hasLinkedRecord = immunFlag;
		// ancDone is the text "true" only when ancDate is non-null, non-empty and not exactly the
		// string checked last; null, "" and that string all give "false". The null test runs
		// first, so isEmpty and equals never run on null.
		this.ancDone = String.valueOf(ancDate != null && !ancDate.isEmpty() && !ancDate.equals("01-01-0001"));
		this.areaType = area;
		this.childBirthDate = dateOfDelivery;
		this.childBorn = this.liveBirth = isChildBorn;
		this.childCount = numberOfChildren;
		this.enrolmentDate = aadhaarEnrolmentId;
		// The immunisation names use the same BCG, OPV, DPT, hepatitis B numbering as the document
		// slots above.
		this.firstVaccineDate = bcgDate;
		this.firstVaccineGiven = isVaccinationBcg;
		this.secondVaccineDate = opvDate;
		this.secondVaccineGiven = isVaccinationOpv;
		this.thirdVaccineDate = dptDate;
		this.thirdVaccineGiven = isVaccinationDpt;
		this.fourthVaccineDate = hepatitisBDate;
		this.fourthVaccineGiven = isVaccinationHepatitisB;
		this.mcpCardDate = mcpDate;
		// mcpCardNumber takes healthId, while mcpCardDate takes mcpDate.
		this.mcpCardNumber = healthId;
		this.sectorCode = solvavikId;
		// statusMessage holds userType, not status.
		this.statusMessage = userType;
		// urbanBlockId copies subDistrictId, and villageCode copies villageId.
		this.urbanBlockId = subDistrictId;
		this.villageCode = villageId;
	}

}
