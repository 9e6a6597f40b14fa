/* Stand-in for the backend library it.saga.*: an F24 model shown in the preview. */
package it.saga.pubblici.pagamenti.stampaF24;

import java.util.Date;

/** An F24 model as the preview shows it, with its rows. */
public class PagDTOStampaF24Testata implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Date dataScadenza;
    private String desRata;
    private PagDTOStampaF24Dettaglio[] dettagli;
    private String idOperazione;
    private Integer progModello;
    private Double totModello;

    public Date getDataScadenza() {
        return dataScadenza;
    }

    public void setDataScadenza(Date dataScadenza) {
        this.dataScadenza = dataScadenza;
    }

    public String getDesRata() {
        return desRata;
    }

    public void setDesRata(String desRata) {
        this.desRata = desRata;
    }

    public PagDTOStampaF24Dettaglio[] getDettagli() {
        return dettagli;
    }

    public void setDettagli(PagDTOStampaF24Dettaglio[] dettagli) {
        this.dettagli = dettagli;
    }

    public String getIdOperazione() {
        return idOperazione;
    }

    public void setIdOperazione(String idOperazione) {
        this.idOperazione = idOperazione;
    }

    public Integer getProgModello() {
        return progModello;
    }

    public void setProgModello(Integer progModello) {
        this.progModello = progModello;
    }

    public Double getTotModello() {
        return totModello;
    }

    public void setTotModello(Double totModello) {
        this.totModello = totModello;
    }
}
