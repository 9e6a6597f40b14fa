/* Stand-in for the backend library it.saga.*: an error of a SEPA credit transfer file, the payee's name and what is wrong. */
package it.saga.pubblici.personale.utils.pagamentisepa;

public class GpxDTOErrorSepa {

    private String nominativo;
    private String desError;

    public GpxDTOErrorSepa(String nominativo, String desError) {
        this.nominativo = nominativo;
        this.desError = desError;
    }

    public String getNominativo() {
        return nominativo;
    }

    public String getDesError() {
        return desError;
    }
}
