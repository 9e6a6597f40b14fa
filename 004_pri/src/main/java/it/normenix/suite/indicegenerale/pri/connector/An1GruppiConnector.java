/*
 * Queries, checks and validates address-book groups (An1DACGruppi) and their members for a web
 * layer, returning DTOs or message containers. getGruppi and countGridRows build the same filtered
 * query from a search DTO: the first returns one sorted, paged slice and the second counts all
 * matching rows, so the two filter blocks must stay in step. The four controllo methods check each
 * group member in turn and stop at the first one that fails. getGruppiMembri and getAnagrafiche
 * load members or people, then replace nested entities with small CdtDTOPkLite summaries. Every
 * checked exception from the business layer is turned into a WebException by
 * MsgExceptionHandler.handle.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAnagrafeUnica;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOGruppi;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOGruppiMembri;
import it.normenix.suite.indicegenerale.pri.dto.integration.An1DTOGruppiParams;
import it.normenix.suite.indicegenerale.pri.dto.integration.An1DTOGruppiSearch;
import it.normenix.suite.indicegenerale.pri.mapper.An1AnagrafeUnicaMapper;
import it.normenix.suite.indicegenerale.pri.mapper.An1GruppiMapper;
import it.normenix.suite.indicegenerale.pri.mapper.An1GruppiMembriMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.dto.MsgDTOMessage;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnAppDescriptorInterface;
import it.saga.library.common.CmnDACAppDescriptor;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACGruppi;
import it.saga.pubblici.anagrafeUnica.An1DACGruppiMembri;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.anagrafeUnica.An1FRMGruppi;
import it.saga.pubblici.anagrafeUnica.ade.An1DACAdeViewCorrenti;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * The Class An1GruppiConnector.
 */
public class An1GruppiConnector extends CdtCrudConnector<An1BLGFunzioniBase, An1DTOGruppi, An1DACGruppi, An1GruppiMapper> {

		

	/**
	 * Instantiates a new an 1 gruppi connector.
	 *
	 * @param blgClass the blg class
	 * @param dtoClass the dto class
	 * @param dacClass the dac class
	 * @param mapperClass the mapper class
	 * @throws WebException the web exception
	 */
	public An1GruppiConnector(Class<An1BLGFunzioniBase> blgClass, Class<An1DTOGruppi> dtoClass, Class<An1DACGruppi> dacClass, Class<An1GruppiMapper> mapperClass) throws WebException {
		// The four classes go to the base CRUD connector, which provides the getBlg() and
		// getMapper() used by the methods below.
		super(blgClass, dtoClass, dacClass, mapperClass);
	}

	
	/**
	 * Gets the gruppi.
	 *
	 * @param userSession the user session
	 * @param dtoIn the dto in
	 * @return the gruppi
	 * @throws WebException the web exception
	 */
	public List<An1DTOGruppi> getGruppi(final AutCFGUserSession userSession, final An1DTOGruppiSearch dtoIn) throws WebException {
		try {
			// This method gets the business-logic bean from CdtBeanBuilder rather than from the
			// inherited getBlg(); countGridRows and getGruppiMembri do the same.
			An1BLGFunzioniBase blg = CdtBeanBuilder.getBlg(An1BLGFunzioniBase.class);
			// p holds the positional query parameters, and its order must match the order of the ?
			// marks added to the where string below.
			List<Object> p = new ArrayList<Object>();
			StringBuilder builder = new StringBuilder();
			builder.append("select g from An1DACGruppi g ");
			
			// The tipo condition is always added, so p is never empty and the size check further
			// down always appends the where clause.
			String where = "where g.tipo = ? ";
			p.add(dtoIn.getTipo());
			
			if (dtoIn.getAppPrefix() != null) {
				where += "and upper(g.appPrefix) LIKE upper(?) ";
				// The value is wrapped in % so it matches anywhere in the field, and upper() on
				// both sides makes the match case-insensitive; for example, appPrefix "an" becomes
				// "%an%" and matches "XAN1".
				p.add("%" + dtoIn.getAppPrefix() + "%");
			}
			
			if (dtoIn.getDes() != null) {
				where += "and upper(g.des) LIKE upper(?) ";
				p.add("%" + dtoIn.getDes() + "%");
			}
			
			if (dtoIn.getCodice() != null) {
				where += "and upper(g.codice) LIKE upper(?) ";
				p.add("%" + dtoIn.getCodice() + "%");
			}
			
			if (dtoIn.getNote() != null) {
				where += "and upper(g.note) LIKE upper(?) ";
				p.add("%" + dtoIn.getNote() + "%");
			}
			
			// Flag filters use exact equality with no wildcards, and each is applied only when the
			// DTO sets it.
			if (dtoIn.getFlgCessato() != null) {
				where += "and g.flgCessato = ? ";
				p.add(dtoIn.getFlgCessato());
			}
			
			if (dtoIn.getFlgRecapitoPostale() != null) {
				where += "and g.flgRecapitoPostale = ? ";
				p.add(dtoIn.getFlgRecapitoPostale());
			}
			
			if (dtoIn.getFlgRecapitoResidenza() != null) {
				where += "and g.flgRecapitoResidenza = ? ";
				p.add(dtoIn.getFlgRecapitoResidenza());
			}
			
			if (dtoIn.getFlgRecapitoEmail() != null) {
				where += "and g.flgRecapitoEmail = ? ";
				p.add(dtoIn.getFlgRecapitoEmail());
			}
			
			if (dtoIn.getFlgAde() != null) {
				where += "and g.flgAde = ? ";
				p.add(dtoIn.getFlgAde());
			}
			
			if (p.size() > 0) {
				builder.append(where);
			}
			// The order clause comes from the search DTO, which is given the alias g and the
			// column des.
			String sort = dtoIn.getOrderBy("g","des");
			builder.append(sort);
			
			CdtSelectParams<An1DACGruppi> sparams = new CdtSelectParams<An1DACGruppi>(userSession, builder.toString(), p.toArray());
			// Paging is set on the select params, so only the skip/take window of the sorted
			// result is loaded.
			sparams.setSkipTake(dtoIn.getSkip(), dtoIn.getTake());
			List<An1DACGruppi> return_list = blg.select(sparams).getList();
			return this.getMapper().toDTO(return_list);
		} catch (SagaException ex) {
			// Both exception types are converted to WebException by the same handler.
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}
	
	
	/**
	 * Count grid rows.
	 *
	 * @param userSession the user session
	 * @param dtoIn the dto in
	 * @return the int
	 * @throws WebException the web exception
	 */
	public int countGridRows(final AutCFGUserSession userSession, final An1DTOGruppiSearch dtoIn) throws WebException {
		try {
			An1BLGFunzioniBase blg = CdtBeanBuilder.getBlg(An1BLGFunzioniBase.class);
			List<Object> p = new ArrayList<Object>();
			StringBuilder builder = new StringBuilder();
			// The count query starts at "from" and has no order by, but its where clause must
			// match getGruppi exactly so that the grid's total agrees with its pages.
			builder.append("from An1DACGruppi g ");
			
			String where = "where g.tipo = ? ";
			p.add(dtoIn.getTipo());
			
			if (dtoIn.getAppPrefix() != null) {
				where += "and upper(g.appPrefix) LIKE upper(?) ";
				p.add("%" + dtoIn.getAppPrefix() + "%");
			}
			
			if (dtoIn.getDes() != null) {
				where += "and upper(g.des) LIKE upper(?) ";
				p.add("%" + dtoIn.getDes() + "%");
			}
			
			if (dtoIn.getCodice() != null) {
				where += "and upper(g.codice) LIKE upper(?) ";
				p.add("%" + dtoIn.getCodice() + "%");
			}
			
			if (dtoIn.getNote() != null) {
				where += "and upper(g.note) LIKE upper(?) ";
				p.add("%" + dtoIn.getNote() + "%");
			}
			
			if (dtoIn.getFlgCessato() != null) {
				where += "and g.flgCessato = ? ";
				p.add(dtoIn.getFlgCessato());
			}
			
			if (dtoIn.getFlgRecapitoPostale() != null) {
				where += "and g.flgRecapitoPostale = ? ";
				p.add(dtoIn.getFlgRecapitoPostale());
			}
			
			if (dtoIn.getFlgRecapitoResidenza() != null) {
				where += "and g.flgRecapitoResidenza = ? ";
				p.add(dtoIn.getFlgRecapitoResidenza());
			}
			
			if (dtoIn.getFlgRecapitoEmail() != null) {
				where += "and g.flgRecapitoEmail = ? ";
				p.add(dtoIn.getFlgRecapitoEmail());
			}
			
			if (dtoIn.getFlgAde() != null) {
				where += "and g.flgAde = ? ";
				p.add(dtoIn.getFlgAde());
			}
			
			if (p.size() > 0) {
				builder.append(where);
			}
			// The count runs over the same positional parameters that were collected in p.
			return blg.count(userSession, builder.toString(), p.toArray());
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}
	
	
	
	/**
	 * Builds one pair per application descriptor, with the client description in asString and the
	 * app prefix in asString2; a null or empty descriptor array gives an empty list, and any
	 * exception is wrapped as a WebException.
	 */
	public List<CdtDTOPkLite> getAppPrefixDatasource() throws WebException {
		try {
	    CmnDACAppDescriptor[] applications = CmnUtils.getDescrittoreApplicazioni();
	    List<CdtDTOPkLite> appPrefixDatasource = new ArrayList<CdtDTOPkLite>();
	    
	    if (applications != null && applications.length > 0) {
	    	for (CmnDACAppDescriptor descriptor : applications) {
	    		// Each descriptor is cast to CmnAppDescriptorInterface so that its client
	    		// description and prefix can be read.
	    		CmnAppDescriptorInterface app = (CmnAppDescriptorInterface) descriptor;
	    		CdtDTOPkLite dtoApp = new CdtDTOPkLite();
	    		dtoApp.setAsString(app.getClientDescription());
	    		dtoApp.setAsString2(app.getAppPrefix());
	    		appPrefixDatasource.add(dtoApp);
	    	}
	    	
	    }
	    return appPrefixDatasource;
		} catch (Exception e) {
			throw MsgExceptionHandler.handle(e);
		}
  }
	
	
	/**
	 * Controllo ade.
	 *
	 * @param userSession the user session
	 * @param dtoIn the gruppi membri in
	 * @return the msg DTO container
	 * @throws WebException the web exception
	 */
	public MsgDTOContainer controlloAde(final AutCFGUserSession userSession, final List<An1DTOGruppiMembri> dtoIn) throws WebException {
		// Checks that every member's anagrafica has a current ade view whose record holds an ade
		// value; an empty container means every member passed.
		try {
			An1BLGFunzioniBase blg = (An1BLGFunzioniBase) this.getBlg();
			An1GruppiMembriMapper mapper = Mappers.getMapper(An1GruppiMembriMapper.class);
			MsgMessagesMapper msgMapper = Mappers.getMapper(MsgMessagesMapper.class);
			MsgDTOContainer outMsg = new MsgDTOContainer();
			
			// A null or empty member list skips all checks and returns the empty container.
			if (dtoIn != null && dtoIn.size() > 0) {
				for (int i=0; i < dtoIn.size(); i++) {
					// Each DTO is mapped to its DAC so that the linked anagrafica can be reached.
					An1DACGruppiMembri dac = mapper.toDAC(dtoIn.get(i));
					An1DACAnagrafeUnica an1 = (An1DACAnagrafeUnica) dac.getAnagrafica();
					An1DACAdeViewCorrenti ade = new An1DACAdeViewCorrenti();
					// The selection is set on the empty view object before it is handed to
					// blg.read.
					ade.selAdeView();
					
					// When the anagrafica has no current ade view, ade becomes null and the member
					// fails without a read; otherwise the view is read by its pkid.
					ade = dac.getAnagrafica().getAdeCurrentView() == null ? null : blg.read(userSession, ade, dac.getAnagrafica().getAdeCurrentView().getPkid());
					if (ade == null || ade.getAde() == null) {
						MsgDTOMessage outMsgMessage = msgMapper.toMsgDTOMessage(new MsgDACMessage(3, An1FRMGruppi.class, "errchkFlgAde"));
						/*JSON*/
						JSONObject jsonOut = new JSONObject();
						// The JSON puts the anagrafica's toString() under ANAGRAFICA, so the
						// caller can tell which member failed.
						jsonOut.put("ANAGRAFICA", an1.toString());
						outMsgMessage.setUserObject(jsonOut.toString());
						outMsg.add(outMsgMessage);
						// The method returns on the first failure, so later members are not
						// checked and the container holds at most one message.
						return outMsg;
					}
				}
			}
			return outMsg;
		} 
		catch (SagaException e) { throw MsgExceptionHandler.handle(e); }
		catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
		catch (JSONException e) { throw MsgExceptionHandler.handle(e); }
	}
	
	
	/**
	 * Controllo recapito postale.
	 *
	 * @param userSession the user session
	 * @param dtoIn the gruppi membri in
	 * @return the msg DTO container
	 * @throws WebException the web exception
	 */
	public MsgDTOContainer controlloRecapitoPostale(final AutCFGUserSession userSession, final List<An1DTOGruppiMembri> dtoIn) throws WebException {
		// Fails the first member whose anagrafica has no active recapito with an accesso set.
		try {
			An1BLGFunzioniBase blg = (An1BLGFunzioniBase) this.getBlg();
			An1GruppiMembriMapper mapper = Mappers.getMapper(An1GruppiMembriMapper.class);
			MsgMessagesMapper msgMapper = Mappers.getMapper(MsgMessagesMapper.class);
			MsgDTOContainer outMsg = new MsgDTOContainer();
			
			if (dtoIn != null && dtoIn.size() > 0) {
				for (int i=0; i < dtoIn.size(); i++) {
					An1DACGruppiMembri dac = mapper.toDAC(dtoIn.get(i));
					An1DACAnagrafeUnica an1 = (An1DACAnagrafeUnica) dac.getAnagrafica();
					//recapiti attivi con accesso
					String query="select r from An1DACRecapiti r where r.anagUnica=? and r.dataFin is null and r.flgCessato=0 and r.accesso is not null order by r.flgResidenza desc";
					// The single positional parameter is the anagrafica's pkid.
					List<An1DACRecapiti> recPostali = blg.readCollection(userSession, query, new Object[] {an1.getPkid()}).getList();
					
					if ( recPostali == null || recPostali.size() == 0) {
						MsgDTOMessage outMsgMessage = msgMapper.toMsgDTOMessage(new MsgDACMessage(3, An1FRMGruppi.class, "errChkFlgRecapitoPostale"));
						/*JSON*/
						JSONObject jsonOut = new JSONObject();
						jsonOut.put("ANAGRAFICA", an1.toString());
						outMsgMessage.setUserObject(jsonOut.toString());
						outMsg.add(outMsgMessage);
						// As in controlloAde, the first failing member ends the loop with a single
						// message.
						return outMsg;
					}
				}
			}
			return outMsg;
		} 
		catch (SagaException e) { throw MsgExceptionHandler.handle(e); }
		catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
		catch (JSONException e) { throw MsgExceptionHandler.handle(e); }
	}
	
	
	/**
	 * Controllo recapito email.
	 *
	 * @param userSession the user session
	 * @param dtoIn the gruppi membri in
	 * @return the msg DTO container
	 * @throws WebException the web exception
	 */
	public MsgDTOContainer controlloRecapitoEmail(final AutCFGUserSession userSession, final List<An1DTOGruppiMembri> dtoIn) throws WebException {
		// Fails the first member whose anagrafica has no active recapito that has an email and
		// flgAde 0.
		try {
			An1BLGFunzioniBase blg = (An1BLGFunzioniBase) this.getBlg();
			An1GruppiMembriMapper mapper = Mappers.getMapper(An1GruppiMembriMapper.class);
			MsgMessagesMapper msgMapper = Mappers.getMapper(MsgMessagesMapper.class);
			MsgDTOContainer outMsg = new MsgDTOContainer();
			
			if (dtoIn != null && dtoIn.size() > 0) {
				for (int i=0; i < dtoIn.size(); i++) {
					An1DACGruppiMembri dac = mapper.toDAC(dtoIn.get(i));
					An1DACAnagrafeUnica an1 = (An1DACAnagrafeUnica) dac.getAnagrafica();
					//recapiti attivi con email
					String query="select r from An1DACRecapiti r where r.anagUnica=? and r.dataFin is null and r.flgCessato=0 and r.email is not null and r.flgAde=0 order by r.flgResidenza desc";
					List<An1DACRecapiti> recEmail = blg.readCollection(userSession, query, new Object[] {an1.getPkid()}).getList();
					
					if ( recEmail == null || recEmail.size() == 0) {
						MsgDTOMessage outMsgMessage = msgMapper.toMsgDTOMessage(new MsgDACMessage(3, An1FRMGruppi.class, "errChkFlgRecapitoEmail"));
						/*JSON*/
						JSONObject jsonOut = new JSONObject();
						jsonOut.put("ANAGRAFICA", an1.toString());
						outMsgMessage.setUserObject(jsonOut.toString());
						outMsg.add(outMsgMessage);
						// Only the first member with no such recapito is reported.
						return outMsg;
					}
				}
			}
			return outMsg;
		} 
		catch (SagaException e) { throw MsgExceptionHandler.handle(e); }
		catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
		catch (JSONException e) { throw MsgExceptionHandler.handle(e); }
	}
	
	
	/**
	 * Controllo recapito residenza.
	 *
	 * @param userSession the user session
	 * @param dtoIn the gruppi membri in
	 * @return the msg DTO container
	 * @throws WebException the web exception
	 */
	public MsgDTOContainer controlloRecapitoResidenza(final AutCFGUserSession userSession, final List<An1DTOGruppiMembri> dtoIn) throws WebException {
		// Fails the first member whose anagrafica has no residenza recapito. Only JSONException is
		// caught, because no blg call is made here.
		try {
			An1GruppiMembriMapper mapper = Mappers.getMapper(An1GruppiMembriMapper.class);
			MsgMessagesMapper msgMapper = Mappers.getMapper(MsgMessagesMapper.class);
			MsgDTOContainer outMsg = new MsgDTOContainer();
			
			if (dtoIn != null && dtoIn.size() > 0) {
				for (int i=0; i < dtoIn.size(); i++) {
					An1DACGruppiMembri dac = mapper.toDAC(dtoIn.get(i));
					An1DACAnagrafeUnica an1 = (An1DACAnagrafeUnica) dac.getAnagrafica();
					//residenza
					an1.setUserSession(userSession);
					An1DACRecapiti rec = an1.readRecapitoResidenza();
					
					if (rec == null) {
						MsgDTOMessage outMsgMessage = msgMapper.toMsgDTOMessage(new MsgDACMessage(3, An1FRMGruppi.class, "errChkFlgRecapitoResidenza"));
						/*JSON*/
						JSONObject jsonOut = new JSONObject();
						jsonOut.put("ANAGRAFICA", an1.toString());
						outMsgMessage.setUserObject(jsonOut.toString());
						outMsg.add(outMsgMessage);
						// The message carries the same ANAGRAFICA JSON as the other checks and
						// ends the loop.
						return outMsg;
					}
				}
			}
			return outMsg;
		} 
		catch (JSONException e) { throw MsgExceptionHandler.handle(e); }
	}
	
	
	/**
	 * Gets the gruppi membri.
	 *
	 * @param userSession the user session
	 * @param dtoIn the dto in
	 * @return the gruppi membri
	 * @throws WebException the web exception
	 */
	public List<An1DTOGruppiMembri> getGruppiMembri(final AutCFGUserSession userSession, final An1DTOGruppiParams dtoIn) throws WebException {
		// Loads the members of one group and shapes each one for the grid according to the group
		// type in the params.
		try {
			An1BLGFunzioniBase blg = CdtBeanBuilder.getBlg(An1BLGFunzioniBase.class);
			An1GruppiMembriMapper mapper = Mappers.getMapper(An1GruppiMembriMapper.class);
			
			// These fetch paths are passed to readMembriBothSide and cover the anagrafica details,
			// the residenza chain down to the province, the current ade view and the gruppo, which
			// the getters below walk through.
			String[] fetchArray = { "anagrafica.dettagli", 
															"anagrafica.recapitoResidenzaView",
															"anagrafica.recapitoResidenzaView.residenza",
															"anagrafica.recapitoResidenzaView.residenza.accesso",
															"anagrafica.recapitoResidenzaView.residenza.accesso.area",
															"anagrafica.recapitoResidenzaView.residenza.accesso.comune",
															"anagrafica.recapitoResidenzaView.residenza.accesso.comune.provincia",
															"anagrafica.adeCurrentView", 
															"gruppo"};
			// The group is read by the pkid in the params, and its members are then read from it.
			An1DACGruppi gruppo = blg.read(userSession, new An1DACGruppi(), dtoIn.getPkidGruppo());
			
			// The params' reference date and viewCessati flag are passed through to the member
			// read.
			List<An1DACGruppiMembri> dacListaMembri = gruppo.readMembriBothSide(userSession, dtoIn.getDataRif(), dtoIn.getViewCessati(), fetchArray).getList();
			
			List<An1DTOGruppiMembri> listDto = new ArrayList<An1DTOGruppiMembri>();
			if (dacListaMembri != null && dacListaMembri.size() > 0) {
				for (An1DACGruppiMembri dac : dacListaMembri) {
					An1DTOGruppiMembri dto = mapper.toDTO(dac);
					// dtoIn.getTipo() must be non-null here. For TIPO_LISTA_RUBRICA only the
					// rubrica email and address are added, and the anagrafica summaries below are
					// skipped.
					if ( dtoIn.getTipo().equals(An1DACGruppi.TIPO_LISTA_RUBRICA)) {			//lista rubrica: solo email e indirizzo di rubrica
						dto.setEmailRubrica(dac.getEmailRubricaRead(userSession));
						dto.setIndirizzoRubrica(dac.getIndirizzoRubricaRead(userSession));
					}
					else{
						// For other types, parts of the mapped anagrafica are replaced with
						// CdtDTOPkLite summaries: the dettagli titolo, the residenza address line
						// and email, and the ade pkid and email.
						An1DTOAnagrafeUnica anagrafica = dto.getAnagrafica();
						// Each condition checks every link in its chain for null, and when a link
						// is missing that summary is not set.
						if (dac.getAnagrafica() != null && dac.getAnagrafica().getDettagli() != null) {
							CdtDTOPkLite dettagli = new CdtDTOPkLite();
							dettagli.setAsString(dac.getAnagrafica().getDettagli().getTitolo());
							anagrafica.setDettagli(dettagli);
						}
						
						if (dac.getAnagrafica() != null && dac.getAnagrafica().getRecapitoResidenzaView() != null && dac.getAnagrafica().getRecapitoResidenzaView().getResidenza() != null) {
							CdtDTOPkLite residenza = new CdtDTOPkLite();
							residenza.setAsString(dac.getAnagrafica().getRecapitoResidenzaView().getResidenza().getIndirizzoCapCitta());
							residenza.setAsString2(dac.getAnagrafica().getRecapitoResidenzaView().getResidenza().getEmail());
							anagrafica.setRecapitoResidenzaView(residenza);
						}
						
						if (dac.getAnagrafica() != null && dac.getAnagrafica().getAdeCurrentView() != null) {
							CdtDTOPkLite ade = new CdtDTOPkLite();
							ade.setPkid(dac.getAnagrafica().getAdeCurrentView().getPkid());
							ade.setAsString(dac.getAnagrafica().getAdeCurrentView().getEmail());
							anagrafica.setAdeCurrentView(ade);
						}
						
						// The summarised anagrafica is written back to the member DTO.
						dto.setAnagrafica(anagrafica);
					}
					// A member is added whichever branch ran, so the output has one DTO per member
					// read, in the same order.
					listDto.add(dto);
				}
			}
			
			return listDto;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	/**
	 * Gets the anagrafiche.
	 *
	 * @param userSession the user session
	 * @param idsAn1 the anagrafiche ids
	 * @return the anagrafiche
	 * @throws WebException the web exception
	 */
	public List<An1DTOAnagrafeUnica> getAnagrafiche(final AutCFGUserSession userSession, final List<Long> idsAn1) throws WebException {
		// Reads one anagrafica per id, in the order given, and builds the same summaries as
		// getGruppiMembri; idsAn1 must be non-null.
		try {
			An1BLGFunzioniBase blg = (An1BLGFunzioniBase) this.getBlg();
			An1AnagrafeUnicaMapper an1Mapper = Mappers.getMapper(An1AnagrafeUnicaMapper.class);
			
			List<An1DTOAnagrafeUnica> listAn1 = new ArrayList<An1DTOAnagrafeUnica>();
			
			for (int i=0; i < idsAn1.size(); i++) {
				An1DACAnagrafeUnica an1= new An1DACAnagrafeUnica();
				// The three selections are set before the read so that the dettagli, residenza
				// view and ade view come back with the anagrafica.
				an1.selDettagli();
				an1.selResidenzaView();
				an1.selAdeCurrentView();
				an1 = blg.read(userSession, an1, idsAn1.get(i));
				// When the residenza is a non-null proxy, it is replaced by a full read that
				// includes its accesso, so the address line and email below come from the loaded
				// recapito.
				if(an1.getRecapitoResidenzaView()!=null && CdtUtils.isProxyAndNotNull(an1.getRecapitoResidenzaView().getResidenza())){
					an1.getRecapitoResidenzaView().setResidenza(this.readRecapito(userSession, blg, an1.getRecapitoResidenzaView().getResidenza().getPkid()));
				}
				// Mapping happens first, and the summary objects below then overwrite the matching
				// fields of the mapped DTO.
				An1DTOAnagrafeUnica an1DTO = an1Mapper.toDTO(an1);
				
				if (an1.getDettagli() != null) {
					CdtDTOPkLite dettagli = new CdtDTOPkLite();
					dettagli.setAsString(an1.getDettagli().getTitolo());
					an1DTO.setDettagli(dettagli);
				}
				
				// The residenza summary puts the address line in asString and the email in
				// asString2, as getGruppiMembri does.
				if (an1.getRecapitoResidenzaView() != null && an1.getRecapitoResidenzaView().getResidenza() != null) {
					CdtDTOPkLite residenza = new CdtDTOPkLite();
					residenza.setAsString(an1.getRecapitoResidenzaView().getResidenza().getIndirizzoCapCitta());
					residenza.setAsString2(an1.getRecapitoResidenzaView().getResidenza().getEmail());
					an1DTO.setRecapitoResidenzaView(residenza);
				}
				
				// The ade summary keeps the view's pkid along with its email.
				if (an1.getAdeCurrentView() != null) {
					CdtDTOPkLite ade = new CdtDTOPkLite();
					ade.setPkid(an1.getAdeCurrentView().getPkid());
					ade.setAsString(an1.getAdeCurrentView().getEmail());
					an1DTO.setAdeCurrentView(ade);
				}
				
				listAn1.add(an1DTO);
			}
			
			return listAn1;
		} catch (SagaException e) { throw MsgExceptionHandler.handle(e); } 
		catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
	}
	
	
	/**
	 * Reads a recapito together with its accesso.
	 *
	 * @param userSession the user session
	 * @param blg the blg
	 * @param idRecapito the recapito id
	 * @return the recapito
	 * @throws SagaException 
	 * @throws RemoteException 
	 */
	private An1DACRecapiti readRecapito(final AutCFGUserSession userSession, final An1BLGFunzioniBase blg, Long idRecapito) throws SagaException, RemoteException{
		// Reads a recapito by id together with its accesso.
		An1DACRecapiti dao = new An1DACRecapiti();
		// The aliases acc and acc1 name the two selections, one on the recapito and one on its
		// accesso.
		dao.selAccessoRecapito("acc");
		TerDACAccessi accesso = new TerDACAccessi();
		accesso.setUserSession(userSession);
		// A new accesso with the session is attached first, because the next line calls
		// sel4FormattaAccessiLight on the object returned by getAccesso().
		dao.setAccesso(accesso);
		dao.getAccesso().sel4FormattaAccessiLight("acc1");
		// read returns the loaded object, which replaces the template holding the selections.
		dao = blg.read(userSession, dao, idRecapito);
		return dao;
	}
	
	
	/**
	 * Gets the min date.
	 *
	 * @param userSession the user session
	 * @param idGruppo the id gruppo
	 * @return the min date
	 * @throws WebException the web exception
	 */
	public Date getMinDate(final AutCFGUserSession userSession, Long idGruppo) throws WebException {
		try {
			An1BLGFunzioniBase blg = (An1BLGFunzioniBase) this.getBlg();
			
			// The aggregate gives a single row holding the earliest dataIni among the group's
			// members, and get(0) is that Date. With standard SQL MIN the value is null when the
			// group has no members.
			String query="select min(m.dataIni) from An1DACGruppiMembri m where m.gruppo=?";
			return (Date)blg.readCollection(userSession, query, new Object[] {idGruppo}).get(0);
		} catch (SagaException e) { throw MsgExceptionHandler.handle(e); }
		catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
	}
	
	
	/**
	 * Validate.
	 *
	 * @param userSession the user session
	 * @param dtoIn the dto in
	 * @return the msg DTO container
	 * @throws WebException the web exception
	 */
	public MsgDTOContainer validate(final AutCFGUserSession userSession, final An1DTOGruppi dtoIn) throws WebException {
		// Checks in order that des is set, that des is unique and that codice, when set, is
		// unique. The first failure returns with one message, and an empty container means the
		// group is valid.
		try {
			An1BLGFunzioniBase blg = (An1BLGFunzioniBase) this.getBlg();
			MsgMessagesMapper msgMapper = Mappers.getMapper(MsgMessagesMapper.class);
			MsgDTOContainer outMsg = new MsgDTOContainer();
			
			An1DACGruppi dac = this.getMapper().toDAC(dtoIn);
			
			// A missing description is reported before any query runs.
			if (dac.getDes() == null) {
				outMsg.add(msgMapper.toMsgDTOMessage(new MsgDACMessage(3, An1FRMGruppi.class, "msgMissingDes")));
				return outMsg;
			}
			
			String query = "from An1DACGruppi g where g.des=?";
			List<Object> params = new ArrayList<Object>();
			params.add(dac.getDes());
			// When pkid is set, the group itself is excluded; for example, resaving group 7 with
			// an unchanged des counts only other groups and gets 0.
			if (dac.getPkid() != null) {
				query += " and g.pkid!=?";
				params.add(dac.getPkid());
			}
			int count = blg.count(userSession, query, params.toArray());
			if (count > 0) {
				outMsg.add(msgMapper.toMsgDTOMessage(new MsgDACMessage(3, An1FRMGruppi.class, "errDuplicatedDes")));
				return outMsg;
			}
			
			// codice is optional, so a null code skips the code check and passes.
			if (dac.getCodice() == null) {
				return outMsg;
			}
			
			query = "from An1DACGruppi g where g.codice=?";
			// The parameter list is rebuilt so that the des values do not carry over into the
			// codice query.
			params = new ArrayList<Object>();
			params.add(dac.getCodice());
			if (dac.getPkid() != null) {
				query += " and g.pkid!=?";
				params.add(dac.getPkid());
			}
			count = blg.count(userSession, query, params.toArray());
			if (count > 0) {
				outMsg.add(msgMapper.toMsgDTOMessage(new MsgDACMessage(3, An1FRMGruppi.class, "errDuplicatedCod")));
				return outMsg;
			}
			
			// Every check passed, so the returned container is empty.
			return outMsg;
		} catch (SagaException e) { throw MsgExceptionHandler.handle(e); }
		catch (RemoteException e) { throw MsgExceptionHandler.handle(e); }
	}
	
}
