/* Stand-in for the backend library it.saga.*: a curriculum entry of a person: a value of a type over a period. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDACCurriculum extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACPersona persona;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMetaval metaval;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpmeta tpmeta;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaInizio;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaFine;

    public GpxDACPersona getPersona() {
        return persona;
    }

    public void setPersona(GpxDACPersona persona) {
        this.persona = persona;
    }

    public GpxDACMetaval getMetaval() {
        return metaval;
    }

    public void setMetaval(GpxDACMetaval metaval) {
        this.metaval = metaval;
    }

    public GpxDACTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(GpxDACTpmeta tpmeta) {
        this.tpmeta = tpmeta;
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
}
