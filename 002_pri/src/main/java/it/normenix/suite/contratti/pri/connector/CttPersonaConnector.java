/*
 * Turns a free-text address into the key of a matching street area, and gathers a person's
 * registry data, contacts, residence and legal-representative links into
 * CttDTOAnagraficaPersonaCustom. Each public method gets a business bean from CdtBeanBuilder and
 * reads entities through HQL or read calls made with the caller's session. It copies selected
 * fields into the DTO, mostly as CdtDTOPkLite pairs of pkid and display string. SagaException and
 * RemoteException are passed to MsgExceptionHandler, which turns them into a WebException. The
 * class has no fields, so each call stands on its own.
 */
package it.normenix.suite.contratti.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOAccessoConversionCustom;
import it.normenix.suite.contratti.pri.dto.custom.CttDTOAnagraficaPersonaCustom;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerBLGComuni;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACAree;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerUtils;
import it.saga.library.territorio.parser.TerParserAccessi;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACCariche;
import it.saga.pubblici.anagrafeUnica.An1DACDettagli;
import it.saga.pubblici.anagrafeUnica.An1DACFigureRiferimento;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.anagrafeUnica.An1Utils;
import it.saga.pubblici.contratti.CttBLG;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stateless, and every method takes the user session it works with as a parameter, so one instance
 * can serve any caller.
 */
public class CttPersonaConnector {
	
	/**
	 * Parses a free-text address and returns the pkid of the matching area (TerDACAree) in the
	 * resolved comune, not the pkid of an access. Returns null when the input or the indirizzo is
	 * null or blank, when specie or comune is missing, when the comune lookup does not give
	 * exactly one row, or when no area matches.
	 */
	public Long convertToAccesso(AutCFGUserSession pSessione, CttDTOAccessoConversionCustom pInputData) throws WebException {
		try {
			// A null DTO returns null before any service is looked up or queried.
			if(pInputData== null) {
				return null;
			}
			
			String indirizzo = pInputData.getIndirizzo();
			String cap = pInputData.getCap();
			String comune = pInputData.getComune();
			String provincia = pInputData.getProvincia();
			
			// Each field is trimmed and upper-cased, and a blank value becomes null, so "  via
			// roma 1 " becomes "VIA ROMA 1" and "   " becomes null.
			indirizzo = indirizzo!= null && indirizzo.trim().length()>0 ?indirizzo.trim().toUpperCase():null;
			cap = cap!= null && cap.trim().length()>0 ? cap.trim().toUpperCase():null;
			comune = comune!= null && comune.trim().length()>0 ? comune.trim().toUpperCase():null;
			provincia = provincia!= null && provincia.trim().length()>0 ? provincia.trim().toUpperCase():null;
						
			// Only the address text is required at this point, because a missing comune falls back
			// to the installation comune further down.
			if(indirizzo== null) {
				return null;
			}
			
			// parse fills the parser's public fields (specie, area, civico, lettera, corte, scala,
			// interno, piano), which are copied into the entities below.
			TerParserAccessi tp = new TerParserAccessi();			
			tp.parse(indirizzo, pSessione);
			
			// These entities are built in memory only. They carry the parsed values into the
			// checks and the area query and are never saved here.
			TerDACAree area = new TerDACAree();
	    	area.setCreated();
	    	area.setSpecie(tp.specie);
	    	area.setDes(tp.area);
	    	
	    	TerDACAccessi accesso = new TerDACAccessi();
			accesso.setCreated();
	    	accesso.setArea(area);
	    	accesso.setCivico(tp.civico);
	    	accesso.setLettera(tp.lettera);
	    	accesso.setCorte(tp.corte);
	    	accesso.setScala(tp.scala);
	    	accesso.setInterno(tp.interno);
	    	accesso.setPiano(tp.piano);
	    	
	    	// The same TerBLGComuni bean serves both the comune lookup and the later area query.
	    	TerBLGComuni blgComuni = CdtBeanBuilder.getBlg(TerBLGComuni.class);
	    	if(comune!=null) {
	    		CdtParamsList pars = new CdtParamsList();
	    		List qResult = null;
	    		// The comune is matched on its exact description, and the cap clause is added only
	    		// when a cap was supplied. The values are collected in pars and passed as its
	    		// array.
	    		qResult = blgComuni.readCollection(pSessione, 
	    				"select c from TerDACComuni c left join fetch c.provincia where c.des = "+pars.add(comune)+(cap!=null ? " and c.cap = "+pars.add(cap) : "")
	    				,pars.toArray()).getList();
	    		// Only a single match is accepted. Zero rows, or several rows (for example the
	    		// same name in two places with no cap to tell them apart), leave the comune unset,
	    		// and the method then returns null.
	    		if(qResult.size()==1) {
	    			accesso.setComune((TerDACComuni)qResult.get(0));
	    		}
	    	}
	    	else {
	    		// With no comune supplied, the installation comune is used instead.
	    		accesso.setComune(TerUtils.getComuneInstallazioneEx(pSessione));
	    	}
	    	
	    	// The method returns null when the parser produced no specie or when no comune could
	    	// be resolved, so the area query only runs with all three of its parameters known.
	    	if(accesso.getArea()== null || accesso.getArea().getSpecie()== null || accesso.getComune()== null) {
	    		return null;
	    	}
	    	
	    	// The area must match the parsed description, the specie and the resolved comune's
	    	// pkid exactly. The positional parameters follow that order.
	    	String hqlAreaString = "SELECT area "+
	    			"FROM TerDACAree area LEFT JOIN FETCH area.comune "+
	    			"WHERE area.des=? AND area.specie=? AND area.comune.pkid=?";
	    	CdtReadCollectionParams<TerDACAree> readCollectionParams = 
	    			new CdtReadCollectionParams<TerDACAree>(hqlAreaString, 
	    					new Object[]{accesso.getArea().getDes(), accesso.getArea().getSpecie(), accesso.getComune().getPkid()});	    	
	    	// Only the first matching row is used. The result is the area's pkid, or null when
	    	// nothing matches.
	    	TerDACAree dacArea = blgComuni.readFirstElement(pSessione, readCollectionParams);
	    	
			return dacArea!=null ? dacArea.getPkid() : null;						
			
		} catch (SagaException e) {			
			// Both checked exceptions are converted by MsgExceptionHandler and rethrown as
			// WebException.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	/**
	 * Recupera dati della persona a partire dal suo Id (pkid)
	 */
	public CttDTOAnagraficaPersonaCustom getAnagraficaPersonaData(AutCFGUserSession session, Long pIdAnagUnica) throws WebException {
		 
		try {			
			// A null id returns null at once, without any lookup.
			if(pIdAnagUnica==null){ return null; }						
			CttBLG blg = CdtBeanBuilder.getBlg(CttBLG.class);
			
			An1DACAnagrafeUnica an1Top = new An1DACAnagrafeUnica();
			// selDettagli is called on the template passed to read, and getDettagli is used
			// further down for the partita IVA and death data.
			an1Top.selDettagli();
			// read returns the loaded entity, which replaces the template. A null result means no
			// person with that pkid, and the method returns null.
			an1Top = (An1DACAnagrafeUnica)blg.read(session, an1Top, pIdAnagUnica);
			if(an1Top==null){
				return null;
			}			
			An1DACAnagrafeUnica an1Bottom = an1Top;
			
			CttDTOAnagraficaPersonaCustom result = new CttDTOAnagraficaPersonaCustom();												
			
			// inizio sezione: recapiti
				List recapitiList = An1Utils.getBLGAn1().readRecapiti(session, pIdAnagUnica);
				// These are two lists filled together. The second gets an entry only for contacts
				// that have an access, so the two lists can differ in length and their positions
				// do not line up.
				ArrayList<CdtDTOPkLite> recapitiPkLite = new ArrayList<CdtDTOPkLite>();
				ArrayList<CdtDTOPkLite> accessiRecapitiPkLite = new ArrayList<CdtDTOPkLite>();
				for(int c=0; c<recapitiList.size(); c++){
                    An1DACRecapiti recapito = (An1DACRecapiti)recapitiList.get(c);
                    TerDACAccessi accessoRecapito = recapito.getAccesso();
                    // Contacts whose flgCessato is TRUE are skipped, while a null flag counts as
                    // active.
                    if(recapito!=null && !Boolean.TRUE.equals(recapito.getFlgCessato())){
                        // For example, classification RESIDENZA, specie VIA, area ROMA, civico 1,
                        // cap 00100, comune ROMA, province RM and phone 061234 give the label
                        // "RESIDENZA: VIA ROMA 1 - 00100 ROMA (RM) Tel: 061234".
                        StringBuffer labelBuffer = new StringBuffer();
                        if(recapito!=null && recapito.getClassificazione()!=null){
                            labelBuffer.append(recapito.getClassificazione().getDes());
                            labelBuffer.append(":");
                        }
                        if(accessoRecapito!=null){
                            if(accessoRecapito.getArea()!=null){
                                labelBuffer.append(" ");
                                labelBuffer.append(accessoRecapito.getArea().getSpecie());
                                labelBuffer.append(" ");
                                labelBuffer.append(accessoRecapito.getArea().getDes());
                                if(accessoRecapito.getCivico()!=null){
                                    labelBuffer.append(" ");
                                    labelBuffer.append(accessoRecapito.getCivico());
                                }
                                // The dash separating street from town is written whenever an area
                                // exists, even without a civico.
                                labelBuffer.append(" -");   
                            }
                            if(accessoRecapito.getComune()!=null){
                                if(accessoRecapito.getComune().getCap()!=null){
                                    labelBuffer.append(" ");
                                    labelBuffer.append(accessoRecapito.getComune().getCap());
                                }
                                if(accessoRecapito.getComune().getDes()!=null){
                                    labelBuffer.append(" ");
                                    labelBuffer.append(accessoRecapito.getComune().getDes());
                                }
                                if(accessoRecapito.getComune().getSiglaProvincia()!=null){
                                    labelBuffer.append(" (");
                                    labelBuffer.append(accessoRecapito.getComune().getSiglaProvincia());
                                    labelBuffer.append(")");
                                }
                            }
                        }
                            if(recapito!=null){
                                if(recapito.getTelefono()!=null){
                                    labelBuffer.append(" Tel: ");
                                    labelBuffer.append(recapito.getTelefono());
                                }
                                if(recapito.getCellulare()!=null){
                                    labelBuffer.append(" Cell: ");
                                    labelBuffer.append(recapito.getCellulare());
                                }
                                if(recapito.getEmail()!=null){
                                    labelBuffer.append(" Email: ");
                                    labelBuffer.append(recapito.getEmail());
                                }
                            }
                        String label = labelBuffer.toString();
                        // The label stays empty only when the contact has no classification,
                        // access, phone, mobile or email. In that case the entity's own string
                        // form is shown.
                        if("".equals(label)){
                            label = recapito.toString();
                        }   
                        CdtDTOPkLite recapitoLite = new CdtDTOPkLite();
                        recapitoLite.setPkid(recapito.getPkid());
                        recapitoLite.setAsString(label);
                        recapitiPkLite.add(recapitoLite);
                        // The access is listed with its own pkid so the caller can pick it apart
                        // from the contact.
                        if(accessoRecapito!=null){
                            CdtDTOPkLite accessoRecapitoLite = new CdtDTOPkLite();
                            accessoRecapitoLite.setPkid(accessoRecapito.getPkid());
                            accessoRecapitoLite.setAsString(accessoRecapito.toString());
                            accessiRecapitiPkLite.add(accessoRecapitoLite);
                        }
                    }	  			
				}
				// Both arrays are sized from their lists, so they are empty arrays, never null,
				// when no active contact exists.
				CdtDTOPkLite[] recapitiPkLiteArray = recapitiPkLite.toArray(new CdtDTOPkLite[recapitiPkLite.size()]);
				CdtDTOPkLite[] accessiRecapitiPkLiteArray = accessiRecapitiPkLite.toArray(new CdtDTOPkLite[accessiRecapitiPkLite.size()]);
				result.setRecapiti(recapitiPkLiteArray);
				result.setAccessiRecapiti(accessiRecapitiPkLiteArray);
			// fine sezione: recapiti
			
			// inizio sezione: dati base
				An1DACAnagrafeUnica unica = an1Top;
				// Only the code "F" marks a natural person. Any other value, null included, is
				// treated as a legal entity.
				boolean fisica = "F".equals(an1Top.getFisicaGiuridica());
				boolean giuridica = !fisica;
				result.setPkid(an1Top.getPkid());
				result.setAsString(an1Top.toString());
				result.setNominativo(an1Top.getNominativo());
				result.setCodiceFiscale(an1Top.getCodiceFiscale());
				// The partita IVA and the death flag and date are set only when dettagli is
				// present, and otherwise stay unset in the DTO.
				if(an1Top.getDettagli()!=null){
					result.setPartitaIva(an1Top.getDettagli().getPartitaIva());
					An1DACDettagli dettagli = an1Top.getDettagli();
					result.setFlgDecesso(dettagli.getFlgDecesso());
					result.setDataDecesso(dettagli.getDataDecesso());
				}
			// fine sezione: dati base
				
			// inizio sezione: cariche
				result.setFisica(fisica);
				result.setGiuridica(giuridica);
				// For a natural person, the code looks up the entities this person currently
				// represents. For a legal entity, it looks up its own representatives.
				if(fisica){
					An1BLGAnagrafeUnica blgAn1 = CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class);
					// Each row is an array of the entity and the charge description. The rows are
					// limited to figures where this person is the referenced subject, of
					// legal-representative type, with no end date and not ceased, and they are
					// ordered by the entity's name.
					List entiList = blgAn1.readCollection(session,
							"select fr.anagUnica, fr.carica.des from An1DACFigureRiferimento fr "+
							"left join fetch fr.anagUnica.comuneNascita "+
							"left join fetch fr.anagUnica.dettagli "+
							"where fr.soggettoRif.pkid = ? and fr.carica.tipoCarica = ? and fr.dataFin is null "+
							"and fr.flgCessato = ? order by fr.anagUnica.nominativo ",
							new Object[]{an1Top.getPkid(), An1DACCariche.TIPO_LEGALE_RAPPRESENTANTE, Boolean.FALSE}
						).getList();
					// With no rows, cariche and enti stay unset instead of becoming empty arrays.
					if(entiList.size()>0){
						An1DACAnagrafeUnica[] enti = new An1DACAnagrafeUnica[entiList.size()];
						CdtDTOPkLite[] entiPkLite = new CdtDTOPkLite[entiList.size()];
						String[] cariche = new String[entiList.size()];
						// Index c is shared, so cariche[c] is the charge held toward enti[c].
						for(int c=0; c<entiList.size(); c++){
							Object[] row = (Object[])entiList.get(c);
							enti[c] = (An1DACAnagrafeUnica)row[0];
							cariche[c] = (String)row[1];
							CdtDTOPkLite enteLite = new CdtDTOPkLite();
							enteLite.setPkid(((An1DACAnagrafeUnica)row[0]).getPkid());
							enteLite.setAsString(((An1DACAnagrafeUnica)row[0]).toString());
							entiPkLite[c] = enteLite;
						}
						result.setCariche(cariche);
						result.setEnti(entiPkLite);
					}
				}else{
					// The entity's reference figures of legal-representative type are read. Each
					// figure's soggettoRif is the representative and its carica the role.
					List rappresentantiList = An1Utils.getBLGAn1().readFigureRiferimento(session,an1Top.getPkid(), An1DACCariche.TIPO_LEGALE_RAPPRESENTANTE).getList();
					if(rappresentantiList.size()>0){
						An1DACFigureRiferimento[] rappresentanti = new An1DACFigureRiferimento[rappresentantiList.size()];
						CdtDTOPkLite[] rappresentantiPkLite = new CdtDTOPkLite[rappresentantiList.size()];
						CdtDTOPkLite[] soggettiRifRappresentantiPkLite = new CdtDTOPkLite[rappresentantiList.size()];
						CdtDTOPkLite[] caricaRappresentantiPkLite = new CdtDTOPkLite[rappresentantiList.size()];
						// The three arrays are parallel by index. A slot stays null when that
						// figure has no soggettoRif or no carica, so callers must handle null
						// entries.
						for(int c=0; c<rappresentantiList.size(); c++){
							An1DACFigureRiferimento elem = (An1DACFigureRiferimento)rappresentantiList.get(c);
							rappresentanti[c] = elem;
							
							CdtDTOPkLite rappresentanteLite = new CdtDTOPkLite();
							rappresentanteLite.setPkid(elem.getPkid());
							rappresentanteLite.setAsString(elem.toString());
							rappresentantiPkLite[c] = rappresentanteLite;
							
							An1DACAnagrafeUnica soggettoRif = rappresentanti[c].getSoggettoRif();
							if(soggettoRif!=null){
								CdtDTOPkLite soggettoRifLite = new CdtDTOPkLite();
								soggettoRifLite.setPkid(soggettoRif.getPkid());
								soggettoRifLite.setAsString(soggettoRif.toString());
								soggettiRifRappresentantiPkLite[c] = soggettoRifLite;
							}
							
							An1DACCariche carica = rappresentanti[c].getCarica();
							if(carica!=null){
								CdtDTOPkLite caricaLite = new CdtDTOPkLite();
								caricaLite.setPkid(carica.getPkid());
								caricaLite.setAsString(carica.getDes());
								caricaRappresentantiPkLite[c] = caricaLite;
							}
						}
						result.setRappresentanti(rappresentantiPkLite);
						result.setSoggettiRifRappresentanti(soggettiRifRappresentantiPkLite);
						result.setCaricaRappresentanti(caricaRappresentantiPkLite);
					}
				}
			// fine sezione: cariche
			
			return result;
		}catch(SagaException se){
			// Both checked exceptions are converted by MsgExceptionHandler and rethrown as
			// WebException.
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
	}
	
	/**
	 * Recupero dati recapito residenza per un soggetto
	 */
	public CttDTOAnagraficaPersonaCustom readRecapitoResidenza(AutCFGUserSession session, Long pIdAnagUnica) throws WebException {
		try {
			// A null id returns null at once, without any lookup.
			if(pIdAnagUnica==null){ return null; }
			
			CttBLG blg = CdtBeanBuilder.getBlg(CttBLG.class);
			
			An1DACAnagrafeUnica an1Bottom = new An1DACAnagrafeUnica();
			// selComuneNascita is set on the template before read, and getComuneNascita is used
			// right after.
			an1Bottom.selComuneNascita();
			an1Bottom = (An1DACAnagrafeUnica)blg.read(session, an1Bottom, pIdAnagUnica);
			if(an1Bottom==null){
				return null;
			}
			
			// Only the birth data, name, sex, codice fiscale and residence fields of this DTO are
			// filled. Contacts, charges and representatives are left unset.
			CttDTOAnagraficaPersonaCustom result = new CttDTOAnagraficaPersonaCustom();
			
			if(an1Bottom.getComuneNascita()!=null){
				CdtDTOPkLite comuneNascitaLite = new CdtDTOPkLite();
				comuneNascitaLite.setPkid(an1Bottom.getComuneNascita().getPkid());
				comuneNascitaLite.setAsString(an1Bottom.getComuneNascita().toString());
				result.setComuneNascita(comuneNascitaLite);
			}
			result.setNome(an1Bottom.getNome());
			result.setCognome(an1Bottom.getCognome());
			result.setSesso(an1Bottom.getSesso());
			result.setDataNascita(an1Bottom.getDataNascita());
			result.setCodiceFiscale(an1Bottom.getCodiceFiscale());
			
			// inizio sezione: recapito residenza
				An1DACRecapiti recapito = an1Bottom.readRecapitoResidenza(session, null);
				if(recapito!=null){
					CdtDTOPkLite recapitoLite = new CdtDTOPkLite();
					recapitoLite.setPkid(recapito.getPkid());
					recapitoLite.setAsString(recapito.toString());
					result.setRecapitoResidenza(recapitoLite);
					TerDACAccessi accessoRecapito = recapito.getAccesso();
					// The residence access is added only when the contact has one.
					if(accessoRecapito!=null){
						CdtDTOPkLite accessoRecapitoLite = new CdtDTOPkLite();
						accessoRecapitoLite.setPkid(accessoRecapito.getPkid());
						accessoRecapitoLite.setAsString(accessoRecapito.toString());
						result.setAccessoRecapitoResidenza(accessoRecapitoLite);
					}
				}				
			// fine sezione: recapito residenza
			
			return result;
		}catch(SagaException se){
			// Both checked exceptions are converted by MsgExceptionHandler and rethrown as
			// WebException.
			throw MsgExceptionHandler.handle(se);
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		}
		
	}


}
