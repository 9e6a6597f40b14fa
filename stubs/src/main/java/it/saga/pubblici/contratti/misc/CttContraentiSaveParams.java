/* Stand-in for the backend library it.saga.*: what a save of the parties of a contract is given. */
package it.saga.pubblici.contratti.misc;

import it.saga.pubblici.contratti.dac.CttDACContraenti;

/** What a save of the parties of a contract is given. */
public class CttContraentiSaveParams {

    private CttDACContraenti[] contraenti;
    private Long pkidContratto;
    private Boolean riferimentoDeleted;
    private Boolean flgONLUSVociSpesaIsRollback;
    private Boolean flgONLUSVociSpesaSwitched;

    public CttDACContraenti[] getContraenti() {
        return contraenti;
    }

    public void setContraenti(CttDACContraenti[] contraenti) {
        this.contraenti = contraenti;
    }

    public Long getPkidContratto() {
        return pkidContratto;
    }

    public void setPkidContratto(Long pkidContratto) {
        this.pkidContratto = pkidContratto;
    }

    public Boolean getRiferimentoDeleted() {
        return riferimentoDeleted;
    }

    public void setRiferimentoDeleted(Boolean riferimentoDeleted) {
        this.riferimentoDeleted = riferimentoDeleted;
    }

    public Boolean getFlgONLUSVociSpesaIsRollback() {
        return flgONLUSVociSpesaIsRollback;
    }

    public void setFlgONLUSVociSpesaIsRollback(Boolean flgONLUSVociSpesaIsRollback) {
        this.flgONLUSVociSpesaIsRollback = flgONLUSVociSpesaIsRollback;
    }

    public Boolean getFlgONLUSVociSpesaSwitched() {
        return flgONLUSVociSpesaSwitched;
    }

    public void setFlgONLUSVociSpesaSwitched(Boolean flgONLUSVociSpesaSwitched) {
        this.flgONLUSVociSpesaSwitched = flgONLUSVociSpesaSwitched;
    }
}
