/*
 * Carries one record of values with plain accessors: CdtDTOPkLite references, Dates, String flags,
 * Long counters, Strings and Boolean options, plus an Integer count. No method computes or
 * validates anything, so each getter returns exactly what its setter last received, or null if the
 * setter was never called. The fields are independent of one another: setting one, for example
 * datfin, leaves ngg and the other Dates unchanged.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

@SuppressWarnings("unused")
public class PraDTOIntegrazioni extends CdtDTOLogBase {
    /**
     * Four CdtDTOPkLite references across the class (pratica, praDocNprric, conces and
     * sospensione); setters keep the object passed in, not a copy.
     */
    private CdtDTOPkLite pratica;
    private CdtDTOPkLite praDocNprric;
    private CdtDTOPkLite conces;

    private Long tipric;
    private String nprric;
    /**
     * Five Date fields in all, counting arridat below; java.util.Date is mutable and held by
     * reference, so changing a passed Date later also changes what this object returns.
     */
    private Date ricdat;
    private Date datricef;
    private Date dscapre;
    /**
     * flgSospende and flgAperta are Strings, not Boolean like nonALLDOC and aggiungiRigheFittizi,
     * so which text values they take is set by callers, not here; compare them with equals, not
     * ==.
     */
    private String flgSospende;
    private String flgAperta;
    private Date datfin;
    /**
     * ngg and nordine are boxed Long: null when unset, and unboxing null in arithmetic throws a
     * NullPointerException.
     */
    private Long ngg;
    private Long nordine;
    private String applicazione;
    private String codiceTrasco;
    private String nprat;
    private Date arridat;

    private CdtDTOPkLite sospensione;
    private String appPrefix;
    /**
     * Boxed Boolean: true, false or null, so callers testing it directly must handle null first.
     */
    private Boolean nonALLDOC;
    private Boolean aggiungiRigheFittizi;

	/**
	 * Integer, unlike the Long counters above, so its range ends at Integer.MAX_VALUE.
	 */
	private Integer numberRecordAllegati;

    public CdtDTOPkLite getPratica() {
        return pratica;
    }

    public void setPratica(CdtDTOPkLite pratica) {
        this.pratica = pratica;
    }

    public CdtDTOPkLite getPraDocNprric() {
        return praDocNprric;
    }

    public void setPraDocNprric(CdtDTOPkLite praDocNprric) {
        this.praDocNprric = praDocNprric;
    }

    public Long getTipric() {
        return tipric;
    }

    public void setTipric(Long tipric) {
        this.tipric = tipric;
    }

    public String getNprric() {
        return nprric;
    }

    public void setNprric(String nprric) {
        this.nprric = nprric;
    }

    public Date getRicdat() {
        return ricdat;
    }

    public void setRicdat(Date ricdat) {
        this.ricdat = ricdat;
    }

    public Date getDatricef() {
        return datricef;
    }

    public void setDatricef(Date datricef) {
        this.datricef = datricef;
    }

    public Date getDscapre() {
        return dscapre;
    }

    public void setDscapre(Date dscapre) {
        this.dscapre = dscapre;
    }

    public String getFlgSospende() {
        return flgSospende;
    }

    public void setFlgSospende(String flgSospende) {
        this.flgSospende = flgSospende;
    }

    public String getFlgAperta() {
        return flgAperta;
    }

    public void setFlgAperta(String flgAperta) {
        this.flgAperta = flgAperta;
    }

    public Date getDatfin() {
        return datfin;
    }

    public void setDatfin(Date datfin) {
        this.datfin = datfin;
    }

    public Long getNgg() {
        return ngg;
    }

    public void setNgg(Long ngg) {
        this.ngg = ngg;
    }

    public Long getNordine() {
        return nordine;
    }

    public void setNordine(Long nordine) {
        this.nordine = nordine;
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

    public Date getArridat() {
        return arridat;
    }

    public void setArridat(Date arridat) {
        this.arridat = arridat;
    }

    public CdtDTOPkLite getSospensione() {
        return sospensione;
    }

    public void setSospensione(CdtDTOPkLite sospensione) {
        this.sospensione = sospensione;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Boolean getNonALLDOC() {
        return nonALLDOC;
    }

    public void setNonALLDOC(Boolean nonALLDOC) {
        this.nonALLDOC = nonALLDOC;
    }

    public Boolean getAggiungiRigheFittizi() {
        return aggiungiRigheFittizi;
    }

    public void setAggiungiRigheFittizi(Boolean aggiungiRigheFittizi) {
        this.aggiungiRigheFittizi = aggiungiRigheFittizi;
    }

    public CdtDTOPkLite getConces() {
        return conces;
    }

    public void setConces(CdtDTOPkLite conces) {
        this.conces = conces;
    }

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

	public Integer getNumberRecordAllegati() {
		return numberRecordAllegati;
	}

	public void setNumberRecordAllegati(Integer numberRecordAllegati) {
		this.numberRecordAllegati = numberRecordAllegati;
	}
}
