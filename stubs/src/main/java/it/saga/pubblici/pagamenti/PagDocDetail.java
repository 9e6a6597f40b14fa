/* Stand-in for the backend library it.saga.*: a row of a payment document to be made (its amount, kind of item and financial coverage). */
package it.saga.pubblici.pagamenti;

import it.saga.pubblici.finanziaria.FinDACBilancioEventiCopFin;

public class PagDocDetail implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Double imponibile;
    private Long idTipoVoce;
    private FinDACBilancioEventiCopFin[] coperturaFin;

    public Double getImponibile() {
        return imponibile;
    }

    public void setImponibile(Double imponibile) {
        this.imponibile = imponibile;
    }

    public Long getIdTipoVoce() {
        return idTipoVoce;
    }

    public void setIdTipoVoce(Long idTipoVoce) {
        this.idTipoVoce = idTipoVoce;
    }

    public FinDACBilancioEventiCopFin[] getCoperturaFin() {
        return coperturaFin;
    }

    public void setCoperturaFin(FinDACBilancioEventiCopFin[] coperturaFin) {
        this.coperturaFin = coperturaFin;
    }
}
