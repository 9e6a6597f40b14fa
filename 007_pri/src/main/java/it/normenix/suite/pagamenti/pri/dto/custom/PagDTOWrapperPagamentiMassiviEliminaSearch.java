/*
 * Holds the filters for the bulk payment deletion search on top of CdtDTOLogBase. It has lite
 * references to parametriRID, banca, filiale, tipoIncasso, spedizione and causale, document number
 * and date ranges, an application prefix and a rid flag. Each value is stored and returned as
 * given; the class applies no filter itself and checks no range.
 */
package it.normenix.suite.pagamenti.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PagDTOWrapperPagamentiMassiviEliminaSearch extends CdtDTOLogBase {

	private CdtDTOPkLite parametriRID;
	/**
	 * banca and filiale are separate references; setting a filiale neither sets nor checks the
	 * banca.
	 */
	private CdtDTOPkLite banca;
	private CdtDTOPkLite filiale;
	private CdtDTOPkLite tipoIncasso;
	private CdtDTOPkLite spedizione;
	private CdtDTOPkLite causale;
	/**
	 * numDocIni/numDocFine and dataDocIni/dataDocFine are the two ends of each range; all four can
	 * be null, and this class does not check their order.
	 */
	private Integer numDocIni;
	private Integer numDocFine;
	private Date dataDocIni;
	private Date dataDocFine;
	private String appPrefix;
	/**
	 * Boxed Boolean, so callers must handle null separately from false; it is independent of
	 * parametriRID.
	 */
	private Boolean rid;

	public void setParametriRID(final CdtDTOPkLite parametriRID) {
		this.parametriRID = parametriRID;
	}

	public CdtDTOPkLite getParametriRID() {
		return parametriRID;
	}

	public void setBanca(final CdtDTOPkLite banca) {
		this.banca = banca;
	}

	public CdtDTOPkLite getBanca() {
		return banca;
	}

	public void setFiliale(final CdtDTOPkLite filiale) {
		this.filiale = filiale;
	}

	public CdtDTOPkLite getFiliale() {
		return filiale;
	}

	public void setTipoIncasso(final CdtDTOPkLite tipoIncasso) {
		this.tipoIncasso = tipoIncasso;
	}

	public CdtDTOPkLite getTipoIncasso() {
		return tipoIncasso;
	}

	public void setSpedizione(final CdtDTOPkLite spedizione) {
		this.spedizione = spedizione;
	}

	public CdtDTOPkLite getSpedizione() {
		return spedizione;
	}

	public void setCausale(final CdtDTOPkLite causale) {
		this.causale = causale;
	}

	public CdtDTOPkLite getCausale() {
		return causale;
	}

	public void setNumDocIni(final Integer numDocIni) {
		this.numDocIni = numDocIni;
	}

	public Integer getNumDocIni() {
		return numDocIni;
	}

	public void setNumDocFine(final Integer numDocFine) {
		this.numDocFine = numDocFine;
	}

	public Integer getNumDocFine() {
		return numDocFine;
	}

	public void setDataDocIni(final Date dataDocIni) {
		this.dataDocIni = dataDocIni;
	}

	public Date getDataDocIni() {
		return dataDocIni;
	}

	public void setDataDocFine(final Date dataDocFine) {
		this.dataDocFine = dataDocFine;
	}

	public Date getDataDocFine() {
		return dataDocFine;
	}

	public void setAppPrefix(final String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setRid(final Boolean rid) {
		this.rid = rid;
	}

	public Boolean getRid() {
		return rid;
	}
	
}
