/*
 * Holds one person or entity record on top of CdtDTOHistoricBase. It keeps current identity values
 * beside previous ones (codiceFiscale with oldCF, nominativo, fisicaGiuridica, sesso, dataNascita
 * and flgDataNascita with their old counterparts), together with flgVar flags, validity dates and
 * several CdtDTOPkLite links to related records. Every accessor only stores or returns its field,
 * so no comparison, derivation or check happens here. Keeping old values, flags and links
 * consistent is up to the code that fills the object.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOHistoricBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class An1DTOAnagrafeUnica extends CdtDTOHistoricBase {
	/**
	 * Plain Long wrapper: it is null until set, and nothing here relates it to any key held by the
	 * base class.
	 */
	private Long masterId;
	/**
	 * dataIni and dataFin are set independently, and no check keeps dataIni before dataFin or
	 * requires either to be present.
	 */
	private Date dataFin;
	private Date dataIni;
	private String codiceFiscale;
	/**
	 * Previous value of codiceFiscale. It is only what a caller stores, since setCodiceFiscale
	 * does not copy the old value here.
	 */
	private String oldCF;
	private Boolean flgCodiceFiscale;
	/**
	 * flgCodiceFiscale is a Boolean while ctlCodiceFiscale is an Integer. The two are stored
	 * separately, and neither setter updates the other.
	 */
	private Integer ctlCodiceFiscale;
	private String nome;
	private String cognome;
	/**
	 * Held apart from nome, cognome and ragioneSociale and not built from them, so changing nome
	 * leaves nominativo as it was.
	 */
	private String nominativo;
	private String oldNominativo;
	private String fisicaGiuridica;
	private String oldFisicaGiuridica;
	/**
	 * Integer code with no range enforced. oldSesso and flgDataNascita likewise accept any
	 * integer, including null.
	 */
	private Integer sesso;
	private Integer oldSesso;
	private Date dataNascita;
	private Date oldDataNascita;
	private Integer flgDataNascita;
	private Integer oldFlgDataNascita;
	private Boolean flgAnagrafe;
	private Boolean flgAnagrafePreSincro;
	/**
	 * The four flgVar flags are not computed by comparing current and old fields; a caller that
	 * changes nominativo must also set flgVarNominativo itself if it wants them to agree.
	 */
	private Boolean flgVarNominativo;
	private Boolean flgVarNascita;
	private Boolean flgVarSesso;
	private Boolean flgVarCodiceFiscale;
	private Long idDettagli;
	/**
	 * dettagli and idDettagli are independent fields, so setting one does not update the other and
	 * they can disagree.
	 */
	private CdtDTOPkLite dettagli;
	private CdtDTOPkLite comuneNascita;
	/**
	 * Unlike comuneNascita, which is a CdtDTOPkLite, the previous birthplace is held as a plain
	 * Integer. Copying current into old therefore needs an explicit conversion by the caller.
	 */
	private Integer oldComuneNascita;
	private Boolean flgDaBonificare;
	private Integer stComuneNascita;
	private String noteNascita;
	private Boolean flgNonUtilizzabile;
	private Boolean flgNominativoFalso;
	private String desComuneNascita;
	private String sigProvComuneNascita;
	private String ragioneSociale;
	private CdtDTOPkLite recapitoResidenzaView;
	private String desUtenteIns;
	private String desUtenteUpd;
	private Date dataImport;
	private Integer tipoLookupImport;
	/**
	 * Stored as a single Integer with no bit operations here, so callers read and write the whole
	 * value at once.
	 */
	private Integer macroareaMask;
	private CdtDTOPkLite adeCurrentView;
	private String idAnpr;
	private CdtDTOPkLite an1Sto;
	private String filtroPack;
	private Integer numeroIss;
	private CdtDTOPkLite cittadinanza;
	private CdtDTOPkLite statoCivile;
	private String linguaComunicazione;
	
	/**
	 * These three accessor pairs list the getter before the setter, unlike the rest of the class,
	 * but behave the same way: a direct read or write of the field.
	 */
	public CdtDTOPkLite getCittadinanza() {
	    return cittadinanza;
	}
	
	public void setCittadinanza(CdtDTOPkLite cittadinanza) {
	    this.cittadinanza = cittadinanza;
	}
		
	public CdtDTOPkLite getStatoCivile() {
        return statoCivile;
    }
    
    public void setStatoCivile(CdtDTOPkLite statoCivile) {
        this.statoCivile = statoCivile;
    }
    public String getLinguaComunicazione() {
        return linguaComunicazione;
    }
    
    /**
     * The parameter is named lingua, but the value is stored unchanged in linguaComunicazione.
     */
    public void setLinguaComunicazione(String lingua) {
        this.linguaComunicazione = lingua;
    }    
	
	
	public void setMasterId(Long masterId) {
		this.masterId = masterId;
	}
	public Long getMasterId() {
		return this.masterId;
	}
	/**
	 * java.util.Date is mutable and is stored by reference without a copy. A caller that later
	 * changes the Date it passed in also changes the date seen through this DTO, and the same
	 * holds for every Date field here.
	 */
	public void setDataFin(Date dataFin) {
		this.dataFin = dataFin;
	}
	public Date getDataFin() {
		return this.dataFin;
	}
	public void setDataIni(Date dataIni) {
		this.dataIni = dataIni;
	}
	public Date getDataIni() {
		return this.dataIni;
	}
	/**
	 * Stores the string unchanged, without trimming, case folding or a format check, so an empty
	 * string and null remain distinct.
	 */
	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}
	public String getCodiceFiscale() {
		return this.codiceFiscale;
	}
	public void setOldCF(String oldCF) {
		this.oldCF = oldCF;
	}
	public String getOldCF() {
		return this.oldCF;
	}
	public void setFlgCodiceFiscale(Boolean flgCodiceFiscale) {
		this.flgCodiceFiscale = flgCodiceFiscale;
	}
	public Boolean getFlgCodiceFiscale() {
		return this.flgCodiceFiscale;
	}
	public void setCtlCodiceFiscale(Integer ctlCodiceFiscale) {
		this.ctlCodiceFiscale = ctlCodiceFiscale;
	}
	public Integer getCtlCodiceFiscale() {
		return this.ctlCodiceFiscale;
	}
	public void setNome(String nome) {
		this.nome = nome;
	}
	public String getNome() {
		return this.nome;
	}
	public void setCognome(String cognome) {
		this.cognome = cognome;
	}
	public String getCognome() {
		return this.cognome;
	}
	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}
	public String getNominativo() {
		return this.nominativo;
	}
	public void setOldNominativo(String oldNominativo) {
		this.oldNominativo = oldNominativo;
	}
	public String getOldNominativo() {
		return this.oldNominativo;
	}
	public void setFisicaGiuridica(String fisicaGiuridica) {
		this.fisicaGiuridica = fisicaGiuridica;
	}
	public String getFisicaGiuridica() {
		return this.fisicaGiuridica;
	}
	public void setOldFisicaGiuridica(String oldFisicaGiuridica) {
		this.oldFisicaGiuridica = oldFisicaGiuridica;
	}
	public String getOldFisicaGiuridica() {
		return this.oldFisicaGiuridica;
	}
	public void setSesso(Integer sesso) {
		this.sesso = sesso;
	}
	public Integer getSesso() {
		return this.sesso;
	}
	public void setOldSesso(Integer oldSesso) {
		this.oldSesso = oldSesso;
	}
	public Integer getOldSesso() {
		return this.oldSesso;
	}
	public void setDataNascita(Date dataNascita) {
		this.dataNascita = dataNascita;
	}
	public Date getDataNascita() {
		return this.dataNascita;
	}
	public void setOldDataNascita(Date oldDataNascita) {
		this.oldDataNascita = oldDataNascita;
	}
	public Date getOldDataNascita() {
		return this.oldDataNascita;
	}
	public void setFlgDataNascita(Integer flgDataNascita) {
		this.flgDataNascita = flgDataNascita;
	}
	public Integer getFlgDataNascita() {
		return this.flgDataNascita;
	}
	public void setOldFlgDataNascita(Integer oldFlgDataNascita) {
		this.oldFlgDataNascita = oldFlgDataNascita;
	}
	public Integer getOldFlgDataNascita() {
		return this.oldFlgDataNascita;
	}
	/**
	 * Boolean wrapper that can be null. Unboxing it directly, as in if (getFlgAnagrafe()), throws
	 * NullPointerException when unset, which also applies to every other Boolean flag in this
	 * class.
	 */
	public void setFlgAnagrafe(Boolean flgAnagrafe) {
		this.flgAnagrafe = flgAnagrafe;
	}
	public Boolean getFlgAnagrafe() {
		return this.flgAnagrafe;
	}
	public void setFlgAnagrafePreSincro(Boolean flgAnagrafePreSincro) {
		this.flgAnagrafePreSincro = flgAnagrafePreSincro;
	}
	public Boolean getFlgAnagrafePreSincro() {
		return this.flgAnagrafePreSincro;
	}
	/**
	 * Setting this flag does not touch nominativo or oldNominativo, and setting those leaves this
	 * flag unchanged.
	 */
	public void setFlgVarNominativo(Boolean flgVarNominativo) {
		this.flgVarNominativo = flgVarNominativo;
	}
	public Boolean getFlgVarNominativo() {
		return this.flgVarNominativo;
	}
	public void setFlgVarNascita(Boolean flgVarNascita) {
		this.flgVarNascita = flgVarNascita;
	}
	public Boolean getFlgVarNascita() {
		return this.flgVarNascita;
	}
	public void setFlgVarSesso(Boolean flgVarSesso) {
		this.flgVarSesso = flgVarSesso;
	}
	public Boolean getFlgVarSesso() {
		return this.flgVarSesso;
	}
	public void setFlgVarCodiceFiscale(Boolean flgVarCodiceFiscale) {
		this.flgVarCodiceFiscale = flgVarCodiceFiscale;
	}
	public Boolean getFlgVarCodiceFiscale() {
		return this.flgVarCodiceFiscale;
	}
	public void setIdDettagli(Long idDettagli) {
		this.idDettagli = idDettagli;
	}
	public Long getIdDettagli() {
		return this.idDettagli;
	}
	public void setDettagli(CdtDTOPkLite dettagli) {
		this.dettagli = dettagli;
	}
	public CdtDTOPkLite getDettagli() {
		return this.dettagli;
	}
	public void setComuneNascita(CdtDTOPkLite comuneNascita) {
		this.comuneNascita = comuneNascita;
	}
	public CdtDTOPkLite getComuneNascita() {
		return this.comuneNascita;
	}
	/**
	 * Takes the Integer form of the previous birthplace, so it cannot receive the CdtDTOPkLite
	 * returned by getComuneNascita without conversion.
	 */
	public void setOldComuneNascita(Integer oldComuneNascita) {
		this.oldComuneNascita = oldComuneNascita;
	}
	public Integer getOldComuneNascita() {
		return this.oldComuneNascita;
	}
	public void setFlgDaBonificare(Boolean flgDaBonificare) {
		this.flgDaBonificare = flgDaBonificare;
	}
	public Boolean getFlgDaBonificare() {
		return this.flgDaBonificare;
	}
	public void setStComuneNascita(Integer stComuneNascita) {
		this.stComuneNascita = stComuneNascita;
	}
	public Integer getStComuneNascita() {
		return this.stComuneNascita;
	}
	public void setNoteNascita(String noteNascita) {
		this.noteNascita = noteNascita;
	}
	public String getNoteNascita() {
		return this.noteNascita;
	}
	public void setFlgNonUtilizzabile(Boolean flgNonUtilizzabile) {
		this.flgNonUtilizzabile = flgNonUtilizzabile;
	}
	public Boolean getFlgNonUtilizzabile() {
		return this.flgNonUtilizzabile;
	}
	public void setFlgNominativoFalso(Boolean flgNominativoFalso) {
		this.flgNominativoFalso = flgNominativoFalso;
	}
	public Boolean getFlgNominativoFalso() {
		return this.flgNominativoFalso;
	}
	public void setDesComuneNascita(String desComuneNascita) {
		this.desComuneNascita = desComuneNascita;
	}
	public String getDesComuneNascita() {
		return this.desComuneNascita;
	}
	public void setSigProvComuneNascita(String sigProvComuneNascita) {
		this.sigProvComuneNascita = sigProvComuneNascita;
	}
	public String getSigProvComuneNascita() {
		return this.sigProvComuneNascita;
	}
	public void setRagioneSociale(String ragioneSociale) {
		this.ragioneSociale = ragioneSociale;
	}
	public String getRagioneSociale() {
		return this.ragioneSociale;
	}
	/**
	 * Holds the CdtDTOPkLite reference as given, so the linked object is shared with the caller
	 * rather than copied.
	 */
	public void setRecapitoResidenzaView(CdtDTOPkLite recapitoResidenzaView) {
		this.recapitoResidenzaView = recapitoResidenzaView;
	}
	public CdtDTOPkLite getRecapitoResidenzaView() {
		return this.recapitoResidenzaView;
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
	public void setTipoLookupImport(Integer tipoLookupImport) {
		this.tipoLookupImport = tipoLookupImport;
	}
	public Integer getTipoLookupImport() {
		return this.tipoLookupImport;
	}
	/**
	 * Any integer value, including null, is accepted unchanged.
	 */
	public void setMacroareaMask(Integer macroareaMask) {
		this.macroareaMask = macroareaMask;
	}
	public Integer getMacroareaMask() {
		return this.macroareaMask;
	}
	public void setAdeCurrentView(CdtDTOPkLite adeCurrentView) {
		this.adeCurrentView = adeCurrentView;
	}
	public CdtDTOPkLite getAdeCurrentView() {
		return this.adeCurrentView;
	}
	public void setIdAnpr(String idAnpr) {
		this.idAnpr = idAnpr;
	}
	public String getIdAnpr() {
		return this.idAnpr;
	}
	public void setAn1Sto(CdtDTOPkLite an1Sto) {
		this.an1Sto = an1Sto;
	}
	public CdtDTOPkLite getAn1Sto() {
		return this.an1Sto;
	}
       

	/**
	 * Free-form string stored as given, with no parsing or validation in this class.
	 */
	public void setFiltroPack(String filtroPack) {
		this.filtroPack = filtroPack;
	}
	
	
	public String getFiltroPack() {
		return this.filtroPack;
	}
	
	/**
	 * Integer wrapper that starts as null, and unboxing it before it is set throws
	 * NullPointerException.
	 */
	public void setNumeroIss(Integer numeroIss) {
		this.numeroIss = numeroIss;
	}
	
	
	public Integer getNumeroIss() {
		return this.numeroIss;
	}		     
        
	
	
	
}
