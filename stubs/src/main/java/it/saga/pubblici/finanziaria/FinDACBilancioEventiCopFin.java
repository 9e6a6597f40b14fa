/* Stand-in for the backend library it.saga.*: the financial coverage of a row of a payment document (its kind of item, part E or U, date, amount, search key and messages). */
package it.saga.pubblici.finanziaria;

import it.saga.library.messages.MsgDACContainer;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import java.util.Date;

public class FinDACBilancioEventiCopFin implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private PagDACTipoVoci tipoVoce;
    private String eu;
    private Date data;
    private Double importo;
    private String chiaveRicerca;
    private MsgDACContainer messages = new MsgDACContainer();

    public PagDACTipoVoci getTipoVoce() {
        return tipoVoce;
    }

    public void setTipoVoce(PagDACTipoVoci tipoVoce) {
        this.tipoVoce = tipoVoce;
    }

    public String getEu() {
        return eu;
    }

    public void setEu(String eu) {
        this.eu = eu;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    public String getChiaveRicerca() {
        return chiaveRicerca;
    }

    public void setChiaveRicerca(String chiaveRicerca) {
        this.chiaveRicerca = chiaveRicerca;
    }

    public MsgDACContainer getMessages() {
        return messages;
    }
}
