/*
 * Adds F24 group queries to the generic CRUD connector, each through a GpxBLGF24 bean fetched per
 * call. riempiCmbAnno returns the F24 years of an entity as an array. getList maps the entity's
 * F24 groups to DTOs. getListElab walks a group's detail rows and returns one elaboration filled
 * in with its entity, pay group and contract. Saga and remote failures become WebException through
 * MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.mapper.GpxElaborazioniMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpf24;
import it.normenix.suite.personale.pri.mapper.GpxGrpf24Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACGrpf24;
import it.saga.pubblici.personale.dac.GpxDACGrpf24dett;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;
import it.saga.pubblici.personale.impl.GpxBLGF24;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxGrpf24Connector extends CdtCrudConnector<GpxBLGF24, GpxDTOGrpf24, GpxDACGrpf24, GpxGrpf24Mapper> {

	public GpxGrpf24Connector(Class<GpxBLGF24> ejbClass, Class<GpxDTOGrpf24> dtoClass, Class<GpxDACGrpf24> dacClass,
			Class<GpxGrpf24Mapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	
	public Integer[] riempiCmbAnno(final AutCFGUserSession session, final Long idEnte) throws WebException {
		Integer[] idFormanegArray;
		try {
			GpxBLGF24 blgF24 = (GpxBLGF24) CdtBeanBuilder.getBlg(GpxBLGF24.class);
			
			List<Integer> list = blgF24.leggiAnnif24(session, idEnte);
			
			// The array has the list's size, so an empty list gives an empty array.
			idFormanegArray = list.toArray(new Integer[list.size()]);
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return idFormanegArray;
	}	
	
	
	public List<GpxDTOGrpf24> getList(final AutCFGUserSession session,  final Long idEnte) throws WebException {
		List<GpxDACGrpf24> grpf24List;
		try {
			GpxBLGF24 blgF24 = (GpxBLGF24) CdtBeanBuilder.getBlg(GpxBLGF24.class);
			// The query filters on enteaz.pkid with idEnte as its single positional parameter.
			// Mapping to DTOs happens after the try, outside the exception translation.
			grpf24List = blgF24.readCollection(session, "select a from GpxDACGrpf24 a where enteaz.pkid=?", new Object[] {idEnte}).getList();

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return getMapper().toDTO(grpf24List);
	}
	
	
	public GpxDTOElab getListElab(final AutCFGUserSession session,  final Long gpf24) throws WebException {
		final GpxElaborazioniMapper elaborazioniMapper = Mappers.getMapper(GpxElaborazioniMapper.class);
		// Starts as an empty DAC, so when no detail has an elaboration the mapper receives this
		// empty object instead of null.
		GpxDACElab dacElab = new GpxDACElab();
		try {
			GpxBLGF24 blgF24 = (GpxBLGF24) CdtBeanBuilder.getBlg(GpxBLGF24.class);
			final List<GpxDACGrpf24dett> grpf24dettList = blgF24.readCollection(session, "select a from GpxDACGrpf24dett a where grpf24.pkid=?", new Object[] {gpf24}).getList();
			
			// Each detail with an elaboration overwrites dacElab, so only the last one is
			// returned; details with elabs 10 and then 20 return 20.
			for (int j = 0; j < grpf24dettList.size(); j++) {
				if (grpf24dettList.get(j).getElab() != null) {
					GpxDACEntecontr entecontr = new GpxDACEntecontr();
					GpxDACGrppaga grpPaga = new GpxDACGrppaga();
					GpxDACContratto contratto = new GpxDACContratto();
					 dacElab = (GpxDACElab) blgF24.read(session, dacElab, grpf24dettList.get(j).getElab().getPkid());
					//recupero entecontr, grppaga e contratto
					 entecontr = (GpxDACEntecontr) blgF24.read(session, entecontr, dacElab.getEntecontr().getPkid());
					 grpPaga = (GpxDACGrppaga) blgF24.read(session, grpPaga, dacElab.getGrppaga().getPkid());
					 contratto = (GpxDACContratto) blgF24.read(session, contratto, entecontr.getContratto().getPkid());
					 // The separately read contract, entity and pay group replace the
					 // elaboration's references, so the mapper sees the loaded objects.
					 entecontr.setContratto(contratto);
					 dacElab.setEntecontr(entecontr);
					 dacElab.setGrppaga(grpPaga);
				}
			}
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return elaborazioniMapper.toDTO(dacElab);
	}
}
