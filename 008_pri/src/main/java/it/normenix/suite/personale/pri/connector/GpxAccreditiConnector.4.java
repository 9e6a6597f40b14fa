package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEnteaz;
import it.normenix.suite.core.personale.lib.dto.GpxDTOSede;
import it.normenix.suite.core.personale.lib.mapper.GpxElaborazioniMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxEnteAzMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOFormePag;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiCBIBuildObjectDescriptorResult;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccreditiCBIFrameData;
import it.normenix.suite.personale.pri.mapper.GpxFormePagMapper;
import it.normenix.suite.personale.pri.mapper.GpxSedeMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.exports.CmnExportDescriptor;
import it.saga.library.common.exports.CmnExportField;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.pagamenti.PagDACBancheIstituti;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACFormePag;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACSede;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGAnagrafica;
import it.saga.pubblici.personale.impl.GpxBLGContoAnn;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGFormePag;
import it.saga.pubblici.personale.utils.GpxExportNumericField;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Connector that builds the CBI payment file for the selected payroll runs. The work is done in
 * buildFiles; caricaParametri fills in the parameters the record builders read.
 */
public class GpxAccreditiConnector extends CdtCrudConnector<GpxBLGAccrediti, GpxDTOElab, GpxDACElab, GpxElaborazioniMapper>
{
    /**
     * Used as both the key and the value of the user property on the "Data trasmissione" field in
     * the PC and EF records. It is not a value written into the file.
     */
    private String NULLABLE_FIELD = "NULL";

    //////////////////////////////////////////
    // Caricamento dei parametri per usare //
    // l'algoritmo di costruzione CBI.    /
    /////////////////////////////////////
    private GpxDTOAccreditiCBIFrameData caricaParametri(AutCFGUserSession session,GpxDTOAccreditiCBIFrameData frameData) throws WebException {
        // When the frame data has no entity id, nothing is loaded and no defaults are applied. The
        // frame data comes back as it was passed in.
        GpxDACInfo[] arrayDacInfoCBI = null;
        GpxDACInfo[] arrayDacInfoCBIEnte = null;

        //Inizializza l'id dell'ente a quello selezionato
        Long idEnte = frameData.getIdEnte();
        if (idEnte != null) {
            try {
                GpxBLGEnte blgEnte = CdtBeanBuilder.getBlg(GpxBLGEnte.class);
                GpxBLGContoAnn blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
                GpxBLGFormePag blgFormePag = CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
                GpxBLGAccrediti blgAccrediti = CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);

                GpxDACEnteaz auxEnte = blgContoAnn.leggiEnte(session, idEnte);
                GpxDTOEnteaz auxEnteDTO = Mappers.getMapper(GpxEnteAzMapper.class).toDTO(auxEnte);
                frameData.setAuxEnte(auxEnteDTO);
                frameData.setAnagUnica_codFisc(auxEnte.getAnagunica().getCodiceFiscale());
                GpxDACSede dacSede = blgEnte.leggiDACSedeLegale(session, idEnte);
                GpxDTOSede sedeDTO = Mappers.getMapper(GpxSedeMapper.class).toDTO(dacSede);
                frameData.setDacSede(sedeDTO);
                frameData.setPkidSede(dacSede.getPkid());
                frameData.setAccessi_comune(dacSede.getAccessi().getComune().getPkid());
                if (auxEnte.getAnagunica() != null && auxEnte.getAnagunica().getPkid() != null) {
                    GpxDACFormePag formaPagEnte = blgFormePag.leggiFormaPagDiAna1(session, auxEnte.getAnagunica());
                    GpxDTOFormePag formaPagEnteDTO = Mappers.getMapper(GpxFormePagMapper.class).toDTO(formaPagEnte);
                    frameData.setFormaPagEnte(formaPagEnteDTO);
                    //--Gestisce il tipo del file
                    String fileName = getExportFileName(session, auxEnte, formaPagEnte, frameData.getTipTracciato());
                    //forzo per la prima volta il nome del file export
                    if(frameData.getExportFileName() == null) {
                        frameData.setExportFileName(fileName);
                    }
                }
                // Id 0 reads the general CBI parameters. The entity's own parameters are read next
                // and applied after them, so an entity value overrides the general one for the
                // same code.
                arrayDacInfoCBI = blgAccrediti.leggiInfoCBI(session, Long.valueOf("0"));

                // With entity 0 the entity-specific read would repeat the general one, so it is
                // skipped.
                if (Long.valueOf("0").equals(idEnte)) {
                    arrayDacInfoCBIEnte = null;
                } else {
                    arrayDacInfoCBIEnte = blgAccrediti.leggiInfoCBI(session,idEnte);
                }
            } catch (SagaException e) {
                // The cast assumes the handler returns a WebException. Any other return type
                // escapes as a ClassCastException.
                throw (WebException) MsgExceptionHandler.handle(e);
            } catch (RemoteException e) {
                throw (WebException) MsgExceptionHandler.handle(e);
            }

                // The entity-specific parameters are only applied inside this branch. When the
                // general read returns null or an empty array, the entity rows are ignored and
                // only the warning path runs.
                if (arrayDacInfoCBI != null && arrayDacInfoCBI.length >= 1) {

                    for (int i = 0; i < arrayDacInfoCBI.length; i++) {
                        String codValInfo = arrayDacInfoCBI[i].getCodValinfo();
                        String desUlt = arrayDacInfoCBI[i].getDesUlt();
                        if ("CONTANTI10".equals(codValInfo)) frameData.setContanti10(desUlt);
                        else if ("CAUSALE10".equals(codValInfo)) frameData.setCausale10(desUlt);
                        else if ("PROVINCIA40".equals(codValInfo)) frameData.setProvincia40(desUlt);
                        else if ("CCB10".equals(codValInfo)) frameData.setCcb10(desUlt);
                        else if ("SEGMENTO130".equals(codValInfo)) frameData.setSegmento130(desUlt);
                        else if ("SEGMENTO230".equals(codValInfo)) frameData.setSegmento230(desUlt);
                    }

                    // Runs after the general loop, so for the same code the entity value is the
                    // one kept.
                    if (arrayDacInfoCBIEnte != null && arrayDacInfoCBIEnte.length > 0) {
                        for (int j = 0; j < arrayDacInfoCBIEnte.length; j++) {
                            String codValInfo = arrayDacInfoCBIEnte[j].getCodValinfo();
                            String desUlt = arrayDacInfoCBIEnte[j].getDesUlt();
                            if ("CONTANTI10".equals(codValInfo)) frameData.setContanti10(desUlt);
                            else if ("CAUSALE10".equals(codValInfo)) frameData.setCausale10(desUlt);
                            else if ("PROVINCIA40".equals(codValInfo)) frameData.setProvincia40(desUlt);
                            else if ("CCB10".equals(codValInfo)) frameData.setCcb10(desUlt);
                            else if ("SEGMENTO130".equals(codValInfo)) frameData.setSegmento130(desUlt);
                            else if ("SEGMENTO230".equals(codValInfo)) frameData.setSegmento230(desUlt);
                        }
                    }
                } else {
                    // The warning flag is set in every case. The console message is printed only
                    // outside task execution.
                    frameData.setBoolVisWarning(true);
                    //TODO: MESSAGES: internazionalizzare il messaggio
                    if(!frameData.isIsTaskExecution()) System.out.println("msgParametriInfoCBI");
                }

            // Defaults fill only the fields still null after both reads, including any already
            // null on the incoming frame data. A value set by a parameter row, or set by the
            // caller beforehand, is never replaced.
            String causale10 = frameData.getCausale10();
            if (causale10 == null) frameData.setCausale10("27020");
            String contanti10 = frameData.getContanti10();
            if (contanti10 == null) frameData.setContanti10(" ");
            String ccb10 = frameData.getCcb10();
            if (ccb10 == null) frameData.setCcb10("S");
            String segmento130 = frameData.getSegmento130();
            if (segmento130 == null) frameData.setSegmento130("NOME§COGNOME");
            String segmento230 = frameData.getSegmento230();
            if (segmento230 == null) frameData.setSegmento230(" ");
            String provincia40 = frameData.getProvincia40();
            if (provincia40 == null) frameData.setProvincia40("S");

            }
        // This is the same instance that was passed in, updated in place.
        return(frameData);
    }

    ////////////////////////////////////////////////////////
    // Algoritmo di costruzione della struttura del file //
    // formato CBI.                                     //
    /////////////////////////////////////////////////////
    public GpxDTOAccreditiCBIFrameData buildFiles(AutCFGUserSession session,GpxDTOAccreditiCBIFrameData gxDTOAccreditiCBIFrameData) throws WebException {
        // Output order is a PC header, then for each qualifying payslip the records 10, 16, 17,
        // 20, 30, 40, 50 or 60, and 70, then an EF trailer. Every builder returns the frame data,
        // and it is carried into the next builder. Dropping one of these reassignments would lose
        // whatever that builder set for the records after it.
        List listaRigheExport;
        GpxDACCedolino[] cedoSelezionati = null;
        try {
            GpxBLGEnte blgEnte = CdtBeanBuilder.getBlg(GpxBLGEnte.class);
            GpxBLGContoAnn blgContoAnn = CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
            GpxBLGFormePag blgFormePag = CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
            GpxBLGAccrediti blgAccrediti = CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
            GpxDACEnteaz auxEnte;

            //Legge i cedolini delle elaborazioni selezionate
            cedoSelezionati = blgAccrediti.leggiCedolino(session,gxDTOAccreditiCBIFrameData.getElabSelezionate(),"2","S",gxDTOAccreditiCBIFrameData.isBoolGruppPers());

            auxEnte = blgContoAnn.leggiEnte(session, gxDTOAccreditiCBIFrameData.getIdEnte());
            // Starts as an empty object, so records 16 and 10 always receive a non-null entity
            // payment form. This holds even when no registry id is available.
            GpxDACFormePag formaPagEnte = new GpxDACFormePag();
            // The check reads the entity DTO stored on the frame data by caricaParametri, but the
            // lookup uses the entity just read. If caricaParametri has not populated it, the empty
            // payment form is used.
            if (gxDTOAccreditiCBIFrameData.getAuxEnte() != null &&
                gxDTOAccreditiCBIFrameData.getAuxEnte().getAnagunica() != null &&
                gxDTOAccreditiCBIFrameData.getAuxEnte().getAnagunica().getPkid() != null) {
                formaPagEnte = blgFormePag.leggiFormaPagDiAna1(session, auxEnte.getAnagunica());
            }
            //Vettore righe per L'EXPORT
            listaRigheExport = new ArrayList();
            CmnExportDescriptor expDescriptorPC;
            //  1/ Scrive un record di tipo "PC"
            if (cedoSelezionati.length > 0) {
                expDescriptorPC = getExpDescriptorRecordPC();
                //ottiene object descriptor dati di testa
                GpxDTOAccreditiCBIBuildObjectDescriptorResult buildPCRes = new GpxDTOAccreditiCBIBuildObjectDescriptorResult();
                buildPCRes = buildObjectDescriptorPC(session, gxDTOAccreditiCBIFrameData);
                Object[] objPC = buildPCRes.getObjArray();
                gxDTOAccreditiCBIFrameData = buildPCRes.getFrameData();
                //aggiunge il record
                buildRow(expDescriptorPC, objPC, listaRigheExport);
            }
            GpxBLGAnagrafica blgAnagrafica = (GpxBLGAnagrafica) CdtBeanBuilder.getBlg(GpxBLGAnagrafica.class);

            List<PagDACBancheIstituti> istituti = new ArrayList<PagDACBancheIstituti>();
            // The bank list is only loaded for a positive bank id. Otherwise an empty list is what
            // verifyGrp receives below.
            if (gxDTOAccreditiCBIFrameData.getPkidBanca() != null && gxDTOAccreditiCBIFrameData.getPkidBanca() > 0) {
                List<Long> lstIdIstituto = new ArrayList<Long>();
                lstIdIstituto.add(gxDTOAccreditiCBIFrameData.getPkidBanca());
                istituti = blgFormePag.leggiIstCredFromId(session,lstIdIstituto);
            }

           // A payslip whose employee has no payment form, or whose payment type is not among the
           // selected ones, produces no rows at all.
           for (int i = 0; i < cedoSelezionati.length; i++) {
                //Legge la forma Pagamento del dipendente
                GpxDACFormePag formaPagDip = null;
                An1DACRecapiti recapito = null;
                // Employee types A, C, D and Q pass when their flag is set. Type B also needs the
                // bank choice to match: all banks, only the chosen bank, or every bank except the
                // chosen one. The last two also require a bank id.
                formaPagDip = blgFormePag.leggiFormaPagDiPersona(session, cedoSelezionati[i].getRaplav().getPersona());
                //Se non è null e ha una delle tipologie di pagamento richieste aggiungo il dipendente
                if ((formaPagDip != null) &&
                    ((gxDTOAccreditiCBIFrameData.isFlgTipoPagAssegno() &&
                        "A".equals(formaPagDip.getTipoPagRis())) ||
                    (gxDTOAccreditiCBIFrameData.isFlgTipoPagContanti() &&
                        "C".equals(formaPagDip.getTipoPagRis())) ||
                    (gxDTOAccreditiCBIFrameData.isFlgTipoPagDeposito() &&
                        "D".equals(formaPagDip.getTipoPagRis())) ||
                    (gxDTOAccreditiCBIFrameData.isFlgTipoPagDelega() &&
                        "Q".equals(formaPagDip.getTipoPagRis())) ||
                    ((gxDTOAccreditiCBIFrameData.isFlgTipoPagConto() &&
                        "B".equals(formaPagDip.getTipoPagRis())) &&
                        gxDTOAccreditiCBIFrameData.isRadBancaTutte()) ||
                     ((gxDTOAccreditiCBIFrameData.isFlgTipoPagConto() &&
                        "B".equals(formaPagDip.getTipoPagRis())) &&
                        gxDTOAccreditiCBIFrameData.isRadBancaUna() &&
                        (gxDTOAccreditiCBIFrameData.getPkidBanca() != null) && verifyGrp(formaPagDip,istituti)) ||
                        ((gxDTOAccreditiCBIFrameData.isFlgTipoPagConto() &&
                        "B".equals(formaPagDip.getTipoPagRis())) &&
                        gxDTOAccreditiCBIFrameData.isRadBancaTutteTranneUna() &&
                        (gxDTOAccreditiCBIFrameData.getPkidBanca() != null) && !verifyGrp(formaPagDip,istituti))
                    )) {
                    //Legge il recapito postale
                        recapito = blgAnagrafica.getResidenzaDomFisc(session, cedoSelezionati[i].getRaplav().getPersona().getAnagUnica(), CmnDateUtil.getSicraWebDate(session));
                    //Costruisco ogni singola riga di tipo DETTAGLIO (Record con tipo "10") del file da esportare

                        //2/  Scrive il record di tipo "10"
                        //ottiene object descriptor del record
                        CmnExportDescriptor expDescriptor10 = getExpDescriptorRecord10();
                        GpxDTOAccreditiCBIBuildObjectDescriptorResult buildDes10Res;
                        Object[] obj10 = null;
                        buildDes10Res = buildObjectDescriptor10(cedoSelezionati[i], formaPagDip,
                            cedoSelezionati[i].getRaplav().getPersona().getAnagUnica(),
                            formaPagEnte, gxDTOAccreditiCBIFrameData);
                        obj10 = buildDes10Res.getObjArray();
                        gxDTOAccreditiCBIFrameData = buildDes10Res.getFrameData();

                        //Costruisce la riga
                        buildRow(expDescriptor10, obj10, listaRigheExport);


                        //3/  Scrive record di tipo "16" (Record di gestione delle coordinate bancarie dell’Ente)
                        //ottiene object descriptor del record
                        CmnExportDescriptor expDescriptor16 = getExpDescriptorRecord16();
                        GpxDTOAccreditiCBIBuildObjectDescriptorResult build16Res;
                        Object[] obj16 = null;
                        build16Res = buildObjectDescriptor16(formaPagEnte, gxDTOAccreditiCBIFrameData);
                        obj16 = build16Res.getObjArray();
                        gxDTOAccreditiCBIFrameData = build16Res.getFrameData();
                        //Costruisce la riga
                        buildRow(expDescriptor16, obj16, listaRigheExport);

                        //4/ --Scrive Record di tipo 17 (di gestione delle coordinate bancarie del dipendente)
                        //ottiene object descriptor del record
                        CmnExportDescriptor expDescriptor17 = getExpDescriptorRecord17();
                        GpxDTOAccreditiCBIBuildObjectDescriptorResult build17Res;
                        Object[] obj17 = null;
                        build17Res = buildObjectDescriptor17(formaPagDip, gxDTOAccreditiCBIFrameData);
                        obj17 = build17Res.getObjArray();
                        gxDTOAccreditiCBIFrameData = build17Res.getFrameData();
                        //Costruisce la riga
                        buildRow(expDescriptor17, obj17, listaRigheExport);

                        //5/  Scrive Record di tipo 20
                        //ottiene object descriptor del record
                        CmnExportDescriptor expDescriptor20 = getExpDescriptorRecord20();
                        GpxDTOAccreditiCBIBuildObjectDescriptorResult build20Res;
                        Object[] obj20 = null;
                        build20Res = buildObjectDescriptor20(session, gxDTOAccreditiCBIFrameData);
                        obj20 = build20Res.getObjArray();
                        gxDTOAccreditiCBIFrameData = build20Res.getFrameData();
                        //Costruisce la riga
                        buildRow(expDescriptor20, obj20, listaRigheExport);

                        //6/  Scrive record di tipo 30 (dati anagrafici del dipendente)
                        //ottiene object descriptor del record
                        CmnExportDescriptor expDescriptor30 = getExpDescriptorRecord30();
                        GpxDTOAccreditiCBIBuildObjectDescriptorResult build30Res;
                        Object[] obj30 = null;
                        build30Res = buildObjectDescriptor30(cedoSelezionati[i].getRaplav().getPersona().getAnagUnica(),gxDTOAccreditiCBIFrameData);
                        obj30 = build30Res.getObjArray();
                        gxDTOAccreditiCBIFrameData = build30Res.getFrameData();
                        //Costruisce la riga
                        buildRow(expDescriptor30, obj30, listaRigheExport);

                        //7/  Scrive Record di tipo 40 Record di gestione dell’indirizzo domicilio fiscale
                        //ottiene object descriptor del record
                        CmnExportDescriptor expDescriptor40 = getExpDescriptorRecord40();
                        GpxDTOAccreditiCBIBuildObjectDescriptorResult build40Res;
                        Object[] obj40 = null;
                        build40Res = buildObjectDescriptor40(recapito,gxDTOAccreditiCBIFrameData);
                        obj40 = build40Res.getObjArray();
                        gxDTOAccreditiCBIFrameData = build40Res.getFrameData();
                        //Costruisce la riga
                        buildRow(expDescriptor40, obj40, listaRigheExport);

                        // For a delegated payment with a delegate name, two records are written
                        // when a payment description exists. Both use type "60": first the
                        // delegate name, then the description. Without a description, a single
                        // "50" carries the delegate name and no description is written. Every
                        // other payment gets one "50" carrying the description.
                        if ("Q".equalsIgnoreCase(formaPagDip.getTipoPagRis()) && formaPagDip.getDelegato() != null && formaPagDip.getDelegato().getNominativo() != null) {
                            if (gxDTOAccreditiCBIFrameData.getDescrizi() != null) {
                                //8/  Scrive due record di tipo "60"
                                //ottiene object descriptor del record
                                CmnExportDescriptor expDescriptor50 = getExpDescriptorRecord50();
                                GpxDTOAccreditiCBIBuildObjectDescriptorResult build50Res;
                                Object[] obj50 = null;

                                // sopra c'è il nominativo del delegato
                                build50Res = buildObjectDescriptor50("60",formaPagDip.getDelegato().getNominativo(),gxDTOAccreditiCBIFrameData);
                                obj50 = build50Res.getObjArray();
                                gxDTOAccreditiCBIFrameData = build50Res.getFrameData();
                                //Costruisce la riga
                                buildRow(expDescriptor50, obj50, listaRigheExport);

                                // sotto c'è l'oggetto pagamento
                                build50Res = buildObjectDescriptor50("60",gxDTOAccreditiCBIFrameData.getDescrizi(),gxDTOAccreditiCBIFrameData);
                                obj50 = build50Res.getObjArray();
                                gxDTOAccreditiCBIFrameData = build50Res.getFrameData();
                                //Costruisce la riga
                                buildRow(expDescriptor50, obj50, listaRigheExport);
                            } else {
                                //8/  Scrive il record di tipo "50"
                                //ottiene object descriptor del record
                                CmnExportDescriptor expDescriptor50 = getExpDescriptorRecord50();
                                GpxDTOAccreditiCBIBuildObjectDescriptorResult build50Res;
                                Object[] obj50 = null;
                                build50Res = buildObjectDescriptor50("50",formaPagDip.getDelegato().getNominativo(),gxDTOAccreditiCBIFrameData);
                                obj50 = build50Res.getObjArray();
                                gxDTOAccreditiCBIFrameData = build50Res.getFrameData();
                                //Costruisce la riga
                                buildRow(expDescriptor50, obj50, listaRigheExport);
                            }
                        } else {
                            //8/  Scrive il record di tipo "50"
                            //ottiene object descriptor del record
                            CmnExportDescriptor expDescriptor50 = getExpDescriptorRecord50();
                            GpxDTOAccreditiCBIBuildObjectDescriptorResult build50Res;
                            Object[] obj50 = null;
                            build50Res = buildObjectDescriptor50("50",gxDTOAccreditiCBIFrameData.getDescrizi(),gxDTOAccreditiCBIFrameData);
                            obj50 = build50Res.getObjArray();
                            gxDTOAccreditiCBIFrameData = build50Res.getFrameData();
                            //Costruisce la riga
                            buildRow(expDescriptor50, obj50, listaRigheExport);
                        }

                        //9/ Scrive il record di tipo "70"
                        //ottiene object descriptor del record
                        CmnExportDescriptor expDescriptor70 = getExpDescriptorRecord70();
                        GpxDTOAccreditiCBIBuildObjectDescriptorResult build70Res;
                        Object[] obj70 = null;
                        build70Res = buildObjectDescriptor70(gxDTOAccreditiCBIFrameData);
                        obj70 = build70Res.getObjArray();
                        gxDTOAccreditiCBIFrameData = build70Res.getFrameData();
                        //Costruisce la riga
                        buildRow(expDescriptor70, obj70, listaRigheExport);
                }
           }

           // 10/ Scrive il record di tipo "EF"
           CmnExportDescriptor expDescriptorEF = getExpDescriptorRecordEF();
           GpxDTOAccreditiCBIBuildObjectDescriptorResult buildEFRes;
           Object[] objEF = null;
           // The trailer is built last, after every detail builder has returned its frame data.
           // Its layout carries the count of dispositions, the negative and positive amounts and
           // the number of records.
           buildEFRes = buildObjectDescriptorEF(session, gxDTOAccreditiCBIFrameData);
           objEF = buildEFRes.getObjArray();
           gxDTOAccreditiCBIFrameData = buildEFRes.getFrameData();
           //Costruisce la riga
           buildRow(expDescriptorEF, objEF, listaRigheExport);

           //Scrive il file (righe)
           gxDTOAccreditiCBIFrameData.setCbiFileContent(writeRowsToString(listaRigheExport));
       } catch (SagaException e) {
            throw (WebException) MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw (WebException) MsgExceptionHandler.handle(e);
        }

      return gxDTOAccreditiCBIFrameData;
    }

    ///////////////////////////////////////////////////
    //Oggetto descrittore del record di tipo "PC".  //
    /////////////////////////////////////////////////
    private CmnExportDescriptor getExpDescriptorRecordPC() {
        // Fixed-width record of 120 characters: 1+2+5+5+6+20+73+1+1+1+5 = 120. Changing any width
        // shifts every later field, and the blank fillers must be adjusted to keep the total at
        // 120.
        CmnExportDescriptor export = new CmnExportDescriptor();

        export.setRemoveNonPrintableChars(true);

        export.addField("filler", 1);                    // --Blanks_1_1

        export.addField(new CmnExportField("Tipo record", 2, '0'));

        export.addField(new CmnExportField("Mittente SIA", 5, '0'));

        export.addField(new GpxExportNumericField("Ricevente ABI", 5));

        // Six characters, right-aligned and padded with '0'.
        export.addField(new CmnExportField("Data trasmissione", 6, '0').setAlignRight()
            .setUserProperty(NULLABLE_FIELD,NULLABLE_FIELD));

        export.addField(new CmnExportField("Nome Supporto", 20));

        // The 73 blanks cover positions 40 to 112. "Priorita`" and "Divisa" must land on 113 and
        // 114, as in the EF record.
        export.addField("filler", 73);               //--   Blanks_40_112

        export.addField(new CmnExportField("Priorita`", 1, '0'));
        export.addField(new CmnExportField("Divisa", 1, '0'));

        export.addField("filler", 1);                //-- Blanks_115_115
        export.addField("filler", 5);                //-- Blanks_116_120

        return export;
    }

    ///////////////////////////////////////////////////
    //Oggetto descrittore del record di tipo "EF".  //
    /////////////////////////////////////////////////
    private CmnExportDescriptor getExpDescriptorRecordEF() {
        // Same width as the PC record: 1+2+5+5+6+20+6+7+15+15+7+23+1+1+6 = 120. Positions 1 to 39
        // and 113 to 114 use the same fields as the PC record.
        CmnExportDescriptor export = new CmnExportDescriptor();

        export.setRemoveNonPrintableChars(true);

        export.addField("filler", 1);                //-- Blanks_1_1

        export.addField(new CmnExportField("Tipo record", 2, '0'));

        export.addField(new CmnExportField("Mittente SIA", 5, '0'));

        export.addField(new GpxExportNumericField("Ricevente ABI", 5));

        export.addField(new CmnExportField("Data trasmissione", 6, '0').setAlignRight()
            .setUserProperty(NULLABLE_FIELD,NULLABLE_FIELD));

        export.addField(new CmnExportField("Nome Supporto", 20));

        export.addField("filler", 6);               //--   Blanks_40_45

        // The totals block runs from position 46 to 89: 7+15+15+7 = 44 characters. The 23 blanks
        // that follow bring the record to position 112.
        export.addField(new GpxExportNumericField("Numero disposizioni", 7));

        export.addField(new GpxExportNumericField("Importo negativo", 15));
        export.addField(new GpxExportNumericField("Importo positivo", 15));

        export.addField(new GpxExportNumericField("Numero record", 7));
        export.addField("filler", 23);                                                        //--Blanks_90_112

        export.addField(new CmnExportField("Priorita`", 1, '0'));
        export.addField(new CmnExportField("Divisa", 1, '0'));

        export.addField("filler", 6);                //-- Blanks_115_120

        return export;
    }

}
