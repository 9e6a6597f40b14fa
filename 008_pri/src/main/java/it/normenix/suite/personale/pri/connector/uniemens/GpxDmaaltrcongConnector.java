/*
 * Lists the other adjustment amounts (GpxDACDmaaltrcong) of one Uniemens period as DTOs, using the
 * base connector's mapper, and rethrows bean exceptions through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector.uniemens;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmaaltrcong;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxDmaaltrcongMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACDmaaltrcong;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import java.rmi.RemoteException;
import java.util.List;

public class GpxDmaaltrcongConnector extends CdtCrudConnector<GpxBLGUniemens,GpxDTODmaaltrcong,GpxDACDmaaltrcong,GpxDmaaltrcongMapper>  {

	public GpxDmaaltrcongConnector(Class<GpxBLGUniemens> ejbClass, Class<GpxDTODmaaltrcong> dtoClass, Class<GpxDACDmaaltrcong> dacClass,
				 Class<GpxDmaaltrcongMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);

	}

	/**
	 * The join fetch loads each row's uniemens in the same query. Rows come back ordered by
	 * codTpcong and then by impConguaglio. The mapper converts whatever list the bean returns,
	 * including an empty one.
	 */
	public List<GpxDTODmaaltrcong> leggiAltriImportiConguaglio(AutCFGUserSession session, Long idUniemens)
			throws WebException {
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List<GpxDACDmaaltrcong> gpxDACDmaaltrcongList = blgTabBase.readCollection(session, "select dac from GpxDACDmaaltrcong dac join fetch dac.uniemens " +
					"where dac.uniemens.pkid = ? order by dac.codTpcong, dac.impConguaglio", new Object[] { idUniemens }).getList();
			return this.getMapper().toDTO(gpxDACDmaaltrcongList);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
}
