/*
 * Reads every GpxDACDmaz2 row of one Uniemens, fills each row's description from its own text
 * form, and maps the list to DTOs. The single method runs a query through GpxBLGTabBase and hands
 * the result to the inherited mapper. Backend exceptions surface as WebException.
 */
package it.normenix.suite.personale.pri.connector.uniemens;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmaz2;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxDmaz2Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACDmaz2;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import java.rmi.RemoteException;
import java.util.List;

/**
 * CONNETTORE DAC 
 * 
 *
 */
public class GpxDmaz2Connector extends CdtCrudConnector<GpxBLGUniemens, GpxDTODmaz2, GpxDACDmaz2, GpxDmaz2Mapper> {

	public GpxDmaz2Connector(Class<GpxBLGUniemens> ejbClass, Class<GpxDTODmaz2> dtoClass, Class<GpxDACDmaz2> dacClass,
			Class<GpxDmaz2Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	public List<GpxDTODmaz2> leggiDmaz2(AutCFGUserSession session, Long idUniemens) throws WebException {
		GpxBLGTabBase blgTabBase;
		try {
			blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// Rows come sorted by reference year, then reference month, then gestione code, and
			// the join fetch loads each row's Uniemens with it. An empty result gives an empty
			// list.
			List<GpxDACDmaz2> gpxDACDmaz2List = blgTabBase.readCollection(session, "select dac from GpxDACDmaz2 dac join fetch dac.uniemens where dac.uniemens.pkid = ? order by dac.qtaAnnorif, dac.qtaMeserif, dac.codGestione",
					new Object[] { idUniemens }).getList();
			
			for(GpxDACDmaz2 gpxDACDmaz2 : gpxDACDmaz2List) {
				// desDAC is filled before mapping so each DTO carries the toString text of its
				// row.
				gpxDACDmaz2.setDesDAC(gpxDACDmaz2.toString());
			}
			
			return this.getMapper().toDTO(gpxDACDmaz2List);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
