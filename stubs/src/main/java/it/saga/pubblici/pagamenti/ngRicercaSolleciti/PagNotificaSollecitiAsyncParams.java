/* Stand-in for the backend library it.saga.*: the parameters of the service (notification) of many reminders at once. */
package it.saga.pubblici.pagamenti.ngRicercaSolleciti;

import it.saga.pubblici.messiComunali.MesDACEsiti;

import java.util.Date;

/** The number, date and outcome of the service given to each reminder. */
public class PagNotificaSollecitiAsyncParams extends PagSollecitiAsyncParams {

    private static final long serialVersionUID = 1L;

    private String numNotifica;
    private Date dataNotifica;
    private MesDACEsiti esitoNotifica;

    public String getNumNotifica() {
        return numNotifica;
    }

    public void setNumNotifica(String numNotifica) {
        this.numNotifica = numNotifica;
    }

    public Date getDataNotifica() {
        return dataNotifica;
    }

    public void setDataNotifica(Date dataNotifica) {
        this.dataNotifica = dataNotifica;
    }

    public MesDACEsiti getEsitoNotifica() {
        return esitoNotifica;
    }

    public void setEsitoNotifica(MesDACEsiti esitoNotifica) {
        this.esitoNotifica = esitoNotifica;
    }
}
