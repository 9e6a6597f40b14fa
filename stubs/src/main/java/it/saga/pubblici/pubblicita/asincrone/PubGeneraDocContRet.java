/* Stand-in for the backend library it.saga.*: the outcome of an emission of the accounting documents of advertising. */
package it.saga.pubblici.pubblicita.asincrone;

import java.util.Map;

/** How many calculations were invoiced, with how many documents and for what total. */
public class PubGeneraDocContRet {

    private Long numCalcoli;
    private Long numDocumenti;
    private Double totaleImporto;

    /** Copies into ret the summary of the emission (num_calc_elab, num_totale_doc, totale_importo_doc). */
    public static void assegnaValori(Map<?, ?> res, PubGeneraDocContRet ret) {
        ret.setNumCalcoli((Long) res.get("num_calc_elab"));
        ret.setNumDocumenti((Long) res.get("num_totale_doc"));
        ret.setTotaleImporto((Double) res.get("totale_importo_doc"));
    }

    public Long getNumCalcoli() {
        return numCalcoli;
    }

    public void setNumCalcoli(Long numCalcoli) {
        this.numCalcoli = numCalcoli;
    }

    public Long getNumDocumenti() {
        return numDocumenti;
    }

    public void setNumDocumenti(Long numDocumenti) {
        this.numDocumenti = numDocumenti;
    }

    public Double getTotaleImporto() {
        return totaleImporto;
    }

    public void setTotaleImporto(Double totaleImporto) {
        this.totaleImporto = totaleImporto;
    }
}
