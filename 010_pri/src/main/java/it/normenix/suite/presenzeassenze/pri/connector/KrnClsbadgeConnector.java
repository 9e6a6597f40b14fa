/*
 * Serves badge-class records to the web layer: listing them, listing clocks as selection entries,
 * loading the clock-badge links of one badge class, saving a badge class with its links, and
 * deleting it. Every method looks up the KrnBLGTabBase business bean through CdtBeanBuilder. It
 * then runs a query, a save or a delete on entity objects, and maps the entities to DTOs with the
 * superclass mapper or a MapStruct mapper. RemoteException and SagaException are both turned into
 * WebException by buildWebException, so callers see one exception type.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOClsbadge;
import it.normenix.suite.core.personale.lib.dto.KrnDTOOrolobadge;
import it.normenix.suite.core.personale.lib.mapper.KrnClsbadgeMapper;
import it.normenix.suite.core.personale.lib.mapper.KrnOrolobadgeMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACClsbadge;
import it.saga.pubblici.presenzeassenze.dac.KrnDACOrolobadge;
import it.saga.pubblici.presenzeassenze.dac.KrnDACOrologio;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnClsbadgeConnector extends CdtCrudConnector<KrnBLGTabBase, KrnDTOClsbadge, KrnDACClsbadge, KrnClsbadgeMapper> {
	public KrnClsbadgeConnector(Class<KrnBLGTabBase> ejbClass, Class<KrnDTOClsbadge> dtoClass, Class<KrnDACClsbadge> dacClass, Class<KrnClsbadgeMapper> aMapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, aMapper);
	}
	
	/**
	 * Returns all badge classes sorted by pkid. The parameter list stays empty because the query
	 * has no placeholders, and the entity list is converted by the mapper the superclass was built
	 * with.
	 */
	public List<KrnDTOClsbadge> getAll(AutCFGUserSession aSession) throws WebException {
		try {
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			StringBuilder builder = new StringBuilder();
			List<Object> p = new ArrayList<>();
			builder.append("SELECT als from KrnDACClsbadge als").
			 		append(" ").
					append("ORDER BY als.pkid");
			List<KrnDACClsbadge> result = blgTabBase.readCollection(aSession, builder.toString(), p.toArray()).getList();
			return super.getMapper().toDTO(result);
		} catch(RemoteException ex) {
			throw buildWebException(ex);
		} catch(SagaException ex) {
			throw buildWebException(ex);
		}		
	}
	
	/**
	 * Produces pkid and label pairs for every clock, sorted by pkid, for use as a selection list.
	 * The label is whatever the entity's toString returns, so changing that method changes the
	 * label text.
	 */
	public List<CdtDTOPkLite> getOrologiDataSource(AutCFGUserSession aSession) throws WebException {
		try {
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			String sql = "SELECT dac from KrnDACOrologio dac ORDER BY dac.pkid";
			List<CdtDTOPkLite> dtoList = new ArrayList<CdtDTOPkLite>();
			List<KrnDACOrologio> result = (List<KrnDACOrologio>) blgTabBase.readCollection(aSession, sql, new Object[] {}).getList();
			for (KrnDACOrologio dac : result) {
				CdtDTOPkLite dto = new CdtDTOPkLite();
				// The label comes from toString rather than from a chosen field.
				dto.setAsString(dac.toString());
				dto.setPkid(dac.getPkid());
				dtoList.add(dto);
			}
			return dtoList;
		} catch(RemoteException ex) {
			throw buildWebException(ex);
		} catch(SagaException ex) {
			throw buildWebException(ex);
		}		
	}
	
	/**
	 * Loads the clock-badge links of the badge class with the given pkid, newest start date first.
	 * The two left join fetch clauses load the orologio and tpmisura associations in the same
	 * query, and because they are left joins, links where either association is missing are still
	 * returned. A separate MapStruct mapper converts them, because the superclass mapper works on
	 * badge classes, not links.
	 */
	public List<KrnDTOOrolobadge> caricaGridOrolobadgeXClsbadge(AutCFGUserSession aSession, Long pkid) throws WebException {
		try {
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			KrnOrolobadgeMapper mapper = Mappers.getMapper(KrnOrolobadgeMapper.class);
			StringBuilder builder = new StringBuilder();
			List<Object> p = new ArrayList<>();
			// The pkid is the only bound value and fills the single ? in the WHERE clause.
			p.add(pkid);
			builder.append("SELECT dac from KrnDACOrolobadge dac").
					append(" ").
					append("left join fetch dac.orologio").
					append(" ").
					append("left join fetch dac.tpmisura").
					append(" ").
					append("WHERE dac.clsbadge.pkid = ?").
					append(" ").
					append("ORDER BY dac.dtaInizio desc");
			List<KrnDACOrolobadge> result = blgTabBase.readCollection(aSession, builder.toString(), p.toArray()).getList();
			return mapper.toDTO(result);
		} catch(RemoteException ex) {
			throw buildWebException(ex);
		} catch(SagaException ex) {
			throw buildWebException(ex);
		}
	}

	/**
	 * Maps the DTO to an entity, links each child to it, saves it and returns the saved state as a
	 * DTO.
	 */
	public KrnDTOClsbadge salvaClsbadge(AutCFGUserSession aSession, KrnDTOClsbadge aClsbadge) throws WebException {
		KrnDTOClsbadge dto = null;
		try {
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			KrnDACClsbadge dac = super.getMapper().toDAC(aClsbadge);
			 
			if (dac.getLstOrolobadge()!=null && dac.getLstOrolobadge().size()>0) {
			//IMPOSTO IL RIFERIMENTO DA CLSBADGE (PADRE) A LSTOROLOBADGE (FIGLIA)
				for (KrnDACOrolobadge dacOrolobadge : dac.getLstOrolobadge()) {
					// Each child is pointed at this parent instance, so the relation is also set
					// on the child side when the parent is saved.
					dacOrolobadge.setClsbadge(dac);
				}
			}
			 
			//DOBBIAMO COMUNQUE SALVARE ANCHE SE NESSUN OROLOBADGE
			dac = (KrnDACClsbadge) blgTabBase.save(aSession, dac);
			dto= super.getMapper().toDTO(dac);
			return dto;
		} catch(RemoteException ex) {
			throw buildWebException(ex);
		} catch(SagaException ex) {
			throw buildWebException(ex);
		}
	}

	/**
	 * Maps the DTO back to an entity and sets the delOrolobadge flag on it before handing it to
	 * delete. It returns true; a failure surfaces as WebException, never as false.
	 */
	public boolean deleteClsbadge(AutCFGUserSession aSession, KrnDTOClsbadge savedClsbadge) throws WebException {
		try {
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			KrnDACClsbadge dac = super.getMapper().toDAC(savedClsbadge);
			dac.setDelOrolobadge(true); 
			blgTabBase.delete(aSession, dac); 
			return true;
		} catch(RemoteException ex) {
			throw buildWebException(ex);
		} catch(SagaException ex) {
			throw buildWebException(ex);
		}
	}
}
