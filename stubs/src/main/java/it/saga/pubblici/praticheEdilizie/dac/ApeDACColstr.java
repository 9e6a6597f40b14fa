/* Stand-in for the backend library it.saga.*: entity ApeDACColstr, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.protocollo.ProDACProtocollo;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class ApeDACColstr extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACDenstr denstr;
    @ManyToOne(fetch = FetchType.LAZY)
    private ProDACProtocollo idNprcol;
    private Long tipcol;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dlcstr;
    @Temporal(TemporalType.TIMESTAMP)
    private Date drelfin;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dlteco;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dlcost;
    private String nprcol;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dprcol;
    private String note;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNrelfin;
    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPraticheDocumenti praDocNprcol;
    private String nrelfin;

    public ApeDACDenstr getDenstr() {
        return denstr;
    }

    public void setDenstr(ApeDACDenstr denstr) {
        this.denstr = denstr;
    }

    public ProDACProtocollo getIdNprcol() {
        return idNprcol;
    }

    public void setIdNprcol(ProDACProtocollo idNprcol) {
        this.idNprcol = idNprcol;
    }

    public Long getTipcol() {
        return tipcol;
    }

    public void setTipcol(Long tipcol) {
        this.tipcol = tipcol;
    }

    public Date getDlcstr() {
        return dlcstr;
    }

    public void setDlcstr(Date dlcstr) {
        this.dlcstr = dlcstr;
    }

    public Date getDrelfin() {
        return drelfin;
    }

    public void setDrelfin(Date drelfin) {
        this.drelfin = drelfin;
    }

    public Date getDlteco() {
        return dlteco;
    }

    public void setDlteco(Date dlteco) {
        this.dlteco = dlteco;
    }

    public Date getDlcost() {
        return dlcost;
    }

    public void setDlcost(Date dlcost) {
        this.dlcost = dlcost;
    }

    public String getNprcol() {
        return nprcol;
    }

    public void setNprcol(String nprcol) {
        this.nprcol = nprcol;
    }

    public Date getDprcol() {
        return dprcol;
    }

    public void setDprcol(Date dprcol) {
        this.dprcol = dprcol;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public PraDACPraticheDocumenti getPraDocNrelfin() {
        return praDocNrelfin;
    }

    public void setPraDocNrelfin(PraDACPraticheDocumenti praDocNrelfin) {
        this.praDocNrelfin = praDocNrelfin;
    }

    public PraDACPraticheDocumenti getPraDocNprcol() {
        return praDocNprcol;
    }

    public void setPraDocNprcol(PraDACPraticheDocumenti praDocNprcol) {
        this.praDocNprcol = praDocNprcol;
    }

    public String getNrelfin() {
        return nrelfin;
    }

    public void setNrelfin(String nrelfin) {
        this.nrelfin = nrelfin;
    }

    /** The entity as its callers show it: its denstr and idNprcol. */
    @Override
    public String toString() {
        return denstr + " - " + idNprcol;
    }
}
