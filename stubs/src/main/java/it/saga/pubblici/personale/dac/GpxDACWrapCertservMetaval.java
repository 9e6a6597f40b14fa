/* Stand-in for the backend library it.saga.*: the values of information that a model of certificate of service ignores, as its save hands them. */
package it.saga.pubblici.personale.dac;

public class GpxDACWrapCertservMetaval extends GpxDACWrapCertservCustom {

    private GpxDACCertservdett[] arrayMetaval;

    public GpxDACCertservdett[] getArrayMetaval() {
        return arrayMetaval;
    }

    public void setArrayMetaval(GpxDACCertservdett[] arrayMetaval) {
        this.arrayMetaval = arrayMetaval;
    }
}
