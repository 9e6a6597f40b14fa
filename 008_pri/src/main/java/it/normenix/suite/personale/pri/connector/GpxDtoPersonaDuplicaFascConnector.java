/*
 * Connects the personnel-file duplication screens to the business layer. It lists work-line types
 * and file info entries, reads and writes the per-entity duplication parameter record, and creates
 * or duplicates personnel files and budget-forecast records. Every public method gets a business
 * bean from CdtBeanBuilder.getBlg, calls it with the caller's session, turns the DAC result into
 * DTOs, and rethrows SagaException and RemoteException through MsgExceptionHandler.handle.
 * getListFascInfo is shared by leggiFascInfo and duplicaFascInfoPersona, so the count test in
 * duplicaFascInfoPersona compares against the same base rows the screen was given.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonabpMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOFascinfo;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDtoPersonaDuplicaFascCustom;
import it.normenix.suite.personale.pri.mapper.GpxFascinfoMapper;
import it.normenix.suite.personale.pri.mapper.GpxInfoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACAnagrafeUnicaBP;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACFascinfo;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.impl.GpxBLGBilprev;
import it.saga.pubblici.personale.impl.GpxBLGComVoci;
import it.saga.pubblici.personale.impl.GpxBLGFascicolo;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxDtoPersonaDuplicaFascConnector extends CdtAbstractConnector {

	/**
	 * MapStruct mappers obtained once per connector instance and reused by leggiFascInfo and
	 * leggiParamGpxInfo.
	 */
	private final GpxFascinfoMapper fascIinfoMapper = Mappers.getMapper(GpxFascinfoMapper.class);
	private final GpxInfoMapper infoMapper = Mappers.getMapper(GpxInfoMapper.class);

	/**
	 * Turns the combo elements from caricaTplinealav into lightweight pk DTOs, one per element in
	 * the same order; an empty combo array yields an empty list.
	 */
	public ArrayList<CdtDTOPkLite> leggiTipoLineeLavorative(AutCFGUserSession session) throws WebException {

		ArrayList<CdtDTOPkLite> ret = new ArrayList<CdtDTOPkLite>();
		try {
			GpxBLGPersonale gpxBLGPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			CtlComboBoxElement[] ctlComboBoxElement = gpxBLGPersonale.caricaTplinealav(session);

			for (CtlComboBoxElement ele : ctlComboBoxElement) {
				CdtDTOPkLite cdtDTOPkLite = new CdtDTOPkLite();

				// Each combo value is cast to GpxDACTplinealav, so any other value type fails with
				// a ClassCastException; the three description variants go to asString, asString2
				// and asString3.
				cdtDTOPkLite.setPkid(((GpxDACTplinealav) ele.getComboValue()).getPkid());
				cdtDTOPkLite.setAsString(((GpxDACTplinealav) ele.getComboValue()).getDesTplinealav());
				cdtDTOPkLite.setAsString2(((GpxDACTplinealav) ele.getComboValue()).getDesTplinealav2());
				cdtDTOPkLite.setAsString3(((GpxDACTplinealav) ele.getComboValue()).getDesTplinealav3());
				ret.add(cdtDTOPkLite);

			}

			return ret;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Merges the fixed non-meta entries from getListFascInfo with every visible meta entry
	 * (flgTpmeta true), then returns them as one list sorted by description.
	 */
	public List<GpxDTOFascinfo> leggiFascInfo(AutCFGUserSession session) throws WebException {
		try {
			GpxBLGComVoci gpxBLGComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);

			List<GpxDACFascinfo> lstRows = getListFascInfo(session);

			String query = "" + "select distinct dac.fascinfo " + "from GpxDACFascinfotree dac "
					+ "left join fetch dac.fascinfo.tpmeta " + "where dac.fascinfo.flgTpmeta = ? and "
					+ "dac.flgVisibile = ?";
			Object[] params = { Boolean.TRUE, Boolean.TRUE };

			// Appends to the list returned by getListFascInfo, so that list must be modifiable.
			lstRows.addAll(gpxBLGComVoci.readCollection(session, query, params).getList());

			// Sorting after the merge interleaves the two query results alphabetically instead of
			// keeping the fixed entries first.
			Collections.sort(lstRows, new DesComparator());

			return fascIinfoMapper.toDTO(lstRows);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns only the visible, non-meta info entries whose code is COLLSTRU, VOXCOLLPERS or
	 * RAPLAV; distinct collapses a fascinfo that appears under several tree nodes into one row.
	 */
	private List<GpxDACFascinfo> getListFascInfo(AutCFGUserSession session) throws WebException {
		String query = "" + "select distinct dac.fascinfo " + "from GpxDACFascinfotree dac "
				+ "left join fetch dac.fascinfo.tpmeta " + "where dac.fascinfo.flgTpmeta = ? and "
				+ "dac.fascinfo.codInfo in ('COLLSTRU','VOXCOLLPERS','RAPLAV') and " + "dac.flgVisibile = ?";

		Object[] params = { Boolean.FALSE, Boolean.TRUE };

		try {
			GpxBLGComVoci gpxBLGComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);

			return gpxBLGComVoci.readCollection(session, query, params).getList();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Orders fascinfo rows by desInfo ignoring case, so "abc" and "ABC" compare as equal; a pair
	 * that is not two GpxDACFascinfo objects is treated as equal.
	 */
	private static class DesComparator implements Comparator {
		public int compare(Object obj1, Object obj2) {
			if (obj1 instanceof GpxDACFascinfo && obj2 instanceof GpxDACFascinfo) {
				GpxDACFascinfo mn1 = (GpxDACFascinfo) obj1;
				GpxDACFascinfo mn2 = (GpxDACFascinfo) obj2;
				return mn1.getDesInfo().compareToIgnoreCase(mn2.getDesInfo());
			} else {

				return 0;
			}
		}
	}

	/**
	 * Reads the PARDUPLFASC parameter record of the given entity; getFirstDAC takes the first
	 * match of the query.
	 */
	public GpxDTOInfo leggiParamGpxInfo(AutCFGUserSession session, Long idEnte) throws WebException {
		try {

			GpxBLGComVoci gpxBLGComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);

			String query2 = "select dac from GpxDACInfo dac where dac.codTpinfo = ? and dac.enteaz.pkid = ?";

			GpxDACInfo info = (GpxDACInfo) gpxBLGComVoci.readCollection(session, query2, new Object[] {
					/* 00 */"PARDUPLFASC", idEnte }).getFirstDAC();
			return infoMapper.toDTO(info);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (WebException e) {
			throw MsgExceptionHandler.handle(e);

		}
	}

	/**
	 * Stores the user's selection of file entries in the entity's PARDUPLFASC record, then asks
	 * GpxBLGFascicolo to duplicate the source person's file onto the chosen anagrafica, returning
	 * the new record's pk or an empty DTO when nothing is duplicated.
	 */
	public CdtDTOPkLite duplicaFascInfoPersona(AutCFGUserSession session,
			GpxDtoPersonaDuplicaFascCustom gpxDtoPersonaDuplicaFascCustom) throws WebException {
		String desUlt = null;
		CdtDTOPkLite ret = new CdtDTOPkLite();

		try {
			GpxBLGComVoci gpxBLGComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);

			String query2 = "select dac from GpxDACInfo dac where dac.codTpinfo = ? and dac.enteaz.pkid = ?";

			GpxDACInfo info = (GpxDACInfo) gpxBLGComVoci.readCollection(session, query2, new Object[] {
					/* 00 */"PARDUPLFASC", gpxDtoPersonaDuplicaFascCustom.getIdEnte() }).getFirstDAC();

			// With no stored parameter record for the entity, a new one is built with default
			// code, description and value and attached to the entity, so the later save creates
			// it.
			if (info == null) {
				info = new GpxDACInfo();
				info.setCodTpinfo("PARDUPLFASC");
				info.setDesInfo("duplicaz. Fascicolo");
				info.setFlgTabella(Boolean.FALSE);
				info.setCodValinfo("-");

				GpxDACEnteaz dacEnte = (GpxDACEnteaz) gpxBLGComVoci.read(session, new GpxDACEnteaz(),
						gpxDtoPersonaDuplicaFascCustom.getIdEnte());

				info.setEnteaz(dacEnte);
			}

			List<GpxDACFascinfo> lstRows = getListFascInfo(session);

			// The save and the duplication run only when the number of selected rows differs from
			// the base list size; with equal counts the method returns the empty DTO without
			// saving. Only the counts are compared, not the codes.
			if (lstRows.size() != gpxDtoPersonaDuplicaFascCustom.getLstGpxDTOFascinfo().size()) {
				for (GpxDTOFascinfo row : gpxDtoPersonaDuplicaFascCustom.getLstGpxDTOFascinfo()) {
					// Encodes the selection as codInfo, "ç", flag, an optional "ç" plus categprev
					// pkid for ISCPREV, then "§" per row; e.g. RAPLAV with flag false and ISCPREV
					// with flag true and categprev 7 give "RAPLAVçfalse§ISCPREVçtrueç7§".
					String specialCaracther = "ç";
					if (desUlt == null) {
						desUlt = row.getCodInfo() + specialCaracther + row.getFlgTpmeta();
					} else {
						desUlt = desUlt + row.getCodInfo() + specialCaracther + row.getFlgTpmeta();
					}

					if (row.getCodInfo().equals("ISCPREV") && row.getCategprev() != null) {
						desUlt = desUlt + specialCaracther + row.getCategprev().getPkid();
					}

					desUlt = desUlt + "§";
				}

				info.setDesUlt(desUlt);

				GpxBLGTabBase gpxBLGTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				// The parameter record is saved before the target anagrafica is read and before
				// the duplication is attempted.
				gpxBLGTabBase.save(session, info);

				An1DACAnagrafeUnica an1DACAnagrafeUnica = new An1DACAnagrafeUnica();
				an1DACAnagrafeUnica = (An1DACAnagrafeUnica) gpxBLGTabBase.read(session, an1DACAnagrafeUnica,
						gpxDtoPersonaDuplicaFascCustom.getAnagraficaUnica().getPkid());

					// Duplication needs both a source anagrafica id and an existing target
					// anagrafica; otherwise ret stays the empty DTO created at the start.
					if (gpxDtoPersonaDuplicaFascCustom.getIdAnagraficaUnicaDuplicare() != null
							&& an1DACAnagrafeUnica != null) {
						try {

							// Positional parameters in a fixed order: entity id, source anagrafica
							// id, target anagrafica entity, matricola, history-copy flag, encoded
							// selection string.
							List params = new ArrayList();
							params.add(gpxDtoPersonaDuplicaFascCustom.getIdEnte());
							params.add(gpxDtoPersonaDuplicaFascCustom.getIdAnagraficaUnicaDuplicare());
							params.add(an1DACAnagrafeUnica);
							params.add(gpxDtoPersonaDuplicaFascCustom.getNumeroMatricola() != null
									? gpxDtoPersonaDuplicaFascCustom.getNumeroMatricola()
									: null);
							params.add(gpxDtoPersonaDuplicaFascCustom.isFlgDuplicaStorico());
							params.add(desUlt);

							// Chiama il partizionamento del fascicolo
							GpxBLGFascicolo gpxBLGFascicolo = (GpxBLGFascicolo) CdtBeanBuilder
									.getBlg(GpxBLGFascicolo.class);

							GpxDACAnagrafeUnica newPersona = gpxBLGFascicolo.duplicaFascicolo(session, params);

							ret = CdtMapper.toCdtDTOPkLite(newPersona);
						} catch (SagaException e) {
							throw MsgExceptionHandler.handle(e);
						} catch (RemoteException e) {
							throw MsgExceptionHandler.handle(e);
						}
					}

			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return ret;

	}

	/**
	 * Loads the anagrafica, the work-line type and the entity by id, links them in a new
	 * GpxDACPersona, saves it, and returns the pk of the saved person's anagrafica.
	 */
	public CdtDTOPkLite creaNuovoFascicolo(AutCFGUserSession session,
			GpxDtoPersonaDuplicaFascCustom gpxDtoPersonaDuplicaFascCustom) throws WebException {
		try {

			GpxBLGFascicolo gpxBLGFascicolo = (GpxBLGFascicolo) CdtBeanBuilder.getBlg(GpxBLGFascicolo.class);

			An1DACAnagrafeUnica an1DACAnagrafeUnica = new An1DACAnagrafeUnica();

			an1DACAnagrafeUnica = (An1DACAnagrafeUnica) gpxBLGFascicolo.read(session, an1DACAnagrafeUnica,
					gpxDtoPersonaDuplicaFascCustom.getAnagraficaUnica().getPkid());

			GpxDACTplinealav gpxDACTplinealav = new GpxDACTplinealav();
			gpxDACTplinealav = (GpxDACTplinealav) gpxBLGFascicolo.read(session, gpxDACTplinealav,
					gpxDtoPersonaDuplicaFascCustom.getIdTpLineaLavorativa());

			GpxDACEnteaz dacEnte = (GpxDACEnteaz) gpxBLGFascicolo.read(session, new GpxDACEnteaz(),
					gpxDtoPersonaDuplicaFascCustom.getIdEnte());

			GpxDACPersona auxPersona = new GpxDACPersona();
			auxPersona.setAnagUnica(an1DACAnagrafeUnica);
			auxPersona.setTplinealav(gpxDACTplinealav);
			auxPersona.setEnteaz(dacEnte);
			auxPersona = (GpxDACPersona) gpxBLGFascicolo.save(session, auxPersona);

			return CdtMapper.toCdtDTOPkLite(auxPersona.getAnagUnica());

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Duplicates the selected budget forecast file of the source anagrafica onto the target
	 * anagrafica through duplicaFascicoloBP and returns the new record's pk.
	 */
	public CdtDTOPkLite duplicaPrevBilPersona(AutCFGUserSession session,
			GpxDtoPersonaDuplicaFascCustom gpxDtoPersonaDuplicaFascCustom) throws WebException {

		try {
			GpxBLGTabBase gpxBLGTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

			An1DACAnagrafeUnica an1DACAnagrafeUnica = new An1DACAnagrafeUnica();

			an1DACAnagrafeUnica = (An1DACAnagrafeUnica) gpxBLGTabBase.read(session, an1DACAnagrafeUnica,
					gpxDtoPersonaDuplicaFascCustom.getAnagraficaUnica().getPkid());

			List params = new ArrayList();
			// Positional parameters: budget pk, source anagrafica id, target anagrafica entity,
			// valenza as a double.
			params.add(gpxDtoPersonaDuplicaFascCustom.getBilprevSelezionato().getPkid()); // PKID DEL
																							// BILANCIO
																							// DA
																							// DUPLICARE
			params.add(gpxDtoPersonaDuplicaFascCustom.getIdAnagraficaUnicaDuplicare());
			params.add(an1DACAnagrafeUnica);
			// A missing qtaValenza defaults to 1.0; a value of 0.5 is passed as 0.5.
			params.add(
					gpxDtoPersonaDuplicaFascCustom.getQtaValenza() != null
							? gpxDtoPersonaDuplicaFascCustom.getQtaValenza().doubleValue()
							: 1.0);

			GpxBLGBilprev gpxBLGBilprev = (GpxBLGBilprev) CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
			// duplica fascicolo previsione...(personabp)
			GpxDACAnagrafeUnicaBP newPersonaBP = gpxBLGBilprev.duplicaFascicoloBP(session, params);

			return CdtMapper.toCdtDTOPkLite(newPersonaBP);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Updates the selected existing personabp when personaSelezionata is set, otherwise fills a
	 * new one, then saves it; either way the anagrafica, work line, valenza, entity and budget are
	 * overwritten from the request.
	 */
	public CdtDTOPkLite creaNuovaPrevBil(AutCFGUserSession session,
			GpxDtoPersonaDuplicaFascCustom gpxDtoPersonaDuplicaFascCustom) throws WebException {
		try {
			GpxBLGFascicolo gpxBLGFascicolo = (GpxBLGFascicolo) CdtBeanBuilder.getBlg(GpxBLGFascicolo.class);

			An1DACAnagrafeUnica an1DACAnagrafeUnica = (An1DACAnagrafeUnica) gpxBLGFascicolo.read(session,
					new An1DACAnagrafeUnica(), gpxDtoPersonaDuplicaFascCustom.getAnagraficaUnica().getPkid());

			GpxDACTplinealav gpxDACTplinealav = new GpxDACTplinealav();
			gpxDACTplinealav = (GpxDACTplinealav) gpxBLGFascicolo.read(session, gpxDACTplinealav,
					gpxDtoPersonaDuplicaFascCustom.getIdTpLineaLavorativa());

			GpxDACEnteaz dacEnte = (GpxDACEnteaz) gpxBLGFascicolo.read(session, new GpxDACEnteaz(),
					gpxDtoPersonaDuplicaFascCustom.getIdEnte());

			GpxDACBilprev gpxDACBilprev = (GpxDACBilprev) gpxBLGFascicolo.read(session, new GpxDACBilprev(),
					gpxDtoPersonaDuplicaFascCustom.getBilprevSelezionato().getPkid());

			GpxDACPersonabp auxPersonabp = new GpxDACPersonabp();

			if (gpxDtoPersonaDuplicaFascCustom.getPersonaSelezionata() != null)
				auxPersonabp = (GpxDACPersonabp) gpxBLGFascicolo.read(session, new GpxDACPersonabp(),
						gpxDtoPersonaDuplicaFascCustom.getPersonaSelezionata().getPkid());

			auxPersonabp.setAnagUnica(an1DACAnagrafeUnica);
			auxPersonabp.setTplinealav(gpxDACTplinealav);
			auxPersonabp.setQtaValenza(gpxDtoPersonaDuplicaFascCustom.getQtaValenza());
			auxPersonabp.setEnteaz(dacEnte);
			auxPersonabp.setBilprev(gpxDACBilprev);

			// The false flag matches the flgLineaanag filter in leggiPersonabp, so a record saved
			// here can be found there.
			auxPersonabp.setFlgLineaanag(Boolean.FALSE);

			auxPersonabp = (GpxDACPersonabp) gpxBLGFascicolo.save(session, auxPersonabp);

			return CdtMapper.toCdtDTOPkLite(auxPersonabp.getAnagUnica());
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * idPersonabp is matched against the anagrafica pk, not the personabp pk. The query keeps only
	 * rows with flgLineaanag false and work-line type code "L", and the method returns null when
	 * none match.
	 */
	public GpxDTOPersonabp leggiPersonabp(AutCFGUserSession session, Long idPersonabp, Long idBilancioPrevisione)
			throws WebException {
		GpxDTOPersonabp ret = null;
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

			String query = " select a from GpxDACPersonabp a "
					+ "join fetch a.bilprev left join fetch a.personaorig left join fetch a.personabilprec join fetch a.anagUnica left join fetch a.tplinealav "
					+ "where a.anagUnica.pkid = " + "? and a.bilprev.pkid = ? and a.flgLineaanag = ? and a.tplinealav.codTplinealav = ? ";

			Object[] params = new Object[] { idPersonabp, idBilancioPrevisione, Boolean.FALSE, "L" };

			List<GpxDACPersonabp> listGpxDACPersonabp = blgTabBase.readCollection(session, query, params).getList();

			// The query has no ordering, so when several rows match, which one is mapped depends
			// on the database's row order.
			if (listGpxDACPersonabp.size() > 0) {
				GpxDACPersonabp gpxDACPersonabp = listGpxDACPersonabp.get(0);

				GpxPersonabpMapper mapper = Mappers.getMapper(GpxPersonabpMapper.class);
				ret = mapper.toDTO(gpxDACPersonabp);
			}

			return ret;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}
}
