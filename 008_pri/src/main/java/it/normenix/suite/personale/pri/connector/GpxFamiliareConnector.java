/*
 * Reads the family members linked to a person and returns them as DTOs, and also serves relation
 * choices and saves one family member. The person is found from the selected info-tree, or read by
 * id. The pkid of the person's anagUnica then identifies the family members, which a business bean
 * returns as GpxDACFamiliare arrays. The isBilprev flag picks between the GpxDACPersonabp and
 * GpxDACPersona records throughout. RemoteException and SagaException are rethrown as whatever
 * MsgExceptionHandler.handle returns.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOFamiliare;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.normenix.suite.personale.pri.mapper.GpxFamiliareMapper;
import it.normenix.suite.personale.pri.mapper.GpxFascinfotreeMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACFamiliare;
import it.saga.pubblici.personale.dac.GpxDACFascinfotree;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.impl.GpxBLGFamiliare;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPresenzeassenze;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxFamiliareConnector extends
		CdtCrudConnector<GpxBLGFamiliare, GpxDTOFamiliare, GpxDACFamiliare, GpxFamiliareMapper> {

	/**
	 * MapStruct mapper that turns the info-tree DTO into a DAC. Only the parameter-based
	 * leggiFamiliari uses it, to reach the selected person and entity.
	 */
	private final GpxFascinfotreeMapper infotreeMapper = Mappers.getMapper(GpxFascinfotreeMapper.class);

	public GpxFamiliareConnector(Class<GpxBLGFamiliare> ejbClass, Class<GpxDTOFamiliare> dtoClass,
			Class<GpxDACFamiliare> dacClass, Class<GpxFamiliareMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns null when the params, the tree, the selected person or its pkid is missing.
	 * Otherwise the result comes from one of two bean calls, mapped with the inherited mapper.
	 */
	public GpxDTOFamiliare[] leggiFamiliari(AutCFGUserSession session, GpxDTOFascliteParams dto, Long idGiustif,
			Long dataRif, boolean isBilprev) throws WebException {

		try {

			if (dto == null || dto.getFascinfotree() == null)
				return null;

			GpxDACFamiliare[] listaFamiliare;
			GpxDACFascinfotree dac = infotreeMapper.toDAC(dto.getFascinfotree());

			CdtDACLogBaseClass persona = null;

			// The casts to GpxDACPersonabp or GpxDACPersona below depend on this same flag, so the
			// two choices must stay in step.
			if (isBilprev)
				persona = dac.getPersonabpSelezionata();
			else
				persona = dac.getPersonaSelezionata();

			if (persona == null || persona.getPkid() == null)
				return null;

			// Only when both idGiustif and dataRif are present does the read go through
			// KrnBLGPresenzeassenze with a date, the selected entity and the justification id. If
			// either is null, the plain read of the inherited bean is used instead.
			if (idGiustif != null && dataRif != null) {

				// dataRif is taken as milliseconds since the epoch, which is what the Date(long)
				// constructor expects.
				Date d = new Date(dataRif);

				KrnBLGPresenzeassenze blgPresenzeassenze = (KrnBLGPresenzeassenze) CdtBeanBuilder
						.getBlg(KrnBLGPresenzeassenze.class);

				if (isBilprev)
					listaFamiliare = blgPresenzeassenze.leggiTuttiFamiliari(session,
							((GpxDACPersonabp) persona).getAnagUnica().getPkid(), d, dac.getIdEnteSelezionato(),
							idGiustif);
				else
					listaFamiliare = blgPresenzeassenze.leggiTuttiFamiliari(session,
							((GpxDACPersona) persona).getAnagUnica().getPkid(), d, dac.getIdEnteSelezionato(),
							idGiustif);
			} else if (isBilprev)
				listaFamiliare = getBlg().leggiTuttiFamiliari(session,
						((GpxDACPersonabp) persona).getAnagUnica().getPkid());
			else
				listaFamiliare = getBlg().leggiTuttiFamiliari(session, ((GpxDACPersona) persona).getAnagUnica().getPkid());

			return mapper.toDTO(listaFamiliare);

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		}

	}

	/**
	 * Same read by person id, through the private helper. A null from the helper becomes a null
	 * result instead of an empty array.
	 */
	public GpxDTOFamiliare[] leggiFamiliari(AutCFGUserSession session, Long idPersona, boolean isBilprev)
			throws WebException {

		GpxDACFamiliare[] listaFamiliare = leggiTuttiFamiliari(session, idPersona, isBilprev);
		if (listaFamiliare != null) {
			return mapper.toDTO(listaFamiliare);
		}
		return null;

	}

	/**
	 * Always reads with the GpxDACPersona variant (isBilprev false). Each member gives one entry
	 * in the same order, with its text set to the family member's nominativo.
	 */
	public CdtDTOPkLite[] leggiFamiliariLite(AutCFGUserSession session, Long idPersona) throws WebException {

		GpxDACFamiliare[] listaFamiliare = leggiTuttiFamiliari(session, idPersona, false);
		if (listaFamiliare != null) {
			CdtDTOPkLite[] res = new CdtDTOPkLite[listaFamiliare.length];
			int i = 0;
			for (GpxDACFamiliare dacFam : listaFamiliare) {
				res[i] = CdtMapper.toCdtDTOPkLite(dacFam);
				res[i].setAsString(dacFam.getAn1Fam().getNominativo());
				i++;
			}

			return res;
		}
		return null;

	}

	/**
	 * Shared by both id-based reads. A null idPersona, or a null anagUnica pkid on the record
	 * read, makes it return null before any family lookup.
	 */
	private GpxDACFamiliare[] leggiTuttiFamiliari(AutCFGUserSession session, Long idPersona, boolean isBilprev)
			throws WebException {
		try {
			GpxDACFamiliare[] listaFamiliare;

			if (idPersona == null)
				return null;

			GpxBLGFamiliare blgFamiliare = (GpxBLGFamiliare) CdtBeanBuilder.getBlg(GpxBLGFamiliare.class);
			Long idAn1 = null;
			if (isBilprev) {
				GpxDACPersonabp pers = new GpxDACPersonabp();
				// The read is given a DAC prepared with selAnagUnica, and getAnagUnica on the
				// result is then used to find the family members.
				pers.selAnagUnica();
				GpxDACPersonabp auxDAC = (GpxDACPersonabp) blgFamiliare.read(session, pers, idPersona);
				idAn1 = auxDAC.getAnagUnica().getPkid();

			} else {
				GpxDACPersona pers = new GpxDACPersona();
				pers.selAnagUnica();
				GpxDACPersona auxDAC = (GpxDACPersona) blgFamiliare.read(session, pers, idPersona);
				idAn1 = auxDAC.getAnagUnica().getPkid();
			}

			if (idAn1 == null)
				return null;

			listaFamiliare = blgFamiliare.leggiTuttiFamiliari(session, idAn1);

			return listaFamiliare;

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		}

	}

	/**
	 * Builds one entry per combo element, with the pkid taken from its combo value and the text
	 * from its toString. An empty combo array gives an empty list, and the query result is then
	 * ignored.
	 */
	public List<CdtDTOPkLite> leggiRelazioni(AutCFGUserSession session) throws WebException {

		List<CdtDTOPkLite> listObjects = new ArrayList<CdtDTOPkLite>();

		try {

			GpxBLGFamiliare blgFamiliare = (GpxBLGFamiliare) CdtBeanBuilder.getBlg(GpxBLGFamiliare.class);
			CtlComboBoxElement[] arrayRelazioni = blgFamiliare.getRelazioni(session);

			// Positional query whose single parameter is bound from listaParametri3, here the Long
			// value 1.
			String fromQuery1 = "select rel from AnaDACRelazioni rel where rel.cod= ? ";

			ArrayList listaParametri3 = new ArrayList();
			listaParametri3.add(Long.valueOf("1"));
			List listaRelazione = blgFamiliare.readCollection(session, fromQuery1, listaParametri3.toArray()).getList();

			if (arrayRelazioni.length > 0) {
				for (CtlComboBoxElement item : arrayRelazioni) {
					CdtDTOPkLite dto = new CdtDTOPkLite();
					dto.setPkid((Long) item.getComboValue());
					dto.setAsString(item.toString());
					listObjects.add(dto);
				}
				// After the combo entries, the first row of the query result is appended, but only
				// when the list is non-null.
				if (listaRelazione != null)
					listObjects.add(CdtMapper.toCdtDTOPkLite((CdtDACPkBaseClass) listaRelazione.get(0)));
			}
			return listObjects;

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		}

	}

	/**
	 * Reads the GpxDACPersona with its anagUnica, wraps the single mapped DTO in a one-element
	 * list, and wraps the Boolean returned by salvaFamiliari in a CdtDTOOptional.
	 */
	public CdtDTOOptional<Boolean> salvaFamiliare(AutCFGUserSession session, Long idPersona, GpxDTOFamiliare dto)
			throws WebException {

		ArrayList<GpxDACFamiliare> familiari = new ArrayList<GpxDACFamiliare>();
		Boolean fam = null;

		try {

			GpxBLGFamiliare blgFamiliare = (GpxBLGFamiliare) CdtBeanBuilder.getBlg(GpxBLGFamiliare.class);

			GpxDACPersona pers = new GpxDACPersona();
			pers.selAnagUnica();
			GpxDACPersona auxDAC = (GpxDACPersona) blgFamiliare.read(session, pers, idPersona);

			familiari.add(mapper.toDAC(dto));

			fam = blgFamiliare.salvaFamiliari(session, auxDAC, familiari);

		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);

		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);

		}
		return CdtDTOOptional.of(fam);
	}

}
