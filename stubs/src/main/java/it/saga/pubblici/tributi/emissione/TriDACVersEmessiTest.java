/* Stand-in for the backend library it.saga.*: an F24 payment slip as issued for an instalment. */
package it.saga.pubblici.tributi.emissione;

import it.saga.pubblici.pagamenti.PagDACRate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** An F24 of an instalment: its due date, operation id (the instalment's OCR code), total and rows. */
public class TriDACVersEmessiTest implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private PagDACRate rata;
    private Date dataScadenza;
    private String identificativoOpe;
    private Double totale;
    private List<TriDACVersEmessiDett> lstDettagli = new ArrayList<>();

    public PagDACRate getRata() {
        return rata;
    }

    public void setRata(PagDACRate rata) {
        this.rata = rata;
    }

    public Date getDataScadenza() {
        return dataScadenza;
    }

    public void setDataScadenza(Date dataScadenza) {
        this.dataScadenza = dataScadenza;
    }

    public String getIdentificativoOpe() {
        return identificativoOpe;
    }

    public void setIdentificativoOpe(String identificativoOpe) {
        this.identificativoOpe = identificativoOpe;
    }

    public Double getTotale() {
        return totale;
    }

    public void setTotale(Double totale) {
        this.totale = totale;
    }

    public List<TriDACVersEmessiDett> getLstDettagli() {
        return lstDettagli;
    }

    public void setLstDettagli(List<TriDACVersEmessiDett> lstDettagli) {
        this.lstDettagli = lstDettagli;
    }
}
