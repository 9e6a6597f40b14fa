/* Stand-in for the backend library it.saga.*: the business object of the accounting of the payroll, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContabvoxced;
import it.saga.pubblici.personale.dac.GpxDACVoxcom;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxBLGContabilizza extends CdtBLGGenericDBOperation {

    /**
     * Saves the accounting rules of a pay item: the item's rule when it is flagged (flgVox) and the charges'
     * rule when it is given a value (flgVoxO), else a stored one is deleted; then the exceptions by
     * contribution, each by its CRUD. The rules without a pay item take the item's or the charges'; the
     * exceptions are marked as such. A failure undoes the whole save (the rollback flag asks for that, which
     * the stand-in always does).
     */
    public void salvaRegoleContabilizzazione(AutCFGUserSession session, GpxDACContabvoxced voce, GpxDACContabvoxced onere,
            List<GpxDACContabvoxced> deroghe, Boolean flgVoxO, boolean rollBack) throws SagaException, RemoteException {
        List<GpxDACContabvoxced> regole = new ArrayList<>();
        GpxDACVoxcom voxcom = voce != null && voce.getVoxcom() != null ? voce.getVoxcom() : onere != null ? onere.getVoxcom() : null;
        aggiungi(regole, voce, voce != null && Boolean.TRUE.equals(voce.getFlgVox()));
        aggiungi(regole, onere, Boolean.TRUE.equals(flgVoxO));
        if (deroghe != null) {
            for (GpxDACContabvoxced deroga : deroghe) {
                deroga.setFlgSingone(Boolean.TRUE);
                regole.add(deroga);
            }
        }
        for (GpxDACContabvoxced regola : regole) {
            if (regola.getVoxcom() == null) {
                regola.setVoxcom(voxcom);
            }
        }
        updateCollection(session, regole);
    }

    /**
     * Gives each pay item of the list the same rules (copies of them); one that already has rules keeps them
     * unless sovrascrivi, else its rules are replaced.
     */
    public void salvaRegoleContabilizzazioneAll(AutCFGUserSession session, List<GpxDACVoxcom> voxcoms, Boolean sovrascrivi,
            GpxDACContabvoxced voce, GpxDACContabvoxced onere, List<GpxDACContabvoxced> deroghe, Boolean flgVoxO, Boolean rollback)
            throws SagaException, RemoteException {
        for (GpxDACVoxcom voxcom : voxcoms) {
            int esistenti = count(session, "select c from GpxDACContabvoxced c where c.voxcom.pkid = ?", new Object[] { voxcom.getPkid() });
            if (esistenti > 0 && !Boolean.TRUE.equals(sovrascrivi)) {
                continue;
            }
            executeHQL(session, "delete from GpxDACContabvoxced c where c.voxcom.pkid = ?", new Object[] { voxcom.getPkid() });
            List<GpxDACContabvoxced> copie = new ArrayList<>();
            for (GpxDACContabvoxced deroga : deroghe == null ? new ArrayList<GpxDACContabvoxced>() : deroghe) {
                if (!deroga.isDeleted()) {
                    copie.add(copia(deroga, voxcom));
                }
            }
            salvaRegoleContabilizzazione(session, voce == null || voce.isDeleted() ? null : copia(voce, voxcom),
                    onere == null ? null : copia(onere, voxcom), copie, flgVoxO, Boolean.TRUE.equals(rollback));
        }
    }

    /** Deletes the rules of a pay item: the item's, the charges' and the exceptions (those that are given). */
    public void deleteRegoleContabilizzazione(AutCFGUserSession session, GpxDACContabvoxced voce, GpxDACContabvoxced onere,
            List<GpxDACContabvoxced> deroghe) throws SagaException, RemoteException {
        List<GpxDACContabvoxced> regole = new ArrayList<>();
        if (voce != null) {
            regole.add(voce);
        }
        if (onere != null) {
            regole.add(onere);
        }
        if (deroghe != null) {
            regole.addAll(deroghe);
        }
        for (GpxDACContabvoxced regola : regole) {
            regola.setDeleted();
        }
        updateCollection(session, regole);
    }

    private static void aggiungi(List<GpxDACContabvoxced> regole, GpxDACContabvoxced regola, boolean valorizzata) {
        if (regola != null && (valorizzata || regola.getPkid() != null)) {
            if (!valorizzata) {
                regola.setDeleted();
            }
            regole.add(regola);
        }
    }

    private static GpxDACContabvoxced copia(GpxDACContabvoxced regola, GpxDACVoxcom voxcom) {
        GpxDACContabvoxced copia = new GpxDACContabvoxced();
        copia.setVoxcom(voxcom);
        copia.setFlgVox(regola.getFlgVox());
        copia.setFlgSingone(regola.getFlgSingone());
        copia.setIdrContribexp(regola.getIdrContribexp());
        copia.setContrib(regola.getContrib());
        copia.setCodParte(regola.getCodParte());
        copia.setCapitolo(regola.getCapitolo());
        copia.setAccimp(regola.getAccimp());
        copia.setAnagUnica(regola.getAnagUnica());
        copia.setTipovoci(regola.getTipovoci());
        return copia;
    }
}
