/* Stand-in for the backend library it.saga.*: the record that an object was published through a publishing driver. */
package it.saga.pubblici.pagamenti.extra;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class PaxDACEventoPubblicazione extends CdtDACLogBaseClass {

    private Long idOggettoPubblicato;
    private String idDriverPubblicazione;
    private String className;

    public Long getIdOggettoPubblicato() {
        return idOggettoPubblicato;
    }

    public void setIdOggettoPubblicato(Long idOggettoPubblicato) {
        this.idOggettoPubblicato = idOggettoPubblicato;
    }

    public String getIdDriverPubblicazione() {
        return idDriverPubblicazione;
    }

    public void setIdDriverPubblicazione(String idDriverPubblicazione) {
        this.idDriverPubblicazione = idDriverPubblicazione;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
