/*
 * Connector for procedure-practice configuration records that turns their entities into DTOs and
 * adds lookup and grouping operations around them. Each public method takes the current user
 * session from SessionProvider and calls the PraBLG business layer with query strings and
 * positional parameters. SagaException and RemoteException are rethrown as the WebException built
 * by MsgExceptionHandler. readByIdProcedimento and save both fill appPrefix, areacom and
 * contestoApc through getAreacom. readListaCodass and updateCodass share nuovoCodass, which turns
 * a negative association code into a newly computed one before it is used.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiPratiche;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiPraticheMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiPratiche;
import it.saga.pubblici.pratiche.PraDACTabellati;
import it.saga.pubblici.pratiche.misc.PraTabellatiUtils;
import it.saga.pubblici.praticheCommercio.utils.ApcUtils;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACIntegr;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabpra;
import it.saga.pubblici.praticheEdilizie.misc.ApeGestioneCodicePratica;
import it.saga.pubblici.protocollo.ProDACTitolario;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generic CRUD comes from CdtCrudConnector, typed on the PraBLG business layer, the DTO, the
 * entity and the mapper; the methods below are extra operations on top of it.
 */
public class PraProcedimentiPraticheConnector
        extends CdtCrudConnector<PraBLG, PraDTOProcedimentiPratiche, PraDACProcedimentiPratiche, PraProcedimentiPraticheMapper> {

    //--------------------------------------------------------------------------
    // costruttore

    public PraProcedimentiPraticheConnector(Class<PraBLG> ejbClass, Class<PraDTOProcedimentiPratiche> dtoClass, Class<PraDACProcedimentiPratiche> dacClass, Class<PraProcedimentiPraticheMapper> mapper) throws WebException {
        // The four class objects go straight to the base connector, which uses them to reach the
        // business layer and to map between entity and DTO.
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    //--------------------------------------------------------------------------
    // metodi di business specializzati

    public PraDTOProcedimentiPratiche readByIdProcedimento(Long idProcedimento) throws WebException {
        // Loads the record linked to a procedure, maps it and then overwrites the related
        // references and the derived fields, so the caller gets one DTO ready for the form.
        final AutCFGUserSession session = SessionProvider.getUserSession();
        try {
            // The fetch joins load the procedure, its parent, both document types and the template
            // in the same query, so the lite conversions below and getAreacom's access to the
            // parent sigla find them already loaded.
            final String sql = " select a " +
                    " from PraDACProcedimentiPratiche a " +
                    " left join fetch a.procedimento " +
                    " left join fetch a.procedimento.procedimentoPadre " +
                    " left join fetch a.tipoDocumento " +
                    " left join fetch a.tipoDocEndoproc " +
                    " left join fetch a.docTemplate " +
                    " where a.procedimento.pkid = ? ";
            final PraDACProcedimentiPratiche dac = CdtBeanBuilder.getBlg(PraBLG.class).readFirstElement(session, new CdtReadCollectionParams(sql, idProcedimento));
            // No record for the procedure gives null to the caller rather than an empty DTO.
            if (dac == null) return null;
            dac.setUserSession(session);
            PraDTOProcedimentiPratiche dto = getMapper().toDTO(dac);
            // completamento
            dto.setProcedimento(PraCoreUtils.dacToDtoPkLite(dac.getProcedimento()));
            dto.setTipoDocumento(PraCoreUtils.dacToDtoPkLite(dac.getTipoDocumento()));
            dto.setTipoDocEndoproc(PraCoreUtils.dacToDtoPkLite(dac.getTipoDocEndoproc()));
            dto.setDocTemplate(PraCoreUtils.dacToDtoPkLite(dac.getDocTemplate()));
            // The left join can leave the procedure null, and then appPrefix, areacom and
            // contestoApc keep whatever the mapper set.
            if (dac.getProcedimento() != null) {
                dto.setAppPrefix(dac.getProcedimento().getAppPrefix());
                // in primis devo stabilire l'area specializzato
                dto.setAreacom(getAreacom(session, dto.getAppPrefix(), dac.getProcedimento()));
                dto.setContestoApc(Ap1Utils.isContestoApc(dto.getAppPrefix(), dac.getProcedimento()));
            }
            return dto;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Builds every combobox list for the form in one map, keyed by the names the client reads.
     */
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<>();
        // A missing procedure gives a null id, which is passed as is to the two tabellato lookups
        // below.
        Long idProc = params.getProcedimento() != null?params.getProcedimento().getPkid():null;
        // These lists come from fixed combo constants and do not depend on the procedure.
        result.put("NUMASS", PraPriTabellati.cbeToCbeDto(ApeDACTabpra.NUMASS_COMBOVALUES));
        result.put("NUMASS_RIL", PraPriTabellati.cbeToCbeDto(ApeDACTabpra.NUMASS_RIL_COMBOVALUES));
        result.put("ORDINE", PraPriTabellati.cbeToCbeDto(ApeDACTabpra.ORDINE_COMBOVALUES));
        result.put("LIVPUBBLARGWEB", PraPriTabellati.cbeToCbeDto(PraDACProcedimentiPratiche.LIVPUBBLARGWEB_COMBOVALUES));
        // TIPOUBICAZIONE and AREACOM are read from tabellato types "0002" and "PC001", filtered by
        // the procedure id.
        result.put("TIPOUBICAZIONE", PraPriTabellati.getCbeTabellatoTipo(session, "0002", idProc));
        result.put("TIPOSOSPINTEGR", PraPriTabellati.cbeToCbeDto(ApeDACIntegr.TIPO_SOSP_INTEGR_COMBOVALUES));
        result.put("AREACOM", PraPriTabellati.getCbeTabellatoTipo(session, "PC001", idProc));

        return result;
    }

    /**
     * Returns the "PC003" tabellato values of the procedure whose numeric value matches the DTO's
     * areacom. For example, with areacom 3 only rows with valorenum 3 are kept. procPra must carry
     * a procedimento, because its pkid is read without a null check.
     */
    public PraDTOCtlComboboxDataSourceElement[] getCbeTabellatoTipoEsercizio(PraDTOProcedimentiPratiche procPra) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        List<PraDTOCtlComboboxDataSourceElement> out = new ArrayList<>();
        try {
            List<PraDACTabellati> tabellati = PraTabellatiUtils.getValoriTabellato(session, "PC003", procPra.getProcedimento().getPkid());
            for (PraDACTabellati tabellato : tabellati) {
                if (CmnUtils.areEquals(tabellato.getValorenum(), procPra.getAreacom())) {
                    // Each element gets the description as label and the pkid as value. Its flag
                    // is true only when flgCessato is TRUE, so a null flag counts as false.
                    out.add(new PraDTOCtlComboboxDataSourceElement(
                            tabellato.getDescrizione(),
                            tabellato.getPkid(),
                            Boolean.TRUE.equals(tabellato.getFlgCessato())
                    ));
                }
            }
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        }
        return out.toArray(new PraDTOCtlComboboxDataSourceElement[out.size()]);
    }

    /**
     * A procedure with no titolario falls back to the fixed code "6.3".
     */
    public String getCodClassificaExp(Long idProcedimento) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        final ProDACTitolario titolario = getTitolario(session, idProcedimento);
        if (titolario != null)
            return titolario.getCodClassificaExp();
        else
            return "6.3";
    }

    private ProDACTitolario getTitolario(AutCFGUserSession session, Long idProcedimento) throws WebException {
        ProDACTitolario titolario = null;
        try {
            // The path a.docTemplate.titolario is an implicit inner join, so a record without a
            // template or a titolario returns no row and the method returns null.
            String queryString = " select a.docTemplate.titolario " + " from PraDACProcedimentiPratiche a " + " where a.procedimento.pkid = ? ";
            titolario = (ProDACTitolario) CdtBeanBuilder.getBlg(PraBLG.class).readFirstElement(session,
                    new CdtReadCollectionParams(queryString, idProcedimento));
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
        return titolario;
    }

    /**
     * Loads the procedure, finds its document type for the code "APE_PROVFI" and asks whether a
     * register exists for that type.
     */
    public Boolean verificaEsistenzaRegisto(Long idProcedimento) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        try {
            PraDACProcedimenti procedimento = CdtBeanBuilder.getBlg(PraBLG.class).readProcedimento(session, idProcedimento);
            DocDACTipiDocumento tipoDoc = Ap1PraUtils.getTipoDocumentoDaCodiceVerificaProcTip(session, null, "APE_PROVFI", procedimento);
            return Ap1PraUtils.verificaEsistenzaRegisto(session, tipoDoc);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Lists every other record with the same appPrefix, sorted by procedure description, as
     * combobox elements. An element is flagged when its codass equals the requested codass, or its
     * codassRil equals the requested codassRil.
     */
    public List<PraDTOCtlComboboxDataSourceElement> readListaCodass(PraDTOProcedimentiPratiche params) throws WebException {
        List<PraDACProcedimentiPratiche> result = null;
        final AutCFGUserSession session = SessionProvider.getUserSession();
        List<PraDTOCtlComboboxDataSourceElement> out = new ArrayList<>();
        Long codass = params.getCodass();
        Long codassRil = params.getCodassRil();
        // Each mode is set by whether the caller sent a code, checked before a negative code is
        // replaced. Both modes can be active together.
        boolean isCodassMode = codass != null;
        boolean isCodassRilMode = codassRil != null;
        try {
            // A negative code asks for a new group, so it becomes max+1. For example, -1 with an
            // existing maximum of 7 becomes 8, no existing row holds 8, and so no element is
            // flagged.
            if (isCodassMode && codass < 0) {
                codass = nuovoCodass(session, "codass");
            }
            if (isCodassRilMode && codassRil < 0) {
                codassRil = nuovoCodass(session, "codassRil");
            }
            // The pkid filter leaves out the record being edited, so it never appears in its own
            // list.
            String queryString = " select a " +
                    " from PraDACProcedimentiPratiche a " +
                    " left join fetch a.procedimento " +
                    " where a.pkid!=?  " + "  and a.procedimento.appPrefix=? " +
                    " order by a.procedimento.descrizione ";
            result = CdtBeanBuilder.getBlg(PraBLG.class).readCollection(session, new CdtReadCollectionParams(queryString, params.getPkid(), params.getAppPrefix()));
            for (PraDACProcedimentiPratiche p : result) {
                out.add(new PraDTOCtlComboboxDataSourceElement(
                        p.getProcedimento().getDescrizione(),
                        p.getPkid(),
                        (isCodassMode && codass.equals(p.getCodass())) || (isCodassRilMode && codassRil.equals(p.getCodassRil())))
                );
            }
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
        return out;
    }

    /**
     * Computes the next value of codass, or of codassRil for any other codXX, as the column
     * maximum plus one. With a maximum of 7 it returns 8.
     */
    private Long nuovoCodass(AutCFGUserSession session, String codXX) throws SagaException {
        Long newCodassXX = null;
        List result;
        try {
            String queryMaxCodassXX = " select max(t.";
            if (codXX.equals("codass"))
                queryMaxCodassXX += "codass";
            else
                queryMaxCodassXX += "codassRil";
            queryMaxCodassXX += ") + 1 " +
                    " from PraDACProcedimentiPratiche t ";
            // The query reads no parameters and only the column name changes, because it is chosen
            // from the two fixed strings above.
            result = ApeService.getBLG().readCollection(session, queryMaxCodassXX).getList();
            if (result != null) {
                // The aggregate gives one row. A null value, from an empty column, starts
                // numbering at 1. A null list or any other row count makes the method return null.
                if (result.size() == 1) {
                    if (result.get(0) != null)
                        newCodassXX = new Long(result.get(0).toString());
                    else
                        newCodassXX = new Long("1");
                }
            }
        } catch (RemoteException re) {
            // A RemoteException is turned into an exception the signature allows, and callers map
            // it to WebException.
            throw CdtUtils.handleRemoteExceptionsAndReturn(re);
        }
        return newCodassXX;
    }

    /**
     * Sets the group code on the records listed in codassIds and clears it from every other record
     * in the same appPrefix that held it. It then saves the edited record with its numass marked
     * as chosen types and returns that record mapped back.
     */
    public PraDTOProcedimentiPratiche updateCodass(PraDTOProcedimentiPratiche params) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        Long codass = params.getCodass();
        Long codassRil = params.getCodassRil();
        boolean isCodassMode = codass != null;
        boolean isCodassRilMode = codassRil != null;
        try {
            // Negative codes are replaced exactly as in readListaCodass, so both methods agree on
            // how a new group is created.
            if (isCodassMode && codass < 0) {
                codass = nuovoCodass(session, "codass");
            }
            if (isCodassRilMode && codassRil < 0) {
                codassRil = nuovoCodass(session, "codassRil");
            }
            // A null id list is treated as empty, so every record goes only through the clearing
            // branch.
            List<Long> ids = params.getCodassIds() != null?params.getCodassIds():new ArrayList<>();
            // aggiornamento
            List<PraDACProcedimentiPratiche> procPra = CdtBeanBuilder.getBlg(PraBLG.class).readCollection(session,
                    new CdtReadCollectionParams(" select a from PraDACProcedimentiPratiche a where a.procedimento.appPrefix=? ", params.getAppPrefix())
            );
            for (PraDACProcedimentiPratiche pp : procPra) {
                if (ids.contains(pp.getPkid())) {
                    // codass mode takes priority. The else branch covers codassRil mode and also
                    // runs when neither code was given.
                    if (isCodassMode) {
                        pp.setCodass(codass);
                    } else {
                        pp.setCodassRil(codassRil);
                    }
                    // Each changed record is marked with setUpdated before the whole list is
                    // passed to updateCollection.
                    pp.setUpdated();
                }else {
                    // A record outside the selection that still holds the code loses it. For
                    // example, with codass 8 and ids [10, 11], record 12 with codass 8 gets null.
                    if (isCodassMode && pp.getCodass() != null && codass.equals(pp.getCodass())) {
                        pp.setCodass(null);
                        pp.setUpdated();
                    }
                    if (isCodassRilMode && pp.getCodassRil() != null && codassRil.equals(pp.getCodassRil())) {
                        pp.setCodassRil(null);
                        pp.setUpdated();
                    }
                }
            }
            CdtBeanBuilder.getBlg(PraBLG.class).updateCollection(session, procPra);
            // aggiornamento dell'oggetto salvato
            PraDACProcedimentiPratiche ppt = new PraDACProcedimentiPratiche();
            ppt.selProcedimento();
            PraDACProcedimentiPratiche dac = (PraDACProcedimentiPratiche) CdtBeanBuilder.getBlg(PraBLG.class).read(session, ppt, params.getPkid());
            if (isCodassMode) {
                dac.setCodass(codass);
                dac.setNumass(ApeDACTabpra.NUMASS_TIPI_SELEZIONATI);
            } else {
                dac.setCodassRil(codassRil);
                dac.setNumassRil(ApeDACTabpra.NUMASS_TIPI_SELEZIONATI);
            }
            dac.setUpdated();
            // The returned DTO is the saved entity mapped back, replacing the input params.
            params = getMapper().toDTO(CdtBeanBuilder.getBlg(PraBLG.class).save(session, dac));
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
        return params;
    }

    public PraDTOProcedimentiPratiche getEsempioNprat(PraDTOProcedimentiPratiche params) throws WebException {
        // Builds a sample practice number from the current year, the constant 1234 and the format
        // fields (fornum, est, ordine, separator) sent by the caller.
        String esempio = ApeGestioneCodicePratica.getCodicePratica(
                new Long(Ap1Utils.getAnnoCorrente()), 1234l, params.getFornum(), params.getEst(), params.getOrdine(), params.getSepar()
        );
        // Only esempioNprat is set on the new DTO that is returned.
        PraDTOProcedimentiPratiche out = new PraDTOProcedimentiPratiche();
        out.setEsempioNprat(esempio);
        return out;
    }

    public PraDTOProcedimentiPratiche getEsempioNpratRil(PraDTOProcedimentiPratiche params) throws WebException {
        // Same as getEsempioNprat, but uses the Ril format fields and fills esempioNpratRil.
        String esempio = ApeGestioneCodicePratica.getCodicePratica(
                new Long(Ap1Utils.getAnnoCorrente()), 1234l, params.getFornumRil(), params.getEstRil(), params.getOrdineRil(), params.getSeparRil()
        );
        PraDTOProcedimentiPratiche out = new PraDTOProcedimentiPratiche();
        out.setEsempioNpratRil(esempio);
        return out;
    }

    // utility private metodi core
    private Long getAreacom(AutCFGUserSession session, String appPrefix, PraDACProcedimenti procedimento) throws SagaException, RemoteException {
        // Outside the APC context there is no area, so the result is null. Inside it, the
        // procedure must have a parent, because the parent's sigla is read directly.
        if (Ap1Utils.isContestoApc(appPrefix, procedimento)) {
            // AREA da tipSigla
            List<Long> listaTab1d1 = ApeService.getBLG().getAreaFromSiglaMacrotipo(session, procedimento.getProcedimentoPadre().getSigla(), procedimento.getAppPrefix());
            // Exactly one area for the sigla is used as is. No area, or more than one, falls back
            // to the first altre-attività tabellato of the appPrefix.
            if (listaTab1d1.size() == 1) {
                return listaTab1d1.get(0);
            } else {
                // altrimenti metto il primo
                return ApcUtils.getFirstTipTabellatoAltreAttivita(session, procedimento.getAppPrefix());
            }
        }
        return null;
    }

    /**
     * Saves through the base connector first, then adds the same derived fields as
     * readByIdProcedimento to the returned DTO.
     */
    @Override
    public PraDTOProcedimentiPratiche save(PraDTOProcedimentiPratiche dto) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        // salvo oggetto in tabella
        dto = (PraDTOProcedimentiPratiche) super.save(dto);
        // recupero dati proc per calcolare area specializzato
        try {
            final String sql = " select a " +
                    " from PraDACProcedimenti a " +
                    " left join fetch a.procedimentoPadre " +
                    " where a.pkid = ? ";
            // The procedure is read again with its parent fetched, because getAreacom needs the
            // parent's sigla. dto.getProcedimento() must not be null after saving.
            final PraDACProcedimenti dac = CdtBeanBuilder.getBlg(PraBLG.class).readFirstElement(session, new CdtReadCollectionParams(sql, dto.getProcedimento().getPkid()));
            // When the procedure is not found, the saved DTO is returned without the derived
            // fields.
            if (dac != null) {
                dac.setUserSession(session);
                dto.setAppPrefix(dac.getAppPrefix());
                dto.setAreacom(getAreacom(session, dto.getAppPrefix(), dac));
                dto.setContestoApc(Ap1Utils.isContestoApc(dto.getAppPrefix(), dac));
            }
            return dto;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

    /**
     * Returns the boolean parameter "notifiche_mobile_situazione" for the given appPrefix.
     */
    public boolean getNotificheMobileSituazioneParam(String appPrefix) throws WebException {
        final AutCFGUserSession session = SessionProvider.getUserSession();
        try {
            return Ap1Params.getParametroBoolean(session, appPrefix, "notifiche_mobile_situazione");
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
