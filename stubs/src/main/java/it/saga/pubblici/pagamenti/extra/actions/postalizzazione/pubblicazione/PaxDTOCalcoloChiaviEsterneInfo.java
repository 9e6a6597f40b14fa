/* Stand-in for the backend library it.saga.*: the situation of the pagoPA keys of the instalments printed by a mailing. */
package it.saga.pubblici.pagamenti.extra.actions.postalizzazione.pubblicazione;

/** How many instalments of the objects printed by a mailing workflow there are, how many have their pagoPA key (IUV), and how many are published. */
public class PaxDTOCalcoloChiaviEsterneInfo implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private int numRate;
    private int numRateConChiave;
    private int numRatePubblicate;

    public int getNumRate() {
        return numRate;
    }

    public void setNumRate(int numRate) {
        this.numRate = numRate;
    }

    public int getNumRateConChiave() {
        return numRateConChiave;
    }

    public void setNumRateConChiave(int numRateConChiave) {
        this.numRateConChiave = numRateConChiave;
    }

    public int getNumRatePubblicate() {
        return numRatePubblicate;
    }

    public void setNumRatePubblicate(int numRatePubblicate) {
        this.numRatePubblicate = numRatePubblicate;
    }
}
