/* Stand-in for the backend library it.saga.*: the business object shared by the practices' applications (generic database operations and the deadline calendar). */
package it.saga.library.commonPratiche.impl;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonPratiche.dac.Ap1DACPraticheFlat;
import it.saga.library.commonPratiche.dac.Ap1DACTabscadenze;
import it.saga.library.commonPratiche.misc.Ap1ScadenzeAttribute;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAlert;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Ap1BLG extends CdtBLGPkBaseClass {

    /**
     * The rows of the deadline calendar of the searches: for each search, the building practices of
     * its application (and of its procedures, when it names some) whose deadline of its kind (every
     * kind for "##") falls in its period, each with that deadline and the practice's flat view.
     */
    public List<Ap1ScadenzeAttribute> getListaPraticheScadenzario(AutCFGUserSession session, List<Ap1DACTabscadenze> filtri) throws SagaException, RemoteException {
        List<Ap1ScadenzeAttribute> out = new ArrayList<Ap1ScadenzeAttribute>();
        for (Ap1DACTabscadenze filtro : filtri) {
            Date inizio = data(filtro.getTipoDataInizio(), filtro.getDataInizio(), filtro.getGgDataInizio());
            Date fine = data(filtro.getTipoDataFine(), filtro.getDataFine(), filtro.getGgDataFine());
            for (CtlComboBoxElement kind : Ap1DACTabscadenze.getScadenze(filtro.getAppPrefix())) {
                String codev = (String) kind.getComboValue();
                String campo = Ap1DACTabscadenze.getCampoConces(codev);
                if (campo == null || !(Ap1DACTabscadenze.CODEV_TUTTE.equals(filtro.getCodev()) || codev.equals(filtro.getCodev()))) {
                    continue;
                }
                List<Object> params = new ArrayList<Object>();
                String hql = " from ApeDACConces c where c.appPrefix = ? and c." + campo + " is not null ";
                params.add(filtro.getAppPrefix());
                if (inizio != null) {
                    hql += " and c." + campo + " >= ? ";
                    params.add(inizio);
                }
                if (fine != null) {
                    hql += " and c." + campo + " <= ? ";
                    params.add(fine);
                }
                if (filtro.getListaIdProcedimenti() != null && !filtro.getListaIdProcedimenti().isEmpty()) {
                    hql += " and c.pratica.procedimento.pkid in (" + String.join(",", java.util.Collections.nCopies(filtro.getListaIdProcedimenti().size(), "?")) + ") ";
                    params.addAll(filtro.getListaIdProcedimenti());
                }
                List<ApeDACConces> pratiche = readCollection(session, hql + " order by c." + campo + ", c.pkid ", params.toArray()).getList();
                for (ApeDACConces conces : pratiche) {
                    out.add(riga(filtro, codev, conces, campo));
                }
            }
        }
        return out;
    }

    /**
     * Records a notice of each row in the folder of the deadlines' notices (ApeDACAlert), by the
     * search's way (tipmsg) and receivers, with its subject and text (#FLAT.NPRAT# the practice's
     * number, #DATAOGGI# today); a search whose notices are one report (TIPAVV_COMPLESSIVO) records
     * one. The messages themselves are sent by the host's agents, which read that folder.
     */
    public void inviaComunicazioniAlertMassivo(AutCFGUserSession session, Long tipmsg, Ap1DACTabscadenze filtro, List<Ap1ScadenzeAttribute> righe)
            throws SagaException, RemoteException {
        String oggi = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        List<ApeDACAlert> alerts = new ArrayList<ApeDACAlert>();
        for (Ap1ScadenzeAttribute riga : righe) {
            boolean complessivo = Ap1DACTabscadenze.TIPAVV_COMPLESSIVO.equals(filtro.getTipavv());
            String nprat = riga.getFlat() == null ? "" : String.valueOf(riga.getFlat().getNprat());
            ApeDACAlert alert = new ApeDACAlert();
            alert.setAppPrefix(filtro.getAppPrefix());
            alert.setTipmsg(tipmsg);
            alert.setTipavv(filtro.getTipavv());
            alert.setCodev(complessivo ? filtro.getCodev() : riga.getCodice());
            alert.setEntita(complessivo ? null : riga.getEntitaName());
            alert.setIdEntita(complessivo ? null : riga.getEntitaId());
            alert.setIdConces(complessivo ? null : riga.getEntitaId());
            alert.setIdTabscadenze(filtro.getPkid());
            alert.setDavvi(new Date());
            alert.setStaev(ApeDACAlert.STAEV_APERTO);
            alert.setEsmai(ApeDACAlert.ESMAI_DA_INVIARE);
            alert.setOggetto(filtro.getOggetto() == null ? null : filtro.getOggetto().replace("#FLAT.NPRAT#", nprat).replace("#DATAOGGI#", oggi));
            alert.setCorpo(filtro.getCorpo());
            alert.setDest(filtro.getDestMailResp() != null ? filtro.getDestMailResp() : filtro.getMailRecovery());
            alert.setDestTodo(filtro.getDestTodo());
            alerts.add(alert);
            if (complessivo) {
                break;
            }
        }
        updateCollection(session, alerts);
    }

    private static Ap1ScadenzeAttribute riga(Ap1DACTabscadenze filtro, String codev, ApeDACConces conces, String campo) throws SagaException {
        Ap1ScadenzeAttribute riga = new Ap1ScadenzeAttribute();
        riga.setCodice(codev);
        riga.setEntitaName("ApeDACConces");
        riga.setEntitaId(conces.getPkid());
        riga.setTabScadenzaId(filtro.getPkid());
        riga.setSelected(Boolean.FALSE);
        try {
            java.lang.reflect.Field data = ApeDACConces.class.getDeclaredField(campo);
            data.setAccessible(true);
            String attributo = Ap1DACTabscadenze.getAttributoScadenza(codev);
            Ap1ScadenzeAttribute.class.getMethod("set" + Character.toUpperCase(attributo.charAt(0)) + attributo.substring(1), Date.class)
                    .invoke(riga, data.get(conces));
        } catch (ReflectiveOperationException e) {
            throw new SagaException(e);
        }
        Ap1DACPraticheFlat flat = new Ap1DACPraticheFlat();
        flat.setAppPrefix(conces.getAppPrefix());
        flat.setNprat(conces.getNprat());
        flat.setPrann(conces.getPrann());
        flat.setPraanno(conces.getPraanno());
        flat.setIdConces(conces.getPkid());
        if (conces.getPratica() != null) {
            flat.setIdPratica(conces.getPratica().getPkid());
            flat.setPkid(conces.getPratica().getPkid());
        }
        riga.setFlat(flat);
        return riga;
    }

    /** The date of a period's end: the one given, or today plus the days given. */
    private static Date data(Long tipo, Date data, Long giorni) {
        if (!Ap1DACTabscadenze.TIPO_DATA_OGGI.equals(tipo)) {
            return data;
        }
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, giorni == null ? 0 : giorni.intValue());
        return c.getTime();
    }

    /**
     * Reads the asked cells of the workbook held by the document: each cell gets its text and,
     * when it holds a number (or text that is one), its number. A sheet is found by name, else by
     * number; a missing sheet or cell leaves its cells unread.
     */
    public java.util.List<it.saga.library.commonPratiche.misc.Ap1ExcelFoglioCelle> estraiDoubleDaExcel(AutCFGUserSession session,
            it.saga.library.repository.RepDACDocument documento, java.util.List<it.saga.library.commonPratiche.misc.Ap1ExcelFoglioCelle> celle)
            throws SagaException, RemoteException, java.io.IOException {
        if (documento == null || documento.getContent() == null) {
            return celle;
        }
        try (org.apache.poi.ss.usermodel.Workbook workbook = org.apache.poi.ss.usermodel.WorkbookFactory.create(new java.io.ByteArrayInputStream(documento.getContent()))) {
            org.apache.poi.ss.usermodel.DataFormatter formatter = new org.apache.poi.ss.usermodel.DataFormatter();
            for (it.saga.library.commonPratiche.misc.Ap1ExcelFoglioCelle foglio : celle) {
                org.apache.poi.ss.usermodel.Sheet sheet = foglio.getFoglioDes() != null ? workbook.getSheet(foglio.getFoglioDes())
                        : foglio.getFoglio() >= 0 && foglio.getFoglio() < workbook.getNumberOfSheets() ? workbook.getSheetAt((int) foglio.getFoglio()) : null;
                if (sheet == null) {
                    continue;
                }
                for (it.saga.library.commonPratiche.misc.Ap1ExcelCellaValore cella : foglio.getCelle()) {
                    org.apache.poi.ss.util.CellReference ref = new org.apache.poi.ss.util.CellReference(cella.getCell());
                    org.apache.poi.ss.usermodel.Row row = sheet.getRow(ref.getRow());
                    org.apache.poi.ss.usermodel.Cell cell = row == null ? null : row.getCell(ref.getCol());
                    if (cell == null) {
                        continue;
                    }
                    cella.setValue(formatter.formatCellValue(cell));
                    if (cell.getCellType() == org.apache.poi.ss.usermodel.CellType.NUMERIC
                            || cell.getCellType() == org.apache.poi.ss.usermodel.CellType.FORMULA && cell.getCachedFormulaResultType() == org.apache.poi.ss.usermodel.CellType.NUMERIC) {
                        cella.setValueDouble(cell.getNumericCellValue());
                    } else {
                        try {
                            cella.setValueDouble(Double.valueOf(cella.getValue().trim().replace(',', '.')));
                        } catch (NumberFormatException e) {
                            cella.setValueDouble(null);
                        }
                    }
                }
            }
        }
        return celle;
    }

    /** Brings the zones and constraints of every row of the practice's cadastral table up to date from their building units' links; a message tells how many were added. */
    public it.saga.library.messages.MsgDACContainer creaZoneVincoliDaG6catViaCatMapzonMassivo(AutCFGUserSession session,
            it.saga.pubblici.praticheEdilizie.dac.ApeDACConces conces) throws SagaException, RemoteException {
        java.util.List<?> righe = readCollection(session, " select g from ApeDACG6cat g where g.conces.pkid = ? order by g.pkid", new Object[] { conces.getPkid() }).getList();
        int aggiunti = it.saga.library.commonPratiche.Ap1TerUtils.aggiornaDaImmzon(session, conces, null, righe, false, null);
        it.saga.library.messages.MsgDACContainer messaggi = new it.saga.library.messages.MsgDACContainer();
        messaggi.addNoThrow(new it.saga.library.messages.MsgDACMessage(it.saga.library.messages.MsgDACMessage.INFO, Ap1BLG.class, "zoneVincoliAggiunti",
                new it.saga.library.localization.LocParameter("numero", aggiunti)));
        return messaggi;
    }
}
