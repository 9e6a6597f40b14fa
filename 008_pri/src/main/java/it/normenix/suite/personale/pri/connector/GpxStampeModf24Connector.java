/*
 * Loads the rows behind the F24 model prints for one entity (matched by enteaz pkid) and year, and
 * optionally a month and a model type code. Each method runs its own query through
 * GpxBLGTabBase.readCollection and copies every entity into a flat Lite DTO, keeping the query's
 * ORDER BY. The methods share no state and can be called in any order. The yearly and monthly
 * variants differ only by an extra qtaMese condition and its bound value. A query that finds
 * nothing yields an empty list, never null, and any SagaException or RemoteException is converted
 * by MsgExceptionHandler.handle and thrown to the caller.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTODettXEleModf24Lite;
import it.normenix.suite.personale.pri.dto.GpxDTOStampaModf24addizLite;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapStampaModf24ALite;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACDettXEleF24;
import it.saga.pubblici.personale.dac.GpxDACWrapStampaF24addiz;
import it.saga.pubblici.personale.dac.GpxDACWrapStampaModf24A;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxStampeModf24Connector {

	/**
	 * Returns the yearly rows for one model type, sorted by section code, tributo code, codRifa
	 * and codRifb, as one DTO per row that holds the section and tributo codes and descriptions
	 * plus the debit and credit amounts.
	 */
	public List<GpxDTOWrapStampaModf24ALite> stampaModf24A(AutCFGUserSession session, Long idEnte, Integer anno, String codTipoModello) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// The join fetches are inner joins, so rows without an enteaz, sezione or tributo are
			// left out, and the loop below can call getSezione() and getTributo() without null
			// checks or further loads.
			String strSelect = "SELECT a FROM GpxDACWrapStampaModf24A a join fetch a.enteaz join fetch a.sezione join fetch a.tributo WHERE a.enteaz.pkid =? and a.qtaAnno =? and a.codTipmodello =? ORDER BY a.sezione.codSezione, a.tributo.codiceTributo, a.codRifa, a.codRifb";
			// The array is bound to the ? placeholders by position, so its order must stay idEnte,
			// anno, codTipoModello to match the WHERE clause.
			List<GpxDACWrapStampaModf24A> lstStampa = blgTabBase.readCollection(session, strSelect, new Object[]{idEnte, anno, codTipoModello}).getList();
			List<GpxDTOWrapStampaModf24ALite> lstdtoLite = new ArrayList<>();
			// The null guard leaves the empty ArrayList as the result when readCollection gives no
			// list.
			if (lstStampa != null) {
				for (GpxDACWrapStampaModf24A elab : lstStampa) {
					GpxDTOWrapStampaModf24ALite dtoLite = new GpxDTOWrapStampaModf24ALite();
					dtoLite.setPkid(elab.getPkid());
					dtoLite.setCodSezione(elab.getSezione().getCodSezione());
					dtoLite.setDesSezione(elab.getSezione().getDesSezione());
					dtoLite.setCodEnte(elab.getCodEnte());
					dtoLite.setDesIdentif(elab.getDesIdentif());
					dtoLite.setCodRifa(elab.getCodRifa());
					dtoLite.setCodRifb(elab.getCodRifb());
					dtoLite.setImpDebito(elab.getImpDebito());
					dtoLite.setImpCredito(elab.getImpCredito());
					dtoLite.setCodiceTributo(elab.getTributo().getCodiceTributo());
					// The tributo description is read through getDes() on the fetched tributo,
					// while the DTO names it desTributo.
					dtoLite.setDesTributo(elab.getTributo().getDes());
					lstdtoLite.add(dtoLite);
				}
			}
			return lstdtoLite;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Same mapping as stampaModf24A, but limited to one month of the year, so four values are
	 * bound instead of three.
	 */
	public List<GpxDTOWrapStampaModf24ALite> stampaModf24Amese(AutCFGUserSession session, Long idEnte, Integer anno, Integer mese, String codTipoModello) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// The only change from the yearly query is the qtaMese condition, which is why mese
			// sits third in the parameter array.
			String strSelect = "SELECT a FROM GpxDACWrapStampaModf24A a join fetch a.enteaz join fetch a.sezione join fetch a.tributo WHERE a.enteaz.pkid = ? and a.qtaAnno = ? and a.qtaMese = ?  and a.codTipmodello = ? ORDER BY a.sezione.codSezione, a.tributo.codiceTributo, a.codRifa, a.codRifb";
			List<GpxDACWrapStampaModf24A> lstStampa = blgTabBase.readCollection(session, strSelect, new Object[]{idEnte, anno, mese, codTipoModello}).getList();
			List<GpxDTOWrapStampaModf24ALite> lstdtoLite = new ArrayList<>();
			if (lstStampa != null) {
				for (GpxDACWrapStampaModf24A elab : lstStampa) {
					GpxDTOWrapStampaModf24ALite dtoLite = new GpxDTOWrapStampaModf24ALite();
					dtoLite.setPkid(elab.getPkid());
					dtoLite.setCodSezione(elab.getSezione().getCodSezione());
					dtoLite.setDesSezione(elab.getSezione().getDesSezione());
					dtoLite.setCodEnte(elab.getCodEnte());
					dtoLite.setDesIdentif(elab.getDesIdentif());
					dtoLite.setCodRifa(elab.getCodRifa());
					dtoLite.setCodRifb(elab.getCodRifb());
					dtoLite.setImpDebito(elab.getImpDebito());
					dtoLite.setImpCredito(elab.getImpCredito());
					dtoLite.setCodiceTributo(elab.getTributo().getCodiceTributo());
					dtoLite.setDesTributo(elab.getTributo().getDes());
					lstdtoLite.add(dtoLite);
				}
			}
			return lstdtoLite;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns the additional F24 rows for an entity, year and month, with no model type filter,
	 * sorted by codTipoTass and then desLoc. Each row carries only its pkid, locality code and
	 * description, and net tax amount.
	 */
	public List<GpxDTOStampaModf24addizLite> stampaModf24addiz(AutCFGUserSession session, Long idEnte, Integer anno, Integer mese) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// Only enteaz is fetched because the loop reads nothing else from related entities.
			String strSelect = " SELECT a FROM GpxDACWrapStampaF24addiz a join fetch a.enteaz WHERE a.enteaz.pkid = ? and a.qtaAnno =  ? and a.qtaMese =  ? ORDER BY a.codTipoTass, a.desLoc";
			List<GpxDACWrapStampaF24addiz> lstStampa = blgTabBase.readCollection(session, strSelect, new Object[]{idEnte, anno, mese}).getList();
			List<GpxDTOStampaModf24addizLite> lstdtoLite = new ArrayList<>();
			if (lstStampa != null) {
				for (GpxDACWrapStampaF24addiz elab : lstStampa) {
					GpxDTOStampaModf24addizLite dtoLite = new GpxDTOStampaModf24addizLite();
					dtoLite.setPkid(elab.getPkid());
					dtoLite.setDesLoc(elab.getDesLoc());
					dtoLite.setCodLoc(elab.getCodLoc());
					dtoLite.setImpImpostanetta(elab.getImpImpostanetta());
					lstdtoLite.add(dtoLite);
				}
			}
			return lstdtoLite;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns one DTO per F24 element detail for a year and model type. Section, tributo and
	 * amount data come from the linked modf24dett row, and the element's own type, description,
	 * tributo code, reference year, RL type and debit/credit values come from the element row
	 * itself.
	 */
	public List<GpxDTODettXEleModf24Lite> dettXEleModf24(AutCFGUserSession session, Long idEnte, Integer anno, String codTipoModello) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// The year, month and model filters sit on the modf24 header reached through
			// modf24dett. Every joined path is fetched inner, so elements whose detail lacks a
			// header, section, tributo code or prog record are excluded. The sort goes by section
			// code and description, tributo code, codEnte, codRifa and codRifb.
			String strSelect = " SELECT a FROM GpxDACDettXEleF24 a join fetch a.modf24dett join fetch a.modf24dett.modf24 join fetch a.modf24dett.modf24.enteaz join fetch a.modf24dett.sezmodf24 join fetch a.modf24dett.codicetributo join fetch a.modf24dett.modf24prog WHERE a.modf24dett.modf24.enteaz.pkid = ? and a.modf24dett.modf24.qtaAnno =  ?  and a.modf24dett.modf24.codTipmodello = ? ORDER BY a.modf24dett.sezmodf24.codSezione, a.modf24dett.sezmodf24.desSezione ,a.modf24dett.codicetributo.codiceTributo, a.modf24dett.codEnte ,a.modf24dett.codRifa, a.modf24dett.codRifb";
			List<GpxDACDettXEleF24> lstStampa = blgTabBase.readCollection(session, strSelect, new Object[]{idEnte, anno, codTipoModello}).getList();
			List<GpxDTODettXEleModf24Lite> lstdtoLite = new ArrayList<>();
			if (lstStampa != null) {
				for (GpxDACDettXEleF24 elab : lstStampa) {
					GpxDTODettXEleModf24Lite dtoLite = new GpxDTODettXEleModf24Lite();
					dtoLite.setPkid(elab.getPkid());
					dtoLite.setCodSezione(elab.getModf24dett().getSezmodf24().getCodSezione());
					dtoLite.setDesSezione(elab.getModf24dett().getSezmodf24().getDesSezione());
					dtoLite.setCodiceTributo(elab.getModf24dett().getCodicetributo().getCodiceTributo());
					dtoLite.setDesTributo(elab.getModf24dett().getCodicetributo().getDes());
					dtoLite.setCodEnte(elab.getModf24dett().getCodEnte());
					dtoLite.setCodRifa(elab.getModf24dett().getCodRifa());
					dtoLite.setCodRifb(elab.getModf24dett().getCodRifb());
					// QtaProgmodello is filled from the section's getQtaOrdine(), not from any
					// field of the detail or the prog record.
					dtoLite.setQtaProgmodello(elab.getModf24dett().getSezmodf24().getQtaOrdine());
					// From here on, tipo, descrizione, codTributo, annoRif, tipoRL, debito and
					// credito come from the element, while impDebito and impCredito come from the
					// detail. The DTO therefore holds both the detail's amounts and the element's
					// own ones.
					dtoLite.setTipo(elab.getTipo());
					dtoLite.setImpDebito(elab.getModf24dett().getImpDebito());
					dtoLite.setImpCredito(elab.getModf24dett().getImpCredito());
					dtoLite.setDescrizione(elab.getDescrizione());
					dtoLite.setCodTributo(elab.getCodTributo());
					dtoLite.setAnnoRif(elab.getAnnoRif());
					dtoLite.setTipoRL(elab.getTipoRL());
					dtoLite.setDebito(elab.getDebito());
					dtoLite.setCredito(elab.getCredito());
					lstdtoLite.add(dtoLite);
				}
			}
			return lstdtoLite;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Monthly form of dettXEleModf24. It adds a qtaMese filter on the modf24 header and binds
	 * idEnte, anno, mese and codTipoModello in that order.
	 */
	public List<GpxDTODettXEleModf24Lite> dettXEleModf24mese(AutCFGUserSession session, Long idEnte, Integer anno, Integer mese, String codTipoModello) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// Identical to the yearly detail query except for the qtaMese condition.
			String strSelect = " SELECT a FROM GpxDACDettXEleF24 a join fetch a.modf24dett join fetch a.modf24dett.modf24 join fetch a.modf24dett.modf24.enteaz join fetch a.modf24dett.sezmodf24 join fetch a.modf24dett.codicetributo join fetch a.modf24dett.modf24prog WHERE a.modf24dett.modf24.enteaz.pkid = ? and a.modf24dett.modf24.qtaAnno = ? and  a.modf24dett.modf24.qtaMese =  ? and a.modf24dett.modf24.codTipmodello = ? ORDER BY a.modf24dett.sezmodf24.codSezione, a.modf24dett.sezmodf24.desSezione ,a.modf24dett.codicetributo.codiceTributo, a.modf24dett.codEnte ,a.modf24dett.codRifa, a.modf24dett.codRifb";
			List<GpxDACDettXEleF24> lstStampa = blgTabBase.readCollection(session, strSelect, new Object[]{idEnte, anno, mese, codTipoModello}).getList();
			List<GpxDTODettXEleModf24Lite> lstdtoLite = new ArrayList<>();
			if (lstStampa != null) {
				for (GpxDACDettXEleF24 elab : lstStampa) {
					GpxDTODettXEleModf24Lite dtoLite = new GpxDTODettXEleModf24Lite();
					dtoLite.setPkid(elab.getPkid());
					dtoLite.setCodSezione(elab.getModf24dett().getSezmodf24().getCodSezione());
					dtoLite.setDesSezione(elab.getModf24dett().getSezmodf24().getDesSezione());
					dtoLite.setCodiceTributo(elab.getModf24dett().getCodicetributo().getCodiceTributo());
					dtoLite.setDesTributo(elab.getModf24dett().getCodicetributo().getDes());
					dtoLite.setCodEnte(elab.getModf24dett().getCodEnte());
					dtoLite.setCodRifa(elab.getModf24dett().getCodRifa());
					dtoLite.setCodRifb(elab.getModf24dett().getCodRifb());
					dtoLite.setQtaProgmodello(elab.getModf24dett().getSezmodf24().getQtaOrdine());
					dtoLite.setTipo(elab.getTipo());
					dtoLite.setImpDebito(elab.getModf24dett().getImpDebito());
					dtoLite.setImpCredito(elab.getModf24dett().getImpCredito());
					dtoLite.setDescrizione(elab.getDescrizione());
					dtoLite.setCodTributo(elab.getCodTributo());
					dtoLite.setAnnoRif(elab.getAnnoRif());
					dtoLite.setTipoRL(elab.getTipoRL());
					dtoLite.setDebito(elab.getDebito());
					dtoLite.setCredito(elab.getCredito());
					lstdtoLite.add(dtoLite);
				}
			}
			return lstdtoLite;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
