/*
 * Reads volture (transfer records) of a pratica through the PraBLG bean and returns them as DTOs
 * built by the mapper. The list read also replaces each linked document reference with a reference
 * holding the pkid and the document's display text. The single read can set percexi to the share
 * not yet given to the pratica's soggetti. A third check tells whether any soggetto points at a
 * voltura. Every method takes the user session from SessionProvider and turns SagaException and
 * RemoteException into WebException.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheVolture;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheVoltureMapper;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACPraticheVolture;
import it.saga.pubblici.praticheEdilizie.ApeService;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Connettore CRUD per l'entità pratiche volture.
 */
public class PraPraticheVoltureConnector extends CdtCrudConnector<PraBLG, PraDTOPraticheVolture, PraDACPraticheVolture, PraPraticheVoltureMapper> {

	/**
	 * Costruttore.
	 *
	 * @param	ejbClass Classe EJB.
	 * @param	dtoClass Classe DTO.
	 * @param	dacClass Classe DAC.
	 * @param	mapper Mapper.
	 *
	 * @throws WebException Errore inatteso.
	 */
	public PraPraticheVoltureConnector(Class<PraBLG> ejbClass, Class<PraDTOPraticheVolture> dtoClass, Class<PraDACPraticheVolture> dacClass, Class<PraPraticheVoltureMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Restituisce la lista volture per la pratica.
	 * 
	 * @param 	paramsDS Parametri utilizzati per la ricerca.
	 * 
	 * @return	La lista delle volture della pratica, oppure null se non ce ne sono.
	 * 
	 * @throws WebException 
	 * 				Errore inatteso.
	 */
	public List<PraDTOPraticheVolture> listaPraticheVolture(PraPraticheDatasourceParams paramsDS) throws WebException {
		
		Long idPratica = new Long(1);
		// Stays null when the id is null or the query finds no rows, so callers get null rather
		// than an empty list.
		List<PraDTOPraticheVolture> listaDTOVolture = null;
		List<PraDACPraticheVolture> listaDACVolture = null;
		PraDACPraticheDocumenti pd;
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		idPratica = paramsDS.getIdPratica();
		
		// With a null pratica id no query runs and the method returns null.
		if (idPratica != null) {
			
			try {
				PraBLG blg = (PraBLG)CdtBeanBuilder.getBlg(PraBLG.class);
				
				// The single positional parameter is bound to idPratica, and rows come back sorted
				// by datexi.
				String query = " select a from PraDACPraticheVolture a "
						+ "where a.pratica.pkid = ? "
						+ " order by a.datexi";
				
				listaDACVolture = blg.readCollection(session, query, new Object[] {idPratica}).getList();
				
				if (listaDACVolture != null && listaDACVolture.size() > 0) {
					// Mapping happens before the loop, so the loop edits the DTOs and leaves the
					// DAC objects untouched.
					listaDTOVolture = this.getMapper().toDTO(listaDACVolture);
					
					// Each linked document costs one extra blg.read per voltura, so a list of n
					// volture with both links makes up to 2n reads.
					for (PraDTOPraticheVolture voltura : listaDTOVolture) {
						if (voltura.getPraDocNumattv() != null) {
							pd = new PraDACPraticheDocumenti();
							// These sel calls are made on the fresh DAC before it goes to
							// blg.read, whose returned object then replaces pd.
							pd.selProcedimentoTipologia(); pd.selTipologiaDocumento();
							pd = (PraDACPraticheDocumenti) blg.read(session, pd, voltura.getPraDocNumattv().getPkid());
							// The reference left by the mapper is swapped for a new one holding
							// only the pkid and the label from pd.toString(session).
							CdtDTOPkLite praDocNumattvDto = new CdtDTOPkLite();
							praDocNumattvDto.setPkid(pd.getPkid());
							praDocNumattvDto.setAsString(pd.toString(session));
							voltura.setPraDocNumattv(praDocNumattvDto);
						}
						// Same swap as above, for the second document link.
						if (voltura.getPraDocNumric() != null) {
							pd = new PraDACPraticheDocumenti();
							pd.selProcedimentoTipologia(); pd.selTipologiaDocumento();
							pd = (PraDACPraticheDocumenti) blg.read(session, pd, voltura.getPraDocNumric().getPkid());
							CdtDTOPkLite praDocNumricDto = new CdtDTOPkLite();
							praDocNumricDto.setPkid(pd.getPkid());
							praDocNumricDto.setAsString(pd.toString(session));
							voltura.setPraDocNumric(praDocNumricDto);
						}
					}
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		
		return listaDTOVolture;
	}
	
	/**
	 * Reads one voltura by pkid; when calcolaPercexi is true, percexi becomes 100 minus the summed
	 * percexi of all soggetti of the same pratica.
	 */
	public PraDTOPraticheVolture readByPkid(Long pkid, boolean calcolaPercexi) throws WebException {
		
		PraBLG blg;
		PraDACPraticheVolture dac;
		PraDTOPraticheVolture dto;
		Long percexiSum;
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
			blg = (PraBLG)CdtBeanBuilder.getBlg(PraBLG.class);
			
			dac = new PraDACPraticheVolture();
			// The sel calls mark the related documents and their document types before the read,
			// so the mapper sees them.
			dac.sel4ToString();
			dac.selPraDocNumattv();
			dac.selPraDocNumattvTipologiaDocumento();
			dac.selPraDocNumric();
			dac.selPraDocNumricTipologiaDocumento();
			
			dac = (PraDACPraticheVolture)blg.read(session,  dac, pkid);
			dto = getMapper().toDTO(dac);

			if (calcolaPercexi) {			
				String query = " select sum(a.percexi) "
						+ " from PraDACSoggetti a "
						+ " where a.pratica.pkid = ? ";
				
				percexiSum = (Long)((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).readFirstElement(session, new CdtReadCollectionParams(query, new Object[] {dto.getPratica().getPkid()}));
				// A pratica with no soggetti gives a null sum, counted as 0. Example: soggetti at
				// 30 and 45 give 100 − 75 = 25, and none gives 100.
				if (percexiSum == null) {
					percexiSum = 0l;
				}
				// Percentuale residua non ancora assegnata ai soggetti della pratica
				dto.setPercexi(100l - percexiSum);
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return dto;
	}

	/**
	 * Returns true when at least one PraDACSoggetti row points at the voltura. A null wrapper or a
	 * null value returns false without any query.
	 */
	public Boolean isVolturaBloccata(CdtDTOOptional<Long> pkid) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		Boolean isVolturaBloccata = false;
		
		List result;
		
		String query;
		Object[] params;
		
		try {
			if (pkid != null && pkid.getValue() != null) {
				
				query = " select i from PraDACSoggetti i where i.voltura.pkid = ? ";
				
				params = new Object[] { pkid.getValue() };
				
				try {
					// The query goes through ApeService.getBLG() here, not CdtBeanBuilder.
					result = ApeService.getBLG().readCollection(session, query, params).getList();
					
					isVolturaBloccata = result.size() > 0 ? true : false;
				}
				catch(RemoteException exc) {
					// RemoteException is turned into a thrown exception by CdtUtils here, while
					// SagaException still goes through MsgExceptionHandler.
					throw CdtUtils.handleRemoteExceptionsAndReturn(exc);
				}
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return isVolturaBloccata;
	}
	
}
