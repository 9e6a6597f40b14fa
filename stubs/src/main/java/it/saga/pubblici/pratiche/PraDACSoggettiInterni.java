/* Stand-in for the backend library it.saga.*: entity PraDACSoggettiInterni, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class PraDACSoggettiInterni extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;
    @ManyToOne(fetch = FetchType.LAZY)
    private UtrDACUtentiruoli fccod;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACTabellati idFctip;
    private Long fctip;
    @Temporal(TemporalType.TIMESTAMP)
    private Date fcdatin;
    @Temporal(TemporalType.TIMESTAMP)
    private Date fcdatfi;
    private String note;
    private String appPrefix;
    private String siglaMacrotipo;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACTabellati idMotivoCessazione;
    private Boolean flgNoConflittoInt;

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    public UtrDACUtentiruoli getFccod() {
        return fccod;
    }

    public void setFccod(UtrDACUtentiruoli fccod) {
        this.fccod = fccod;
    }

    public PraDACTabellati getIdFctip() {
        return idFctip;
    }

    public void setIdFctip(PraDACTabellati idFctip) {
        this.idFctip = idFctip;
    }

    public Long getFctip() {
        return fctip;
    }

    public void setFctip(Long fctip) {
        this.fctip = fctip;
    }

    public Date getFcdatin() {
        return fcdatin;
    }

    public void setFcdatin(Date fcdatin) {
        this.fcdatin = fcdatin;
    }

    public Date getFcdatfi() {
        return fcdatfi;
    }

    public void setFcdatfi(Date fcdatfi) {
        this.fcdatfi = fcdatfi;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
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

    public PraDACTabellati getIdMotivoCessazione() {
        return idMotivoCessazione;
    }

    public void setIdMotivoCessazione(PraDACTabellati idMotivoCessazione) {
        this.idMotivoCessazione = idMotivoCessazione;
    }

    public Boolean getFlgNoConflittoInt() {
        return flgNoConflittoInt;
    }

    public void setFlgNoConflittoInt(Boolean flgNoConflittoInt) {
        this.flgNoConflittoInt = flgNoConflittoInt;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return siglaMacrotipo;
    }
}
