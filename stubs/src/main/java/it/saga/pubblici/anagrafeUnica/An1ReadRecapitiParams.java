/* Stand-in for the backend library it.saga.*: what a read of a person's contacts asks for. */
package it.saga.pubblici.anagrafeUnica;

/** The code (hCod) of the person, and whether only its electronic domiciles (PEC) are asked for. */
public class An1ReadRecapitiParams {

    private final Long hCod;
    private boolean domicilioElettronico;

    public An1ReadRecapitiParams(Long hCod) {
        this.hCod = hCod;
    }

    public Long getHCod() {
        return hCod;
    }

    public boolean isDomicilioElettronico() {
        return domicilioElettronico;
    }

    public An1ReadRecapitiParams setDomicilioElettronico(boolean domicilioElettronico) {
        this.domicilioElettronico = domicilioElettronico;
        return this;
    }
}
