/*
 * Connector for KrnDACGruppivis built on CdtCrudConnector, which supplies the business bean
 * through getBlg() and the mapper through getMapper(). Each method builds a query string, runs it
 * with readCollection on the KrnBLGGruppivis bean and maps the entities to DTOs. SagaException and
 * RemoteException are rethrown through MsgExceptionHandler. getMissingDett chooses the entity and
 * its filters from a group type code and excludes the pkids it is given.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOGrpvisdett;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOGruppivis;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnGrpvisdettMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnGruppivisMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACGrpvisdett;
import it.saga.pubblici.presenzeassenze.dac.KrnDACGruppivis;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGGruppivis;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * The type arguments tie the base connector to the bean, DTO, entity and mapper classes; the
 * constructor passes the matching Class objects to it.
 */
public class KrnGruppivisConnector 
	extends CdtCrudConnector<KrnBLGGruppivis, KrnDTOGruppivis, KrnDACGruppivis, KrnGruppivisMapper> {

	public KrnGruppivisConnector(Class<KrnBLGGruppivis> ejbClass, Class<KrnDTOGruppivis> dtoClass,
			Class<KrnDACGruppivis> dacClass, Class<KrnGruppivisMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * params.get(0) is bound to codTpGruppo and must be present; a second value adds a LIKE on
	 * desGruppoVis. The caller's list is changed in place, so ["GIUST", "ferie"] becomes ["GIUST",
	 * "%ferie%"] before binding.
	 */
	public List<KrnDTOGruppivis> leggiGruppivis(AutCFGUserSession session, List<String> params) throws WebException {
		try {
			//recupero business logic
			KrnBLGGruppivis blgGruppivis = getBlg();
			
			//creo la stringa della select in base al numero di parametri
			String strSelect = "select a from KrnDACGruppivis a where a.codTpGruppo = ? "; //codTp
			if(params.size() > 1) {
				strSelect += "and a.desGruppoVis like ?"; //descrizione
				params.set(1, "%" + params.get(1) + "%");
			}
			//lettura DB
			List<KrnDACGruppivis> lstDACGruppivis = blgGruppivis.readCollection(session, strSelect, params.toArray()).getList();
			
			//tranformo in DTO
			return getMapper().toDTO(lstDACGruppivis);
    	} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} 
	}
	
	/**
	 * Returns the detail rows of one group, with giustif, modorario, turno, accumpa and cautimbra
	 * fetched in the same query. The rows are mapped by a KrnGrpvisdettMapper from MapStruct
	 * rather than by the connector's own mapper.
	 */
	public List<KrnDTOGrpvisdett> getGrpvisdett(AutCFGUserSession session, Long idGruppivis) throws WebException {
		try {
			//recupero business logic
			KrnBLGGruppivis blgGruppivis = getBlg();
			KrnGrpvisdettMapper mapper = Mappers.getMapper(KrnGrpvisdettMapper.class);
			
			//creo la stringa della select
			String strSelect = "select a from KrnDACGrpvisdett a "
					+ "left join fetch a.giustif "
					+ "left join fetch a.modorario "
					+ "left join fetch a.turno "
					+ "left join fetch a.accumpa "
					+ "left join fetch a.cautimbra "
					+ "where a.gruppivis.pkid = ?";
			//lettura DB
			List<KrnDACGrpvisdett> lstDACGrpvisdett = blgGruppivis.readCollection(session, strSelect, new Object[]{ idGruppivis }).getList();
			
			//tranformo in DTO
			return mapper.toDTO(lstDACGrpvisdett);
    	} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} 
	}
	
	/**
	 * Returns, as CdtDTOPkLite, the entities of the kind chosen by selectedCodTpGruppo whose pkid
	 * is not in params. selectedCodTpGruppo must be non-null; a code that matches no branch leaves
	 * an unfiltered GpxDACGiustif query.
	 */
	public List<CdtDTOPkLite> getMissingDett(AutCFGUserSession session, List<Long> params, String selectedCodTpGruppo) throws WebException {
		try {
			//recupero business logic
			KrnBLGGruppivis blgGruppivis = getBlg();
			
			//creo la query
        	String query = "select a from GpxDACGiustif a where ";
        	
        	//accodo lo specifico parametro in base al tipo di gruppo di vidimazione selezionato (selectedCodTpGruppo)
	        if(selectedCodTpGruppo.equals("GIUST")) {
	        	query += "a.flgAccumprest = false and ";
	        } else if(selectedCodTpGruppo.equals("PGIO")) {
	        	query += "a.flgAccumprest = true and a.flgTotgio = true and ";
	        } else if(selectedCodTpGruppo.equals("PPER")) {
	        	query += "a.flgAccumprest = true and a.flgTotper = true and ";
	        } else if(selectedCodTpGruppo.equals("AUTOR") || 
	        		selectedCodTpGruppo.equals("AUTORLIM")) {
	        	query += "a.flgGiustxautor = true and ";
	        } else if(selectedCodTpGruppo.equals("MODOR")) {
	        	// These codes replace the whole query with another entity, so no GpxDACGiustif
	        	// flags apply.
	        	query = "select a from KrnDACModorario a where ";
	        } else if(selectedCodTpGruppo.equals("TURNO")) {
	        	query = "select a from KrnDACTurno a where ";
	        } else if(selectedCodTpGruppo.equals("TETTI")) {
	        	query = "select a from KrnDACAccumpa a where ";
	        } else if(selectedCodTpGruppo.equals("CAUS")) {
	        	query = "select a from KrnDACCautimbra a where ";
	        }
	        
	        List lstDAC = null;

	        //accodo il NOT IN e il numero di '?' necessari in base ai parametri passati
	        if(params != null && !params.isEmpty()) {
	        	// The placeholders are built from params.size() by CdtUtils.buildQuestionMark and
	        	// bound to the ids in list order.
	        	query += "a.pkid not in(" + CdtUtils.buildQuestionMark(params.size()) + ")";
	        	
	        	//eseguo la query
	        	lstDAC = blgGruppivis.readCollection(session, query, params.toArray()).getList();
	        } else {
	        	// Without ids, an always-true condition closes the dangling where/and, so every
	        	// entity of the chosen kind that passes the flag filter is returned.
	        	query += "(1 = 1)"; //forzo a TRUE la condizione nel caso non abbia passato dei parametri
	        	
	        	//eseguo la query
	        	lstDAC = blgGruppivis.readCollection(session, query, new Object[]{}).getList();
	        }
	        
			//tranformo in DTOLite
			return CdtMapper.toCdtDTOPkLite(lstDAC);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} 
	}
	
}
