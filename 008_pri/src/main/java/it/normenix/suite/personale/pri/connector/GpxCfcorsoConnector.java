/*
 * Connects the web layer to the GpxBLGFormazione business component for GpxDACCfcorso records and
 * their children: editions, sessions, referents, requirements (reqcon) and filters. Each public
 * method takes the user session from SessionProvider and looks up the business bean through
 * CdtBeanBuilder. It maps DTOs to DAC entities with a MapStruct mapper, calls save, delete, read
 * or a JPQL readCollection, and maps the result back. SagaException and RemoteException are passed
 * to MsgExceptionHandler and rethrown. The save methods for filters, requirements, referents and
 * editions end by calling the matching read method, so the response shows what is stored. The only
 * shared state is the set of mapper fields.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOCfcorso;
import it.normenix.suite.personale.pri.dto.GpxDTOCfedizione;
import it.normenix.suite.personale.pri.dto.GpxDTOCffiltri;
import it.normenix.suite.personale.pri.dto.GpxDTOCfsessxediz;
import it.normenix.suite.personale.pri.mapper.GpxCfcorsoMapper;
import it.normenix.suite.personale.pri.mapper.GpxCfdoceedizMapper;
import it.normenix.suite.personale.pri.mapper.GpxCfedizioneMapper;
import it.normenix.suite.personale.pri.mapper.GpxCffiltriMapper;
import it.normenix.suite.personale.pri.mapper.GpxCfrefxcorsoMapper;
import it.normenix.suite.personale.pri.mapper.GpxCfreqconMapper;
import it.normenix.suite.personale.pri.mapper.GpxCfsessxedizMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCfcorso;
import it.saga.pubblici.personale.dac.GpxDACCfdoceediz;
import it.saga.pubblici.personale.dac.GpxDACCfedizione;
import it.saga.pubblici.personale.dac.GpxDACCffiltri;
import it.saga.pubblici.personale.dac.GpxDACCfrefxcorso;
import it.saga.pubblici.personale.dac.GpxDACCfreqcon;
import it.saga.pubblici.personale.dac.GpxDACCfsessxediz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.impl.GpxBLGFormazione;
import it.saga.pubblici.valutazione.impl.ValBLGPeriodiValutazione;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Binds the generic CRUD connector to GpxBLGFormazione, GpxDTOCfcorso, GpxDACCfcorso and
 * GpxCfcorsoMapper; getMapper() from the superclass converts the course itself, while the fields
 * below convert the other entity types.
 */
public class GpxCfcorsoConnector extends 
CdtCrudConnector<GpxBLGFormazione, GpxDTOCfcorso, GpxDACCfcorso, GpxCfcorsoMapper> {

	/**
	 * Mapper instances are obtained once per connector through MapStruct's factory and hold no
	 * per-call data, so every method of this instance reuses them.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final GpxCffiltriMapper filtriMapper = Mappers.getMapper(GpxCffiltriMapper.class);
	private final GpxCfreqconMapper cfreqconMapper = Mappers.getMapper(GpxCfreqconMapper.class);
	private final GpxCfrefxcorsoMapper cfrefxcorsoMapper = Mappers.getMapper(GpxCfrefxcorsoMapper.class);
	private final GpxCfedizioneMapper cfedizioneMapper =Mappers.getMapper(GpxCfedizioneMapper.class);
	private final GpxCfsessxedizMapper cfsessxedizMapper=Mappers.getMapper(GpxCfsessxedizMapper.class);
	private final GpxCfdoceedizMapper cfdoceedizMapper=Mappers.getMapper(GpxCfdoceedizMapper.class);
	
	
	/**
	 * Only forwards the four class tokens to CdtCrudConnector; any WebException comes from the
	 * superclass constructor.
	 */
	public GpxCfcorsoConnector(Class<GpxBLGFormazione> ejbClass, Class<GpxDTOCfcorso> dtoClass,
			Class<GpxDACCfcorso> dacClass, Class<GpxCfcorsoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Saves one course: the DTO is mapped to a DAC and handed to save, and the DTO returned is
	 * built from the entity that save returns, not from the input; a null from save gives a null
	 * result.
	 */
	public GpxDTOCfcorso salvaCorso(GpxDTOCfcorso dto) throws WebException {
		// Recupero la session 
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			// The business bean is looked up on every call rather than kept in a field, and every
			// public method here follows the same pattern.
			GpxBLGFormazione blgFormazione = CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			GpxDACCfcorso dac = this.getMapper().toDAC(dto);

			dac = (GpxDACCfcorso) blgFormazione.save(session, dac);
			
			if(dac == null) return null;
			
			return this.getMapper().toDTO(dac);
		}
		catch(SagaException exSaga) {
			// Both checked exceptions from the business layer go through
			// MsgExceptionHandler.handle, and its result is what the caller receives as the thrown
			// exception.
			throw MsgExceptionHandler.handle(exSaga);
		}
		catch(RemoteException exRemote) {
			throw MsgExceptionHandler.handle(exRemote);
		}
	}
	
	/**
	 * Replaces the filter set of an existing course: convertiFiltri turns the client's
	 * tempId/tempVal pairs into DAC filters, the course is reloaded by pkid, the filters are
	 * attached and saved through saveAngularCfFiltri, and readFiltri then returns the stored set.
	 */
	public GpxDTOCfcorso salvaFiltri(GpxDTOCfcorso dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			GpxBLGFormazione blgFormazione = CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			List<GpxDACCffiltri> dacFiltri = convertiFiltri(session, blgFormazione, dto.getArrayCffiltri());
			
			// The course is read from storage rather than mapped from the DTO, so only the filter
			// list and pkid of the request are used; dto.getPkid() has to identify an existing
			// course.
			GpxDACCfcorso dac = (GpxDACCfcorso)blgFormazione.read(session, new GpxDACCfcorso(), dto.getPkid());
			// convertiFiltri returns null for a null or empty list; that case becomes an empty
			// array, so saveAngularCfFiltri always receives an array.
			dac.setArrayCffiltri(dacFiltri != null ? dacFiltri.toArray(new GpxDACCffiltri[dacFiltri.size()]) : new GpxDACCffiltri[0]);
			
			blgFormazione.saveAngularCfFiltri(session, dac.getPkid(), dac.getArrayCffiltri());
			
			return readFiltri(dto);
		}
		catch(SagaException exSaga) {
			throw MsgExceptionHandler.handle(exSaga);
		}
		catch(RemoteException exRemote) {
			throw MsgExceptionHandler.handle(exRemote);
		}
	}
	
	/**
	 * Saves the requirements of one type: "R" uses arrayCfreqconR, "C" uses arrayCfreqconC, and
	 * any other code uses arrayCfreqconN while still passing that code on. For example, codTipo
	 * "X" saves arrayCfreqconN under "X" and readReqcon then reads rows with codTipo "X". codTipo
	 * must not be null, since equals is called on it.
	 */
	public GpxDTOCfcorso salvaRequisiti(GpxDTOCfcorso dto, String codTipo) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
			GpxBLGFormazione blgFormazione = CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			GpxDACCfcorso dac = this.getMapper().toDAC(dto);
			
			if(codTipo.equals("R")) {
				// An empty or missing array skips the save entirely, so stored rows of that type
				// are left unchanged and the read below returns them again.
				if(dac.getArrayCfreqconR() != null && dac.getArrayCfreqconR().length > 0) {
					blgFormazione.saveAngularCfreqcom(session,dac.getPkid(), dac.getArrayCfreqconR(),codTipo);
				}
			}
			else if(codTipo.equals("C")) {
				if(dac.getArrayCfreqconC() != null && dac.getArrayCfreqconC().length > 0) {
					blgFormazione.saveAngularCfreqcom(session,dac.getPkid(),dac.getArrayCfreqconC(),codTipo);
				}
			}
			else {
				if(dac.getArrayCfreqconN() != null && dac.getArrayCfreqconN().length > 0) {
					blgFormazione.saveAngularCfreqcom(session, dac.getPkid(),dac.getArrayCfreqconN(),codTipo);
				}
			}
			return readReqcon(dto,codTipo);
		}
		catch(SagaException exSaga) {
			throw MsgExceptionHandler.handle(exSaga);
		}
		catch(RemoteException exRemote) {
			throw MsgExceptionHandler.handle(exRemote);
		}
	}
	
	/**
	 * Saves the referents of a course in two groups: the "R" group from arrayCfrexfcorsoR and the
	 * "C" group from arrayCfrexfcorso, each with its own saveAngularCfrefxcorso call, then returns
	 * the stored state through loadReferenti.
	 */
	public GpxDTOCfcorso salvaReferente(GpxDTOCfcorso dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
			GpxBLGFormazione blgFormazione = CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			GpxDACCfcorso dac = this.getMapper().toDAC(dto);
			
			// A non-empty "R" array is saved as sent; when it arrives empty the stored "R" row is
			// looked up so that its removal can be saved.
			if(dac.getArrayCfrexfcorsoR() != null && dac.getArrayCfrexfcorsoR().length > 0) {
				blgFormazione.saveAngularCfrefxcorso(session, dac.getPkid(), dac.getArrayCfrexfcorsoR(),"R");
			}else {
				//devo verificare se c'era già salvato un responsabile da eliminare
				//se arriva vuoto
				String queryResponsabile = "select a from GpxDACCfrefxcorso a "
										+ "join fetch a.cfcorso "
										+ "left join fetch a.cfreferente "
										+ " left join fetch a.cfreferente.anagUnica "
										+ "where a.cfcorso.pkid=? and a.cfreferente.codTipo = 'R'";
				// Same query as in loadReferenti, keyed on the DTO's pkid; only the first row
				// found is marked deleted and the whole list is passed to the save.
				List<GpxDACCfrefxcorso> listaResponsabile = blgFormazione.readCollection(session,queryResponsabile,new Object[] {dto.getPkid()}).getList();
				
				if(listaResponsabile != null && listaResponsabile.size() > 0) {
					listaResponsabile.get(0).setDeleted();
				}
				
				blgFormazione.saveAngularCfrefxcorso(session,dac.getPkid(), listaResponsabile.toArray(new GpxDACCfrefxcorso[listaResponsabile.size()]),"R");
			}
			
			// The "C" group is saved only when non-empty; an empty array leaves the stored "C"
			// referents untouched, unlike the "R" group above.
			if(dac.getArrayCfrexfcorso() != null && dac.getArrayCfrexfcorso().length > 0) {
				blgFormazione.saveAngularCfrefxcorso(session, dac.getPkid(), dac.getArrayCfrexfcorso(),"C");
			}
			
			return loadReferenti(dto);
		}
		catch(SagaException exSaga) {
			throw MsgExceptionHandler.handle(exSaga);
		}
		catch(RemoteException exRemote) {
			throw MsgExceptionHandler.handle(exRemote);
		}
	}

	
	/**
	 * Removes every referent of the course: the first "R" row found and all "C" rows are marked
	 * deleted and each group is saved with its own code. The result is true whenever no exception
	 * is raised; the booleans returned by the saves do not change it.
	 */
	public CdtDTOOptional<Boolean> eliminaReferenti(GpxDTOCfcorso dto) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		GpxBLGFormazione blgFormazione;
		boolean esito=false;
		
		try {
			blgFormazione = CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			//eliminano il responsabile
			String queryResponsabile = "select a from GpxDACCfrefxcorso a "
					+ "join fetch a.cfcorso "
					+ "left join fetch a.cfreferente "
					+ " left join fetch a.cfreferente.anagUnica "
					+ "where a.cfcorso.pkid=? and a.cfreferente.codTipo = 'R'";
			List<GpxDACCfrefxcorso> listaResponsabile = blgFormazione.readCollection(session,queryResponsabile,new Object[] {dto.getPkid()}).getList();
			
			//elimino il responsabile
			if(listaResponsabile != null && listaResponsabile.size() > 0) {
				listaResponsabile.get(0).setDeleted();
				esito = blgFormazione.saveAngularCfrefxcorso(session,dto.getPkid(), listaResponsabile.toArray(new GpxDACCfrefxcorso[listaResponsabile.size()]),"R");
			}
		
			
			//eliminano i referenti
			String queryReferenti = "select a from GpxDACCfrefxcorso a "
					+ "join fetch a.cfcorso "
					+ "left join fetch a.cfreferente "
					+ " left join fetch a.cfreferente.anagUnica "
					+ "where a.cfcorso.pkid=? and a.cfreferente.codTipo = 'C'";
			List<GpxDACCfrefxcorso> listaReferenti = blgFormazione.readCollection(session,queryReferenti,new Object[] {dto.getPkid()}).getList();
			
			//elimino i referenti
			if(listaReferenti != null && listaReferenti.size() > 0) {
				for(GpxDACCfrefxcorso ref : listaReferenti) {
					ref.setDeleted();
				}
				
				esito =blgFormazione.saveAngularCfrefxcorso(session,dto.getPkid(), listaReferenti.toArray(new GpxDACCfrefxcorso[listaReferenti.size()]),"C");
			}
			
			return CdtDTOOptional.of(true);
		}
		catch(SagaException exSaga) {
			throw MsgExceptionHandler.handle(exSaga);
		}
		catch(RemoteException exRemote) {
			throw MsgExceptionHandler.handle(exRemote);
		}		
	}
	
	/**
	 * Searches courses with a JPQL query built from whichever filters of the DTO are set, ordered
	 * by pkid. Each condition adds exactly one parameter, so parameters.size() tells whether an "
	 * and" is needed before the next one. For example, desCorso "abc" and codCorso "x1" give
	 * "where upper(c.desCorso) like ? and upper(c.codCorso) like ?" with parameters "%ABC%" and
	 * "%X1%".
	 */
	public List<GpxDTOCfcorso> getList(GpxDTOCfcorso dto) throws  WebException {
		// Recupero la session 
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
			GpxBLGFormazione blgFormazione = CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			List<Object> parameters = new ArrayList<Object>();
			// The fetch joins load the related entities in the same query as the course; the
			// string deliberately ends in "where" and is completed by the conditions below.
			String query = "select c from GpxDACCfcorso c "
							+ "left join fetch c.enteaz "
							+ "left join fetch c.tpprovv "
							+ "left join fetch c.cfenteerog "
							+ "left join fetch c.cfenteerog.anagUnica "
							+ "left join fetch c.cftpcorso "
							+ "left join fetch c.cfmtddid "
							+ "left join fetch c.cftema "
							+ "left join fetch c.valuta "
							+ "left join fetch c.valprogetto "
							+ "left join fetch c.cftpvereff"
							+ " where";
			
			if(dto.getDesCorso() != null) {
				if(parameters.size() > 0) query+= " and";
				// Both the column and the value are upper-cased and the value is wrapped in %
				// wildcards, giving a case-insensitive substring match.
				query+= " upper(c.desCorso) like ?";
				parameters.add("%"+dto.getDesCorso().toUpperCase()+"%");
			}
			
			// Reference filters apply only when both the nested DTO and its pkid are set; a nested
			// DTO without a pkid is ignored.
			if(dto.getEnteaz() != null && dto.getEnteaz().getPkid() != null) {
				if(parameters.size() > 0) query+= " and";
				query+= " c.enteaz.pkid = ?";
				parameters.add(dto.getEnteaz().getPkid());
			}
			
			if(dto.getCodCorso() != null) {
				if(parameters.size() > 0) query+= " and";
				query+= " upper(c.codCorso) like ?";
				parameters.add("%"+dto.getCodCorso().toUpperCase()+"%");
			}
			
			if(dto.getCfenteerog() != null && dto.getCfenteerog().getPkid() != null) {
				if(parameters.size() > 0) query+= " and";
				query+= " c.cfenteerog.pkid = ?";
				parameters.add(dto.getCfenteerog().getPkid());
			}
			
			if(dto.getQtaAnno() != null) {
				if(parameters.size() > 0) query+= " and";
				query+= " c.qtaAnno = ?";
				parameters.add(dto.getQtaAnno());
			}
			// With no filters set the query would otherwise end in "where order by"; " 1=1"
			// completes the clause and returns all courses.
			if(parameters.isEmpty()) query+= " 1=1";
			query += " order by c.pkid asc";
			
			List<GpxDACCfcorso> list = blgFormazione.readCollection(session, query,parameters.toArray()).getList();
			
			// An empty result gives null rather than an empty list, so callers have to handle
			// null.
			if(list != null && list.size() > 0) {
				return this.getMapper().toDTO(list);
			}
			
			return null;
		}
		catch(SagaException exSaga) {
			throw MsgExceptionHandler.handle(exSaga);
		}
		catch(RemoteException exRemote) {
			throw MsgExceptionHandler.handle(exRemote);
		}
	}
	
	/**
	 * Lists the editions of the course whose pkid is given, oldest dtaInizio first. cfcorso and
	 * cfcorso.enteaz use inner fetch joins, so only editions whose course has an enteaz are
	 * returned; the other associations are optional. The result is null when nothing matches.
	 */
	public List<GpxDTOCfedizione> getListEdizioni(Long pkid) throws  WebException {
		// Recupero la session 
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
			GpxBLGFormazione blgFormazione = CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			String query = "select a from GpxDACCfedizione a "
							+ "join fetch a.cfcorso "
							+ "join fetch a.cfcorso.enteaz "
							+ "left join fetch a.teraccessi "
							+ "left join fetch a.teraccessi.comune "
							+ "left join fetch a.teraccessi.comune.provincia "
							+ "left join fetch a.teraccessi.area "
							+ "left join fetch a.valutacediz "
							+ "left join fetch a.valutactras "
							+ "left join fetch a.cftppart "
							+ "left join fetch a.cfluogoform "
							+ "where a.cfcorso.pkid=? order by a.dtaInizio ";  

			List<GpxDACCfedizione> listaEdizioni = blgFormazione.readCollection(session, query,new Object[] {pkid}).getList();
			
			if(listaEdizioni != null && listaEdizioni.size() > 0) {
				return cfedizioneMapper.toDTO(listaEdizioni);
			}
			return null;
		}
		catch(SagaException exSaga) {
			throw MsgExceptionHandler.handle(exSaga);
		}
		catch(RemoteException exRemote) {
			throw MsgExceptionHandler.handle(exRemote);
		}
	}
	
	/**
	 * Lists the sessions of the edition whose pkid is given, ordered by dtaSessione and then
	 * dtaOrainizio. Docent, coordinator, place and access data are fetched with left joins, so
	 * they may be absent. The result is null when there are none.
	 */
	public List<GpxDTOCfsessxediz> getListSessioni(Long pkid) throws  WebException {
		// Recupero la session 
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
			GpxBLGFormazione blgFormazione = CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			String query = "select a from GpxDACCfsessxediz a "
							+ "join fetch a.cfedizione "
							+ "join fetch a.cfedizione.cfcorso "
							+ "join fetch a.cfedizione.cfcorso.enteaz "
							+ "left join fetch a.docente "
							+ "left join fetch a.docente.anagUnica " 
							+ " left join fetch a.coordinatore "
							+ "left join fetch a.coordinatore.anagUnica "
							+ "left join fetch a.teraccessi "
							+ "left join fetch a.teraccessi.comune "
							+ "left join fetch a.teraccessi.comune.provincia "
							+ "left join fetch a.teraccessi.area "
							+ "left join fetch a.cfluogoform "
							+ "where a.cfedizione.pkid=? order by a.dtaSessione, a.dtaOrainizio";

			List<GpxDACCfsessxediz> list = blgFormazione.readCollection(session, query,new Object[] {pkid}).getList();
			
			if(list != null && list.size() > 0) {
				return cfsessxedizMapper.toDTO(list);
			}
			
			return null;
		}
		catch(SagaException exSaga) {
			throw MsgExceptionHandler.handle(exSaga);
		}
		catch(RemoteException exRemote) {
			throw MsgExceptionHandler.handle(exRemote);
		}
	}
	
	/**
	 * Fills only arrayCfdoceediz of the given edition DTO with the GpxDACCfdoceediz rows whose
	 * edition pkid matches. It sets the array to null when none exist, and returns the same DTO
	 * instance with its other fields untouched.
	 */
	public GpxDTOCfedizione readEdizione(GpxDTOCfedizione dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
			GpxBLGFormazione blgFormazione = CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			String query = "select a from GpxDACCfdoceediz a join fetch a.cfedizione "
					+ "left join fetch a.cfdocetutor left join fetch a.cfdocetutor.anagUnica "
					+ "where a.cfedizione.pkid = ?";
			
			List<GpxDACCfdoceediz> list = blgFormazione.readCollection(session, query,new Object[] {dto.getPkid()}).getList();
			
			if(list != null && list.size() > 0) {
				dto.setArrayCfdoceediz(cfdoceedizMapper.toDTOArray(list));
			}else {
				dto.setArrayCfdoceediz(null);
			}
			
			return dto;
		}
		catch(SagaException exSaga) {
			throw MsgExceptionHandler.handle(exSaga);
		}
		catch(RemoteException exRemote) {
			throw MsgExceptionHandler.handle(exRemote);
		}
	}

	
	/**
	 * Saves an edition and keeps its ValBLGPeriodiValutazione period in step. A new edition always
	 * gets insPeriodoEdizione. An existing edition gets updPeriodoEdizione when a ValDACPeriodo
	 * row already points at it, otherwise insPeriodoEdizione, so older editions without a period
	 * gain one on their next save. The saved edition is returned through readEdizione so its
	 * docent array is filled.
	 */
	public GpxDTOCfedizione salvaEdizione(GpxDTOCfedizione dto) throws WebException {
		// Recupero la session 
		AutCFGUserSession session = SessionProvider.getUserSession();
		// Decided from the incoming DTO, before the save, because the entity returned by save is
		// what the period logic receives.
		boolean isNew=false;
		if(dto.getPkid() == null) {
			isNew = true;
		};
		
		try {
			GpxBLGFormazione blgFormazione = CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			ValBLGPeriodiValutazione blgValutazione = CdtBeanBuilder.getBlg(ValBLGPeriodiValutazione.class);

			GpxDACCfedizione dac = cfedizioneMapper.toDAC(dto);
			
			dac = (GpxDACCfedizione) blgFormazione.save(session, dac);
			
			if(dac == null) return null;
			
			//valutazioni
			if(isNew) {
				blgValutazione.insPeriodoEdizione(session, dac);
			}else {
				// Only the size of this raw result is used, to choose between update and insert.
				List result=blgFormazione.readCollection(session, "select p from ValDACPeriodo p where p.edizione.pkid = ?", new Object[] {dac.getPkid()}).getList();
				if(result!=null && result.size()>0) {
					blgValutazione.updPeriodoEdizione(session, dac);
				}else {
					blgValutazione.insPeriodoEdizione(session, dac);
				}
			}
			
			//Ritorno la lettura dell'edizione salvata
			return readEdizione(cfedizioneMapper.toDTO(dac));
		}
		catch(SagaException exSaga) {
			throw MsgExceptionHandler.handle(exSaga);
		}
		catch(RemoteException exRemote) {
			throw MsgExceptionHandler.handle(exRemote);
		}
	}
	
	
	/**
	 * Deletes the edition described by the DTO; the result is true whenever delete raises no
	 * exception, and the entity returned by delete is not used.
	 */
	public CdtDTOOptional<Boolean> eliminaEdizione(GpxDTOCfedizione dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		
		try {
			GpxBLGFormazione blgFormazione = CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			
			GpxDACCfedizione dac = cfedizioneMapper.toDAC(dto);
			
			dac = (GpxDACCfedizione) blgFormazione.delete(session, dac);
			return CdtDTOOptional.of(true);
		}
		catch(SagaException exSaga) {
			throw MsgExceptionHandler.handle(exSaga);
		}
		catch(RemoteException exRemote) {
			throw MsgExceptionHandler.handle(exRemote);
		}
	}
	
	
	/**
	 * Same save pattern as salvaCorso, applied to a single session through cfsessxedizMapper; null
	 * when save returns null.
	 */
	public GpxDTOCfsessxediz salvaSessione(GpxDTOCfsessxediz dto) throws WebException {
		// Recupero la session 
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
			GpxBLGFormazione blgFormazione = CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			
			GpxDACCfsessxediz dac = cfsessxedizMapper.toDAC(dto);
			
			dac = (GpxDACCfsessxediz) blgFormazione.save(session, dac);
			
			if(dac == null) return null;
			
			return cfsessxedizMapper.toDTO(dac);
		}
		catch(SagaException exSaga) {
			throw MsgExceptionHandler.handle(exSaga);
		}
		catch(RemoteException exRemote) {
			throw MsgExceptionHandler.handle(exRemote);
		}
	}
	
	
	/**
	 * Same delete pattern as eliminaEdizione, applied to a session; true unless an exception is
	 * raised.
	 */
	public CdtDTOOptional<Boolean> eliminaSessione(GpxDTOCfsessxediz dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		
		try {
			GpxBLGFormazione blgFormazione = CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			
			GpxDACCfsessxediz dac = cfsessxedizMapper.toDAC(dto);
			
			dac = (GpxDACCfsessxediz) blgFormazione.delete(session, dac);
			return CdtDTOOptional.of(true);
		}
		catch(SagaException exSaga) {
			throw MsgExceptionHandler.handle(exSaga);
		}
		catch(RemoteException exRemote) {
			throw MsgExceptionHandler.handle(exRemote);
		}
	}
	
	/**
	 * Proposes the next progressive number as the highest qtaProgr over all courses plus one;
	 * coalesce turns an empty table into 0, so the first value is 1. For example, a maximum of 41
	 * gives 42. The value is only written into the returned DTO and nothing is stored here.
	 */
	public GpxDTOCfcorso calcolaQtaProgr(GpxDTOCfcorso dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
			
			GpxBLGFormazione blgFormazione = CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			String query="select coalesce(max(a.qtaProgr),0)+1 from GpxDACCfcorso a";
			// The single aggregate value is taken with getFirstItem and cast to Integer; when it
			// is null the DTO keeps its previous qtaProgr.
			Integer qtaProgrmax=(Integer) blgFormazione.readCollection(session, query, new Object[] {}).getFirstItem();
			
			if(qtaProgrmax != null) {
				dto.setQtaProgr(qtaProgrmax);
			}
			
			return dto;
		}
		catch(SagaException exSaga) {
			throw MsgExceptionHandler.handle(exSaga);
		}
		catch(RemoteException exRemote) {
			throw MsgExceptionHandler.handle(exRemote);
		}
	}
	
	/**
	 * Proposes the next per-year progressive number: the highest qtaProgranno among courses with
	 * the same qtaAnno, plus one. For example, a maximum of 7 gives 8, and a year with no courses
	 * gives 1. Nothing is saved.
	 */
	public GpxDTOCfcorso calcolaQtaProgranno(GpxDTOCfcorso dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		
		try {
			
			GpxBLGFormazione blgFormazione = CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			
			Integer anno=dto.getQtaAnno();
			// Without a year on the DTO the current year from CmnDateUtil is used for the query,
			// but dto.qtaAnno itself stays null.
			if(anno==null) {
				anno=CmnDateUtil.getYear(CmnDateUtil.getCurrentDate());
			}
			String query="select coalesce(max(a.qtaProgranno),0)+1 from GpxDACCfcorso a where a.qtaAnno = ?";
			Integer qtaProgrmax = (Integer) blgFormazione.readCollection(session, query, new Object[] {anno}).getFirstItem();
			
			if(qtaProgrmax != null) {
				dto.setQtaProgranno(qtaProgrmax);
			}
			
			return dto;
		}
		catch(SagaException exSaga) {
			throw MsgExceptionHandler.handle(exSaga);
		}
		catch(RemoteException exRemote) {
			throw MsgExceptionHandler.handle(exRemote);
		}
	}
	
	/**
	 * Loads both referent groups of a course with two queries on cfreferente.codTipo. "R" rows go
	 * to arrayCfrefxcorsoR and "C" rows go to arrayCfrefxcorso, each set to null when empty. The
	 * same DTO is mutated and returned, and salvaReferente relies on this for its response.
	 */
	public GpxDTOCfcorso loadReferenti(GpxDTOCfcorso dto) throws  WebException {
		// Recupero la session 
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
			GpxBLGFormazione blgFormazione = CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			String queryResponsabile = "select a from GpxDACCfrefxcorso a "
									+ "join fetch a.cfcorso "
									+ "left join fetch a.cfreferente "
									+ " left join fetch a.cfreferente.anagUnica "
									+ "where a.cfcorso.pkid=? and a.cfreferente.codTipo = 'R'";
			List<GpxDACCfrefxcorso> listaResponsabile = blgFormazione.readCollection(session,queryResponsabile,new Object[] {dto.getPkid()}).getList();
			
			if(listaResponsabile != null && listaResponsabile.size() > 0) {
				dto.setArrayCfrefxcorsoR(cfrefxcorsoMapper.toDTO(listaResponsabile));
			}else {
				dto.setArrayCfrefxcorsoR(null);
			}

			String queryReferenti = "select a from GpxDACCfrefxcorso a "
					+ "join fetch a.cfcorso "
					+ "left join fetch a.cfreferente "
					+ " left join fetch a.cfreferente.anagUnica "
					+ "where a.cfcorso.pkid=? and a.cfreferente.codTipo = 'C'";
			List<GpxDACCfrefxcorso> listaReferenti = blgFormazione.readCollection(session,queryReferenti,new Object[] {dto.getPkid()}).getList();

			if(listaReferenti != null && listaReferenti.size() > 0) {
				dto.setArrayCfrefxcorso(cfrefxcorsoMapper.toDTO(listaReferenti));
			}else {
				dto.setArrayCfrefxcorso(null);
			}
			
			return dto;
		}
		catch(SagaException exSaga) {
			throw MsgExceptionHandler.handle(exSaga);
		}
		catch(RemoteException exRemote) {
			throw MsgExceptionHandler.handle(exRemote);
		}
	}
	
	/**
	 * Loads the filters of a course and gives each DTO a uniform tempId/tempVal pair for the
	 * client, which convertiFiltri later turns back into typed references. METAVAL rows take
	 * tempId from the pkid of their metaval's tpmeta and tempVal from metavalFiltro. TPRLAV rows
	 * use -1 with tprlav, and CORSO rows use -2 with cfcorsoFiltro. Rows with any other codTipo
	 * keep tempId and tempVal as the mapper produced them.
	 */
	public GpxDTOCfcorso readFiltri(GpxDTOCfcorso dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
	
		try {
			GpxBLGFormazione blgFormazione = CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			String query = "select a from GpxDACCffiltri a join fetch a.cfcorso "
					+ "left join fetch a.tprlav "
					+ "left join fetch a.metavalFiltro "
					+ "left join fetch a.metavalFiltro.tpmeta "
					+ "left join fetch a.cfcorsoFiltro "
					+ "where a.cfcorso.pkid=?";
			
			List<GpxDACCffiltri> list = blgFormazione.readCollection(session, query,new Object[] {dto.getPkid()}).getList();
	
			// tempId: pkid del tipo metadato, -1 tipo rapporto di lavoro, -2 corso
			if(list != null && list.size() > 0) {
				List<GpxDTOCffiltri> listDTO = new ArrayList<GpxDTOCffiltri>();
				GpxDTOCffiltri dtoFiltro;
				for (GpxDACCffiltri dacFiltro : list) {
					dtoFiltro = filtriMapper.toDTO(dacFiltro);
					if("METAVAL".equals(dacFiltro.getCodTipo())) {
						dtoFiltro.setTempId(dacFiltro.getMetavalFiltro().getTpmeta().getPkid());
						dtoFiltro.setTempVal(dtoFiltro.getMetavalFiltro());
					}else if("TPRLAV".equals(dacFiltro.getCodTipo())) {
						dtoFiltro.setTempId(-1L);
						dtoFiltro.setTempVal(dtoFiltro.getTprlav());
					}else if("CORSO".equals(dacFiltro.getCodTipo())) {
						dtoFiltro.setTempId(-2L);
						dtoFiltro.setTempVal(dtoFiltro.getCfcorsoFiltro());
					}
					listDTO.add(dtoFiltro);
				};
				// The whole list replaces arrayCffiltri; with no rows the array becomes null
				// rather than empty.
				dto.setArrayCffiltri(listDTO);
			}else {
				dto.setArrayCffiltri(null);
			}
			
			return dto;
		}
		catch(SagaException exSaga) {
			throw MsgExceptionHandler.handle(exSaga);
		}
		catch(RemoteException exRemote) {
			throw MsgExceptionHandler.handle(exRemote);
		}
	}
	
	/**
	 * Reverses readFiltri for each incoming filter. tempId -1 becomes a TPRLAV filter that reads
	 * GpxDACTprlav by the tempVal pkid. tempId -2 becomes a CORSO filter that reads a
	 * GpxDACCfcorso. Any other non-null tempId becomes a METAVAL filter that reads a
	 * GpxDACMetaval. For example, tempId 15 with tempVal pkid 300 gives codTipo "METAVAL" and
	 * metaval 300. The method returns null for a null or empty list.
	 */
	private List<GpxDACCffiltri> convertiFiltri(AutCFGUserSession session, GpxBLGFormazione blgFormazione,List<GpxDTOCffiltri> listDTO) throws SagaException, RemoteException, WebException {
		List<GpxDACCffiltri> listDAC = null;
		
		if(listDTO != null && listDTO.size() > 0) {
			listDAC = new ArrayList<GpxDACCffiltri>();
			GpxDACCffiltri dacFiltro;
			GpxDTOCffiltri dtoFiltro;
			Long tempValpkid;
			
			for (int i =0;i<listDTO.size();i++) {
				dtoFiltro = listDTO.get(i);
				tempValpkid = null;
				// Only the pkid of tempVal is kept; a tempVal without a pkid leaves the typed
				// reference unset while codTipo is still assigned.
				if(dtoFiltro.getTempVal() != null && dtoFiltro.getTempVal().getPkid()!=null) {
					tempValpkid=dtoFiltro.getTempVal().getPkid();
				}
				// tempVal is cleared on the caller's DTO before mapping, so the mapper never sees
				// it; this change stays visible on the DTOs passed in.
				dtoFiltro.setTempVal(null);
				dacFiltro = filtriMapper.toDAC(dtoFiltro);
				// A filter with null tempId is added with codTipo and references exactly as
				// mapped.
				if(dtoFiltro.getTempId() != null) {
					// getTempId() is a Long that is unboxed here, so the comparison with -1 is by
					// numeric value.
					if(dtoFiltro.getTempId() == -1) {
						dacFiltro.setCodTipo("TPRLAV");
						if(tempValpkid != null) {
							dacFiltro.setTprlav((GpxDACTprlav)blgFormazione.read(session,new GpxDACTprlav(), tempValpkid));
						}
					}else if(dtoFiltro.getTempId() == -2) {
						dacFiltro.setCodTipo("CORSO");
						if(tempValpkid != null) {
							dacFiltro.setCfcorsoFiltro((GpxDACCfcorso)blgFormazione.read(session,new GpxDACCfcorso(), tempValpkid));
						}
					}else {
						dacFiltro.setCodTipo("METAVAL");
						if(tempValpkid != null) {
							dacFiltro.setMetavalFiltro((GpxDACMetaval)blgFormazione.read(session,new GpxDACMetaval(), tempValpkid));
						}
					}
				}
				listDAC.add(dacFiltro);
			}			
		}
		return listDAC;
	}
	
	/**
	 * Returns the GpxDACTpmeta records with flgFreeval false, sorted by desTpmeta and reduced to
	 * CdtDTOPkLite entries; null when there are none.
	 */
	public List<CdtDTOPkLite> loadTpMeta() throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
			GpxBLGFormazione blgFormazione = CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			String query = "FROM GpxDACTpmeta tp"
					+ " WHERE tp.flgFreeval = false"
					+ " ORDER BY tp.desTpmeta";
			
			List<GpxDACTpmeta> list = blgFormazione.readCollection(session, query,new Object[] {}).getList();
			
			if(list != null && list.size() > 0) {
				return cdtMapper.toCdtDTOPkLite(list);
			}
			return null;
		}
		catch(SagaException exSaga) {
			throw MsgExceptionHandler.handle(exSaga);
		}
		catch(RemoteException exRemote) {
			throw MsgExceptionHandler.handle(exRemote);
		}
	}

	/**
	 * Reads the requirement rows of one course and one codTipo and stores them in the array chosen
	 * by the same rule as salvaRequisiti: "R", "C", otherwise the N array. Only that one array of
	 * the DTO changes, and it is set to null when no rows match. codTipo must not be null.
	 */
	public GpxDTOCfcorso readReqcon(GpxDTOCfcorso dto,String codTipo) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
	
		try {
			GpxBLGFormazione blgFormazione = CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			String query = "select a from GpxDACCfreqcon a join fetch a.cfcorso "
					+ "left join fetch a.cfrequisiti "
					+ "where a.cfcorso.pkid=? and a.codTipo=?";
			
			List<GpxDACCfreqcon> list = blgFormazione.readCollection(session, query,new Object[] {dto.getPkid(),codTipo}).getList();
	
			if(list != null && list.size() > 0) {
				if(codTipo.equals("R")) {
					dto.setArrayCfreqconR(cfreqconMapper.toDTO(list));
				}else if(codTipo.equals("C")) {
					dto.setArrayCfreqconC(cfreqconMapper.toDTO(list));
				}else {
					dto.setArrayCfreqconN(cfreqconMapper.toDTO(list));
				}
			}else {
				if(codTipo.equals("R")) {
					dto.setArrayCfreqconR(null);
				}else if(codTipo.equals("C")) {
					dto.setArrayCfreqconC(null);
				}else {
					dto.setArrayCfreqconN(null);
				}
			}
			
			return dto;
		}
		catch(SagaException exSaga) {
			throw MsgExceptionHandler.handle(exSaga);
		}
		catch(RemoteException exRemote) {
			throw MsgExceptionHandler.handle(exRemote);
		}
	}
	
	/**
	 * Creates a copy of a course together with its filters, its "R", "N" and "C" requirements, its
	 * "R" referent and its "C" referents. Each child is read from the source pkid, prepared as a
	 * new insert, flagged created and unlinked from the source course. The children are attached
	 * to the mapped course, which is itself turned into a new insert and saved with one save call.
	 * Course fields come from the DTO as sent, not from storage.
	 */
	public GpxDTOCfcorso duplicaCorso(GpxDTOCfcorso dto) throws WebException { 
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		GpxBLGFormazione blgFormazione;
		GpxDACCfcorso dac;
		GpxDACCfrefxcorso  auxResponsabile=null;
		GpxDACCffiltri[] listaFiltri = null;
		GpxDACCfreqcon[] listaReqconR=null;
		GpxDACCfreqcon[] listaReqconN=null;
		GpxDACCfreqcon[] listaReqconC=null;
		List<GpxDACCfrefxcorso> listaReferenti=null;
		
		
		try {
			blgFormazione = CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			dac = getMapper().toDAC(dto);
			
			// These reads all key on dac.getPkid(), the source course, so they must run before the
			// course is prepared as a new insert.
			listaFiltri=blgFormazione.leggiFiltrixCorso(session, dac.getPkid());
			listaReqconR=blgFormazione.leggiReqxCorso(session, dac.getPkid(),"R");
			listaReqconN=blgFormazione.leggiReqxCorso(session, dac.getPkid(),"N");
			listaReqconC=blgFormazione.leggiReqxCorso(session, dac.getPkid(),"C");
			String queryResponsabile = "select a from GpxDACCfrefxcorso a "
					+ "left join fetch a.cfreferente "
					+ " left join fetch a.cfreferente.anagUnica "
					+ "where a.cfcorso.pkid=? and a.cfreferente.codTipo = 'R'";
			List<GpxDACCfrefxcorso> listaResponsabile=blgFormazione.readCollection(session, queryResponsabile,new Object[] {dac.getPkid()}).getList();
			
			// Only the first "R" row is copied.
			if(listaResponsabile != null && listaResponsabile.size() > 0) {
				auxResponsabile=listaResponsabile.get(0);
				auxResponsabile.prepareForNewInsert();
				auxResponsabile.setCfcorso(null);
				auxResponsabile.setCreated();
			}else {
				// Without a source "R" referent a blank GpxDACCfrefxcorso is used, so
				// arrayCfrefxcorsoR always holds exactly one element.
				auxResponsabile = new GpxDACCfrefxcorso();
			}
			
			String queryReferenti = "select a from GpxDACCfrefxcorso a "
					+ "left join fetch a.cfreferente "
					+ " left join fetch a.cfreferente.anagUnica "
					+ "where a.cfcorso.pkid=? and a.cfreferente.codTipo = 'C'";
			listaReferenti = blgFormazione.readCollection(session, queryReferenti,new Object[] {dac.getPkid()}).getList();
			
			//responsabile
			GpxDACCfrefxcorso [] arrayCfrefxcorsoR = new GpxDACCfrefxcorso[1];
			arrayCfrefxcorsoR[0] = auxResponsabile;
			dac.setArrayCfrefxcorsoR(arrayCfrefxcorsoR);
			
			
			//filtri
			if(listaFiltri != null) {
				for(int i = 0; i< listaFiltri.length;i++) {
					GpxDACCffiltri auxFiltro = listaFiltri[i];
					auxFiltro.setCreated();
					auxFiltro.prepareForNewInsertAndReturn();
					auxFiltro.setCfcorso(null);
					listaFiltri[i]=auxFiltro;
				}
			}
			
			dac.setArrayCffiltri(listaFiltri);
			
			//reqcon
			if(listaReqconR != null) {
				for(int i = 0; i< listaReqconR.length;i++) {
					listaReqconR[i].prepareForNewInsertAndReturn();
					listaReqconR[i].setCreated();
					listaReqconR[i].setCfcorso(null);
				}
			}
			
			dac.setArrayCfreqconR(listaReqconR);
			
			if(listaReqconC != null) {
				for(int i = 0; i< listaReqconC.length;i++) {
					listaReqconC[i].prepareForNewInsertAndReturn();
					listaReqconC[i].setCreated();
					listaReqconC[i].setCfcorso(null);
				}
			}
			
			dac.setArrayCfreqconC(listaReqconC);
			
			if(listaReqconN != null) {
				for(int i = 0; i< listaReqconN.length;i++) {
					listaReqconN[i].prepareForNewInsertAndReturn();
					listaReqconN[i].setCreated();
					listaReqconN[i].setCfcorso(null);
				}
			}
			
			dac.setArrayCfreqconN(listaReqconN);
			
			//referenti
			if(listaReferenti != null) {
				for(int i = 0; i< listaReferenti.size();i++) {
					GpxDACCfrefxcorso auxRefxcorso = listaReferenti.get(i);
					auxRefxcorso.prepareForNewInsertAndReturn();
					auxRefxcorso.setCreated();
					auxRefxcorso.setCfcorso(null);
					listaReferenti.set(i, auxRefxcorso);				
				}
				dac.setArrayCfrefxcorso(listaReferenti.toArray(new GpxDACCfrefxcorso[listaReferenti.size()]));
			}
			
			// Done last: every read above uses the source pkid, and only now is the course itself
			// marked as a new record for the save.
			dac.prepareForNewInsert();
			dac.setCreated();
			dac = (GpxDACCfcorso) blgFormazione.save(session, dac);
			
			if(dac == null) return null;
			
			return getMapper().toDTO(dac);
		}
		catch(SagaException exSaga) {
			throw MsgExceptionHandler.handle(exSaga);
		}
		catch(RemoteException exRemote) {
			throw MsgExceptionHandler.handle(exRemote);
		}		
	}
	
	/**
	 * Takes an enteaz pkid and looks up the GpxDACInfo row with codTpinfo "WKEFFICACIACORSI" for
	 * that enteaz. The result is true only when the first such row has codUlt equal to "S",
	 * ignoring case. A missing row or a null codUlt gives false.
	 */
	public CdtDTOOptional<Boolean> leggiCftpvereff(Long pkid) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		GpxBLGFormazione blgFormazione;
		boolean esito=false;
		
		try {
			blgFormazione = CdtBeanBuilder.getBlg(GpxBLGFormazione.class);
			String queryInfo = "select a from GpxDACInfo a "
					+ "where a.codTpinfo = ? and a.enteaz.pkid = ? ";

			List<GpxDACInfo> listaInfo = blgFormazione.readCollection(session,queryInfo,new Object[] {"WKEFFICACIACORSI",pkid}).getList();
			
			if(listaInfo != null && listaInfo.size() > 0) {
				esito=(listaInfo.get(0).getCodUlt() != null && listaInfo.get(0).getCodUlt().equalsIgnoreCase("S"));
			}

			return CdtDTOOptional.of(esito);
		}
		catch(SagaException exSaga) {
			throw MsgExceptionHandler.handle(exSaga);
		}
		catch(RemoteException exRemote) {
			throw MsgExceptionHandler.handle(exRemote);
		}		
	}


}
