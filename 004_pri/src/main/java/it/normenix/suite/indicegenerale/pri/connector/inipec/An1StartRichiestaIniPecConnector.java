/*
 * Starts an INI-PEC supply request and previews the subjects it would cover, both driven by the
 * filters in An1DTOIniPecFormParams. richiestaIniPec reads the web service URL and credentials,
 * calls expQuerySoggettiPerExport to fill the three ExpQuery fields and the note field, then
 * passes them to the business layer, which starts the request asynchronously.
 * visualizzaElencoEstrattoIniPec applies the same filters to a CdtDACQuery through
 * creaQueryPerElenco and delegates the listing to An1AnagrafeUnicaConnector. The query fields and
 * note are instance state, rebuilt on each request, so the builder must run before they are read.
 */
package it.normenix.suite.indicegenerale.pri.connector.inipec;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1AnagrafeUnicaConnector;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAnagrafeUnica;
import it.normenix.suite.indicegenerale.pri.dto.inipec.An1DTOIniPecFormParams;
import it.normenix.suite.indicegenerale.pri.mapper.An1AnagrafeUnicaMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACCariche;
import it.saga.pubblici.anagrafeUnica.An1DACEmailView;
import it.saga.pubblici.anagrafeUnica.An1Parametri;
import it.saga.pubblici.anagrafeUnica.An1Utils;
import it.saga.pubblici.anagrafeUnica.inipec.An1FRMStartRichiestaIniPec;
import it.saga.pubblici.anagrafeUnica.inipec.An1ParamsIniPec;
import it.saga.pubblici.anagrafeUnica.inipec.An1ParamsJBossIniPec;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1StartRichiestaIniPecConnector extends CdtAbstractConnector {
	
	/**
	 * Rebuilt in place by expQuerySoggettiPerExport on each request; they select the principal
	 * subjects, their heirs and their legal representatives respectively.
	 */
	private ExpQuery expQuerySogg = new ExpQuery();
	private ExpQuery expQueryEredi = new ExpQuery();
	private ExpQuery expQueryLegaliRapp = new ExpQuery();
	
	/**
	 * When set, its HQL is embedded as a "dac.pkid in (...)" subquery by both query builders, and
	 * it suppresses the PagDACPosizioniContabili join that appPrefix would otherwise add.
	 */
	private ExpQuery eQuery;
	
	/**
	 * Reset by expQuerySoggettiPerExport to a header plus one line per active filter;
	 * richiestaIniPec then prepends the user's note, so the builder has to run first or the user's
	 * text would be lost.
	 */
	private String note = "";
	
	An1AnagrafeUnicaConnector anagUnicaConnector;
	
	/**
	 * @return the anagUnicaConnector
	 * @throws WebException 
	 */
	public An1AnagrafeUnicaConnector getAnagUnicaConnector() throws WebException {
		// Created lazily on first use with the anagrafe unica business, DTO, DAC and mapper
		// classes, then reused by later calls on this instance.
		if (anagUnicaConnector == null){
			anagUnicaConnector = new An1AnagrafeUnicaConnector(An1BLGAnagrafeUnica.class, An1DTOAnagrafeUnica.class, An1DACAnagrafeUnica.class, An1AnagrafeUnicaMapper.class);
		}
		return anagUnicaConnector;
	}

	/**
	 * Returns a message container rather than a result: a severity 2 "noParWebServiceIniPec"
	 * warning when configuration is missing, otherwise a severity 1 "LancioRichiesta" message as
	 * soon as the asynchronous request has been launched.
	 */
	public MsgDTOContainer richiestaIniPec(An1DTOIniPecFormParams formParams) throws WebException {
		try {
			MsgDACContainer msgCon = new MsgDACContainer();
			AutCFGUserSession userSession = this.getUserSession();
			String url = An1Parametri.getParamValue(userSession, "web_service_inipec_url");
			String username = An1Parametri.getParamValue(userSession, "web_service_inipec_username");
			String password = An1Parametri.getParamValue(userSession, "web_service_inipec_password");
			
			// The JBoss-stored credentials replace the configured pair only when both username and
			// password are present; if either is null the configured values are kept.
			An1ParamsJBossIniPec parJBossIniPec = An1Utils.getBLGExport().readUtentePasswordJBossIniPec();
			if (parJBossIniPec.getUsername() != null ? (parJBossIniPec.getPassword() != null ? true : false) : false){
				username = parJBossIniPec.getUsername();
				password = parJBossIniPec.getPassword();
			}
			// The URL comes only from the parameters, so a missing URL stops the request even when
			// JBoss credentials exist; nothing is launched in that case.
			if (url == null || username == null || password == null){
				MsgDACMessage msgWarn = new MsgDACMessage(
						2,
						An1FRMStartRichiestaIniPec.class,
						"noParWebServiceIniPec"
						);
				msgCon.addNoThrow(msgWarn);
				return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);
			}
			
			// Must come before the note handling below, because it resets the note field.
			expQuerySoggettiPerExport(formParams);
			
			An1ParamsIniPec params = new An1ParamsIniPec();
			// getNote must not be null here. Example: note "urgente" gives "urgente\nRichiesta
			// IniPec \n..." followed by the filter lines; an empty note leaves only the filter
			// summary.
			if(!formParams.getNote().equals(""))
				note = formParams.getNote()+"\n" + note;
			params.setUrl(url);
			params.setUsername(username);
			params.setPassword(password);
			params.setNote(note);
			params.setExpQuery(expQuerySogg);
			params.setExpQueryEredi(expQueryEredi);
			params.setExpQueryLegaliRapp(expQueryLegaliRapp);
			
			// The call starts the supply asynchronously, so this method returns before the request
			// completes.
			An1Utils.getBLGExport().avviaRichiestaFornituraIniPecAsincrona(userSession, params);
			
			MsgDACMessage msg = new MsgDACMessage(1, An1FRMStartRichiestaIniPec.class, "LancioRichiesta");
			msgCon.addNoThrow(msg);
			return Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgCon);
		}catch (SagaException ex){
			// Business and remote failures are both converted into a WebException for the web
			// layer.
			throw this.buildWebException(ex);
		}catch (RemoteException e){
			throw this.buildWebException(e);
		}
	}
	
	/**
	 * Preview of the principal subjects only; it builds no note and no heir or legal
	 * representative queries.
	 */
	public List<An1DTOAnagrafeUnica> visualizzaElencoEstrattoIniPec(An1DTOIniPecFormParams formParams) throws WebException {
		AutCFGUserSession userSession = this.getUserSession();
		CdtDACQuery query = new CdtDACQuery();
		creaQueryPerElenco(query, formParams);
		
		return this.getAnagUnicaConnector().visualizzaElencoEstrattoIniPec(userSession, query);
	}
	
	/**
	 * Builds HQL with positional ? placeholders while appending values to params in exactly the
	 * same order, so moving any clause without moving its add() misaligns the bound values.
	 */
	private void expQuerySoggettiPerExport(An1DTOIniPecFormParams formParams)
	{
		String sDa = "";
		String sA = "";
		Integer lunghezza = 0;
		List params = new ArrayList();
		
		note = "Richiesta IniPec \n";
		note += "Filtri Impostati : \n";
		
		String strSelect = "select distinct dac as soggetti \n";
		String strFromMinimo = "from An1DACAnagrafeUnica dac  left join fetch dac.dettagli ";
		
		// Base filters: still active, not flagged as false or unusable, with a checked fiscal
		// code; they contain no placeholders.
		String strWhere = "  dac.dataFin is null " +
						  " and dac.flgNominativoFalso = false "+
						  " and dac.flgNonUtilizzabile = false "+
						  " and dac.ctlCodiceFiscale is not null";
		
		if(formParams.getSoloNoMail())
		{
			strWhere = strWhere + "  and dac.pkid not in (select pec.anagrafica from " + An1DACEmailView.class.getName() + " pec " + "where pec.anagrafica = dac.pkid)";
			note += "Solo Soggetti Senza Mail PEC e Indirizzo Elettronico \n";
		}
		if(formParams.getEscludiGiaRich())
		{
			strWhere = strWhere + "  and dac.pkid not in (select ric.anagrafica.pkid from An1DACRichiestePecDett ric) ";
			note += "Esclusi i Soggetti Gi\u00e0 Presenti in un altra Richiesta \n";
		}
		if (formParams.getSoloDaBon())
		{
			strWhere = strWhere + " and dac.flgDaBonificare = true ";
			note += "Solo Soggetti Da Bonificare \n";
		}
		
		//La string valida per tutti i tipi di export dei Soggetti comprende TUTTI i controlli qui presenti 
		//tranne quelli della tipologia preselezionata nella Home
		//(FISICI O GIURIDICI)
		String strParamExpDeiSoggetti = strWhere.replaceAll("dac.", "sogRif.");
		
		// strParamExpDeiSoggetti was taken before this point, so it holds only the
		// placeholder-free filters and can be appended to the heir and representative queries
		// without extra parameters. tipoTracciato 2 keeps natural persons (F), 3 legal entities
		// (G); any other value keeps both, and the value must not be null.
		if(formParams.getTipoTracciato().intValue() == 2)
		{
			strWhere = strWhere + " and dac.fisicaGiuridica = ? ";
			params.add("F");
			note += "Solo Soggetti FISICI \n";
		}
		if(formParams.getTipoTracciato().intValue() == 3)
		{
			strWhere = strWhere + " and dac.fisicaGiuridica = ? ";
			params.add("G");
			note += "Solo Soggetti GIURIDICI \n";
		}
		// Inclusive string bounds on the fiscal code; either side may be given alone.
		if(!formParams.getCodFisDa().equals(""))
		{
			sDa = formParams.getCodFisDa();
			strWhere = strWhere + " and dac.codiceFiscale >= ? ";
			note += "Codice Fiscale Da ->" + sDa +" \n";
			params.add(sDa);
		}
		if(!formParams.getCodFisA().equals(""))
		{
			sA = formParams.getCodFisA();
			strWhere = strWhere + " and dac.codiceFiscale <= ?";
			note += "Codice Fiscale A ->" + sA +" \n";
			params.add(sA);
		}
		
		String sQueryNominativoDa = "";
		String sQueryNominativoA = "";
		
		// Name clauses are held aside until the subject type decides which column they apply to,
		// but their values are added to params now, Da before A, matching the clause order.
		if(!formParams.getCognomeDa().equals(""))
		{
			sDa = formParams.getCognomeDa();
			lunghezza = sDa.length();
			sQueryNominativoDa = " and dac.cognome >= ? ";
			note += "Cognome Da ->" + sDa +" \n";
			params.add(sDa);
		}
		if(!formParams.getCognomeA().equals(""))
		{
			sA = formParams.getCognomeA();
			lunghezza = sA.length();
			sQueryNominativoA = " and dac.cognome <= ?";
			note += "Cognome A ->" + sA +" \n";
			params.add(sA);
		}

		if(!sQueryNominativoDa.equals("") || !sQueryNominativoA.equals(""))
		{
			// Natural persons only: the range applies to cognome.
			if(formParams.getTipoTracciato().intValue() == 2)
				strWhere = strWhere + sQueryNominativoDa + sQueryNominativoA;
			else
				if(formParams.getTipoTracciato().intValue() == 3)
				{
					// Legal entities only: the same range is applied to ragioneSociale inside a
					// group restricted to 'G'.
					sQueryNominativoDa = sQueryNominativoDa.replaceAll("cognome", "ragioneSociale");
					sQueryNominativoA = sQueryNominativoA.replaceAll("cognome", "ragioneSociale");
					
					strWhere = strWhere + " and (dac.fisicaGiuridica='G' ";
					strWhere = strWhere + sQueryNominativoDa + sQueryNominativoA + ") ";
				}else{
					// Both kinds: an OR of two groups, each with its own placeholders, so the
					// values are bound a second time. Example: Da "B", A "D" gives (F and cognome
					// >= ? and cognome <= ?) or (G and ragioneSociale >= ? and ragioneSociale <=
					// ?) with params ..., "B", "D", "B", "D".
					strWhere = strWhere + " and ((dac.fisicaGiuridica='F' ";
					strWhere = strWhere + sQueryNominativoDa + sQueryNominativoA + ") or ";
					
					sQueryNominativoDa = sQueryNominativoDa.replaceAll("cognome", "ragioneSociale");
					sQueryNominativoA = sQueryNominativoA.replaceAll("cognome", "ragioneSociale");
					
					strWhere = strWhere + " (dac.fisicaGiuridica='G' ";
					strWhere = strWhere + sQueryNominativoDa + sQueryNominativoA + ")) ";
					// Testing the clause string rather than sDa/sA adds a value only when its
					// bound was actually set, since sDa/sA may still hold a fiscal code bound.
					if(!sQueryNominativoDa.equals(""))
						params.add(sDa);
					if(!sQueryNominativoA.equals(""))
						params.add(sA);
				}
		}
		
		if(formParams.getAppPrefix() != null){
			
			// The accounting-position join is added only without an advanced expression; the note
			// records appPrefix either way.
			if(eQuery == null )
			{
				strFromMinimo = strFromMinimo + ", PagDACPosizioniContabili pc ";
				strWhere = strWhere + " and pc.anagrafica.pkid = dac.pkid and pc.dataFin is null and pc.appPrefix = ?";
				params.add(formParams.getAppPrefix());
			}
			
			note += "AppPrefix = " + formParams.getAppPrefix() + " \n";
		}
		
		//se presente un suggost da espressione avanzata
		if (eQuery != null){
			// The expression's parameters follow, because its HQL is placed after every earlier
			// placeholder.
			strWhere = strWhere + " and dac.pkid in ( " + eQuery.getHQLText()+")";
			params.addAll(eQuery.getParamsList());
		}
		
		// Snapshot taken before the deceased filter, because it is reused as the subquery for the
		// heir query, which needs deceased principals.
		String strWhereAna = " where " + strWhere;
		
		if(formParams.getEscludiDeceduti())
		{
			// coalesce treats a missing decease flag as 0, so subjects without that detail are
			// kept.
			strWhere = strWhere + "  and coalesce(dac.dettagli.flgDecesso, 0) != 1 ";
			note += "Esclusi i Soggetti deceduti \n";
		}		


		expQuerySogg.setSelectClause(strSelect);
		expQuerySogg.setFromClause(strFromMinimo);
		expQuerySogg.setWhereClause("where " + strWhere);
		expQuerySogg.setParams( params.toArray() );
		expQuerySogg.setOrderbyClause(" order by dac.pkid");
		
		/**
		 *  impostazione delle query relative ad Eredi e Legali Rappresentanti
		 */
		List paramsPR = new ArrayList();
		
		// Both related queries select the referenced subject sogRif through active, non-ceased
		// reference figures of a given office type.
		String strSelectPR = " SELECT sogRif ";
		
		String strFromPR = " from An1DACFigureRiferimento figRif  " +
										"join figRif.soggettoRif sogRif " +
										"left join sogRif.dettagli  " +
										"join figRif.carica car ";
		
		String strWherePR = " where figRif.flgCessato = false  " +
									"and car.tipoCarica = ? ";
		// Order matters: office type first, then the principal filter values for the subquery, and
		// for legal representatives a final "G".
		paramsPR.add(An1DACCariche.TIPO_EREDE); //Eredi
		paramsPR.addAll(params);
		
		if(formParams.getEscludiDeceduti())
			strWherePR = strWherePR + "  and coalesce(sogRif.dettagli.flgDecesso, 0) != 1 ";
		
		// Opens a subquery over the principal filters with fetch removed, since it selects only
		// pkid; the closing parenthesis comes from strWhereEredi or strWhereLegaliRapp.
		strWherePR = strWherePR + " and figRif.anagUnica.pkid in(  select dac.pkid as soggetti " + strFromMinimo.replaceAll("fetch", "") + strWhereAna;
		
		String strOrderByPR = " order by sogRif.pkid";
		
		// Heirs are taken only for principals marked deceased.
		String strWhereEredi = " and dac.dettagli.flgDecesso = true ) ";  //dac entità del'ana_unica con figura di riferimento sul sogg_rif - utilizzata nella query principale dei soggetti
		
		expQueryEredi.setSelectClause(strSelectPR);
		expQueryEredi.setFromClause(strFromPR);
		// The base filters rewritten to sogRif apply to the heirs themselves as well as to their
		// principals.
		expQueryEredi.setWhereClause(strWherePR + strWhereEredi + " and " + strParamExpDeiSoggetti);
		expQueryEredi.setParams( paramsPR.toArray() );
		expQueryEredi.setOrderbyClause(strOrderByPR);
		
		// Legal representatives are taken only for legal-entity principals; the placeholder gets
		// the "G" added last.
		String strWhereLegaliRapp = " and dac.fisicaGiuridica = ? )";
	
		// Reusing the list is fine because the heir parameters were already copied to an array
		// above.
		paramsPR.clear();
		paramsPR.add(An1DACCariche.TIPO_LEGALE_RAPPRESENTANTE); //legali rappresentanti
		paramsPR.addAll(params);
		paramsPR.add("G");
		
		expQueryLegaliRapp.setSelectClause(strSelectPR);
		expQueryLegaliRapp.setFromClause(strFromPR);
		expQueryLegaliRapp.setWhereClause(strWherePR + strWhereLegaliRapp + " and " + strParamExpDeiSoggetti);
		expQueryLegaliRapp.setParams( paramsPR.toArray() );
		expQueryLegaliRapp.setOrderbyClause(strOrderByPR);
	}
	
	/**
	 * Same filters as the export builder, expressed as separate AND clauses each carrying its own
	 * values, with the deceased exclusion applied directly to the listed subjects.
	 */
	private void creaQueryPerElenco(CdtDACQuery query, An1DTOIniPecFormParams formParams)
	{
		String sDa = "";
		String sA = "";
		List params = new ArrayList();
		
		query.setSelect("distinct dac as soggetti");
		String strFromMinimo = "An1DACAnagrafeUnica dac  left join fetch dac.dettagli ";
		
		String strWhere = "  dac.dataFin is null " +
						  " and dac.flgNominativoFalso = false "+
						  " and dac.flgNonUtilizzabile = false "+
						  " and dac.ctlCodiceFiscale is not null";
		query.setWhere(strWhere);
		// The FROM string is extended before setFrom is called below, so the join is included.
		if(formParams.getAppPrefix() != null && eQuery == null){
			strFromMinimo = strFromMinimo + ", PagDACPosizioniContabili pc ";
			query.addAndClauseInWhere("pc.anagrafica.pkid = dac.pkid and pc.dataFin is null and pc.appPrefix = ?", formParams.getAppPrefix());
		}
		
		query.setFrom(strFromMinimo);
		
		//se presente un suggost da espressione avanzata
		if (eQuery != null){
			query.addAndClauseInWhere("dac.pkid in ( " + eQuery.getHQLText()+" )", eQuery.getParamsList());
		}
		
		if(formParams.getSoloNoMail())
			query.addAndClauseInWhere("dac.pkid not in (select pec.anagrafica from " + An1DACEmailView.class.getName() + " pec " + "where pec.anagrafica = dac.pkid)");
		
		if(formParams.getEscludiGiaRich())
			query.addAndClauseInWhere("dac.pkid not in (select ric.anagrafica.pkid from An1DACRichiestePecDett ric)");
		
		if (formParams.getSoloDaBon())
			query.addAndClauseInWhere("dac.flgDaBonificare = true");
		
		if(formParams.getTipoTracciato().intValue() == 2)
			query.addAndClauseInWhere("dac.fisicaGiuridica = ?", "F");
		
		if(formParams.getTipoTracciato().intValue() == 3)
			query.addAndClauseInWhere("dac.fisicaGiuridica = ?", "G");
		
		if(!formParams.getCodFisDa().equals(""))
		{
			sDa = formParams.getCodFisDa();
			query.addAndClauseInWhere("dac.codiceFiscale >= ?", sDa);
		}
		if(!formParams.getCodFisA().equals(""))
		{
			sA = formParams.getCodFisA();
			query.addAndClauseInWhere("dac.codiceFiscale <= ?", sA);
		}
		
		String sQueryNominativoDa = "";
		String sQueryNominativoA = "";
		String fisGiurWhere = "";
		
		if(!formParams.getCognomeDa().equals(""))
		{
			sDa = formParams.getCognomeDa();
			sQueryNominativoDa = "dac.cognome >= ? ";
			params.add(sDa);
		}
		if(!formParams.getCognomeA().equals(""))
		{
			sA = formParams.getCognomeA();
			// The "and" joins the two bounds only when both are present, so the combined name
			// clause always starts with a condition.
			if(!sQueryNominativoDa.equals(""))
				sQueryNominativoA = " and dac.cognome <= ?";
			else
				sQueryNominativoA = "dac.cognome <= ?";
			params.add(sA);
		}

		if(!sQueryNominativoDa.equals("") || !sQueryNominativoA.equals(""))
		{
			if(formParams.getTipoTracciato().intValue() == 2)
				fisGiurWhere = sQueryNominativoDa + sQueryNominativoA;
			else
				if(formParams.getTipoTracciato().intValue() == 3)
				{
					sQueryNominativoDa = sQueryNominativoDa.replaceAll("cognome", "ragioneSociale");
					sQueryNominativoA = sQueryNominativoA.replaceAll("cognome", "ragioneSociale");
					
					// Here the type group carries its own "and", because the name clauses have no
					// leading conjunction.
					fisGiurWhere = "(dac.fisicaGiuridica='G' and ";
					fisGiurWhere = fisGiurWhere + sQueryNominativoDa + sQueryNominativoA + ") ";
				}else{
					fisGiurWhere = "((dac.fisicaGiuridica='F' and ";
					fisGiurWhere = fisGiurWhere + sQueryNominativoDa + sQueryNominativoA + ") or ";
					
					sQueryNominativoDa = sQueryNominativoDa.replaceAll("cognome", "ragioneSociale");
					sQueryNominativoA = sQueryNominativoA.replaceAll("cognome", "ragioneSociale");
					
					fisGiurWhere = fisGiurWhere + " (dac.fisicaGiuridica='G' and ";
					fisGiurWhere = fisGiurWhere + sQueryNominativoDa + sQueryNominativoA + ")) ";
					// the name range appears twice, once per subject type
					params.addAll(new ArrayList(params));
				}
			// The whole name condition is added as one clause bound to the collected values,
			// duplicated for the mixed case.
			query.addAndClauseInWhere(fisGiurWhere, params);
		}
		
		if(formParams.getEscludiDeceduti())
			query.addAndClauseInWhere("coalesce(dac.dettagli.flgDecesso, 0) != 1 ");
	}	

}
