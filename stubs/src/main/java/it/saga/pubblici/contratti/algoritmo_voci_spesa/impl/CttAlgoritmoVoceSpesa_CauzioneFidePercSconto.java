/* Stand-in for the backend library it.saga.*: the algorithm "Cauzione fideiussoria con aumento per ribasso" of the cost items. */
package it.saga.pubblici.contratti.algoritmo_voci_spesa.impl;

import it.saga.pubblici.contratti.dac.CttDACVociSpesa;

/** The guarantee by a surety policy, its percentage raised by the discount of the tender. */
public class CttAlgoritmoVoceSpesa_CauzioneFidePercSconto extends CttAlgoritmoVoceSpesa_Generica {

    @Override
    public String getCod() {
        return "CAUZIONE_FIDE_PERC_SCONTO";
    }

    @Override
    public String getDes() {
        return "Cauzione fideiussoria con aumento per ribasso";
    }

    @Override
    public GetFlagsResult getFlags(GetFlagsParams params) {
        return new GetFlagsResult(false, false, false, true, true);
    }

    /**
     * The percentage of the guarantee grows by one point for each point of the discount (ribasso,
     * the number in parAlgoritmo) over 10.
     */
    @Override
    protected double percentuale(CttDACVociSpesa voce) {
        double sconto = voce.getParAlgoritmo() == null || voce.getParAlgoritmo().trim().isEmpty() ? 0d
                : Double.parseDouble(voce.getParAlgoritmo().trim().replace(",", "."));
        return super.percentuale(voce) + Math.max(0d, sconto - 10d);
    }
}
