/*
 * Connects the web layer to the MesBLGNotifiche bean for MesDACDepositi records: paged search and
 * count, label and report printing, bulk withdrawal, form validation, tooltip text and related
 * lookups. Each public method gets a session, either from getUserSession() or as an argument, and
 * gets the bean from getBlg() or CdtBeanBuilder. It then calls the bean and turns the DAC results
 * into DTOs with MapStruct mappers. SagaException and RemoteException are always passed to
 * MsgExceptionHandler.handle, and the WebException it returns is thrown. getList and getListCount
 * share getQuery, which fills a positional parameter list in step with the placeholders it writes,
 * so both apply the same filters.
 */
package it.normenix.suite.messicomunali.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.messicomunali.pri.dto.MesDTODepositi;
import it.normenix.suite.messicomunali.pri.dto.MesDTONotifiche;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTODatiRitiroDepositiMassivoParams;
import it.normenix.suite.messicomunali.pri.dto.custom.MesDTODepositiSearch;
import it.normenix.suite.messicomunali.pri.mapper.MesDepositiMapper;
import it.normenix.suite.messicomunali.pri.mapper.MesNotificheMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptBLGReportEngine;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.web.RptBrowserExecuteReportLinkParams;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.menu.MnuUtils;
import it.saga.pubblici.messiComunali.MesBLGNotifiche;
import it.saga.pubblici.messiComunali.MesConfig;
import it.saga.pubblici.messiComunali.MesDACAnagrafiche;
import it.saga.pubblici.messiComunali.MesDACDepositi;
import it.saga.pubblici.messiComunali.MesDACNotifiche;
import it.saga.pubblici.messiComunali.MesDACTipiAtto;
import it.saga.pubblici.messiComunali.MesFRMAnagrafiche;
import it.saga.pubblici.messiComunali.customObjects.MesDatiRitiroDepositiMassivoParams;
import it.saga.pubblici.messiComunali.reports.MesDACRptElencoDepositi;
import it.saga.pubblici.utentiruoli.UtrService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Binds the generic CRUD base to the notifiche bean, the deposit DTO, the deposit DAC and the
 * deposit mapper; the members below add deposit-specific operations on top of it.
 */
public class MesDepositiConnector extends CdtCrudConnector<MesBLGNotifiche, MesDTODepositi, MesDACDepositi,
        MesDepositiMapper> {

    /**
     * Hands the four classes to CdtCrudConnector unchanged; any WebException comes from the base
     * constructor.
     */
    public MesDepositiConnector(Class<MesBLGNotifiche> ejbClass, Class<MesDTODepositi> dtoClass, Class<MesDACDepositi> dacClass, Class<MesDepositiMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Reloads every deposit in the list by pkid, one query per element and in list order, so the
     * bean prints labels from fully fetched DACs rather than from DTO state. Returns null when the
     * bean produces no document.
     */
    public RepDTODocument stampaEtichette(List<MesDTODepositi> list) throws WebException {
        AutCFGUserSession session = getUserSession();
        try {
            RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
            MesBLGNotifiche blg = getBlg();
            List<MesDACDepositi> depositi = new ArrayList<>();
            for (MesDTODepositi dto : list) {
                // Uses the same fetch joins as getQuery's fromClause, so a label sees the same
                // loaded associations as a search result row.
                String query = "SELECT d FROM MesDACDepositi d LEFT JOIN FETCH d.notifica LEFT JOIN FETCH d.ritirante LEFT JOIN FETCH d.depositario LEFT JOIN FETCH d.depositario.an1 LEFT JOIN FETCH d.destinatario LEFT JOIN FETCH d.tipoAtto where d.pkid = ?";
                // Only the first row of the result is kept and added, even if the query returns
                // more.
                MesDACDepositi dac = blg.readCollection(session, query, new Object[]{dto.getPkid()}).getFirstDAC();
                depositi.add(dac);
            }
            RepDACDocument ticket = getBlg().stampaEtichetteDepositi(session, depositi);
            if (ticket == null) {
                return null;
            }
            return repDocumentMapper.toDTO(ticket);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Builds the filtered query, applies paging and maps the rows to DTOs. Returns null when the
     * bean's select yields a null list.
     */
    public List<MesDTODepositi> getList(MesDTODepositiSearch params) throws WebException {
        AutCFGUserSession session = getUserSession();
        try {
            MesBLGNotifiche blg = getBlg();
            // Raw list filled by getQuery; its element order must match the order of the '?'
            // placeholders in the query string.
            List p = new ArrayList();
            String query = getQuery(session, blg, params, p, false);
            CdtSelectParams<MesDACDepositi> selectParams = new CdtSelectParams<>(session, query, p.toArray());
            // Paging is applied only here; getListCount counts the whole filtered set.
            selectParams.setSkipTake(params.getSkip(), params.getTake());
            List<MesDACDepositi> list = blg.select(selectParams).getList();
            if (list == null) {
                return null;
            }
            return getMapper().toDTO(list);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Counts the rows matching the same filters as getList by building the query with count set to
     * true and passing the same kind of parameter array to blg.count.
     */
    public CdtDTOOptional<Integer> getListCount(MesDTODepositiSearch params) throws WebException {
        AutCFGUserSession session = getUserSession();
        try {
            MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
            List p = new ArrayList();
            String query = getQuery(session, blg, params, p, true);
            int count = blg.count(session, query, p.toArray());
            return CdtDTOOptional.of(count);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Builds the query text and appends positional parameters to listaParametri. Each non-null
     * filter adds one condition and at most one parameter. For example, numDa=5 and numA=9 give "
     * WHERE d.cod > 0 AND d.cod >= ? AND d.cod <= ?" with parameters [5, 9]. The bean is used only
     * to read an anagrafica when chkTuttiIRecapiti is true.
     */
    private String getQuery(AutCFGUserSession session, MesBLGNotifiche blg, MesDTODepositiSearch params, List listaParametri, Boolean count) throws SagaException, RemoteException {
        StringBuilder builder = new StringBuilder();
        String selectClause = "SELECT d";
        String fromClause = " FROM MesDACDepositi d LEFT JOIN FETCH d.notifica " +
                "LEFT JOIN FETCH d.ritirante LEFT JOIN FETCH d.depositario LEFT JOIN " +
                "FETCH d.depositario.an1 LEFT JOIN FETCH d.destinatario LEFT JOIN FETCH d.tipoAtto";
        // The fixed first condition lets every later filter begin with AND; it also leaves out any
        // row whose cod is zero or below.
        String whereClause = " WHERE d.cod > 0";
        if (params.getNumDa() != null) {
            whereClause += " AND d.cod >= ?";
            listaParametri.add(params.getNumDa());
        }
        if (params.getNumA() != null) {
            whereClause += " AND d.cod <= ?";
            listaParametri.add(params.getNumA());
        }
        if (params.getAnno() != null) {
            whereClause += " AND d.anno = ?";
            listaParametri.add(params.getAnno());
        }
        if (params.getDataDepositoIni() != null) {
            whereClause += " AND d.dataDeposito >= ?";
            listaParametri.add(params.getDataDepositoIni());
        }
        if (params.getDataDepositoFin() != null) {
            whereClause += " AND d.dataDeposito <= ?";
            listaParametri.add(params.getDataDepositoFin());
        }
        if (params.getNotifica() != null && params.getNotifica().getPkid() != null) {
            whereClause += " AND d.notifica = ?";
            listaParametri.add(params.getNotifica().getPkid());
        }
        if (params.getOggetto() != null) {
            // Case-insensitive substring match: oggetto "abc" becomes parameter "%ABC%" and is
            // compared with upper(d.des). A '%' or '_' typed by the user acts as a wildcard too.
            whereClause += " AND upper(d.des) like ?";
            listaParametri.add("%" + params.getOggetto().toUpperCase() + "%");
        }
        if (params.getDepositario() != null && params.getDepositario().getPkid() != null) {
            // With chkTuttiIRecapiti true, the chosen depositario is read and the filter moves to
            // its an1, so deposits of every depositario sharing that an1 match. If that an1 is
            // null, no depositario condition is added at all.
            if (params.getChkTuttiIRecapiti() != null && params.getChkTuttiIRecapiti().equals(true)) {
                MesDACAnagrafiche ente = new MesDACAnagrafiche();
                ente.selAn1();

                ente = (MesDACAnagrafiche) blg.read(session, ente, params.getDepositario().getPkid());
                An1DACAnagrafeUnica an1 = ente.getAn1();
                if (an1 != null) {
                    whereClause += " AND d.depositario.an1 = ?";
                    listaParametri.add(an1.getPkid());

                }
            } else {
                whereClause += " AND d.depositario = ?";
                listaParametri.add(params.getDepositario().getPkid());
            }

        }
        if (params.getDestinatario() != null && params.getDestinatario().getPkid() != null) {
            whereClause += " AND d.destinatario = ?";
            listaParametri.add(params.getDestinatario().getPkid());
        }
        if (params.getDestinatarioGenerico() != null) {
            whereClause += " AND upper(d.nominativoDestinatario) like ?";
            listaParametri.add("%" + params.getDestinatarioGenerico().toUpperCase() + "%");
        }
        if (params.getTipoAtto() != null && params.getTipoAtto().getPkid() != null) {
            whereClause += " AND d.tipoAtto = ?";
            listaParametri.add(params.getTipoAtto().getPkid());
        }
        if (params.getNumeroAtto() != null) {
            whereClause += " AND d.numeroAtto = ?";
            listaParametri.add(params.getNumeroAtto());
        }
        if (params.getDataRitiro() != null) {
            whereClause += " AND d.dataRitiro = ?";
            listaParametri.add(params.getDataRitiro());
        }
        // Tri-state filter: true keeps withdrawn deposits (dataRitiro set), false keeps the rest,
        // and null applies no filter. No parameter is added, so the placeholder order is
        // unaffected.
        if (params.getFlgRitirato() != null) {
            if (params.getFlgRitirato()) {
                whereClause += " and d.dataRitiro is not null ";
            } else {
                whereClause += " and d.dataRitiro is null ";
            }
        }
        if (params.getRitirante() != null && params.getRitirante().getPkid() != null) {
            whereClause += " AND d.ritirante = ?";
            listaParametri.add(params.getRitirante().getPkid());
        }
        if (params.getRitiranteGenerico() != null) {
            whereClause += " AND upper(d.nominativoRitirante) like ?";
            listaParametri.add("%" + params.getRitiranteGenerico().toUpperCase() + "%");
        }
        if (params.getTipoDocumento() != null) {
            whereClause += " AND d.tipoDocumentoIdentita = ?";
            listaParametri.add(params.getTipoDocumento());
        }
        if (params.getNumRitiro() != null) {
            whereClause += " AND upper(d.numeroDocumentoIdentita) like ?";
            listaParametri.add("%" + params.getNumRitiro().toUpperCase() + "%");
        }
        // The default ordering is anno then cod, both descending, qualified by the alias "d". The
        // replace below turns any "d.coalesce" in the produced clause into a plain coalesce call.
        String queryOrderByClause = params.getOrderBy("d", "anno DESC, d.cod DESC");
        // The where clause and parameter list are identical in both branches, so the count always
        // matches the unpaged list. The count string begins with " FROM", the same form
        // depositarioChange passes to blg.count.
        if (count) {
            // count query: no fetch joins and no ordering
            builder.append(" FROM MesDACDepositi d ");
            builder.append(whereClause);
        } else {
            builder.append(selectClause);
            builder.append(fromClause);
            builder.append(whereClause);
            builder.append(queryOrderByClause.replace("d.coalesce", "coalesce"));
        }

        return builder.toString();
    }

    /**
     * Returns true only when the an1 of the given anagrafica is shared by more than one
     * MesDACAnagrafiche of tipo 2. In every other case it returns null, not false. For example, a
     * count of 1 gives null and a count of 3 gives true.
     */
    public CdtDTOOptional<Boolean> depositarioChange(Long pkid) throws WebException {
        AutCFGUserSession session = getUserSession();
        try {
            MesBLGNotifiche blg = getBlg();
            MesDACAnagrafiche ente = new MesDACAnagrafiche();
            ente.selAn1();
            ente = (MesDACAnagrafiche) blg.read(session, ente, pkid);
            An1DACAnagrafeUnica an1 = ente.getAn1();
            if (an1 == null) {
                return null;
            }
            // Counts records of tipo 2 with the same an1 pkid; the one just read is included when
            // it is itself of tipo 2.
            Integer numEntiConLaStessaAn1 = blg.count(session, " from MesDACAnagrafiche anMessi where anMessi.tipo = ? and anMessi.an1.pkid = ?", new Object[]{2L, an1.getPkid()});
            if (numEntiConLaStessaAn1 == null || numEntiConLaStessaAn1 <= 1) {
                return null;
            }
            return CdtDTOOptional.of(true);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Converts the DTO into the bean's parameter object with the mapper's static method and
     * returns whatever Long the bean's bulk withdrawal returns.
     */
    public Long ritiroMassivoDepositi(AutCFGUserSession session, MesDTODatiRitiroDepositiMassivoParams dtoParams) throws WebException {
        try {
            MesDatiRitiroDepositiMassivoParams params = MesDepositiMapper.ritiroMassivoDtoToParams(dtoParams);
            MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
            return blg.ritiroMassivoDepositi(session, params);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
    }

    /**
     * Runs the report link "mes.elenchi.elenco_depositi" and maps the resulting document. When the
     * DTO has a pkid, the report is restricted to that deposit and a filter description "Deposito
     * N." plus the deposit number is added. Otherwise the parameters stay empty and unfilled.
     */
    public RepDTODocument stampa(AutCFGUserSession session, MesDTODepositi dto) throws WebException {
        try {
            RptBLGReportEngine blgReportEngine = CdtBeanBuilder.getBlg(RptBLGReportEngine.class);
            RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);

            MesDACDepositi dac = getMapper().toDAC(dto);

            MesDACRptElencoDepositi params = new MesDACRptElencoDepositi();
            if (dac.getPkid() != null) {
                params.put("pkid", dac.getPkid());
                params.put("des_filtri", "\nDeposito N." + dac.getDesNumDeposito());
                params.setFilled(true);
            }
            RptDACReportExecution execution = new RptDACReportExecution(session, false);
            execution.setInteraction(0);

            RptBrowserExecuteReportLinkParams linkParams = new RptBrowserExecuteReportLinkParams();
            linkParams.setReportParams(params);
            linkParams.setReportLinkName("mes.elenchi.elenco_depositi");
            linkParams.setExec(execution);

            RepDACDocument repDACDocument = blgReportEngine.browserExecuteReportLink(session, linkParams);

            return repDocumentMapper.toDTO(repDACDocument);

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Builds text of the form "cod - nominativo - indirizzo - des", leaving out each part whose
     * value is null. For example, cod 12 with only a recapito des "B" gives "12 - B". When cod is
     * null the text starts with " - ", and when the anagrafica is not found the result holds an
     * empty string.
     */
    public CdtDTOOptional<String> getCustomTooltip(AutCFGUserSession session, Long idEnte) throws WebException {
        try {
            MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
            MesDACAnagrafiche ente = blg.read(session, new MesDACAnagrafiche(), idEnte);
            String tooltipText = "";
            if (ente != null) {
                if (ente.getCod() != null) {
                    tooltipText += ente.getCod().toString();
                }
                if (ente.getAn1() != null) {
                    // The linked an1 and recapito are each read again by pkid, so their own fields
                    // come from a separate read rather than from the association on ente.
                    An1DACAnagrafeUnica an1 = blg.read(session, new An1DACAnagrafeUnica(), ente.getAn1().getPkid());
                    if (an1.getNominativo() != null) {
                        tooltipText += " - " + an1.getNominativo();
                    }
                }
                if (ente.getRecapito() != null) {
                    An1DACRecapiti recapito = blg.read(session, new An1DACRecapiti(), ente.getRecapito().getPkid());
                    if (recapito.getIndirizzoCapCitta() != null) {
                        tooltipText += " - " + recapito.getIndirizzoCapCitta();
                    }
                    if (recapito.getDes() != null) {
                        tooltipText += " - " + recapito.getDes();
                    }
                }
            }
            return CdtDTOOptional.of(tooltipText);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Returns the flgCessato of the recapito linked to the anagrafica, or false when no recapito
     * can be found. The result can also be null if that flag itself is null.
     */
    public Boolean isRecapitoCessato(AutCFGUserSession session, Long idEnte) throws WebException {
        try {
            MesBLGNotifiche blg = CdtBeanBuilder.getBlg(MesBLGNotifiche.class);
            An1BLGAnagrafeUnica an1BLG = CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class);
            Boolean recapitoCessato = false;
            MesDACAnagrafiche ente = new MesDACAnagrafiche();
            ente.selRecapito();
            ente = (MesDACAnagrafiche) blg.read(session, ente, idEnte);
            An1DACRecapiti recapito = ente.getRecapito();

            // When the link is not a proxy (or is a proxy whose accesso is not a proxy), only a
            // missing recapito is handled. It falls back to the an1's residence recapito.
            // Otherwise the recapito is read again by pkid with its accesso details.
            if (!CdtUtils.isProxyAndNotNull(recapito) && (recapito == null ||
                    !CdtUtils.isProxyAndNotNull(recapito.getAccesso()))) {
                if (recapito == null && ente.getAn1() != null) {
                    recapito = an1BLG.readRecapitoResidenza(session, ente.getAn1().getPkid(), null);
                }
            } else {
                An1DACRecapiti qbe = new An1DACRecapiti();
                qbe.selAccesso4FormattaAccessi();
                recapito = (An1DACRecapiti) blg.read(session, qbe, ente.getRecapito().getPkid());
            }
            if (recapito != null) {
                recapitoCessato = recapito.getFlgCessato();
            }

            return recapitoCessato;
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Returns only the setting that makes a depositario mandatory on deposits; a new MesConfig is
     * built from the session on each call.
     */
    public Boolean getMesConfig(AutCFGUserSession session) throws WebException {
        try {
            MesConfig mesConfig = new MesConfig(session);
            return mesConfig.isDepositiDepositarioObbligatorio();
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Checks run in a fixed order, and the first failure adds one severity-3 message and returns
     * at once. An empty container means the record passed. The depositario and tipo atto validity
     * checks run only for new records (pkid null). isFlagRitirante must not be null, since it is
     * unboxed in the checks.
     */
    public MsgDTOContainer validate(AutCFGUserSession session, MesDTODepositi dto, Boolean isFlagRitirante) throws WebException {
        try {
            MesDACDepositi deposito = getMapper().toDAC(dto);
            MesConfig mesConfig = new MesConfig(session);
            MsgDTOContainer msg = new MsgDTOContainer();
            MsgMessagesMapper msgMapper = Mappers.getMapper(MsgMessagesMapper.class);

            Boolean depositarioObbligatorio;

            depositarioObbligatorio = mesConfig.isDepositiDepositarioObbligatorio();
            // A new record may carry a preset cod or anno only for users with the "administrator"
            // or "notifiche_admin" permission on "mes", or in debug mode.
            if (deposito.getPkid() == null && (deposito.getCod() != null || deposito.getAnno() != null)
                    && !UtrService.userHasPermission(session, "mes", "administrator")
                    && !UtrService.userHasPermission(session, "mes", "notifiche_admin")
                    && !MnuUtils.isDebug()) {
                msg.add(msgMapper.toMsgDTOMessage(new MsgDACMessage(3,
                        MesFRMAnagrafiche.class, "dep_errCodAnnoValorizzato")));
                return msg;
            }

            // Setting the ritirante flag or any identity-document field requires a dataRitiro.
            if (deposito.getDataRitiro() == null && (isFlagRitirante || deposito.getTipoDocumentoIdentita() != null
                    || deposito.getNumeroDocumentoIdentita() != null)) {
                msg.add(msgMapper.toMsgDTOMessage(new MsgDACMessage(3,
                        MesFRMAnagrafiche.class, "dep_errNoDataRitiro")));
                return msg;
            }

            if (depositarioObbligatorio && deposito.getDepositario() == null) {
                msg.add(msgMapper.toMsgDTOMessage(new MsgDACMessage(3,
                        MesFRMAnagrafiche.class, "dep_errNoDepositario")));
                return msg;
            }

            if (isFlagRitirante && deposito.getRitirante() == null && deposito.getNominativoRitirante() == null) {
                msg.add(msgMapper.toMsgDTOMessage(new MsgDACMessage(3,
                        MesFRMAnagrafiche.class, "dep_errNoRitirante")));
                return msg;
            }

            // The identity-document type and number must be given together; the type is checked
            // first, so when both are missing from a half-filled pair, only one message is
            // reported.
            if (deposito.getTipoDocumentoIdentita() != null || deposito.getNumeroDocumentoIdentita() != null) {
                if (deposito.getTipoDocumentoIdentita() == null) {
                    msg.add(msgMapper.toMsgDTOMessage(new MsgDACMessage(3,
                            MesFRMAnagrafiche.class, "dep_errNoTipoDocumento")));
                    return msg;
                }
                if (deposito.getNumeroDocumentoIdentita() == null) {
                    msg.add(msgMapper.toMsgDTOMessage(new MsgDACMessage(3,
                            MesFRMAnagrafiche.class, "dep_errNoNumDocumento")));
                    return msg;
                }
            }

            // Existing records stop here, so later edits are not rejected by validity periods that
            // have since changed.
            if (deposito.getPkid() != null) {
                return msg;
            }

            // With no dataDeposito given, validity is judged against the current date.
            Date dataDeposito = deposito.getDataDeposito() != null ? deposito.getDataDeposito() : CmnDateUtil.getCurrentDate();

            MesDACAnagrafiche depositario = null;
            if (deposito.getDepositario() != null && deposito.getDepositario().getPkid() != null) {
                depositario = getBlg().read(session, new MesDACAnagrafiche(), deposito.getDepositario().getPkid());
            }

            // Fails when the period starts after the deposit date or ends before it; both
            // comparisons are strict. For example, a validity end equal to the deposit date
            // passes, while a start one day after it fails.
            if (depositario != null &&
                    (depositario.getDataValiditaIni() != null && depositario.getDataValiditaIni().after(dataDeposito) ||
                            depositario.getDataValiditaFin() != null && depositario.getDataValiditaFin().before(dataDeposito))) {
                msg.add(msgMapper.toMsgDTOMessage(new MsgDACMessage(3,
                        MesFRMAnagrafiche.class, "dep_errValiditaDateDepositario")));
                return msg;
            }

            MesDACTipiAtto tipoAtto = null;
            if (deposito.getTipoAtto() != null && deposito.getTipoAtto().getPkid() != null) {
                tipoAtto = getBlg().read(session, new MesDACTipiAtto(), deposito.getTipoAtto().getPkid());
            }

            // Same period rule as for the depositario, applied to the tipo atto when one with a
            // pkid is set.
            if (tipoAtto != null && ((tipoAtto.getDataValiditaIni() != null && tipoAtto.getDataValiditaIni().after(dataDeposito)) ||
                    (tipoAtto.getDataValiditaFin() != null && tipoAtto.getDataValiditaFin().before(dataDeposito)))) {
                msg.add(msgMapper.toMsgDTOMessage(new MsgDACMessage(3,
                        MesFRMAnagrafiche.class, "dep_errValiditaDateTipoAtto")));
                return msg;
            }

            return msg;
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Reads one notifica with its ente richiedente, tipo atto and destinatario requested, and maps
     * it to a DTO.
     */
    public MesDTONotifiche readNotifica(AutCFGUserSession session, Long id) throws WebException {
        try {
            MesNotificheMapper notificaMapper = Mappers.getMapper(MesNotificheMapper.class);
            MesDACNotifiche notifica = new MesDACNotifiche();
            notifica.selEnteRichiedente();
            notifica.selTipoAtto();
            notifica.selDestinatario();
            notifica = getBlg().read(session, notifica, id);
            return notificaMapper.toDTO(notifica);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Marks on the DAC the five associations that getQuery fetch-joins, apart from
     * depositario.an1, for reads done through the CRUD base.
     */
    @Override
    protected void fillRequestedDetails(MesDACDepositi mesDACDepositi) {
        mesDACDepositi.selDepositario();
        mesDACDepositi.selDestinatario();
        mesDACDepositi.selNotifica();
        mesDACDepositi.selRitirante();
        mesDACDepositi.selTipoAtto();
    }

}
