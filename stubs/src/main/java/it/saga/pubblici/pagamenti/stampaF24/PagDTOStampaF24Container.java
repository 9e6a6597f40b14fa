/* Stand-in for the backend library it.saga.*: the F24 models of a document shown in the preview. */
package it.saga.pubblici.pagamenti.stampaF24;

/** The F24 models of a document's preview. */
public class PagDTOStampaF24Container implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private PagDTOStampaF24Testata[] testate;

    public PagDTOStampaF24Testata[] getTestate() {
        return testate;
    }

    public void setTestate(PagDTOStampaF24Testata[] testate) {
        this.testate = testate;
    }
}
