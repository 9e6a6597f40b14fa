/*
 * Gives each application's settings connector a shared save: the generic CRUD base supplies the
 * mapper and the BLG, and salvaInfo maps an array of DTOs to DACs and hands them all to the BLG in
 * a single updateCollection call. Subclasses bind the four type parameters and pass the matching
 * classes to the constructor.
 */
package it.normenix.suite.core.personale.lib.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/** The settings page of an application: its settings (information rows) saved together. An application's connector may save them its own way. */
public abstract class GpxPersonalizzaAbstractConnector<BLG extends CdtBLGPkBaseClass, DTO, DAC extends CdtDACPkBaseClass, MAPPER extends DacDtoMapper<DAC, DTO>>
        extends CdtCrudConnector<BLG, DTO, DAC, MAPPER> {

    /**
     * The superclass takes the DTO class before the DAC class, so the call swaps the second and
     * third arguments; subclasses pass the DAC class second here.
     */
    public GpxPersonalizzaAbstractConnector(Class<BLG> ejbClass, Class<DAC> dacClass, Class<DTO> dtoClass, Class<MAPPER> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /** Saves the settings, each by its CRUD, in one transaction. */
    public CdtDTOOptional<Boolean> salvaInfo(AutCFGUserSession session, DTO[] arrayTpInfo) throws WebException {
        try {
            List<CdtDACPkBaseClass<?>> dacs = new ArrayList<>();
            for (DAC dac : getMapper().toDAC(arrayTpInfo)) {
                dacs.add((CdtDACPkBaseClass<?>) dac);
            }
            getBlg().updateCollection(session, dacs);
            // True whenever updateCollection returns; a failed save never yields false but leaves
            // as a WebException from the handler.
            return CdtDTOOptional.of(true);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
