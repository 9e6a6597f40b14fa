/*
 * Connector that feeds a cedolone print screen. It fills the year and group combos from
 * GpxDACGrpcedolone queries for one ente, and reads and stores that ente's maximum prints per
 * instance in a GpxDACInfo record of type "STAMPACEDOLONE". Before a print it saves that limit,
 * compares it with the cedolone count and looks up the "cedolone" report link, then names the
 * output file. caricaDatiStampa reads the same info record that checkNumIstanze rewrites through
 * salvaPersonalizzazioniStampe. Every method obtains its beans from CdtBeanBuilder on each call
 * and turns SagaException and RemoteException into WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaCedolone;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACReportLink;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACGrpcedolone;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.frames.gestioneCedolone.GpxFRMStampaCedolone;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGCedolone;
import it.saga.pubblici.personale.impl.GpxBLGDoContab;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxStampaCedoloneConnector {

    /**
     * Riempimento della Combo Anno da enteazSelezionato
     *
     * @param session   dati di sessione
     * @param idEnteaz ente
     * @return lista con gli anni elaborati per l'ente selezionato (ordinamento desc)
     * @throws WebException in caso di errore
     */
    public List<Integer> riempiComboAnno(AutCFGUserSession session, Long idEnteaz) throws WebException {
        try {
            GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

            // Only groups whose contract ente and pay-group ente are the same record, and equal to
            // idEnteaz, are counted. distinct collapses repeated years, and the order puts the
            // newest year first.
            String query = "select distinct ob.qtaAnnoelab from GpxDACGrpcedolone ob where ob.entecontr.enteaz.pkid = ob.grppaga.enteaz.pkid and ob.grppaga.enteaz.pkid = ? order by ob.qtaAnnoelab desc";

            // The raw list is returned as it comes from readCollection, with no null check and no
            // element conversion.
            List list = blgPersonale.readCollection(session, query, new Object[]{idEnteaz}).getList();

            return list;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Riempimento della Combo Gruppo Cedolone da anno e enteazSelezionato
     *
     * @param session dati di sessione
     * @param dto     dto valorizzato per l'ente e l'anno
     * @return lisa di gruppi cedolone
     * @throws WebException in caso di errore
     */
    public List<CdtDTOPkLite> riempiComboGrpcedolone(AutCFGUserSession session, GpxDTOStampaCedolone dto) throws WebException {
        // Stays null when no group matches, so callers receive null rather than an empty list.
        List<CdtDTOPkLite> list = null;

        try {
            GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
            // The join fetch clauses load entecontr with its contratto and grppaga together with
            // the groups, so the label loop below can reach the contract description.
            String query = "select dac from "
                    + "GpxDACGrpcedolone dac join fetch dac.entecontr join fetch dac.entecontr.enteaz join fetch dac.entecontr.contratto join fetch dac.grppaga join fetch dac.grppaga.enteaz" +
                    " where dac.entecontr.enteaz.pkid = dac.grppaga.enteaz.pkid and dac.grppaga.enteaz.pkid = ? and " +
                    "dac.qtaAnnoelab = ? order by dac.desGruppoced";

            // Parameters are bound in order: first the ente pkid, then the processing year.
            List<GpxDACGrpcedolone> lstDacGrpcedolone = (List<GpxDACGrpcedolone>) blgPersonale.readCollection(session, query, new Object[]{dto.getEnteaz().getPkid(), dto.getAnno()}).getList();

            if (lstDacGrpcedolone != null && lstDacGrpcedolone.size() > 0) {
                list = new ArrayList<CdtDTOPkLite>();

                for (GpxDACGrpcedolone dac : lstDacGrpcedolone) {
                    CdtDTOPkLite el = new CdtDTOPkLite();
                    String des;
                    // A description made of exactly one space counts as empty. "Gruppo A" yields
                    // "Gruppo A - <grppaga> - <contract>", while " " yields "<grppaga> -
                    // <contract>". grppaga is concatenated through its string form.
                    if (!dac.getDesGruppoced().equalsIgnoreCase(" ")) {
                        des = dac.getDesGruppoced() + " - " + dac.getGrppaga() + " - " + dac.getEntecontr().getContratto().getDesContratto();
                    } else {
                        des = dac.getGrppaga() + " - " + dac.getEntecontr().getContratto().getDesContratto();
                    }
                    el.setAsString(des);
                    // Carrying the group pkid lets the selected combo entry map back to the
                    // GpxDACGrpcedolone row.
                    el.setPkid(dac.getPkid());

                    list.add(el);
                }

            }
            return list;

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /*
     * @param session dati di sessione
     * @param dto dto valorizzato con tipo cedolone, ente, anno, e numero max di stampe
     * @return il dto contenente il nome del file di stampa
     * @throws WebException in caso di errore
     */
    public GpxDTOStampaCedolone checkNumIstanze(AutCFGUserSession session, GpxDTOStampaCedolone dto) throws WebException {
        try {
            GpxBLGCedolone blgCedolone = (GpxBLGCedolone) CdtBeanBuilder.getBlg(GpxBLGCedolone.class);
            GpxBLGAccrediti blgAccrediti = (GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
            GpxBLGDoContab blgDoContab = (GpxBLGDoContab) CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

            // questo blg e' il report engine
            RptBLGReportEngine blgReportEngine = (RptBLGReportEngine) CdtBeanBuilder.getBlg(RptBLGReportEngine.class);
            // The limit is stored before counting and before the report lookup. A later
            // NO_REPORT_CEDOLONE failure therefore still leaves the new limit saved.
            salvaPersonalizzazioniStampe(session, blgAccrediti, blgDoContab, blgTabBase, dto.getEnteaz().getPkid(), dto.getMaxNumStampe());
            Double countLstCedoloneStampa = blgCedolone.getCountLstCedoloneStampa(session);

            // With count 1200 and limit 500, the check is flagged invalid and maxNumStampe is
            // replaced by whatever setIstanzeLstCedoloneStampa returns. With count 300, or exactly
            // 500, the limit is reset to 0.0 and flagged valid.
            if (countLstCedoloneStampa > dto.getMaxNumStampe()) {
                dto.setMaxNumStampeValid(false);
                dto.setMaxNumStampe(blgCedolone.setIstanzeLstCedoloneStampa(session, dto.getMaxNumStampe()));

            } else {
                dto.setMaxNumStampe(0.0);
                dto.setMaxNumStampeValid(true);
            }

            //lavori sul report
            String reportLink = null;
            // read of report links
            List reportLinkLst = blgReportEngine.getReportLinks(session,
                    "gpx", 1L, 0).getList(); //codice modulo dei report

            if (reportLinkLst.size() > 0) {
                // The loop does not stop at the first match, so if several links are named
                // "cedolone", the last one wins.
                for (int i = 0; i < reportLinkLst.size(); i++) {
                    RptDACReportLink repLink = (RptDACReportLink) reportLinkLst.get(i);
                    if (repLink.getReportName() != null && !repLink.getReportName().equals("") &&
                            repLink.getReportName().equals("cedolone")) {
                        reportLink = repLink.getName();
                    }
                }
            }

            if (reportLink == null) {
                // Without a cedolone report link the print cannot proceed. The SagaException is
                // caught below and converted to WebException.
                throw new SagaException(GpxFRMStampaCedolone.class, "NO_REPORT_CEDOLONE");
            }

            // nome del file di stampa con data e ora correnti
            String desFile = "CEDOLONE_" + CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDate(session), "yyyyMMdd.HHmmss");
            dto.setPath(desFile);

            return dto;
        } catch (it.saga.library.messages.SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

    /*
     * @param idEnte l'id ente per cui recuperare il numero massimo di stampe per istanza
     * @return il numero massimo di stampe per istanza
     * @throws WebException in caso di errore
     */
    public CdtDTOOptional<Double> caricaDatiStampa(AutCFGUserSession session, Long idEnte) throws WebException {
        // Used when the ente has no "STAMPACEDOLONE" info record or its qtaUlt is null.
        Double maxNumStampe = 500.0;
        try {
            GpxBLGAccrediti blgAccrediti = (GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
            GpxDACInfo[] arrayDacInfo = blgAccrediti.leggiInfo(session, idEnte, "STAMPACEDOLONE");

            // Only the first info record returned is consulted.
            if (arrayDacInfo != null && arrayDacInfo.length > 0 && arrayDacInfo[0].getQtaUlt() != null)
                maxNumStampe = arrayDacInfo[0].getQtaUlt();

            return CdtDTOOptional.of(maxNumStampe);
        } catch (it.saga.library.messages.SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /*
     * @param idEnte l'id ente per cui salvare anche il numero massimo di stampe per istanza
     * @param maxNumStampe il numero massimo di stampe per istanza
     * @throws WebException in caso di errore
     */
    private void salvaPersonalizzazioniStampe(AutCFGUserSession session, GpxBLGAccrediti blgAccrediti, GpxBLGDoContab blgDoContab, GpxBLGTabBase blgTabBase,
                                              Long idEnte, Double maxNumStampe) throws WebException {

        try {
            // Upsert of the ente's "STAMPACEDOLONE" info. An existing record is updated in place;
            // otherwise a new one is built and saved.
            GpxDACInfo[] arrayDacInfo = blgAccrediti.leggiInfo(session,
                    idEnte, "STAMPACEDOLONE");
            if (arrayDacInfo != null && arrayDacInfo.length > 0) {
                // Only the first record is touched; codUlt "S" and the new limit overwrite its
                // previous values.
                arrayDacInfo[0].setCodUlt("S");
                arrayDacInfo[0].setQtaUlt(maxNumStampe);
                blgDoContab.save(session, arrayDacInfo[0]);
            } else {
                GpxDACEnteaz dacEnteaz = new GpxDACEnteaz();
                // The empty GpxDACEnteaz only serves as the type template for read; it is replaced
                // by the loaded ente, which links the new info record.
                dacEnteaz = (GpxDACEnteaz) blgTabBase.read(session, dacEnteaz, idEnte);
                GpxDACInfo dacInfo = new GpxDACInfo();
                dacInfo.setDesInfo("GpxStampaCedolone");
                dacInfo.setFlgTabella(false);
                // These are the same type code that leggiInfo searches for, so caricaDatiStampa
                // and later checks find this record.
                dacInfo.setCodTpinfo("STAMPACEDOLONE");
                dacInfo.setCodValinfo("-");
                dacInfo.setEnteaz(dacEnteaz);
                dacInfo.setDesUlt("Stampa Cedolone: Residenza e Numero Massimo di Stampe per Istanza");
                dacInfo.setCodUlt("S");
                dacInfo.setQtaUlt(maxNumStampe);
                blgDoContab.save(session, dacInfo);
            }
        } catch (it.saga.library.messages.SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }


}
