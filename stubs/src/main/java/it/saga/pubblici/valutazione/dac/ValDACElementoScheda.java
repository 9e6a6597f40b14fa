/* Stand-in for the backend library it.saga.*: an element of a scheda, evaluated on a scale or an alternative one. */
package it.saga.pubblici.valutazione.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ValDACElementoScheda extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ValDACScala scala;
    @ManyToOne(fetch = FetchType.LAZY)
    private ValDACScala scalaAlternativa;

    public ValDACScala getScala() {
        return scala;
    }

    public void setScala(ValDACScala scala) {
        this.scala = scala;
    }

    public ValDACScala getScalaAlternativa() {
        return scalaAlternativa;
    }

    public void setScalaAlternativa(ValDACScala scalaAlternativa) {
        this.scalaAlternativa = scalaAlternativa;
    }
}
