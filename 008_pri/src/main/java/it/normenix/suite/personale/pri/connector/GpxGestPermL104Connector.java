/*
 * Loads permit records for one organisation and year and turns them into grid rows, or sends the
 * permits through the service on GpxBLGPermessi104 and turns each reply row into a result row.
 * riempiGrigliaPermTot picks one of three paths from the search DTO: a query on period records
 * (GpxDACWrapperGestPermL104), a query on single-day detail records
 * (GpxDACWrapperGestPermL104Dett), or the send call. Both query paths build the query text and a
 * positional parameter list side by side, then reload each hit by pkid before copying it into a
 * GpxDTOWrapperGestPermL104Custom. sendPermCallWSTot runs the same send and reply mapping from a
 * log DTO. No state is kept between calls, and checked errors reach the caller as WebException
 * through MsgExceptionHandler.handle.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGestPermL104Search;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPersl104WSLogCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperGestPermL104Custom;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACWrapperGestPermL104;
import it.saga.pubblici.personale.dac.GpxDACWrapperGestPermL104Dett;
import it.saga.pubblici.personale.impl.GpxBLGPermessi104;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Has no fields: each method gets its BLG beans from CdtBeanBuilder.getBlg on every call, so calls
 * do not depend on each other.
 */
public class GpxGestPermL104Connector {
	
	/**
	 * Recupera tutti i permessi riguardanti l'ente per l'anno selezionato
	 * 
	 * @param session
	 * @param gpxDTOGestPermL104Search
	 * @return GpxDTOWrapperGestPermL104Custom[]				elenco dei permessi
	 * @throws WebException
	 */
	public GpxDTOWrapperGestPermL104Custom[] riempiGrigliaPermTot(AutCFGUserSession session, GpxDTOGestPermL104Search gpxDTOGestPermL104Search) throws WebException {
		// SagaException, RemoteException and ParseException from any step below are caught at the
		// end and rethrown as whatever MsgExceptionHandler.handle returns.
		try {
			
			//Lista di appoggio
			List paramList = new ArrayList();
			
			//StringBuffer per la select
			StringBuffer sb = new StringBuffer();
			
			//Risultati della ricerca
			List list;
			
			//BLG
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			//DTO per l'output
			GpxDTOWrapperGestPermL104Custom[] par;
			
			//Booleano per l'attivazione dei filtri
			boolean prpTypeFilter = true;
			
			//Lista di ritorno
			List gestPermL104List = new ArrayList();
			
			//Messaggi
			String msgInvWSKo = "Autorizzazione non Inviata";
			
			//Riempo la griglia
			//Effettua la ricerca se l'anno e' stato inserito
			if (gpxDTOGestPermL104Search.getAuxAnno() != null){
	
				// The year bounds are built as text and parsed with dd/MM/yyyy, so for a year N
				// they are 31/12/N and 01/01/N. A year that does not parse raises ParseException,
				// which is handled at the end. When auxAnno is null, no branch runs and the method
				// returns an empty array.
				Date audDtafin = CmnDateUtil.dateFromString("31/12/" + gpxDTOGestPermL104Search.getAuxAnno().toString(), "dd/MM/yyyy");
				Date audDtaini = CmnDateUtil.dateFromString("01/01/" + gpxDTOGestPermL104Search.getAuxAnno().toString(), "dd/MM/yyyy");
	
				//Select di default
				if (!gpxDTOGestPermL104Search.getRadioValue().equals("DETT") && !gpxDTOGestPermL104Search.isFlgPerm()){
	
					//Riempie la lista di iparametri da passare in fase di chiamata
					paramList.add(gpxDTOGestPermL104Search.getEnteaz().getPkid());
					// The order of the values matches the placeholders: organisation pkid, then
					// the year end for dtaInizio <= ?, then the year start for dtaFine >= ?. A
					// period is therefore kept when it starts by the year end and has no end or
					// ends on or after the year start, meaning it overlaps the year.
					paramList.add(audDtafin);
					paramList.add(audDtaini);

					//Riempe lo StringBuffer
					sb.append("select dac from GpxDACWrapperGestPermL104 dac join fetch dac.raplav join fetch dac.anagUnica left join fetch dac.anagUnicaFam where dac.raplav.persona.enteaz.pkid = ? and dac.dtaInizio <= ? and ((dac.dtaFine is NULL) or (dac.dtaFine >= ?))");
					// Each non-empty text field appends one condition and adds its value right
					// after, so the parameter positions stay aligned with the placeholders.
					// Cognome, nome and matricola must be non-null, since equals("") is called on
					// them.
					if (prpTypeFilter){
	
						if (!gpxDTOGestPermL104Search.getEdtCognome().equals("")){
	
							sb.append("and dac.anagUnica.cognome = ?" );
							paramList.add(gpxDTOGestPermL104Search.getEdtCognome());
	
						}
	
						if (!gpxDTOGestPermL104Search.getEdtNome().equals("")){
	
							sb.append("and dac.anagUnica.nome = ?" );
							paramList.add(gpxDTOGestPermL104Search.getEdtNome());
	
						}
	
						if (!gpxDTOGestPermL104Search.getEdtMatricola().equals("")){
	
							sb.append("and dac.raplav.numMatricola = ?" );
							paramList.add(gpxDTOGestPermL104Search.getEdtMatricola());
														
						}
	
						// The send-status filter binds true for "S" and false for "N". Any other
						// value adds neither a condition nor a parameter.
						if (gpxDTOGestPermL104Search.getRadioValue().equals("DETT")){
	
							if (gpxDTOGestPermL104Search.getValueStatoInvio().equals("S")){

								paramList.add(true);
								sb.append("and dac.flgInvio = ?" );

	
							}else if (gpxDTOGestPermL104Search.getValueStatoInvio().equals("N")){

								paramList.add(false);
								sb.append("and dac.flgInvio = ?" );
	
							}
	
						}
	
					}
	
					// Newest start date comes first, and pkid orders rows that share a start date.
					sb.append(" order by dac.dtaInizio desc, dac.pkid");
					
					//Effettua la ricerca
					Object[] params = new Object[paramList.size()];
					// The array is filled from paramList in insertion order, which is the order in
					// which the placeholders were appended.
					params = paramList.toArray(params);
					list = blgTabBase.readCollection(session, sb.toString(), params).getList();
	
					GpxDACWrapperGestPermL104[] dac = new GpxDACWrapperGestPermL104[list.size()];
					dac = (GpxDACWrapperGestPermL104[])list.toArray(dac); 
	
					// For each hit, a fresh instance gets selAnagUnicaFam and selAnagUnica called
					// on it and is then filled by blgTabBase.read using the hit's pkid. The raplav
					// fetched by the first query is put back onto it. dac[i] is replaced, so every
					// getter further down reads the reloaded record.
					for(int i=0; i<dac.length; i++){
	
						GpxDTOWrapperGestPermL104Custom gestPermL104 = new GpxDTOWrapperGestPermL104Custom();
						GpxDACWrapperGestPermL104 dacDett = new GpxDACWrapperGestPermL104();
						GpxDACRaplav dacRaplav = (GpxDACRaplav)dac[i].getRaplav();
						
						//Imposto gli inner
						dacDett.selAnagUnicaFam();
						dacDett.selAnagUnica();
	
						dacDett = (GpxDACWrapperGestPermL104)blgTabBase.read(session, dacDett, dac[i].getPkid());
						dacDett.setRaplav(dacRaplav);
						dac[i] = dacDett;
						
	
						//Creo nuovo RaplavDTO e gli passo il DAC del RAPLAV
						String nominativo = "";
						String matricola = "";
						
						// The mapper turns the raplav record into a GpxDTORaplav. The name from
						// anagUnica and the matricola, turned into a String, are then set on that
						// DTO, which becomes the row's raplav.
						GpxRaplavMapper raplavMapper = Mappers.getMapper(GpxRaplavMapper.class);
						nominativo = dacDett.getAnagUnica().getNominativo();
						matricola = String.valueOf(dacDett.getRaplav().getNumMatricola());
						GpxDTORaplav dtoRaplav = raplavMapper.toDTO(dacDett.getRaplav());
						dtoRaplav.setNominativo(nominativo);
						dtoRaplav.setMatricola(matricola);
						
	
	
						//Passo i dati colonna per colonna
						gestPermL104.setRaplav(dtoRaplav);
						gestPermL104.setNumMatricola(dtoRaplav.getNumMatricola());
						gestPermL104.setNominativo(nominativo);
						
						// The family member comes from a left join and may be missing; the grid
						// then gets an empty string, not null.
						if (dacDett.getAnagUnicaFam() != null){
	
							gestPermL104.setNominativoFam(dacDett.getAnagUnicaFam().getNominativo());
	
						}else{
	
							gestPermL104.setNominativoFam("");
	
						}
	
						gestPermL104.setCodFiscale(dacDett.getAnagUnica().getCodiceFiscale());
						// The remaining columns are copied one to one from the reloaded period
						// record. This branch does not fill the permit date, hours or send-status
						// fields.
						gestPermL104.setDtaInizio(dac[i].getDtaInizio());
						gestPermL104.setDtaFine(dac[i].getDtaFine());
						gestPermL104.setFlgFamiliare(dac[i].getFlgFamiliare());
						gestPermL104.setFlgAvvsede(dac[i].getFlgAvvsede());
						gestPermL104.setQtaAnnoavvsede(dac[i].getQtaAnnoavvsede());
						gestPermL104.setFlgTrasfpt(dac[i].getFlgTrasfpt());
						gestPermL104.setCodTrasfpt(dac[i].getCodTrasfpt());
						gestPermL104.setPrcParttimetpt(dac[i].getPrcParttimetpt());
						gestPermL104.setDtaIniziotpt(dac[i].getDtaIniziotpt());
						gestPermL104.setDtaFinetpt(dac[i].getDtaFinetpt());
						gestPermL104.setFlgTrasfft(dac[i].getFlgTrasfft());
						gestPermL104.setDtaIniziotft(dac[i].getDtaIniziotft());
						gestPermL104.setDtaFinetft(dac[i].getDtaFinetft());
						gestPermL104.setCodTipodisabilita(dac[i].getCodTipodisabilita());
						gestPermL104.setQtaAnnorev(dac[i].getQtaAnnorev());
						gestPermL104.setCodAltperm(dac[i].getCodAltperm());
						gestPermL104.setCodParenteladip(dac[i].getCodParenteladip());
						gestPermL104.setCodMot3grado(dac[i].getCodMot3grado());
						gestPermL104.setFlgFiglio3anni(dac[i].getFlgFiglio3anni());
						gestPermL104.setFlgFamdippubbl(dac[i].getFlgFamdippubbl());
						gestPermL104.setDesDenompafamdp(dac[i].getDesDenompafamdp());
						gestPermL104.setCodDuratafamdp(dac[i].getCodDuratafamdp());
						gestPermL104.setCodFamiliarepa(dac[i].getCodFamiliarepa());
						gestPermL104.setCodAltmot3grado(dac[i].getCodAltmot3grado());
						gestPermL104.setFlgAltdippubbl(dac[i].getFlgAltdippubbl());
						gestPermL104.setDesAltdenompa(dac[i].getDesAltdenompa());
						gestPermL104List.add(gestPermL104);
	
					}
	
	
				}else if (gpxDTOGestPermL104Search.getRadioValue().equals("DETT") &&
						!gpxDTOGestPermL104Search.isFlgPerm()){
	
					//Select DETTAGLIO
					
					//Riempie la lista di iparametri da passare in fase di chiamata
					paramList.add(gpxDTOGestPermL104Search.getEnteaz().getPkid());
					// The same two year bounds are applied here to dtaPermesso alone: dtaPermesso
					// <= year end and >= year start, so only detail rows whose permit date falls
					// inside the year, ends included, are returned.
					paramList.add(audDtafin);
					paramList.add(audDtaini);
	
					//Riempe lo StringBuffer
					sb.append("select dac from GpxDACWrapperGestPermL104Dett dac join fetch dac.raplav join fetch dac.anagUnica left join fetch dac.anagUnicaFam where dac.raplav.persona.enteaz.pkid = ? and dac.dtaPermesso <= ? and dac.dtaPermesso >= ?");
					if (prpTypeFilter){
	
						if (!gpxDTOGestPermL104Search.getEdtCognome().equals("")){
	
							sb.append("and dac.anagUnica.cognome = ?" );
							paramList.add(gpxDTOGestPermL104Search.getEdtCognome());
	
						}
	
						if (!gpxDTOGestPermL104Search.getEdtNome().equals("")){
	
							sb.append("and dac.anagUnica.nome = ?" );
							paramList.add(gpxDTOGestPermL104Search.getEdtNome());
	
						}
	
						if (!gpxDTOGestPermL104Search.getEdtMatricola().equals("")){
	
							sb.append("and dac.raplav.numMatricola = ?" );
							paramList.add(gpxDTOGestPermL104Search.getEdtMatricola());
	
						}
	
						// Same rule as the period branch: "S" binds true, "N" binds false, and any
						// other value adds no send-status filter.
						if (gpxDTOGestPermL104Search.getRadioValue().equals("DETT")){
	
							if (gpxDTOGestPermL104Search.getValueStatoInvio().equals("S")){
	
								paramList.add(true);
								sb.append("and dac.flgInvio = ?" );
	
	
							}else if (gpxDTOGestPermL104Search.getValueStatoInvio().equals("N")){
	
								paramList.add(false);
								sb.append("and dac.flgInvio = ?" );
	
							}
	
						}
	
					}
	
					// Detail rows are ordered by permit date, newest first, with pkid as
					// tie-break.
					sb.append("order by dac.dtaPermesso desc, dac.pkid");
										
					//Effettua la ricerca
					Object[] params = new Object[paramList.size()];
					params = paramList.toArray(params);
					list = blgTabBase.readCollection(session, sb.toString(), params).getList();
	
					GpxDACWrapperGestPermL104Dett[] dac = new GpxDACWrapperGestPermL104Dett[list.size()];
					dac = (GpxDACWrapperGestPermL104Dett[])list.toArray(dac); 
							
	
					// Same reload-by-pkid step as for period records, so that the name, fiscal
					// code and family member are read from the reloaded detail record.
					for(int i=0; i<dac.length; i++){
	
						GpxDACWrapperGestPermL104Dett dacDett = new GpxDACWrapperGestPermL104Dett();
						GpxDACRaplav dacRaplav = (GpxDACRaplav)dac[i].getRaplav();
	
						//Imposto gli inner
						dacDett.selAnagUnicaFam();
						dacDett.selAnagUnica();
	
						dacDett = (GpxDACWrapperGestPermL104Dett)blgTabBase.read(session, dacDett, dac[i].getPkid());
						dacDett.setRaplav(dacRaplav);
						dac[i] = dacDett;
					
						
						//Creo nuovo RaplavDTO e gli passo il DAC del RAPLAV
						String nominativo = "";
						String matricola = "";
	
						GpxRaplavMapper raplavMapper = Mappers.getMapper(GpxRaplavMapper.class);
						nominativo = dacDett.getAnagUnica().getNominativo();
						matricola = String.valueOf(dacDett.getRaplav().getNumMatricola());
						GpxDTORaplav dtoRaplav = raplavMapper.toDTO(dacDett.getRaplav());
						dtoRaplav.setNominativo(nominativo);
						dtoRaplav.setMatricola(matricola);
	
	
						//Passo i dati colonna per colonna
						GpxDTOWrapperGestPermL104Custom gestPermL104Dett = new GpxDTOWrapperGestPermL104Custom();
						// Matricola and name are set from the mapped raplav DTO and the anagUnica
						// name, as in the period branch.
						gestPermL104Dett.setRaplav(dtoRaplav);
						gestPermL104Dett.setNumMatricola(dtoRaplav.getNumMatricola());
						gestPermL104Dett.setNominativo(nominativo);
	
						if (dacDett.getAnagUnicaFam() != null){
	
							gestPermL104Dett.setNominativoFam(dacDett.getAnagUnicaFam().getNominativo());
	
						}else{
	
							gestPermL104Dett.setNominativoFam("");
	
						}
						
						gestPermL104Dett.setCodFiscale(dacDett.getAnagUnica().getCodiceFiscale());
						// Unlike the period rows, detail rows also carry the permit date, the
						// whole-day flag, the hours, and the send flag, send date and send error
						// text.
						gestPermL104Dett.setDtaPermesso(dac[i].getDtaPermesso());
						gestPermL104Dett.setFlgGiorno(dac[i].getFlgGiorno());
						gestPermL104Dett.setQtaOre(dac[i].getQtaOre());
						gestPermL104Dett.setDtaInizio(dac[i].getDtaInizio());
						gestPermL104Dett.setDtaFine(dac[i].getDtaFine());
						gestPermL104Dett.setFlgFamiliare(dac[i].getFlgFamiliare());
						gestPermL104Dett.setFlgAvvsede(dac[i].getFlgAvvsede());
						gestPermL104Dett.setQtaAnnoavvsede(dac[i].getQtaAnnoavvsede());
						gestPermL104Dett.setFlgTrasfpt(dac[i].getFlgTrasfpt());
						gestPermL104Dett.setCodTrasfpt(dac[i].getCodTrasfpt());
						gestPermL104Dett.setPrcParttimetpt(dac[i].getPrcParttimetpt());
						gestPermL104Dett.setDtaIniziotpt(dac[i].getDtaIniziotpt());
						gestPermL104Dett.setDtaFinetpt(dac[i].getDtaFinetpt());
						gestPermL104Dett.setFlgTrasfft(dac[i].getFlgTrasfft());
						gestPermL104Dett.setDtaIniziotft(dac[i].getDtaIniziotft());
						gestPermL104Dett.setDtaFinetft(dac[i].getDtaFinetft());
						gestPermL104Dett.setCodTipodisabilita(dac[i].getCodTipodisabilita());
						gestPermL104Dett.setQtaAnnorev(dac[i].getQtaAnnorev());
						gestPermL104Dett.setCodAltperm(dac[i].getCodAltperm());
						gestPermL104Dett.setCodParenteladip(dac[i].getCodParenteladip());
						gestPermL104Dett.setCodMot3grado(dac[i].getCodMot3grado());
						gestPermL104Dett.setFlgFiglio3anni(dac[i].getFlgFiglio3anni());
						gestPermL104Dett.setFlgFamdippubbl(dac[i].getFlgFamdippubbl());
						gestPermL104Dett.setDesDenompafamdp(dac[i].getDesDenompafamdp());
						gestPermL104Dett.setCodDuratafamdp(dac[i].getCodDuratafamdp());
						gestPermL104Dett.setCodFamiliarepa(dac[i].getCodFamiliarepa());
						gestPermL104Dett.setCodAltmot3grado(dac[i].getCodAltmot3grado());
						gestPermL104Dett.setFlgAltdippubbl(dac[i].getFlgAltdippubbl());
						gestPermL104Dett.setDesAltdenompa(dac[i].getDesAltdenompa());
						gestPermL104Dett.setFlgInvio(dac[i].getFlgInvio());
						gestPermL104Dett.setDtaInvio(dac[i].getDtaInvio());
						gestPermL104Dett.setDesErroreinvio(dac[i].getDesErroreinvio());
						gestPermL104List.add(gestPermL104Dett);
	
					}
	
	
				}else{
	
					//Select TOTALE
	
					//BLG di riferimento
					GpxBLGPermessi104 blgPermessil104 = (GpxBLGPermessi104)CdtBeanBuilder.getBlg(GpxBLGPermessi104.class);
	
					//Richiamo il servizio
					List listaDesKronosSend = blgPermessil104.sendPermCallWS(session,
							new Long(gpxDTOGestPermL104Search.getEnteaz().getPkid().longValue()),
							gpxDTOGestPermL104Search.getAuxAnno(),
							gpxDTOGestPermL104Search.getEdtCognome(),
							gpxDTOGestPermL104Search.getEdtNome(),
							gpxDTOGestPermL104Search.getEdtMatricola(),
							gpxDTOGestPermL104Search.isFlgSimula());

	
					//Se la lista e' vuota ritorno
					if (listaDesKronosSend == null){
	
						// A null or empty reply from the service returns a zero-length array at
						// once instead of reaching the final conversion.
						par = new GpxDTOWrapperGestPermL104Custom[0];
						return par;
	
					} else if(listaDesKronosSend.size()==0){
	
						par = new GpxDTOWrapperGestPermL104Custom[0];
						return par;
	
					}else{
	
						//Creo la lista con gli oggetti da visualizzare nella griglia dettaglio
	
						for (int i=0; i<listaDesKronosSend.size(); i++){
	
							//Reccupero un elemento
							ArrayList elem = (ArrayList)listaDesKronosSend.get(i);
	
							//Creo l'oggetto co il mio DTO Custom e riempio con le corrispondenze
							GpxDTOWrapperGestPermL104Custom gestPermL104 = new GpxDTOWrapperGestPermL104Custom();
	
							// Each reply element must be an ArrayList read by fixed position: 0
							// matricola (Integer), 1 fiscal code, 2 name, 3 outcome (Boolean), 4
							// family member name, 5 success text, 6 warnings, 7 errors, 8 id. A
							// shorter list or another type at a position throws an unchecked
							// exception that none of the catch blocks handle.
							gestPermL104.setNumMatricolaPerm((Integer)elem.get(0));
							gestPermL104.setCodFiscalePerm((String)elem.get(1));
							gestPermL104.setNominativoPerm((String)elem.get(2));
							gestPermL104.setDesEsitoPerm((Boolean)elem.get(3));
							gestPermL104.setDesNominativofamPerm((String)elem.get(4));
							gestPermL104.setDesSuccessoPerm((String)elem.get(5));
							gestPermL104.setDesWarningPerm((String)elem.get(6));
							gestPermL104.setDesErroriPerm((String)elem.get(7));
							gestPermL104.setDesIdRelPerm((String)elem.get(8));
							
							
	
							// flgErrorePerm is true only when the success text is exactly
							// msgInvWSKo; any other text counts as no error. The success text must
							// be non-null.
							if (!gestPermL104.getDesSuccessoPerm().equals(msgInvWSKo)){
	
								gestPermL104.setFlgErrorePerm(false);
	
							}else{
	
								gestPermL104.setFlgErrorePerm(true);
	
							}
	
							// flgErrFull is true on every reply row, and the simulation flag of
							// the request is copied onto each row.
							gestPermL104.setFlgErrFull(true);
							//Aggiunto per la simulazione 
							gestPermL104.setFlgSimulaPerm(gpxDTOGestPermL104Search.isFlgSimula());
							
							gestPermL104List.add(gestPermL104);
	
						}
					}
				}
			}
	
			// Reached by both query branches and by a missing year. It turns the collected rows
			// into a typed array, which is empty when nothing was found.
			par = new GpxDTOWrapperGestPermL104Custom[gestPermL104List.size()];
			par = (GpxDTOWrapperGestPermL104Custom[])gestPermL104List.toArray(par);
					
			return par;
		} catch (SagaException  e) {
			// Each checked exception is turned into the WebException declared by the method.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (ParseException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Invio i permessi totali
	 * @param session
	 * @param gpxDTOPersl104WSLogCustom
	 * @return esiti dell'invio dei permessi
	 * @throws WebException
	 */
	public GpxDTOWrapperGestPermL104Custom[] sendPermCallWSTot(AutCFGUserSession session, GpxDTOPersl104WSLogCustom gpxDTOPersl104WSLogCustom) throws WebException{
		// Runs the same send call and the same reply-to-row mapping as the flgPerm branch of
		// riempiGrigliaPermTot, with every argument taken from the log DTO. The organisation pkid
		// is passed as a Long built from its intValue.
		try {
			
			// Messaggio 
			String msgInvWSKo = "Autorizzazione non Inviata";
			
			// Lista dei permessi
			List permessiList =  new ArrayList();
			
			//BLG di riferimento
			GpxBLGPermessi104 blgPermessil104 = (GpxBLGPermessi104)CdtBeanBuilder.getBlg(GpxBLGPermessi104.class);
			
			//Richiamo il servizio
			List listaDesKronosSend = blgPermessil104.sendPermCallWS(session,
																	 new Long(gpxDTOPersl104WSLogCustom.getPkidEnteaz().intValue()),
																	 gpxDTOPersl104WSLogCustom.getAnno(),
																	 gpxDTOPersl104WSLogCustom.getDesCognome(),
																	 gpxDTOPersl104WSLogCustom.getDesNome(),
																	 gpxDTOPersl104WSLogCustom.getDesMatr(),
																	 gpxDTOPersl104WSLogCustom.getFlgSimulaInv());
			
		
			// A null reply returns an empty array from the else block, and an empty reply returns
			// one just below, so only a non-empty reply is mapped.
			if(listaDesKronosSend!=null)
			{
				//Se la lista e' vuota ritorno
				if (listaDesKronosSend.size()==0){
		
					return new GpxDTOWrapperGestPermL104Custom[0];
				}
		
					//Creo la lista con gli oggetti da visualizzare nella griglia dettaglio
		
		
					for (int i=0; i<listaDesKronosSend.size(); i++){
		
						//Recupero un elemento
						ArrayList elem = (ArrayList)listaDesKronosSend.get(i);
		
						//Creo l'oggetto co il mio DTO Custom e riempio con le corrispondenze
						GpxDTOWrapperGestPermL104Custom gestPermL104 = new GpxDTOWrapperGestPermL104Custom();
		
						// Same positional layout as in riempiGrigliaPermTot: indexes 0 to 8,
						// Integer at 0, Boolean at 3 and String elsewhere.
						gestPermL104.setNumMatricolaPerm((Integer)elem.get(0));
						gestPermL104.setCodFiscalePerm((String)elem.get(1));
						gestPermL104.setNominativoPerm((String)elem.get(2));
						gestPermL104.setDesEsitoPerm((Boolean)elem.get(3));
						gestPermL104.setDesNominativofamPerm((String)elem.get(4));
						gestPermL104.setDesSuccessoPerm((String)elem.get(5));
						gestPermL104.setDesWarningPerm((String)elem.get(6));
						gestPermL104.setDesErroriPerm((String)elem.get(7));
						gestPermL104.setDesIdRelPerm((String)elem.get(8));
						gestPermL104.setFlgSimulaPerm(gpxDTOPersl104WSLogCustom.getFlgSimulaInv());
						
						// The flags are set in a different order than in riempiGrigliaPermTot, but
						// each row ends up with the same values: flgErrFull true and the request's
						// simulation flag.
						gestPermL104.setFlgErrFull(true);
						
						// Same outcome rule: a row is marked as an error only when its success
						// text equals msgInvWSKo exactly.
						if (!gestPermL104.getDesSuccessoPerm().equals(msgInvWSKo)){
		
							gestPermL104.setFlgErrorePerm(false);
		
						}else{
		
							gestPermL104.setFlgErrorePerm(true);
		
						}
						
						permessiList.add(gestPermL104);
		
					}
		
				// The collected rows become a typed array of the same length as the reply list.
				GpxDTOWrapperGestPermL104Custom[] par = new GpxDTOWrapperGestPermL104Custom[permessiList.size()];
				par = (GpxDTOWrapperGestPermL104Custom[])permessiList.toArray(par);
		
				return par;
			}
			else
			{
				return new GpxDTOWrapperGestPermL104Custom[0];
			}
		
		} catch (SagaException  e) {
			// No date is parsed in this method, so only SagaException and RemoteException need
			// converting.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}
}
