/*
 * Serves the print-dossier screens by reading and writing GpxDACStampaFasc headers and their
 * GpxDACStampaFascDett detail rows through a GpxBLGTabBase bean, which each method fetches for
 * itself. Results go back as DTOs, built either by MapStruct mappers or as hand-built pkid/string
 * pairs. Each detail row links a fascinfo record and a document template, and its fascinfo decides
 * which templates and which filter entity type apply. loadGridFiltri depends on the private
 * getModelli overload, getDACClass and isFormazione to turn a detail's stored filter ids into
 * entities. Every RemoteException and SagaException is converted to a WebException through
 * MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfo;
import it.normenix.suite.personale.pri.dto.GpxDTOStampaFasc;
import it.normenix.suite.personale.pri.dto.GpxDTOStampaFascDett;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampaFascExtended;
import it.normenix.suite.personale.pri.mapper.GpxFascinfoMapper;
import it.normenix.suite.personale.pri.mapper.GpxStampaFascDettMapper;
import it.normenix.suite.personale.pri.mapper.GpxStampaFascMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.gestioneDocumentale.DocDACModelli;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACCfesito;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACFascinfo;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACStampaFasc;
import it.saga.pubblici.personale.dac.GpxDACStampaFascDett;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.modelli.fascicolo.GpxAnagraficaModel;
import it.saga.pubblici.personale.modelli.fascicolo.GpxCurriculumModel;
import it.saga.pubblici.personale.modelli.fascicolo.GpxFascicoloModel;
import it.saga.pubblici.personale.modelli.fascicolo.GpxFormazioneModel;
import it.saga.pubblici.personale.modelli.fascicolo.GpxRaplavModel;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxStampaFascConnector extends
		CdtCrudConnector<GpxBLGTabBase, GpxDTOStampaFasc, GpxDACStampaFasc, GpxStampaFascMapper> {

	/**
	 * Passes the EJB, DTO, DAC and mapper classes to the generic CRUD base, which getMapper later
	 * relies on.
	 */
	public GpxStampaFascConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOStampaFasc> dtoClass,
			Class<GpxDACStampaFasc> dacClass, Class<GpxStampaFascMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Left joins keep headers that have no enteaz or no template, and fetching them eagerly lets
	 * the mapper read both without further queries; rows come back ordered by pkid.
	 */
	public List<GpxDTOStampaFasc> getAll(AutCFGUserSession session) throws WebException {
		List<GpxDACStampaFasc> list;
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			list = blgTabBase
					.readCollection(session,
							"select dac from GpxDACStampaFasc dac left join fetch dac.enteaz left join fetch dac.modello order by dac.pkid",
							new Object[0])
					.getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// Conversion happens outside the try because both catch branches throw, so list is always
		// assigned when this line runs.
		return getMapper().toDTO(list);
	}

	/**
	 * The header pkid binds to the single placeholder, and rows come back in qtaOrdine order. The
	 * inner joins drop any detail that lacks a fascinfo or a template.
	 */
	public List<GpxDTOStampaFascDett> getDettListByStampaFascPkid(AutCFGUserSession session, Long stampaFascPkid)
			throws WebException {
		GpxStampaFascDettMapper stampaFascDettMapper = Mappers.getMapper(GpxStampaFascDettMapper.class);
		List<GpxDACStampaFascDett> list;
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			list = blgTabBase
					.readCollection(session,
							"select dac from GpxDACStampaFascDett dac join fetch dac.fascinfo join fetch dac.modello"
									+ " where dac.stampa.pkid = ? order by dac.qtaOrdine",
							new Object[] { stampaFascPkid })
					.getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return stampaFascDettMapper.toDTO(list);
	}

	/**
	 * Only SagaException is caught here because getDacFascInfo already converts RemoteException
	 * itself.
	 */
	public GpxDTOFascinfo getFascinfo(AutCFGUserSession session, Long fascinfoPkid) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxFascinfoMapper fascinfoMapper = Mappers.getMapper(GpxFascinfoMapper.class);
			GpxDACFascinfo fascInfo = getDacFascInfo(session, blgTabBase, fascinfoPkid);
			return fascinfoMapper.toDTO(fascInfo);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public List<CdtDTOPkLite> getModelli(AutCFGUserSession session, Long stampaFascinfoPkid) throws WebException {

		List<DocDACModelli> listDacModelli = new ArrayList<>();
		List<CdtDTOPkLite> listDTOModelli = new ArrayList<>();
		try {

			// A pkid of 0 means no specific info section, so the whole-dossier template family is
			// listed.
			if (stampaFascinfoPkid.longValue() != 0L) {
				// legge il dac dell'info stampa corrispondente al pkid
				GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				GpxDACFascinfo dacFascinfo = (GpxDACFascinfo) blgTabBase.read(session, new GpxDACFascinfo(),
						stampaFascinfoPkid);
				// codInfo chooses the template family: "ANA", "RAPLAV" and "FORMAZIONE" each have
				// their own model, and any other code, including null, falls back to the
				// curriculum model.
				if ("ANA".equals(dacFascinfo.getCodInfo())) {
					listDacModelli = DocDACModelli.readModelli(new GpxAnagraficaModel());
				} else if ("RAPLAV".equals(dacFascinfo.getCodInfo())) {
					listDacModelli = DocDACModelli.readModelli(new GpxRaplavModel());
				} else if ("FORMAZIONE".equals(dacFascinfo.getCodInfo())) {
					listDacModelli = DocDACModelli.readModelli(new GpxFormazioneModel());
				} else {
					listDacModelli = DocDACModelli.readModelli(new GpxCurriculumModel());
				}
			} else {
				listDacModelli = DocDACModelli.readModelli(new GpxFascicoloModel());
			}

			// Each template becomes a pkid/description pair for a selection list, and the order is
			// whatever readModelli returned.
			for (DocDACModelli dacModello : listDacModelli) {

				CdtDTOPkLite newDTO = new CdtDTOPkLite();
				newDTO.setPkid((Long) dacModello.getPkid());
				newDTO.setAsString(dacModello.getDes());
				listDTOModelli.add(newDTO);
			}

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return listDTOModelli;
	}

	/**
	 * richiedo indietro solo un elenco di id la cui rapresentazione in formato
	 * stringa sarà il name dell'oggetto dipendente
	 */
	public List<CdtDTOPkLite> loadGridFiltri(AutCFGUserSession session, Long stampaFascDettPkid) throws WebException {
		List<CdtDTOPkLite> listFiltri = new ArrayList<>();

		try {
			// The detail is read first so that its stored filter ids and its fascinfo pkid are
			// available.
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDACStampaFascDett dacDett = (GpxDACStampaFascDett) blgTabBase.read(session, new GpxDACStampaFascDett(),
					stampaFascDettPkid);

			// The fascinfo is read again and set back on the detail so that getDACClass and
			// isFormazione see its flgTpmeta and codInfo values.
			GpxDACFascinfo fascInfo = getDacFascInfo(session, blgTabBase, dacDett.getFascinfo().getPkid());
			dacDett.setFascinfo(fascInfo);
			// An empty list results when the detail has no usable filter ids; otherwise each
			// entity's toString becomes the text shown in the grid.
			List<CdtDACPkBaseClass> l = getModelli(session, blgTabBase, dacDett);

			for (CdtDACPkBaseClass dac : l) {
				CdtDTOPkLite dto = new CdtDTOPkLite();
				dto.setAsString(dac.toString());
				dto.setPkid((Long) dac.getPkid());
				listFiltri.add(dto);
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return listFiltri;
	}

	/**
	 * Returns the entity type named by the filter ids: metadata-type info maps to GpxDACMetaval, a
	 * non-metadata "FORMAZIONE" info maps to GpxDACCfesito, and anything else gives null.
	 */
	private Class getDACClass(GpxDACStampaFascDett dett) {
		if (dett.getFascinfo().getFlgTpmeta()) {
			return GpxDACMetaval.class;
		}
		if (isFormazione(dett)) {
			return GpxDACCfesito.class;
		}
		return null;
	}

	/**
	 * desIdFiltri holds comma-separated entity pkids. A null or empty value, or the literal "true"
	 * or "false", skips the query and returns an empty list.
	 */
	private List<CdtDACPkBaseClass> getModelli(AutCFGUserSession session, GpxBLGTabBase blgTabBase,
			GpxDACStampaFascDett dacDett) throws WebException {
		List<CdtDACPkBaseClass> l = new ArrayList<>();
		try {

			if (dacDett != null && dacDett.getDesIdFiltri() != null && !dacDett.getDesIdFiltri().isEmpty()
					&& !dacDett.getDesIdFiltri().equals("true")
					&& !dacDett.getDesIdFiltri().equals("false")) {

				// the stored filter list is rebuilt from numeric ids only before entering the query
				StringBuilder ids = new StringBuilder();
				// Example: " 12, 7" becomes "12,7". A token that is not a number throws
				// NumberFormatException, which the catches below do not handle.
				for (String id : dacDett.getDesIdFiltri().split(",")) {
					if (ids.length() > 0) {
						ids.append(",");
					}
					ids.append(Long.parseLong(id.trim()));
				}

				// The entity name comes from getDACClass, so the same IN query serves both
				// metadata values and training outcomes.
				l = blgTabBase.readCollection(session, "select dac FROM " + getDACClass(dacDett).getName() + " dac "
						+ "WHERE dac.pkid IN (" + ids + ")", new Object[0]).getList();
			}

		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return l;
	}

	/**
	 * Creates a header when the DTO has no pkid, otherwise updates the stored one. In both cases
	 * it rebuilds the full detail list and saves everything with one save call.
	 */
	public GpxDTOStampaFasc salvaStampaFasc(AutCFGUserSession session, GpxDTOStampaFascExtended gpxDTOStampaFasc)
			throws WebException {

		GpxDTOStampaFasc esito = null;
		try {

			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDACStampaFasc dacStampaFasc = new GpxDACStampaFasc();
			if (gpxDTOStampaFasc.getPkid() != null) {
				dacStampaFasc = (GpxDACStampaFasc) blgTabBase.read(session, dacStampaFasc, gpxDTOStampaFasc.getPkid());
			}

			GpxDACEnteaz dacEnte = new GpxDACEnteaz();

			// A missing enteaz, or an enteaz whose pkid is 0, leaves the header with no entity.
			if (gpxDTOStampaFasc.getEnteaz() != null && gpxDTOStampaFasc.getEnteaz().getPkid() != 0l) {
				dacEnte = (GpxDACEnteaz) blgTabBase.read(session, dacEnte, gpxDTOStampaFasc.getEnteaz().getPkid());
			} else {
				dacEnte = null;
			}

			dacStampaFasc.setEnteaz(dacEnte);
			dacStampaFasc.setDesNome(gpxDTOStampaFasc.getDesNome());

			// A template is required: its pkid is read from the DTO without a null check.
			DocDACModelli modello = (DocDACModelli) blgTabBase.read(session, new DocDACModelli(),
					gpxDTOStampaFasc.getModello().getPkid());
			dacStampaFasc.setModello(modello);

			GpxDACStampaFascDett dac = null;
			GpxDTOStampaFascDett dto = null;
			List<GpxDACStampaFascDett> modelli = new ArrayList<>();
			// Each detail DTO is matched to its stored row by pkid, or becomes a new row. Fascinfo
			// and template are read again by pkid rather than taken from the DTO.
			if (gpxDTOStampaFasc.getModelli() != null && gpxDTOStampaFasc.getModelli().size() > 0) {
				for (int i = 0; i < gpxDTOStampaFasc.getModelli().size(); i++) {
					dto = gpxDTOStampaFasc.getModelli().get(i);
					dac = new GpxDACStampaFascDett();
					if (dto.getPkid() != null) {
						dac = (GpxDACStampaFascDett) blgTabBase.read(session, dac, dto.getPkid());
					}

					GpxDACFascinfo fascInfo = getDacFascInfo(session, blgTabBase, dto.getFascinfo().getPkid());
					dac.setFascinfo(fascInfo);
					DocDACModelli modelloDett = (DocDACModelli) blgTabBase.read(session, new DocDACModelli(),
							dto.getModello().getPkid());
					dac.setModello(modelloDett);
					dac.setCodPeriodi(dto.getCodPeriodi());
					// The period and ordering enums are resolved with valueOfCode only for
					// non-empty codes; an empty or null code clears the enum while the raw code is
					// still copied.
					if (dto.getCodPeriodi() != null && !dto.getCodPeriodi().isEmpty()) {
						dac.setPeriodi(GpxDACStampaFascDett.Periodi.valueOfCode(dto.getCodPeriodi()));
					} else {
						dac.setPeriodi(null);
					}
					dac.setCodOrdinamento(dto.getCodOrdinamento());
					if (dto.getCodOrdinamento() != null && !dto.getCodOrdinamento().isEmpty()) {
						dac.setOrdinamento(GpxDACStampaFascDett.OrderBy.valueOfCode(dto.getCodOrdinamento()));
					} else {
						dac.setOrdinamento(null);
					}
					dac.setFlgDurata(dto.getFlgDurata());
					dac.setCodTpFiltro(dto.getCodTpFiltro());
					// The DTO's CRUD marker is passed on to the row, so the save layer receives
					// each detail's requested operation.
					dac.setCRUD(dto.getCRUD());
					dac.setDesIdFiltri(dto.getDesIdFiltri());
					dac.setQtaOrdine(dto.getQtaOrdine());
					modelli.add(dac);

				}
			}
			// The built list replaces the header's details wholesale, so a detail left out of the
			// DTO is no longer in the header's list.
			dacStampaFasc.setModelli(modelli);
			dacStampaFasc = (GpxDACStampaFasc) blgTabBase.save(session, dacStampaFasc);
			// A null result from save makes the method return null.
			if (dacStampaFasc != null) {
				esito = getMapper().toDTO(dacStampaFasc);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return esito;
	}

	/**
	 * The row is read first so that delete receives a loaded entity. The result is true when
	 * delete returns a non-null object.
	 */
	public CdtDTOOptional<Boolean> deleteStampaFasc(AutCFGUserSession session, Long stampaFascPkid) throws WebException {
		Boolean esito = false;
		try {

			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDACStampaFasc dacStampaFasc = new GpxDACStampaFasc();
			dacStampaFasc = (GpxDACStampaFasc) blgTabBase.read(session, dacStampaFasc, stampaFascPkid);
			dacStampaFasc = (GpxDACStampaFasc) blgTabBase.delete(session, dacStampaFasc);
			esito = dacStampaFasc != null;
			return CdtDTOOptional.of(esito);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * True only for non-metadata info whose code is "FORMAZIONE".
	 */
	private boolean isFormazione(GpxDACStampaFascDett dett) {
		return !dett.getFascinfo().getFlgTpmeta() && "FORMAZIONE".equals(dett.getFascinfo().getCodInfo());
	}

	/**
	 * Shared single-row read of a fascinfo by pkid, with the checked exceptions already converted.
	 */
	private GpxDACFascinfo getDacFascInfo(AutCFGUserSession session, GpxBLGTabBase blgTabBase, Long fascinfoPkid)
			throws WebException {
		try {
			return (GpxDACFascinfo) blgTabBase.read(session, new GpxDACFascinfo(), fascinfoPkid);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
