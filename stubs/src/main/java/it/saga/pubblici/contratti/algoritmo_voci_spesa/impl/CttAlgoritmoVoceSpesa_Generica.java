/* Stand-in for the backend library it.saga.*: the generic algorithm of the cost items. */
package it.saga.pubblici.contratti.algoritmo_voci_spesa.impl;

import it.saga.pubblici.contratti.algoritmo_voci_spesa.CttAlgoritmoVoceSpesaFlagsInterface;
import it.saga.pubblici.contratti.algoritmo_voci_spesa.CttAlgoritmoVoceSpesaInterface;
import it.saga.pubblici.contratti.dac.CttDACVociSpesa;

/**
 * The fixed amount when the item has one, else its percentage of application of the amount
 * (of its transaction, else of the contract); either times the multiplier. No kind flag is set.
 */
public class CttAlgoritmoVoceSpesa_Generica implements CttAlgoritmoVoceSpesaInterface, CttAlgoritmoVoceSpesaFlagsInterface {

    @Override
    public String getCod() {
        return "GENERICA";
    }

    @Override
    public String getDes() {
        return "Generica";
    }

    @Override
    public GetFlagsResult getFlags(GetFlagsParams params) {
        return new GetFlagsResult(false, false, false, false, false);
    }

    @Override
    public Double calcolaTotale(CttDACVociSpesa voce, Double importo, Double importoTotale) {
        double moltiplicatore = voce.getMoltiplicatore() == null ? 1 : voce.getMoltiplicatore();
        if (voce.getImportoFisso() != null) {
            return voce.getImportoFisso() * moltiplicatore;
        }
        Double base = base(importo, importoTotale);
        return base == null ? null : base * percentuale(voce) / 100d * moltiplicatore;
    }

    /** The amount the item applies to: that of its transaction, else that of the contract. */
    protected static Double base(Double importo, Double importoTotale) {
        return importo != null ? importo : importoTotale;
    }

    /** The percentage of application (100 when missing). */
    protected double percentuale(CttDACVociSpesa voce) {
        return voce.getPercentualeDiApplicazione() == null ? 100d : voce.getPercentualeDiApplicazione();
    }
}
