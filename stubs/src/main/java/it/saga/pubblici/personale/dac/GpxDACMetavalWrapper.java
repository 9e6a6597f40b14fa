/* Stand-in for the backend library it.saga.*: a value of an information as a list of a model of certificate of service holds it. */
package it.saga.pubblici.personale.dac;

public class GpxDACMetavalWrapper {

    private final GpxDACMetaval metaval;

    public GpxDACMetavalWrapper(GpxDACMetaval metaval) {
        this.metaval = metaval;
    }

    public GpxDACMetaval getMetaval() {
        return metaval;
    }
}
