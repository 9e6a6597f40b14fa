/*
 * Produces service certificates (CertServ) and pension-seniority certificates (Anzianita_pens) for
 * one person, either as a downloadable document or as a PDF archived in that person's dossier, and
 * also lists certificate definitions and searches for anagrafe unica ids visible for an ente. Each
 * public method gets the BLG beans it needs from CdtBeanBuilder on every call and passes
 * SagaException, RemoteException and, where raised, naming and EJB creation exceptions to
 * MsgExceptionHandler.handle, throwing the result. stampa, esporta and archivia branch on
 * frameCode and call a private builder. The builders read the certificate and the anagrafe unica
 * record, check that a report link is configured, fill a parameter object and pass it to the
 * report engine or to the BLG print methods. The class keeps no instance state, so its public
 * methods can be called in any order.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCertservizio;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaCertServizioAnzpens;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaCertServizioCustom;
import it.normenix.suite.personale.pri.mapper.GpxCertservizioMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.configuration.CfgDACParameters;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACPrinterParameters;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.RptDACReportLink;
import it.saga.library.reports.RptEXCReportException;
import it.saga.library.reports.web.RptBrowserExecuteReportLinkParams;
import it.saga.library.reports.web.RptBrowserExecuteReportParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACCertanzpens;
import it.saga.pubblici.personale.dac.GpxDACCertservdett;
import it.saga.pubblici.personale.dac.GpxDACCertservizio;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACSede;
import it.saga.pubblici.personale.frames.stampe.GpxFrmStampaCertanzpens;
import it.saga.pubblici.personale.frames.stampe.GpxFrmStampaCertservizio;
import it.saga.pubblici.personale.impl.GpxBLGAnzpens;
import it.saga.pubblici.personale.impl.GpxBLGAttivaCA;
import it.saga.pubblici.personale.impl.GpxBLGCertifServizio;
import it.saga.pubblici.personale.impl.GpxBLGDocumentale;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGInfoFirmatari;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.reports.params.GpxDACAnzpensParams;
import it.saga.pubblici.personale.reports.params.GpxDACCertservizioParams;
import it.saga.pubblici.personale.utils.GpxAttivaAgents;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import org.mapstruct.factory.Mappers;

public class GpxStampaCertServizioAnzpensConnector {

    /**
     * Pattern for the print date inside archived document descriptions: two-digit day, two-digit
     * month and four-digit year, separated by slashes. Each archiving call builds a new
     * SimpleDateFormat from it.
     */
    private static final String DATE_FORMAT = "dd/MM/yyyy";

    /**
     * Returns every GpxDACCertanzpens row with no filter, each reduced to its pkid plus its
     * toString text for display. An empty table yields an empty list, not null.
     */
    public List<CdtDTOPkLite> getCertanzpens(AutCFGUserSession session) throws WebException {
        try {
            //estrai lista anzpens
            GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

            List<CdtDTOPkLite> result = new ArrayList<CdtDTOPkLite>();

            String SQL = "select dac from GpxDACCertanzpens dac ";

            List<GpxDACCertanzpens> list = blgPersonale.readCollection(session, SQL, new Object[0]).getList();

            // Copies only pkid and the text form; no other field of the certificate reaches the
            // caller.
            for (GpxDACCertanzpens dac : list) {
                CdtDTOPkLite dto = new CdtDTOPkLite();
                dto.setPkid(dac.getPkid());
                dto.setAsString(dac.toString());
                result.add(dto);
            }

            return result;

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Loads every GpxDACCertservizio without a filter and converts the whole list in one call
     * through the MapStruct mapper.
     */
    public List<GpxDTOCertservizio> getCertservizio(AutCFGUserSession session) throws WebException {

        // Mappers.getMapper returns the generated MapStruct implementation. It is fetched here,
        // outside the try, because obtaining it throws none of the caught checked exceptions.
        GpxCertservizioMapper certservizioMapper = Mappers.getMapper(GpxCertservizioMapper.class);

        try {
            //estrai lista certservizio
            GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

            String SQL = "select dac from GpxDACCertservizio dac ";
            List<GpxDACCertservizio> list = blgPersonale.readCollection(session, SQL, new Object[0]).getList();

            return certservizioMapper.toDTO(list);

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /*
     * Restituisce i pkid di anagrafe unica visibili per l'ente indicato che corrispondono
     * alla ricerca per pkid (valore numerico) o per nominativo.
     */
    public List<Long> getCriterioVisibilitaEnte(AutCFGUserSession session, Long idEnte, String searchValue) throws WebException {
        // Three inputs combine: the dipendenti_visibili_tra_enti setting, idEnte and whether
        // searchValue is all digits. A null searchValue throws NullPointerException at matches,
        // and that exception is not caught.
        try {
            GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

            // Zero means "no numeric search". It is kept only when searchValue is not made only of
            // digits, so "0" and "000" also fall through to the name search.
            Integer numMatrNew = new Integer(0);
            // For example "123" gives 123 and the query filters on pkid 123, while "Rossi" or
            // "12a" keep 0 and search by name. A digit string longer than int range makes parseInt
            // throw NumberFormatException, which this method does not catch.
            if (searchValue.matches("[0-9]+")) {
                numMatrNew = Integer.parseInt(searchValue);
            }

            String where = null;
            List params = new ArrayList();
            // Reads the cross-ente visibility setting before the WHERE clause is built, because
            // the branch below depends on its value.
            String visibileTraEnti = leggiParamConfig(session, blgPersonale);

            // && binds tighter than ||, so the open filter is used when the setting equals "S" or
            // when idEnte is 0, whatever the setting. In that case only flg_lineaanag limits the
            // rows and no bind parameter is added.
            if (visibileTraEnti != null && visibileTraEnti.equals("S") || idEnte.longValue() == 0) {
                where = " where flg_lineaanag is true ";
            } else {
                where = " where ((id_enteaz = ?) " + 
                        " or (id_enteaz is null and not exists " +
                        "(select pkid from GpxDACPersona per2 where per2.anagUnica.pkid = a.anagUnica.pkid " +
                        " and per2.enteaz.pkid is not null )))";
                // The bind parameter for id_enteaz goes first in params so that its position
                // matches the first ? in the final string. Rows with no ente are kept only if no
                // other GpxDACPersona row of the same anagrafe unica has an ente.
                params.add(idEnte);
            }

            // Both WHERE variants start with "where", so the search condition below is always
            // joined with " and ". The order of params must match the order of the ? placeholders.
            String strSelect =  "select a.anagUnica.pkid from GpxDACPersona a " + where;
            // Controllo se la stringa con cui cercare è numerica
            if (numMatrNew != 0)
            {
                // Numeric search: exact match on the anagrafe unica pkid, bound as the Integer
                // parsed above.
                strSelect = strSelect +  " and a.anagUnica.pkid = ?";
                params.add(numMatrNew);
            }
            else{
                // Name search: case-insensitive substring match, because the value is wrapped in %
                // on both sides. Any % or _ typed by the user is passed on and acts as a wildcard.
                strSelect = strSelect +  " and (UPPER(a.anagUnica.nominativo) like UPPER(?))";
                params.add("%" + searchValue + "%");
            }

            List<Long> pkidAnagunicaList = null;

            // Because the query selects a.anagUnica.pkid, the returned list holds the ids
            // themselves. Duplicates are possible when one anagrafe unica has several
            // GpxDACPersona rows.
            pkidAnagunicaList = blgPersonale.readCollection(session, strSelect, params.toArray()).getList();

            return pkidAnagunicaList;

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Reads the dipendenti_visibili_tra_enti setting through GpxBLGPersonale and turns backend
     * exceptions into WebException, like the public methods do.
     */
    private String leggiParamConfig(AutCFGUserSession session, GpxBLGPersonale blgPersonale) throws WebException {
        try {
            return blgPersonale.leggiParamConfig(session, "dipendenti_visibili_tra_enti");
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Builds the certificate for on-screen output. It is the same dispatch as esporta, but passes
     * tipoExport as null, so a service certificate is named .pdf and no file type is set on the
     * report request.
     */
    public GpxDTOStampaCertServizioCustom stampa(
            AutCFGUserSession session,
            GpxDTOStampaCertServizioAnzpens dtoStampa, String frameCode) throws WebException {

        GpxDTOStampaCertServizioCustom dto = null;
        try {
            GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
            RptBLGReportEngine blgReportEngine = (RptBLGReportEngine) CdtBeanBuilder.getBlg(RptBLGReportEngine.class);

            // Only the exact string "servizio" selects the service certificate. Any other value,
            // including a wrong one, produces the pension-seniority certificate, and a null
            // frameCode throws NullPointerException.
            if (frameCode.equals("servizio")) {
                GpxBLGAttivaCA blgAttivaCA = (GpxBLGAttivaCA) CdtBeanBuilder.getBlg(GpxBLGAttivaCA.class);
                GpxDACCertservizio dacCertservizio = new GpxDACCertservizio();
                GpxBLGCertifServizio blgCertifServizio = (GpxBLGCertifServizio) CdtBeanBuilder.getBlg(GpxBLGCertifServizio.class);
                GpxBLGInfoFirmatari blgInfoFirmatari = (GpxBLGInfoFirmatari) CdtBeanBuilder.getBlg(GpxBLGInfoFirmatari.class);
                GpxBLGEnte blgEnte = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
                // The empty GpxDACCertservizio created here is only a template that
                // blgPersonale.read replaces inside the builder. This call returns null when that
                // read finds no certificate.
                dto = this.stampaCertServizio(session, blgPersonale, blgReportEngine, dacCertservizio, blgCertifServizio, 
                blgInfoFirmatari, blgEnte, blgAttivaCA, dtoStampa, null);
            } else {
                // The pension branch needs only the Anzpens bean, because its builder sends the
                // report by link name and writes no temporary file.
                GpxBLGAnzpens blgAnzpens = (GpxBLGAnzpens) CdtBeanBuilder.getBlg(GpxBLGAnzpens.class);
                dto = this.stampaCertAnzpens(session, blgPersonale, blgReportEngine, blgAnzpens, dtoStampa, null);
            }

            return dto;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (NamingException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (CreateException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Runs the same frameCode dispatch as stampa, but writes the certificate to a temporary file
     * and archives it. It returns an optional Boolean that tells whether a document was created.
     */
    public CdtDTOOptional<Boolean> archivia(
            AutCFGUserSession session,
            GpxDTOStampaCertServizioAnzpens dtoStampa, String frameCode) throws WebException {

        try {
            GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
            GpxBLGAttivaCA blgAttivaCA = (GpxBLGAttivaCA) CdtBeanBuilder.getBlg(GpxBLGAttivaCA.class);
            GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder.getBlg(GpxBLGDocumentale.class);
            RptBLGReportEngine blgReportEngine = (RptBLGReportEngine) CdtBeanBuilder.getBlg(RptBLGReportEngine.class);

            // The beans shared by both branches are looked up above. Only the service certificate
            // also needs the ente, certificate-detail and signatory beans.
            if (frameCode.equals("servizio")) {
                GpxBLGEnte blgEnte = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
                GpxBLGCertifServizio blgCertifServizio = (GpxBLGCertifServizio) CdtBeanBuilder.getBlg(GpxBLGCertifServizio.class);
                GpxBLGInfoFirmatari blgInfoFirmatari = (GpxBLGInfoFirmatari) CdtBeanBuilder.getBlg(GpxBLGInfoFirmatari.class);

                return this.archiviaCertServizio(session, blgPersonale, blgAttivaCA,
                        blgDocumentale, blgReportEngine, blgEnte, blgCertifServizio, 
                        blgInfoFirmatari, dtoStampa);
            } else {
                GpxBLGAnzpens blgAnzpens = (GpxBLGAnzpens) CdtBeanBuilder.getBlg(GpxBLGAnzpens.class);
                return this.archiviaCertAnzpens(session, blgPersonale, blgAttivaCA,
                        blgDocumentale, blgReportEngine, blgAnzpens, dtoStampa);
            }
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (NamingException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (CreateException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

    /**
     * Output order: read the certificate and the anagrafe unica record, pick the seat, then the
     * logo, the report link, the signatory info and the file name. Next come the report
     * parameters, the engine call, and finally the temporary file is deleted. Returns null when
     * the certificate id matches nothing. A missing logo only adds a warning message, while the
     * archive variant throws instead.
     */
    private GpxDTOStampaCertServizioCustom stampaCertServizio(
            AutCFGUserSession session, GpxBLGPersonale blgPersonale, RptBLGReportEngine blgReportEngine, 
            GpxDACCertservizio dacCertservizio, GpxBLGCertifServizio blgCertifServizio, GpxBLGInfoFirmatari blgInfoFirmatari, 
            GpxBLGEnte blgEnte, GpxBLGAttivaCA blgAttivaCA, GpxDTOStampaCertServizioAnzpens dtoStampa, Integer tipoExport) 
            throws SagaException, RemoteException, NamingException, CreateException, WebException {
        
        // dtoStampa must carry an ente, a certificate and a person, because their pkids are
        // dereferenced here and below with no null check.
        Long idEnte = dtoStampa.getEnteaz().getPkid();
        An1DACAnagrafeUnica dacAnagUnica = null;
        GpxDACCertservizioParams parametri = new GpxDACCertservizioParams();
        byte[] logo = null;
        String pathFile = "";
        
        GpxDTOStampaCertServizioCustom result = new GpxDTOStampaCertServizioCustom();
        List<MsgDTOMessage> messageList = new ArrayList<MsgDTOMessage>();
        
        // The read returns the certificate loaded by the id from the request. Its result is
        // checked for a null object and for a null pkid before any printing starts.
        dacCertservizio = (GpxDACCertservizio) blgPersonale.read(session, dacCertservizio, dtoStampa.getCert().getPkid());
        // The record comes with the birth municipality description and province abbreviation
        // filled in by getDACAnagrafeUnica, which the certificate template can then use.
        dacAnagUnica = getDACAnagrafeUnica(session, blgPersonale, dtoStampa.getPersona().getPkid());
        parametri.put("dacCertservizio", dacCertservizio);
        parametri.put("anagUnica", dacAnagUnica);
        parametri.put("dataStampa", dtoStampa.getDtaStampa());
        parametri.put("idEnteaz", idEnte);
        // setFilled marks the parameter object as already filled with the four entries above, so
        // the report receives them as they are.
        if (dacCertservizio != null && dacCertservizio.getPkid() != null) {
            parametri.setFilled(true);
            
            // Starts from the legal seat of the ente, which the installation's seat may replace
            // below.
            GpxDACSede dacSede = blgEnte.leggiDACSedeLegale(session, idEnte);
            
            CfgDACParameters dacIstallazione = new CfgDACParameters();
            // Print type "2", or ente 0, switches the seat to the installation's own legal seat.
            // The installation is found by the tax code and VAT number stored in the installation
            // parameters.
            if (dtoStampa.getTipoStampa().equalsIgnoreCase("2") || idEnte.equals(Long.valueOf("0"))) {
                String codFiscale = "";
                String pIva = "";
                dacIstallazione = dacIstallazione.readParameters(session);
                // If reading the installation parameters reports errors, the ente's seat read
                // above is kept and no exception is thrown.
                if (!dacIstallazione.checkForErrors()) {
                    codFiscale = dacIstallazione.getCodFiscale();
                    pIva = dacIstallazione.getIva();
                    GpxDACSede dacSedeInstallazione = blgEnte.leggiDACSedeLegaleDiInstallazione(session, codFiscale, pIva);
                    // A missing installation seat stops the print with a level-3 message,
                    // lblMancaSedeEnte. The same check exists in archiviaCertServizio.
                    if(dacSedeInstallazione == null)
                        throw new SagaException(new MsgDACMessage(3, GpxFrmStampaCertservizio.class, "lblMancaSedeEnte"));
                    else
                        dacSede = dacSedeInstallazione;
                }
            }
            
            boolean flgLogo = false;
            // The logo is printed only when the certificate has detail rows of type "010" for this
            // ente. If none exist, logo stays null.
            GpxDACCertservdett[] dacLogo = blgCertifServizio.leggiCertservdett(session, dacCertservizio, "010", idEnte, true);
            if (dacLogo != null && dacLogo.length > 0) {
                flgLogo = true;
                // The logo is read for the ente attached to the chosen seat, so after the
                // installation switch above it comes from the installation's ente.
                if (dacSede != null && dacSede.getEnteaz() != null) {
                    try {
                        logo = blgEnte.getParametroLogoEnte(session, dacSede.getEnteaz().getPkid());
                    } catch (SagaException h) {
                        // A failed logo read does not stop the print. A level-2 NO_LOGO message is
                        // collected and returned next to the document, and the report is made
                        // without a logo.
                        messageList.add(Mappers.getMapper(MsgMessagesMapper.class)
                                .toMsgDTOMessage(new MsgDACMessage(2, GpxAttivaAgents.class, "NO_LOGO")));
                    }
                }
            } else {
                flgLogo = false;
                logo = null;
            }
                            
            // Fails with NO_REPORT_CERT_SERVIZIO if no gpx report link named cert_servizio is
            // registered, before any file is created.
            String reportLink = getReportLinkName(session, blgReportEngine, "cert_servizio");
        
            GpxDACInfo dacInfo = null;
            String desEnte = "";
            // Only print type "1" with a real ente (not 0) uses that ente's description and its
            // own CERTSERV signatory info. Every other case uses the signatory info without an
            // ente and an empty description.
            if (dtoStampa.getTipoStampa().equalsIgnoreCase("1") && !idEnte.equals(Long.valueOf("0"))) {
                desEnte = dtoStampa.getEnteaz().getAsString();
                dacInfo = blgInfoFirmatari.leggiInfoEnte(session, "CERTSERV", dtoStampa.getEnteaz().getPkid());
            } else {
                dacInfo = blgInfoFirmatari.leggiInfoEnte(session, "CERTSERV", (GpxDACEnteaz)null);
            }
        
            // The execution object carries blank printer parameters, no customer description and
            // interaction 0. Its global parameters are filled below from stampaCertserver.
            RptDACReportExecution dacReportExcecution = new RptDACReportExecution(session, Boolean.FALSE);
            RptBrowserExecuteReportParams browserExecuteReportParams = new RptBrowserExecuteReportParams();
            RptDACPrinterParameters pr;
            pr = new RptDACPrinterParameters();
            dacReportExcecution.setPrinterParameters(pr);
            dacReportExcecution.setGlobalCustomerDescription(null);
            dacReportExcecution.setInteraction(0);

            String nomeFile = "";
            // The file extension follows tipoExport: null or 3 gives .pdf, 5 gives .rtf, and any
            // other value gives .doc. The name always includes the person's tax code.
            if (tipoExport == null) {
                nomeFile = "CertServ_" + dacAnagUnica.getCodiceFiscale() + ".pdf";
            } else if (tipoExport.equals(3)) {
                nomeFile = "CertServ_" + dacAnagUnica.getCodiceFiscale() + ".pdf";
            } else if (tipoExport.equals(5)) {
                nomeFile = "CertServ_" + dacAnagUnica.getCodiceFiscale() + ".rtf";
            } else {
                nomeFile = "CertServ_" + dacAnagUnica.getCodiceFiscale() + ".doc";
            }
                        
            // Sets up a temporary server directory and returns the full path of the file, which
            // stampaCertserver receives and which is deleted after the report runs.
            pathFile = blgAttivaCA.impostaDirServerTmp("gpx_CertServ", nomeFile);
            
            // This map is replaced at once by the one stampaCertserver returns, so the execution's
            // starting global parameters are not used.
            HashMap mappa = dacReportExcecution.getGlobalParameters();

            mappa = blgCertifServizio.stampaCertserver(session, reportLink, parametri, pathFile, dtoStampa.getTipoStampa(), 
                    desEnte, dacSede, dacAnagUnica, dacInfo, logo, true);

            // The global parameters returned by stampaCertserver for this seat, person, signatory
            // and logo go into the execution used by the browser report.
            dacReportExcecution.setGlobalParameters(mappa);
            
            browserExecuteReportParams.setReportParams(parametri);
            browserExecuteReportParams.setExec(dacReportExcecution);
            browserExecuteReportParams.setAppPrefix("gpx");
            browserExecuteReportParams.setReportName("cert_servizio");
                        
            // The file type codes follow the same split as the extension: 3 and 5 are passed on as
            // they are, and any other value becomes 6. When tipoExport is null no type is set and
            // the engine default applies.
            if(tipoExport != null){
                if (tipoExport.equals(3)) {
                    browserExecuteReportParams.setFileType(new Long(3L));
                } else if (tipoExport.equals(5)) {
                    browserExecuteReportParams.setFileType(new Long(5L));
                } else {
                    browserExecuteReportParams.setFileType(new Long(6L));
                }
            }
            
            RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
            
            // The report engine runs cert_servizio under the gpx prefix and returns a repository
            // document, which is converted to a DTO for the web layer.
            RepDACDocument repDACDocument = (RepDACDocument)blgReportEngine.browserExecuteReport(session, browserExecuteReportParams);
            RepDTODocument dtoDoc = repDocumentMapper.toDTO(repDACDocument);
            // The temporary file is removed only after the document has been produced and mapped.
            blgAttivaCA.cancellaDirServerTmp(pathFile);
            
            // Any NO_LOGO warning from above travels with the document, so the caller can show it
            // even though the print succeeded.
            MsgDTOMessage[] messages = messageList.toArray(new MsgDTOMessage[messageList.size()]);
            result.setMessages(messages);
            result.setDocument(dtoDoc);
            
            return result;
        
        } else
            return null;
    }
    
    /**
     * Repeats the service-certificate preparation of stampaCertServizio, then always writes a PDF
     * to a temporary file and archives it in the person's dossier. Returns an optional of false
     * when the certificate is not found, and otherwise whether archiving returned a document.
     */
    private CdtDTOOptional<Boolean> archiviaCertServizio(
            AutCFGUserSession session, GpxBLGPersonale blgPersonale, GpxBLGAttivaCA blgAttivaCA,
            GpxBLGDocumentale blgDocumentale, RptBLGReportEngine blgReportEngine, GpxBLGEnte blgEnte, GpxBLGCertifServizio blgCertifServizio, 
            GpxBLGInfoFirmatari blgInfoFirmatari, GpxDTOStampaCertServizioAnzpens dtoStampa) 
            throws SagaException, RemoteException, NamingException, CreateException, WebException {

        // Stays false unless archiving runs and returns a document.
        Boolean esito = false;
        Long idEnte = dtoStampa.getEnteaz().getPkid();
        An1DACAnagrafeUnica dacAnagUnica = null;
        GpxDACCertservizio dacCertservizio = new GpxDACCertservizio();
        GpxDACCertservizioParams parametri = new GpxDACCertservizioParams();
        byte[] logo = null;
        String pathFile = "";

        // Same lookup as the print path. A missing certificate skips everything below and leaves
        // esito false.
        dacCertservizio = (GpxDACCertservizio) blgPersonale.read(session, dacCertservizio, dtoStampa.getCert().getPkid());
        dacAnagUnica = getDACAnagrafeUnica(session, blgPersonale, dtoStampa.getPersona().getPkid());
        parametri.put("dacCertservizio", dacCertservizio);
        parametri.put("anagUnica", dacAnagUnica);
        parametri.put("dataStampa", dtoStampa.getDtaStampa());
        parametri.put("idEnteaz", idEnte);
        if (dacCertservizio != null && dacCertservizio.getPkid() != null) {
            parametri.setFilled(true);
            
            GpxDACSede dacSede = blgEnte.leggiDACSedeLegale(session, idEnte);
            
            CfgDACParameters dacIstallazione = new CfgDACParameters();
            // Same seat switch as the print path: print type "2" or ente 0 uses the installation's
            // legal seat, and a missing seat throws lblMancaSedeEnte.
            if (dtoStampa.getTipoStampa().equalsIgnoreCase("2") || idEnte.equals(Long.valueOf("0"))) {
                String codFiscale = "";
                String pIva = "";
                dacIstallazione = dacIstallazione.readParameters(session);
                if (!dacIstallazione.checkForErrors()) {
                    codFiscale = dacIstallazione.getCodFiscale();
                    pIva = dacIstallazione.getIva();
                    GpxDACSede dacSedeInstallazione = blgEnte.leggiDACSedeLegaleDiInstallazione(session, codFiscale, pIva);
                    if(dacSedeInstallazione == null)
                        throw new SagaException(new MsgDACMessage(3, GpxFrmStampaCertservizio.class, "lblMancaSedeEnte"));
                    else
                        dacSede = dacSedeInstallazione;
                }
            }
            
            boolean flgLogo = false;
            GpxDACCertservdett[] dacLogo = blgCertifServizio.leggiCertservdett(session, dacCertservizio, "010", idEnte, true);
            if (dacLogo != null && dacLogo.length > 0) {
                flgLogo = true;
                if (dacSede != null && dacSede.getEnteaz() != null) {
                    try {
                        logo = blgEnte.getParametroLogoEnte(session, dacSede.getEnteaz().getPkid());
                    } catch (SagaException h) {
                        // Unlike the print path, a logo that cannot be read here stops archiving
                        // with NO_LOGO, so no document is stored without the logo.
                        throw new SagaException(new MsgDACMessage(2, GpxAttivaAgents.class, "NO_LOGO"));
                    }
                }
            } else {
                flgLogo = false;
                logo = null;
            }
            
            if (dacLogo != null && dacLogo.length > 0) {
                flgLogo = true;
                if (dacSede != null && dacSede.getEnteaz() != null) {
                    try {
                        logo = blgEnte.getParametroLogoEnte(session, dacSede.getEnteaz().getPkid());
                    } catch (SagaException h) {
                        throw new SagaException(new MsgDACMessage(2, GpxAttivaAgents.class, "NO_LOGO"));
                    }
                }
            } else {
                flgLogo = false;
                logo = null;
            }
                            
            // Checks that a gpx link for cert_servizio exists. Its name is passed to
            // stampaCertserver to choose the report.
            String reportLink = getReportLinkName(session, blgReportEngine, "cert_servizio");
        
            GpxDACInfo dacInfo = null;
            String desEnte = "";
            // Same rule as the print path for ente description and signatory info.
            if (dtoStampa.getTipoStampa().equalsIgnoreCase("1") && !idEnte.equals(Long.valueOf("0"))) {
                desEnte = dtoStampa.getEnteaz().getAsString();
                dacInfo = blgInfoFirmatari.leggiInfoEnte(session, "CERTSERV", dtoStampa.getEnteaz().getPkid());
            } else {
                dacInfo = blgInfoFirmatari.leggiInfoEnte(session, "CERTSERV", (GpxDACEnteaz)null);
            }

            // Archiving always produces a PDF named after the person's tax code.
            String nomeFile = "CertServ_" + dacAnagUnica.getCodiceFiscale() + ".pdf";
                        
            pathFile = blgAttivaCA.impostaDirServerTmp("gpx_CertServ", nomeFile);

            // Writes the certificate to pathFile on the server. This call passes no trailing flag
            // and its return value is not used.
            blgCertifServizio.stampaCertserver(session, reportLink, parametri, pathFile, dtoStampa.getTipoStampa(), 
                    desEnte, dacSede, dacAnagUnica, dacInfo, logo);
            
            // Formats the print date for the archived document's description, using DATE_FORMAT.
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
            try {
                DocDACDocumenti doc = null;
                // Print type "1" archives the file under the request's ente with a plain
                // description. Other types archive it with no ente and a "multiente" description,
                // both in the CERTSERV category.
                if (dtoStampa.getTipoStampa().equalsIgnoreCase("1")) {
                    doc = blgDocumentale.archiviaFileInFasc(session, dacAnagUnica, "CERTSERV", pathFile, "Certificato di Servizio di "
                        + dacAnagUnica.getNominativo() + " in data " + sdf.format(dtoStampa.getDtaStampa()), "U", true, idEnte);
                } else {
                    doc = blgDocumentale.archiviaFileInFasc(session, dacAnagUnica, "CERTSERV", pathFile, "Certificato di Servizio multiente di "
                        + dacAnagUnica.getNominativo() + " in data " + sdf.format(dtoStampa.getDtaStampa()), "U", true, null);
                }
                // esito is true exactly when archiviaFileInFasc returns a document, and false when
                // it returns null.
                esito = (doc != null);
            }
            catch (RptEXCReportException ex) {
                throw ex;
            }
            catch (SagaException ex) {
                throw ex;
            }
            finally {
                // The finally block deletes the temporary file whether archiving succeeds or
                // throws.
                blgAttivaCA.cancellaDirServerTmp(pathFile);
            }
        }

        // Wraps the outcome. It is never empty, because esito starts as false.
        return CdtDTOOptional.of(esito);
    }

    
    /**
     * Builds the pension-seniority document through a report link and not through a temporary
     * file. The request names the certificate, the person, the ente and the print date; tipoExport
     * chooses the output format the same way as for the service certificate.
     */
    private GpxDTOStampaCertServizioCustom stampaCertAnzpens(
            AutCFGUserSession session, GpxBLGPersonale blgPersonale, RptBLGReportEngine blgReportEngine,
            GpxBLGAnzpens blgAnzpens,
            GpxDTOStampaCertServizioAnzpens dtoStampa, Integer tipoExport) throws SagaException, RemoteException, NamingException, CreateException, WebException {
        
        GpxDTOStampaCertServizioCustom result = new GpxDTOStampaCertServizioCustom();
        
        Long idEnte = dtoStampa.getEnteaz().getPkid();
        An1DACAnagrafeUnica dacAnagUnica = getDACAnagrafeUnica(session, blgPersonale, dtoStampa.getPersona().getPkid());
        GpxDACAnzpensParams parametri = new GpxDACAnzpensParams();
        
        // The certificate is read through GpxBLGAnzpens for the certificate pkid and this ente,
        // not through the generic read used for service certificates.
        GpxDACCertanzpens dacCertanzpens = blgAnzpens.leggiCertanzpens(session, dtoStampa.getCert().getPkid(), idEnte, true);
        
        parametri.put("idEnteaz", idEnte);
        parametri.put("dacAnzpens", dacCertanzpens);
        parametri.put("anagUnica", dacAnagUnica);
        parametri.put("dataStampa", dtoStampa.getDtaStampa());
        // Unlike the service path, the parameters are marked filled even when leggiCertanzpens
        // returns null, and the report runs anyway.
        parametri.setFilled(true);

        // verifica che il report sia configurato
        getReportLinkName(session, blgReportEngine, "anzianita_pensio");
        
        // The link name is fixed below, so the getReportLinkName call above only serves to fail
        // early with NO_REPORT_ANZIANITA_PENSIONISTICA when the link is missing.
        RptDACReportExecution dacReportExcecution = new RptDACReportExecution(session, Boolean.FALSE);
        RptBrowserExecuteReportLinkParams browserExecuteReportParams = new RptBrowserExecuteReportLinkParams();
        RptDACPrinterParameters pr;
        pr = new RptDACPrinterParameters();
        // Output type 1 is set only when no export type was requested; an export sets the file
        // type further down instead.
        if (tipoExport == null) {
            pr.setOutputType(1L);
        }
        dacReportExcecution.setPrinterParameters(pr);
        // The ente's description becomes the customer description of the execution, while the
        // service certificate sets it to null.
        dacReportExcecution.setGlobalCustomerDescription(dtoStampa.getEnteaz().getAsString());
        dacReportExcecution.setInteraction(0);
        HashMap mappa = new HashMap();
        // The certificate object itself is passed as the ap_titolo global parameter.
        mappa.put("ap_titolo", dacCertanzpens);
        dacReportExcecution.setGlobalParameters(mappa);        

        browserExecuteReportParams.setReportParams(parametri);        
        browserExecuteReportParams.setExec(dacReportExcecution);
        // The report is addressed by the full link name, prefix included, rather than by prefix
        // and report name as cert_servizio is.
        browserExecuteReportParams.setReportLinkName("gpx.anzianita_pensio");
                    
        // Same file type codes as the service certificate: 3 and 5 as given, any other non-null
        // value becomes 6.
        if(tipoExport != null){
            if (tipoExport.equals(3)) {
                browserExecuteReportParams.setFileType(new Long(3L));
            } else if (tipoExport.equals(5)) {
                browserExecuteReportParams.setFileType(new Long(5L));
            } else {
                browserExecuteReportParams.setFileType(new Long(6L));
            }
        }
            
        RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);

        // The link-based engine call returns the repository document. No temporary file is
        // involved, so nothing is cleaned up afterwards.
        RepDACDocument repDACDocument = (RepDACDocument)blgReportEngine.browserExecuteReportLink(session, browserExecuteReportParams);
        RepDTODocument dtoDoc = repDocumentMapper.toDTO(repDACDocument);
        result.setDocument(dtoDoc);

        return result;
    }
    
    /**
     * Prints the pension-seniority certificate to a temporary PDF and archives it in the person's
     * dossier, always under the request's ente. Returns whether a document was created.
     */
    private CdtDTOOptional<Boolean> archiviaCertAnzpens(
            AutCFGUserSession session, GpxBLGPersonale blgPersonale, GpxBLGAttivaCA blgAttivaCA,
            GpxBLGDocumentale blgDocumentale, RptBLGReportEngine blgReportEngine, GpxBLGAnzpens blgAnzpens, 
            GpxDTOStampaCertServizioAnzpens dtoStampa) throws SagaException, RemoteException, NamingException, CreateException, WebException {
        
            Boolean esito = false;
            Long idEnte = dtoStampa.getEnteaz().getPkid();
            An1DACAnagrafeUnica dacAnagUnica = null;
            GpxDACAnzpensParams parametri = new GpxDACAnzpensParams();
            
            dacAnagUnica = getDACAnagrafeUnica(session, blgPersonale, dtoStampa.getPersona().getPkid());
            
            // Certificate lookup with the same arguments as stampaCertAnzpens. Its toString is
            // passed to the print call below, so a null result would fail there.
            GpxDACCertanzpens dacCertanzpens = blgAnzpens.leggiCertanzpens(session, dtoStampa.getCert().getPkid(), idEnte, true);
        
            parametri.put("idEnteaz", idEnte);
            parametri.put("dacAnzpens", dacCertanzpens);
            parametri.put("anagUnica", dacAnagUnica);
            parametri.put("dataStampa", dtoStampa.getDtaStampa());        
            parametri.setFilled(true);

            // The link name found here is passed to stampaAnzpensServer. A missing link throws
            // NO_REPORT_ANZIANITA_PENSIONISTICA before any file exists.
            String reportLink = getReportLinkName(session, blgReportEngine, "anzianita_pensio");
       
            String desEnte = "";
            
            // The ente description is always used here; there is no print-type branch.
            desEnte = dtoStampa.getEnteaz().getAsString();
                
            String pathFile = "";

            // The file name is built from the person's tax code, for example Anzianita_pens_
            // followed by the code and .pdf.
            String nomeFile = "Anzianita_pens_" + dacAnagUnica.getCodiceFiscale() + ".pdf";
                        
            pathFile = blgAttivaCA.impostaDirServerTmp("gpx_Anzpens", nomeFile);

            // Writes the report to pathFile using the link, the ente description and the
            // certificate's text form.
            blgAnzpens.stampaAnzpensServer(session, reportLink, parametri, pathFile, desEnte, dacCertanzpens.toString());
            
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
            try {
                // Archived in the same CERTSERV category as the service certificate, with a
                // description that includes the person's name and the formatted print date.
                DocDACDocumenti doc = blgDocumentale.archiviaFileInFasc(session, dacAnagUnica, "CERTSERV", pathFile, 
                        "Certificato anzianità pensionistica di " +
                    dacAnagUnica.getNominativo() + " in data " + sdf.format(dtoStampa.getDtaStampa()), "U", true, idEnte);
                // True only if the archive call returned a document.
                esito = (doc != null);
            }
            catch (RptEXCReportException ex) {
                throw ex;
            }
            catch (SagaException ex) {
                throw ex;
            }
            finally {
                // The finally block deletes the temporary PDF in every case once archiving is
                // done.
                blgAttivaCA.cancellaDirServerTmp(pathFile);
            }
            
            return CdtDTOOptional.of(esito);
    }
    
    /**
     * Finds the name of the registered gpx report link whose report name equals certName. When
     * nothing matches, it throws a message specific to the two known certificate names.
     */
    private String getReportLinkName(AutCFGUserSession session, RptBLGReportEngine blgReportEngine, String certName) throws RemoteException, SagaException{
            String reportLink = null;
            
            // Fetches the gpx report links from the engine each time. The arguments after the
            // prefix are passed unchanged.
            List reportLinkLst = blgReportEngine.getReportLinks(session, "gpx", new Long(1), 0).getList();
            if (reportLinkLst.size() > 0) {
                // Every link is checked without stopping at the first hit, so when several links
                // share certName the last one in the list wins. Links with a null or empty report
                // name are skipped.
                for (int i = 0; i < reportLinkLst.size(); i++) {
                    RptDACReportLink repLink = (RptDACReportLink) reportLinkLst.get(i);
                    if (repLink.getReportName() != null && !repLink.getReportName().equals("")) {
                        if (repLink.getReportName().equals(certName)) {
                            // Keeps the link's own name, which is what the engine and the BLG
                            // print methods expect, not the report name.
                            reportLink = repLink.getName();
                        }
                    }
                }
            }
            // Both known names throw their own message on a miss, from the matching frame class.
            if (reportLink == null) {
                if (certName.equals("cert_servizio")) {
                    throw new SagaException(GpxFrmStampaCertservizio.class, "NO_REPORT_CERT_SERVIZIO");
                } else if (certName.equals("anzianita_pensio")) {
                    throw new SagaException(GpxFrmStampaCertanzpens.class, "NO_REPORT_ANZIANITA_PENSIONISTICA");
                }
            }
            
            // For any other certName with no match this returns null instead of throwing.
            return reportLink;         
    }
    
    /**
     * Two reads by the same pkid: the personnel view of the record, then the An1DACAnagrafeUnica
     * with birth municipality and province fetched in the same query. The birth place values are
     * copied onto the first record, which is returned.
     */
    private GpxDACAnagrafeUnica getDACAnagrafeUnica(
            AutCFGUserSession session, GpxBLGPersonale blgPersonale, Long pkId) throws RemoteException, SagaException{
        String query = "";
        GpxDACAnagrafeUnica dacAnagUnica = null;
        query = "select dac from GpxDACAnagrafeUnica dac where dac.pkid = ?";
        // getFirstDAC takes the first row of the result, so the record returned for this pkid is
        // that first row.
        dacAnagUnica = (GpxDACAnagrafeUnica)blgPersonale.readCollection(session, query, new Object[]{pkId}).getFirstDAC();
        // The left join fetches load the municipality and province together with the record, so
        // their fields can be read below without more queries.
        String strSelanag = "select au from An1DACAnagrafeUnica au" +
                " left join fetch au.comuneNascita" +
                " left join fetch au.comuneNascita.provincia" +
                " where au.pkid = ?";
        
        An1DACAnagrafeUnica dac = (An1DACAnagrafeUnica) blgPersonale.readCollection(session, strSelanag, new Object[]{pkId}).getFirstDAC();
        // If the second read finds no row, the birth place fields of the first record are left as
        // they were.
        if (dac != null) {
            // Every link from municipality to province to abbreviation is checked, because any one
            // of them can be missing.
            if (dac.getComuneNascita() != null && dac.getComuneNascita().getProvincia() != null &&
                    dac.getComuneNascita().getProvincia().getSigla() != null) {
                dacAnagUnica.setSigProvComuneNascita(dac.getComuneNascita().getProvincia().getSigla());
            } else {
                // When any link is missing, the province abbreviation is set to the literal "EE".
                dacAnagUnica.setSigProvComuneNascita("EE");
            }
            // The municipality description falls back to a single space, not an empty string, when
            // the municipality or its description is missing.
            if (dac.getComuneNascita() != null && dac.getComuneNascita().getDes() != null) {
                dacAnagUnica.setDesComuneNascita(dac.getComuneNascita().getDes());
            } else {
                dacAnagUnica.setDesComuneNascita(" ");
            }
        }
        
        return dacAnagUnica;
    }
    
    /**
     * Same dispatch as stampa, but passes the caller's tipoExport on. It therefore chooses the
     * service certificate's file extension and, on both branches, the report file type.
     */
    public GpxDTOStampaCertServizioCustom esporta (
            AutCFGUserSession session,
            GpxDTOStampaCertServizioAnzpens dtoStampa, String frameCode, Integer tipoExport) throws WebException {
        
        GpxDTOStampaCertServizioCustom dto = null;
        try {
            GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
            RptBLGReportEngine blgReportEngine = (RptBLGReportEngine) CdtBeanBuilder.getBlg(RptBLGReportEngine.class);

            // As in stampa, only "servizio" selects the service certificate, and every other
            // frameCode goes to the pension-seniority certificate.
            if (frameCode.equals("servizio")) {
                GpxBLGAttivaCA blgAttivaCA = (GpxBLGAttivaCA) CdtBeanBuilder.getBlg(GpxBLGAttivaCA.class);
                GpxDACCertservizio dacCertservizio = new GpxDACCertservizio();
                GpxBLGCertifServizio blgCertifServizio = (GpxBLGCertifServizio) CdtBeanBuilder.getBlg(GpxBLGCertifServizio.class);
                GpxBLGInfoFirmatari blgInfoFirmatari = (GpxBLGInfoFirmatari) CdtBeanBuilder.getBlg(GpxBLGInfoFirmatari.class);
                GpxBLGEnte blgEnte = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
                dto = this.stampaCertServizio(session, blgPersonale, blgReportEngine, dacCertservizio, blgCertifServizio, 
                        blgInfoFirmatari, blgEnte, blgAttivaCA, dtoStampa, tipoExport);
            } else {
                GpxBLGAnzpens blgAnzpens = (GpxBLGAnzpens) CdtBeanBuilder.getBlg(GpxBLGAnzpens.class);
                // For the pension certificate, tipoExport only chooses the file type, or output
                // type 1 when it is null. It does not change any file name.
                dto = this.stampaCertAnzpens(session, blgPersonale, blgReportEngine, blgAnzpens, dtoStampa, tipoExport);
            }

            return dto;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (NamingException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (CreateException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
