/*
 * Holds one child-birth and immunization record: Gson fills the annotated fields from mixed-case
 * JSON keys, and the constructor sets those fields and then copies them into transient alias
 * fields the screens read. Gson skips transient fields, so the aliases are set only when code
 * calls the constructor, and a record parsed straight from JSON leaves them null. Each alias
 * copies the reference at construction time, so writing one field later does not update its
 * partner.
 */
package solvavik.beneficiary;

import com.google.gson.annotations.SerializedName;

public final class ChildBirthRecord {

	@SerializedName("beneficiaryid") public String beneficiaryId;
	@SerializedName("pmmvy_register_no") public String pmmvyRegisterNo;
	@SerializedName("nameasinaadhar") public String nameAsInAadhar;
	@SerializedName("adharno") public String aadharNo;
	@SerializedName("isaadharauthenticate") public String isAadharAuthenticated;
	@SerializedName("lmpdate") public String lmpDate;
	@SerializedName("ancdate") public String ancDate;
	@SerializedName("Instituteofchildbirth") public String instituteOfChildbirth;
	@SerializedName("institute_type") public String instituteType;
	@SerializedName("Vaccinationrecard") public String vaccinationRecord;
	@SerializedName("Noofclild") public String numberOfChildren;
	@SerializedName("isvaccinationsBCG") public String isVaccinationBcg;
	@SerializedName("isvaccinationsOPV") public String isVaccinationOpv;
	@SerializedName("isvaccinationsDPT") public String isVaccinationDpt;
	@SerializedName("isvaccinationsHepatitis_b") public String isVaccinationHepatitisB;
	@SerializedName("noflivingchildren") public String noOfLivingChildren;
	@SerializedName("firstchildgender") public String firstChildGender;
	@SerializedName("secondchildgender") public String secondChildGender;
	@SerializedName("thirdchildgender") public String thirdChildGender;
	@SerializedName("fourthchildgender") public String fourthChildGender;
	@SerializedName("jsyreceived") public String jsyReceived;
	@SerializedName("jsyamount") public String jsyAmount;
	@SerializedName("OPVDate") public String opvDate;
	@SerializedName("BCGDate") public String bcgDate;
	@SerializedName("DPTDate") public String dptDate;
	@SerializedName("Hepatitis_bDate") public String hepatitisBDate;
	@SerializedName("actualdateofchildbirth") public String actualDateOfChildbirth;
	// Names the immunization screens read, each set from the field noted in the constructor.
	public transient String institutionCode, childrenCount, beneficiaryName, encryptedAadhaar, aadhaarVerified, otherDetail,
			deliveryDate, deliveryDetail, deliveryInfo, child1Gender, child2Gender, child3Gender, child4Gender, confirmation,
			optionSelected, optionDetail, vaccine1Given, vaccine2Given, vaccine3Given, vaccine4Given, vaccine1Date,
			vaccine2Date, vaccine3Date, vaccine4Date, immunFlag1, immunFlag2, immunFlag3, immunFlag4, immunDetail1,
			immunDetail2, immunDetail3, immunDetail4;
	
	/**
	 * Parameters take bcgDate, opvDate, dptDate in that order while the fields declare opvDate
	 * first; every argument is a String, so a swapped pair still compiles and callers must follow
	 * the parameter list.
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
		// Assigned by name, so the field order differing from the parameter order does not
		// misplace the dates.
		this.opvDate = opvDate;
		this.bcgDate = bcgDate;
		this.dptDate = dptDate;
		this.hepatitisBDate = hepatitisBDate;
		this.actualDateOfChildbirth = actualDateOfChildbirth;
		// institutionCode copies instituteType, not instituteOfChildbirth; the latter feeds both
		// deliveryDetail and deliveryInfo below.
		this.institutionCode = instituteType;
		// childrenCount copies numberOfChildren (the Noofclild key); noOfLivingChildren,
		// pmmvyRegisterNo and lmpDate get no alias.
		this.childrenCount = numberOfChildren;
		this.beneficiaryName = nameAsInAadhar;
		this.encryptedAadhaar = aadharNo;
		this.aadhaarVerified = isAadharAuthenticated;
		// otherDetail carries the ANC date.
		this.otherDetail = ancDate;
		this.deliveryDate = actualDateOfChildbirth;
		this.deliveryDetail = this.deliveryInfo = instituteOfChildbirth;
		this.child1Gender = firstChildGender;
		this.child2Gender = secondChildGender;
		this.child3Gender = thirdChildGender;
		this.child4Gender = fourthChildGender;
		// confirmation holds the Vaccinationrecard value, and the two option fields hold the
		// jsyreceived flag and the jsyamount value.
		this.confirmation = vaccinationRecord;
		this.optionSelected = jsyReceived;
		this.optionDetail = jsyAmount;
		// Vaccine slots are numbered BCG, OPV, DPT, hepatitis B, so vaccine1Given and immunFlag1
		// both hold isVaccinationBcg and slot 4 holds the hepatitis B flag.
		this.vaccine1Given = this.immunFlag1 = isVaccinationBcg;
		this.vaccine2Given = this.immunFlag2 = isVaccinationOpv;
		this.vaccine3Given = this.immunFlag3 = isVaccinationDpt;
		this.vaccine4Given = this.immunFlag4 = isVaccinationHepatitisB;
		// Dates follow the same numbering: vaccine1Date and immunDetail1 both hold the BCG date,
		// and slot 2 holds the OPV date.
		this.vaccine1Date = this.immunDetail1 = bcgDate;
		this.vaccine2Date = this.immunDetail2 = opvDate;
		this.vaccine3Date = this.immunDetail3 = dptDate;
		this.vaccine4Date = this.immunDetail4 = hepatitisBDate;
	}

}
