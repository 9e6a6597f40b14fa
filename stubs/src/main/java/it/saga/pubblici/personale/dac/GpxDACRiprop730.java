/* Stand-in for the backend library it.saga.*: a 730 item of an employee that a payroll run reproportioned: its original and reproportioned amount and the pay slip's state. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACRiprop730 extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica anagUnica;
    private String dipendente;
    private String desVoce;
    private String desStatoCed;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACElab elab;
    private Double impVox;
    private Double impOrig;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public An1DACAnagrafeUnica getAnagUnica() {
        return anagUnica;
    }

    public void setAnagUnica(An1DACAnagrafeUnica anagUnica) {
        this.anagUnica = anagUnica;
    }

    public String getDipendente() {
        return dipendente;
    }

    public void setDipendente(String dipendente) {
        this.dipendente = dipendente;
    }

    public String getDesVoce() {
        return desVoce;
    }

    public void setDesVoce(String desVoce) {
        this.desVoce = desVoce;
    }

    public String getDesStatoCed() {
        return desStatoCed;
    }

    public void setDesStatoCed(String desStatoCed) {
        this.desStatoCed = desStatoCed;
    }

    public GpxDACElab getElab() {
        return elab;
    }

    public void setElab(GpxDACElab elab) {
        this.elab = elab;
    }

    public Double getImpVox() {
        return impVox;
    }

    public void setImpVox(Double impVox) {
        this.impVox = impVox;
    }

    public Double getImpOrig() {
        return impOrig;
    }

    public void setImpOrig(Double impOrig) {
        this.impOrig = impOrig;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desVoce;
    }
}
