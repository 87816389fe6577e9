package solvavik.beneficiary;

import serialization.JsonKey;

/**
 * Keys here are mostly lower case, unlike MaternityRecord, so the same concept can carry a
 * different key in each class; copy keys from this file, not from the others.
 */
public final class ChildBirthRecord {

	@JsonKey("beneficiaryid") public String beneficiaryId;
	@JsonKey("pmmvy_register_no") public String pmmvyRegisterNo;
	@JsonKey("nameasinaadhar") public String nameAsInAadhar;
	@JsonKey("adharno") public String aadharNo;
	@JsonKey("isaadharauthenticate") public String isAadharAuthenticated;
	@JsonKey("lmpdate") public String lmpDate;
	@JsonKey("ancdate") public String ancDate;
	@JsonKey("Instituteofchildbirth") public String instituteOfChildbirth;
	@JsonKey("institute_type") public String instituteType;
	/**
	 * This key differs from MaternityRecord's vaccinationrecorded; each class matches its own JSON
	 * text.
	 */
	@JsonKey("Vaccinationrecard") public String vaccinationRecord;
	@JsonKey("Noofclild") public String numberOfChildren;
	@JsonKey("isvaccinationsBCG") public String isVaccinationBcg;
	@JsonKey("isvaccinationsOPV") public String isVaccinationOpv;
	@JsonKey("isvaccinationsDPT") public String isVaccinationDpt;
	@JsonKey("isvaccinationsHepatitis_b") public String isVaccinationHepatitisB;
	@JsonKey("noflivingchildren") public String noOfLivingChildren;
	/**
	 * Four fixed gender slots, as in MaternityRecord; a fifth child has nowhere to go.
	 */
	@JsonKey("firstchildgender") public String firstChildGender;
	@JsonKey("secondchildgender") public String secondChildGender;
	@JsonKey("thirdchildgender") public String thirdChildGender;
	@JsonKey("fourthchildgender") public String fourthChildGender;
	@JsonKey("jsyreceived") public String jsyReceived;
	@JsonKey("jsyamount") public String jsyAmount;
	@JsonKey("OPVDate") public String opvDate;
	@JsonKey("BCGDate") public String bcgDate;
	@JsonKey("DPTDate") public String dptDate;
	@JsonKey("Hepatitis_bDate") public String hepatitisBDate;
	@JsonKey("actualdateofchildbirth") public String actualDateOfChildbirth;
	
	/**
	 * bcgDate comes before opvDate in the parameters, while the fields declare opvDate first. A
	 * caller following field order would put the OPV date into bcgDate with no compile error.
	 */
	public ChildBirthRecord(String beneficiaryId, String pmmvyRegisterNo,
			String nameAsInAadhar, String aadharNo,
			String isAadharAuthenticated, String lmpDate,
			String ancDate, String instituteOfChildbirth,
			String instituteType, String vaccinationRecord,
			String numberOfChildren, String isVaccinationBcg,
			String isVaccinationOpv, String isVaccinationDpt,
			String isVaccinationHepatitisB, String noOfLivingChildren,
			String firstChildGender, String secondChildGender,
			String thirdChildGender, String fourthChildGender,
			String jsyReceived, String jsyAmount,
			String bcgDate, String opvDate, String dptDate,
			String hepatitisBDate, String actualDateOfChildbirth) {
		this.beneficiaryId = beneficiaryId;
		this.pmmvyRegisterNo = pmmvyRegisterNo;
		this.nameAsInAadhar = nameAsInAadhar;
		this.aadharNo = aadharNo;
		this.isAadharAuthenticated = isAadharAuthenticated;
		this.lmpDate = lmpDate;
		this.ancDate = ancDate;
		this.instituteOfChildbirth = instituteOfChildbirth;
		this.instituteType = instituteType;
		this.vaccinationRecord = vaccinationRecord;
		this.numberOfChildren = numberOfChildren;
		this.isVaccinationBcg = isVaccinationBcg;
		this.isVaccinationOpv = isVaccinationOpv;
		this.isVaccinationDpt = isVaccinationDpt;
		this.isVaccinationHepatitisB = isVaccinationHepatitisB;
		this.noOfLivingChildren = noOfLivingChildren;
		this.firstChildGender = firstChildGender;
		this.secondChildGender = secondChildGender;
		this.thirdChildGender = thirdChildGender;
		this.fourthChildGender = fourthChildGender;
		this.jsyReceived = jsyReceived;
		this.jsyAmount = jsyAmount;
		// Assigned by name, so the differing parameter order does not swap these fields.
		this.opvDate = opvDate;
		this.bcgDate = bcgDate;
		this.dptDate = dptDate;
		this.hepatitisBDate = hepatitisBDate;
		this.actualDateOfChildbirth = actualDateOfChildbirth;
	}

}
