/*
 * Reads and writes ApeDTOTecstr records through the ApeBLG service, using the mapper inherited
 * from CdtCrudConnector to convert between DTO and DAC forms. Before each save, the
 * legal-representative reference is recomputed from the registry entry the DTO points to. The
 * other methods supply data for the user interface: the rows belonging to one parent record, a
 * combobox value set, and a summary of a registry entry with its contact and legal-representative
 * combos. Every method takes the current user session from SessionProvider and rethrows
 * SagaException and RemoteException through MsgExceptionHandler.handle, so callers only see
 * WebException.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTecstr;
import it.normenix.suite.pratiche.pri.dto.PraDTOAnagraficaLite;
import it.normenix.suite.pratiche.pri.mapper.ApeTecstrMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACCariche;
import it.saga.pubblici.anagrafeUnica.An1DACDettagli;
import it.saga.pubblici.anagrafeUnica.An1DACFigureRiferimento;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.anagrafeUnica.An1Utils;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTecstr;
import it.saga.pubblici.praticheEdilizie.plugin.pagination.ApeTecstrPaginatorPlugin;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PraDenunciaTecniciImpresaConnector extends CdtCrudConnector<ApeBLG, ApeDTOTecstr, ApeDACTecstr, ApeTecstrMapper> {

	public PraDenunciaTecniciImpresaConnector(Class<ApeBLG> ejbClass,
			Class<ApeDTOTecstr> dtoClass, Class<ApeDACTecstr> dacClass,
			Class<ApeTecstrMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * The an1LegaleRap value sent by the client is never kept: every path below either replaces it
	 * with the registry's first legal representative or sets it to null. Only after that is the
	 * DTO mapped to a DAC, saved, and the saved DAC mapped back, so the returned DTO shows what
	 * the service stored.
	 */
	@Override
	public ApeDTOTecstr save(ApeDTOTecstr tecstr) throws WebException {
		ApeDTOTecstr out = null;
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			
			// Both the reference and its pkid must be present for the registry to be read; if
			// either is missing, the legal representative is cleared.
			if(tecstr.getAn1Codtec() != null && tecstr.getAn1Codtec().getPkid() != null) {
				// The template DAC selects which related data is fetched with the registry read,
				// including details and birth place with its province.
				An1DACAnagrafeUnica dacAnagrafica = new An1DACAnagrafeUnica();
				dacAnagrafica.selDettagli();
				dacAnagrafica.selComuneNascita();
				dacAnagrafica.selComuneNascita();
				dacAnagrafica.selComuneNascita("provincia");
				An1DACAnagrafeUnica an1 = (An1DACAnagrafeUnica) An1Utils.getBLGAn1().read(session, dacAnagrafica, tecstr.getAn1Codtec().getPkid());
				// Any value of getFisicaGiuridica other than "F", including null, counts as
				// giuridica and leads to the legal-representative lookup.
				boolean fisica = "F".equals(an1.getFisicaGiuridica());
				boolean giuridica = !fisica; 
				if(giuridica) {
					List<An1DACFigureRiferimento> rappresentanti = an1.readFigureRiferimento(An1DACCariche.TIPO_LEGALE_RAPPRESENTANTE).getList();
					An1DACAnagrafeUnica an1LegaleRap = null;
					// If several legal representatives are linked, only the first in list order is
					// used; an empty list clears the field.
					if(rappresentanti.size() > 0) {
						an1LegaleRap = rappresentanti.get(0).getSoggettoRif();
						CdtDTOPkLite an1LegaleRapPkLite = new CdtDTOPkLite();
						an1LegaleRapPkLite.setPkid(an1LegaleRap.getPkid());
						// The display text of the reference is the registry entity's toString
						// output.
						an1LegaleRapPkLite.setAsString(an1LegaleRap.toString());
						tecstr.setAn1LegaleRap(an1LegaleRapPkLite);
					}
					else {
						tecstr.setAn1LegaleRap(null);
					}
				}
				else {
					tecstr.setAn1LegaleRap(null);
				}
			}
			else {
				tecstr.setAn1LegaleRap(null);
			}
			
			ApeDACTecstr dacTecstr = getMapper().toDAC(tecstr);
			dacTecstr = (ApeDACTecstr) ApeService.getBLG().save(session, dacTecstr);
			out = getMapper().toDTO(dacTecstr);				
			
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
		
		return out;
	}

	/**
	 * Returns a map with the single key "TIPTEC", whose values come from table code "G6307". They
	 * are filtered by the procedure pkid, or by null when params has no procedimento.
	 */
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<>();
		Long idProc = params.getProcedimento()!=null?params.getProcedimento().getPkid():null;
		result.put("TIPTEC", PraPriTabellati.getCbeTabellatoTipo(session,"G6307", idProc));
		return result;
	}
	
	/**
	 * The left join fetch loads each row's denstr together with the row, and the single ? is bound
	 * to idDenstr. Each DAC goes through ApeTecstrPaginatorPlugin.readConProxy before mapping, so
	 * the DTOs are built from the state after that call. The output list keeps the query's row
	 * order, with one DTO per row.
	 */
	public List<ApeDTOTecstr> getListaDenunceTecniciImpresa (Long idDenstr) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
			
			String query = "select t from ApeDACTecstr t left join fetch t.denstr where t.denstr.pkid = ?";
			List<ApeDACTecstr> dacTecstrList = ApeService.getBLG().readCollection(session, query, new Object[] {idDenstr}).getList();
			
			List<ApeDTOTecstr> dtoTecstrList = new ArrayList<ApeDTOTecstr>();
			for(ApeDACTecstr dacTecstr : dacTecstrList) {
				ApeTecstrPaginatorPlugin.readConProxy(session, dacTecstr);
				dtoTecstrList.add(getMapper().toDTO(dacTecstr));
			}
						
			return dtoTecstrList;
			
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}	
	}
	
	/**
	 * Builds a lightweight summary of the registry entry referenced by tecstr.getAn1Codtec(). If
	 * the reference or its pkid is missing, or the read returns no entity with a pkid, an empty
	 * PraDTOAnagraficaLite is returned rather than null.
	 */
	public PraDTOAnagraficaLite getAn1Info (ApeDTOTecstr tecstr) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		new LocLocalizator(An1DACCariche.class, LocLocalizator.getUserLocale());
		
		try {
			PraDTOAnagraficaLite out = new PraDTOAnagraficaLite();
			
			An1DACAnagrafeUnica an1 = new An1DACAnagrafeUnica();
			
			if(tecstr.getAn1Codtec() != null && tecstr.getAn1Codtec().getPkid() != null) {
				An1DACAnagrafeUnica dacAnagrafica = new An1DACAnagrafeUnica();
				dacAnagrafica.selDettagli();
				dacAnagrafica.selComuneNascita();
				dacAnagrafica.selComuneNascita();
				dacAnagrafica.selComuneNascita("provincia");
				an1 = (An1DACAnagrafeUnica) An1Utils.getBLGAn1().read(session, dacAnagrafica, tecstr.getAn1Codtec().getPkid());
				
				if(an1 != null && an1.getPkid() != null) {
					boolean fisica = "F".equals(an1.getFisicaGiuridica());
					boolean giuridica = !fisica;
				
					An1DACDettagli dettagli = an1.getDettagli();
					
					out.setRagioneSociale(an1.getRagioneSociale());
					out.setCodFiscale(an1.getCodiceFiscale());
					// The VAT number lives in the details record, so it is null whenever the
					// details were not loaded.
					out.setPartIva(dettagli != null ? dettagli.getPartitaIva() : null);
					out.setNome(an1.getNome());
					out.setCognome(an1.getCognome());
					out.setDataNascita(an1.getDataNascita());
					out.setSesso(an1.getSesso());
					// The linked municipality's description takes precedence; the free-text birth
					// place description is used only when no municipality entity is linked.
					String comuneNascita  =  an1.getComuneNascita()!=null ? 
												an1.getComuneNascita().getDes():
													an1.getDesComuneNascita();
					out.setDesComuneDiNascita(comuneNascita);
					out.setFisicaGiuridica(an1.getFisicaGiuridica());
					
					// Contacts are read in a separate call by pkid and turned into combobox
					// elements, with null passed as the third argument.
					List<An1DACRecapiti> listaRecapiti = An1Utils.getBLGAn1().readRecapiti(session, an1.getPkid());
					out.setEleCmbAn1Recapito(PraPriUtils.getCdseaRecapiti(session, listaRecapiti, null));
					
					// The legal-representative combo is filled only for entries whose type is not
					// "F"; for "F" entries it is left unset on the output.
					if(giuridica) {
						PraSoggettiConnector soggettiConnector = PraPriUtils.getSoggettiConnector();
						PraDTOCtlComboboxDataSourceElement[] legaleRapComboBox = soggettiConnector.getCdseaLegRap(session, an1);
						out.setEleCmbAn1LegaleRap(legaleRapComboBox);
					}
				}
			}			
			return out;
			
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}	
	}

}
