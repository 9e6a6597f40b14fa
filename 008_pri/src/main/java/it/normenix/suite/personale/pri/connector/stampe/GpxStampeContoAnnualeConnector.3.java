package it.normenix.suite.personale.pri.connector.stampe;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.impl.GpxBLGDoContab;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Query builders for the annual account print. Each builder assembles select, from, where, group and order
 * fragments, binds the parameters, runs the query and maps the rows.
 */
public class GpxStampeContoAnnualeConnector extends GpxStampeControlloConnector {

	/**
	 * Never returns null: when no entity id is set, the caller gets a fresh, unread GpxDACEnteaz.
	 * Both remote and library failures leave through MsgExceptionHandler, so callers only deal
	 * with WebException.
	 */
	protected GpxDACEnteaz getEnteaz(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		GpxDACEnteaz ente = new GpxDACEnteaz();

		try {
			if(params.getIdEnteaz() != null) {
				ente = new GpxDACEnteaz();
				// The read result replaces the empty instance, so the returned object is the one
				// loaded for params.getIdEnteaz().
				ente = (GpxDACEnteaz) blgDoContab.read(session, ente, params.getIdEnteaz());
			}

			return ente;

		}catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
		}catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 *  - Esistenza delle prospettiva conto annuale per l’esercizio e il tipo di prospettiva selezionati
	 * 															Tipi - CAPROSPT11
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCAPROSPT11(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCAPROSPT11();
  		//from
  		String from = this.getFromCAPROSPT11();
  		//where
  		String where = this.getWhereCAPROSPT11();
  		//group by
  		//orderby
  		String groupBy = getGroupByCAPROSPT11();
  		// The order fragment is kept apart from the rest because generaOrderBy appends it after
  		// group by. SQL needs ORDER BY to come after GROUP BY.
  		String orderBy = getOrderByCAPROSPT11();
  		// Parametri
  		List<Object> p = addParamsStandard(params);
  		// Only this builder loads the entity. Its cell codes are appended after the standard
  		// parameters, and the list order is the binding order of the array passed to the query.
  		GpxDACEnteaz ente = this.getEnteaz(session, blgDoContab, params);
  		// The returned list is reassigned, so later steps use whatever list addCodCellaByEnte
  		// hands back.
  		p = addCodCellaByEnte(ente, p);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		// toArray fills the presized array, giving the positional parameter array that
		// executeQuery takes.
		parms = p.toArray(parms);
		// Mapping happens in getCAPROSPT11List. Rows keep the order set by generaOrderBy.
		return getCAPROSPT11List(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * 	Esistenza voce di prospettiva per tutti i codici voce con il cod di ragg. selezionato   CAVOCI
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCAVOCI(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCAVOCI();
  		//from
  		String from = this.getFromCAVOCI();
  		//where
  		String where = this.getWhereCAVOCI();
  		//group by
  		//orderby
  		String groupBy = getGroupByCAVOCI();
  		// CAVOCI binds the same parameters as CAVOXNOASS through addParamsCAVOX. Both are mapped
  		// by mappingCAVOX, so their select fragments must yield the same column layout.
  		String orderBy = getOrderByCAVOCI();
  		// Parametri
  		List<Object> p = addParamsCAVOX(params);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return getCAVOXList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * Esistenza delle voci prospettiva per tutte le voci economiche indicate nella tabella CAVOXASPGI
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCAVOXASPGI(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCAVOXASPGI();
  		//from
  		String from = this.getFromCAVOXASPGI();
  		//where
  		String where = this.getWhereCAVOXASPGI();
  		//group by
  		//orderby
  		String groupBy = getGroupByCAVOXASPGI();
  		// CAVOXASPGI has its own parameter builder but shares getCAVOXList and mappingCAVOX with
  		// CAVOCI and CAVOXNOASS. Changing its columns affects that shared mapping.
  		String orderBy = getOrderByCAVOXASPGI();
  		// Parametri
  		List<Object> p = addParamsCAVOXASPGI(params);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return getCAVOXList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * 	 Presenza delle tipologie di associazione nelle voci di retribuzione non associate
	 * 															CAVOXNOASS
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCAVOXNOASS(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCAVOXNOASS();
  		//from
  		String from = this.getFromCAVOXNOASS();
  		//where
  		String where = this.getWhereCAVOXNOASS();
  		//group by
  		//orderby
  		String groupBy = getGroupByCAVOXNOASS();
  		// Same parameter builder and mapper as CAVOCI. A change to addParamsCAVOX or mappingCAVOX
  		// affects both checks.
  		String orderBy = getOrderByCAVOXNOASS();
  		// Parametri
  		List<Object> p = addParamsCAVOX(params);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return getCAVOXList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * 		Presenza dei contri a tempo indeterminato e determinato senza gli altri contratti ammessi
	 * 															CAONERI
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCAONERI(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCAONERI();
  		//from
  		String from = this.getFromCAONERI();
  		//where
  		String where = this.getWhereCAONERI();
  		//group by
  		//orderby
  		String groupBy = getGroupByCAONERI();
  		// CAONERI and CACONTR share getCACONTROrCAONERIList. Their select fragments must keep one
  		// column layout for mappingCACONTROrCAONERI, which also reads params.
  		String orderBy = getOrderByCAONERI();
  		// Parametri
  		List<Object> p = addParamsStandard(params);
  		
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return getCACONTROrCAONERIList(session, blgDoContab, params, buffer, parms);
	}

	/**
	 * 		Presenza di codici fiscali presenti sia nei conti fiscali che nell’elenco dei non associati
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCAFISC(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCAFISC();
  		//from
  		String from = this.getFromCAFISC();
  		//where
  		String where = this.getWhereCAFISC();
  		//group by
  		//orderby
  		String groupBy = getGroupByCAFISC();
  		// Only the standard parameters are bound here. The where fragment must use no placeholders
  		// beyond the ones addParamsStandard supplies.
  		String orderBy = getOrderByCAFISC();
  		// Parametri
  		List<Object> p = addParamsStandard(params);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return getCAFISCList(session, blgDoContab, params, buffer, parms);
	}
	
	/**
	 *		Presenza di codici nonassociati associati alle voci ma non presenti nell’elenco
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCANONASS(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCANONASS();
  		//from
  		String from = this.getFromCANONASS();
  		//where
  		String where = this.getWhereCANONASS();
  		//group by
  		//orderby
  		String groupBy = getNoGroupBy();
  		// No grouping for this check: getNoGroupBy takes the place of a group-by fragment in the
  		// same append chain.
  		String orderBy = getOrderByCANONASS();
  		// Parametri
  		List<Object> p = addParamsStandard(params);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return getCANONASSList(session, blgDoContab, params, buffer, parms);
	}
	
	/**
	 *			Presenza di lettura da CAELNVOXMU di una stessa chiave-colonna su col. differenti
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCAELNVOXMU(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCAELNVOXMU();
  		//from
  		String from = this.getFromCAELNVOXMU();
  		//where
  		String where = this.getWhereCAELNVOXMU();
  		//group by
  		//orderby
  		String groupBy = getNoGroupBy();
  		// Unlike getCAVOXTAB, this passes the raw params to addParamsCAVOXTAB instead of loaded
  		// voci. It still shares the CAVOXTAB row mapper, so both selects must match.
  		String orderBy = getOrderByCAELNVOXMU();
  		// Parametri
  		List<Object> p = addParamsCAVOXTAB(params);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
 		//order by
 		buffer = generaOrderBy(params, buffer, orderBy);
   		//Converto l'elenco in un vettore
    		Object[] parms = new Object[p.size()];
 		parms = p.toArray(parms);
 		return getCAVOXTABOrCAELNVOXMUList(session, blgDoContab, params, buffer, parms);
	}
	/**
	 * 			Presenza di letture da CAVOXTAB di una stessa chiave-colonna su col. differenti
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCAVOXTAB(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		
		// Both bounds start as empty entities, so the where and parameter builders below never
		// receive null, even when a bound is not set.
		GpxDACVoce voceA = new GpxDACVoce();
		GpxDACVoce voceDA = new GpxDACVoce();
		
		try{
		
		// Each bound is read only when its id is present. Either one, both or neither may be
		// loaded.
		if(params.getVoceDA() != null) {
			voceDA =  (GpxDACVoce) blgDoContab.read(session, voceDA, params.getVoceDA());
		}
		if(params.getVoceA() != null) {
			voceA =   (GpxDACVoce) blgDoContab.read(session, voceA, params.getVoceA());
		}
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCAVOXTAB();
  		//from
  		String from = this.getFromCAVOXTAB();
  		//where
  		String where = this.getWhereCAVOXTAB(voceDA, voceA);
  		//group by
  		//orderby
  		String groupBy = getNoGroupBy();
  		String orderBy = getOrderByCAVOXTAB();
  		// Parametri
  		List<Object> p = addParamsCAVOXTAB(voceDA, voceA);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
 		//order by
 		buffer = generaOrderBy(params, buffer, orderBy);
   		//Converto l'elenco in un vettore
    		Object[] parms = new Object[p.size()];
 		parms = p.toArray(parms);
 		// Same mapper as CAELNVOXMU: rows from both checks must have the same column layout.
 		return getCAVOXTABOrCAELNVOXMUList(session, blgDoContab, params, buffer, parms);
	}
	
	/**
	 * 			Presenza di voci di associazioni di voci di retribuzione già associate
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCAVOXASSOC(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCAVOXASSOC();
  		//from
  		String from = this.getFromCAVOXASSOC();
  		//where
  		String where = this.getWhereCAVOXASSOC();
  		//group by
  		//orderby
  		String groupBy = getNoGroupBy();
  		// This check has its own parameter builder, addParamsCAVOXASSOC. The standard parameters
  		// are not added here.
  		String orderBy = getOrderByCAVOXASSOC();
 		// Parametri
  		List<Object> p = addParamsCAVOXASSOC(params);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return getCAVOXASSOCList(session, blgDoContab, params, buffer, parms);
	}
	
	/**
	 *			Dettagli assunzioni e contratti: presenza di codici contratto non associati 
	 *			in ggxcacontr (cacontr) e non providenti da un contratto a tempo determinato
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCACONTR(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCACONTR();
  		//from
  		String from = this.getFromCACONTR();
  		//where
  		String where = this.getWhereCACONTR();
  		//group by
  		//orderby
  		String groupBy = getGroupByCACONTR();
  		// Group by is used here, unlike CADIFF and CADIFFTFR, and the mapping is shared with
  		// CAONERI.
  		String orderBy = getOrderByCACONTR();
  		// Parametri
  		List<Object> p = addParamsStandard(params);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return getCACONTROrCAONERIList(session, blgDoContab, params, buffer, parms);
	}
	
	/**
	 * 		Verifica la corrispondenza degli importi presenti nella tabella delle differenze di trattamento fiscale
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCADIFFTFR(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCADIFFTFR();
  		//from
  		String from = this.getFromCADIFFTFR();
  		//where
  		String where = this.getWhereCADIFFTFR();
  		//group by
  		//orderby
  		String groupBy = getNoGroupBy();
  		// Ungrouped query bound only with the standard parameters. Rows go to mappingCADIFFTFR.
  		String orderBy = getOrderByCADIFFTFR();
  		// Parametri
  		List<Object> p = addParamsStandard(params);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return getCADIFFTFRList(session, blgDoContab, params, buffer, parms);
	}
	
	/**
	 * 			Verifica la corrispondenza degli importi presenti nella tabella delle differenze
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCADIFF(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCADIFF();
  		//from
  		String from = this.getFromCADIFF();
  		//where
  		String where = this.getWhereCADIFF();
  		//group by
  		//orderby
  		String groupBy = getNoGroupBy();
  		// Ungrouped query with the standard parameters. Rows go to mappingCADIFF, which is
  		// separate from the TFR variant.
  		String orderBy = getOrderByCADIFF();
  		// Parametri
  		List<Object> p = addParamsStandard(params);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return getCADIFFList(session, blgDoContab, params, buffer, parms);
	}
	
	/**
	 * 			Generazione il dettaglio dalla posizione assicurativa verifica di valori diversi privi di testata
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCADETT(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params) throws WebException {
		//Query
		StringBuilder buffer = new StringBuilder();
		//select
  		String select = this.getSelectCADETT();
  		//from
  		String from = this.getFromCADETT();
  		//where
  		String where = this.getWhereCADETT();
  		//group by
  		//orderby
  		String groupBy = getGroupCADETT();
  		// CADETT uses getGroupCADETT rather than a getGroupBy name, and its own parameter builder
  		// addParamsCADETT.
  		String orderBy = getOrderByCADETT();
  		// Parametri
  		List<Object> p = addParamsCADETT(params);
  		//Query
  		buffer.append(select).append(from).append(where).append(groupBy);
		//order by
		buffer = generaOrderBy(params, buffer, orderBy);
  		//Converto l'elenco in un vettore
   		Object[] parms = new Object[p.size()];
		parms = p.toArray(parms);
		return getCADETTList(session, blgDoContab, params, buffer, parms);
	}
	
	/**
	 * 			Generazione il dettaglio dalla posizione assicurativa verifica di valori diversi privi di testata
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @return List<Object>
	 * @throws WebException
	 */
	private List<Object> getCADETTList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Raw rows come back as Object arrays. mappingCADETT turns them into the print row
		// objects.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCADETT(lst);
	}
	
	/**
	 * Every list helper follows the same shape: run the assembled buffer with the positional
	 * parameters, then hand the raw rows to one mapper.
	 */
	private List<Object> getCADIFFList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCADIFF(lst);
	}
	
	private List<Object> getCADIFFTFRList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCADIFFTFR(lst);
	}
	
	/**
	 * Shared by CACONTR and CAONERI. The mapper also receives params, so its output can depend on
	 * the request and not only on the rows.
	 */
	private List<Object> getCACONTROrCAONERIList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCACONTROrCAONERI(lst, params);
	}
	
	private List<Object> getCAVOXASSOCList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAVOXASSOC(lst);
	}
	
	private List<Object> getCAVOXTABOrCAELNVOXMUList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAVOXTABOrCAELNVOXMU(lst);
	}
	
	private List<Object> getCANONASSList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCANONASS(lst);
	}
	
	/**
	 * Shared by CAVOCI, CAVOXASPGI and CAVOXNOASS.
	 */
	private List<Object> getCAVOXList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAVOX(lst);
	}
	
	private List<Object> getCAFISCList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAFISC(lst);
	}
	
	private List<Object> getCAPROSPT11List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAPROSPT11(lst);
	}
	
	/**
	 * This helper and the ones after it are not called from the builders in this class.
	 */
	private List<Object> getCAPROSPT12List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAPROSPT12(lst);
	}
	
	/**
	 * The mapper receives the entity as well as the rows, so the caller must load it first, for
	 * example through getEnteaz.
	 */
	private List<Object> getCAPROSPT13List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms, GpxDACEnteaz ente) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAPROSPT13(lst, ente);
	}
	
	private List<Object> getCAPROSPT14List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAPROSPT14(lst);
	}
	
	private List<Object> getCADIPANAList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms, GpxDACEnteaz ente) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCADIPANA(lst);
	}

	/**
	 * CADIP and CADIPLIV both map through mappingCADIP with params. The two queries must return
	 * the same column layout.
	 */
	private List<Object> getCADIPList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCADIP(lst, params);
	}
	
	private List<Object> getCADIPLIVList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCADIP(lst, params);
	}
	
	private List<Object> getCARETRCEDList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCARETRCED(lst);
	}
	
	private List<Object> getCARETRList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCARETR(lst);
	}
	
	/**
	 * Shared by CAPRESAC and CAPRESAP. The mapping also takes params.
	 */
	private List<Object> getCAPRESACOrCAPRESAPList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAPRESACOrCAPRESAP(lst, params);
	}
	
	/**
	 * CATAB2
	 * @param session
	 * @param blgDoContab
	 * @param params
	 * @param buffer
	 * @param parms
	 * @return
	 * @throws WebException
	 */
	private List<Object> getCATAB2List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Mapping takes params as well as the rows.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB2(lst, params);
	}
	
	/**
	 * Reuses mappingCATAB2, so this query's columns must match those of CATAB2.
	 */
	private List<Object> getCATAB2TELTURNREPList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB2(lst, params);
	}
	
	/**
	 * Separate mapper from CATAB2, although it also receives params.
	 */
	private List<Object> getCATAB2AList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB2A(lst, params);
	}
	
	/**
	 * Mapping takes params as well as the rows.
	 */
	private List<Object> getCATAB3List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB3(lst, params);
	}
	
}
