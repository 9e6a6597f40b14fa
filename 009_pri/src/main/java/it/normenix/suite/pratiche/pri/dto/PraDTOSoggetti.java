package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

import java.util.Date;

/**
 * Data holder whose links to other records are kept as CdtDTOPkLite or CdtDTOStaticIdLite objects.
 * Besides plain accessors, a few members derive values from those objects, and some setters
 * rewrite a linked object in place rather than replacing it.
 */
public class PraDTOSoggetti extends CdtDTOLogBase {
	private CdtDTOPkLite pratica;
	private CdtDTOStaticIdLite an1Codint;
	private CdtDTOPkLite voltura;
	private CdtDTOPkLite an1Recapito;
	private CdtDTOPkLite an1LegaleRap;
	private CdtDTOPkLite procuratore;
	/**
	 * These three are stored as bare Long ids rather than reference objects, so nothing here wraps
	 * or unwraps them.
	 */
	private Long tipnomc;
	private Long titint;
	private Long tctiptec;
	private Date datfin;
	private Date datini;
	private String note;
	private Date valdurc;
	private Boolean flgInprop;
	private Boolean flgRecapitoProgettista;
	private Long percexi;
	private Double pertit;
	private Boolean flgRiferimento;
	private Long tipo;
	private String partIva;
	private String codFiscale;
	private String email;
	private String cap;
	private String provincia;
	private String citta;
	private String indirizzo;
	private String nominativo;
	private Long prog;
	private String applicazione;
	private String codiceTrasco;
	
	private Boolean flgDittaIndividuale;
	private String incaricoDesc;
	private String appPrefix;
	/**
	 * Public, unlike the other fields, so it can be read and written without the accessors. Both
	 * paths reach the same value.
	 */
	public String siglaMacrotipo;
	
	/**
	 * isAn1Mode recomputes this from an1Codint on every call, so a value passed to setAn1Mode
	 * holds only until the next read.
	 */
	private boolean an1Mode;
	
	private Date datexi;
	private Boolean flgDittaIndividualeChoose;
	private Long an1CodintId;

	public PraDTOSoggetti() {
		super();
	}
	
	/**
	 * @param datfin
	 *            the datfin to set
	 */
	public void setDatfin(Date datfin) {
		this.datfin = datfin;
	}

	/**
	 * @return the datfin
	 */
	public Date getDatfin() {
		return datfin;
	}

	/**
	 * @param datini
	 *            the datini to set
	 */
	public void setDatini(Date datini) {
		this.datini = datini;
	}

	/**
	 * @return the datini
	 */
	public Date getDatini() {
		return datini;
	}

	/**
	 * @param note
	 *            the note to set
	 */
	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * @return the note
	 */
	public String getNote() {
		return note;
	}

	/**
	 * @param valdurc
	 *            the valdurc to set
	 */
	public void setValdurc(Date valdurc) {
		this.valdurc = valdurc;
	}

	/**
	 * @return the valdurc
	 */
	public Date getValdurc() {
		return valdurc;
	}

	/**
	 * @param flgInprop
	 *            the flgInprop to set
	 */
	public void setFlgInprop(Boolean flgInprop) {
		this.flgInprop = flgInprop;
	}

	/**
	 * @return the flgInprop
	 */
	public Boolean getFlgInprop() {
		return flgInprop;
	}

	/**
	 * @param flgRecapitoProgettista
	 *            the flgRecapitoProgettista to set
	 */
	public void setFlgRecapitoProgettista(Boolean flgRecapitoProgettista) {
		this.flgRecapitoProgettista = flgRecapitoProgettista;
	}

	/**
	 * @return the flgRecapitoProgettista
	 */
	public Boolean getFlgRecapitoProgettista() {
		return flgRecapitoProgettista;
	}

	/**
	 * @param percexi
	 *            the percexi to set
	 */
	public void setPercexi(Long percexi) {
		this.percexi = percexi;
	}

	/**
	 * @return the percexi
	 */
	public Long getPercexi() {
		return percexi;
	}
	
	/**
	 * @param pertit
	 *            the pertit to set
	 */
	public void setPertit(Double pertit) {
		this.pertit = pertit;
	}

	/**
	 * @return the pertit
	 */
	public Double getPertit() {
		return pertit;
	}
	


	/**
	 * @param flgRiferimento
	 *            the flgRiferimento to set
	 */
	public void setFlgRiferimento(Boolean flgRiferimento) {
		this.flgRiferimento = flgRiferimento;
	}

	/**
	 * @return the flgRiferimento
	 */
	public Boolean getFlgRiferimento() {
		return flgRiferimento;
	}

	/**
	 * @param tipo
	 *            the tipo to set
	 */
	public void setTipo(Long tipo) {
		this.tipo = tipo;
	}

	/**
	 * @return the tipo
	 */
	public Long getTipo() {
		return tipo;
	}

	/**
	 * @param partIva
	 *            the partIva to set
	 */
	public void setPartIva(String partIva) {
		this.partIva = partIva;
	}

	/**
	 * @return the partIva
	 */
	public String getPartIva() {
		return partIva;
	}

	/**
	 * @param codFiscale
	 *            the codFiscale to set
	 */
	public void setCodFiscale(String codFiscale) {
		this.codFiscale = codFiscale;
	}

	/**
	 * @return the codFiscale
	 */
	public String getCodFiscale() {
		return codFiscale;
	}

	/**
	 * @param email
	 *            the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @param cap
	 *            the cap to set
	 */
	public void setCap(String cap) {
		this.cap = cap;
	}

	/**
	 * @return the cap
	 */
	public String getCap() {
		return cap;
	}

	/**
	 * @param provincia
	 *            the provincia to set
	 */
	public void setProvincia(String provincia) {
		this.provincia = provincia;
	}

	/**
	 * @return the provincia
	 */
	public String getProvincia() {
		return provincia;
	}

	/**
	 * @param citta
	 *            the citta to set
	 */
	public void setCitta(String citta) {
		this.citta = citta;
	}

	/**
	 * @return the citta
	 */
	public String getCitta() {
		return citta;
	}

	/**
	 * @param indirizzo
	 *            the indirizzo to set
	 */
	public void setIndirizzo(String indirizzo) {
		this.indirizzo = indirizzo;
	}

	/**
	 * @return the indirizzo
	 */
	public String getIndirizzo() {
		return indirizzo;
	}

	/**
	 * @param nominativo
	 *            the nominativo to set
	 */
	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	/**
	 * @return the nominativo
	 */
	public String getNominativo() {
		return nominativo;
	}

	/**
	 * @param prog
	 *            the prog to set
	 */
	public void setProg(Long prog) {
		this.prog = prog;
	}

	/**
	 * @return the prog
	 */
	public Long getProg() {
		return prog;
	}

	/**
	 * @param pratica
	 *            the pratica to set
	 */
	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}

	/**
	 * @return the pratica
	 */
	public CdtDTOPkLite getPratica() {
		return pratica;
	}
	
	/**
	 * @param an1Codint
	 *            the an1Codint to set
	 */
	public void setAn1Codint(CdtDTOStaticIdLite an1Codint) {
		this.an1Codint = an1Codint;
	}

	/**
	 * @return the an1Codint
	 */
	public CdtDTOStaticIdLite getAn1Codint() {
		return an1Codint;
	}

	/**
	 * @param voltura
	 *            the voltura to set
	 */
	public void setVoltura(CdtDTOPkLite voltura) {
		this.voltura = voltura;
	}

	/**
	 * @return the voltura
	 */
	public CdtDTOPkLite getVoltura() {
		return voltura;
	}
	/**
	 * @param an1Recapito
	 *            the an1Recapito to set
	 */
	public void setAn1Recapito(CdtDTOPkLite an1Recapito) {
		this.an1Recapito = an1Recapito;
	}

	/**
	 * @return the an1Recapito
	 */
	public CdtDTOPkLite getAn1Recapito() {
		return an1Recapito;
	}

	/**
	 * @param an1LegaleRap
	 *            the an1LegaleRap to set
	 */
	public void setAn1LegaleRap(CdtDTOPkLite an1LegaleRap) {
		this.an1LegaleRap = an1LegaleRap;
	}

	/**
	 * @return the an1LegaleRap
	 */
	public CdtDTOPkLite getAn1LegaleRap() {
		return an1LegaleRap;
	}

	/**
	 * @param procuratore
	 *            the procuratore to set
	 */
	public void setProcuratore(CdtDTOPkLite procuratore) {
		this.procuratore = procuratore;
	}

	/**
	 * @return the procuratore
	 */
	public CdtDTOPkLite getProcuratore() {
		return procuratore;
	}

	public String getIncaricoDesc() {
		return incaricoDesc;
	}

	public void setIncaricoDesc(String incaricoDesc) {
		this.incaricoDesc = incaricoDesc;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getSiglaMacrotipo() {
		return siglaMacrotipo;
	}

	public void setSiglaMacrotipo(String siglaMacrotipo) {
		this.siglaMacrotipo = siglaMacrotipo;
	}

	/**
	 * @return the id of tipnomc
	 */
	public Long getTipnomc() {
		return tipnomc;
	}

	/**
	 * @param tipnomc the id of tipnomc to set
	 */
	public void setTipnomc(Long tipnomc) {
		this.tipnomc = tipnomc;
	}

	/**
	 * @return the id of titint
	 */
	public Long getTitint() {
		return titint;
	}

	/**
	 * @param titint the id of titint to set
	 */
	public void setTitint(Long titint) {
		this.titint = titint;
	}

	/**
	 * @return the id of tctiptec
	 */
	public Long getTctiptec() {
		return tctiptec;
	}

	/**
	 * @param tctiptec the id of tctiptec to set
	 */
	public void setTctiptec(Long tctiptec) {
		this.tctiptec = tctiptec;
	}

	/**
	 * @return the applicazione
	 */
	public String getApplicazione() {
		return applicazione;
	}

	/**
	 * @param applicazione the applicazione to set
	 */
	public void setApplicazione(String applicazione) {
		this.applicazione = applicazione;
	}

	/**
	 * @return the codiceTrasco
	 */
	public String getCodiceTrasco() {
		return codiceTrasco;
	}

	/**
	 * @param codiceTrasco the codiceTrasco to set
	 */
	public void setCodiceTrasco(String codiceTrasco) {
		this.codiceTrasco = codiceTrasco;
	}
	
	/**
	 * @param flgDittaIndividuale
	 *            the flgDittaIndividuale to set
	 */
	public void setFlgDittaIndividuale(Boolean flgDittaIndividuale) {
		this.flgDittaIndividuale = flgDittaIndividuale;
	}

	/**
	 * @return the flgDittaIndividuale
	 */
	public Boolean getFlgDittaIndividuale() {
		return flgDittaIndividuale;
	}
	
	/**
	 * True when flgDittaIndividualeChoose is TRUE or when flgDittaIndividuale holds any value,
	 * FALSE included. Never null. Example: choose null with flgDittaIndividuale FALSE gives true,
	 * both null gives false, and choose FALSE with flgDittaIndividuale null gives false.
	 */
	public Boolean getFlgDittaIndividualeChoose() {
		return Boolean.TRUE.equals(flgDittaIndividualeChoose) || (flgDittaIndividuale != null);
	}
	
	public void setFlgDittaIndividualeChoose(Boolean flgDittaIndividualeChoose) {
		this.flgDittaIndividualeChoose = flgDittaIndividualeChoose;
	}

	/**
	 * Null when no an1Recapito is set. Otherwise it returns that object's pkid, which may itself
	 * be null.
	 */
	public Long getIdAn1Recapito() {
		return (an1Recapito != null) ? an1Recapito.getPkid() : null;
	}

	/**
	 * A non-null id reuses the existing an1Recapito object and overwrites only its pkid. Other
	 * data on that object is kept, and any holder of the same instance sees the new id. A null id
	 * drops the reference altogether instead of keeping an object with a null pkid.
	 */
	public void setIdAn1Recapito(Long idAn1Recapito) {
		if(idAn1Recapito != null) {
			if(an1Recapito == null) {
				an1Recapito = new CdtDTOPkLite();
			}
			an1Recapito.setPkid(idAn1Recapito);
		}else {
			an1Recapito = null;
		}
	}

	/**
	 * Same rule as getIdAn1Recapito, applied to an1LegaleRap.
	 */
	public Long getIdAn1LegaleRap() {
		return (an1LegaleRap != null) ? an1LegaleRap.getPkid() : null;
	}

	/**
	 * Same in-place update as setIdAn1Recapito. A non-null id mutates the existing object or
	 * creates one, and null clears the reference.
	 */
	public void setIdAn1LegaleRap(Long idAn1LegaleRap) {
		if(idAn1LegaleRap != null) {
			if(an1LegaleRap == null) {
				an1LegaleRap = new CdtDTOPkLite();
			}
			an1LegaleRap.setPkid(idAn1LegaleRap);
		}else {
			an1LegaleRap = null;
		}
	}

	/**
	 * True exactly when an1Codint is set. The result is also written back into the an1Mode field.
	 */
	public boolean isAn1Mode() {
		an1Mode = (an1Codint != null);
		return an1Mode;
	}

	public void setAn1Mode(boolean an1Mode) {
		this.an1Mode = an1Mode;
	}
	
	/**
	 * Derived from an1Codint, not from the an1CodintId field, so setAn1CodintId does not change
	 * what this returns. Null when an1Codint is null.
	 */
	public Long getAn1CodintId() {
		return (an1Codint != null) ? an1Codint.getPkid() : null; 
	}

	public void setAn1CodintId(Long an1CodintId) {
		this.an1CodintId = an1CodintId;
	}

	/**
	 * @return the datexi
	 */
	public Date getDatexi() {
		return datexi;
	}

	/**
	 * @param datexi the datexi to set
	 */
	public void setDatexi(Date datexi) {
		this.datexi = datexi;
	}
}
