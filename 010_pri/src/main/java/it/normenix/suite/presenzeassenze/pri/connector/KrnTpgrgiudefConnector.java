/*
 * Handles the default definitions of a group type together with their detail rows. caricaTpgrgiust
 * lists the group's justifications as pkid/text pairs, and leggiDefault returns the stored
 * definition or a new DTO with only the group code set. caricagridTpgrgiudet loads the details
 * through the bean. salvaTpgrgiudef merges the request's details with the stored ones, marks
 * stored details missing from the request as deleted, and saves the definition and its detail
 * array in one bean call. Bean exceptions become WebException through buildWebException.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTpgrgiudef;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTpgrgiudet;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnTpgrgiudefMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnTpgrgiudetMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTpgrgiust;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTpgrgiudef;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTpgrgiudet;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTpgrgiudef;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnTpgrgiudefConnector
		extends CdtCrudConnector<KrnBLGTpgrgiudef, KrnDTOTpgrgiudef, KrnDACTpgrgiudef, KrnTpgrgiudefMapper> {

	public KrnTpgrgiudefConnector(Class<KrnBLGTpgrgiudef> ejbClass, Class<KrnDTOTpgrgiudef> dtoClass,
			Class<KrnDACTpgrgiudef> dacClass, Class<KrnTpgrgiudefMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Each row becomes a CdtDTOPkLite holding the row's toString text and its pkid, in the order
	 * the bean returns them.
	 */
	public List<CdtDTOPkLite> caricaTpgrgiust(AutCFGUserSession session, String tpGruppo) throws WebException {
		try {
			List<CdtDTOPkLite> result = new ArrayList();
			KrnBLGTpgrgiudef blgTpgrgiudef = (KrnBLGTpgrgiudef) CdtBeanBuilder.getBlg(KrnBLGTpgrgiudef.class);
			String SQL = "select grpgiust from GpxDACTpgrgiust grpgiust where grpgiust.codTpgrp = ?";
			List p = new ArrayList();
			p.add(tpGruppo);
			List<GpxDACTpgrgiust> queryResult = blgTpgrgiudef.readCollection(session, SQL, p.toArray())
					.getList();
			for (GpxDACTpgrgiust dac : queryResult) {
				CdtDTOPkLite dto = new CdtDTOPkLite();
				dto.setAsString(dac.toString());
				dto.setPkid(dac.getPkid());
				result.add(dto);
			}
			return result;
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}

	/**
	 * getFirstDAC takes the first matching row. If there is no row, or the row has no pkid, a
	 * fresh DTO preset with codTpgrp is returned, so callers always get a non-null result.
	 */
	public KrnDTOTpgrgiudef leggiDefault(AutCFGUserSession session, String tpGruppo) throws WebException {
		try {
			KrnBLGTpgrgiudef blgTpgrgiudef = (KrnBLGTpgrgiudef) CdtBeanBuilder.getBlg(KrnBLGTpgrgiudef.class);
			String sql = "select dac from KrnDACTpgrgiudef dac left join fetch dac.tpmeta left join fetch dac.tpgrgiust where dac.codTpgrp = ?";
			List p = new ArrayList();
			p.add(tpGruppo);
			KrnDACTpgrgiudef dac = (KrnDACTpgrgiudef) blgTpgrgiudef.readCollection(session, sql, p.toArray())
					.getFirstDAC();
			KrnDTOTpgrgiudef dto;
			if (dac != null && dac.getPkid() != null) {
				dto = this.getMapper().toDTO(dac);
			} else {
				dto = new KrnDTOTpgrgiudef();
				dto.setCodTpgrp(tpGruppo);
			}
			return dto;
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}

	public List<KrnDTOTpgrgiudet> caricagridTpgrgiudet(AutCFGUserSession session, Long pkid) throws WebException {
		try {
			KrnBLGTpgrgiudef blgTpgrgiudef = (KrnBLGTpgrgiudef) CdtBeanBuilder.getBlg(KrnBLGTpgrgiudef.class);
			// Details use their own MapStruct mapper, while getMapper() handles only the
			// definition.
			KrnTpgrgiudetMapper tpgrgiudetMapper = Mappers.getMapper(KrnTpgrgiudetMapper.class);
			List<KrnDACTpgrgiudet> listMetaval = blgTpgrgiudef.leggiTpgrgiudet(session, pkid);
			return tpgrgiudetMapper.toDTO(listMetaval);
		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}

	public KrnDTOTpgrgiudef salvaTpgrgiudef(AutCFGUserSession session, KrnDTOTpgrgiudef tpgrgiudef)
			throws WebException {
		try {
			KrnBLGTpgrgiudef blgTpgrgiudef = (KrnBLGTpgrgiudef) CdtBeanBuilder.getBlg(KrnBLGTpgrgiudef.class);
			KrnTpgrgiudetMapper tpgrgiudetMapper = Mappers.getMapper(KrnTpgrgiudetMapper.class);

			KrnDACTpgrgiudef dac = this.getMapper().toDAC(tpgrgiudef);
			KrnDACTpgrgiudet arrayTpgrgiudet[] = null;
			KrnDACTpgrgiudet dacTpgrgiudet;

			List<KrnDACTpgrgiudet> listMetavalToChange = new ArrayList();

			if (tpgrgiudef.getArrayTpgrgiudet() != null && tpgrgiudef.getArrayTpgrgiudet().length > 0) {
				for (KrnDTOTpgrgiudet dtoTpgrgiudet : tpgrgiudef.getArrayTpgrgiudet()) {
					dacTpgrgiudet = tpgrgiudetMapper.toDAC(dtoTpgrgiudet);
					// An incoming detail is linked to the definition's tpgrgiust and to the
					// definition itself only when the definition has a tpgrgiust. Otherwise both
					// links stay as the mapper left them.
					if (dac.getTpgrgiust() != null) {
						dacTpgrgiudet.setTpgrgiust(dac.getTpgrgiust());
					}
					if (dac.getTpgrgiust() != null) {
						dacTpgrgiudet.setTpgrgiudef(dac);
					}
					listMetavalToChange.add(dacTpgrgiudet);
				}
			}

			// existing details no longer present in the request are marked as deleted
			if (tpgrgiudef.getPkid() != null && tpgrgiudef.getPkid().longValue() != 0L) {
				// This runs only for a definition with a non-zero pkid, because a new definition
				// has no stored details to compare with.
				List<KrnDACTpgrgiudet> listMetaval = blgTpgrgiudef.leggiTpgrgiudet(session,
						tpgrgiudef.getPkid());
				boolean trovato;
				for (KrnDACTpgrgiudet curDetail : listMetaval) {
					trovato = false;
					// Stops at the first pkid match. Details without a pkid are new rows and never
					// match. For example, stored details 1, 2, 3 against request details 1, 3 and
					// one new row append detail 2, marked deleted.
					for (int i = 0; !trovato && i < listMetavalToChange.size(); i++) {
						if (listMetavalToChange.get(i).getPkid() != null) {
							if (listMetavalToChange.get(i).getPkid().equals(curDetail.getPkid())) {
								trovato = true;
							}
						}
					}
					if (trovato == false) {
						curDetail.setDeleted();
						listMetavalToChange.add(curDetail);
					}
				}
			}

			// With nothing to change the array stays null, so the definition is saved with a null
			// detail array rather than an empty one.
			if (listMetavalToChange.size() > 0) {
				arrayTpgrgiudet = new KrnDACTpgrgiudet[listMetavalToChange.size()];
				arrayTpgrgiudet = listMetavalToChange.toArray(arrayTpgrgiudet);
			}

			dac.setArrayTpgrgiudet(arrayTpgrgiudet);
			dac = (KrnDACTpgrgiudef) blgTpgrgiudef.save(session, dac);
			return this.getMapper().toDTO(dac);

		} catch (RemoteException ex) {
			throw this.buildWebException(ex);
		} catch (SagaException ex) {
			throw this.buildWebException(ex);
		}
	}

}
