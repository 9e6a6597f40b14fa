/* Stand-in for the backend library it.saga.*: an item (taxable amount, tax, amount) of a sub-period of a calculation. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class TriDACCalcoloVoci extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACCalcoloSottoPeriodi sottoPeriodo;
    private Double imponibile;
    private Double imposta;
    private Double importo;

    public TriDACCalcoloSottoPeriodi getSottoPeriodo() {
        return sottoPeriodo;
    }

    public void setSottoPeriodo(TriDACCalcoloSottoPeriodi sottoPeriodo) {
        this.sottoPeriodo = sottoPeriodo;
    }

    public Double getImponibile() {
        return imponibile;
    }

    public void setImponibile(Double imponibile) {
        this.imponibile = imponibile;
    }

    public Double getImposta() {
        return imposta;
    }

    public void setImposta(Double imposta) {
        this.imposta = imposta;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }
}
