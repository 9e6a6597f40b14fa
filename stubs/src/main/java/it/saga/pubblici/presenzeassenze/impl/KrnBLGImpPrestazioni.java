/* Stand-in for the backend library it.saga.*: the business object of the imports of services from files, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACFileprest;
import it.saga.pubblici.presenzeassenze.utils.params.KrnImpPrestazioniParams;

import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each line of a file of services is "fiscal code;serial number;justification code;dd/MM/yyyy;calculated
 * quantity;confirmed quantity;note". An import is a process (numbered from 1 on): each line is kept with what it
 * names (relationship, justification, the card of its month) and its outcome, I (imported) or E (with the error).
 * Posting the services on the cards is the attendance engine's, which the stand-in does not hold.
 */
public class KrnBLGImpPrestazioni extends CdtBLGGenericDBOperation {

    public static final String IMPORTATA = "I";
    public static final String ERRATA = "E";

    /** Imports the file's lines as a new process; returns its number. */
    public int doImport(AutCFGUserSession session, KrnImpPrestazioniParams params) throws SagaException, RemoteException {
        List<Object> ultimo = readCollection(session, "select max(f.numProcesso) from KrnDACFileprest f", new Object[0]).getList();
        int processo = ultimo.isEmpty() || ultimo.get(0) == null ? 1 : ((Number) ultimo.get(0)).intValue() + 1;
        RepDACDocument file = CdtBeanBuilder.getBlg(RepBLGRepository.class).readDocumentWithContent(session, params.getIdRepDocument());
        String testo = file == null || file.getContent() == null ? "" : new String(file.getContent(), StandardCharsets.UTF_8);
        SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
        formato.setLenient(false);
        for (String riga : testo.split("\\r?\\n")) {
            if (riga.trim().isEmpty()) {
                continue;
            }
            String[] campi = Arrays.copyOf(riga.split(";", -1), 7);
            KrnDACFileprest letta = new KrnDACFileprest();
            letta.setCodTpImport(params.getCodTpImport());
            letta.setNumProcesso(processo);
            letta.setNomeFile(params.getFileName());
            letta.setDesRiga(riga);
            letta.setFlgInsautomatico(true);
            letta.setFlgImpTerminato(true);
            letta.setCodFiscale(campo(campi[0]));
            letta.setCodGiustif(campo(campi[2]));
            letta.setDesNote(campo(campi[6]));
            try {
                letta.setNumMatricola(Integer.valueOf(campo(campi[1])));
                letta.setDtaRifperiodo(formato.parse(campo(campi[3])));
                letta.setQtaCalc(campo(campi[4]).isEmpty() ? null : Double.valueOf(campo(campi[4]).replace(',', '.')));
                letta.setQtaConf(campo(campi[5]).isEmpty() ? null : Double.valueOf(campo(campi[5]).replace(',', '.')));
                letta.setDesErrore(controlla(session, letta));
            } catch (NumberFormatException | ParseException e) {
                letta.setDesErrore("Matricola, data o quantita' non valida");
            }
            letta.setCodStato(letta.getDesErrore() == null ? IMPORTATA : ERRATA);
            save(session, letta);
        }
        return processo;
    }

    /** Finds what the line names; the error, or null when it names a relationship, justification and card. */
    private String controlla(AutCFGUserSession session, KrnDACFileprest letta) throws SagaException, RemoteException {
        GpxDACRaplav raplav = this.<GpxDACRaplav>readCollection(session, "select rl from GpxDACRaplav rl join fetch rl.persona p where p.anagUnica.codiceFiscale = ?"
                + " and rl.numMatricola = ? order by rl.dtaInizio desc", new Object[] {letta.getCodFiscale(), letta.getNumMatricola()}).getFirstDAC();
        if (raplav == null) {
            return "Rapporto di lavoro non trovato";
        }
        letta.setRaplav(raplav);
        letta.setEnte(raplav.getPersona().getEnteaz());
        letta.setTplinealav(raplav.getPersona().getTplinealav());
        letta.setDtaIniRL(raplav.getDtaInizio());
        GpxDACGiustif giustif = this.<GpxDACGiustif>readCollection(session, "from GpxDACGiustif g where g.codGiustif = ?", new Object[] {letta.getCodGiustif()}).getFirstDAC();
        if (giustif == null) {
            return "Giustificativo non trovato";
        }
        letta.setGiustif(giustif);
        Calendar mese = Calendar.getInstance();
        mese.setTime(letta.getDtaRifperiodo());
        KrnDACCartellino cartellino = this.<KrnDACCartellino>readCollection(session, "from KrnDACCartellino c where c.raplav.pkid = ? and c.qtaAnno = ? and c.qtaMese = ?",
                new Object[] {raplav.getPkid(), mese.get(Calendar.YEAR), mese.get(Calendar.MONTH) + 1}).getFirstDAC();
        if (cartellino == null) {
            return "Cartellino del mese non trovato";
        }
        letta.setCartellino(cartellino);
        return null;
    }

    private static String campo(String valore) {
        return valore == null ? "" : valore.trim();
    }

    /** The lines of the process, those of that outcome when it is given, in the file's order. */
    public List<KrnDACFileprest> getRigheEsito(AutCFGUserSession session, Integer idProcesso, String codStato) throws SagaException, RemoteException {
        return this.<KrnDACFileprest>readCollection(session, "select f from KrnDACFileprest f left join fetch f.raplav where f.numProcesso = ?"
                + (codStato == null ? "" : " and f.codStato = ?") + " order by f.pkid",
                codStato == null ? new Object[] {idProcesso} : new Object[] {idProcesso, codStato}).getList();
    }

    /** The processes of that kind of import, latest first: number and label (number - file - day). */
    public Map<Integer, String> getProcessi(AutCFGUserSession session, String codTpImport) throws SagaException, RemoteException {
        List<Object[]> righe = this.<Object[]>readCollection(session, "select f.numProcesso, max(f.nomeFile), min(f.dataIns) from KrnDACFileprest f"
                + " where f.codTpImport = ? group by f.numProcesso order by f.numProcesso desc", new Object[] {codTpImport}).getList();
        Map<Integer, String> processi = new LinkedHashMap<>();
        SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        for (Object[] riga : righe) {
            processi.put((Integer) riga[0], riga[0] + " - " + riga[1] + (riga[2] == null ? "" : " - " + formato.format((Date) riga[2])));
        }
        return processi;
    }

    /** Whether the process is over, its lines and those in error. */
    public List<Object> getInfoImport(AutCFGUserSession session, Integer idProcesso) throws SagaException, RemoteException {
        int righe = count(session, "from KrnDACFileprest f where f.numProcesso = ?", new Object[] {idProcesso});
        int inAttesa = count(session, "from KrnDACFileprest f where f.numProcesso = ? and coalesce(f.flgImpTerminato, false) = false", new Object[] {idProcesso});
        int errate = count(session, "from KrnDACFileprest f where f.numProcesso = ? and f.codStato = ?", new Object[] {idProcesso, ERRATA});
        return new ArrayList<>(Arrays.asList(inAttesa == 0, righe, errate));
    }

    /** Removes the lines of the process. */
    public void deleteRow(AutCFGUserSession session, Integer idProcesso) throws SagaException, RemoteException {
        executeHQL(session, "delete from KrnDACFileprest f where f.numProcesso = ?", new Object[] {idProcesso});
    }
}
