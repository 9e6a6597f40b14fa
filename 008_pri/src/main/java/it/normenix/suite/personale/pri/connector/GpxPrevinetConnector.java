/*
 * Prepares, validates and writes a fixed-width pension-fund contribution or registry file, and
 * runs the matching report. The predisponi methods convert the raw request map and reject a
 * missing fund and empty extractions. For payroll-based runs they also reject payslips in error or
 * moved state, then compute the period. validaEsportazione fills the frame data through
 * caricaParametri and gathers every missing-data message into one error. esportaFile calls
 * buildFiles, which emits A, T, one D per person, Z and W records, or one X or C record per row,
 * and stores the text as a repository document. The build steps update totals and counters on one
 * shared GpxDTOPrevinetFrameData instance and return it.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEnteaz;
import it.normenix.suite.core.personale.lib.dto.GpxDTOSede;
import it.normenix.suite.core.personale.lib.mapper.GpxEnteAzMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.GpxDTOFondipens;
import it.normenix.suite.personale.pri.dto.GpxDTOFormePag;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPrevinetBuildObjectDescriptorResult;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPrevinetCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPrevinetExportData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPrevinetExportValidationMsgWithData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPrevinetFrameData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPrevinetParams;
import it.normenix.suite.personale.pri.mapper.GpxFondipensMapper;
import it.normenix.suite.personale.pri.mapper.GpxFormePagMapper;
import it.normenix.suite.personale.pri.mapper.GpxInfoMapper;
import it.normenix.suite.personale.pri.mapper.GpxSedeMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.exports.CmnExportDescriptor;
import it.saga.library.common.exports.CmnExportField;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACPrinterParameters;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.web.RptBrowserExecuteReportParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACProvince;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACFondipens;
import it.saga.pubblici.personale.dac.GpxDACFormePag;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACSede;
import it.saga.pubblici.personale.frames.GpxFRMPrevinet;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGContoAnn;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGFondiPens;
import it.saga.pubblici.personale.impl.GpxBLGFormePag;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.reports.params.GpxDACPrevinetParams;
import it.saga.pubblici.personale.utils.GpxExportNumericField;
import it.saga.pubblici.personale.utils.GpxPrevinetParams;

import java.rmi.RemoteException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.mapstruct.factory.Mappers;

/**
 * CRUD connector typed on the fund bean, DTO, DAC and mapper. The export and print logic gets the
 * other business beans it needs from CdtBeanBuilder on each call. The DecimalFormat fields are per
 * instance and DecimalFormat is not thread-safe, so one connector instance must not serve
 * concurrent exports.
 */
public class GpxPrevinetConnector extends CdtCrudConnector<GpxBLGFondiPens, GpxDTOFondipens, GpxDACFondipens, GpxFondipensMapper> {

    
    /**
     * Built with the session available when the connector is constructed, not with the session
     * passed to each method; every user-facing message below is looked up through it.
     */
    private final LocLocalizator loc = new LocLocalizator(SessionProvider.getUserSession(), "GpxFRMPrevinet");
    /**
     * Appended after every message line and after every export record, so the written file uses
     * CRLF line ends, including after the last record.
     */
    private String eol = "\r\n";
    /**
     * Used as both the name and the value of a user property on every eight-character date field
     * of the layouts below.
     */
    private String NULLABLE_FIELD = "NULL";
    private DecimalFormatSymbols formatsym_it = new DecimalFormatSymbols(Locale.ITALIAN);
    /**
     * Formats amounts and percentages with Italian symbols and exactly two decimals: 1234.5
     * becomes "1.234,50" and -10 becomes "-10,00". DecimalFormat rounds half-even by default, so
     * 0.125 becomes "0,12".
     */
    private NumberFormat formatter_it = new DecimalFormat("###,###,###,##0.00", formatsym_it);
    /**
     * Formats counters as whole numbers with dot grouping: 12345 becomes "12.345" and 1 stays "1".
     */
    private NumberFormat formatter1_it = new DecimalFormat("###,###,###,##0", formatsym_it);


    GpxFormePagConnector formePagConnector;
    GpxInfoConnector infoConnector;
    GpxSedeConnector sedeConnector;

    
    /**
     * Only hands the four classes to CdtCrudConnector; the localizator and formatters come from
     * the field initialisers.
     */
    public GpxPrevinetConnector(Class<GpxBLGFondiPens> ejbClass, Class<GpxDTOFondipens> dtoClass, Class<GpxDACFondipens> dacClass,  Class<GpxFondipensMapper> mapper) throws WebException {
        super(ejbClass,dtoClass,dacClass,mapper);
    }
    
    /**
     * Checks that a print can run and returns the two-element period [start, end]. The map must
     * hold idEnte and fondoPkid as Integer, and flgAdesccnl and flgStampaAnag as non-null Boolean
     * when they are tested, or the casts and unboxing fail before any check. When flgStampaAnag is
     * true both elements stay null because no period is computed. Every rejection becomes a
     * WebException whose localised text travels under strigErrore.
     */
    public Date[] predisponiStampaPrevinet(AutCFGUserSession session, HashMap<Object, Object> parametri) throws WebException {
        
        try {
            GpxBLGFondiPens blgFondiPens = (GpxBLGFondiPens)CdtBeanBuilder.getBlg(GpxBLGFondiPens.class);
            // Stays [null, null] unless the period is computed at the end.
            Date[] dateArray = new Date[2];
            List lstResultQuery = new ArrayList();
            String msgString = "";
            Long idEnte  = ((Integer)parametri.get("idEnte")).longValue();
            List elabSel = (List)parametri.get("elabSel");
            Long fondoDTOpkid = ((Integer)parametri.get("fondoPkid")).longValue();
            Boolean flgAdesccnl = (Boolean)parametri.get("flgAdesccnl");
            Boolean flgStampaAnag = (Boolean)parametri.get("flgStampaAnag");
            Long dtaAssunzioneMillis = null;
            Date dtaAssunzione = null;
            Long dtaInizioMillis  = null;
            Date dtaInizio = null;
            Long dtaFineMillis= null;
            Date dtaFine = null;
           
            // Dates arrive as epoch milliseconds boxed either as Long or as Integer; both are
            // widened to a Long here and turned into a Date further down, and an absent key leaves
            // the date null. The same conversion is repeated for dtaInizio and dtaFine.
            if (parametri.get("dtaAssunzione") != null) {
                if (parametri.get("dtaAssunzione") instanceof java.lang.Long) {
                    dtaAssunzioneMillis = (Long)parametri.get("dtaAssunzione");
                } else {
                    dtaAssunzioneMillis = Long.valueOf((((Integer)parametri.get("dtaAssunzione")).longValue()  ));
                }
            }
            if (parametri.get("dtaInizio") != null) {
                if (parametri.get("dtaInizio") instanceof java.lang.Long) {
                    dtaInizioMillis = (Long)parametri.get("dtaInizio") ;
                } else {
                    dtaInizioMillis = Long.valueOf((((Integer)parametri.get("dtaInizio")).longValue()  ));
                }
            }
            if (parametri.get("dtaFine") != null) {
                if (parametri.get("dtaFine") instanceof java.lang.Long) {
                    dtaFineMillis = (Long)parametri.get("dtaFine");
                } else {
                    dtaFineMillis = Long.valueOf((((Integer)parametri.get("dtaFine")).longValue() ));
                }
            }
            // read fills and returns the fund for the given pkid, using this empty instance as its
            // template; the result is checked below.
            GpxDACFondipens fondoPensDAC = new GpxDACFondipens();
            if (fondoDTOpkid!= null) {
                fondoPensDAC = (GpxDACFondipens)blgFondiPens.read(session, fondoPensDAC, fondoDTOpkid);
            }
            
            if (dtaAssunzioneMillis != null) {
                dtaAssunzione = new Date(dtaAssunzioneMillis);
            }
            
            if (dtaInizioMillis != null) {
                dtaInizio = new Date(dtaInizioMillis);
            }
            
            if (dtaFineMillis != null) {
                dtaFine = new Date(dtaFineMillis);
            }
            
            // Covers both a null result and a fund returned without a pkid; either stops the print
            // with msgNoFondopens before any payroll data is read.
            if ((   fondoPensDAC == null) ||
                (   fondoPensDAC != null &&  fondoPensDAC.getPkid()== null)   ) {
                
                msgString =  loc.getResourceByKey("msgNoFondopens")  + eol;
                throw MsgExceptionHandler.handle(new SagaException(GpxFRMPrevinet.class ,"msgErrore",new LocParameter[]{new LocParameter("strigErrore"  , msgString )}));
            }
            // An empty or absent run selection stops here, before the payslip check and the
            // extraction queries run.
            if (idEnte == null || elabSel == null || elabSel.size() <=0){
                msgString =  loc.getResourceByKey("msgNoElab") + eol;
                throw MsgExceptionHandler.handle(new SagaException(GpxFRMPrevinet.class  ,"msgErrore",new LocParameter[]{new LocParameter("strigErrore"  , msgString )}));
            }
            
            //verifico se ci sono cedolini in stato errore/movimentato
            GpxDACCedolino cedoIncompiuti[] = null;
            // leggiCedolino returns the payslips of the selected runs that block the print; every
            // one is listed in a single message, one line each, such as "Elab.<run> - Gruppo paga
            // <group> - <person> cedolino movimentato". State code "4" gets the movimentato label
            // and any other code gets errato.
            cedoIncompiuti =((GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class)).leggiCedolino(session, elabSel, " ", "N");
            if (cedoIncompiuti!=null && cedoIncompiuti.length>0) {
                StringBuffer sb = new StringBuffer();
                for (int i=0; i<cedoIncompiuti.length; i++) {
                    sb.append("Elab.");
                    sb.append(cedoIncompiuti[i].getElab());
                    sb.append(" - Gruppo paga ");
                    sb.append(cedoIncompiuti[i].getElab().getGrppaga());
                    sb.append(" - ");
                    sb.append(cedoIncompiuti[i].getRaplav().getPersona().getAnagUnica());
                    if ("4".equalsIgnoreCase(cedoIncompiuti[i].getCodStato())) {
                        sb.append(" cedolino movimentato");
                        sb.append(eol);
                        
                    } else {
                        sb.append(" cedolino errato");
                        sb.append(eol);
                    }
                }
                msgString = sb.toString();
                throw MsgExceptionHandler.handle(new SagaException(GpxFRMPrevinet.class ,"msgErrore",new LocParameter[]{new LocParameter("strigErrore"  , msgString )}));
                
            }
            //eseguo query per verificare se ci sono dati da visualizzare
            
            if (flgAdesccnl) { //previnet - ristretto
                //se flg anagrafica=true eseguo query per verifica record da esportare  

                if (flgStampaAnag) {
                    lstResultQuery = blgFondiPens.leggiAnagNoFondo(session, elabSel, fondoPensDAC, dtaAssunzione);
                } else {
                    lstResultQuery = blgFondiPens.leggiVoxcedNoFondo(session, elabSel, fondoPensDAC);
                }
            }else { //completo-solo storico
                lstResultQuery = blgFondiPens.leggiVoxcedFondopens(session, elabSel, fondoPensDAC);
            }
            // The restricted mode chooses leggiAnagNoFondo (which also takes dtaAssunzione) or
            // leggiVoxcedNoFondo by flgStampaAnag, and the complete mode always uses
            // leggiVoxcedFondopens. Here the rows only prove that there is something to print and
            // are then dropped; an empty or null result stops with msgNoCedolini.
            if (lstResultQuery == null || lstResultQuery.size()==0) {
                msgString =  loc.getResourceByKey("msgNoCedolini") + eol;
                throw MsgExceptionHandler.handle(new SagaException(GpxFRMPrevinet.class  ,"msgErrore",new LocParameter[]{new LocParameter("strigErrore"  , msgString )}));
                
            }
            //calcolo la data di inizio e di fine stampa
            if  (!flgStampaAnag) { //previnet completo - calcolo le date giuste del periodo
                // The period is computed only when not printing the registry: leggiDate runs with
                // no person filter, applies the fund filter only in complete mode, and returns the
                // first day of the earliest and the last day of the latest fiscal month found.
                GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
                Date[] lstQueryDaA = this.leggiDate(session, blgTabBase, elabSel, fondoPensDAC, null, flgAdesccnl, dtaInizio, dtaFine);
                if (lstQueryDaA!=null && lstQueryDaA.length ==2 ) {
                    dateArray[0]=lstQueryDaA[0];
                    dateArray[1]=lstQueryDaA[1];
                } else {
                    dateArray[0]=null;
                    dateArray[1]=null;
                    
                }
            }
            // For a registry print this is [null, null]; otherwise either element may still be
            // null when leggiDate found no rows or its query failed.
            return dateArray;
        } catch (SagaException e) {
            // Failures raised by the business beans are converted to WebException, the only
            // checked type this method declares.
            throw MsgExceptionHandler.handle(e);
        } 
        catch (RemoteException e) {        
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Checks that an export can run and returns a frame data holding the extracted rows and, for
     * contribution exports, the period. With flgSilenti true it works from employment-type ids and
     * service and enrolment dates instead of a run selection, and skips the payslip check.
     * Otherwise it mirrors the print checks, with flgAnagrafica in place of flgStampaAnag. idEnte
     * and fondoPkid must be Integer, and in the non-silent path flgAdesccnl and flgAnagrafica must
     * be non-null Boolean.
     */
    public GpxDTOPrevinetFrameData predisponiEsportazionePrevinet(AutCFGUserSession session,  HashMap<Object, Object> parametri) throws WebException {
        
        try {
            GpxBLGFondiPens blgFondiPens = (GpxBLGFondiPens)CdtBeanBuilder.getBlg(GpxBLGFondiPens.class);
            GpxDTOPrevinetFrameData resultDTO = new GpxDTOPrevinetFrameData();
            Date[] dateArray = new Date[2];
            List lstResultQuery = new ArrayList();
            String msgString = "";
            Long idEnte  = ((Integer)parametri.get("idEnte")).longValue();
            Long fondoDTOpkid = ((Integer)parametri.get("fondoPkid")).longValue();
            Boolean flgAdesccnl = (Boolean)parametri.get("flgAdesccnl");
            Boolean flgAnagrafica = (Boolean)parametri.get("flgAnagrafica");
            Boolean flgSilenti = (Boolean)parametri.get("flgSilenti");
            List elabSel = null;
            Long dtaAssunzioneMillis = null;
            Date dtaAssunzione = null;
            Long dtaInizioMillis  = null;
            Date dtaInizio = null;
            Long dtaFineMillis= null;
            Date dtaFine = null;
            List listTpraplav = null;
            List<Long> lstPkidTpraplav = null;
            Date dtaInServizio = null;
            Long dtaInServizioMillis = null;
            Date dtaIscrFondo = null;
            Long dtaIscrFondoMillis = null;

            // flgSilenti may be absent; only an explicit true selects the silent path, and that
            // path never reads elabSel or dtaAssunzione.
            if (flgSilenti !=null && flgSilenti){
                listTpraplav = (List)parametri.get("listTpraplav");
                lstPkidTpraplav = new ArrayList<Long>();
                if (listTpraplav!=null)  {
                    // Each element must be a LinkedHashMap whose "pkid" entry is an Integer; only
                    // those ids are kept for the silent query. A null list leaves an empty id list
                    // rather than null.
                    for (Object mapTprlav : listTpraplav){
                        LinkedHashMap tmp = (LinkedHashMap)mapTprlav;
                        lstPkidTpraplav.add(((Integer)tmp.get("pkid")).longValue());
                    }  
                }
                parametri.get("dtaIscrFondo");
                // Same Long-or-Integer millisecond widening as the other dates; absent keys leave
                // dtaInServizio and dtaIscrFondo null.
                if (parametri.get("dtaInServizio") != null) {
                    if (parametri.get("dtaInServizio") instanceof java.lang.Long) {
                        dtaInServizioMillis = (Long)parametri.get("dtaInServizio");
                    } else {
                        dtaInServizioMillis = Long.valueOf((((Integer)parametri.get("dtaInServizio")).longValue()  ));
                    }
                }
                if (parametri.get("dtaIscrFondo") != null) {
                    if (parametri.get("dtaIscrFondo") instanceof java.lang.Long) {
                        dtaIscrFondoMillis = (Long)parametri.get("dtaIscrFondo");
                    } else {
                        dtaIscrFondoMillis = Long.valueOf((((Integer)parametri.get("dtaIscrFondo")).longValue()  ));
                    }
                }
                if (dtaInServizioMillis != null) {
                    dtaInServizio = new Date(dtaInServizioMillis);
                }
                if (dtaIscrFondoMillis != null) {
                    dtaIscrFondo = new Date(dtaIscrFondoMillis);
                }
            }else {
                // The non-silent path reads the run selection and the hiring date; the start and
                // end dates just below are read in both paths.
                elabSel = (List)parametri.get("elabSel");
                if (parametri.get("dtaAssunzione") != null) {
                    if (parametri.get("dtaAssunzione") instanceof java.lang.Long) {
                        dtaAssunzioneMillis = (Long)parametri.get("dtaAssunzione");
                    } else {
                        dtaAssunzioneMillis = Long.valueOf((((Integer)parametri.get("dtaAssunzione")).longValue()  ));
                    }
                }
                if (dtaAssunzioneMillis != null) {
                    dtaAssunzione = new Date(dtaAssunzioneMillis);
                }
            }
            if (parametri.get("dtaInizio") != null) {
                if (parametri.get("dtaInizio") instanceof java.lang.Long) {
                    dtaInizioMillis = (Long)parametri.get("dtaInizio") ;
                } else {
                    dtaInizioMillis = Long.valueOf((((Integer)parametri.get("dtaInizio")).longValue()  ));
                }
            }
            if (parametri.get("dtaFine") != null) {
                if (parametri.get("dtaFine") instanceof java.lang.Long) {
                    dtaFineMillis = (Long)parametri.get("dtaFine");
                } else {
                    dtaFineMillis = Long.valueOf((((Integer)parametri.get("dtaFine")).longValue() ));
                }
            }
            GpxDACFondipens fondoPensDAC = new GpxDACFondipens();
            if (fondoDTOpkid!= null) {
                 fondoPensDAC = (GpxDACFondipens)blgFondiPens.read(session, fondoPensDAC, fondoDTOpkid);
            }
            
            if (dtaInizioMillis != null) {
                dtaInizio = new Date(dtaInizioMillis);
            }
            
            if (dtaFineMillis != null) {
                dtaFine = new Date(dtaFineMillis);
            }
            
            // The fund check runs before either path, so a silent export also needs a valid fund
            // even though its extraction does not use it.
            if ((   fondoPensDAC == null) ||
                (   fondoPensDAC != null &&  fondoPensDAC.getPkid()== null)   ) {
                
                msgString =  loc.getResourceByKey("msgNoFondopens")  + eol;
                throw MsgExceptionHandler.handle(new SagaException(GpxFRMPrevinet.class ,"msgErrore",new LocParameter[]{new LocParameter("strigErrore"  , msgString.toString() )}));
            }
            if (flgSilenti != null && flgSilenti) {
                // Silent members are read for the entity and period, filtered by the service and
                // enrolment dates and the employment-type ids; no period is stored in the result
                // for this path.
                lstResultQuery = blgFondiPens.leggiAnagSilenti(session, idEnte, dtaInizio, dtaFine, dtaInServizio, dtaIscrFondo, lstPkidTpraplav);
                if (lstResultQuery == null || lstResultQuery.size()==0) {
                    msgString =  loc.getResourceByKey("msgNoAnagSilenti") + eol;
                    throw MsgExceptionHandler.handle(new SagaException(GpxFRMPrevinet.class  ,"msgErrore",new LocParameter[]{new LocParameter("strigErrore"  , msgString.toString() )}));
                }
                resultDTO.setResultList(lstResultQuery);
            } else {
                // From here the flow repeats the print checks in the same order: a non-empty run
                // selection, then no blocking payslips, then a non-empty extraction.
                if (idEnte == null || elabSel == null || elabSel.size() <=0){
                    msgString =  loc.getResourceByKey("msgNoElab") + eol;
                    throw MsgExceptionHandler.handle(new SagaException(GpxFRMPrevinet.class  ,"msgErrore",new LocParameter[]{new LocParameter("strigErrore"  , msgString.toString() )}));
                }
                
                //verifico se ci sono cedolini in stato errore/movimentato
                GpxDACCedolino cedoIncompiuti[] = null;
                GpxBLGAccrediti blgAccrediti = ((GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class));
                cedoIncompiuti = blgAccrediti.leggiCedolino(session, elabSel, " ", "N");
                if (cedoIncompiuti!=null && cedoIncompiuti.length>0) {
                    StringBuffer sb = new StringBuffer();
                    for (int i=0; i<cedoIncompiuti.length; i++) {
                        sb.append("Elab.");
                        sb.append(cedoIncompiuti[i].getElab());
                        sb.append(" - Gruppo paga ");
                        sb.append(cedoIncompiuti[i].getElab().getGrppaga());
                        sb.append(" - ");
                        sb.append(cedoIncompiuti[i].getRaplav().getPersona().getAnagUnica());
                        if ("4".equalsIgnoreCase(cedoIncompiuti[i].getCodStato())){
                            sb.append(" cedolino movimentato");
                        } else {
                            sb.append(" cedolino errato");
                        }
                        
                        sb.append(eol);
                    }
                    msgString = sb.toString();
                    throw MsgExceptionHandler.handle(new SagaException(GpxFRMPrevinet.class ,"msgErrore",new LocParameter[]{new LocParameter("strigErrore"  , msgString )}));
                    
                }
                
                
                //se flg anagrafica=true eseguo query per verifica record da esportare
                
                if (flgAdesccnl ) {  //previnet ristretto
                    // flgAnagrafica plays the role flgStampaAnag has in the print, choosing
                    // leggiAnagNoFondo over leggiVoxcedNoFondo in the restricted mode; the
                    // complete mode always uses leggiVoxcedFondopens.
                    if (flgAnagrafica ) {
                        lstResultQuery = blgFondiPens.leggiAnagNoFondo(session, elabSel, fondoPensDAC, dtaAssunzione);
                    } else {
                        lstResultQuery = blgFondiPens.leggiVoxcedNoFondo(session, elabSel, fondoPensDAC);
                    }
                } else { //previnet completo
                    lstResultQuery = blgFondiPens.leggiVoxcedFondopens(session, elabSel, fondoPensDAC);
                }
                if (lstResultQuery == null || lstResultQuery.size()==0) {
                    msgString =  loc.getResourceByKey("msgNoCedolini") + eol;
                    throw MsgExceptionHandler.handle(new SagaException(GpxFRMPrevinet.class  ,"msgErrore",new LocParameter[]{new LocParameter("strigErrore"  , msgString.toString() )}));
                    
                }
                
                // The rows are kept because buildFiles later iterates them and reads their columns
                // by index, so the query's column order and that code must stay aligned.
                resultDTO.setResultList(lstResultQuery);
                if  (!flgAnagrafica) { //completo ...
                    // Dates are set only for contribution exports; buildFiles reads them only on
                    // its D-record path, which registry exports never take.
                    GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
                    Date[] lstQueryDaA = this.leggiDate(session, blgTabBase, elabSel, fondoPensDAC, null, flgAdesccnl, dtaInizio, dtaFine);
                    if (lstQueryDaA!=null && lstQueryDaA.length ==2 ) {
                        dateArray[0] = lstQueryDaA[0];
                        dateArray[1] = lstQueryDaA[1];
                    } else {
                        dateArray[0] = null;
                        dateArray[1] = null;
                    }
                    resultDTO.setDates(dateArray);
                }
            }
            return resultDTO;
            
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } 
        catch (RemoteException e) {      
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Returns [first day of the earliest fiscal month, last day of the latest fiscal month] over
     * payslip items of the selected runs with payslip state '2'. Each item's employment
     * relationship must overlap the item period. The result is optionally limited to the fund
     * (complete mode only) and to one person. The array always has two elements. Both stay null
     * when no row comes back or the query throws, and they fall back to dtaInizio and dtaFine when
     * the aggregate is null.
     */
    private Date[] leggiDate( AutCFGUserSession session, GpxBLGTabBase blgTabBase, List elabSel, GpxDACFondipens dacFondipens, Long idPersona, boolean flgAdesccnl, Date dtaInizio, Date dtaFine ){
        Date[] datiOut = new Date[2];
        
        //parametri della query
        List paramsQuery = new ArrayList();
        // Positional parameters must follow the placeholder order built below: all run pkids
        // first, then the fund pkid only when not restricted, then the person id when given.
        paramsQuery.addAll(elabSel);
        if (!flgAdesccnl) {
            paramsQuery.add(dacFondipens.getPkid());
        }
        
        if (idPersona!=null) {
            paramsQuery.add(idPersona);
        }
        
        try {
            // Each item is scored as year*100 + fiscal month, so min and max pick the earliest and
            // latest month as plain numbers: year Y with month 3 scores Y*100+3, which sorts below
            // Y*100+12 and above (Y-1)*100+12.
            String sql= "select min(vox.cedolino.elab.qtaAnnoelab * 100 + vox.cedolino.elab.qtaMesefisc) as dtaDa,";
            sql= sql + " max(vox.cedolino.elab.qtaAnnoelab * 100 + vox.cedolino.elab.qtaMesefisc) as dtaA ";
            sql= sql + " from GpxDACVoxced vox ";
            sql= sql + " where vox.cedolino.codStato = '2' and vox.cedolino.elab.pkid in ( ";  
            // Given the number of selected runs, so the IN list lines up with the run pkids added
            // first to paramsQuery.
            sql= sql + CdtUtils.buildQuestionMark(elabSel.size());
            sql= sql + " ) and vox.cedolino.raplav.dtaInizio <= vox.dtaFine";
            sql= sql + " and vox.cedolino.raplav.dtaFine >= vox.dtaInizio ";
            if (!flgAdesccnl) {
                sql= sql + " and vox.fondipenscat.fondipens.pkid = ? ";
            }
            if (idPersona!=null) {
                sql= sql + " and vox.cedolino.raplav.persona.pkid=?";
            }
    
            List lstDate = blgTabBase.readCollection(session, sql, paramsQuery.toArray()).getList(); 
            if (lstDate != null && lstDate.size()>0) {
                Object[] obj0 = (Object[])lstDate.get(0);
                // The score is read as text: the first four characters are the year and the next
                // two the month, so a score ending in 03 starts the period on the first of month
                // 03. Day 20 of the latest month is only an anchor for getLastDayOfMonth. When min
                // is non-null max is too, since both aggregate the same rows.
                if (obj0[0]!=null) {    
                    datiOut[0]=CmnDateUtil.stringToDate("01/"+obj0[0].toString().substring(4,6)+"/"+obj0[0].toString().substring(0,4));
                    datiOut[1] = CmnDateUtil.getLastDayOfMonth(CmnDateUtil.stringToDate("20/"+obj0[1].toString().substring(4,6)+"/"+obj0[1].toString().substring(0,4)));

                } else { // se null uso le date ricevute
                    datiOut[0] = dtaInizio;
                    datiOut[1] = dtaFine;
                }
            }
            return datiOut;
        } catch (RemoteException exc) {
            return datiOut;
        } catch (SagaException exc) {
            return datiOut;
        }
    }

    /**
     * Validates a prepared export and returns the completed frame data with an empty message
     * container. With rows present it fills the frame data through caricaParametri and always
     * checks entity, fund and sender code. For non-registry exports it also checks payment method,
     * legal seat and sender name. Every failed check adds one localised line to a single
     * WebException. With no rows it throws msgNoAnagrafiche for registry or silent exports and
     * msgNoCedolini otherwise.
     */
    public GpxDTOPrevinetExportValidationMsgWithData validaEsportazione(AutCFGUserSession session, GpxDTOPrevinetFrameData frameData) throws WebException {
        GpxDTOPrevinetExportValidationMsgWithData ret = new GpxDTOPrevinetExportValidationMsgWithData();
        MsgDTOContainer msgDTOContainer = new MsgDTOContainer();
        String msgString = "";
        
        //dati delle parti della maschera
        Boolean bVisWarning = false;
        List resultList = frameData.getResultList();
        Boolean flgAnagrafica = frameData.getFlgAnagrafica();
        Boolean flgSilenti = frameData.getFlgSilenti();
        // Sender name and code are captured from the caller's frame data before caricaParametri
        // runs, so the checks below test what the caller sent, not the values caricaParametri
        // fills in.
        String nomMittente = frameData.getNomMittente();
        String codMittente = frameData.getCodMittente();
        //---------------------------------------------------------
        

        // controllare se la query ha prodotto dati
        if( resultList!=null && resultList.size() > 0) {
            //leggo i parametri con caricaParametri; se mancano dati obbligatori
            //imposto bVisWarning a true e lancio un'eccezione con il messaggio di errore

            GpxDTOPrevinetFrameData resultDTO;
            try {//inizio dei controlli
                
                GpxBLGContoAnn blgContoAnn = (GpxBLGContoAnn)CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
                GpxBLGEnte blgEnte = (GpxBLGEnte)CdtBeanBuilder.getBlg(GpxBLGEnte.class);
                GpxBLGAccrediti blgAccrediti = (GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
                GpxBLGFormePag blgFormePag = (GpxBLGFormePag)CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
                
                // caricaParametri returns the same frameData instance after filling it, so the
                // caller's object is modified as well.
                resultDTO = caricaParametri(session, blgContoAnn, blgEnte, blgAccrediti, blgFormePag, frameData);
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
           
            } 
            // The entity check needs the entity DTO with its description and anagunica, plus the
            // tax code copied from that anagunica; any one missing adds msgDatiEnte.
            if (resultDTO.getAuxEnte() == null || (resultDTO.getAuxEnte() != null && (resultDTO.getAuxEnte().getDesEnteaz() ==null  || resultDTO.getAuxEnte().getAnagunica() == null || resultDTO.getAnagUnica_codFisc() == null ) )){
                 bVisWarning = true;
                 msgString =  msgString +  loc.getResourceByKey("msgDatiEnte") + eol;
            }
            // A null flgAnagrafica counts as a contribution export. Registry exports skip the
            // payment-method, seat and sender-name checks because buildFiles writes only X records
            // for them.
            if (flgAnagrafica == null || !flgAnagrafica ) {
                if (resultDTO.getFormaPagEnte() == null )
                {
                    bVisWarning = true;
                    msgString =  msgString +  loc.getResourceByKey("msgFormePagamentoEnte") + eol;
                }
                // The seat must exist with an access and a comune pkid, which caricaParametri
                // copies only when the legal seat has both.
                if (resultDTO.getDacSede() == null || (resultDTO.getDacSede()!= null && (resultDTO.getDacSede().getAccessi() == null || resultDTO.getAccessi_comune() == null ) )){
                    bVisWarning = true;
                    msgString =  msgString + loc.getResourceByKey("msgDatiSede") + eol;
                }
                if (nomMittente == null) {
                    bVisWarning = true;
                    msgString =  msgString +  loc.getResourceByKey("msgNomMittenteMancante") + eol;
                }
            }
            if (resultDTO.getIdFondoPens() == null) {
                bVisWarning = true;
                msgString =  msgString + loc.getResourceByKey("msgFondiPensMancante") + eol;
            }
            if (codMittente == null) {
                bVisWarning = true;
                msgString =  msgString + loc.getResourceByKey("msgCodMittenteMancante") + eol;
            }
            
            // Throwing only after every check has run lets one error list all missing items at
            // once.
            if (bVisWarning) {
                throw MsgExceptionHandler.handle(new SagaException(GpxFRMPrevinet.class  ,"msgErrore",new LocParameter[]{new LocParameter("strigErrore" , msgString.toString() )}));
            } 
            // The container is always empty on success; problems are reported only through the
            // exception.
            ret.setMsgDTOContainer(msgDTOContainer);
            ret.setFrameData(resultDTO);
            
        } else{
            if ((flgAnagrafica != null && flgAnagrafica) || (flgSilenti != null && flgSilenti)){
                msgString =  msgString + loc.getResourceByKey("msgNoAnagrafiche") + eol;    
            }else {
                msgString =  msgString + loc.getResourceByKey("msgNoCedolini") + eol;
            }
            throw MsgExceptionHandler.handle(new SagaException(GpxFRMPrevinet.class ,"msgErrore",new LocParameter[]{new LocParameter("strigErrore"  , msgString.toString() )}));
        }
        
        return ret;
    }
    
    /**
     * Fills frameData in place and returns it. It sets the entity DTO, the entity tax code, the
     * legal seat with its comune pkid, sender info, the entity payment method and the export file
     * name. Nothing is loaded when idEnte is null. Sender code and name come from the first info
     * row of type PREVINET; with none they become single spaces and an empty info DTO is still
     * set.
     */
    private GpxDTOPrevinetFrameData caricaParametri(AutCFGUserSession session, GpxBLGContoAnn blgContoAnn, GpxBLGEnte blgEnte, GpxBLGAccrediti blgAccrediti ,GpxBLGFormePag blgFormePag , GpxDTOPrevinetFrameData frameData) throws WebException {

        GpxDACInfo arrayDacInfoPrevinet[] = null;        
        //dati delle parti della maschera
        Long idEnte = frameData.getIdEnte();
        Boolean flgAnagrafica = frameData.getFlgAnagrafica();
        Boolean flgSilenti = frameData.getFlgSilenti();
        //---------------------------------------------------------
        GpxDTOPrevinetFrameData resultDTO = frameData;
        
        if (idEnte != null) {
            GpxDACEnteaz auxEnte;
            try {
                auxEnte = blgContoAnn.leggiEnte(session, idEnte);
                GpxEnteAzMapper previnetMapperEnte = Mappers.getMapper(GpxEnteAzMapper.class);
                GpxDTOEnteaz auxEnteDTO = (GpxDTOEnteaz) previnetMapperEnte.toDTO(auxEnte);
                resultDTO.setAuxEnte(auxEnteDTO);
                // The tax code is set only when the entity has an anagunica; otherwise the value
                // already in frameData is kept and validaEsportazione reports it when null.
                if (auxEnte.getAnagunica() != null) {
                    resultDTO.setAnagUnica_codFisc(auxEnte.getAnagunica().getCodiceFiscale());
                }
                //estraggo la sede legale dell'ente
                GpxDACSede dacSede = blgEnte.leggiDACSedeLegale(session, idEnte);
                GpxSedeMapper previnetMapperSede = Mappers.getMapper(GpxSedeMapper.class);
                GpxDTOSede sedeDTO = (GpxDTOSede) previnetMapperSede.toDTO(dacSede);
                
                resultDTO.setDacSede(sedeDTO);
                if (dacSede != null && dacSede.getAccessi() != null && dacSede.getAccessi().getComune() != null) {
                    resultDTO.setAccessi_comune(dacSede.getAccessi().getComune().getPkid());
                }
                // Info rows are not read for entity id 0, so that entity always gets the blank
                // sender values below.
                if (!Long.valueOf("0").equals(idEnte)) {
                    arrayDacInfoPrevinet = blgAccrediti.leggiInfo(session, idEnte, "PREVINET");
                }
                // The payment method is looked up only for an anagunica with a pkid; otherwise
                // setFormaPagEnte is not called here and any earlier value stays.
                if (auxEnte.getAnagunica()!=null && auxEnte.getAnagunica().getPkid()!=null){
                    GpxDACFormePag formaPagEnte = blgFormePag.leggiFormaPagDiAna1(session, auxEnte.getAnagunica());
                    GpxFormePagMapper previnetMapperFormaPag = Mappers.getMapper(GpxFormePagMapper.class);
                    GpxDTOFormePag formaPagEnteDTO = (GpxDTOFormePag) previnetMapperFormaPag.toDTO(formaPagEnte);
                    resultDTO.setFormaPagEnte(formaPagEnteDTO);
                }
               
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            } 
            
            catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            }
            GpxDTOInfo dtoInfo ;
            GpxDACInfo dacInfo; 
            // Only the first matching info row is used, whatever else the array holds.
            if (arrayDacInfoPrevinet!=null && arrayDacInfoPrevinet.length>0) {
                dacInfo = arrayDacInfoPrevinet[0];
                resultDTO.setCodMittente(dacInfo.getCodValinfo()); 
                resultDTO.setNomMittente(dacInfo.getDesUlt());
            }else {
                dacInfo = new GpxDACInfo();
                resultDTO.setCodMittente(" "); 
                resultDTO.setNomMittente(" ");
            }
            
            // The info DTO is mapped even from the empty placeholder, so getDacInfo is non-null
            // after this whenever idEnte is non-null; buildObjectDescriptorA and
            // buildObjectDescriptorX rely on that.
            GpxInfoMapper previnetMapper = Mappers.getMapper(GpxInfoMapper.class);
            dtoInfo = (GpxDTOInfo) previnetMapper.toDTO(dacInfo);
            resultDTO.setDacInfo(dtoInfo);
            
                // The name is <prefix><entity code>_<session date as yyMMdd>.txt with prefix
                // previnet_silenti, previnet_Anag or previnet: for entity code E01 a registry
                // export becomes previnet_AnagE01_ followed by six date digits and .txt. Silent
                // mode wins when both flags are set, and no name is set without an entity DTO.
                if (resultDTO.getAuxEnte()!=null) {
                    if (flgSilenti!=null && flgSilenti){
                        resultDTO.setExportFileName("previnet_silenti"+resultDTO.getAuxEnte().getCodEnteaz() + "_" + CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDateWithoutTime(session),"yyMMdd") +".txt");    
                    }else{
                        if (flgAnagrafica !=null && flgAnagrafica) resultDTO.setExportFileName("previnet_Anag"+resultDTO.getAuxEnte().getCodEnteaz() + "_" + CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDateWithoutTime(session),"yyMMdd") +".txt");
                        else resultDTO.setExportFileName("previnet"+resultDTO.getAuxEnte().getCodEnteaz() + "_" + CmnDateUtil.dateToString(CmnDateUtil.getSicraWebDateWithoutTime(session),"yyMMdd") +".txt");
                    }
                }
        }
        return resultDTO;
    }

    /**
     * Builds the file text through buildFiles and stores it as a repository document under the
     * frame's export file name. It returns the document key plus summary strings. Restricted
     * registry exports and silent exports report only the X record count. Every other export
     * reports the progressive count, the D record count and the grand total formatted with two
     * decimals. The flags tested here are unboxed and must be non-null when evaluated.
     */
    public GpxDTOPrevinetExportData esportaFile(AutCFGUserSession session, GpxDTOPrevinetFrameData frameData) throws WebException {
        GpxDTOPrevinetExportData exportResult = new GpxDTOPrevinetExportData();
        //buildFiles ritorna il frameData con l'array di stringhe corrispondenti ai file da esportare
        GpxDTOPrevinetFrameData exportFileData = buildFiles(session, frameData);
        // buildFiles puts the whole file in the first and only element of the encoded strings, and
        // sets that array only when the result list had rows.
        String exportFileContent = exportFileData.getEncodedFileStrings()[0];
        exportFileData.setTotCtrbDip(exportFileData.getTotCtrbDip()/100);
        List<String> listaRigheExport = new ArrayList<String>();
        listaRigheExport.add(exportFileContent);
        //crea il documento nel repository
        RepDACDocument docLocal = GpxUtilPers.createRepDACDocument(session, listaRigheExport, frameData.getExportFileName());
        if (docLocal !=null) {
            CdtDTOPkLite dtoPKLite = new CdtDTOPkLite();
            dtoPKLite.setPkid(docLocal.getPkid());
            exportResult.setRepDoc(dtoPKLite);
        }
        // The condition for the count-only summary uses both flgAdesccnl and flgAnagrafica, while
        // buildFiles picks X records on flgAnagrafica or flgSilenti alone.
        if (    (exportFileData.getFlgAdesccnl() && exportFileData.getFlgAnagrafica()) || exportFileData.getFlgSilenti()){
                exportResult.setStringNumRecord(String.valueOf(exportFileData.getNumRecordX() ));
            } else {
                exportResult.setStringNumProg(String.valueOf(exportFileData.getNumProg() ));
                exportResult.setStringNumRecord(String.valueOf(exportFileData.getNumRecordD()));
                exportResult.setStringTotaAccrediti(formatter_it.format(exportFileData.getTotCtrbTotale()));
        }
        if ( exportFileData.getFlgAdesccnl()) { //ristretto
            if (exportFileData.getFlgAnagrafica()) {
                exportFileData.setFlgStampaAnag(true);
            }else {
                exportFileData.setFlgStampaAnag(false);   
            }
        }
        return exportResult;
    }
    
    /**
     * Copies each field of the request DTO into GpxPrevinetParams and lets the business bean build
     * the export; its Object[] result is returned as is, without going through buildFiles.
     */
    public Object[] esportaFilePrevinet(AutCFGUserSession session, GpxDTOPrevinetParams dtoParams) throws WebException {
        try{
            GpxBLGFondiPens blg = (GpxBLGFondiPens)CdtBeanBuilder.getBlg(GpxBLGFondiPens.class);
            GpxPrevinetParams params = new GpxPrevinetParams();
            params.setIdEnte(dtoParams.getIdEnte());
            params.setElabSel(dtoParams.getElabSel());
            params.setIdFondo(dtoParams.getIdFondo());
            params.setFlgAdesccnl(dtoParams.getFlgAdesccnl());
            params.setFlgAnagrafica(dtoParams.getFlgAnagrafica());
            params.setDtaAssunzione(dtoParams.getDtaAssunzione());
            params.setFlgStampaAnag(dtoParams.getFlgStampaAnag());
            params.setDtaInvio(dtoParams.getDtaInvio());
            params.setDtaValuta(dtoParams.getDtaValuta());
            params.setNomeMittente(dtoParams.getNomeMittente());
            params.setCodMittente(dtoParams.getCodMittente());
            params.setNumProtocollo(dtoParams.getNumProtocollo());
            params.setAdesCcnl(dtoParams.getAdesCcnl());
            return blg.esportaFilePrevinet(session, params);
        }catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } 
        catch (RemoteException e) {        
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Turns frameData's result rows into fixed-width lines and stores them, each followed by CRLF,
     * as the single encoded file string. Contribution exports write A, T, one D per person, Z and
     * W; registry or silent exports write one X or C line per row. getResultList must be non-null,
     * and an empty list leaves the encoded strings unset.
     */
    public GpxDTOPrevinetFrameData buildFiles(AutCFGUserSession session, GpxDTOPrevinetFrameData frameData) throws WebException{

        // Totals and the T and D counters are zeroed only when flgAnagrafica is false; otherwise
        // the X counter is zeroed instead. The progressive counter is zeroed in every case.
        if (!frameData.getFlgAnagrafica()) { //se non e' solo anagrafiche imposto i valori dei totali
            frameData.setTotCtrbDip(Double.valueOf("0"));
            frameData.setTotCtrbAz(Double.valueOf("0"));
            frameData.setTotCtrbTFR(Double.valueOf("0"));
            frameData.setTotCtrbAdeVol(Double.valueOf("0"));
            frameData.setTotQuotaIscrDip(Double.valueOf("0"));
            frameData.setTotQuotaIscrAz(Double.valueOf("0"));
            frameData.setTotQuotaAssDip(Double.valueOf("0"));
            frameData.setTotQuotaAssrAz(Double.valueOf("0"));
            frameData.setTotCtrbTotale(Double.valueOf("0"));
            frameData.setTotAdesCcnl(Double.valueOf("0"));
            frameData.setNumRecordT(0);
            frameData.setNumRecordD(0);
        }else {
            frameData.setNumRecordX( 0);
        }
        
        frameData.setNumProg( 0);

        //contatori e idPersona
        Long idPersonaPrec =  Long.valueOf(0);
        Long idAnagunicaPrec =  Long.valueOf(0);
        String nomePrec = "";
        String cognomePrec = "";
        String sessoPrec = "";

        Date dtNascitaPrec = null;
        String codFiscalePrec = "";
        //parametri
        
        Date dtInizioPrec = null;
        Date dtFinePrec = null;
        Date dtCessazPrec = null;
        String desCessazPrec = "";
        Double percDipPrec = Double.valueOf("0");
        Double percAzPrec = Double.valueOf("0");
        Double percVolPrec = Double.valueOf("0");
        Double totImpCtrbDip =Double.valueOf("0") ;
        Double totImpCtrbAz = Double.valueOf("0") ;
        Double totImpCtrbTFR = Double.valueOf("0") ;
        Double totImpCtrbAdeVol = Double.valueOf("0") ;
        Double totImpQuotaIscrDip = Double.valueOf("0") ;
        Double totImpQuotaIscrAz = Double.valueOf("0") ;
        Double totImpQuotaAssDip = Double.valueOf("0") ;
        Double totImpQuotaAssAz = Double.valueOf("0") ;
        Double totImpCtrbTotale = Double.valueOf("0") ;
        Double totImpAdesCcnl= Double.valueOf("0");
        
        List listaRigheExport= new ArrayList();
        CmnExportDescriptor expDescriptor ;
        
        try{
            if (frameData.getResultList().size()>0){
                GpxDTOPrevinetBuildObjectDescriptorResult buildARes;
                Object[] objA;
                GpxDTOPrevinetBuildObjectDescriptorResult buildTRes;
                Object[] objT;
                // The D-record path runs only when neither flgAnagrafica nor flgSilenti is set;
                // both flags are unboxed and must be non-null here.
                if (!frameData.getFlgAnagrafica() && !frameData.getFlgSilenti()){
                    GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
                    GpxBLGFondiPens blgFondiPens = (GpxBLGFondiPens)CdtBeanBuilder.getBlg(GpxBLGFondiPens.class);
                    
                    GpxDACFondipens fondoPensDAC = new GpxDACFondipens();
                    if (frameData.getIdFondoPens()!= null) {
                        try {
                            // The fund is reloaded by id for the code and description written in A
                            // and for the PREVINET001 test; without an id the empty DAC gives null
                            // values and the standard layouts.
                            fondoPensDAC = (GpxDACFondipens)blgFondiPens.read(session, fondoPensDAC, frameData.getIdFondoPens());
                        } catch (SagaException e) {
                            throw MsgExceptionHandler.handle(e);
                        } 
                        catch (RemoteException e) {        
                            throw MsgExceptionHandler.handle(e);
                        }
                    }
                    
                    // The PREVINET001 layouts apply only when the fund's codTipotrac is exactly
                    // PREVINET001 and the export is not restricted. They use a 10-character fund
                    // code and version 001 in A, D and Z records without association quotas, and
                    // an extra contractual field left empty.
                    boolean isPrevine001 = (fondoPensDAC.getCodTipotrac() != null && fondoPensDAC.getCodTipotrac().equals("PREVINET001") && !frameData.getFlgAdesccnl());
                    
                    if (isPrevine001) {
                        expDescriptor = getExpDescriptorRecordAPrevinet001();
                        buildARes = buildObjectDescriptorAPrevinet001(session, fondoPensDAC, frameData);
                        
                    } else {
                        expDescriptor = getExpDescriptorRecordA();
                        buildARes = buildObjectDescriptorA(session, fondoPensDAC, frameData);
                    }
                    
                    // A and then T are written before any D so the header records lead the file;
                    // buildObjectDescriptorT also raises numRecordT, which W reports at the end.
                    objA = buildARes.getObjArray();
                    frameData = buildARes.getFrameData();
                    buildRow(expDescriptor, objA, listaRigheExport);
                    
                    //--------------
                    expDescriptor = this.getExpDescriptorRecordT();
                    buildTRes = this.buildObjectDescriptorT(session, blgTabBase, frameData);
                    objT = buildTRes.getObjArray();
                    frameData = buildTRes.getFrameData();
                    buildRow(expDescriptor, objT, listaRigheExport);
                            
                    // Rows are consumed as a control break on idPersona, so they must arrive
                    // grouped by person: rows of one person split by another person's rows produce
                    // two D records for it. Columns are read by index: 0 person id and 1 anagunica
                    // as Integer, 2 nome, 3 cognome, 4 sex code, 5 birth date, 6 tax code, 7 usage
                    // code, 8, 9 and 13 the Az, dip and vol rates, 15 and 16 cessation date and
                    // reason, 17 amount.
                    for (Iterator iterator = frameData.getResultList().iterator(); iterator.hasNext();) {
                        List lstdati = (List) iterator.next();
                        
                        Long idPersona = ((Integer)lstdati.get(0)).longValue();
                        Long idAnagunica = ((Integer)lstdati.get(1)).longValue();
                        String nome = lstdati.get(2).toString();
                        String cognome = lstdati.get(3).toString();
                        Integer sesso = (Integer)lstdati.get(4);
                        Date dataNascita =  impostaData(lstdati.get(5));
                        String codFiscale = lstdati.get(6).toString();
                        String codUso =   lstdati.get(7).toString();
                        Double prcContribAz = new Double (lstdati.get(8).toString());
                        Double prcContribdip = new Double (lstdati.get(9).toString());
                        Double prcContribvol = new Double (lstdati.get(13).toString());
                        Date dataCessaz = null;
                        // Only columns 15 and 16 may be null; the amount in column 17 and every
                        // other column read with toString must be non-null.
                        if (lstdati.get(15) !=null){
                            dataCessaz = impostaData(lstdati.get(15));
                        }
                        String desCessaz = "";
                        if (lstdati.get(16) !=null){
                            desCessaz = lstdati.get(16).toString();
                        }
                        Double imp_impvox = new Double(lstdati.get(17).toString());

                        if (!idPersonaPrec.equals(idPersona) ) {
                            // The first person only initialises state; each later change flushes
                            // the previous person's buckets as a D record before loading the new
                            // person.
                            if (!idPersonaPrec.equals(Long.valueOf("0"))) {
                                //persona cambiata: scrivo il record D della persona precedente
                                
                                Object[] objD;
                                GpxDTOPrevinetBuildObjectDescriptorResult buildDRes = new GpxDTOPrevinetBuildObjectDescriptorResult();
                                
                                if (isPrevine001) {
                                    expDescriptor = getExpDescriptorRecordDPrevinet001();
                                    // The PREVINET001 total leaves out association quotas and
                                    // totImpAdesCcnl: Az 60, TFR 100, Dip 50, voluntary 0 and
                                    // registration quotas 5 and 5 give 220.
                                    totImpCtrbTotale = totImpCtrbAz + totImpCtrbTFR + totImpCtrbDip + totImpCtrbAdeVol + totImpQuotaIscrDip + totImpQuotaIscrAz ;
                                    buildDRes = buildObjectDescriptorDPrevinet001(idAnagunicaPrec, nomePrec, cognomePrec, sessoPrec, dtNascitaPrec, codFiscalePrec, dtInizioPrec, dtFinePrec, totImpCtrbDip, totImpCtrbAdeVol, totImpCtrbAz,  totImpCtrbTFR, totImpQuotaIscrDip, totImpQuotaIscrAz, percDipPrec, percVolPrec, percAzPrec, dtCessazPrec, desCessazPrec, totImpCtrbTotale, frameData);
                                    
                                }else {
                                    
                                    // In both builders the rates travel as percDipPrec,
                                    // percVolPrec, percAzPrec into parameters named percDip,
                                    // percTFR, percAz; the records write percDip, percAz, percTFR,
                                    // so the last rate column receives the voluntary rate.
                                    expDescriptor = this.getExpDescriptorRecordD();
                                    totImpCtrbTotale = totImpCtrbAz + totImpCtrbTFR + totImpCtrbDip + totImpCtrbAdeVol + totImpQuotaAssDip + totImpQuotaAssAz + totImpQuotaIscrDip + totImpQuotaIscrAz + totImpAdesCcnl;
                                    
                                    // The standard total adds all nine buckets. In restricted mode
                                    // totImpAdesCcnl is passed in the Az argument slot, so the D
                                    // record's Az column shows it. buildObjectDescriptorD then
                                    // adds it to the frame's CCNL total instead of the Az total.
                                    if (frameData.getFlgAdesccnl()){
                                        buildDRes = buildObjectDescriptorD(idAnagunicaPrec, nomePrec, cognomePrec, sessoPrec, dtNascitaPrec, codFiscalePrec, dtInizioPrec, dtFinePrec, totImpCtrbDip, totImpCtrbAdeVol, totImpAdesCcnl,  totImpCtrbTFR, totImpQuotaIscrDip, totImpQuotaIscrAz, totImpQuotaAssDip, totImpQuotaAssAz, percDipPrec, percVolPrec, percAzPrec, dtCessazPrec, desCessazPrec, totImpCtrbTotale, frameData);
                                    }else {
                                        buildDRes = buildObjectDescriptorD(idAnagunicaPrec, nomePrec, cognomePrec, sessoPrec, dtNascitaPrec, codFiscalePrec, dtInizioPrec, dtFinePrec, totImpCtrbDip, totImpCtrbAdeVol, totImpCtrbAz,  totImpCtrbTFR, totImpQuotaIscrDip, totImpQuotaIscrAz, totImpQuotaAssDip, totImpQuotaAssAz, percDipPrec, percVolPrec, percAzPrec, dtCessazPrec, desCessazPrec, totImpCtrbTotale, frameData);
                                    
                                    }
                                }
                                
                                objD = null;
                                objD = buildDRes.getObjArray();
                                frameData = buildDRes.getFrameData();
                                buildRow(expDescriptor, objD, listaRigheExport);
                                
                                //Inizializzo i dati
                                percDipPrec = Double.valueOf("0");
                                // Buckets and rates are cleared so the next person starts from
                                // zero; desCessazPrec is not cleared here because every row
                                // rewrites it below.
                                percAzPrec = Double.valueOf("0");
                                percVolPrec = Double.valueOf("0");
                                totImpCtrbDip =Double.valueOf("0") ;
                                totImpCtrbAz = Double.valueOf("0") ;
                                totImpCtrbTFR = Double.valueOf("0") ;
                                totImpCtrbAdeVol = Double.valueOf("0") ;
                                totImpQuotaIscrDip = Double.valueOf("0") ;
                                totImpQuotaIscrAz = Double.valueOf("0") ;
                                totImpQuotaAssDip = Double.valueOf("0") ;
                                totImpQuotaAssAz = Double.valueOf("0") ;
                                totImpCtrbTotale = Double.valueOf("0") ;
                                totImpAdesCcnl=Double.valueOf("0");
                                
                                dtInizioPrec = null;
                                dtFinePrec = null;
                                dtCessazPrec = null;
                            }
                            // The new person's fixed data comes from its first row; sesso is
                            // unboxed, and code 1 maps to M while any other code, including 0,
                            // maps to F.
                            idPersonaPrec = idPersona;
                            idAnagunicaPrec =  idAnagunica;
                            nomePrec = nome;
                            cognomePrec = cognome;
                            if (sesso.intValue() == 1) {
                                sessoPrec = "M";
                            } else {
                                sessoPrec = "F";
                            }
                            codFiscalePrec = codFiscale;
                            dtNascitaPrec = dataNascita;
                            percDipPrec= prcContribdip;
                            percAzPrec=prcContribAz;
                            percVolPrec=prcContribvol;
                            
                            dtInizioPrec = null;
                            dtFinePrec = null;
                            
                            // The run selection used here comes from getElabSelezionate on the
                            // frame data, not from the request map read during preparation.
                            List elabSel = frameData.getElabSelezionate();
                            
                            // Each person gets its own period from leggiDate filtered by person
                            // id, falling back to the frame dates when the aggregate is null, so
                            // getDates must be non-null with two elements on this path.
                            Date[] lstQueryDaA = leggiDate(session, blgTabBase, elabSel, fondoPensDAC, idPersonaPrec, frameData.getFlgAdesccnl(), frameData.getDates()[0], frameData.getDates()[1]);
                            
                            if (lstQueryDaA!=null && lstQueryDaA.length ==2 ) {
                             dtInizioPrec = lstQueryDaA[0];
                             dtFinePrec = lstQueryDaA[1];
                            }
                            else {
                                dtInizioPrec = frameData.getDates()[0];
                                dtFinePrec = frameData.getDates()[1];  
                            }
                        }
                        
                        // A cessation counts only when present and different from the far-future
                        // date in the code. dtCessazPrec then keeps the latest such value for the
                        // person. desCessazPrec is reset to empty on every row without one, so the
                        // reason written is that of the person's last row.
                        if (dataCessaz != null && !dataCessaz.equals(CmnDateUtil.stringToDate("31/12/2999"))) {
                            dtCessazPrec = dataCessaz;
                            desCessazPrec = desCessaz;
                        }else desCessazPrec="";

                        // Each usage code feeds one bucket: 4 and 5 TFR, 6 Az, 7 and 7B Dip, 8 and
                        // 8B voluntary, 9 and 10 association quotas, 9B and 10B registration
                        // quotas, and 10C the CCNL bucket only in restricted mode. Comparisons are
                        // exact strings, so any other code is ignored; rows coded 7 for 30.00 and
                        // 7B for 20.00 give totImpCtrbDip 50.00.
                        if (    (codUso.equals("4") ||  codUso.equals("5"))){
                            totImpCtrbTFR =  totImpCtrbTFR + imp_impvox;
                        }
                        
                        if (codUso.equals("6")) {
                            totImpCtrbAz = totImpCtrbAz + imp_impvox;
                        }
                        
                        if (codUso.equals("7") || codUso.equals("7B")) {
                            totImpCtrbDip = totImpCtrbDip + imp_impvox;
                        }
                        
                        if (codUso.equals("8") || codUso.equals("8B")) {
                            totImpCtrbAdeVol = totImpCtrbAdeVol + imp_impvox;
                        }
                        
                        if (codUso.equals("9")) {
                            totImpQuotaAssDip = totImpQuotaAssDip + imp_impvox;
                        }
                        
                        if (codUso.equals("10") ) {
                            totImpQuotaAssAz = totImpQuotaAssAz + imp_impvox;
                        }
                        
                        if (codUso.equals("9B") ) {
                            totImpQuotaIscrDip = totImpQuotaIscrDip + imp_impvox;
                        }
                        
                        if (codUso.equals("10B") ) {
                            totImpQuotaIscrAz = totImpQuotaIscrAz + imp_impvox;
                        }
                        
                        if ( codUso.equals("10C") && frameData.getFlgAdesccnl() ){
                            totImpAdesCcnl = totImpAdesCcnl + imp_impvox;
                        }
                    }
                    //---------------------------
                    //record D dell'ultima persona
                    
                    Object[] objD;
                    // The loop flushes only on a change of person, so the last person's buckets
                    // are written here; the list is non-empty, so a last person always exists at
                    // this point.
                    GpxDTOPrevinetBuildObjectDescriptorResult buildDRes = new GpxDTOPrevinetBuildObjectDescriptorResult();
                                
                    if (isPrevine001) {
                        expDescriptor = getExpDescriptorRecordDPrevinet001();
                        totImpCtrbTotale = totImpCtrbAz + totImpCtrbTFR + totImpCtrbDip + totImpCtrbAdeVol + totImpQuotaIscrDip + totImpQuotaIscrAz;
                        buildDRes = buildObjectDescriptorDPrevinet001(idAnagunicaPrec, nomePrec, cognomePrec, sessoPrec, dtNascitaPrec, codFiscalePrec, dtInizioPrec, dtFinePrec, totImpCtrbDip, totImpCtrbAdeVol, totImpCtrbAz,  totImpCtrbTFR, totImpQuotaIscrDip, totImpQuotaIscrAz, percDipPrec, percVolPrec, percAzPrec, dtCessazPrec, desCessazPrec, totImpCtrbTotale, frameData);
                    }else {
                        expDescriptor = this.getExpDescriptorRecordD();
                        totImpCtrbTotale = totImpCtrbAz + totImpCtrbTFR + totImpCtrbDip + totImpCtrbAdeVol + totImpQuotaAssDip + totImpQuotaAssAz + totImpQuotaIscrDip + totImpQuotaIscrAz + totImpAdesCcnl;
                        if (frameData.getFlgAdesccnl()){
                                buildDRes = buildObjectDescriptorD(idAnagunicaPrec, nomePrec, cognomePrec, sessoPrec, dtNascitaPrec, codFiscalePrec, dtInizioPrec, dtFinePrec, totImpCtrbDip, totImpCtrbAdeVol, totImpAdesCcnl,  totImpCtrbTFR, totImpQuotaIscrDip, totImpQuotaIscrAz, totImpQuotaAssDip, totImpQuotaAssAz, percDipPrec, percVolPrec, percAzPrec, dtCessazPrec, desCessazPrec, totImpCtrbTotale, frameData);
                            }else {
                                buildDRes = buildObjectDescriptorD(idAnagunicaPrec, nomePrec, cognomePrec, sessoPrec, dtNascitaPrec, codFiscalePrec, dtInizioPrec, dtFinePrec, totImpCtrbDip, totImpCtrbAdeVol, totImpCtrbAz,  totImpCtrbTFR, totImpQuotaIscrDip, totImpQuotaIscrAz, totImpQuotaAssDip, totImpQuotaAssAz, percDipPrec, percVolPrec, percAzPrec, dtCessazPrec, desCessazPrec, totImpCtrbTotale, frameData);
                            }
                    }
                        
                    objD = null;
                    objD = buildDRes.getObjArray();
                    frameData = buildDRes.getFrameData();
                    buildRow(expDescriptor, objD, listaRigheExport);
                    //---------------------------
                    
                    GpxDTOFormePag formaPagEnteDTO;
                    GpxDACFormePag formaPagEnte = null;
                    // getFormaPagEnte() must be non-null here; validaEsportazione rejects a
                    // missing one for non-anagrafica exports. When its pkid is null, formaPagEnte
                    // stays null and the export stops with the missing payment method message.
                    if (frameData.getFormaPagEnte().getPkid() != null) {
                       formaPagEnteDTO = frameData.getFormaPagEnte();
                       GpxFormePagMapper previnetMapper = Mappers.getMapper(GpxFormePagMapper.class);
                       formaPagEnte = (GpxDACFormePag) previnetMapper.toDAC(formaPagEnteDTO);
               }

                // Z needs the bank data, so a missing payment method aborts the export after the D
                // records were built but before anything is stored.
                if (formaPagEnte == null) {
                    throw MsgExceptionHandler.handle(new SagaException(GpxFRMPrevinet.class ,"msgErrore",new LocParameter[]{new LocParameter("strigErrore"  , loc.getResourceByKey("msgFormePagamentoEnte") + eol )}));
                }
                // Z carries the frame totals accumulated by the D builders. Its aderenti count is
                // numProg and its record count is numRecordD, and both were incremented together
                // from zero, so with three people both show 3.
                Object[] objZ;
                GpxDTOPrevinetBuildObjectDescriptorResult buildZRes2 = new GpxDTOPrevinetBuildObjectDescriptorResult();
                //---------------------------------------------------
                if (isPrevine001) {
                    expDescriptor = getExpDescriptorRecordZPrevinet001();
                    buildZRes2 = buildObjectDescriptorZPrevinet001(formaPagEnte, frameData);
                } else {
                    expDescriptor = this.getExpDescriptorRecordZ();
                    buildZRes2 = buildObjectDescriptorZ(formaPagEnte, frameData);
                }
               //----------------------------------------------------
               objZ = buildZRes2.getObjArray();
               frameData = buildZRes2.getFrameData();
               buildRow(expDescriptor, objZ, listaRigheExport);
               //---------------------------------------------------
               expDescriptor = this.getExpDescriptorRecordW();
               GpxDTOPrevinetBuildObjectDescriptorResult buildWRes2 = new GpxDTOPrevinetBuildObjectDescriptorResult();
               buildWRes2 = buildObjectDescriptorW(frameData);
               Object[] objW = buildWRes2.getObjArray();
               frameData = buildWRes2.getFrameData();
               
               buildRow(expDescriptor, objW, listaRigheExport);
            }else {
                GpxDTOPrevinetBuildObjectDescriptorResult buildXRes;
                Object[] objX;
                // Registry and silent rows use another column layout: 1 anagunica, 2 nome, 3
                // cognome, 4 sex code, 5 birth date, 6 tax code, 7 birth comune, 8 address, 9 to
                // 11 residence comune, province and postcode, 12 hiring date, 13 phone, 14 email,
                // 15 to 17 employment data, 18 the enrolment date. Every column read with toString
                // must be non-null.
                for (Iterator iterator = frameData.getResultList().iterator(); iterator.hasNext();) {
                        List lstdati = (List) iterator.next();
                        
                        Long idAnagunica = ((Integer)lstdati.get(1)).longValue();
                        String nome = lstdati.get(2).toString();
                        String cognome = lstdati.get(3).toString();
                        Integer sesso = (Integer)lstdati.get(4);
                        Date dataNascita =  impostaData(lstdati.get(5));
                        String codFiscale = lstdati.get(6).toString();
                        String comNascita =  lstdati.get(7).toString();
                        String indirizzo =   lstdati.get(8).toString();
                        String comResidenza =   lstdati.get(9).toString();
                        String provResidenza =   lstdati.get(10).toString();
                        String capResidenza =   lstdati.get(11).toString(); 
                        Date dataAssun =  impostaData(lstdati.get(12));
                        String telefono =   lstdati.get(13).toString();
                        String email =   lstdati.get(14).toString();
                        String tpDip =   lstdati.get(15).toString();
                        String codDtaAssPA =   lstdati.get(16).toString();
                        String tpInquadramento =   lstdati.get(17).toString();
                        Date dtaIscrizione = null;
                        // getFlgSilenti is unboxed here; only silent rows must carry column 18,
                        // which ends up in the Data adesione field.
                        if (frameData.getFlgSilenti()) 
                            dtaIscrizione = impostaData(lstdati.get(18));
                        //--------------
                        expDescriptor = getExpDescriptorRecordX();
                        buildXRes = buildObjectDescriptorX(idAnagunica, nome, cognome, sesso, dataNascita, codFiscale, comNascita,indirizzo, comResidenza, provResidenza, capResidenza, dataAssun, telefono, email, tpDip, codDtaAssPA, tpInquadramento, frameData,frameData.getFlgSilenti(),dtaIscrizione);
                        objX = buildXRes.getObjArray();
                        frameData = buildXRes.getFrameData();
                        buildRow(expDescriptor, objX, listaRigheExport);
                        
                }
            }
                // The records are joined into one string with CRLF after each, including the last,
                // and stored as the only element of the encoded strings.
                String[] expStrings = new String[1];
                //riporta il contenuto dei record in una stringa unica 
                expStrings[0] = writeRowsToString(listaRigheExport);
                
                //assegna l'elenco delle strighe al frameData
                frameData.setEncodedFileStrings(expStrings); 
            }
        }catch(SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    
        return frameData;
    }

    /**
     * Formats one record through the descriptor's buildLine and appends it to lines; the data
     * array must hold one value per field, in the descriptor's order.
     */
    private void buildRow(CmnExportDescriptor exportDescriptor, Object[] data, List lines  ) throws WebException {
        try {
            String line = exportDescriptor.buildLine(data);
            lines.add(line);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }     
    }
    
    /**
     * Standard header layout: nine fields totalling 192 characters, with a 20-character fund code
     * and the send date zero-filled and right-aligned to eight digits.
     */
    private CmnExportDescriptor getExpDescriptorRecordA() {
        CmnExportDescriptor export  = new CmnExportDescriptor();
        export.setRemoveNonPrintableChars(true);
        export.addField(new CmnExportField("Tipo record", 1));
        export.addField(new CmnExportField("Codice Flusso", 10));
        export.addField(new CmnExportField("Codice Fondo", 20));
        export.addField(new CmnExportField("Denominazione Fondo", 30));
        export.addField(new CmnExportField("Codice mittente", 10));
        export.addField(new CmnExportField("Denominazione mittente", 100));
        export.addField(new CmnExportField("Tipo operazione", 10));
        export.addField(new CmnExportField("Data invio", 8, '0').setAlignRight().setUserProperty(NULLABLE_FIELD, NULLABLE_FIELD));
        export.addField(new CmnExportField("Cod. versione", 3));//004
        return export;
    }
    
    /**
     * Same header as the standard one except for a 10-character fund code, giving 182 characters;
     * buildObjectDescriptorAPrevinet001 puts 001 in the version field.
     */
    private CmnExportDescriptor getExpDescriptorRecordAPrevinet001() {
        CmnExportDescriptor export  = new CmnExportDescriptor();
        export.setRemoveNonPrintableChars(true);
        export.addField(new CmnExportField("Tipo record", 1));
        export.addField(new CmnExportField("Codice Flusso", 10));
        export.addField(new CmnExportField("Codice Fondo", 10));
        export.addField(new CmnExportField("Denominazione Fondo", 30));
        export.addField(new CmnExportField("Codice mittente", 10));
        export.addField(new CmnExportField("Denominazione mittente", 100));
        export.addField(new CmnExportField("Tipo operazione", 10));
        export.addField(new CmnExportField("Data invio", 8, '0').setAlignRight().setUserProperty(NULLABLE_FIELD, NULLABLE_FIELD));
        export.addField(new CmnExportField("Cod. versione", 3));//001
        return export;
    }
   /**
    * Entity record layout: 17 fields and 345 characters. buildObjectDescriptorT supplies exactly
    * one value per field in this order. Period start, period end and valuta date are zero-filled
    * to eight digits.
    */
   private  CmnExportDescriptor getExpDescriptorRecordT() {
        CmnExportDescriptor export  = new CmnExportDescriptor();
        export.setRemoveNonPrintableChars(true);
        export.addField(new CmnExportField("Tipo record", 1));
        export.addField(new CmnExportField("Codice fiscale", 16));
        export.addField(new CmnExportField("Denominazione azienda", 50));
        export.addField(new CmnExportField("Tipo recapito", 2, '0'));
        export.addField(new CmnExportField("Indirizzo Ente", 50));
        export.addField(new CmnExportField("CAP sede", 5, '0'));
        export.addField(new CmnExportField("Localita` sede", 50));
        export.addField(new CmnExportField("Sigla provincia sede", 2));
        export.addField(new CmnExportField("Descrizione contratto", 15));
        export.addField(new CmnExportField("Data inizio periodo", 8, '0').setAlignRight().setUserProperty(NULLABLE_FIELD, NULLABLE_FIELD));
        export.addField(new CmnExportField("Data fine periodo", 8, '0').setAlignRight().setUserProperty(NULLABLE_FIELD, NULLABLE_FIELD));
        export.addField(new CmnExportField("Data valuta", 8, '0').setAlignRight().setUserProperty(NULLABLE_FIELD, NULLABLE_FIELD));
        export.addField(new CmnExportField("E_mail", 30));
        export.addField(new CmnExportField("Denominazione referente", 50));
        export.addField(new CmnExportField("Tel referente", 15));
        export.addField(new CmnExportField("Fax referente", 15));
        export.addField(new CmnExportField("N.ro Protocollo", 20));
        return export;
    }

    /**
     * Trailer layout: the record letter and a right-aligned eight-character count, nine characters
     * in all.
     */
    private CmnExportDescriptor getExpDescriptorRecordW() {
        CmnExportDescriptor export  = new CmnExportDescriptor();
        export.setRemoveNonPrintableChars(true);
        export.addField(new CmnExportField("Tipo record", 1));
        export.addField(new CmnExportField("Totale record", 8).setAlignRight());
        return export;
    }
    
    /**
     * Registry record layout: 23 fields and 508 characters. buildObjectDescriptorX fills it
     * positionally: the hiring date goes into Data iniziocoll and the fixed NO into Ind stato
     * iscrizione. Tipo iscrizione, Tfr versato and Titolo studio get null, and Data adesione
     * carries the enrolment date or an empty string.
     */
    private CmnExportDescriptor getExpDescriptorRecordX() {
        CmnExportDescriptor export  = new CmnExportDescriptor();
        export.setRemoveNonPrintableChars(true);
        export.addField(new CmnExportField("Tipo record", 1));
        export.addField(new CmnExportField("Codice azienda", 20));
        export.addField(new CmnExportField("Cognome", 50));
        export.addField(new CmnExportField("Nome", 50));
        export.addField(new CmnExportField("Sesso", 1));
        export.addField(new CmnExportField("Data nascita", 8, '0').setAlignRight().setUserProperty(NULLABLE_FIELD, NULLABLE_FIELD));
        export.addField(new CmnExportField("Comune nascita", 80));
        export.addField(new CmnExportField("Codice Fiscale", 16));
        export.addField(new CmnExportField("Indirizzo", 80));
        export.addField(new CmnExportField("Recapito", 50));
        export.addField(new CmnExportField("Prov recapito", 2));
        export.addField(new CmnExportField("Cap recapito", 5));
        export.addField(new CmnExportField("Tipo iscrizione", 2));
        export.addField(new CmnExportField("Data iniziocoll", 8, '0').setAlignRight().setUserProperty(NULLABLE_FIELD, NULLABLE_FIELD));
        export.addField(new CmnExportField("Ind stato iscrizione", 2));
        export.addField(new CmnExportField("Tfr versato", 13));
        export.addField(new CmnExportField("Titolo studio", 3));
        export.addField(new CmnExportField("Numero Telefono", 15));
        export.addField(new CmnExportField("Indirizzo email", 80));
        export.addField(new CmnExportField("Tipologia dipendente", 2));
        export.addField(new CmnExportField("Data assunzione amministrazione pubblica",2));
        export.addField(new CmnExportField("Tipo inquadramento", 10));
        export.addField(new CmnExportField("Data adesione", 8, '0').setAlignRight().setUserProperty(NULLABLE_FIELD, NULLABLE_FIELD));

        return export;
    }

    /**
     * Standard person layout, 27 fields: identity and dates, eight amount buckets with their
     * total, the currency, three six-character rates, then destination, operation, taxable and
     * cessation fields. A positive amount up to 99.999.999,99 fills exactly the 13 characters of
     * an amount field.
     */
    private CmnExportDescriptor getExpDescriptorRecordD() {
        CmnExportDescriptor export = new CmnExportDescriptor();
        export.setRemoveNonPrintableChars(true);
        export.addField(new CmnExportField("Tipo record", 1));
        export.addField(new CmnExportField("Tipo operazione", 2));
        export.addField(new CmnExportField("Cognome", 50));
        export.addField(new CmnExportField("Nome", 50));
        export.addField(new CmnExportField("Codice Fiscale", 16));
        export.addField(new CmnExportField("Sesso", 1));
        export.addField(new CmnExportField("Data nascita", 8, '0').setAlignRight().setUserProperty(NULLABLE_FIELD, NULLABLE_FIELD));
        export.addField(new CmnExportField("Data inizio", 8, '0').setAlignRight().setUserProperty(NULLABLE_FIELD, NULLABLE_FIELD));
        export.addField(new CmnExportField("Data fine", 8, '0').setAlignRight().setUserProperty(NULLABLE_FIELD, NULLABLE_FIELD));
        export.addField(new CmnExportField("Importo ctrb Dip.", 13).setAlignRight());
        export.addField(new CmnExportField("Importo ctrb Az.", 13).setAlignRight());
        export.addField(new CmnExportField("Importo ctrb TFR", 13).setAlignRight());
        export.addField(new CmnExportField("Importo ctrb adesione vol.", 13).setAlignRight());
        export.addField(new CmnExportField("Quota iscrizione Dip.", 13).setAlignRight());
        export.addField(new CmnExportField("Quota iscrizione Az.", 13).setAlignRight());
        export.addField(new CmnExportField("Quota associazione Dip.", 13).setAlignRight());
        export.addField(new CmnExportField("Quota associazione Az.", 13).setAlignRight());
        export.addField(new CmnExportField("Importo ctrb totale", 13).setAlignRight());
        export.addField(new CmnExportField("Codice divisa", 3));//EUR
        export.addField(new CmnExportField("% Dip. ctrb base+vol.", 6).setAlignRight());
        export.addField(new CmnExportField("% Az.", 6).setAlignRight());
        export.addField(new CmnExportField("% TFR", 6).setAlignRight());
        export.addField(new CmnExportField("Cod destinazione", 20));
        export.addField(new CmnExportField("Cod operazione", 20));
        export.addField(new CmnExportField("Importo imponibile", 13).setAlignRight());
        export.addField(new CmnExportField("Data cessazione", 8, '0').setAlignRight().setUserProperty(NULLABLE_FIELD, NULLABLE_FIELD));
        export.addField(new CmnExportField("Motivo cessazione", 50));
        return export;
    }
    
    /**
     * PREVINET001 person layout, 22 fields. It has no association quotas, and its contractual
     * amount and 50-character filler both receive null from buildObjectDescriptorDPrevinet001.
     */
    private CmnExportDescriptor getExpDescriptorRecordDPrevinet001() {
        CmnExportDescriptor export = new CmnExportDescriptor();
        export.setRemoveNonPrintableChars(true);
        export.addField(new CmnExportField("Tipo record", 1));//D
        export.addField(new CmnExportField("Tipo operazione", 2));//CT
        export.addField(new CmnExportField("Cognome", 50));
        export.addField(new CmnExportField("Nome", 50));
        export.addField(new CmnExportField("Codice Fiscale", 16));
        export.addField(new CmnExportField("Sesso", 1));
        export.addField(new CmnExportField("Data nascita", 8, '0').setAlignRight().setUserProperty(NULLABLE_FIELD, NULLABLE_FIELD));
        export.addField(new CmnExportField("Data inizio", 8, '0').setAlignRight().setUserProperty(NULLABLE_FIELD, NULLABLE_FIELD));
        export.addField(new CmnExportField("Data fine", 8, '0').setAlignRight().setUserProperty(NULLABLE_FIELD, NULLABLE_FIELD));
        export.addField(new CmnExportField("Importo ctrb Dip.", 13).setAlignRight());
        export.addField(new CmnExportField("Importo ctrb Az.", 13).setAlignRight());
        export.addField(new CmnExportField("Importo ctrb TFR", 13).setAlignRight());
        export.addField(new CmnExportField("Importo ctrb adesione vol.", 13).setAlignRight());
        export.addField(new CmnExportField("Quota iscrizione Dip.", 13).setAlignRight());
        export.addField(new CmnExportField("Quota iscrizione Az.", 13).setAlignRight());
        export.addField(new CmnExportField("Importo ctrb totale", 13).setAlignRight());
        export.addField(new CmnExportField("Codice divisa", 3));//EUR
        export.addField(new CmnExportField("% Dip. ctrb base+vol.", 6).setAlignRight());
        export.addField(new CmnExportField("% Az.", 6).setAlignRight());
        export.addField(new CmnExportField("% TFR", 6).setAlignRight());
        export.addField(new CmnExportField("Importo contributo contrattuale", 13).setAlignRight());
        export.addField(new CmnExportField("FILLER", 50));
        return export;
    }


    /**
     * Standard totals layout, 17 fields: nine amount totals, two counts, then the payer's ABI,
     * CAB, account, bank name and IBAN; ABI and CAB use GpxExportNumericField and the account is
     * zero-filled to 12 characters.
     */
    private CmnExportDescriptor getExpDescriptorRecordZ() {
        CmnExportDescriptor export  = new CmnExportDescriptor();
        export.setRemoveNonPrintableChars(true);
        export.addField(new CmnExportField("Tipo record", 1));
        export.addField(new CmnExportField("Tot. ctrb Dip.", 13).setAlignRight());
        export.addField(new CmnExportField("Tot. ctrb Az.", 13).setAlignRight());
        export.addField(new CmnExportField("Tot. ctrb TFR", 13).setAlignRight());
        export.addField(new CmnExportField("Tot. ctrb adesione vol.", 13).setAlignRight());
        export.addField(new CmnExportField("Tot. Quota iscrizione Dip.", 13).setAlignRight());
        export.addField(new CmnExportField("Tot. Quota iscrizione Az.", 13).setAlignRight());
        export.addField(new CmnExportField("Tot. Quota associazione Dip.", 13).setAlignRight());
        export.addField(new CmnExportField("Tot. Quota associazione Az.", 13).setAlignRight());
        export.addField(new CmnExportField("Importo versato totale", 13).setAlignRight());
        export.addField(new CmnExportField("N.ro totale aderenti", 8).setAlignRight());
        export.addField(new CmnExportField("Totale record", 8).setAlignRight());
        export.addField(new GpxExportNumericField("Ordinante ABI",5));
        export.addField(new GpxExportNumericField("Ordinante CAB",5));
        export.addField(new CmnExportField("Ordinante C/C",12,'0'));
        export.addField(new CmnExportField("Denominazione Banca", 30));
        export.addField(new CmnExportField("Codice IBAN", 40));
        return export;
    }
    
    /**
     * PREVINET001 totals layout: the two association totals are dropped and a contractual total is
     * appended last, which buildObjectDescriptorZPrevinet001 leaves null.
     */
    private CmnExportDescriptor getExpDescriptorRecordZPrevinet001() {
        CmnExportDescriptor export  = new CmnExportDescriptor();
        export.setRemoveNonPrintableChars(true);
        export.addField(new CmnExportField("Tipo record", 1));
        export.addField(new CmnExportField("Tot. ctrb Dip.", 13).setAlignRight());
        export.addField(new CmnExportField("Tot. ctrb Az.", 13).setAlignRight());
        export.addField(new CmnExportField("Tot. ctrb TFR", 13).setAlignRight());
        export.addField(new CmnExportField("Tot. ctrb adesione vol.", 13).setAlignRight());
        export.addField(new CmnExportField("Tot. Quota iscrizione Dip.", 13).setAlignRight());
        export.addField(new CmnExportField("Tot. Quota iscrizione Az.", 13).setAlignRight());
        export.addField(new CmnExportField("Importo versato totale", 13).setAlignRight());
        export.addField(new CmnExportField("N.ro totale aderenti", 8).setAlignRight());
        export.addField(new CmnExportField("Totale record", 8).setAlignRight());
        export.addField(new GpxExportNumericField("Ordinante ABI",5));
        export.addField(new GpxExportNumericField("Ordinante CAB",5));
        export.addField(new CmnExportField("Ordinante C/C",12,'0'));
        export.addField(new CmnExportField("Denominazione Banca", 30));
        export.addField(new CmnExportField("Codice IBAN", 40));
        export.addField(new CmnExportField("Tot. ctrb contrattuale", 13).setAlignRight());
        return export;
    }

    /**
     * Fills the standard header with fixed CONTRIBUTI and EFFETTIVO values and the fund's
     * getCodIscrcovip code and description. It adds sender code and name from the info DTO set by
     * caricaParametri, the send date as yyyyMMdd and version 004. getDacInfo must be non-null, so
     * caricaParametri must already have run on this frame data.
     */
    private GpxDTOPrevinetBuildObjectDescriptorResult buildObjectDescriptorA(AutCFGUserSession session, GpxDACFondipens fondoPensDAC,  GpxDTOPrevinetFrameData frameData) throws WebException {
        GpxDTOPrevinetBuildObjectDescriptorResult res = new GpxDTOPrevinetBuildObjectDescriptorResult();
                    Object[] dataA = {"A",
                                       "CONTRIBUTI",  
                                       fondoPensDAC.getCodIscrcovip(),
                                       fondoPensDAC.getDesFondopens(),
                                       frameData.getDacInfo().getCodValinfo(),
                                       frameData.getDacInfo().getDesUlt(),
                                       "EFFETTIVO",
                                       CmnDateUtil.dateToString(frameData.getDtaInvio(),"yyyyMMdd"),
                                       "004"};
              res.setFrameData(frameData);
              res.setObjArray(dataA);
             return res;
    }
    
    /**
     * Identical to the standard header builder except that the version field holds 001.
     */
    private GpxDTOPrevinetBuildObjectDescriptorResult buildObjectDescriptorAPrevinet001(AutCFGUserSession session, GpxDACFondipens fondoPensDAC,  GpxDTOPrevinetFrameData frameData) throws WebException {
        GpxDTOPrevinetBuildObjectDescriptorResult res = new GpxDTOPrevinetBuildObjectDescriptorResult();
                    Object[] dataA = {"A",
                                       "CONTRIBUTI",  
                                       fondoPensDAC.getCodIscrcovip(),
                                       fondoPensDAC.getDesFondopens(),
                                       frameData.getDacInfo().getCodValinfo(),
                                       frameData.getDacInfo().getDesUlt(),
                                       "EFFETTIVO",
                                       CmnDateUtil.dateToString(frameData.getDtaInvio(),"yyyyMMdd"),
                                       "001"};
              res.setFrameData(frameData);
              res.setObjArray(dataA);
             return res;
    }
    
    /**
     * Adds one person's buckets to the frame totals, bumps the D and progressive counters, and
     * returns the 27 record values. In restricted mode the Az argument carries the CCNL amount, so
     * it feeds the CCNL total and the Az total is forced to 0.00. Otherwise the CCNL total is
     * forced to 0.00. Names and tax code are upper-cased, so they must be non-null.
     */
    private GpxDTOPrevinetBuildObjectDescriptorResult buildObjectDescriptorD(Long idAnagunica, String nome, String cognome, String sesso, Date dtNascita, String codFiscale, Date dtInizio, Date dtFine, Double impCtrbDip, Double impCtrbAdeVol, Double impCtrbAz, Double impCtrbTFR, Double impQuotaIscrDip, Double impQuotaIscrAz, Double impQuotaAssDip, Double impQuotaAssAz,  Double percDip, Double percTFR, Double percAz, Date dtCessaz, String desCessaz, Double impCtrbTotale, GpxDTOPrevinetFrameData frameData) {
        GpxDTOPrevinetBuildObjectDescriptorResult res = new GpxDTOPrevinetBuildObjectDescriptorResult();
        frameData.setTotCtrbDip(frameData.getTotCtrbDip() + impCtrbDip);
        if (!frameData.getFlgAdesccnl()){
            frameData.setTotCtrbAz(frameData.getTotCtrbAz() + impCtrbAz);
        }else {
            frameData.setTotCtrbAz(0.00);
        }
        frameData.setTotCtrbTFR(frameData.getTotCtrbTFR() + impCtrbTFR);
        frameData.setTotCtrbAdeVol(frameData.getTotCtrbAdeVol() + impCtrbAdeVol);
        frameData.setTotQuotaIscrDip(frameData.getTotQuotaIscrDip() + impQuotaIscrDip);
        frameData.setTotQuotaIscrAz(frameData.getTotQuotaIscrAz() + impQuotaIscrAz);
        frameData.setTotQuotaAssDip(frameData.getTotQuotaAssDip() + impQuotaAssDip);
        frameData.setTotQuotaAssrAz(frameData.getTotQuotaAssrAz() + impQuotaAssAz);
        frameData.setTotCtrbTotale(frameData.getTotCtrbTotale() + impCtrbTotale);
        if (frameData.getFlgAdesccnl()) {
            frameData.setTotAdesCcnl(frameData.getTotAdesCcnl() + impCtrbAz )  ;
        }else {
            frameData.setTotAdesCcnl(0.00 );
        }
        int numRecordD = frameData.getNumRecordD() + 1;
        int numProg = frameData.getNumProg() + 1;
        frameData.setNumRecordD(numRecordD);
        frameData.setNumProg(numProg);
        // The operation is ST when the Dip, Az or TFR amount is negative, else CT: Dip -10.00 with
        // Az 60.00 gives ST, while only a negative voluntary amount still gives CT.
        String tipoOperazione="CT";
        if (impCtrbDip<0 || impCtrbAz<0 || impCtrbTFR<0){
            tipoOperazione="ST";
        }
        Object[] dataD = { "D", //valore fisso
                tipoOperazione, //CT oppure ST se ci sono importi negativi
                cognome.toUpperCase(), // text
                nome.toUpperCase(), //text
                codFiscale.toUpperCase(), //text
                sesso, //text
                CmnDateUtil.dateToString(dtNascita,"yyyyMMdd"), //YYYYMMDD
                CmnDateUtil.dateToString(dtInizio,"yyyyMMdd"), // YYYYMMDD
                CmnDateUtil.dateToString(dtFine,"yyyyMMdd"), //YYYYMMDD
                formatter_it.format(impCtrbDip),
                formatter_it.format(impCtrbAz),
                formatter_it.format(impCtrbTFR),
                formatter_it.format(impCtrbAdeVol),
                formatter_it.format(impQuotaIscrDip),
                formatter_it.format(impQuotaIscrAz),
                formatter_it.format(impQuotaAssDip),
                formatter_it.format(impQuotaAssAz),
                formatter_it.format(impCtrbTotale),
                "EUR", //valore fisso
                formatter_it.format(percDip),//Double
                formatter_it.format(percAz),//Double
                formatter_it.format(percTFR),//Double
                frameData.getAdesCcnl(),   //codice contratto adesione
                null ,
                null ,
                CmnDateUtil.dateToString(dtCessaz,"yyyyMMdd"),//Date:YYYYMMDD 
                desCessaz   };//Text
         res.setFrameData(frameData);
         res.setObjArray(dataD);
        return res;
    }

    /**
     * Same accumulation as the standard D builder without association quotas, so the frame's
     * association totals stay as they are; the operation is always CT, even for negative amounts.
     */
    private GpxDTOPrevinetBuildObjectDescriptorResult buildObjectDescriptorDPrevinet001(Long idAnagunica, String nome, String cognome, String sesso, Date dtNascita, String codFiscale, Date dtInizio, Date dtFine, Double impCtrbDip, Double impCtrbAdeVol, Double impCtrbAz, Double impCtrbTFR, Double impQuotaIscrDip, Double impQuotaIscrAz,  Double percDip, Double percTFR, Double percAz, Date dtCessaz, String desCessaz, Double impCtrbTotale, GpxDTOPrevinetFrameData frameData) {
        GpxDTOPrevinetBuildObjectDescriptorResult res = new GpxDTOPrevinetBuildObjectDescriptorResult();
        frameData.setTotCtrbDip(frameData.getTotCtrbDip() + impCtrbDip);
        if (!frameData.getFlgAdesccnl()){
            frameData.setTotCtrbAz(frameData.getTotCtrbAz() + impCtrbAz);
        }else {
            frameData.setTotCtrbAz(0.00);
        }
        frameData.setTotCtrbTFR(frameData.getTotCtrbTFR() + impCtrbTFR);
        frameData.setTotCtrbAdeVol(frameData.getTotCtrbAdeVol() + impCtrbAdeVol);
        frameData.setTotQuotaIscrDip(frameData.getTotQuotaIscrDip() + impQuotaIscrDip);
        frameData.setTotQuotaIscrAz(frameData.getTotQuotaIscrAz() + impQuotaIscrAz);
        frameData.setTotCtrbTotale(frameData.getTotCtrbTotale() + impCtrbTotale);
        if (frameData.getFlgAdesccnl()) {
            frameData.setTotAdesCcnl(frameData.getTotAdesCcnl() + impCtrbAz )  ;
        }else {
            frameData.setTotAdesCcnl(0.00 );
        }
        int numRecordD = frameData.getNumRecordD() + 1;
        int numProg = frameData.getNumProg() + 1;
        frameData.setNumRecordD(numRecordD);
        frameData.setNumProg(numProg);
        Object[] dataD = { "D", //valore fisso
                "CT", //valore fisso 
                cognome.toUpperCase(), // text
                nome.toUpperCase(), //text
                codFiscale.toUpperCase(), //text
                sesso, //text
                CmnDateUtil.dateToString(dtNascita,"yyyyMMdd"), //YYYYMMDD
                CmnDateUtil.dateToString(dtInizio,"yyyyMMdd"), // YYYYMMDD
                CmnDateUtil.dateToString(dtFine,"yyyyMMdd"), //YYYYMMDD
                formatter_it.format(impCtrbDip),
                formatter_it.format(impCtrbAz),
                formatter_it.format(impCtrbTFR),
                formatter_it.format(impCtrbAdeVol),
                formatter_it.format(impQuotaIscrDip),
                formatter_it.format(impQuotaIscrAz),
                formatter_it.format(impCtrbTotale),
                "EUR", //valore fisso
                formatter_it.format(percDip),//Double
                formatter_it.format(percAz),//Double
                formatter_it.format(percTFR),//Double
                null ,
                null
                };
        res.setFrameData(frameData);
        res.setObjArray(dataD);
          return res;
    }

    /**
     * Builds the entity record and raises numRecordT by one. It reads the legal seat, then its
     * access, comune and province by successive pkids, and composes address, postcode, locality
     * and province code from them. With no seat in frameData the empty template objects are used,
     * so those fields come out empty. With a seat, each link from one object to the next must be
     * non-null.
     */
    private GpxDTOPrevinetBuildObjectDescriptorResult buildObjectDescriptorT(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDTOPrevinetFrameData frameData) throws WebException {

        GpxDTOPrevinetBuildObjectDescriptorResult res = new GpxDTOPrevinetBuildObjectDescriptorResult();
        GpxDACSede dacSede = new GpxDACSede();
        TerDACAccessi dacAccessi = new TerDACAccessi();
        TerDACComuni dacComune = new TerDACComuni();
        TerDACProvince dacProvincia = new TerDACProvince();

        dacSede.selAccessi();
        dacAccessi.selArea();
        dacAccessi.selComune();
        dacComune.selProvincia();

        if (frameData.getDacSede() != null) {
            try {
                // Each read uses the pkid found on the previous object: seat, then access, then
                // comune, then province.
                dacSede = (GpxDACSede)blgTabBase.read(session, dacSede, frameData.getDacSede().getPkid());
                dacAccessi = (TerDACAccessi) blgTabBase.read(session, dacAccessi, dacSede.getAccessi().getPkid());
                dacComune = (TerDACComuni) blgTabBase.read(session, dacComune, dacAccessi.getComune().getPkid());
                dacProvincia = (TerDACProvince) blgTabBase.read(session, dacProvincia, dacComune.getProvincia().getPkid());
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            } 
            
            catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            }

        }
        int numRecordT = frameData.getNumRecordT() + 1;
        frameData.setNumRecordT(numRecordT);
        
        //crea dati
        String indirizzo = "";
        String cap = "";
        String comune = "";
        String siglaProv = "";
        String mail = "";
        String nroProt = "";
        
        // Street description and civic number are concatenated in that order with no separator.
        if (dacAccessi != null && dacAccessi.getDes() != null) {
                indirizzo = indirizzo + dacAccessi.getDes();
        }
        
        if (dacAccessi.getDesCivico(true) != null) {
                indirizzo = indirizzo + dacAccessi.getDesCivico(true);
        }
        
        // The access postcode wins and the comune postcode is the fallback; with neither the field
        // stays empty.
        if (dacAccessi.getCapDb() != null) {
                cap = dacAccessi.getCapDb();
        } else if (dacComune != null && dacComune.getCap() != null) {
                cap = dacComune.getCap();
        }
        if (dacComune != null && dacComune.getDes() != null) {
                comune = comune + dacComune.getDes();
        }
        if (dacProvincia != null && dacProvincia.getSigla() != null) {
                siglaProv = dacProvincia.getSigla();
        }
        
        
        if (frameData.getNumProtocollo() != null) {
            nroProt = frameData.getNumProtocollo();
        }
        
        // The e-mail comes from the seat read above; without a seat the empty template yields
        // none.
        if (dacSede.getDesEmail() != null) {
            mail = dacSede.getDesEmail() ;
        }
        
               
        // The period comes from frameData.getDates, which must be non-null, and the tax code and
        // entity description from the data loaded by caricaParametri.
        Object[] dataT = { "T", //valore fisso
                frameData.getAnagUnica_codFisc(),//Text
                frameData.getAuxEnte().getDesEnteaz(), //Text
                "03",// Valore fisso
                indirizzo, //Text
                cap,//Text
                comune,//Text
                siglaProv,//Text
                "", //Descrizione contratto
                CmnDateUtil.dateToString(frameData.getDates()[0],"yyyyMMdd"),//YYYYMMDD
                CmnDateUtil.dateToString(frameData.getDates()[1],"yyyyMMdd"), //YYYYMMDD
                CmnDateUtil.dateToString(frameData.getDtaValuta(),"yyyyMMdd"), //YYYYMMDD
                mail,//E mail della sede
                "", //Denominazione referente
                "", //Telefono referente
                "", // Fax referente
                nroProt, //Eventuale protocollo
        };
       
        res.setFrameData(frameData);
        res.setObjArray(dataT);
        return res;
    }

    /**
     * Formats the T record count with formatter1_it, so a count of 1 is written as "1" and
     * right-aligned by the W layout.
     */
    private GpxDTOPrevinetBuildObjectDescriptorResult buildObjectDescriptorW(GpxDTOPrevinetFrameData frameData) {
        GpxDTOPrevinetBuildObjectDescriptorResult res = new GpxDTOPrevinetBuildObjectDescriptorResult();
        Integer numeroRecordT=frameData.getNumRecordT();
        Object [] dataW = {"W",//valore fisso
                        formatter1_it.format(numeroRecordT)
        };
        res.setFrameData(frameData);
        res.setObjArray(dataW);
        return res;
        
    }

   //il flag flgSilenti determina la lettera (X o C) all'inizio del record
    private GpxDTOPrevinetBuildObjectDescriptorResult buildObjectDescriptorX(Long idAnagunica, String nome, String cognome, Integer sesso, Date dtNascita, String codFiscale, String comNascita, String indirizzo, String comResidenza, String provResidenza, String capResidenza, Date dtInizio, String telefono, String email, String tpDip, String codDtaAssPA, String tpInquadramento, GpxDTOPrevinetFrameData frameData, Boolean flgSilenti, Date dtaIscrizione) {
        
        // Raises the X and progressive counters and returns the 23 record values; esportaFile
        // reports numRecordX as the record count. sesso is unboxed and compared with 1, so it must
        // be non-null, as must every upper-cased text value. The enrolment date becomes an empty
        // string when absent.
        GpxDTOPrevinetBuildObjectDescriptorResult res = new GpxDTOPrevinetBuildObjectDescriptorResult();
        
        int numRecordX = frameData.getNumRecordX() + 1;
        int numProg = frameData.getNumProg() + 1;
        frameData.setNumRecordX(numRecordX);
        frameData.setNumProg(numProg);
        
        Object[] dataX = { flgSilenti!=null && flgSilenti ? "C" : "X", //valore fisso
                frameData.getDacInfo().getCodValinfo(), //text
                cognome.toUpperCase(), //text
                nome.toUpperCase(), //text
                (sesso == 1) ? "M" : "F",//M(aschio) : F(emmina)
                CmnDateUtil.dateToString(dtNascita,"yyyyMMdd"),//YYYYMMDD
                comNascita.toUpperCase(),//Text
                codFiscale.toUpperCase(),//Text(16)
                indirizzo.toUpperCase(),//Text
                comResidenza.toUpperCase(),//Text
                provResidenza.toUpperCase(),//Text
                capResidenza,
                null,
                CmnDateUtil.dateToString(dtInizio,"yyyyMMdd"),//YYYYMMDD
                "NO",//valore fisso
                null,
                null,
                telefono, //per contatti
                email, //email personale
                tpDip,
                codDtaAssPA,
                tpInquadramento ,
                dtaIscrizione!= null ? CmnDateUtil.dateToString(dtaIscrizione,"yyyyMMdd") : ""
        };
        res.setFrameData(frameData);
        res.setObjArray(dataX);
        return res;
    }
  
    /**
     * Formats the frame totals and counts together with the payer's bank data; in restricted mode
     * the employer column shows the CCNL total. A null payment method or frame data returns a
     * result with nothing set. buildFiles never reaches that case because it aborts on a missing
     * payment method first.
     */
    private GpxDTOPrevinetBuildObjectDescriptorResult buildObjectDescriptorZ( GpxDACFormePag formaPagEnte, GpxDTOPrevinetFrameData frameData ) {
        GpxDTOPrevinetBuildObjectDescriptorResult res = new GpxDTOPrevinetBuildObjectDescriptorResult();
        if (formaPagEnte != null && frameData !=null ){
            Integer totAderenti = frameData.getNumProg(); 
            Integer totRecordD = frameData.getNumRecordD();
            Object[] dataZ = {"Z",/*valore fisso*/
                        formatter_it.format(frameData.getTotCtrbDip() ),/*numero 13 con 2 cifre decimali - Totale dei contributi applicati sulla retribuzione del lavoratore*/
                        (frameData.getFlgAdesccnl()) ? 
                                formatter_it.format(frameData.getTotAdesCcnl())  : formatter_it.format(frameData.getTotCtrbAz() ),/*numero 13 con 2 cifre decimali - Totale dei contributi a carico del datore di lavoro*/
                        formatter_it.format(frameData.getTotCtrbTFR() ),/*numero 13 con 2 cifre decimali - Totale dei contributi conferiti nel fondo con il TFR*/
                        formatter_it.format(frameData.getTotCtrbAdeVol() ),/*numero 13 con 2 cifre decimali - Totale dei contributi volontari aggiuntivi*/
                        formatter_it.format(frameData.getTotQuotaIscrDip() ),/*numero 13 con 2 cifre decimali - Importo delle quote iscrizione versato dai lavoratori*/
                        formatter_it.format(frameData.getTotQuotaIscrAz() ),/*numero 13 con 2 cifre decimali - Importo delle quote iscrizione versato dal datore di lavoro*/
                        formatter_it.format(frameData.getTotQuotaAssDip() ),/*numero 13 con 2 cifre decimali - Importo delle quote associative versato dai lavoratori*/
                        formatter_it.format(frameData.getTotQuotaAssrAz() ),/*numero 13 con 2 cifre decimali - Importo delle quote associative versato dal datore di lavoro*/
                        formatter_it.format(frameData.getTotCtrbTotale()),/*numero 13 con 2 cifre decimali - Importo versato totale*/
                        formatter1_it.format(totAderenti),/*numero 8 senza decimali - Numero totale di lavoratori */
                        formatter1_it.format(totRecordD),/*numero 8 senza decimali - Numero totale dei record di tipo D */
                        formaPagEnte.getAbi(),   /*ABI del C/C dell’ordinante*/
                        formaPagEnte.getCab(), /*CAB del C/C dell’ordinante*/
                        formaPagEnte.getContoCorrente(), /*Codice C/C dell’ordinante*/
                        formaPagEnte.getDesIstituto(),
                        formaPagEnte.getIBANCalc() };
            res.setFrameData(frameData);
            res.setObjArray(dataZ);
        }
        return res;
    }
     
    /**
     * Same as the standard Z builder without association totals and without the restricted-mode
     * switch, ending with a null contractual total.
     */
    private GpxDTOPrevinetBuildObjectDescriptorResult buildObjectDescriptorZPrevinet001( GpxDACFormePag formaPagEnte, GpxDTOPrevinetFrameData frameData ) {
        GpxDTOPrevinetBuildObjectDescriptorResult res = new GpxDTOPrevinetBuildObjectDescriptorResult();
        if (formaPagEnte != null && frameData !=null ){ 
            Integer totAderenti = frameData.getNumProg(); 
            Integer totRecordD = frameData.getNumRecordD();
           Object[] dataZ = {"Z",/*valore fisso*/
                     formatter_it.format(frameData.getTotCtrbDip() ),/*numero 13 con 2 cifre decimali - Totale dei contributi applicati sulla retribuzione del lavoratore*/
                     formatter_it.format(frameData.getTotCtrbAz() ),/*numero 13 con 2 cifre decimali - Totale dei contributi a carico del datore di lavoro*/
                     formatter_it.format(frameData.getTotCtrbTFR() ),/*numero 13 con 2 cifre decimali - Totale dei contributi conferiti nel fondo con il TFR*/
                     formatter_it.format(frameData.getTotCtrbAdeVol() ),/*numero 13 con 2 cifre decimali - Totale dei contributi volontari aggiuntivi*/
                     formatter_it.format(frameData.getTotQuotaIscrDip() ),/*numero 13 con 2 cifre decimali - Importo delle quote iscrizione versato dai lavoratori*/
                     formatter_it.format(frameData.getTotQuotaIscrAz() ),/*numero 13 con 2 cifre decimali - Importo delle quote iscrizione versato dal datore di lavoro*/
                     formatter_it.format(frameData.getTotCtrbTotale()),/*numero 13 con 2 cifre decimali - Importo versato totale*/
                     formatter1_it.format(totAderenti),/*numero 8 senza decimali - Numero totale di lavoratori */
                     formatter1_it.format(totRecordD),/*numero 8 senza decimali - Numero totale dei record di tipo D */
                     formaPagEnte.getAbi(),   /*ABI del C/C dell’ordinante*/
                     formaPagEnte.getCab(), /*CAB del C/C dell’ordinante*/
                     formaPagEnte.getContoCorrente(), /*Codice C/C dell’ordinante*/
                     formaPagEnte.getDesIstituto(),
                     formaPagEnte.getIBANCalc(),
                     null
           };
            res.setFrameData(frameData);
            res.setObjArray(dataZ);
        }
        return res;
    }



    /**
     * Joins the lines with CRLF after each one, including the last, so three records give text
     * ending in a line break; null or empty input gives an empty string.
     */
    private String writeRowsToString(List lines ) {
        String res = "";
        if (lines != null && lines.size() != 0) {
            StringBuffer sb = new StringBuffer();
            for(int i=0;i<lines.size();i++) {
                sb.append((String)lines.get(i));
                sb.append(eol);
            }
            res = sb.toString();
            
        }else {
            res = "";
        }
        return res;
    }

    /**
     * Runs the named report with parameters built from the custom DTO and returns the produced
     * repository document as a DTO. Global parameters carry the entity id, descriptions, fund
     * description and CCNL flag. They also hold the period as "Periodo <start> - <end>" in
     * yyyyMMdd. The hiring date is added only for registry prints, as its toString or a fixed
     * fallback string when absent.
     */
    public RepDTODocument stampaPrevinet(AutCFGUserSession session, GpxDTOPrevinetCustom gpxDTOPrevinetCustom ) throws WebException {
 
        try {
            GpxDACPrevinetParams previnetParams = getPrevinetParams(gpxDTOPrevinetCustom);
            
            RepDACDocument repDACDocument = new RepDACDocument();
    
            RptBrowserExecuteReportParams browserExecuteReportParams = new RptBrowserExecuteReportParams();
            browserExecuteReportParams.setReportParams(previnetParams);
            browserExecuteReportParams.setAppPrefix("gpx");
            
            browserExecuteReportParams.setReportName(gpxDTOPrevinetCustom.getReportName());
    
            RptDACReportExecution dacReportExcecution = new RptDACReportExecution(session, Boolean.FALSE);
            RptDACPrinterParameters pr = new RptDACPrinterParameters();
            pr.setOutputType(1L);
            dacReportExcecution.setPrinterParameters(pr);
            dacReportExcecution.setInteraction( 0);
            
            dacReportExcecution.setGlobalCustomerDescription(gpxDTOPrevinetCustom.getSelezioneElabDesc());
            
            // The engine's own global parameter map is fetched, extended and set back, so entries
            // already in it are kept alongside the PRV_ keys.
            HashMap mappa = dacReportExcecution.getGlobalParameters();
            mappa.put("PRV_idEnte", gpxDTOPrevinetCustom.getIdEnte());
            mappa.put("PRV_desEnte", gpxDTOPrevinetCustom.getSelezioneElabDesc());
            mappa.put("PRV_desElabForPrint",  gpxDTOPrevinetCustom.getDesElabForPrint());
            mappa.put("PRV_desFondopens", gpxDTOPrevinetCustom.getFondoDTOString());
            // A null start or end date goes straight to dateToString; the label is built even when
            // no period was computed.
            mappa.put("PRV_desPerido", "Periodo " + CmnDateUtil.dateToString(gpxDTOPrevinetCustom.getDtaInizio(), "yyyyMMdd")+ " - " + CmnDateUtil.dateToString(gpxDTOPrevinetCustom.getDtaFine(), "yyyyMMdd"));
            mappa.put("PRV_flgAdesione", gpxDTOPrevinetCustom.isFlgAdesccnl());
            if (gpxDTOPrevinetCustom.isFlgStampaAnag()) {
                mappa.put("PRV_dtaAssunzione", (gpxDTOPrevinetCustom.getDtaAssunzione()!= null ) ? gpxDTOPrevinetCustom.getDtaAssunzione().toString() : "01/01/1800");
            }
            dacReportExcecution.setGlobalParameters(mappa);
    
    
            browserExecuteReportParams.setExec(dacReportExcecution);
            RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
    
            repDACDocument = ((RptBLGReportEngine) CdtBeanBuilder.getBlg(RptBLGReportEngine.class)).browserExecuteReport(session, browserExecuteReportParams);
            return (RepDTODocument) repDocumentMapper.toDTO(repDACDocument);
        }catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
        
    }

    /**
     * Copies the print selection into a GpxDACPrevinetParams map under fixed keys and marks it
     * filled with setFilled(true); the fondoPensionePkid key receives whatever getFondoDTO
     * returns.
     */
    private GpxDACPrevinetParams getPrevinetParams(GpxDTOPrevinetCustom gpxDTOPrevinetCustom) {
        GpxDACPrevinetParams previnetParams = new GpxDACPrevinetParams();
        
        previnetParams.put("desElabForPrint", gpxDTOPrevinetCustom.getDesElabForPrint());
        previnetParams.put("desEnteaz", gpxDTOPrevinetCustom.getSelezioneElabDesc());
        previnetParams.put("elabSelez",  gpxDTOPrevinetCustom.getElabSelezionate());
        previnetParams.put("fondoPensionePkid",  gpxDTOPrevinetCustom.getFondoDTO());
        previnetParams.put("flgAdesCcnl", gpxDTOPrevinetCustom.isFlgAdesccnl());
        previnetParams.put("dataAssunzione", gpxDTOPrevinetCustom.getDtaAssunzione());
        previnetParams.put("dataInizio", gpxDTOPrevinetCustom.getDtaInizio());
        previnetParams.put("dataFine", gpxDTOPrevinetCustom.getDtaFine());
        
        previnetParams.setFilled(true);
        return previnetParams;
    }
    
    /**
     * Converts an epoch-millisecond value boxed as Long or Integer to a Date; any other type fails
     * the Integer cast and null fails when unboxed. An Integer holds at most 2147483647 ms, under
     * 25 days after the epoch, so only small values can take that branch.
     */
    private Date impostaData(Object dta)  {
        if (dta instanceof java.lang.Long) {
            return new Date((Long)dta);
        } else {
            return new Date(Long.valueOf((((Integer)dta).longValue() )));
        }

    }
}
