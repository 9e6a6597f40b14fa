/* Stand-in for the backend library it.saga.*: entity GpxDACMtDetAgSpesa, a travel agency's kind of expense for a means of transport over a period, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import java.util.Date;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class GpxDACMtDetAgSpesa extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtAgenzia agenzia;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMttpspesa tpspesa;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtMezzo mezzo;
    private String codRifSpesa;
    @Temporal(TemporalType.DATE)
    private Date dtaInizio;
    @Temporal(TemporalType.DATE)
    private Date dtaFine;

    public GpxDACMtAgenzia getAgenzia() {
        return agenzia;
    }

    public void setAgenzia(GpxDACMtAgenzia agenzia) {
        this.agenzia = agenzia;
    }

    public GpxDACMttpspesa getTpspesa() {
        return tpspesa;
    }

    public void setTpspesa(GpxDACMttpspesa tpspesa) {
        this.tpspesa = tpspesa;
    }

    public GpxDACMtMezzo getMezzo() {
        return mezzo;
    }

    public void setMezzo(GpxDACMtMezzo mezzo) {
        this.mezzo = mezzo;
    }

    public String getCodRifSpesa() {
        return codRifSpesa;
    }

    public void setCodRifSpesa(String codRifSpesa) {
        this.codRifSpesa = codRifSpesa;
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

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codRifSpesa;
    }
}
