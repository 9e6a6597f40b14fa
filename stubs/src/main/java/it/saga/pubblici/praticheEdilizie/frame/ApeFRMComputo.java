/* Stand-in for the backend library it.saga.*: the calculation of the rows of a bill of quantities (computo metrico). */
package it.saga.pubblici.praticheEdilizie.frame;

import it.saga.pubblici.praticheEdilizie.dac.ApeDACComputo;

public final class ApeFRMComputo {

    public static final int MODALITA_COMPUTO = 0;

    private ApeFRMComputo() {
    }

    /**
     * The row's quantity is the product of the measures it has (number, width, length, height);
     * its total is the quantity times the unit price. A row without measures keeps its quantity,
     * and without a quantity or a price it has no total.
     */
    public static void calcolaTotaliRiga(ApeDACComputo computo, int riga, Object griglia, int modalita) {
        Double quantita = null;
        for (Double measure : new Double[] { computo.getNumero(), computo.getLarghezza(), computo.getLunghezza(), computo.getAltezza() }) {
            if (measure != null) {
                quantita = quantita == null ? measure : quantita * measure;
            }
        }
        if (quantita != null) {
            computo.setQuantita(quantita);
        }
        computo.setTotale(computo.getQuantita() == null || computo.getPrezzoun() == null ? null : computo.getQuantita() * computo.getPrezzoun());
    }
}
