/* Stand-in for the backend library it.saga.*: the business object of the attendance tables, with the generic database operations. */
package it.saga.pubblici.presenzeassenze.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.library.common.CmnUtils;
import it.saga.pubblici.presenzeassenze.dac.KrnDACBadge;
import it.saga.pubblici.presenzeassenze.dac.KrnDACErrore;
import it.saga.pubblici.presenzeassenze.dac.KrnDACClsbadge;
import it.saga.pubblici.presenzeassenze.dac.KrnDACFestivita;
import it.saga.pubblici.presenzeassenze.dac.KrnDACOrologio;
import it.saga.pubblici.presenzeassenze.dac.KrnDACRaplavinfo;
import it.saga.pubblici.presenzeassenze.utils.KrnGenericError;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;

public class KrnBLGTabBase extends CdtBLGGenericDBOperation {

    /** Saves the holidays, each by its CRUD (3 deletes it), in one transaction; the flag (checks first) does not change the stand-in's save. */
    public void saveFestivita(AutCFGUserSession session, List<KrnDACFestivita> list, boolean checks) throws SagaException, RemoteException {
        updateCollection(session, list);
    }

    /** Copies the holidays of a year to another, on the same day and month, with their state or site. */
    public void duplicaFestivita(AutCFGUserSession session, Integer anno, Integer nuovoAnno) throws SagaException, RemoteException {
        Calendar from = Calendar.getInstance();
        from.clear();
        from.set(anno, Calendar.JANUARY, 1);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.YEAR, 1);
        List<KrnDACFestivita> list = readCollection(session, "select f from KrnDACFestivita f where f.dtaFesta >= ? and f.dtaFesta < ?",
                new Object[] { from.getTime(), to.getTime() }).getList();
        List<KrnDACFestivita> copies = new ArrayList<>();
        for (KrnDACFestivita festa : list) {
            KrnDACFestivita copy = new KrnDACFestivita();
            Calendar day = Calendar.getInstance();
            day.setTime(festa.getDtaFesta());
            day.set(Calendar.YEAR, nuovoAnno);
            copy.setDtaFesta(day.getTime());
            copy.setDesFesta(festa.getDesFesta());
            copy.setCodValidita(festa.getCodValidita());
            copy.setFlgSemifestivo(festa.getFlgSemifestivo());
            copy.setStato(festa.getStato());
            copy.setSede(festa.getSede());
            copies.add(copy);
        }
        updateCollection(session, copies);
    }

    /** Saves the errors, each by its CRUD, in one transaction; a new one gets its pkid. */
    public void saveErrore(AutCFGUserSession session, List<KrnDACErrore> list, boolean checks) throws SagaException, RemoteException {
        for (KrnDACErrore errore : list) {
            KrnDACErrore saved = save(session, errore);
            if (saved != null) {
                errore.setPkid(saved.getPkid());
            }
        }
    }

    /** A clock or a class of badges asked to drop its links (delOrolobadge) loses them before it is deleted. */
    @Override
    public <T extends CdtDACPkBaseClass<?>> T delete(AutCFGUserSession session, T dac) throws SagaException, RemoteException {
        if (dac instanceof KrnDACOrologio && Boolean.TRUE.equals(((KrnDACOrologio) dac).getDelOrolobadge())) {
            executeHQL(session, "delete from KrnDACOrolobadge o where o.orologio.pkid = ?", new Object[] { dac.getPkid() });
        } else if (dac instanceof KrnDACClsbadge && Boolean.TRUE.equals(((KrnDACClsbadge) dac).getDelOrolobadge())) {
            executeHQL(session, "delete from KrnDACOrolobadge o where o.clsbadge.pkid = ?", new Object[] { dac.getPkid() });
        }
        return super.delete(session, dac);
    }

    /** Imports badges from a text file (zipped as CmnUtils.zipObject makes it): see importaBadge. */
    public List<KrnGenericError> importaBadgeDaFile(AutCFGUserSession session, byte[] file) throws SagaException, RemoteException {
        return importaBadge(session, righeTesto(file));
    }

    /** Imports badges from the first sheet of an Excel (.xls) file (zipped as CmnUtils.zipObject makes it): see importaBadge. */
    public List<KrnGenericError> importaBadgeDaFileXls(AutCFGUserSession session, byte[] file) throws SagaException, RemoteException {
        return importaBadge(session, righeXls(file));
    }

    /**
     * Each row is a badge: logical code, physical code, physical access code. A row without a logical code, or with
     * one already stored, is not imported and gives an error (row number, logical and physical code, message).
     */
    private List<KrnGenericError> importaBadge(AutCFGUserSession session, List<String[]> righe) throws SagaException, RemoteException {
        List<KrnGenericError> errori = new ArrayList<>();
        for (int n = 1; n <= righe.size(); n++) {
            String[] campi = righe.get(n - 1);
            String codLogico = campo(campi, 0);
            String codFisico = campo(campi, 1);
            if (codLogico.isEmpty()) {
                errori.add(new KrnGenericError(n, codLogico, codFisico, "Codice logico mancante"));
            } else if (count(session, "from KrnDACBadge b where b.codLogico = ?", new Object[] {codLogico}) > 0) {
                errori.add(new KrnGenericError(n, codLogico, codFisico, "Badge gia' presente"));
            } else {
                KrnDACBadge badge = new KrnDACBadge();
                badge.setCodLogico(codLogico);
                badge.setCodFisico(codFisico);
                badge.setCodFisicoacc(campo(campi, 2));
                save(session, badge);
            }
        }
        return errori;
    }

    /** The field at that place of a row, trimmed; empty when the row is shorter. */
    static String campo(String[] campi, int i) {
        return i < campi.length && campi[i] != null ? campi[i].trim() : "";
    }

    /** The non-empty lines of a zipped text file, each split at ';'. */
    static List<String[]> righeTesto(byte[] file) throws SagaException {
        List<String[]> righe = new ArrayList<>();
        for (String riga : new String(contenuto(file), StandardCharsets.UTF_8).split("\\r?\\n")) {
            if (!riga.trim().isEmpty()) {
                righe.add(riga.split(";", -1));
            }
        }
        return righe;
    }

    /** The non-empty rows of the first sheet of a zipped .xls file, each cell as the text it shows. */
    static List<String[]> righeXls(byte[] file) throws SagaException {
        List<String[]> righe = new ArrayList<>();
        DataFormatter testo = new DataFormatter();
        try (HSSFWorkbook libro = new HSSFWorkbook(new ByteArrayInputStream(contenuto(file)))) {
            for (Row riga : libro.getSheetAt(0)) {
                String[] campi = new String[Math.max(riga.getLastCellNum(), 0)];
                boolean vuota = true;
                for (int i = 0; i < campi.length; i++) {
                    Cell cella = riga.getCell(i);
                    campi[i] = cella == null ? "" : testo.formatCellValue(cella);
                    vuota &= campi[i].trim().isEmpty();
                }
                if (!vuota) {
                    righe.add(campi);
                }
            }
        } catch (IOException | RuntimeException e) {
            throw new SagaException(e);
        }
        return righe;
    }

    private static byte[] contenuto(byte[] file) throws SagaException {
        try {
            return (byte[]) CmnUtils.unzipObject(file);
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            throw new SagaException(e);
        }
    }

    /** The kind of meta value that the entity's summaries show beside a person (its setting of kind KRNINFORIEP); null when none. */
    public it.saga.pubblici.personale.dac.GpxDACTpmeta leggiCodInfoRiep(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        return leggiCodInfoRiep(session, idEnte, "KRNINFORIEP");
    }

    /** The kind of meta value that the entity's setting of that kind names by its code; null when none. */
    public it.saga.pubblici.personale.dac.GpxDACTpmeta leggiCodInfoRiep(AutCFGUserSession session, Long idEnte, String codTpinfo) throws SagaException, RemoteException {
        List<it.saga.pubblici.presenzeassenze.dac.KrnDACInfo> info = it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class)
                .leggiInfo(session, idEnte, codTpinfo);
        if (info.isEmpty() || info.get(0).getCodValinfo() == null) {
            return null;
        }
        return this.<it.saga.pubblici.personale.dac.GpxDACTpmeta>readCollection(session, "from GpxDACTpmeta t where t.codTpmeta = ?",
                new Object[] {info.get(0).getCodValinfo()}).getFirstDAC();
    }

    /** The kind of meta value that the entity's cards show as last information (its setting of kind KRNINFOULTCART); null when none. */
    public it.saga.pubblici.personale.dac.GpxDACTpmeta leggiCodInfoUltCart(AutCFGUserSession session, Long idEnte) throws SagaException, RemoteException {
        return leggiCodInfoRiep(session, idEnte, "KRNINFOULTCART");
    }

    /** Adds "and condition" with its value to a query being built, when the value is given. */
    static void filtro(StringBuilder hql, List<Object> args, String condizione, Object valore) {
        if (valore != null) {
            hql.append(" and ").append(condizione);
            args.add(valore);
        }
    }

    /** Adds "and start ?, ?, ... end" with the values to a query being built, when there are values. */
    static void elenco(StringBuilder hql, List<Object> args, String inizio, List<?> valori, String fine) {
        if (valori != null && !valori.isEmpty()) {
            hql.append(" and ").append(inizio);
            for (int i = 0; i < valori.size(); i++) {
                hql.append(i == 0 ? "?" : ", ?");
                args.add(valori.get(i));
            }
            hql.append(fine);
        }
    }

    /** Adds the cards' months of the periods ("month year") as "and ((c.qtaMese = ? and c.qtaAnno = ?) or ...)", the card's alias given. */
    static void periodi(StringBuilder hql, List<Object> args, String cartellino, List<?> periodi) {
        StringBuilder mesi = new StringBuilder();
        for (Object periodo : periodi) {
            String testo = periodo.toString().trim();
            mesi.append(mesi.length() == 0 ? "" : " or ").append("(").append(cartellino).append(".qtaMese = ? and ").append(cartellino).append(".qtaAnno = ?)");
            args.add(Integer.valueOf(testo.substring(0, testo.lastIndexOf(' ')).trim()));
            args.add(Integer.valueOf(testo.substring(testo.lastIndexOf(' ') + 1)));
        }
        hql.append(" and (").append(mesi).append(")");
    }

    /** Adds the filters on the person (aliases au: registry entry, rl: relationship, p: person) that are given. */
    static void persona(StringBuilder hql, List<Object> args, Long idAnagUnica, Integer numMatricola, String nome, String cognome, String codFiscale, Long idEnte) {
        filtro(hql, args, "au.pkid = ?", idAnagUnica);
        filtro(hql, args, "rl.numMatricola = ?", numMatricola);
        filtro(hql, args, "upper(au.nome) like ?", nome == null ? null : nome.toUpperCase() + "%");
        filtro(hql, args, "upper(au.cognome) like ?", cognome == null ? null : cognome.toUpperCase() + "%");
        filtro(hql, args, "upper(au.codiceFiscale) = ?", codFiscale == null ? null : codFiscale.toUpperCase());
        filtro(hql, args, "p.enteaz.pkid = ?", idEnte);
    }

    /** The page of the rows (skip, take); all of them when either is missing. */
    static <T> List<T> pagina(List<T> righe, Integer skip, Integer take) {
        if (skip == null || take == null) {
            return righe;
        }
        int da = Math.min(skip, righe.size());
        return new ArrayList<>(righe.subList(da, Math.min(da + take, righe.size())));
    }

    /** The attendance data of an employment relation, the latest period first. */
    public List<KrnDACRaplavinfo> leggiRaplavinfo(AutCFGUserSession session, Long idRaplav) throws SagaException, RemoteException {
        return readCollection(session, "select a from KrnDACRaplavinfo a where a.raplav.pkid = ? order by a.dtaInizio desc", idRaplav).getList();
    }
}
