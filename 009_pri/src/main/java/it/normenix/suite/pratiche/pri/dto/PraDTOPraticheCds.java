/*
 * Carries one conference record between layers as twenty-seven private fields added to
 * CdtDTOLogBase, each with a getter and a setter that store and return the value as given. No
 * method validates, converts or derives anything, so related fields stay in step only through the
 * code that fills them. Every field is null until set.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;

/** A services conference of a practice: its kind, mode, phase and state, the request and outcome documents, the dates of request, meetings and deadline, and whether it suspends the practice's terms. */
public class PraDTOPraticheCds extends CdtDTOLogBase {

    /**
     * pratica, praDocNriccds, praDocNesicds and cdsOrigine are CdtDTOPkLite references held as the
     * instances passed in, and each may be null.
     */
    private CdtDTOPkLite pratica;
    private CdtDTOPkLite praDocNriccds;
    private CdtDTOPkLite praDocNesicds;
    private CdtDTOPkLite cdsOrigine;
    /**
     * tipcds, modcds, fase and stato are Long values with no list of allowed values here, so any
     * number, or null, is accepted.
     */
    private Long tipcds;
    private Long modcds;
    private Long fase;
    private Long stato;
    private String descrizione;
    /**
     * driccds and the other Date fields are java.util.Date instances returned as stored. No method
     * orders them, so dsccds may, for example, fall before driccds.
     */
    private Date driccds;
    /**
     * nriccds is a String kept apart from the praDocNriccds reference, so setting one neither
     * fills nor clears the other.
     */
    private String nriccds;
    /**
     * flgSospende is a String, not a Boolean, so its value is text and nothing here limits it to a
     * fixed set.
     */
    private String flgSospende;
    /**
     * ggscad is a Long stored as given; it is not computed from any of the dates in this class.
     */
    private Long ggscad;
    private Date dsccds;
    private Date datultesi;
    private Date dscdet;
    private Date dscindsim;
    private Date driunione1;
    /**
     * esito is a Long here, while PraDTOEsitoMotivazioni holds its esito as a CdtDTOPkLite
     * reference.
     */
    private Long esito;
    /**
     * flgDetfin, like flgSospende, is free text with no check on its value.
     */
    private String flgDetfin;
    private Date desicds;
    /**
     * nesicds is stored separately from the praDocNesicds reference and from desicds, and none of
     * the three is derived from another.
     */
    private String nesicds;
    private String note;
    private String codiceTrasco;
    private String applicazione;
    /**
     * sospensione and conces are CdtDTOPkLite references set independently of pratica, and no
     * method checks that they agree with it.
     */
    private CdtDTOPkLite sospensione;
    private CdtDTOPkLite conces;

    public CdtDTOPkLite getPratica() {
        return pratica;
    }

    public void setPratica(CdtDTOPkLite pratica) {
        this.pratica = pratica;
    }

    public CdtDTOPkLite getPraDocNriccds() {
        return praDocNriccds;
    }

    public void setPraDocNriccds(CdtDTOPkLite praDocNriccds) {
        this.praDocNriccds = praDocNriccds;
    }

    public CdtDTOPkLite getPraDocNesicds() {
        return praDocNesicds;
    }

    public void setPraDocNesicds(CdtDTOPkLite praDocNesicds) {
        this.praDocNesicds = praDocNesicds;
    }

    public CdtDTOPkLite getCdsOrigine() {
        return cdsOrigine;
    }

    public void setCdsOrigine(CdtDTOPkLite cdsOrigine) {
        this.cdsOrigine = cdsOrigine;
    }

    public Long getTipcds() {
        return tipcds;
    }

    public void setTipcds(Long tipcds) {
        this.tipcds = tipcds;
    }

    public Long getModcds() {
        return modcds;
    }

    public void setModcds(Long modcds) {
        this.modcds = modcds;
    }

    public Long getFase() {
        return fase;
    }

    public void setFase(Long fase) {
        this.fase = fase;
    }

    public Long getStato() {
        return stato;
    }

    public void setStato(Long stato) {
        this.stato = stato;
    }

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public Date getDriccds() {
        return driccds;
    }

    public void setDriccds(Date driccds) {
        this.driccds = driccds;
    }

    public String getNriccds() {
        return nriccds;
    }

    public void setNriccds(String nriccds) {
        this.nriccds = nriccds;
    }

    public String getFlgSospende() {
        return flgSospende;
    }

    public void setFlgSospende(String flgSospende) {
        this.flgSospende = flgSospende;
    }

    public Long getGgscad() {
        return ggscad;
    }

    public void setGgscad(Long ggscad) {
        this.ggscad = ggscad;
    }

    public Date getDsccds() {
        return dsccds;
    }

    public void setDsccds(Date dsccds) {
        this.dsccds = dsccds;
    }

    public Date getDatultesi() {
        return datultesi;
    }

    public void setDatultesi(Date datultesi) {
        this.datultesi = datultesi;
    }

    public Date getDscdet() {
        return dscdet;
    }

    public void setDscdet(Date dscdet) {
        this.dscdet = dscdet;
    }

    public Date getDscindsim() {
        return dscindsim;
    }

    public void setDscindsim(Date dscindsim) {
        this.dscindsim = dscindsim;
    }

    public Date getDriunione1() {
        return driunione1;
    }

    public void setDriunione1(Date driunione1) {
        this.driunione1 = driunione1;
    }

    public Long getEsito() {
        return esito;
    }

    public void setEsito(Long esito) {
        this.esito = esito;
    }

    public String getFlgDetfin() {
        return flgDetfin;
    }

    public void setFlgDetfin(String flgDetfin) {
        this.flgDetfin = flgDetfin;
    }

    public Date getDesicds() {
        return desicds;
    }

    public void setDesicds(Date desicds) {
        this.desicds = desicds;
    }

    public String getNesicds() {
        return nesicds;
    }

    public void setNesicds(String nesicds) {
        this.nesicds = nesicds;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public CdtDTOPkLite getSospensione() {
        return sospensione;
    }

    public void setSospensione(CdtDTOPkLite sospensione) {
        this.sospensione = sospensione;
    }

    public CdtDTOPkLite getConces() {
        return conces;
    }

    public void setConces(CdtDTOPkLite conces) {
        this.conces = conces;
    }
}
