package it.normenix.suite.iva.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.finanziaria.lib.dto.utils.FinCoreDTOSortingInfo;
import it.normenix.suite.iva.pri.IvaPriUtils;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriCalcolo;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriSezionali;
import it.normenix.suite.iva.pri.dto.utils.IvaDTORegistriGlobaliSearch;
import it.normenix.suite.iva.pri.mapper.IvaRegistriCalcoloMapper;
import it.normenix.suite.iva.pri.mapper.IvaRegistriSezionaliMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.IvaBLGIva;
import it.saga.pubblici.iva.IvaBLGRegistri;
import it.saga.pubblici.iva.IvaDACRegistri;
import it.saga.pubblici.iva.IvaDACRegistriSezionali;
import it.saga.pubblici.iva.IvaFRMRegistriCalcolo;
import it.saga.pubblici.iva.IvaService;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Connector for calculation registers: every register it saves or lists has flgAggregazione set to
 * false.
 */
public class IvaRegistriCalcoloConnector extends CdtCrudConnector<
				IvaBLGRegistri, 
				IvaDTORegistriCalcolo, 
				IvaDACRegistri, 
				IvaRegistriCalcoloMapper> {

	public IvaRegistriCalcoloConnector(
			Class<IvaBLGRegistri> ejbClass,
			Class<IvaDTORegistriCalcolo> dtoClass,
			Class<IvaDACRegistri> dacClass,
			Class<IvaRegistriCalcoloMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	@Override
	public IvaDTORegistriCalcolo save(IvaDTORegistriCalcolo dto) throws WebException {
		if (dto != null) {
			// Valorizzo il flag perché non sia una aggregazione
			dto.setFlgAggregazione(false);
		}
		return super.save(dto);
	}
	
	@Override
	public IvaDTORegistriCalcolo delete(IvaDTORegistriCalcolo dto) throws WebException {
		return super.delete(dto);
	}
	
	/**
	 * legge i registri di calcolo (non aggregati) per la griglia dei registri iva
	 * @param userSession
	 * @param params
	 * @return
	 * @throws WebException
	 * @throws SagaException
	 * @throws RemoteException
	 */
	public IvaDTORegistriCalcolo[] leggiRegistriCalcolo(
			AutCFGUserSession userSession, 
			IvaDTORegistriGlobaliSearch params) throws WebException, SagaException, RemoteException {

		CdtDACQuery queryCdt = creaQuery(params);
		CdtReadCollectionParams<IvaDACRegistri> readCollection = new CdtReadCollectionParams<IvaDACRegistri>(queryCdt);
		Integer take = params.getGridInfo().getTake();
		Integer skip = params.getGridInfo().getSkip();
		if (take != null) {
			readCollection.setPageSizePageNr(take, skip / take + 1);
		}
		
		List<IvaDACRegistri> listaDatiLetti = (List<IvaDACRegistri>) getBlg().readCollection(userSession, readCollection);
		return getMapper().toDTOArray(listaDatiLetti);
	}

	/**
	 * Same query as for aggregations, but restricted to flgAggregazione false. It is shared by the
	 * read and the count so both see the same rows.
	 */
	private CdtDACQuery creaQuery(IvaDTORegistriGlobaliSearch params) {
		CdtDACQuery query = new CdtDACQuery(
				"select r", 
				"from IvaDACRegistri r join fetch r.attivita",
				"where r.flgAggregazione = ?", 
				"", 
				"", 
				"order by r.anno desc, r.periodo desc", 
				new Object[]{false},
				"r");			
		if (params.getAttivita() != null && params.getAttivita().getPkid() != null) {
			query.addAndClauseInWhere("r.attivita.pkid = ? ", params.getAttivita().getPkid());
		}
		if (params.getAnno() != null) {
			query.addAndClauseInWhere("r.anno = ? ", params.getAnno());
		}
		if (params.getPeriodicita() != null) {
			query.addAndClauseInWhere("r.periodicita = ? ", params.getPeriodicita());
		}	
		if (params.getPeriodo() != null) {
			query.addAndClauseInWhere("r.periodo = ? ", params.getPeriodo());
		}
		if (params.getDataInizio() != null) {
			query.addAndClauseInWhere("r.dataInizio >= ? ", params.getDataInizio());
		}
		if (params.getDataFine() != null) {
			query.addAndClauseInWhere("r.dataFine <= ? ", params.getDataFine());
		}			
		FinCoreDTOSortingInfo[] sort = params.getGridInfo().getSort();
		if (sort != null && sort.length > 0) {
			String orderBy = IvaPriUtils.createOrderBy(sort);
			query.orderBy(orderBy);
		}
		return query;
	}
	
	/**
	 * conta il numero totale di righe per la griglia dei registri di calcolo
	 * @param userSession
	 * @param params
	 * @return
	 * @throws WebException
	 * @throws SagaException
	 * @throws RemoteException
	 */
	public int contaRegistriCalcolo(
			AutCFGUserSession userSession, 
			IvaDTORegistriGlobaliSearch params) throws WebException, SagaException, RemoteException {
		
		CdtDACQuery query = creaQuery(params);	
		return getBlg().computeRowsetSize(userSession, query);
	}
	
	/**
	 * Metodo per capire se i registri dopo questo sono stati calcolati o no
	 * @param userSession
	 * @param registro
	 * @return
	 * @throws WebException
	 * @throws SagaException
	 * @throws RemoteException
	 */
	@SuppressWarnings("rawtypes")
	public boolean contienePeriodiSuccessivi(
			AutCFGUserSession userSession, 
			IvaDTORegistriCalcolo registro) throws WebException, SagaException, RemoteException {
		// Internal-use registers always report no later periods. Otherwise, year and period are
		// combined into one sortable key: year Y with period 4 gives Y*100+4, and period 1 of Y+1
		// gives a larger key. The ordering holds only while period stays below 100.
		if (!registro.getFlgUsoInterno()) {
			String query = "from IvaDACRegistri r where r.flgUsoInterno=0 and r.dataCalcolo is not null and "+
					"r.attivita = ?  and r.periodicita=? and (r.anno*100+r.periodo)>?";
			int numPeriodo = registro.getAnno()*100 + registro.getPeriodo();
			// Only registers already calculated (dataCalcolo set) with the same activity and
			// periodicity are counted.
			int count = getBlg().count(userSession, query, new Object[]{registro.getAttivita().getPkid(), registro.getPeriodicita(), numPeriodo});
			return count > 0;
		}
		return false;
	}	
	
	/**
	 * Calcola il registro con i progressivi. 
	 * @param userSession
	 * @param registro  DTO con il registro da calcolare
	 * @return
	 * @throws WebException
	 * @throws SagaException
	 * @throws RemoteException
	 */
	public IvaDTORegistriCalcolo calcoloRegistriIVA(AutCFGUserSession userSession, IvaDTORegistriCalcolo registro) throws WebException, SagaException, RemoteException {
		// Without a pkid, nothing is calculated and an empty DTO is returned.
		if (registro != null && registro.getPkid() != null) {
			// Recupero i registri sezionali inviati nel DTO
			List<IvaDTORegistriSezionali> registriSezionaliDTO = registro.getProgressiviSezionali();
			// At least one sectional is required, otherwise eNessunSezionale is raised.
			if(registriSezionaliDTO != null && !registriSezionaliDTO.isEmpty()){
				// Controllo i numInizio
				for (IvaDTORegistriSezionali s:registriSezionaliDTO) {
					// Every sectional must have NumIniAcq, NumIniCor and NumIniVen set before
					// anything is converted or sent.
					if (s.getNumIniAcq() == null || s.getNumIniCor() == null || s.getNumIniVen() == null) {
						throw new SagaException(IvaFRMRegistriCalcolo.class, "eSezionaliSenzaNumIni", new LocParameter("des", s.toString()));
					}
				}
				// Converto i sezionali in DAC, preparando all'inserimento quelli nuovi
				IvaRegistriSezionaliConnector connector = new IvaRegistriSezionaliConnector(IvaBLGIva.class, IvaDTORegistriSezionali.class, IvaDACRegistriSezionali.class, IvaRegistriSezionaliMapper.class);
				List<IvaDACRegistriSezionali> registriSezionaliDAC = connector.getMapper().toDAC(registriSezionaliDTO);
				for (int i=0; i<registriSezionaliDAC.size(); i++) {
					// A sectional with a null or negative pkid is treated as not yet stored and is
					// prepared for insert.
					if(registriSezionaliDAC.get(i).getPkid() == null || registriSezionaliDAC.get(i).getPkid() < 0){
						registriSezionaliDAC.get(i).prepareForNewInsert();						
						registriSezionaliDAC.set(i, registriSezionaliDAC.get(i));						
					}
				}
					
				IvaDACRegistri calcolo = getMapper().toDAC(registro);
				// The flag is copied explicitly from the DTO after mapping, so the calculation
				// uses the value the client sent.
				calcolo.setFlgIncludiNonIva(registro.getFlgIncludiNonIva());
	
				// The chosen reference date is stored in the session before calculating, under the
				// same key that leggiPrefUtenteDataRifCalcolo reads back.
				userSession.put(2, "iva","data_rif_calcolo", calcolo.getFlgData());
				
				IvaDACRegistri calcolato = calcolo = IvaService.getBLGRegistri().calcolaRegistriIVA(userSession, calcolo, registriSezionaliDAC);
							
				// Se ci sono messaggi warning/errori da mostrare
				if (calcolato != null && 
						calcolato.getMessages() != null &&
						calcolato.getMessages().existsUnconfirmedWarningOrError()) {
					// Unconfirmed warnings or errors abort the call, so the caller can show them
					// to the user.
					throw new SagaException(calcolato.getMessages());
				}
				return getMapper().toDTO(calcolato);
			}
			else{
				throw new SagaException(IvaFRMRegistriCalcolo.class, "eNessunSezionale");
			}
			
		}
		else {			
			return new IvaDTORegistriCalcolo();
		}		
	}
	
	
	/**
	 * Cancella il registro. Il registro viene prima riletto
	 * tramite un readServerSide di DAC.
	 * @param userSession
	 * @param registro il registro da cancellare
	 * @return
	 * @throws WebException
	 * @throws SagaException
	 * @throws RemoteException
	 */
	public IvaDTORegistriCalcolo deleteCalcolo(AutCFGUserSession userSession, IvaDTORegistriCalcolo registro) throws WebException, SagaException, RemoteException {
		if (registro != null && registro.getPkid() != null) {
			IvaDACRegistri calcolo = new IvaDACRegistri();
			// The register is reread by pkid, so deletion works on the stored state rather than
			// the DTO's fields.
			calcolo = (IvaDACRegistri) calcolo.readServerSide(userSession, null, registro.getPkid());
			IvaDACRegistri cancellato = getBlg().deleteCalcolo(userSession, calcolo);
			
			// Se ci sono messaggi warning/errori da mostrare
			if (cancellato != null && 
					cancellato.getMessages() != null &&
					cancellato.getMessages().existsUnconfirmedWarningOrError()) {
				throw new SagaException(cancellato.getMessages());
			}
			return getMapper().toDTO(cancellato);
		}
		else {			
			return new IvaDTORegistriCalcolo();
		}		
	}		
	
	/**
	 * Legge dalle preferenze dell'utente la data da usare per il calcolo
	 * @param userSession
	 * @return
	 * @throws WebException
	 * @throws SagaException
	 * @throws RemoteException
	 */	
	public String leggiPrefUtenteDataRifCalcolo(AutCFGUserSession userSession) throws WebException, SagaException, RemoteException {
		// Returns null when no reference date has been stored under this key. Otherwise, the
		// stored value is returned as a string.
		Object value = userSession.get(2, "iva","data_rif_calcolo");
		if (value == null) return null;
		return value.toString();
	}	

}
