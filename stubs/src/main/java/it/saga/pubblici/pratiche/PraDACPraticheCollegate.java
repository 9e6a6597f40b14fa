/* Stand-in for the backend library it.saga.*: entity PraDACPraticheCollegate, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class PraDACPraticheCollegate extends CdtDACLogBaseClass {

    private Long tiprif;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dprotrif;
    private String nprotrif;
    private String npratrif;
    private String appPrefix;
    private String siglaMacrotipo;
    private String applicazione;
    private String codiceTrasco;
    private Boolean cancellaCollFasc;
    private String nprat;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche praticarif;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces concesrif;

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

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    public PraDACPratiche getPraticarif() {
        return praticarif;
    }

    public void setPraticarif(PraDACPratiche praticarif) {
        this.praticarif = praticarif;
    }

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    public ApeDACConces getConcesrif() {
        return concesrif;
    }

    public void setConcesrif(ApeDACConces concesrif) {
        this.concesrif = concesrif;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return siglaMacrotipo;
    }
}
