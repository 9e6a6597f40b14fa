/*
 * Bridges the web layer and the backend beans for GpxDACTpscadenze records and the lookup data
 * their edit form needs. Each method gets a backend bean from CdtBeanBuilder, runs a JPQL query, a
 * read, a save or a delete, and turns the entities into DTOs with MapStruct mappers. Combo-box
 * data comes back as CdtDTOPkLite pairs of a pkid and a display label. save rebuilds the whole
 * entity graph from the DTO: it turns each filter's CRUD code into a created, updated or deleted
 * state and reloads every referenced entity before handing the graph to GpxBLGScadenze. Every
 * method catches RemoteException and SagaException and rethrows the WebException built by
 * MsgExceptionHandler.handle.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOEnteaz;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMetaval;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTprlav;
import it.normenix.suite.core.personale.lib.mapper.GpxEnteAzMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxMetavalMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxTpmetaMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxTprlavMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOTpscadenze;
import it.normenix.suite.personale.pri.dto.GpxDTOTpscadfiltri;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOTpscadfiltriCustom;
import it.normenix.suite.personale.pri.mapper.GpxTpscadenzeMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.scheduler.AutSchedulerUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.messages.SagaException;
import it.saga.library.workflow.WkfDACClass;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.dac.GpxDACTpscadenze;
import it.saga.pubblici.personale.dac.GpxDACTpscadfiltri;
import it.saga.pubblici.personale.impl.GpxBLGComVoci;
import it.saga.pubblici.personale.impl.GpxBLGElab;
import it.saga.pubblici.personale.impl.GpxBLGRegContab;
import it.saga.pubblici.personale.impl.GpxBLGScadenze;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Adds custom queries and a custom save and delete on top of the generic CRUD base, which is typed
 * to GpxBLGTabBase, the DTO, the DAC entity and their mapper.
 */
public class GpxTpscadenzeConnector extends CdtCrudConnector<GpxBLGTabBase, GpxDTOTpscadenze, GpxDACTpscadenze, GpxTpscadenzeMapper> {

	/**
	 * Only forwards the bean, DTO, entity and mapper classes to the generic base connector.
	 */
	public GpxTpscadenzeConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOTpscadenze> dtoClass, Class<GpxDACTpscadenze> dacClass,
			Class<GpxTpscadenzeMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public List<GpxDTOTpscadenze> getList(AutCFGUserSession session) throws WebException {
		List<GpxDACTpscadenze> tpscadenzeList;
		try {
			GpxBLGRegContab blgRegContab = (GpxBLGRegContab) CdtBeanBuilder.getBlg(GpxBLGRegContab.class);
			// LEFT JOIN FETCH loads each row's tpmeta in the same query, so the mapper can read
			// it, and rows without a tpmeta still appear; results are sorted by desScadenza.
			tpscadenzeList = blgRegContab
					.readCollection(session, "select a from GpxDACTpscadenze a LEFT JOIN FETCH a.tpmeta ORDER BY a.desScadenza").getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return getMapper().toDTO(tpscadenzeList);

	}

	/**
	 * Maps the DTO to an entity, attaches the linked GpxDACEnteaz rows found through the
	 * GpxDACTpscadxente join entity, and maps the result back to a DTO.
	 */
	public GpxDTOTpscadenze getEnti(AutCFGUserSession session, GpxDTOTpscadenze dto) throws WebException {
		GpxDACTpscadenze dacTpscadenze = getMapper().toDAC(dto);

		try {

			GpxBLGRegContab blgRegContab = (GpxBLGRegContab) CdtBeanBuilder.getBlg(GpxBLGRegContab.class);
			// dto.getPkid() must not be null, because longValue() is called on it to bind the
			// single query parameter.
			List<CdtDACList> entiList = blgRegContab.readCollection(session,
					"SELECT ente FROM GpxDACTpscadxente txe JOIN txe.tpscadenze tps JOIN  txe.enteaz ente WHERE tps.pkid = ?",
					dto.getPkid().longValue() ).getList();

			// The query selects only the joined ente, so each element fits the GpxDACEnteaz array;
			// an element of another type would raise ArrayStoreException.
			GpxDACEnteaz[] dac = entiList.toArray(new GpxDACEnteaz[entiList.size()]);

			// Each pass sets the whole array; with zero linked enti the loop never runs, and
			// entiaz keeps whatever value the mapper gave it.
			for (int i=0; i<dac.length; i++) {
				dacTpscadenze.setEntiaz(dac);
			}
			dto = getMapper().toDTO(dacTpscadenze);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return dto;
	}

	/**
	 * The label is each workflow class's toString(); every element of listaWkfValidi must be a
	 * WkfDACClass, or the cast throws ClassCastException.
	 */
	public CdtDTOPkLite[] caricaWkfclassname(AutCFGUserSession session) throws WebException {
		List cmbWkfclassname;
		try {
			GpxBLGScadenze blgScadenze = (GpxBLGScadenze) CdtBeanBuilder.getBlg(GpxBLGScadenze.class);
			cmbWkfclassname = blgScadenze.listaWkfValidi(session);
			CdtDTOPkLite[] dtoWkfclassname = new CdtDTOPkLite[cmbWkfclassname.size()];
			for (int i = 0; i < cmbWkfclassname.size(); i++) {
				CdtDTOPkLite obj = new CdtDTOPkLite();
				obj.setPkid( ((WkfDACClass) cmbWkfclassname.get(i)).getPkid() );
				obj.setAsString(cmbWkfclassname.get(i).toString());
				dtoWkfclassname[i] = obj;
			}
			return dtoWkfclassname;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns every ente sorted by description, or null rather than an empty array when the table
	 * has no rows, so callers must handle null.
	 */
	public GpxDTOEnteaz[] loadGridEnti(AutCFGUserSession session) throws WebException {
		try {
			// instanzio il BLG
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

			// instanzio il mapper
			GpxEnteAzMapper enteAzMapper = Mappers.getMapper(GpxEnteAzMapper.class);

			String query = "select e FROM GpxDACEnteaz e ORDER BY e.desEnteaz";
			List<GpxDACEnteaz> list = blgTabBase.readCollection(session, query).getList();

			// The null check covers a null list from getList(); an empty list also takes the null
			// branch.
			if (list != null && list.size() > 0) {
				GpxDACEnteaz[] dac = list.toArray(new GpxDACEnteaz[list.size()]);

				return (GpxDTOEnteaz[]) enteAzMapper.toDTO(dac);
			} else
				return null;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns the filter rows of one GpxDACTpscadenze record as custom DTOs; each row's tempVal
	 * becomes a pkid/label pair taken from its metaval or its tprlav, depending on codInfo.
	 */
	public GpxDTOTpscadfiltriCustom[] loadGridFiltri(AutCFGUserSession session, Long idTpscadenze ) throws WebException {
		try {
			// instanzio il BLG
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

			// These codInfo values select which association a filter row uses; save sets and tests
			// the same two strings.
			final String METAVAL = "METAVAL";
			final String TPRLAV = "TPRLAV";

			List dtoTpscadfiltriCustom = new ArrayList();

			// instanzio il mapper
			GpxMetavalMapper metavalMapper = Mappers.getMapper(GpxMetavalMapper.class);
			GpxTprlavMapper tprlavMapper = Mappers.getMapper(GpxTprlavMapper.class);

			// The fetch joins load metaval, its tpmeta and tprlav with each row, so the mappers
			// below don't need further reads.
			String query = "select tf FROM GpxDACTpscadfiltri tf "
					+ "LEFT JOIN FETCH tf.metaval LEFT JOIN FETCH  tf.metaval.tpmeta LEFT JOIN FETCH tf.tprlav "
					+ "WHERE tf.tpscadenze.pkid = ? " + "ORDER BY tf.codInfo, tf.metaval, tf.tprlav";
			List<GpxDACTpscadfiltri> list = blgTabBase.readCollection(session, query, idTpscadenze).getList();

			// convertToTempVal runs on every row before any getter below reads it.
			for (int i=0; i<list.size(); i++){
				list.get(i).convertToTempVal();
			}

			GpxDACTpscadfiltri dac[];

			// With no rows the array has length zero, so the method returns an empty array, unlike
			// loadGridEnti, which returns null.
			if (list != null && list.size() > 0) {

				dac = list.toArray(new GpxDACTpscadfiltri[list.size()]);

			} else
				dac = new GpxDACTpscadfiltri[0];

			for (int i=0; i<dac.length; i++){

				GpxDTOTpscadfiltriCustom dtoCustom = new GpxDTOTpscadfiltriCustom();
				CdtDTOPkLite metavalLite = new CdtDTOPkLite();
				CdtDTOPkLite tprlavLite = new CdtDTOPkLite();

				dtoCustom.setCodInfo(dac[i].getCodInfo());
				dtoCustom.setTempId(dac[i].getTempId());
				dtoCustom.setPkid(dac[i].getPkid());

				// The two checks are independent; a codInfo matching neither value leaves tempVal
				// unset on the custom DTO.
				if (METAVAL.equals(dac[i].getCodInfo())){

					// A METAVAL row needs a non-null metaval here; the mapped DTO supplies both
					// the pkid and the asString label.
					GpxDTOMetaval dtoMetaval = (GpxDTOMetaval)metavalMapper.toDTO(dac[i].getMetaval());
					metavalLite.setPkid(dtoMetaval.getPkid());
					metavalLite.setAsString(dtoMetaval.getAsString());

					dtoCustom.setTempVal(metavalLite);
				}

				if (TPRLAV.equals( dac[i].getCodInfo() ) ){

					GpxDTOTprlav dtoTprlav = (GpxDTOTprlav)tprlavMapper.toDTO(dac[i].getTprlav());
					tprlavLite.setPkid(dtoTprlav.getPkid());
					tprlavLite.setAsString(dtoTprlav.getAsString());
					dtoCustom.setTempVal(tprlavLite);

				}
				dtoTpscadfiltriCustom.add( dtoCustom );
			}

			// The array is sized to the list, so toArray fills it and returns that same array.
			final GpxDTOTpscadfiltriCustom customdto[] = new GpxDTOTpscadfiltriCustom[dtoTpscadfiltriCustom.size()];
			return (GpxDTOTpscadfiltriCustom[]) dtoTpscadfiltriCustom.toArray(customdto);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Lists only the tpmeta rows whose flgFreeval is false, sorted by description, each labelled
	 * with desTpmeta alone.
	 */
	public CdtDTOPkLite[] caricaFiltri(AutCFGUserSession session) throws WebException {
		try {
			// instanzio il BLG
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

			// costruisco la select
			String query = "FROM GpxDACTpmeta tp WHERE tp.flgFreeval = false ORDER BY tp.desTpmeta";
			List<GpxDACTpmeta> list = blgTabBase.readCollection(session, query).getList();

			// ritorno un array di dati di tipo CdtDTOPkLite

			CdtDTOPkLite[] dtoFiltri = new CdtDTOPkLite[list.size()];
			for (int i = 0; i < list.size(); i++) {
				CdtDTOPkLite obj = new CdtDTOPkLite();

				obj.setPkid(list.get(i).getPkid());
				obj.setAsString(list.get(i).getDesTpmeta());

				dtoFiltri[i] = obj;
			}

			return dtoFiltri;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Wraps the scheduler's running state in a CdtDTOOptional so it can be returned as a DTO.
	 */
	public CdtDTOOptional<Boolean> isSchedulerRunning(AutCFGUserSession session) throws WebException {
		try {
			boolean schedulerAttivo = AutSchedulerUtils.getBLG().isSchedulerRunning(session);
			return CdtDTOOptional.<Boolean> of(schedulerAttivo);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Delegates to GpxBLGScadenze and wraps its boolean answer the same way.
	 */
	public CdtDTOOptional<Boolean> controlloAutomaticoAbilitato(AutCFGUserSession session)  throws WebException {
		try {
			GpxBLGScadenze blgScadenze = (GpxBLGScadenze) CdtBeanBuilder.getBlg(GpxBLGScadenze.class);
			boolean jobSchedulato = blgScadenze.controlloAutomaticoAbilitato(session);
			return CdtDTOOptional.<Boolean> of(jobSchedulato);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}



	}

	/**
	 * Keeps only the tpmeta rows with flgIspadre true whose codTrattvt is neither 'NT' nor 'MNT'.
	 */
	public CdtDTOPkLite[] caricaTpmeta(AutCFGUserSession session) throws WebException {
		try {
			// instanzio il BLG
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

			// costruisco la select
			String query = "SELECT tp FROM GpxDACTpmeta tp WHERE tp.codTrattvt NOT IN ('NT', 'MNT') AND tp.flgIspadre = true ORDER BY tp.desTpmeta";

			List<GpxDACTpmeta> list = blgTabBase.readCollection(session, query).getList();

			// ritorno un array di dati di tipo CdtDTOPkLite

			CdtDTOPkLite[] dtoTpmeta = new CdtDTOPkLite[list.size()];

			for (int i = 0; i < list.size(); i++) {

				CdtDTOPkLite obj = new CdtDTOPkLite();
				obj.setPkid(list.get(i).getPkid());
				// The label joins the description and the code; for example, desTpmeta "Alpha"
				// with codTpmeta "A1" gives "Alpha (A1)".
				obj.setAsString(list.get(i).getDesTpmeta() + " (" + list.get(i).getCodTpmeta() + ")" );
				dtoTpmeta[i] = obj;

			}

			return dtoTpmeta;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public CdtDTOPkLite[] caricaTprlav(AutCFGUserSession session) throws WebException {

		try {
			// instanzio il BLG
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

			// The query has no ORDER BY, so the combo shows the rows in whatever order the
			// database returns them.
			String query = "select a from GpxDACTprlav a";
			List<GpxDACTprlav> list = blgTabBase.readCollection(session, query).getList();

			// ritorno un array di dati di tipo CdtDTOPkLite

			CdtDTOPkLite[] dtoTprlav = new CdtDTOPkLite[list.size()];
			for (int i = 0; i < list.size(); i++) {
				CdtDTOPkLite obj = new CdtDTOPkLite();

				obj.setPkid(list.get(i).getPkid());
				obj.setAsString(list.get(i).toString());
				dtoTprlav[i] = obj;
			}

			return dtoTprlav;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Lists the GpxDACMetaval values of the tpmeta whose pkid is tempId, ordered by pkid and
	 * labelled with toString().
	 */
	public CdtDTOPkLite[] caricaMetaval(AutCFGUserSession session, Long tempId) throws WebException {
		try {

			// instanzio il BLG
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

			// costruisco la select
			String query = "SELECT mv FROM GpxDACMetaval mv WHERE mv.tpmeta.pkid = ? ORDER BY mv.pkid ";

			List<GpxDACMetaval> list = blgTabBase.readCollection(session, query, tempId).getList();

			CdtDTOPkLite[] dtoMetaval = new CdtDTOPkLite[list.size()];

			for (int i = 0; i < list.size(); i++) {

				CdtDTOPkLite obj = new CdtDTOPkLite();

				obj.setPkid(list.get(i).getPkid());
				obj.setAsString(list.get(i).toString());

				dtoMetaval[i] = obj;
			}

			return dtoMetaval;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Selects the metaval pkids of one tpmeta, reads each back as a full entity through
	 * GpxBLGElab, maps the array to DTOs and copies out each DTO's pkid.
	 */
	public Long[] getMyCriteria(AutCFGUserSession session, Long tempId) throws WebException {
		String strSelect = "";

		GpxMetavalMapper metavalMapper = Mappers.getMapper(GpxMetavalMapper.class);
		try {

			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGElab blgElab = (GpxBLGElab) CdtBeanBuilder.getBlg(GpxBLGElab.class);

			strSelect = "SELECT mv.pkid FROM GpxDACMetaval mv WHERE mv.tpmeta.pkid = ?";

			List lstContr = blgTabBase.readCollection(session, strSelect, tempId).getList();
			GpxDACMetaval[] dacMetaval = new GpxDACMetaval[lstContr.size()];
			for (int i = 0; i < lstContr.size(); i++) {
				GpxDACMetaval dacElem = new GpxDACMetaval();
				// The query selects only mv.pkid, so each element is a Long that serves as the key
				// for read().
				Long index = (Long) lstContr.get(i);
				dacElem = (GpxDACMetaval) blgElab.read(session, dacElem, index);
				dacMetaval[i] = dacElem;
			}

			GpxDTOMetaval[] metavalArray = (GpxDTOMetaval[]) metavalMapper.toDTO(dacMetaval);

			// Sized from the entity array and filled from the mapped array, so the two arrays must
			// have the same length.
			Long[] pkidArray = new Long[dacMetaval.length];
			for (int i = 0; i < metavalArray.length; i++) {
				Long index = metavalArray[i].getPkid();
				pkidArray[i] = index;
			}
			return pkidArray;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Reads one tpmeta by its primary key and maps it to a DTO.
	 */
	public GpxDTOTpmeta getTpmeta(AutCFGUserSession session, Long pkidTpmeta) throws WebException {
		try {

			GpxBLGElab blgElab = (GpxBLGElab) CdtBeanBuilder.getBlg(GpxBLGElab.class);
			GpxTpmetaMapper tpmetaMapper = Mappers.getMapper(GpxTpmetaMapper.class);

			GpxDACTpmeta dacTpmeta = new GpxDACTpmeta();
			dacTpmeta = (GpxDACTpmeta) blgElab.read(session, dacTpmeta, pkidTpmeta);

			return (GpxDTOTpmeta) tpmetaMapper.toDTO(dacTpmeta);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	 /**
	  * Reloads the record by its pkid and sets its tpmeta to a freshly read entity, or to null
	  * when the DTO has none, before GpxBLGScadenze deletes it; the entity that delete returns is
	  * mapped back.
	  */
	 public GpxDTOTpscadenze delete(AutCFGUserSession session,GpxDTOTpscadenze gpxDTOTpscadenze) throws WebException {

		try {
			GpxBLGScadenze blgScadenze = (GpxBLGScadenze) CdtBeanBuilder.getBlg(GpxBLGScadenze.class);
			GpxBLGElab blgElab = (GpxBLGElab) CdtBeanBuilder.getBlg(GpxBLGElab.class);
			GpxDACTpmeta dacTpmeta = new GpxDACTpmeta();

			GpxTpscadenzeMapper tpscadenzeMapper = Mappers.getMapper(GpxTpscadenzeMapper.class);

			// getTpmeta().getPkid() is used as the key, so a DTO with a tpmeta must carry its
			// pkid.
			if (gpxDTOTpscadenze.getTpmeta() != null) {
				dacTpmeta = (GpxDACTpmeta) blgElab.read(session, dacTpmeta, gpxDTOTpscadenze.getTpmeta().getPkid());
			} else
				dacTpmeta = null;

			GpxDACTpscadenze dacTpscadenze = new GpxDACTpscadenze();
			dacTpscadenze = (GpxDACTpscadenze) blgElab.read(session, dacTpscadenze, gpxDTOTpscadenze.getPkid());
			dacTpscadenze.setTpmeta(dacTpmeta);

			dacTpscadenze = (GpxDACTpscadenze) blgScadenze.delete(session, dacTpscadenze);

			return (GpxDTOTpscadenze) tpscadenzeMapper.toDTO(dacTpscadenze);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

 	/**
 	 * Converts the DTO's filters to entities, resolves every reference by reading it, copies the
 	 * scalar fields, attaches the filters and the enti, and saves the whole graph through
 	 * GpxBLGScadenze.
 	 */
 	public GpxDTOTpscadenze save(AutCFGUserSession session, GpxDTOTpscadenze gpxDTOTpscadenze) throws WebException {
	try {
		GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
		GpxBLGElab blgElab = (GpxBLGElab) CdtBeanBuilder.getBlg(GpxBLGElab.class);

		GpxEnteAzMapper enteAzMapper = Mappers.getMapper(GpxEnteAzMapper.class);

		List<GpxDTOTpscadfiltriCustom> dtoCustomList = new ArrayList<GpxDTOTpscadfiltriCustom>();

		// Copies each plain filter DTO field by field into a custom DTO; getFiltri() must not
		// return null, or the loop throws NullPointerException.
		for ( GpxDTOTpscadfiltri dtoPuro: gpxDTOTpscadenze.getFiltri() ){

			GpxDTOTpscadfiltriCustom custom;
			custom = new GpxDTOTpscadfiltriCustom();
			custom.setPkid( dtoPuro.getPkid() );
			custom.setCRUD( dtoPuro.getCRUD() );
			custom.setCodInfo( dtoPuro.getCodInfo() );
			custom.setTpscadenze( dtoPuro.getTpscadenze() );
			custom.setTprlav( dtoPuro.getTprlav() );
			custom.setMetaval( dtoPuro.getMetaval() );
			custom.setTempId( dtoPuro.getTempId() );
			custom.setTempVal( dtoPuro.getTempVal() );

			dtoCustomList.add( custom );

		}

		final String METAVAL = "METAVAL";
		final String TPRLAV = "TPRLAV";
			// A tempId of -1 marks a tprlav filter and a positive tempId marks a metaval filter;
			// null, 0 or any other negative value keeps whatever codInfo the filter object already
			// has.
			final long TPRLAV_ID = -1L;
			GpxDACMetaval metaval = new GpxDACMetaval();
			GpxDACTprlav tprlav = new GpxDACTprlav();
			GpxDACTpscadenze tpScadenze = new GpxDACTpscadenze();

			if (gpxDTOTpscadenze.getTpmeta() == null)
			gpxDTOTpscadenze.setTpmeta(null);

			List<GpxDACTpscadfiltri> dacTpscadFiltriList = new ArrayList<GpxDACTpscadfiltri>();
			for (GpxDTOTpscadfiltriCustom dtoCustom : dtoCustomList) {

				GpxDACTpscadfiltri dacTpscadfiltri = new GpxDACTpscadfiltri();

				// CRUD 0 with no pkid starts a new insert; CRUD 3 reads the stored row and marks
				// it deleted; CRUD 2 reads it and marks it updated. Any other combination adds a
				// fresh, unmarked object to the list.
				if (dtoCustom.getCRUD() == 0 && dtoCustom.getPkid() == null) {

					// Caso riguardante il CREATED
					dacTpscadfiltri.prepareForNewInsert();
					dacTpscadfiltri.setCreated();

				} else {
					// Caso riguardante il DELETED

					if (dtoCustom.getCRUD() == 3) {
						dacTpscadfiltri = (GpxDACTpscadfiltri) blgComVoci.read(session, dacTpscadfiltri, dtoCustom.getPkid());
						dacTpscadfiltri.setDeleted();
					}
				}
					// Caso riguardante l'UPDATED
					if (dtoCustom.getCRUD() == 2) {
						dacTpscadfiltri = (GpxDACTpscadfiltri) blgComVoci.read(session, dacTpscadfiltri, dtoCustom.getPkid());
						dacTpscadfiltri.setUpdated();
					}

				// Se l'id del dto è valorizzato allora bisogna associare la
				// tabella scadenze al filtro
				if (gpxDTOTpscadenze.getPkid() != null) {
					tpScadenze = (GpxDACTpscadenze) blgElab.read(session, tpScadenze, gpxDTOTpscadenze.getPkid());
					dacTpscadfiltri.setTpscadenze(tpScadenze);
				}

				dacTpscadfiltri.setTempId(dtoCustom.getTempId());

				if (dtoCustom.getTempId() != null) {
					// getTempId() is a Long, so comparing it with the long constant unboxes it and
					// compares values: -1 matches TPRLAV_ID.
					if (dtoCustom.getTempId() == TPRLAV_ID) {

						dacTpscadfiltri.setCodInfo(TPRLAV);

					} else if (dtoCustom.getTempId() > 0) {

						dacTpscadfiltri.setCodInfo(METAVAL);

					}
				}
				// Filters resolved as TPRLAV or METAVAL need a non-null tempVal with a pkid,
				// deleted rows included, because the referenced entity is reread here.
				if (TPRLAV.equals(dacTpscadfiltri.getCodInfo())) {

					tprlav = (GpxDACTprlav) blgElab.read(session, tprlav, dtoCustom.getTempVal().getPkid() );
					dacTpscadfiltri.setTprlav(tprlav);

				} else if (METAVAL.equals(dacTpscadfiltri.getCodInfo())) {

					metaval = (GpxDACMetaval) blgElab.read(session, metaval, dtoCustom.getTempVal().getPkid() );
					dacTpscadfiltri.setMetaval(metaval);

				}

				dacTpscadFiltriList.add(dacTpscadfiltri);

			}


			GpxTpscadenzeMapper tpscadenzeMapper = Mappers.getMapper(GpxTpscadenzeMapper.class);

			GpxDACTpscadenze dacTpscadenze = new GpxDACTpscadenze();
			WkfDACClass dacWkf = new WkfDACClass();
			GpxDACTpmeta dacTpmeta = new GpxDACTpmeta();

			// As in delete, the tpmeta is reread by pkid, or cleared when the DTO has none.
			if (gpxDTOTpscadenze.getTpmeta() != null) {
				dacTpmeta = (GpxDACTpmeta) blgElab.read(session, dacTpmeta, gpxDTOTpscadenze.getTpmeta().getPkid());
			} else
				dacTpmeta = null;

			// A selected workflow class sets flgWkf to true and stores the class's name; no
			// selection sets flgWkf to false and clears the name.
			if (gpxDTOTpscadenze.getValueWkfclassname() != null) {
				dacWkf = (WkfDACClass) blgElab.read(session, dacWkf, gpxDTOTpscadenze.getValueWkfclassname());
				dacTpscadenze.setFlgWkf(true);
				dacTpscadenze.setDesWkfclassname(dacWkf.getName());
			} else {
				dacWkf = null;
				dacTpscadenze.setFlgWkf(false);
				dacTpscadenze.setDesWkfclassname(null);
			}

			dacTpscadenze.setCountUpd( gpxDTOTpscadenze.getCountUpd() );

			dacTpscadenze.setPkid(gpxDTOTpscadenze.getPkid());
			dacTpscadenze.setDesScadenza(gpxDTOTpscadenze.getDesScadenza());
			dacTpscadenze.setFlgTpmeta(gpxDTOTpscadenze.getFlgTpmeta());
			dacTpscadenze.setCodInfo(gpxDTOTpscadenze.getCodInfo());
			dacTpscadenze.setTpmeta(dacTpmeta);
			dacTpscadenze.setFlgChkinizio(gpxDTOTpscadenze.getFlgChkinizio());
			dacTpscadenze.setQtaGgscadenza(gpxDTOTpscadenze.getQtaGgscadenza());
			dacTpscadenze.setQtaGgValiditaAvviso(gpxDTOTpscadenze.getQtaGgValiditaAvviso());
			dacTpscadenze.setCodDataRif(gpxDTOTpscadenze.getCodDataRif());
			dacTpscadenze.setFlgSospperlav(gpxDTOTpscadenze.getFlgSospperlav());
			dacTpscadenze.setDesWkfappprefix(gpxDTOTpscadenze.getDesWkfappprefix());
			dacTpscadenze.setFlgSchedulato(gpxDTOTpscadenze.getFlgSchedulato());
			dacTpscadenze.setFlgExewkfchiusi(gpxDTOTpscadenze.getFlgExewkfchiusi());

			dacTpscadenze.getMerge(); // RICORDARE SEMPRE!

			dacTpscadenze.setDaFiltrare( gpxDTOTpscadenze.getDaFiltrare() );

			// The filter array keeps the order of the DTO's filter list, including deleted and
			// unmarked entries.
			GpxDACTpscadfiltri[] dacTpscad = new GpxDACTpscadfiltri[dacTpscadFiltriList.size()];
			dacTpscad = dacTpscadFiltriList.toArray(dacTpscad);
			dacTpscadenze.setFiltri(dacTpscad);

			GpxDACEnteaz[] dacEnteaz;
			// The enti are mapped straight from the DTO, without rereading them.
			dacEnteaz = (GpxDACEnteaz[]) enteAzMapper.toDAC(gpxDTOTpscadenze.getEntiaz());
			dacTpscadenze.setEntiaz(dacEnteaz);

			GpxBLGScadenze blgScadenze = (GpxBLGScadenze) CdtBeanBuilder.getBlg(GpxBLGScadenze.class);
			// The entity returned by save, not the one built here, is mapped back to the DTO.
			dacTpscadenze = (GpxDACTpscadenze) blgScadenze.save(session, dacTpscadenze);
			return (GpxDTOTpscadenze) tpscadenzeMapper.toDTO(dacTpscadenze);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}
}
