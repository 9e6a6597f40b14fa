/* Stand-in for the backend library it.saga.*: the business object of the accounting of the payroll, with the generic database operations. */
package it.saga.pubblici.personale.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACBenefContab;
import it.saga.pubblici.personale.dac.GpxDACContab;
import it.saga.pubblici.personale.dac.GpxDACContabvoxced;
import it.saga.pubblici.personale.dac.GpxDACContabvoxcedbp;
import it.saga.pubblici.personale.dac.GpxDACPersonacontab;
import it.saga.pubblici.personale.dac.GpxDACPersonacontabvox;
import it.saga.pubblici.personale.dac.GpxDACVoxcom;
import it.saga.pubblici.personale.dac.GpxDACVoxcombp;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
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
        deleteRegole(session, voce, onere, deroghe);
    }

    /** As salvaRegoleContabilizzazione, for the rules of a communicated pay item of a forecast budget. */
    public void salvaRegoleContabilizzazioneBp(AutCFGUserSession session, GpxDACContabvoxcedbp voce, GpxDACContabvoxcedbp onere,
            List<GpxDACContabvoxcedbp> deroghe, Boolean flgVoxO, boolean rollBack) throws SagaException, RemoteException {
        List<GpxDACContabvoxcedbp> regole = new ArrayList<>();
        GpxDACVoxcombp voxcom = voce != null && voce.getVoxcom() != null ? voce.getVoxcom() : onere != null ? onere.getVoxcom() : null;
        aggiungi(regole, voce, voce != null && Boolean.TRUE.equals(voce.getFlgVox()));
        aggiungi(regole, onere, Boolean.TRUE.equals(flgVoxO));
        if (deroghe != null) {
            for (GpxDACContabvoxcedbp deroga : deroghe) {
                deroga.setFlgSingone(Boolean.TRUE);
                regole.add(deroga);
            }
        }
        for (GpxDACContabvoxcedbp regola : regole) {
            if (regola.getVoxcom() == null) {
                regola.setVoxcom(voxcom);
            }
        }
        updateCollection(session, regole);
    }

    /** As salvaRegoleContabilizzazioneAll, for communicated pay items of a forecast budget. */
    public void salvaRegoleContabilizzazioneAllBp(AutCFGUserSession session, List<GpxDACVoxcombp> voxcoms, Boolean sovrascrivi,
            GpxDACContabvoxcedbp voce, GpxDACContabvoxcedbp onere, List<GpxDACContabvoxcedbp> deroghe, Boolean flgVoxO, Boolean rollback)
            throws SagaException, RemoteException {
        for (GpxDACVoxcombp voxcom : voxcoms) {
            int esistenti = count(session, "select c from GpxDACContabvoxcedbp c where c.voxcom.pkid = ?", new Object[] { voxcom.getPkid() });
            if (esistenti > 0 && !Boolean.TRUE.equals(sovrascrivi)) {
                continue;
            }
            executeHQL(session, "delete from GpxDACContabvoxcedbp c where c.voxcom.pkid = ?", new Object[] { voxcom.getPkid() });
            List<GpxDACContabvoxcedbp> copie = new ArrayList<>();
            for (GpxDACContabvoxcedbp deroga : deroghe == null ? new ArrayList<GpxDACContabvoxcedbp>() : deroghe) {
                if (!deroga.isDeleted()) {
                    copie.add(copia(deroga, voxcom));
                }
            }
            salvaRegoleContabilizzazioneBp(session, voce == null || voce.isDeleted() ? null : copia(voce, voxcom),
                    onere == null ? null : copia(onere, voxcom), copie, flgVoxO, Boolean.TRUE.equals(rollback));
        }
    }

    /** Deletes the rules of a communicated pay item of a forecast budget: the item's, the charges' and the exceptions given. */
    public void deleteRegoleContabilizzazioneBp(AutCFGUserSession session, GpxDACContabvoxcedbp voce, GpxDACContabvoxcedbp onere,
            List<GpxDACContabvoxcedbp> deroghe) throws SagaException, RemoteException {
        deleteRegole(session, voce, onere, deroghe);
    }

    /** Deletes the rules given: the item's, the charges' and the exceptions (each may be missing). */
    private <R extends CdtDACPkBaseClass<?>> void deleteRegole(AutCFGUserSession session, R voce, R onere, List<R> deroghe)
            throws SagaException, RemoteException {
        List<R> regole = new ArrayList<>();
        if (voce != null) {
            regole.add(voce);
        }
        if (onere != null) {
            regole.add(onere);
        }
        if (deroghe != null) {
            regole.addAll(deroghe);
        }
        for (R regola : regole) {
            regola.setDeleted();
        }
        updateCollection(session, regole);
    }

    /**
     * The person's own accountings of pay items (of the person of the DAC given) whose period meets the one given (a
     * missing end is open), by start.
     */
    public GpxDACPersonacontab[] leggiIntervalPersonaContab(AutCFGUserSession session, GpxDACPersonacontab personacontab, Date dal, Date al)
            throws SagaException, RemoteException {
        List<Object> params = new ArrayList<>();
        StringBuilder hql = new StringBuilder("select p from GpxDACPersonacontab p where p.persona.pkid = ?");
        params.add(personacontab.getPersona().getPkid());
        if (al != null) {
            hql.append(" and p.dtaInizio <= ?");
            params.add(al);
        }
        if (dal != null) {
            hql.append(" and (p.dtaFine is null or p.dtaFine >= ?)");
            params.add(dal);
        }
        List<GpxDACPersonacontab> list = readCollection(session, hql.append(" order by p.dtaInizio, p.pkid").toString(), params.toArray()).getList();
        return list.toArray(new GpxDACPersonacontab[0]);
    }

    /**
     * Saves the rules of a person's own accounting: the item's rule (flgVox), the charges' rule when all charges
     * go together (flgAllOne; else a stored one is deleted) and the exceptions by contribution, each by its CRUD.
     * The rules without a header take the item's or the charges'; the exceptions are marked as such.
     */
    public boolean salvaRegolePersonaContabVox(AutCFGUserSession session, GpxDACPersonacontabvox voce, GpxDACPersonacontabvox onere,
            List<GpxDACPersonacontabvox> deroghe, boolean flgAllOne, boolean rollBack) throws SagaException, RemoteException {
        List<GpxDACPersonacontabvox> regole = new ArrayList<>();
        GpxDACPersonacontab testata = voce != null && voce.getPersonacontab() != null ? voce.getPersonacontab() : onere != null ? onere.getPersonacontab() : null;
        if (voce != null) {
            voce.setFlgVox(Boolean.TRUE);
            voce.setFlgSingone(Boolean.FALSE);
            regole.add(voce);
        }
        if (onere != null && (flgAllOne || onere.getPkid() != null)) {
            if (!flgAllOne) {
                onere.setDeleted();
            }
            onere.setFlgVox(Boolean.FALSE);
            onere.setFlgSingone(Boolean.FALSE);
            regole.add(onere);
        }
        if (deroghe != null) {
            for (GpxDACPersonacontabvox deroga : deroghe) {
                deroga.setFlgVox(Boolean.FALSE);
                deroga.setFlgSingone(Boolean.TRUE);
                regole.add(deroga);
            }
        }
        for (GpxDACPersonacontabvox regola : regole) {
            if (regola.getPersonacontab() == null) {
                regola.setPersonacontab(testata);
            }
        }
        updateCollection(session, regole);
        return true;
    }

    /** Deletes the rules of a person's own accounting: the item's, the charges' and the exceptions (those that are given). */
    public void deleteRegolePersonacontabvox(AutCFGUserSession session, GpxDACPersonacontabvox voce, GpxDACPersonacontabvox onere,
            List<GpxDACPersonacontabvox> deroghe) throws SagaException, RemoteException {
        List<GpxDACPersonacontabvox> regole = new ArrayList<>();
        for (GpxDACPersonacontabvox regola : new GpxDACPersonacontabvox[] { voce, onere }) {
            if (regola != null && regola.getPkid() != null) {
                regole.add(regola);
            }
        }
        if (deroghe != null) {
            regole.addAll(deroghe);
        }
        for (GpxDACPersonacontabvox regola : regole) {
            regola.setDeleted();
        }
        updateCollection(session, regole);
    }

    /**
     * The beneficiaries stored for the entity (parametri: the accounting or null, only those with a value,
     * the entity's id), by pkid. The payroll's rule that picks the beneficiaries of an accounting is not
     * rebuilt: a plain stand-in, an accounting given only narrows the list to its own entity.
     */
    public List<GpxDACBenefContab> leggiBeneficiari(AutCFGUserSession session, List parametri) throws SagaException, RemoteException {
        GpxDACContab contab = (GpxDACContab) parametri.get(0);
        List<Object> params = new ArrayList<>();
        StringBuilder hql = new StringBuilder("select b from GpxDACBenefContab b where b.idEnteaz = ?");
        params.add(parametri.get(2));
        if (contab != null) {
            hql.append(" and b.idEnteaz = ?");
            params.add(contab.getEnteaz() == null ? null : contab.getEnteaz().getPkid());
        }
        if (Boolean.TRUE.equals(parametri.get(1))) {
            hql.append(" and (b.desValoreEnteSel is not null or b.desValoreEnteAll is not null)");
        }
        return readCollection(session, hql.append(" order by b.pkid").toString(), params.toArray()).getList();
    }

    /**
     * Saves the beneficiaries for the entity: one left without values is deleted (or not stored), the others
     * are inserted or updated, in one transaction.
     */
    public void salvaBeneficiari(AutCFGUserSession session, List<GpxDACBenefContab> beneficiari, Long idEnteaz)
            throws SagaException, RemoteException {
        List<GpxDACBenefContab> daSalvare = new ArrayList<>();
        for (GpxDACBenefContab benef : beneficiari) {
            benef.setIdEnteaz(idEnteaz);
            if (benef.getDesValoreEnteSel() == null && benef.getDesValoreEnteAll() == null) {
                if (benef.getPkid() == null) {
                    continue;
                }
                benef.setDeleted();
            }
            daSalvare.add(benef);
        }
        updateCollection(session, daSalvare);
    }

    private static <R extends CdtDACPkBaseClass<?>> void aggiungi(List<R> regole, R regola, boolean valorizzata) {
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

    private static GpxDACContabvoxcedbp copia(GpxDACContabvoxcedbp regola, GpxDACVoxcombp voxcom) {
        GpxDACContabvoxcedbp copia = new GpxDACContabvoxcedbp();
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

    /** Deletes the record; rollback and deStoricize are not read by the stand-in (a record has no history here). */
    public <T extends CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac, boolean rollback, boolean deStoricize) throws SagaException, RemoteException {
        return delete(session, dac);
    }
}
