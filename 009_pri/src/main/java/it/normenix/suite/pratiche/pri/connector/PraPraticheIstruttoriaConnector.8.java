package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.documentale.lib.mapper.DocCollegatiDetailsMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProge;
import it.normenix.suite.pratiche.pri.dto.PraDTOIntegrazioni;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocric;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheDocumenti;
import it.normenix.suite.pratiche.pri.dto.PraDTOSospensioni;
import it.normenix.suite.pratiche.pri.mapper.ApeProgeMapper;
import it.normenix.suite.pratiche.pri.mapper.PraIntegrazioniMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheDocricMapper;
import it.normenix.suite.pratiche.pri.mapper.PraSospensioniMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.gestioneDocumentale.DocBLG;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACEsiti;
import it.saga.pubblici.pratiche.PraDACIntegrazioni;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocric;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACPratichePareri;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACSospensioni;
import it.saga.pubblici.pratiche.PraDACTabellati;
import it.saga.pubblici.pratiche.PraService;
import it.saga.pubblici.pratiche.misc.PraSync;
import it.saga.pubblici.pratiche.plugin.PraPlugin;
import it.saga.pubblici.pratiche.plugin.PraPluginManager;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Connector for the review phase of a pratica: integration requests, the documents requested for
 * them and their suspensions. Each public method gets the user session and the BLG on every call,
 * and turns SagaException and RemoteException into WebException through MsgExceptionHandler.
 */
public class PraPraticheIstruttoriaConnector extends CdtCrudConnector<PraBLG, ApeDTOProge, ApeDACProge, ApeProgeMapper> {

	public List<PraDTOIntegrazioni> getRichiesteIntegrazioni(Long idPratica) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			CdtDACQuery query = new CdtDACQuery();
			query.select("int").from("PraDACIntegrazioni int left join fetch int.pratica left join fetch int.praDocNprric  left join fetch int.praDocNprric.tipologiaDocumento ").where("int.pratica.pkid=?").orderBy("int.ricdat");
			query.addParam(idPratica);
			List<PraDACIntegrazioni> integrazioniList = blg.readCollection(session, query).getList();
			PraIntegrazioniMapper mapper = Mappers.getMapper(PraIntegrazioniMapper.class);
			return mapper.toDTO(integrazioniList);
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public List<PraDTOPraticheDocric> getDocRicList(Long idIntegrazione) throws WebException {
		try{
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			DocBLG blgDoc = CdtBeanBuilder.getBlg(DocBLG.class);
			
			List<PraDACPraticheDocric> integrazioniList = getDocDACRicList(session, blg, idIntegrazione);
			PraPraticheDocricMapper mapper = Mappers.getMapper(PraPraticheDocricMapper.class);
			DocCollegatiDetailsMapper mappeDetail = Mappers.getMapper(DocCollegatiDetailsMapper.class);
			
			List<PraDTOPraticheDocric> result = mapper.toDTO(integrazioniList);
			// result and integrazioniList share indexes because the mapper maps the list in order,
			// so the same i addresses the DTO and its source DAC.
			for (int i = 0; i< result.size();i++){
				
				if(integrazioniList.get(i).getPraticaDocumento()!=null){
					// The one document is wrapped in single-element DAC and DTO lists for the
					// helpers. The DTO is then read back from index 0, so whatever the helpers
					// leave there is what goes into result.
					List<PraDACPraticheDocumenti> praDACDocList = new ArrayList<PraDACPraticheDocumenti>();
					List<PraDTOPraticheDocumenti> praDTODocList = new ArrayList<PraDTOPraticheDocumenti>();
					praDTODocList.add(result.get(i).getPraticaDocumento());
					praDACDocList.add(integrazioniList.get(i).getPraticaDocumento());
				
				setFileDoc(session, blg, integrazioniList.get(i).getPratica(), praDACDocList,praDTODocList, mappeDetail, 0);
				setInformazioniAggiuntive(session, blg,blgDoc, praDTODocList.get(0), praDACDocList.get(0));
				setInformazioniPraticheDocumentiPerAllegati(session,blg, praDTODocList.get(0));
	
				// Written back because the element at index 0 may no longer be the DTO the mapper
				// produced.
				result.get(i).setPraticaDocumento(praDTODocList.get(0));
				}
			}
			
			return result;
		}catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public PraDTOPraticheDocric getDocRic(Long idDocRic) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			DocBLG blgDoc = CdtBeanBuilder.getBlg(DocBLG.class);
			PraDACPraticheDocric docRic = getDocDACRic(session, blg, idDocRic);
			List<PraDACPraticheDocric> integrazioniList = new ArrayList<PraDACPraticheDocric>();
			integrazioniList.add(docRic);
			List<PraDTOPraticheDocric> result=aggiungiInformazioniAggiuntiveDocRic(session, blg, blgDoc, integrazioniList);
			// Exactly one element was passed in, so the mapped list has one entry.
			return result.get(0);
		}catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Shared by getDocRic. Unlike getDocRicList it does not call
	 * setInformazioniPraticheDocumentiPerAllegati, and it stores the document in result before the
	 * additional information is added.
	 */
	private List<PraDTOPraticheDocric> aggiungiInformazioniAggiuntiveDocRic(AutCFGUserSession session, PraBLG blg, DocBLG blgDoc,
												List<PraDACPraticheDocric> integrazioniList) throws WebException, SagaException, RemoteException{
		PraPraticheDocricMapper mapper = Mappers.getMapper(PraPraticheDocricMapper.class);
		DocCollegatiDetailsMapper mappeDetail = Mappers.getMapper(DocCollegatiDetailsMapper.class);
		List<PraDTOPraticheDocric> result = mapper.toDTO(integrazioniList);
		for (int i=0; i<result.size(); i++) {
			List<PraDACPraticheDocumenti> praDACDocList = new ArrayList<PraDACPraticheDocumenti>();
			List<PraDTOPraticheDocumenti> praDTODocList = new ArrayList<PraDTOPraticheDocumenti>();
			if (integrazioniList.get(i).getPraticaDocumento() != null) {

					praDTODocList.add(result.get(i).getPraticaDocumento());
					praDACDocList.add(integrazioniList.get(i).getPraticaDocumento());

					setFileDoc(session, blg, integrazioniList.get(i).getPratica(), praDACDocList,praDTODocList, mappeDetail, 0);

					result.get(i).setPraticaDocumento(praDTODocList.get(0));
				// DTO and DAC entries are paired by index, so both lists must stay the same
				// length.
				for (int j=0; j<praDTODocList.size(); j++) {
					setInformazioniAggiuntive(session, blg, blgDoc, praDTODocList.get(j), praDACDocList.get(j));
				}
			}
		}
		return result;
	}

	/**
	 * Uses the same join fetch as getDocDACRic, so the mapper and the helpers find the same
	 * associations loaded in both paths. Keep the two queries in step.
	 */
	private List<PraDACPraticheDocric> getDocDACRicList(AutCFGUserSession session, PraBLG blg, Long idIntegrazione) throws RemoteException, SagaException {

		CdtDACQuery query = new CdtDACQuery();
		query.select("int")
				.from("PraDACPraticheDocric int left join fetch  int.tipologiaDocumento left join fetch int.praticaDocumento  praDoc left join fetch praDoc.tipologiaDocumento left join fetch praDoc.protocollo left join fetch int.integrazione left join fetch int.pratica")
				.where("int.integrazione.pkid=?");
		query.addParam(idIntegrazione);
		List<PraDACPraticheDocric> praticheDocricList = blg.readCollection(session, query).getList();

		return praticheDocricList;

	}

	private PraDACPraticheDocric getDocDACRic(AutCFGUserSession session, PraBLG blg, Long idDocRic) throws RemoteException, SagaException {

		CdtDACQuery query = new CdtDACQuery();
		query.select("int")
				.from("PraDACPraticheDocric int left join fetch  int.tipologiaDocumento left join fetch int.praticaDocumento  praDoc left join fetch praDoc.tipologiaDocumento left join fetch praDoc.protocollo left join fetch int.integrazione left join fetch int.pratica")
				.where("int.pkid=?");
		query.addParam(idDocRic);
		// Filters on pkid, so at most one row is expected and the first one is taken.
		PraDACPraticheDocric docRic = (PraDACPraticheDocric) blg.readCollection(session, query).getFirstDAC();

		return docRic;

	}

	
	/**
	 * True only when the procedimento has an app prefix, a plugin is found for that prefix, the
	 * plugin exposes a procedimenti extension, and that extension returns non-null scadenza terms.
	 */
	public CdtDTOOptional<Boolean> getInAttesa(Long idPratica) throws WebException{
		
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			PraDACPratiche pratica = new PraDACPratiche();
			pratica.selProcedimento();
			pratica = (PraDACPratiche) blg.read(session, pratica, idPratica);
			PraDACProcedimenti proc = pratica.getProcedimento();
			PraPlugin plugin = null;
			if(proc != null && proc.getAppPrefix() != null) {
				plugin = PraPluginManager.getPlugin(session, proc.getAppPrefix());
			}
			boolean inAttesa = proc != null && plugin != null && plugin.getProcedimentiExtension() != null && plugin.getProcedimentiExtension().getCbeaTerminiScadenza(proc) != null;
			return CdtDTOOptional.of(inAttesa);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	
	/**
	 * Looks up tabellato G6304 with type equal to the request's tipric and the given app prefix.
	 * The short description is returned only when it is an allowed value; a missing row, a null
	 * value or any other value gives "3". Example: a description of "5" returns "3".
	 */
	public CdtDTOOptional<String> getDescrizioneBreve(PraDTOIntegrazioni integrazione, String appPrefix) throws WebException {
		
		String val = null;
		List<String> valoriAmmessi = Arrays.asList("1","2","2");
		
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			CdtDACQuery query = new CdtDACQuery();
			query.select("tab")
				.from("PraDACTabellati tab")
				.where("tab.codice = ? and tab.tipo = ? and tab.appPrefix = ? ");
			query.addParam("G6304");
			query.addParam(integrazione.getTipric());
			query.addParam(appPrefix);
			PraDACTabellati tab = (PraDACTabellati) blg.readCollection(session, query).getFirstDAC();
			val = tab != null ? tab.getDescrizionebreve() : null;
			if(val == null || !valoriAmmessi.contains(val)) {
				val = "3";
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(val);
	}
	
	/**
	 * Order matters here. The flag is normalised before mapping so the saved DAC carries it. The
	 * pratica is replaced by the stored DAC read by pkid before PraSync runs. The integration is
	 * read again after the sync so the DTO returned reflects what is stored.
	 */
	public PraDTOIntegrazioni saveIntegrazione(PraDTOIntegrazioni integrazione) throws WebException{
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);

			PraIntegrazioniMapper mapper = Mappers.getMapper(PraIntegrazioniMapper.class);
			impostaFlgAperta(integrazione);
			PraDACIntegrazioni integDAC = mapper.toDAC(integrazione);
			integDAC = (PraDACIntegrazioni) blg.save(session, integDAC);
			ApeDACConces conces = Ap1PraUtils.getConces(session, integrazione.getPratica().getPkid(), false);
			integDAC.setPratica(PraPriUtils.getPraticheConnector().readDACByPkid(session, integrazione.getPratica().getPkid()));
			
			PraSync.elaboraSingolaIntegrazione(session, conces, integDAC);
			
			integDAC = (PraDACIntegrazioni) PraService.getBLG().read(session, new PraDACIntegrazioni(), integDAC.getPkid());
			return mapper.toDTO(integDAC);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	private PraDACIntegrazioni getIntegrazioneMax(AutCFGUserSession session, PraBLG blg, PraDTOIntegrazioni integrazione) throws RemoteException, SagaException {
		
		CdtDACQuery query = new CdtDACQuery();
		query.select("tab")
			.from("PraDACIntegrazioni tab")
			.where("tab.tipric = ? and tab.pratica.pkid = ? and max(tab.arridat)");
		query.addParam(integrazione.getTipric());
		query.addParam(integrazione.getPratica().getPkid());
		PraDACIntegrazioni integrazioneMax = (PraDACIntegrazioni) blg.readCollection(session, query).getFirstDAC();
		
		return integrazioneMax;
	}
	
	/**
	 * Builds the suspension for a source chosen by type: 0 is an integration, 1 a parere and 2 an
	 * esito. An existing row is looked up by that source's pkid, otherwise a new one is created.
	 * motsos comes from the session parameters for the app prefix.
	 */
	private PraDTOSospensioni inizializzaSospensione(AutCFGUserSession session, PraBLG blg, Long pkid,PraDACPratiche pratica, String appPrefix, Integer type) throws RemoteException, SagaException, WebException {
				
		PraSospensioniMapper mapper = Mappers.getMapper(PraSospensioniMapper.class);
		PraIntegrazioniMapper mapperInteg = Mappers.getMapper(PraIntegrazioniMapper.class);
		
		PraDACSospensioni sosp = new PraDACSospensioni();
		PraDACEsiti esito = new PraDACEsiti();
		PraDACIntegrazioni integrazione = new PraDACIntegrazioni();
		PraDACPratichePareri parere = new PraDACPratichePareri();
		
		Date inisos = null;
		Long ggscad = null;
		Long ggsosp = null;
		Date datsca = null;
		Date finsos = null;
		Long origine = null;
		
		CdtDACQuery query = new CdtDACQuery();
		String where = "";
		String motsos = "";
		
		//CERCA L'ESISTENZA DI ESISTENZA DI SOSPENSIONE IN BASE AL TIPO E
		//PRENDI I PARAMETRI DEL PACCHETTO
		switch (type) {
		case 0: {
			where = " sosp.integrazione.pkid = ? ";
			motsos = (String) session.get(4, appPrefix, "sospensione_documenti");
			integrazione = (PraDACIntegrazioni) blg.read(session, integrazione, pkid);
			inisos = integrazione.getDatricef();
			// The end date is set only when the integration has flag "2". It is taken from the
			// arridat of the integration returned by getIntegrazioneMax.
			if(integrazione.getFlgAperta().equalsIgnoreCase("2")) {
				PraDACIntegrazioni integrazioneMax = getIntegrazioneMax(session, blg, mapperInteg.toDTO(integrazione));
				finsos = integrazioneMax.getArridat();
			}
			origine = 1L;
		}break;
		case 1: {
			where = " sosp.parere.pkid = ? ";
			motsos = (String) session.get(4, appPrefix, "sospensione_pareri");
			parere = (PraDACPratichePareri) blg.read(session, parere, pkid);
			inisos = parere.getDricez();
			ggscad = parere.getGscsad1();
			datsca = parere.getDscsad1();
			esito = parere.getEsito();
			finsos = parere.getDparer1();
			origine = 2L;
		}break;
		case 2: {
			where = " sosp.esito.pkid = ? ";
			esito = (PraDACEsiti) blg.read(session, esito, pkid);
		}break;
		default:
			break;
		}
		
		query.select("sosp")
			.from("PraDACSospensioni sosp")
			.where(where);
		query.addParam(pkid);
		sosp = (PraDACSospensioni) blg.readCollection(session, query).getFirstDAC();
		
		// A row is also treated as new when it was found but has no pkid.
		if (sosp == null || sosp.getPkid() == null) {
			sosp = new PraDACSospensioni();
			sosp.setCreated();
		}
		sosp.setUpdatedIfRead();
		
		//CALCOLA I GIORNI DI SOSPENSIONE
		ggsosp = daysBetween(inisos, finsos);
		
		//SETTA I PARAMETRI  
		sosp.setPratica(pratica);
		sosp.setMotsos(Long.parseLong(motsos));
		sosp.setInisos(inisos);
		sosp.setGgscad(ggscad);
		sosp.setDatsca(datsca);
		sosp.setFinsos(finsos);
		sosp.setGgsosp(ggsosp);
		// These sources start as new objects without a pkid. When one was not read for this type,
		// the link already on the suspension is kept.
		sosp.setEsito((esito != null && esito.getPkid() != null) ? esito : sosp.getEsito());
		sosp.setIntegrazione((integrazione != null && integrazione.getPkid() != null) ? integrazione : sosp.getIntegrazione());
		sosp.setParere((parere != null && parere.getPkid() != null) ? parere :sosp.getParere());
		sosp.setOrigine(origine);
		
		PraDTOSospensioni sospensioneDTO = mapper.toDTO(sosp);
		sospensioneDTO.setEsitoPkid(esito != null ? esito.getPkid() : null);
		
		return sospensioneDTO;
		
}
		
	/**
	 * Counts whole 24-hour spans by truncating the millisecond difference toward zero. It returns
	 * null when either date is null and a negative value when d2 is before d1. Example: 1 Jan
	 * 00:00 to 3 Jan 12:00 is 60 hours, giving 2. A span of minus 36 hours gives -1.
	 */
	public Long daysBetween(Date d1, Date d2){
		
		if(d2!=null && d1!=null){
			return ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
		}
		return null;

	}

	private void impostaFlgSospende(PraDTOIntegrazioni integrazione,
			CdtDTOOptional<String> descrizioneBreve) {
		integrazione.setFlgSospende(descrizioneBreve.getValue());
	}
	
	/**
	 * A null flag stays null and "3" is left unchanged. Any other value becomes "2" when a
	 * requested document (praDocNprric) is set, and "1" otherwise.
	 */
	private void impostaFlgAperta(PraDTOIntegrazioni integrazione) {
		if(integrazione.getFlgAperta() != null && !integrazione.getFlgAperta().equalsIgnoreCase("3")) {
			if(integrazione.getPraDocNprric() != null) {
				integrazione.setFlgAperta("2");
			} else {
				integrazione.setFlgAperta("1");
			}
		}
	}
	
	/**
	 * Children are removed before the integration itself. First the suspension is deleted and the
	 * link cleared and saved. Then the requested-document rows are marked deleted. This way no row
	 * is left pointing at the removed integration. Returns true whenever no exception is raised.
	 */
	public CdtDTOOptional<Boolean> deleteIntegrazione(Long integrazione) throws WebException{
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			PraDACIntegrazioni dac = new PraDACIntegrazioni();	
			dac = (PraDACIntegrazioni) blg.read(session, dac, integrazione);
			PraDACSospensioni sosp = getDacSospensioneByIntegr(session,blg,dac);
			if(sosp!=null && sosp.getPkid()!=null){
				blg.delete(session, sosp);
				dac.setSospensione(null);
				dac = (PraDACIntegrazioni) blg.save(session, dac);
			}
			List<PraDACPraticheDocric> resultDAC =getDocDACRicList(session,blg,dac.getPkid());
			if(resultDAC!=null){
				for (PraDACPraticheDocric row : resultDAC) {
					row.setDeleted();
				}
				blg.updateCollection(session,resultDAC);
			}
			blg.delete(session, dac);
			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	/**
	 * The linked document is read again from the store by pkid, with its tipologia, so only the
	 * pkid of the incoming document is used. When no document is given, the link is saved as null.
	 */
	public PraDTOPraticheDocric saveDocumentiRic(PraDTOPraticheDocric praticheDocric) throws WebException{
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
			PraPraticheDocricMapper mapper = Mappers.getMapper(PraPraticheDocricMapper.class);
			PraDACPraticheDocumenti documento =  null;
			if(praticheDocric.getPraticaDocumento()!=null){			
				documento = new PraDACPraticheDocumenti();
				documento.selTipologiaDocumento();
				documento = (PraDACPraticheDocumenti) blg.read(session, documento, praticheDocric.getPraticaDocumento().getPkid());
			}
			PraDACPraticheDocric praticheDocricDAC = mapper.toDAC(praticheDocric);
			praticheDocricDAC.setPraticaDocumento(documento);
			praticheDocricDAC =  (PraDACPraticheDocric)blg.save(session,praticheDocricDAC);
			return mapper.toDTO(praticheDocricDAC);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	

}
