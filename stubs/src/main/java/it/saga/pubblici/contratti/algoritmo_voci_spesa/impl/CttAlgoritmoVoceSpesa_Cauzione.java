/* Stand-in for the backend library it.saga.*: the algorithm "Cauzione" of the cost items. */
package it.saga.pubblici.contratti.algoritmo_voci_spesa.impl;


/** The guarantee: its percentage of the amount of the contract. */
public class CttAlgoritmoVoceSpesa_Cauzione extends CttAlgoritmoVoceSpesa_Generica {

    @Override
    public String getCod() {
        return "CAUZIONE";
    }

    @Override
    public String getDes() {
        return "Cauzione";
    }

    @Override
    public GetFlagsResult getFlags(GetFlagsParams params) {
        return new GetFlagsResult(false, false, false, true, false);
    }
}
