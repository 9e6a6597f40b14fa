/* Stand-in for the backend library it.saga.*: entity GpxDACCfpartecxsess, a session of its edition that a participation attended, with its evaluation and notes. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCfpartecxsess extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCfpartecip cfpartecip;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCfsessxediz cfsessxediz;
    private String desValutazione;
    private String desNotepartecip;

    public GpxDACCfpartecip getCfpartecip() {
        return cfpartecip;
    }

    public void setCfpartecip(GpxDACCfpartecip cfpartecip) {
        this.cfpartecip = cfpartecip;
    }

    public GpxDACCfsessxediz getCfsessxediz() {
        return cfsessxediz;
    }

    public void setCfsessxediz(GpxDACCfsessxediz cfsessxediz) {
        this.cfsessxediz = cfsessxediz;
    }

    public String getDesValutazione() {
        return desValutazione;
    }

    public void setDesValutazione(String desValutazione) {
        this.desValutazione = desValutazione;
    }

    public String getDesNotepartecip() {
        return desNotepartecip;
    }

    public void setDesNotepartecip(String desNotepartecip) {
        this.desNotepartecip = desNotepartecip;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desValutazione;
    }
}
