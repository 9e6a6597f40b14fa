/*
 * Exposes two read operations over business beans obtained from CdtBeanBuilder. getGrid reads
 * every GpxDACTplinealav row through the GpxBLGTabBase bean and maps them to DTOs with the
 * inherited mapper. isAddLineaSecEnabled wraps the GpxBLGPersonalizza flag in a CdtDTOOptional.
 * Both methods turn remote and Saga failures into the exception returned by
 * MsgExceptionHandler.handle.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTplinealav;
import it.normenix.suite.core.personale.lib.mapper.GpxTplinealavMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.impl.GpxBLGInfoStrutturali;
import it.saga.pubblici.personale.impl.GpxBLGPersonalizza;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxTplinealavConnector extends CdtCrudConnector<GpxBLGInfoStrutturali, GpxDTOTplinealav, GpxDACTplinealav, GpxTplinealavMapper> {

    /**
     * Passes the bean, DTO, DAC and mapper classes unchanged to CdtCrudConnector, which supplies
     * getMapper.
     */
    public GpxTplinealavConnector(Class<GpxBLGInfoStrutturali> ejbClass, Class<GpxDTOTplinealav> dtoClass, Class<GpxDACTplinealav> dacClass, Class<GpxTplinealavMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    public List<GpxDTOTplinealav> getGrid(final AutCFGUserSession session) throws WebException {
        // The parameter list stays empty because the query has no conditions to bind.
        final CdtParamsList p = new CdtParamsList();
        // With no where clause, the query selects every GpxDACTplinealav row, so the grid is the
        // whole table.
        final CdtDACQuery cdtDACQuery = new CdtDACQuery()
                .select("d")
                .from("GpxDACTplinealav d  ")
                .withParams(p.toArray());

        try {

            // This uses the GpxBLGTabBase bean, not the GpxBLGInfoStrutturali class given to the
            // constructor.
            final GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
            final List<GpxDACTplinealav> tmpInfo = blgTabBase.readCollection(session, cdtDACQuery).getList();
            return getMapper().toDTO(tmpInfo);
        }
        catch (final RemoteException e) {
            // The caller always gets the handler's converted exception, never the raw
            // RemoteException.
            throw MsgExceptionHandler.handle(e);
        }
        catch (final SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    public CdtDTOOptional<Boolean> isAddLineaSecEnabled(final AutCFGUserSession session) throws WebException {
        Boolean flgAbilitato = false;
        try {
            final GpxBLGPersonalizza blgPersonalizza = CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);

            // The if/else only copies the bean's answer, so false in gives false out.
            if (!blgPersonalizza.isAddLineaSecEnabled(session)) {
                flgAbilitato = false;
            } else {
                flgAbilitato = true;
            }

            // Wraps the flag as a present value, so callers always receive a Boolean.
            return CdtDTOOptional.of(flgAbilitato);
        }
        catch (final SagaException e){
            throw MsgExceptionHandler.handle(e);
        }
        catch (final RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
