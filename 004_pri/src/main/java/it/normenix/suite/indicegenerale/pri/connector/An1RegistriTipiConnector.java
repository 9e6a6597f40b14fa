/*
 * Reads every An1DACRegistriTipi entity, without filter or ordering, and returns the list as DTOs.
 * Everything else comes from CdtCrudConnector, which the constructor sets up with the bean, DTO,
 * entity and mapper classes.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTORegistriTipi;
import it.normenix.suite.indicegenerale.pri.mapper.An1RegistriTipiMapper;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.registri.An1BLGRegistri;
import it.saga.pubblici.anagrafeUnica.registri.An1DACRegistriTipi;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1RegistriTipiConnector extends
        CdtCrudConnector<An1BLGRegistri, An1DTORegistriTipi, An1DACRegistriTipi, An1RegistriTipiMapper> {

    public An1RegistriTipiConnector(Class<An1BLGRegistri> ejbClass, Class<An1DTORegistriTipi> dtoClass,
                                    Class<An1DACRegistriTipi> dacClass, Class<An1RegistriTipiMapper> mapper)  throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    public List<An1DTORegistriTipi> getAll() throws WebException{
        String query="select c from An1DACRegistriTipi c" ;
        try {
            // The empty argument array matches a query with no placeholders. Because no order by
            // is given, rows come back in whatever order the data source returns them.
            List<An1DACRegistriTipi> risquery=CdtBeanBuilder.<An1BLGRegistri>getBlg(An1BLGRegistri.class).readCollection(SessionProvider.getUserSession(),query,new Object[0]).getList();

            An1RegistriTipiMapper mapper = Mappers.getMapper(An1RegistriTipiMapper.class);
            return mapper.toDTO(risquery);

        } catch (SagaException e) {
            // SagaException and RemoteException are both wrapped directly in WebException rather
            // than translated by MsgExceptionHandler.
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }


}
