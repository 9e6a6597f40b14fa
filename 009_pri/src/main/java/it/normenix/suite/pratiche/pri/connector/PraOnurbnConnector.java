/*
 * Loads the onurbn rows of one contri and maps each to an ApeDTOOnurbn with a row number, the
 * region code, a tabcam field map and localized unit and measure labels. The field map is built
 * once per tariff type from three tabcam groups, and the same map instance is attached to every
 * row. The surface-or-volume choice for each row is delegated to ApeWCNOnurbnDettaglio.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOOnurbn;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabCam;
import it.normenix.suite.pratiche.pri.mapper.ApeOnurbnMapper;
import it.normenix.suite.pratiche.pri.misc.PraContriDatasourceParams;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.praticheEdilizie.control.details.ApeWCNOnurbnDettaglio;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACOnurbn;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabCam;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PraOnurbnConnector extends CdtCrudConnector<
	ApeBLG, 
	ApeDTOOnurbn, 
	ApeDACOnurbn, 
	ApeOnurbnMapper
> {

	/**
	 * Shared localizer for the ApeWCNOnurbnDettaglio labels, used to pick the mq/mc unit and the
	 * surface/volume caption.
	 */
	private static final LocLocalizator locApeWCNOnurbnDettaglio = new LocLocalizator("ApeWCNOnurbnDettaglio");

	public PraOnurbnConnector(
		final Class<ApeBLG> ejbClass, 
		final Class<ApeDTOOnurbn> dtoClass, 
		final Class<ApeDACOnurbn> dacClass, 
		final Class<ApeOnurbnMapper> mapper
	) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns null, not an empty list, when the pkid is missing or no row matches. The tariff type
	 * comes from the first row, since all rows belong to the same contri.
	 */
	public List<ApeDTOOnurbn> listaOnurbn(final PraContriDatasourceParams contriParams) throws WebException {
		final AutCFGUserSession session = SessionProvider.getUserSession();
		final List<ApeDTOOnurbn> out = new ArrayList<ApeDTOOnurbn>();
		if (contriParams.getPkid() != null) {
			try {
				final PraBLG blg = CdtBeanBuilder.getBlg(PraBLG.class);
				final List<ApeDACOnurbn> result = blg.readCollection(session, new CdtReadCollectionParams(
					" select a "
					+ " from ApeDACOnurbn a "
					+ " left join fetch a.contri "
					+ " left join fetch a.contri.tarxoner "
					+ " where a.contri.pkid = ? "
					+ " order by a.pkid",
					new Object[] {contriParams.getPkid()}
				));
				if (result != null && result.size() > 0) {
					final Long idTarxoner = result.get(0).getContri().getTarxoner().getPkid();
					// A single map object is shared by all row DTOs, so changing it through one
					// row changes it for every row.
					final Map<String, ApeDTOTabCam> mapTabcam = getMapTabcam(session, idTarxoner);
					long numeroRiga = 1;
					for (ApeDACOnurbn onurbn : result) {
						final ApeDTOOnurbn dto = getMapper().toDTO(onurbn);
						dto.setNumeroRiga(numeroRiga++);
						dto.setRegioneCod(contriParams.getRegioneCod());
						dto.setMapTabcam(mapTabcam);
						final boolean isSuperficie = isSuperficie(session, onurbn, idTarxoner);
						// Surface rows get the mq unit and surface caption; the others get the mc
						// unit and volume caption.
						dto.setUm(locApeWCNOnurbnDettaglio.get(isSuperficie ? "lblUnitaDiMisuraMq" : "lblUnitaDiMisuraMc"));
						dto.setSupVol(locApeWCNOnurbnDettaglio.get(isSuperficie ? "lblVoceMisuraSup" : "lblVoceMisuraVol"));
						out.add(dto);
					}
				} else {
					return null;
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		} else {
			return null;
		}
		return out;
	}

	/**
	 * Delegates to ApeWCNOnurbnDettaglio.isSuperficie using the row's pf1 and pf2 together with
	 * the tariff type.
	 */
	private boolean isSuperficie(
		final AutCFGUserSession session, 
		final ApeDACOnurbn onurbn,
		final Long idTarxoner
	) throws SagaException {
		return ApeWCNOnurbnDettaglio.isSuperficie(session, onurbn.getPf1(), onurbn.getPf2(), idTarxoner);
	}

	// unisce le mappe dei campi di parametri specifici, dettaglio onere e monetizzazione,
	// con una chiamata per ciascuna mappa
	private Map<String, ApeDTOTabCam> getMapTabcam(
		final AutCFGUserSession session,
		final Long idTarxoner
	) throws WebException {
		// The map returned here must be modifiable, because the next two groups are added into it.
		final Map<String, ApeDTOTabCam> mapTabcam = PraPriUtils.getContriConnector().getMappaCampi(
			session, 
			idTarxoner, 
			ApeDACTabCam.TABTIP_OU_PARAMETRI_SPECIFICI, 
			"pf"
		);
		// When a key occurs in more than one group, putAll lets the group added last win.
		// Monetization therefore overrides onere detail, which overrides specific parameters.
		mapTabcam.putAll(PraPriUtils.getContriConnector().getMappaCampi(
			session, 
			idTarxoner, 
			ApeDACTabCam.TABTIP_OU_DETTAGLIO_ONERE, 
			"voce"
		));
		mapTabcam.putAll(PraPriUtils.getContriConnector().getMappaCampi(
			session, 
			idTarxoner, 
			ApeDACTabCam.TABTIP_OU_MONETIZZAZIONE, 
			"monet"
		));
		return mapTabcam;
	}

}
