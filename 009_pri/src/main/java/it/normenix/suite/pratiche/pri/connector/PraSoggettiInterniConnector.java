/*
 * Reads and saves the internal subjects attached to a pratica, and keeps the pratica's responsible
 * user in step with them. The list method queries the subjects of one pratica with caller filters
 * and ordering, and stamps each row with its procedimento's app prefix and sigla before mapping to
 * DTOs. Saving goes through the inherited CRUD save and then recomputes the pratica's utenteResp
 * from the responsible official of its conces. Saga and remote exceptions are turned into
 * WebException through MsgExceptionHandler.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOSoggettiInterni;
import it.normenix.suite.pratiche.pri.mapper.PraSoggettiInterniMapper;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACSoggettiInterni;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PraSoggettiInterniConnector
        extends CdtCrudConnector<PraBLG, PraDTOSoggettiInterni, PraDACSoggettiInterni, PraSoggettiInterniMapper> {

    public PraSoggettiInterniConnector(Class<PraBLG> ejbClass, Class<PraDTOSoggettiInterni> dtoClass, Class<PraDACSoggettiInterni> dacClass, Class<PraSoggettiInterniMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Returns the subjects of the pratica named in paramsDS, or a new empty list when the query
     * finds none. The pratica id is bound as the first positional parameter. The same params list
     * is then handed to componiFiltro, so any filter it appends keeps its placeholders and values
     * in step.
     */
    public List<PraDTOSoggettiInterni> listaSoggettiInterni(PraPraticheDatasourceParams paramsDS) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        try {
            String query = ""
                    + " select a from PraDACSoggettiInterni a "
                    + " left join fetch a.fccod "
                    + " left join fetch a.idFctip "
                    + " where a.pratica.pkid = ? ";

            List<Object> params = new ArrayList<Object>();
            params.add(paramsDS.getIdPratica());

            query = PraCoreUtils.componiFiltro(paramsDS, query, params, "a");


            // Appended after every filter clause so the ordering follows the full where clause.
            query += "order by " + PraCoreUtils.getOrderBy(paramsDS, "a", "pkid");

            // The procedimento is read before the query so that its app prefix and sigla can be
            // copied onto each row before the mapper runs.
            PraDACProcedimenti proc = PraCoreUtils.getProcedimentoByIdPratica(session, paramsDS.getIdPratica());

            List<PraDACSoggettiInterni> result = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, query,params.toArray()).getList();
            // A null or empty result falls through to the empty list returned at the end.
            if (result != null && result.size()>0) {
                for (PraDACSoggettiInterni s :result) {
                    s.setAppPrefix(proc.getAppPrefix());
                    s.setSiglaMacrotipo(proc.getSigla());
                }
                return this.getMapper().toDTO(result);
            }
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return new ArrayList<PraDTOSoggettiInterni>();
    }


    /**
     * initParamsPraticaTabs fills params before the check, so the app prefix tested here may come
     * from that call. When no app prefix results, the map stays empty. Otherwise it holds the keys
     * FCTIP and MOT_CESS, and idProc is null when params carry no procedimento.
     */
    public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(AutCFGUserSession session, PraDTOTabcodTabellati params) throws WebException {
        Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
        PraCoreUtils.initParamsPraticaTabs(session, params);
        if (params.getAppPrefix() != null) {
            Long idProc= params.getProcedimento()!=null? params.getProcedimento().getPkid():null;
            result.put("FCTIP", PraPriTabellati.getCbeTabellato(session, "G6080",  idProc));
            result.put("MOT_CESS", PraPriTabellati.getCbeTabellato(session, "0003",  idProc));
        }
        return result;
    }

    @Override
    public PraDTOSoggettiInterni save(PraDTOSoggettiInterni praDTOSoggettiInterni) throws WebException {
        AutCFGUserSession session = SessionProvider.getUserSession();
        PraDTOSoggettiInterni dto = super.save(praDTOSoggettiInterni);
        gestioneUtenteResp(session, praDTOSoggettiInterni.getPratica());
        return dto;
    }

    /**
     * Stops without writing when the pratica reference or its pkid is null, when the pratica or
     * its conces is not found, or when the conces has no responsible official. Otherwise it saves
     * the pratica with utenteResp set to that official's fccod.
     */
    private void gestioneUtenteResp(AutCFGUserSession session, CdtDTOPkLite praticaDto) throws WebException {
        if(praticaDto != null && praticaDto.getPkid() != null) {
            try {
                PraDACPratiche pratica = (PraDACPratiche) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).read(session, new PraDACPratiche(), praticaDto.getPkid());
                ApeDACConces conces = Ap1PraUtils.getConces(session, pratica);
                if(pratica == null || conces == null) {
                    return;
                }
                PraDACSoggettiInterni dacSoggettiInterni = Ap1Utils.getFunzionarioResponsabile(session, conces);
                if(dacSoggettiInterni != null) {
                    pratica.setUpdated();
                    pratica.setUtenteResp(dacSoggettiInterni.getFccod());
                    ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).save(session, pratica);
                }
            } catch (SagaException e) {
                throw MsgExceptionHandler.handle(e);
            } catch (RemoteException e) {
                throw MsgExceptionHandler.handle(e);
            }
        }
    }

}
