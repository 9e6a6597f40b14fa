/* Stand-in for the backend library it.saga.*: the business object of the 730 returns; the reproportioning of their instalments and the making of the 730-4 models are worked out by the backend's payroll engine, which this stand-in does not hold. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDAC730b4;
import it.saga.pubblici.personale.dac.GpxDACInfo;

import java.rmi.RemoteException;
import java.util.List;

/** Its generic reads, saves, years and deletions of the 730-4 models work on the database; the reproportioning and the making of the models say that they are not held instead of answering. */
public class GpxBLGMod730 extends CdtBLGGenericDBOperation {

    private static final String NO_MODELS = "the 730-4 models are made from the returns received by the backend's payroll engine, which this stand-in does not hold";

    private static final String NO_ENGINE = "the reproportioning of the 730 instalments is computed by the backend's payroll engine, which this stand-in does not hold";

    public boolean alreadyRiprop(AutCFGUserSession session, Long idEnte, Integer anno, Integer mese) throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }

    public double riproporzionamento730(AutCFGUserSession session, Long idEnte, Integer anno, Integer mese, GpxDACInfo pers, String tipo, Double prc)
            throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }

    /** Making an entity's 730-4 models of a year from the returns received is the payroll engine's work too. */
    public Boolean creaMod7304(AutCFGUserSession session, Long idEnte, Integer anno) throws SagaException, RemoteException {
        throw new SagaException(NO_MODELS);
    }

    public Boolean annullaRiproporzionamento730(AutCFGUserSession session, Long idEnte, Integer anno, Integer mese) throws SagaException, RemoteException {
        throw new SagaException(NO_ENGINE);
    }

    /** The years of the entity's 730-4 models, latest first, each as its own value and text. */
    public CtlComboBoxElement[] caricaAnni(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        List<Integer> anni = readCollection(session,
                "select distinct b4.qtaAnno from GpxDAC730b4 b4 where b4.persona.enteaz.pkid = ? order by b4.qtaAnno desc", new Object[] { idEnte }).getList();
        CtlComboBoxElement[] elementi = new CtlComboBoxElement[anni.size()];
        for (int i = 0; i < elementi.length; i++) {
            elementi[i] = new CtlComboBoxObject(anni.get(i), String.valueOf(anni.get(i)));
        }
        return elementi;
    }

    /** Deletes the 730-4 models listed; true when there was one to delete. */
    public Boolean deleteModelli(AutCFGUserSession session, List<?> modelli) throws SagaException, RemoteException {
        for (Object modello : modelli) {
            delete(session, (GpxDAC730b4) modello);
        }
        return !modelli.isEmpty();
    }
}
