package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

import java.util.Date;
import java.util.List;

/**
 * DTO contenente i parametri per la query atta a recuperare i pkidRapplav non-ancora iscritti al fondo attualmente 
 * selezionato.
 */
public class GpxDTOPrevinetSilentiSearch extends CdtDTOBase {
	
	/**
	 * These fields are package-private, so code inside this package can reach them without the
	 * accessors.
	 */
	CdtDTOPkLite enteaz;

	/**
	 * No order between dtaInizio and dtaFine is checked, and either may be null.
	 */
	Date dtaInizio;
	Date dtaFine;

	/** Data di entrata in servizio */
	Date dtaInServizio;
	
	/** Tipi di rapporto di lavoro */
	List<Long> listTpraplav;
	
	/** Lista di rapporti di lavoro selezionati */
	List<Long> pkidRaplav;
	
	/** flag selezione di tutti i rapporti di lavoro */
	Boolean flgAllRaplav;
	
	/**
	 * May be null; it is not given a default here.
	 */
	CtlGridDTOPaginationParams paginationParams;
	
	
	/** Getters and Setters **/
	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public Date getDtaInizio() {
		return dtaInizio;
	}

	public void setDtaInizio(Date dtaInizio) {
		this.dtaInizio = dtaInizio;
	}

	public Date getDtaFine() {
		return dtaFine;
	}

	public void setDtaFine(Date dtaFine) {
		this.dtaFine = dtaFine;
	}

	public Date getDtaInServizio() {
		return dtaInServizio;
	}

	public void setDtaInServizio(Date dtaInServizio) {
		this.dtaInServizio = dtaInServizio;
	}

	public List<Long> getListTpraplav() {
		return listTpraplav;
	}

	public void setListTpraplav(List<Long> listTpraplav) {
		this.listTpraplav = listTpraplav;
	}

	public List<Long> getPkidRaplav() {
		return pkidRaplav;
	}

	public void setPkidRaplav(List<Long> pkidRaplav) {
		this.pkidRaplav = pkidRaplav;
	}

	public Boolean getFlgAllRaplav() {
		return flgAllRaplav;
	}

	/**
	 * Nothing here reconciles this flag with pkidRaplav. Both may be set at once, and null is
	 * distinct from false.
	 */
	public void setFlgAllRaplav(Boolean flgAllRaplav) {
		this.flgAllRaplav = flgAllRaplav;
	}

	public CtlGridDTOPaginationParams getPaginationParams() {
		return paginationParams;
	}

	public void setPaginationParams(CtlGridDTOPaginationParams paginationParams) {
		this.paginationParams = paginationParams;
	}
	
}
