/* Stand-in for the backend library it.saga.*: an instalment offered for printing in a mailing, with its voluntary correction. */
package it.saga.pubblici.pagamenti.actions.postalizzazione;

import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONObject;

import java.util.Date;

/**
 * An instalment offered for printing: whether it is printed (and on which F24 model), its issued
 * F24 (idVerEmessoTest), and, for a voluntary correction (ravvedimento operoso) paid on the
 * reference date, whether penalties and interest are worked out, with its totals.
 */
public class PagJSonSceltaRataERavvOp implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /** Whether the amounts are the rounded or the unrounded ones. */
    public enum TIPO_IMPORTI {
        ARROTONDATI, NON_ARROTONDATI
    }

    private Boolean flgStampa;
    private Integer numRata;
    private String desRata;
    private Boolean flgRavvOp;
    private Date dataRif;
    private Boolean calcolaSanz;
    private Boolean calcolaInt;
    private Long idVerEmessoTest;
    private TIPO_IMPORTI tipoImporti;
    private Integer numModF24;
    private Double totRata;
    private Double totSanzInt;
    private Double totImpostaSenzaSanzInt;

    /** A voluntary correction needs its reference date. */
    public MsgDACContainer validate() {
        MsgDACContainer msg = new MsgDACContainer();
        if (Boolean.TRUE.equals(flgRavvOp) && dataRif == null) {
            msg.addNoThrow(new MsgDACMessage(MsgDACMessage.ERROR, PagFRMSceltaRateERavvOp.class, "missingDataRif"));
        }
        return msg;
    }

    /** The row as JSON, as the workflow's output parameters carry it. */
    public JSONObject toJSon() throws SagaException {
        return new JSONObject().put("flgStampa", flgStampa).put("numRata", numRata).put("desRata", desRata).put("flgRavvOp", flgRavvOp)
                .put("dataRif", dataRif == null ? null : dataRif.getTime()).put("calcolaSanz", calcolaSanz).put("calcolaInt", calcolaInt)
                .put("idVerEmessoTest", idVerEmessoTest).put("tipoImporti", tipoImporti == null ? null : tipoImporti.name()).put("numModF24", numModF24)
                .put("totRata", totRata).put("totSanzInt", totSanzInt);
    }

    public Boolean getFlgStampa() {
        return flgStampa;
    }

    public void setFlgStampa(Boolean flgStampa) {
        this.flgStampa = flgStampa;
    }

    public Integer getNumRata() {
        return numRata;
    }

    public void setNumRata(Integer numRata) {
        this.numRata = numRata;
    }

    public String getDesRata() {
        return desRata;
    }

    public void setDesRata(String desRata) {
        this.desRata = desRata;
    }

    public Boolean isFlgRavvOp() {
        return flgRavvOp;
    }

    public void setFlgRavvOp(Boolean flgRavvOp) {
        this.flgRavvOp = flgRavvOp;
    }

    public Date getDataRif() {
        return dataRif;
    }

    public void setDataRif(Date dataRif) {
        this.dataRif = dataRif;
    }

    public Boolean isCalcolaSanz() {
        return calcolaSanz;
    }

    public void setCalcolaSanz(Boolean calcolaSanz) {
        this.calcolaSanz = calcolaSanz;
    }

    public Boolean isCalcolaInt() {
        return calcolaInt;
    }

    public void setCalcolaInt(Boolean calcolaInt) {
        this.calcolaInt = calcolaInt;
    }

    public Long getIdVerEmessoTest() {
        return idVerEmessoTest;
    }

    public void setIdVerEmessoTest(Long idVerEmessoTest) {
        this.idVerEmessoTest = idVerEmessoTest;
    }

    public TIPO_IMPORTI getTipoImporti() {
        return tipoImporti;
    }

    public void setTipoImporti(TIPO_IMPORTI tipoImporti) {
        this.tipoImporti = tipoImporti;
    }

    public Integer getNumModF24() {
        return numModF24;
    }

    public void setNumModF24(Integer numModF24) {
        this.numModF24 = numModF24;
    }

    public Double getTotRata() {
        return totRata;
    }

    public void setTotRata(Double totRata) {
        this.totRata = totRata;
    }

    public Double getTotSanzInt() {
        return totSanzInt;
    }

    public void setTotSanzInt(Double totSanzInt) {
        this.totSanzInt = totSanzInt;
    }

    public Double getTotImpostaSenzaSanzInt() {
        return totImpostaSenzaSanzInt;
    }

    public void setTotImpostaSenzaSanzInt(Double totImpostaSenzaSanzInt) {
        this.totImpostaSenzaSanzInt = totImpostaSenzaSanzInt;
    }
}
