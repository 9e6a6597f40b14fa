/*
 * Loads the GpxDACDmaf1 rows and the matching GpxDACDmad0 row for one Uniemens and one person, and
 * turns them into DTOs for display. Both methods follow the same path: get business beans from
 * CdtBeanBuilder, read the person, re-read its Tplinealav through GpxBLGComVoci using the person's
 * reference, attach it, then map. They share no state and can be called in any order.
 * SagaException and RemoteException become WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector.uniemens;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmad0;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTODmaf1;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxDmad0Mapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxDmaf1Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACDmad0;
import it.saga.pubblici.personale.dac.GpxDACDmaf1;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.GpxDACUniemens;
import it.saga.pubblici.personale.impl.GpxBLGComVoci;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * CONNETTORE DAC 
 *
 */
public class GpxDmaf1Connector extends CdtCrudConnector<GpxBLGUniemens, GpxDTODmaf1, GpxDACDmaf1, GpxDmaf1Mapper> {

	/**
	 * Hands the bean, DTO, DAC and mapper classes to CdtCrudConnector, which supplies the
	 * getMapper() used by caricaDatiElencoF1.
	 */
	public GpxDmaf1Connector(Class<GpxBLGUniemens> ejbClass, Class<GpxDTODmaf1> dtoClass,
			Class<GpxDACDmaf1> dacClass, Class<GpxDmaf1Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Runs only when both ids are non-null; otherwise no query runs and the mapper receives the
	 * still-null itemsArray.
	 */
	public List<GpxDTODmaf1> caricaDatiElencoF1(AutCFGUserSession session, Long idUniemens, Long idPersona) throws WebException{
		GpxDACPersona gpxDACPersona = new GpxDACPersona();
		GpxDACUniemens gpxDACUniemens = new GpxDACUniemens();
		GpxDACTplinealav dacTpline = new GpxDACTplinealav();
		List<GpxDACDmaf1> listaDmaf1 = null;
		GpxDACDmaf1 [] itemsArray = null;
		if(idUniemens != null && idPersona != null ){
			try {
				GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
				gpxDACUniemens = (GpxDACUniemens) blgTabBase.read(session, gpxDACUniemens, idUniemens );
				gpxDACPersona = (GpxDACPersona) blgTabBase.read(session, gpxDACPersona, idPersona );
				// The person's own Tplinealav reference must be non-null, since its pkid drives
				// this second read.
				dacTpline = (GpxDACTplinealav) blgComVoci.read(session, dacTpline, gpxDACPersona.getTplinealav().getPkid() );
				// Positional parameters are the Uniemens pkid then the person pkid; the join fetch
				// loads each row's dmad0 and its Uniemens in the same query.
				String query = "select ob from GpxDACDmaf1 ob join fetch ob.dmad0 join fetch ob.dmad0.uniemens where ob.dmad0.uniemens.pkid =? and ob.dmad0.persona.pkid = ?";
				
				listaDmaf1 = (List<GpxDACDmaf1>) blgTabBase.readCollection(session, query , new Object[] {idUniemens,idPersona}).getList();
				itemsArray = new GpxDACDmaf1[listaDmaf1.size()];
				itemsArray = listaDmaf1.toArray(itemsArray);
				// The full Tplinealav is set on the person, and the person is then attached only
				// to the first row's dmad0. Example: with three rows, only index 0 carries the
				// loaded person.
				gpxDACPersona.setTplinealav(dacTpline);
				// aggiungo la persona nell'obj se trovo almeno una Dmaf1
				if(itemsArray.length > 0)
				 itemsArray[0].getDmad0().setPersona(gpxDACPersona);
				else 
					itemsArray = new GpxDACDmaf1[0];
			} catch (RemoteException e) {
				// The handler returns the exception that is then thrown, so callers only ever see
				// WebException.
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		
		return this.getMapper().toDTOList(itemsArray);
	}
	
	/**
	 * Ids are not null-checked here. With no matching row it returns an empty DTO rather than
	 * null; with several rows only the first is used.
	 */
	public GpxDTODmad0 getDmaD0 (AutCFGUserSession session,Long idUniemens, Long idPersona ) throws WebException{
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			GpxDTODmad0 dtoDmaD0 = new GpxDTODmad0();
			// This MapStruct instance maps GpxDACDmad0, which the connector's own Dmaf1 mapper
			// cannot.
			GpxDmad0Mapper mapper = Mappers.getMapper(GpxDmad0Mapper.class);
			List<GpxDACDmad0> lstContr = null;
			GpxDACPersona gpxDACPersona = new GpxDACPersona();
			GpxDACUniemens gpxDACUniemens = new GpxDACUniemens();
			GpxDACTplinealav dacTpline = new GpxDACTplinealav();
			
			// Only the Uniemens is join-fetched; the person is read separately below.
			String query = "select ob from GpxDACDmad0 ob join fetch ob.uniemens where ob.uniemens.pkid =? and ob.persona.pkid = ?";
			lstContr = (List<GpxDACDmad0>) blgTabBase.readCollection(session, query, new Object[] { idUniemens,idPersona }).getList();
			if (lstContr.size() > 0) {
				// Person and Uniemens are re-read by the pkids found on the row, so the DTO gets
				// full entities instead of the query's references.
				gpxDACPersona = (GpxDACPersona) blgTabBase.read(session, gpxDACPersona, lstContr.get(0).getPersona().getPkid());
				gpxDACUniemens = (GpxDACUniemens) blgTabBase.read(session, gpxDACUniemens,lstContr.get(0).getUniemens().getPkid());
				dacTpline = (GpxDACTplinealav) blgComVoci.read(session, dacTpline, gpxDACPersona.getTplinealav().getPkid() );
				// The Tplinealav must be set on the person before the person goes on the row, so
				// the mapped DTO includes it.
				gpxDACPersona.setTplinealav(dacTpline);
				lstContr.get(0).setPersona(gpxDACPersona);
				lstContr.get(0).setUniemens(gpxDACUniemens);
				dtoDmaD0 = mapper.toDTO(lstContr.get(0));
			}else{
				return new GpxDTODmad0();
			}
			return dtoDmaD0;
		} catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
          throw MsgExceptionHandler.handle(e);
        }
	}
}
