/*
 * Reads, filters and saves GpxDACVoce records and their related rows (vervoce, grouping,
 * calcattrib, crossvox, contracts, contributions) through business beans obtained from
 * CdtBeanBuilder, and maps the entities to DTOs with MapStruct mappers. Most public methods follow
 * one shape: get a bean, run a query or a bean call with the caller's session, convert the result,
 * and turn SagaException and RemoteException into WebException through MsgExceptionHandler. The
 * save methods rebuild the entity graph from the DTO and re-read referenced records by pkid before
 * the bean save call. A second group handles a personalisation form stored as GpxDACInfo rows
 * keyed by strCodTpinfo: it fills in default rows, checks for duplicate voci and stores voce
 * numbers as one ç-separated string.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOContratto;
import it.normenix.suite.core.personale.lib.mapper.GpxContrattoMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOBilprev;
import it.normenix.suite.personale.pri.dto.GpxDTOContrib;
import it.normenix.suite.personale.pri.dto.GpxDTOCrossvox;
import it.normenix.suite.personale.pri.dto.GpxDTODato;
import it.normenix.suite.personale.pri.dto.GpxDTOFunzcalc;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpvox;
import it.normenix.suite.personale.pri.dto.GpxDTOTpgrvox;
import it.normenix.suite.personale.pri.dto.GpxDTOValgrvox;
import it.normenix.suite.personale.pri.dto.GpxDTOVervoce;
import it.normenix.suite.personale.pri.dto.GpxDTOVoce;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOArchiviBP;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOContoAnnPersonalizzaForm;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCrossvoxCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCtlComboboxDataSourceElement;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODaveDuplicaVoxRetribParam;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoceCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxassog;
import it.normenix.suite.personale.pri.mapper.GpxBilprevMapper;
import it.normenix.suite.personale.pri.mapper.GpxCalcattribMapper;
import it.normenix.suite.personale.pri.mapper.GpxContribMapper;
import it.normenix.suite.personale.pri.mapper.GpxCrossvoxMapper;
import it.normenix.suite.personale.pri.mapper.GpxDatoMapper;
import it.normenix.suite.personale.pri.mapper.GpxFunzcalcMapper;
import it.normenix.suite.personale.pri.mapper.GpxGrpvoxMapper;
import it.normenix.suite.personale.pri.mapper.GpxTpgrvoxMapper;
import it.normenix.suite.personale.pri.mapper.GpxValgrvoxMapper;
import it.normenix.suite.personale.pri.mapper.GpxVervoceMapper;
import it.normenix.suite.personale.pri.mapper.GpxVoceMapper;
import it.normenix.suite.personale.pri.mapper.GpxVoxassogMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.gestioneDocumentale.DocDACModelli;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.dac.GpxDACCalcattrib;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACCrossvox;
import it.saga.pubblici.personale.dac.GpxDACDato;
import it.saga.pubblici.personale.dac.GpxDACDetrded;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACFunzcalc;
import it.saga.pubblici.personale.dac.GpxDACGrpvox;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACIstituti;
import it.saga.pubblici.personale.dac.GpxDACRigacalcattr;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACTpgrpvoxpers;
import it.saga.pubblici.personale.dac.GpxDACTpgrvox;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;
import it.saga.pubblici.personale.dac.GpxDACVervoce;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxassog;
import it.saga.pubblici.personale.impl.GpxBLGBilprev;
import it.saga.pubblici.personale.impl.GpxBLGComVoci;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;
import it.saga.pubblici.personale.impl.GpxBLGContoAnn;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGPersonalizza;
import it.saga.pubblici.personale.impl.GpxBLGRegCalcCedo;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.modelli.GpxModelUtils;
import it.saga.pubblici.personale.modelli.GpxVoxpersModel;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;

import org.mapstruct.factory.Mappers;

/**
 * Generic CRUD connector typed on the GpxBLGTabBase bean, GpxDTOVoce, GpxDACVoce and
 * GpxVoceMapper; the inherited getMapper() does every GpxDACVoce to GpxDTOVoce conversion in this
 * class.
 */
public class GpxVoceConnector extends
		CdtCrudConnector<GpxBLGTabBase, GpxDTOVoce, GpxDACVoce, GpxVoceMapper> {

	/**
	 * Info type codes gathered into strCodTpinfoEnte; only BPVOCIPER and BPVOXCOLL are also
	 * compared one by one, in getHashMap.
	 */
	private final String BPRAPLAV  = "BPRAPLAV"; 
	private final String BPTPRLAV  = "BPTPRLAV";
	private final String BPVOCIPER = "BPVOCIPER";
	private final String BPANF     = "BPANF";
	private final String BPPA      = "BPPA";
	private final String BPERPRE   = "BPERPRE";
	private final String BPTPMETA  = "BPTPMETA";
	private final String BPVOXCOLL = "BPVOXCOLL";
	
	/**
	 * Single-letter values written to and compared with GpxDACInfo codUlt and the codVoce
	 * argument; a stored desUlt list of voce numbers is written and parsed only when codUlt equals
	 * Solo.
	 */
	private static final String Si    = "S";
	private static final String No    = "N";
	private static final String Solo  = "P";
	
    /**
     * Passed to getInfoList in getVociGrid: strCodTpinfoEnte as the per-ente codes and the empty
     * strCodTpinfoNoEnte, so no ente-independent codes are requested; the empty array is also
     * passed to every leggiMultInfo call.
     */
    String[] strCodTpinfoEnte   = new String[]{BPRAPLAV, BPTPRLAV, BPVOCIPER, BPANF, BPPA, BPERPRE, BPTPMETA, BPVOXCOLL};
    String[] strCodTpinfoNoEnte = new String[]{};
    /**
     * The four info codes behind the personalisation form; the default rows in
     * caricamentoInfoDefault use the same four codes, so any missing row can be rebuilt.
     */
    private static final String[] strCodTpinfo = new String[]{"CAAUTARRT12", "CAAUTARRT13", "CAPRGORIZZ", "CADOVTURNO"};

	/**
	 * Passes the bean, DTO, entity and mapper classes to CdtCrudConnector unchanged.
	 */
	public GpxVoceConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOVoce> dtoClass, Class<GpxDACVoce> dacClass, Class<GpxVoceMapper> mapper)
			throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Builds a new connector on every call; getVociGrid and getHashMap call this each time they
	 * need one, so no instance is kept between calls.
	 */
	public GpxInitArchiviBPConnector getInitArchiviBPConnector() throws WebException {
		return new GpxInitArchiviBPConnector(GpxBLGBilprev.class, GpxDTOBilprev.class, GpxDACBilprev.class, GpxBilprevMapper.class);
	}
	
	/**
	 * Loads one voce by primary key with tpmeta fetched in the same query, so the mapper can read
	 * tpmeta without another load; returns null when no row matches.
	 */
	public GpxDTOVoce readDTOVoceFromPklite(AutCFGUserSession session,  Long dtoVocePkid) throws WebException {
		
		GpxDTOVoce result;
		List<GpxDACVoce> lista;
		try {
			GpxBLGContabilizza blgContabilizza  = (GpxBLGContabilizza) 
				CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
			
			// The join fetch is left, so a voce without tpmeta is still returned.
			String SQL ="select voce from GpxDACVoce voce left join fetch voce.tpmeta "+
					" where voce.pkid = ? "+
					" order by voce.numVoce";
	        
	        lista = blgContabilizza.readCollection(session, SQL, 
	        		new Object[] { dtoVocePkid}).getList();
	        
	        
	        	// A null or empty list means the pkid does not exist, and null is returned rather
	        	// than an empty DTO.
	        	if (lista==null||lista.size()<=0) return null;
	        	result = this.getMapper().toDTO(lista.get(0));
	        	
		} catch (SagaException e) {
			// Both checked exception types become WebException through MsgExceptionHandler, the
			// only type the method declares; the same pair of catches recurs in the other methods.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return result;
	}
	
	/**
	 * Returns every voce ordered by numVoce with tpmeta fetched; a null list from the bean gives
	 * null, while an empty list maps to an empty DTO list.
	 */
	public List<GpxDTOVoce> getList (AutCFGUserSession session) throws WebException{
		
		List<GpxDTOVoce> result;
		List<GpxDACVoce> list;
		try {
			GpxBLGTabBase blgTabBase  = (GpxBLGTabBase) 
				CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			String query = "select voce from GpxDACVoce voce left join fetch voce.tpmeta order by voce.numVoce";
			list = blgTabBase.readCollection(session, query, new Object[]{}).getList();
			
			if (list==null) return null;
			result = this.getMapper().toDTO(list);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return result;
	}
	
	/**
	 * Filters by exact numVoce and by a case-insensitive substring of the description. Example:
	 * desVoce "base" becomes "%BASE%", which matches a stored "Paga base" through
	 * upper(voce.desVoce). desVoce must not be null because toUpperCase runs before the query.
	 */
	public List<GpxDTOVoce> getListCodDesFiltered (AutCFGUserSession session, Integer numVoce, String desVoce) throws WebException{
		
		List<GpxDTOVoce> result;
		List<GpxDACVoce> lista;
		String descrizione = "%"+desVoce.toUpperCase()+"%";
		
		try {
			GpxBLGContabilizza blgContabilizza  = (GpxBLGContabilizza) 
				CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
			
			// Parameters are bound by position: numVoce to the first ?, the wildcard pattern to
			// the second.
			String SQL ="select voce from GpxDACVoce voce left join fetch voce.tpmeta "+
						" where voce.numVoce = ? "+
						" and upper(voce.desVoce) like ? "+
						" order by voce.numVoce";
	        
	        lista = blgContabilizza.readCollection(session, SQL, 
	        		new Object[] { numVoce, descrizione }).getList();
	        
	        
	        if (lista==null) return null;
	        result = this.getMapper().toDTO(lista);
	        
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return result;
	}
	
	/**
	 * Same query shape as getListCodDesFiltered with only the numVoce condition; every match is
	 * returned, ordered by numVoce.
	 */
	public List<GpxDTOVoce> getListCodFiltered (AutCFGUserSession session, Integer numVoce) throws WebException{
		
		List<GpxDTOVoce> result;
		List<GpxDACVoce> lista;
		
		try {
			GpxBLGContabilizza blgContabilizza  = (GpxBLGContabilizza) 
				CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
			
			String SQL ="select voce from GpxDACVoce voce left join fetch voce.tpmeta "+
						" where voce.numVoce = ? "+
						" order by voce.numVoce";
	        
	        lista = blgContabilizza.readCollection(session, SQL, 
	        		new Object[] { numVoce }).getList();
	        
	        
	        if (lista==null) return null;
	        result = this.getMapper().toDTO(lista);
	        
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return result;
	}
	
	/**
	 * Description-only variant: the same "%TEXT%" pattern is matched against upper(desVoce) with
	 * no number filter, so desVoce must not be null.
	 */
	public List<GpxDTOVoce> getListDesFiltered (AutCFGUserSession session, String desVoce) throws WebException{
		
		List<GpxDTOVoce> result;
		List<GpxDACVoce> lista;
		String descrizione = "%"+desVoce.toUpperCase()+"%";
		
		try {
			GpxBLGContabilizza blgContabilizza  = (GpxBLGContabilizza) 
				CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
			
			String SQL ="select voce from GpxDACVoce voce left join fetch voce.tpmeta "+
						" where upper(voce.desVoce) like ? "+
						" order by voce.numVoce";
	        
	        lista = blgContabilizza.readCollection(session, SQL, 
	        		new Object[] {descrizione }).getList();
	        
	        
	        if (lista==null) return null;
	        result = this.getMapper().toDTO(lista);
	        
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return result;
	}
	
	/**
	 * Collects the anagunica pkid of every GpxDACIstituti row; the entity name in the query is the
	 * fully qualified name from GpxDACIstituti.class.getName(). Returns null, not an empty list,
	 * when nothing is found.
	 */
	public List<Long> getCodTiposoggRetribPkidList (AutCFGUserSession session) throws WebException{

		List<Long> result;
		List<Long> list;
		try {
			GpxBLGTabBase blgTabBase  = (GpxBLGTabBase) 
				CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			String query = "select ist.anagunica.pkid from "+GpxDACIstituti.class.getName()+" ist ";
			list = blgTabBase.readCollection(session, query, new Object[]{}).getList();
			
			if (list==null||list.size()<=0) return null;
			result = list;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return result;
	}
	
	/**
	 * Delegates the multi-grouping check to GpxBLGPersonalizza with the caller's session and
	 * returns its answer as is.
	 */
	public boolean isGrpContabMultiEnabled(AutCFGUserSession session) throws WebException{
		
		boolean multi;
		try {
			GpxBLGPersonalizza blgPersonalizza = (GpxBLGPersonalizza)	
				CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
			
			multi = blgPersonalizza.isGrpContabMultiEnabled(session);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return multi;
	}
	
	/**
	 * Reads detrded rows whose type is D, T or P and turns each into a CdtDTOPkLite of pkid and
	 * toString text for a combo box. Returns null when the bean finds none, so callers must handle
	 * null rather than an empty array.
	 */
	public CdtDTOPkLite[] leggiDetrdedXTipo(AutCFGUserSession session) throws WebException{
		
		CdtDTOPkLite[] cmbDetrdedEle;
		
		try {

			List<String> lstCodTipo = new ArrayList<String>();
			lstCodTipo.add("D");
			lstCodTipo.add("T");
			lstCodTipo.add("P");
			
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)
				CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
		
			GpxDACDetrded[] arrayDACDetrded = blgRegCalcCedo.leggiDetrdedXTipo(session, lstCodTipo);
			if (arrayDACDetrded ==null || arrayDACDetrded.length<=0) return null;
			
			
			// The result array has the bean's length and order, one element per row.
			cmbDetrdedEle = new CdtDTOPkLite[arrayDACDetrded.length];
			for (int i=0; i<arrayDACDetrded.length;i++){
				CdtDTOPkLite elem = new CdtDTOPkLite();
				elem.setPkid(arrayDACDetrded[i].getPkid());
				elem.setAsString(arrayDACDetrded[i].toString());
				cmbDetrdedEle[i] = elem;
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return cmbDetrdedEle;
	}
	
	/**
	 * Same conversion as leggiDetrdedXTipo over every tipotass row the bean returns; null when
	 * there are none.
	 */
	public CdtDTOPkLite[] leggiTuttiTipotass (AutCFGUserSession session) throws WebException{
		
		CdtDTOPkLite[] cmbTipotassEle;
		
		try {
			
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)
				CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			
			GpxDACTipotass[] arrayDACTipotass = blgRegCalcCedo.leggiTuttiTipotass(session);
			if (arrayDACTipotass ==null || arrayDACTipotass.length<=0) return null;
			
			cmbTipotassEle = new CdtDTOPkLite[arrayDACTipotass.length];
			for (int i=0; i<arrayDACTipotass.length;i++){
				CdtDTOPkLite elem = new CdtDTOPkLite();
				elem.setPkid(arrayDACTipotass[i].getPkid());
				elem.setAsString(arrayDACTipotass[i].toString());
				cmbTipotassEle[i] = elem;
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return cmbTipotassEle;
	}
	
	/**
	 * Asks the bean for the voxassog rows of one voce and type and maps only the first; null when
	 * the bean returns none.
	 */
	public GpxDTOVoxassog leggiVoxassogDiVoce (AutCFGUserSession session, Long pkidDACVoce, String type) throws WebException{
		
		GpxDTOVoxassog result;
		
		try {
			
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)
				CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
		
			GpxDACVoxassog[] arrayDACVoxassog = blgRegCalcCedo.leggiVoxassogDiVoce(session, pkidDACVoce, type);
			if (arrayDACVoxassog ==null || arrayDACVoxassog.length<=0) return null;
			
			result = Mappers.getMapper(GpxVoxassogMapper.class).toDTO(arrayDACVoxassog[0]);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return result;
	}
	
	/**
	 * Passes null and true to leggiValgrvox and labels each combo entry with desValgrvox instead
	 * of toString, unlike the other combo builders here.
	 */
	public CdtDTOPkLite[] getCmbElemValgrvoxContab (AutCFGUserSession session) throws WebException{
		
		CdtDTOPkLite[] cmbValgrvoxContabilizEle;
		
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)
				CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
		
			GpxDACValgrvox[] arrayGRPCont = blgRegCalcCedo.leggiValgrvox(session, null, true);
			if (arrayGRPCont ==null || arrayGRPCont.length<=0) return null;
			
			
			cmbValgrvoxContabilizEle = new CdtDTOPkLite[arrayGRPCont.length];
			for (int i=0; i<arrayGRPCont.length;i++){
				CdtDTOPkLite elem = new CdtDTOPkLite();
				elem.setPkid(arrayGRPCont[i].getPkid());
				elem.setAsString(arrayGRPCont[i].getDesValgrvox());
				cmbValgrvoxContabilizEle[i] = elem;
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return cmbValgrvoxContabilizEle;
	}
	
	/**
	 * Builds one grid row per ente. First each ente gets a blank GpxDACGrpvox holding only the
	 * ente; then, if the voce already exists, each blank row is replaced by that ente's stored
	 * grouping. Example: entes 1, 2, 3 with stored rows for 1 and 3 give stored, blank, stored in
	 * ente order. A voce without pkid gets only blank rows.
	 */
	public List<GpxDTOGrpvox> caricaGridGrpContab (AutCFGUserSession session, GpxDTOVoceCustom dtoVoce) throws WebException{
		
		List<GpxDTOGrpvox> result;
		// Ente pkids in the same order as listGrpvox, sent to the bean to limit the lookup to
		// these entes.
		List<Long> lstIdEnte = new ArrayList<Long>();
		
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)
				CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			
			GpxBLGEnte blgEnte = (GpxBLGEnte) CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			
			
			GpxDACEnteaz[] listEnteaz = blgEnte.leggiEnteAz(session);
			List<GpxDACGrpvox> listGrpvox = new ArrayList<GpxDACGrpvox>();
			for (int i=0; i<listEnteaz.length ; i++){
				lstIdEnte.add(listEnteaz[i].getPkid());
				GpxDACGrpvox grpvox = new GpxDACGrpvox();
				grpvox.setEnteaz(listEnteaz[i]);
				listGrpvox.add(grpvox);
			}
			
			if (dtoVoce!=null&&dtoVoce.getPkid()!=null){
				
				GpxDACVoce dacVoce = new GpxDACVoce();
				// Re-reads the voce by pkid so the bean gets a stored entity rather than fields
				// copied from the DTO.
				dacVoce = blgRegCalcCedo.read(session, dacVoce, dtoVoce.getPkid());
				
				// The map is keyed by ente pkid; entes with no key keep their blank row.
				Map<Long, GpxDACGrpvox> map = blgRegCalcCedo.leggiGrpvoxVoceMultiEnte(session, dacVoce, lstIdEnte);
				for (int i=0; i<listGrpvox.size() ; i++){
					GpxDACGrpvox grpvox = listGrpvox.get(i);
					if (map.containsKey(grpvox.getEnteaz().getPkid())){
						GpxDACGrpvox grpvoxDB = map.get(grpvox.getEnteaz().getPkid());
						// set(i, ...) replaces in place, so the grid keeps the order of
						// leggiEnteAz.
						listGrpvox.set(i, grpvoxDB);
					}
				}
			}
			
			result = Mappers.getMapper(GpxGrpvoxMapper.class).toDTO(listGrpvox);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return result;
	}
	
	/**
	 * Reads the contrib rows for the voce; for a DTO without pkid the bean is called with null in
	 * place of a read entity, and either way its array is mapped as returned.
	 */
	public GpxDTOContrib[] caricaGridContribAssogRetrib (AutCFGUserSession session, GpxDTOVoceCustom dtoVoce)throws WebException{
		
		GpxDTOContrib[] result;
		
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)
				CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
				
			if (dtoVoce!=null && dtoVoce.getPkid()!=null){
				
				GpxDACVoce dacVoce = new GpxDACVoce();
				dacVoce = blgRegCalcCedo.read(session, dacVoce, dtoVoce.getPkid());
				
				GpxDACContrib[] arrayDACContrib = blgRegCalcCedo.leggiContribVoceRetrib(session, dacVoce);
				result = Mappers.getMapper(GpxContribMapper.class).toDTO(arrayDACContrib);
				 
			} else {
				
				GpxDACContrib[] arrayDACContrib = blgRegCalcCedo.leggiContribVoceRetrib(session, null);
				result = Mappers.getMapper(GpxContribMapper.class).toDTO(arrayDACContrib);
			}
				
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return result;
	}
	
	/**
	 * Contract counterpart of caricaGridContribAssogRetrib: a stored voce is re-read and passed, a
	 * new one is replaced by null.
	 */
	public GpxDTOContratto[] caricaGridContrattiRetrib (AutCFGUserSession session, GpxDTOVoceCustom dtoVoce)throws WebException{
		
		GpxDTOContratto[] result;
		
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)
				CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
				
			if (dtoVoce!=null && dtoVoce.getPkid()!=null){
				
				GpxDACVoce dacVoce = new GpxDACVoce();
				dacVoce = blgRegCalcCedo.read(session, dacVoce, dtoVoce.getPkid());
				
				GpxDACContratto[] arrayDACContratto = blgRegCalcCedo.leggiContrattiVoceRetrib(session, dacVoce);
				result = Mappers.getMapper(GpxContrattoMapper.class).toDTO(arrayDACContratto);
				 
			} else {
				
				GpxDACContratto[] arrayDACContratto = blgRegCalcCedo.leggiContrattiVoceRetrib(session, null);
				result = Mappers.getMapper(GpxContrattoMapper.class).toDTO(arrayDACContratto);
				
			}
				
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return result;
	}
	
	/**
	 * Builds the function combo filtered by phase code: CONTR, TASSE and LORDO (case ignored) each
	 * keep rows whose matching flag is 1; any other value, or null, lists every function. Example:
	 * "tasse" gives "... where fc.flgCalctass = 1 order by fc.codFunzione". Results are always
	 * ordered by codFunzione.
	 */
	public List<GpxDTOFunzcalc> caricaEleCmbFunzcalc(AutCFGUserSession session, String codFasecalcValue) throws WebException{
		
		List<GpxDTOFunzcalc> result;
		
		try {
			GpxBLGTabBase blgTabBase  = (GpxBLGTabBase) 
					CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			String SQL = "select fc from GpxDACFunzcalc fc ";
			if(codFasecalcValue!=null){
				
				if (codFasecalcValue.equalsIgnoreCase("CONTR")) SQL = SQL +
						"where fc.flgCalccontr = 1 order by fc.codFunzione";
				else if (codFasecalcValue.equalsIgnoreCase("TASSE")) SQL = SQL +
						"where fc.flgCalctass = 1 order by fc.codFunzione";
				else if (codFasecalcValue.equalsIgnoreCase("LORDO")) SQL = SQL +
						"where fc.flgCalclordo = 1 order by fc.codFunzione";
				else SQL = SQL + "order by fc.codFunzione";
			}
			else SQL = SQL + "order by fc.codFunzione";
			
			List<GpxDACFunzcalc> lstFunzcalc = blgTabBase.readCollection(session, SQL, new Object[]{}).getList();
			GpxDACFunzcalc funz = new GpxDACFunzcalc();
			// A blank GpxDACFunzcalc goes at index 0 so the combo starts with an empty choice; the
			// list from the bean must be modifiable for this insert.
			lstFunzcalc.add(0, funz);
			result = Mappers.getMapper(GpxFunzcalcMapper.class).toDTO(lstFunzcalc);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return result;
	}
	
	/**
	 * Re-reads a voce with sogg, voceaggr, vocexric, agenzia and tpmeta fetched in one query.
	 * Unlike readDTOVoceFromPklite a missing pkid does not give null: the blank GpxDACVoce created
	 * first is mapped instead.
	 */
	public GpxDTOVoce rileggiDACVoce (AutCFGUserSession session, Long pkidDACVoce) throws WebException{
		
		GpxDTOVoce result;
		
		try {
			GpxBLGTabBase blgTabBase  = (GpxBLGTabBase) 
					CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			GpxDACVoce dacVoce = new GpxDACVoce();
			
			String SQL ="select voce from GpxDACVoce voce "+
						" left join fetch voce.sogg "+
						" left join fetch voce.voceaggr "+
						" left join fetch voce.vocexric "+
						" left join fetch voce.agenzia "+
						" left join fetch voce.tpmeta "+
						" where voce.pkid = ?";
	        
	        List lstVoce = blgTabBase.readCollection(session, SQL, 
	        		new Object[] { pkidDACVoce }).getList();
			
			if (lstVoce!=null&&lstVoce.size()>0){
		        // Takes the first row; the query filters on the primary key.
		        dacVoce = ((GpxDACVoce[]) lstVoce.toArray(new GpxDACVoce[lstVoce.size()]))[0];
			}
	        
	        result = this.getMapper().toDTO(dacVoce);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return result;
	}
	
	/**
	 * Returns null for a null pkid; otherwise reads the voce, asks the bean for its vervoce and
	 * sets the voce on it before mapping, so the DTO carries its voce. The bean must return a
	 * vervoce, since it is used without a null check.
	 */
	public GpxDTOVervoce leggiDatiVervoce (AutCFGUserSession session, Long pkidDACVoce) throws WebException{
		
		GpxDTOVervoce result;
		
		try {
			if (pkidDACVoce==null) return null;
			
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)
				CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			
			GpxDACVoce dacVoce = new GpxDACVoce();
			dacVoce = blgRegCalcCedo.read(session, dacVoce, pkidDACVoce);
			
			GpxDACVervoce dacVervoce = blgRegCalcCedo.leggiDatiVervoce(session, dacVoce);
			dacVervoce.setVoce(dacVoce);
			
			GpxVervoceMapper vervoceMapper = Mappers.getMapper(GpxVervoceMapper.class);
			
			result = vervoceMapper.toDTO(dacVervoce);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return result;
	}
	
	/**
	 * Loads the voce's three calcattrib records for VQT, VDB and VMP, in that order, and attaches
	 * each to the voce. A missing vervoce is taken from the first of the three that has one; the
	 * null check before each assignment stops a later code from overwriting it. Example: VQT
	 * without vervoce, VDB and VMP with one gives VDB's. Each bean result is dereferenced, so all
	 * three must be non-null.
	 */
	public GpxDTOVoce caricaCalcattribRetrib (AutCFGUserSession session, Long pkidDACVoce) throws WebException{
		
		GpxDTOVoce result;
		
		try {
			if (pkidDACVoce==null) return null;
			
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)
				CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			
			GpxDACVoce dacVoce = new GpxDACVoce();
			dacVoce = blgRegCalcCedo.read(session, dacVoce, pkidDACVoce);
			
			GpxDACCalcattrib dacCalcAttribVQT = blgRegCalcCedo
					.leggiCalcattribVoceRetrib(session, "VQT", dacVoce);
			dacVoce.setDacCalcattribVQT(dacCalcAttribVQT);
			if(dacVoce.getDacVervoce()==null&&dacCalcAttribVQT.getVervoce()!=null) 
					dacVoce.setDacVervoce(dacCalcAttribVQT.getVervoce());
			
			GpxDACCalcattrib dacCalcAttribVDB = blgRegCalcCedo
					.leggiCalcattribVoceRetrib(session, "VDB", dacVoce);
			dacVoce.setDacCalcattribVDB(dacCalcAttribVDB);
			if(dacVoce.getDacVervoce()==null&&dacCalcAttribVDB.getVervoce()!=null) 
					dacVoce.setDacVervoce(dacCalcAttribVDB.getVervoce());
			
			GpxDACCalcattrib dacCalcAttribVMP = blgRegCalcCedo
					.leggiCalcattribVoceRetrib(session, "VMP", dacVoce);
			dacVoce.setDacCalcattribVMP(dacCalcAttribVMP);
			if(dacVoce.getDacVervoce()==null&&dacCalcAttribVMP.getVervoce()!=null) 
					dacVoce.setDacVervoce(dacCalcAttribVMP.getVervoce());
								
			result = this.getMapper().toDTO(dacVoce);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return result;
	}
	
	/**
	 * Reads the grpvox rows of the voce, passing null and true to the bean; a null pkid gives null
	 * before any bean is obtained.
	 */
	public GpxDTOGrpvox[]  leggiGrpvoxDiVoce(AutCFGUserSession session, Long pkidDACVoce) throws WebException{
		
		GpxDTOGrpvox[] result; 
		
		try {
			if (pkidDACVoce==null) return null;
			
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)
				CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			
			GpxDACVoce dacVoce = new GpxDACVoce();
			dacVoce = blgRegCalcCedo.read(session, dacVoce, pkidDACVoce);
			
			GpxDACGrpvox[] arrayGrpvox = blgRegCalcCedo.leggiGrpvoxDiVoce(session, dacVoce,null, true);
			 result = Mappers.getMapper(GpxGrpvoxMapper.class).toDTO(arrayGrpvox);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return result;
	}
	
	/**
	 * Reads the tpgrpvoxpers that the voce refers to through a projection query and returns it as
	 * a CdtDTOPkLite with the same "code - description" label in all three text fields; code A1
	 * with description Base gives "A1 - Base". A voce without tpgrpvoxpers gives an empty
	 * CdtDTOPkLite; only a null pkid gives null.
	 */
	public CdtDTOPkLite caricaSrcTpgrpvoxpers (AutCFGUserSession session, Long pkidDACVoce) throws WebException {
		
		if (pkidDACVoce!=null){
			try {
				GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)
					CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
				
				GpxDACTpgrpvoxpers dacTpgrpvoxpers = (GpxDACTpgrpvoxpers) blgRegCalcCedo.readCollection(session, "select d.tpgrpvoxpers from GpxDACVoce d where d.pkid = ? ", new Object[]{pkidDACVoce} ).getFirstDAC();
				
				CdtDTOPkLite res = new CdtDTOPkLite();
				if(dacTpgrpvoxpers!=null){
					res.setPkid(dacTpgrpvoxpers.getPkid());
					res.setAsString(dacTpgrpvoxpers.getCodTpgrpvoxpers()+" - "+dacTpgrpvoxpers.getDesTpgrpvoxpers());
					res.setAsString2(dacTpgrpvoxpers.getCodTpgrpvoxpers()+" - "+dacTpgrpvoxpers.getDesTpgrpvoxpers());
					res.setAsString3(dacTpgrpvoxpers.getCodTpgrpvoxpers()+" - "+dacTpgrpvoxpers.getDesTpgrpvoxpers());
				}
				return res;
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return null;
	}
	
	/**
	 * Builds the voci grid: the bilprev bean returns rows as lists of objects, the ente's info
	 * rows feed a map through getHashMap, and formatJSON turns each row into a GpxDTOArchiviBP
	 * whose flg tells whether its code is among the map values. codVoce picks both the bean query
	 * and which info type fills the map.
	 */
	public List<GpxDTOArchiviBP> getVociGrid(AutCFGUserSession session, String codVoce, Long idEnte) throws WebException {     	
		
 		try {
 			GpxBLGBilprev blgBilprev = (GpxBLGBilprev) CdtBeanBuilder.getBlg(GpxBLGBilprev.class);	

 			List<GpxDTOArchiviBP> gpxDTOArchiviBPList = new ArrayList<GpxDTOArchiviBP>();			
 			List<List<Object>> lista = blgBilprev.leggiVociFlag(session, codVoce);	
 			
			// Only per-ente codes are requested, since strCodTpinfoNoEnte is empty.
			GpxDACInfo[] arrayDACInfo = 
				getInitArchiviBPConnector().getInfoList(session, strCodTpinfoNoEnte, strCodTpinfoEnte, idEnte);
			
			// An empty map here means formatJSON sets flg on every row that has a code.
			HashMap map = getHashMap(arrayDACInfo, codVoce);	
			
 			return formatJSON(gpxDTOArchiviBPList, lista, map);
 			
         } catch (RemoteException e) {
             throw MsgExceptionHandler.handle(e);
         } catch (SagaException e) {
             throw MsgExceptionHandler.handle(e);
         }
	}
	
	/**
	 * Delegates to the bean's leggiInfoAbilitaNumVoce with the caller's session and returns its
	 * flag.
	 */
	public boolean leggiAbilitaNumVoceMin1000000 (AutCFGUserSession session) throws WebException{
		
		boolean result;
		
		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)
				CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
				
			result = blgRegCalcCedo.leggiInfoAbilitaNumVoce(session);
				
				
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return result;
	}
	
	/**
	 * Copies an existing voce into a new one: both DTOs are mapped to entities, passed to
	 * duplicaVoxRetrib, and the entity it returns is mapped back. If the param or either DTO is
	 * null, no bean is called and null is returned.
	 */
	public GpxDTOVoce salvaVoceRetribDuplicata(AutCFGUserSession session, 
			GpxDTODaveDuplicaVoxRetribParam param) throws WebException{
		
		GpxDTOVoce result=null;
		GpxDACVoce dacVoceDup, dacVoce, dacVoceNew;
		
		if (param!=null&&param.getDtoVoce()!=null&&param.getDtoVoceNew()!=null){
			
			try {
				GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
				dacVoce = this.getMapper().toDAC(param.getDtoVoce());
				dacVoceNew = this.getMapper().toDAC(param.getDtoVoceNew());
				
				dacVoceDup = blgRegCalcCedo.duplicaVoxRetrib(session, dacVoce, dacVoceNew);
				result = this.getMapper().toDTO(dacVoceDup);
				
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
			
		}
		
		return result;
	}
	
	/**
	 * Reads the tpmeta by pkid only to return its code; a null pkid gives null.
	 */
	public String findCodTpmeta(AutCFGUserSession session, Long tpmetaPkid) throws WebException {

		String result;

		try {
			if(tpmetaPkid==null) return null;

			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo) CdtBeanBuilder
					.getBlg(GpxBLGRegCalcCedo.class);

			GpxDACTpmeta dacTpmeta = new GpxDACTpmeta();
			dacTpmeta = blgRegCalcCedo.read(session, dacTpmeta, tpmetaPkid);

			result = dacTpmeta.getCodTpmeta();

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return result;
	}
	
	/**
	 * Finds the dato with the given code and flgCedolino true and maps the first match; when none
	 * matches, null is passed to the mapper.
	 */
	public GpxDTODato leggiDacDato (AutCFGUserSession session, int codDato) throws WebException{
		
		GpxDACDato dacDato = null;
		
		try {
			GpxBLGTabBase blgTabBase  = (GpxBLGTabBase) 
		
					CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			String SQL ="select dato from GpxDACDato dato where dato.codDato=? and dato.flgCedolino=true ";
	        
		    List lstDacDato = blgTabBase.readCollection(session, SQL, 
	        		new Object[] { codDato }).getList();
			
			if (lstDacDato!=null&&lstDacDato.size()>0){
		        dacDato = ((GpxDACDato[]) lstDacDato.toArray(new GpxDACDato[lstDacDato.size()]))[0];
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
				
		return Mappers.getMapper(GpxDatoMapper.class).toDTO(dacDato);
	}
	
	/**
	 * Looks the voce up by number through GpxBLGComVoci and maps the bean's result directly.
	 */
	public GpxDTOVoce findVoce (AutCFGUserSession session, int numVoce) throws WebException{
		
		GpxDACVoce dacVoce;
		
		try {
			
			GpxBLGComVoci blgComVoci = 
				(GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			
			dacVoce = blgComVoci.findVoce(session, numVoce); 
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return this.getMapper().toDTO(dacVoce);
	}
	
	/**
	 * Rebuilds the voce entity graph from the DTO before saveVoceSlim: a re-read or blank vervoce
	 * with the editable fields copied over, the per-ente or single grouping, the three calcattrib
	 * sub-graphs with their referenced records re-read by pkid, and the tpgrpvoxpers. Referenced
	 * records are read in full so the save works on stored entities, not the mapper's partial
	 * copies. A null DTO skips the save and maps the blank saveResult.
	 */
	public GpxDTOVoce saveVoceRetrib (AutCFGUserSession session, GpxDTOVoce dtoVoce) throws WebException{
		
		// saveResult starts as a blank entity, so a null dtoVoce still returns a mapped empty DTO.
		GpxDACVoce dacVoce, saveResult = new GpxDACVoce();
		
		try {
			
			if (dtoVoce!=null){
				
				GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)
							CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
				dacVoce = this.getMapper().toDAC(dtoVoce);
				
				// dtoVoce must carry a vervoce, since its pkid is read without a null check.
				GpxDTOVervoce dtoVervoce = dtoVoce.getDacVervoce();
				GpxDACVervoce dacVervoce = new GpxDACVervoce();
				
				// An existing vervoce (non-null pkid) is re-read from storage, so fields not
				// copied below keep their stored values; a new one starts blank.
				if (dtoVervoce.getPkid()!=null){
					dacVervoce.selVoce();
					dacVervoce.selEnteaz();
					dacVervoce = blgRegCalcCedo.read(session, dacVervoce, dtoVervoce.getPkid());
				}
				
				// Only these seven fields come from the DTO; everything else on the vervoce stays
				// as read or at its default.
				dacVervoce.setCodComattesa(dtoVervoce.getCodComattesa());
				dacVervoce.setCodRegistrazione(dtoVervoce.getCodRegistrazione());
				dacVervoce.setFlgAggiuntiva(dtoVervoce.getFlgAggiuntiva());
				dacVervoce.setFlgEnteaz(dtoVervoce.getFlgEnteaz());
				dacVervoce.setFlgStampacedolino(dtoVervoce.getFlgStampacedolino());
				dacVervoce.setImpCostante(dtoVervoce.getImpCostante());
				dacVervoce.setQtaOrdinestampa(dtoVervoce.getQtaOrdinestampa());
				
				dacVoce.setDacVervoce(dacVervoce);
					
				// The mapped list and the DTO array are walked by the same index, so row i of one
				// must describe row i of the other; this branch runs only when both are present.
				List<GpxDACGrpvox> lstDACGrpvox = dacVoce.getDacGrpVoxContabMulti();
				if (lstDACGrpvox!=null&&dtoVoce.getDacGrpVoxContabMulti()!=null){
					
					GpxDTOGrpvox[] lstGrpvox = dtoVoce.getDacGrpVoxContabMulti();
					for (int i=0; i<lstGrpvox.length; i++){
						
						CdtDTOPkLite valgrvoxPkLite = lstGrpvox[i].getValgrvox();
						CdtDTOPkLite enteazPkLite = lstGrpvox[i].getEnteaz();
						
						GpxDACValgrvox dacValgrvox = new GpxDACValgrvox();
						GpxDACEnteaz dacEnteaz = new GpxDACEnteaz();

						dacValgrvox.selTpgrvox();
						// Each row's valgrvox (with tpgrvox) and ente are re-read by pkid, and the
						// row is linked to the shared vervoce.
						dacValgrvox = blgRegCalcCedo.read(session, dacValgrvox, valgrvoxPkLite.getPkid());
						dacEnteaz = blgRegCalcCedo.read(session, dacEnteaz, enteazPkLite.getPkid());
						
						lstDACGrpvox.get(i).setVervoce(dacVervoce);
						lstDACGrpvox.get(i).setValgrvox(dacValgrvox);
						lstDACGrpvox.get(i).setEnteaz(dacEnteaz);
						
					}
					dacVoce.setDacGrpVoxContabMulti(lstDACGrpvox);
				}
				else if(!dtoVoce.getFlgGrpVoxVontabMultiEnabled()&&
						(dtoVoce.getDacValgrvoxContabiliz()!=null&&dtoVoce.getDacValgrvoxContabiliz().getPkid()!=null)){
					
					GpxDACGrpvox dacGrpvox = new GpxDACGrpvox();
					dacGrpvox.setVervoce(dacVervoce);
					CdtDTOPkLite valgrvoxPkLite = dtoVoce.getDacValgrvoxContabiliz();
					GpxDACValgrvox dacValgrvox = new GpxDACValgrvox();
					dacValgrvox.selTpgrvox();
					dacValgrvox = blgRegCalcCedo.read(session, dacValgrvox, valgrvoxPkLite.getPkid());
					dacGrpvox.setTpgrvox(dacValgrvox.getTpgrvox());
					dacGrpvox.setValgrvox(dacValgrvox);
					dacVoce.setDacValgrvoxContabiliz(dacValgrvox);
					
				}
				
				// VQT block: in each calcattrib row, a referenced calcattrib or funzcalc with a
				// pkid is replaced by the full stored record; each crossvox with a called voce is
				// rebuilt from the stored voce, linked back to this calcattrib and given the DTO's
				// codAttribcross when present. Rows and crossvox without pkids stay as mapped.
				GpxDACCalcattrib calcattribVQT = dacVoce.getDacCalcattribVQT();
				if(calcattribVQT!=null){
					
					GpxDACRigacalcattr[] righecalcattrVQT = dacVoce.getDacCalcattribVQT().getArrayRigacalcattr();
					GpxDACCrossvox[] arrayCrossvoxVQT = dacVoce.getDacCalcattribVQT().getArrayCrossvox();
					
					if (righecalcattrVQT!=null){
						for(int i=0; i<righecalcattrVQT.length; i++){
							if(righecalcattrVQT[i].getCalcattrib()!=null&&righecalcattrVQT[i].getCalcattrib().getPkid()!=null){
								GpxDACCalcattrib calcattribFull = new GpxDACCalcattrib();
								calcattribFull = blgRegCalcCedo.read(session, calcattribFull, righecalcattrVQT[i].getCalcattrib().getPkid());
								righecalcattrVQT[i].setCalcattrib(calcattribFull);
							}
							if(righecalcattrVQT[i].getFunzcalc()!=null&&righecalcattrVQT[i].getFunzcalc().getPkid()!=null){
								GpxDACFunzcalc funzcalcFull = new GpxDACFunzcalc();
								funzcalcFull = blgRegCalcCedo.read(session, funzcalcFull, righecalcattrVQT[i].getFunzcalc().getPkid());
								righecalcattrVQT[i].setFunzcalc(funzcalcFull);
							}
						}
						calcattribVQT.setArrayRigacalcattr(righecalcattrVQT);
					}
					if (arrayCrossvoxVQT!=null){
						for (int i=0; i< arrayCrossvoxVQT.length; i++){
							// The replacement crossvox takes only vocecross, calcattrib and
							// codAttribcross; no other field of the mapped crossvox, its pkid
							// included, is copied.
							if(arrayCrossvoxVQT[i].getVocecross()!=null&&arrayCrossvoxVQT[i].getVocecross().getPkid()!=null){
								GpxDACCrossvox crossvoxFull = new GpxDACCrossvox();
								GpxDACVoce     voceFull = new GpxDACVoce();
								
								voceFull = blgRegCalcCedo.read(session, voceFull, arrayCrossvoxVQT[i].getVocecross().getPkid());
								crossvoxFull.setVocecross(voceFull);
								crossvoxFull.setCalcattrib(calcattribVQT);
								if (arrayCrossvoxVQT[i].getCodAttribcross()!=null)
										crossvoxFull.setCodAttribcross(arrayCrossvoxVQT[i].getCodAttribcross());
								
								arrayCrossvoxVQT[i] = crossvoxFull;
							}
						}
						calcattribVQT.setArrayCrossvox(arrayCrossvoxVQT);
					}
					dacVoce.setDacCalcattribVQT(calcattribVQT);
				}
				
				// VDB block, the same steps as the VQT block on the VDB calcattrib.
				GpxDACCalcattrib calcattribVDB = dacVoce.getDacCalcattribVDB();
				if(calcattribVDB!=null){
					
					GpxDACRigacalcattr[] righecalcattrVDB = dacVoce.getDacCalcattribVDB().getArrayRigacalcattr();
					GpxDACCrossvox[] arrayCrossvoxVDB = dacVoce.getDacCalcattribVDB().getArrayCrossvox();
					
					if (righecalcattrVDB!=null){
						for(int i=0; i<righecalcattrVDB.length; i++){
							if(righecalcattrVDB[i].getCalcattrib()!=null&&righecalcattrVDB[i].getCalcattrib().getPkid()!=null){
								GpxDACCalcattrib calcattribFull = new GpxDACCalcattrib();
								calcattribFull = blgRegCalcCedo.read(session, calcattribFull, righecalcattrVDB[i].getCalcattrib().getPkid());
								righecalcattrVDB[i].setCalcattrib(calcattribFull);
							}
							if(righecalcattrVDB[i].getFunzcalc()!=null&&righecalcattrVDB[i].getFunzcalc().getPkid()!=null){
								GpxDACFunzcalc funzcalcFull = new GpxDACFunzcalc();
								funzcalcFull = blgRegCalcCedo.read(session, funzcalcFull, righecalcattrVDB[i].getFunzcalc().getPkid());
								righecalcattrVDB[i].setFunzcalc(funzcalcFull);
							}
						}
						calcattribVDB.setArrayRigacalcattr(righecalcattrVDB);
					}
					if (arrayCrossvoxVDB!=null){
						for (int i=0; i< arrayCrossvoxVDB.length; i++){
							if(arrayCrossvoxVDB[i].getVocecross()!=null&&arrayCrossvoxVDB[i].getVocecross().getPkid()!=null){
								GpxDACCrossvox crossvoxFull = new GpxDACCrossvox();
								GpxDACVoce     voceFull = new GpxDACVoce();
								
								voceFull = blgRegCalcCedo.read(session, voceFull, arrayCrossvoxVDB[i].getVocecross().getPkid());
								crossvoxFull.setVocecross(voceFull);
								crossvoxFull.setCalcattrib(calcattribVDB);
								if (arrayCrossvoxVDB[i].getCodAttribcross()!=null)
									crossvoxFull.setCodAttribcross(arrayCrossvoxVDB[i].getCodAttribcross());
								
								arrayCrossvoxVDB[i] = crossvoxFull;
							}
						}
						calcattribVDB.setArrayCrossvox(arrayCrossvoxVDB);
					}
					dacVoce.setDacCalcattribVDB(calcattribVDB);
				}
				
				// VMP block, the same steps again on the VMP calcattrib.
				GpxDACCalcattrib calcattribVMP = dacVoce.getDacCalcattribVMP();
				if(calcattribVMP!=null){
					
					GpxDACRigacalcattr[] righecalcattrVMP = dacVoce.getDacCalcattribVMP().getArrayRigacalcattr();
					GpxDACCrossvox[] arrayCrossvoxVMP = dacVoce.getDacCalcattribVMP().getArrayCrossvox();
					
					if (righecalcattrVMP!=null){
						for(int i=0; i<righecalcattrVMP.length; i++){
							if(righecalcattrVMP[i].getCalcattrib()!=null&&righecalcattrVMP[i].getCalcattrib().getPkid()!=null){
								GpxDACCalcattrib calcattribFull = new GpxDACCalcattrib();
								calcattribFull = blgRegCalcCedo.read(session, calcattribFull, righecalcattrVMP[i].getCalcattrib().getPkid());
								righecalcattrVMP[i].setCalcattrib(calcattribFull);
							}
							if(righecalcattrVMP[i].getFunzcalc()!=null&&righecalcattrVMP[i].getFunzcalc().getPkid()!=null){
								GpxDACFunzcalc funzcalcFull = new GpxDACFunzcalc();
								funzcalcFull = blgRegCalcCedo.read(session, funzcalcFull, righecalcattrVMP[i].getFunzcalc().getPkid());
								righecalcattrVMP[i].setFunzcalc(funzcalcFull);
							}
						}
						calcattribVMP.setArrayRigacalcattr(righecalcattrVMP);
					}
					if (arrayCrossvoxVMP!=null){
						for (int i=0; i< arrayCrossvoxVMP.length; i++){
							if(arrayCrossvoxVMP[i].getVocecross()!=null&&arrayCrossvoxVMP[i].getVocecross().getPkid()!=null){
								GpxDACCrossvox crossvoxFull = new GpxDACCrossvox();
								GpxDACVoce     voceFull = new GpxDACVoce();
								
								voceFull = blgRegCalcCedo.read(session, voceFull, arrayCrossvoxVMP[i].getVocecross().getPkid());
								crossvoxFull.setVocecross(voceFull);
								crossvoxFull.setCalcattrib(calcattribVMP);
								if (arrayCrossvoxVMP[i].getCodAttribcross()!=null)
									crossvoxFull.setCodAttribcross(arrayCrossvoxVMP[i].getCodAttribcross());
								
								arrayCrossvoxVMP[i] = crossvoxFull;
							}
						}
						calcattribVMP.setArrayCrossvox(arrayCrossvoxVMP);
					}
					dacVoce.setDacCalcattribVMP(calcattribVMP);
				}
				
				// The tpgrpvoxpers is replaced by the stored record read with the DTO's pkid; when
				// the DTO has none, the mapped value is left as is.
				if (dtoVoce.getTpgrpvoxpers()!=null){
					GpxDACTpgrpvoxpers dacTpgrpvoxpers = new GpxDACTpgrpvoxpers();
					dacTpgrpvoxpers = (GpxDACTpgrpvoxpers)
								CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class).read(session, dacTpgrpvoxpers, dtoVoce.getTpgrpvoxpers().getPkid());
					dacVoce.setTpgrpvoxpers(dacTpgrpvoxpers);
				}
				
				// The entity returned by saveVoceSlim, not dacVoce, is what gets mapped back to
				// the caller.
				saveResult = blgRegCalcCedo.saveVoceSlim(session, dacVoce, true);
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
			
		return this.getMapper().toDTO(saveResult);
		
	}
	
	/**
	 * Maps the DTO, replaces its vervoce with the stored one read by pkid and saves through
	 * saveAssoggettamentiVoceSlim. Unlike saveVoceRetrib, no vervoce field from the DTO is copied,
	 * and the DTO must carry a vervoce.
	 */
	public GpxDTOVoce saveAssoggettamenti (AutCFGUserSession session, GpxDTOVoce dtoVoce) throws WebException{
		
		GpxDACVoce dacVoce, saveResult = new GpxDACVoce();
		
		try {
			
			if (dtoVoce!=null){
				
				GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)
							CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
				
				dacVoce = this.getMapper().toDAC(dtoVoce);
				
				GpxDTOVervoce dtoVervoce = dtoVoce.getDacVervoce();
				GpxDACVervoce dacVervoce = new GpxDACVervoce();
				
				dacVervoce.selVoce();
				dacVervoce.selEnteaz();
				dacVervoce = (GpxDACVervoce) 
						CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class).read(session, dacVervoce, dtoVervoce.getPkid());
				dacVoce.setDacVervoce(dacVervoce);
					
				saveResult = blgRegCalcCedo.saveAssoggettamentiVoceSlim(session, dacVoce);
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
			
		return this.getMapper().toDTO(saveResult);
		
	}
	
	/**
	 * Maps the DTO and saves it as is through saveContrattiVoceSlim; a null DTO returns a mapped
	 * blank voce.
	 */
	public GpxDTOVoce saveContrAssoc (AutCFGUserSession session, GpxDTOVoce dtoVoce) throws WebException{
		
		GpxDACVoce dacVoce, saveResult = new GpxDACVoce();
		
		try {
			
			if (dtoVoce!=null){
				
				GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)
							CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
				
				dacVoce = this.getMapper().toDAC(dtoVoce);
				
				saveResult = blgRegCalcCedo.saveContrattiVoceSlim(session, dacVoce);
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
			
		return this.getMapper().toDTO(saveResult);
		
	}
	
	/**
	 * Like saveAssoggettamenti, but a missing vervoce is allowed: the re-read is skipped and the
	 * mapped value is kept.
	 */
	public GpxDTOVoce saveRaggruppamenti (AutCFGUserSession session, GpxDTOVoce dtoVoce) throws WebException{
		
		GpxDACVoce dacVoce, saveResult = new GpxDACVoce();
		
		try {
			
			if (dtoVoce!=null){
				
				GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)
							CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
				
				dacVoce = this.getMapper().toDAC(dtoVoce);
				
				GpxDTOVervoce dtoVervoce = dtoVoce.getDacVervoce();
				if(dtoVervoce!=null){
					GpxDACVervoce dacVervoce = new GpxDACVervoce();
					
					dacVervoce.selVoce();
					dacVervoce.selEnteaz();
					 dacVervoce = (GpxDACVervoce) 
								CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class).read(session, dacVervoce, dtoVervoce.getPkid());
					
					dacVoce.setDacVervoce(dacVervoce);
				}
					
				saveResult = blgRegCalcCedo.saveRaggruppamentiVoceSlim(session, dacVoce);
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
			
		return this.getMapper().toDTO(saveResult);
		
	}
	
	/**
	 * Deletes the mapped voce through the bean with both flags true and reports true; a null DTO
	 * gives false without touching the bean. A failed delete comes back as WebException, never as
	 * false.
	 */
	public boolean deleteVoceRetrib (AutCFGUserSession session,  GpxDTOVoce dtoVoce) throws WebException{
		
		boolean result;
		
		try {
			if (dtoVoce==null) return false;
			
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)
						CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
			
			GpxDACVoce dacVoce = this.getMapper().toDAC(dtoVoce);
			blgRegCalcCedo.delete(session, dacVoce, true, true);
			
			result = true;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return result;
	}
	
	/**
	 * Reads the crossvox rows that leggiCrossvoxDiVoceChiamante returns for the voce and wraps
	 * each in a GpxDTOCrossvoxCustom holding the mapper's fields plus a calcattrib DTO mapped on
	 * its own. Entity and DTO arrays are matched by index, which relies on the mapper keeping
	 * order and length. A voce without pkid, or a null or empty bean result, gives null.
	 */
	public GpxDTOCrossvoxCustom[] caricaGridVociChiamanti (AutCFGUserSession session, GpxDTOVoce dtoVoce)throws WebException{
		
		GpxDTOCrossvoxCustom[] result;
		
		if(dtoVoce!=null&&dtoVoce.getPkid()!=null){

		try {
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)
				CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);

			GpxDACVoce dacVoce = this.getMapper().toDAC(dtoVoce);
			GpxDACCrossvox[] arrayCrossvoxChiamanti     = blgRegCalcCedo.leggiCrossvoxDiVoceChiamante   (session, dacVoce);
			if (arrayCrossvoxChiamanti ==null || arrayCrossvoxChiamanti.length<=0) return null;
			
			GpxDTOCrossvox[] crossvoxArray = Mappers.getMapper(GpxCrossvoxMapper.class).toDTO(arrayCrossvoxChiamanti); 
			

			result = new GpxDTOCrossvoxCustom[arrayCrossvoxChiamanti.length];
			for (int i=0; i<arrayCrossvoxChiamanti.length ; i++){
				GpxDTOCrossvoxCustom elem = new GpxDTOCrossvoxCustom();
				// calcattribFull is mapped straight from the entity's calcattrib with
				// GpxCalcattribMapper, separately from the crossvox mapping that fills calcattrib.
				elem.setCalcattribFull(Mappers.getMapper(GpxCalcattribMapper.class).toDTO(arrayCrossvoxChiamanti[i].getCalcattrib()));
				elem.setCalcattrib(crossvoxArray[i].getCalcattrib());
				elem.setVocecross(crossvoxArray[i].getVocecross());
				elem.setCodAttribcross(crossvoxArray[i].getCodAttribcross());
				elem.setPkid(crossvoxArray[i].getPkid());
				elem.setAsString(crossvoxArray[i].getAsString());
				
				result[i] = elem;
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}}
		else return null;
		
		return result;
	}
	
	/**
	 * Builds the top level of the grouping tree from leggiTpgrvoxNoContabiliz(false), giving each
	 * tpgrvox three labels: "TIPO RAGGRUPPAMENTO: ", "TYPE DE GROUPEMENT: " and "GRUPPENTYP: ",
	 * each followed by the code and desTpgrvox, desTpgrvox2 or desTpgrvox3. Example: code 10 with
	 * description Ferie gives "TIPO RAGGRUPPAMENTO: 10 - Ferie".
	 */
	private GpxDTOTpgrvox[] initTreeValgrvox  (AutCFGUserSession session, GpxBLGRegCalcCedo blgRegCalcCedo) throws WebException{
		GpxDACTpgrvox[] arrayTpRaggruppaRetrib 		= null;
		try {
			
			arrayTpRaggruppaRetrib	= blgRegCalcCedo.leggiTpgrvoxNoContabiliz	(session, false);
				
				for (int i=0; i<arrayTpRaggruppaRetrib.length; i++){
					StringBuilder sb = new StringBuilder();
					sb.append("TIPO RAGGRUPPAMENTO: ");
					sb.append(arrayTpRaggruppaRetrib[i].getCodTpgrvox());
					sb.append(" - ");
					sb.append(arrayTpRaggruppaRetrib[i].getDesTpgrvox());
					// The labels are set on the entities before mapping so the DTOs carry them.
					arrayTpRaggruppaRetrib[i].setAsStringFromPkLite(sb.toString());
					
					StringBuilder sb2 = new StringBuilder();
					sb2.append("TYPE DE GROUPEMENT: ");
					sb2.append(arrayTpRaggruppaRetrib[i].getCodTpgrvox());
					sb2.append(" - ");
					sb2.append(arrayTpRaggruppaRetrib[i].getDesTpgrvox2());
					arrayTpRaggruppaRetrib[i].setAsStringFromPkLite2(sb2.toString());
					
					StringBuilder sb3 = new StringBuilder();
					sb3.append("GRUPPENTYP: ");
					sb3.append(arrayTpRaggruppaRetrib[i].getCodTpgrvox());
					sb3.append(" - ");
					sb3.append(arrayTpRaggruppaRetrib[i].getDesTpgrvox3());
					arrayTpRaggruppaRetrib[i].setAsStringFromPkLite3(sb3.toString());
					
				}
		
			return Mappers.getMapper(GpxTpgrvoxMapper.class).toDTO(arrayTpRaggruppaRetrib);
	
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Reads the valgrvox rows tied to the voce, passing null and false to the bean; they become
	 * the leaves of the tree, and a null pkid gives null.
	 */
	private GpxDTOValgrvox[] caricaTreeValgrvox (AutCFGUserSession session, GpxBLGRegCalcCedo blgRegCalcCedo, Long pkidDACVoce) throws WebException{
		
		GpxDTOValgrvox[] result;
		
		try {
			if (pkidDACVoce==null) return null;
			 
			GpxDACVoce dacVoce = new GpxDACVoce();
			dacVoce = blgRegCalcCedo.read(session, dacVoce, pkidDACVoce);		
			GpxDACValgrvox[] arrayValgrvox = null;
			
			arrayValgrvox = blgRegCalcCedo.leggiValgrvoxAssoAVoce(session, dacVoce, null, false);
			result = Mappers.getMapper(GpxValgrvoxMapper.class).toDTO(arrayValgrvox);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return result;
	}
	
	/**
	 * Assembles the tree: each tpgrvox is a parent and gets, as arrayValgrvox, the valgrvox of the
	 * voce whose tpgrvox pkid equals its own. Example: parents 1 and 2 with children under 1, 1, 2
	 * give two children to parent 1 and one to parent 2. A parent with no match gets an empty
	 * array, not null; a null pkid gives null.
	 */
	public GpxDTOTpgrvox[] loadTreeRaggruppamenti (AutCFGUserSession session, Long pkidDACVoce) throws WebException{
		
		GpxDTOTpgrvox[] parentNodes;
		try {
			if (pkidDACVoce==null) return null;
			 
			GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)
								CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);
	
			parentNodes = initTreeValgrvox(session, blgRegCalcCedo);
			
			GpxDTOValgrvox[] childrenNodes = caricaTreeValgrvox(session, blgRegCalcCedo, pkidDACVoce);
			
			// Each parent scans every child, so work grows with parents times children.
			for	(GpxDTOTpgrvox parent : parentNodes) {
				ArrayList<GpxDTOValgrvox> childrenOfCurrentParentList = new ArrayList<GpxDTOValgrvox>();
				
				if (parent!=null){
					for (GpxDTOValgrvox child : childrenNodes) {
						if (child!=null)
							if (child.getTpgrvox()!=null && Objects.equals(child.getTpgrvox().getPkid(), parent.getPkid())) {
								childrenOfCurrentParentList.add(child);
							}
					}
					
					GpxDTOValgrvox[] childrenOfCurrentParentArray =
							childrenOfCurrentParentList.toArray(new GpxDTOValgrvox
							[childrenOfCurrentParentList.size()]);
							parent.setArrayValgrvox(childrenOfCurrentParentArray);
				}
			}
		} catch (SagaException e) {
			// Only SagaException is caught here; the two helpers already turn their own exceptions
			// into WebException.
			throw MsgExceptionHandler.handle(e);
		}		
		
		return parentNodes;
	}
	
	/**
	 * Same shape as caricaGridVociChiamanti, with rows from leggiCrossvoxDiVociChiamate; same null
	 * results for a missing pkid or an empty result.
	 */
	public GpxDTOCrossvoxCustom[] caricaGridVociChiamate (AutCFGUserSession session, GpxDTOVoce dtoVoce) throws WebException{

		GpxDTOCrossvoxCustom[] result;

		if(dtoVoce!=null&&dtoVoce.getPkid()!=null){

			try {
				GpxBLGRegCalcCedo blgRegCalcCedo = (GpxBLGRegCalcCedo)
						CdtBeanBuilder.getBlg(GpxBLGRegCalcCedo.class);

				GpxDACVoce dacVoce = this.getMapper().toDAC(dtoVoce);
				GpxDACCrossvox[] arrayCrossvoxChiamate= blgRegCalcCedo.leggiCrossvoxDiVociChiamate  (session, dacVoce);
				if (arrayCrossvoxChiamate ==null || arrayCrossvoxChiamate.length<=0) return null;

				GpxDTOCrossvox[] crossvoxArray = Mappers.getMapper(GpxCrossvoxMapper.class).toDTO(arrayCrossvoxChiamate); 

				result = new GpxDTOCrossvoxCustom[arrayCrossvoxChiamate.length];
				for (int i=0; i<arrayCrossvoxChiamate.length ; i++){
					GpxDTOCrossvoxCustom elem = new GpxDTOCrossvoxCustom();
					elem.setCalcattribFull(Mappers.getMapper(GpxCalcattribMapper.class).toDTO(arrayCrossvoxChiamate[i].getCalcattrib()));
					elem.setCalcattrib(crossvoxArray[i].getCalcattrib());
					elem.setVocecross(crossvoxArray[i].getVocecross());
					elem.setCodAttribcross(crossvoxArray[i].getCodAttribcross());
					elem.setPkid(crossvoxArray[i].getPkid());
					elem.setAsString(crossvoxArray[i].getAsString());

					result[i] = elem;

				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		else return null;

		return result;
	}
	
	/**
	 * Lists the document models of the GpxVoxpersModel group as combo entries of name and
	 * description, in the order returned.
	 */
	public GpxDTOCtlComboboxDataSourceElement[] initCmbTpmodello (AutCFGUserSession session) throws WebException{
		
		try {
			List<DocDACModelli> modelli = 
					GpxModelUtils.getModelliByGroupID(session, GpxVoxpersModel.class);
			List<GpxDTOCtlComboboxDataSourceElement> items = 
					new ArrayList<GpxDTOCtlComboboxDataSourceElement>(modelli.size());
			for (DocDACModelli m : modelli){
				items.add(new GpxDTOCtlComboboxDataSourceElement(m.getNome(), m.getDes()));
			}
			return items.toArray(new GpxDTOCtlComboboxDataSourceElement[items.size()]);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Builds the map that formatJSON compares codes with: a codVoce equal to Solo (case ignored)
	 * takes only BPVOCIPER rows, "C" takes only BPVOXCOLL rows, any other codVoce leaves it empty.
	 * Each matching row is merged in by getDefMapTpRaplav, whose returned map replaces the current
	 * one. codVoce must not be null.
	 */
	private HashMap getHashMap(GpxDACInfo[] arrayDACInfo, String codVoce) throws WebException {
		
		HashMap map = new HashMap();
		
		if(arrayDACInfo!= null){
			
			for (int i = 0; i < arrayDACInfo.length; i++) {
				
				if(codVoce.equalsIgnoreCase(Solo) && BPVOCIPER.equals(arrayDACInfo[i].getCodTpinfo())){
					map = getInitArchiviBPConnector().getDefMapTpRaplav(arrayDACInfo[i], map);
				}
				if(codVoce.equalsIgnoreCase("C") && BPVOXCOLL.equals(arrayDACInfo[i].getCodTpinfo())){
					map = getInitArchiviBPConnector().getDefMapTpRaplav(arrayDACInfo[i], map);
				}
			}
		}
		return map;
	}
	
	/**
	 * Turns each bean row into a GpxDTOArchiviBP: index 1 is the code, index 2 the description.
	 * flg is true when the code is non-null and the map is empty or has the code's string among
	 * its values. Example: an empty map flags every row; map values {"5"} flag only the row whose
	 * code is 5.
	 */
	private List<GpxDTOArchiviBP> formatJSON(List<GpxDTOArchiviBP> gpxDTOArchiviBPList, 
							List<List<Object>> lista, HashMap map) {
		
		for (List<Object> object : lista) {
			
			GpxDTOArchiviBP gpxDTOArchiviBP = new GpxDTOArchiviBP();
			
			gpxDTOArchiviBP.setFlg(object.get(1)!=null && (map==null || map.size()==0 || (map != null && map.containsValue(object.get(1).toString()))) );				
			// Index 1 must be non-null, since toString is called on it for the code.
			gpxDTOArchiviBP.setCodice(object.get(1).toString());
			gpxDTOArchiviBP.setDescrizione(object.get(2));
			
			gpxDTOArchiviBPList.add(gpxDTOArchiviBP);
		}
		
		return gpxDTOArchiviBPList;
	}
    
    /**
     * Fills a four-slot info array: existing rows are copied to the front, then each default row
     * whose code is not present yet is created after them. Example: existing CAAUTARRT12 and
     * CADOVTURNO take slots 0 and 1; CAAUTARRT13 and CAPRGORIZZ are created in slots 2 and 3.
     */
    private GpxDACInfo[] caricamentoInfoDefault(AutCFGUserSession session, GpxBLGContoAnn blg, 
			GpxDACInfo[] arrayTpInfo, Long idEnte) throws RemoteException, SagaException {
    	
    	GpxDACInfo [] arrayAppoggio = null;
    	if(arrayTpInfo != null && arrayTpInfo.length > 0){
    		arrayAppoggio = new GpxDACInfo[arrayTpInfo.length];
    		arrayAppoggio = arrayTpInfo;
    	}
    	
    	// Four slots, one per default row, so every default can be added.
    	arrayTpInfo = new GpxDACInfo[4];
		// After the copy loop maxIdxInfo equals the number of copied rows, which is the first free
		// slot.
		int maxIdxInfo = 0;

    	if(arrayAppoggio != null && arrayAppoggio.length > 0){
    		for (maxIdxInfo = 0; maxIdxInfo < arrayAppoggio.length; maxIdxInfo++) {
				arrayTpInfo[maxIdxInfo] = arrayAppoggio[maxIdxInfo];
			}
    	}
    	
		GpxDACInfo dacInfo = null;
		boolean infoTrovata = false;
		
		
		 // desInfo|flgTabella|codTpinfo|codValinfo|ente (S/N)|desUlt|codUlt|qtaUlt
		 String[] righeInfoDefault = new String[] {"CAAUTARRT12|0|CAAUTARRT12|-|S| |N| |", 
				 								   "CAAUTARRT13|0|CAAUTARRT13|-|S| |N| |", 
				 								   "CAPRGORIZZ|0|CAPRGORIZZ|-|S| |N| |",
				 								   "CADOVTURNO|0|CADOVTURNO|-|S| |N| |"};

		// infoTrovata starts false; isDacInfoTrovato recomputes it for each default row because
		// the array here is never empty.
		settaDacInfoNew(session, blg, arrayTpInfo, idEnte, maxIdxInfo, infoTrovata,
				righeInfoDefault);
		
		
		return arrayTpInfo;
	}

	/**
	 * Splits each default row on "|" into eight fields and adds it unless its code (field 2) is
	 * already present. maxIdxInfo advances only in this method's copy after each insert, so later
	 * defaults take the next free slot. StringTokenizer skips empty tokens, so blank fields in the
	 * defaults are written as a single space to keep eight positions.
	 */
	protected void settaDacInfoNew(AutCFGUserSession session, GpxBLGContoAnn blg,
			GpxDACInfo[] arrayTpInfo, Long idEnte, int maxIdxInfo,
			boolean infoTrovata, String[] righeInfoDefault)
			throws RemoteException, SagaException {
		for (int c = 0; c < righeInfoDefault.length; c++) {
			StringTokenizer str = new StringTokenizer(righeInfoDefault[c], "|");
			String [] grupInfo = new String[str.countTokens()];
			for (int v = 0; v < grupInfo.length; v++) {
				grupInfo[v]=str.nextToken();
			}
			infoTrovata = isDacInfoTrovato(arrayTpInfo, infoTrovata, grupInfo);
			maxIdxInfo = creaNewDACInfo(session, blg, arrayTpInfo, idEnte,
					maxIdxInfo, infoTrovata, grupInfo);
		}
	}

	/**
	 * Returns whether any non-null slot has codTpinfo equal, case ignored, to grupInfo[2]; the
	 * incoming infoTrovata is returned unchanged only for a null or empty array.
	 */
	protected boolean isDacInfoTrovato(GpxDACInfo[] arrayTpInfo,
			boolean infoTrovata, String[] grupInfo) {
		GpxDACInfo dacInfo;
		if (arrayTpInfo!=null && arrayTpInfo.length>0){
			infoTrovata=false;
			for (int i = 0; i < arrayTpInfo.length; i++) {
				if (arrayTpInfo[i] != null) {
					dacInfo=arrayTpInfo[i];
					if(dacInfo.getCodTpinfo()!=null &&
							dacInfo.getCodTpinfo().equalsIgnoreCase(grupInfo[2])){
						infoTrovata = true;
					}					
				}
			}
		}
		return infoTrovata;
	}

	/**
	 * When the code is absent, builds a GpxDACInfo from the eight fields: desInfo, flgTabella true
	 * only for "1", codTpinfo, codValinfo, the ente read by idEnte when field 4 equals Si, desUlt
	 * and qtaUlt null for a single space, codUlt as given. Returns the next free index, unchanged
	 * when nothing was added. Example: the CAAUTARRT12 default gives flgTabella false, ente read,
	 * codUlt "N", desUlt and qtaUlt null.
	 */
	protected int creaNewDACInfo(AutCFGUserSession session,
			GpxBLGContoAnn blg, GpxDACInfo[] arrayTpInfo, Long idEnte,
			int maxIdxInfo, boolean infoTrovata, String[] grupInfo)
			throws RemoteException, SagaException {
		GpxDACInfo dacInfoNew;
		if (!infoTrovata) {
			dacInfoNew = new GpxDACInfo();
			dacInfoNew.setDesInfo(grupInfo[0]); 
			dacInfoNew.setFlgTabella(grupInfo[1].equals("1") ? true: false);
			dacInfoNew.setCodTpinfo(grupInfo[2]);
			dacInfoNew.setCodValinfo(grupInfo[3]);
			if(grupInfo[4].equals(Si)){
				GpxDACEnteaz ente = blg.leggiEnte(session, idEnte);
				dacInfoNew.setEnteaz(ente);
			}else{
				dacInfoNew.setEnteaz(null);
			}			
			dacInfoNew.setDesUlt(grupInfo[5].equals(" ") ? null : grupInfo[5]);
			dacInfoNew.setCodUlt(grupInfo[6]);
			dacInfoNew.setQtaUlt(grupInfo[7].equals(" ")? null : Double.valueOf(grupInfo[7]));
			arrayTpInfo[maxIdxInfo] = dacInfoNew;
			maxIdxInfo++;
						
			
		}
		return maxIdxInfo;
	}
	
	/**
	 * Returns the voci stored for one of the two personalisation lists, picked by tipoGriglia (0
	 * for CAAUTARRT12, 1 for CAAUTARRT13), as CdtDTOPkLite. The session comes from
	 * SessionProvider, not from a parameter. Info rows for the ente are completed by
	 * caricamentoInfoDefault when the bean returns null or a different row count.
	 */
	public List<CdtDTOPkLite> getGridPersonalizza(Long idEnte, Integer tipoGriglia) throws WebException{
		

		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			
			GpxBLGPersonalizza blg = (GpxBLGPersonalizza) CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
			GpxBLGContoAnn blgContoAnn = (GpxBLGContoAnn) CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
			
			// Stays empty when no row fills a list for this tipoGriglia, so an empty list is
			// mapped.
			List<GpxDACVoce> voceList = new ArrayList<GpxDACVoce>();
			
			// Raw lists that the setLstVoci helpers fill with GpxDACVoce entities.
			List lstVociCaAutArrT12 = new ArrayList();
			List lstVociCaAutArrT13 = new ArrayList();

			GpxDACInfo[] arrayTpInfo = blg.leggiMultInfo(session, idEnte, Arrays.asList(strCodTpinfo), Arrays.asList(strCodTpinfoNoEnte));
			if(arrayTpInfo == null || arrayTpInfo.length != 3){
				arrayTpInfo = caricamentoInfoDefault(session, blgContoAnn, arrayTpInfo, idEnte);
			}
			
			return CdtMapper.toCdtDTOPkLite(inizializzazioneInfo(tipoGriglia, session, blg, lstVociCaAutArrT12, lstVociCaAutArrT13, arrayTpInfo, voceList));
						
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

	/* Carica le voci associate alla personalizzazione */
	protected List<GpxDACVoce> inizializzazioneInfo(
			Integer tipoGriglia, AutCFGUserSession session,
			GpxBLGPersonalizza blg, List lstVociCaAutArrT12,
			List lstVociCaAutArrT13, GpxDACInfo[] arrayTpInfo,
			List<GpxDACVoce> voceList) throws RemoteException, SagaException,
			WebException {
		// CAPRGORIZZ and CADOVTURNO rows hold no voci and are skipped; the CAAUTARRT12 and
		// CAAUTARRT13 rows go to their helpers, each of which may replace voceList. Each helper
		// replaces it only for its own tipoGriglia, so at most one of the two lists is returned.
		GpxDACInfo dacInfo;
		if(arrayTpInfo != null && arrayTpInfo.length > 0){
			for (int c = 0; c < arrayTpInfo.length; c++) {
				if(arrayTpInfo[c] != null){
					dacInfo = arrayTpInfo[c];										
					if((dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase("CAPRGORIZZ")) 
					  || (dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase("CADOVTURNO"))){
						//non fare niente
					}else 
					if(dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase("CAAUTARRT12")){
						voceList = setLstVociIsCaAutArrT12(tipoGriglia, session,
								blg, lstVociCaAutArrT12, dacInfo, voceList);
					}else 
					if(dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase("CAAUTARRT13")){
						voceList = setLstVociIsCaAutArrT13(tipoGriglia, session,
								blg, lstVociCaAutArrT13, dacInfo, voceList);
					}
				}
			}
		}
		return voceList;
	}

	/**
	 * Only when desUlt is set and codUlt equals Solo, splits desUlt on "ç" into voce numbers,
	 * reads each voce by number and keeps those found with a pkid. Example: desUlt "101ç205" reads
	 * voci 101 and 205. The list becomes the result only for tipoGriglia 0; otherwise voceList
	 * comes back unchanged. Each token must parse as an integer.
	 */
	protected List<GpxDACVoce> setLstVociIsCaAutArrT12(Integer tipoGriglia,
			AutCFGUserSession session, GpxBLGPersonalizza blg,
			List lstVociCaAutArrT12, GpxDACInfo dacInfo,
			List<GpxDACVoce> voceList) throws RemoteException, SagaException,
			WebException {
		if(dacInfo.getDesUlt() != null && dacInfo.getCodUlt().equalsIgnoreCase(Solo)){			
			
			StringTokenizer cv = new StringTokenizer(dacInfo.getDesUlt(), "ç");
			String [] grupVoci = new String[cv.countTokens()];
			for (int v = 0; v < grupVoci.length; v++) {
				grupVoci[v] = cv.nextToken();
				if(grupVoci[v] != null){
					GpxDACVoce auxDAC = new GpxDACVoce();
					auxDAC = blg.readVoceDaNumvoce(session, Integer.parseInt(grupVoci[v]));
					if(auxDAC != null && auxDAC.getPkid() != null){
						lstVociCaAutArrT12.add(auxDAC);
					}
				}
			}								
			if(!lstVociCaAutArrT12.isEmpty() && tipoGriglia.equals(0)){
				voceList = lstVociCaAutArrT12;
			}			
		}
		return voceList;
	}

	/**
	 * Same steps as setLstVociIsCaAutArrT12 on the CAAUTARRT13 row; its list becomes the result
	 * only for tipoGriglia 1.
	 */
	protected List<GpxDACVoce> setLstVociIsCaAutArrT13(Integer tipoGriglia,
			AutCFGUserSession session, GpxBLGPersonalizza blg,
			List lstVociCaAutArrT13, GpxDACInfo dacInfo,
			List<GpxDACVoce> voceList) throws RemoteException, SagaException,
			WebException {
		if(dacInfo.getDesUlt() != null && dacInfo.getCodUlt().equalsIgnoreCase(Solo)){			
			
			StringTokenizer cv = new StringTokenizer(dacInfo.getDesUlt(), "ç");
			String [] grupVoci = new String[cv.countTokens()];
			for (int v = 0; v < grupVoci.length; v++) {
				grupVoci[v] = cv.nextToken();
				if(grupVoci[v] != null){
					GpxDACVoce auxDAC = new GpxDACVoce();
					auxDAC = blg.readVoceDaNumvoce(session, Integer.parseInt(grupVoci[v]));
					if(auxDAC != null && auxDAC.getPkid() != null){
						lstVociCaAutArrT13.add(auxDAC);
					}
				}
			}								
			if(!lstVociCaAutArrT13.isEmpty() && tipoGriglia.equals(1)){
				voceList = lstVociCaAutArrT13;
			}			
		}
		return voceList;
	}
	
	/**
	 * Reads the info rows for the ente, completes them with defaults when there are not exactly
	 * four, and converts them into the form; savePersonalizza calls it to return the state after
	 * saving.
	 */
	public GpxDTOContoAnnPersonalizzaForm getFormPersonalizza(Long idEnte) throws WebException{
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGPersonalizza blg = (GpxBLGPersonalizza) CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
			GpxBLGContoAnn blgContoAnn = (GpxBLGContoAnn) CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
	        GpxDACInfo[] arrayTpInfo = blg.leggiMultInfo(session, idEnte, Arrays.asList(strCodTpinfo), Arrays.asList(strCodTpinfoNoEnte));
			if(arrayTpInfo == null || arrayTpInfo.length != 4){
				arrayTpInfo = caricamentoInfoDefault(session, blgContoAnn, arrayTpInfo, idEnte);
			}
			
			return recuperaForm(arrayTpInfo);
						
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

	/**
	 * Maps each row by code: CAPRGORIZZ and CADOVTURNO become booleans, true only when codUlt
	 * equals Si with case ignored; CAAUTARRT12 and CAAUTARRT13 copy codUlt into rgpCaAutArrT12 and
	 * rgpCaAutArrT13. Null slots and other codes are skipped, and the voce lists are not filled
	 * here.
	 */
	protected GpxDTOContoAnnPersonalizzaForm recuperaForm(GpxDACInfo[] arrayTpInfo)
			throws RemoteException, SagaException, WebException {
		GpxDTOContoAnnPersonalizzaForm form = new GpxDTOContoAnnPersonalizzaForm();
		if(arrayTpInfo != null && arrayTpInfo.length > 0){			
			for (int c = 0; c < arrayTpInfo.length; c++) {
				if(arrayTpInfo[c] != null){
					GpxDACInfo dacInfo = arrayTpInfo[c];					
					if(dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase("CAPRGORIZZ")){
						form.setFlgProgrOrizz((dacInfo.getCodUlt() != null && dacInfo.getCodUlt().equalsIgnoreCase(Si))? true : false);
					}else
					if(dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase("CADOVTURNO")){
						form.setFlgDovTurno((dacInfo.getCodUlt() != null && dacInfo.getCodUlt().equalsIgnoreCase(Si))? true : false);
					}else
					if(dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase("CAAUTARRT12")){
						form.setRgpCaAutArrT12(dacInfo.getCodUlt());
					}else 
					if(dacInfo.getCodTpinfo() != null && dacInfo.getCodTpinfo().equalsIgnoreCase("CAAUTARRT13")){
						form.setRgpCaAutArrT13(dacInfo.getCodUlt());
					}
				}
				
			}
		}
		return form;
	}
	
	/**
	 * Extracts pkids in list order, keeping repeats and nulls so the count can be set against a
	 * set of the same values.
	 */
	protected List<Long> creaVocePkidList(List<CdtDTOPkLite> voceList) throws WebException {
		List<Long> voceDACList = new ArrayList<Long>();
		for (CdtDTOPkLite voceLite : voceList) {
			voceDACList.add(voceLite.getPkid());					
		}
		return voceDACList;
	}

	/**
	 * Finds repeated voci in one list by comparing the pkid count with the size of a HashSet built
	 * from them. Example: pkids 4, 7, 4 give 3 against 2, so the errore text is added to messages
	 * and false is returned.
	 */
	public boolean controUnicitaVociTab(
			GpxDTOContoAnnPersonalizzaForm paramsSavePers, List<CdtDTOPkLite> voceList,
			ArrayList<MsgDTOMessage> messages, String errore) throws WebException {
		
		boolean esito = true;
		List<Long> voceDACList = new ArrayList<Long>();
		
		voceDACList = creaVocePkidList(voceList);
		// Create a Set collection and add all the list elements to it
		Set<Long> noDuplicatesVoci = new HashSet<Long>(voceDACList);
			

		return setMessagesErrore(paramsSavePers, esito, voceDACList.size(), noDuplicatesVoci.size(), errore,
				messages);
	}

	/**
	 * Adds one message with errore as its body and returns false when the two counts differ;
	 * otherwise returns esito as passed.
	 */
	protected boolean setMessagesErrore(
			GpxDTOContoAnnPersonalizzaForm paramsSavePers, boolean esito, int i1,
			int i2, String errore, ArrayList<MsgDTOMessage> messages) {
		if (i1!= i2){
			MsgDTOMessage message = new MsgDTOMessage();
			message.setBody(errore);
			messages.add(message);
			esito = false;									
		}
		return esito;
	}
	 	
	/**
	 * Reads the current info rows for the form's ente, completing them with defaults, checks both
	 * voce lists for repeats and returns the form with its messages at once if any are found.
	 * Otherwise copies the form values into the rows, saves them through salvaInfo and returns a
	 * freshly read form. paramsSavePers.getEnteaz() must be set.
	 */
	public GpxDTOContoAnnPersonalizzaForm savePersonalizza(GpxDTOContoAnnPersonalizzaForm paramsSavePers) throws WebException{	
		
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxBLGPersonalizza blg = (GpxBLGPersonalizza) CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
			GpxBLGContoAnn blgContoAnn = (GpxBLGContoAnn) CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
						
			boolean esito = true;

		
			// The rows edited and saved below are the stored ones, so their pkids and other fields
			// carry over into salvaInfo.
			GpxDACInfo[] arrayTpInfo = blg.leggiMultInfo(session, paramsSavePers.getEnteaz().getPkid(), Arrays.asList(strCodTpinfo), Arrays.asList(strCodTpinfoNoEnte));
			if(arrayTpInfo == null || arrayTpInfo.length != 4){
				arrayTpInfo = caricamentoInfoDefault(session, blgContoAnn, arrayTpInfo, paramsSavePers.getEnteaz().getPkid());
			}		
			
			
			if(arrayTpInfo != null && arrayTpInfo.length > 0){
				if (isVociDuplicate(paramsSavePers, "msgVociDuplicate12",
						"msgVociDuplicate13")) {
					return paramsSavePers;
				}
				
				settaDacInfoList(paramsSavePers, session, blg, arrayTpInfo);	
			}	
			// salvaInfo runs only when the form carries no messages; the container was just
			// replaced by isVociDuplicate.
			if(paramsSavePers.getMessages()==null||
				paramsSavePers.getMessages().getMessages()==null||	
				paramsSavePers.getMessages().getMessages().isEmpty())
			
			blg.salvaInfo(session, arrayTpInfo);
			
			// Re-reads the form so the caller sees the stored values rather than its own input.
			return getFormPersonalizza(paramsSavePers.getEnteaz().getPkid());
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Checks each non-null voce list for repeats, adding one message per list that has them with
	 * the given string as its body, then replaces the form's message container with these
	 * messages. Returns true when either list has a repeat.
	 */
	private Boolean isVociDuplicate(GpxDTOContoAnnPersonalizzaForm paramsSavePers, String vociDuplicate12,
			String vociDuplicate13) throws WebException {
		
		MsgDTOContainer msgContainer = new MsgDTOContainer();
		ArrayList<MsgDTOMessage> messages = new ArrayList<MsgDTOMessage>();
		boolean esito1 = paramsSavePers.getAutArrT12() == null || controUnicitaVociTab(paramsSavePers, paramsSavePers.getAutArrT12(), messages, vociDuplicate12);
		boolean esito2 = paramsSavePers.getAutArrT13() == null || controUnicitaVociTab(paramsSavePers, paramsSavePers.getAutArrT13(), messages,vociDuplicate13);
		msgContainer.setMessages(messages);
		paramsSavePers.setMessages(msgContainer);
		if (!esito1 || !esito2) {
			return true;
		}
		return false;
	}

	/**
	 * Writes the form into the rows in place: CAPRGORIZZ and CADOVTURNO get Si or No from their
	 * booleans, CAAUTARRT12 and CAAUTARRT13 go through setInfoDACInfo with their list and choice,
	 * and any other code has codUlt and desUlt cleared. Every slot must be non-null with a
	 * codTpinfo, and both boolean flags must be set.
	 */
	protected void settaDacInfoList(GpxDTOContoAnnPersonalizzaForm paramsSavePers,
			AutCFGUserSession session, GpxBLGPersonalizza blg,
			GpxDACInfo[] arrayTpInfo) throws WebException, RemoteException,
			SagaException {
		GpxDACInfo dacInfo;
		for (int c = 0; c < arrayTpInfo.length; c++) {					
			dacInfo = arrayTpInfo[c];	
			if(dacInfo.getCodTpinfo().equalsIgnoreCase("CAPRGORIZZ")){			
				if(paramsSavePers.getFlgProgrOrizz().equals(true)){				
					dacInfo.setCodUlt(Si);		
				}else{				
					dacInfo.setCodUlt(No);
				}			
			}else
			if(dacInfo.getCodTpinfo().equalsIgnoreCase("CADOVTURNO")){			
				if(paramsSavePers.getFlgDovTurno().equals(true)){				
					dacInfo.setCodUlt(Si);		
				}else{				
					dacInfo.setCodUlt(No);
				}			
			}else
			if(dacInfo.getCodTpinfo().equalsIgnoreCase("CAAUTARRT12")){				
				setInfoDACInfo(session, blg, paramsSavePers.getAutArrT12(), paramsSavePers.getRgpCaAutArrT12(), dacInfo);
			}else
			if(dacInfo.getCodTpinfo().equalsIgnoreCase("CAAUTARRT13")){			
				setInfoDACInfo(session, blg, paramsSavePers.getAutArrT13(), paramsSavePers.getRgpCaAutArrT13(), dacInfo);
			}else{		
				dacInfo.setCodUlt("");					
				dacInfo.setDesUlt("");
			}
			
			arrayTpInfo[c] = dacInfo;
		}
	}

	/**
	 * Clears codUlt, then, when a list is given, sets it to the chosen value; only when that value
	 * equals Solo is desUlt rebuilt from the voce numbers, empty for an empty list. Example:
	 * choice "P" with voci 101 and 205 stores desUlt "101ç205". With a null list codUlt stays
	 * empty and desUlt keeps its earlier value, and rpgCaAuytArr must be non-null whenever the
	 * list is.
	 */
	protected void setInfoDACInfo(AutCFGUserSession session, GpxBLGPersonalizza blg,
			List<CdtDTOPkLite> list, String rpgCaAuytArr, GpxDACInfo dacInfo)
			throws WebException, RemoteException, SagaException {
		dacInfo.setCodUlt("");		
		if(list!=null){
					
			dacInfo.setCodUlt(rpgCaAuytArr);	
			if(dacInfo.getCodUlt().equalsIgnoreCase(Solo)){	
				String cedRetr= "";
				if(list.size() > 0){
					List<GpxDACVoce> lstRowVoce = ConvertToDACVoce(session, blg, list);
					cedRetr = stringaVoci(lstRowVoce, cedRetr);
				}
				dacInfo.setDesUlt(cedRetr);
			}									
		}
	}

	/**
	 * Reads each voce by its pkid in list order, so stringaVoci writes the numbers in the order
	 * the list gives them.
	 */
	private List<GpxDACVoce> ConvertToDACVoce(AutCFGUserSession session,
			GpxBLGPersonalizza blg, List<CdtDTOPkLite> list)
			throws WebException, RemoteException, SagaException {
		List<GpxDACVoce> voceList = new ArrayList<GpxDACVoce>();
		for (CdtDTOPkLite dacLite : list) {
			GpxDACVoce voce = new GpxDACVoce();
			voce = blg.read(session, voce, dacLite.getPkid());
			voceList.add(voce);
		}
		return voceList;
	}

	/**
	 * Appends voce numbers to cedRetr separated by "ç", with no separator before the first, the
	 * format the setLstVoci helpers split on. A null entry at index 0 makes the next number start
	 * with a separator, which StringTokenizer still reads correctly because it skips empty tokens.
	 */
	private String stringaVoci(List<GpxDACVoce> lstDACVoce, String cedRetr) {
		StringBuilder builder = new StringBuilder();
		builder.append(cedRetr);	
		
		for (int i = 0; i < lstDACVoce.size(); i++) {
			if(lstDACVoce.get(i) != null && lstDACVoce.get(i) != null){
				if(i==0){
					builder.append(lstDACVoce.get(i).getNumVoce().toString());
				}else{
					builder.append("ç").append(lstDACVoce.get(i).getNumVoce().toString());
				}					
				
			}
		}
		return builder.toString();
	}
}
