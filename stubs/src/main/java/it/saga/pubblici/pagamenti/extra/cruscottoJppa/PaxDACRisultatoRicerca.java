/* Stand-in for the backend library it.saga.*: the answer of the JPPA payment service to a search: HTTP status, reason and the JSON it sent. */
package it.saga.pubblici.pagamenti.extra.cruscottoJppa;

public class PaxDACRisultatoRicerca {

    private int status;
    private String reasonPhrase;
    private String payload;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReasonPhrase() {
        return reasonPhrase;
    }

    public void setReasonPhrase(String reasonPhrase) {
        this.reasonPhrase = reasonPhrase;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
