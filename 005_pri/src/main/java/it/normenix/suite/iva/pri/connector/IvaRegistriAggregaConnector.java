package it.normenix.suite.iva.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.finanziaria.lib.dto.utils.FinCoreDTOSortingInfo;
import it.normenix.suite.iva.pri.IvaPriUtils;
import it.normenix.suite.iva.pri.dto.IvaDTORegistri;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriAggrega;
import it.normenix.suite.iva.pri.dto.utils.IvaDTORegistriGlobaliSearch;
import it.normenix.suite.iva.pri.mapper.IvaRegistriAggregaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.iva.IvaBLGRegistri;
import it.saga.pubblici.iva.IvaDACRegistri;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Connector for aggregation registers: every register it saves or lists has flgAggregazione set to
 * true.
 */
public class IvaRegistriAggregaConnector extends CdtCrudConnector<
				IvaBLGRegistri, 
				IvaDTORegistriAggrega, 
				IvaDACRegistri, 
				IvaRegistriAggregaMapper> {

	public IvaRegistriAggregaConnector(
			Class<IvaBLGRegistri> ejbClass,
			Class<IvaDTORegistriAggrega> dtoClass,
			Class<IvaDACRegistri> dacClass,
			Class<IvaRegistriAggregaMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Salva l'aggregazione fatta dall'utente, impostando i dati del periodo se
	 * presenti e valorizza il flag di aggregazione a <b>TRUE</b>
	 * @param dto aggregazione da salvare
	 * @throws WebException
	 */
	@Override
	public IvaDTORegistriAggrega save(IvaDTORegistriAggrega dto) throws WebException {
		if (dto != null) {
			// Se è collegato ad un registro globale dà errore nel salvataggio
			if (dto.getRegistroGlobale() != null) {
				// Rule: an aggregation linked to a global register can't be saved. A null DTO
				// skips every check and goes to super.save unchanged.
				throw new WebException(new Exception("Impossibile salvare un'aggregazione collegata ad un versamento globale"));
			}
			// Imposto i dati del periodo se presenti
			if (dto.getAnno() != null && 
					dto.getPeriodicita() != null && 
					dto.getPeriodo() != null) {
				// The period dates are recomputed only when year, periodicity and period are all
				// set. Element 0 becomes the start date and element 1 the end date. Otherwise any
				// dates already in the DTO are kept.
				Date [] dataPeriodo = 
						IvaDACRegistri.calcolaDatePeriodo(
								dto.getAnno(), 
								dto.getPeriodicita(), 
								dto.getPeriodo());
				dto.setDataInizio(dataPeriodo[0]);
				dto.setDataFine(dataPeriodo[1]);
			}
			// Valorizzo il flag perché sia una aggregazione
			dto.setFlgAggregazione(true);
		}
		return super.save(dto);
	}
	
	/**
	 * Cancella l'aggregazione. Non permette la cancellazione delle aggregazioni 
	 * collegate a registri globali.
	 * @param dto aggregazione da cancellare
	 * @return i dati dello stesso DTO
	 * @throws WebException
	 */
	@Override
	public IvaDTORegistriAggrega delete(IvaDTORegistriAggrega dto) throws WebException {
		if (dto != null) {
			// Se è collegato ad un registro globale dà errore nella cancellazione
			if (dto.getRegistroGlobale() != null) {
				// Same rule as save: an aggregation linked to a global register can't be deleted.
				throw new WebException(new Exception("Impossibile cancellare un'aggregazione collegata ad un versamento globale"));
			}
		}
		return super.delete(dto);
	}
	
	/**
	 * legge i registri di aggregazione usati per l'aggregazione nella pagina "Registri iva globali"
	 * @param userSession
	 * @param params
	 * @return
	 * @throws WebException
	 * @throws SagaException
	 * @throws RemoteException
	 */
	public IvaDTORegistriAggrega[] leggiRegistriAggrega(
			AutCFGUserSession userSession, 
			IvaDTORegistriGlobaliSearch params) throws WebException, SagaException, RemoteException {

		CdtDACQuery queryCdt = creaQuery(params);
		CdtReadCollectionParams<IvaDACRegistri> readCollection = new CdtReadCollectionParams<IvaDACRegistri>(queryCdt);
		Integer take = params.getGridInfo().getTake();
		Integer skip = params.getGridInfo().getSkip();
		if (take != null) {
			// Turns the grid's offset into a page number. For example, skip 40 and take 20 give
			// page 3. Without take, no paging is applied and all matching rows are read.
			readCollection.setPageSizePageNr(take, skip / take + 1);
		}
		
		List<IvaDACRegistri> listaDatiLetti = (List<IvaDACRegistri>) getBlg().readCollection(userSession, readCollection);
		return getMapper().toDTOArray(listaDatiLetti);
	}

	/**
	 * Builds the query for both the grid read and the grid count, so the count always matches the
	 * rows the grid pages through. Only aggregations are selected, and every non-null filter adds
	 * an AND clause. The grid sort, when present, is passed to orderBy in place of the default
	 * year and period descending order.
	 */
	private CdtDACQuery creaQuery(IvaDTORegistriGlobaliSearch params) {
		CdtDACQuery query = new CdtDACQuery(
				"select r", 
				"from IvaDACRegistri r join fetch r.attivita",
				"where r.flgAggregazione = ?", 
				"", 
				"", 
				"order by r.anno desc, r.periodo desc", 
				new Object[]{true},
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
	 * conta il numero totale di righe per la griglia di RegistriIVA globali
	 * @param userSession
	 * @param params
	 * @return
	 * @throws WebException
	 * @throws SagaException
	 * @throws RemoteException
	 */
	public int contaRegistriAggrega(
			AutCFGUserSession userSession, 
			IvaDTORegistriGlobaliSearch params) throws WebException, SagaException, RemoteException {
		
		// Uses the same filters as leggiRegistriAggrega, so the total matches the paged read.
		CdtDACQuery query = creaQuery(params);	
		return getBlg().computeRowsetSize(userSession, query);
	}
	
	/**
	 * Restituisce l'elenco dei periodi usati per il calcolo di un registro aggregato.
	 * @param userSession 
	 * @param params
	 * @return
	 * @throws WebException
	 * @throws SagaException
	 * @throws RemoteException
	 */
	public IvaDTORegistriAggrega[] leggiPeriodi(
			AutCFGUserSession userSession, IvaDTORegistri params) throws WebException, SagaException, RemoteException {
		List<IvaDACRegistri> periodi = this.leggiPeriodiDAC(userSession, params);
		return getMapper().toDTOArray(periodi);
	}	
	
	/**
	 * Returns an empty list unless activity, year, periodicity and both dates are set. The result
	 * is never null.
	 */
	@SuppressWarnings({"unchecked", "rawtypes" })
	private List leggiPeriodiDAC(AutCFGUserSession userSession, IvaDTORegistri params) throws WebException, SagaException, RemoteException {
		
		// Considero solo i periodi compresi nelle date di params da usare per l'aggregazione
		if (params != null && 
				params.getAttivita() != null && 
				params.getAttivita().getPkid() != null && 
				params.getAnno() != null && 
				params.getPeriodicita() != null && 
				params.getDataInizio() != null && 
				params.getDataFine() != null) {						

			// Picks non-internal registers of the same activity and year whose periodicity code is
			// lower than the aggregate's and that fall inside its date range. They are sorted by
			// periodicity, then by period.
			List<IvaDACRegistri> periodiTutti = (List<IvaDACRegistri>) getBlg().readCollection(
					userSession, 
					"select r from IvaDACRegistri r where r.attivita=? and r.anno=? and r.flgUsoInterno=0 and r.periodicita<? and r.dataInizio>=? and r.dataFine<=? order by r.periodicita, r.periodo",
					new Object[] {
							params.getAttivita().getPkid(), 
							params.getAnno(), 
							params.getPeriodicita(),
							params.getDataInizio(),
							params.getDataFine()}).getList();
			List<IvaDACRegistri> periodi = new ArrayList<IvaDACRegistri>();
			if (periodiTutti != null && periodiTutti.size()>0) {				
				
				// Se è trimestrale aggrega i periodi trimestrali
				if (params.getPeriodicita().equals(IvaDACRegistri.PERIODICITA_TRIMESTRALE)) {
					// For a quarterly aggregate, every matching register is used as read.
					periodi = periodiTutti;
				}
				else {	
					// In questo altro caso aggrega i mesi se presenti,
					// altrimenti gli eventuali trimestri
					@SuppressWarnings("rawtypes")
					List mesi = new ArrayList();
					@SuppressWarnings("rawtypes")
					List trimestri = new ArrayList();
					for (int i=0; i<periodiTutti.size(); i++) {	
						IvaDACRegistri reg = periodiTutti.get(i);
						if (reg.getPeriodicita().compareTo(IvaDACRegistri.PERIODICITA_MENSILE)==0) {
							mesi.add(reg);
						}
						else {
							trimestri.add(reg);
						}
					}   			 
					// Monthly registers take precedence, and quarters are used only when no months
					// exist. This keeps the two from being mixed in one aggregate.
					if (mesi.size()>0) {
						periodi = mesi;
					}
					else {
						periodi = trimestri;
					}
				}			
			}	
			return periodi;
		}
		else {
			return new ArrayList<IvaDACRegistri>();
		}
	}		
	
	/**
	 * Recupera i registri da aggregare e calcola il registro aggregato, restituendo 
	 * un DTO con i dati del calcolo
	 * @param userSession
	 * @param aggregato  DTO con l'aggregazione
	 * @return
	 * @throws WebException
	 * @throws SagaException
	 * @throws RemoteException
	 */
	public IvaDTORegistriAggrega aggregaRegistriIVA(AutCFGUserSession userSession, IvaDTORegistri aggregato) throws WebException, SagaException, RemoteException {
		// Without a pkid, nothing is computed and an empty DTO is returned.
		if (aggregato != null && aggregato.getPkid() != null) {
			IvaDACRegistri calcolo = new IvaDACRegistri();
			// The register is reread from the server. The periods, however, are chosen from the
			// filters held in the incoming DTO.
			calcolo = (IvaDACRegistri) calcolo.readServerSide(userSession, null, aggregato.getPkid());
			
			@SuppressWarnings("rawtypes")
			List periodi = leggiPeriodiDAC(userSession, aggregato);
			IvaDACRegistri calcolato = getBlg().aggregaRegistriIVA(userSession, calcolo, periodi);
			
			// Se ci sono messaggi warning/errori da mostrare
			if (calcolato != null && 
					calcolato.getMessages() != null &&
					calcolato.getMessages().existsUnconfirmedWarningOrError()) {
				// Unconfirmed warnings or errors abort the call, so the caller can show them to
				// the user.
				throw new SagaException(calcolato.getMessages());
			}
			return getMapper().toDTO(calcolato);
		}
		else {			
			return new IvaDTORegistriAggrega();
		}		
	}
	
	/**
	 * Cancella il registro aggregato. Il registro viene prima riletto
	 * tramite un readServerSide di DAC.
	 * @param userSession
	 * @param aggregato
	 * @return
	 * @throws WebException
	 * @throws SagaException
	 * @throws RemoteException
	 */
	public IvaDTORegistriAggrega deleteCalcolo(AutCFGUserSession userSession, IvaDTORegistri aggregato) throws WebException, SagaException, RemoteException {
		if (aggregato != null && aggregato.getPkid() != null) {
			IvaDACRegistri calcolo = new IvaDACRegistri();
			// The register is reread by pkid, so deletion works on the stored state rather than
			// the DTO's fields.
			calcolo = (IvaDACRegistri) calcolo.readServerSide(userSession, null, aggregato.getPkid());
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
			return new IvaDTORegistriAggrega();
		}		
	}	

}
