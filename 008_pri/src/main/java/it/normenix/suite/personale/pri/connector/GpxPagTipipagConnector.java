/*
 * Provides a CRUD connector for payment types and adds a bulk save and a full read. Both go
 * through GpxBLGFormePag and convert between DTO and DAC arrays with the mapper. The bulk save
 * first checks the user's management permission, which hasPermission exposes.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOPagTipipag;
import it.normenix.suite.personale.pri.mapper.GpxPagTipipagMapper;
import it.normenix.suite.utentiruoli.lib.utils.UtrServiceWeb;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPagTipipag;
import it.saga.pubblici.personale.impl.GpxBLGFormePag;

import java.rmi.RemoteException;

public class GpxPagTipipagConnector extends CdtCrudConnector<GpxBLGFormePag, GpxDTOPagTipipag, GpxDACPagTipipag, GpxPagTipipagMapper> {

    public GpxPagTipipagConnector(Class<GpxBLGFormePag> ejbClass, Class<GpxDTOPagTipipag> dtoClass, Class<GpxDACPagTipipag> dacClass, Class<GpxPagTipipagMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Without the permission, the method throws before mapping or calling the bean, so nothing is
     * saved. Otherwise the whole array is mapped to DAC objects and saved in one call.
     */
    public boolean salvaTipipag(AutCFGUserSession session, GpxDTOPagTipipag[] array) throws WebException {
        try {
            if (!hasPermission().getValue())
                throw MsgExceptionHandler.handle(new SagaException(new IllegalArgumentException("ATTENZIONE! L'utente non ha i permessi per effettuare questa operazione.")));
            GpxDACPagTipipag[] dacArray = getMapper().toDAC(array);
            GpxBLGFormePag blg = (GpxBLGFormePag) CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
            return blg.salvaTipipag(session, dacArray, true);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Reads every payment type through the bean and maps the DAC array back to DTOs. Checked
     * failures become WebException.
     */
    public GpxDTOPagTipipag[] leggiPagTipipag(AutCFGUserSession session) throws WebException {
        try {
            GpxBLGFormePag blgFormePag = (GpxBLGFormePag) CdtBeanBuilder.getBlg(GpxBLGFormePag.class);
            GpxDACPagTipipag[] dacResult = blgFormePag.leggiPagTipipag(session, true);
            return getMapper().toDTO(dacResult);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Wraps the "tipologie_di_pagamento_gestione" permission of "gpx" in a CdtDTOOptional.
     * salvaTipipag relies on its value.
     */
    @SuppressWarnings("unchecked")
    public CdtDTOOptional<Boolean> hasPermission() throws WebException {
        return CdtDTOOptional.of(UtrServiceWeb.userHasPermission("gpx","tipologie_di_pagamento_gestione"));
    }

}
