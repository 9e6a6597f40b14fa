/* Stand-in for the backend library it.saga.*: a row of the report of the refunds of a mailing, made from a refund request. */
package it.saga.pubblici.tributi.reports;

import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.tributi.TriDACRichiestaRimborso;

import java.util.Date;

/** Who asked, how the refund is paid, the sums of the request, their total and what is left to refund. */
public class TriDACRptElencoRimborsi {

    private final TriDACRichiestaRimborso richiesta;

    public TriDACRptElencoRimborsi(TriDACRichiestaRimborso richiesta) {
        this.richiesta = richiesta;
    }

    public An1DACAnagrafeUnica getContribuente() {
        return richiesta.getContribuente();
    }

    public An1DACAnagrafeUnica getDichiarante() {
        return richiesta.getDichiarante();
    }

    /** The way of payment of the refund, as its description names it. */
    public String getDesModalita() {
        return richiesta.getFormaPagamento() == null ? null : richiesta.getFormaPagamento().getDes();
    }

    public String getIBAN() {
        return richiesta.getFormaPagamento() == null ? null : richiesta.getFormaPagamento().getCoordinateIBAN();
    }

    public Integer getAnno() {
        return richiesta.getAnno();
    }

    public Double getImposta() {
        return richiesta.getImposta();
    }

    public Double getInteressi() {
        return richiesta.getInteressi();
    }

    public Double getSpeseNotifica() {
        return richiesta.getSpeseNotifica();
    }

    public Double getSanzioni() {
        return richiesta.getSanzioni();
    }

    public Double getColonnaCustom() {
        return richiesta.getColonnaCustom();
    }

    public Double getArrotondamento() {
        return richiesta.getArrotondamento();
    }

    /** Tax, interest, notification costs, penalties, the application's own sum and the rounding, the missing ones as 0, to the cent. */
    public Double getTotale() {
        return richiesta.getImportoRimborsabile();
    }

    /** The total less what was already refunded. */
    public Double getDaRimborsare() {
        return richiesta.getImportoDaRimborsare();
    }

    public Date getDataProtocollo() {
        return richiesta.getDataProtocollo();
    }

    public String getNumeroProtocollo() {
        return richiesta.getNumProtocollo();
    }

    /** Why the refund is due: the request's description. */
    public String getCausaRimborso() {
        return richiesta.getDes();
    }

    @Override
    public String toString() {
        return getContribuente() + " " + getAnno() + ": " + getDaRimborsare();
    }
}
