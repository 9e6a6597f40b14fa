/*
 * Serves the act editor's formula data. Each read builds an HQL query or a key-only bean and runs
 * it through the StcBLG business layer. Results are mapped to DTOs with MapStruct mappers, and
 * SagaException and RemoteException are turned into WebException. getListaAnnotazioni lists an
 * act's annotatable formulas, first filling any blank international text through
 * setTestoInternazionaleFromFormula, then expanding each text. getTestoValorizzato reloads the act
 * header, formula and act formula, converts manual and hidden variables through the shared
 * StcRedazioneAttiConnector, and asks StcBLG for the expanded text.
 */
package it.normenix.suite.statocivile.pri.connector.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.StcRedazioneAttiConnector;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiFormule;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOFormule;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOParamsForTestoValorizzato;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOParamsForUfficialeAnnotazioni;
import it.normenix.suite.statocivile.pri.dto.variabili.StcDTOVariabile;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiFormuleMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcFormuleMapper;
import it.normenix.suite.statocivile.pri.rest.editoratto.StcAttiFormuleRest;
import it.normenix.suite.statocivile.pri.utils.StcExtraMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACDeleghe;
import it.saga.pubblici.statocivile.StcDACFormule;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcUtils;
import it.saga.pubblici.statocivile.StcVariabile;
import it.saga.pubblici.statocivile.StcVariabili;
import it.saga.pubblici.statocivile.misc.StcAttoVariabile;
import it.saga.pubblici.statocivile.misc.StcExtendedNotationFlags;
import it.saga.pubblici.statocivile.misc.StcSession;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingException;

import org.mapstruct.factory.Mappers;

public class StcAttiFormuleConnector extends CdtAbstractConnector {
	protected static LocLocalizator locale = new LocLocalizator( StcAttiFormuleConnector.class, LocLocalizator.getUserLocale() );
	/**
	 * Static, so one instance is created on the first connectorRedazioneAtti() call and then
	 * reused by every StcAttiFormuleConnector.
	 */
	private static StcRedazioneAttiConnector connectorRedazioneAtti;
	private static StcAttiFormuleConnector connectorFormule;
	
	public StcRedazioneAttiConnector connectorRedazioneAtti() throws WebException {
		if( connectorRedazioneAtti == null ) {
			connectorRedazioneAtti = new StcRedazioneAttiConnector();
		}
		return connectorRedazioneAtti;
	}
	
	/**
	 * @param idFormule id di una formula
	 */
	public List<StcDTOAttiFormule> getById(Long idFormule) throws WebException, NamingException {
		// Reads the act formula whose pkid matches and returns it as a one-element list; only the
		// first row of the result is mapped.
		StcAttiFormuleMapper mapper = Mappers.getMapper( StcAttiFormuleMapper.class );
		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		query.select("af");
		query.from("StcDACAttiFormule af");
		query.where("af.pkid= ?");
		query.withParams( new Object[] { idFormule } );
		try {
			StcDACAttiFormule firstDAC = (StcDACAttiFormule) ((StcBLG) CdtBeanBuilder.getBlg( StcBLG.class )).readCollection( userSession,
					query.buildQuery(), query.getParams() ).getFirstDAC();
			StcDTOAttiFormule res = mapper.toDTO( firstDAC );
			// Strips one enclosing pair of square brackets by dropping the first and last
			// characters: "[Testo]" becomes "Testo", but "[a] e [b]" becomes "a] e [b"; text
			// without both brackets is kept as is.
			res.setTesto( (res.getTesto().startsWith("[") && res.getTesto().endsWith("]")) ? res.getTesto().substring( 1, res.getTesto().length() - 1 ) : res.getTesto() );
			List<StcDTOAttiFormule> lista = new ArrayList<>();
			lista.add( res );
			return lista;
		} catch (SagaException e) {
			throw new WebException( e );
		} catch (RemoteException e) {
			throw new WebException( e );
		}
	}

	
	/**
	 * passo il codice di una formula
	 * @param idFormule
	 */
	public List<StcDTOFormule> getByIdAnnotazioni(Long idFormule) throws WebException, NamingException, SagaException, RemoteException {
		// Same lookup as getById but on the StcDACFormule table, so the pkid here is that of a
		// base formula rather than an act formula; the same outer-bracket stripping is applied.
		StcFormuleMapper mapper = Mappers.getMapper( StcFormuleMapper.class );
		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		query.select("af");
		query.from("StcDACFormule af");
		query.where("af.pkid= ? ");
		query.withParams( new Object[] { idFormule});
		try {
			StcDACFormule firstDAC = (StcDACFormule) ((StcBLG) CdtBeanBuilder.getBlg( StcBLG.class )).readCollection( userSession,
					query.buildQuery(), query.getParams() ).getFirstDAC();
			StcDTOFormule res = mapper.toDTO( firstDAC );
			res.setTesto( (res.getTesto().startsWith("[") && res.getTesto().endsWith("]")) ? res.getTesto().substring( 1, res.getTesto().length() - 1 ) : res.getTesto() );
			List<StcDTOFormule> lista = new ArrayList<>();
			lista.add( res );
			return lista;
		} catch (SagaException e) {
			throw new WebException( e );
		} catch (RemoteException e) {
			throw new WebException( e );
		}
	}

	
	/**
	 * restituisce la lista di annotazioni, ossia formule con il flgannotabile a true
	 * @param params
	 */
	public List<StcDTOAttiFormule> getListaAnnotazioni(StcAttiFormuleRest.StcDTOAttiFormuleParams params) throws WebException, NamingException {
		StcAttiFormuleMapper mapper = Mappers.getMapper( StcAttiFormuleMapper.class );
		CdtDACQuery query = new CdtDACQuery();
		// Session from the base connector; the StcSession built from it and the service context is
		// what StcUtils.getTestoEspanso needs below.
		AutCFGUserSession userSession = getUserSession();
		StcSession session = new StcSession(userSession, StcService.getContext());
		query.select( "af" );
		query.from( "StcDACAttiFormule af " );
		// Only rows of the given act with flgAnnotabile true are returned.
		query.where( "af.atto.pkid = ? and af.flgAnnotabile=?" );
		query.withParams( new Object[] { params.pkid, true} );
		// Only the first sort entry is used: field "numero" with dir "DESC" adds the ordering
		// "numero DESC", while a field with spaces or a direction other than asc/desc leaves the
		// query unsorted.
		if (params.getSort() != null && params.getSort().length > 0) {
			String sortField = String.valueOf( params.getSort()[0].getField() );
			String sortDir = String.valueOf( params.getSort()[0].getDir() );
			// Accetta solo un nome di proprieta' e una direzione valida
			if (sortField.matches( "[A-Za-z_][A-Za-z0-9_.]*" )
					&& ("asc".equalsIgnoreCase( sortDir ) || "desc".equalsIgnoreCase( sortDir ))) {
				query.orderBy(sortField + " " + sortDir );
			}
		}
		try {
			CdtDACList dacList = ((StcBLG) CdtBeanBuilder.getBlg( StcBLG.class )).readCollection( userSession, query.buildQuery(), query.getParams() );
			List<StcDTOAttiFormule> listaAnn = new ArrayList<>();
			// Rows that are not StcDACAttiFormule are skipped, so the list may be shorter than the
			// query result.
			for( Object objFormula : dacList.getList() ) {
				if( objFormula instanceof StcDACAttiFormule ) {
					StcDACAttiFormule dacFormula = (StcDACAttiFormule) objFormula;
					// A null or empty international text is filled in before mapping so the DTO
					// carries it; the helper sets it on the same bean it returns.
					if (dacFormula.getTestoInternazionale() == null
							|| "".equals(dacFormula.getTestoInternazionale())) {
						dacFormula = setTestoInternazionaleFromFormula(userSession, dacFormula);
					}
					StcDTOAttiFormule res = mapper.toDTO( dacFormula );
					// Espando il testo
					StcDACAttiTestata testata = dacFormula.getAtto();
					StcDACAttiFormule formula = dacFormula;
					// The stored text is replaced with the one expanded from the act header and
					// formula, and desVariante is derived from the variante code.
					String testoValorizzato = StcUtils.getTestoEspanso(session, testata, formula);
					res.setDesVariante(StcDTOAttiFormule.getVarianteStringa(res.getVariante()));
					res.setTesto(testoValorizzato);
					listaAnn.add(res);
				}
			}
			return listaAnn;
		} catch (SagaException e) {
			throw new WebException( e );
		} catch (RemoteException e) {
			throw new WebException( e );
		}
	}
	
	/**
	 * Overload for callers without a session that uses the one from SessionProvider; the text is
	 * written into attoFormula itself, so the returned bean can be ignored.
	 */
	public static void setTestoInternazionaleFromFormula(StcDACAttiFormule attoFormula) throws SagaException, RemoteException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		setTestoInternazionaleFromFormula(userSession, attoFormula);
	}

	public CdtDTOOptional<String> getTestoValorizzato(AutCFGUserSession session, StcDTOParamsForTestoValorizzato params) throws WebException {
		CdtDTOOptional<String> testo = new CdtDTOOptional<>();
		try {
			// Free-text formulas skip every read, and all square brackets are removed rather than
			// only the outer pair, so "[x] e [y]" becomes "x e y".
			if (params.getAttoFormula() != null && Boolean.TRUE.equals(params.getAttoFormula().getFlgTestoLibero())) {
				testo.setValue(params.getAttoFormula().getTesto().replaceAll("\\[|\\]", ""));
				return testo;
			}
			// Only the pkid is set; the sel calls are made on this key-only bean before
			// stcBLG.read, and the bean that read returns is the one used from here on.
			StcDACAttiTestata testata = new StcDACAttiTestata();
			testata.setPkid( params.getAtto().getPkid() );
			testata.selStComune();
			testata.selStComuneTra();
			testata.selStComuneTra2();
			testata.selCaso();
			testata.selStComuneOri();
			testata.selTipoAtto();
			testata.setUserSessionWithRecursion( session );
			StcBLG stcBLG = (StcBLG) CdtBeanBuilder.getBlg( StcBLG.class );
			testata = (StcDACAttiTestata) stcBLG.read( session, testata, params.getAtto().getPkid() );

			StcDACFormule formula = null;

			// Formula and act formula are optional: without a pkid they stay null and are passed
			// to getTestoEspanso as null.
			if( params.getFormula() != null && params.getFormula().getPkid() != null ) {
				formula = new StcDACFormule();
				formula.setPkid( params.getFormula().getPkid() );
				formula.selRegistro();
				formula.selFormulaCorrelata();
				formula.selPadre();
				formula.selTreeRoot();
				formula.setUserSessionWithRecursion( session );
				formula = (StcDACFormule) stcBLG.read( session, formula, params.getFormula().getPkid() );
			}

			StcDACAttiFormule attoFormula = null;
			if( params.getAttoFormula() != null && params.getAttoFormula().getPkid() != null ) {
				attoFormula = new StcDACAttiFormule();
				attoFormula.setPkid( params.getAttoFormula().getPkid() );
				attoFormula.selAtto();
				attoFormula.selFormulaCorrelata();
				attoFormula.setUserSessionWithRecursion( session );
				attoFormula = (StcDACAttiFormule) stcBLG.read( session, attoFormula, params.getAttoFormula().getPkid() );
			}

			StcVariabili manVars = new StcVariabili();
			StcVariabili hidVars = new StcVariabili();
			StcVariabili varDaIgnorare = new StcVariabili();
			// getManVars is iterated without a null check, so it must be non-null; each DTO
			// variable is mapped, then completed against the act header by the shared connector
			// before being put into manVars.
			for( StcDTOVariabile dtoVariabile : params.getManVars() ) {
				StcVariabile dacVariabile = StcExtraMapper.mapperDtoVariabile( dtoVariabile );
				dacVariabile = connectorRedazioneAtti().setVarDACfromVarDto( session, dacVariabile, dtoVariabile, testata );
				
				manVars.put( dacVariabile );
			}

			// Hidden variables are optional, unlike manual ones; a null or empty list leaves
			// hidVars empty.
			if (params.getHidVars() != null && params.getHidVars().size() > 0) {
				for( StcDTOVariabile dtoVariabile : params.getHidVars() ) {
					StcVariabile dacVariabile = StcExtraMapper.mapperDtoVariabile( dtoVariabile );
					dacVariabile = connectorRedazioneAtti().setVarDACfromVarDto( session, dacVariabile, dtoVariabile, testata );
					
					hidVars.put( dacVariabile );
				}
			}

			StcExtendedNotationFlags flags = new StcExtendedNotationFlags(params.getUseSignatureTag());
			// Espando il testo
			String testoEspanso = stcBLG.getTestoEspanso( session, testata, formula, attoFormula, manVars, hidVars, flags, params.getVarDaIgnorare(), params.getSearchMode() );

			testo.setValue( testoEspanso );

		} catch (SagaException  e) {
			// buildWebException comes from the base connector, unlike the direct WebException
			// wrapping used elsewhere in this class.
			throw buildWebException( e );
		} catch (RemoteException remoteException) {
            throw buildWebException( remoteException );
        }
		
		return testo;
	}

	/**
	 * Looks for the single base formula matching the act formula, then takes the international
	 * text from it or falls back to the act formula's own stored text; attoFormula is changed in
	 * place and returned.
	 */
	public static StcDACAttiFormule setTestoInternazionaleFromFormula(AutCFGUserSession session, StcDACAttiFormule attoFormula) throws SagaException, RemoteException {
		StcDACFormule formula = null;
		
		if (attoFormula != null) {
			CdtDACQuery result = new CdtDACQuery();
			result.setSelect( "formula" );
			result.setFrom( "StcDACFormule formula" );
			// A null numero, variante, titolo or formulario adds no filter, whereas a null
			// adattamento must match a null column.
			if (attoFormula.getNumero() != null) {
				result.addAndClauseInWhere( "formula.numero = ?", attoFormula.getNumero() );
			}
			if (attoFormula.getVariante() != null) {
				result.addAndClauseInWhere( "formula.variante = ?", attoFormula.getVariante() );
			}
			if (attoFormula.getAdattamento() != null) {
				result.addAndClauseInWhere( "formula.adattamento = ?", attoFormula.getAdattamento() );
			} else {
				result.addAndClauseInWhere( "formula.adattamento is null");
			}
			if (attoFormula.getTitolo() != null) {
				result.addAndClauseInWhere( "formula.titolo = ?", attoFormula.getTitolo() );
			}
			if (attoFormula.getFormulario() != null) {
				result.addAndClauseInWhere( "formula.formulario = ?", attoFormula.getFormulario() );
			}
			
			List formule = StcService.getBLG().readCollection( session, result ).getList();
			
			// Zero or several matches leave formula null, which sends control to the fallback
			// below.
			if (formule != null && formule.size() == 1) {
				formula = (StcDACFormule) formule.get( 0 );
			}
		}
		
		// Only an explicit FALSE free-text flag uses the base formula; TRUE or null goes to the
		// fallback. For example, a unique match with no international text and a null adattamento
		// skips the second branch and takes the act formula's text.
		if (formula != null && Boolean.FALSE.equals( attoFormula.getFlgTestoLibero())) {
			if (formula.getTestoInternazionale() != null) {
				attoFormula.setTestoInternazionale( formula.getTestoInternazionale() );
			} else if (attoFormula.getAdattamento() != null && formula.getNumero().longValue() != 0l && !"".equals( formula.getTesto() ) && !"[]".equals(formula.getTesto()) ){
				// The matched base formula is read again by pkid, and its plain text becomes the
				// international text.
				formula = (StcDACFormule) StcService.getBLG().readCollection( session, "select f from StcDACFormule f where f.pkid = ?", new Object[] {formula.getPkid()} ).getFirstDAC();
				attoFormula.setTestoInternazionale( formula.getTesto() );
			} else {
				StcDACAttiFormule attoFormulaCompleto = readAttiFormule(session, attoFormula);
				attoFormula.setTestoInternazionale( attoFormulaCompleto.getTesto() );
			}
		} else {
			// Fallback: the act formula is reloaded by pkid and its stored testo is copied into
			// testoInternazionale.
			StcDACAttiFormule attoFormulaCompleto = readAttiFormule(session, attoFormula);
			attoFormula.setTestoInternazionale( attoFormulaCompleto.getTesto() );
		}
		
		return attoFormula;
	}
	
	/**
	 * Reads a fresh act formula by the given bean's pkid through the session's volatile lookup
	 * context; the given bean itself is left unchanged.
	 */
	private static StcDACAttiFormule readAttiFormule(AutCFGUserSession session, StcDACAttiFormule attoFormula) throws SagaException {
		StcDACAttiFormule attoFormulaCompleto = new StcDACAttiFormule();
		attoFormulaCompleto = (StcDACAttiFormule) attoFormulaCompleto.readServerSide(session, session.getVolatileLookupContext(), attoFormula.getPkid());
		return attoFormulaCompleto;
	}

	public StcDTOAttiFormule deleteFormula(StcDTOAttiFormule formula) throws WebException {
		StcAttiFormuleMapper mapper = Mappers.getMapper( StcAttiFormuleMapper.class );
		// The DTO is mapped back to a DAC bean and deleted through StcBLG, and the bean that
		// delete returns is mapped to the result DTO.
		StcDACAttiFormule dacFormule = mapper.toDAC( formula );
		AutCFGUserSession userSession = SessionProvider.getUserSession();

		try {
			StcDACAttiFormule res = (StcDACAttiFormule)((StcBLG) CdtBeanBuilder.getBlg( StcBLG.class )).delete(userSession, dacFormule);
			return mapper.toDTO( res );
		} catch (SagaException e) {
			throw new WebException( e );
		} catch (RemoteException e) {
			throw new WebException( e );
		}
	}
	
	public CdtDTOOptional<String> getUfficialeAnnotazioni(AutCFGUserSession session, StcDTOParamsForUfficialeAnnotazioni params) throws SagaException, WebException, RemoteException {
		CdtDTOOptional<String> testo = new CdtDTOOptional<>();
		StcBLG stcBLG = (StcBLG) CdtBeanBuilder.getBlg( StcBLG.class );
		StcAttiFormuleMapper mapper = Mappers.getMapper( StcAttiFormuleMapper.class );
		StcDTOAttiFormule formula = params.getAttoFormula();
		StcDACAttiFormule formulaDac = mapper.toDAC( formula );
		boolean edtUfficialeAttoFound = false;
		// Only the first linked entry is used and it is cast to StcDACAttiPersone, so the list
		// returned for this person type and official must hold persons.
		List<? extends StcAttoVariabile> l = stcBLG.getDatiLocaliCollegatiFormula(session, formulaDac,
				params.getTipoPersona(), params.getUfficiale());
		if(l!=null && l.size()>0) {
			StcDACAttiPersone persona = (StcDACAttiPersone)l.get(0);
			if ( persona.getAnagrafeUnica()!=null && persona.getAnagrafeUnica().getPkid() != null) {
				// The person's anagrafeUnica pkid is matched against idAnagUnica among users, and
				// the first user's first delegation gives the text: desUtente "U" and des "D" give
				// "U - D".
				List listaUtenti = StcService.getBLG().readCollection( session, "from UtrDACUtentiruoli u where u.idAnagUnica=?", new Object[] { persona.getAnagrafeUnica().getPkid() } ).getList();
				if (listaUtenti != null && listaUtenti.size() > 0) {
					List l1 = StcService.getDelegheUtente( ((UtrDACUtentiruoli)listaUtenti.get( 0 )).getPkid() );
					if (l1 != null && l1.size() > 0) {
						testo.setValue( ((StcDACDeleghe)l1.get( 0 )).getDesUtente() + " - " + ((StcDACDeleghe)l1.get( 0 )).getDes() );
						edtUfficialeAttoFound = true;
					}
				}
			}
		}

		// Any missing link (no person, registry id, user or delegation) yields a single space
		// rather than an empty value.
		if (!edtUfficialeAttoFound) {
			testo.setValue( " " );
		}
		return testo;
	}

}
