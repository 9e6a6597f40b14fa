/*
 * Extends the CRUD connector for GpxDACCdc records with queries scoped to one enteaz pkid, a bulk
 * save, and a routine that builds records from FinDACCentriCosto rows not yet linked to that
 * enteaz. Every query goes through GpxBLGContabilizza.readCollection with positional parameters.
 * The mapper then turns the data objects into DTOs. getFinCdcList can also persist each candidate
 * through the inherited save. SagaException and RemoteException are converted to WebException by
 * MsgExceptionHandler in each public method.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCdc;
import it.normenix.suite.personale.pri.mapper.GpxCdcMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.finanziaria.FinDACCentriCosto;
import it.saga.pubblici.personale.dac.GpxDACCdc;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;

import java.rmi.RemoteException;
import java.util.List;

public class GpxCdcConnector extends CdtCrudConnector<
		GpxBLGContabilizza,
		GpxDTOCdc,
		GpxDACCdc,
		GpxCdcMapper> {

	/*
	 * *******************************************************************************************************************
	 * CONSTRUCTOR
	 * *******************************************************************************************************************
	 */

	public GpxCdcConnector(
		Class<GpxBLGContabilizza> ejbClass,
		Class<GpxDTOCdc> dtoClass,
		Class<GpxDACCdc> dacClass,
		Class<GpxCdcMapper> mapper
	) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Overrides the base hook so that it calls selFinCdc on the given data object and requests no
	 * other detail.
	 */
	@Override
	protected void fillRequestedDetails(GpxDACCdc gpxDACCdc) {
		gpxDACCdc.selFinCdc();
	}

	/*
	 * *******************************************************************************************************************
	 * METHODS: SEARCH
	 * *******************************************************************************************************************
	 */

	public GpxDTOCdc[] getCdcList(AutCFGUserSession session, Long idEnteaz) throws WebException {
		GpxDACCdc [] dacCdc = null;
		try {
			GpxBLGContabilizza blgContabilizza = (GpxBLGContabilizza) CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
			// The fetch joins load enteaz and finCdc in the same query, and rows come back ordered
			// by desCdc.
			String SQL = "select cdc " +
						"from GpxDACCdc cdc " +
						"left join fetch cdc.enteaz " +
						"left join fetch cdc.finCdc " +
						"where cdc.enteaz.pkid=? order by cdc.desCdc";
			List cdcList = blgContabilizza.readCollection(session, SQL, new Object[]{idEnteaz}).getList();
			// A null list returns null; an empty list still yields an empty mapped array.
			if( cdcList == null ) return null;
			// The rows are copied into a typed array so that the array form of toDTO is used and
			// its result can be cast to GpxDTOCdc[].
			dacCdc = (GpxDACCdc []) cdcList.toArray(new GpxDACCdc [cdcList.size()]);
			return (GpxDTOCdc[]) getMapper().toDTO(dacCdc);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public GpxDTOCdc[] getFinCdcList(AutCFGUserSession session, Long idEnteaz, boolean isImport) throws WebException {
		FinDACCentriCosto [] dacFinCdc = null;
		GpxDACCdc [] arrayCdc = null;
		try {
			GpxBLGContabilizza blgContabilizza = (GpxBLGContabilizza) CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
			// The subquery excludes FinDACCentriCosto rows already referenced by a GpxDACCdc of
			// this enteaz. Its "is not null" filter matters because in SQL a NULL inside a NOT IN
			// list makes the test unknown, and then no row would match.
			String SQL = "select fcdc " +
						"from FinDACCentriCosto fcdc " + 
						" WHERE fcdc.pkid NOT IN (select cdc.finCdc.pkid from GpxDACCdc cdc where cdc.enteaz.pkid=? and cdc.finCdc is not null)";
			List finCdcList = blgContabilizza.readCollection(session, SQL, new Object[]{idEnteaz}).getList();
			// If the read returns null, arrayCdc stays null and that null is what gets passed to
			// the mapper.
			if( finCdcList != null ) {
				dacFinCdc = (FinDACCentriCosto []) finCdcList.toArray(new FinDACCentriCosto [finCdcList.size()]);
				arrayCdc = new GpxDACCdc[dacFinCdc.length];
				for (int i = 0; i < dacFinCdc.length; i++) {
					GpxDACCdc cdc = new GpxDACCdc();
					GpxDTOCdc dtoCdc = new GpxDTOCdc();
					cdc.setCodCdc(dacFinCdc[i].getCod().toString());
					cdc.setDesCdc(dacFinCdc[i].getDes());
					cdc.setFinCdc(dacFinCdc[i]);
					// The enteaz object is only a stub that carries the pkid.
					GpxDACEnteaz enteaz = new GpxDACEnteaz();
					enteaz.setPkid(idEnteaz);
					cdc.setEnteaz(enteaz);
					// On import, a separate DTO is built from the same source row and saved. The
					// cdc placed in the array is never saved, so it carries no pkid even when a
					// row was stored.
					if (isImport){
						dtoCdc.setCodCdc(dacFinCdc[i].getCod().toString());
						dtoCdc.setDesCdc(dacFinCdc[i].getDes());
						dtoCdc.setDesCdc2(dacFinCdc[i].getDes2());
						dtoCdc.setDesCdc3(dacFinCdc[i].getDes3());
						CdtDTOPkLite finCdc = new CdtDTOPkLite();
						finCdc.setPkid(dacFinCdc[i].getPkid());
						dtoCdc.setFinCdc(finCdc);
						CdtDTOPkLite enteazDto = new CdtDTOPkLite();
						enteazDto.setPkid(idEnteaz);
						dtoCdc.setEnteaz(enteazDto);
						dtoCdc.setFull(false);
						// The CRUD flag 0 and full false are passed as is to the inherited save.
						dtoCdc.setCRUD(0);
						save(dtoCdc);
					}
					arrayCdc[i] = cdc;
				}
			}
			// The result is mapped from the in-memory data objects, not from what save returned.
			return (GpxDTOCdc[]) getMapper().toDTO(arrayCdc);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/*
	 * *******************************************************************************************************************
	 * METHODS: SAVE
	 * *******************************************************************************************************************
	 */

	public boolean saveCdcList(AutCFGUserSession session, GpxDTOCdc[] arrayDTO) throws WebException {
		try {
			// The whole array is mapped first; if the mapped array is null, the loop is skipped
			// and the method still returns true.
			GpxDACCdc[] arrayDAC = (GpxDACCdc[]) getMapper().toDAC(arrayDTO);
			GpxBLGContabilizza blgContabilizza = (GpxBLGContabilizza) CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
			for (int i = 0; arrayDAC != null && i < arrayDAC.length; i++) {
				// Each element is replaced by the object that save returns, but the array itself
				// is never returned. The only result is true when no exception occurs, and a
				// failure part-way leaves the earlier saves in place.
				arrayDAC[i] = (GpxDACCdc) blgContabilizza.save(session, arrayDAC[i]);
			}
			return true;
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/*
	 * *******************************************************************************************************************
	 * PUBLIC METHODS
	 * *******************************************************************************************************************
	 */
	
	public List<GpxDTOCdc> getList(AutCFGUserSession session, Long idEnteaz, String codCdc, String desCdc) throws WebException {
		List<GpxDACCdc> lista;
		List<GpxDTOCdc> dto;
		// Wrapping in % and uppercasing gives a case-insensitive contains match; for example, "ab"
		// becomes "%AB%" and is compared with upper(codCdc). A null codCdc or desCdc throws
		// NullPointerException before any query runs.
		String codice = "%" + codCdc.toUpperCase() + "%";
		String descrizione = "%" + desCdc.toUpperCase() + "%";
		
		try {
			GpxBLGContabilizza blgContabilizza = (GpxBLGContabilizza) CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
			String SQL = "select cdc " +
						"from GpxDACCdc cdc " +
						"left join fetch cdc.enteaz " +
						"left join fetch cdc.finCdc " +
						"where cdc.enteaz.pkid=? and " + 
						"upper(cdc.codCdc) like ? and " +
						"upper(cdc.desCdc) like ? " +
						"order by cdc.desCdc";
			lista = blgContabilizza.readCollection(session, SQL, new Object[]{idEnteaz,codice,descrizione}).getList();
			
			// No match returns null rather than an empty list, the same as in the other filtered
			// lists.
			if( lista!= null && lista.size() > 0 ) {
				dto = getMapper().toDTO(lista);
				return dto;
			}
			return null;
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Same as getList, but it filters only by code within the enteaz, still ordered by
	 * description.
	 */
	public List<GpxDTOCdc> getListCodFiltered(AutCFGUserSession session, Long idEnteaz, String codCdc) throws WebException {
		List<GpxDACCdc> lista;
		List<GpxDTOCdc> dto;
		// Same contains pattern as in getList, so a null codCdc fails here before the bean lookup.
		String codice = "%" + codCdc.toUpperCase() + "%";
		
		try {
			GpxBLGContabilizza blgContabilizza = (GpxBLGContabilizza) CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
			String SQL = "select cdc " +
						"from GpxDACCdc cdc " +
						"left join fetch cdc.enteaz " +
						"left join fetch cdc.finCdc " +
						"where cdc.enteaz.pkid=? and " + 
						"upper(cdc.codCdc) like ? " +
						"order by cdc.desCdc";
			lista = blgContabilizza.readCollection(session, SQL, new Object[]{idEnteaz,codice}).getList();
			
			if( lista!= null && lista.size() > 0 ) {
				dto = getMapper().toDTO(lista);
				return dto;
			}
			return null;
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Same as getList, but it filters only by description within the enteaz.
	 */
	public List<GpxDTOCdc> getListDesFiltered(AutCFGUserSession session, Long idEnteaz, String desCdc) throws WebException {
		List<GpxDACCdc> lista;
		List<GpxDTOCdc> dto;
		String descrizione = "%" + desCdc.toUpperCase() + "%";
		
		try {
			GpxBLGContabilizza blgContabilizza = (GpxBLGContabilizza) CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
			String SQL = "select cdc " +
						"from GpxDACCdc cdc " +
						"left join fetch cdc.enteaz " +
						"left join fetch cdc.finCdc " +
						"where cdc.enteaz.pkid=? and " + 
						"upper(cdc.desCdc) like ? " +
						"order by cdc.desCdc";
			lista = blgContabilizza.readCollection(session, SQL, new Object[]{idEnteaz,descrizione}).getList();
			
			if( lista!= null && lista.size() > 0 ) {
				dto = getMapper().toDTO(lista);
				return dto;
			}
			return null;
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
