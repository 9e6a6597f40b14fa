/*
 * Mutable holder extending CdtDTOLogBase that describes one document-related entry. It combines an
 * RepDTODocument, several CdtDTOPkLite links, ordering and numbering values, publication and
 * omissis flags, library details and a few primitive control values. Every accessor only stores or
 * returns its field, with no validation. Wrapper fields start null, while the primitive boolean
 * and int fields start false and 0, so for those unset and zero cannot be told apart.
 */
package it.normenix.suite.core.documentale.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

public class DocDTOCollegatiDetails extends CdtDTOLogBase {
	/**
	 * The RepDTODocument is stored by reference, so changes made to it elsewhere are seen through
	 * this object.
	 */
	private RepDTODocument repDocument;
	/**
	 * masterId is a Long wrapper, so null means no value, and unboxing it throws
	 * NullPointerException.
	 */
	private Long masterId;
	/**
	 * docCollegati, protocollo, verbale, modello, elementoDocumentale, detailRelazione, allegato
	 * and repLibrary are independent CdtDTOPkLite links, and each stays null until set.
	 */
	private CdtDTOPkLite docCollegati;
	private CdtDTOPkLite protocollo;
	/**
	 * contesto, azione and logicalId are free strings; nothing here restricts their values.
	 */
	private String contesto;
	private String azione;
	private String logicalId;
	private CdtDTOPkLite verbale;
	private CdtDTOPkLite modello;
	/**
	 * ordine is an Integer with no range or uniqueness check, so ordering duplicates are not
	 * caught here.
	 */
	private Integer ordine;
	private String tipo;
	/**
	 * flgPubblica and flgOmissis are Boolean wrappers with three states; a null unboxed in a
	 * condition throws NullPointerException.
	 */
	private Boolean flgPubblica;
	/**
	 * areaPubblicazione is an Integer stored as given, and nothing ties it to flgPubblica.
	 */
	private Integer areaPubblicazione;
	private CdtDTOPkLite elementoDocumentale;
	private CdtDTOPkLite detailRelazione;
	/**
	 * tipoRelazione is a String kept beside detailRelazione, and the two are set separately.
	 */
	private String tipoRelazione;
	private Boolean flgOmissis;
	/**
	 * numAllegato and desAllegato are independent of each other and of the allegato link.
	 */
	private Integer numAllegato;
	private String desAllegato;
	/**
	 * tipoOriginale and numPagine are Integer wrappers with no range check, so null or negative
	 * values pass through.
	 */
	private Integer tipoOriginale;
	private Integer numPagine;
	private CdtDTOPkLite allegato;
	/**
	 * As a primitive boolean, skipVerificaFirma is false until set and can never be null.
	 */
	private boolean skipVerificaFirma;
	/**
	 * runtimeId is an int that starts at 0, so an unset id looks the same as an explicit 0.
	 */
	private int runtimeId;
	/**
	 * editable is a Boolean wrapper, so unlike the primitive flags it can be null as well as true
	 * or false.
	 */
	private Boolean editable;
	private CdtDTOPkLite repLibrary;
	/**
	 * libraryName is a String kept apart from repLibrary; setting one does not fill in the other.
	 */
	private String libraryName;
	/**
	 * permissionCheck is a primitive boolean, so it is false unless a caller sets it.
	 */
	private boolean permissionCheck;
	/**
	 * deletionKind is an int that starts at 0, and no check limits the values it accepts.
	 */
	private int deletionKind;
	public RepDTODocument getRepDocument() {
		return repDocument;
	}
	public void setRepDocument(RepDTODocument repDocument) {
		this.repDocument = repDocument;
	}
	public Long getMasterId() {
		return masterId;
	}
	public void setMasterId(Long masterId) {
		this.masterId = masterId;
	}
	public CdtDTOPkLite getDocCollegati() {
		return docCollegati;
	}
	public void setDocCollegati(CdtDTOPkLite docCollegati) {
		this.docCollegati = docCollegati;
	}
	public CdtDTOPkLite getProtocollo() {
		return protocollo;
	}
	public void setProtocollo(CdtDTOPkLite protocollo) {
		this.protocollo = protocollo;
	}
	public String getContesto() {
		return contesto;
	}
	public void setContesto(String contesto) {
		this.contesto = contesto;
	}
	public String getAzione() {
		return azione;
	}
	public void setAzione(String azione) {
		this.azione = azione;
	}
	public String getLogicalId() {
		return logicalId;
	}
	public void setLogicalId(String logicalId) {
		this.logicalId = logicalId;
	}
	public CdtDTOPkLite getVerbale() {
		return verbale;
	}
	public void setVerbale(CdtDTOPkLite verbale) {
		this.verbale = verbale;
	}
	public CdtDTOPkLite getModello() {
		return modello;
	}
	public void setModello(CdtDTOPkLite modello) {
		this.modello = modello;
	}
	public Integer getOrdine() {
		return ordine;
	}
	public void setOrdine(Integer ordine) {
		this.ordine = ordine;
	}
	public String getTipo() {
		return tipo;
	}
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
	public Boolean getFlgPubblica() {
		return flgPubblica;
	}
	public void setFlgPubblica(Boolean flgPubblica) {
		this.flgPubblica = flgPubblica;
	}
	public Integer getAreaPubblicazione() {
		return areaPubblicazione;
	}
	public void setAreaPubblicazione(Integer areaPubblicazione) {
		this.areaPubblicazione = areaPubblicazione;
	}
	public CdtDTOPkLite getElementoDocumentale() {
		return elementoDocumentale;
	}
	public void setElementoDocumentale(CdtDTOPkLite elementoDocumentale) {
		this.elementoDocumentale = elementoDocumentale;
	}
	public CdtDTOPkLite getDetailRelazione() {
		return detailRelazione;
	}
	public void setDetailRelazione(CdtDTOPkLite detailRelazione) {
		this.detailRelazione = detailRelazione;
	}
	public String getTipoRelazione() {
		return tipoRelazione;
	}
	public void setTipoRelazione(String tipoRelazione) {
		this.tipoRelazione = tipoRelazione;
	}
	public Boolean getFlgOmissis() {
		return flgOmissis;
	}
	public void setFlgOmissis(Boolean flgOmissis) {
		this.flgOmissis = flgOmissis;
	}
	public Integer getNumAllegato() {
		return numAllegato;
	}
	public void setNumAllegato(Integer numAllegato) {
		this.numAllegato = numAllegato;
	}
	public String getDesAllegato() {
		return desAllegato;
	}
	public void setDesAllegato(String desAllegato) {
		this.desAllegato = desAllegato;
	}
	public Integer getTipoOriginale() {
		return tipoOriginale;
	}
	public void setTipoOriginale(Integer tipoOriginale) {
		this.tipoOriginale = tipoOriginale;
	}
	public Integer getNumPagine() {
		return numPagine;
	}
	public void setNumPagine(Integer numPagine) {
		this.numPagine = numPagine;
	}
	public CdtDTOPkLite getAllegato() {
		return allegato;
	}
	public void setAllegato(CdtDTOPkLite allegato) {
		this.allegato = allegato;
	}
	/**
	 * Primitive boolean properties use the is prefix, which JavaBeans introspection recognizes
	 * only for primitive boolean. The Boolean fields use get instead, so changing a field between
	 * the two types also means renaming its getter.
	 */
	public boolean isSkipVerificaFirma() {
		return skipVerificaFirma;
	}
	public void setSkipVerificaFirma(boolean skipVerificaFirma) {
		this.skipVerificaFirma = skipVerificaFirma;
	}
	/**
	 * Returns the primitive directly, so callers get 0 rather than null when runtimeId was never
	 * set.
	 */
	public int getRuntimeId() {
		return runtimeId;
	}
	public void setRuntimeId(int runtimeId) {
		this.runtimeId = runtimeId;
	}
	public Boolean getEditable() {
		return editable;
	}
	public void setEditable(Boolean editable) {
		this.editable = editable;
	}
	public CdtDTOPkLite getRepLibrary() {
		return repLibrary;
	}
	public void setRepLibrary(CdtDTOPkLite repLibrary) {
		this.repLibrary = repLibrary;
	}
	public String getLibraryName() {
		return libraryName;
	}
	public void setLibraryName(String libraryName) {
		this.libraryName = libraryName;
	}
	public boolean isPermissionCheck() {
		return permissionCheck;
	}
	public void setPermissionCheck(boolean permissionCheck) {
		this.permissionCheck = permissionCheck;
	}
	/**
	 * Returns 0 when deletionKind was never set, the same as an explicit 0.
	 */
	public int getDeletionKind() {
		return deletionKind;
	}
	public void setDeletionKind(int deletionKind) {
		this.deletionKind = deletionKind;
	}
	
	

}
