/* Stand-in for the backend library it.saga.*: the business object of the assignments of badges, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAssbadge;
import it.saga.pubblici.presenzeassenze.dac.KrnDACBadge;
import it.saga.pubblici.presenzeassenze.utils.KrnGenericError;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KrnBLGAssbadge extends CdtBLGGenericDBOperation {

    /** The badges assigned to the person, with their badge, in the order they start. */
    public List<KrnDACAssbadge> leggiBadgeDiPers(AutCFGUserSession session, Long idPersona) throws SagaException, RemoteException {
        return this.<KrnDACAssbadge>readCollection(session,
                "select a from KrnDACAssbadge a join fetch a.badge where a.persona.pkid = ? order by a.dtaInizio", new Object[] {idPersona}).getList();
    }

    /** Imports assignments from a text file (zipped as CmnUtils.zipObject makes it): see importaAsso. */
    public List<KrnGenericError> importaAssoBadgeDaTxt(AutCFGUserSession session, byte[] file) throws SagaException, RemoteException {
        return importaAsso(session, KrnBLGTabBase.righeTesto(file));
    }

    /** Imports assignments from the first sheet of an Excel (.xls) file (zipped as CmnUtils.zipObject makes it): see importaAsso. */
    public List<KrnGenericError> importaAssoBadgeDaXls(AutCFGUserSession session, byte[] file) throws SagaException, RemoteException {
        return importaAsso(session, KrnBLGTabBase.righeXls(file));
    }

    /**
     * Each row assigns a badge (its logical code) to the person of a serial number, from a day (dd/MM/yyyy) to
     * another or open. A row whose badge or serial number is unknown, whose dates are not valid or whose badge is
     * already assigned in the period is not imported and gives an error (row number, badge, serial number, message).
     */
    private List<KrnGenericError> importaAsso(AutCFGUserSession session, List<String[]> righe) throws SagaException, RemoteException {
        List<KrnGenericError> errori = new ArrayList<>();
        SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
        formato.setLenient(false);
        for (int n = 1; n <= righe.size(); n++) {
            String[] campi = righe.get(n - 1);
            String codLogico = KrnBLGTabBase.campo(campi, 0);
            String matricola = KrnBLGTabBase.campo(campi, 1);
            KrnDACBadge badge = this.<KrnDACBadge>readCollection(session, "from KrnDACBadge b where b.codLogico = ?", new Object[] {codLogico}).getFirstDAC();
            if (badge == null) {
                errori.add(new KrnGenericError(n, codLogico, matricola, "Badge non presente"));
                continue;
            }
            GpxDACRaplav raplav;
            try {
                raplav = this.<GpxDACRaplav>readCollection(session, "select rl from GpxDACRaplav rl join fetch rl.persona where rl.numMatricola = ? order by rl.dtaInizio desc",
                        new Object[] {Integer.valueOf(matricola)}).getFirstDAC();
            } catch (NumberFormatException e) {
                raplav = null;
            }
            if (raplav == null) {
                errori.add(new KrnGenericError(n, codLogico, matricola, "Matricola non presente"));
                continue;
            }
            Date inizio;
            Date fine;
            try {
                inizio = formato.parse(KrnBLGTabBase.campo(campi, 2));
                String alGiorno = KrnBLGTabBase.campo(campi, 3);
                fine = alGiorno.isEmpty() ? null : formato.parse(alGiorno);
            } catch (ParseException e) {
                errori.add(new KrnGenericError(n, codLogico, matricola, "Date non valide"));
                continue;
            }
            if (fine != null && fine.before(inizio)) {
                errori.add(new KrnGenericError(n, codLogico, matricola, "Date non valide"));
                continue;
            }
            int sovrapposte = fine == null
                    ? count(session, "from KrnDACAssbadge a where a.badge.pkid = ? and (a.dtaFine is null or a.dtaFine >= ?)", new Object[] {badge.getPkid(), inizio})
                    : count(session, "from KrnDACAssbadge a where a.badge.pkid = ? and a.dtaInizio <= ? and (a.dtaFine is null or a.dtaFine >= ?)",
                            new Object[] {badge.getPkid(), fine, inizio});
            if (sovrapposte > 0) {
                errori.add(new KrnGenericError(n, codLogico, matricola, "Badge gia' assegnato nel periodo"));
                continue;
            }
            KrnDACAssbadge assegnazione = new KrnDACAssbadge();
            assegnazione.setBadge(badge);
            assegnazione.setPersona(raplav.getPersona());
            assegnazione.setDtaInizio(inizio);
            assegnazione.setDtaFine(fine);
            save(session, assegnazione);
        }
        return errori;
    }
}
