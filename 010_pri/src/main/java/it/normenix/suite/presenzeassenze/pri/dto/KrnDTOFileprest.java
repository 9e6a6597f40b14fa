package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Every field starts null and stays null until its setter runs. No accessor validates, converts or
 * links one field to another.
 */
public class KrnDTOFileprest extends CdtDTOLogBase {
	/**
	 * The CdtDTOPkLite references ente, giustif, raplav, tplinealav and cartellino sit beside
	 * plain codes such as codEnte, codGiustif and codTplinealav. Setting one never updates the
	 * other, so callers that fill both must keep them consistent.
	 */
	private CdtDTOPkLite ente;
	private CdtDTOPkLite giustif;
	private CdtDTOPkLite raplav;
	private CdtDTOPkLite tplinealav;
	private CdtDTOPkLite cartellino;
	private String desRiga;
	private String desRiga1;
	private String codEnte;
	private String codApplicazione;
	private String codAnagrafe;
	private String codFiscale;
	private String codTplinealav;
	/**
	 * This is an Integer rather than an int, so a missing value stays null. Unboxing it into an
	 * int throws NullPointerException.
	 */
	private Integer numMatricola;
	/**
	 * Date is mutable and the setters keep the reference they receive. Changing a Date after
	 * passing it in also changes this DTO.
	 */
	private Date dtaIniRL;
	private String codGiustif;
	private Date dtaRifperiodo;
	/**
	 * qtaCalc and qtaConf are independent. Nothing here derives one from the other or checks their
	 * range.
	 */
	private Double qtaCalc;
	private Double qtaConf;
	/**
	 * The Boolean flags are three-state, with null meaning never set. Testing a null Boolean in a
	 * condition throws NullPointerException on unboxing.
	 */
	private Boolean flgComunconf;
	private Boolean flgInsautomatico;
	private String desNote;
	/**
	 * dtaOrainizio and dtaOrafine are set separately. Nothing here checks that the start precedes
	 * the end or that either is present.
	 */
	private Date dtaOrainizio;
	private Date dtaOrafine;
	/**
	 * codStato and desErrore are set separately, so an error text can be present whatever the
	 * state code holds.
	 */
	private String codStato;
	private String desErrore;
	private Integer numProcesso;
	private String nomeFile;
	/**
	 * Like the other flags, this may be null until set.
	 */
	private Boolean flgImpTerminato;
	
	/**
	 * @return the ente
	 */
	public CdtDTOPkLite getEnte() {
		return ente;
	}
	
	/**
	 * @param ente the ente to set
	 */
	public void setEnte(CdtDTOPkLite ente) {
		this.ente = ente;
	}
	
	/**
	 * @return the raplav
	 */
	public CdtDTOPkLite getRaplav() {
		return raplav;
	}
	
	/**
	 * @param raplav the raplav to set
	 */
	public void setRaplav(CdtDTOPkLite raplav) {
		this.raplav = raplav;
	}
	
	
	/**
	 * @return the desRiga
	 */
	public String getDesRiga() {
		return desRiga;
	}
	
	/**
	 * @param desRiga the desRiga to set
	 */
	public void setDesRiga(String desRiga) {
		this.desRiga = desRiga;
	}
	
	/**
	 * @return the desRiga1
	 */
	public String getDesRiga1() {
		return desRiga1;
	}
	
	/**
	 * @param desRiga1 the desRiga1 to set
	 */
	public void setDesRiga1(String desRiga1) {
		this.desRiga1 = desRiga1;
	}
	
	/**
	 * @return the numMatricola
	 */
	public Integer getNumMatricola() {
		return numMatricola;
	}
	
	/**
	 * @param numMatricola the numMatricola to set
	 */
	public void setNumMatricola(Integer numMatricola) {
		this.numMatricola = numMatricola;
	}
	
	/**
	 * @return the codStato
	 */
	public String getCodStato() {
		return codStato;
	}
	
	/**
	 * @param codStato the codStato to set
	 */
	public void setCodStato(String codStato) {
		this.codStato = codStato;
	}
	
	/**
	 * @return the desErrore
	 */
	public String getDesErrore() {
		return desErrore;
	}
	
	/**
	 * @param desErrore the desErrore to set
	 */
	public void setDesErrore(String desErrore) {
		this.desErrore = desErrore;
	}
	
	/**
	 * @return the numProcesso
	 */
	public Integer getNumProcesso() {
		return numProcesso;
	}
	
	/**
	 * @param numProcesso the numProcesso to set
	 */
	public void setNumProcesso(Integer numProcesso) {
		this.numProcesso = numProcesso;
	}
	
	/**
	 * @return the nomeFile
	 */
	public String getNomeFile() {
		return nomeFile;
	}
	
	/**
	 * @param nomeFile the nomeFile to set
	 */
	public void setNomeFile(String nomeFile) {
		this.nomeFile = nomeFile;
	}
	
	/**
	 * @return the flgImpTerminato
	 */
	public Boolean getFlgImpTerminato() {
		return flgImpTerminato;
	}
	
	/**
	 * @param flgImpTerminato the flgImpTerminato to set
	 */
	public void setFlgImpTerminato(Boolean flgImpTerminato) {
		this.flgImpTerminato = flgImpTerminato;
	}
	
	/**
	 * @return the codGiustif
	 */
	public String getCodGiustif() {
		return codGiustif;
	}
	
	/**
	 * @param codGiustif the codGiustif to set
	 */
	public void setCodGiustif(String codGiustif) {
		this.codGiustif = codGiustif;
	}
	
	/**
	 * @return the giustif
	 */
	public CdtDTOPkLite getGiustif() {
		return giustif;
	}
	
	/**
	 * @param giustif the giustif to set
	 */
	public void setGiustif(CdtDTOPkLite giustif) {
		this.giustif = giustif;
	}
	
	/**
	 * @return the tplinealav
	 */
	public CdtDTOPkLite getTplinealav() {
		return tplinealav;
	}
	
	/**
	 * @param tplinealav the tplinealav to set
	 */
	public void setTplinealav(CdtDTOPkLite tplinealav) {
		this.tplinealav = tplinealav;
	}
	
	/**
	 * @return the cartellino
	 */
	public CdtDTOPkLite getCartellino() {
		return cartellino;
	}
	
	/**
	 * @param cartellino the cartellino to set
	 */
	public void setCartellino(CdtDTOPkLite cartellino) {
		this.cartellino = cartellino;
	}

	/**
	 * @return the codEnte
	 */
	public String getCodEnte() {
		return codEnte;
	}

	/**
	 * @param codEnte the codEnte to set
	 */
	public void setCodEnte(String codEnte) {
		this.codEnte = codEnte;
	}

	/**
	 * @return the codApplicazione
	 */
	public String getCodApplicazione() {
		return codApplicazione;
	}

	/**
	 * @param codApplicazione the codApplicazione to set
	 */
	public void setCodApplicazione(String codApplicazione) {
		this.codApplicazione = codApplicazione;
	}

	/**
	 * @return the codAnagrafe
	 */
	public String getCodAnagrafe() {
		return codAnagrafe;
	}

	/**
	 * @param codAnagrafe the codAnagrafe to set
	 */
	public void setCodAnagrafe(String codAnagrafe) {
		this.codAnagrafe = codAnagrafe;
	}

	/**
	 * @return the codFiscale
	 */
	public String getCodFiscale() {
		return codFiscale;
	}

	/**
	 * @param codFiscale the codFiscale to set
	 */
	public void setCodFiscale(String codFiscale) {
		this.codFiscale = codFiscale;
	}

	/**
	 * @return the codTplinealav
	 */
	public String getCodTplinealav() {
		return codTplinealav;
	}

	/**
	 * @param codTplinealav the codTplinealav to set
	 */
	public void setCodTplinealav(String codTplinealav) {
		this.codTplinealav = codTplinealav;
	}

	/**
	 * @return the dtaIniRL
	 */
	public Date getDtaIniRL() {
		return dtaIniRL;
	}

	/**
	 * @param dtaIniRL the dtaIniRL to set
	 */
	public void setDtaIniRL(Date dtaIniRL) {
		this.dtaIniRL = dtaIniRL;
	}

	
	/**
	 * @return the dtaRifperiodo
	 */
	public Date getDtaRifperiodo() {
		return dtaRifperiodo;
	}

	/**
	 * @param dtaRifperiodo the dtaRifperiodo to set
	 */
	public void setDtaRifperiodo(Date dtaRifperiodo) {
		this.dtaRifperiodo = dtaRifperiodo;
	}

	/**
	 * @return the qtaCalc
	 */
	public Double getQtaCalc() {
		return qtaCalc;
	}

	/**
	 * @param qtaCalc the qtaCalc to set
	 */
	public void setQtaCalc(Double qtaCalc) {
		this.qtaCalc = qtaCalc;
	}

	/**
	 * @return the qtaConf
	 */
	public Double getQtaConf() {
		return qtaConf;
	}

	/**
	 * @param qtaConf the qtaConf to set
	 */
	public void setQtaConf(Double qtaConf) {
		this.qtaConf = qtaConf;
	}

	/**
	 * @return the flgComunconf
	 */
	public Boolean getFlgComunconf() {
		return flgComunconf;
	}

	/**
	 * @param flgComunconf the flgComunconf to set
	 */
	public void setFlgComunconf(Boolean flgComunconf) {
		this.flgComunconf = flgComunconf;
	}

	/**
	 * @return the flgInsautomatico
	 */
	public Boolean getFlgInsautomatico() {
		return flgInsautomatico;
	}

	/**
	 * @param flgInsautomatico the flgInsautomatico to set
	 */
	public void setFlgInsautomatico(Boolean flgInsautomatico) {
		this.flgInsautomatico = flgInsautomatico;
	}

	/**
	 * @return the desNote
	 */
	public String getDesNote() {
		return desNote;
	}

	/**
	 * @param desNote the desNote to set
	 */
	public void setDesNote(String desNote) {
		this.desNote = desNote;
	}

	/**
	 * @return the dtaOrainizio
	 */
	public Date getDtaOrainizio() {
		return dtaOrainizio;
	}

	/**
	 * @param dtaOrainizio the dtaOrainizio to set
	 */
	public void setDtaOrainizio(Date dtaOrainizio) {
		this.dtaOrainizio = dtaOrainizio;
	}

	/**
	 * @return the dtaOrafine
	 */
	public Date getDtaOrafine() {
		return dtaOrafine;
	}

	/**
	 * @param dtaOrafine the dtaOrafine to set
	 */
	public void setDtaOrafine(Date dtaOrafine) {
		this.dtaOrafine = dtaOrafine;
	}

	
}
