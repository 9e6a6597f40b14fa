package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOHistoricBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.indicegenerale.lib.dto.An1DTOPersonaFisica;

import java.util.Date;

/**
 * The Class An1DTORecapiti.
 */
public class An1DTORecapiti extends CdtDTOHistoricBase {
    
    /**
     * Instantiates a new an 1 DTO recapiti.
     */
    public An1DTORecapiti() {
        // No field is initialised here, so every property, the Boolean flags included, starts as
        // null rather than false until its setter runs.
        super();
    }
    
    // Fields
 	
 	/** The flg cessato. */
 	private Boolean flgCessato;
 	
 	/** The data fin. */
 	private Date dataFin;
 	
 	/** The data ini. */
 	private Date dataIni;
 	
 	/** The data true upd. */
 	private Date dataTrueUpd;
 	
 	/** The des. */
 	private String des;
 	
 	/** The telefono. */
 	private String telefono;
 	
 	/** The cellulare. */
 	private String cellulare;
 	
 	/** The fax. */
 	private String fax;
 	
 	/** The casella postale. */
 	private String casellaPostale;
 	
 	/** The email. */
 	private String email;
 	
 	/** The id accesso. */
 	private Long idAccesso;
 	
 	/** The id anag unica. */
 	private Long idAnagUnica;
 	
 	/** The flg residenza. */
 	private Boolean flgResidenza;
 	
 	/** The flg residenza prec. */
 	private Boolean flgResidenzaPrec;
 	
 	/** The flg anagrafe. */
 	private Boolean flgAnagrafe;
 	
 	/** The accesso. */
 	private CdtDTOPkLite accesso;
 	
 	/** The anag unica. */
 	private An1DTOPersonaFisica anagUnica;

 	/** The prefisso tel. */
 	private String prefissoTel;

 	/** The prefisso fax. */
 	private String prefissoFax;

 	/** The des stampa. */
 	private String desStampa;

 	/** The cod trasco. */
 	private String codTrasco;

 	/** The app trasco. */
 	private String appTrasco;

 	/** The motivo variazione. */
 	private String motivoVariazione;

 	/** The flg indirizzo fiscale. */
 	private Boolean flgIndirizzoFiscale;

 	/** The note. */
 	private String note;

 	/** The des utente ins. */
 	private String desUtenteIns;

 	/** The des utente upd. */
 	private String desUtenteUpd;

 	/** The data import. */
 	private Date dataImport;

 	/** The data mov. */
 	private Date dataMov;

 	/** The data reg ana. */
 	private Date dataRegAna;

 	/** The flg ricostruito. */
 	private Boolean flgRicostruito;

 	/** The tipo lookup import. */
 	private Integer tipoLookupImport;

 	/** The id acl. */
 	private Long idAcl;

 	/** The flg indirizzo fiscale fin. */
 	private Boolean flgIndirizzoFiscaleFin;

 	/** The flg indirizzo fiscale gpx. */
 	private Boolean flgIndirizzoFiscaleGpx;

 	/** The cod ipa. */
 	private String codIpa;

 	/** The app prefix. */
 	private String appPrefix;

 	/** The flg pec. */
 	private Boolean flgPec;

 	/** The flg ade. */
 	private Boolean flgAde;

 	/** The flg ade prec. */
 	private Boolean flgAdePrec;

 	/** The cod destinatario. */
 	private String codDestinatario;

 	/** The ade. */
 	private CdtDTOPkLite ade;

 	/** The classificazione. */
 	private CdtDTOPkLite classificazione;

 	/** The id classificazione old. */
 	private Long idClassificazioneOld;

 	/** The app prefix old. */
 	private String appPrefixOld;

 	/** The flg anagrafe prec. */
 	private Boolean flgAnagrafePrec;

 	/** The accesso prec. */
 	private CdtDTOPkLite accessoPrec;
 	
 	/** The qualifica. */
 	private Integer qualifica;
 	
 	/** The indirizzo. */
 	private String indirizzo;
 	
 	/** The cap. */
 	private String cap;
 	
 	/** The comune. */
 	private String comune;

	/**
	 * Sets the flg cessato.
	 *
	 * @param flgCessato the new flg cessato
	 */
	public void setFlgCessato(Boolean flgCessato) {
		// Flags are Boolean wrappers, so null is kept as a third state apart from true and false.
		// Unboxing a null flag in a plain if or boolean expression throws NullPointerException.
		this.flgCessato = flgCessato;
	}

	/**
	 * Gets the flg cessato.
	 *
	 * @return the flg cessato
	 */
	public Boolean getFlgCessato() {
		return this.flgCessato;
	}

	/**
	 * Sets the data fin.
	 *
	 * @param dataFin the new data fin
	 */
	public void setDataFin(Date dataFin) {
		// The Date is stored as the same object the caller passed, without a copy. If the caller
		// later changes that Date, the change shows through this object, and the getter returns
		// that same instance.
		this.dataFin = dataFin;
	}

	/**
	 * Gets the data fin.
	 *
	 * @return the data fin
	 */
	public Date getDataFin() {
		return this.dataFin;
	}

	/**
	 * Sets the data ini.
	 *
	 * @param dataIni the new data ini
	 */
	public void setDataIni(Date dataIni) {
		// dataIni and dataFin are set independently of each other, and nothing in this class
		// checks that the start date comes before the end date.
		this.dataIni = dataIni;
	}

	/**
	 * Gets the data ini.
	 *
	 * @return the data ini
	 */
	public Date getDataIni() {
		return this.dataIni;
	}

	/**
	 * Sets the data true upd.
	 *
	 * @param dataTrueUpd the new data true upd
	 */
	public void setDataTrueUpd(Date dataTrueUpd) {
		this.dataTrueUpd = dataTrueUpd;
	}

	/**
	 * Gets the data true upd.
	 *
	 * @return the data true upd
	 */
	public Date getDataTrueUpd() {
		return this.dataTrueUpd;
	}

	/**
	 * Sets the des.
	 *
	 * @param des the new des
	 */
	public void setDes(String des) {
		this.des = des;
	}

	/**
	 * Gets the des.
	 *
	 * @return the des
	 */
	public String getDes() {
		return this.des;
	}

	/**
	 * Sets the telefono.
	 *
	 * @param telefono the new telefono
	 */
	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}

	/**
	 * Gets the telefono.
	 *
	 * @return the telefono
	 */
	public String getTelefono() {
		return this.telefono;
	}

	/**
	 * Sets the cellulare.
	 *
	 * @param cellulare the new cellulare
	 */
	public void setCellulare(String cellulare) {
		this.cellulare = cellulare;
	}

	/**
	 * Gets the cellulare.
	 *
	 * @return the cellulare
	 */
	public String getCellulare() {
		return this.cellulare;
	}

	/**
	 * Sets the fax.
	 *
	 * @param fax the new fax
	 */
	public void setFax(String fax) {
		this.fax = fax;
	}

	/**
	 * Gets the fax.
	 *
	 * @return the fax
	 */
	public String getFax() {
		return this.fax;
	}

	/**
	 * Sets the casella postale.
	 *
	 * @param casellaPostale the new casella postale
	 */
	public void setCasellaPostale(String casellaPostale) {
		this.casellaPostale = casellaPostale;
	}

	/**
	 * Gets the casella postale.
	 *
	 * @return the casella postale
	 */
	public String getCasellaPostale() {
		return this.casellaPostale;
	}

	/**
	 * Sets the email.
	 *
	 * @param email the new email
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Gets the email.
	 *
	 * @return the email
	 */
	public String getEmail() {
		return this.email;
	}

	/**
	 * Sets the id accesso.
	 *
	 * @param idAccesso the new id accesso
	 */
	public void setIdAccesso(Long idAccesso) {
		// idAccesso and the accesso object are separate fields. Setting one never updates the
		// other, so callers that use both must keep them in step themselves.
		this.idAccesso = idAccesso;
	}

	/**
	 * Gets the id accesso.
	 *
	 * @return the id accesso
	 */
	public Long getIdAccesso() {
		return this.idAccesso;
	}

	/**
	 * Sets the id anag unica.
	 *
	 * @param idAnagUnica the new id anag unica
	 */
	public void setIdAnagUnica(Long idAnagUnica) {
		// idAnagUnica and the anagUnica object are separate fields. This setter leaves anagUnica
		// untouched, and setAnagUnica leaves this id untouched.
		this.idAnagUnica = idAnagUnica;
	}

	/**
	 * Gets the id anag unica.
	 *
	 * @return the id anag unica
	 */
	public Long getIdAnagUnica() {
		return this.idAnagUnica;
	}

	/**
	 * Sets the flg residenza.
	 *
	 * @param flgResidenza the new flg residenza
	 */
	public void setFlgResidenza(Boolean flgResidenza) {
		this.flgResidenza = flgResidenza;
	}

	/**
	 * Gets the flg residenza.
	 *
	 * @return the flg residenza
	 */
	public Boolean getFlgResidenza() {
		return this.flgResidenza;
	}

	/**
	 * Sets the flg residenza prec.
	 *
	 * @param flgResidenzaPrec the new flg residenza prec
	 */
	public void setFlgResidenzaPrec(Boolean flgResidenzaPrec) {
		// Each ...Prec flag is independent of its current counterpart. Nothing here copies
		// flgResidenza into flgResidenzaPrec when flgResidenza changes, so the previous value only
		// changes when this setter is called.
		this.flgResidenzaPrec = flgResidenzaPrec;
	}

	/**
	 * Gets the flg residenza prec.
	 *
	 * @return the flg residenza prec
	 */
	public Boolean getFlgResidenzaPrec() {
		return this.flgResidenzaPrec;
	}

	/**
	 * Sets the flg anagrafe.
	 *
	 * @param flgAnagrafe the new flg anagrafe
	 */
	public void setFlgAnagrafe(Boolean flgAnagrafe) {
		this.flgAnagrafe = flgAnagrafe;
	}

	/**
	 * Gets the flg anagrafe.
	 *
	 * @return the flg anagrafe
	 */
	public Boolean getFlgAnagrafe() {
		return this.flgAnagrafe;
	}

	/**
	 * Sets the accesso.
	 *
	 * @param accesso the new accesso
	 */
	public void setAccesso(CdtDTOPkLite accesso) {
		// The reference is stored as given. accessoPrec is not updated by this setter, and
		// idAccesso is not derived from it.
		this.accesso = accesso;
	}

	/**
	 * Gets the accesso.
	 *
	 * @return the accesso
	 */
	public CdtDTOPkLite getAccesso() {
		return this.accesso;
	}

	/**
	 * Sets the anag unica.
	 *
	 * @param anagUnica the new anag unica
	 */
	public void setAnagUnica(An1DTOPersonaFisica anagUnica) {
		// The whole person object is held by reference. Changes made to it after this call are
		// visible through getAnagUnica.
		this.anagUnica = anagUnica;
	}

	/**
	 * Gets the anag unica.
	 *
	 * @return the anag unica
	 */
	public An1DTOPersonaFisica getAnagUnica() {
		return this.anagUnica;
	}

	/**
	 * Sets the prefisso tel.
	 *
	 * @param prefissoTel the new prefisso tel
	 */
	public void setPrefissoTel(String prefissoTel) {
		// The prefix is held apart from telefono. This class never joins the two, so any full
		// number has to be built by whoever reads them.
		this.prefissoTel = prefissoTel;
	}

	/**
	 * Gets the prefisso tel.
	 *
	 * @return the prefisso tel
	 */
	public String getPrefissoTel() {
		return this.prefissoTel;
	}

	/**
	 * Sets the prefisso fax.
	 *
	 * @param prefissoFax the new prefisso fax
	 */
	public void setPrefissoFax(String prefissoFax) {
		// Same rule as prefissoTel: kept apart from fax and never combined with it here.
		this.prefissoFax = prefissoFax;
	}

	/**
	 * Gets the prefisso fax.
	 *
	 * @return the prefisso fax
	 */
	public String getPrefissoFax() {
		return this.prefissoFax;
	}

	/**
	 * Sets the des stampa.
	 *
	 * @param desStampa the new des stampa
	 */
	public void setDesStampa(String desStampa) {
		this.desStampa = desStampa;
	}

	/**
	 * Gets the des stampa.
	 *
	 * @return the des stampa
	 */
	public String getDesStampa() {
		return this.desStampa;
	}

	/**
	 * Sets the cod trasco.
	 *
	 * @param codTrasco the new cod trasco
	 */
	public void setCodTrasco(String codTrasco) {
		this.codTrasco = codTrasco;
	}

	/**
	 * Gets the cod trasco.
	 *
	 * @return the cod trasco
	 */
	public String getCodTrasco() {
		return this.codTrasco;
	}

	/**
	 * Sets the app trasco.
	 *
	 * @param appTrasco the new app trasco
	 */
	public void setAppTrasco(String appTrasco) {
		this.appTrasco = appTrasco;
	}

	/**
	 * Gets the app trasco.
	 *
	 * @return the app trasco
	 */
	public String getAppTrasco() {
		return this.appTrasco;
	}

	/**
	 * Sets the motivo variazione.
	 *
	 * @param motivoVariazione the new motivo variazione
	 */
	@Override
	public void setMotivoVariazione(String motivoVariazione) {
		// This overrides the base class setter, so a call made through a CdtDTOHistoricBase
		// reference still stores into this class's own motivoVariazione field.
		this.motivoVariazione = motivoVariazione;
	}

	/**
	 * Gets the motivo variazione.
	 *
	 * @return the motivo variazione
	 */
	@Override
	public String getMotivoVariazione() {
		// This overrides the base class getter, so code typed against CdtDTOHistoricBase reads the
		// value held in this class.
		return this.motivoVariazione;
	}

	/**
	 * Sets the flg indirizzo fiscale.
	 *
	 * @param flgIndirizzoFiscale the new flg indirizzo fiscale
	 */
	public void setFlgIndirizzoFiscale(Boolean flgIndirizzoFiscale) {
		this.flgIndirizzoFiscale = flgIndirizzoFiscale;
	}

	/**
	 * Gets the flg indirizzo fiscale.
	 *
	 * @return the flg indirizzo fiscale
	 */
	public Boolean getFlgIndirizzoFiscale() {
		return this.flgIndirizzoFiscale;
	}

	/**
	 * Sets the note.
	 *
	 * @param note the new note
	 */
	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * Gets the note.
	 *
	 * @return the note
	 */
	public String getNote() {
		return this.note;
	}

	/**
	 * Sets the des utente ins.
	 *
	 * @param desUtenteIns the new des utente ins
	 */
	public void setDesUtenteIns(String desUtenteIns) {
		this.desUtenteIns = desUtenteIns;
	}

	/**
	 * Gets the des utente ins.
	 *
	 * @return the des utente ins
	 */
	public String getDesUtenteIns() {
		return this.desUtenteIns;
	}

	/**
	 * Sets the des utente upd.
	 *
	 * @param desUtenteUpd the new des utente upd
	 */
	public void setDesUtenteUpd(String desUtenteUpd) {
		this.desUtenteUpd = desUtenteUpd;
	}

	/**
	 * Gets the des utente upd.
	 *
	 * @return the des utente upd
	 */
	public String getDesUtenteUpd() {
		return this.desUtenteUpd;
	}

	/**
	 * Sets the data import.
	 *
	 * @param dataImport the new data import
	 */
	public void setDataImport(Date dataImport) {
		this.dataImport = dataImport;
	}

	/**
	 * Gets the data import.
	 *
	 * @return the data import
	 */
	public Date getDataImport() {
		return this.dataImport;
	}

	/**
	 * Sets the data mov.
	 *
	 * @param dataMov the new data mov
	 */
	public void setDataMov(Date dataMov) {
		this.dataMov = dataMov;
	}

	/**
	 * Gets the data mov.
	 *
	 * @return the data mov
	 */
	public Date getDataMov() {
		return this.dataMov;
	}

	/**
	 * Sets the data reg ana.
	 *
	 * @param dataRegAna the new data reg ana
	 */
	public void setDataRegAna(Date dataRegAna) {
		this.dataRegAna = dataRegAna;
	}

	/**
	 * Gets the data reg ana.
	 *
	 * @return the data reg ana
	 */
	public Date getDataRegAna() {
		return this.dataRegAna;
	}

	/**
	 * Sets the flg ricostruito.
	 *
	 * @param flgRicostruito the new flg ricostruito
	 */
	public void setFlgRicostruito(Boolean flgRicostruito) {
		this.flgRicostruito = flgRicostruito;
	}

	/**
	 * Gets the flg ricostruito.
	 *
	 * @return the flg ricostruito
	 */
	public Boolean getFlgRicostruito() {
		return this.flgRicostruito;
	}

	/**
	 * Sets the tipo lookup import.
	 *
	 * @param tipoLookupImport the new tipo lookup import
	 */
	public void setTipoLookupImport(Integer tipoLookupImport) {
		this.tipoLookupImport = tipoLookupImport;
	}

	/**
	 * Gets the tipo lookup import.
	 *
	 * @return the tipo lookup import
	 */
	public Integer getTipoLookupImport() {
		return this.tipoLookupImport;
	}

	/**
	 * Sets the id acl.
	 *
	 * @param idAcl the new id acl
	 */
	public void setIdAcl(Long idAcl) {
		this.idAcl = idAcl;
	}

	/**
	 * Gets the id acl.
	 *
	 * @return the id acl
	 */
	public Long getIdAcl() {
		return this.idAcl;
	}

	/**
	 * Sets the flg indirizzo fiscale fin.
	 *
	 * @param flgIndirizzoFiscaleFin the new flg indirizzo fiscale fin
	 */
	public void setFlgIndirizzoFiscaleFin(Boolean flgIndirizzoFiscaleFin) {
		this.flgIndirizzoFiscaleFin = flgIndirizzoFiscaleFin;
	}

	/**
	 * Gets the flg indirizzo fiscale fin.
	 *
	 * @return the flg indirizzo fiscale fin
	 */
	public Boolean getFlgIndirizzoFiscaleFin() {
		return this.flgIndirizzoFiscaleFin;
	}

	/**
	 * Sets the flg indirizzo fiscale gpx.
	 *
	 * @param flgIndirizzoFiscaleGpx the new flg indirizzo fiscale gpx
	 */
	public void setFlgIndirizzoFiscaleGpx(Boolean flgIndirizzoFiscaleGpx) {
		this.flgIndirizzoFiscaleGpx = flgIndirizzoFiscaleGpx;
	}

	/**
	 * Gets the flg indirizzo fiscale gpx.
	 *
	 * @return the flg indirizzo fiscale gpx
	 */
	public Boolean getFlgIndirizzoFiscaleGpx() {
		return this.flgIndirizzoFiscaleGpx;
	}

	/**
	 * Sets the cod ipa.
	 *
	 * @param codIpa the new cod ipa
	 */
	public void setCodIpa(String codIpa) {
		this.codIpa = codIpa;
	}

	/**
	 * Gets the cod ipa.
	 *
	 * @return the cod ipa
	 */
	public String getCodIpa() {
		return this.codIpa;
	}

	/**
	 * Sets the app prefix.
	 *
	 * @param appPrefix the new app prefix
	 */
	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	/**
	 * Gets the app prefix.
	 *
	 * @return the app prefix
	 */
	public String getAppPrefix() {
		return this.appPrefix;
	}

	/**
	 * Sets the flg pec.
	 *
	 * @param flgPec the new flg pec
	 */
	public void setFlgPec(Boolean flgPec) {
		this.flgPec = flgPec;
	}

	/**
	 * Gets the flg pec.
	 *
	 * @return the flg pec
	 */
	public Boolean getFlgPec() {
		return this.flgPec;
	}

	/**
	 * Sets the flg ade.
	 *
	 * @param flgAde the new flg ade
	 */
	public void setFlgAde(Boolean flgAde) {
		// flgAde, flgAdePrec and the ade object are three independent fields. Setting any one of
		// them leaves the other two as they were.
		this.flgAde = flgAde;
	}

	/**
	 * Gets the flg ade.
	 *
	 * @return the flg ade
	 */
	public Boolean getFlgAde() {
		return this.flgAde;
	}

	/**
	 * Sets the flg ade prec.
	 *
	 * @param flgAdePrec the new flg ade prec
	 */
	public void setFlgAdePrec(Boolean flgAdePrec) {
		this.flgAdePrec = flgAdePrec;
	}

	/**
	 * Gets the flg ade prec.
	 *
	 * @return the flg ade prec
	 */
	public Boolean getFlgAdePrec() {
		return this.flgAdePrec;
	}

	/**
	 * Sets the cod destinatario.
	 *
	 * @param codDestinatario the new cod destinatario
	 */
	public void setCodDestinatario(String codDestinatario) {
		this.codDestinatario = codDestinatario;
	}

	/**
	 * Gets the cod destinatario.
	 *
	 * @return the cod destinatario
	 */
	public String getCodDestinatario() {
		return this.codDestinatario;
	}

	/**
	 * Sets the ade.
	 *
	 * @param ade the new ade
	 */
	public void setAde(CdtDTOPkLite ade) {
		// Setting ade does not change flgAde or flgAdePrec.
		this.ade = ade;
	}

	/**
	 * Gets the ade.
	 *
	 * @return the ade
	 */
	public CdtDTOPkLite getAde() {
		return this.ade;
	}

	/**
	 * Sets the classificazione.
	 *
	 * @param classificazione the new classificazione
	 */
	public void setClassificazione(CdtDTOPkLite classificazione) {
		// idClassificazioneOld is not updated when classificazione is replaced. It changes only
		// through its own setter.
		this.classificazione = classificazione;
	}

	/**
	 * Gets the classificazione.
	 *
	 * @return the classificazione
	 */
	public CdtDTOPkLite getClassificazione() {
		return this.classificazione;
	}

	/**
	 * Sets the id classificazione old.
	 *
	 * @param idClassificazioneOld the new id classificazione old
	 */
	public void setIdClassificazioneOld(Long idClassificazioneOld) {
		this.idClassificazioneOld = idClassificazioneOld;
	}

	/**
	 * Gets the id classificazione old.
	 *
	 * @return the id classificazione old
	 */
	public Long getIdClassificazioneOld() {
		return this.idClassificazioneOld;
	}

	/**
	 * Sets the app prefix old.
	 *
	 * @param appPrefixOld the new app prefix old
	 */
	public void setAppPrefixOld(String appPrefixOld) {
		// This field is set only by its own setter; setAppPrefix leaves it untouched.
		this.appPrefixOld = appPrefixOld;
	}

	/**
	 * Gets the app prefix old.
	 *
	 * @return the app prefix old
	 */
	public String getAppPrefixOld() {
		return this.appPrefixOld;
	}

	/**
	 * Sets the flg anagrafe prec.
	 *
	 * @param flgAnagrafePrec the new flg anagrafe prec
	 */
	public void setFlgAnagrafePrec(Boolean flgAnagrafePrec) {
		this.flgAnagrafePrec = flgAnagrafePrec;
	}

	/**
	 * Gets the flg anagrafe prec.
	 *
	 * @return the flg anagrafe prec
	 */
	public Boolean getFlgAnagrafePrec() {
		return this.flgAnagrafePrec;
	}

	/**
	 * Sets the accesso prec.
	 *
	 * @param accessoPrec the new accesso prec
	 */
	public void setAccessoPrec(CdtDTOPkLite accessoPrec) {
		this.accessoPrec = accessoPrec;
	}

	/**
	 * Gets the accesso prec.
	 *
	 * @return the accesso prec
	 */
	public CdtDTOPkLite getAccessoPrec() {
		return this.accessoPrec;
	}

	/**
	 * Sets the qualifica.
	 *
	 * @param qualifica the new qualifica
	 */
	public void setQualifica(Integer qualifica) {
		// Integer wrapper: the value may be null, and unboxing it to int throws
		// NullPointerException.
		this.qualifica = qualifica;
	}

	/**
	 * Gets the qualifica.
	 *
	 * @return the qualifica
	 */
	public Integer getQualifica() {
		return qualifica;
	}

	/**
	 * Sets the indirizzo.
	 *
	 * @param indirizzo the new indirizzo
	 */
	public void setIndirizzo(String indirizzo) {
		// indirizzo, cap and comune are three independent strings. This class neither validates
		// nor combines them.
		this.indirizzo = indirizzo;
	}
	
	/**
	 * Sets the cap.
	 *
	 * @param cap the new cap
	 */
	public void setCap(String cap) {
		this.cap = cap;
	}
	
	/**
	 * Sets the comune.
	 *
	 * @param comune the new comune
	 */
	public void setComune(String comune) {
		this.comune = comune;
	}

	/**
	 * Gets the indirizzo.
	 *
	 * @return the indirizzo
	 */
	public String getIndirizzo() {
		return indirizzo;
	}
	
	/**
	 * Gets the cap.
	 *
	 * @return the cap
	 */
	public String getCap() {
		return cap;
	}
	
	/**
	 * Gets the comune.
	 *
	 * @return the comune
	 */
	public String getComune() {
		return comune;
	}

}
