/* Stand-in for the backend library it.saga.*: the grade given to an element of an evaluation. */
package it.saga.pubblici.valutazione.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ValDACValutazioneElemento extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ValDACElementoScala elementoScala;

    public ValDACElementoScala getElementoScala() {
        return elementoScala;
    }

    public void setElementoScala(ValDACElementoScala elementoScala) {
        this.elementoScala = elementoScala;
    }
}
