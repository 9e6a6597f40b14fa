/* Stand-in for the backend library it.saga.*: entity GpxDACCfreqcon, a requirement (R), competence (C) or other need (N) of a training course, with its level. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCfreqcon extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCfcorso cfcorso;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCfrequisiti cfrequisiti;
    private String codTipo;
    private String codLivello;
    private String desNotereqcon;

    public GpxDACCfcorso getCfcorso() {
        return cfcorso;
    }

    public void setCfcorso(GpxDACCfcorso cfcorso) {
        this.cfcorso = cfcorso;
    }

    public GpxDACCfrequisiti getCfrequisiti() {
        return cfrequisiti;
    }

    public void setCfrequisiti(GpxDACCfrequisiti cfrequisiti) {
        this.cfrequisiti = cfrequisiti;
    }

    public String getCodTipo() {
        return codTipo;
    }

    public void setCodTipo(String codTipo) {
        this.codTipo = codTipo;
    }

    public String getCodLivello() {
        return codLivello;
    }

    public void setCodLivello(String codLivello) {
        this.codLivello = codLivello;
    }

    public String getDesNotereqcon() {
        return desNotereqcon;
    }

    public void setDesNotereqcon(String desNotereqcon) {
        this.desNotereqcon = desNotereqcon;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codTipo;
    }
}
