/*
 * Builds the address and contact ("recapiti") DTOs for a person's unified-registry id and lists
 * the contact classifications. getRecapiti reads the entries through
 * GpxBLGAnagrafica.leggiResidenze. It replaces the application prefix of non-residence entries
 * with the matching application description from CmnBLGCommon. toDTO then flattens each entry into
 * address, postal code and municipality strings, first reloading a classification that is still a
 * proxy. Each checked SagaException and RemoteException becomes a WebException through
 * MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.An1DTORecapiti;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnBLGCommon;
import it.saga.library.common.CmnDACAppDescriptor;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.anagrafeUnica.classificazione.An1DACRecapitiClassif;
import it.saga.pubblici.personale.impl.GpxBLGAnagrafica;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class An1RecapitiConnector extends CdtAbstractConnector {

	/**
	 * Returns an empty list without querying when dto, its fascinfotree or its idAn1 is null.
	 */
	public List<An1DTORecapiti> getRecapiti(AutCFGUserSession session, GpxDTOFascliteParams dto)
			throws WebException {

		List<An1DTORecapiti> ret = new ArrayList<>();

		if (dto != null && dto.getFascinfotree() != null
				&& dto.getFascinfotree().getIdAn1() != null) {
		
			try {
				GpxBLGAnagrafica blgAnagrafica = CdtBeanBuilder.getBlg( GpxBLGAnagrafica.class );
				
				List<An1DACRecapiti> list = blgAnagrafica.leggiResidenze(session, dto.getFascinfotree().getIdAn1());

				CmnDACAppDescriptor[] app = ((CmnBLGCommon) CdtBeanBuilder.getBlg( CmnBLGCommon.class) ).getDescrittoreApplicazioni(session);
				
				for (An1DACRecapiti an1dacR : list) {

					// Only entries with residence flag false are translated, and only when there
					// is at least one application descriptor. Residence entries keep their raw
					// prefix.
					if(!an1dacR.getFlgResidenza() && app != null && app.length > 0 ) {
						
						for (int i = 0; i < app.length; i++) {
							
							if(an1dacR.getAppPrefix().equals(app[i].getAppPrefix())) {
								// Overwrites the prefix on the DAC itself with the application's
								// description, which toDTO later copies into the DTO's appPrefix.
								// For example, a prefix equal to app[2]'s prefix becomes
								// app[2].getDescription().
								an1dacR.setAppPrefix(app[i].getDescription());
								
								// stop at the first matching application
								i = app.length;
							}
							
						}
						
					}
					
					ret.add(toDTO(session, an1dacR));

				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}

		}

		return ret;

	}

	/**
	 * Reads the classification with the given pkid, returning the first row of the result.
	 */
	private An1DACRecapitiClassif getClassificazione(AutCFGUserSession session, Long id) throws WebException {
		Object[] params = new Object[] { id };
		String query = "select ob from An1DACRecapitiClassif ob where ob.pkid = ?";

		try {
			GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			return (An1DACRecapitiClassif) blgPersonale
					.readCollection(session, query, params).getFirstDAC();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Builds the display strings, each defaulting to "". indirizzo is the access description
	 * followed directly by the civic-number text, with no separator added. cap uses the access's
	 * own capDb when present, otherwise the municipality's cap. comune is the municipality
	 * description.
	 */
	private An1DTORecapiti toDTO(AutCFGUserSession session, An1DACRecapiti an1dacR) throws WebException {
		
		An1DTORecapiti dto = new An1DTORecapiti();
		
		String indirizzo = "";
		String cap = "";
		String comune = "";
		
		if(an1dacR != null) {
		
			if(an1dacR.getAccesso() != null && an1dacR.getAccesso().getDes() != null) indirizzo = indirizzo + an1dacR.getAccesso().getDes();
			if(an1dacR.getAccesso() != null && an1dacR.getAccesso().getDesCivico(true) != null) indirizzo = indirizzo + an1dacR.getAccesso().getDesCivico(true);
			
			if(an1dacR.getAccesso() != null && an1dacR.getAccesso().getCapDb() != null) cap = an1dacR.getAccesso().getCapDb();
			else if(an1dacR.getAccesso() != null && an1dacR.getAccesso().getComune() != null && an1dacR.getAccesso().getComune().getCap() != null) cap = an1dacR.getAccesso().getComune().getCap();
			
			if(an1dacR.getAccesso() != null && an1dacR.getAccesso().getComune() != null && an1dacR.getAccesso().getComune().getDes() != null) comune = comune + an1dacR.getAccesso().getComune().getDes();
			
		}
		
		// A non-null proxy classification is swapped for the entity read by its pkid before it is
		// mapped to a pk-lite DTO.
		if (CdtUtils.isProxyAndNotNull(an1dacR.getClassificazione())) {
			An1DACRecapitiClassif tmpClass = getClassificazione(session, an1dacR.getClassificazione().getPkid());
			an1dacR.setClassificazione(tmpClass);
		}
		
		
		dto.setDataIni(an1dacR.getDataIni());
		// The summary text comes from the DAC's toString, while the address parts come from the
		// fields assembled above.
		dto.setDes(an1dacR.toString());
		dto.setEmail(an1dacR.getEmail());
		dto.setFlgCessato(an1dacR.getFlgCessato());
		dto.setClassificazione(CdtMapper.toCdtDTOPkLite(an1dacR.getClassificazione()));
		dto.setAppPrefix(an1dacR.getAppPrefix());
		dto.setFlgResidenza(an1dacR.getFlgResidenza());
		dto.setIndirizzo(indirizzo);
		dto.setCap(cap);
		dto.setComune(comune);
		
		return dto;

	}

	/**
	 * Reads every classification with no parameters. A null list or null elements are skipped, and
	 * the rest are mapped with CdtMapper.
	 */
	public List<CdtDTOPkLite> getClassif(AutCFGUserSession session) throws WebException {
		
		List<CdtDTOPkLite> listObjects = new ArrayList<>();
		String query = "select ob from An1DACRecapitiClassif ob ";

		try {
			GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			List auxAn1 = blgPersonale.readCollection(session, query, null).getList();
			if (auxAn1 != null) {
				for (Object o : auxAn1) {
					An1DACRecapitiClassif cl = (An1DACRecapitiClassif) o;
					if (cl != null) {
						CdtDTOPkLite dto = CdtMapper.toCdtDTOPkLite(cl);
						listObjects.add(dto);
					}
				}
			}

			return listObjects;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

}
