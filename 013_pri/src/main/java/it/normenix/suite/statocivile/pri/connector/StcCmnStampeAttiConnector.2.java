package it.normenix.suite.statocivile.pri.connector;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.statocivile.pri.utils.StcSelStampeAtto;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.statocivile.StcBLGService;
import it.saga.pubblici.statocivile.StcDACAttiDate;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACFormule;
import it.saga.pubblici.statocivile.StcParams;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcVariabili;
import it.saga.pubblici.statocivile.misc.StcCittAnnotazioneSuNascita;
import it.saga.pubblici.statocivile.misc.StcCodiciLogicaUtils;
import it.saga.pubblici.statocivile.utils.StcAnnotazioniWkfUtils;
import it.saga.pubblici.statocivile.wrappers.StcAttoPerAnnotazioneWorkflow;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Connector that works out which citizenship prints to offer and the parameters they need.
 */
public class StcCmnStampeAttiConnector extends CdtAbstractConnector{

	/**
	 * Produce la lista di stampe da produrre nella maschera
	 */
	public StcSelStampeAtto produciStampeCittadinanza(boolean applyFilter, StcVariabili managedVariables, ArrayList<String> codiciLogica, StcDACAttiTestata testata) {
		
		// Workflow keys are the short print names without the "stc.adempimenti.cittadinanza.atti."
		// prefix that stampeDaFare uses.
		List<String> stampaDaFareWkf = new ArrayList<String>();
		// Raw map of report parameters, returned as the input parameters. It accepts null values,
		// so absent variables are stored as null.
		HashMap execNew = new HashMap();
		// Prints always passed to the workflow, appended after the filtered ones, so both deposit
		// and non-deposit variants reach it.
		List<String> stampaDaFareNoFiltroWkf = new ArrayList<String>();
		// ArrayList keeps duplicates, so the same key appears twice when two blocks add it.
		ArrayList<String> stampeDaFare = new ArrayList<String>();
		StcSelStampeAtto result = new StcSelStampeAtto();
		StcDACAttiFormule attiFormulaAnnotazioneCittadinanza = null;//serve x mantenere la formula dell'annotazione
		StcDACFormule formulaAnnotazioneCittadinanza = null;
		
		// Overwritten in each block that reads the deposit parameter.
		boolean stampaAlDeposito = false;

		try{				
				
						
			//info utili per il report
			RptDACReportExecution exec = new RptDACReportExecution();	
				
	
				
			
			
			// The cast fails with ClassCastException if SOGGETTO holds another type.
			StcDACAttiPersone soggetto = (StcDACAttiPersone) managedVariables.getValue("SOGGETTO");
			// This birth act header becomes the act the workflow annotation is attached to.
			StcDACAttiTestata testataAttoNas = StcAnnotazioniWkfUtils.getTestataNASFromSoggettoContainer(soggetto.getAttoNasContainer());
			

			
			// With the filter off, only the two generic print keys are added, but the annotation
			// section below still runs.
			if(!applyFilter)
			{
            	stampeDaFare.add("stc.adempimenti.cittadinanza.atti");
            			stampeDaFare.add("stc.adempimenti.cittadinanza.annotazioni");
	    			}	
                        else if(StcCodiciLogicaUtils.codLogicaStartsWith(codiciLogica, "COM_CIT_CON"))
      {
                // An exact "COM_DA_CONS" entry selects the consulate variant. That variant uses
                // the "da_cons" keys, adds the transcription assurance print and passes the
                // acquisition date.
                if (!codiciLogica.contains("COM_DA_CONS"))
                             {
                            	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.personalizzazioni");

		    		stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_all_anagrafe");
		    		stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_all_elettorale");


		    					
	    				// The leva print needs an age from 17 to 45 inclusive, while the
	    				// casellario print needs 15 or more. A 16-year-old gets casellario only,
	    				// and a 46-year-old also gets casellario only. getEta must return a value
	    				// here, since intValue is called on it.
	    				if(soggetto!=null && soggetto.getEta(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()>=17 && soggetto.getEta(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()<=45)
	    					stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_alla_leva");
	    			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_alla_prefettura");
	    			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_alla_questura");
	    			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_destinatario_generico");
	    			
		    			if(soggetto!=null && soggetto.getEta(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()>14)
		    				stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_destinatario_casellario");
       }
                         else
                         {
                        	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.personalizzazioni");

            				stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_da_cons_all_anagrafe");
		    		    	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_da_cons_all_elettorale");
		    				
		    		    	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_da_cons_alla_prefettura");
		    		    	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_da_cons_alla_questura");
		    		    	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_da_cons_destinatario_generico");

		    	

		    		if(soggetto!=null && soggetto.getEta(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()>14)
		    			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_da_cons_destinatario_casellario");

		    			
		    		stampeDaFare.add("stc.adempimenti.cittadinanza.atti.cit_assicurazione_trascrizione_consolato");
		    		
                    if(soggetto!=null && soggetto.getEta(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()>=17 && soggetto.getEta(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()<=45)
                            stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_per_concessione_da_cons_alla_leva");

                            //passo la data dell'acquisto cittadinanza se ce l'ho sotto
                    StcDACAttiDate dataAcqCitt = (StcDACAttiDate)managedVariables.getValue("DATA_ACQUISTO_CITTADINANZA");
                    // Stored even when the variable is absent, in which case the value is null.
                    execNew.put("data_acquisto_cittadinanza", dataAcqCitt);
                         }
                    }
                    //Casi dove vanno stampate le comunicazioni varie
                    else if(!codiciLogica.contains("ACQUISTO_CITTADINANZA_?") && !codiciLogica.contains("ACQUISTO_CITTADINANZA"))
                    {

                            stampeDaFare.add("stc.adempimenti.cittadinanza.atti.personalizzazioni");

                            // Only the first matching code in this else-if chain adds prints.
                            // Matching uses equals, so a list holding "ANA_DICH_15" does not
                            // satisfy contains("ANA_DICH_1") below.
                            if(codiciLogica.contains("ANA_DICH_15"))
                            {
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_rinuncia_citt_alla_prefettura");
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_rinuncia_citt_alla_questura");
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.rinuncia_esito_accertamento_sindaco_allo_stato_civile");
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.rinuncia_esito_accertamento_sindaco_alla_prefettura");
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.rinuncia_esito_accertamento_sindaco_alla_questura");
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.rinuncia_richiesta_accertamento_al_sindaco");

                            }
                            else if(codiciLogica.contains("DICH_DONNA_PRE_1948"))
                            {
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.disposizione_sindaco_ulteriori_accertamenti_segr_com");
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.disposizione_sindaco_ulteriori_accertamenti_uff_anagrafe");
                                    //inserisco l'annotazione
                                    execNew.put("comunicazione", StcCittAnnotazioneSuNascita.getTestoFormula140Bis(getUserSession(), managedVariables , "DICH_DONNA_PRE_1948"));

                                    // A deposit-atti level above 1 selects the combined
                                    // "su_nas_e_deposito" print. Level 1 or lower selects the
                                    // plain one. The value is re-read from the same parameter in
                                    // every block.
                                    stampaAlDeposito = StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(getUserSession()) > 1;
                                    // Deposit prints are considered only when the birth act's
                                    // comune is the installation comune.
                                    if(TerUtils.isComuneInstallazione(soggetto.getStComuneAttoNas(),getUserSession()))
                                    {
                                    	if(!stampaAlDeposito && soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()<=2000 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
                                    	{
                                    			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione_deposito");
                                   				stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione_deposito");
                                    	}
                                    	if(soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()>=2001 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
                                    	{
                                    			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione_deposito");
                                   				stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione_deposito");
                                    	}
                                    	
                                    }
                                    if(!stampaAlDeposito)
                                    {
                                    			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione");
                                            	stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione");
                                           		stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_nascita_dichiarazione_su_nas_e_deposito");
                                    }
                                    else
                                    {
                                            	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione_su_nas_e_deposito");
                                            	stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione_su_nas_e_deposito");
                                            	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_nascita_dichiarazione");
                                    }

                                    StcBLGService blg=StcService.getBLGService();
                                    // The 140_BIS metadata is copied only when the formula is
                                    // found. If it is not found, the comunicazione_* keys keep any
                                    // earlier value or stay absent.
                                    StcDACFormule formula = blg.loadAnnotazioneByCodLogica(getUserSession(), "140_BIS");
                                    if (formula!=null){
                                            execNew.put("comunicazione_numero", formula.getNumero());

                                            execNew.put("comunicazione_variante",StcDACFormule.getVarianteStringa(formula.getVariante()));
                                            execNew.put("comunicazione_norma", formula.getNorma());
                                            execNew.put("comunicazione_titolo", formula.getTitolo());
                                            execNew.put("comunicazione_flg_ufficiale", formula.getFlgUfficiale());
                                    }

                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_riacquisto_citt_all_anagrafe");
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_riacquisto_citt_all_elettorale");

                                    if(soggetto!=null && soggetto.getEta(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()>=17 && soggetto.getEta(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()<=45)
                                            stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_riacquisto_citt_alla_leva");

                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.riacquisto_esito_accertamento_sindaco_allo_stato_civile");
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.riacquisto_esito_accertamento_sindaco_alla_prefettura");
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.riacquisto_esito_accertamento_sindaco_alla_questura");

                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.riacquisto_richiesta_accertamento_al_sindaco");
                            }

                            
                            //aggiungo la stampa per le annotazioni sull'atto di nascita di trascrizione
                            else if(codiciLogica.contains("TRASC_GENERICA"))
                            {
                            	
                                    stampaAlDeposito = StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(getUserSession()) > 1;
                                    if(TerUtils.isComuneInstallazione(soggetto.getStComuneAttoNas(),getUserSession()))
                                    {
                                    	if(!stampaAlDeposito && soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()<=2000 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
                                    	{
                                    			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_generica_deposito");
                                   				stampaDaFareWkf.add("comunicazione_annotazione_nascita_generica_deposito");
                                    	}
                                    	if(soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()>=2001 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
                                    	{
                                    			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_generica_deposito");
                                   				stampaDaFareWkf.add("comunicazione_annotazione_nascita_generica_deposito");
                                    	}
                                    	
                                    }
                                    if(!stampaAlDeposito)
                                    {
                                    			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_generica_allo_stato_civile");
                                    }
                                    else
                                    {
                                            	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_generica_su_nas_e_deposito");
                                    }
                                    //aggiungo le comunicazioni all'elettorale e all'anagrafe
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_generica_all_anagrafe");
                                    stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_generica_all_elettorale");
                            }
                            else if (codiciLogica.contains("ANA_DICH_1") || codiciLogica.contains("ANA_DICH_6") || codiciLogica.contains("ANA_DICH_7") || codiciLogica.contains("ANA_DICH_13"))
                            {
                            	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.disposizione_sindaco_ulteriori_accertamenti_segr_com");
                                	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.disposizione_sindaco_ulteriori_accertamenti_uff_anagrafe");

                            }

                    }
                    //altrimenti stampo acquisto cittadinanza
                    else
                    {
                    	// This is the fallback when the filter is on and the codes include an
                    	// acquisition code. The personalizzazioni print is always first.
                    	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.personalizzazioni");

    				stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_all_anagrafe");
    				stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_all_elettorale");
		    			
    				if(soggetto!=null && soggetto.getEta(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()>=17 && soggetto.getEta(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()<=45)
    					stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_alla_leva");
		    		
		    		if(soggetto!=null && soggetto.getEta(CmnDateUtil.getSicraWebDateWithoutTime()).intValue()>14)
		    			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_destinatario_casellario");
		    		
		    		stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_alla_prefettura");
		    		stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_alla_questura");
		    			
		    		
		    		stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_acquisto_citt_destinatario_generico");
		    			

                    // The consulate and procurator prints are added on top of the acquisition
                    // prints, only for the exact code COM_DA_CONS_ACC.
                    if(codiciLogica.contains("COM_DA_CONS_ACC"))
                    {
                        stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_consolato");
                        stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_procuratore");
                    }
                    }


			
		// The whole annotation section runs only when the birth act number is known, and this is
		// true even when applyFilter is false. Without a number, execNew gets no
		// "annotazione_workflow" entry at all.
		if(soggetto.getNumeroAttoNas()!=null)
		{
			// The blocks below are independent ifs, not an else chain, so several can match. Each
			// one overwrites "comunicazione" or "annotazione_cittadinanza_corpo", the
			// comunicazione_* metadata and formulaAnnotazioneCittadinanza. The last matching block
			// wins.
			String codLogica=StcCittAnnotazioneSuNascita.containsCodLogicaDichiarazione(codiciLogica);
			if(codLogica!=null)
			{
				//costruisco la formula
				execNew.put("comunicazione", StcCittAnnotazioneSuNascita.getTestoFormula140Bis(getUserSession(), managedVariables , codLogica));

				stampaAlDeposito= StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(getUserSession()) > 1;
				if(TerUtils.isComuneInstallazione(soggetto.getStComuneAttoNas(),getUserSession()))
                {
                	// The two year conditions never overlap, so one block adds the deposit key at
                	// most once. Acts up to 2000 get it only when deposit printing is off, acts
                	// from 2001 get it regardless, and an act from the current year never does.
                	// For example, with deposit level 2, a 1995 act gets no deposit print and a
                	// 2010 act does.
                	if(!stampaAlDeposito && soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()<=2000 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
                	{
                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione_deposito");
                   			stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione_deposito");
                	}
                	if(soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()>=2001 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
                	{
                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione_deposito");
                   			stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione_deposito");
                	}
                	
                }
                // The variant not chosen for printing goes into the no-filter list. The workflow
                // therefore always receives both keys, chosen one first, while stampeDaFare holds
                // only the chosen one.
                if(!stampaAlDeposito)
                {
            		stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione");
                	stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione");
                   	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_nascita_dichiarazione_su_nas_e_deposito");
                }
                else
                {
                    	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione_su_nas_e_deposito");
                    	stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione_su_nas_e_deposito");
                    	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_nascita_dichiarazione");
                }
				
				StcBLGService blg=StcService.getBLGService();
                            StcDACFormule formula = blg.loadAnnotazioneByCodLogica(getUserSession(), "140_BIS");
                            if (formula!=null){
	                            execNew.put("comunicazione_numero", formula.getNumero());
	                            execNew.put("comunicazione_variante",StcDACFormule.getVarianteStringa(formula.getVariante()));
	                            execNew.put("comunicazione_norma", formula.getNorma());
	                            execNew.put("comunicazione_titolo", formula.getTitolo());
	                            execNew.put("comunicazione_flg_ufficiale", formula.getFlgUfficiale());
                            }

                            // The formula code is fixed here, while the COM_CIT_CON blocks pass
                            // the matched code.
                            formulaAnnotazioneCittadinanza= calcolaFormulaCittadinanza("140_BIS");
			}
			codLogica=StcCittAnnotazioneSuNascita.containsCodLogicaAccertamento(codiciLogica);
			if(codLogica!=null)
			{
				//costruisco la formula
				execNew.put("comunicazione", StcCittAnnotazioneSuNascita.getTestoFormula140Quinquies(getUserSession(), managedVariables , codLogica));

				stampaAlDeposito= StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(getUserSession()) > 1;
				if(TerUtils.isComuneInstallazione(soggetto.getStComuneAttoNas(),getUserSession()))
                {
                	if(!stampaAlDeposito && soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()<=2000 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
                	{
                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_accertamento_deposito");
                   			stampaDaFareWkf.add("comunicazione_annotazione_nascita_accertamento_deposito");
                	}
                	if(soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()>=2001 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
                	{
                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_accertamento_deposito");
                   			stampaDaFareWkf.add("comunicazione_annotazione_nascita_accertamento_deposito");
                	}
                	
                }
                if(!stampaAlDeposito)
                {
            		stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_accertamento");
                	stampaDaFareWkf.add("comunicazione_annotazione_nascita_accertamento");
                   	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_nascita_accertamento_su_nas_e_deposito");
                }
                else
                {
                    	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_accertamento_su_nas_e_deposito");
                    	stampaDaFareWkf.add("comunicazione_annotazione_nascita_accertamento_su_nas_e_deposito");
                    	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_nascita_accertamento");
                }
				
				StcBLGService blg=StcService.getBLGService();
                            StcDACFormule formula = blg.loadAnnotazioneByCodLogica(getUserSession(), "140_QUINQIUES");
                            if (formula!=null){
	                            execNew.put("comunicazione_numero", formula.getNumero());
	                            execNew.put("comunicazione_variante",StcDACFormule.getVarianteStringa(formula.getVariante()));
	                            execNew.put("comunicazione_norma", formula.getNorma());
	                            execNew.put("comunicazione_titolo", formula.getTitolo());
	                            execNew.put("comunicazione_flg_ufficiale", formula.getFlgUfficiale());
                            }

                            formulaAnnotazioneCittadinanza= calcolaFormulaCittadinanza("140_QUINQIUES");

			}
			codLogica=StcCittAnnotazioneSuNascita.containsCodLogicaAttestazione(codiciLogica);
			if(codLogica!=null)
			{
				//costruisco la formula
				execNew.put("comunicazione", StcCittAnnotazioneSuNascita.getTestoFormula140Sexies(getUserSession(), managedVariables , codLogica));

				stampaAlDeposito= StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(getUserSession()) > 1;
				if(TerUtils.isComuneInstallazione(soggetto.getStComuneAttoNas(),getUserSession()))
                {
                	if(!stampaAlDeposito && soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()<=2000 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
                	{
                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_attestazione_deposito");
                   			stampaDaFareWkf.add("comunicazione_annotazione_nascita_attestazione_deposito");
                	}
                	if(soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()>=2001 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
                	{
                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_attestazione_deposito");
                   			stampaDaFareWkf.add("comunicazione_annotazione_nascita_attestazione_deposito");
                	}
                	
                }
                if(!stampaAlDeposito)
                {
            		stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_attestazione");
                	stampaDaFareWkf.add("comunicazione_annotazione_nascita_attestazione");
                   	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_nascita_attestazione_su_nas_e_deposito");
                }
                else
                {
                    	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_attestazione_su_nas_e_deposito");
                    	stampaDaFareWkf.add("comunicazione_annotazione_nascita_attestazione_su_nas_e_deposito");
                    	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_nascita_attestazione");
                }
				
				StcBLGService blg=StcService.getBLGService();
                            StcDACFormule formula = blg.loadAnnotazioneByCodLogica(getUserSession(), "140_SEXIES");
                            if (formula!=null){
	                            execNew.put("comunicazione_numero", formula.getNumero());
	                            execNew.put("comunicazione_variante",StcDACFormule.getVarianteStringa(formula.getVariante()));
	                            execNew.put("comunicazione_norma", formula.getNorma());
	                            execNew.put("comunicazione_titolo", formula.getTitolo());
	                            execNew.put("comunicazione_flg_ufficiale", formula.getFlgUfficiale());
                            }
                            formulaAnnotazioneCittadinanza= calcolaFormulaCittadinanza("140_SEXIES");
			}
			// The COM_CIT_CON blocks fill "annotazione_cittadinanza_corpo" instead of
			// "comunicazione". They set a flag key to TRUE and never to FALSE, so an absent key
			// means not set.
			codLogica=StcCittAnnotazioneSuNascita.containsCodLogica(codiciLogica,"COM_CIT_CON_MININT");
			if(codLogica!=null)
			{
				//costruisco la formula
				execNew.put("annotazione_cittadinanza_corpo", StcCittAnnotazioneSuNascita.getTestoFormula140(getUserSession(), managedVariables , codLogica));
				execNew.put("COM_CIT_CON_MININT", Boolean.TRUE);

							//devo fare la stampa solo per fattispecie su cui inserisco l'annotazione
				                	if(soggetto.getNumeroAttoNas()!=null && soggetto.getStComuneAttoNas()!=null)
				                	{
				                		stampaAlDeposito=StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(getUserSession()) > 1;
				                		
					                	if(TerUtils.isComuneInstallazione(soggetto.getStComuneAttoNas(),getUserSession()))
	                                    {
					                		if(!stampaAlDeposito && soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()<=2000 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
					                		{
					                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_cittadinanza_su_nas_deposito");
					                   			stampaDaFareWkf.add("comunicazione_annotazione_cittadinanza_su_nas_deposito");
					                		}
					                		if(soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()>=2001 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
					                		{
					                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_cittadinanza_su_nas_deposito");
					                   			stampaDaFareWkf.add("comunicazione_annotazione_cittadinanza_su_nas_deposito");
					                		}
					                	}
					                    if(!stampaAlDeposito)
					                    {
					                    	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_cittadinanza_su_nascita");
					                    	stampaDaFareWkf.add("comunicazione_annotazione_cittadinanza_su_nascita");
					                       	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_cittadinanza_su_nas_e_deposito");
					                    }
					                    else
					                    {
					                        	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_cittadinanza_su_nas_e_deposito");
					                        	stampaDaFareWkf.add("comunicazione_annotazione_cittadinanza_su_nas_e_deposito");
					                        	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_cittadinanza_su_nascita");
					                    }
				                	}
				
				//provo a costruirla io
                formulaAnnotazioneCittadinanza= calcolaFormulaCittadinanza(codLogica);
			}
			
			codLogica=StcCittAnnotazioneSuNascita.containsCodLogica(codiciLogica,"COM_CIT_CON_PREF");
			if(codLogica!=null)
			{
				//costruisco la formula
				execNew.put("annotazione_cittadinanza_corpo", StcCittAnnotazioneSuNascita.getTestoFormula140(getUserSession(), managedVariables , codLogica));
				execNew.put("COM_CIT_CON_PREF", Boolean.TRUE);
							
							//devo fare la stampa solo per fattispecie su cui inserisco l'annotazione
				                	if(soggetto.getNumeroAttoNas()!=null && soggetto.getStComuneAttoNas()!=null)
				                	{
				                		stampaAlDeposito=StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(getUserSession()) > 1;
				                		
					                	if(TerUtils.isComuneInstallazione(soggetto.getStComuneAttoNas(),getUserSession()))
	                                    {
					                		if(!stampaAlDeposito && soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()<=2000 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
			                        {
					                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione_deposito");
			                   					stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione_deposito");
			                        }
					                		if(soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()>=2001 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
			                        {
					                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione_deposito");
			                   					stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione_deposito");
			                        }
					                	}
					                    if(!stampaAlDeposito)
					                    {
					                    	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_cittadinanza_su_nascita");
					                    	stampaDaFareWkf.add("comunicazione_annotazione_cittadinanza_su_nascita");
					                       	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_cittadinanza_su_nas_e_deposito");
					                    }
					                    else
					                    {
					                        	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_cittadinanza_su_nas_e_deposito");
					                        	stampaDaFareWkf.add("comunicazione_annotazione_cittadinanza_su_nas_e_deposito");
					                        	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_cittadinanza_su_nascita");
					                    }
				                	}
				
				//provo a costruirla io
                formulaAnnotazioneCittadinanza= calcolaFormulaCittadinanza(codLogica);
			}
			
			codLogica=StcCittAnnotazioneSuNascita.containsCodLogica(codiciLogica,"COM_CIT_CON_PRES");
			if(codLogica!=null)
			{
				//costruisco la formula
				execNew.put("annotazione_cittadinanza_corpo", StcCittAnnotazioneSuNascita.getTestoFormula140(getUserSession(), managedVariables , codLogica));
				execNew.put("COM_CIT_CON_PRES", Boolean.TRUE);
							
							//devo fare la stampa solo per fattispecie su cui inserisco l'annotazione
				                	if(soggetto.getNumeroAttoNas()!=null && soggetto.getStComuneAttoNas()!=null)
				                	{
				                		stampaAlDeposito=StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(getUserSession()) > 1;
				                		
					                	if(TerUtils.isComuneInstallazione(soggetto.getStComuneAttoNas(),getUserSession()))
	                                    {
					                		if(!stampaAlDeposito && soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()<=2000 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
					                		{
					                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione_deposito");
					                   			stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione_deposito");
					                		}
					                		if(soggetto.getAnnoAttoNas()!=null && soggetto.getAnnoAttoNas()>=2001 && soggetto.getAnnoAttoNas().intValue()!= CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime()))
					                		{
					                			stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_nascita_dichiarazione_deposito");
					                   			stampaDaFareWkf.add("comunicazione_annotazione_nascita_dichiarazione_deposito");
					                		}
					                	}
					                    if(!stampaAlDeposito)
					                    {
					                    	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_cittadinanza_su_nascita");
					                    	stampaDaFareWkf.add("comunicazione_annotazione_cittadinanza_su_nascita");
					                       	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_cittadinanza_su_nas_e_deposito");
					                    }
					                    else
					                    {
					                        	stampeDaFare.add("stc.adempimenti.cittadinanza.atti.comunicazione_annotazione_cittadinanza_su_nas_e_deposito");
					                        	stampaDaFareWkf.add("comunicazione_annotazione_cittadinanza_su_nas_e_deposito");
					                        	stampaDaFareNoFiltroWkf.add("comunicazione_annotazione_cittadinanza_su_nascita");
					                    }
				                	}
				
				
				//provo a costruirla io
                formulaAnnotazioneCittadinanza= calcolaFormulaCittadinanza(codLogica);
			}
			
			
			
                        //devo salvare informazioni sulla formula del codlogica che interessa
			if(attiFormulaAnnotazioneCittadinanza==null && formulaAnnotazioneCittadinanza!=null)
			{
				attiFormulaAnnotazioneCittadinanza=new StcDACAttiFormule();
				attiFormulaAnnotazioneCittadinanza.setAdattamento(formulaAnnotazioneCittadinanza.getAdattamento());
    	    	attiFormulaAnnotazioneCittadinanza.setFlgAnnotabile(formulaAnnotazioneCittadinanza.getFlgAnnotabile());
    	    	attiFormulaAnnotazioneCittadinanza.setFlgCertificabile(formulaAnnotazioneCittadinanza.getFlgCertificabile());
    	    	attiFormulaAnnotazioneCittadinanza.setFormulario(formulaAnnotazioneCittadinanza.getFormulario());
    	    	attiFormulaAnnotazioneCittadinanza.setNorma(formulaAnnotazioneCittadinanza.getNorma());
    	    	attiFormulaAnnotazioneCittadinanza.setNumero(formulaAnnotazioneCittadinanza.getNumero());
    	    	attiFormulaAnnotazioneCittadinanza.setTitolo(formulaAnnotazioneCittadinanza.getTitolo());
    	    	attiFormulaAnnotazioneCittadinanza.setVariante(formulaAnnotazioneCittadinanza.getVariante());
    	    	attiFormulaAnnotazioneCittadinanza.setTesto(formulaAnnotazioneCittadinanza.getTesto());
    	    	attiFormulaAnnotazioneCittadinanza.setFlgUfficiale(formulaAnnotazioneCittadinanza.getFlgUfficiale());
    	    	attiFormulaAnnotazioneCittadinanza.setDataReg(testata.getDataReg());
			}
			
		    //inserisco l'annotazione workflow

		    StcAttoPerAnnotazioneWorkflow annotazioneWorkflowSoggetto = new StcAttoPerAnnotazioneWorkflow(getUserSession());
		     
			// testata must be non-null here, and its pkid becomes the origin act.
			annotazioneWorkflowSoggetto.setIdAttoOrigine(testata.getPkid());
			//l'atto a cui attaccare l'annotazione va cercato nell'atto origine
			//e.g. trascrizione atto nascita con origine acquisto citt., l'annotazione va attaccata all'atto NAS
			annotazioneWorkflowSoggetto.setAttoDaAnnotare(StcAnnotazioniWkfUtils.getAttoAttoFromTestata(testataAttoNas));
			
			//inserisco l'annotazione vera e propria
			if ( attiFormulaAnnotazioneCittadinanza != null )
			{
	         	execNew.put("titolo", attiFormulaAnnotazioneCittadinanza.getTitolo());
	         	execNew.put("norma", attiFormulaAnnotazioneCittadinanza.getNorma());
	         	execNew.put("numero", attiFormulaAnnotazioneCittadinanza.getNumero());
	         	execNew.put("flg_ufficiale", attiFormulaAnnotazioneCittadinanza.getFlgUfficiale());
	         	execNew.put("testo",exec.getReportParam("annotazione_cittadinanza_corpo"));
	         	execNew.put("annotazione_cittadinanza_titolo", attiFormulaAnnotazioneCittadinanza.getTitolo());
	         	execNew.put("annotazione_cittadinanza_norma", attiFormulaAnnotazioneCittadinanza.getNorma());
	         	execNew.put("annotazione_cittadinanza_corpo", exec.getReportParam("annotazione_cittadinanza_corpo"));
	         	execNew.put("annotazione_cittadinanza_data", attiFormulaAnnotazioneCittadinanza.getDataReg());
	         	execNew.put("annotazione_cittadinanza_numero", attiFormulaAnnotazioneCittadinanza.getNumero());
	         	execNew.put("annotazione_cittadinanza_flg_ufficiale", attiFormulaAnnotazioneCittadinanza.getFlgUfficiale());
					
				annotazioneWorkflowSoggetto.setAnnotazione((StcDACAttiFormule)CmnUtils.cloneObj(attiFormulaAnnotazioneCittadinanza));
				
				annotazioneWorkflowSoggetto.addAllVarAnnotazione(StcAnnotazioniWkfUtils.filtraVariabiliFromFormula(managedVariables, attiFormulaAnnotazioneCittadinanza, testataAttoNas));
				
				if (stampaDaFareWkf!=null)
				{
					for (int i = 0; i < stampaDaFareWkf.size(); i++) {
						String stampaToDO = (String) stampaDaFareWkf.get(i);
						annotazioneWorkflowSoggetto.addStampaDaFare(stampaToDO);
					}
					//aggiungo anche le stampe che voglio processare sempre
					for (int i = 0; i < stampaDaFareNoFiltroWkf.size(); i++) {
						String stampaToDO = (String) stampaDaFareNoFiltroWkf.get(i);
						annotazioneWorkflowSoggetto.addStampaDaFare(stampaToDO);
					}
				}
			}
			// The list always holds exactly this one workflow entry.
			List<StcAttoPerAnnotazioneWorkflow> listAnnotazioniWorkflowSoggetto = new ArrayList<StcAttoPerAnnotazioneWorkflow>();
	        listAnnotazioniWorkflowSoggetto.add(annotazioneWorkflowSoggetto);
	        //creo l'input per il processor

	        
	        execNew.put("annotazione_workflow",listAnnotazioniWorkflowSoggetto);
		}
			
		   // The result is filled only on the success path. Every caught exception skips this and
		   // returns null.
		   result.setStampeDaFare(stampeDaFare);

			result.setInputParameters(execNew);
			return result;
            
        }catch(SagaException e){
        }catch(RemoteException e){
        	e.printStackTrace();
        }
        return null;
	}

}
