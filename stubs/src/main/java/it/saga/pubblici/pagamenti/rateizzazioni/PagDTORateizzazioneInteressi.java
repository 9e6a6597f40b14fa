/* Stand-in for the backend library it.saga.*: the amount an instalment plan takes and its initial interest. */
package it.saga.pubblici.pagamenti.rateizzazioni;

import java.util.Date;

/** The amount that the plan takes, the day from which its initial interest runs (the latest due date of its documents) and that interest up to the date of the plan. */
public class PagDTORateizzazioneInteressi implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Double importoDaRateizzare;
    private Date dataInizioInteressi;
    private Double interessiIniziali;

    public Double getImportoDaRateizzare() {
        return importoDaRateizzare;
    }

    public void setImportoDaRateizzare(Double importoDaRateizzare) {
        this.importoDaRateizzare = importoDaRateizzare;
    }

    public Date getDataInizioInteressi() {
        return dataInizioInteressi;
    }

    public void setDataInizioInteressi(Date dataInizioInteressi) {
        this.dataInizioInteressi = dataInizioInteressi;
    }

    public Double getInteressiIniziali() {
        return interessiIniziali;
    }

    public void setInteressiIniziali(Double interessiIniziali) {
        this.interessiIniziali = interessiIniziali;
    }
}
