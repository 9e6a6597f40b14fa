/*
 * Reads, saves and checks installment configuration records (ApeDACTabrat) and their aggregate
 * rows (ApeDACTabratAgg) through the ApeService business layer, converting between DAC entities
 * and DTOs with mapstruct mappers. Methods first take the user session from SessionProvider, and
 * most turn SagaException and RemoteException into WebException through MsgExceptionHandler.
 * saveConfigurazioneRate is the write path. It saves the record, then its optional "altri importi"
 * aggregate linked back to it, then, for a new record in an Ape or Apu context, a first aggregate
 * shared by sixteen slots, and finally saves the record again. getConfigurazioneRate reads one
 * record and pairs it with that aggregate through getAltriImporti.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabrat;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabratAgg;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOConfigurazioneRate;
import it.normenix.suite.pratiche.pri.mapper.ApeTabratAggMapper;
import it.normenix.suite.pratiche.pri.mapper.ApeTabratMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.activation.AtnUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabrat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg;
import it.saga.pubblici.praticheEdilizie.plugin.pagination.ApeTabratAggPaginationPlugin;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mapstruct.factory.Mappers;

public class PraTabratConnector
        extends CdtCrudConnector<ApeBLG, ApeDTOTabrat, ApeDACTabrat, ApeTabratMapper> {

    public PraTabratConnector(Class<ApeBLG> ejbClass, Class<ApeDTOTabrat> dtoClass, Class<ApeDACTabrat> dacClass, Class<ApeTabratMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Returns every record for the prefix ordered by pkid, with the related entities fetch-joined
     * in the same query so the mapper finds them loaded. Returns an empty list rather than null
     * when nothing matches.
     */
    public List<ApeDTOTabrat> listaTabrat(String appPrefix) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        try {
            //lettura tabellato
            String query = " select t from ApeDACTabrat t " +
                    " left join fetch t.causaleOn " +
                    " left join fetch t.tipoVoceOU1P " +
                    " left join fetch t.tipoVoceOU2P " +
                    " left join fetch t.tipoVoceOU2P2 " +
                    " left join fetch t.tabratAggAI " +
                    " left join fetch t.causaleAi " +
                    " left join fetch t.docTemplate " +
                    " where t.appPrefix = ? " +
                    " order by t.pkid";

            List<ApeDACTabrat> tabratDACList = ApeService.getBLG().readCollection(session, query, new Object[]{appPrefix}).getList();

            List<ApeDTOTabrat> tabratDTOList = new ArrayList<ApeDTOTabrat>();
            if (tabratDACList != null && !tabratDACList.isEmpty()) {
                tabratDTOList = getMapper().toDTO(tabratDACList);
            }

            return tabratDTOList;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Lists the aggregates that belong to the given record, leaving out the one referenced as
     * tabratAggAI, in pkid order. Returns null, not an empty list, when tabrat or its pkid is null
     * or when no rows are found.
     */
    public List<ApeDTOTabratAgg> listaAggrImpOneriDaRateizzare(ApeDTOTabrat tabrat) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        List<ApeDTOTabratAgg> result = null;
        try {
            if (tabrat != null && tabrat.getPkid() != null) {
                String where = " t.tabrat.pkid = ? ";
                Object[] params = new Object[]{tabrat.getPkid()};
                // The params array must match the placeholders in order, so it is rebuilt with two
                // values when the exclusion clause is appended.
                if (tabrat.getTabratAggAI() != null) {
                    where += " and t.pkid != ? ";
                    params = new Object[]{tabrat.getPkid(), tabrat.getTabratAggAI().getPkid()};
                }

                CdtDACQuery queryTabratAgg = new CdtDACQuery()
                        .select("t")
                        .from(" ApeDACTabratAgg t " +
                                "  left join fetch t.tabrat ")
                        .withAlias("t")
                        .where(where)
                        .orderBy("t.pkid")
                        .withParams(params);
                List<ApeDACTabratAgg> dacList = ApeService.getBLG()
                        .readCollection(session, queryTabratAgg).getList();
                if (dacList != null && !dacList.isEmpty()) {
                    ApeTabratAggMapper mapper = Mappers.getMapper(ApeTabratAggMapper.class);
                    // The ISTAT code is looked up once for the record's prefix and copied onto
                    // every DTO.
                    Long codIstat = Ap1Utils.getCodComuneIstat(session, tabrat.getAppPrefix());
                    result = new ArrayList<ApeDTOTabratAgg>();
                    for (int i = 0; i < dacList.size(); i++) {
                        ApeDACTabratAgg dac = dacList.get(i);
                        // setGridFields runs on each DAC before mapping, so whatever it sets is
                        // carried into the DTO.
                        ApeTabratAggPaginationPlugin.setGridFields(dac);
                        ApeDTOTabratAgg dto = mapper.toDTO(dac);
                        // NumRiga is the 1-based position in pkid order: the third row returned
                        // gets 3.
                        dto.setNumRiga(new Long(i + 1));
                        dto.setCodIstat(codIstat);
                        result.add(dto);
                    }
                }
            }
            return result;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Builds the combobox sources with the single key TIPDAT, filled from table G6311 for the
     * prefix. params must not be null. Exceptions from the lookup are not wrapped here.
     */
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();

        Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
        String appPrefix = (params.getAppPrefix() != null ? params.getAppPrefix() : null);

        /* TIPDAT */
        result.put("TIPDAT", PraPriTabellati.getCbeTabellatoTipo(session, "G6311", appPrefix));

        return result;
    }

    /**
     * Reloads the aggregate referenced by tabratAggAI by its pkid and copies the record's
     * causaleAi onto the resulting DTO. Returns null when tabrat or its reference is null, or
     * unless exactly one row comes back.
     */
    public ApeDTOTabratAgg getAltriImporti(ApeDTOTabrat tabrat) throws WebException{
        AutCFGUserSession session = SessionProvider.getUserSession();
        ApeDTOTabratAgg aggAi = null;

        if(tabrat != null && tabrat.getTabratAggAI() != null) {
            try{
                String select = " from ApeDACTabratAgg t " +
                        " left join fetch t.tabrat " +
                        " where t.pkid = ? ";

                List listAltriImp = ApeService.getBLG().readCollection(session, select, new Object[]{tabrat.getTabratAggAI().getPkid()}).getList();

                if (listAltriImp != null && listAltriImp.size() == 1) {
                    // Mapped with the aggregate connector's mapper from PraPriUtils, because this
                    // class's own mapper handles the record type.
                    ApeDTOTabratAgg daCompletare = PraPriUtils.getTabratAggConnector().getMapper().toDTO((ApeDACTabratAgg) listAltriImp.get(0));
                    daCompletare.setCausaleAi(tabrat.getCausaleAi());
                    aggAi = daCompletare;
                }
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            }
        }

        return aggAi;
    }

    public PraDTOConfigurazioneRate saveConfigurazioneRate(PraDTOConfigurazioneRate wrapperDto) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();

        // wrapperDto and its tabrat must be non-null. The aggregate may be absent, and a null
        // aggregate DAC is treated below as no aggregate.
        ApeDTOTabrat tabrat = wrapperDto.getTabrat();
        ApeDTOTabratAgg tabratAggAi = wrapperDto.getTabratAggAi();
        try {
            String appPrefix = tabrat.getAppPrefix();
            boolean aggrImpOneriDaRateizIsVisible = aggrImpOneriDaRateizIsVisible(appPrefix);
            boolean isCreated = false;
            // Newness is captured before the first save, since the save returns the persisted
            // entity in place of dacTabrat.
            if(tabrat.getPkid() == null) {
                isCreated = true;
            }

            ApeDACTabrat dacTabrat = getMapper().toDAC(tabrat);
            ApeDACTabratAgg dacTabratAggAi = PraPriUtils.getTabratAggConnector().getMapper().toDAC(tabratAggAi);

            if(dacTabratAggAi != null) {
                // The aggregate's causaleAi is copied onto the record before it is saved, so the
                // first save already stores it.
                dacTabrat.setCausaleAi(dacTabratAggAi.getCausaleAi());
            }
            // The record is saved first so the aggregate can point at the persisted instance.
            dacTabrat = (ApeDACTabrat) ApeService.getBLG().save(session, dacTabrat);

            if(dacTabratAggAi != null){

                dacTabratAggAi.setTabrat(dacTabrat);
                dacTabratAggAi = (ApeDACTabratAgg) ApeService.getBLG().save(session, dacTabratAggAi);
                // The back-link from record to aggregate is only set in memory here and is
                // persisted by the second save below.
                dacTabrat.setTabratAggAI(dacTabratAggAi);

            }


            // A first aggregate is created only for a brand-new record and only when
            // aggrImpOneriDaRateizIsVisible allows it for the prefix.
            if(isCreated && aggrImpOneriDaRateizIsVisible) {
                dacTabrat = createTabratAggAsFirst(session, dacTabrat);
            }

            // This second save stores the links set after the first one, to tabratAggAI and to the
            // sixteen slots.
            dacTabrat = (ApeDACTabrat) ApeService.getBLG().save(session, dacTabrat);

            PraDTOConfigurazioneRate configurazioneRate = new PraDTOConfigurazioneRate();

            if(dacTabrat != null) {
                configurazioneRate.setTabrat(getMapper().toDTO(dacTabrat));
            }

            if(dacTabratAggAi != null) {
                configurazioneRate.setTabratAggAi(PraPriUtils.getTabratAggConnector().getMapper().toDTO(dacTabratAggAi));
            }
            return configurazioneRate;
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

    /**
     * Saves a new empty aggregate attached to the record and assigns that same saved instance to
     * all sixteen slots TabratAgg1 to TabratAgg16. The record itself is not saved here, so the
     * caller must save it for the slots to persist.
     */
    private ApeDACTabrat createTabratAggAsFirst(AutCFGUserSession session, ApeDACTabrat tabrat) throws WebException{
        try {
            ApeDACTabratAgg tabratAgg = new ApeDACTabratAgg();
            tabratAgg.setTabrat(tabrat);
            tabratAgg = (ApeDACTabratAgg) ApeService.getBLG().save(session, tabratAgg);
            tabrat.setTabratAgg1(tabratAgg);
            tabrat.setTabratAgg2(tabratAgg);
            tabrat.setTabratAgg3(tabratAgg);
            tabrat.setTabratAgg4(tabratAgg);
            tabrat.setTabratAgg5(tabratAgg);
            tabrat.setTabratAgg6(tabratAgg);
            tabrat.setTabratAgg7(tabratAgg);
            tabrat.setTabratAgg8(tabratAgg);
            tabrat.setTabratAgg9(tabratAgg);
            tabrat.setTabratAgg10(tabratAgg);
            tabrat.setTabratAgg11(tabratAgg);
            tabrat.setTabratAgg12(tabratAgg);
            tabrat.setTabratAgg13(tabratAgg);
            tabrat.setTabratAgg14(tabratAgg);
            tabrat.setTabratAgg15(tabratAgg);
            tabrat.setTabratAgg16(tabratAgg);
            return tabrat;
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Refuses deletion of a record that is still in use. If any PraDACProcedimentiPratiche row has
     * idTabrat equal to the record's pkid, returns a container with one level-3 message
     * msgCancellazioneTabratUtilizzata. Otherwise returns null, which it also does for a null
     * wrapper, record or pkid, so callers test for null rather than emptiness.
     */
    public MsgDTOContainer validateDelete(PraDTOConfigurazioneRate dtoWrapper) throws WebException {

        AutCFGUserSession session = SessionProvider.getUserSession();
        MsgDTOContainer mc = null;

        try{

            if(dtoWrapper != null && dtoWrapper.getTabrat() != null && dtoWrapper.getTabrat().getPkid() != null) {
                String query = " from PraDACProcedimentiPratiche t where t.idTabrat = ? ";

                List result = ApeService.getBLG().readCollection(session, query, new Object[]{dtoWrapper.getTabrat().getPkid()}).getList();
                if(result != null && result.size() > 0) {
                    mc = new MsgDTOContainer();
                    mc.add(Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOMessage(new MsgDACMessage(3, this.getClass(), "msgCancellazioneTabratUtilizzata")));
                }
            }

            return mc;
        }catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * True only when the "ape" prefix is available in the session and appPrefix is an Ape or Apu
     * context according to Ap1Utils. Only SagaException is caught, since these calls are not
     * remote.
     */
    public boolean aggrImpOneriDaRateizIsVisible(String appPrefix) throws WebException{
        AutCFGUserSession session = SessionProvider.getUserSession();
        try {
            //controllo che esista il contesto ape attivato
            boolean isApeAvaible = AtnUtils.isAppPrefixAvailable(session, "ape");
            if(!isApeAvaible || !(Ap1Utils.isContestoApe(appPrefix) || Ap1Utils.isContestoApu(appPrefix) )){
                return false;
            }else {
                return true;
            }
        }catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Reads the record that matches both the prefix and the id, so an id from another prefix gives
     * null. When found, the aggregate from getAltriImporti may still be null.
     */
    public PraDTOConfigurazioneRate getConfigurazioneRate(String appPrefix, Long idTabrat) throws WebException{
        AutCFGUserSession session = SessionProvider.getUserSession();
        PraDTOConfigurazioneRate confRate = null;
        try {
            String query = " select t from ApeDACTabrat t " +
                    " left join fetch t.causaleOn " +
                    " left join fetch t.tipoVoceOU1P " +
                    " left join fetch t.tipoVoceOU2P " +
                    " left join fetch t.tipoVoceOU2P2 " +
                    " left join fetch t.tabratAggAI " +
                    " left join fetch t.causaleAi " +
                    " left join fetch t.docTemplate " +
                    " where t.appPrefix = ? " +
                    " and t.pkid = ? ";

            ApeDACTabrat dacTabrat = (ApeDACTabrat) ApeService.getBLG().readCollection(session, query, new Object[]{appPrefix, idTabrat}).getFirstDAC();

            if(dacTabrat != null) {
                ApeDTOTabrat tabratDto = getMapper().toDTO(dacTabrat);
                // getAltriImporti runs a second read from the tabratAggAI reference on the freshly
                // mapped DTO.
                ApeDTOTabratAgg tabratAggAiDto = getAltriImporti(tabratDto);
                confRate = new PraDTOConfigurazioneRate();
                confRate.setTabrat(tabratDto);
                confRate.setTabratAggAi(tabratAggAiDto);
            }

        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return confRate;
    }

}
