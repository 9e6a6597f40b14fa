/* Stand-in for the backend library it.saga.*: a registry datum of a person of the pay slip book, by kind of meta value. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class GpxDACAnacedolone extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPerscedolone perscedolone;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;

    /** The kind of datum: TPRAPLAV, MATR, COLSTRU, or TPMETA a meta value of the kind tpmeta. */
    private String codDato;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizio;
    /** 31/12/2999 when the datum is still in force. */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFine;
    private String desValore;
    /** The description of the kind of datum, which the screen works out. */
    @Transient
    private String tpDes;

    public GpxDACPerscedolone getPerscedolone() {
        return perscedolone;
    }

    public void setPerscedolone(GpxDACPerscedolone perscedolone) {
        this.perscedolone = perscedolone;
    }

    public GpxDACTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(GpxDACTpmeta tpmeta) {
        this.tpmeta = tpmeta;
    }

    public String getCodDato() {
        return codDato;
    }

    public void setCodDato(String codDato) {
        this.codDato = codDato;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }

    public String getDesValore() {
        return desValore;
    }

    public void setDesValore(String desValore) {
        this.desValore = desValore;
    }

    public String getTpDes() {
        return tpDes;
    }

    public void setTpDes(String tpDes) {
        this.tpDes = tpDes;
    }
}
