/*
 * Provides the CRUD operations for KrnDACCautimbra entities through the generic CdtCrudConnector,
 * configured with KrnBLGTabBase, the DTO and DAC classes and KrnCautimbraMapper. It adds one
 * method that reads every row and maps it to DTOs.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCautimbra;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnCautimbraMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCautimbra;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class KrnCautimbraConnector extends CdtCrudConnector<KrnBLGTabBase, KrnDTOCautimbra, KrnDACCautimbra, KrnCautimbraMapper> {
    /**
     * Passes the four classes to CdtCrudConnector unchanged. Any configuration the base class does
     * happens there.
     */
    public KrnCautimbraConnector(final Class<KrnBLGTabBase> ejbClass,
                               final Class<KrnDTOCautimbra> dtoClass,
                               final Class<KrnDACCautimbra> dacClass,
                               final Class<KrnCautimbraMapper> mapper)
            throws WebException { super(ejbClass, dtoClass, dacClass, mapper); }

    /**
     * Runs an unfiltered query, so all rows come back in no fixed order. The mapper comes from the
     * base class. SagaException and RemoteException become the exception returned by
     * MsgExceptionHandler.
     */
    public List<KrnDTOCautimbra> getCautimbra(final AutCFGUserSession session) throws WebException {

        try {
            KrnBLGTabBase krnBLGTabBase = ((KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class));
            String query = "select c from KrnDACCautimbra c ";
            List<KrnDACCautimbra> list = krnBLGTabBase.readCollection(session, query).getList();
            return getMapper().toDTO(list);

        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
