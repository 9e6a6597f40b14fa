/*
 * Holds one record as mutable properties on CdtDTOLogBase, written as one-line accessors: codes, a
 * description, an Integer numDato, a query reference typed CdtDTOPkLite, and two child lists of
 * KrnDTOStddatoval and KrnDTOCalcdato. Both lists start explicitly null, so readers get null
 * rather than an empty list until a setter runs.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.KrnDTOStddatoval;

import java.util.List;

public class KrnDTOStddati extends CdtDTOLogBase {
	private String codTipo;
	/**
	 * numDato is an Integer, so unboxing it before it has been set throws NullPointerException.
	 */
	private Integer numDato;
	private String desDato;
	private String codNorma;
	private CdtDTOPkLite query;
	private String codChiave;
	/**
	 * Both list setters store the caller's list reference directly and the getters return that
	 * same list, so edits made through either side are shared.
	 */
	private List<KrnDTOStddatoval> lstStddatoval=null;
	private List<KrnDTOCalcdato> lstCalcdato=null;

	public void setCodTipo(String codTipo) { this.codTipo = codTipo; }
	public String getCodTipo() { return this.codTipo; }
	public void setNumDato(Integer numDato) { this.numDato = numDato; }
	public Integer getNumDato() { return this.numDato; }
	public void setDesDato(String desDato) { this.desDato = desDato; }
	public String getDesDato() { return this.desDato; }
	public void setCodNorma(String codNorma) { this.codNorma = codNorma; }
	public String getCodNorma() { return this.codNorma; }
	public void setCodChiave(String codChiave ) { this.codChiave = codChiave; }
	public String getCodChiave() { return this.codChiave; }
	public void setLstStddatoval(List<KrnDTOStddatoval> lstStddatoval) { this.lstStddatoval = lstStddatoval; }
	public List<KrnDTOStddatoval> getLstStddatoval() { return this.lstStddatoval; }
	public void setLstCalcdato(List<KrnDTOCalcdato> lstCalcdato) { this.lstCalcdato = lstCalcdato; }
	public List<KrnDTOCalcdato> getLstCalcdato() { return this.lstCalcdato; }
	public void setQuery(CdtDTOPkLite query) { this.query = query; }
	public CdtDTOPkLite getQuery() { return this.query; }
}
