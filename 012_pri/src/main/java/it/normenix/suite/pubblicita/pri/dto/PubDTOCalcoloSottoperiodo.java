/*
 * Describes a period bounded by dataInizio and dataFine, linked to a testata reference and to
 * lists of lightweight references for voci and proprieta. The three Integer flags are the only
 * fields with starting values: the constructor sets them from PubDACCalcoloSottoperiodo constants.
 * A newly built instance therefore never reports them as null unless a setter later passes null.
 */
package it.normenix.suite.pubblicita.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.saga.pubblici.pubblicita.PubDACCalcoloSottoperiodo;

import java.util.Date;
import java.util.List;

public class PubDTOCalcoloSottoperiodo extends CdtDTOLogBase{
	/**
	 * No check keeps dataInizio before dataFine, and both Date setters store the caller's mutable
	 * object.
	 */
	private Date dataInizio;
	private Date dataFine;
	private CdtDTOPkLite testata;
	private Integer flgStorno;
	private Integer flgEsenzione;
	private Integer flgInserimento;
	/**
	 * Both lists start null and are stored by reference, not copied.
	 */
	private List<CdtDTOPkLite> lstVoci;
	private List<CdtDTOPkLite> lstProprieta;
	
	/**
	 * Runs before any setter, so values set later overwrite these defaults.
	 */
	public PubDTOCalcoloSottoperiodo(){
		flgStorno = PubDACCalcoloSottoperiodo.FLG_STORNO_NESSUNO;
		flgEsenzione = PubDACCalcoloSottoperiodo.NON_ESENTE;
		flgInserimento = PubDACCalcoloSottoperiodo.INS_AUTOMATICO;
	}
	public void setDataInizio(Date dataInizio) {
		this.dataInizio = dataInizio;
	}
	public Date getDataInizio() {
		return dataInizio;
	}
	public void setDataFine(Date dataFine) {
		this.dataFine = dataFine;
	}
	public Date getDataFine() {
		return dataFine;
	}
	public void setTestata(CdtDTOPkLite testata) {
		this.testata = testata;
	}
	public CdtDTOPkLite getTestata() {
		return testata;
	}
	public void setFlgStorno(Integer flgStorno) {
		this.flgStorno = flgStorno;
	}
	public Integer getFlgStorno() {
		return flgStorno;
	}
	
	
	public void setFlgEsenzione(Integer flgEsenzione) {
		this.flgEsenzione = flgEsenzione;
	}
	public Integer getFlgEsenzione() {
		return flgEsenzione;
	}
	public void setFlgInserimento(Integer flgInserimento) {
		this.flgInserimento = flgInserimento;
	}
	public Integer getFlgInserimento() {
		return flgInserimento;
	}
	public void setLstVoci(List<CdtDTOPkLite> lstVoci) {
		this.lstVoci = lstVoci;
	}
	public List<CdtDTOPkLite> getLstVoci() {
		return lstVoci;
	}
	public void setLstProprieta(List<CdtDTOPkLite> lstProprieta) {
		this.lstProprieta = lstProprieta;
	}
	public List<CdtDTOPkLite> getLstProprieta() {
		return lstProprieta;
	}
	
}
