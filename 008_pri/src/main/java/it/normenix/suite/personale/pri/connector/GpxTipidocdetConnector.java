/*
 * Reads and saves GpxDACTipidocdet records through the GpxBLGDocumentale bean rather than the
 * GpxBLGTabBase bean named in the CRUD base. Reading asks the bean for the records matching an
 * application prefix and maps them to DTOs. Saving maps the DTO array to DAC records and hands the
 * whole array to the bean in a single call, wrapping the bean's Boolean outcome in CdtDTOOptional.
 * Bean exceptions become WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOTipidocdet;
import it.normenix.suite.personale.pri.mapper.GpxTipidocdetMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTipidocdet;
import it.saga.pubblici.personale.impl.GpxBLGDocumentale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class GpxTipidocdetConnector
        extends CdtCrudConnector<GpxBLGTabBase, GpxDTOTipidocdet, GpxDACTipidocdet, GpxTipidocdetMapper> {

    public GpxTipidocdetConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOTipidocdet> dtoClass,
            Class<GpxDACTipidocdet> dacClass, Class<GpxTipidocdetMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    public GpxDTOTipidocdet[] leggiTipidocdet(AutCFGUserSession session, String appPrefix)
            throws WebException {
        GpxDACTipidocdet[] listaDACTipidocdet;
        try {
            GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder
                    .getBlg(GpxBLGDocumentale.class);
            // appPrefix is forwarded unchanged, and the bean decides which records match it.
            listaDACTipidocdet = blgDocumentale.leggiTipidocdet(session, appPrefix);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
        // The mapper comes from MapStruct's Mappers factory instead of getMapper(), and the
        // conversion runs outside the try, so a mapping error is not converted into WebException.
        GpxTipidocdetMapper mapper = Mappers.getMapper(GpxTipidocdetMapper.class);
        return mapper.toDTO(listaDACTipidocdet);
    }

    public CdtDTOOptional<Boolean> salvaTipidocdet(AutCFGUserSession session, GpxDTOTipidocdet[] lista,
            Boolean c) throws WebException {

        // Conversion happens before the bean is obtained and outside the try, so a mapping failure
        // propagates as it is rather than through MsgExceptionHandler.
        GpxDACTipidocdet[] listaDac = getMapper().toDAC(lista);
        Boolean esito = false;
        try {
            GpxBLGDocumentale blgDocumentale = (GpxBLGDocumentale) CdtBeanBuilder
                    .getBlg(GpxBLGDocumentale.class);
            // All records go in one call, and c is forwarded unchanged; what it controls is up to
            // salvaTipidocdet.
            esito = blgDocumentale.salvaTipidocdet(session, listaDac, c);
            return CdtDTOOptional.of(esito);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

}
