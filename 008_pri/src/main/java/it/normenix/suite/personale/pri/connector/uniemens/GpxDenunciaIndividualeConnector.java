/*
 * Reads and saves the declaration records (GpxDACInpsden) of a Uniemens period, together with
 * their child grids. Each method gets a business bean from CdtBeanBuilder, builds DAC objects or
 * query parameters, calls the bean, and maps DAC results to DTOs with MapStruct mappers.
 * getInpsdenGridsData returns the Inpstfrcmt rows and the Inpstfrmiscomp rows split into D and C
 * arrays, the same three arrays that saveInpsden takes back from GpxDTOInpsdenSaveData. Every
 * SagaException or RemoteException is rethrown as the exception that MsgExceptionHandler.handle
 * returns.
 */
package it.normenix.suite.personale.pri.connector.uniemens;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiParams;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrGrid;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdenGridsData;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdenSaveData;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsden;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpstfrcmt;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpstfrmiscomp;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxDenunciaIndividualeMapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpsdatiretrGridMapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpstfrcmtMapper;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxInpstfrmiscompMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;
import it.saga.pubblici.personale.dac.GpxDACInpsden;
import it.saga.pubblici.personale.dac.GpxDACInpstfrcmt;
import it.saga.pubblici.personale.dac.GpxDACInpstfrmiscomp;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACUniemens;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * The base connector is typed on the Uniemens bean, the Inpsden DTO and DAC, and their mapper, so
 * getMapper() here converts between GpxDACInpsden and GpxDTOInpsden.
 */
public class GpxDenunciaIndividualeConnector
		extends CdtCrudConnector<GpxBLGUniemens, GpxDTOInpsden, GpxDACInpsden, GpxDenunciaIndividualeMapper> {

	public GpxDenunciaIndividualeConnector(Class<GpxBLGUniemens> ejbClass, Class<GpxDTOInpsden> dtoClass,
			Class<GpxDACInpsden> dacClass, Class<GpxDenunciaIndividualeMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Builds detached DAC objects that carry only keys and period fields, so params must hold a
	 * uniemens with an enteaz, and a persona. A null in any of these throws NullPointerException
	 * before the bean is called. Returns null when the bean returns null.
	 */
	public GpxDTOInpsden[] getDenunciaIndividualeElenco(AutCFGUserSession session, GpxDTOInpsdatiParams params)
			throws WebException {

		GpxDTOInpsden[] ret = null;
		try {

			GpxBLGUniemens blgUniemens = CdtBeanBuilder.getBlg(GpxBLGUniemens.class);
			GpxDACUniemens dacUniemens = new GpxDACUniemens();
			dacUniemens.setPkid(params.getUniemens().getPkid());
			GpxDACEnteaz ente = new GpxDACEnteaz();
			ente.setPkid(params.getUniemens().getEnteaz().getPkid());
			dacUniemens.setEnteaz(ente);
			dacUniemens.setQtaAnno(params.getUniemens().getQtaAnno());
			dacUniemens.setQtaMese(params.getUniemens().getQtaMese());
			dacUniemens.setCodStato(params.getUniemens().getCodStato());

			GpxDACPersona persona = new GpxDACPersona();
			persona.setPkid(params.getPersona().getPkid());

			// The bean receives an untyped list read by position, so the order uniemens, persona,
			// flgAttuale must stay as it is.
			List paramsList = new ArrayList();
			paramsList.add(dacUniemens);
			paramsList.add(persona);
			paramsList.add(params.getFlgAttuale());

			GpxDACInpsden[] listaInpsden = blgUniemens.leggiDACInpsden(session, paramsList);
			if (listaInpsden != null) {
				ret = this.getMapper().toDTO(listaInpsden);
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return ret;
	}

	/**
	 * Same lookup as getDenunciaIndividualeElenco, except that an Inpsden holding only
	 * params.getInpsdenPkid() is appended as the fourth list element.
	 */
	public GpxDTOInpsden[] getDenunciaIndividualeInpsdatiMese(AutCFGUserSession session, GpxDTOInpsdatiParams params)
			throws WebException {

		GpxDTOInpsden[] ret = null;
		try {

			GpxBLGUniemens blgUniemens = CdtBeanBuilder.getBlg(GpxBLGUniemens.class);
			GpxDACUniemens dacUniemens = new GpxDACUniemens();
			dacUniemens.setPkid(params.getUniemens().getPkid());
			GpxDACEnteaz ente = new GpxDACEnteaz();
			ente.setPkid(params.getUniemens().getEnteaz().getPkid());
			dacUniemens.setEnteaz(ente);
			dacUniemens.setQtaAnno(params.getUniemens().getQtaAnno());
			dacUniemens.setQtaMese(params.getUniemens().getQtaMese());
			dacUniemens.setCodStato(params.getUniemens().getCodStato());

			GpxDACInpsden inpsden = new GpxDACInpsden();
			inpsden.setPkid(params.getInpsdenPkid());
			GpxDACPersona persona = new GpxDACPersona();
			persona.setPkid(params.getPersona().getPkid());

			List paramsList = new ArrayList();
			paramsList.add(dacUniemens);
			paramsList.add(persona);
			paramsList.add(params.getFlgAttuale());
			// Appended last, so the first three positions keep the layout used by
			// getDenunciaIndividualeElenco.
			paramsList.add(inpsden);

			GpxDACInpsden[] listaInpsden = blgUniemens.leggiDACInpsden(session, paramsList);
			if (listaInpsden != null) {
				ret = this.getMapper().toDTO(listaInpsden);
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return ret;
	}

	/**
	 * Runs two queries keyed by the same Inpsden pkid and fills the result object. An empty or
	 * null result leaves the matching arrays at whatever GpxDTOInpsdenGridsData holds by default,
	 * so the method returns an object and never null.
	 */
	public GpxDTOInpsdenGridsData getInpsdenGridsData(AutCFGUserSession session, Long inpsdenPkid) throws WebException {
		GpxDTOInpsdenGridsData ret = new GpxDTOInpsdenGridsData();
		GpxInpstfrcmtMapper gpxInpstfrcmtMapper = Mappers.getMapper(GpxInpstfrcmtMapper.class);
		GpxInpstfrmiscompMapper gpxInpstfrmiscompMapper = Mappers.getMapper(GpxInpstfrmiscompMapper.class);

		try {
			GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			List<GpxDACInpstfrcmt> listaDACInpstfrcmt = blgPersonale.readCollection(session,
					"select inps from GpxDACInpstfrcmt inps where inps.inpsden.pkid =? ", new Object[] { inpsdenPkid })
					.getList();
			if (listaDACInpstfrcmt != null && listaDACInpstfrcmt.size() > 0) {
				GpxDTOInpstfrcmt[] retGpxDTOInpstfrcmt = new GpxDTOInpstfrcmt[listaDACInpstfrcmt.size()];
				for (int i = 0; i < listaDACInpstfrcmt.size(); i++) {
					GpxDACInpstfrcmt dacInpstfrcmt = listaDACInpstfrcmt.get(i);
					GpxDTOInpstfrcmt dtoInpstfrcmt = gpxInpstfrcmtMapper.toDTO(dacInpstfrcmt);
					retGpxDTOInpstfrcmt[i] = dtoInpstfrcmt;
				}

				ret.setArrayInpstfrcmt(retGpxDTOInpstfrcmt);
			}
			// Rows of both types come from one query and are split by codTpmc below.
			List<GpxDACInpstfrmiscomp> listaDACInpstfrmiscomp = blgPersonale.readCollection(session,
					"select inps from GpxDACInpstfrmiscomp inps where inps.inpsden.pkid =? ",
					new Object[] { inpsdenPkid }).getList();
			if (listaDACInpstfrmiscomp != null && listaDACInpstfrmiscomp.size() > 0) {
				// Both arrays are sized to the full list because either one may receive every row;
				// each is trimmed afterwards to the count it actually got.
				GpxDTOInpstfrmiscomp[] retGpxDTOInpstfrmiscompD = new GpxDTOInpstfrmiscomp[listaDACInpstfrmiscomp
						.size()];
				GpxDTOInpstfrmiscomp[] retGpxDTOInpstfrmiscompC = new GpxDTOInpstfrmiscomp[listaDACInpstfrmiscomp
						.size()];
				int indexC = 0;
				int indexD = 0;
				for (int i = 0; i < listaDACInpstfrmiscomp.size(); i++) {
					GpxDACInpstfrmiscomp dacInpstfrmiscomp = listaDACInpstfrmiscomp.get(i);
					GpxDTOInpstfrmiscomp dtoInpstfrmiscomp = gpxInpstfrmiscompMapper.toDTO(dacInpstfrmiscomp);

					// The match ignores case, and any code other than D goes to the C array. A
					// null codTpmc throws NullPointerException. Example: codes D, c, d, X give a D
					// array of 2 and a C array of 2.
					if (dacInpstfrmiscomp.getCodTpmc().equalsIgnoreCase("D")) {
						retGpxDTOInpstfrmiscompD[indexD] = dtoInpstfrmiscomp;
						indexD++;
					} else {
						retGpxDTOInpstfrmiscompC[indexC] = dtoInpstfrmiscomp;
						indexC++;
					}

				}
				// copyOfRange drops the unused null slots. For example, 4 rows with indexD 1 give
				// a D array of length 1.
				retGpxDTOInpstfrmiscompD = Arrays.copyOfRange(retGpxDTOInpstfrmiscompD, 0, indexD);
				retGpxDTOInpstfrmiscompC = Arrays.copyOfRange(retGpxDTOInpstfrmiscompC, 0, indexC);
				ret.setArrayInpstfrmiscompD(retGpxDTOInpstfrmiscompD);
				ret.setArrayInpstfrmiscompC(retGpxDTOInpstfrmiscompC);
			}

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return ret;
	}

	/**
	 * Reads the Uniemens and Persona records by key, then loads the Inpsdatiretr rows linked to
	 * pkidInpsden. Those rows alone make up the returned grid list.
	 */
	public List<GpxDTOInpsdatiretrGrid> riempiGrigliaInpsden(AutCFGUserSession session, Long pkidUniemens,
			Long pkidPersona, Long pkidInpsden) throws WebException {
		GpxDACUniemens dacUniemens = new GpxDACUniemens();
		GpxDACPersona dacPersona = new GpxDACPersona();
		List params = new ArrayList();
		List<GpxDACInpsdatiretr> lstResult;
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			dacUniemens = blgTabBase.read(session, dacUniemens, pkidUniemens);
			dacPersona = blgTabBase.read(session, dacPersona, pkidPersona);
			params.add(dacUniemens);
			params.add(dacPersona);
			params.add(Boolean.TRUE);
			String SQL = "select a from GpxDACInpsdatiretr a where a.inpsden.pkid = ?";

			lstResult = blgTabBase.readCollection(session, SQL, new Object[] { pkidInpsden }).getList();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// The mapping runs outside the try block, after the query has succeeded, so lstResult is
		// always assigned when this line is reached.
		GpxInpsdatiretrGridMapper gpxInpsdatiretrGridMapper = Mappers.getMapper(GpxInpsdatiretrGridMapper.class);
		return gpxInpsdatiretrGridMapper.toDTO(lstResult);
	}

	/**
	 * Returns false without calling any bean when the save data, its Inpsden, or that Inpsden's
	 * uniemens pkid is missing. Returns true only after blgUniemens.save finishes; bean failures
	 * are thrown, never reported as false. getGridsData() must be non-null.
	 */
	public boolean saveInpsden(AutCFGUserSession session, GpxDTOInpsdenSaveData dtoInpsdenSaveData) throws WebException {
		boolean esito = false;
		if (dtoInpsdenSaveData != null && dtoInpsdenSaveData.getInpsdenData() != null
				&& dtoInpsdenSaveData.getInpsdenData().getUniemens() != null
				&& dtoInpsdenSaveData.getInpsdenData().getUniemens().getPkid() != null) {
			try {

				GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
				GpxBLGUniemens blgUniemens = CdtBeanBuilder.getBlg(GpxBLGUniemens.class);

				Long uniemensPkid = dtoInpsdenSaveData.getInpsdenData().getUniemens().getPkid();
				GpxDTOInpsden dtoInpsden = dtoInpsdenSaveData.getInpsdenData();
				GpxDTOInpstfrcmt[] arrayDTOInpstfrcmt = dtoInpsdenSaveData.getGridsData().getArrayInpstfrcmt();
				GpxDTOInpstfrmiscomp[] arrayDTOInpstfrmiscompC = dtoInpsdenSaveData.getGridsData()
						.getArrayInpstfrmiscompC();
				GpxDTOInpstfrmiscomp[] arrayDTOInpstfrmiscompD = dtoInpsdenSaveData.getGridsData()
						.getArrayInpstfrmiscompD();

				// The persisted record is loaded by the DTO pkid and set as the parent of every
				// child row below. The record that is saved is the one mapped from the DTO.
				GpxDACInpsden auxDACInpsden = blgTabBase.read(session, new GpxDACInpsden(), dtoInpsden.getPkid());

				GpxDACInpsden dacInpsden = (GpxDACInpsden) this.getMapper().toDAC(dtoInpsden);

				GpxDACInpstfrcmt[] arrayDACInpstfrcmt = null;
				// A null or empty DTO array leaves the DAC array null. The loop condition also
				// guards the null case, so arrayDACInpstfrcmt is never indexed while null.
				if (arrayDTOInpstfrcmt != null && arrayDTOInpstfrcmt.length > 0) {
					arrayDACInpstfrcmt = new GpxDACInpstfrcmt[arrayDTOInpstfrcmt.length];
				}
				for (int i = 0; arrayDTOInpstfrcmt != null && i < arrayDTOInpstfrcmt.length; i++) {
					GpxDTOInpstfrcmt dtoInpstfrcmt = arrayDTOInpstfrcmt[i];
					GpxDACInpstfrcmt dacInpstfrcmt = new GpxDACInpstfrcmt();
					// A row with a pkid is loaded from storage, and only the three fields below
					// are overwritten. A row without one starts as a new DAC.
					if (dtoInpstfrcmt.getPkid() != null) {
						dacInpstfrcmt = blgTabBase.read(session, new GpxDACInpstfrcmt(), dtoInpstfrcmt.getPkid());
					}
					dacInpstfrcmt.setCodTpimppreg(dtoInpstfrcmt.getCodTpimppreg());
					dacInpstfrcmt.setDtaIniimppreg(dtoInpstfrcmt.getDtaIniimppreg());
					dacInpstfrcmt.setImpPregrcmt(dtoInpstfrcmt.getImpPregrcmt());
					dacInpstfrcmt.setInpsden(auxDACInpsden);
					arrayDACInpstfrcmt[i] = dacInpstfrcmt;
				}
				dacInpsden.setArrayInpstfrcmt(arrayDACInpstfrcmt);

				GpxDACInpstfrmiscomp[] arrayDACInpstfrmiscompC = null;
				if (arrayDTOInpstfrmiscompC != null && arrayDTOInpstfrmiscompC.length > 0) {
					arrayDACInpstfrmiscompC = new GpxDACInpstfrmiscomp[arrayDTOInpstfrmiscompC.length];
				}
				for (int i = 0; arrayDTOInpstfrmiscompC != null && i < arrayDTOInpstfrmiscompC.length; i++) {
					GpxDTOInpstfrmiscomp dtoInpstfrmiscompC = arrayDTOInpstfrmiscompC[i];
					GpxDACInpstfrmiscomp dacInpstfrmiscompC = new GpxDACInpstfrmiscomp();
					if (dtoInpstfrmiscompC.getPkid() != null) {
						dacInpstfrmiscompC = blgTabBase.read(session, new GpxDACInpstfrmiscomp(),
								dtoInpstfrmiscompC.getPkid());
					}
					// Copies the pkid back onto the row; a new row keeps a null pkid.
					dacInpstfrmiscompC.setPkid(dtoInpstfrmiscompC.getPkid());
					dacInpstfrmiscompC.setCodCausale(dtoInpstfrmiscompC.getCodCausale());
					dacInpstfrmiscompC.setImpImporto(dtoInpstfrmiscompC.getImpImporto());
					dacInpstfrmiscompC.setInpsden(auxDACInpsden);
					arrayDACInpstfrmiscompC[i] = dacInpstfrmiscompC;
				}
				dacInpsden.setArrayInpstfrmiscompC(arrayDACInpstfrmiscompC);

				GpxDACInpstfrmiscomp[] arrayDACInpstfrmiscompD = null;
				if (arrayDTOInpstfrmiscompD != null && arrayDTOInpstfrmiscompD.length > 0) {
					arrayDACInpstfrmiscompD = new GpxDACInpstfrmiscomp[arrayDTOInpstfrmiscompD.length];
				}
				// Same conversion as the C grid, applied to the D rows.
				for (int i = 0; arrayDTOInpstfrmiscompD != null && i < arrayDTOInpstfrmiscompD.length; i++) {
					GpxDTOInpstfrmiscomp dtoInpstfrmiscompD = arrayDTOInpstfrmiscompD[i];
					GpxDACInpstfrmiscomp dacInpstfrmiscompD = new GpxDACInpstfrmiscomp();
					if (dtoInpstfrmiscompD.getPkid() != null) {
						dacInpstfrmiscompD = blgTabBase.read(session, new GpxDACInpstfrmiscomp(),
								dtoInpstfrmiscompD.getPkid());
					}
					dacInpstfrmiscompD.setPkid(dtoInpstfrmiscompD.getPkid());
					dacInpstfrmiscompD.setCodCausale(dtoInpstfrmiscompD.getCodCausale());
					dacInpstfrmiscompD.setImpImporto(dtoInpstfrmiscompD.getImpImporto());
					dacInpstfrmiscompD.setInpsden(auxDACInpsden);
					arrayDACInpstfrmiscompD[i] = dacInpstfrmiscompD;
				}
				dacInpsden.setArrayInpstfrmiscompD(arrayDACInpstfrmiscompD);

				// The Uniemens is reloaded by key, so the saved record points to the stored entity
				// rather than to the uniemens produced by the mapper.
				GpxDACUniemens dacUniemens = blgTabBase.read(session, new GpxDACUniemens(), uniemensPkid);
				dacInpsden.setUniemens(dacUniemens);

				// The record is saved with all three child arrays attached; any array left null is
				// passed to the bean as null.
				blgUniemens.save(session, dacInpsden);

				esito = true;
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}

		return esito;
	}

}
