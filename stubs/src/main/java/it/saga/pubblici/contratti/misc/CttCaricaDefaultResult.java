/* Stand-in for the backend library it.saga.*: the new contract made with the defaults, and whether the office in charge has no head. */
package it.saga.pubblici.contratti.misc;

import it.saga.pubblici.contratti.dac.CttDACContratti;

/** The new contract made with the defaults, and whether the office in charge has no head. */
public class CttCaricaDefaultResult {

    private CttDACContratti contratto;
    private boolean missingResponsabileUfficio;

    public CttDACContratti getContratto() {
        return contratto;
    }

    public void setContratto(CttDACContratti contratto) {
        this.contratto = contratto;
    }

    public boolean isMissingResponsabileUfficio() {
        return missingResponsabileUfficio;
    }

    public void setMissingResponsabileUfficio(boolean missingResponsabileUfficio) {
        this.missingResponsabileUfficio = missingResponsabileUfficio;
    }
}
