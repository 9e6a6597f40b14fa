/*
 * Supplies recapito classifications as DTOs in two ways. One returns the single classification
 * given by An1Cache.getClassificazioneSedeLegale for the current session. The other returns the
 * full list read through An1BLGFunzioniBase.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTORecapitiClassif;
import it.normenix.suite.indicegenerale.pri.mapper.An1RecapitiClassifMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.An1Cache;
import it.saga.pubblici.anagrafeUnica.classificazione.An1DACRecapitiClassif;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1RecapitiClassifConnector extends
        CdtCrudConnector<An1BLGFunzioniBase, An1DTORecapitiClassif, An1DACRecapitiClassif, An1RecapitiClassifMapper> {
    public An1RecapitiClassifConnector(Class<An1BLGFunzioniBase> ejbClass, Class<An1DTORecapitiClassif> dtoClass, Class<An1DACRecapitiClassif> dacClass, Class<An1RecapitiClassifMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    public An1DTORecapitiClassif getClassificazioneSedeLegale() throws WebException {
        try {
            AutCFGUserSession session = SessionProvider.getUserSession();
            // This path maps with the base class's getMapper and routes SagaException through
            // MsgExceptionHandler. getAll instead builds its own mapper and wraps errors in
            // WebException.
            return getMapper().toDTO(An1Cache.getClassificazioneSedeLegale(session));
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }


    public List<An1DTORecapitiClassif> getAll() throws WebException {
        // No filter or order is applied, so every classification row is returned in back-end
        // order.
        String query = "select c from An1DACRecapitiClassif c";
        try {

            // RemoteException from the bean call and SagaException are both turned into
            // WebException, with the cause kept.
            List<An1DACRecapitiClassif> risquery = ((An1BLGFunzioniBase) CdtBeanBuilder.getBlg(An1BLGFunzioniBase.class))
                    .readCollection(SessionProvider.getUserSession(), query, new Object[0]).getList();
            An1RecapitiClassifMapper mapper = Mappers.getMapper(An1RecapitiClassifMapper.class);
            return mapper.toDTO(risquery);
        } catch (SagaException e) {
            throw new WebException(e);
        } catch (RemoteException e) {
            throw new WebException(e);
        }
    }

}
