/* Stand-in for the backend library it.saga.*: the way the total of a cost item of a contract is worked out. */
package it.saga.pubblici.contratti.algoritmo_voci_spesa;

import it.saga.pubblici.contratti.dac.CttDACVociSpesa;

public interface CttAlgoritmoVoceSpesaInterface {

    /** The code stored in the cost item's codAlgoritmo. */
    String getCod();

    String getDes();

    /**
     * The total of the item, from the amount it applies to (of its transaction, else of the whole
     * contract); null when it can't be worked out.
     */
    Double calcolaTotale(CttDACVociSpesa voce, Double importo, Double importoTotale);
}
