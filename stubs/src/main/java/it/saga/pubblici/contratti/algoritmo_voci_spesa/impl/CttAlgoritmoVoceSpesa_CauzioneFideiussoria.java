/* Stand-in for the backend library it.saga.*: the algorithm "Cauzione fideiussoria" of the cost items. */
package it.saga.pubblici.contratti.algoritmo_voci_spesa.impl;


/** The guarantee given by a surety policy: its percentage of the amount of the contract. */
public class CttAlgoritmoVoceSpesa_CauzioneFideiussoria extends CttAlgoritmoVoceSpesa_Generica {

    @Override
    public String getCod() {
        return "CAUZIONE_FIDEIUSSORIA";
    }

    @Override
    public String getDes() {
        return "Cauzione fideiussoria";
    }

    @Override
    public GetFlagsResult getFlags(GetFlagsParams params) {
        return new GetFlagsResult(false, false, false, true, true);
    }
}
