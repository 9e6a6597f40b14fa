/*
 * CRUD connector for Uniemens records, kept per entity, year and month, with status codes "2"
 * (normal) and "3" (consolidated). doUniemens runs generation unless the period's record is
 * consolidated. ricercaDTOUniemens returns the stored record, or an unsaved one in status "2".
 * riempiComboAnno lists the years that have records, consolidaAction switches the status between
 * "2" and "3", and checkD0 reports whether a D0 row exists for a record and a person. Beans come
 * from CdtBeanBuilder, and library and remote exceptions are rethrown as WebException.
 */
package it.normenix.suite.personale.pri.connector.uniemens;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOUniemens;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxUniemensMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACUniemens;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;
import it.saga.pubblici.personale.utils.GpxDoUniemensParams;

import java.rmi.RemoteException;
import java.util.List;

public class GpxUniemensConnector extends
		CdtCrudConnector<GpxBLGUniemens, GpxDTOUniemens, GpxDACUniemens, GpxUniemensMapper> {
	
	/**
	 * A record in this status blocks regeneration in doUniemens.
	 */
	private static final String COD_STATO_CONSOLIDATO = "3";

	/**
	 * Only passes the classes to CdtCrudConnector, whose getMapper is used by ricercaDTOUniemens.
	 */
	public GpxUniemensConnector(Class<GpxBLGUniemens> ejbClass, Class<GpxDTOUniemens> dtoClass,
								Class<GpxDACUniemens> dacClass, Class<GpxUniemensMapper> mapper)
			throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public CdtDTOOptional<Boolean> doUniemens(AutCFGUserSession session, Long idEnte,
			Long anno, Long mese, boolean flgPosPa, boolean flgDenInd,
			boolean flgCollaboratori, boolean flgSceltacedolini) throws WebException {
		boolean esito = true;
		try {
			GpxBLGUniemens blgUniemens = CdtBeanBuilder.getBlg(GpxBLGUniemens.class);
			String QUERY_ON_GPXUNIEMENS = "select u from GpxDACUniemens u where u.enteaz.pkid=? and u.qtaAnno=? and  u.qtaMese=?";
			
			// getFirstDAC may return null when the period has no record yet, which the check below
			// allows for.
			GpxDACUniemens uniemens = (GpxDACUniemens) blgUniemens.readCollection(session, QUERY_ON_GPXUNIEMENS, new Object[]{idEnte,anno,mese}).getFirstDAC();
			
			// Generation is refused only for an existing, persisted record in status "3". A
			// missing record or any other status lets it run.
			if (uniemens != null && uniemens.getPkid() > 0 && uniemens.getCodStato().equals(COD_STATO_CONSOLIDATO)) {
				esito = false;
			} else {
				GpxDoUniemensParams params = new GpxDoUniemensParams(session.getLogonUser(), idEnte.intValue(),
						anno.intValue(), mese.intValue(), flgPosPa, flgDenInd,flgCollaboratori,flgSceltacedolini,null,1,false,null);
				blgUniemens.doUniemens(session, params);
			}
			// false means generation was blocked by consolidation. true means the bean call
			// returned without throwing.
			return CdtDTOOptional.of(esito);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public GpxDTOUniemens ricercaDTOUniemens(AutCFGUserSession session, GpxDTOUniemens uniemens) throws WebException {
		GpxDTOUniemens gpxDTOUniemens = null;
		GpxDACUniemens dacUniemens = new GpxDACUniemens();
		GpxBLGUniemens blgUniemens;
		String COD_STATO_NORMALE = "2";
		
		Long idEnte = uniemens.getEnteaz().getPkid();
		Integer qtaAnno = uniemens.getQtaAnno();
		Integer qtaMese = uniemens.getQtaMese();
		
		String query1 = "select ob from GpxDACUniemens ob join fetch ob.enteaz where ob.enteaz.pkid = ? and ob.qtaAnno = ? and ob.qtaMese = ?";

		// Se valorizzati entrambi cerco il record. Altrimenti ritorno null
		if (idEnte != null && qtaAnno != null) {
			try {
				blgUniemens = CdtBeanBuilder.getBlg(GpxBLGUniemens.class);
				Object[] params1 = {idEnte, qtaAnno, qtaMese };
				// When month is null the method returns null directly without the mapper, while a
				// missing entity or year goes through the mapper with a null DAC.
				if (idEnte != null && qtaAnno != null && qtaMese != null ) {
					List lstDacUniemens = blgUniemens.readCollection(
							session, query1, params1).getList();

					if (lstDacUniemens.size() > 0) {
						// se esiste un DAC
						dacUniemens = (GpxDACUniemens) lstDacUniemens.get(0);

					} else {
						// se non esiste
						dacUniemens = new GpxDACUniemens();
						// When no record exists, an unsaved record is built with the entity read
						// by key, the requested year and month and status "2". The caller then
						// gets an editable default instead of nothing.
						GpxDACEnteaz dacEnteaz = new GpxDACEnteaz();
						dacEnteaz = (GpxDACEnteaz) blgUniemens.read(session,
								dacEnteaz, idEnte);
						dacUniemens.setEnteaz(dacEnteaz);
						dacUniemens.setQtaAnno(qtaAnno);
						dacUniemens.setQtaMese(qtaMese);
						dacUniemens.setCodStato(COD_STATO_NORMALE); //normale
					}
				} else {
					return null;
				}
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}

		} else {
			dacUniemens = null;
		}

		// dacUniemens is null here when entity or year is missing, so the result depends on how
		// the mapper treats null.
		gpxDTOUniemens = (GpxDTOUniemens) getMapper().toDTO(dacUniemens);
		return gpxDTOUniemens;
	}

	public Integer[] riempiComboAnno(AutCFGUserSession session, Long pkidEnte)
			throws WebException {

		// A missing entity key returns this empty array instead of null.
		Integer anni[] = new Integer[0];
		GpxBLGPersonale blgPersonale;
		String query1 = "select distinct ob.qtaAnno from GpxDACUniemens ob where ob.enteaz.pkid = ? order by ob.qtaAnno desc";

		// Se valorizzato
		if (pkidEnte != null) {
			try {
				blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
				Object[] params1 = { pkidEnte };
				List lstDacUniemens = blgPersonale.readCollection(session,
						query1, params1).getList();

				// The query returns distinct years, newest first. For example, three records
				// spread over two years give a two-element array with the later year first.
				anni = new Integer [lstDacUniemens.size()];

				// metto i valori in un vettore di items
				for (int i = 0; i < lstDacUniemens.size(); i++) {
					// The cast requires qtaAnno to come back from the query as Integer.
					anni[i] = (Integer) lstDacUniemens.get(i);
				}

				return anni;
				
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}

		}
		// se non valorizzato ritorno un vettore vuoto
		return anni;
	}

	public CdtDTOOptional<Boolean> consolidaAction(AutCFGUserSession session, GpxDTOUniemens uniemens) throws WebException {
		GpxBLGUniemens blgUniemens;
		boolean esito = false;
		String COD_STATO_NORMALE = "2";
		String COD_STATO_CONSOLIDATO = "3";

		// Key, year and month are all required, otherwise false is returned without calling the
		// bean. The entity and status are also read below, so they must be non-null.
		if (uniemens != null && uniemens.getPkid() != null && uniemens.getQtaAnno() != null && uniemens.getQtaMese() != null) {
			try {
				blgUniemens = CdtBeanBuilder.getBlg(GpxBLGUniemens.class);
				
				GpxDoUniemensParams params = new GpxDoUniemensParams(session.getLogonUser(), 
						uniemens.getEnteaz().getPkid().intValue(),
						uniemens.getQtaAnno().intValue(), 
						uniemens.getQtaMese().intValue(), false,false,
						false, false, null, 2);
				
				// Status "2" becomes "3", and any other status, including "3", becomes "2".
				// Calling the method twice therefore restores a normal record.
				blgUniemens.aggiornaStatoUniemensfromParams(session, params, 
					uniemens.getCodStato().equals(COD_STATO_NORMALE) ? COD_STATO_CONSOLIDATO : COD_STATO_NORMALE);

				esito = true;
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}

		}
		return CdtDTOOptional.of(esito);
	}

	public CdtDTOOptional<Boolean> checkD0(AutCFGUserSession session, Long pkidUniemens, Long pkidPersona) throws WebException {
		boolean esito = false;
		GpxBLGPersonale blgPersonale;

		try {
			blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			// Verifico esistenza di D0 per persona/uniemens
			if (pkidUniemens != null && pkidPersona != null) {
				String query1 = "select d0 from GpxDACDmad0 d0 where d0.uniemens.pkid = ? and d0.persona.pkid = ?";

				Object[] params1 = { pkidUniemens, pkidPersona };
				List lstDACDmad0 = blgPersonale.readCollection(session, query1,
						params1).getList();

				// Only existence is reported. The number of matching D0 rows is not returned.
				if (lstDACDmad0.size() > 0) {
					esito = true;
				} else {
					esito = false;
				}

			} else {
				return CdtDTOOptional.of(Boolean.valueOf("false"));
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(esito);
	}

}
