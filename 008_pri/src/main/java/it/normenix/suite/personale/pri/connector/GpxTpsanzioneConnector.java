/*
 * Reads GpxDACTpsanzione records through the table-base business bean and maps them to DTOs, in
 * each case together with their pdtipo, voce and giustif associations.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOTpsanzione;
import it.normenix.suite.personale.pri.mapper.GpxTpsanzioneMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTpsanzione;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxTpsanzioneConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOTpsanzione, GpxDACTpsanzione, GpxTpsanzioneMapper> {
    
    public GpxTpsanzioneConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOTpsanzione> dtoClass, Class<GpxDACTpsanzione> dacClass, Class<GpxTpsanzioneMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Names the same three associations that getAll fetches explicitly, so the base connector's
     * reads include them.
     */
    @Override
    protected void fillRequestedDetails(GpxDACTpsanzione gpxDACTpsanzione) {
        gpxDACTpsanzione.selPdtipo("pdtipo");
        gpxDACTpsanzione.selVoce("voce");
        gpxDACTpsanzione.selGiustif("giustif");
    }
    
    public List<GpxDTOTpsanzione> getAll(AutCFGUserSession session) throws WebException {
	List<GpxDACTpsanzione> list;
	
	try {
	    GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
	    // Left join fetch loads the three associations in the same query and still keeps records
	    // where they are null; rows come ordered by pkid.
	    list = blgTabBase.readCollection(session, "select dac from GpxDACTpsanzione dac left join fetch dac.pdtipo left join fetch dac.voce left join fetch dac.giustif order by dac.pkid").getList();
	} catch (RemoteException e) {
		throw MsgExceptionHandler.handle(e);
	} catch (SagaException e) {
		throw MsgExceptionHandler.handle(e);
	}
	
	// Reached only after a successful read, since both catch blocks rethrow.
	return getMapper().toDTO(list);
    }

}
