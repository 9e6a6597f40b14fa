/* Stand-in for the backend library it.saga.*: the agent that runs the attendance calculation on the requests queued for a process. */
package it.saga.pubblici.presenzeassenze.utils;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACLstcart;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGAttivaCA;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Runs in process, whatever the kind of execution asked (the stand-in's agents run the job they are handed). The
 * calculation of the days is the attendance engine's, which the stand-in does not hold: a request run marks the
 * cards of its months as elaborated now and itself as done (state 2), and the message says how many cards.
 */
public final class KrnAttivaAgents {

    /** The state of a request that has been run. */
    public static final String ESEGUITA = "2";

    private KrnAttivaAgents() {
    }

    public static HashMap<String, String> runCA(AutCFGUserSession session, Boolean modal, String tipoEsecCalcolo, String codProcesso)
            throws SagaException, RemoteException, InterruptedException {
        return runCA(session, modal, tipoEsecCalcolo, codProcesso, Boolean.TRUE);
    }

    /** Runs the requests of the process still to run (state 0); the flag (public requests) does not change what the stand-in runs. */
    public static HashMap<String, String> runCA(AutCFGUserSession session, Boolean modal, String tipoEsecCalcolo, String codProcesso,
            Boolean flgPubblico) throws SagaException, RemoteException, InterruptedException {
        KrnBLGAttivaCA blg = CdtBeanBuilder.getBlg(KrnBLGAttivaCA.class);
        List<KrnDACLstcart> richieste = blg.<KrnDACLstcart>readCollection(session,
                "select l from KrnDACLstcart l join fetch l.raplav where l.codProcesso = ? and l.codStato = '0'", new Object[] {codProcesso}).getList();
        int cartellini = 0;
        Date adesso = new Date();
        for (KrnDACLstcart richiesta : richieste) {
            Calendar inizio = Calendar.getInstance();
            inizio.setTime(richiesta.getDtaInizio());
            Calendar fine = Calendar.getInstance();
            fine.setTime(richiesta.getDtaFine());
            int da = inizio.get(Calendar.YEAR) * 12 + inizio.get(Calendar.MONTH);
            int a = fine.get(Calendar.YEAR) * 12 + fine.get(Calendar.MONTH);
            List<KrnDACCartellino> suoi = blg.<KrnDACCartellino>readCollection(session,
                    "select c from KrnDACCartellino c where c.raplav.pkid = ? and c.qtaAnno * 12 + c.qtaMese - 1 between ? and ?",
                    new Object[] {richiesta.getRaplav().getPkid(), da, a}).getList();
            for (KrnDACCartellino cartellino : suoi) {
                cartellino.setDtaElab(adesso);
                blg.save(session, cartellino);
                cartellini++;
            }
            richiesta.setCodStato(ESEGUITA);
            blg.save(session, richiesta);
        }
        HashMap<String, String> esito = new HashMap<>();
        esito.put("INFO", "Cartellini elaborati: " + cartellini);
        return esito;
    }
}
