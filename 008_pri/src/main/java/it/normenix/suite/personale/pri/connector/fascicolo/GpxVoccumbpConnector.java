/*
 * Runs verificaVoccum in the GpxBLGVoccum bean for the bp persona and voxpers types and returns
 * the bean's messages as a MsgDTOContainer. It follows the same steps as the plain connector: map
 * the two DTOs to bp DACs, wrap the voxpers DAC in a list, turn an empty group code into null,
 * call the bean, and map back only the messages.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonabpMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOVoccum;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxpersbp;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxpersParams;
import it.normenix.suite.personale.pri.mapper.GpxVoccumMapper;
import it.normenix.suite.personale.pri.mapper.fascicolo.GpxVoxpersbpMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACVoccum;
import it.saga.pubblici.personale.dac.GpxDACVoxpersbp;
import it.saga.pubblici.personale.impl.GpxBLGVoccum;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxVoccumbpConnector
        extends GpxVoccumConnectorAbstract<GpxDTOPersonabp, GpxDTOVoxpersbp> {

    /**
     * Passing GpxDTOPersonabp and GpxDTOVoxpersbp here sets the inherited bp flag to true.
     */
    public GpxVoccumbpConnector(Class<GpxBLGVoccum> ejbClass, Class<GpxDTOVoccum> dtoClass, Class<GpxDACVoccum> dacClass,
            Class<GpxVoccumMapper> mapper, Class<GpxDTOPersonabp> persona, Class<GpxDTOVoxpersbp> voxpersClass)
            throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper, persona, voxpersClass);
    }

    /**
     * Only the messages of the bean's result are returned. Failures leave as exceptions built by
     * MsgExceptionHandler.handle.
     */
    @Override
    public MsgDTOContainer verificaVoccum(AutCFGUserSession session,
            GpxDTOVoxpersParams<GpxDTOVoxpersbp, GpxDTOPersonabp> params) throws WebException {
        try {
            GpxPersonabpMapper personaMapper = Mappers.getMapper(GpxPersonabpMapper.class);
            GpxVoxpersbpMapper voxpersMapper = Mappers.getMapper(GpxVoxpersbpMapper.class);
            MsgMessagesMapper messagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

            // The bp mappers produce GpxDACPersonabp and GpxDACVoxpersbp, the DAC types this bean
            // call takes in the bp case.
            GpxDACPersonabp dacPersona = personaMapper.toDAC(params.getPersonaSelezionata());
            GpxDACVoxpersbp dacVoxpers = voxpersMapper.toDAC(params.getDtoVoxpers());
            // The single voxpers DAC is wrapped because the bean takes a list.
            List<GpxDACVoxpersbp> lstDacVoxpers = new ArrayList<>();
            lstDacVoxpers.add(dacVoxpers);

            String codTpgrpvoxpers = params.getCodTpgrpvoxpers();
            // An empty code becomes null and a null code stays null. Any other value, blanks
            // included, reaches the bean unchanged.
            if (codTpgrpvoxpers != null && codTpgrpvoxpers.isEmpty()) {
                codTpgrpvoxpers = null;
            }
            // getBlg is cast to GpxBLGVoccum so that verificaVoccum can be called with the bp
            // DACs.
            CdtDACLogBaseClass auxDacContainer =
                ((GpxBLGVoccum) this.getBlg()).verificaVoccum(session, dacPersona, codTpgrpvoxpers, lstDacVoxpers);

            return messagesMapper.toMsgDTOContainer(auxDacContainer.getMessages());
        } catch (SagaException se) {
            // Business and remote failures are both turned into the exception that
            // MsgExceptionHandler.handle returns.
            throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
    }
}
