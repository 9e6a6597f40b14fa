/*
 * Keeps the data of one mandate in a CdtDTOLogBase subclass. It covers a mandate id, debtor and
 * creditor names, addresses, postal and country strings, a debtor IBAN and bank BIC, the signature
 * place and date, contract parties and description, first-use details, and the debtor and creditor
 * anagrafica and accesso links. Every accessor only stores or returns its field, with no
 * validation, copying or derived value, so each field holds exactly what was last set, null
 * included.
 */
package it.normenix.suite.pagamenti.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PagDTOMandatiSepa extends CdtDTOLogBase {

	/**
	 * mandateId is a free String, and this class enforces neither uniqueness nor format.
	 */
	private String mandateId;
	private String debtorName;
	private String debtorAddress;
	private String debtorCity;
	private String debtorCap;
	private String debtorCountry;
	/**
	 * debtorIban and debtorBankBic are stored as given, with no length, check-digit or format
	 * check, and nothing here matches the BIC to the IBAN.
	 */
	private String debtorIban;
	private String debtorBankBic;
	private String creditorName;
	private String creditorId;
	private String creditorAddress;
	/**
	 * The accessors setCreditorCitu and getCreditorCitu define the bean property name
	 * creditorCitu, and renaming them changes the name that property-based binding must use.
	 */
	private String creditorCitu;
	private String creditorCap;
	private String creditorCountry;
	/**
	 * paymentType is a free String, and no set of allowed values is enforced here.
	 */
	private String paymentType;
	private String signaturePlace;
	/**
	 * signatureDate keeps the caller's mutable Date, so changing that object later also changes
	 * this mandate's signature date.
	 */
	private Date signatureDate;
	/**
	 * debtorId and creditorId are Strings independent of the Long and CdtDTOPkLite links further
	 * down, and no method relates them.
	 */
	private String debtorId;
	/**
	 * The contract fields are a separate set of names and ids from the debtor and creditor fields
	 * above, and setting one group never fills the other.
	 */
	private String contractDebtorName;
	private String contractDebtorId;
	private String contractCredtorName;
	private String contractCredtorId;
	private String contractId;
	private String contractDescription;
	/**
	 * Each link exists twice: as a raw Long id (idAccessoDebt, idAccessoCred, idAnagraficaDebt,
	 * idAnagraficaCred) and as a CdtDTOPkLite object below. Nothing here keeps the two in step, so
	 * a record can carry an id of 10 alongside a reference to another key or to null.
	 */
	private Long idAccessoDebt;
	private Long idAccessoCred;
	private Long idAnagraficaDebt;
	private Long idAnagraficaCred;
	/**
	 * primoUtilizzo and dataPrimoUso are set separately, so a true flag does not fill the date and
	 * a date does not set the flag. primoUtilizzo is a boxed Boolean that may be null, and
	 * unboxing null throws NullPointerException.
	 */
	private Boolean primoUtilizzo;
	private Date dataPrimoUso;
	/**
	 * The four CdtDTOPkLite links are held by reference, so a shared instance changed elsewhere
	 * changes here too.
	 */
	private CdtDTOPkLite anagraficaDebt;
	private CdtDTOPkLite anagraficaCred;
	private CdtDTOPkLite accessoDebt;
	private CdtDTOPkLite accessoCred;
	
	public void setMandateId(String mandateId) {
		this.mandateId = mandateId;
	}
	
	public String getMandateId() {
		return mandateId;
	}
	
	public void setDebtorName(String debtorName) {
		this.debtorName = debtorName;
	}
	
	public String getDebtorName() {
		return debtorName;
	}
	
	public void setDebtorAddress(String debtorAddress) {
		this.debtorAddress = debtorAddress;
	}
	
	public String getDebtorAddress() {
		return debtorAddress;
	}
	
	public void setDebtorCity(String debtorCity) {
		this.debtorCity = debtorCity;
	}
	
	public String getDebtorCity() {
		return debtorCity;
	}
	
	public void setDebtorCap(String debtorCap) {
		this.debtorCap = debtorCap;
	}
	
	public String getDebtorCap() {
		return debtorCap;
	}
	
	public void setDebtorCountry(String debtorCountry) {
		this.debtorCountry = debtorCountry;
	}
	
	public String getDebtorCountry() {
		return debtorCountry;
	}
	
	public void setDebtorIban(String debtorIban) {
		this.debtorIban = debtorIban;
	}
	
	public String getDebtorIban() {
		return debtorIban;
	}
	
	public void setDebtorBankBic(String debtorBankBic) {
		this.debtorBankBic = debtorBankBic;
	}
	
	public String getDebtorBankBic() {
		return debtorBankBic;
	}
	
	public void setCreditorName(String creditorName) {
		this.creditorName = creditorName;
	}
	
	public String getCreditorName() {
		return creditorName;
	}
	
	public void setCreditorId(String creditorId) {
		this.creditorId = creditorId;
	}
	
	public String getCreditorId() {
		return creditorId;
	}
	
	public void setCreditorAddress(String creditorAddress) {
		this.creditorAddress = creditorAddress;
	}
	
	public String getCreditorAddress() {
		return creditorAddress;
	}
	
	public void setCreditorCitu(String creditorCitu) {
		this.creditorCitu = creditorCitu;
	}
	
	public String getCreditorCitu() {
		return creditorCitu;
	}
	
	public void setCreditorCap(String creditorCap) {
		this.creditorCap = creditorCap;
	}
	
	public String getCreditorCap() {
		return creditorCap;
	}
	
	public void setCreditorCountry(String creditorCountry) {
		this.creditorCountry = creditorCountry;
	}
	
	public String getCreditorCountry() {
		return creditorCountry;
	}
	
	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}
	
	public String getPaymentType() {
		return paymentType;
	}
	
	public void setSignaturePlace(String signaturePlace) {
		this.signaturePlace = signaturePlace;
	}
	
	public String getSignaturePlace() {
		return signaturePlace;
	}
	
	public void setSignatureDate(Date signatureDate) {
		this.signatureDate = signatureDate;
	}
	
	public Date getSignatureDate() {
		return signatureDate;
	}
	
	public void setDebtorId(String debtorId) {
		this.debtorId = debtorId;
	}
	
	public String getDebtorId() {
		return debtorId;
	}
	
	public void setContractDebtorName(String contractDebtorName) {
		this.contractDebtorName = contractDebtorName;
	}
	
	public String getContractDebtorName() {
		return contractDebtorName;
	}
	
	public void setContractDebtorId(String contractDebtorId) {
		this.contractDebtorId = contractDebtorId;
	}
	
	public String getContractDebtorId() {
		return contractDebtorId;
	}
	
	public void setContractCredtorName(String contractCredtorName) {
		this.contractCredtorName = contractCredtorName;
	}
	
	public String getContractCredtorName() {
		return contractCredtorName;
	}
	
	public void setContractCredtorId(String contractCredtorId) {
		this.contractCredtorId = contractCredtorId;
	}
	
	public String getContractCredtorId() {
		return contractCredtorId;
	}
	
	public void setContractId(String contractId) {
		this.contractId = contractId;
	}
	
	public String getContractId() {
		return contractId;
	}
	
	public void setContractDescription(String contractDescription) {
		this.contractDescription = contractDescription;
	}
	
	public String getContractDescription() {
		return contractDescription;
	}
	
	public void setIdAccessoDebt(Long idAccessoDebt) {
		this.idAccessoDebt = idAccessoDebt;
	}
	
	public Long getIdAccessoDebt() {
		return idAccessoDebt;
	}
	
	public void setIdAccessoCred(Long idAccessoCred) {
		this.idAccessoCred = idAccessoCred;
	}
	
	public Long getIdAccessoCred() {
		return idAccessoCred;
	}
	
	public void setIdAnagraficaDebt(Long idAnagraficaDebt) {
		this.idAnagraficaDebt = idAnagraficaDebt;
	}
	
	public Long getIdAnagraficaDebt() {
		return idAnagraficaDebt;
	}
	
	public void setIdAnagraficaCred(Long idAnagraficaCred) {
		this.idAnagraficaCred = idAnagraficaCred;
	}
	
	public Long getIdAnagraficaCred() {
		return idAnagraficaCred;
	}
	
	public void setPrimoUtilizzo(Boolean primoUtilizzo) {
		this.primoUtilizzo = primoUtilizzo;
	}
	
	public Boolean getPrimoUtilizzo() {
		return primoUtilizzo;
	}
	
	public void setDataPrimoUso(Date dataPrimoUso) {
		this.dataPrimoUso = dataPrimoUso;
	}
	
	public Date getDataPrimoUso() {
		return dataPrimoUso;
	}
	
	public void setAnagraficaDebt(CdtDTOPkLite anagraficaDebt) {
		this.anagraficaDebt = anagraficaDebt;
	}
	
	public CdtDTOPkLite getAnagraficaDebt() {
		return anagraficaDebt;
	}
	
	public void setAnagraficaCred(CdtDTOPkLite anagraficaCred) {
		this.anagraficaCred = anagraficaCred;
	}
	
	public CdtDTOPkLite getAnagraficaCred() {
		return anagraficaCred;
	}
	
	public void setAccessoDebt(CdtDTOPkLite accessoDebt) {
		this.accessoDebt = accessoDebt;
	}
	
	public CdtDTOPkLite getAccessoDebt() {
		return accessoDebt;
	}
	
	public void setAccessoCred(CdtDTOPkLite accessoCred) {
		this.accessoCred = accessoCred;
	}
	
	public CdtDTOPkLite getAccessoCred() {
		return accessoCred;
	}
	
}
