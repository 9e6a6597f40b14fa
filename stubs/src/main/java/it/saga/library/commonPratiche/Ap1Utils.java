/* Stand-in for the backend library it.saga.*: small helpers of the practices. */
package it.saga.library.commonPratiche;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDenstr;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.util.Calendar;
import java.util.Date;

public final class Ap1Utils {

    private Ap1Utils() {
    }

    /** "S" (or the flag "1", as the split notes are marked) is true; "N", null or anything else false. */
    public static boolean siNoToBooleanNN(String siNo) {
        return "S".equalsIgnoreCase(siNo) || "1".equals(siNo);
    }

    /** The number a text holds (blanks around it ignored); null for null or a text that is not a number. */
    public static Long stringToLong(String value) {
        if (value == null)
            return null;
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** true is "S", false "N", null stays null. */
    public static String booleanToSiNo(Boolean value) {
        return value == null ? null : (value ? "S" : "N");
    }

    /** As booleanToSiNo: a null flag stays null. */
    public static String booleanToSiNoNull(Boolean value) {
        return booleanToSiNo(value);
    }

    /** Whether the application is one of the building practices ("ape..."). */
    public static boolean isContestoApe(String appPrefix) {
        return appPrefix != null && appPrefix.toLowerCase().startsWith("ape");
    }

    /**
     * Rebuilds the notes of a record that were split over several rows. The stand-in's database
     * keeps each note whole in its record, so there is nothing to join and the record stays as read.
     */
    public static void ricomponiMultiNote(AutCFGUserSession session, Object dac) throws SagaException {
    }

    /** The year of the date; of today when there is none. */
    public static int getAnnoFromData(Date data) {
        Calendar cal = Calendar.getInstance();
        if (data != null) {
            cal.setTime(data);
        }
        return cal.get(Calendar.YEAR);
    }

    /** The value written with as many digits as the format has, zeros on the left (7 with "000" is "007"). */
    public static String longLeftPadding(Long value, String formato) {
        StringBuilder out = new StringBuilder(String.valueOf(value));
        while (formato != null && out.length() < formato.length()) {
            out.insert(0, '0');
        }
        return out.toString();
    }

    public static ApeBLG getApeBLG() throws SagaException {
        return CdtBeanBuilder.getBlg(ApeBLG.class);
    }

    /**
     * The next progressive number of the structural works reports: one more than the highest used,
     * of that year when the number restarts every year, 1 for the first.
     */
    public static Long getNumeroPraticaDenunce(AutCFGUserSession session, boolean progressivoAnno, Long anno) {
        try {
            Long max = progressivoAnno
                    ? getApeBLG().<Long>readFirstElement(session, new CdtReadCollectionParams("select max(a.npratica_nn) from ApeDACDenstr a where a.npraticaAnno = ?", anno))
                    : getApeBLG().<Long>readFirstElement(session, "select max(a.npratica_nn) from ApeDACDenstr a");
            return max == null ? 1L : max + 1;
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** A report without a seismic category gets the default one of the application (its setting categoria_zona_sismica_default). */
    public static void setCategoriaSismica(AutCFGUserSession session, ApeDACDenstr denstr, String appPrefix) throws SagaException {
        if (denstr.getCategca() == null) {
            denstr.setCategca(Ap1Params.getParametroLong(session, appPrefix, "categoria_zona_sismica_default"));
        }
    }

    /** Whether the application is one of the general practices ("apg..."). */
    public static boolean isContestoApg(String appPrefix) {
        return appPrefix != null && appPrefix.toLowerCase().startsWith("apg");
    }

    /** Whether the application is one of the public land occupation practices ("apo..."). */
    public static boolean isContestoApo(String appPrefix) {
        return appPrefix != null && appPrefix.toLowerCase().startsWith("apo");
    }

    /** Whether the application is one of the business practices ("apu..."). */
    public static boolean isContestoApu(String appPrefix) {
        return appPrefix != null && appPrefix.toLowerCase().startsWith("apu");
    }

    /** Today. */
    public static Date getDataCorrente() {
        return new Date();
    }

    /** The ISTAT code of the municipality where the suite is installed, as a number; null without one. */
    public static Long getCodComuneIstat(AutCFGUserSession session, String appPrefix) throws SagaException {
        it.saga.library.territorio.TerDACComuni comune = it.saga.library.territorio.TerUtils.getComuneInstallazioneEx(session);
        return comune == null || comune.getCodiceIstat() == null ? null : Long.valueOf(comune.getCodiceIstat().trim());
    }

    /**
     * The coded tables as a map from code to their rows, read again from the database (the
     * stand-in keeps no cache, so reload changes nothing).
     */
    public static java.util.Map<String, java.util.List<it.saga.pubblici.pratiche.PraDACTabellati>> getMappaTabellati(AutCFGUserSession session, boolean reload) throws SagaException {
        java.util.Map<String, java.util.List<it.saga.pubblici.pratiche.PraDACTabellati>> out = new java.util.LinkedHashMap<>();
        try {
            java.util.List<it.saga.pubblici.pratiche.PraDACTabellati> rows = CdtBeanBuilder.getBlg(ApeBLG.class).readCollection(session,
                    " from PraDACTabellati a order by a.codice, a.nordine, a.tipo, a.pkid", new Object[0]).getList();
            for (it.saga.pubblici.pratiche.PraDACTabellati row : rows) {
                out.computeIfAbsent(row.getCodice(), k -> new java.util.ArrayList<>()).add(row);
            }
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
        return out;
    }

    /** The kind of internal subject (fctip) of the official responsible for a practice. */
    public static final Long FCTIP_FUNZIONARIO_RESPONSABILE = 1L;

    /**
     * The official responsible for the concession's practice: its internal subject of that kind
     * in force today (begun, not ended), the latest begun first; null when there is none.
     */
    public static it.saga.pubblici.pratiche.PraDACSoggettiInterni getFunzionarioResponsabile(AutCFGUserSession session,
            it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces) throws SagaException {
        if (conces == null || conces.getPratica() == null) {
            return null;
        }
        Date oggi = getDataCorrente();
        try {
            return CdtBeanBuilder.getBlg(ApeBLG.class).readFirstElement(session, new CdtReadCollectionParams(
                    " select s from PraDACSoggettiInterni s where s.pratica.pkid = ? and s.fctip = ? "
                            + " and (s.fcdatin is null or s.fcdatin <= ?) and (s.fcdatfi is null or s.fcdatfi >= ?) "
                            + " order by s.fcdatin desc, s.pkid desc",
                    conces.getPratica().getPkid(), FCTIP_FUNZIONARIO_RESPONSABILE, oggi, oggi));
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /**
     * The date fields of a building concession that a deadline may start from, by mnemonic. The
     * flag asks for the list of a search form; the stand-in offers the same fields either way.
     */
    public static it.saga.library.controls.CtlComboBoxElement[] getDataConcesComboValues(AutCFGUserSession session, boolean ricerca, String appPrefix) {
        return it.saga.pubblici.praticheEdilizie.dac.ApeDACTabsca.getElencoMnemonici(session, appPrefix, null);
    }

    /** Whether the procedure (or the one it belongs to) is one of the data-conversion tools' ("bon"). */
    public static boolean isProcedimentoBonifica(AutCFGUserSession session, it.saga.pubblici.pratiche.PraDACProcedimenti procedimento) {
        for (it.saga.pubblici.pratiche.PraDACProcedimenti p = procedimento; p != null; p = p.getProcedimentoPadre()) {
            if ("bon".equalsIgnoreCase(p.getAppPrefix())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The coded tables of the application that a parameter may take its values from (those the
     * tables of ape_tab1 are described by in ApeDACTab6), by code; only the table codtab when it is
     * given. The flag leaves out the ceased ones, which the stand-in's descriptions do not mark.
     */
    public static java.util.List<it.saga.library.controls.CtlComboBoxElement> getListaTabellatiTab1(AutCFGUserSession session, Long comuneIstat,
            String appPrefix, String codtab, boolean soloAttivi) throws SagaException {
        java.util.List<Object> params = new java.util.ArrayList<Object>();
        String hql = " from ApeDACTab6 t where t.tab6tab = 'ape_tab1' ";
        if (appPrefix != null) {
            hql += " and (t.appPrefix is null or t.appPrefix = ?) ";
            params.add(appPrefix);
        }
        if (codtab != null) {
            hql += " and t.tab6cod = ? ";
            params.add(codtab);
        }
        java.util.List<it.saga.library.controls.CtlComboBoxElement> out = new java.util.ArrayList<it.saga.library.controls.CtlComboBoxElement>();
        try {
            java.util.List<it.saga.pubblici.praticheEdilizie.dac.ApeDACTab6> rows = getApeBLG().readCollection(session, hql + " order by t.tab6cod ", params.toArray()).getList();
            for (it.saga.pubblici.praticheEdilizie.dac.ApeDACTab6 t : rows) {
                out.add(new it.saga.library.controls.CtlComboBoxObject(t.getTab6cod(), t.getTab6desc()));
            }
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
        return out;
    }

    /** The number made of the digits of a text that mixes letters and digits ("YCD012" gives 12); null without digits. */
    public static Integer getIntegerDaStringaMista(String testo) {
        String cifre = testo == null ? "" : testo.replaceAll("[^0-9]", "");
        return cifre.isEmpty() ? null : Integer.valueOf(cifre);
    }

    /**
     * The mapping of the practices' mnemonics onto their data, reloaded when asked. The stand-in's
     * mapping reads the parameters' definitions when it is asked, so it keeps no cache to reload.
     */
    public static it.saga.pubblici.praticheEdilizie.misc.ApeDBMapping getDBMapping(AutCFGUserSession session, boolean reload) {
        return getDBMapping();
    }

    public static it.saga.pubblici.praticheEdilizie.misc.ApeDBMapping getDBMapping() {
        return new it.saga.pubblici.praticheEdilizie.misc.ApeDBMapping();
    }

    public static int getAnnoCorrente() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Whether the application (or, without one, the procedure's) is one of the commerce practices ("apc..."). */
    public static boolean isContestoApc(String appPrefix, it.saga.pubblici.pratiche.PraDACProcedimenti procedimento) {
        String prefix = appPrefix != null || procedimento == null ? appPrefix : procedimento.getAppPrefix();
        return prefix != null && prefix.toLowerCase().startsWith("apc");
    }

    public static it.saga.library.common.CmnBLGCommon getCmnBLGCommon() throws SagaException {
        return CdtBeanBuilder.getBlg(it.saga.library.common.CmnBLGCommon.class);
    }

    public static it.saga.library.commonPratiche.rea.Ap1BLGRea getBLGRea() throws SagaException {
        return CdtBeanBuilder.getBlg(it.saga.library.commonPratiche.rea.Ap1BLGRea.class);
    }

    public static it.saga.library.commonPratiche.impl.Ap1BLG getAp1BLG() throws SagaException {
        return CdtBeanBuilder.getBlg(it.saga.library.commonPratiche.impl.Ap1BLG.class);
    }

    /** Whether the application's practices come with the data-conversion (bonifiche) deadlines: its setting bonifiche. */
    public static boolean hasBonifiche(AutCFGUserSession session, String appPrefix) {
        try {
            return Ap1Params.getParametroBoolean(session, appPrefix, "bonifiche");
        } catch (SagaException e) {
            return false;
        }
    }

    /** Schedules the saved deadline search's job at that time (cron), or takes it off the scheduler. */
    public static void updateJob(AutCFGUserSession session, String cron, boolean unschedule,
            it.saga.library.commonPratiche.dac.Ap1DACTabscadenze dac) throws SagaException {
        it.saga.library.authentication.scheduler.AutJobDescriptor job = it.saga.library.commonPratiche.dac.Ap1DACTabscadenze.newJob(dac, cron);
        if (unschedule) {
            it.saga.library.authentication.scheduler.AutSchedulerUtils.unscheduleJob(session, job);
        } else {
            it.saga.library.authentication.scheduler.AutSchedulerUtils.scheduleJob(session, job);
        }
        dac.setJob(job);
    }

    /** The date that many days after the given one; with lavorativi, Saturdays and Sundays are not counted. */
    public static Date aggiungiGiorniAData(Date data, Long giorni, boolean lavorativi, AutCFGUserSession session) {
        if (data == null || giorni == null) {
            return data;
        }
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTime(data);
        if (!lavorativi) {
            cal.add(java.util.Calendar.DAY_OF_MONTH, giorni.intValue());
            return cal.getTime();
        }
        long left = Math.abs(giorni);
        int step = giorni < 0 ? -1 : 1;
        while (left > 0) {
            cal.add(java.util.Calendar.DAY_OF_MONTH, step);
            int day = cal.get(java.util.Calendar.DAY_OF_WEEK);
            if (day != java.util.Calendar.SATURDAY && day != java.util.Calendar.SUNDAY) {
                left--;
            }
        }
        return cal.getTime();
    }

    /** The days from one date to the other, both counted (null when either is missing). */
    public static Long differenzaInGiorniTraDateCompresiEstremi(Date da, Date a) {
        if (da == null || a == null) {
            return null;
        }
        return java.util.concurrent.TimeUnit.MILLISECONDS.toDays(
                it.saga.library.common.CmnDateUtil.getDateWithoutTime(a).getTime() - it.saga.library.common.CmnDateUtil.getDateWithoutTime(da).getTime()) + 1;
    }

    /** Whether the master's linked documents hold the protocol. */
    public static boolean protocolloPresenteNeiDocumentiCollegati(it.saga.library.documentiCollegati.DocDACCollegatiMaster master,
            it.saga.pubblici.protocollo.ProDACProtocollo protocollo) {
        if (master == null || master.getDetails() == null || protocollo == null) {
            return false;
        }
        for (it.saga.library.documentiCollegati.DocDACCollegatiDetails detail : master.getDetails()) {
            if (detail.getProtocollo() != null && java.util.Objects.equals(detail.getProtocollo().getPkid(), protocollo.getPkid())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the concession's procedure is a certificate of urban use (CDU): its code or description names it. */
    public static boolean isCDU(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces) throws SagaException {
        it.saga.pubblici.pratiche.PraDACProcedimenti procedimento = conces == null ? null : conces.getProcedimentoCache(session);
        String testo = procedimento == null ? null : (procedimento.getSigla() + " " + procedimento.getDescrizione());
        return testo != null && (testo.toUpperCase().contains("CDU") || testo.toUpperCase().contains("DESTINAZIONE URBANISTICA"));
    }

    /**
     * Whether a parameters' formula is well made: not empty, its brackets balanced, made of
     * numbers, names, operators (+ - * / ^ %), comparisons, commas, dots and spaces.
     */
    public static boolean validateFormula(String formula) {
        if (formula == null || formula.trim().isEmpty() || !formula.matches("[\\w\\s.,+\\-*/^%()\\[\\]<>=!&|?:']*")) {
            return false;
        }
        int depth = 0;
        for (char c : formula.toCharArray()) {
            depth += c == '(' || c == '[' ? 1 : c == ')' || c == ']' ? -1 : 0;
            if (depth < 0) {
                return false;
            }
        }
        return depth == 0;
    }

    /** The totals of the charges stored for the practice of the building practice, or null when none is stored yet. */
    public static it.saga.pubblici.praticheEdilizie.dac.ApeDACTotimp getTotimp(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces)
            throws SagaException {
        if (conces == null || conces.getPratica() == null || conces.getPratica().getPkid() == null) {
            return null;
        }
        try {
            java.util.List<it.saga.pubblici.praticheEdilizie.dac.ApeDACTotimp> lista = getAp1BLG().<it.saga.pubblici.praticheEdilizie.dac.ApeDACTotimp>readCollection(session,
                    " select t from ApeDACTotimp t where t.pratica.pkid = ? order by t.pkid", new Object[] { conces.getPratica().getPkid() }).getList();
            return lista.isEmpty() ? null : lista.get(0);
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The number as a whole number (truncated), or null. */
    public static Long numberToLong(Double value) {
        return value == null ? null : value.longValue();
    }

    public static Long numberToLong(Integer value) {
        return value == null ? null : value.longValue();
    }

    public static Integer numberToInt(Long value) {
        return value == null ? null : value.intValue();
    }

    /** The text cut to that many characters. */
    public static String troncaString(String value, int max) {
        return value == null || value.length() <= max ? value : value.substring(0, max);
    }

    /** Whether the number is there and between the bounds (both included). */
    public static boolean verificaNumeroRange(Double value, double min, double max) {
        return value != null && value >= min && value <= max;
    }

    /**
     * The repository documents of the practice of the concession: those linked to the practice
     * (its master's details) and the files of its documents, each once.
     */
    public static java.util.List<it.saga.library.repository.RepDACDocument> getListaFileDellaPraticaDocCollegati(AutCFGUserSession session,
            it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces) throws SagaException {
        java.util.Map<Long, it.saga.library.repository.RepDACDocument> documenti = new java.util.LinkedHashMap<>();
        if (conces == null || conces.getPratica() == null) {
            return new java.util.ArrayList<>();
        }
        it.saga.library.documentiCollegati.DocDACCollegatiMaster master = it.saga.library.gestioneDocumentale.DocUtils.getDocMaster(session, conces.getPratica());
        if (master != null) {
            for (it.saga.library.documentiCollegati.DocDACCollegatiDetails detail : master.getDetails()) {
                if (detail.getRepDocument() != null) {
                    documenti.put(detail.getRepDocument().getPkid(), detail.getRepDocument());
                }
            }
        }
        for (it.saga.pubblici.pratiche.PraPraticaDocumentoCollDetail file : it.saga.pubblici.pratiche.PraUtils.getDocumentiFilePratica(session, conces.getPratica(), null)) {
            documenti.putIfAbsent(file.getDetail().getRepDocument().getPkid(), file.getDetail().getRepDocument());
        }
        return new java.util.ArrayList<>(documenti.values());
    }

    /**
     * An address of a person as one line: its description, then the address (with where it is in
     * parentheses), the telephone and the e-mail, each when it has one.
     */
    public static String recapitoToString(AutCFGUserSession session, it.saga.pubblici.anagrafeUnica.An1DACRecapiti recapito) {
        StringBuilder res = new StringBuilder();
        if (recapito.getDes() != null) {
            res.append(recapito.getDes()).append(':');
        }
        if (recapito.getAccesso() != null) {
            res.append(' ').append(it.saga.library.territorio.TerUtils.formattaIndirizzoConParentesi(recapito.getAccesso()));
        } else if (recapito.getDesStampa() != null) {
            res.append(' ').append(recapito.getDesStampa());
        }
        if (recapito.getTelefono() != null) {
            res.append(" Tel:").append(recapito.getPrefissoTel() == null ? "" : recapito.getPrefissoTel()).append(recapito.getTelefono());
        }
        if (recapito.getEmail() != null) {
            res.append(Boolean.TRUE.equals(recapito.getFlgPec()) ? " PEC:" : " Email:").append(recapito.getEmail());
        }
        return res.toString().trim();
    }

    /** The concession of that practice code (cprat), or null. */
    public static it.saga.pubblici.praticheEdilizie.dac.ApeDACConces getConcesFromCodpra(AutCFGUserSession session, String codPra) throws SagaException {
        try {
            return codPra == null ? null : getApeBLG().<it.saga.pubblici.praticheEdilizie.dac.ApeDACConces>readCollection(session,
                    "from ApeDACConces c where c.cprat = ? order by c.pkid", codPra).getFirstDAC();
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** Whether the application finds a practice's zone from the district of its address: its setting "zonatura_distretto". */
    public static boolean isZonaturaDistrettoAttiva(AutCFGUserSession session, String appPrefix) throws SagaException {
        return Ap1Params.getParametroBoolean(session, appPrefix, "zonatura_distretto");
    }

    /** As isContestoApo of the prefix; the procedure does not change it. */
    public static boolean isContestoApo(String appPrefix, it.saga.pubblici.pratiche.PraDACProcedimenti procedimento) {
        return isContestoApo(appPrefix);
    }

    /** Whether the text is a whole number. */
    public static boolean isLong(String text) {
        try {
            Long.parseLong(text == null ? "" : text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Whether the concession is of a building practices' application. */
    public static boolean isContestoApe(it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces) {
        return conces != null && isContestoApe(conces.getAppPrefix());
    }

    /** The first day of the year (at midnight), or null. */
    public static Date getDataInizioAnno(Long anno) {
        return anno == null ? null : new java.util.GregorianCalendar(anno.intValue(), Calendar.JANUARY, 1).getTime();
    }

    /** The last moment of the year, or null. */
    public static Date getDataFineAnno(Long anno) {
        return anno == null ? null : new Date(new java.util.GregorianCalendar(anno.intValue() + 1, Calendar.JANUARY, 1).getTimeInMillis() - 1);
    }

    /** The text as a whole number, or null when it is not one. */
    public static Integer stringToInteger(String text) {
        try {
            return text == null ? null : Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The text without the zeros it starts with (a text of zeros gives "0"). */
    public static String togliZeriSx(String text) {
        if (text == null) {
            return null;
        }
        String out = text.trim().replaceFirst("^0+", "");
        return out.isEmpty() && !text.trim().isEmpty() ? "0" : out;
    }

    /** Whether the practice is of the public works' applications (its prefix). */
    public static boolean isContestoApo(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces) {
        return conces != null && isContestoApo(conces.getAppPrefix());
    }

    /** Whether the practice is of the building applications (its prefix). */
    public static boolean isContestoApe(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces) {
        return conces != null && isContestoApe(conces.getAppPrefix());
    }

    /** Whether the practice's procedure is one of a reclamation, as isProcedimentoBonifica of its procedure. */
    public static boolean isProcedimentoBonifica(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces) throws SagaException {
        return conces != null && isProcedimentoBonifica(session, conces.getProcedimentoCache(session));
    }

    /** The number as text; null for none. */
    public static String numberToString(Long numero) {
        return numero == null ? null : numero.toString();
    }

    /** Whether the municipality's ISTAT code is shown for the application's practices: in a province's installation (many municipalities), or when the application's setting "visualizza_comune_istat" says so. */
    public static boolean isVisible_CISTAT(AutCFGUserSession session, String appPrefix) throws SagaException {
        return Ap1Params.isModoProvincia(session) || Ap1Params.getParametroBoolean(session, appPrefix, "visualizza_comune_istat");
    }

    /** The application's municipality ISTAT code, for the user of the current request. */
    public static Long getCodComuneIstat(String appPrefix) throws SagaException {
        return getCodComuneIstat(it.saga.library.authentication.AutCFGClientSession.getUserSession(), appPrefix);
    }

    /**
     * The responsible officer (RUP) of a new practice: the user named by the procedure (idUtenteResp),
     * from the practice's opening date on; null when the procedure names none or the practice has one.
     */
    public static it.saga.pubblici.pratiche.PraDACSoggettiInterni creaFuncoRUP(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces)
            throws SagaException {
        it.saga.pubblici.pratiche.PraDACProcedimenti procedimento = conces == null ? null : conces.getProcedimentoCache(session);
        if (procedimento == null || procedimento.getIdUtenteResp() == null || getFunzionarioResponsabile(session, conces) != null) {
            return null;
        }
        try {
            it.saga.pubblici.utentiruoli.UtrDACUtentiruoli utente = CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                    .read(session, new it.saga.pubblici.utentiruoli.UtrDACUtentiruoli(), procedimento.getIdUtenteResp());
            if (utente == null) {
                return null;
            }
            it.saga.pubblici.pratiche.PraDACSoggettiInterni rup = new it.saga.pubblici.pratiche.PraDACSoggettiInterni();
            rup.setCreated();
            rup.setPratica(conces.getPratica());
            rup.setFccod(utente);
            rup.setFctip(FCTIP_FUNZIONARIO_RESPONSABILE);
            rup.setFcdatin(conces.getDatpre() != null ? conces.getDatpre() : getDataCorrente());
            rup.setAppPrefix(conces.getAppPrefix());
            return rup;
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The mapping of the practices' mnemonics onto their data. */
    public static it.saga.pubblici.praticheEdilizie.misc.ApeDBMapping getDBMapping(AutCFGUserSession session) {
        return getDBMapping();
    }

    /** Whether the practice runs a workflow: its document element has a workflow instance. */
    public static boolean isConcesConWF(it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces) {
        return conces != null && conces.getElementoDocumentale() != null && conces.getElementoDocumentale().getIdWorkflowInstance() != null;
    }

    /** The workflow class that the documents of that kind start, or null; the flag (check it is consistent) does not change it. */
    public static it.saga.library.workflow.WkfDACClass getWkfClassTipDoc(AutCFGUserSession session, it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento tipoDocumento,
            boolean verifica) {
        return tipoDocumento == null ? null : tipoDocumento.getWkfClass();
    }

    /** Whether the practices of the procedure keep metadata: the procedure names a context of metadata. */
    public static boolean hasMetaData(AutCFGUserSession session, it.saga.pubblici.pratiche.PraDACProcedimenti procedimento) {
        return procedimento != null && procedimento.getMetadataContext() != null && !procedimento.getMetadataContext().trim().isEmpty();
    }

    /** Copies the metadata of one owner onto the other's; the stand-in's metadata hold no values of their own, so none moves. */
    public static void copyMeta(it.saga.library.repository.meta.RepDACMeta da, it.saga.library.repository.meta.RepDACMeta a) {
    }

    /** Whether the application has a procedure of the kind given by its context (AGI, AMB ...). */
    private static boolean isProcedimentoContestoPresente(AutCFGUserSession session, String appPrefix, String contesto) throws SagaException {
        try {
            return !CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class).readCollection(session,
                    " select p.pkid from PraDACProcedimenti p where p.appPrefix = ? and upper(p.contesto) = ? ", new Object[] { appPrefix, contesto }).getList().isEmpty();
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** Whether the application has a procedure of the agricultural context (AGI). */
    public static boolean isProcedimentoPraticaAgiPresente(AutCFGUserSession session, String appPrefix) throws SagaException {
        return isProcedimentoContestoPresente(session, appPrefix, "AGI");
    }

    /** Whether the application has a procedure of the environmental context (AMB). */
    public static boolean isProcedimentoPraticaAmbPresente(AutCFGUserSession session, String appPrefix) throws SagaException {
        return isProcedimentoContestoPresente(session, appPrefix, "AMB");
    }

    /** The number in the group of the first match of the pattern in the text (case-insensitive when asked), or null when none or not a number. */
    public static Integer getIntegerDaStringaMista(String testo, boolean caseSensitive, String regex, int gruppo) {
        String valore = testo == null ? null : trova(testo, caseSensitive, regex, gruppo);
        try {
            return valore == null ? null : Integer.valueOf(valore.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The first part of the text that matches the pattern, or null. */
    public static String getGroupFromString(String testo, boolean caseSensitive, String regex) {
        return testo == null ? null : trova(testo, caseSensitive, regex, 0);
    }

    private static String trova(String testo, boolean caseSensitive, String regex, int gruppo) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(regex, caseSensitive ? 0 : java.util.regex.Pattern.CASE_INSENSITIVE).matcher(testo);
        return m.find() && gruppo <= m.groupCount() ? m.group(gruppo) : null;
    }

    /** Whether the whole text matches the pattern; no text does not. */
    public static boolean verificaRegex(String regex, String testo) {
        return testo != null && testo.matches(regex);
    }

    /** The row of the procedure's table of states for the practice's situation, or null; the second key, when given, must match the row's external situation. */
    public static it.saga.pubblici.praticheEdilizie.dac.ApeDACTabsta getTabstaByProcedimento(AutCFGUserSession session, Long sitcon, Long sitconE,
            it.saga.pubblici.pratiche.PraDACProcedimenti procedimento) throws SagaException {
        if (sitcon == null || procedimento == null) {
            return null;
        }
        try {
            java.util.List<it.saga.pubblici.praticheEdilizie.dac.ApeDACTabsta> righe = CdtBeanBuilder.getBlg(it.saga.library.commonDataTypes.CdtBLGGenericDBOperation.class)
                    .<it.saga.pubblici.praticheEdilizie.dac.ApeDACTabsta>readCollection(session,
                            " select t from ApeDACTabsta t where t.procedimento.pkid = ? and t.sitcon = ? " + (sitconE == null ? "" : " and t.sitconE = ? ") + " order by t.pkid",
                            sitconE == null ? new Object[] { procedimento.getPkid(), sitcon } : new Object[] { procedimento.getPkid(), sitcon, sitconE }).getList();
            return righe.isEmpty() ? null : righe.get(0);
        } catch (java.rmi.RemoteException e) {
            throw new SagaException(e);
        }
    }

    /** The day of the date, at midnight; null for none. */
    public static Date getDataSenzaOra(Date data) {
        if (data == null) {
            return null;
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTime(data);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** A new empty file in the temporary folder, its name made of the prefix and the name given. */
    public static java.io.File createTempFile(String prefisso, String nome) {
        try {
            java.io.File file = java.io.File.createTempFile(prefisso, "_" + (nome == null ? "" : nome.replaceAll("[\\\\/:]", "_")));
            file.deleteOnExit();
            return file;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the practice is of the commerce applications (its prefix). */
    public static boolean isContestoApc(AutCFGUserSession session, it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces) {
        return conces != null && isContestoApc(conces.getAppPrefix(), null);
    }
}
