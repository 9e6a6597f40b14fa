/*
 * Connects the procedure (procedimento) screens to the PraBLG business layer. It maps between
 * PraDTOProcedimenti and PraDACProcedimenti entities, and enriches the DTOs with lite references,
 * the responsible user, an application description and the fields of the
 * PraDACProcedimentiPratiche detail record. Searches build an HQL where string and a positional
 * parameter list in step, add an ACL fragment for non-admin users, and either count or read rows.
 * Saving, copying and deleting also write or clone the detail record and the related per-procedure
 * tables. Every public method takes the user session from SessionProvider and turns SagaException
 * and RemoteException into the exception it throws, through MsgExceptionHandler.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiMapper;
import it.normenix.suite.pratiche.pri.misc.PraDTOProcedimentiLite;
import it.normenix.suite.pratiche.pri.misc.PraDTOUtentiruoliLite;
import it.normenix.suite.pratiche.pri.misc.PraProcedimentiSearchReturnValue;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDACAppDescriptor;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1Permissions;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.commonPratiche.impl.Ap1BLG;
import it.saga.library.commonPratiche.misc.Ap1ApplicationsUtils;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpHQLCarrier;
import it.saga.library.gestioneDocumentale.DocService;
import it.saga.library.gestioneDocumentale.flows.DocDACTemplate;
import it.saga.library.gestioneDocumentale.flows.DocDACTipiDocumento;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraCostanti;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiAdempi;
import it.saga.pubblici.pratiche.PraDACProcedimentiParametri;
import it.saga.pubblici.pratiche.PraDACProcedimentiPratiche;
import it.saga.pubblici.pratiche.PraDACProcedimentiScadenze;
import it.saga.pubblici.pratiche.PraDACProcedimentiTab;
import it.saga.pubblici.pratiche.PraDACProcedimentiTipologie;
import it.saga.pubblici.pratiche.PraDACTabellatiProcedimento;
import it.saga.pubblici.pratiche.plugin.PraContestoPluginInterface;
import it.saga.pubblici.pratiche.plugin.PraPlugin;
import it.saga.pubblici.pratiche.plugin.PraPluginManager;
import it.saga.pubblici.praticheEdilizie.misc.ApeWhereParams;
import it.saga.pubblici.praticheEdilizie.plugin.ApeProcedimentiPlugin;
import it.saga.pubblici.utentiruoli.UtrBLG;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;
import it.saga.pubblici.utentiruoli.UtrService;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Connector per {@link PraDACProcedimenti}
 */
public class PraProcedimentiConnector extends CdtCrudConnector
        <PraBLG, PraDTOProcedimenti, PraDACProcedimenti, PraProcedimentiMapper> {

    /**
     * Only forwards the business-layer, DTO, entity and mapper classes to the generic CRUD base,
     * which is where the inherited getBlg(), getMapper() and save() used below come from.
     */
    public PraProcedimentiConnector(final Class<PraBLG> ejbClass, final Class<PraDTOProcedimenti> dtoClass,
                               final Class<PraDACProcedimenti> dacClass, Class<PraProcedimentiMapper> mapper)
            throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * @param pkid pkid dell'entità
     */
    public PraDTOProcedimenti readByPkid(Long pkid) throws WebException {
        // Returns null when no record exists for pkid. Otherwise the mapped DTO is completed with
        // the parent, office and responsible-user lite references, the admin flag, the application
        // description and, for non-macrotipo records, the detail record fields.
        AutCFGUserSession session = SessionProvider.getUserSession();

        try {
            PraDACProcedimenti dac = new PraDACProcedimenti();
            // These sel* calls are made on the empty probe entity before read, so they shape what
            // the read loads. The parent and office read here are dereferenced further down.
            dac.sel4ToString();
            dac.selProcedimentoPadre();
            dac.selUfficioResp();
            dac.selTitolario();
            dac = (PraDACProcedimenti) CdtBeanBuilder.getBlg(PraBLG.class).read(session, dac, pkid);

            // A missing record yields null for the caller instead of an exception.
            if(dac == null)
                    return null;

            // The session is attached to the loaded entity before it is mapped and before its
            // related objects are turned into strings below.
            dac.setUserSession(session);

            PraDTOProcedimenti dto = (PraDTOProcedimenti) getMapper().toDTO(dac);
            // The admin flag is always checked against the main PraCostanti.APP_PREFIX, whatever
            // application the procedure belongs to.
            dto.setIsAdmin(UtrService.userHasPermission(session, PraCostanti.APP_PREFIX, "admin"));

            // When the parent is still an unloaded proxy, it is read again with sel4ToString. The
            // loaded instance replaces the proxy, so the toString, sigla and contesto calls below
            // work on real data.
            if(CdtUtils.isProxyAndNotNull(dac.getProcedimentoPadre())) {
                PraDACProcedimenti pt = new PraDACProcedimenti();
                pt.sel4ToString();
                PraDACProcedimenti macrotipo = (PraDACProcedimenti) CdtBeanBuilder.getBlg(PraBLG.class).read(session, pt, dac.getProcedimentoPadre().getPkid());
                macrotipo.setUserSession(session);
                dac.setProcedimentoPadre(macrotipo);
            }

            // The parent is reduced to a pkid plus display string. Its sigla and contesto are also
            // copied into separate DTO fields.
            if(dac.getProcedimentoPadre() != null) {
                CdtDTOPkLite macroDto = new CdtDTOPkLite();
                macroDto.setPkid(dac.getProcedimentoPadre().getPkid());
                macroDto.setAsString(dac.getProcedimentoPadre().toString());
                dto.setProcedimentoPadre(macroDto);
                dto.setSiglaMacrotipo(dac.getProcedimentoPadre().getSigla());
                dto.setContestoMacrotipo(dac.getProcedimentoPadre().getContesto());
            }

            // The office is sent as a pkid plus display string only.
            if(dac.getUfficioResp() != null) {
                CdtDTOPkLite ufDto = new CdtDTOPkLite();
                ufDto.setPkid(dac.getUfficioResp().getPkid());
                ufDto.setAsString(dac.getUfficioResp().toString());
                dto.setUfficioResp(ufDto);
            }

            // The responsible user is held on the entity only as an id, so it is read separately
            // from the user/role business layer and converted to a lite reference.
            if(dac.getIdUtenteResp() != null) {
                UtrDACUtentiruoli ut = new UtrDACUtentiruoli();
                ut.sel4ToString();
                UtrDACUtentiruoli utenteResp =
                        (UtrDACUtentiruoli) CdtBeanBuilder.getBlg(UtrBLG.class).read(session, ut, dac.getIdUtenteResp());
                dto.setUtenteResp(PraCoreUtils.dacToDtoPkLite(utenteResp));
            }

            // A null flag counts as "not a macrotipo". Only non-macrotipo procedures carry a
            // detail record, and a missing detail record leaves those DTO fields unset.
            if(!Boolean.TRUE.equals(dac.getFlgMacrotipo())) {

                PraDACProcedimentiPratiche procPra = getProcedimentiPratiche(session, dac.getPkid());

                if(procPra != null) {
                    initCampiProcPra(procPra, dto);
                }
            }

            // The description is resolved from the appPrefix that the mapper put on the DTO.
            dto.setAppPrefixDes(Ap1ApplicationsUtils.getAppDes(session, dto.getAppPrefix()));

            return dto;

        } catch (SagaException e) {
            // Both checked exception types go through the same handler, which produces the
            // exception thrown to the caller.
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Copies the detail record into the DTO; it is used after both read and save. Each of the
     * three document references becomes a CdtDTOPkLite only when it is set, so a null reference
     * leaves the DTO field as it was.
     */
    private void initCampiProcPra(PraDACProcedimentiPratiche procPra, PraDTOProcedimenti dto){
        if(procPra.getTipoDocumento() != null) {
            CdtDTOPkLite tipoDocumentoDTO = new CdtDTOPkLite();
            tipoDocumentoDTO.setPkid(procPra.getTipoDocumento().getPkid());
            tipoDocumentoDTO.setAsString(procPra.getTipoDocumento().toString());
            dto.setTipoDocumento(tipoDocumentoDTO);
        }

        if(procPra.getDocTemplate() != null) {
            CdtDTOPkLite docTemplateDTO = new CdtDTOPkLite();
            docTemplateDTO.setPkid(procPra.getDocTemplate().getPkid());
            docTemplateDTO.setAsString(procPra.getDocTemplate().toString());
            dto.setDocTemplate(docTemplateDTO);
        }

        if(procPra.getTipoDocEndoproc() != null) {
            CdtDTOPkLite tipoDocEndoprocDTO = new CdtDTOPkLite();
            tipoDocEndoprocDTO.setPkid(procPra.getTipoDocEndoproc().getPkid());
            tipoDocEndoprocDTO.setAsString(procPra.getTipoDocEndoproc().toString());
            dto.setTipoDocEndoproc(tipoDocEndoprocDTO);
        }

        // The three scalar fields are copied as they are, nulls included.
        dto.setTipsor(procPra.getTipsor());
        dto.setSortPerc(procPra.getSortPerc());
        dto.setDataIniSort(procPra.getDataIniSort());
    }

    /**
     * Full search: delegates with count mode off, so the returned value carries the mapped rows.
     */
    public PraProcedimentiSearchReturnValue listaProcedimenti(PraDTOProcedimentiDatasourceParams dto) throws WebException {
        return this.listaProcedimenti(dto, false);
    }

    /**
     * Count-only search: the shared builder runs a count query, and only its row total is
     * returned.
     */
    public Integer listaCountProcedimenti(PraDTOProcedimentiDatasourceParams dto) throws WebException {
        return this.listaProcedimenti(dto, true).getTotalRows();
    }

    /**
     * Builds the where clause and its positional parameters together, so each "?" is appended in
     * the same step as its value and the order always matches. A null dto skips all querying and
     * returns a null list with a count of 0.
     */
    private PraProcedimentiSearchReturnValue listaProcedimenti(PraDTOProcedimentiDatasourceParams dto, boolean countMode) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();

        // Stays null when nothing is read or nothing matches; callers get a null list, not an
        // empty one.
        List<PraDTOProcedimenti> out = null;
        int countRows = 0;
        String appPrefixDes = null;

        if (dto != null) {
            try {

                List<PraDACProcedimenti> result = null;

                String where = "";
                List params = new ArrayList();

                // The macrotipo clause always comes first, which lets every later clause start
                // with " and". A null flag selects the non-macrotipo rows, including rows whose
                // flag is null.
                if(Boolean.TRUE.equals(dto.getFlgMacrotipo())){
                    where += " a.flgMacrotipo = true ";
                }else{
                    where += " (a.flgMacrotipo = false or a.flgMacrotipo is null) ";
                }

                if (dto != null) {

                    // When a specific procedure pkid is requested, the app, parent, description,
                    // sigla, code and validity filters are all skipped. Only the macrotipo clause
                    // and the ACL filter still apply.
                    if(dto.getProcIn() != null && dto.getProcIn().getPkid() != null){
                        where += " and a.pkid=?";
                        params.add(dto.getProcIn().getPkid());
                    }else {
                        // App prefix
                        if (dto.getAppPrefix() != null && !"all".equals(dto.getAppPrefix())) {
                            where += " and a.appPrefix = ?";
                            // "all" or null means no application filter. When a single app is
                            // chosen, its description is resolved once here and reused for every
                            // row below.
                            params.add(dto.getAppPrefix());
                            appPrefixDes = Ap1ApplicationsUtils.getAppDes(session, dto.getAppPrefix());
                        }

                        // Macrotipo
                        if (dto.getProcedimentoPadre() != null && dto.getProcedimentoPadre().getPkid() != null) {
                            where += " and a.procedimentoPadre.pkid = ?";
                            // Limits the results to the children of the chosen macrotipo.
                            params.add(dto.getProcedimentoPadre().getPkid());
                        }

                        // descrizione
                        if (dto.getDescrizione() != null) {
                            where += " and upper(a.descrizione) like ?";
                            // Case-insensitive contains match: the input "abc" becomes the
                            // parameter "%ABC%", compared with upper(a.descrizione).
                            params.add("%" + dto.getDescrizione().toUpperCase() + "%");
                        }

                        // sigla
                        if (dto.getSigla() != null) {
                            where += " and (upper(a.sigla) like ? or upper(a.procedimentoPadre.sigla) like ?)";
                            // The clause has two placeholders, so the same pattern is added twice.
                            // A row matches when either its own sigla or its parent's sigla
                            // contains the text.
                            params.add("%" + dto.getSigla().toUpperCase() + "%");
                            params.add("%" + dto.getSigla().toUpperCase() + "%");
                        }

                        // cod
                        if (dto.getCod() != null) {
                            where += " and a.cod = ? ";
                            // The code is matched exactly, not with like.
                            params.add(dto.getCod());
                        }

                        // Escludo i procedimenti con data fine validità già trascorsa
                        if(!dto.isFlgIncludiCessate()) {
                            where += " and (a.dataFin is null or a.dataFin > ? ) ";
                            // Keeps rows with no end date or with an end date strictly after the
                            // current date from Ap1Utils, so a procedure ending exactly now is
                            // excluded.
                            params.add(Ap1Utils.getDataCorrente());
                        }
                    }
                }


                //aggiungo filtro su ACL
                String appPrefixRicerca = (!"all".equals(dto.getAppPrefix()) && dto.getAppPrefix()!=null )? dto.getAppPrefix() : PraCostanti.APP_PREFIX;
                // Admin status is checked for the searched application, or for the main APP_PREFIX
                // when the search is "all" or null. Admins see every row. Other users get the ACL
                // fragment built on alias "a" and field idAcl, with the edit flag passed through.
                if (!Ap1Permissions.isAdmin(session,appPrefixRicerca)) {
                    // The fragment's parameters are appended after all the filter parameters,
                    // which matches the position of its placeholders at the end of the where
                    // string.
                    ApeWhereParams wp = Ap1PraUtils.getFiltroAcl(session, "a", "idAcl", dto.isEdit());
                    if (wp!=null) {
                        where+= "   and ( " + wp.getWhere() + " )           ";
                        params.addAll(wp.getParametri());
                    }
                }

                String orderBy = "";
                // With no sort requested, macrotipi are ordered by ordine, and other procedures
                // are grouped by their parent's ordine and pkid before their own. pkid always
                // breaks ties, which keeps paging order stable.
                if (dto.getSort() == null || dto.getSort().length == 0) {
                    // Default
                    if (Boolean.TRUE.equals(dto.getFlgMacrotipo())) {
                        orderBy = " a.ordine asc,  a.pkid asc";
                    } else {
                        orderBy = " a.procedimentoPadre.ordine asc ,a.procedimentoPadre.pkid asc , a.ordine asc,  a.pkid asc";
                    }

                } else {

                    // Client-chosen columns are turned into an order by on alias "a", with "pkid"
                    // passed as the key column.
                    orderBy = PraCoreUtils.getOrderBy(dto, "a", "pkid");
                }


                // Left join fetch loads the parent and office in the same query, so rows with
                // neither are still returned and the mapper finds both already loaded.
                CdtDACQuery cdtDACQuery = new CdtDACQuery()
                        .select("a")
                        .from("PraDACProcedimenti a left join fetch a.procedimentoPadre left join fetch a.ufficioResp ")
                        .where(where)
                        .orderBy(orderBy)
                        .withParams(params.toArray());


                if (countMode) {

                    // The count uses the same where string and parameters, but a bare from clause
                    // with no fetch joins or order by.
                    countRows = CdtBeanBuilder.getBlg(PraBLG.class)
                            .count(session, " from PraDACProcedimenti a where " + where, params.toArray());

                } else if (dto.getSkip() != null && dto.getPageSize() != null) {
                    // Paging is used when skip and page size are both present. The page itself is
                    // chosen by page size and page number.
                    CdtReadCollectionParams rcparams = new CdtReadCollectionParams(cdtDACQuery);
                    rcparams.setPageSizePageNr(dto.getPageSize(), dto.getPageNumber());
                    result = getBlg().readCollection(session, rcparams);


                } else {
                    // Without paging, every matching row is read, and the count is the list size.
                    result = CdtBeanBuilder.getBlg(PraBLG.class)
                            .readCollection(session, new CdtReadCollectionParams(cdtDACQuery));

                    countRows = result.size();
                }

                // An empty or missing result leaves out as null.
                if(result != null && result.size() > 0){

                    // The mapped rows are then rewritten in place, one by one.
                    out = getMapper().toDTO(result);

                    for(PraDTOProcedimenti p : out){

                        // The office and parent references are replaced with lite subclasses.
                        // Their display string also fills denominazione and descrizione for the
                        // client.
                        if( p.getUfficioResp() != null) {
                            PraDTOUtentiruoliLite ufDto = new PraDTOUtentiruoliLite();
                            ufDto.setPkid(p.getUfficioResp().getPkid());
                            ufDto.setAsString(p.getUfficioResp().getAsString());
                            ufDto.setDenominazione(p.getUfficioResp().getAsString());
                            p.setUfficioResp(ufDto);
                        }

                        if( p.getProcedimentoPadre() != null) {
                            PraDTOProcedimentiLite macroDto = new PraDTOProcedimentiLite();
                            macroDto.setPkid(p.getProcedimentoPadre().getPkid());
                            macroDto.setAsString(p.getProcedimentoPadre().getAsString());
                            macroDto.setDescrizione(p.getProcedimentoPadre().getAsString());
                            p.setProcedimentoPadre(macroDto);
                        }

                        // Admin
                        p.setIsAdmin(UtrService.userHasPermission(session, PraCostanti.APP_PREFIX, "admin"));

                        // Applicazione
                        if(appPrefixDes == null) {
                            // Only when no single app was filtered does each row resolve its own
                            // application description.
                            p.setAppPrefixDes(Ap1ApplicationsUtils.getAppDes(session, p.getAppPrefix()));
                        } else {
                            p.setAppPrefixDes(appPrefixDes);
                        }
                    }
                }

            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            }
        }

        // The list may be null; the count is 0 in count mode with no rows, or when dto was null.
        return new PraProcedimentiSearchReturnValue(out, countRows);
    }

    /**
     * The order of steps matters. The detail record is prepared from the incoming DTO before the
     * main save, but it is linked and saved only after super.save, so it points at the saved
     * procedure and its pkid.
     */
    @Override
    public PraDTOProcedimenti save(PraDTOProcedimenti procedimento) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        // Read from the incoming DTO before the variable is replaced by the saved one.
        boolean aclChanged = Boolean.TRUE.equals(procedimento.getAclChanged());

        try {
            PraDACProcedimentiPratiche procPra = null;

            // Macrotipi have no detail record: procPra stays null, and only the main record is
            // saved.
            if(!Boolean.TRUE.equals(procedimento.getFlgMacrotipo())) {

                // Calcolo codice se non presente
                if(procedimento.getCod() == null){
                    // A missing code gets the next one for the application: if the highest code
                    // for that appPrefix is 41, the procedure gets 42.
                    procedimento.setCod(getNewCod(session, procedimento.getAppPrefix()));
                }

                // Istanza record
                if (procedimento.getPkid() != null) {
                    // Only an existing procedure can already have a detail record.
                    procPra = getProcedimentiPratiche(session, procedimento.getPkid());
                }

                // A found detail record is flagged with setUpdated() and reused; otherwise a fresh
                // one is created.
                if(procPra != null){
                    procPra.setUpdated();
                }else{
                    procPra = new PraDACProcedimentiPratiche();
                }


                // Each document reference is read again by pkid from the document service. A
                // missing reference or pkid stores null, so clearing a field in the DTO clears it
                // on the detail record.
                DocDACTipiDocumento tipoDocumentoDAC = null;
                if (procedimento.getTipoDocumento() != null && procedimento.getTipoDocumento().getPkid() != null) {
                    tipoDocumentoDAC = DocService.getBLGFlows().readTipoDocumento(session, procedimento.getTipoDocumento().getPkid());
                }
                procPra.setTipoDocumento(tipoDocumentoDAC);

                DocDACTemplate docTemplateDAC = null;
                if (procedimento.getDocTemplate() != null && procedimento.getDocTemplate().getPkid() != null) {
                    docTemplateDAC = DocService.getBLGFlows().readTemplate(session, new DocDACTemplate(), procedimento.getDocTemplate().getPkid());
                }
                procPra.setDocTemplate(docTemplateDAC);

                DocDACTipiDocumento tipoDocEndoprocDAC = null;
                if (procedimento.getTipoDocEndoproc() != null && procedimento.getTipoDocEndoproc().getPkid() != null) {
                    tipoDocEndoprocDAC = DocService.getBLGFlows().readTipoDocumento(session, procedimento.getTipoDocEndoproc().getPkid());
                }
                procPra.setTipoDocEndoproc(tipoDocEndoprocDAC);

                procPra.setTipsor(procedimento.getTipsor());
                procPra.setSortPerc(procedimento.getSortPerc());
                procPra.setDataIniSort(procedimento.getDataIniSort());

            }

            // Kept aside and put back on the DTO that super.save returns.
            CdtDTOPkLite pkLiteUtenteResp = procedimento.getUtenteResp();

            // The base class persists the main record and returns the saved DTO, which from here
            // on replaces the incoming one.
            procedimento = super.save(procedimento);

            procedimento.setUtenteResp(pkLiteUtenteResp);

            if (procPra != null) {
                // The detail record is linked to the entity mapped from the saved DTO, so a newly
                // inserted procedure already has its pkid. After the save, the DTO is refreshed
                // from the detail record.
                procPra.setProcedimento((PraDACProcedimenti)getMapper().toDAC(procedimento));
                CdtBeanBuilder.getBlg(PraBLG.class).save(session, procPra);

                initCampiProcPra(procPra, procedimento);
            }

            // Modifica ACL pratiche collegate
            if(aclChanged) {
                // When the ACL changed, one bulk HQL update copies the procedure's new idAcl onto
                // every flat pratica row with this procedure id.
                CdtBeanBuilder.getBlg(Ap1BLG.class)
                        .executeHQL(session, " update Ap1DACPraticheFlat a set a.idAcl=? where a.idProcedimento=? ", new Object[]{procedimento.getIdAcl(), procedimento.getPkid()});
            }

            // Reset combo
            Ap1PraUtils.clearMapSiglaComboValues(session);
            // These calls, together with the one just before, clear the sigla and tipo pratica
            // combo value maps, so lists built earlier do not hide the saved changes.
            Ap1PraUtils.clearMapTipratComboValues(session );
            Ap1PraUtils.clearMapTipratComboValuesRicerca(session);

            return procedimento;

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Builds the application combo list in this order: an optional "all" entry with a blank label,
     * then the granted applications except "apc", then, only when addAll is set, the extra
     * applications found in procedures.
     */
    public PraDTOCtlComboboxDataSourceElement[] getCbeApplicazioni(boolean addAll) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();

        // Applicazioni
        try {

            // The descriptors are read once and used both by the granted-applications combo and by
            // getAppExtra for description lookup.
            CmnDACAppDescriptor[] cdada = Ap1Utils.getCmnBLGCommon().getDescrittoreApplicazioni(session);



            PraDTOCtlComboboxDataSourceElement[] cbea = PraPriTabellati
                    .cbeToCbeDto(Ap1ApplicationsUtils.getConcesApplicationsComboBox(session, cdada));

            // Escludo l'applicazione "apc"
            List<PraDTOCtlComboboxDataSourceElement> cbel = new ArrayList<>();

            // The "all" value is the same sentinel that listaProcedimenti treats as "no
            // application filter".
            if(addAll) {
                cbel.add(new PraDTOCtlComboboxDataSourceElement(" ", "all", false));
            }

            // Filters out the entry whose value is exactly "apc".
            for (PraDTOCtlComboboxDataSourceElement c: cbea) {
                if (!"apc".equals(c.getValue())) {
                    cbel.add(c);
                }
            }


            if(addAll) {
                // Adds the prefixes that appear on procedures but are not among the user's granted
                // applications.
                cbel.addAll(getAppExtra(session, cdada));
            }

            return cbel.toArray(new PraDTOCtlComboboxDataSourceElement[cbel.size()]);


        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }


    }

    /**
     * Maps the DTO to an entity and asks PraDACPraticheDocumenti for the completion-state combo
     * values for that procedure, converted to DTO elements.
     */
    public PraDTOCtlComboboxDataSourceElement[] getCbeStatoDocDefault(PraDTOProcedimenti procDto) throws WebException {

        try {

            AutCFGUserSession session = SessionProvider.getUserSession();

            // The session is attached only when the mapper returned an entity; a null result is
            // passed on unchanged.
            PraDACProcedimenti procDac = getMapper().toDAC(procDto);
            if(procDac != null) {
                procDac.setUserSession(session);
            }

            // The false argument is passed through as it stands to
            // getStatoCompletamentoComboValues.
            return PraPriTabellati.cbeToCbeDto(PraDACPraticheDocumenti
                    .getStatoCompletamentoComboValues(session, procDac, false));

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Gestione combo contesto tipo pratica
     * @param appPrefix
     * @return
     * @throws WebException
     */

    public PraDTOCtlComboboxDataSourceElement[] getCbeContesto(String appPrefix) throws WebException {

        // Context values come only from a plugin that implements PraContestoPluginInterface. With
        // no such plugin, or a null descriptor, items stays null and is handed to cbeToCbeDto as
        // null.
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();

            CtlComboBoxStringItem[] items = null;

            // Contesto
            PraPlugin plugin = PraPluginManager.getPlugin(session, appPrefix);
            // instanceof is also false for a null plugin, so an application without a plugin falls
            // through.
            if (plugin instanceof PraContestoPluginInterface) {

                // The params object only carries the session to the plugin's descriptor lookup.
                ApeProcedimentiPlugin.Params params = new ApeProcedimentiPlugin.Params();
                params.setSession(session);

                PraContestoPluginInterface.ContestoDescriptor cd =
                        ((PraContestoPluginInterface) plugin).getContestoDescriptor(params);
                if (cd!=null) {
                    items = cd.getComboValues();
                }
            }

            // Converts the plugin's combo items into DTO elements.
            return PraPriTabellati.cbeToCbeDto(items);

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

    /**
     * Returns every procedure whose parent pkid equals dto.getPkid(), with the office fetched and
     * the responsible user read again. There is no ACL, validity or macrotipo filter. A null dto
     * gives an empty list.
     */
    public List<PraDTOProcedimenti> listaProcedimentiMacrotipoPrimari(PraDTOProcedimentiDatasourceParams dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        if (dto != null) {
            try {
                // The office is fetch-joined so the mapper finds it already loaded.
                List<PraDACProcedimenti> result = CdtBeanBuilder.getBlg(PraBLG.class)
                        .readCollection(session, new CdtReadCollectionParams(
                                " select a  from PraDACProcedimenti a  left join fetch a.ufficioResp  " +
                                        "where a.procedimentoPadre.pkid = ? ",
                                dto.getPkid()));

                List<PraDTOProcedimenti> out = getMapper().toDTO(result);
                this.rileggiUtenteResp(session, out);
                return out;

            } catch (SagaException se) {
                throw MsgExceptionHandler.handle(se);
            } catch (RemoteException re) {
                throw MsgExceptionHandler.handle(re);
            }
        }

        return new ArrayList();
    }


    /**
     * Returns procedures whose macrotipiSecondari text contains dto.getSigla() between semicolons.
     * For example, sigla "AB" gives "%;AB;%", which matches ";AB;CD;" but not ";XAB;". A null dto
     * gives an empty list.
     */
    public List<PraDTOProcedimenti> listaProcedimentiMacrotipoSecondari(PraDTOProcedimentiDatasourceParams dto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        if (dto != null) {
            try {
                // The pattern has no upper() call, so the match depends on how the database
                // compares case.
                List<PraDACProcedimenti> result = CdtBeanBuilder.getBlg(PraBLG.class)
                        .readCollection(session, new CdtReadCollectionParams(
                                " select a  from PraDACProcedimenti a  left join fetch a.ufficioResp  " +
                                        "where a.macrotipiSecondari like ? ",
                                "%;" + dto.getSigla() + ";%"));

                List<PraDTOProcedimenti> out = getMapper().toDTO(result);
                this.rileggiUtenteResp(session, out);
                return out;

            } catch (SagaException se) {
                throw MsgExceptionHandler.handle(se);
            } catch (RemoteException re) {
                throw MsgExceptionHandler.handle(re);
            }
        }

        return new ArrayList();
    }

    /**
     * Copies each selected procedure, its detail record and six related tables. It returns false
     * for a null or empty selection without touching data, and true once every copy is saved. It
     * throws on the first procedure without a code or without a detail record.
     */
    public boolean copiaProcedimento(CdtDTOOptional<Long[]> idProcedimenti) throws WebException{

        // An empty array is rejected here, so the in-list below always has at least one
        // placeholder.
        if(idProcedimenti == null || idProcedimenti.getValue() == null || idProcedimenti.getValue().length == 0)
            return false;

        AutCFGUserSession session = SessionProvider.getUserSession();
        // The localizer supplies the error messages thrown below.
        LocLocalizator loc = new LocLocalizator(session, "PraProcedimentiConnector" );

        try{


            // One placeholder per id: three ids build "?,?,?," here.
            String select = " select a from PraDACProcedimenti a where a.pkid in ( ";
            for(Long id: idProcedimenti.getValue()){
                select += "?,";
            }
            // The trailing comma is replaced by ")", turning the three-id example into "in (
            // ?,?,?)".
            select = select.substring(0, select.length() -1) + ")";

            List<PraDACProcedimenti> procedimenti =  CdtBeanBuilder.getBlg(PraBLG.class)
                    .readCollection(session, new CdtReadCollectionParams(select, idProcedimenti.getValue()));

            for(PraDACProcedimenti procedimento: procedimenti) {

                // A procedure without a code cannot be copied, and the method stops here.
                if(procedimento.getCod() == null)
                    throw new WebException(loc.get("msgCopiaNoCod"));

                // The clone is taken before prepareForNewInsert, so procOld keeps the original
                // pkid. That pkid is used to find the children, and procOld is recorded as
                // procOrigine.
                PraDACProcedimenti procOld = (PraDACProcedimenti) CmnUtils.cloneObj(procedimento);

                // The same entity becomes the new record to insert.
                procedimento.prepareForNewInsert();
                String oggetto = procedimento.getDescrizione() != null ? procedimento.getDescrizione() : "";
                // "Scia" becomes "Scia (copia)"; a null description becomes " (copia)".
                procedimento.setDescrizione(oggetto + " (copia)");
                // The code is cleared and calcolaProgressivo is set, so the copy does not keep the
                // original's code.
                procedimento.setCalcolaProgressivo(true);
                procedimento.setCod(null);

                // The copy does not inherit the original's ACL.
                procedimento.setIdAcl(null);

                // Links the copy to the state of the original taken before any change.
                procedimento.setProcOrigine(procOld);

                // The copy is saved twice, with calcolaProgressivo set again before the second
                // save, so both saves run with the flag true.
                procedimento = (PraDACProcedimenti) CdtBeanBuilder.getBlg(PraBLG.class).save(session, procedimento);
                procedimento.setCalcolaProgressivo(true);
                procedimento = (PraDACProcedimenti) CdtBeanBuilder.getBlg(PraBLG.class).save(session, procedimento);

                // Eseguo la stessa operazione anche su tutte le altre tabelle del procedimento

                PraDACProcedimentiPratiche procPra = (PraDACProcedimentiPratiche) CdtBeanBuilder.getBlg(PraBLG.class)
                        .readFirstElement(session, new CdtReadCollectionParams(" select a  from PraDACProcedimentiPratiche a  where a.procedimento.pkid = ? ",
                        procOld.getPkid()));

                // The detail record is looked up by the original pkid, turned into a new insert
                // pointing at the copy, and saved. A missing detail record raises an error after
                // the main copy has already been saved.
                if(procPra != null){
                    procPra.prepareForNewInsert();
                    procPra.setProcedimento(procedimento);
                    CdtBeanBuilder.getBlg(PraBLG.class).save(session, procPra);

                    // Clono le varie tabelle collegate ad un procedimento
                    cloneEntitaRelativeAlProcedimento(session, procOld.getPkid(), procedimento, PraDACProcedimentiTipologie.class);
                    // The related tables are cloned in this order: tipologie, tab, tabellati,
                    // adempi, scadenze, parametri. Each one is re-pointed at the copy.
                    cloneEntitaRelativeAlProcedimento(session, procOld.getPkid(), procedimento, PraDACProcedimentiTab.class);
                    cloneEntitaRelativeAlProcedimento(session, procOld.getPkid(), procedimento, PraDACTabellatiProcedimento.class);
                    cloneEntitaRelativeAlProcedimento(session, procOld.getPkid(), procedimento, PraDACProcedimentiAdempi.class);
                    cloneEntitaRelativeAlProcedimento(session, procOld.getPkid(), procedimento, PraDACProcedimentiScadenze.class);
                    cloneEntitaRelativeAlProcedimento(session, procOld.getPkid(), procedimento, PraDACProcedimentiParametri.class);

                }else{
                    throw new WebException(loc.get("msgCopiaNoDettaglio"));
                }
            }

            return true;



        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
    }

    /**
     * Clones, by reflection, every row of dacClass linked to the old procedure. The class must
     * have a procedimento association and a public setProcedimento(PraDACProcedimenti); a missing
     * setter or a failure is turned into an exception.
     */
    @SuppressWarnings("unchecked")
    private void cloneEntitaRelativeAlProcedimento(AutCFGUserSession session, Long idProcOld, PraDACProcedimenti procedimento,
                                                    Class dacClass) throws SagaException, RemoteException, WebException {

        // dacClass.getName() is the fully qualified class name, used as the entity name in the
        // HQL.
        List<CdtDACPkBaseClass> result = CdtBeanBuilder.getBlg(PraBLG.class)
                .readCollection(session, " select a  from " + dacClass.getName() + " a " +
                        " where a.procedimento.pkid = ? ", idProcOld).getList();

        // With no rows, updateCollection is not called at all.
        if(result.size() > 0) {
            for(CdtDACPkBaseClass a: result){

                // Makes each row a new insert before it is re-pointed at the copy.
                a.prepareForNewInsert();

                try {
                    // Re-points the row at the copy; any reflection failure here is fatal.
                    Method setProcedimento = a.getClass().getMethod("setProcedimento",  PraDACProcedimenti.class);
                    setProcedimento.invoke(a, procedimento);
                } catch (Exception e) {
                    throw MsgExceptionHandler.handle(e);
                }

                try {
                    // Both optional setters sit in one try. If setApplicazione is missing,
                    // setCodiceTrasco is not attempted, and the row keeps its values without
                    // error.
                    Method setApplicazione = a.getClass().getMethod("setApplicazione",  String.class);
                    setApplicazione.invoke(a, (String) null);

                    Method setCodiceTrasco = a.getClass().getMethod("setCodiceTrasco",  String.class);
                    setCodiceTrasco.invoke(a, (String) null);

                } catch (Exception e) {
                    // Non tutte le entità hanno applicazione e codiceTrasco: in tal caso non faccio nulla
                }
            }

            // Update collection
            CdtBeanBuilder.getBlg(PraBLG.class).updateCollection(session, result);
        }
    }

    /**
     * Reads the responsible user once per row that has an id, so a list with N such rows makes N
     * separate reads. Rows without an id keep their current value.
     */
    private void rileggiUtenteResp(AutCFGUserSession session, List<PraDTOProcedimenti> rows) throws SagaException, RemoteException {
        for (PraDTOProcedimenti row:
             rows) {
            if(row.getIdUtenteResp()!=null) {
                UtrDACUtentiruoli ut = new UtrDACUtentiruoli();
                ut.sel4ToString();
                UtrDACUtentiruoli utenteResp =
                        (UtrDACUtentiruoli) CdtBeanBuilder.getBlg(UtrBLG.class).read(session, ut, row.getIdUtenteResp());
                row.setUtenteResp(PraCoreUtils.dacToDtoPkLite(utenteResp));
            }
        }
    }

    /**
     * Returns the first detail record of the procedure, or null when there is none. The three
     * document references are fetch-joined so initCampiProcPra can turn them into strings.
     */
    private PraDACProcedimentiPratiche getProcedimentiPratiche(AutCFGUserSession session, Long idProcedimento) throws SagaException, RemoteException {
        return (PraDACProcedimentiPratiche)CdtBeanBuilder.getBlg(UtrBLG.class).readFirstElement(session,
                        new CdtReadCollectionParams(" select a  from PraDACProcedimentiPratiche a  " +
                                "left join fetch a.tipoDocumento  " +
                                "left join fetch a.docTemplate  " +
                                "left join fetch a.tipoDocEndoproc  " +
                                "where a.procedimento.pkid = ? ", idProcedimento));
    }

    /**
     * Computes the next code for one application as the highest existing code plus one. An
     * application with no codes starts at 1.
     */
    public Long getNewCod(AutCFGUserSession session, String appPrefix) throws WebException {

        Long cod = null;

        try {
            cod = (Long) CdtBeanBuilder.getBlg(PraBLG.class).readFirstElement(session, new CdtReadCollectionParams(
                                    " select max(a.cod) from PraDACProcedimenti a where a.appPrefix = ? " , new Object[]{appPrefix}));
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

        // max(...) gives null when no row exists for the appPrefix; that case returns 1.
        return cod != null ? (cod+1) : 1L;
    }

    /**
     * Lists the distinct application prefixes used by procedures that are not among the user's
     * granted applications. Each one is labelled with its description from the descriptors passed
     * in.
     */
    private List<PraDTOCtlComboboxDataSourceElement> getAppExtra(AutCFGUserSession session, CmnDACAppDescriptor[] cdada) throws WebException {

        List<PraDTOCtlComboboxDataSourceElement> out = new ArrayList();

        try {
            // The false argument is passed through as it stands.
            String[] apps = Ap1ApplicationsUtils.getConcesApplicationsPrefix(session, false);

            List params = new ArrayList();
            // "where 1=1" lets every optional filter be appended with a leading "and".
            String where = " select distinct a.appPrefix from PraDACProcedimenti a where 1=1 ";

            // tolgo quelle già in elenco
            if(apps != null && apps.length > 0){
                where += " and a.appPrefix not in ( ";
                // Each granted prefix is excluded in both cases. For ["ape"], the clause becomes
                // "not in ( ?,? )" with the parameters "ape" and "APE".
                for(String app : apps) {
                    where += "?,";
                    where += "?,";
                    params.add(app.toLowerCase());
                    params.add(app.toUpperCase());
                }
                where = where.substring(0, where.length() - 1) + " )";
            }

            // The ACL criterion is applied only when the user is neither admin nor holds the
            // view-pratiche role for the main APP_PREFIX. It is rendered for alias "a".
            if (!Ap1Permissions.isAdmin(session, PraCostanti.APP_PREFIX) && !Ap1Permissions.isPermitRuoloVisualizzazionePratiche(session, PraCostanti.APP_PREFIX)) {
                    ExpCriteria criterioACL = Ap1PraUtils.getCriterioACLProcedimenti(session, "idAcl");
                    ExpHQLCarrier hql = criterioACL.getHQL("a");
                    where += " and " + hql.getHQL();
                    params.addAll(Arrays.asList(hql.getParameters()));
                }

            // The query selects only appPrefix, so each element of the result is a prefix string.
            List<String> appsExtra =  CdtBeanBuilder.getBlg(PraBLG.class)
                    .readCollection(session, new CdtReadCollectionParams(where, params.toArray()));


            for(String app : appsExtra){
                    // The value is the raw prefix; the label comes from the descriptors read
                    // earlier.
                    out.add(new PraDTOCtlComboboxDataSourceElement(Ap1ApplicationsUtils.getAppDes(session, app, cdada), app, false));
            }

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);

        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

        return out;
    }

    /**
     * Resolves the procedure of a pratica and returns it enriched exactly as readByPkid does.
     */
    public PraDTOProcedimenti readByPraticaPkid(Long praticaPkid) throws WebException {
        try {
            PraBLG praBLG = CdtBeanBuilder.getBlg(PraBLG.class);

            AutCFGUserSession session = SessionProvider.getUserSession();

            PraDACPratiche pratica = new PraDACPratiche();
            pratica.selProcedimento();
            // selProcedimento is called on the probe before the read, so the pratica comes back
            // with its procedure reference.
            pratica = (PraDACPratiche) praBLG.read(session, pratica, praticaPkid);

            // Only the procedure's pkid is used; readByPkid performs a full read of its own.
            return readByPkid(pratica.getProcedimento().getPkid());
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Returns true for application prefixes in the APP_PREFIX_PRATICHE_GLOBO list. For any other
     * prefix, it returns true exactly when a plugin is registered for it.
     */
    public boolean isProcedimentoEsteso(String appPrefix) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();

        // tabellati
        if(Arrays.asList(PraCostanti.APP_PREFIX_PRATICHE_GLOBO).contains(appPrefix)) {
            // The list check runs first, so no plugin lookup happens for these prefixes.
            return true;
        }

        // plugin
        PraPlugin plugin = null;
        try {
            // A null plugin means the procedure is not extended for this application.
            plugin = PraPluginManager.getPlugin(session, appPrefix);
            return plugin != null;

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Attaches the server-side agent from ApeProcedimentiPlugin to the entity before the generic
     * delete runs.
     */
    @Override
    protected PraDACProcedimenti invokeBlgDelete(AutCFGUserSession session, PraDACProcedimenti praDACProcedimenti) throws WebException {
        // Per la gestione dei plugin effettuo la cancellazione passando tramite questo oggetto.
        // Se i plugin esistono fornisco al client il serverSide corretto, altrimenti
        // viene cancellato un oggetto generico
        praDACProcedimenti.setServerSideAgent((new ApeProcedimentiPlugin()).getServerSideAgent(praDACProcedimenti));

        // The rest of the deletion is left to the base connector.
        return super.invokeBlgDelete(session, praDACProcedimenti);
    }
}
