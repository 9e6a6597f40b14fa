/*
 * Holds one link between two practices as fourteen private fields, with getters and setters that
 * store and return values unchanged and perform no checks.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;

/** The web form of PraDACPraticheCollegate: its fields, relations as pkid references. */
public class PraDTOPraticheCollegate extends CdtDTOLogBase {

	/**
	 * pratica and praticarif are separate CdtDTOPkLite references, and nothing here stops both
	 * from pointing to the same record.
	 */
	private CdtDTOPkLite pratica;
	private CdtDTOPkLite praticarif;
	/**
	 * tiprif is a Long accepted as given, and null is allowed.
	 */
	private Long tiprif;
	private Date dprotrif;
	private String nprotrif;
	/**
	 * npratrif and nprat are Strings held apart from the praticarif and pratica references, so
	 * each pair must be kept in step by whatever code fills this object.
	 */
	private String npratrif;
	private String appPrefix;
	private String siglaMacrotipo;
	private String applicazione;
	private String codiceTrasco;
	/**
	 * cancellaCollFasc is a Boolean, so it can be null as well as true or false. Unboxing a null
	 * value throws NullPointerException.
	 */
	private Boolean cancellaCollFasc;
	/**
	 * conces and concesrif form a second pair of CdtDTOPkLite references. Each is set on its own,
	 * with no check against the other fields.
	 */
	private CdtDTOPkLite conces;
	private CdtDTOPkLite concesrif;
	private String nprat;

	public CdtDTOPkLite getPratica() {
		return pratica;
	}

	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}

	public CdtDTOPkLite getPraticarif() {
		return praticarif;
	}

	public void setPraticarif(CdtDTOPkLite praticarif) {
		this.praticarif = praticarif;
	}

	public Long getTiprif() {
		return tiprif;
	}

	public void setTiprif(Long tiprif) {
		this.tiprif = tiprif;
	}

	public Date getDprotrif() {
		return dprotrif;
	}

	public void setDprotrif(Date dprotrif) {
		this.dprotrif = dprotrif;
	}

	public String getNprotrif() {
		return nprotrif;
	}

	public void setNprotrif(String nprotrif) {
		this.nprotrif = nprotrif;
	}

	public String getNpratrif() {
		return npratrif;
	}

	public void setNpratrif(String npratrif) {
		this.npratrif = npratrif;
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

	public String getApplicazione() {
		return applicazione;
	}

	public void setApplicazione(String applicazione) {
		this.applicazione = applicazione;
	}

	public String getCodiceTrasco() {
		return codiceTrasco;
	}

	public void setCodiceTrasco(String codiceTrasco) {
		this.codiceTrasco = codiceTrasco;
	}

	public Boolean getCancellaCollFasc() {
		return cancellaCollFasc;
	}

	public void setCancellaCollFasc(Boolean cancellaCollFasc) {
		this.cancellaCollFasc = cancellaCollFasc;
	}

	public CdtDTOPkLite getConces() {
		return conces;
	}

	public void setConces(CdtDTOPkLite conces) {
		this.conces = conces;
	}

	public CdtDTOPkLite getConcesrif() {
		return concesrif;
	}

	public void setConcesrif(CdtDTOPkLite concesrif) {
		this.concesrif = concesrif;
	}

	public String getNprat() {
		return nprat;
	}

	public void setNprat(String nprat) {
		this.nprat = nprat;
	}
}
