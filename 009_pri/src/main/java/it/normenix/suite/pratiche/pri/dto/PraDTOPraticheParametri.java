package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/** 
 * DTO con i valori dei parametri della pratica 
 *  
 */ 
public class PraDTOPraticheParametri extends CdtDTOLogBase {

	private String codiceTrasco;
	/**
	 * Riferimento all'applicazione che sta usando questa classe
	 */
	private String applicazione;
	/**Data valore verificatore */
	private Date verValoredat;
	/**Valore Numerico verificatore */
	private Double verValorenum;
	/**Valore Stringa verificatore */
	private String verValore;
	/**Data valore proponente */
	private Date proValoredat;
	/**Valore Numerico proponente */
	private Double proValorenum;
	/**Valore Stringa proponente */
	private String proValore;
	/**Data valore esito_emesso */
	private Date esiValoredat;
	/**Valore Numerico esito_emesso */
	private Double esiValorenum;
	/**Valore Stringa esito_emesso */
	private String esiValore;
	/**Valore Totale */
	private Double totValorenum;
	/**nord */
	private Double nord;
	/** note */
	private String note;
	/** prog */
	private Long prog;
	/** Riferimento alla pratica (es CondonoLoc)*/
	private CdtDTOPkLite pratica;
	/** Riferimento al parametro per cui sono validi (es volume edifici) */
	private CdtDTOPkLite parametro;
	/** Riferimento al procedimento per cui sono validi (es 01-CONDONOLOC) */
	private CdtDTOPkLite proge;
	/** Riferimento alla tabella e tipollogia importi utilizzata per quel parametro */
	private CdtDTOPkLite tabella;	
	/** Riferimento alla fk tabella conces **/
	private CdtDTOPkLite conces;
	/**
	 * Costruttore
	 */
	public PraDTOPraticheParametri() {
		// Only the base constructor runs, so every field stays null until set.
		super();
	}

	public void setCodiceTrasco(String codiceTrasco) {
		this.codiceTrasco = codiceTrasco;
	}

	public String getCodiceTrasco() {
		return codiceTrasco;
	}

	public void setApplicazione(String applicazione) {
		this.applicazione = applicazione;
	}

	public String getApplicazione() {
		return applicazione;
	}

	/**
	 * The ver, pro and esi groups each keep a date, a number and a string side by side. The class
	 * does not require that only one of them be filled.
	 */
	public void setVerValoredat(Date verValoredat) {
		this.verValoredat = verValoredat;
	}

	public Date getVerValoredat() {
		return verValoredat;
	}

	public void setVerValorenum(Double verValorenum) {
		this.verValorenum = verValorenum;
	}

	public Double getVerValorenum() {
		return verValorenum;
	}

	public void setVerValore(String verValore) {
		this.verValore = verValore;
	}

	public String getVerValore() {
		return verValore;
	}

	public void setProValoredat(Date proValoredat) {
		this.proValoredat = proValoredat;
	}

	public Date getProValoredat() {
		return proValoredat;
	}

	public void setProValorenum(Double proValorenum) {
		this.proValorenum = proValorenum;
	}

	public Double getProValorenum() {
		return proValorenum;
	}

	public void setProValore(String proValore) {
		this.proValore = proValore;
	}

	public String getProValore() {
		return proValore;
	}

	public void setEsiValoredat(Date esiValoredat) {
		this.esiValoredat = esiValoredat;
	}

	public Date getEsiValoredat() {
		return esiValoredat;
	}

	public void setEsiValorenum(Double esiValorenum) {
		this.esiValorenum = esiValorenum;
	}

	public Double getEsiValorenum() {
		return esiValorenum;
	}

	public void setEsiValore(String esiValore) {
		this.esiValore = esiValore;
	}

	public String getEsiValore() {
		return esiValore;
	}

	/**
	 * totValorenum is stored exactly as given. It is not computed here from verValorenum,
	 * proValorenum or esiValorenum, so updating those leaves it unchanged.
	 */
	public Double getTotValorenum() {
		return totValorenum;
	}

	public void setTotValorenum(Double totValorenum) {
		this.totValorenum = totValorenum;
	}

	public void setNord(Double nord) {
		this.nord = nord;
	}

	public Double getNord() {
		return nord;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return note;
	}

	public void setProg(Long prog) {
		this.prog = prog;
	}

	public Long getProg() {
		return prog;
	}

	/**
	 * Keys are kept as the same reference that was passed, with no copy and no null check.
	 */
	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}

	public CdtDTOPkLite getPratica() {
		return pratica;
	}

	public void setParametro(CdtDTOPkLite parametro) {
		this.parametro = parametro;
	}

	public CdtDTOPkLite getParametro() {
		return parametro;
	}

	public void setProge(CdtDTOPkLite proge) {
		this.proge = proge;
	}

	public CdtDTOPkLite getProge() {
		return proge;
	}

	public void setTabella(CdtDTOPkLite tabella) {
		this.tabella = tabella;
	}

	public CdtDTOPkLite getTabella() {
		return tabella;
	}

	public CdtDTOPkLite getConces() {
		return conces;
	}

	public void setConces(CdtDTOPkLite conces) {
		this.conces = conces;
	}
	
}
