/*
 * Connector for GpxDACAccimpse records, going through the GpxBLGContabilizza bean. It adds a
 * lookup of all records linked to one capsistext entry, and it converts SagaException and
 * RemoteException into WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOAccimpse;
import it.normenix.suite.personale.pri.mapper.GpxAccimpseMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;

import java.rmi.RemoteException;
import java.util.List;

public class GpxAccimpseConnector
		extends CdtCrudConnector<GpxBLGContabilizza, GpxDTOAccimpse, GpxDACAccimpse, GpxAccimpseMapper> {

	public GpxAccimpseConnector(Class<GpxBLGContabilizza> ejbClass, Class<GpxDTOAccimpse> dtoClass,
			Class<GpxDACAccimpse> dacClass, Class<GpxAccimpseMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	@Override
	protected void fillRequestedDetails(GpxDACAccimpse gpxDACAccimpse) {
		gpxDACAccimpse.selCapsistext();
	}

	/**
	 * Matches capitolo against capsistext.pkid, and the join fetch loads that association together
	 * with each row. No match gives null rather than an empty array.
	 */
	public GpxDTOAccimpse[] getListaAccimpse(AutCFGUserSession session, Long capitolo) throws WebException {
		try {
			GpxBLGContabilizza blgContabilizza = (GpxBLGContabilizza) CdtBeanBuilder
					.getBlg(GpxBLGContabilizza.class);
			String SQL = "select ia from GpxDACAccimpse ia join fetch ia.capsistext where ia.capsistext.pkid = ?";
			List<GpxDACAccimpse> tmpInfo = blgContabilizza.readCollection(session, SQL, new Object[] { capitolo })
					.getList();
			if (tmpInfo.size() <= 0)
				return null;
			GpxDACAccimpse[] accimpse = tmpInfo.toArray(new GpxDACAccimpse[tmpInfo.size()]);
			return getMapper().toDTO(accimpse);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
