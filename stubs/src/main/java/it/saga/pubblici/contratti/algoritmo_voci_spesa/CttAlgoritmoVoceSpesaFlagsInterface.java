/* Stand-in for the backend library it.saga.*: an algorithm that sets the kind flags of the cost items it computes. */
package it.saga.pubblici.contratti.algoritmo_voci_spesa;

import it.saga.pubblici.contratti.dac.CttDACVociSpesa;

public interface CttAlgoritmoVoceSpesaFlagsInterface {

    GetFlagsResult getFlags(GetFlagsParams params);

    /** What the flags are asked with. */
    public static class GetFlagsParams {
    }

    /** The kind flags of a cost item: stamp duty, VAT, notary fees, guarantee, surety. */
    public static class GetFlagsResult {

        private final boolean marcheBollo;
        private final boolean iva;
        private final boolean dirittiRogito;
        private final boolean cauzione;
        private final boolean fideiussione;

        public GetFlagsResult(boolean marcheBollo, boolean iva, boolean dirittiRogito, boolean cauzione, boolean fideiussione) {
            this.marcheBollo = marcheBollo;
            this.iva = iva;
            this.dirittiRogito = dirittiRogito;
            this.cauzione = cauzione;
            this.fideiussione = fideiussione;
        }

        /** Whether the item's flags (a missing one counts as false) are these. */
        public boolean matches(CttDACVociSpesa voce) {
            return marcheBollo == Boolean.TRUE.equals(voce.getFlgMarcheBollo()) && iva == Boolean.TRUE.equals(voce.getFlgIVA())
                    && dirittiRogito == Boolean.TRUE.equals(voce.getFlgDirittiRogito())
                    && cauzione == Boolean.TRUE.equals(voce.getFlgCauzione())
                    && fideiussione == Boolean.TRUE.equals(voce.getFlgFideiussione());
        }

        /** Sets these flags on the item. */
        public void transferFlagsTo(CttDACVociSpesa voce) {
            voce.setFlgMarcheBollo(marcheBollo);
            voce.setFlgIVA(iva);
            voce.setFlgDirittiRogito(dirittiRogito);
            voce.setFlgCauzione(cauzione);
            voce.setFlgFideiussione(fideiussione);
        }
    }
}
