/* Stand-in for the backend library it.saga.*: the algorithm "Diritti di rogito" of the cost items. */
package it.saga.pubblici.contratti.algoritmo_voci_spesa.impl;


/** The notary fees: as the generic algorithm, on the amount of the contract. */
public class CttAlgoritmoVoceSpesa_Rogito extends CttAlgoritmoVoceSpesa_Generica {

    @Override
    public String getCod() {
        return "ROGITO";
    }

    @Override
    public String getDes() {
        return "Diritti di rogito";
    }

    @Override
    public GetFlagsResult getFlags(GetFlagsParams params) {
        return new GetFlagsResult(false, false, true, false, false);
    }
}
