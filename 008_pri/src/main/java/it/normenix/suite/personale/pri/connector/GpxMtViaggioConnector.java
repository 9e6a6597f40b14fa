/*
 * Reads mission journeys and builds a preview of the actual journeys from the planned itinerary.
 * getItinerario queries the legs of one mission and one journey type through a
 * GpxBLGMissioniTrasferte bean supplied by the caller. previewViaggiEffettivi reuses that read and
 * passes the rows to GpxMTUtils.generaViaggiEffettivi. It then restores the municipality labels on
 * the generated DTOs from the itinerary it read.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOMtViaggio;
import it.normenix.suite.personale.pri.mapper.GpxMtViaggioMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtViaggio;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.utils.missioni.GpxMTUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.mapstruct.factory.Mappers;

public class GpxMtViaggioConnector extends
		CdtCrudConnector<GpxBLGPersonale, GpxDTOMtViaggio, GpxDACMtViaggio, GpxMtViaggioMapper> {

	public GpxMtViaggioConnector(Class<GpxBLGPersonale> ejbClass, Class<GpxDTOMtViaggio> dtoClass,
			Class<GpxDACMtViaggio> dacClass, Class<GpxMtViaggioMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Overrides the base connector's detail hook so that selMtMissione() is called on the entity
	 * the base class passes in.
	 */
	@Override
	protected void fillRequestedDetails(GpxDACMtViaggio gpxDACMtViaggio) {
		gpxDACMtViaggio.selMtMissione();
	}
	
	public List<GpxDTOMtViaggio> getItinerario(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMT, Long pkidMissione, String tipoItinerario) throws WebException {
		List<GpxDACMtViaggio> listDacItinerari = new ArrayList<GpxDACMtViaggio>();
		// Fetch joins load the vehicle and both municipalities in the same read, so the mapper can
		// reach them. Rows are ordered by departure date, then departure time.
		String query = "FROM GpxDACMtViaggio d LEFT JOIN FETCH d.mtMezzo LEFT JOIN FETCH d.comunearr LEFT JOIN FETCH d.comunepart WHERE d.mtMissione.pkid = ? AND d.codTipoviaggio = ? ORDER BY d.dtaPartenza, d.oraPartenza";
		try {
			listDacItinerari = blgMT.readCollection(session, new CdtReadCollectionParams(query,new Object[] {pkidMissione,tipoItinerario}));
			GpxMtViaggioMapper gpxMtViaggioMapper = Mappers.getMapper(GpxMtViaggioMapper.class);
			return gpxMtViaggioMapper.toDTO(listDacItinerari);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}

	public List<GpxDTOMtViaggio> previewViaggiEffettivi(AutCFGUserSession session, GpxBLGMissioniTrasferte blgMT, Long pkidMissione, String tipoItinerario) throws WebException {
		// The itinerary goes from DTO back to entity because generaViaggiEffettivi works on
		// GpxDACMtViaggio lists.
		List<GpxDTOMtViaggio> listDTOItinerari = getItinerario(session, blgMT, pkidMissione, tipoItinerario);
		List<GpxDTOMtViaggio> listDTOMtViaggio = null;
		
		GpxMtViaggioMapper gpxMtViaggioMapper = Mappers.getMapper(GpxMtViaggioMapper.class);
		List<GpxDACMtViaggio> listDacItinerari = gpxMtViaggioMapper.toDAC(listDTOItinerari);
		List<GpxDACMtViaggio> listMtViaggio = GpxMTUtils.generaViaggiEffettivi(listDacItinerari);

		listDTOMtViaggio = new ArrayList<GpxDTOMtViaggio>();
		listDTOMtViaggio = gpxMtViaggioMapper.toDTO(listMtViaggio);
		
		//Ricopio descrizione e codice dei comuni dagli itinerari letti
		if(null != listDTOMtViaggio && listDTOMtViaggio.size() > 0) {
			for(int i = 0; i < listDTOItinerari.size(); i++) {
				for(int j = 0; j < listDTOMtViaggio.size(); j++) {
					if(null != listDTOMtViaggio.get(j).getComunepart() && null != listDTOItinerari.get(i).getComunepart()
							&& Objects.equals(listDTOMtViaggio.get(j).getComunepart().getPkid(), listDTOItinerari.get(i).getComunepart().getPkid())) {
						listDTOMtViaggio.get(j).getComunepart().setAsString(listDTOItinerari.get(i).getComunepart().getAsString());
						listDTOMtViaggio.get(j).getComunepart().setHCod(listDTOItinerari.get(i).getComunepart().getPkid());
					}
					if(null != listDTOMtViaggio.get(j).getComunearr() && null != listDTOItinerari.get(i).getComunearr()
							&& Objects.equals(listDTOMtViaggio.get(j).getComunearr().getPkid(), listDTOItinerari.get(i).getComunearr().getPkid())) {
						listDTOMtViaggio.get(j).getComunearr().setAsString(listDTOItinerari.get(i).getComunearr().getAsString());
						listDTOMtViaggio.get(j).getComunearr().setHCod(listDTOItinerari.get(i).getComunearr().getPkid());
					}
				}
			}
			return listDTOMtViaggio;
		} else {
			return null;
		}
	}

}
