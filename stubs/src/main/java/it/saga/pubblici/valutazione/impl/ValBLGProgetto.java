/* Stand-in for the backend library it.saga.*: the business object of the evaluation projects. */
package it.saga.pubblici.valutazione.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.valutazione.dac.ValDACCategDipProgetti;
import it.saga.pubblici.valutazione.dac.ValDACComposizioneProgetto;
import it.saga.pubblici.valutazione.dac.ValDACProgetto;

import java.rmi.RemoteException;

public class ValBLGProgetto extends CdtBLGPkBaseClass {

    /**
     * A project is saved with the rows queued on it (its schede, its categories): a row that
     * names no project belongs to the one saved, which a new project's rows can't name yet.
     */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T save(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof ValDACProgetto) {
            ValDACProgetto progetto = (ValDACProgetto) dac;
            for (CdtDACPkBaseClass<?> row : dac.getDACsToSave()) {
                if (row instanceof ValDACComposizioneProgetto && ((ValDACComposizioneProgetto) row).getProgettoValutazione() == null) {
                    ((ValDACComposizioneProgetto) row).setProgettoValutazione(progetto);
                } else if (row instanceof ValDACCategDipProgetti && ((ValDACCategDipProgetti) row).getProgetto() == null) {
                    ((ValDACCategDipProgetti) row).setProgetto(progetto);
                }
            }
        }
        return super.save(session, dac);
    }
}
