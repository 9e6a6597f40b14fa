/*
 * Provides a CRUD connector for phase records that also loads each record's pdtipo association. A
 * full listing reads through GpxBLGTabBase, and the mapper converts the results to DTOs.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOPdfase;
import it.normenix.suite.personale.pri.mapper.GpxPdfaseMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPdfase;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxPdfaseConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOPdfase, GpxDACPdfase, GpxPdfaseMapper> {

    public GpxPdfaseConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOPdfase> dtoClass, Class<GpxDACPdfase> dacClass, Class<GpxPdfaseMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Asks the base connector to load pdtipo whenever it fills in a record's details.
     */
    @Override
    protected void fillRequestedDetails(GpxDACPdfase gpxDACPdfase) {
        gpxDACPdfase.selPdtipo("pdtipo");
    }

    /**
     * Returns every phase ordered by pkid, with no filter. The fetch join loads pdtipo in the same
     * query, so the mapper can read it.
     */
    public List<GpxDTOPdfase> getAll(AutCFGUserSession session) throws WebException {
        List<GpxDACPdfase> dacList;
        try {
            GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            dacList = blgTabBase.readCollection(session, "select dac from GpxDACPdfase dac left join fetch dac.pdtipo order by dac.pkid", new Object[] {}).getList();
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch ( SagaException e ) {
            throw MsgExceptionHandler.handle(e);
        }

        return getMapper().toDTO(dacList);
    }

}
