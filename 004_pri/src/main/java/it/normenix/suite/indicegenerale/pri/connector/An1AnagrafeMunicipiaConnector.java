/*
 * Searches people in the Municipia registry and reads one of them through the integration business
 * object. cercaConFiltro copies the grid filter into an Anagrafica search object, swaps the birth
 * town for its current ANPR code and maps the returned list to DTOs. leggiAnagrafica reads one
 * person by id and returns the pkid held in the returned container. Both methods convert any
 * exception with MsgExceptionHandler.
 */
package it.normenix.suite.indicegenerale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtBaseConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOResult;
import it.normenix.suite.indicegenerale.pri.dto.integration.An1DTOAnagrafeMunicipia;
import it.normenix.suite.indicegenerale.pri.dto.integration.An1DTOAnagrafeMunicipiaSearch;
import it.normenix.suite.indicegenerale.pri.mapper.An1AnagrafeMunicipiaMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.municipia.Anagrafica;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACComuniView;
import it.saga.pubblici.anagrafeUnica.An1AllDataContainer;
import it.saga.pubblici.anagrafeUnica.An1Utils;
import it.saga.pubblici.anagrafeUnica.integration.An1BLGIntegration;

import java.util.List;

public class An1AnagrafeMunicipiaConnector extends 
	CdtBaseConnector<An1DTOAnagrafeMunicipia,  
		An1BLGIntegration, An1AnagrafeMunicipiaMapper> {

	public An1AnagrafeMunicipiaConnector() throws WebException {
		super(An1DTOAnagrafeMunicipia.class,
				An1BLGIntegration.class,
				An1AnagrafeMunicipiaMapper.class);
	}

	public CtlGridDTOResult<An1DTOAnagrafeMunicipia> cercaConFiltro(An1DTOAnagrafeMunicipiaSearch filtro) throws WebException {
		try {
			AutCFGUserSession session = getUserSession();
			Anagrafica filtroDac = new Anagrafica();
			filtroDac.setIdAna(filtro.getIdAna());
			filtroDac.setCodiceFiscale(filtro.getCodiceFiscale());
			filtroDac.setPartitaIva(filtro.getPartitaIva());
			filtroDac.setCognomeRagionesociale(filtro.getCognomeRagionesociale());
			filtroDac.setNomeRagionesociale(filtro.getNomeRagionesociale());
			filtroDac.setSesso(filtro.getSesso());
			// The birth date is sent as text in the format CmnDateUtil.dateToString produces, and
			// it stays unset when the filter has none.
			if (filtro.getDataNascita()!=null) {
				filtroDac.setDataNascita(CmnDateUtil.dateToString(filtro.getDataNascita()));
			}
			if (filtro.getComuneNascita()!=null) {
				//Forziamo l'istat di nascita con la versione CORRENTE
				TerDACComuni com = 
					(TerDACComuni) new TerDACComuniView().readServerSide(session, 
						getInitialContext(), filtro.getComuneNascita().getStaticId());
				// The town is read again by its staticId, and its codAnpr is the value sent to
				// Municipia in place of the town chosen in the filter.
				filtroDac.setCodComuneIstatNascita(com.getCodAnpr());
			}
			List<Anagrafica> anas = 
				An1Utils
					.getBLGIntegration()
					.cercaInMunicipia(session, filtroDac);
			CtlGridDTOResult<An1DTOAnagrafeMunicipia> res = 
				new CtlGridDTOResult<>(getMapper().toDTO(anas));
			// numRec is the size of the whole list: nothing is paged here, so every match is
			// returned at once.
			res.setNumRec(anas.size());
			return res;
		} catch (Exception e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Only idAna is set on the search object before it is sent.
	 */
	public CdtDTOOptional<Long> leggiAnagrafica(String idAnagrafica) throws WebException {
		try {
			AutCFGUserSession session = getUserSession();
			Anagrafica filtro = new Anagrafica();
			filtro.setIdAna(idAnagrafica);
			An1AllDataContainer all = 
				An1Utils
					.getBLGIntegration()
					.leggiDaMunicipia(session, filtro);
			return CdtDTOOptional.of(all.getAnagrafica().getPkid());
		} catch (Exception e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


}
