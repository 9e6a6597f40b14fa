/*
 * Gives the same tree and leaf navigation over GpxDACVoxtabrca rows and deletes an RCA grid
 * through deleteGridRca. Roots come from the meta-curriculum values (depth 0). A root with a null
 * or "LIVELLO" value expands to contracts (depth 1), and a contract expands to its revisions
 * (depth 2). Children inherit tpMeta, and revisions and leaves inherit the contract code.
 * leggiUltimoLivello turns a node into leaves of distinct start/end dates. The caller supplies the
 * GpxBLGRegRetr for every read, while deleteGrid looks one up itself.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxtabrcaLivello;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxtabrcaLivelloFoglia;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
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

public class GpxVoxtabrcaConnector {

	/////// LivelloPadre
	public List<GpxDTOVoxtabrcaLivello> leggiLivelloPadre(AutCFGUserSession session, GpxBLGRegRetr blg) throws WebException {
		GpxDTOVoxtabrcaLivello LivPadre;
		try {
			List<GpxDTOVoxtabrcaLivello> livelliPadreList=new ArrayList<GpxDTOVoxtabrcaLivello>();
			// Each value becomes a depth-0 node whose tpMeta equals its valMetacurriculum; its
			// description is fetched separately with leggiDesMeta.
			List<String> result = blg.getValoriMetaCurriculum(session);
			for (String livelloPadre : result) {
				String desTpMeta = blg.leggiDesMeta(session, livelloPadre);
				LivPadre = new GpxDTOVoxtabrcaLivello();
				LivPadre.setDesMeta(desTpMeta);
				LivPadre.setValMetacurriculum(livelloPadre);
				LivPadre.setTpMeta(livelloPadre);
				LivPadre.setProfondita(0);
				livelliPadreList.add(LivPadre);
			}
			// Sorted by the fetched description with case-sensitive String.compareTo.
			Collections.sort(livelliPadreList, new desMetaComparator());
			return livelliPadreList;
		} catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
	}

	/////// LivelloDepth
	public List<GpxDTOVoxtabrcaLivello> leggiLivelli(AutCFGUserSession session, GpxBLGRegRetr blg, GpxDTOVoxtabrcaLivello livPadre) throws WebException {
		try {
			List<GpxDTOVoxtabrcaLivello> livelloList = new ArrayList<GpxDTOVoxtabrcaLivello>();
			// The equals check is case-sensitive, so e.g. "livello" gets no children here even
			// though leggiUltimoLivello accepts that casing.
			if (livPadre.getValMetacurriculum() != null && !livPadre.getValMetacurriculum().equals("LIVELLO"))
				return livelloList;

			// A missing pkid marks a root and yields contracts, and profondita 1 yields revisions.
			// With profondita 2 the list stays empty.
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


	protected void recuperaTerzoLivello(AutCFGUserSession session, GpxBLGRegRetr blg, List<GpxDTOVoxtabrcaLivello> livelloList, GpxDTOVoxtabrcaLivello livPadre) throws RemoteException, SagaException {
		GpxDTOVoxtabrcaLivello livello;
		// The parent's pkid is bound as the contract key, and revisions come earliest start first.
		String query = "select rev from GpxDACContrev rev where rev.contratto = ? order by rev.dtaInizio";
		List<GpxDACContrev> lstContRev = blg.readCollection(session, query, new Object[] { livPadre.getPkid() }).getList();
		for (GpxDACContrev contrev : lstContRev) {
			livello = new GpxDTOVoxtabrcaLivello();
			livello.setDesMeta(contrev.toString());
			livello.setPkid(contrev.getPkid());
			livello.setTpMeta(livPadre.getTpMeta());
			livello.setCodContratto(livPadre.getCodContratto());
			// The start date without its time, in epoch milliseconds, is later copied to leaves as
			// dataIniLong.
			livello.setDataIni(CmnDateUtil.getDateWithoutTime(contrev.getDtaInizio()).getTime());
			livello.setProfondita(2);
			livelloList.add(livello);
		}
	}

	protected void recuperaSecondoLivello(AutCFGUserSession session, GpxBLGRegRetr blg, List<GpxDTOVoxtabrcaLivello> livelloList, GpxDTOVoxtabrcaLivello livPadre) throws RemoteException, SagaException {
		GpxDTOVoxtabrcaLivello livello;
		// This query has no parameters, so every contract appears under every root that gets
		// expanded.
		String query = "select contr from GpxDACContratto contr order by contr.desContratto";
		List<GpxDACContratto> contratti = blg.readCollection(session, query, new Object[] { }).getList();
		for (GpxDACContratto contratto : contratti) {
			livello = new GpxDTOVoxtabrcaLivello();
			livello.setDesMeta(contratto.toString());
			livello.setPkid(contratto.getPkid());
			livello.setTpMeta(livPadre.getTpMeta());
			livello.setCodContratto(contratto.getCodContratto());
			livello.setProfondita(1);
			livelloList.add(livello);
		}
	}

	/////// LivelloDepth1
	public List<GpxDTOVoxtabrcaLivelloFoglia> leggiUltimoLivello(AutCFGUserSession session, GpxBLGRegRetr blg, GpxDTOVoxtabrcaLivello elem) throws WebException {
		List<GpxDTOVoxtabrcaLivelloFoglia> livelloList = new ArrayList<GpxDTOVoxtabrcaLivelloFoglia>();
		try {
			String query;
			List<Object[]> date = null;
			// Both non-null branches use the same query text and differ only in the bound code:
			// "LIVELLO" for any casing of it, otherwise valMetacurriculum itself.
			if (elem.getValMetacurriculum() != null && elem.getValMetacurriculum().equalsIgnoreCase("LIVELLO")) {
				query = "select distinct c.dtaInizio, c.dtaFine "
						+ "from GpxDACTpmeta a, GpxDACMetaval b,   GpxDACVoxtabrca c "
						+ "where a.codTpmeta = ? and a.pkid=b.tpmeta and b.pkid= c.metaval "
						+ "order by c.dtaInizio desc ";
				date = blg.readCollection(session, query, new Object[] { "LIVELLO" }).getList();
				}
			if (elem.getValMetacurriculum() != null && !elem.getValMetacurriculum().equalsIgnoreCase("LIVELLO")) {
				query = "select distinct c.dtaInizio, c.dtaFine "
						+ "from GpxDACTpmeta a, GpxDACMetaval b,   GpxDACVoxtabrca c "
						+ "where a.codTpmeta = ? and a.pkid=b.tpmeta and b.pkid= c.metaval "
						+ "order by c.dtaInizio desc ";
				date = blg.readCollection(session, query, new Object[] { elem.getValMetacurriculum() }).getList();
			}
			if (elem.getValMetacurriculum() == null) {
				// Null valMetacurriculum covers contract and revision nodes. elem's pkid is
				// compared with GpxDACContrev.pkid under meta type "LIVELLO".
				query = "select distinct e.dtaInizio, e.dtaFine "
						+ "from GpxDACTpmeta tp, GpxDACMetaval a, GpxDACContrev c, GpxDACLivello d, GpxDACVoxtabrca e "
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


    protected void creaDTOFogliaList(AutCFGUserSession session, GpxBLGRegRetr blg, List<GpxDTOVoxtabrcaLivelloFoglia> livelloList, List<Object[]> date, GpxDTOVoxtabrcaLivello elem)
            throws RemoteException, SagaException {
    	GpxDTOVoxtabrcaLivelloFoglia foglia;
        for (Object[] record : date) {
            foglia = new GpxDTOVoxtabrcaLivelloFoglia();
            // record[0] is the start and record[1] the end, matching the select order of all three
            // queries; both must be Date values.
            Long date1 = ((Date) record[0]).getTime();
            Long date2 = ((Date) record[1]).getTime();
            foglia.setDataIniLong(0l);
            foglia.setDtaInizio(date1);
            foglia.setDtaFine(date2);
            foglia.setTpMeta(elem.getTpMeta());
            foglia.setCodContratto(elem.getCodContratto());
            // Only a revision node passes its start date on; a leaf read from a contract keeps
            // dataIniLong 0.
            if (elem.getProfondita().equals(2)) {
                foglia.setDataIniLong(elem.getDataIni());
            }
            
            livelloList.add(foglia);
        }
    }

	/**
	 * This is a raw Comparator over desMeta. A pair that is not two GpxDTOVoxtabrcaLivello objects
	 * counts as equal.
	 */
	private static class desMetaComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			if (o1 instanceof GpxDTOVoxtabrcaLivello && o2 instanceof GpxDTOVoxtabrcaLivello) {
				GpxDTOVoxtabrcaLivello mn1 = (GpxDTOVoxtabrcaLivello) o1;
				GpxDTOVoxtabrcaLivello mn2 = (GpxDTOVoxtabrcaLivello) o2;
				return mn1.getDesMeta().compareTo(mn2.getDesMeta());
			}
			return 0;
		}

	}
	
	public Boolean deleteGrid(AutCFGUserSession session, String tpMeta, String codContratto, Long dataIniLong) throws WebException {
		// esito stays true, and an error is reported by throwing rather than by returning false.
		Boolean esito=true;
		GpxBLGRegRetr blg;
		try {
			blg = CdtBeanBuilder.getBlg(GpxBLGRegRetr.class);
			// dataIniLong is unboxed into a Date, and the two flags are always true.
			blg.deleteGridRca(session, tpMeta, codContratto, new Date(dataIniLong), true, true);
		}catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
		
		return esito;
		
	}
	
}
