/* Stand-in for the backend library it.saga.*: the kinds of relationship of a model of certificate of service, as its save hands them. */
package it.saga.pubblici.personale.dac;

public class GpxDACWrapCertservRaplav extends GpxDACWrapCertservCustom {

    private GpxDACCertservdett[] arrayRaplav;

    public GpxDACCertservdett[] getArrayRaplav() {
        return arrayRaplav;
    }

    public void setArrayRaplav(GpxDACCertservdett[] arrayRaplav) {
        this.arrayRaplav = arrayRaplav;
    }
}
