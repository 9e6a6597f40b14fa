/* Stand-in for the backend library it.saga.*: the reasons of start and end of a model of certificate of service, as its save hands them. */
package it.saga.pubblici.personale.dac;

public class GpxDACWrapCertservMotivi extends GpxDACWrapCertservCustom {

    private GpxDACCertservdett[] arrayMotiviInizio;
    private GpxDACCertservdett[] arrayMotiviFine;

    public GpxDACCertservdett[] getArrayMotiviInizio() {
        return arrayMotiviInizio;
    }

    public void setArrayMotiviInizio(GpxDACCertservdett[] arrayMotiviInizio) {
        this.arrayMotiviInizio = arrayMotiviInizio;
    }

    public GpxDACCertservdett[] getArrayMotiviFine() {
        return arrayMotiviFine;
    }

    public void setArrayMotiviFine(GpxDACCertservdett[] arrayMotiviFine) {
        this.arrayMotiviFine = arrayMotiviFine;
    }
}
