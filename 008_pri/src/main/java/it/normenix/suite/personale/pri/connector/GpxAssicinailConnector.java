/*
 * Bridges the INAIL insurance screens to the GpxBLGAssicINAIL and GpxBLGPersonale beans, turning
 * their DAC objects into DTOs and back. The reads go in steps: from the INAIL institute, to the
 * contribution codes of an entity, to the start dates stored for one contribution, to the rows for
 * one date. When no date is given, a set of blank rows is returned instead. Saving sends all
 * edited rows back under a single start date. Each public method other than the constructor
 * fetches its bean from CdtBeanBuilder on every call. Each also rethrows SagaException and
 * RemoteException as WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOAssicinail;
import it.normenix.suite.personale.pri.dto.GpxDTOContrib;
import it.normenix.suite.personale.pri.mapper.GpxAssicinailMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACAssicinail;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACIstituti;
import it.saga.pubblici.personale.dac.GpxDACQualxcontr;
import it.saga.pubblici.personale.dac.GpxDACQualxpos;
import it.saga.pubblici.personale.impl.GpxBLGAssicINAIL;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GpxAssicinailConnector extends CdtCrudConnector<GpxBLGPersonale, GpxDTOAssicinail, GpxDACAssicinail, GpxAssicinailMapper> {

	/**
	 * The class tokens go straight to CdtCrudConnector, which supplies the mapper that getMapper
	 * returns further down.
	 */
	public GpxAssicinailConnector(Class<GpxBLGPersonale> ejbClass, Class<GpxDTOAssicinail> dtoClass, Class<GpxDACAssicinail> dacClass, Class<GpxAssicinailMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public CdtDTOPkLite getIstitutoInail(AutCFGUserSession session) throws WebException {
		// The join fetch loads the linked anagunica record in the same query, so
		// getAnagunica().getNominativo() below reads data that is already loaded.
		String SQL="select ist from GpxDACIstituti ist join fetch ist.anagunica where ist.codIstituto='INAIL'";
		try {
			GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			List istituti = blgPersonale.readCollection(session, SQL, new Object[]{}).getList();
			// When nothing matches, the method returns null rather than an empty DTO, so callers
			// must check for it.
			if(istituti==null || istituti.isEmpty())
				return null;
			CdtDTOPkLite ret = new CdtDTOPkLite();
			// If the query returns more than one institute, only the first is used.
			GpxDACIstituti[] dacIstituti = (GpxDACIstituti[]) istituti.toArray(new GpxDACIstituti[istituti.size()]);
			ret.setPkid(dacIstituti[0].getPkid());
			// The display text is the institute's toString, then " - ", then the holder's name.
			ret.setAsString(dacIstituti[0].toString() + " - " + dacIstituti[0].getAnagunica().getNominativo());
			ret.setAsString(dacIstituti[0].toString() + " - " + dacIstituti[0].getAnagunica().getNominativo());
			return ret;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public GpxDTOContrib[] getContribList(AutCFGUserSession session, Long pkidEnteaz) throws WebException {
		try {
			// Only the pkid is set, so the bean receives a key-only entity.
			GpxDACEnteaz enteaz = new GpxDACEnteaz();
			enteaz.setPkid(pkidEnteaz);
			GpxBLGAssicINAIL blgAssicINAIL = (GpxBLGAssicINAIL) CdtBeanBuilder.getBlg(GpxBLGAssicINAIL.class);
			GpxDACContrib[] dacContribList = blgAssicINAIL.leggiContribDiIstConAINAIL(session, enteaz);
			// A null result from the bean passes through as null, while an empty array gives an
			// empty DTO array.
			if(dacContribList==null)
				return null;
			GpxDTOContrib[] gpxDTOContribList = new GpxDTOContrib[dacContribList.length];
			// Five fields are copied by hand, and no other field of the DAC reaches the DTO.
			for (int i = 0; i < dacContribList.length; i++) {
				GpxDTOContrib contrib = new GpxDTOContrib();
				contrib.setPkid(dacContribList[i].getPkid());
				contrib.setCodContrib(dacContribList[i].getCodContrib());
				contrib.setDesContrib(dacContribList[i].getDesContrib());
				contrib.setDesContrib2(dacContribList[i].getDesContrib2());
				contrib.setDesContrib3(dacContribList[i].getDesContrib3());
				gpxDTOContribList[i] = contrib;
			}
			return gpxDTOContribList;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public Long[] getAssicInailDates(AutCFGUserSession session, Long pkidContrib, Long pkidEnteaz) throws WebException {
		try {
			// This stays null when the bean returns no map, so callers get null rather than an
			// empty array.
			Long[] dates=null;
			GpxDACContrib contrib = new GpxDACContrib();
			contrib.setPkid(pkidContrib);
			GpxDACEnteaz enteaz = new GpxDACEnteaz();
			enteaz.setPkid(pkidEnteaz);
			GpxBLGAssicINAIL blgAssicINAIL = (GpxBLGAssicINAIL) CdtBeanBuilder.getBlg(GpxBLGAssicINAIL.class);
			Map inailMap=blgAssicINAIL.leggiAssicINAILxContrib(session, contrib, enteaz);
			if(inailMap!=null){
				// There is one slot per map entry: each key is a start date, and the values are
				// ignored here. For example, a map with two start dates gives an array of two
				// epoch-millisecond values, in the map's iteration order.
				dates = new Long[inailMap.size()];
				int dateIndex=0;
				Set<Map.Entry> righeMap = inailMap.entrySet();
				Iterator<Map.Entry> righeIt = righeMap.iterator();
				while(righeIt.hasNext()){
					Map.Entry rigaMap = righeIt.next();
					Date mapDate = (Date) rigaMap.getKey();
					dates[dateIndex]=mapDate.getTime();
					dateIndex++;
				}
			}
			return dates;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public GpxDTOAssicinail[] getAssicInail(AutCFGUserSession session, Long pkidContrib, Long pkidEnteaz, Long dateMillis, boolean isInsert) throws WebException{
		try {
			GpxDACContrib contrib = new GpxDACContrib();
			contrib.setPkid(pkidContrib);
			GpxDACEnteaz enteaz = new GpxDACEnteaz();
			enteaz.setPkid(pkidEnteaz);
			GpxDTOAssicinail[] arrayDTOAssicinail = null;
			GpxBLGAssicINAIL blgAssicINAIL = (GpxBLGAssicINAIL) CdtBeanBuilder.getBlg(GpxBLGAssicINAIL.class);
			// A positive value selects the stored rows for that start date. Null, zero or a
			// negative value selects the blank-row branch below.
			if(dateMillis!=null && dateMillis>0) {
				// significa che devo leggere LA lista di assicurazione inail per una determinata data
				Map inailMap=blgAssicINAIL.leggiAssicINAILxContrib(session, contrib, enteaz);
				if(inailMap!=null){
					Date date = new Date(dateMillis);
					Set<Map.Entry> righeMap = inailMap.entrySet();
					Iterator<Map.Entry> righeIt = righeMap.iterator();
					while(righeIt.hasNext()){
						Map.Entry rigaMap = righeIt.next();
						Date mapDate = (Date) rigaMap.getKey();
						// The match uses compareTo, so a key must equal the requested instant to
						// the millisecond; a key one second later is skipped. If no key matches,
						// the method returns null.
						if(mapDate.compareTo(date)!=0)
							continue;
						// Each map value is the array of DAC rows for that date, and each row is
						// mapped on its own.
						GpxDACAssicinail[] mapArrayDACAssicinail = (GpxDACAssicinail[]) rigaMap.getValue();
						arrayDTOAssicinail = new GpxDTOAssicinail[mapArrayDACAssicinail.length];
						for (int k = 0; k < mapArrayDACAssicinail.length; k++) {
							GpxDTOAssicinail singleDTOAssicInail = (GpxDTOAssicinail) ((GpxAssicinailMapper)getMapper()).toDTO(mapArrayDACAssicinail[k]);
							// For an insert, the primary key is cleared and the CRUD flag is set
							// to 0, so the copied rows carry no key of the records they were read
							// from.
							if(isInsert) {
								singleDTOAssicInail.setPkid(null);
								singleDTOAssicInail.setCRUD(0);
							}
							arrayDTOAssicinail[k]=singleDTOAssicInail;
						}
					}
				}
			} else {
				// Each list element is an Object array with a GpxDACQualxpos at index 0 and a
				// GpxDACQualxcontr at index 1, as the casts below require.
				List listaStrutturaAssicInail = blgAssicINAIL.leggiCombinazAssicINAILxCtribL(session, contrib, enteaz);
				arrayDTOAssicinail = new GpxDTOAssicinail[listaStrutturaAssicInail.size()];
				for (int i = 0; i < listaStrutturaAssicInail.size(); i++) {
					Object[] rowTmp =(Object[]) listaStrutturaAssicInail.get(i);
					GpxDACAssicinail auxAssicinail = new GpxDACAssicinail();
					// The start date, both thresholds and the percentage stay null, so each
					// combination reaches the grid as an empty row.
					auxAssicinail.setDtaInizio(null);
					auxAssicinail.setQualxpos((GpxDACQualxpos) rowTmp[0]);
					auxAssicinail.setQualxcontr((GpxDACQualxcontr) rowTmp[1]);
					auxAssicinail.setImpSogliamin(null);
					auxAssicinail.setImpSogliamax(null);
					auxAssicinail.setPrcOnere(null);
					GpxDTOAssicinail singleDTOAssicInail = (GpxDTOAssicinail) ((GpxAssicinailMapper)getMapper()).toDTO(auxAssicinail);
					arrayDTOAssicinail[i]=singleDTOAssicInail;
				}
			}
			return arrayDTOAssicinail;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	public boolean saveAssicInailList(AutCFGUserSession session, Long idContrib, Long startDateMillis, GpxDTOAssicinail[] assicInailDataDTO) throws WebException {

		// Defaults are filled only for rows that already have at least one value; rows with all
		// three null are left as they are. For example, a row with only prcOnere 5 gets min 0 and
		// max 999999999, and a row with only min 100 gets max 999999999 and a percentage of 100.
		// The array must be non-null.
		for (int i = 0; i < assicInailDataDTO.length; i++) {
			boolean hasSomeData = assicInailDataDTO[i].getImpSogliamin()!=null ||
				assicInailDataDTO[i].getImpSogliamax()!=null ||
				assicInailDataDTO[i].getPrcOnere()!=null;
			if(hasSomeData) {
				if(assicInailDataDTO[i].getImpSogliamin()==null)
					assicInailDataDTO[i].setImpSogliamin(new Double(0));
				if(assicInailDataDTO[i].getImpSogliamax()==null)
					assicInailDataDTO[i].setImpSogliamax(new Double(999999999));
				if(assicInailDataDTO[i].getPrcOnere()==null)
					assicInailDataDTO[i].setPrcOnere(new Double(100));
			}
		}

		/* mapp will be something like this:
		 * 'dataInizio' -> array of DAC Assicinail
		 */
		GpxDACAssicinail[] assicInailDACArray = (GpxDACAssicinail[]) ((GpxAssicinailMapper)getMapper()).toDAC(assicInailDataDTO);
		// The save payload nests the rows: one contrib keyed by idContrib, whose map has a single
		// entry from the start date to all rows passed in.
		HashMap<Date, GpxDACAssicinail[]> assicInailMap = new HashMap<Date, GpxDACAssicinail[]>();
		assicInailMap.put(new Date(startDateMillis), assicInailDACArray);
		GpxDACContrib dacContrib = new GpxDACContrib();
		dacContrib.setPkid(idContrib);
		dacContrib.setMapAssicINAIL(assicInailMap);
		List dacContribList = new ArrayList();
		dacContribList.add(dacContrib);
		try {
			GpxBLGAssicINAIL blgAssicINAIL = (GpxBLGAssicINAIL) CdtBeanBuilder.getBlg(GpxBLGAssicINAIL.class);
			// The bean's boolean result is returned as it is; the true argument is passed
			// unchanged.
			return blgAssicINAIL.salvaAssicINAIL(session, dacContribList, true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
