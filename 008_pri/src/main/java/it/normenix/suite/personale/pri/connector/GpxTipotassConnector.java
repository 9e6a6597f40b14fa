/*
 * Reads GpxDACTipotass records through the GpxBLGRegCalcCedo bean and converts them with the
 * mapper from CdtCrudConnector. One method loads every record with an HQL query. The other takes
 * the records the bean has already wrapped as combo-box elements and unwraps each one. Both bean
 * exceptions are converted into WebException by MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOTipotass;
import it.normenix.suite.personale.pri.mapper.GpxTipotassMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.impl.GpxBLGRegCalcCedo;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxTipotassConnector
        extends CdtCrudConnector<GpxBLGRegCalcCedo, GpxDTOTipotass, GpxDACTipotass, GpxTipotassMapper> {

    public GpxTipotassConnector(Class<GpxBLGRegCalcCedo> ejbClass, Class<GpxDTOTipotass> dtoClass,
            Class<GpxDACTipotass> dacClass, Class<GpxTipotassMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    public List<GpxDTOTipotass> getAll(AutCFGUserSession session) throws WebException {
        List<GpxDACTipotass> list;
        try {
            GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo) CdtBeanBuilder
                    .getBlg(GpxBLGRegCalcCedo.class);
            // The left join fetch keeps records that have no tipotasscong and loads that
            // association in the same query; the result is ordered by codTipotass.
            String SQL = "select dac from GpxDACTipotass dac left join fetch dac.tipotasscong  order by dac.codTipotass";
            list = blgRegCalcCedo.readCollection(session, SQL, new Object[] {}).getList();
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        // Mapping runs after the try, so an error raised by the mapper is not converted into
        // WebException.
        return getMapper().toDTO(list);
    }

    public List<GpxDTOTipotass> caricaTassaz(AutCFGUserSession session) throws WebException {

        List<GpxDTOTipotass> dtoTipotassList = new ArrayList<>();
        try {
            GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo) CdtBeanBuilder
                    .getBlg(GpxBLGRegCalcCedo.class);
            // The element order from the bean is kept in the result, and an empty array gives an
            // empty list.
            CtlComboBoxElement[] cmbTipotass = blgRegCalcCedo.caricaTassaz(session);
            for (int i = 0; i < cmbTipotass.length; i++) {
                // Every combo value must be a GpxDACTipotass; any other type throws
                // ClassCastException, which is not one of the exceptions handled here.
                GpxDACTipotass gpxDACTipotass = (GpxDACTipotass) cmbTipotass[i].getComboValue();
                dtoTipotassList.add(getMapper().toDTO(gpxDACTipotass));
            }
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return dtoTipotassList;

    }

}
