/*
 * Fetches the An1DACReqProf rows linked to one anagUnica key and returns them as DTOs, on top of
 * the CRUD operations inherited from CdtCrudConnector. The query goes, with the current user
 * session, to a bean obtained from CdtBeanBuilder. The resulting entities are converted by the
 * MapStruct mapper.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOReqProf;
import it.normenix.suite.indicegenerale.pri.mapper.An1ReqProfMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.reqprof.An1DACReqProf;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1ReqProfConnector extends
        CdtCrudConnector<An1BLGFunzioniBase, An1DTOReqProf, An1DACReqProf, An1ReqProfMapper> {


    public An1ReqProfConnector(Class<An1BLGFunzioniBase> ejbClass, Class<An1DTOReqProf> dtoClass,
                               Class<An1DACReqProf> dacClass, Class<An1ReqProfMapper> mapper)  throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    public List<An1DTOReqProf> getListaByAnagrafeUnica(Long pkidAnagUnica) throws WebException {
        // anagUnica is inner fetch-joined, while comuneSede is left fetch-joined so rows without
        // comuneSede are still included. The key passed in fills the only ? placeholder.
        String query="select rp from An1DACReqProf rp\n" +
                " join fetch rp.anagUnica\n" +
                " left join fetch rp.comuneSede\n"+
                " where rp.anagUnica=? ";
        List<An1DACReqProf> resList;
        try {
            // The query runs on An1BLGAnagrafeUnica, not on the An1BLGFunzioniBase type this
            // connector is parameterised with.
            resList = CdtBeanBuilder.<An1BLGAnagrafeUnica>getBlg(An1BLGAnagrafeUnica.class).readCollection(SessionProvider.getUserSession(), query, new Object[]{pkidAnagUnica}).getList();
        } catch (SagaException e) {
            // Both failure types are turned into the exception returned by
            // MsgExceptionHandler.handle, which is then thrown.
            throw MsgExceptionHandler.handle(e );
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e );
        }
        An1ReqProfMapper mapper = Mappers.getMapper(An1ReqProfMapper.class);
        return mapper.toDTO(resList);
    }

}
