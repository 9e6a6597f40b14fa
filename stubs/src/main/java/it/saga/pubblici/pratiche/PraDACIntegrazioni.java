/* Stand-in for the backend library it.saga.*: entity PraDACIntegrazioni, a request for more documents of a practice (the practice it belongs to; the other fields come with the jobs that use them). */
package it.saga.pubblici.pratiche;

import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import java.util.Date;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class PraDACIntegrazioni extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    /** The kind of request, as text ("1" a general reminder, "2" a final one). */
    private String tipric;

    public String getTipric() {
        return tipric;
    }

    public void setTipric(String tipric) {
        this.tipric = tipric;
    }

    private Date datricef;

    public Date getDatricef() {
        return datricef;
    }

    public void setDatricef(Date datricef) {
        this.datricef = datricef;
    }

    private String flgSospende;

    public String getFlgSospende() {
        return flgSospende;
    }

    public void setFlgSospende(String flgSospende) {
        this.flgSospende = flgSospende;
    }

    private String flgAperta;

    public String getFlgAperta() {
        return flgAperta;
    }

    public void setFlgAperta(String flgAperta) {
        this.flgAperta = flgAperta;
    }

    private Date arridat;

    public Date getArridat() {
        return arridat;
    }

    public void setArridat(Date arridat) {
        this.arridat = arridat;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACSospensioni sospensione;

    public PraDACSospensioni getSospensione() {
        return sospensione;
    }

    public void setSospensione(PraDACSospensioni sospensione) {
        this.sospensione = sospensione;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    /** Set while the entity is filled from its DTO, so that its description is not worked out meanwhile. */
    @Transient
    private boolean ignoraToString;

    public boolean isIgnoraToString() {
        return ignoraToString;
    }

    public void setIgnoraToString(boolean ignoraToString) {
        this.ignoraToString = ignoraToString;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNprric;

    public PraDACPraticheDocumenti getPraDocNprric() {
        return praDocNprric;
    }

    public void setPraDocNprric(PraDACPraticheDocumenti praDocNprric) {
        this.praDocNprric = praDocNprric;
    }

    private String nprric;

    public String getNprric() {
        return nprric;
    }

    public void setNprric(String nprric) {
        this.nprric = nprric;
    }

    private Date ricdat;

    public Date getRicdat() {
        return ricdat;
    }

    public void setRicdat(Date ricdat) {
        this.ricdat = ricdat;
    }

    private Date dscapre;

    public Date getDscapre() {
        return dscapre;
    }

    public void setDscapre(Date dscapre) {
        this.dscapre = dscapre;
    }

    private Date datfin;

    public Date getDatfin() {
        return datfin;
    }

    public void setDatfin(Date datfin) {
        this.datfin = datfin;
    }

    private Long ngg;

    public Long getNgg() {
        return ngg;
    }

    public void setNgg(Long ngg) {
        this.ngg = ngg;
    }

    private Long nordine;

    public Long getNordine() {
        return nordine;
    }

    public void setNordine(Long nordine) {
        this.nordine = nordine;
    }

    private String applicazione;

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    private String codiceTrasco;

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    private String nprat;

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return nprat;
    }
}
