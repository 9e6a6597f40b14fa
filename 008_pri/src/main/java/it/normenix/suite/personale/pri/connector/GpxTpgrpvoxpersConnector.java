/*
 * Reads person voice-group types through the GpxBLGVoxCollPers business bean, which is also the
 * connector's EJB type parameter. One method returns all rows ordered by pkid. The other looks up
 * a row by exact code and keeps the first match. Both convert library exceptions into WebException
 * via MsgExceptionHandler and map results with the mapper from getMapper().
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOTpgrpvoxpers;
import it.normenix.suite.personale.pri.mapper.GpxTpgrpvoxpersMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTpgrpvoxpers;
import it.saga.pubblici.personale.impl.GpxBLGVoxCollPers;

import java.rmi.RemoteException;
import java.util.List;

/**
 * <p>Connector: Gruppi Tipologie di voci per persona Base Connector</p>
 */
public class GpxTpgrpvoxpersConnector extends CdtCrudConnector<GpxBLGVoxCollPers, GpxDTOTpgrpvoxpers, GpxDACTpgrpvoxpers, GpxTpgrpvoxpersMapper> {

	public GpxTpgrpvoxpersConnector(Class<GpxBLGVoxCollPers> ejbClass, Class<GpxDTOTpgrpvoxpers> dtoClass, Class<GpxDACTpgrpvoxpers> dacClass, Class<GpxTpgrpvoxpersMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public List<GpxDTOTpgrpvoxpers> getAll(AutCFGUserSession session) throws WebException {
		List<GpxDACTpgrpvoxpers> list = null;
		try {
			GpxBLGVoxCollPers blgVoxCollPers = (GpxBLGVoxCollPers)CdtBeanBuilder.getBlg(GpxBLGVoxCollPers.class);
			String SQL = "select dac from GpxDACTpgrpvoxpers dac order by dac.pkid";
			// The query has no placeholders, so an empty parameter array is passed.
			list = blgVoxCollPers.readCollection(session, SQL, new Object[0]).getList();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return getMapper().toDTO(list);
	}
	
	public GpxDTOTpgrpvoxpers getByCodTpgrpvoxpers(AutCFGUserSession session, String codTpgrpvoxpers) throws WebException {
		GpxDACTpgrpvoxpers dac = null;
		try {
			GpxBLGVoxCollPers blgVoxCollPers = (GpxBLGVoxCollPers)CdtBeanBuilder.getBlg(GpxBLGVoxCollPers.class);
			// Plain equality, with no like or upper, so only the exact code matches.
			String SQL = "select a from GpxDACTpgrpvoxpers a where a.codTpgrpvoxpers = ?";
			// Only the first row read is kept; the query has no order by, so with duplicate codes
			// the row chosen depends on the database.
			dac = (GpxDACTpgrpvoxpers) blgVoxCollPers.readCollection(session, SQL, new Object[]{codTpgrpvoxpers}).getFirstDAC();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return (GpxDTOTpgrpvoxpers) getMapper().toDTO(dac);
	}	

}
