/* Stand-in for the backend library it.saga.*: entity GpxDACMtSpese, an expense planned for a mission (a hotel, with its place and day of arrival, or another expense, with its note), of a kind of expense, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.territorio.TerDACComuni;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACMtSpese extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMtMissione mtMissione;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACMttpspesa tpspesa;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACComuni comune;
    private String desLocalita;
    private Date dtaArrivo;
    private String desNota;

    /** Asks a read to load the kind of expense too; it is read when it is first used. */
    public void selTpspesa() {
    }

    public GpxDACMtMissione getMtMissione() {
        return mtMissione;
    }

    public void setMtMissione(GpxDACMtMissione mtMissione) {
        this.mtMissione = mtMissione;
    }

    public GpxDACMttpspesa getTpspesa() {
        return tpspesa;
    }

    public void setTpspesa(GpxDACMttpspesa tpspesa) {
        this.tpspesa = tpspesa;
    }

    public TerDACComuni getComune() {
        return comune;
    }

    public void setComune(TerDACComuni comune) {
        this.comune = comune;
    }

    public String getDesLocalita() {
        return desLocalita;
    }

    public void setDesLocalita(String desLocalita) {
        this.desLocalita = desLocalita;
    }

    public Date getDtaArrivo() {
        return dtaArrivo;
    }

    public void setDtaArrivo(Date dtaArrivo) {
        this.dtaArrivo = dtaArrivo;
    }

    public String getDesNota() {
        return desNota;
    }

    public void setDesNota(String desNota) {
        this.desNota = desNota;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desLocalita;
    }
}
