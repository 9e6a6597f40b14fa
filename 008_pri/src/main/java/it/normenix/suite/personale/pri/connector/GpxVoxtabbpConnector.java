/*
 * Builds a three-level tree of navigation nodes over GpxDACVoxtabbp data, turns a node into leaf
 * date ranges, and deletes a grid of those rows. leggiLivelloPadre makes the depth-0 roots from
 * the meta-curriculum values. leggiLivelli expands a node into contracts (depth 1) or contract
 * revisions (depth 2). leggiUltimoLivello lists the distinct start/end pairs for a node as leaf
 * DTOs. Children inherit tpMeta, and revisions and leaves inherit the contract code, so a leaf
 * holds the tpMeta, codContratto and dataIniLong values that deleteGrid takes.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxtabbpLivello;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxtabbpLivelloFoglia;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACContrev;
import it.saga.pubblici.personale.impl.GpxBLGRegRetr;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxVoxtabbpConnector {

    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    private final LocLocalizator loc;


	public GpxVoxtabbpConnector() throws WebException {
		// The user session is read once from SessionProvider for the localizator; the read methods
		// use the session passed to each call instead.
		loc = new LocLocalizator(SessionProvider.getUserSession(), "GovFRMStrStruttura");
	}

	/////// LivelloPadre
	public List<GpxDTOVoxtabbpLivello> leggiLivelloPadre(AutCFGUserSession session, GpxBLGRegRetr blg) throws WebException {
		GpxDTOVoxtabbpLivello LivPadre;
		try {
			List<GpxDTOVoxtabbpLivello> livelliPadreList=new ArrayList<GpxDTOVoxtabbpLivello>();
			// Each returned value becomes one root, stored as both valMetacurriculum and tpMeta,
			// with depth 0; its description needs a further leggiDesMeta call per value.
			List<String> result = blg.getValoriMetaCurriculum(session);
			for (String livelloPadre : result) {
				String desTpMeta = blg.leggiDesMeta(session, livelloPadre);
				LivPadre = new GpxDTOVoxtabbpLivello();
				LivPadre.setDesMeta(desTpMeta);
				LivPadre.setValMetacurriculum(livelloPadre);
				LivPadre.setTpMeta(livelloPadre);
				LivPadre.setProfondita(0);
				livelliPadreList.add(LivPadre);
			}
			// Roots are ordered by the looked-up description, not by the raw value, using
			// case-sensitive String.compareTo.
			Collections.sort(livelliPadreList, new DesMetaComparator());
			return livelliPadreList;
		} catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
	}

	/////// LivelloDepth
	public List<GpxDTOVoxtabbpLivello> leggiLivelli(AutCFGUserSession session, GpxBLGRegRetr blg, GpxDTOVoxtabbpLivello livPadre) throws WebException {
		try {
			List<GpxDTOVoxtabbpLivello> livelloList = new ArrayList<GpxDTOVoxtabbpLivello>();
			// Only a node whose valMetacurriculum is null or exactly "LIVELLO" has children. The
			// check is case-sensitive, and any other root gets an empty list.
			if (livPadre.getValMetacurriculum() != null && !livPadre.getValMetacurriculum().equals("LIVELLO"))
				return livelloList;

			// The kind of node is read from its fields. A root has no pkid and expands to all
			// contracts. A contract (pkid set, depth 1) expands to its revisions. A depth-2
			// revision matches neither branch and stays a leaf; e.g. root "LIVELLO" gives
			// contracts, and contract pkid 7 gives the revisions of contract 7.
			if (livPadre.getPkid() == null) {
				recuperaSecondoLivello(session, blg, livelloList, livPadre);
			} else if (!livPadre.getProfondita().equals(2)) {
				recuperaTerzoLivello(session, blg, livelloList, livPadre);
			}
			return livelloList;
		} catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
	}


	protected void recuperaTerzoLivello(AutCFGUserSession session, GpxBLGRegRetr blg, List<GpxDTOVoxtabbpLivello> livelloList, GpxDTOVoxtabbpLivello livPadre) throws RemoteException, SagaException {
		GpxDTOVoxtabbpLivello livello;
		String query = "select rev from GpxDACContrev rev where rev.contratto = ? order by rev.dtaInizio";
		List<GpxDACContrev> lstContRev = blg.readCollection(session, query, new Object[] { livPadre.getPkid() }).getList();
		for (GpxDACContrev contrev : lstContRev) {
			livello = new GpxDTOVoxtabbpLivello();
			livello.setDesMeta(contrev.toString());
			livello.setPkid(contrev.getPkid());
			livello.setTpMeta(livPadre.getTpMeta());
			livello.setCodContratto(livPadre.getCodContratto());
			// The revision start is cut to midnight and kept in epoch milliseconds;
			// creaDTOFogliaList copies it into each leaf's dataIniLong.
			livello.setDataIni(CmnDateUtil.getDateWithoutTime(contrev.getDtaInizio()).getTime());
			livello.setProfondita(2);
			livelloList.add(livello);
		}
	}

	protected void recuperaSecondoLivello(AutCFGUserSession session, GpxBLGRegRetr blg, List<GpxDTOVoxtabbpLivello> livelloList, GpxDTOVoxtabbpLivello livPadre) throws RemoteException, SagaException {
		GpxDTOVoxtabbpLivello livello;
		String query = "select contr from GpxDACContratto contr order by contr.desContratto";
		List<GpxDACContratto> contratti = blg.readCollection(session, query, new Object[] { }).getList();
		for (GpxDACContratto contratto : contratti) {
			livello = new GpxDTOVoxtabbpLivello();
			livello.setDesMeta(contratto.toString());
			livello.setPkid(contratto.getPkid());
			livello.setTpMeta(livPadre.getTpMeta());
			livello.setCodContratto(contratto.getCodContratto());
			livello.setProfondita(1);
			livelloList.add(livello);
		}
	}

	/////// LivelloDepth1
	public List<GpxDTOVoxtabbpLivelloFoglia> leggiUltimoLivello(AutCFGUserSession session, GpxBLGRegRetr blg, GpxDTOVoxtabbpLivello elem) throws WebException {
		List<GpxDTOVoxtabbpLivelloFoglia> livelloList = new ArrayList<GpxDTOVoxtabbpLivelloFoglia>();
		try {
			String query;
			List<Object[]> date = null;
			// The query depends on valMetacurriculum. Any casing of "LIVELLO" binds the constant
			// "LIVELLO". Another non-null value binds itself. Null, as for nodes from
			// recuperaSecondoLivello and recuperaTerzoLivello, which do not set it, uses the
			// revision join below. The three conditions cover every case, so date is assigned
			// before creaDTOFogliaList.
			if (elem.getValMetacurriculum() != null && elem.getValMetacurriculum().equalsIgnoreCase("LIVELLO")) {
				query = "select distinct c.dtaInizio, c.dtaFine "
						+ "from GpxDACTpmeta a, GpxDACMetaval b,   GpxDACVoxtabbp c "
						+ "where a.codTpmeta = ? and a.pkid=b.tpmeta and b.pkid= c.metaval "
						+ "order by c.dtaInizio desc ";
				date = blg.readCollection(session, query, new Object[] { "LIVELLO" }).getList();
				}
			if (elem.getValMetacurriculum() != null && !elem.getValMetacurriculum().equalsIgnoreCase("LIVELLO")) {
				query = "select distinct c.dtaInizio, c.dtaFine "
						+ "from GpxDACTpmeta a, GpxDACMetaval b,   GpxDACVoxtabbp c "
						+ "where a.codTpmeta = ? and a.pkid=b.tpmeta and b.pkid= c.metaval "
						+ "order by c.dtaInizio desc ";
				date = blg.readCollection(session, query, new Object[] { elem.getValMetacurriculum() }).getList();
			}
			if (elem.getValMetacurriculum() == null) {
				// elem's pkid is matched as the GpxDACContrev key and the meta type is fixed to
				// "LIVELLO". Like the queries above, this one returns distinct (start, end) pairs,
				// latest start first.
				query = "select distinct e.dtaInizio, e.dtaFine "
						+ "from GpxDACTpmeta tp, GpxDACMetaval a, GpxDACContrev c, GpxDACLivello d, GpxDACVoxtabbp e "
						+ "where tp.codTpmeta = ? and tp.pkid=a.tpmeta and c.pkid = ? "
						+ "and d.contrev = c.pkid "
						+ "and a.livello = d.pkid and e.metaval=a.pkid "
						+ "order by e.dtaInizio desc ";
				date = blg.readCollection(session, query, new Object[] { "LIVELLO", elem.getPkid() }).getList();
				}
			creaDTOFogliaList(session, blg, livelloList, date, elem);
			return livelloList;
		} catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
		}
	}


    protected void creaDTOFogliaList(AutCFGUserSession session, GpxBLGRegRetr blg, List<GpxDTOVoxtabbpLivelloFoglia> livelloList, List<Object[]> date, GpxDTOVoxtabbpLivello elem)
            throws RemoteException, SagaException {
        GpxDTOVoxtabbpLivelloFoglia foglia;
        for (Object[] record : date) {
            foglia = new GpxDTOVoxtabbpLivelloFoglia();
            Long date1 = ((Date) record[0]).getTime();
            Long date2 = ((Date) record[1]).getTime();
            // dataIniLong defaults to 0 and gets the revision start only when elem has depth 2;
            // e.g. a leaf read from a root or contract carries 0, which deleteGrid turns into new
            // Date(0).
            foglia.setDataIniLong(0l);
            foglia.setDtaInizio(date1);
            foglia.setDtaFine(date2);
            foglia.setTpMeta(elem.getTpMeta());
            foglia.setCodContratto(elem.getCodContratto());
            if (elem.getProfondita().equals(2)) {
                foglia.setDataIniLong(elem.getDataIni());
            }
            
            livelloList.add(foglia);
        }
    }

	private static class DesMetaComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			if (o1 instanceof GpxDTOVoxtabbpLivello && o2 instanceof GpxDTOVoxtabbpLivello) {
				GpxDTOVoxtabbpLivello mn1 = (GpxDTOVoxtabbpLivello) o1;
				GpxDTOVoxtabbpLivello mn2 = (GpxDTOVoxtabbpLivello) o2;
				return mn1.getDesMeta().compareTo(mn2.getDesMeta());
			}
			return 0;
		}

	}
	
	public Boolean deleteGrid(AutCFGUserSession session, String tpMeta, String codContratto, Long dataIniLong) throws WebException {
		// esito never changes, so a normal return is always true; failures surface as the thrown
		// exception.
		Boolean esito=true;
		GpxBLGRegRetr blg;
		try {
			blg = CdtBeanBuilder.getBlg(GpxBLGRegRetr.class);
			// The business bean is looked up here rather than passed in; the date is rebuilt from
			// epoch milliseconds and both flags are passed as true.
			blg.deleteGridBp(session, tpMeta, codContratto, new Date(dataIniLong), true, true);
		}catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
		
		return esito;
		
	}
	

}
