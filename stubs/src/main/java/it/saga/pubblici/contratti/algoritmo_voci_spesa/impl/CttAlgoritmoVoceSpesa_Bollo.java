/* Stand-in for the backend library it.saga.*: the algorithm "Marche da bollo" of the cost items. */
package it.saga.pubblici.contratti.algoritmo_voci_spesa.impl;


/** The stamp duty: the fixed amount of a stamp times the multiplier (how many stamps). */
public class CttAlgoritmoVoceSpesa_Bollo extends CttAlgoritmoVoceSpesa_Generica {

    @Override
    public String getCod() {
        return "BOLLO";
    }

    @Override
    public String getDes() {
        return "Marche da bollo";
    }

    @Override
    public GetFlagsResult getFlags(GetFlagsParams params) {
        return new GetFlagsResult(true, false, false, false, false);
    }
}
