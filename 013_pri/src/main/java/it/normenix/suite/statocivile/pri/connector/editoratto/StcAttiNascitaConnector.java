/*
 * Reads birth records and hospitals through the civil-status business layer, maps them to DTOs,
 * and builds a recipient address text for a hospital. Each method takes the user session from
 * SessionProvider and builds a CdtDACQuery with one positional parameter. It runs readCollection
 * on the StcBLG obtained from CdtBeanBuilder and keeps only the first result. Fetch joins load the
 * hospital's town and province, and for the address its access, in the same query. The two lookup
 * methods wrap business-layer exceptions in WebException, while formattaDestinatario lets them
 * propagate.
 */
package it.normenix.suite.statocivile.pri.connector.editoratto;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiNascita;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOOspedali;
import it.normenix.suite.statocivile.pri.mapper.StcAttiNascitaMapper;
import it.normenix.suite.statocivile.pri.mapper.StcOspedaliMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAttiNascita;
import it.saga.pubblici.statocivile.StcDACOspedali;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class StcAttiNascitaConnector
extends CdtAbstractConnector
{
	/**
	 * Static, so it is created once when the class is initialized, using the locale returned at
	 * that moment.
	 */
	protected static LocLocalizator locale = new LocLocalizator(StcAttiNascitaConnector.class, LocLocalizator.getUserLocale());
	
	/**
	 * Finds one birth record by primary key, with its hospital, town and province fetched
	 * alongside, and converts it with StcAttiNascitaMapper.
	 */
	public StcDTOAttiNascita getById(Long idAttoNascita)
	throws WebException
	{
		StcAttiNascitaMapper mapper = Mappers.getMapper(StcAttiNascitaMapper.class);
		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		
		query.select("an");
		query.from("StcDACAttiNascita an left join fetch an.ospedale left join fetch an.ospedale.comune left join fetch an.ospedale.comune.provincia");
		query.where("an.pkid = ?");
		query.withParams(idAttoNascita);
		
		try {
			StcBLG blg = CdtBeanBuilder.getBlg(StcBLG.class);
			StcDACAttiNascita dac = blg
				.readCollection(
						userSession,
						query.buildQuery(),
						query.getParams()
				).getFirstDAC();
			StcDTOAttiNascita res = mapper.toDTO(dac);
			System.out.println(res);
			return res;
		}
		catch (SagaException e) {
			// SagaException and RemoteException are both rewrapped so callers only handle
			// WebException.
			throw new WebException(e);
		}
		catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * The parameter is matched against the hospital's pkid; the result is mapped with
	 * StcOspedaliMapper.
	 */
	public StcDTOOspedali getByIdOspedale(Long idAttoNascita)
	throws WebException
	{
		StcOspedaliMapper mapper = Mappers.getMapper(StcOspedaliMapper.class);
		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		
		query.select("o");
		query.from("StcDACOspedali o left join fetch o.comune left join fetch o.comune.provincia");
		query.where("o.pkid = ?");
		query.withParams(idAttoNascita);
		
		try {
			StcBLG blg = CdtBeanBuilder.getBlg(StcBLG.class);
			StcDACOspedali dac = blg
				.readCollection(
						userSession,
						query.buildQuery(),
						query.getParams()
				).getFirstDAC();
			return mapper.toDTO(dac);
		}
		catch (SagaException e) {
			throw new WebException(e);
		}
		catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * Returns an empty string wrapped in CdtDTOOptional when the hospital DTO has no pkid;
	 * otherwise it reloads the hospital and formats its name and address.
	 */
	public CdtDTOOptional<String> formattaDestinatario(StcDTOOspedali ospedale)
	throws WebException, SagaException, RemoteException
	{
		String destinatario = "";
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		RptDACReportExecution exec = new RptDACReportExecution();
		
		if(ospedale.getPkid()!=null)
		{
			CdtDACQuery query = new CdtDACQuery();
			query.select("o");
			// The query starts from StcDACOspedali, so a hospital is found even if no birth record
			// refers to it.
			query.from("StcDACOspedali o left join fetch o.comune left join fetch o.comune.provincia left join fetch o.accesso");
			query.where("o.pkid = ?");
			query.withParams(ospedale.getPkid());
			StcDACOspedali ospedaleDac = CdtBeanBuilder.getBlg(StcBLG.class).
					readCollection(userSession, query.buildQuery(), query.getParams()).getFirstDAC();
			
			// Attaches the connector's own session to the loaded DAC, with recursion, before its
			// related objects are read for formatting.
			ospedaleDac.setUserSessionWithRecursion(getUserSession());
			// A description such as "Ospedale X" becomes "Ospedale X\n"; when it is missing, an
			// underscore line is used with no newline.
			destinatario += (ospedaleDac.getDes()!=null ?
				ospedaleDac.getDes()+"\n"
				: "____________________");
			// Address source in order: the access gives an access line, a newline, then the
			// destination; otherwise the town gives the destination only; otherwise two blank
			// underscore lines.
			destinatario += (ospedaleDac.getAccesso()!=null ?
				TerUtils.formattaAccesso(ospedaleDac.getAccesso(), exec.getGlobalAddr(userSession))+"\n"+
				TerUtils.formattaDestinazione(ospedaleDac.getAccesso(), exec.getGlobalAddr(userSession))
				: (ospedaleDac.getComune()!=null ?
					TerUtils.formattaDestinazione(ospedaleDac.getComune(), exec.getGlobalAddr(userSession))
					: "_____________________\n_____________________"));
		}
		
		CdtDTOOptional<String> dest = new CdtDTOOptional<String>();
		dest.setValue(destinatario);
		return dest;
	}
}
