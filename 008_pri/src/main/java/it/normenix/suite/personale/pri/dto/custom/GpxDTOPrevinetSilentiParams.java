/*
 * Groups a nested search object, a category key, a sender code, three dates, a list of ids and an
 * operation string. Its fields are package-private, so code in the same package can use them
 * without the accessors. Each accessor stores or returns one value unchanged, and every field
 * starts null.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;
import java.util.List;

/**
 * Parametri per l'end-point a servizio della lista di raplav mancanti per lo 
 * specifico ente-VS-fondo selezionato.
 */
public class GpxDTOPrevinetSilentiParams extends CdtDTOBase {
	
	/**
	 * The search object is held by reference, so changing the object returned by getSearch()
	 * changes what this object carries.
	 */
	GpxDTOPrevinetSilentiSearch search;
	CdtDTOPkLite fondiPensCat;
	String codMittente;
	
	Date dtaScelta;
	
	Date dtaIscrFondo;
	Date dtaIniApplRegola;
	
	/**
	 * The list is kept by reference, and nothing here tells a null list from an empty one.
	 */
	List<Long> pkidRaplavLst;
	/**
	 * Any string is accepted, and no set of allowed operation values is enforced here.
	 */
	String tipoOperazione;
	

	public GpxDTOPrevinetSilentiSearch getSearch() {
		return search;
	}

	public void setSearch(GpxDTOPrevinetSilentiSearch search) {
		this.search = search;
	}

	public CdtDTOPkLite getFondiPensCat() {
		return fondiPensCat;
	}

	public void setFondiPensCat(CdtDTOPkLite fondiPensCat) {
		this.fondiPensCat = fondiPensCat;
	}
	public String getCodMittente() {
		return codMittente;
	}

	public void setCodMittente(String codMittente) {
		this.codMittente = codMittente;
	}

	public Date getDtaIscrFondo() {
		return dtaIscrFondo;
	}

	public void setDtaIscrFondo(Date dtaIscrFondo) {
		this.dtaIscrFondo = dtaIscrFondo;
	}
	
	public List<Long> getPkidRaplavLst() {
		return pkidRaplavLst;
	}

	public void setPkidRaplavLst(List<Long> pkidRaplavLst) {
		this.pkidRaplavLst = pkidRaplavLst;
	}
	
	public String getTipoOperazione() {
		return tipoOperazione;
	}

	public void setTipoOperazione(String tipoOperazione) {
		this.tipoOperazione = tipoOperazione;
	}
	public Date getDtaScelta() {
		return dtaScelta;
	}

	public void setDtaScelta(Date dtaScelta) {
		this.dtaScelta = dtaScelta;
	}
	public Date getDtaIniApplRegola() {
		return dtaIniApplRegola;
	}

	public void setDtaIniApplRegola(Date dtaIniApplRegola) {
		this.dtaIniApplRegola = dtaIniApplRegola;
	}

}
