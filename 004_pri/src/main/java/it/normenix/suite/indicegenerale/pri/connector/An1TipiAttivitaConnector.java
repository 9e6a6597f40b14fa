/*
 * Reads every An1DACTipiAttivita entity and returns the whole list as DTOs, with no filter and no
 * order by. The remaining CRUD operations come from CdtCrudConnector, configured by the
 * constructor's class arguments.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOTipiAttivita;
import it.normenix.suite.indicegenerale.pri.mapper.An1TipiAttivitaMapper;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.graduatorie.An1DACTipiAttivita;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1TipiAttivitaConnector extends
        CdtCrudConnector<An1BLGFunzioniBase, An1DTOTipiAttivita, An1DACTipiAttivita, An1TipiAttivitaMapper> {


    public An1TipiAttivitaConnector(Class<An1BLGFunzioniBase> ejbClass, Class<An1DTOTipiAttivita> dtoClass,
                                    Class<An1DACTipiAttivita> dacClass, Class<An1TipiAttivitaMapper> mapper)  throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }
    public List<An1DTOTipiAttivita> getAll() throws WebException {
        String query="select c from An1DACTipiAttivita c" ;
        try {
            // The empty array matches a query without placeholders. The bean is looked up through
            // CdtBeanBuilder and called with the current user session.
            List<An1DACTipiAttivita> risquery=CdtBeanBuilder.<An1BLGFunzioniBase>getBlg(An1BLGFunzioniBase.class).readCollection(SessionProvider.getUserSession(),query,new Object[0]).getList();

            An1TipiAttivitaMapper mapper = Mappers.getMapper(An1TipiAttivitaMapper.class);
            return mapper.toDTO(risquery);
        } catch (SagaException e) {
            // Both the business exception and the remote failure are wrapped straight into
            // WebException, so callers see a single exception type.
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }


}
