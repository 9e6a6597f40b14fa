/* Stand-in for the backend library it.saga.*: the outcome of a push notification to a person's mobile app: its kind, the outcome, to whom, the device and a note. */
package it.saga.pubblici.personale.utils.mobile;

public class GpxMsgNotPushSendResult implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    public enum GpxTypeMsg {
        NORMALE, WARNING, ERRORE
    }

    private GpxTypeMsg tpMsg = GpxTypeMsg.NORMALE;
    private final String desEsito;
    private final String desPersona;
    private final String desDispositivo;
    private final String desNota;

    public GpxMsgNotPushSendResult(String desEsito, String desPersona, String desDispositivo, String desNota) {
        this.desEsito = desEsito;
        this.desPersona = desPersona;
        this.desDispositivo = desDispositivo;
        this.desNota = desNota;
    }

    public GpxTypeMsg getTpMsg() {
        return tpMsg;
    }

    public void setTpMsg(GpxTypeMsg tpMsg) {
        this.tpMsg = tpMsg;
    }

    public String getDesEsito() {
        return desEsito;
    }

    public String getDesPersona() {
        return desPersona;
    }

    public String getDesDispositivo() {
        return desDispositivo;
    }

    public String getDesNota() {
        return desNota;
    }

    /** The outcome's text. */
    public String getDesMessage() {
        return desEsito;
    }

    public String getNote() {
        return desNota;
    }

    /** How many outcomes are of the kind. */
    public static int calcNumOfType(java.util.List<GpxMsgNotPushSendResult> risultati, GpxTypeMsg tipo) {
        int n = 0;
        for (GpxMsgNotPushSendResult r : risultati) {
            if (r.getTpMsg() == tipo) {
                n++;
            }
        }
        return n;
    }
}
