/*
 * Loads, saves and copies annual parameters for the base annual-parameters connector through the
 * CopBLGParametriAnnuali business component. Saving first validates locally and then saves
 * remotely, turning error messages and remote failures into WebException. Before a copy,
 * mapParametroBeforeCopy replaces the four payment-option lists with clones whose dates are
 * shifted by the year gap. When the target year already exists, it also appends that year's stored
 * options marked as deleted, so a single save both inserts the clones and removes the old rows.
 */
package it.normenix.suite.cop.pri.connector.parametri.annuali;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParametriAnnuali;
import it.normenix.suite.cop.pri.mapper.parametri.annuali.CopParametriAnnualiMapper;
import it.normenix.suite.core.tributi.lib.connector.parametri.annuali.TriParametriAnnualiConnectorAbstract;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.cop.CopBLGParametriAnnuali;
import it.saga.pubblici.cop.CopDACParAnnOpzPagRate;
import it.saga.pubblici.cop.CopDACParAnnOpzioniPag;
import it.saga.pubblici.cop.CopDACParametriAnnuali;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Connettore specifico per la manutenzione ed il caricamento dei dati relativi ai parametri annuali.
 *  D è l'oggetto finestra, non esistendo allora è la stessa cosa del DTO
 */
public class CopParametriAnnualiConnector extends TriParametriAnnualiConnectorAbstract<CopBLGParametriAnnuali, CopDTOParametriAnnuali, CopDACParametriAnnuali, CopParametriAnnualiMapper, Object>
{

	/**
	 * Unico costruttore disponibile.
	 * 
	 * @throws WebException
	 */
	public CopParametriAnnualiConnector(Class<CopBLGParametriAnnuali> ejbClass, Class<CopDTOParametriAnnuali> dtoClass, Class<CopDACParametriAnnuali> dacClass, Class<CopParametriAnnualiMapper> mapperClass) throws WebException
	{
		super(ejbClass, dtoClass, dacClass, mapperClass);
	}

	@Override
	protected CopDACParametriAnnuali saveParametriAnnuali(AutCFGUserSession userSession, CopDACParametriAnnuali dac) throws WebException {
		// Validation runs before any remote call; if it adds new errors, the dac's messages are
		// wrapped in a WebException and no save is attempted.
		dac.validate();
		if (dac.getMessages().existsNewError())
			throw buildWebException(new SagaException(dac.getMessages()));
		try {
			CopDACParametriAnnuali result = (CopDACParametriAnnuali) getBlg().save(userSession, dac);
			// The business component can return a result carrying new errors without throwing, so
			// these are converted to WebException as well.
			if(result.getMessages().existsNewError())
				throw buildWebException(new SagaException(result.getMessages()));
			return result;
		} catch (SagaException e) 
		{
			throw buildWebException(e);
		} catch (RemoteException e) 
		{
			throw buildWebException(e);
		}
	}

	@Override
	protected CopDACParametriAnnuali getParametroAnnualeByAnno(
			AutCFGUserSession userSession, Integer anno, Boolean forceReload) throws WebException {
		
		try 
		{
			// forceReload is passed through unchanged, and the business component's result is cast
			// to the concrete DAC type.
			return (CopDACParametriAnnuali)getBlg().getParametroAnnuale(userSession, anno, forceReload);
		} catch (SagaException e) 
		{
			throw this.buildWebException(e);
		} catch (RemoteException e) 
		{
			throw this.buildWebException(e);
		}
	}

	/**
	 * Tells the abstract base which concrete DAC class holds annual parameters.
	 */
	protected Class<? extends CdtDACPkBaseClass<?>> getParametriAnnualiClass()
	{
		return CopDACParametriAnnuali.class;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected CopDACParametriAnnuali mapParametroBeforeCopy(AutCFGUserSession userSession, CopDACParametriAnnuali dac,
			Integer fromYear, Integer toYear, Boolean isNewYear) throws WebException {
		//Prima di mappare il DAC devo verificare gli anni su cui lavorare
		if (fromYear == null)
			fromYear = dac.getAnno();
		
		// fromYear falls back to the dac's own year when null. Copying to two years later gives
		// yearsDiff 2, and every shifted date moves forward two years; copying to an earlier year
		// gives a negative gap.
		Integer yearsDiff = toYear - fromYear;
		
		// With the same source and target year, nothing is cloned or shifted, and the target's
		// existing options are not marked deleted.
		if (yearsDiff == 0)
			return dac;
		
		List<CopDACParAnnOpzioniPag> lstOpzioniPagPeriod = dac.getListaOpzioniPagPeriod();
		List<CopDACParAnnOpzioniPag> lstOpzioniPagPerm = dac.getListaOpzioniPagPerm();
		List<CopDACParAnnOpzioniPag> lstOpzioniPagTarig = dac.getListaOpzioniPagTarig();
		List<CopDACParAnnOpzioniPag> lstOpzioniPagTemp = dac.getListaOpzioniPagTemp();
		
		// Each of the four option groups is replaced by fresh clones; the original DAC objects in
		// the old lists are not modified.
		dac.setListaOpzioniPagPeriod(mapParAnnOpzioniPag(lstOpzioniPagPeriod, yearsDiff));
		dac.setListaOpzioniPagPerm(mapParAnnOpzioniPag(lstOpzioniPagPerm, yearsDiff));
		dac.setListaOpzioniPagTarig(mapParAnnOpzioniPag(lstOpzioniPagTarig, yearsDiff));
		dac.setListaOpzioniPagTemp(mapParAnnOpzioniPag(lstOpzioniPagTemp, yearsDiff));
		
		// Only dates that are set are shifted; null dates stay null.
		if (dac.getDataScadenzaPresentazioneDic() != null)
			dac.setDataScadenzaPresentazioneDic(CmnDateUtil.addYears(dac.getDataScadenzaPresentazioneDic(), yearsDiff));
		if (dac.getDataInizioInteressiOms() != null)
			dac.setDataInizioInteressiOms(CmnDateUtil.addYears(dac.getDataInizioInteressiOms(), yearsDiff));
		//Se l'anno di destinazione esiste già, le sue OpzioniPag vanno marcate come cancellate
		
		if (!isNewYear)
			deleteAllOpzioniPagFromYear(userSession, dac, toYear);
		
		// If the target year already existed, the four lists now also hold that year's stored
		// options after the clones, each marked deleted.
		return dac;
	}
	
	/**
	 * Clona le opzioni di pagamento e le relative rate, spostandone le date di <code>yearsDiff</code> anni
	 * e preparandole per un nuovo inserimento.
	 * 
	 * @param lstOpzioniPag opzioni di pagamento <code>CopDACParAnnOpzioniPag</code>
	 * @param yearsDiff Differenza tra gli anni
	 * @return List<CopDACParAnnOpzioniPag> aggiornate
	 */
	private List<CopDACParAnnOpzioniPag> mapParAnnOpzioniPag(List<CopDACParAnnOpzioniPag> lstOpzioniPag, Integer yearsDiff)
	{
		List<CopDACParAnnOpzioniPag> result = new ArrayList<CopDACParAnnOpzioniPag>();
		for (CopDACParAnnOpzioniPag opzPag : lstOpzioniPag)
		{
			// Clearing both the parent reference and its id detaches the clone from the source
			// year's parameter record.
			CopDACParAnnOpzioniPag newOpzPag = (CopDACParAnnOpzioniPag)opzPag.cloneDac();
			newOpzPag.setParametroAnnuale(null);
			newOpzPag.setIdParametroAnnuale(null);
			if (opzPag.getDataScadRataUnica() != null)
				newOpzPag.setDataScadRataUnica(CmnDateUtil.addYears(opzPag.getDataScadRataUnica(), yearsDiff));
			if (opzPag.getMaxDataScad() != null)
				newOpzPag.setMaxDataScad(CmnDateUtil.addYears(opzPag.getMaxDataScad(), yearsDiff));
			
			// Installments are cloned the same way: detached from their source option, dates
			// shifted, then prepared for insertion and attached to the cloned option.
			List<CopDACParAnnOpzPagRate> listaRate = new ArrayList<CopDACParAnnOpzPagRate>();
			//Trattare le rate
			for (CopDACParAnnOpzPagRate opzPagRata : opzPag.getListaRate())
			{
				CopDACParAnnOpzPagRate newOpzPagRata = (CopDACParAnnOpzPagRate)opzPagRata.cloneDac();
				newOpzPagRata.setParAnnOpzionePag(null);
				newOpzPagRata.setIdParAnnOpzionePag(null);
				
				if (opzPagRata.getDataScadenza() != null)
					newOpzPagRata.setDataScadenza(CmnDateUtil.addYears(opzPagRata.getDataScadenza(), yearsDiff));
				if (opzPagRata.getMaxDataScad() != null)
					newOpzPagRata.setMaxDataScad(CmnDateUtil.addYears(opzPagRata.getMaxDataScad(), yearsDiff));
				newOpzPagRata.prepareForNewInsert();
				listaRate.add(newOpzPagRata);
			}
			
			newOpzPag.prepareForNewInsert();
			newOpzPag.setListaRate(listaRate);
			result.add(newOpzPag);
		}
		// An empty input list yields an empty result.
		return result;
	}
	
	/**
	 * Reads the stored parameters of the given year without forcing a reload, marks their options
	 * deleted and appends them to dacToSave's matching lists. The lists are changed in place and
	 * the same dacToSave instance is returned, so callers can ignore the return value.
	 */
	protected CopDACParametriAnnuali deleteAllOpzioniPagFromYear(AutCFGUserSession userSession, CopDACParametriAnnuali dacToSave, Integer year) throws WebException
	{
		//Bisogna leggere il DAC dall'anno
		CopDACParametriAnnuali yearToSave = getParametroAnnualeByAnno(userSession
				, year, false);
		
		List<CopDACParAnnOpzioniPag> oldLstOpzioniPagPeriod = yearToSave.getListaOpzioniPagPeriod();
		List<CopDACParAnnOpzioniPag> oldLstOpzioniPagPerm = yearToSave.getListaOpzioniPagPerm();
		List<CopDACParAnnOpzioniPag> oldLstOpzioniPagTarig = yearToSave.getListaOpzioniPagTarig();
		List<CopDACParAnnOpzioniPag> oldLstOpzioniPagTemp = yearToSave.getListaOpzioniPagTemp();

		List<CopDACParAnnOpzioniPag> newLstOpzioniPagPeriod = dacToSave.getListaOpzioniPagPeriod();
		List<CopDACParAnnOpzioniPag> newLstOpzioniPagPerm = dacToSave.getListaOpzioniPagPerm();
		List<CopDACParAnnOpzioniPag> newLstOpzioniPagTarig = dacToSave.getListaOpzioniPagTarig();
		List<CopDACParAnnOpzioniPag> newLstOpzioniPagTemp = dacToSave.getListaOpzioniPagTemp();

		markParAnnOpzioniPagAsDeleted(oldLstOpzioniPagPeriod);
		markParAnnOpzioniPagAsDeleted(oldLstOpzioniPagPerm);
		markParAnnOpzioniPagAsDeleted(oldLstOpzioniPagTarig);
		markParAnnOpzioniPagAsDeleted(oldLstOpzioniPagTemp);
		
		// Old options go after the new ones; the lists come from mapParAnnOpzioniPag as
		// ArrayLists, so appending to them works.
		newLstOpzioniPagPeriod.addAll(oldLstOpzioniPagPeriod);
		newLstOpzioniPagPerm.addAll(oldLstOpzioniPagPerm);
		newLstOpzioniPagTarig.addAll(oldLstOpzioniPagTarig);
		newLstOpzioniPagTemp.addAll(oldLstOpzioniPagTemp);
		return dacToSave;
	}
	
	/**
	 * <p>Marca come cancellati (stato CRUD 3) tutti gli oggetti <code>CopDACParAnnOpzioniPag</code>
	 * 	passati in ingresso.</p>
	 * 
	 * @param lstOpzPag
	 */
	private void markParAnnOpzioniPagAsDeleted(List<CopDACParAnnOpzioniPag> lstOpzPag)
	{
		// Only the option rows get the state change; their installment lists are left untouched
		// here.
		for (CopDACParAnnOpzioniPag opzPag : lstOpzPag)
		{
			opzPag.setCRUD(3);
		}
	}
}
