/* Stand-in for the backend library it.saga.*: the algorithm "IVA" of the cost items. */
package it.saga.pubblici.contratti.algoritmo_voci_spesa.impl;

import it.saga.pubblici.contratti.dac.CttDACVociSpesa;

/** The VAT: the rate (aliquota) of the amount the item applies to, times its percentage of application. */
public class CttAlgoritmoVoceSpesa_IVA extends CttAlgoritmoVoceSpesa_Generica {

    @Override
    public String getCod() {
        return "IVA";
    }

    @Override
    public String getDes() {
        return "IVA";
    }

    @Override
    public GetFlagsResult getFlags(GetFlagsParams params) {
        return new GetFlagsResult(false, true, false, false, false);
    }

    @Override
    public Double calcolaTotale(CttDACVociSpesa voce, Double importo, Double importoTotale) {
        Double base = base(importo, importoTotale);
        if (base == null || voce.getAliquota() == null) {
            return null;
        }
        return base * voce.getAliquota() / 100d * percentuale(voce) / 100d;
    }
}
