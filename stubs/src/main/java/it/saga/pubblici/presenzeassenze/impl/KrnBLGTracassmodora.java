/* Stand-in for the backend library it.saga.*: the business object of the layouts of the files of assignments of working-time models, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAssmodora;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACModorario;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTracassmodoradet;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KrnBLGTracassmodora extends CdtBLGGenericDBOperation {

    /**
     * Imports a file of assignments of working-time models into the cards of the entity's persons. Each line is
     * "serial number;dd/MM/yyyy;code", the code one that the layout maps to a model; a line whose day is outside
     * the period is passed over. The model is assigned from that day on the card of its month; a day that already
     * has one keeps it unless overwriting is asked. Returns one message for each line not imported, and why.
     */
    public List<String> importaAssmodora(AutCFGUserSession session, Long idFile, Long idEnte, Long idTracciato, Boolean sovrascrivi,
            Date dtaDa, Date dtaA) throws SagaException, RemoteException {
        List<String> esito = new ArrayList<>();
        RepDACDocument file = CdtBeanBuilder.getBlg(RepBLGRepository.class).readDocumentWithContent(session, idFile);
        if (file == null || file.getContent() == null) {
            esito.add("Nessun file da importare");
            return esito;
        }
        Map<String, KrnDACModorario> modelli = new HashMap<>();
        List<KrnDACTracassmodoradet> codici = this.<KrnDACTracassmodoradet>readCollection(session,
                "select d from KrnDACTracassmodoradet d join fetch d.modorario where d.tracassmodora.pkid = ?", new Object[] {idTracciato}).getList();
        for (KrnDACTracassmodoradet codice : codici) {
            modelli.put(codice.getCodEsterno(), codice.getModorario());
        }
        SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
        formato.setLenient(false);
        String[] righe = new String(file.getContent(), StandardCharsets.UTF_8).split("\\r?\\n");
        for (int n = 1; n <= righe.length; n++) {
            String riga = righe[n - 1].trim();
            if (riga.isEmpty()) {
                continue;
            }
            String[] campi = riga.split(";", -1);
            Integer matricola;
            Date giorno;
            try {
                matricola = Integer.valueOf(campi[0].trim());
                giorno = formato.parse(campi.length > 1 ? campi[1].trim() : "");
            } catch (NumberFormatException | ParseException e) {
                esito.add("Riga " + n + ": matricola o data non valida");
                continue;
            }
            if ((dtaDa != null && giorno.before(dtaDa)) || (dtaA != null && giorno.after(dtaA))) {
                continue;
            }
            KrnDACModorario modello = campi.length > 2 ? modelli.get(campi[2].trim()) : null;
            if (modello == null) {
                esito.add("Riga " + n + ": codice senza modello orario nel tracciato");
                continue;
            }
            Calendar mese = Calendar.getInstance();
            mese.setTime(giorno);
            KrnDACCartellino cartellino = this.<KrnDACCartellino>readCollection(session, "select a from KrnDACCartellino a join fetch a.raplav rl"
                    + " where rl.numMatricola = ? and rl.persona.enteaz.pkid = ? and a.qtaAnno = ? and a.qtaMese = ?",
                    new Object[] {matricola, idEnte, mese.get(Calendar.YEAR), mese.get(Calendar.MONTH) + 1}).getFirstDAC();
            if (cartellino == null) {
                esito.add("Riga " + n + ": nessun cartellino della matricola " + matricola + " per " + formato.format(giorno).substring(3));
                continue;
            }
            KrnDACAssmodora assegnato = this.<KrnDACAssmodora>readCollection(session,
                    "select a from KrnDACAssmodora a where a.cartellino.pkid = ? and a.dtaValidita = ?", new Object[] {cartellino.getPkid(), giorno}).getFirstDAC();
            if (assegnato != null && !Boolean.TRUE.equals(sovrascrivi)) {
                esito.add("Riga " + n + ": modello orario gia' assegnato il " + formato.format(giorno));
                continue;
            }
            if (assegnato == null) {
                assegnato = new KrnDACAssmodora();
                assegnato.setCartellino(cartellino);
                assegnato.setRaplav(cartellino.getRaplav());
                assegnato.setDtaValidita(giorno);
                assegnato.setQtaAnno(cartellino.getQtaAnno());
                assegnato.setQtaMese(cartellino.getQtaMese());
            }
            assegnato.setModorario(modello);
            save(session, assegnato);
        }
        return esito;
    }
}
