/*
 * Carries one record that extends CdtDTOHistoricBase, with strings such as telefono, cellulare,
 * fax, casellaPostale and email, many nullable Boolean flags, dates, audit and import values, and
 * links to related records. Those links are held either as CdtDTOPkLite objects or as raw Long
 * ids. The class overrides the base accessors for dataIni, dataFin, hcod and motivoVariazione, so
 * those values live in this class's own fields. Jackson annotations decide which properties cross
 * the JSON boundary in each direction. Each accessor stores or returns its field with no
 * validation or copying, so keeping related fields consistent is left to the code that fills the
 * object.
 */
package it.normenix.suite.indicegenerale.pri.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import it.normenix.suite.cdt.lib.dto.CdtDTOHistoricBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class An1DTORecapiti extends CdtDTOHistoricBase {

	/**
	 * Jackson skips the id property entirely: it neither writes id to JSON nor reads it back. An
	 * id arriving in a request body is dropped, and the value can be set only through setId from
	 * Java code.
	 */
	@JsonIgnore
	private Long id;
	/**
	 * id$ gets the same treatment, because Jackson merges this field annotation with getId$ and
	 * setId$. The value never appears in serialized output and is never filled from JSON input.
	 */
	@JsonIgnore
	private Long id$;
	/**
	 * This and the other flg fields are Boolean wrappers with three states, and an unset flag is
	 * null. Code such as if (dto.getFlgCessato()) therefore throws NullPointerException on
	 * auto-unboxing instead of treating the flag as false.
	 */
	private Boolean flgCessato;
	/**
	 * Dates are stored by reference, and java.util.Date is mutable. Calling setTime on the
	 * caller's object after setDataFin changes this record's dataFin too, and no check keeps
	 * dataFin after dataIni.
	 */
	private Date dataFin;
	private Date dataIni;
	private Long hcod;
	private Date dataTrueUpd;
	private String des;
	private String telefono;
	private String cellulare;
	private String fax;
	private String casellaPostale;
	private String email;
	/**
	 * idAccesso and accesso, like idAnagUnica and anagUnica below, carry a link in two separate
	 * shapes, and setting one never updates the other. A record built with only setAccesso still
	 * returns null from getIdAccesso.
	 */
	private Long idAccesso;
	private Long idAnagUnica;
	private Boolean flgResidenza;
	/**
	 * The Prec fields, together with accessoPrec, appPrefixOld and idClassificazioneOld further
	 * down, sit beside their current counterparts as independent values. Nothing in this class
	 * copies a current value into them, so the caller must set both when both are needed.
	 */
	private Boolean flgResidenzaPrec;
	private Boolean flgAnagrafe;
	private CdtDTOPkLite accesso;
	private CdtDTOPkLite anagUnica;
	/**
	 * prefissoTel and prefissoFax are kept apart from telefono and fax, and no accessor joins
	 * them, so any combined form is built outside this class.
	 */
	private String prefissoTel;
	private String prefissoFax;
	private String desStampa;
	private String codTrasco;
	private String appTrasco;
	private String motivoVariazione;
	private Boolean flgIndirizzoFiscale;
	private String note;
	private String desUtenteIns;
	private String desUtenteUpd;
	private Date dataImport;
	private Date dataMov;
	private Date dataRegAna;
	private Boolean flgRicostruito;
	/**
	 * tipoLookupImport, and qualifica below, are unchecked Integers: any value, including null or
	 * a negative number, is stored as given.
	 */
	private Integer tipoLookupImport;
	private Long idAcl;
	private Boolean flgIndirizzoFiscaleFin;
	private Boolean flgIndirizzoFiscaleGpx;
	/**
	 * codIpa and codDestinatario are stored verbatim, with no format or length check.
	 */
	private String codIpa;
	private String appPrefix;
	private Boolean flgPec;
	private Boolean flgAde;
	private Boolean flgAdePrec;
	private String codDestinatario;
	private CdtDTOPkLite ade;
	private CdtDTOPkLite classificazione;
	private Long idClassificazioneOld;
	private String appPrefixOld;
	private Boolean flgAnagrafePrec;
	private CdtDTOPkLite accessoPrec;
	private Integer qualifica;
	/**
	 * emptyRecapito is a String, not a Boolean, and changes only through its setter; nothing here
	 * derives it from whether the other fields are blank.
	 */
	private String emptyRecapito;
	/**
	 * READ_ONLY makes Jackson write this property and tipoDomicilioDesc when serializing, but
	 * ignore both in incoming JSON. The Java setters still work, so server code must fill these
	 * values before the object is serialized, and a client cannot set them through JSON.
	 */
	@JsonProperty(access = JsonProperty.Access.READ_ONLY)
	private String desForAn1WCNRecapiti;
	@JsonProperty(access = JsonProperty.Access.READ_ONLY)
	private String tipoDomicilioDesc;

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId$() {
		return id$;
	}

	public void setId$(Long id$) {
		this.id$ = id$;
	}

	public void setFlgCessato(Boolean flgCessato) {
		this.flgCessato = flgCessato;
	}

	public Boolean getFlgCessato() {
		return this.flgCessato;
	}

	@Override
	public void setDataFin(Date dataFin) {
		this.dataFin = dataFin;
	}

	@Override
	public Date getDataFin() {
		return this.dataFin;
	}

	@Override
	public void setDataIni(Date dataIni) {
		this.dataIni = dataIni;
	}

	@Override
	public Date getDataIni() {
		return this.dataIni;
	}

	@Override
	public void setHcod(Long hcod) {
		this.hcod = hcod;
	}

	@Override
	public Long getHcod() {
		return this.hcod;
	}

	public void setDataTrueUpd(Date dataTrueUpd) {
		this.dataTrueUpd = dataTrueUpd;
	}

	public Date getDataTrueUpd() {
		return this.dataTrueUpd;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getDes() {
		return this.des;
	}

	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}

	public String getTelefono() {
		return this.telefono;
	}

	public void setCellulare(String cellulare) {
		this.cellulare = cellulare;
	}

	public String getCellulare() {
		return this.cellulare;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getFax() {
		return this.fax;
	}

	public void setCasellaPostale(String casellaPostale) {
		this.casellaPostale = casellaPostale;
	}

	public String getCasellaPostale() {
		return this.casellaPostale;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return this.email;
	}

	public void setIdAccesso(Long idAccesso) {
		this.idAccesso = idAccesso;
	}

	public Long getIdAccesso() {
		return this.idAccesso;
	}

	public void setIdAnagUnica(Long idAnagUnica) {
		this.idAnagUnica = idAnagUnica;
	}

	public Long getIdAnagUnica() {
		return this.idAnagUnica;
	}

	public void setFlgResidenza(Boolean flgResidenza) {
		this.flgResidenza = flgResidenza;
	}

	public Boolean getFlgResidenza() {
		return this.flgResidenza;
	}

	public void setFlgResidenzaPrec(Boolean flgResidenzaPrec) {
		this.flgResidenzaPrec = flgResidenzaPrec;
	}

	public Boolean getFlgResidenzaPrec() {
		return this.flgResidenzaPrec;
	}

	public void setFlgAnagrafe(Boolean flgAnagrafe) {
		this.flgAnagrafe = flgAnagrafe;
	}

	public Boolean getFlgAnagrafe() {
		return this.flgAnagrafe;
	}

	/**
	 * Stores the CdtDTOPkLite reference itself, so changes made later through the caller's
	 * reference show here; idAccesso is left untouched.
	 */
	public void setAccesso(CdtDTOPkLite accesso) {
		this.accesso = accesso;
	}

	public CdtDTOPkLite getAccesso() {
		return this.accesso;
	}

	public void setAnagUnica(CdtDTOPkLite anagUnica) {
		this.anagUnica = anagUnica;
	}

	public CdtDTOPkLite getAnagUnica() {
		return this.anagUnica;
	}

	public void setPrefissoTel(String prefissoTel) {
		this.prefissoTel = prefissoTel;
	}

	public String getPrefissoTel() {
		return this.prefissoTel;
	}

	public void setPrefissoFax(String prefissoFax) {
		this.prefissoFax = prefissoFax;
	}

	public String getPrefissoFax() {
		return this.prefissoFax;
	}

	public void setDesStampa(String desStampa) {
		this.desStampa = desStampa;
	}

	public String getDesStampa() {
		return this.desStampa;
	}

	public void setCodTrasco(String codTrasco) {
		this.codTrasco = codTrasco;
	}

	public String getCodTrasco() {
		return this.codTrasco;
	}

	public void setAppTrasco(String appTrasco) {
		this.appTrasco = appTrasco;
	}

	public String getAppTrasco() {
		return this.appTrasco;
	}

	@Override
	public void setMotivoVariazione(String motivoVariazione) {
		this.motivoVariazione = motivoVariazione;
	}

	@Override
	public String getMotivoVariazione() {
		return this.motivoVariazione;
	}

	public void setFlgIndirizzoFiscale(Boolean flgIndirizzoFiscale) {
		this.flgIndirizzoFiscale = flgIndirizzoFiscale;
	}

	public Boolean getFlgIndirizzoFiscale() {
		return this.flgIndirizzoFiscale;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return this.note;
	}

	public void setDesUtenteIns(String desUtenteIns) {
		this.desUtenteIns = desUtenteIns;
	}

	public String getDesUtenteIns() {
		return this.desUtenteIns;
	}

	public void setDesUtenteUpd(String desUtenteUpd) {
		this.desUtenteUpd = desUtenteUpd;
	}

	public String getDesUtenteUpd() {
		return this.desUtenteUpd;
	}

	public void setDataImport(Date dataImport) {
		this.dataImport = dataImport;
	}

	public Date getDataImport() {
		return this.dataImport;
	}

	public void setDataMov(Date dataMov) {
		this.dataMov = dataMov;
	}

	public Date getDataMov() {
		return this.dataMov;
	}

	public void setDataRegAna(Date dataRegAna) {
		this.dataRegAna = dataRegAna;
	}

	public Date getDataRegAna() {
		return this.dataRegAna;
	}

	public void setFlgRicostruito(Boolean flgRicostruito) {
		this.flgRicostruito = flgRicostruito;
	}

	public Boolean getFlgRicostruito() {
		return this.flgRicostruito;
	}

	public void setTipoLookupImport(Integer tipoLookupImport) {
		this.tipoLookupImport = tipoLookupImport;
	}

	public Integer getTipoLookupImport() {
		return this.tipoLookupImport;
	}

	public void setIdAcl(Long idAcl) {
		this.idAcl = idAcl;
	}

	public Long getIdAcl() {
		return this.idAcl;
	}

	public void setFlgIndirizzoFiscaleFin(Boolean flgIndirizzoFiscaleFin) {
		this.flgIndirizzoFiscaleFin = flgIndirizzoFiscaleFin;
	}

	public Boolean getFlgIndirizzoFiscaleFin() {
		return this.flgIndirizzoFiscaleFin;
	}

	public void setFlgIndirizzoFiscaleGpx(Boolean flgIndirizzoFiscaleGpx) {
		this.flgIndirizzoFiscaleGpx = flgIndirizzoFiscaleGpx;
	}

	public Boolean getFlgIndirizzoFiscaleGpx() {
		return this.flgIndirizzoFiscaleGpx;
	}

	public void setCodIpa(String codIpa) {
		this.codIpa = codIpa;
	}

	public String getCodIpa() {
		return this.codIpa;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() {
		return this.appPrefix;
	}

	public void setFlgPec(Boolean flgPec) {
		this.flgPec = flgPec;
	}

	public Boolean getFlgPec() {
		return this.flgPec;
	}

	public void setFlgAde(Boolean flgAde) {
		this.flgAde = flgAde;
	}

	public Boolean getFlgAde() {
		return this.flgAde;
	}

	public void setFlgAdePrec(Boolean flgAdePrec) {
		this.flgAdePrec = flgAdePrec;
	}

	public Boolean getFlgAdePrec() {
		return this.flgAdePrec;
	}

	public void setCodDestinatario(String codDestinatario) {
		this.codDestinatario = codDestinatario;
	}

	public String getCodDestinatario() {
		return this.codDestinatario;
	}

	public void setAde(CdtDTOPkLite ade) {
		this.ade = ade;
	}

	public CdtDTOPkLite getAde() {
		return this.ade;
	}

	public void setClassificazione(CdtDTOPkLite classificazione) {
		this.classificazione = classificazione;
	}

	public CdtDTOPkLite getClassificazione() {
		return this.classificazione;
	}

	public void setIdClassificazioneOld(Long idClassificazioneOld) {
		this.idClassificazioneOld = idClassificazioneOld;
	}

	public Long getIdClassificazioneOld() {
		return this.idClassificazioneOld;
	}

	public void setAppPrefixOld(String appPrefixOld) {
		this.appPrefixOld = appPrefixOld;
	}

	public String getAppPrefixOld() {
		return this.appPrefixOld;
	}

	public void setFlgAnagrafePrec(Boolean flgAnagrafePrec) {
		this.flgAnagrafePrec = flgAnagrafePrec;
	}

	public Boolean getFlgAnagrafePrec() {
		return this.flgAnagrafePrec;
	}

	public void setAccessoPrec(CdtDTOPkLite accessoPrec) {
		this.accessoPrec = accessoPrec;
	}

	public CdtDTOPkLite getAccessoPrec() {
		return this.accessoPrec;
	}

	public void setQualifica(Integer qualifica) {
		this.qualifica = qualifica;
	}

	public Integer getQualifica() {
		return this.qualifica;
	}

	public void setEmptyRecapito(String emptyRecapito) {
		this.emptyRecapito = emptyRecapito;
	}

	public String getEmptyRecapito() {
		return this.emptyRecapito;
	}
	
	public String getDesForAn1WCNRecapiti() {
		return desForAn1WCNRecapiti;
	}

	public void setDesForAn1WCNRecapiti(String desForAn1WCNRecapiti) {
		this.desForAn1WCNRecapiti = desForAn1WCNRecapiti;
	}

	public String getTipoDomicilioDesc() {
		return tipoDomicilioDesc;
	}

	public void setTipoDomicilioDesc(String tipoDomicilioDesc) {
		this.tipoDomicilioDesc = tipoDomicilioDesc;
	}

}
