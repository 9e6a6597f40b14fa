/* Stand-in for the backend library it.saga.*: the rows of the surface classes of the construction cost (Emilia-Romagna rules). */
package it.saga.pubblici.praticheEdilizie.frame;

import it.saga.pubblici.praticheEdilizie.dac.ApeDACOncass;

import java.util.List;

public final class ApeFRMOncassEmiliaRomagna {

    private ApeFRMOncassEmiliaRomagna() {
    }

    /**
     * Appends the total row: its surface and increment are the sums of those of the rows (a row
     * without a value counts 0), its description "Totale".
     */
    public static void inizializzaRigheAggiungiTotale(List<ApeDACOncass> righe) {
        double suputd = 0;
        double incitot = 0;
        for (ApeDACOncass riga : righe) {
            suputd += riga.getSuputd() == null ? 0 : riga.getSuputd();
            incitot += riga.getIncitot() == null ? 0 : riga.getIncitot();
        }
        ApeDACOncass totale = new ApeDACOncass();
        totale.setDesCat("Totale");
        totale.setSuputd(suputd);
        totale.setIncitot(incitot);
        righe.add(totale);
    }
}
