/*
 * Loads and saves the DI rows of a CU770 record. caricaDatiEsistenti returns a CU's rows ordered
 * by codRigo. salvaDI merges one edited or new row into that list, renumbers the kept rows, marks
 * stored rows that were emptied as deleted, and saves them all in one call by attaching them to a
 * carrier GpxDAC770di. The GpxBLGCU bean only reads the parent CU to check its state, while
 * GpxBLGCUD770 runs the queries and the save.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTO770di;
import it.normenix.suite.personale.pri.mapper.Gpx770diMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDAC770di;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGCUD770;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class Gpx770diConnector extends CdtCrudConnector<GpxBLGCUD770, GpxDTO770di, GpxDAC770di, Gpx770diMapper> {
	public Gpx770diConnector(final Class<GpxBLGCUD770> ejbClass, final Class<GpxDTO770di> dtoClass, final Class<GpxDAC770di> dacClass, final Class<Gpx770diMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	public List<GpxDTO770di> caricaDatiEsistenti(final AutCFGUserSession session, final Long pkidCu770) throws WebException {
		try {
			GpxBLGCUD770 gpxBLGCUD770 = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);
			// The left join fetch loads each row's cu770 in the same query.
			String query = "select a from GpxDAC770di a left join fetch a.cu770 where a.cu770.pkid=? order by a.codRigo asc";
			List<GpxDAC770di> lista770di = gpxBLGCUD770.readCollection(session, query, new Object[] {pkidCu770}).getList();
			return this.getMapper().toDTO(lista770di);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public GpxDTO770di salvaDI(final AutCFGUserSession session, final GpxDTO770di gpxDTO770di) throws WebException {
		try {
			GpxBLGCUD770 gpxBLGCUD770 = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);
			GpxBLGCU gpxBLGCU = CdtBeanBuilder.getBlg(GpxBLGCU.class);		
			GpxDACCu770 gpxDACCu770 = new GpxDACCu770();
			
			// The parent CU is read again from storage, so the state check uses the stored value
			// rather than what the client sent.
			gpxDACCu770 = (GpxDACCu770) gpxBLGCU.read(session, gpxDACCu770, gpxDTO770di.getCu770().getPkid());	

			// Only a CU in state "2" may be changed.
			if (gpxDACCu770 == null || !"2".equals(gpxDACCu770.getCodStato770()))
			{
				throw MsgExceptionHandler.handle(new SagaException(new Exception("Attenzione non è possibile procedere con l'operazione. Controllare lo stato attuale attraverso il refresh di pagina")));				
			}

			
			String query = "select a from GpxDAC770di a left join fetch a.cu770 where a.cu770.pkid=? order by a.codRigo asc";
			List<GpxDAC770di> lstDIALL = gpxBLGCUD770.readCollection(session, query, new Object[] {gpxDACCu770.getPkid()}).getList();
			// A row with a pkid replaces the stored row with the same pkid, and if no stored row
			// matches it is not added at all; a row without a pkid is appended as new.
			if (gpxDTO770di.getPkid() != null) {
				boolean trovato = false;
				for (int i = 0; i < lstDIALL.size() && !trovato; i++) {
					if (lstDIALL.get(i).getPkid().equals(gpxDTO770di.getPkid())) {
						lstDIALL.set(i, getMapper().toDAC(gpxDTO770di));
						trovato = true;
					}
				}
			} else {
				lstDIALL.add(getMapper().toDAC(gpxDTO770di));
			}
			
			// auxdac is a carrier with codRigo "0" whose array holds the rows to save; its array
			// stays null when there is nothing to save.
			GpxDAC770di auxdac = new GpxDAC770di();
			auxdac.setCu770(gpxDACCu770);
			auxdac.setCodRigo("0");
			auxdac.setArray770di(null);
			List<GpxDAC770di> lstDI = new ArrayList<>();
						
			// nriga numbers the kept rows 1, 2, 3 and so on. nSalvato holds the index in lstDI of
			// the last kept row whose CRUD value is 2 or 0, and stays 0 if there is none.
			int nriga = 0;
			int nSalvato = 0;
			for (int i = 0; i < lstDIALL.size(); i++) {
				// A row counts as empty when cfs001, cod002 and cod003 are null and imp005 is null
				// or 0.0. Stored empty rows are sent as deleted, and unsaved ones are dropped.
				if (lstDIALL.get(i).getCfs001() == null && lstDIALL.get(i).getCod002() == null && lstDIALL.get(i).getCod003() == null && (lstDIALL.get(i).getImp005() == null	|| lstDIALL.get(i).getImp005().equals(Double.valueOf("0")))) {
					// dato non più inserito - cancella la riga
					if (lstDIALL.get(i).getPkid() != null)	{
						lstDIALL.get(i).setDeleted();
						lstDI.add(lstDIALL.get(i));
					}
				} else {
					if (new Integer(lstDIALL.get(i).getCRUD()).equals(2)) {
						nSalvato = lstDI.size();
					} else if (new Integer(lstDIALL.get(i).getCRUD()).equals(0)) {
						nSalvato = lstDI.size();
					}
					// Example: a stored empty row A, then B with CRUD 1, then C with CRUD 2 give
					// lstDI [A deleted, B codRigo 1, C codRigo 2] and nSalvato 2.
					nriga++;
					lstDIALL.get(i).setCodRigo(String.valueOf(nriga));
					lstDI.add(lstDIALL.get(i));
				}
			}

			// 2 - salva
			if (lstDI.size() > 0) {
				GpxDAC770di[] arrDi = lstDI.toArray(new GpxDAC770di[lstDI.size()]);
				// Each child points to the CU that was read again and has its own array cleared,
				// so only the carrier holds the list.
				for (int i = 0; i < arrDi.length; i++) {
					arrDi[i].setCu770(gpxDACCu770);
					arrDi[i].setArray770di(null);
				}
				auxdac.setArray770di(arrDi);
			}

			auxdac = (GpxDAC770di) gpxBLGCUD770.save(session, auxdac);

			// 3 - restituisci il salvato
			GpxDAC770di[] arrayDI = auxdac.getArray770di();
			// When the saved carrier has no array, the input DTO is returned unchanged.
			if (arrayDI == null) {
				return gpxDTO770di;
			}

			// Picks the element at nSalvato, which relies on save returning the rows in the order
			// of lstDI.
			return getMapper().toDTO(arrayDI[nSalvato]);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
