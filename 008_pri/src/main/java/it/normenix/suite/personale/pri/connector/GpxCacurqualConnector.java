/*
 * Serves the annual-account qualification records: it lists them with an optional filter, loads
 * one record's child list as a grid, deletes one record's child data or a whole year, and saves a
 * record from a form. Each public method takes the user session from SessionProvider and gets a
 * business bean through CdtBeanBuilder. RemoteException and SagaException are rethrown as whatever
 * MsgExceptionHandler.handle returns for them. A save first finds or builds the period record for
 * entity, year and month. It hangs the employee row and the qualification, with its child lists,
 * under that record and saves the period record. It then reads the result back as a form through
 * GpxCadipConnector.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOAccimpse;
import it.normenix.suite.personale.pri.dto.GpxDTOCacurqual;
import it.normenix.suite.personale.pri.dto.GpxDTOCadip;
import it.normenix.suite.personale.pri.dto.GpxDTORilTrim;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOContoAnn;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOContoAnnParams;
import it.normenix.suite.personale.pri.mapper.GpxAccimpseMapper;
import it.normenix.suite.personale.pri.mapper.GpxCaassenzeMapper;
import it.normenix.suite.personale.pri.mapper.GpxCacurqualMapper;
import it.normenix.suite.personale.pri.mapper.GpxCadipMapper;
import it.normenix.suite.personale.pri.mapper.GpxCapresenzeMapper;
import it.normenix.suite.personale.pri.mapper.GpxCaretribMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACCaassenze;
import it.saga.pubblici.personale.dac.GpxDACCacurqual;
import it.saga.pubblici.personale.dac.GpxDACCadip;
import it.saga.pubblici.personale.dac.GpxDACCapresenze;
import it.saga.pubblici.personale.dac.GpxDACCaretrib;
import it.saga.pubblici.personale.dac.GpxDACCariltrim;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.frames.gestioneContoAnn.GpxDoContoAnnParams;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;
import it.saga.pubblici.personale.impl.GpxBLGContoAnn;
import it.saga.pubblici.personale.impl.GpxBLGContoAnnExt;
import it.saga.pubblici.personale.impl.GpxBLGRegole730;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCacurqualConnector extends CdtCrudConnector<GpxBLGRegole730, GpxDTOCacurqual, GpxDACCacurqual, GpxCacurqualMapper> {

    private static final String COD_STATO_ESTRAZIONE = "0";
    private static final String COD_STATO_CANCELLAZIONE = "1";
    private static final String COD_STATO_NORMALE = "2";
    private static final String DES_STATO_ESTRAZIONE = "Estrazione in corso";
    private static final String DES_STATO_CANCELLAZIONE = "Cancellazione in corso";

    public GpxCacurqualConnector(Class<GpxBLGRegole730> ejbClass,
            Class<GpxDTOCacurqual> dtoClass, Class<GpxDACCacurqual> dacClass, Class<GpxCacurqualMapper> mapper)
            throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Builds a new connector on each call. saveContoAnnuale uses it to read the saved record back
     * as a form.
     */
    public GpxCadipConnector getCadipConnector() throws WebException {
        return new GpxCadipConnector(GpxBLGRegole730.class, GpxDTOCadip.class, GpxDACCadip.class, GpxCadipMapper.class);
    }

    private static final String[] strCodTpinfo = {"CAAUTARRT12", "CAAUTARRT13", "CAPRGORIZZ"};
    private static final String[] strCodTpinfoNoEnte = {};

    /**
     * Lists qualification records with the employee row, period record, entity, work relation and
     * person joined in the same query. When no filter field is set, the query has no where clause
     * and returns every record.
     */
    public List<GpxDTOCacurqual> getGrid(GpxDTOContoAnnParams dto) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();

            GpxBLGTabBase blg = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            CdtParamsList p = new CdtParamsList();
            CdtDACQuery cdtDACQuery = null;
            // The aliases cad, cartrim and e declared here are the ones addWhere writes into its
            // conditions, so renaming an alias needs the same change there.
            String from = "GpxDACCacurqual caqual left join fetch caqual.cadip cad left join fetch cad.cariltrim cartrim left join fetch cartrim.enteaz e  left join fetch cad.raplav rap left join fetch rap.persona ";
            // addWhere fills p while it builds the clause, so p has values only on this branch;
            // the else branch binds an empty parameter array.
            if (esisteFiltro(dto)) {
                cdtDACQuery = new CdtDACQuery().select("caqual").from(from).where(addWhere(dto, p)).withParams(p.toArray());
            } else {
                cdtDACQuery = new CdtDACQuery().select("caqual").from(from).withParams(p.toArray());
            }

            List<GpxDACCacurqual> tmpInfo = blg.readCollection(session, cdtDACQuery).getList();
            return ((GpxCacurqualMapper) getMapper()).toDTO(tmpInfo);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * True when at least one of entity, year, month or employee is set. addWhere adds conditions
     * for exactly these four fields, so the two methods must change together, or the query could
     * get an empty where clause.
     */
    private boolean esisteFiltro(GpxDTOContoAnnParams params) {
        return (params.getEnteazPkid() != null || params.getAnno() != null || params.getMese() != null || params.getDipendente() != null);

    }

    // Builds the where clause from the set filters, adding the matching query parameters to p
    private String addWhere(GpxDTOContoAnnParams params, CdtParamsList p) {
        String where = " ";
        // colleg tells whether a condition is already in the clause, so " and " goes only between
        // conditions. Example: with only year 2023 and month 6 set, the clause joins the qtaAnno
        // and qtaMese tests with one " and ", and p holds 2023 then 6.
        Boolean colleg = false;
        if (params.getEnteazPkid() != null) {
            where += " e.pkid  = ?  ";
            // Each value is added right after its placeholder is appended, which keeps the order
            // of the ? marks and of p in step.
            p.add(params.getEnteazPkid());
            colleg = true;
        }

        if (params.getAnno() != null) {
            if (colleg) {
                where += " and ";
            }
            where += " cartrim.qtaAnno = ? ";
            p.add(params.getAnno());
            colleg = true;

        }
        if (params.getMese() != null) {
            if (colleg) {
                where += " and ";
            }
            where += " cartrim.qtaMese = ? ";
            p.add(params.getMese());
            colleg = true;

        }
        if (params.getDipendente() != null) {
            if (colleg) {
                where += " and ";
            }
            where += " cad.raplav.pkid = ? ";
            // Only the employee's pkid is bound, and it is compared with the pkid of the row's
            // work relation.
            p.add(params.getDipendente().getPkid());
            colleg = true;
        }
        return where;
    }

    /**
     * Returns the distinct years, newest first, for which the entity has a period record with
     * month 0. The session is passed in rather than taken from SessionProvider, and building the
     * DTO array is left to a GpxRilTrimConnector.
     */
    public GpxDTORilTrim[] getListaPerAnno(AutCFGUserSession session, Long ente) throws WebException {
        String query1 = "select distinct ob.qtaAnno from GpxDACCariltrim ob where ob.enteaz.pkid = ?  and ob.qtaMese = ? order by ob.qtaAnno desc";
        GpxDTORilTrim[] list = null;
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            Object[] params1 = new Object[2];
            params1[0] = ente;
            // Month 0 is the same value getDacCariltrimRiferimento uses when no month is given.
            params1[1] = 0;
            GpxRilTrimConnector connector = new GpxRilTrimConnector(GpxBLGContabilizza.class, GpxDTOAccimpse.class, GpxDACAccimpse.class, GpxAccimpseMapper.class);
            return connector.createDTOAnno(session, query1, blgTabBase, params1);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Loads one qualification record with the child data chosen by tipoGriglia and maps that list
     * to DTOs. The list is raw because its element type depends on the grid.
     */
    public List getGrid(Long pkidCacurqual, Integer tipoGriglia) throws WebException {

        try {
            AutCFGUserSession session = SessionProvider.getUserSession();

            GpxBLGContoAnn blg = (GpxBLGContoAnn) CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
            // tipoGriglia must not be null: recuperaCodiceFiglio unboxes it in its switch.
            String codFiglio = recuperaCodiceFiglio(tipoGriglia);
            GpxDACCacurqual dac = recuperaCacurqualCompleto(session, blg, pkidCacurqual, codFiglio);

            GpxCaassenzeMapper caassenzeMapper = Mappers.getMapper(GpxCaassenzeMapper.class);
            GpxCapresenzeMapper capresenzeMapper = Mappers.getMapper(GpxCapresenzeMapper.class);
            GpxCaretribMapper caretribMapper = Mappers.getMapper(GpxCaretribMapper.class);

            // INDASSENZA (grid 5 or any unmapped number) gives absences and INDPRESENZA gives
            // attendances. Every other code (02, 12, 13, 14 or VARIE) gives the pay lines. For
            // INDASSENZA, grid 5 returns the yearly absences, and any other number, such as 9,
            // returns the half-yearly ones.
            if (codFiglio.equalsIgnoreCase("INDASSENZA")) {
                if (tipoGriglia.equals(5)) {
                    return Arrays.asList(caassenzeMapper.toDTO(dac.getlistaCaassenzeAnnuali()));
                } else {
                    return Arrays.asList(caassenzeMapper.toDTO(dac.getlistaCaassenzeSemestrali()));
                }
            } else if (codFiglio.equalsIgnoreCase("INDPRESENZA")) {
                return Arrays.asList(capresenzeMapper.toDTO(dac.getListaCapresenze()));

            } else {
                return Arrays.asList(caretribMapper.toDTO(dac.getlistaCaretrib()));
            }

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

    // Maps the grid type to the code of the child data to load
    private String recuperaCodiceFiglio(Integer tipoGriglia) {
        // tipoGriglia must not be null, because the switch unboxes it. Values 0 to 6 are mapped
        // explicitly; 6 gives INDPRESENZA.
        switch (tipoGriglia) {
            case 0:
                return "02";

            case 1:
                return "12";

            case 2:
                return "13";

            case 3:
                return "14";

            case 4:
                return "VARIE";

            case 5:
                return "INDASSENZA";

            case 6:
                return "INDPRESENZA";

            default:
                return "INDASSENZA";

        }

    }

    /**
     * Deletes the child data picked by the grid type for one qualification record. It returns true
     * whenever no exception is raised, so a failure reaches the caller only as a thrown exception.
     */
    public Boolean deleteContoAnnuale(GpxDTOContoAnnParams paramsDel) throws WebException {

        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGContoAnn blg = (GpxBLGContoAnn) CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);

            String codFiglio = recuperaCodiceFiglio(paramsDel.getTipoGriglia());
            GpxDACCacurqual dac = recuperaCacurqualCompleto(session, blg, paramsDel.getCacurqualPkid(), codFiglio);

            blg.deleteContoAnn(session, dac, codFiglio);
            return true;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Reads the record by pkid and calls selCadip on it. It then reads again with codFiglio,
     * passing the object from the first read, so the two reads cannot swap order. The object from
     * the second read is the one getGrid takes its lists from and deleteContoAnn receives.
     */
    protected GpxDACCacurqual recuperaCacurqualCompleto(AutCFGUserSession session, GpxBLGContoAnn blg, Long cacurqualPkid, String codFiglio) throws RemoteException, SagaException {
        GpxDACCacurqual dac = new GpxDACCacurqual();
        dac = (GpxDACCacurqual) blg.read(session, dac, cacurqualPkid);
        dac.selCadip();
        dac = (GpxDACCacurqual) blg.read(session, dac, codFiglio, null, null);
        return dac;
    }

    /**
     * Clears a whole year for an entity by running doContoAnn, instead of deleting records one by
     * one. Only the entity and year come from paramsDel; every other positional argument is fixed,
     * so the month passed is always 0.
     */
    public Boolean deleteContoAnnualeTot(GpxDTOContoAnnParams paramsDel) throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGContoAnnExt blg = (GpxBLGContoAnnExt) CdtBeanBuilder.getBlg(GpxBLGContoAnnExt.class);

            GpxDoContoAnnParams params = new GpxDoContoAnnParams(session.getLogonUser(), paramsDel.getEnteazPkid(),
                    paramsDel.getAnno(), 0, true, true, true, true, false, false, 2, false);

            blg.doContoAnn(session, params);
            return true;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Saves the form as one tree rooted at the period record, then returns the form as read back
     * from storage, with the qualification pkid written into paramsSave.
     */
    public GpxDTOContoAnn saveContoAnnuale(GpxDTOContoAnnParams paramsSave) throws WebException {

        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGContoAnn blg = (GpxBLGContoAnn) CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);

            GpxDACCariltrim dacCariltrimRiferimento = getDacCariltrimRiferimento(paramsSave, session, blg);

            GpxCadipMapper cadipMapper = Mappers.getMapper(GpxCadipMapper.class);
            GpxCaassenzeMapper caassenzeMapper = Mappers.getMapper(GpxCaassenzeMapper.class);
            GpxCapresenzeMapper capresenzeMapper = Mappers.getMapper(GpxCapresenzeMapper.class);
            GpxCaretribMapper caretribMapper = Mappers.getMapper(GpxCaretribMapper.class);
            GpxDTOCadip cadip = paramsSave.getCadip();
            // The row mapped from the form is marked not aggregated. When getRiltrimQualifica is
            // true, it is replaced by the stored row read by pkid: the form's own row values are
            // dropped, and flgAggregato is not set on the stored row.
            GpxDACCadip cadipDac = cadipMapper.toDAC(cadip);
            cadipDac.setFlgAggregato(Boolean.FALSE);
            if (paramsSave.getRiltrimQualifica()) {
                cadipDac = new GpxDACCadip();
                cadipDac = (GpxDACCadip) blg.read(session, cadipDac, cadip.getPkid());
            }
            GpxDACRaplav raplav = new GpxDACRaplav();
            // getDipendente() must not be null; its pkid selects the work relation set on the row.
            raplav = (GpxDACRaplav) blg.read(session, raplav, paramsSave.getDipendente().getPkid());
            cadipDac.setRaplav(raplav);
            GpxDACCacurqual cacurqual = new GpxDACCacurqual();
            // With no cacurqualPkid the new empty object is kept, so a new qualification is built.
            // Otherwise the stored one is read, then overwritten by the form's qualification
            // fields and child lists.
            cacurqual = recuperaCacurqualById(paramsSave, session, blg, cacurqual);
            cacurqual = settaModificheQualifica(cacurqual, paramsSave);
            cacurqual = setListeCacurqual(caassenzeMapper, capresenzeMapper, caretribMapper, cadip, cacurqual);

            // Only the period record is passed to save below, so the row and the qualification
            // reach it through these two links.
            cadipDac.setCaCurQual(cacurqual);
            dacCariltrimRiferimento.setCadip(cadipDac);

            GpxDACCariltrim dac = (GpxDACCariltrim) blg.save(session, dacCariltrimRiferimento);
            List<Object> p = new ArrayList<>();
            p.add(cacurqual.getPkid());
            String from = "GpxDACCacurqual caqual left join fetch caqual.cadip cad left join fetch cad.cariltrim cartrim ";
            String where = " caqual.pkid = ?";
            CdtDACQuery cdtDACQuery = new CdtDACQuery().select("caqual").from(from).where(where).withParams(p.toArray());

            // The qualification is read back by the pkid it holds after the save. That pkid is
            // stored in paramsSave, which getForm then uses together with the entity and year.
            cacurqual = (GpxDACCacurqual) blg.readCollection(session, cdtDACQuery).getFirstDAC();
            paramsSave.setCacurqualPkid(cacurqual.getPkid());

            return getCadipConnector().getForm(paramsSave.getCacurqualPkid(), paramsSave.getEnteazPkid(), paramsSave.getAnno());

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Finds the period record for entity, year and month, and the lookup runs only when entity and
     * year are both set. Example: year 2023 with no month searches for qtaMese 0. If nothing is
     * found, a new unsaved record is built.
     */
    protected GpxDACCariltrim getDacCariltrimRiferimento(GpxDTOContoAnnParams paramsSave, AutCFGUserSession session, GpxBLGContoAnn blg) throws RemoteException, SagaException {
        GpxDACCariltrim dacCariltrimRiferimento = new GpxDACCariltrim();
        String query1 = "select ob from GpxDACCariltrim ob join fetch ob.enteaz where ob.enteaz.pkid = ? and ob.qtaAnno = ? and ob.qtaMese = ?";
        if (paramsSave.getEnteazPkid() != null && paramsSave.getAnno() != null) {
            Object[] params1 = new Object[3];
            params1[0] = paramsSave.getEnteazPkid();
            params1[1] = paramsSave.getAnno();
            params1[2] = paramsSave.getMese() == null ? 0 : paramsSave.getMese();
            dacCariltrimRiferimento = (GpxDACCariltrim) blg.readCollection(session, query1, params1).getFirstDAC();
        }
        // No existing record found: build a new one for the entity and year
        if (dacCariltrimRiferimento == null || dacCariltrimRiferimento.getPkid() == null) {
            dacCariltrimRiferimento = new GpxDACCariltrim();
            GpxDACEnteaz dac = new GpxDACEnteaz();
            dac = (GpxDACEnteaz) blg.read(session, dac, paramsSave.getEnteazPkid());

            Integer mese = paramsSave.getMese() == null ? 0 : paramsSave.getMese();
            dacCariltrimRiferimento.setEnteaz(dac);
            dacCariltrimRiferimento.setQtaAnno(paramsSave.getAnno());
            // A newly built reference record gets the requested month (0 when none) and the normal state.
            dacCariltrimRiferimento.setQtaMese(mese);
            dacCariltrimRiferimento.setCodStato(COD_STATO_NORMALE);

        }
        return dacCariltrimRiferimento;
    }

    /**
     * Returns the object passed in unchanged when paramsSave has no cacurqualPkid; otherwise it
     * returns the stored record read by that pkid.
     */
    protected GpxDACCacurqual recuperaCacurqualById(GpxDTOContoAnnParams paramsSave, AutCFGUserSession session, GpxBLGContoAnn blg, GpxDACCacurqual cacurqual) throws RemoteException, SagaException {
        if (paramsSave.getCacurqualPkid() != null) {
            cacurqual = (GpxDACCacurqual) blg.read(session, cacurqual, paramsSave.getCacurqualPkid());
        }
        return cacurqual;
    }

    /**
     * Replaces all four child lists of cacurqual (yearly and half-yearly absences, attendances,
     * pay lines) with those mapped from the form. Neither cadip nor its
     * getGpxDTOCacurqualWithDto() may be null.
     */
    protected GpxDACCacurqual setListeCacurqual(GpxCaassenzeMapper caassenzeMapper, GpxCapresenzeMapper capresenzeMapper, GpxCaretribMapper caretribMapper, GpxDTOCadip cadip, GpxDACCacurqual cacurqual) throws WebException {
        GpxDACCaassenze[] assenze = caassenzeMapper.toDAC(cadip.getGpxDTOCacurqualWithDto().getGpxDTOCaassenzeAnnuali());
        GpxDACCaassenze[] assenzeSemestrali = caassenzeMapper.toDAC(cadip.getGpxDTOCacurqualWithDto().getGpxDTOCaassenzeSemestrali());
        GpxDACCaretrib[] caretrib = caretribMapper.toDAC(cadip.getGpxDTOCacurqualWithDto().getGpxDTOCaretrib());
        GpxDACCapresenze[] presenze = capresenzeMapper.toDAC(cadip.getGpxDTOCacurqualWithDto().getGpxDTOCapresenze());
        cacurqual.setlistaCaassenzeAnnualli(assenze);
        cacurqual.setListaCapresenze(presenze);
        cacurqual.setlistaCaretrib(caretrib);
        cacurqual.setlistaCaassenzeSemestrali(assenzeSemestrali);
        return cacurqual;
    }

    /**
     * Copies the start and end date, codCol1E, qualification code and monthly quota from the
     * form's cadip DTO. Its getQuotaMensilita feeds setQtaMensilita.
     */
    private GpxDACCacurqual settaModificheQualifica(GpxDACCacurqual cacurqual, GpxDTOContoAnnParams paramsSave) {
        cacurqual.setCodCol1E(paramsSave.getCadip().getCodCol1E());
        cacurqual.setDataInizio(paramsSave.getCadip().getDataInizio());
        cacurqual.setDataFine(paramsSave.getCadip().getDataFine());
        cacurqual.setCodQual(paramsSave.getCadip().getCodQual());
        cacurqual.setQtaMensilita(paramsSave.getCadip().getQuotaMensilita());

        return cacurqual;
    }
}
